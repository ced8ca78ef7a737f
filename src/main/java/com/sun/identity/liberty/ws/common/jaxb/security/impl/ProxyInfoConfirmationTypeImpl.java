/*
 * Holds a proxy-info confirmation record (an assertion ID reference, an issuer, an issue instant,
 * an optional id and an optional XML signature) and converts it to and from XML. Writing runs in
 * phases: serializeURIs, then serializeAttributes for the id, then serializeBody for the child
 * elements in a fixed order. Reading is done by the inner Unmarshaller, a state machine that takes
 * SAX-style events and fills the fields of its enclosing instance. It reads the id first and then
 * each child element in the same order the serializer writes them. createRawValidator supplies a
 * schema-based declaration used for validation.
 */
package com.sun.identity.liberty.ws.common.jaxb.security.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.security.ProxyInfoConfirmationType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.util.Calendar;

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

public class ProxyInfoConfirmationTypeImpl implements ProxyInfoConfirmationType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    /**
     * Fields are shared by the getters, the serializer and the Unmarshaller; of these, only _Id
     * and _Signature are checked for null before being written.
     */
    protected String _Issuer;
    protected String _AssertionIDReference;
    protected String _Id;
    /**
     * Converted through DateTimeType in both directions, as xsd dateTime text.
     */
    protected Calendar _IssueInstant;
    protected SignatureType _Signature;
    /**
     * Public constant tying this class to JAXBVersion.
     */
    public final static Class version = JAXBVersion.class;
    /**
     * Built lazily by createRawValidator and then shared by every instance, since the field is
     * static.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ProxyInfoConfirmationType.class;
    }

    public String getIssuer() {
        return _Issuer;
    }

    public void setIssuer(String value) {
        _Issuer = value;
    }

    public String getAssertionIDReference() {
        return _AssertionIDReference;
    }

    public void setAssertionIDReference(String value) {
        _AssertionIDReference = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public Calendar getIssueInstant() {
        return _IssueInstant;
    }

    public void setIssueInstant(Calendar value) {
        _IssueInstant = value;
    }

    public SignatureType getSignature() {
        return _Signature;
    }

    public void setSignature(SignatureType value) {
        _Signature = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the children in the order the Unmarshaller expects them: AssertionIDReference,
     * Issuer, IssueInstant, then Signature if one is set. Changing the order here without changing
     * the state numbers would break round-tripping.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // AssertionIDReference sits in the SAML 1.0 assertion namespace, while Issuer and
        // IssueInstant below use the Liberty security namespace.
        context.startElement("urn:oasis:names:tc:SAML:1.0:assertion", "AssertionIDReference");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AssertionIDReference, "AssertionIDReference");
        } catch (Exception e) {
            // Conversion failures are passed to the shared handler rather than thrown from here.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("urn:liberty:sec:2003-08", "Issuer");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Issuer, "Issuer");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("urn:liberty:sec:2003-08", "IssueInstant");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // The Calendar is formatted as dateTime text before being written; a null or
            // unformattable value ends up in the catch below.
            context.text(DateTimeType.theInstance.serializeJavaObject(_IssueInstant, null), "IssueInstant");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Signature is optional; with no signature, the body ends after IssueInstant.
        if (_Signature != null) {
            // An Element-typed signature writes its own tag, so only its body is delegated.
            if (_Signature instanceof Element) {
                context.childAsBody(((JAXBObject) _Signature), "Signature");
            } else {
                // A plain SignatureType has no tag of its own, so one is opened here. URIs must
                // come before endNamespaceDecls and attributes before endAttributes, then the
                // body, matching the serializer's phase order.
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
                context.childAsURIs(((JAXBObject) _Signature), "Signature");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Signature), "Signature");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Signature), "Signature");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The id attribute is written only when set.
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // onID registers this object under the id with the serializer and yields the text
                // to write.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // For an Element-typed signature, the attribute phase is passed along, mirroring the URI
        // phase in serializeURIs.
        if ((_Signature!= null)&&(_Signature instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Signature), "Signature");
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if ((_Signature!= null)&&(_Signature instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Signature), "Signature");
        }
    }

    /**
     * Returns the raw id for identifier lookups, without the whitespace processing done on parse.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ProxyInfoConfirmationType.class;
    }

    /**
     * Builds the schema grammar once and reuses it, but returns a new REDocumentDeclaration on
     * every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States, traced: 0 checks for an id attribute; 1 and 2 read id as a separate attribute event;
     * 3 to 5 handle AssertionIDReference (start, text, end); 6 to 8 handle Issuer; 9 to 11 handle
     * IssueInstant; 12 waits for an optional Signature; 13 hands control back to the parent; 14
     * and 15 cover signature content read inline.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a caller resume parsing part-way through by setting the starting state directly.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled, which is the enclosing instance.
         */
        public Object owner() {
            return ProxyInfoConfirmationTypeImpl.this;
        }

        /**
         * The loop re-runs the switch after a state change made with continue, so one event can
         * pass through several states. Events that no state accepts fall through to the base
         * handler at the end.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // The id may already be in the attribute list of the current element, so it is
                    // eaten here before any content. With or without it, parsing moves on to state
                    // 3.
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatId(v);
                            // Re-dispatches the same start tag in state 3, so it is matched as
                            // AssertionIDReference.
                            continue;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        // Example: in state 3, a start tag for AssertionIDReference pushes its
                        // attributes and moves to 4. Text "abc" then moves to 5 and stores "abc",
                        // and the end tag moves to 6.
                        if (("AssertionIDReference" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("Issuer" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("IssueInstant" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 10;
                            return ;
                        }
                        break;
                    // After IssueInstant, only a Signature start tag is taken here. Any other tag
                    // moves to 13, so the parent handles it.
                    case  12 :
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Parsing is handed to a new SignatureElementImpl child, which is
                            // stored at once. When that child finishes, control comes back in
                            // state 13.
                            _Signature = ((SignatureElementImpl) spawnChildFromEnterElement((SignatureElementImpl.class), 13, ___uri, ___local, ___qname, attributes));
                            return ;
                        } else {
                            if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                context.pushAttributes(attributes, false);
                                state = 14;
                                return ;
                            } else {
                                state = 13;
                                continue outer;
                            }
                        }
                    // This object is complete; the event belongs to the enclosing element and is
                    // passed back up to it.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attributes);
                        return ;
                    // Inside a signature read inline, an Id attribute is consumed and the event is
                    // re-sent to whatever handler is current.
                    case  14 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attributes);
                            return ;
                        }
                        if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 15, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 15, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attributes);
        }

        /**
         * Whitespace is collapsed, then the id is registered in the context's ID table, and the
         * value that call returns is stored.
         */
        private void eatId(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags close each child in turn: 5 to 6, 8 to 9, 11 to 12. Each pops the attributes
         * pushed by the matching start tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // An end tag can also be the first event, for example for an empty element, so
                    // the id check is repeated here.
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatId(v);
                            continue;
                        }
                        state = 3;
                        continue outer;
                    case  5 :
                        if (("AssertionIDReference" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("Issuer" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("IssueInstant" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    // An end tag while waiting for Signature means none was given: move to 13 and
                    // let the parent process its own end tag.
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closing the inline Signature element also ends this object's content.
                    case  15 :
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This path is used when the id arrives as a separate attribute event rather than through
         * the attribute list. State 1 then waits for its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        if (("Id" == ___local)&&("" == ___uri)) {
                            // An Id attribute on inline signature content starts a
                            // SignatureTypeImpl child, which resumes this handler in state 15.
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((SignatureTypeImpl.class), 15, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closing the id attribute (state 2) moves on to the first child element in state 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatId(v);
                            continue;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Each text state advances the state before storing the value. If storing reports an
         * error, the state has already moved past the consumed text. States 1, 4, 7 and 10 map to
         * the id, AssertionIDReference, Issuer and IssueInstant.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    try {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatId(v);
                                    continue;
                                }
                                state = 3;
                                continue outer;
                            case  1 :
                                state = 2;
                                eatId(value);
                                return ;
                            case  4 :
                                state = 5;
                                eatAssertionIDReference(value);
                                return ;
                            case  7 :
                                state = 8;
                                eatIssuer(value);
                                return ;
                            case  10 :
                                state = 11;
                                eatIssueInstant(value);
                                return ;
                            // Text while waiting for Signature means the signature is absent, so
                            // the text is handed to the parent.
                            case  12 :
                                state = 13;
                                continue outer;
                            case  13 :
                                revertToParentFromText(value);
                                return ;
                            case  14 :
                                attIdx = context.getAttribute("", "Id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                break;
                        }
                        break;
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                        return ;
                    }
                }
            } finally {
            }
        }

        /**
         * Leading, trailing and repeated inner whitespace is collapsed before storing.
         */
        private void eatAssertionIDReference(final String value)
            throws SAXException
        {
            try {
                _AssertionIDReference = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed, then the text is parsed as an xsd dateTime into a Calendar. A
         * parse failure goes to handleParseConversionException and leaves the field unset.
         */
        private void eatIssueInstant(final String value)
            throws SAXException
        {
            try {
                _IssueInstant = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Unlike the id, AssertionIDReference and IssueInstant, the issuer text is stored exactly
         * as received, with no whitespace processing.
         */
        private void eatIssuer(final String value)
            throws SAXException
        {
            try {
                _Issuer = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
