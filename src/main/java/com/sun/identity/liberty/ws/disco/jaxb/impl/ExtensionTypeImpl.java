/*
 * Holds the content of the disco Extension type as an ordered list of child objects, each read
 * from an element whose namespace is neither empty nor urn:liberty:disco:2003-08. The list is
 * created lazily, so an object that never received children keeps a null field and serializes to
 * no content. The Unmarshaller fills the list by spawning a wildcard handler for each foreign
 * child. It gives control back to its parent at the first event it does not consume.
 * ExtensionElementImpl reuses all of this by extending the class and spawning this Unmarshaller
 * for its body.
 */
package com.sun.identity.liberty.ws.disco.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb.ExtensionType;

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

public class ExtensionTypeImpl
    implements ExtensionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for getAny; it stays null until first requested or filled, and the serialize
     * methods read it directly so that they do not create it.
     */
    protected ListImpl _Any;
    public final static Class version = (com.sun.identity.liberty.ws.disco.jaxb.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionType.class;
    }

    /**
     * On the first call this wraps a new ArrayList in ListImpl and stores it, and later calls
     * return that same instance.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to it changes what
     * serializeBody writes.
     */
    public List getAny() {
        return this._getAny();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.disco.jaxb.impl.ExtensionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each item in list order as body content under the property name Any, and each item
     * must be a JAXBObject or the cast throws ClassCastException. With two items, idx takes 0 and
     * then 1, and the loop stops when idx reaches len 2.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len;
        len = ((this._Any == null)?0 :_Any.size());
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Any.get(idx++)), "Any");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len;
        len = ((this._Any == null)?0 :_Any.size());
        while (idx!= len) {
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len;
        len = ((this._Any == null)?0 :_Any.size());
        while (idx!= len) {
            idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return ExtensionType.class;
    }

    /**
     * This static cache is separate from ExtensionElementImpl's, so each class deserializes its
     * own grammar once and then wraps it in a fresh REDocumentDeclaration per call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is before any child and 1 is after at least one foreign child has been taken. Only
     * state 1 hands events back to the parent. In state 0 a non-foreign element, an end tag or an
     * attribute goes to the inherited handler, and text is dropped.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a handler begin in a given state; the assignment follows the delegated constructor,
         * so it overrides the initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {

            Object child;
            while (true) {
                switch (state) {
                    case  0 :
                        // A foreign child is read by a wildcard handler that returns to state 1,
                        // and a non-null result is appended to _Any, creating the list if needed.
                        // A null result leaves the list unchanged, but the event still counts as
                        // consumed.
                        if (("" != ___uri)&&("urn:liberty:disco:2003-08" != ___uri)) {
                            child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                            if (child!= null) {
                                _getAny().add(child);
                                return ;
                            }
                            return ;
                        }
                        break;
                    case  1 :
                        // The test matches state 0's, so later foreign children repeat that path
                        // and build up the list in document order. Any other element, in the disco
                        // namespace or with no namespace, ends this content and goes back to the
                        // parent with the event.
                        if (("" != ___uri)&&("urn:liberty:disco:2003-08" != ___uri)) {
                            child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                            if (child!= null) {
                                _getAny().add(child);
                                return ;
                            }
                            return ;
                        } else {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    case  1 :
                        // An end tag in state 1 belongs to the enclosing element, so it goes to
                        // the parent; for ExtensionElementImpl this is the Extension end tag it
                        // waits for in state 2.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    // Attribute events after the children belong to the parent.
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    // As with enterAttribute, the parent receives this event once children have
                    // been read.
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {

            // Text after a child in state 1 goes to the parent, and a RuntimeException raised
            // there is handed to handleUnexpectedTextException.
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
