/*
 * Holds one DSTURI element, a text value plus five optional attributes (id, modificationTime, ACC,
 * ACCTime, modifier), and converts it to and from XML. The serialize methods walk the fields and
 * emit each non-null attribute, then the text. The inner Unmarshaller fills the same fields from
 * parse events through a single integer state that visits the attributes in a fixed order. Time
 * attributes are converted between Calendar and lexical form by DateTimeType. The string values
 * other than id are whitespace-collapsed when parsed.
 */
package com.sun.identity.liberty.ws.idpp.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.idpp.jaxb.DSTURI;

import java.util.Calendar;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The six protected fields are the whole state: serialization reads them and the inner
 * Unmarshaller writes them directly through the enclosing instance.
 */
public class DSTURIImpl implements DSTURI, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Parsed with whitespace collapsed; serializeAttributes emits it only when non-null.
     */
    protected String _ACC;
    /**
     * Element text content; serializeBody writes it without a null check, unlike the attributes.
     */
    protected String _Value;
    /**
     * Parsed from the collapsed lexical form by DateTimeType and printed back through the same
     * type.
     */
    protected Calendar _ModificationTime;
    protected String _Modifier;
    /**
     * Converted the same way as _ModificationTime, in both directions.
     */
    protected Calendar _ACCTime;
    /**
     * Stored exactly as read: eatId does no whitespace collapsing, unlike the other string
     * attributes.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared across instances and filled lazily by createRawValidator on its first call.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {return DSTURI.class;}

    public String getACC() {
        return _ACC;
    }

    public void setACC(String value) {
        _ACC = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public Calendar getModificationTime() {
        return _ModificationTime;
    }

    public void setModificationTime(Calendar value) {
        _ModificationTime = value;
    }

    public String getModifier() {
        return _Modifier;
    }

    public void setModifier(String value) {
        _Modifier = value;
    }

    public Calendar getACCTime() {
        return _ACCTime;
    }

    public void setACCTime(Calendar value) {
        _ACCTime = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh state machine starting in state 0, bound to this instance, so
     * parsed values land in this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DSTURIImpl.Unmarshaller(context);
    }

    /**
     * Writes only the text value; attributes are handled separately by serializeAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            // Conversion failures are passed on together with this object and the serializer, not
            // rethrown here.
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Writes the attributes in the same order the Unmarshaller reads them: id, modificationTime,
     * ACC, ACCTime, modifier. Null fields are skipped, so an object with only _Value set gets no
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Id != null) {
            context.startAttribute("", "id");
            try {
                context.text(_Id, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // endAttribute runs even after a conversion failure, keeping the start and end calls
            // paired.
            context.endAttribute();
        }
        if (_ModificationTime != null) {
            context.startAttribute("", "modificationTime");
            try {
                // The Calendar is turned into its lexical dateTime string by DateTimeType before
                // being written as the attribute text.
                context.text(((String) org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_ModificationTime, null)), "ModificationTime");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ACC != null) {
            context.startAttribute("", "ACC");
            try {
                context.text(_ACC, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ACCTime != null) {
            context.startAttribute("", "ACCTime");
            try {
                // Same conversion as modificationTime, applied to _ACCTime.
                context.text(((String) org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_ACCTime, null)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Modifier != null) {
            context.startAttribute("", "modifier");
            try {
                context.text(_Modifier, "Modifier");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Mirrors the null checks in serializeAttributes: each attribute that will be written declares
     * the empty namespace URI it is written in, so an object with no attributes declares nothing.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_Id != null) {
            context.getNamespaceContext().declareNamespace("", null, true);
        }
        if (_ModificationTime != null) {
            context.getNamespaceContext().declareNamespace("", null, true);
        }
        if (_ACC != null) {
            context.getNamespaceContext().declareNamespace("", null, true);
        }
        if (_ACCTime != null) {
            context.getNamespaceContext().declareNamespace("", null, true);
        }
        if (_Modifier != null) {
            context.getNamespaceContext().declareNamespace("", null, true);
        }
    }

    public Class getPrimaryInterface() {
        return DSTURI.class;
    }

    /**
     * Each call builds a new REDocumentDeclaration, but all of them share one static
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        // Deserialized only on the first call; later calls reuse the cached grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills the enclosing object. Each attribute k of the five, in order id,
     * modificationTime, ACC, ACCTime, modifier, uses three states 3k, 3k+1, 3k+2: 3k means check
     * for it, 3k+1 means expecting its text and 3k+2 means expecting its end. State 15 waits for
     * the element text and state 16 hands every further event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a handler resume partway through the sequence by overriding the state set by the
         * one-argument constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the one the eat methods write into.
         */
        public Object owner() {
            return DSTURIImpl.this;
        }

        /**
         * In the check states 0, 3, 6, 9 and 12 this pulls the matching attribute, if present,
         * from the context's pending attributes and moves to the next group. It loops until it
         * reaches a state with no case here, then defers to the base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  16 :
                        // Parsing is complete, so the element belongs to the enclosing content and
                        // is passed back up.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            // eatAttribute takes the value from the context, so the same attribute
                            // is not consumed twice.
                            final String s = context.eatAttribute(attIdx);
                            // The state advances before the value is converted, so a conversion
                            // failure still leaves the machine at the next attribute.
                            state = 3;
                            eatId(s);
                        } else {
                            // The attribute is optional: when it is absent the machine moves to
                            // the next one without changing the field.
                            state = 3;
                        }
                        // Re-runs the switch so that every remaining check state is tried within
                        // one event.
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "modificationTime");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 6;
                            eatModificationTime(s);
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "ACC");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 9;
                            eatACC(s);
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "ACCTime");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 12;
                            eatACCTime(s);
                        } else {
                            state = 12;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "modifier");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 15;
                            eatModifier(s);
                        } else {
                            state = 15;
                        }
                        continue;
                }
                // Reached from any state without a case here, including 15 where text is expected.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace, then parses the result as an xsd dateTime into a Calendar; a
         * failure goes to handleParseConversionException and leaves _ACCTime unchanged.
         */
        private void eatACCTime(String token) throws SAXException {
            try {
                _ACCTime = ((Calendar) org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(token), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The token is assigned as is, so leading or trailing spaces in an id are kept.
         */
        private void eatId(String token) throws SAXException {
            try {
                _Id = token;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse-then-parse path as eatACCTime, filling _ModificationTime.
         */
        private void eatModificationTime(String token) throws SAXException {
            try {
                _ModificationTime = ((Calendar) org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(token), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses runs of whitespace and trims, so " u  v " is stored as "u v".
         */
        private void eatACC(String token) throws SAXException {
            try {
                _ACC = org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(token);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapsing as eatACC, filling _Modifier.
         */
        private void eatModifier(String token) throws SAXException {
            try {
                _Modifier = org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(token);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute-check sequence as enterElement before anything else, so an
         * element whose attributes were never consumed still has them read when it closes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  16 :
                        // Once the text value has been read, a closing tag ends this handler and
                        // control returns to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 3;
                            eatId(s);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "modificationTime");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 6;
                            eatModificationTime(s);
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "ACC");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 9;
                            eatACC(s);
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "ACCTime");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 12;
                            eatACCTime(s);
                        } else {
                            state = 12;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "modifier");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 15;
                            eatModifier(s);
                        } else {
                            state = 15;
                        }
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events. In a check state, a matching name moves
         * to the matching 3k+1 state to wait for its text; a different name skips to the next
         * group and rechecks. That way an attribute that comes out of order falls through to the
         * base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        // The name and namespace are compared with ==, by reference rather than by
                        // content.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            // Returns without calling the base handler: the attribute's text
                            // arrives next through handleText.
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("modificationTime" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("ACC" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("ACCTime" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("modifier" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        // After the last attribute check, state 15 has no case here, so an unknown
                        // attribute ends at super.enterAttribute.
                        state = 15;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened by enterAttribute. States 2, 5, 8, 11 and 14 accept only the
         * end of the attribute whose text was just read and move to the next check state. The
         * check states run the same pull-from-context sequence as enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 3;
                            eatId(s);
                        } else {
                            state = 3;
                        }
                        continue;
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // A mismatched attribute end leaves the switch and then the loop, ending
                        // at the base handler with the state unchanged.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "modificationTime");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 6;
                            eatModificationTime(s);
                        } else {
                            state = 6;
                        }
                        continue;
                    case  5 :
                        if (("modificationTime" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "ACC");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 9;
                            eatACC(s);
                        } else {
                            state = 9;
                        }
                        continue;
                    case  8 :
                        if (("ACC" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "ACCTime");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 12;
                            eatACCTime(s);
                        } else {
                            state = 12;
                        }
                        continue;
                    case  11 :
                        if (("ACCTime" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "modifier");
                        if (attIdx >= 0) {
                            final String s = context.eatAttribute(attIdx);
                            state = 15;
                            eatModifier(s);
                        } else {
                            state = 15;
                        }
                        continue;
                    case  14 :
                        if (("modifier" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text either completes a pending attribute or is the element value. For example, with
         * id="a" and ACC=" u  v " pending, text "hi" in state 0 eats id, skips modificationTime,
         * stores ACC as "u v", skips ACCTime and modifier, reaches 15 and stores "hi", and the
         * state becomes 16.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                state = 3;
                                eatId(s);
                            } else {
                                state = 3;
                            }
                            continue;
                        // Text of an id attribute opened by enterAttribute; state 2 then waits for
                        // leaveAttribute.
                        case  1 :
                            state = 2;
                            eatId(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "modificationTime");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                state = 6;
                                eatModificationTime(s);
                            } else {
                                state = 6;
                            }
                            continue;
                        case  4 :
                            state = 5;
                            eatModificationTime(value);
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "ACC");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                state = 9;
                                eatACC(s);
                            } else {
                                state = 9;
                            }
                            continue;
                        case  7 :
                            state = 8;
                            eatACC(value);
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "ACCTime");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                state = 12;
                                eatACCTime(s);
                            } else {
                                state = 12;
                            }
                            continue;
                        case  10 :
                            state = 11;
                            eatACCTime(value);
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "modifier");
                            if (attIdx >= 0) {
                                final String s = context.eatAttribute(attIdx);
                                state = 15;
                                eatModifier(s);
                            } else {
                                state = 15;
                            }
                            continue;
                        case  13 :
                            state = 14;
                            eatModifier(value);
                            return ;
                        // Only reached after all five attribute checks, so the value is always
                        // read after the attributes.
                        case  15 :
                            state = 16;
                            // After this the state is 16, so any later text, element or attribute
                            // goes to the parent handler.
                            eatValue(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures anywhere in the switch are reported with the offending text
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace in the element text before storing it in _Value; failures go to
         * handleParseConversionException.
         */
        private void eatValue(String token) throws SAXException {
            try {
                _Value = org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(token);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
