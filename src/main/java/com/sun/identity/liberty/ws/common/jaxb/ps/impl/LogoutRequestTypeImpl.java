/*
 * Maps a Liberty logout request between XML and Java objects. It holds the consent attribute,
 * optional Extension items, ProviderID, a name identifier and optional SessionIndex and
 * RelayState, on top of the fields of RequestAbstractTypeImpl. The three serialize methods are
 * called as separate passes over the same fields: namespace URIs, then attributes, then the body,
 * each with the parent's pass first. The inner Unmarshaller is a numbered state machine driven by
 * SAX-style events. It fills the outer object's fields in schema order and hands nested content to
 * child handlers, which return to a stated resume state.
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
import com.sun.identity.liberty.ws.common.jaxb.assertion.NameIdentifierType;
import com.sun.identity.liberty.ws.common.jaxb.assertion.impl.NameIdentifierElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.assertion.impl.NameIdentifierTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.protocol.impl.RequestAbstractTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.ps.LogoutRequestType;

import java.util.ArrayList;
import java.util.List;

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
 * The parent supplies the IssueInstant attribute and other common request content, and each
 * serialize pass here calls the matching super method before writing this type's own parts.
 */
public class LogoutRequestTypeImpl extends RequestAbstractTypeImpl implements LogoutRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Created only on first access through _getExtension. The serialize passes treat null as an
     * empty list, so writing never allocates it. When parsed, it holds ExtensionElementImpl items
     * or ExtensionTypeImpl items.
     */
    protected ListImpl _Extension;
    protected String _ProviderID;
    protected String _Consent;
    protected String _RelayState;
    /**
     * Parsing may store an element object (EncryptableNameIdentifierElementImpl or
     * NameIdentifierElementImpl) or a bare NameIdentifierTypeImpl here. Serialization chooses
     * between writing the object as an element itself or wrapping it, based on that difference.
     */
    protected NameIdentifierType _NameIdentifier;
    protected String _SessionIndex;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call, so later calls
     * reuse the same grammar.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LogoutRequestType.class);
    }

    /**
     * Lazily creates the backing list, so callers always get a non-null list even when no
     * Extension was set or parsed.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what serializeBody writes.
     */
    public List getExtension() {
        return _getExtension();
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

    public NameIdentifierType getNameIdentifier() {
        return _NameIdentifier;
    }

    public void setNameIdentifier(NameIdentifierType value) {
        _NameIdentifier = value;
    }

    public String getSessionIndex() {
        return _SessionIndex;
    }

    public void setSessionIndex(String value) {
        _SessionIndex = value;
    }

    /**
     * Gives the unmarshalling context a handler bound to this instance, which starts in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LogoutRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child elements in a fixed order: the parent's body, all extensions, ProviderID, the
     * name identifier, then SessionIndex and RelayState only when they are non-null.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        // The length is read once before the loop. The loop compares with != instead of <, so each
        // branch must advance idx by exactly one per item.
        int len = (((_Extension == null) ? 0 : _Extension.size()));
        super.serializeBody(context);
        while (idx != len) {
            // Items that implement javax.xml.bind.Element write their own start and end tags, so
            // only their body is requested here. Their attributes and URIs are written in the
            // other two passes.
            if (_Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                // An item that is not an Element has no tag of its own, so it is wrapped in an
                // Extension element in the Liberty namespace. It is then asked for its URIs,
                // attributes and body in that order, between the matching start, namespace-end and
                // attribute-end calls.
                context.startElement("urn:liberty:iff:2003-08", "Extension");
                // The copies idx_1 and idx_2 let the same item be visited for URIs and for
                // attributes without moving idx. Only the final body call advances idx, so each
                // item is written once. For example, with idx 0 all three calls use item 0, and
                // idx becomes 1 afterwards.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Extension.get(idx_1++)), "Extension");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _Extension.get(idx_2++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
                context.endElement();
            }
        }
        // ProviderID is written without a null check, unlike SessionIndex and RelayState below. A
        // conversion failure while printing the text is passed to
        // Util.handlePrintConversionException instead of propagating from here.
        context.startElement("urn:liberty:iff:2003-08", "ProviderID");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ProviderID, "ProviderID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // This uses the same Element test as the extensions. An element-typed identifier writes
        // its own tag, and any other value is wrapped in a SAML 1.0 assertion NameIdentifier
        // element.
        if (_NameIdentifier instanceof Element) {
            context.childAsBody(((JAXBObject) _NameIdentifier), "NameIdentifier");
        } else {
            context.startElement("urn:oasis:names:tc:SAML:1.0:assertion", "NameIdentifier");
            context.childAsURIs(((JAXBObject) _NameIdentifier), "NameIdentifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NameIdentifier), "NameIdentifier");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _NameIdentifier), "NameIdentifier");
            context.endElement();
        }
        // A null SessionIndex means no SessionIndex element is written at all.
        if (_SessionIndex != null) {
            context.startElement("urn:liberty:iff:2003-08", "SessionIndex");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_SessionIndex, "SessionIndex");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_RelayState != null) {
            context.startElement("urn:liberty:iff:2003-08", "RelayState");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_RelayState, "RelayState");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes this element's own attributes. The consent attribute comes first, followed by the
     * parent's attributes, then those of element-typed children whose attribute pass must be run
     * here.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (((_Extension == null) ? 0 : _Extension.size()));
        // Consent is unqualified, so it is started with the empty namespace URI and only when set.
        if (_Consent != null) {
            context.startAttribute("", "consent");
            try {
                context.text(_Consent, "Consent");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
        // This loop visits every extension but forwards only Element items. Non-Element items are
        // just skipped (idx += 1), because serializeBody writes their attributes onto the
        // Extension wrapper it creates for them.
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
        // A non-Element identifier gets its attributes inside the wrapper written by
        // serializeBody, so only the element form is handled here.
        if (_NameIdentifier instanceof Element) {
            context.childAsAttributes(((JAXBObject) _NameIdentifier), "NameIdentifier");
        }
    }

    /**
     * Declares the namespaces that the attribute and body passes will use. It must follow the same
     * conditions as those passes, so that every prefix is declared before it is written.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (((_Extension == null) ? 0 : _Extension.size()));
        // Registers the empty namespace used by the unqualified consent attribute, only when that
        // attribute will be written.
        if (_Consent != null) {
            context.getNamespaceContext().declareNamespace("", null, true);
        }
        super.serializeURIs(context);
        // This has the same Element-only filter as serializeAttributes. Wrapped items declare
        // their URIs inside serializeBody instead.
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
        if (_NameIdentifier instanceof Element) {
            context.childAsURIs(((JAXBObject) _NameIdentifier), "NameIdentifier");
        }
    }

    public Class getPrimaryInterface() {
        return (LogoutRequestType.class);
    }

    /**
     * Builds a validator from the cached grammar. The grammar is deserialized once per class, and
     * each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills this object from SAX events.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Starts in state 0, in which the consent attribute is expected first.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Used when parsing must resume partway through this type. It sets the given state after
         * the normal setup.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer object that this handler fills.
         */
        public Object owner() {
            return LogoutRequestTypeImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or changes state and continues so that
         * the same event is tried again in the new state. A break hands the event to the base
         * class. The == tests compare String references, so they match only when the incoming
         * names are the same interned instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    // State 0 outside attribute events: if a consent attribute is still pending in
                    // the context, it is taken directly from the context and parsed. Either way
                    // the machine moves on to state 3.
                    case (0) :
                        attIdx = context.getAttribute("", "consent");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    // A pending IssueInstant attribute is consumed. The element event is then
                    // forwarded to whichever handler the context now reports as current, so the
                    // parent-type content gets to process it first.
                    case (3) :
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    // SessionIndex is optional. Any other element skips to state 14, the
                    // RelayState check.
                    case (11) :
                        if ((("SessionIndex" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 12;
                            return;
                        }
                        state = 14;
                        continue;
                    // State 5 hands the element to a new ExtensionTypeImpl child, which returns
                    // control in state 6.
                    case (5) :
                        if (((("" != ___uri) && ("" != ___uri)))) {
                            LogoutRequestTypeImpl.this._getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // RelayState is optional as well. Any other element moves to state 17, where
                    // this handler's content is complete.
                    case (14) :
                        if ((("RelayState" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 15;
                            return;
                        }
                        state = 17;
                        continue;
                    // The identifier may be either a Liberty EncryptableNameIdentifier or a SAML
                    // NameIdentifier. Both are stored in the same field, and their child handlers
                    // resume this machine in state 11.
                    case (10) :
                        if ((("EncryptableNameIdentifier" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            LogoutRequestTypeImpl.this._NameIdentifier = ((EncryptableNameIdentifierElementImpl) spawnChildFromEnterElement((EncryptableNameIdentifierElementImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            if ((("NameIdentifier" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri))) {
                                LogoutRequestTypeImpl.this._NameIdentifier = ((NameIdentifierElementImpl) spawnChildFromEnterElement((NameIdentifierElementImpl.class), 11, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                            if ((("NameIdentifier" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri))) {
                                context.pushAttributes(__atts, true);
                                state = 18;
                                return;
                            }
                        }
                        break;
                    // State 4 is reached after the parent's content. Each Extension element gets a
                    // child handler that returns to state 7. When there is no Extension, the event
                    // is retried in state 7.
                    case (4) :
                        if ((("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            LogoutRequestTypeImpl.this._getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    // State 7 accepts further Extension elements or the required ProviderID.
                    // ProviderID pushes its attributes and moves to state 8 to wait for its text.
                    case (7) :
                        if ((("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            LogoutRequestTypeImpl.this._getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return;
                        }
                        if ((("ProviderID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 8;
                            return;
                        }
                        break;
                    // This content is finished, so the event is handed back to the parent handler.
                    case (17) :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // State 18 treats identifier content as a bare type. A pending Format or
                    // NameQualifier attribute is consumed, and the event is forwarded to the
                    // current handler.
                    case (18) :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Consent is whitespace-collapsed before it is stored. For example, "  a   b " becomes "a
         * b". A conversion failure is reported through handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                LogoutRequestTypeImpl.this._Consent = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags close the simple-text elements and return the machine to the state that follows
         * them in schema order. Optional states 11 and 14 fall through toward 17 when their
         * element is absent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    case (0) :
                        attIdx = context.getAttribute("", "consent");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    case (3) :
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case (11) :
                        state = 14;
                        continue;
                    // The end of an Extension parsed as a type pops the attributes pushed in state
                    // 5 and returns to state 7, so more extensions or ProviderID can follow.
                    case (6) :
                        if ((("Extension" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case (14) :
                        state = 17;
                        continue;
                    // Closing ProviderID pops its attributes and moves to state 10, where a name
                    // identifier is expected.
                    case (9) :
                        if ((("ProviderID" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    // Closing a type-form NameIdentifier resumes at state 11, the same state the
                    // element-form child handlers return to.
                    case (19) :
                        if ((("NameIdentifier" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri))) {
                            context.popAttributes();
                            state = 11;
                            return;
                        }
                        break;
                    case (4) :
                        state = 7;
                        continue;
                    case (13) :
                        if ((("SessionIndex" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 14;
                            return;
                        }
                        break;
                    case (16) :
                        if ((("RelayState" == ___local) && ("urn:liberty:iff:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 17;
                            return;
                        }
                        break;
                    case (18) :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case (17) :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * The consent attribute moves from state 0 to 1. Its text arrives through handleText, and
         * its end through leaveAttribute, which goes on to state 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case (0) :
                        if ((("consent" == ___local) && ("" == ___uri))) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    // IssueInstant belongs to the parent type, so a parent Unmarshaller for this
                    // same object takes over. It returns control here in state 4, where the
                    // extensions begin.
                    case (3) :
                        if ((("IssueInstant" == ___local) && ("" == ___uri))) {
                            spawnHandlerFromEnterAttribute(((RequestAbstractTypeImpl) LogoutRequestTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case (11) :
                        state = 14;
                        continue;
                    case (14) :
                        state = 17;
                        continue;
                    case (4) :
                        state = 7;
                        continue;
                    // A Format or NameQualifier attribute starts a NameIdentifierTypeImpl child,
                    // which returns in state 19.
                    case (18) :
                        if ((("Format" == ___local) && ("" == ___uri))) {
                            LogoutRequestTypeImpl.this._NameIdentifier = ((NameIdentifierTypeImpl) spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 19, ___uri, ___local, ___qname));
                            return;
                        }
                        if ((("NameQualifier" == ___local) && ("" == ___uri))) {
                            LogoutRequestTypeImpl.this._NameIdentifier = ((NameIdentifierTypeImpl) spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 19, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case (17) :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 2 the consent value has already been stored, so the end of that attribute only
         * advances to state 3.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    case (2) :
                        if ((("consent" == ___local) && ("" == ___uri))) {
                            state = 3;
                            return;
                        }
                        break;
                    case (0) :
                        attIdx = context.getAttribute("", "consent");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(vv);
                            continue;
                        }
                        state = 3;
                        continue;
                    case (3) :
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case (11) :
                        state = 14;
                        continue;
                    case (14) :
                        state = 17;
                        continue;
                    case (4) :
                        state = 7;
                        continue;
                    case (17) :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case (18) :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text is routed by state. States 8, 1, 12 and 15 store ProviderID, consent, SessionIndex
         * and RelayState respectively. The state is set before each store call. A RuntimeException
         * from any step is reported through handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Text in any state not listed is ignored and does not reach the base
                        // class, unlike the other events.
                        default:
                            return;
                        case (8) :
                            state = 9;
                            eatText2(value);
                            return;
                        case (0) :
                            attIdx = context.getAttribute("", "consent");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(vv);
                                continue;
                            }
                            state = 3;
                            continue;
                        case (1) :
                            state = 2;
                            eatText1(value);
                            return;
                        // In state 3, text without a pending IssueInstant is dropped.
                        case (3) :
                            attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case (11) :
                            state = 14;
                            continue;
                        case (12) :
                            state = 13;
                            eatText4(value);
                            return;
                        case (14) :
                            state = 17;
                            continue;
                        case (4) :
                            state = 7;
                            continue;
                        case (15) :
                            state = 16;
                            eatText3(value);
                            return;
                        case (18) :
                            attIdx = context.getAttribute("", "Format");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "NameQualifier");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // When no attribute is pending, the text itself starts a
                            // NameIdentifierTypeImpl child, so an identifier with only a value
                            // still gets an object.
                            LogoutRequestTypeImpl.this._NameIdentifier = ((NameIdentifierTypeImpl) spawnChildFromText((NameIdentifierTypeImpl.class), 19, value));
                            return;
                        case (17) :
                            revertToParentFromText(value);
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * ProviderID is whitespace-collapsed in the same way as consent.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                LogoutRequestTypeImpl.this._ProviderID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * RelayState is stored exactly as received, with no whitespace processing, unlike
         * ProviderID and consent.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                LogoutRequestTypeImpl.this._RelayState = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * SessionIndex is also stored verbatim, without whitespace processing.
         */
        private void eatText4(final String value)
                throws SAXException {
            try {
                LogoutRequestTypeImpl.this._SessionIndex = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
