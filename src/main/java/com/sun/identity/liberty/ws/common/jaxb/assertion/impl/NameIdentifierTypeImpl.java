/*
 * Maps a name identifier between Java and XML. The identifier is a text value plus optional Format
 * and NameQualifier attributes. On output, serializeAttributes writes the attributes and
 * serializeBody writes the value as element text. On input, the inner Unmarshaller, a
 * numbered-state machine, fills the enclosing instance's three fields in a fixed order: Format,
 * then NameQualifier, then the text. After that, state 7 hands further events back to the parent
 * handler. createRawValidator supplies a validation grammar kept in a static field shared by every
 * instance.
 */
package com.sun.identity.liberty.ws.common.jaxb.assertion.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.assertion.NameIdentifierType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NameIdentifierTypeImpl implements NameIdentifierType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Element text content, filled by the unmarshaller's final text step and written out by
     * serializeBody.
     */
    protected String _Value;
    /**
     * Stored with whitespace collapsed when unmarshalled, unlike _NameQualifier and _Value, which
     * keep exactly what was read.
     */
    protected String _Format;
    protected String _NameQualifier;
    public final static Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and reused by every later call from any instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return NameIdentifierType.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getFormat() {
        return _Format;
    }

    public void setFormat(String value) {
        _Format = value;
    }

    public String getNameQualifier() {
        return _NameQualifier;
    }

    public void setNameQualifier(String value) {
        _NameQualifier = value;
    }

    /**
     * Each call yields a fresh state machine starting at state 0 and bound to this object, so
     * parsed values land in this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NameIdentifierTypeImpl.Unmarshaller(context);
    }

    /**
     * Any exception thrown while writing the text is routed to Util.handlePrintConversionException
     * instead of leaving this method directly.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(_Value, "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A null attribute is omitted entirely, so an absent attribute stays absent on output.
        // startAttribute and endAttribute must bracket the text call for each attribute that is
        // written.
        if (_Format!= null) {
            context.startAttribute("", "Format");
            try {
                context.text(_Format, "Format");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NameQualifier!= null) {
            context.startAttribute("", "NameQualifier");
            try {
                context.text(_NameQualifier, "NameQualifier");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return NameIdentifierType.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration around the one shared grammar, which is
     * deserialized only while the static field is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static so its eat methods can write straight into the enclosing object's fields. States:
     * 0 looks for Format, 1 and 2 are inside a Format attribute, 3 looks for NameQualifier, 4 and
     * 5 are inside that attribute, 6 expects the element text, and 7 means the element is
     * complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume at a chosen state instead of 0; the chained constructor runs first,
         * so this assignment overrides its starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NameIdentifierTypeImpl.this;
        }

        /**
         * In states 0 and 3 the attributes are pulled and consumed from the context's current
         * attribute set rather than awaited as events. Each continue re-enters the switch, so one
         * call can advance from 0 through 3 to 6. Example: with only NameQualifier present, state
         * 0 finds no Format and moves to 3, eats NameQualifier, reaches 6, then breaks out to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attValue);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(attValue);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    // Once the element is complete the event belongs to an enclosing element, so
                    // control reverts to the parent handler.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapse trims leading and trailing whitespace and reduces inner runs to one
                // space, e.g. "  x  y " becomes "x y"; failures go to
                // handleParseConversionException.
                _Format = WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // NameQualifier is stored exactly as read, with no whitespace processing.
                _NameQualifier = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Performs the same attribute pull as enterElement, so an element that closes with no text
         * still records Format and NameQualifier. It then falls to super.leaveElement in state 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String attValue;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attValue);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(attValue);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as events. A matching name moves to the in-attribute state
         * (1 or 4) and returns. A non-matching name skips ahead, so an unknown attribute seen in
         * state 0 passes through 3 to 6 and is left to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("Format" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        if (("NameQualifier" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the attribute opened in state 1 or 4 after its text was eaten,
         * moving on to 3 or 6. A name that does not match breaks out of the labeled loop to the
         * base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String attValue;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attValue);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  2 :
                        if (("Format" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        } else {
                            break outer;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(attValue);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  5 :
                        if (("NameQualifier" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        } else {
                            break outer;
                        }
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text events fill the value fields: in states 1 and 4 the text is an attribute's value,
         * and in state 6 it is the element content that completes the element. Any
         * RuntimeException from these steps is passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String attValue;
                while (true) {
                    switch (state) {
                        // Text arriving while attributes are still unread pulls them from the
                        // context first. Example: with Format "  x  y ", NameQualifier "q" and
                        // text "abc", state 0 stores "x y", state 3 stores "q", and state 6 puts
                        // "abc" in _Value, ending in state 7.
                        case  0 :
                            attIdx = context.getAttribute("", "Format");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(attValue);
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }
                        // The attribute's text is eaten here, and state 2 then waits for the
                        // matching leaveAttribute.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "NameQualifier");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(attValue);
                                continue;
                            } else {
                                state = 6;
                                continue;
                            }
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                        case  6 :
                            state = 7;
                            eatText3(value);
                            return;
                        // Text after the value has been taken belongs to the parent element.
                        case  7 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Element content is stored unmodified, so whitespace around the value is kept.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
