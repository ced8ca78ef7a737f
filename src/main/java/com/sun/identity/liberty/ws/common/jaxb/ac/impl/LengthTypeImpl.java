/*
 * Holds an optional max and a min whole number and converts them to and from XML attributes with
 * those names. Serialization writes only attributes, with no body or namespace URIs, and both the
 * setters and the inner unmarshaller fill the same two fields. The inner Unmarshaller is a state
 * machine that reads max first, then min, then hands control back to its parent handler.
 * createRawValidator builds a validator from a schema fragment that is cached in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.LengthType;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LengthTypeImpl
    implements LengthType, JAXBObject, UnmarshallableObject, XMLSerializable,
        ValidatableObject
{
    /**
     * A null value means the max attribute is absent, and serializeAttributes then skips it
     * entirely.
     */
    protected BigInteger _Max;
    /**
     * Unlike _Max, this is written by serializeAttributes without a null check.
     */
    protected BigInteger _Min;
    public final static java.lang.Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (LengthType.class);
    }

    public BigInteger getMax() {
        return (this._Max);
    }

    public void setMax(BigInteger value) {
        this._Max = value;
    }

    public BigInteger getMin() {
        return (this._Min);
    }

    public void setMin(BigInteger value) {
        this._Min = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance, so the values it parses land in
     * this object's _Max and _Min.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext
        context)
    {
        return new LengthTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because the type carries only attributes and no element content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (this._Max!= null) {
            context.startAttribute("", "max");
            try {
                // printInteger renders the BigInteger in decimal form, so 10 becomes "10". A
                // conversion failure goes to the Util handler instead of escaping, and
                // endAttribute still runs, which keeps every startAttribute paired with an end.
                context.text(((DatatypeConverter.printInteger(
                    this._Max))), "Max");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // This is emitted after max, in a fixed order matching the order the unmarshaller reads
        // them.
        context.startAttribute("", "min");
        try {
            context.text(((DatatypeConverter.printInteger(this._Min))), "Min");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (LengthType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The fragment is deserialized on the first call only and then shared by every instance,
        // so later calls just wrap the cached grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer
                .deserialize((
                  ""));
        }
        return new REDocumentDeclaration(
            schemaFragment);
    }

    /**
     * States: 0 is before max, 1 is inside the max attribute, 2 means max text was read, 3 is
     * before min, 4 is inside the min attribute, 5 means min text was read, and 6 means both are
     * done and control returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * startState overwrites whatever state the delegating constructor left, letting a caller
         * resume the machine mid-way.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return (LengthTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname,
            Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A break only leaves the switch, so the loop re-runs with the new state until a
            // branch returns. With max="10" min="5", state 0 eats max and moves to 3, state 3 eats
            // min and moves to 6, and state 6 reverts to the parent.
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // State is advanced before parsing, so even if eatText2 reports a
                            // parse failure the machine has already moved past max.
                            state = 3;
                            eatText2(v);
                            break;
                        }
                        state = 3;
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            break;
                        }
                        // No min attribute was found, so the event is delegated to the base
                        // handler.
                        super.enterElement(___uri, ___local, ___qname,
                            __atts);
                        return;
                    case  6 :
                        // Both attributes are consumed, so this element event belongs to the
                        // enclosing handler and is replayed there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname,
                            __atts);
                        return;
                    default:
                        super.enterElement(___uri, ___local, ___qname,
                            __atts);
                        return;
                }
            }
        }

        /**
         * Collapses whitespace before parsing the min value, so " 42 " becomes "42" and then 42.
         * Text such as "4a" makes parseInteger throw, and that is routed to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                LengthTypeImpl.this._Min = DatatypeConverter.parseInteger(
                    WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                LengthTypeImpl.this._Max = DatatypeConverter.parseInteger(
                    WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-eating prelude as enterElement, so an element closed before its
         * attributes were read still fills both fields.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            break;
                        }
                        state = 3;
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            break;
                        }
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Only records that the max or min attribute has been entered; the value itself arrives
         * later through handleText in state 1 or 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // The == test compares object identity, so it matches only when the very
                        // same String instances as the literals are passed in.
                        if (("max" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        // Any other attribute in state 0 means max is absent, so the loop retries
                        // the same event at state 3.
                        state = 3;
                        break;
                    case  3 :
                        if (("min" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, 
                            ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            break;
                        }
                        state = 3;
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            break;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, 
                            ___qname);
                        return;
                    // State 2 is reached after handleText consumed the max value; closing that
                    // attribute moves on to min.
                    case  2 :
                        if (("max" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    // State 5 follows the min text; closing the min attribute finishes the machine
                    // at state 6.
                    case  5 :
                        if (("min" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Text is either an attribute value (states 1 and 4) or an event that first triggers
         * pulling the attributes from the context.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                break;
                            }
                            state = 3;
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                break;
                            }
                            // When min is missing, the text is silently ignored here rather than
                            // delegated, unlike the other handlers.
                            return;
                        // Inside the max attribute, so value is its raw text. The state moves to 2
                        // so that leaveAttribute can close it.
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // States 2 and 5 already hold their value, so further text is dropped.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
