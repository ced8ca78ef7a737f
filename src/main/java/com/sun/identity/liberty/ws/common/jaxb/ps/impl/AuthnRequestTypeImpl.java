/*
 * Holds the data of an authentication request and converts it to and from XML in the
 * urn:liberty:iff:2003-08 namespace. Setters and the inner Unmarshaller both write the same
 * protected fields, and three serialize methods read them back through an XMLSerializer, each
 * delegating to RequestAbstractTypeImpl for the inherited part. The Unmarshaller is an integer
 * state machine that walks the element sequence in the same order serializeBody writes it, filling
 * fields through eatText methods or by spawning child handlers. ForceAuthn and IsPassive are
 * primitive booleans paired with has_ flags, so only values that were set or parsed are written
 * out.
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
import com.sun.identity.liberty.ws.common.jaxb.protocol.impl.RequestAbstractTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.ps.AuthnRequestType;
import com.sun.identity.liberty.ws.common.jaxb.ps.RequestAuthnContextType;
import com.sun.identity.liberty.ws.common.jaxb.ps.ScopingType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Extends the inherited request fields with the authentication-request fields. Each String or
 * object field uses null to mean absent, and each primitive boolean uses a separate has_ flag for
 * that.
 */
public class AuthnRequestTypeImpl extends RequestAbstractTypeImpl implements AuthnRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set to true by setForceAuthn or by a parsed ForceAuthn element, and never cleared by this
     * class. serializeBody emits ForceAuthn only when this is true, so an explicit false is still
     * written.
     */
    protected boolean has_ForceAuthn;
    protected boolean _ForceAuthn;
    protected String _AffiliationID;
    /**
     * Created on demand by _getExtension and left null until then. It may hold both
     * ExtensionElementImpl and ExtensionTypeImpl entries, which are serialized differently.
     */
    protected ListImpl _Extension;
    protected String _NameIDPolicy;
    protected ScopingType _Scoping;
    protected String _AssertionConsumerServiceID;
    /**
     * Works like has_ForceAuthn: true only after setIsPassive or a parsed IsPassive value, and it
     * gates the IsPassive element in serializeBody.
     */
    protected boolean has_IsPassive;
    protected boolean _IsPassive;
    protected RequestAuthnContextType _RequestAuthnContext;
    protected String _ProviderID;
    protected String _Consent;
    protected String _RelayState;
    protected String _ProtocolProfile;
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so one parsed grammar is shared by every instance once createRawValidator has filled
     * it.
     */
    private static Grammar schemaFragment;

    public boolean isForceAuthn() {
        return _ForceAuthn;
    }

    /**
     * Records that a value was supplied as well as storing it. Without the flag, serializeBody
     * would omit ForceAuthn even after this call.
     */
    public void setForceAuthn(boolean value) {
        _ForceAuthn = value;
        has_ForceAuthn = true;
    }

    public String getAffiliationID() {
        return _AffiliationID;
    }

    public void setAffiliationID(String value) {
        _AffiliationID = value;
    }

    /**
     * Lazily creates the backing list so callers never see null. The unmarshaller uses this method
     * to append parsed Extension children.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live list, not a copy, so entries added by a caller appear in the next
     * serializeBody.
     */
    public List getExtension() {
        return _getExtension();
    }

    public String getNameIDPolicy() {
        return _NameIDPolicy;
    }

    public void setNameIDPolicy(String value) {
        _NameIDPolicy = value;
    }

    public ScopingType getScoping() {
        return _Scoping;
    }

    public void setScoping(ScopingType value) {
        _Scoping = value;
    }

    public String getAssertionConsumerServiceID() {
        return _AssertionConsumerServiceID;
    }

    public void setAssertionConsumerServiceID(String value) {
        _AssertionConsumerServiceID = value;
    }

    public boolean isIsPassive() {
        return _IsPassive;
    }

    /**
     * Sets has_IsPassive so that serializeBody writes the value, including false.
     */
    public void setIsPassive(boolean value) {
        _IsPassive = value;
        has_IsPassive = true;
    }

    public RequestAuthnContextType getRequestAuthnContext() {
        return _RequestAuthnContext;
    }

    public void setRequestAuthnContext(RequestAuthnContextType value) {
        _RequestAuthnContext = value;
    }

    public String getProviderID() {
        return _ProviderID;
    }

    public void setProviderID(String value) {
        _ProviderID = value;
    }

    public String getConsent() {
        return _Consent;
    }

    public void setConsent(String value) {
        _Consent = value;
    }

    public String getRelayState() {
        return _RelayState;
    }

    public void setRelayState(String value) {
        _RelayState = value;
    }

    public String getProtocolProfile() {
        return _ProtocolProfile;
    }

    public void setProtocolProfile(String value) {
        _ProtocolProfile = value;
    }

    /**
     * The handler is bound to this instance through the inner-class reference, so parsed values
     * land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthnRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits children in this order: the inherited body, every Extension, ProviderID, then the
     * optional AffiliationID, NameIDPolicy, ForceAuthn, IsPassive, ProtocolProfile,
     * AssertionConsumerServiceID, RequestAuthnContext, RelayState and Scoping. This matches the
     * state sequence the Unmarshaller expects, so both must change together.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        // The size is read once before the loop. A null list counts as zero, so the loop is
        // skipped and _Extension is never dereferenced.
        int len = ((_Extension) == null) ? 0 : _Extension.size();
        super.serializeBody(context);
        while (idx != len) {
            // An Element entry writes its own tag, so only its body is requested. Any other entry
            // gets an Extension wrapper written here. idx advances only in the last get of each
            // branch, and the copies idx_1 and idx_2 let the earlier calls read the same entry.
            // For two non-Element entries, idx goes 0 to 1 to 2 and the loop ends.
            if ((_Extension.get(idx)) instanceof Element) {
                context.childAsBody(((JAXBObject) (_Extension.get(idx++))), "Extension");
            } else {
                context.startElement("urn:liberty:iff:2003-08", "Extension");
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) (_Extension.get(idx_1++))), "Extension");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) (_Extension.get(idx_2++))), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) (_Extension.get(idx++))), "Extension");
                context.endElement();
            }
        }
        // Unlike the fields after it, ProviderID has no null check and is always written. Any
        // failure from text() is passed to Util.handlePrintConversionException.
        context.startElement("urn:liberty:iff:2003-08", "ProviderID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _ProviderID), "ProviderID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_AffiliationID != null) {
            context.startElement("urn:liberty:iff:2003-08", "AffiliationID");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _AffiliationID), "AffiliationID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_NameIDPolicy != null) {
            context.startElement("urn:liberty:iff:2003-08", "NameIDPolicy");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _NameIDPolicy), "NameIDPolicy");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Tests the flag rather than the value, so an explicit false is printed as well as true.
        if (has_ForceAuthn) {
            context.startElement("urn:liberty:iff:2003-08", "ForceAuthn");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // printBoolean turns the primitive into its lexical form before it is written as
                // element text.
                context.text(DatatypeConverter.printBoolean(((boolean) _ForceAuthn)), "ForceAuthn");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_IsPassive) {
            context.startElement("urn:liberty:iff:2003-08", "IsPassive");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(((boolean) _IsPassive)), "IsPassive");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ProtocolProfile != null) {
            context.startElement("urn:liberty:iff:2003-08", "ProtocolProfile");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _ProtocolProfile), "ProtocolProfile");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_AssertionConsumerServiceID != null) {
            context.startElement("urn:liberty:iff:2003-08", "AssertionConsumerServiceID");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _AssertionConsumerServiceID), "AssertionConsumerServiceID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Uses the same pattern as Extension entries: an Element child writes its own tag, and a
        // plain type object gets a RequestAuthnContext wrapper with its URIs, attributes and body
        // written in that order.
        if (_RequestAuthnContext != null) {
            if ((_RequestAuthnContext) instanceof Element) {
                context.childAsBody(((JAXBObject) _RequestAuthnContext), "RequestAuthnContext");
            } else {
                context.startElement("urn:liberty:iff:2003-08", "RequestAuthnContext");
                context.childAsURIs(((JAXBObject) _RequestAuthnContext), "RequestAuthnContext");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _RequestAuthnContext), "RequestAuthnContext");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _RequestAuthnContext), "RequestAuthnContext");
                context.endElement();
            }
        }
        if (_RelayState != null) {
            context.startElement("urn:liberty:iff:2003-08", "RelayState");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _RelayState), "RelayState");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Scoping follows the RequestAuthnContext pattern and is the last child written, which
        // matches state 34 in the Unmarshaller.
        if (_Scoping != null) {
            if ((_Scoping) instanceof Element) {
                context.childAsBody(((JAXBObject) _Scoping), "Scoping");
            } else {
                context.startElement("urn:liberty:iff:2003-08", "Scoping");
                context.childAsURIs(((JAXBObject) _Scoping), "Scoping");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Scoping), "Scoping");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Scoping), "Scoping");
                context.endElement();
            }
        }
    }

    /**
     * Writes attributes on this element: consent first, then the inherited attributes, then
     * attributes contributed by Element-typed children.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        // The same length rule as serializeBody applies here: a null list gives zero iterations.
        int len = ((_Extension) == null) ? 0 : _Extension.size();
        // consent is written as an attribute with an empty namespace URI, and only when it is
        // non-null.
        if (_Consent != null) {
            context.startAttribute("", "consent");
            try {
                context.text(((String) _Consent), "Consent");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
        // Non-Element entries are skipped because their attributes are written inside their own
        // wrapper in serializeBody. Both branches advance idx, so the loop always reaches len.
        while (idx != len) {
            if ((_Extension.get(idx)) instanceof Element) {
                context.childAsAttributes(((JAXBObject) (_Extension.get(idx++))), "Extension");
            } else {
                idx += 1;
            }
        }
        // Only an Element-typed child contributes here. A plain type object's attributes go on the
        // wrapper written in serializeBody.
        if (_RequestAuthnContext != null) {
            if ((_RequestAuthnContext) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _RequestAuthnContext), "RequestAuthnContext");
            }
        }
        if (_Scoping != null) {
            if ((_Scoping) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Scoping), "Scoping");
            }
        }
    }

    /**
     * Declares namespaces before attributes and body are written, in the same order of sources
     * that serializeAttributes uses.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = ((_Extension) == null) ? 0 : _Extension.size();
        if (_Consent != null) {
            // The empty namespace is declared only when consent will be written, because consent
            // is the only attribute this class adds in that namespace.
            context.getNamespaceContext().declareNamespace("", null, true);
        }
        super.serializeURIs(context);
        // As in serializeAttributes, only Element entries are asked for URIs here. Wrapped entries
        // declare theirs inside serializeBody.
        while (idx != len) {
            if ((_Extension.get(idx)) instanceof Element) {
                context.childAsURIs(((JAXBObject) (_Extension.get(idx++))), "Extension");
            } else {
                idx += 1;
            }
        }
        if (_RequestAuthnContext != null) {
            if ((_RequestAuthnContext) instanceof Element) {
                context.childAsURIs(((JAXBObject) _RequestAuthnContext), "RequestAuthnContext");
            }
        }
        if (_Scoping != null) {
            if ((_Scoping) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Scoping), "Scoping");
            }
        }
    }

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return AuthnRequestType.class;
    }

    public Class getPrimaryInterface() {
        return com.sun.identity.liberty.ws.common.jaxb.ps.AuthnRequestType.class;
    }

    /**
     * Parses the grammar on the first call and caches it in the static field. Each call still
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if ((schemaFragment) == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used: 0 reads consent, 3 hands inherited content to the superclass handler, 4 to 7
     * cover Extension, and 8 to 9 cover ProviderID. Each optional element N (10, 13 and so on up
     * to 34) uses N for start, N+1 for text and N+2 for end. 37 means the content is complete.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the outer object that this handler is filling.
         */
        public Object owner() {
            return (AuthnRequestTypeImpl.this);
        }

        /**
         * Each case either consumes the element start and returns, or changes state and loops to
         * re-dispatch the same event. A break hands the event to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // the state machine re-dispatches on each "continue" until the event is consumed
            while (true) {
                switch (state) {
                    case  0:
                        // A consent attribute still pending when an element event arrives is
                        // removed from the context and stored, so it is not processed twice. The
                        // event is then retried in state 3.
                        int consentIdx = context.getAttribute("", "consent");
                        if (consentIdx >= (0)) {
                            String v = context.eatAttribute(consentIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }

                    case  3:
                        // An IssueInstant attribute marks inherited content. consumeAttribute
                        // replays it, and per enterAttribute case 3 that starts the superclass
                        // handler, after which the element event goes to whichever handler is now
                        // current.
                        int issueInstantIdx = context.getAttribute("", "IssueInstant");
                        if (issueInstantIdx >= (0)) {
                            context.consumeAttribute(issueInstantIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        } else {
                            // Without IssueInstant the event falls through to super.enterElement.
                            break;
                        }
                        return;

                    case  4:
                        // Each Extension element becomes a child that returns to state 7, so
                        // several Extension elements can follow one another. The child is appended
                        // to the list.
                        if (("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class),
                                    7, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 5;
                                return;
                            }
                            // With no Extension, state 7 is entered and the same event is retried
                            // there, where ProviderID is expected.
                            state = 7;
                        }
                        continue;

                    case  5:
                        // Inside an Extension wrapper, content in the empty or liberty namespace
                        // falls to super.enterElement. Content in any other namespace starts an
                        // ExtensionTypeImpl that returns to state 6.
                        if (("" == ___uri) || ("urn:liberty:iff:2003-08" == ___uri)) {
                            break;
                        }
                        _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class),
                                6, ___uri, ___local, ___qname, __atts)));
                        return;

                    case  7:
                        // Accepts a further Extension or the required ProviderID. Any other
                        // element reaches super.enterElement, because ProviderID has no skip
                        // state.
                        if (("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class),
                                    7, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 5;
                                return;
                            } else {
                                if (("ProviderID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                    // The pushed attributes are popped again when ProviderID ends
                                    // in state 9 of leaveElement.
                                    context.pushAttributes(__atts, true);
                                    state = 8;
                                    return;
                                }
                            }
                        }
                        break;

                    case  10:
                        // Each optional text element follows the same pattern: a match pushes
                        // attributes and moves to the text state, and a miss jumps three states
                        // and retries. For ProviderID followed directly by IsPassive, the state
                        // goes 10 to 13 to 16 to 19, matches, and becomes 20.
                        if (("AffiliationID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 11;
                            return;
                        } else {
                            state = 13;
                        }
                        continue;

                    case  13:
                        if (("NameIDPolicy" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 14;
                            return;
                        } else {
                            state = 16;
                        }
                        continue;

                    case  16:
                        if (("ForceAuthn" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 17;
                            return;
                        } else {
                            state = 19;
                        }
                        continue;

                    case  19:
                        if (("IsPassive" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 20;
                            return;
                        } else {
                            state = 22;
                        }
                        continue;

                    case  22:
                        if (("ProtocolProfile" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 23;
                            return;
                        } else {
                            state = 25;
                        }
                        continue;

                    case  25:
                        if (("AssertionConsumerServiceID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 26;
                            return;
                        } else {
                            state = 28;
                        }
                        continue;

                    case  28:
                        // An element named RequestAuthnContext becomes a
                        // RequestAuthnContextElementImpl child that returns to state 31.
                        if (("RequestAuthnContext" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            _RequestAuthnContext = ((RequestAuthnContextElementImpl) spawnChildFromEnterElement((RequestAuthnContextElementImpl.class),
                                    31, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            if (("RequestAuthnContext" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 29;
                                return;
                            }
                            state = 31;
                        }
                        continue;

                    case  29:
                        // Either reference element begins a RequestAuthnContextTypeImpl child that
                        // returns to state 30, where leaveElement pops attributes.
                        if (("AuthnContextClassRef" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            _RequestAuthnContext = ((RequestAuthnContextTypeImpl) spawnChildFromEnterElement((RequestAuthnContextTypeImpl.class),
                                    30, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            if (("AuthnContextStatementRef" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                _RequestAuthnContext = ((RequestAuthnContextTypeImpl) spawnChildFromEnterElement((RequestAuthnContextTypeImpl.class),
                                        30, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;

                    case  31:
                        if (("RelayState" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 32;
                            return;
                        } else {
                            state = 34;
                        }
                        continue;

                    case  34:
                        // A Scoping element becomes a ScopingElementImpl child. When it finishes,
                        // state 37 hands control back to the parent.
                        if (("Scoping" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            _Scoping = ((ScopingElementImpl) spawnChildFromEnterElement((ScopingElementImpl.class),
                                    37, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            if (("Scoping" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 35;
                                return;
                            }
                            state = 37;
                        }
                        continue;

                    case  35:
                        // Every branch of this state starts a ScopingTypeImpl child that returns
                        // to state 36, whatever element appears.
                        if (("ProxyCount" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            _Scoping = ((ScopingTypeImpl) spawnChildFromEnterElement((ScopingTypeImpl.class),
                                    36, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            if (("IDPList" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                _Scoping = ((ScopingTypeImpl) spawnChildFromEnterElement((ScopingTypeImpl.class),
                                        36, ___uri, ___local, ___qname, __atts));
                                return;
                            } else {
                                if (("IDPList" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                                    _Scoping = ((ScopingTypeImpl) spawnChildFromEnterElement((ScopingTypeImpl.class),
                                            36, ___uri, ___local, ___qname, __atts));
                                    return;
                                } else {
                                    _Scoping = ((ScopingTypeImpl) spawnChildFromEnterElement((ScopingTypeImpl.class),
                                            36, ___uri, ___local, ___qname, __atts));
                                    return;
                                }
                            }
                        }

                    case  37:
                        // Once all content is consumed, later events belong to the enclosing
                        // element and are returned to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;

                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores consent after whitespace collapse. Any conversion exception goes to
         * handleParseConversionException instead of propagating directly.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Consent = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End events close the text elements by popping attributes, and they skip over unfilled
         * optional slots in the same three-state steps as enterElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0:
                        int consentIdx = context.getAttribute("", "consent");
                        if (consentIdx >= (0)) {
                            String v = context.eatAttribute(consentIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }

                    case  3:
                        int issueInstantIdx = context.getAttribute("", "IssueInstant");
                        if (issueInstantIdx >= (0)) {
                            context.consumeAttribute(issueInstantIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        } else {
                            break;
                        }
                        return;

                    case  4:
                        // An end event in state 4 means no Extension was present, so processing
                        // continues from state 7.
                        state = 7;
                        continue;

                    // Ends an Extension wrapper opened in state 5 of enterElement, after its
                    // ExtensionTypeImpl child has returned control here.
                    case  6:
                        if (("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;

                    case  9:
                        // Only the matching end tag advances the state. Any other end tag falls
                        // through to super.leaveElement.
                        if (("ProviderID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;

                    case  10:
                        state = 13;
                        continue;

                    case  12:
                        if (("AffiliationID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return;
                        }
                        break;

                    case  13:
                        state = 16;
                        continue;

                    case  15:
                        if (("NameIDPolicy" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        break;

                    case  16:
                        state = 19;
                        continue;

                    case  18:
                        if (("ForceAuthn" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 19;
                            return;
                        }
                        break;

                    case  19:
                        state = 22;
                        continue;

                    case  21:
                        if (("IsPassive" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return;
                        }
                        break;

                    case  22:
                        state = 25;
                        continue;

                    case  24:
                        if (("ProtocolProfile" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 25;
                            return;
                        }
                        break;

                    case  25:
                        state = 28;
                        continue;

                    case  27:
                        if (("AssertionConsumerServiceID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 28;
                            return;
                        }
                        break;

                    case  28:
                        state = 31;
                        continue;

                    case  30:
                        if (("RequestAuthnContext" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 31;
                            return;
                        }
                        break;

                    case  31:
                        state = 34;
                        continue;

                    case  33:
                        if (("RelayState" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 34;
                            return;
                        }
                        break;

                    case  34:
                        state = 37;
                        continue;

                    // An end tag in state 35 still creates a ScopingTypeImpl child, so _Scoping is
                    // set even when the wrapper had no children.
                    case  35:
                        _Scoping = ((ScopingTypeImpl) spawnChildFromLeaveElement((ScopingTypeImpl.class),
                                36, ___uri, ___local, ___qname));
                        return;

                    case  36:
                        if (("Scoping" == ___local) && ("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 37;
                            return;
                        }
                        break;

                    case  37:
                        // Returns the end event to the parent, because this element's content is
                        // finished.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute events drive consent as well: state 0 becomes 1, handleText stores the value
         * and moves to 2, and leaveAttribute in state 2 moves to 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0:
                        if (("consent" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        } else {
                            state = 3;
                        }
                        continue;

                    case  3:
                        if (("IssueInstant" == ___local) && ("" == ___uri)) {
                            // Starts the superclass's Unmarshaller on the same outer object to
                            // read the inherited content. That handler returns to state 4 when it
                            // finishes.
                            spawnHandlerFromEnterAttribute(((((RequestAbstractTypeImpl) AuthnRequestTypeImpl.this).new Unmarshaller(context))),
                                    4, ___uri, ___local, ___qname);
                        } else {
                            break;
                        }
                        return;

                    // Optional slots are skipped for attribute events just as for elements,
                    // retrying the event in the next slot.
                    case  4:
                        state = 7;
                        continue;

                    case  10:
                        state = 13;
                        continue;

                    case  13:
                        state = 16;
                        continue;

                    case  16:
                        state = 19;
                        continue;

                    case  19:
                        state = 22;
                        continue;

                    case  22:
                        state = 25;
                        continue;

                    case  25:
                        state = 28;
                        continue;

                    case  28:
                        state = 31;
                        continue;

                    case  31:
                        state = 34;
                        continue;

                    case  34:
                        state = 37;
                        continue;

                    case  35:
                        // An attribute seen while inside a Scoping wrapper starts a
                        // ScopingTypeImpl child that handles it.
                        _Scoping = ((ScopingTypeImpl) spawnChildFromEnterAttribute((ScopingTypeImpl.class),
                                36, ___uri, ___local, ___qname));
                        return;

                    case  37:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes the consent attribute in state 2. Other states reuse the skipping and forwarding
         * rules from enterAttribute and leaveElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0:
                        int consentIdx = context.getAttribute("", "consent");
                        if (consentIdx >= (0)) {
                            String v = context.eatAttribute(consentIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }

                    case  2:
                        // Only the consent attribute's own end event moves state 2 on to 3.
                        if (("consent" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;

                    case  3:
                        int issueInstantIdx = context.getAttribute("", "IssueInstant");
                        if (issueInstantIdx >= (0)) {
                            context.consumeAttribute(issueInstantIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        } else {
                            break;
                        }
                        return;

                    case  4:
                        state = 7;
                        continue;

                    case  10:
                        state = 13;
                        continue;

                    case  13:
                        state = 16;
                        continue;

                    case  16:
                        state = 19;
                        continue;

                    case  19:
                        state = 22;
                        continue;

                    case  22:
                        state = 25;
                        continue;

                    case  25:
                        state = 28;
                        continue;

                    case  28:
                        state = 31;
                        continue;

                    case  31:
                        state = 34;
                        continue;

                    case  34:
                        state = 37;
                        continue;

                    case  35:
                        _Scoping = ((ScopingTypeImpl) spawnChildFromLeaveAttribute((ScopingTypeImpl.class),
                                36, ___uri, ___local, ___qname));
                        return;

                    case  37:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text states store a field and advance exactly one state. Skip states advance and loop.
         * Text in any state without a case is ignored through the default branch.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            int consentIdx = context.getAttribute("", "consent");
                            if (consentIdx >= (0)) {
                                String v = context.eatAttribute(consentIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }

                        // Consent text from the attribute path is stored here, and leaveAttribute
                        // then finishes it in state 2.
                        case  1:
                            state = 2;
                            eatText1(value);
                            return;

                        case  3:
                            int issueInstantIdx = context.getAttribute("", "IssueInstant");
                            if (issueInstantIdx >= (0)) {
                                context.consumeAttribute(issueInstantIdx);
                                // Text is forwarded only when IssueInstant is present. Otherwise
                                // the method returns and the text is dropped.
                                context.getCurrentHandler().text(value);
                            }
                            return;

                        case  4:
                            state = 7;
                            continue;

                        case  8:
                            // State 8 is reached only from the ProviderID start in state 7, so
                            // this text becomes the provider ID.
                            state = 9;
                            eatText7(value);
                            return;

                        case  10:
                            state = 13;
                            continue;

                        case  11:
                            state = 12;
                            eatText4(value);
                            return;

                        case  13:
                            state = 16;
                            continue;

                        case  14:
                            state = 15;
                            eatText9(value);
                            return;

                        case  16:
                            state = 19;
                            continue;

                        case  17:
                            state = 18;
                            eatText6(value);
                            return;

                        case  19:
                            state = 22;
                            continue;

                        case  20:
                            state = 21;
                            eatText3(value);
                            return;

                        case  22:
                            state = 25;
                            continue;

                        case  23:
                            state = 24;
                            eatText2(value);
                            return;

                        case  25:
                            state = 28;
                            continue;

                        case  26:
                            state = 27;
                            eatText5(value);
                            return;

                        case  28:
                            state = 31;
                            continue;

                        case  31:
                            state = 34;
                            continue;

                        case  32:
                            state = 33;
                            eatText8(value);
                            return;

                        case  34:
                            state = 37;
                            continue;

                        case  35:
                            // Text inside an empty Scoping wrapper also creates the
                            // ScopingTypeImpl child that receives it.
                            _Scoping = ((ScopingTypeImpl) spawnChildFromText((ScopingTypeImpl.class),
                                    36, value));
                            return;

                        case  37:
                            revertToParentFromText(value);
                            return;

                        // This includes text that arrives while the state expects an end tag, for
                        // example state 9.
                        default:
                            return;

                    }
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from any state, including those from child spawning, are
                // reported through handleUnexpectedTextException with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                // ProtocolProfile is whitespace-collapsed. AssertionConsumerServiceID, RelayState
                // and NameIDPolicy are stored exactly as received.
                _ProtocolProfile = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                // The flag is set only after parseBoolean returns without throwing, so a failed
                // parse leaves has_IsPassive as it was.
                _IsPassive = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_IsPassive = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                _AffiliationID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
                throws SAXException {
            try {
                // Stored without whitespace processing, so leading and trailing spaces are kept
                // and written back unchanged by serializeBody.
                _AssertionConsumerServiceID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
                throws SAXException {
            try {
                // As with IsPassive, has_ForceAuthn changes only after a parse that does not
                // throw.
                _ForceAuthn = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ForceAuthn = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
                throws SAXException {
            try {
                // Collapses runs of whitespace and trims both ends before storing the provider ID.
                _ProviderID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
                throws SAXException {
            try {
                // RelayState is kept verbatim, because it carries no whitespace processing.
                _RelayState = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
                throws SAXException {
            try {
                // NameIDPolicy is also stored as received, unlike the collapsed AffiliationID.
                _NameIDPolicy = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
