package com.sun.identity.liberty.ws.common.jaxb.soap.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.soap.BodyElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Element type "Body" ("http://schemas.xmlsoap.org/soap/envelope/":Body)
 */
public class BodyElementImpl extends BodyTypeImpl implements BodyElement,
        RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Version of the framework that built this class
     */
    @SuppressWarnings("unused")
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Shared by every instance of this class; it stays null until the first createRawValidator
     * call fills it, and every later call reuses it.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (BodyElement.class);
    }

    /**
     * This namespace and local name must match the pair that serializeBody writes and the
     * Unmarshaller tests for, or written documents will not read back.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://schemas.xmlsoap.org/soap/envelope/";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Body";
    }

    /**
     * {@inheritDoc}
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The new handler starts in state 0, so the first event it receives must be the Body start
        // tag.
        return new Unmarshaller(context);
    }

    /**
     * {@inheritDoc}
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        // The serializer expects this phase order: start tag, namespace declarations,
        // endNamespaceDecls, attributes, endAttributes, content, endElement.
        context.startElement("http://schemas.xmlsoap.org/soap/envelope/", "Body");
        // The super qualifier is needed because this class overrides serializeURIs and
        // serializeAttributes with empty bodies, so unqualified calls would drop the type's
        // namespace and attribute output.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        // Writes the wildcard children held by BodyTypeImpl inside the Body tag.
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * {@inheritDoc}
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {

    }

    /**
     * {@inheritDoc}
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {

    }

    /**
     * {@inheritDoc}
     */
    public Class getPrimaryInterface() {
        return (BodyElement.class);
    }

    /**
     * {@inheritDoc}
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call only; after that every instance shares the same
        // static field.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                    ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the Body start tag, 1 is inside the tag before the content handler runs,
     * 2 waits for the Body end tag, and 3 means the element is finished. Each event method picks
     * an action from the state and falls back to super for events this handler does not expect.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume a handler at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (BodyElementImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs) throws SAXException {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case 0:
                        // Compares by reference, not with equals, so a match depends on the caller
                        // passing the same string instances as these literals, such as interned
                        // names.
                        if ((("Body" == ___local) && ("http://schemas.xmlsoap.org/soap/envelope/" == ___uri))) {
                            action = 0;
                            // Keeps the Body tag's attributes available on the context until the
                            // matching popAttributes call at the end tag.
                            context.pushAttributes(attrs, false);
                            state = 1;
                            break outer;
                        } else {
                            action = 3;
                            break outer;
                        }
                    case 1:
                        action = 1;
                        // The cast selects BodyTypeImpl's inner Unmarshaller, because the bare
                        // name here means this class's own handler. Passing 2 makes this handler
                        // resume expecting the Body end tag once the content handler reverts.
                        spawnHandlerFromEnterElement((((BodyTypeImpl) BodyElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        break outer;
                    case 3:
                        action = 2;
                        // Once the Body element has closed, any further element belongs to the
                        // enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        break outer;
                    default:
                        action = 3;
                        break outer;
                }
            }
            switch (action) {
                case  3:
                    // Events that fit no state, for example a start tag other than Body in state
                    // 0, go to the base handler.
                    super.enterElement(___uri, ___local, ___qname, attrs);
                    break;
                case  0:
                    break;
                case  2:
                    break;
                case  1:
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case 2:
                        if ((("Body" == ___local) && ("http://schemas.xmlsoap.org/soap/envelope/" == ___uri))) {
                            action = 0;
                            // Balances the pushAttributes call made at the start tag.
                            context.popAttributes();
                            state = 3;
                            break outer;
                        } else {
                            action = 3;
                            break outer;
                        }
                    case 1:
                        action = 1;
                        // Handles an empty Body. For example, with <Body/> the end tag arrives in
                        // state 1, so a content handler is spawned. It moves from its state 0 to 1
                        // and reverts, and this handler, now in state 2, matches Body, pops the
                        // attributes and reaches state 3.
                        spawnHandlerFromLeaveElement((((BodyTypeImpl) BodyElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        break outer;
                    case 3:
                        action = 2;
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break outer;
                    default:
                        action = 3;
                        break outer;
                }
            }
            switch (action) {
                case  3:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  0:
                    break;
                case  2:
                    break;
                case  1:
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case 1:
                        action = 2;
                        // An attribute event in state 1 is also given to a content handler, which
                        // hands control back so this handler continues in state 2.
                        spawnHandlerFromEnterAttribute((((BodyTypeImpl) BodyElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        break outer;
                    case 3:
                        action = 1;
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break outer;
                    default:
                        action = 3;
                        break outer;
                }
            }
            switch (action) {
                case  3:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  2:
                    break;
                case  1:
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case 1:
                        action = 2;
                        spawnHandlerFromLeaveAttribute((((BodyTypeImpl) BodyElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        break outer;
                    case 3:
                        action = 1;
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break outer;
                    default:
                        action = 3;
                        break outer;
                }
            }
            switch (action) {
                case  3:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  2:
                    break;
                case  1:
                    break;
            }
        }

        public void handleText(String value) throws SAXException {
            try {
                int action = 0;
                outer: while (true) {
                    switch (state) {
                        case 1:
                            action = 2;
                            spawnHandlerFromText((((BodyTypeImpl) BodyElementImpl.this).new Unmarshaller(context)), 2, value);
                            break outer;
                        case 3:
                            action = 1;
                            revertToParentFromText(value);
                            break outer;
                        default:
                            // Text in states 0 or 2 is ignored here, not passed to super.
                            action = 0;
                            break outer;
                    }
                }
                switch (action) {
                    case  2:
                        break;
                    case  1:
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text is reported through
                // handleUnexpectedTextException rather than propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
