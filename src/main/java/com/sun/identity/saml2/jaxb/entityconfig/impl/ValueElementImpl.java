/*
 * Holds one string, the text of a Value element in the entityconfig namespace, and moves it
 * between XML and memory. Serializing writes a start tag with no attributes, the string as text,
 * and an end tag. Unmarshalling runs the inner Unmarshaller, a four-state machine driven by
 * element, attribute and text events, which stores the parsed text straight into the enclosing
 * object's field. Validation wraps a grammar that is built once and kept in a static field shared
 * by every instance.
 */
package com.sun.identity.saml2.jaxb.entityconfig.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.entityconfig.ValueElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ValueElementImpl implements ValueElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text content, null until a constructor, setValue or unmarshalling assigns it; serializeBody
     * writes whatever it holds.
     */
    protected String _Value;
    public final static Class version = (com.sun.identity.saml2.jaxb.entityconfig.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    public ValueElementImpl() {
    }

    public ValueElementImpl(String value) {
        _Value = value;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ValueElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:sun:fm:SAML:2.0:entityconfig";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Value";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ValueElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The namespace and attribute phases are closed at once because this element writes
        // neither, and the text can follow only after them.
        context.startElement("urn:sun:fm:SAML:2.0:entityconfig", "Value");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure is passed to Util with this object; if Util returns without
        // throwing, the end tag is still written.
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because all output, the tag included, comes from serializeBody.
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
        return ValueElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and reused afterwards, but each call still
        // returns a new declaration over it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 to 3: the Value start tag moves 0 to 1, text moves 1 to 2, the end tag moves 2
     * to 3, and in state 3 every event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Setting state after the public constructor runs replaces that constructor's starting
         * state, so parsing can resume mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ValueElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == operator compares references, so this match needs the context to
                    // supply the same String instances as these literals.
                    if (("Value" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                        // Attributes pushed here are popped when the matching end tag arrives in
                        // state 2.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                // The element is already complete, so this event belongs to the enclosing
                // element's handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname,__atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("Value" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int action2 = 0;
                // With action2 at 0 the shift adds nothing, so action2 equals state; for example,
                // state 1 gives 0 shifted by 3 plus 1, which is 1, the first case.
                action2 = ((action2 <<3)+ state);
                switch (action2) {
                    case 1:
                        // The state moves before the text is stored, so an exception raised while
                        // storing is caught below with the state already at 2.
                        state = 2;
                        eatText1(value);
                        return ;
                    case 3:
                        revertToParentFromText(value);
                        return ;
                }
                // Text that arrives in state 0 or 2 is dropped without an error.
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Writes the outer object's field directly; the raw string is kept without
                // conversion.
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
