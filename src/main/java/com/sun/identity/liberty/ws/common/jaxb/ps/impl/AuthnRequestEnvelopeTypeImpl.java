/*
 * Maps an authentication request envelope in the "urn:liberty:iff:2003-08" namespace to Java
 * fields, building on the base request envelope binding it extends. The setters fill the fields.
 * serializeURIs, serializeAttributes and serializeBody each run the superclass pass first and then
 * add this type's children. Children are written in a fixed order: AuthnRequest, ProviderID,
 * optional ProviderName, AssertionConsumerServiceURL, optional IDPList, optional IsPassive.
 * Parsing runs the other way through the inner Unmarshaller, a state machine fed by
 * UnmarshallingContext callbacks. It first lets the base envelope's handler consume inherited
 * content, then walks these children in the same order and writes each value into the enclosing
 * object's fields.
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
import com.sun.identity.liberty.ws.common.jaxb.ps.AuthnRequestEnvelopeType;
import com.sun.identity.liberty.ws.common.jaxb.ps.AuthnRequestType;
import com.sun.identity.liberty.ws.common.jaxb.ps.IDPListType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AuthnRequestEnvelopeTypeImpl extends RequestEnvelopeTypeImpl
    implements AuthnRequestEnvelopeType,  JAXBObject,
    UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * serializeBody writes this child with no null check and casts it to JAXBObject. Whether it
     * gets its own wrapper tag depends on whether the value implements javax.xml.bind.Element.
     */
    protected AuthnRequestType _AuthnRequest;
    /**
     * Optional child: serializeBody skips the ProviderName element while this is null. Parsed text
     * is stored verbatim, unlike ProviderID.
     */
    protected java.lang.String _ProviderName;
    /**
     * A primitive boolean cannot be null, so this flag is what separates "IsPassive absent" from
     * "IsPassive is false". setIsPassive and eatText4 set it, and serializeBody emits IsPassive
     * only while it is true.
     */
    protected boolean has_IsPassive = false;
    protected boolean _IsPassive;
    /**
     * Optional child. The Unmarshaller may fill it with either an IDPListElementImpl (state 11) or
     * an IDPListTypeImpl (state 16).
     */
    protected IDPListType _IDPList;
    /**
     * serializeBody writes this unconditionally. When parsed, the text is whitespace-collapsed
     * first.
     */
    protected java.lang.String _AssertionConsumerServiceURL;
    /**
     * serializeBody always writes this, like the service URL. Parsed text is collapsed the same
     * way.
     */
    protected java.lang.String _ProviderID;

    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Built lazily by the first createRawValidator call and then shared by every instance of this
     * class.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthnRequestEnvelopeType.class;
    }

    public AuthnRequestType getAuthnRequest() {
        return _AuthnRequest;
    }

    public void setAuthnRequest(AuthnRequestType value) {
        _AuthnRequest = value;
    }

    public java.lang.String getProviderName() {
        return _ProviderName;
    }

    public void setProviderName(java.lang.String value) {
        _ProviderName = value;
    }

    /**
     * Returns false both after an explicit setIsPassive(false) and when no value was ever given;
     * only has_IsPassive tells the two apart.
     */
    public boolean isIsPassive() {
        return _IsPassive;
    }

    /**
     * Setting any value, false included, marks IsPassive as present. From then on serializeBody
     * emits the element, and no method here clears the mark.
     */
    public void setIsPassive(boolean value) {
        _IsPassive = value;
        has_IsPassive = true;
    }

    public IDPListType getIDPList() {
        return _IDPList;
    }

    public void setIDPList(IDPListType value) {
        _IDPList = value;
    }

    public java.lang.String getAssertionConsumerServiceURL() {
        return _AssertionConsumerServiceURL;
    }

    public void setAssertionConsumerServiceURL(java.lang.String value) {
        _AssertionConsumerServiceURL = value;
    }

    public java.lang.String getProviderID() {
        return _ProviderID;
    }

    public void setProviderID(java.lang.String value) {
        _ProviderID = value;
    }

    /**
     * The returned handler writes into this same instance, as owner() shows, rather than creating
     * a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthnRequestEnvelopeTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The inherited envelope content is written before this type's children. The Unmarshaller
        // reads in the same order: the base handler runs in states 0 to 1 before this type's
        // elements are matched.
        super.serializeBody(context);
        // An Element value carries its own tag, so only its body is written. A plain type value
        // needs the AuthnRequest wrapper here, written as start tag, namespace declarations,
        // attributes, then content, in the order the serializer's calls require.
        if (_AuthnRequest instanceof javax.xml.bind.Element) {
            context.childAsBody(((JAXBObject) _AuthnRequest), "AuthnRequest");
        } else {
            context.startElement("urn:liberty:iff:2003-08", "AuthnRequest");
            context.childAsURIs(((JAXBObject) _AuthnRequest), "AuthnRequest");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AuthnRequest), "AuthnRequest");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AuthnRequest), "AuthnRequest");
            context.endElement();
        }
        // ProviderID is always emitted. A failure while converting the text goes to
        // Util.handlePrintConversionException instead of leaving serializeBody directly.
        context.startElement("urn:liberty:iff:2003-08", "ProviderID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ProviderID, "ProviderID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_ProviderName != null) {
            context.startElement("urn:liberty:iff:2003-08", "ProviderName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_ProviderName, "ProviderName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // AssertionConsumerServiceURL is required, so it is written without checking for null,
        // like ProviderID.
        context.startElement("urn:liberty:iff:2003-08", "AssertionConsumerServiceURL");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_AssertionConsumerServiceURL, "AssertionConsumerServiceURL");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // IDPList uses the same choice as AuthnRequest between an Element and a wrapper, but
        // passes an empty field name to the serializer.
        if (_IDPList != null) {
            if (_IDPList instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _IDPList), "");
            } else {
                context.startElement("urn:liberty:iff:2003-08", "IDPList");
                context.childAsURIs(((JAXBObject) _IDPList), "");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _IDPList), "");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _IDPList), "");
                context.endElement();
            }
        }
        // Gated on has_IsPassive, so a never-set value is left out. An explicit false is still
        // printed through printBoolean as "false".
        if (has_IsPassive) {
            context.startElement("urn:liberty:iff:2003-08", "IsPassive");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_IsPassive), "IsPassive");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Only children that implement Element get their attribute pass here. For the wrapped case,
     * serializeBody calls childAsAttributes itself between the wrapper's start tag and
     * endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
        if (_AuthnRequest instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((JAXBObject) _AuthnRequest), "AuthnRequest");
        }
        if ((_IDPList!= null)&&(_IDPList instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((JAXBObject) _IDPList), "");
        }
    }

    /**
     * Same split as serializeAttributes. Namespace URIs of Element children are gathered here,
     * while wrapped children declare theirs inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
        if (_AuthnRequest instanceof javax.xml.bind.Element) {
            context.childAsURIs(((JAXBObject) _AuthnRequest), "AuthnRequest");
        }
        if ((_IDPList!= null)&&(_IDPList instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((JAXBObject) _IDPList), "");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return AuthnRequestEnvelopeType.class;
    }

    /**
     * The grammar is deserialized once and cached in the static field. Each call then returns a
     * new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Expected flow: state 0 hands off to the base envelope handler, which returns in state 1.
     * Then AuthnRequest (1→2), ProviderID (2→3→4→5), optional ProviderName (5→6→7→8),
     * AssertionConsumerServiceURL (8→9→10→11), optional IDPList (11→12), optional IsPassive
     * (12→13→14→15). State 15 returns control to the parent. Example: an envelope with no optional
     * children that closes while in state 11 moves 11→12→15, then calls
     * revertToParentFromLeaveElement.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Runs the public constructor first and then overwrites state, so the handler resumes at
         * startState instead of the initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields this handler assigns.
         */
        public Object owner() {
            return (AuthnRequestEnvelopeTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // "continue outer" re-dispatches the same event after a state change, which lets
            // optional children be skipped without consuming the event. An unmatched case breaks
            // out to super.enterElement.
            outer:
            while (true) {
                switch (state) {
                    // In state 0 any event spawns the base RequestEnvelopeTypeImpl handler, so
                    // inherited content is always parsed first. That handler hands control back in
                    // state 1.
                    case  0 :
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    // Consumes a pending consent or IssueInstant attribute, then replays the same
                    // element event to whichever handler is now current in the context.
                    case  18 :
                        attIdx = context.getAttribute("", "consent");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  1 :
                        // A child handler builds an AuthnRequestElementImpl and assigns it to
                        // _AuthnRequest. This machine resumes in state 2 when that child finishes.
                        if (("AuthnRequest" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _AuthnRequest = ((AuthnRequestElementImpl) spawnChildFromEnterElement((AuthnRequestElementImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AuthnRequest" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return ;
                        }
                        break;
                    case  2 :
                        // ProviderID has no skip branch: any other element falls through to
                        // super.enterElement. State 3 then waits for its text.
                        if (("ProviderID" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 3;
                            return ;
                        }
                        break;
                    // ProviderName is optional. If another element arrives, the state jumps to 8
                    // and the same element is retried as AssertionConsumerServiceURL.
                    case  5 :
                        if (("ProviderName" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 6;
                            return ;
                        }
                        state = 8;
                        continue outer;
                    case  8 :
                        if (("AssertionConsumerServiceURL" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        break;
                    // Every child is done, so any further element belongs to the enclosing content
                    // and is handed back to the parent handler.
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  11 :
                        // An IDPList element is parsed by an IDPListElementImpl child, and parsing
                        // resumes at state 12. Any other element skips IDPList and is retried in
                        // state 12.
                        if (("IDPList" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _IDPList = ((IDPListElementImpl) spawnChildFromEnterElement((IDPListElementImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IDPList" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        // IsPassive is optional. Without it the state becomes 15, and the element
                        // is passed back to the parent.
                        if (("IsPassive" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue outer;
                    case  16 :
                        // Inside an IDPList wrapper, IDPEntries starts an IDPListTypeImpl child
                        // that fills _IDPList and resumes in state 17.
                        if (("IDPEntries" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _IDPList = ((IDPListTypeImpl) spawnChildFromEnterElement((IDPListTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IDPEntries" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _IDPList = ((IDPListTypeImpl) spawnChildFromEnterElement((IDPListTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // A closing tag seen before any content still goes through the base envelope
                    // handler first, exactly as in enterElement.
                    case  0 :
                        spawnHandlerFromLeaveElement((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    // Closing the IDPList wrapper after its entries pops the attributes pushed in
                    // state 11 and continues at the optional IsPassive.
                    case  17 :
                        if (("IDPList" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    // A closing tag in state 5 means ProviderName was absent, so the event is
                    // retried at state 8.
                    case  5 :
                        state = 8;
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "consent");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closing ProviderID after its text pops the attributes pushed on entry and
                    // moves to the optional ProviderName.
                    case  4 :
                        if (("ProviderID" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Cases 11 and 12 form a skip chain. A closing tag with no IDPList or
                    // IsPassive moves 11→12→15 and ends in revertToParentFromLeaveElement.
                    case  11 :
                        state = 12;
                        continue outer;
                    // Closing the AuthnRequest wrapper resumes at state 2, the same point the
                    // element child path reaches.
                    case  19 :
                        if (("AuthnRequest" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    // Closing AssertionConsumerServiceURL moves to state 11, where the optional
                    // IDPList may follow.
                    case  10 :
                        if (("AssertionConsumerServiceURL" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // Closing ProviderName leads to the required AssertionConsumerServiceURL.
                    case  7 :
                        if (("ProviderName" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue outer;
                    // Closing IsPassive completes the children, so the next event reverts to the
                    // parent.
                    case  14 :
                        if (("IsPassive" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Only the hand-off states and the optional skip chain react here, so an attribute that
         * arrives after the last child travels 5→8 or 11→12→15 to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        spawnHandlerFromEnterAttribute((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  18 :
                        // A consent or IssueInstant attribute starts an AuthnRequestTypeImpl child
                        // for _AuthnRequest, which hands back in state 19.
                        if (("consent" == ___local)&&("" == ___uri)) {
                            _AuthnRequest = ((AuthnRequestTypeImpl) spawnChildFromEnterAttribute((AuthnRequestTypeImpl.class), 19, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("IssueInstant" == ___local)&&("" == ___uri)) {
                            _AuthnRequest = ((AuthnRequestTypeImpl) spawnChildFromEnterAttribute((AuthnRequestTypeImpl.class), 19, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  5 :
                        state = 8;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        state = 15;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Same dispatch as enterAttribute. State 18 replays a pending consent or IssueInstant
         * attribute to the current handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        spawnHandlerFromLeaveAttribute((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  18 :
                        attIdx = context.getAttribute("", "consent");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        state = 8;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        state = 15;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text is accepted in four states: 3 (ProviderID), 6 (ProviderName), 9 (service URL) and
         * 13 (IsPassive). States 5, 11 and 12 skip forward and retry, and state 15 passes the text
         * to the parent.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            spawnHandlerFromText((((RequestEnvelopeTypeImpl) AuthnRequestEnvelopeTypeImpl.this).new Unmarshaller(context)), 1, value);
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "consent");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  6 :
                            // The state advances before the conversion. If
                            // handleParseConversionException returns instead of throwing, the
                            // machine still expects the closing tag in state 7.
                            state = 7;
                            eatText2(value);
                            return ;
                        case  13 :
                            state = 14;
                            eatText4(value);
                            return ;
                        case  11 :
                            state = 12;
                            continue outer;
                        // Text inside ProviderID. The state moves to 4 before eatText3 stores the
                        // collapsed value.
                        case  3 :
                            state = 4;
                            eatText3(value);
                            return ;
                        case  5 :
                            state = 8;
                            continue outer;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        // Text inside AssertionConsumerServiceURL moves to state 10, where its
                        // closing tag is matched.
                        case  9 :
                            state = 10;
                            eatText1(value);
                            return ;
                        case  12 :
                            state = 15;
                            continue outer;
                    }
                    // Text in any state not listed above leaves the loop here without reaching the
                    // superclass.
                    break;
                }
            } catch (RuntimeException ___e) {
                handleUnexpectedTextException(value, ___e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing trims leading and trailing whitespace and turns each inner whitespace
                // run into one space, so "\n  a  b \n" is stored as "a b".
                _AssertionConsumerServiceURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stored verbatim, so surrounding whitespace and newlines stay in _ProviderName.
                _ProviderName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Collapsed like the service URL: " id\t" is stored as "id".
                _ProviderID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // The text is collapsed and then parsed as xsd:boolean, so " true\n" gives true
                // and "1" also gives true. The has_IsPassive flag is set as well, so a parsed
                // false is serialized back.
                _IsPassive = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_IsPassive = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
