/*
 * Represents the SAML 1.0 protocol RespondWith element, whose only content is a qualified name
 * held in _Value. The inner Unmarshaller matches the start tag and parses the element's text into
 * a QName using the namespace prefixes in scope. It then matches the end tag and yields to the
 * parent handler. serializeBody reverses this: it declares the QName's namespace on the element
 * and writes the name as text content, so the printed prefix resolves inside the element itself.
 */
package com.sun.identity.liberty.ws.common.jaxb.protocol.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.protocol.RespondWithElement;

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

public class RespondWithElementImpl
    implements com.sun.identity.liberty.ws.common.jaxb.protocol.RespondWithElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Null until it is set by the value constructor, by setValue or by unmarshalling;
     * serializeBody dereferences it without a null check.
     */
    protected QName _Value;
    public final static Class version = (JAXBVersion.class);

    /**
     * States run 0 before the start tag, 1 after it, 2 once the text has been consumed, and 3
     * after the end tag. There is no child element, so unlike QueryElementImpl no sub-handler is
     * spawned.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return RespondWithElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___state = this.state;
            // Names are compared by reference with ==, so a match needs the same String instances
            // as these literals; anything else in state 0 goes to the base handler.
            if (___state == 0) {
                if (("RespondWith" == ___local)&&("urn:oasis:names:tc:SAML:1.0:protocol" == ___uri)) {
                    // Attributes pushed here are popped only when the RespondWith end tag is
                    // matched in state 2.
                    context.pushAttributes(__atts, true);
                    this.state = 1;
                    return ;
                }
            }
            if (___state == 3) {
                this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = this.state;
            if (___state == 2) {
                // An end tag seen in state 1 is not matched here and falls to the base handler,
                // because state 2 is reached only after text arrives, so an empty RespondWith does
                // not complete through this branch.
                if (("RespondWith" == ___local)&&("urn:oasis:names:tc:SAML:1.0:protocol" == ___uri)) {
                    context.popAttributes();
                    this.state = 3;
                    return ;
                }
            }
            if (___state == 3) {
                this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = this.state;
            // After the end tag, attribute events belong to the parent handler.
            if (___state == 3) {
                this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = this.state;
            if (___state == 3) {
                this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int ___state = this.state;
                // The state advances before parsing, so a conversion failure in eatText1 still
                // leaves the handler waiting for the end tag. For example, text " saml:Assertion "
                // moves state 1 to 2, and _Value receives the parsed name.
                if (___state == 1) {
                    this.state = 2;
                    this.eatText1(value);
                    return ;
                }
                // Text in states 0 and 2 is ignored without error; text after the end tag is
                // handed back to the parent handler.
                if (___state == 3) {
                    this.revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed so surrounding spaces and line breaks do not become part
                // of the name. The prefix is resolved against the context's in-scope namespace
                // declarations, and any conversion exception is routed to
                // handleParseConversionException.
                _Value = DatatypeConverter.parseQName(WhiteSpaceProcessor.collapse(WhiteSpaceProcessor.collapse(value)), context);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

    public RespondWithElementImpl() {
        super();
    }

    /**
     * Stores the given QName directly as the element's single content value, without checking for
     * null.
     */
    public RespondWithElementImpl(QName value) {
        super();
        this._Value = value;
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.identity.liberty.ws.common.jaxb.protocol.RespondWithElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:1.0:protocol";
    }

    public String ____jaxb_ri____getLocalName() {
        return "RespondWith";
    }

    public QName getValue() {
        return this._Value;
    }

    public void setValue(QName value) {
        this._Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RespondWithElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:1.0:protocol", "RespondWith");
        // seralizing _Value:javax.xml.namespace.QName as an element content
        try {
            // Declaring the namespace before endNamespaceDecls puts it on this start tag, so
            // printQName below finds a prefix bound to the name's URI. A null _Value throws here,
            // and that exception goes to Util.handlePrintConversionException like any other
            // conversion error.
            context.getNamespaceContext().declareNamespace(this._Value.getNamespaceURI(), this._Value.getPrefix(), false);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The name is printed as text using the prefix that the namespace context now maps to
            // its URI, so it relies on the declaration made above.
            context.text(DatatypeConverter.printQName(this._Value, context.getNamespaceContext()), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the start tag and its namespace declaration are written inside serializeBody.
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
        return (com.sun.identity.liberty.ws.common.jaxb.protocol.RespondWithElement.class);
    }

    /**
     * The grammar is built once and cached in the static field; every call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

}
