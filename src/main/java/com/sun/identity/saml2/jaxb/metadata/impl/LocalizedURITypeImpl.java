/*
 * Holds a URI string with its xml:lang code and converts both to and from XML. The nested
 * Unmarshaller is a small state machine: it fills _Lang from the xml:lang attribute and _Value
 * from the element text. The serialize methods write _Lang back as the xml:lang attribute and
 * _Value as the element body. The unmarshaller, the serializer and the getters and setters all
 * share the two protected fields, and createRawValidator lazily builds a grammar that it caches in
 * a static field.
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
import com.sun.identity.saml2.jaxb.metadata.LocalizedURIType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LocalizedURITypeImpl implements LocalizedURIType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Language code taken from the xml:lang attribute and whitespace-collapsed when unmarshalled;
     * null until it is set or parsed.
     */
    protected String _Lang;
    /**
     * URI text content of the element, also whitespace-collapsed during unmarshalling.
     */
    protected String _Value;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LocalizedURIType.class);
    }

    public String getLang() {
        return _Lang;
    }

    public void setLang(String value) {
        _Lang = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LocalizedURITypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            // Conversion failures are handed to Util.handlePrintConversionException rather than
            // thrown from here directly.
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // endAttribute sits after the try/catch, so when a conversion error is handled without
        // throwing, the attribute start and end stay paired.
        context.startAttribute("http://www.w3.org/XML/1998/namespace", "lang");
        try {
            context.text(_Lang, "Lang");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
            context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Declares the XML namespace used by the lang attribute that serializeAttributes writes.
        context.getNamespaceContext().declareNamespace("http://www.w3.org/XML/1998/namespace", null, true);
    }

    public Class getPrimaryInterface() {
        return (LocalizedURIType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once, but each call wraps it in a fresh
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for xml:lang, 1 is inside the lang attribute, 2 has read its text, 3 waits
     * for the element text, and 4 is done, where every event is handed back to the parent handler.
     * Events that no case matches fall through to the superclass methods.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Lets a caller start the machine at a given state instead of 0.
            state = startState;
        }

        public Object owner() {
            return (LocalizedURITypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            // In state 0 the attribute may already be in the context's attribute
                            // list rather than arrive as attribute events. Eating it here sets
                            // _Lang, moves straight to state 3 and reruns the loop for the same
                            // event in the new state.
                            if ((attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang")) >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        case  4 :
                            // After the value has been read, any further element belongs to the
                            // parent, so control is handed back.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // collapse trims the value and folds inner whitespace runs into single spaces, so
                // " en  US " becomes "en US".
                _Lang = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                // Conversion errors are reported to the context instead of aborting the whole
                // unmarshal from this method.
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            // This is the same pre-read of xml:lang as in enterElement, so an
                            // element closed before any text still records its language.
                            if ((attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang")) >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        case  4 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // This is the attribute-event path for xml:lang; the attribute's value then
                    // arrives through handleText in state 1.
                    if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            if ((attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang")) >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        case  2 :
                            // Closing the lang attribute after its text (state 2) leads to state
                            // 3, where the element's text is expected.
                            if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  4 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                if ((attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang")) >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText1(v);
                                    continue outer;
                                }
                                // When no xml:lang is present, the text is dropped and the state
                                // stays 0.
                                return ;
                            case  1 :
                                // Text inside the lang attribute becomes _Lang, and the state
                                // waits for leaveAttribute.
                                state = 2;
                                eatText1(value);
                                return ;
                            case  3 :
                                // Moving to state 4 first means any later text, element or
                                // attribute event goes to the parent.
                                state = 4;
                                eatText2(value);
                                return ;
                            case  4 :
                                revertToParentFromText(value);
                                return ;
                        }
                        break;
                    }
            } catch (RuntimeException e) {
                // A runtime failure in any state is reported through handleUnexpectedTextException
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // This is the same collapse as for _Lang, so surrounding whitespace around the URI
                // is removed and inner runs are folded.
                _Value = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
