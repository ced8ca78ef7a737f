/*
 * Holds the content of a SAML 2.0 metadata Extensions type: an ordered list of child elements from
 * namespaces other than the metadata namespace. _getAny creates the list lazily, and the accessor,
 * the serializer and the unmarshaller all work on that same list. serializeBody writes the entries
 * back out in list order. The inner Unmarshaller fills the list while reading, adding one entry
 * for each accepted child, and then hands control back to its parent.
 */
package com.sun.identity.saml2.jaxb.metadata.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.metadata.ExtensionsType;

import java.util.ArrayList;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionsTypeImpl implements ExtensionsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until something calls _getAny, so an instance that was never read into or
     * accessed holds no list.
     */
    protected ListImpl _Any;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    /**
     * Creates the backing list on first use; every later call returns the same object.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    /**
     * Returns the field itself, so entries added through this list are the ones serializeBody
     * writes.
     */
    public List getAny() {
        return this._getAny();
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionsType.class;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionsTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        // Reads the field directly rather than through _getAny, so serializing an untouched
        // instance does not create a list and writes nothing.
        if (_Any == null) {
            len1 = 0;
        } else {
            len1 = _Any.size();
        }
        outer: while (idx1 != len1) {
            // Each entry must be a JAXBObject or the cast throws ClassCastException. Entries go
            // out in list order, so a list of two is written from index 0, then index 1.
            context.childAsBody(((JAXBObject) _Any.get(idx1++)), "Any");
            continue outer;
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int len1;
        if (_Any == null) {
            len1 = 0;
        } else {
            len1 = _Any.size();
        }
        int idx1 = 0;
        outer: while (idx1 != len1) {
            idx1 += 1;
            continue outer;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len1;
        if (_Any == null) {
            len1 = 0;
        } else {
            len1 = _Any.size();
        }
        int idx1 = 0;
        outer: while (idx1 != len1) {
            idx1 += 1;
            continue outer;
        }
    }

    public Class getPrimaryInterface() {
        return ExtensionsType.class;
    }

    /**
     * The grammar is deserialized only while the static cache is null and is reused after that;
     * each call wraps it in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 means no child has been read yet; state 1 means at least one has.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionsTypeImpl.this;
        }

        /**
         * In state 0 a first child is required; an element that does not qualify falls through to
         * the base handler instead of ending the content.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // A child qualifies only when its namespace is non-empty and differs from the
                    // metadata namespace.
                    if ((("" != ___uri)&&("urn:oasis:names:tc:SAML:2.0:metadata" != ___uri))) {
                        // spawnWildcard reads the child, and this handler continues in state 1
                        // afterwards.
                        Object wcobj = spawnWildcard(1, ___uri, ___local, ___qname, attrs);
                        // A null result is not added, so the list can hold fewer entries than the
                        // number of children read.
                        if (wcobj!= null) {
                            ExtensionsTypeImpl.this._getAny().add(wcobj);
                        }
                        return ;
                    }
                    break;
                case  1 :
                    if ((("" != ___uri)&&("urn:oasis:names:tc:SAML:2.0:metadata" != ___uri))) {
                        Object wcobj = spawnWildcard(1, ___uri, ___local, ___qname, attrs);
                        if (wcobj!= null) {
                            ExtensionsTypeImpl.this._getAny().add(wcobj);
                        }
                        return ;
                    }
                    // Any element that does not qualify after the first child ends this content
                    // and is replayed to the parent, so the enclosing element can read what
                    // follows.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * In state 1 the closing tag belongs to the enclosing element and is handed back to it; in
         * state 0 it goes to the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text before the first child is dropped. After the first child, text ends this content
         * and is forwarded to the parent, and a RuntimeException raised while forwarding goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case 1:
                        revertToParentFromText(value);
                        break;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
