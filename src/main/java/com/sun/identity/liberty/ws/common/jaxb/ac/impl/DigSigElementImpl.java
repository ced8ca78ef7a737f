/*
 * Maps the DigSig element of the urn:liberty:ac:2003-08 namespace onto its DigSigTypeImpl content.
 * Serialization writes the wrapping tag and hands namespace declarations, attributes and body to
 * the superclass. Unmarshalling runs an inner state machine. State 0 expects the DigSig start tag
 * and pushes its attributes. State 1 hands the next event to a new DigSigTypeImpl unmarshaller
 * that returns into state 2. State 2 waits for the DigSig end tag. State 3 passes every later
 * event back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.DigSigElement;

import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DigSigElementImpl extends DigSigTypeImpl implements DigSigElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = JAXBVersion.class;
    /**
     * Static and shared by every instance; filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return DigSigElement.class;
    }

    /**
     * This namespace and the local name below identify the element; they must match the literals
     * used in serializeBody and in the unmarshaller's tag checks.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "DigSig";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DigSigElementImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's required order: start tag, namespace declarations,
     * endNamespaceDecls, attributes, endAttributes, body, endElement. The super calls are used
     * because this class's own serializeURIs and serializeAttributes write nothing.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("urn:liberty:ac:2003-08", "DigSig");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a caller asking this element for its attributes gets nothing; the type's
     * attributes are written only inside the element's own start tag, through serializeBody.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return DigSigElement.class;
    }

    /**
     * Builds the schema fragment only while the static field is still null, then wraps it in a new
     * validator declaration on every call.
     */
    public org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that unmarshals the wrapping element and delegates its content.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DigSigElementImpl.this;
        }

        /**
         * A first switch turns the state and tag into an action code, and a second switch carries
         * it out. The == checks only match when the parser passes interned strings, since the
         * literals are interned.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs) throws SAXException {
            int action0 = -1;
            switch(state) {
                case  0:
                    if (("DigSig" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        action0 = 0;
                        break ;
                    }
                    break;
                case  1:
                    if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        action0 = 1;
                        break ;
                    }
                    if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        action0 = 2;
                        break ;
                    }
                    // In state 1 any start tag, Extension or not, goes to the content handler.
                    action0 = 2;
                    break;
                case  3:
                    // State 3 means the DigSig element is finished, so this start tag belongs to
                    // the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            switch(action0) {
                case  0:
                    // The pushed attributes stay on the context until popAttributes at the end
                    // tag, so the content handler can read them.
                    context.pushAttributes(attrs, false);
                    state = 1;
                    break;
                case  2:
                    // The spawned handler parses the DigSigType content and, when it is done,
                    // resumes this handler in state 2.
                    spawnHandlerFromEnterElement(((DigSigTypeImpl) DigSigElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, attrs);
                    return ;
                case  1:
                    spawnHandlerFromEnterElement(((DigSigTypeImpl) DigSigElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, attrs);
                    return ;
                default:
                    // Any state and tag pair without a match falls through to the base class
                    // handling.
                    super.enterElement(___uri, ___local, ___qname, attrs);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int action0 = -1;
            switch(state) {
                case  1:
                    // An end tag in state 1 means the element had no child content; the content
                    // handler still gets the event, then returns to state 2, where the same DigSig
                    // end tag is matched.
                    spawnHandlerFromLeaveElement(((DigSigTypeImpl) DigSigElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  2:
                    if (("DigSig" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        action0 = 0;
                        break ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            switch(action0) {
                case  0:
                    // Balances the pushAttributes from the start tag before moving to the finished
                    // state.
                    context.popAttributes();
                    state = 3;
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch(state) {
                case  1:
                    // Attribute events in state 1 come from the DigSig attributes pushed earlier,
                    // so the content type's handler receives them.
                    spawnHandlerFromEnterAttribute(((DigSigTypeImpl) DigSigElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch(state) {
                case  1:
                    spawnHandlerFromLeaveAttribute(((DigSigTypeImpl) DigSigElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text in states 0 and 2 is dropped by the default branch. Text in state 1 goes to the
         * content handler.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch(state) {
                    case  1:
                        spawnHandlerFromText(((DigSigTypeImpl) DigSigElementImpl.this).new Unmarshaller(context), 2, value);
                        return ;
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while the text is handled is passed on to
                // handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
