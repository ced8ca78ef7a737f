/*
 * Maps the SAML 2.0 metadata TelephoneNumber element, which carries only a text value, onto an
 * object that keeps that text in _Value. serializeBody emits the start tag with no attributes, the
 * text and the end tag. The inner Unmarshaller steps through four states as SAX events arrive: 0
 * expects the start tag, 1 the text, 2 the end tag, and 3 marks completion, after which events go
 * back to the parent handler. createRawValidator wraps a grammar that is loaded once into a static
 * field and then reused.
 */
package com.sun.identity.saml2.jaxb.metadata.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.metadata.TelephoneNumberElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TelephoneNumberElementImpl implements TelephoneNumberElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the element's text; null until assigned by the value constructor, setValue or eatText1
     * during unmarshalling.
     */
    protected String _Value;
    public static final java.lang.Class version = (com.sun.identity.saml2.jaxb.metadata.impl.JAXBVersion.class);
    /**
     * Static, so every instance shares it; it is filled the first time createRawValidator sees it
     * as null.
     */
    private static Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (TelephoneNumberElement.class);
    }

    /**
     * Namespace and local name here match those written by serializeBody and checked by the
     * Unmarshaller.
     */
    @Override
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:2.0:metadata";
    }

    @Override
    public String ____jaxb_ri____getLocalName() {
        return "TelephoneNumber";
    }

    public TelephoneNumberElementImpl() {
        super();
    }

    /**
     * Assigns the value directly without checking it, so a null value is kept and later handed to
     * the serializer.
     */
    public TelephoneNumberElementImpl(final String value) {
        this();
        _Value = value;
    }

    @Override
    public String getValue() {
        return _Value;
    }

    @Override
    public void setValue(final String value) {
        _Value = value;
    }

    /**
     * Returns a new handler tied to this instance on every call, so unmarshalled text lands in
     * this object's _Value.
     */
    @Override
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new TelephoneNumberElementImpl.Unmarshaller(context);
    }

    /**
     * The element is opened and its namespace and attribute sections are closed in this order,
     * because text can only be written after them.
     */
    @Override
    public void serializeBody(final XMLSerializer context) throws SAXException {
        context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "TelephoneNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // If writing the text throws, the exception is passed with this object and the
            // serializer to Util.handlePrintConversionException.
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, (e), context);
        }
        context.endElement();
    }

    /**
     * Nothing is written because the element has no attributes; serializeBody emits the element in
     * full.
     */
    @Override
    public void serializeAttributes(final XMLSerializer context) throws SAXException {
    }

    @Override
    public void serializeURIs(final XMLSerializer context) throws SAXException {
    }

    @Override
    public java.lang.Class getPrimaryInterface() {
        return (TelephoneNumberElement.class);
    }

    /**
     * The grammar is loaded only once, yet every call builds a new REDocumentDeclaration around
     * it.
     */
    @Override
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets the handler begin at a chosen state; passing 3, for example, makes it return every
         * event to the parent at once.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
        }

        @Override
        public Object owner() {
            return (TelephoneNumberElementImpl.this);
        }

        /**
         * The loop body runs a single time, with each branch returning or breaking. A matching
         * start tag is consumed only in state 0: its attributes are pushed and the state moves to
         * 1. Other states or names go to super.enterElement.
         */
        @Override
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
                throws SAXException {
            int _ngcc_current_state = state;
            while (true) {
                switch (_ngcc_current_state) {
                    case  0 :
                        if ((("TelephoneNumber" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            _ngcc_current_state = (state = 1);
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * A matching end tag in state 2 pops the attributes pushed by enterElement and sets state
         * 3. In state 1, when no text arrived, the end tag is not matched here and is passed to
         * super.leaveElement.
         */
        @Override
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            int _ngcc_current_state = state;
            while (true) {
                switch (_ngcc_current_state) {
                    case  2 :
                        if ((("TelephoneNumber" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri))) {
                            context.popAttributes();
                            _ngcc_current_state = (state = 3);
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attribute is consumed: in state 3 the event returns to the parent, and in any other
         * state it goes to the superclass.
         */
        @Override
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            int _ngcc_current_state = state;
            while (true) {
                switch (_ngcc_current_state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
                throws SAXException {
            int _ngcc_current_state = state;
            while (true) {
                switch (_ngcc_current_state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 1 moves to 2 before eatText1 saves the text. In states 0 and 2 text matches no
         * case and is ignored. A RuntimeException is routed to handleUnexpectedTextException.
         */
        @Override
        public void handleText(final String value) throws SAXException {
            String text = value;
            int _ngcc_current_state = state;
            try {
                while (true) {
                    switch (_ngcc_current_state) {
                        case  1 :
                            _ngcc_current_state = (state = 2);
                            eatText1(text);
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(text, e);
            }
        }

        /**
         * Saves the received string unchanged, without trimming or converting it; any exception
         * goes to handleParseConversionException.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                TelephoneNumberElementImpl.this._Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
