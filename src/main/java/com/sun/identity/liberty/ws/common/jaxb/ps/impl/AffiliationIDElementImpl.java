/*
 * Maps one XML element with only text content to and from the string field of this class.
 * serializeBody writes the start tag, closes the empty namespace and attribute sections, then
 * writes the stored text and the end tag. For parsing, createUnmarshaller hands out an inner state
 * machine bound to this instance; driven by element, attribute and text events, it stores the
 * whitespace-collapsed text in the instance's field. Once the end tag is seen, later events go
 * back to the parent handler. createRawValidator builds a document declaration from a grammar that
 * is deserialized once and cached for all instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ps.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ps.AffiliationIDElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AffiliationIDElementImpl implements com.sun.identity.liberty.ws.common.jaxb.ps.AffiliationIDElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text content of the element; null until setValue, the value constructor or unmarshalling
     * fills it. Read by serializeBody and written by the inner Unmarshaller through the outer
     * instance.
     */
    protected String _Value;
    public final static java.lang.Class version = JAXBVersion.class;
    /**
     * Static, so one deserialized grammar is shared by every instance once createRawValidator has
     * run.
     */
    private static Grammar schemaFragment;

    public AffiliationIDElementImpl() {
        super();
    }

    public AffiliationIDElementImpl(String value) {
        super();
        this._Value = value;
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return AffiliationIDElement.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:iff:2003-08";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "AffiliationID";
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        this._Value = value;
    }

    /**
     * The handler is an inner-class instance, so the text it parses is stored in this object's
     * _Value rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException {
        // The calls follow the serializer's order: start tag, namespace declarations, attributes,
        // body, end tag. The element has no attributes or extra namespaces, which is why
        // serializeAttributes and serializeURIs are empty.
        context.startElement("urn:liberty:iff:2003-08", "AffiliationID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure converting the value is handed to Util.handlePrintConversionException
            // instead of escaping straight from this method.
            context.text(((String) this._Value), "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return AffiliationIDElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Lazily filled on the first call; later calls reuse the cached grammar and only build a
        // new declaration around it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 before the element, 1 after its start tag, 2 after its text, 3 done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets state directly after base construction, so parsing can start in the middle of the
         * element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (AffiliationIDElementImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0:
                    // Names are compared with ==, so they match only when the context passes the
                    // very same String instances as these literals.
                    if (("AffiliationID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                        // Balanced by popAttributes in leaveElement when the matching end tag
                        // arrives.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 this element is complete, so the event belongs to the enclosing
                    // content and is passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2:
                    // An end tag is accepted only after text. If no text event arrived, state is
                    // still 1 and the event goes to the base class.
                    if (("AffiliationID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                // Text arriving in state 0 or 2 matches no case and is dropped without error.
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        break;
                    case  1:
                        // State moves on before conversion, so even if eatText1 reports a failure
                        // the handler still waits for the end tag.
                        state = 2;
                        eatText1(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // Collapsing trims the ends and turns each run of whitespace into one space; for
                // example "  a \n b " becomes "a b".
                AffiliationIDElementImpl.this._Value = WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
