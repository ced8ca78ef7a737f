/*
 * Holds a content type with no content. Serializing writes nothing, and the inner Unmarshaller
 * hands every SAX event it gets in state 0 straight back to the parent handler. createUnmarshaller
 * binds that handler to this instance, so owner() reports the object being filled.
 * createRawValidator builds a Grammar on its first call and caches it in a static field shared by
 * every instance, then wraps it in a new REDocumentDeclaration on each call.
 */
package com.sun.identity.liberty.ws.disco.jaxb11.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb11.EmptyType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EmptyTypeImpl implements com.sun.identity.liberty.ws.disco.jaxb11.EmptyType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EmptyType.class;
    }

    /**
     * Returns an unmarshaller for this content tree.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner-class instance, so its owner() is this object and each call
        // starts a separate parse state.
        return new Unmarshaller(context);
    }

    /**
     * Serializes body Elements, Attributes and/or text information.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
    }

    /**
     * Serializes the attributes on the Element represented by this object
     * and on all its ancestors. This method is present only if this
     * ClassContext is for an element.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    /**
     * Serializes the namespace declarations for the attributes on Element
     * represented by this object and on all of its ancestors.
     * This method is present only if this ClassContext is for an element.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Reports EmptyType, the interface this class implements, rather than the implementation
     * class.
     */
    public Class getPrimaryInterface() {
        return EmptyType.class;
    }

    /**
     * Each caller gets its own REDocumentDeclaration, but all of them share one cached Grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static cache is still null; later calls on
        // any instance reuse it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "" +
                ""
                );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so it is shared across all EmptyTypeImpl instances; it stays null until
     * createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * A public constant that refers to this package's JAXBVersion class.
     */
    public final static Class version = (com.sun.identity.liberty.ws.disco.jaxb11.impl.JAXBVersion.class);

    /**
     * Reacts to SAX events for an EmptyType. Its only handled state, 0, treats every event as the
     * end of this object's content and passes it back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Delegates all setup to the base handler; the state field is not set here.
            super(context, "");
        }

        /**
         * Calls the public constructor first so the base setup runs, then overwrites state with
         * the given start state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EmptyTypeImpl.this;
        }

        /**
         * Because the type has no child elements, a start tag in state 0 belongs to the enclosing
         * content and is replayed on the parent. In any other state, the event falls through to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A value of -1 means no action was chosen; 0 means return the event to the parent.
            int action0 = -1;
            // The loop body runs once, because every path returns or breaks; the loop only gives
            // break a target.
            do {
                switch (state) {
                    case  0 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            // Reached only when the state matched no case.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Same pattern as enterElement. An end tag in state 0 closes the enclosing element, so it
         * is handed back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  0 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are not part of this type's content. In state 0 they are passed back to the
         * parent, and in other states to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  0 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  0 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike the element and attribute handlers, unmatched states have no super call here.
         * Text in a state other than 0 leaves the loop and is dropped without action.
         */
        public void handleText(String value)
            throws SAXException
        {
            do {
                try {
                    int action0 = -1;
                    switch (state) {
                        case  0 : {
                            action0 = 0;
                            break;
                        }
                    }
                    if (action0 >= 0) {
                        switch (action0) {
                            case  0 : {
                                revertToParentFromText(value);
                                return ;
                            }
                        }
                    }
                    break ;
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            } while (true);
        }

    }

}
