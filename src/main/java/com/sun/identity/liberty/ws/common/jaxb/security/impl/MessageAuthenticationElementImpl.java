/*
 * Binds the MessageAuthentication element of the urn:liberty:sec:2003-08 namespace to one QName
 * value, held in _Value. serializeBody writes the element: it declares the QName's namespace, then
 * prints the QName as the element's text. The inner Unmarshaller reads the element back through a
 * four-state machine driven by SAX-style callbacks, parsing the text into the same _Value field.
 * The constructor, setValue and the unmarshaller all write _Value, and serialization reads it, so
 * the field is the only state they share apart from the cached validation grammar.
 */
package com.sun.identity.liberty.ws.common.jaxb.security.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.security.MessageAuthenticationElement;

import javax.xml.bind.DatatypeConverter;
import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MessageAuthenticationElementImpl implements MessageAuthenticationElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The element's only content, null until a constructor, setValue or the unmarshaller sets it;
     * with null, the declareNamespace call in serializeBody throws and the failure goes to
     * Util.handlePrintConversionException.
     */
    protected QName _Value;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call, so the grammar is
     * built once and reused.
     */
    private static Grammar schemaFragment;

    public MessageAuthenticationElementImpl() {
    }

    public MessageAuthenticationElementImpl(QName _Value) {
        this._Value = _Value;
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return MessageAuthenticationElement.class;
    }

    /**
     * The unmarshaller matches incoming elements against this same namespace and local name.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:sec:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "MessageAuthentication";
    }

    public QName getValue() {
        return _Value;
    }

    public void setValue(QName value) {
        this._Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MessageAuthenticationElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // The start tag must be open before namespaces can be declared, and the declarations must
        // come before endNamespaceDecls and endAttributes close the tag.
        context.startElement("urn:liberty:sec:2003-08", "MessageAuthentication");
        try {
            // Binds the QName's own namespace on this element so that the prefix printed in the
            // text below resolves within the element's scope.
            context.getNamespaceContext().declareNamespace(_Value.getNamespaceURI(), _Value.getPrefix(), false);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printQName writes prefix:local using the bindings now in scope, so a QName with
            // prefix "sec" and local part "x" is written as the text "sec:x".
            context.text(DatatypeConverter.printQName(_Value, context.getNamespaceContext()), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element has no attributes; its one namespace declaration is made inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (MessageAuthenticationElement.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // A new declaration wraps the cached grammar on every call.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the start tag, 1 after the start tag, 2 after the text value,
     * 3 after the end tag.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Starts in state 0, expecting the element's start tag.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller begin past state 0, for example in state 1 when the start tag has already
         * been consumed elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MessageAuthenticationElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case  0:
                    // Only the expected element advances the state; any other element, or this one
                    // in another state, falls through to the superclass handling.
                    if ("MessageAuthentication" == ___local && "urn:liberty:sec:2003-08" == ___uri) {
                        // Pushed here and popped when the matching end tag arrives in state 2, so
                        // the attribute stack stays balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case  3:
                    // In state 3 the element is complete, so the event belongs to an enclosing
                    // element and control passes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  2:
                    // The end tag is accepted only after the text value has been read; an end tag
                    // straight after the start tag, still in state 1, goes to the superclass.
                    if ("MessageAuthentication" == ___local && "urn:liberty:sec:2003-08" == ___uri) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text in state 1 becomes the value, text in state 3 belongs to the parent, and text in
         * states 0 and 2 is dropped silently.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                switch (state) {
                    case  1:
                        // The state moves to 2 before parsing, so the end tag is still accepted
                        // after a failed conversion has been reported.
                        state = 2;
                        eatText1(value);
                        return;
                    case  3:
                        revertToParentFromText(value);
                        return;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in the dispatch is reported with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // Collapsing whitespace turns "  sec:x \n" into "sec:x", and parseQName then
                // resolves the prefix "sec" through the unmarshalling context's namespace
                // bindings.
                _Value = DatatypeConverter.parseQName(WhiteSpaceProcessor.collapse(WhiteSpaceProcessor.collapse(value)), context);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
