/*
 * Binds the SAML 2.0 metadata AttributeProfile element to a single string value held in _Value.
 * Writing goes through serializeBody, which emits the element with that string as its only text.
 * Reading goes through the inner Unmarshaller, a state machine fed by events from an
 * UnmarshallingContext; it stores the collapsed text in the same _Value field. createRawValidator
 * supplies a schema-based validator for the element.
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
import com.sun.identity.saml2.jaxb.metadata.AttributeProfileElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AttributeProfileElementImpl implements AttributeProfileElement,
    RIElement, JAXBObject, UnmarshallableObject, XMLSerializable,
    ValidatableObject
{

    /**
     * Holds the element's text content. It stays null until the value constructor, setValue or
     * unmarshalling sets it.
     */
    protected String _Value;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances. It is built on the first createRawValidator call and then
     * reused.
     */
    private static Grammar schemaFragment;

    public AttributeProfileElementImpl() {
        super();
    }

    public AttributeProfileElementImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AttributeProfileElement.class;
    }

    /**
     * This namespace and the local name below must match the names that serializeBody writes and
     * the Unmarshaller checks for.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:2.0:metadata";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AttributeProfile";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String _Value) {
        this._Value = _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(
        UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:2.0:metadata",
            "AttributeProfile");
        // No namespace declarations or attributes are written, so both phases are closed straight
        // away, before the text is emitted.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes of its own; serializeBody closes the
     * attribute phase itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AttributeProfileElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Built lazily on first use and kept in the static field for every later call.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run from 0 (before the start tag) to 1 (inside the tag, awaiting text), then 2 (text
     * stored), then 3 (end tag consumed). In state 3 every event is handed back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of the one the public constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AttributeProfileElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname,
            Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0:
                    // Only the AttributeProfile start tag in the metadata namespace is accepted.
                    // Its attributes are pushed so that popAttributes in leaveElement balances
                    // them; any other tag falls through to the superclass.
                    if (("AttributeProfile" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    // Once this element is finished, a following start tag belongs to the parent,
                    // so control passes back to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2:
                    // The end tag is matched only after text has been read, in state 2. Popping
                    // here undoes the push made when the start tag was entered.
                    if (("AttributeProfile" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3:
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
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    // The state moves to 2 before the text is stored. A second text event in state
                    // 2 therefore hits the default branch and is ignored.
                    case  1:
                        state = 2;
                        eatText1(value);
                        break;
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    // Text arriving in state 0 or 2 is silently dropped.
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing trims leading and trailing whitespace and reduces each inner run to
                // one space. For example, "  a \n  b " becomes "a b".
                _Value = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                // Conversion failures are passed to the base handler rather than thrown directly.
                handleParseConversionException(e);
            }
        }

    }

}
