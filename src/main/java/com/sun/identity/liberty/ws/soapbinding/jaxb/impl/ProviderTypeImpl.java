/*
 * Holds the five attribute values of a provider element and moves them between XML and Java
 * objects through the JAXB runtime. Getters and setters read and write the fields, serializeURIs
 * and serializeAttributes write them out, and the inner Unmarshaller fills them while parsing. The
 * Unmarshaller walks a fixed order: affiliationID, id, providerID, SOAP actor, then SOAP
 * mustUnderstand. Each of these steps may be skipped except providerID. Parsed values are
 * whitespace-collapsed before they are stored, and the id is also registered in the unmarshalling
 * context's ID table. The setter, the parser and the serializer all share has_MustUnderstand to
 * tell an unset flag from a false one.
 */
package com.sun.identity.liberty.ws.soapbinding.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.soapbinding.jaxb.ProviderType;

import javax.xml.bind.DatatypeConverter;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.marshaller.IdentifiableObject;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements ProviderType plus the runtime contracts for unmarshalling, serializing, ID lookup and
 * validation; the element carries only attributes and no body content.
 */
public class ProviderTypeImpl
    implements ProviderType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * String fields stay null until set or parsed, and serializeAttributes omits a null optional
     * value.
     */
    protected String _AffiliationID;
    /**
     * True once mustUnderstand was given through setMustUnderstand or parsed from input;
     * _MustUnderstand alone can't tell an absent flag from false.
     */
    protected boolean has_MustUnderstand;
    protected boolean _MustUnderstand;
    protected String _Actor;
    protected String _ProviderID;
    /**
     * When parsed, this holds the value returned by the context's ID table; when serialized, it
     * passes through the serializer's onID first.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ProviderType.class;
    }

    public String getAffiliationID() {
        return _AffiliationID;
    }

    public void setAffiliationID(String value) {
        _AffiliationID = value;
    }

    public boolean isMustUnderstand() {
        return _MustUnderstand;
    }

    public void setMustUnderstand(boolean value) {
        // Marking the flag present means even setMustUnderstand(false) makes serializeAttributes
        // write mustUnderstand="false", while never calling it leaves the attribute out.
        _MustUnderstand = value;
        has_MustUnderstand = true;
    }

    public String getActor() {
        return _Actor;
    }

    public void setActor(String value) {
        _Actor = value;
    }

    public String getProviderID() {
        return _ProviderID;
    }

    public void setProviderID(String value) {
        _ProviderID = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, starting in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Left empty because the element has no child content; all data is written by
     * serializeAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes attributes in the same order the Unmarshaller reads them. An optional attribute is
     * written only when its field is non-null or, for mustUnderstand, when has_MustUnderstand is
     * set. A conversion failure goes to Util.handlePrintConversionException, and the attribute is
     * still closed afterwards.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_AffiliationID!= null) {
            context.startAttribute("", "affiliationID");
            try {
                context.text(_AffiliationID, "AffiliationID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // onID lets the serializer record this object under its ID, and the string it
                // returns is what gets written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // providerID is written with no null check, unlike the other attributes, matching the
        // parser, where it is the one attribute without a skip branch.
        context.startAttribute("", "providerID");
        try {
            context.text(_ProviderID, "ProviderID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Actor!= null) {
            context.startAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
            try {
                context.text(_Actor, "Actor");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_MustUnderstand) {
            context.startAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
            try {
                // printBoolean writes the canonical form, so an input of "1" parsed as true is
                // written back out as "true".
                context.text(DatatypeConverter.printBoolean(_MustUnderstand), "MustUnderstand");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Declares the SOAP envelope namespace whenever actor or mustUnderstand will be written, so
     * their qualified names have a namespace in scope; the conditions mirror those in
     * serializeAttributes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_Actor!= null) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/soap/envelope/", null, true);
        }
        if (has_MustUnderstand) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/soap/envelope/", null, true);
        }
    }

    /**
     * Serves the IdentifiableObject contract and returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ProviderType.class;
    }

    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and kept in the static field for later calls;
     * each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses attributes through numbered states. States 0, 3, 6, 9 and 12 wait for affiliationID,
     * id, providerID, actor and mustUnderstand in turn. The state after each of these expects that
     * attribute's text, and the one after that expects the attribute's end. State 15 means done
     * and hands events back to the parent handler. Each event method loops until the event is
     * consumed or passed on.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ProviderTypeImpl.this;
        }

        /**
         * An element start means no further attribute events will come, so the waiting states pull
         * any remaining attributes straight from the context with getAttribute and eatAttribute.
         * Trace with only providerID present: 0 moves to 3, 3 moves to 6, 6 eats providerID and
         * moves to 9, 9 and 12 skip ahead, and state 15 returns control to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        int idx = context.getAttribute("", "affiliationID");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 3;
                            eatText2(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    }
                    // All attributes are handled, so the parent handler takes this element.
                    case  15 : {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case  3 : {
                        int idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 6;
                            eatText4(v);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    }
                    // providerID has no skip branch: when it is missing, the state stays 6 and the
                    // event goes to the base class's enterElement.
                    case  6 : {
                        int idx = context.getAttribute("", "providerID");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 9;
                            eatText5(v);
                            continue;
                        } else {
                            break;
                        }
                    }
                    case  9 : {
                        int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 12;
                            eatText3(v);
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    }
                    case  12 : {
                        int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 15;
                            eatText1(v);
                            continue;
                        } else {
                            state = 15;
                            continue;
                        }
                    }
                    // States inside an attribute, such as 1 or 14, also end up here and go to the
                    // base class.
                    default: {
                        break;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * parseBoolean accepts true, false, 1 and 0 after whitespace is collapsed. If it throws,
         * handleParseConversionException runs and has_MustUnderstand keeps its earlier value.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _MustUnderstand = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_MustUnderstand = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Every eatText method follows this pattern: collapse whitespace, so "  a   b " becomes "a
         * b", store the result, and route any exception to handleParseConversionException.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _AffiliationID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Actor = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the collapsed ID in the context's ID table, and its
                // return value is what gets stored.
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _ProviderID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Does the same pulling of leftover attributes as enterElement, because an end tag can
         * arrive while the handler is still in an attribute-waiting state.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        int idx = context.getAttribute("", "affiliationID");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 3;
                            eatText2(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    }
                    // Everything has been read, so the end tag belongs to the parent handler.
                    case  15 : {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    case  3 : {
                        int idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 6;
                            eatText4(v);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    }
                    case  6 : {
                        int idx = context.getAttribute("", "providerID");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 9;
                            eatText5(v);
                            continue;
                        } else {
                            break;
                        }
                    }
                    case  9 : {
                        int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 12;
                            eatText3(v);
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    }
                    case  12 : {
                        int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 15;
                            eatText1(v);
                            continue;
                        } else {
                            state = 15;
                            continue;
                        }
                    }
                    default: {
                        break;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Names are compared with ==, so a match requires the same String instances as these
         * literals, which holds for interned names. A matching attribute moves to its text state
         * and returns. A non-matching one skips the optional step and retries, so an unexpected
         * attribute walks the state forward until it matches, stops at providerID, or reaches 15.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        if (("affiliationID" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    }
                    case  15 : {
                        // Attributes past mustUnderstand are outside this handler, so control
                        // reverts to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  3 : {
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    }
                    // Any attribute other than providerID goes to the base class instead of
                    // skipping ahead.
                    case  6 : {
                        if (("providerID" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        if (("actor" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    }
                    case  12 : {
                        if (("mustUnderstand" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    }
                    default: {
                        break;
                    }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8, 11 and 14 close the attribute whose text was just read and advance to
         * the next waiting state. Waiting states still pull their attribute from the context here,
         * the same way as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        int idx = context.getAttribute("", "affiliationID");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 3;
                            eatText2(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    }
                    case  2 : {
                        if (("affiliationID" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  15 : {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  3 : {
                        int idx = context.getAttribute("", "id");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 6;
                            eatText4(v);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    }
                    case  5 : {
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  6 : {
                        int idx = context.getAttribute("", "providerID");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 9;
                            eatText5(v);
                            continue;
                        } else {
                            break;
                        }
                    }
                    case  8 : {
                        if (("providerID" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 12;
                            eatText3(v);
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    }
                    case  11 : {
                        if (("actor" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    }
                    case  12 : {
                        int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                        if (idx >= 0) {
                            String v = context.eatAttribute(idx);
                            state  = 15;
                            eatText1(v);
                            continue;
                        } else {
                            state = 15;
                            continue;
                        }
                    }
                    case  14 : {
                        if (("mustUnderstand" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1, 4, 7, 10 and 13 hold the text of the attribute just entered: the text is
         * stored, and the state moves to the matching end state. Waiting states first pull
         * leftover attributes from the context and then loop with the same text. A
         * RuntimeException anywhere goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 : {
                            int idx = context.getAttribute("", "affiliationID");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state  = 3;
                                eatText2(v);
                                // break only leaves the switch; the while loop retries the text in
                                // state 3.
                                break;
                            } else {
                                state = 3;
                                break;
                            }
                        }
                        case  1 : {
                            state = 2;
                            eatText2(value);
                            return ;
                        }
                        case  15 : {
                            revertToParentFromText(value);
                            return ;
                        }
                        case  3 : {
                            int idx = context.getAttribute("", "id");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state  = 6;
                                eatText4(v);
                                break;
                            } else {
                                state = 6;
                                break;
                            }
                        }
                        case  4 : {
                            state = 5;
                            eatText4(value);
                            return ;
                        }
                        case  6 : {
                            int idx = context.getAttribute("", "providerID");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state  = 9;
                                eatText5(v);
                                break;
                            } else {
                                // Without providerID the text is not consumed, and the state stays
                                // 6.
                                return ;
                            }
                        }
                        case  7 : {
                            state = 8;
                            eatText5(value);
                            return ;
                        }
                        case  9 : {
                            int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state  = 12;
                                eatText3(v);
                                break;
                            } else {
                                state = 12;
                                break;
                            }
                        }
                        case  10 : {
                            state = 11;
                            eatText3(value);
                            return ;
                        }
                        case  12 : {
                            int idx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state  = 15;
                                eatText1(v);
                                break;
                            } else {
                                state = 15;
                                break;
                            }
                        }
                        case  13 : {
                            state = 14;
                            eatText1(value);
                            return ;
                        }
                        // Text arriving in an end state such as 2 or 14 is ignored.
                        default: {
                            return ;
                        }
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
