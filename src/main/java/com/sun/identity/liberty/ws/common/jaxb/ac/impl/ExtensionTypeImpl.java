/*
 * Keeps the wildcard children of an Extension element as a list and converts them between XML and
 * objects. getAny exposes a list in _Any that is created lazily. serializeBody writes each entry
 * as a child element, while the inner Unmarshaller appends one object per accepted child element
 * through spawnWildcard. ExtensionElementImpl extends this class, starts this Unmarshaller for its
 * content, and takes control back when the Unmarshaller reverts at the first event it does not
 * accept.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.ExtensionType;

import java.util.ArrayList;

import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * JAXB implementation of the Extension type, holding any wildcard content.
 */
public class ExtensionTypeImpl implements ExtensionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until first needed; the serialize methods treat null as size 0, so an untouched
     * instance writes no children.
     */
    protected ListImpl _Any;
    public final static java.lang.Class version = (JAXBVersion.class);
    private static org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionType.class;
    }

    /**
     * Creates the backing list on the first call and returns that same instance afterwards. As a
     * result, the list returned by getAny is the one serialized and the one filled while
     * unmarshalling.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    public java.util.List getAny() {
        return this._getAny();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each entry is cast to JAXBObject, so any other object put into the list makes this throw
        // ClassCastException. Entries are written in list order under the property name Any.
        int idx1 = 0;
        int len1 = ((_Any == null)?0:_Any.size());
        while (idx1!= len1) {
            context.childAsBody(((JAXBObject)_Any.get(idx1++)), "Any");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // This loop and the one in serializeURIs only step through the list and write nothing, so
        // this type adds no attributes or namespace declarations of its own.
        int idx2 = 0;
        int len2 = ((_Any == null)?0:_Any.size());
        while (idx2!= len2) {
            idx2++;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx3 = 0;
        int len3 = ((_Any == null)?0:_Any.size());
        while (idx3!= len3) {
            idx3++;
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (ExtensionType.class);
    }

    /**
     * The grammar is deserialized once into the static field and shared by every validator this
     * class creates.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 means no child has been read yet, and state 1 means at least one has. Example: for
     * an Extension holding a:x then b:y, a:x arrives in state 0 and is spawned as a wildcard,
     * moving to 1. b:y is appended the same way. The closing Extension tag then arrives in state 1
     * and reverts to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            Object wc;
            switch (state) {
                case  0 :
                    // This is a reference comparison against the literal. When it passes,
                    // spawnWildcard reads the whole child and this handler resumes in state 1; a
                    // null result is skipped, so the list only gains non-null objects.
                    if ((("" != ___uri)&&("" != ___uri))) {
                        wc = spawnWildcard(1, ___uri, ___local, ___qname, attrs);
                        if (wc!= null) {
                            _getAny().add(wc);
                        }
                        return ;
                    }
                    break;
                case  1 :
                    if ((("" != ___uri)&&("" != ___uri))) {
                        wc = spawnWildcard(1, ___uri, ___local, ___qname, attrs);
                        if (wc!= null) {
                            _getAny().add(wc);
                        }
                        return ;
                    }
                    // Any element not taken as a wildcard ends this content, and the event goes to
                    // revertToParentFromEnterElement.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // In state 1 the end tag belongs to the enclosing element, so control returns
                    // to the parent. In state 0, with no child read yet, the end tag falls through
                    // to super.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text arriving in state 0 falls through the switch and is dropped. In state 1 the
            // text belongs to the parent, and a RuntimeException raised while reverting is routed
            // to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
