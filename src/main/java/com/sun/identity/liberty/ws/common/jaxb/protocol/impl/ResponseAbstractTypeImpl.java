/*
 * Maps a Liberty response header to XML and back: the major and minor versions, response ID,
 * optional InResponseTo and Recipient, issue instant, and an optional XML-DSig Signature child.
 * Setters fill the fields, and the serialize methods write them out through an XMLSerializer as
 * attributes plus one optional child element. The inner Unmarshaller reads them back as a numbered
 * state machine driven by element, attribute and text events. It walks the attributes in a fixed
 * order, then the optional Signature, and hands control back to the parent handler when done.
 * Fields are protected and shared between the outer object and the handler, which writes into the
 * enclosing instance.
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
import com.sun.identity.liberty.ws.common.jaxb.protocol.ResponseAbstractType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType;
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
 * Java content class for ResponseAbstractType complex type.
 */
public class ResponseAbstractTypeImpl
        implements ResponseAbstractType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject,
                ValidatableObject {
    /**
     * Required attribute on output. serializeAttributes writes it even when null, and it is parsed
     * from a whitespace-collapsed string with DatatypeConverter.parseInteger.
     */
    protected BigInteger _MinorVersion;
    /**
     * Serves as this object's XML ID. On output it goes through the serializer's onID, on input
     * through the context's ID table, and ____jaxb____getId returns it.
     */
    protected String _ResponseID;
    /**
     * Optional attribute. serializeAttributes omits it when null, and a missing attribute on input
     * leaves it untouched.
     */
    protected String _InResponseTo;
    /**
     * Optional like _InResponseTo: it is skipped on output when null and is only set when the
     * attribute is present.
     */
    protected String _Recipient;
    /**
     * Converted both ways by DateTimeType.theInstance, so its text form follows the XML Schema
     * dateTime lexical rules.
     */
    protected Calendar _IssueInstant;
    /**
     * Holds either a SignatureElementImpl, which carries its own Signature tag, or a bare
     * SignatureTypeImpl. serializeBody checks which of the two is present to decide whether it
     * must write the tag itself.
     */
    protected SignatureType _Signature;
    protected BigInteger _MajorVersion;
    /**
     * A public static reference to JAXBVersion. Linking this class therefore also needs
     * JAXBVersion on the classpath.
     */
    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ResponseAbstractType.class;
    }

    /**
     * Gets the value of the MinorVersion property.
     * 
     * @return BigInteger value of the property.
     */
    public BigInteger getMinorVersion() {
        return _MinorVersion;
    }

    /**
     * Sets the value of the MinorVersion property.
     * 
     * @param value
     *            BigInteger value to set to the property.
     */
    public void setMinorVersion(BigInteger value) {
        this._MinorVersion = value;
    }

    /**
     * Gets the value of the ResponseID property.
     * 
     * @return String value of the property.
     */
    public String getResponseID() {
        return _ResponseID;
    }

    /**
     * Sets the value of the ResponseID property.
     * 
     * @param value
     *            String value to set to the property.
     */
    public void setResponseID(String value) {
        this._ResponseID = value;
    }

    /**
     * Gets the value of the InResponseTo property.
     * 
     * @return String value of the property.
     */
    public String getInResponseTo() {
        return _InResponseTo;
    }

    /**
     * Sets the value of the InResponseTo property.
     * 
     * @param value
     *            String value to set to the property.
     */
    public void setInResponseTo(String value) {
        this._InResponseTo = value;
    }

    /**
     * Gets the value of the Recipient property.
     * 
     * @return String value of the property.
     */
    public String getRecipient() {
        return _Recipient;
    }

    /**
     * Sets the value of the Recipient property.
     * 
     * @param value
     *            String value to set to the property.
     */
    public void setRecipient(String value) {
        this._Recipient = value;
    }

    /**
     * Gets the value of the IssueInstant property.
     * 
     * @return Calendar value of the property.
     */
    public Calendar getIssueInstant() {
        return _IssueInstant;
    }

    /**
     * Sets the value of the IssueInstant property.
     * 
     * @param value
     *            Calendar value to set to the property.
     */
    public void setIssueInstant(Calendar value) {
        this._IssueInstant = value;
    }

    /**
     * Gets the value of the Signature property.
     * 
     * @return SignatureType value of the property.
     */
    public SignatureType getSignature() {
        return _Signature;
    }

    /**
     * Sets the value of the Signature property.
     * 
     * @param value
     *            SignatureType value to set to the property.
     */
    public void setSignature(SignatureType value) {
        // No check is made here. Whether the value implements Element later decides the
        // serialization path in serializeBody, serializeAttributes and serializeURIs.
        this._Signature = value;
    }

    /**
     * Gets the value of the MajorVersion property.
     * 
     * @return BigInteger value of the property.
     */
    public BigInteger getMajorVersion() {
        return _MajorVersion;
    }

    /**
     * Sets the value of the MajorVersion property.
     * 
     * @param value
     *            BigInteger value to set to the property.
     */
    public void setMajorVersion(BigInteger value) {
        this._MajorVersion = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land in this
     * object's fields rather than in a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.protocol.impl.ResponseAbstractTypeImpl.Unmarshaller(
                context);
    }

    /**
     * Emits the only child content, the Signature. An Element-typed value writes its own start and
     * end tags. A type-only value is wrapped in an explicit xmldsig Signature element here, so the
     * output is the same element in both cases. A null signature produces no body.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsBody(((JAXBObject)_Signature), "Signature");
            } else {
                // The calls must follow the serializer's order: open the tag, declare namespaces,
                // close declarations, write attributes, close attributes, write content, end the
                // tag. Running childAsAttributes before endNamespaceDecls would break that
                // sequence.
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
                context.childAsURIs(((JAXBObject)_Signature), "Signature");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)_Signature), "Signature");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_Signature), "Signature");
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in alphabetical name order. The two optional ones, InResponseTo and
     * Recipient, are written only when non-null. IssueInstant, MajorVersion, MinorVersion and
     * ResponseID are started unconditionally. Any conversion failure is passed to
     * Util.handlePrintConversionException instead of ending the method, and the matching
     * endAttribute still runs afterwards.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        if (_InResponseTo!= null) {
            context.startAttribute("", "InResponseTo");
            try {
                context.text(((String) _InResponseTo), "InResponseTo");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "IssueInstant");
        try {
            // DateTimeType turns the Calendar into its lexical dateTime string. The second
            // argument is a null serialization context.
            context.text(DateTimeType.theInstance.serializeJavaObject(_IssueInstant, null), "IssueInstant");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "MajorVersion");
        try {
            // printInteger renders the BigInteger in decimal. For example, a value of 1 becomes
            // the text "1".
            context.text(DatatypeConverter.printInteger(_MajorVersion), "MajorVersion");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "MinorVersion");
        try {
            context.text(DatatypeConverter.printInteger(_MinorVersion), "MinorVersion");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Recipient!= null) {
            context.startAttribute("", "Recipient");
            try {
                context.text(((String) _Recipient), "Recipient");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "ResponseID");
        try {
            // onID records this object as the owner of the ID before the text is written, which
            // ties the output to the identity returned by ____jaxb____getId.
            context.text(context.onID(this, _ResponseID), "ResponseID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only an Element-typed signature contributes here. Its attributes and namespace URIs join
        // this element's pass, while a type-only signature emits its own inside the wrapper
        // written by serializeBody.
        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsAttributes(((JAXBObject)_Signature), "Signature");
            }
        }
    }

    /**
     * Contributes namespace URIs only for an Element-typed signature, for the same reason as the
     * signature branch at the end of serializeAttributes. This class has no namespaced attributes
     * of its own.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsURIs(((JAXBObject)_Signature), "Signature");
            }
        }
    }

    /**
     * Returns the response ID as this object's identifier for the IdentifiableObject contract. It
     * is the same value serializeAttributes passes to onID.
     */
    public String ____jaxb____getId() {
        return _ResponseID;
    }

    public Class getPrimaryInterface() {
        return ResponseAbstractType.class;
    }

    /**
     * Shared by every instance and filled lazily by the first createRawValidator call. After that
     * it is reused instead of being deserialized again.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the schema grammar once, caches it in the static field, and wraps it in a new
     * REDocumentDeclaration on each call. Each caller therefore gets its own validator over a
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses the element with numbered states. 0, 3, 6, 9, 12 and 15 expect InResponseTo,
     * IssueInstant, MajorVersion, MinorVersion, Recipient and ResponseID in that order. The two
     * states after each one mean "inside the attribute, awaiting text" and "text read, awaiting
     * attribute end". State 18 expects an optional Signature, 19 and 20 are inside a wrapped
     * Signature, and 21 means finished, which returns control to the parent handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets a caller start parsing partway through, at any state number, instead of at the
         * beginning.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ResponseAbstractTypeImpl, the object whose fields this handler
         * fills.
         */
        public Object owner() {
            return ResponseAbstractTypeImpl.this;
        }

        /**
         * Like the other event methods, it first tries to read pending attributes straight from
         * the context in the fixed order, then reacts to the element. For example, with
         * MajorVersion="1", MinorVersion="0", IssueInstant and ResponseID present but no optional
         * attributes, the states run 0→3→6→9→12→15→18 within a single call. Then a Signature
         * element spawns a child handler, and anything else moves to state 21.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // continue outer re-runs the switch with the new state, so one event can advance
            // through several states. A plain break hands the event to the superclass handler.
            outer:
            while (true) {
                switch(state) {
                    case  0 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "InResponseTo");
                            // InResponseTo is optional. Whether or not it is found, parsing moves
                            // on to state 3, and eatText4 stores its collapsed value only when
                            // present.
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(vv);
                                continue outer;
                            }
                            // Skipping ahead here is what makes the attribute optional. The
                            // required states below break out to the superclass instead when their
                            // attribute is missing.
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(vv);
                                continue outer;
                            }
                            // IssueInstant is required. Without it the event is not consumed here
                            // and goes to super.enterElement.
                            break;
                        }
                    case  6 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "MajorVersion");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 9;
                                eatText5(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  9 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "MinorVersion");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 12;
                                eatText1(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  12 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "Recipient");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 15;
                                eatText6(vv);
                                continue outer;
                            }
                            // Recipient is optional, so as at state 0, parsing moves to state 15
                            // whether or not the attribute exists.
                            state = 15;
                            continue outer;
                        }
                    case  15 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "ResponseID");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 18;
                                eatText3(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  18 :
                        // Names are compared with ==, which only matches when the passed strings
                        // are the very same instances as these literals. A matching element spawns
                        // a SignatureElementImpl child, and this handler resumes at state 21 when
                        // that child finishes.
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = ((SignatureElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureElementImpl.class),  21 , ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        // Any other element means there is no signature. State 21 then hands the
                        // element to the parent, since it belongs to the following content.
                        state = 21;
                        continue outer;
                    // Reached after the Signature start tag was accepted with its attributes
                    // pushed. A pending Id attribute is consumed first, and the same event is then
                    // forwarded to whichever handler the context now reports as current.
                    case  19 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // Without an Id, the SignedInfo element starts the signature body. A
                            // SignatureTypeImpl child handler is spawned, and it resumes this
                            // handler at state 20, where the Signature end tag is expected.
                            if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl.class),  20 , ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl.class),  20 , ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            break;
                        }
                    case  21 :
                        // Parsing is complete, so the element is passed back to the parent handler
                        // to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Collapses XML whitespace (trims the ends and folds inner runs to one space) and parses
         * the result as a decimal integer. For example, " 2 " becomes 2. A parse failure goes to
         * handleParseConversionException and leaves the field unchanged.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _MinorVersion = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses the text and lets DateTimeType build the Calendar. Invalid lexical forms are
         * reported through handleParseConversionException.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                _IssueInstant = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Registers the collapsed ID in the context's ID table and stores the value that call
         * returns, so later references can resolve to this object.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                _ResponseID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the whitespace-collapsed text as is, with no further conversion.
         */
        private void eatText4(final String value)
                throws SAXException {
            try {
                _InResponseTo = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String value)
                throws SAXException {
            try {
                _MajorVersion = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same handling as InResponseTo: collapse, then store the string.
         */
        private void eatText6(final String value)
                throws SAXException {
            try {
                _Recipient = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute pre-check as enterElement. Reaching an end tag at state 18 means
         * no signature was present, so control moves to state 21 and the end tag is passed to the
         * parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            outer:
            while (true) {
                switch(state) {
                    case  0 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "InResponseTo");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(vv);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  6 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "MajorVersion");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 9;
                                eatText5(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  9 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "MinorVersion");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 12;
                                eatText1(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  12 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "Recipient");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 15;
                                eatText6(vv);
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        }
                    case  15 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "ResponseID");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 18;
                                eatText3(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  18 :
                        state = 21;
                        continue outer;
                    case  19 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    // The wrapped signature body has finished. The matching Signature end tag pops
                    // the attributes pushed when the tag was entered, which keeps the context's
                    // attribute stack balanced.
                    case  20 :
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        // The end tag belongs to the parent element, so the parent handler
                        // processes it.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes that arrive as separate events. A matching name moves from a base
         * state to its "awaiting text" state, for example 3→4 for IssueInstant. Optional
         * attributes at states 0 and 12 are skipped when the name differs, and required ones break
         * out to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            outer:
            while (true) {
                switch(state) {
                    case  0 :
                        if (("InResponseTo" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("IssueInstant" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("MajorVersion" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("MinorVersion" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("Recipient" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        if (("ResponseID" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    // Any attribute event after ResponseID is outside this type's attributes, so
                    // parsing ends and the parent handles it.
                    case  18 :
                        state = 21;
                        continue outer;
                    case  19 :
                        // An Id attribute event inside the wrapped Signature starts a
                        // SignatureTypeImpl child directly. The child resumes this handler at
                        // state 20.
                        if (("Id" == ___local)&&("" == ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl.class),  20 , ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes the attribute opened by enterAttribute. Each "text read" state (2, 5, 8, 11, 14,
         * 17) accepts only the end of its own attribute and then advances to the next base state,
         * for example 5→6 after IssueInstant. Base states repeat the same attribute pre-check as
         * the other handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            outer:
            while (true) {
                switch(state) {
                    case  0 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "InResponseTo");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(vv);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        }
                    case  2 :
                        if (("InResponseTo" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  5 :
                        if (("IssueInstant" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "MajorVersion");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 9;
                                eatText5(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  8 :
                        if (("MajorVersion" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "MinorVersion");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 12;
                                eatText1(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  11 :
                        if (("MinorVersion" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "Recipient");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 15;
                                eatText6(vv);
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        }
                    case  14 :
                        if (("Recipient" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "ResponseID");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 18;
                                eatText3(vv);
                                continue outer;
                            }
                            break;
                        }
                    case  17 :
                        if (("ResponseID" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  19 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute text arrives here. In an "awaiting text" state (1, 4, 7, 10, 13, 16) the
         * matching eatText method parses the value and the state advances to "awaiting attribute
         * end". Text in other states without a case is dropped, because there is no superclass
         * fallback after the switch.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                outer:
                while (true) {
                    switch(state) {
                        case  0 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "InResponseTo");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText4(vv);
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            }
                        case  1 :
                            state = 2;
                            eatText4(value);
                            return ;
                        case  3 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "IssueInstant");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText2(vv);
                                    continue outer;
                                }
                                // Unlike the element handlers, a missing required attribute here
                                // just returns, so the text is ignored rather than passed to a
                                // superclass handler.
                                return ;
                            }
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "MajorVersion");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText5(vv);
                                    continue outer;
                                }
                                return ;
                            }
                        case  7 :
                            state = 8;
                            eatText5(value);
                            return ;
                        case  9 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "MinorVersion");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText1(vv);
                                    continue outer;
                                }
                                return ;
                            }
                        case  10 :
                            state = 11;
                            eatText1(value);
                            return ;
                        case  12 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "Recipient");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 15;
                                    eatText6(vv);
                                    continue outer;
                                }
                                state = 15;
                                continue outer;
                            }
                        case  13 :
                            state = 14;
                            eatText6(value);
                            return ;
                        case  15 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "ResponseID");
                                if (attIdx >= 0) {
                                    final String vv = context.eatAttribute(attIdx);
                                    state = 18;
                                    eatText3(vv);
                                    continue outer;
                                }
                                return ;
                            }
                        case  16 :
                            state = 17;
                            eatText3(value);
                            return ;
                        case  18 :
                            state = 21;
                            continue outer;
                        case  19 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "Id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  21 :
                            // Text after parsing ends belongs to the parent element and is passed
                            // back to it.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text, including one from a conversion
                // method, is reported through handleUnexpectedTextException together with the
                // offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
