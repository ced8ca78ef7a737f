/*
 * Holds one SAML 2.0 Assertion in memory and converts it to and from XML. Plain fields keep the
 * ID, IssueInstant and Version attributes, the Issuer, Signature, Subject, Conditions and Advice
 * children, and a lazily created list of statement objects. Writing uses three passes driven by an
 * XMLSerializer: namespace URIs, then attributes, then body. Each pass walks the children in the
 * same schema order. Reading uses the inner Unmarshaller, a numbered state machine. It first pulls
 * the three attributes off the context, then steps through the child elements in order, spawning
 * child handlers and storing what they build into the enclosing object's fields.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.AdviceType;
import com.sun.identity.saml2.jaxb.assertion.AssertionType;
import com.sun.identity.saml2.jaxb.assertion.ConditionsType;
import com.sun.identity.saml2.jaxb.assertion.NameIDType;
import com.sun.identity.saml2.jaxb.assertion.SubjectType;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.xmlsig.SignatureType;
import com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType;
import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.marshaller.IdentifiableObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each accessor reads or writes its field directly with no checks, so a null is stored as given. A
 * null optional child is left out when serializing, but Issuer is written with no null test in any
 * pass.
 */
public class AssertionTypeImpl implements AssertionType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Optional Conditions child; when null, no Conditions element is written and the unmarshaller
     * leaves it untouched.
     */
    protected ConditionsType _Conditions;
    /**
     * Issuer child. It is the first element the unmarshaller accepts: in state 9 only an Issuer
     * element moves the machine forward, and any other event there goes to the superclass.
     */
    protected NameIDType _Issuer;
    protected SubjectType _Subject;
    /**
     * The ID attribute. On reading, its whitespace is collapsed and it is recorded through the
     * context's ID table. On writing, it is passed through onID so the serializer learns which
     * object owns it.
     */
    protected String _ID;
    /**
     * Ordered statements of the four kinds named in the getter. The field stays null until first
     * requested through the protected getter, and every serialize pass treats null as an empty
     * list instead of creating one.
     */
    protected ListImpl _StatementOrAuthnStatementOrAuthzDecisionStatement;
    protected AdviceType _Advice;
    /**
     * Version text is kept exactly as read, with no whitespace collapsing, unlike ID and
     * IssueInstant.
     */
    protected String _Version;
    /**
     * IssueInstant as a Calendar, parsed from and printed to xsd:dateTime text through
     * DateTimeType.
     */
    protected Calendar _IssueInstant;
    /**
     * Optional signature child; the unmarshaller may store either an element object
     * (SignatureElementImpl) or a type object (SignatureTypeImpl) here, so serialization checks
     * which one it holds.
     */
    protected SignatureType _Signature;
    public final static Class version;
    /**
     * Shared by every instance; it stays null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    static {
        version = JAXBVersion.class;
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return AssertionType.class;
    }

    public ConditionsType getConditions() {
        return _Conditions;
    }

    public void setConditions(ConditionsType conditionsType) {
        _Conditions = conditionsType;
    }

    public NameIDType getIssuer() {
        return _Issuer;
    }

    public void setIssuer(NameIDType nameIDType) {
        _Issuer = nameIDType;
    }

    public SubjectType getSubject() {
        return _Subject;
    }

    public void setSubject(SubjectType subjectType) {
        _Subject = subjectType;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String id) {
        _ID = id;
    }

    /**
     * Creates the backing list on first use, so objects that never hold statements keep a null
     * field. The unmarshaller adds every parsed statement through this method, which guarantees
     * the list exists before each add.
     */
    protected ListImpl _getStatementOrAuthnStatementOrAuthzDecisionStatement() {
        if (_StatementOrAuthnStatementOrAuthzDecisionStatement == null) {
            _StatementOrAuthnStatementOrAuthzDecisionStatement = new ListImpl(new ArrayList());
        }
        return _StatementOrAuthnStatementOrAuthzDecisionStatement;
    }

    /**
     * Returns the same list object held in the field, so adding or removing through it directly
     * changes what serializeBody writes.
     */
    public List getStatementOrAuthnStatementOrAuthzDecisionStatement() {
        return _getStatementOrAuthnStatementOrAuthzDecisionStatement();
    }

    public AdviceType getAdvice() {
        return _Advice;
    }

    public void setAdvice(AdviceType adviceType) {
        _Advice = adviceType;
    }

    public String getVersion() {
        return _Version;
    }

    public void setVersion(String version0) {
        _Version = version0;
    }

    public Calendar getIssueInstant() {
        return _IssueInstant;
    }

    public void setIssueInstant(Calendar calendar) {
        _IssueInstant = calendar;
    }

    public SignatureType getSignature() {
        return _Signature;
    }

    public void setSignature(SignatureType signatureType) {
        _Signature = signatureType;
    }

    /**
     * Returns a new handler bound to this instance; parsed values are written straight into this
     * object's fields rather than into a separate result.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AssertionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes children in the fixed order Issuer, Signature, Subject, Conditions, Advice, then
     * statements. The unmarshaller accepts them only in this same order, so reordering here would
     * produce XML this class cannot read back.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int cstate0 = 0;
        // A null list counts as empty: len becomes 0 and the loop at the end runs zero times
        // without creating the list.
        int len = _StatementOrAuthnStatementOrAuthzDecisionStatement == null ? 0 : _StatementOrAuthnStatementOrAuthzDecisionStatement.size();
        // A child that is an Element writes its own tag, so only its body pass is called here.
        // Otherwise this method opens the tag in the SAML assertion namespace and runs the child's
        // three passes inside it.
        if (_Issuer instanceof Element) {
            context.childAsBody((JAXBObject) _Issuer, "Issuer");
        } else {
            // The calls between startElement and endElement must keep this order. Namespace
            // declarations are closed before attributes are written, and attributes are closed
            // before the body begins.
            context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "Issuer");
            context.childAsURIs((JAXBObject) _Issuer, "Issuer");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject) _Issuer, "Issuer");
            context.endAttributes();
            context.childAsBody((JAXBObject) _Issuer, "Issuer");
            context.endElement();
        }
        // Signature is optional; when present and not an Element, its tag is opened in the XML
        // Signature namespace rather than the assertion namespace.
        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsBody((JAXBObject) _Signature, "Signature");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
                context.childAsURIs((JAXBObject) _Signature, "Signature");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Signature, "Signature");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Signature, "Signature");
                context.endElement();
            }
        }
        // Subject, Conditions and Advice follow the same pattern as Signature: skipped when null,
        // and wrapped in a tag here when not an Element.
        if (_Subject != null) {
            if (_Subject instanceof Element) {
                context.childAsBody((JAXBObject) _Subject, "Subject");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "Subject");
                context.childAsURIs((JAXBObject) _Subject, "Subject");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Subject, "Subject");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Subject, "Subject");
                context.endElement();
            }
        }
        if (_Conditions != null) {
            if (_Conditions instanceof Element) {
                context.childAsBody((JAXBObject) _Conditions, "Conditions");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "Conditions");
                context.childAsURIs((JAXBObject) _Conditions, "Conditions");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Conditions, "Conditions");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Conditions, "Conditions");
                context.endElement();
            }
        }
        if (_Advice != null) {
            if (_Advice instanceof Element) {
                context.childAsBody((JAXBObject) _Advice, "Advice");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "Advice");
                context.childAsURIs((JAXBObject) _Advice, "Advice");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Advice, "Advice");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Advice, "Advice");
                context.endElement();
            }
        }
        // Each statement gets only its body pass, with no wrapping tag; the unmarshaller adds only
        // element-class objects to this list. Example: with three statements, cstate0 takes 0, 1
        // and 2, and the loop stops when it reaches len 3.
        while (cstate0 != len) {
            context.childAsBody((JAXBObject) _StatementOrAuthnStatementOrAuthzDecisionStatement.get(cstate0++), "StatementOrAuthnStatementOrAuthzDecisionStatement");
        }
    }

    /**
     * Writes the three attributes of the Assertion tag, then lets each Element child add
     * attributes. In serializeBody's wrapping sequence the attribute pass runs after the URI pass
     * and before the body pass, and this method follows that order.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int cstate0 = 0;
        int len = _StatementOrAuthnStatementOrAuthzDecisionStatement == null ? 0 : _StatementOrAuthnStatementOrAuthzDecisionStatement.size();
        context.startAttribute("", "ID");
        try {
            // onID hands the ID to the serializer together with this object and returns the text
            // to write. A failure in onID or text goes to Util.handlePrintConversionException
            // rather than propagating from here.
            context.text(context.onID(this, _ID), "ID");
        } catch (Exception e) {
            // The same exception handler is used for all three attributes. endAttribute still runs
            // after it returns, so the attribute is closed whether or not conversion succeeded.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "IssueInstant");
        try {
            // serializeJavaObject turns the Calendar into dateTime text; any exception it throws
            // takes the same route as a failure for ID.
            context.text(DateTimeType.theInstance.serializeJavaObject(_IssueInstant, null), "IssueInstant");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "Version");
        try {
            context.text(_Version, "Version");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element children are visited here, because the attributes of a non-Element child
        // are written inside the tag that serializeBody opens for it.
        if (_Issuer instanceof Element) {
            context.childAsAttributes((JAXBObject) _Issuer, "Issuer");
        }
        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsAttributes((JAXBObject) _Signature, "Signature");
            }
        }
        if (_Subject != null) {
            if (_Subject instanceof Element) {
                context.childAsAttributes((JAXBObject) _Subject, "Subject");
            }
        }
        if (_Conditions != null) {
            if (_Conditions instanceof Element) {
                context.childAsAttributes((JAXBObject) _Conditions, "Conditions");
            }
        }
        if (_Advice != null) {
            if (_Advice instanceof Element) {
                context.childAsAttributes((JAXBObject) _Advice, "Advice");
            }
        }
        // Statements are visited in list order, matching the body pass, so each one's attributes
        // line up with its body.
        while (cstate0 != len) {
            context.childAsAttributes((JAXBObject) _StatementOrAuthnStatementOrAuthzDecisionStatement.get(cstate0++), "StatementOrAuthnStatementOrAuthzDecisionStatement");
        }
    }

    /**
     * Collects namespace URIs from Element children in the same order as the other passes.
     * Non-Element children report theirs from inside serializeBody, between startElement and
     * endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int cstate0 = 0;
        int len = _StatementOrAuthnStatementOrAuthzDecisionStatement == null ? 0 : _StatementOrAuthnStatementOrAuthzDecisionStatement.size();
        if (_Issuer instanceof Element) {
            context.childAsURIs((JAXBObject) _Issuer, "Issuer");
        }
        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsURIs((JAXBObject) _Signature, "Signature");
            }
        }
        if (_Subject != null) {
            if (_Subject instanceof Element) {
                context.childAsURIs((JAXBObject) _Subject, "Subject");
            }
        }
        if (_Conditions != null) {
            if (_Conditions instanceof Element) {
                context.childAsURIs((JAXBObject) _Conditions, "Conditions");
            }
        }
        if (_Advice != null) {
            if (_Advice instanceof Element) {
                context.childAsURIs((JAXBObject) _Advice, "Advice");
            }
        }
        while (cstate0 != len) {
            context.childAsURIs((JAXBObject) _StatementOrAuthnStatementOrAuthzDecisionStatement.get(cstate0++), "StatementOrAuthnStatementOrAuthzDecisionStatement");
        }
    }

    /**
     * Returns the same value as getID; the serializer-side identity of this object is its ID
     * attribute.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    /**
     * Gives the AssertionType interface class, the public type this implementation is exposed as.
     */
    public Class getPrimaryInterface() {
        return AssertionType.class;
    }

    /**
     * The grammar is deserialized into the static field on the first call and reused afterwards.
     * Every call still wraps it in a new REDocumentDeclaration, so each caller gets its own
     * declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static inner class: each handler fills the AssertionTypeImpl that created it. States 0
     * to 8 read the three attributes; 9, 10, 13, 14, 17, 18 and 19 walk the child elements in
     * order. The remaining states handle content that is read through a type class, such as
     * ConditionsTypeImpl, instead of an element class.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------");
        }

        /**
         * Lets a caller start parsing at a chosen state. The state is assigned after the public
         * constructor runs, so it overrides whatever that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is always the enclosing instance, so each handler serves exactly
         * one owner.
         */
        public Object owner() {
            return AssertionTypeImpl.this;
        }

        // Each handler is a state machine: "continue" re-dispatches on the new state,
        // "break" falls back to the superclass handling.
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            // Example: an Assertion with attributes ID, IssueInstant and Version and children
            // Issuer, Subject and AuthnStatement. The first call arrives for Issuer in state 0.
            // The loop eats ID and moves to 3, eats IssueInstant and moves to 6, eats Version and
            // moves to 9, then matches Issuer and spawns its child. Subject later arrives in 10,
            // skips to 13 and spawns. AuthnStatement arrives in 14, passes 17 and 18, and is
            // added.
            while (true) {
                switch (state) {
                    // The Assertion's own attributes wait in the context instead of arriving as
                    // events. Each element, text or leave event first drains them in the fixed
                    // order ID, IssueInstant, Version; if one is absent, the switch breaks and the
                    // superclass handles the event.
                    case 0: {
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            // The state is advanced before the value is converted, so the machine
                            // is already past the ID step even if conversion reports a failure.
                            state = 3;
                            eatText1(value);
                            continue;
                        }
                        break;
                    }
                    case 3: {
                        int attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(value);
                            continue;
                        }
                        break;
                    }
                    case 6: {
                        int attIdx = context.getAttribute("", "Version");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(value);
                            continue;
                        }
                        break;
                    }
                    case 9:
                        // Names are compared with ==, so a match depends on the caller passing
                        // interned strings; Java string literals are interned by the language. An
                        // Issuer element goes to a child handler for IssuerElementImpl, with 10,
                        // the state after Issuer, passed along for when this handler resumes.
                        if (("Issuer" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Issuer = (com.sun.identity.saml2.jaxb.assertion.impl.IssuerElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.IssuerElementImpl.class), 10, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Issuer" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 24;
                            return;
                        }
                        break;
                    // Signature is optional. Any other element skips the state to 13, and the same
                    // event is examined again there without being consumed.
                    case 10:
                        if (("Signature" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = (SignatureElementImpl) spawnChildFromEnterElement((SignatureElementImpl.class), 13, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Signature" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return;
                        }
                        state = 13;
                        continue;
                    // Reached with the Signature tag's attributes pushed onto the context. A
                    // SignedInfo element starts a SignatureTypeImpl child, and state 12 then waits
                    // for the closing Signature tag.
                    case 11: {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("SignedInfo" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = (SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 12, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("SignedInfo" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = (SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 12, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    }
                    // Subject is optional in the same way; a different element falls through to 14
                    // unchanged.
                    case 13:
                        if (("Subject" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectElementImpl.class), 14, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Subject" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return;
                        }
                        state = 14;
                        continue;
                    // Conditions is optional; a different element moves on to 17 to test for
                    // Advice.
                    case 14:
                        if (("Conditions" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsElementImpl.class), 17, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Conditions" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return;
                        }
                        state = 17;
                        continue;
                    // Inside a Conditions tag read through its type. Pending NotBefore or
                    // NotOnOrAfter attributes are consumed first, which can change the current
                    // handler. For that reason the element event is passed to
                    // context.getCurrentHandler() instead of being processed here.
                    case 15: {
                        int attIdx = context.getAttribute("", "NotBefore");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "NotOnOrAfter");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Condition" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("AudienceRestriction" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("OneTimeUse" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("ProxyRestriction" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Any element not matched above also starts a ConditionsTypeImpl child.
                        // Every path out of this state therefore passes 16 as the state to resume
                        // in.
                        _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // Advice is optional; without it the machine goes on to the statement states.
                    case 17:
                        if (("Advice" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceElementImpl.class), 18, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Advice" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return;
                        }
                        state = 18;
                        continue;
                    // State 18 takes the first statement and 19 takes each later one. Each kind is
                    // added through the lazy getter, so the list is created only when a statement
                    // actually appears. Any other element skips straight to 19.
                    case 18:
                        if (("Statement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.StatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.StatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("AuthnStatement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.AuthnStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AuthnStatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("AuthzDecisionStatement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.AuthzDecisionStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AuthzDecisionStatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("AttributeStatement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.AttributeStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AttributeStatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 19;
                        continue;
                    // Every spawn here returns to 19 itself, so any number of statements may
                    // follow one another, in any mix of the four kinds.
                    case 19:
                        if (("Statement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.StatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.StatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("AuthnStatement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.AuthnStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AuthnStatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("AuthzDecisionStatement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.AuthzDecisionStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AuthzDecisionStatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("AttributeStatement" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _getStatementOrAuthnStatementOrAuthzDecisionStatement().add(((com.sun.identity.saml2.jaxb.assertion.impl.AttributeStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AttributeStatementElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // An element that is not a statement ends this Assertion's content, so
                        // both control and the same event go back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Inside an Advice tag read through its type. Every element, whatever its name
                    // or namespace, spawns the same AdviceTypeImpl child, which returns to state
                    // 21.
                    case 20:
                        if (("AssertionIDRef" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("AssertionURIRef" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Assertion" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("EncryptedAssertion" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("" != ___uri) && ("urn:oasis:names:tc:SAML:2.0:assertion" != ___uri)) {
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                        return;
                    // Inside a Subject tag read through its type. BaseID, NameID, EncryptedID or
                    // SubjectConfirmation starts a SubjectTypeImpl child that returns to 23; any
                    // other element goes to the superclass.
                    case 22:
                        if (("BaseID" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("BaseID" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("NameID" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("NameID" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("EncryptedID" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("EncryptedID" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("SubjectConfirmation" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("SubjectConfirmation" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _Subject = (com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.SubjectTypeImpl.class), 23, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    // Inside an Issuer tag read through its type. Each of the four optional
                    // attributes, if still pending, is consumed, and the event is then passed to
                    // whichever handler is current afterwards.
                    case 24: {
                        int attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "SPNameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "SPProvidedID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Reached only through a break, including the default case, for events that no
                // state here accepts in its current position.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapses whitespace in the ID text, passes the value through the context's ID table and
         * stores what that returns. Example: " a1 " becomes "a1" before it is recorded. Any
         * exception goes to handleParseConversionException, and the field keeps its earlier value.
         */
        private void eatText1(final java.lang.String value) throws SAXException {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores Version unchanged. The try block only routes a failure to the same conversion
         * handler used for the other attributes.
         */
        private void eatText2(final java.lang.String value) throws SAXException {
            try {
                _Version = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace, then lets DateTimeType build the Calendar. Any exception from the
         * conversion or the cast goes to handleParseConversionException, and the assignment does
         * not happen.
         */
        private void eatText3(final java.lang.String value) throws SAXException {
            try {
                _IssueInstant = ((java.util.Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement for closing tags, with the same attribute draining and skip-ahead
         * states. An Assertion holding only an Issuer still reaches 19 on its closing tag, moving
         * through 10, 13, 14, 17 and 18. Closing in state 9 has no case, so a missing Issuer goes
         * to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                            continue;
                        }
                        break;
                    }
                    case 3: {
                        int attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(value);
                            continue;
                        }
                        break;
                    }
                    case 6: {
                        int attIdx = context.getAttribute("", "Version");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(value);
                            continue;
                        }
                        break;
                    }
                    // A closing tag seen in state 10 means no Signature was present, so the
                    // machine skips forward to look at the later optional children.
                    case 10:
                        state = 13;
                        continue;
                    case 11: {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                    // Closing Signature after SignedInfo content pops the attributes pushed when
                    // the tag opened, keeping the context's attribute stack balanced. It then
                    // continues at 13.
                    case 12:
                        if (("Signature" == ___local) && ("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return;
                        }
                        break;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 17;
                        continue;
                    case 15: {
                        int attIdx = context.getAttribute("", "NotBefore");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "NotOnOrAfter");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // A Conditions tag that closes with no content and no pending attributes
                        // still gets a ConditionsTypeImpl built, through
                        // spawnChildFromLeaveElement.
                        _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromLeaveElement((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname);
                        return;
                    }
                    // Each pop here matches the push made when the wrapping tag was entered;
                    // without it the pushed attributes would stay on the context.
                    case 16:
                        if (("Conditions" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 17;
                            return;
                        }
                        break;
                    // States 17 and 18 chain forward here just as on an element, so missing Advice
                    // and statements cost nothing extra.
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        // The Assertion closes here, and the parent handler takes over the same
                        // leave event.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 20:
                        // An Advice tag that closes with no content still builds an
                        // AdviceTypeImpl, returning to 21.
                        _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromLeaveElement((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname);
                        return;
                    case 21:
                        // After Advice the machine goes back to 18, so statements may still follow
                        // it.
                        if (("Advice" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    // Closing Subject pops its attributes and returns to 14, the Conditions check.
                    case 23:
                        if (("Subject" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return;
                        }
                        break;
                    case 24: {
                        int attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "SPNameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "SPProvidedID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                    // State 25 follows an Issuer read through NameIDTypeImpl. Closing Issuer pops
                    // its attributes and resumes at 10, the Signature check.
                    case 25:
                        if (("Issuer" == ___local) && ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * For the Assertion's own attributes, states 0, 3 and 6 move to 1, 4 and 7 when the
         * expected name begins; handleText then converts the value in those states.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("ID" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case 3:
                        if (("IssueInstant" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 6:
                        if (("Version" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    // States 10, 13, 14, 17 and 18 skip forward on attribute events too, so an
                    // attribute seen between children falls through to 19 and reaches the parent.
                    case 10:
                        state = 13;
                        continue;
                    case 11:
                        if (("" == ___local) && ("" == ___uri)) {
                            _Signature = (SignatureTypeImpl) spawnChildFromEnterAttribute((SignatureTypeImpl.class), 12, ___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 17;
                        continue;
                    // NotBefore, NotOnOrAfter or any other attribute inside the Conditions tag
                    // starts a ConditionsTypeImpl child, which receives the attribute and returns
                    // to 16.
                    case 15:
                        if (("NotBefore" == ___local) && ("" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("NotOnOrAfter" == ___local) && ("" == ___uri)) {
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname);
                            return;
                        }
                        _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname);
                        return;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // Any attribute inside an Advice tag read through its type starts an
                    // AdviceTypeImpl child in the same way as elements do.
                    case 20:
                        _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname);
                        return;
                    // Any of Issuer's four attributes starts a NameIDTypeImpl child that returns
                    // to 25. This is the branch that the consumeAttribute calls in state 24 of the
                    // other handlers can reach.
                    case 24:
                        if (("NameQualifier" == ___local) && ("" == ___uri)) {
                            _Issuer = (com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl.class), 25, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("SPNameQualifier" == ___local) && ("" == ___uri)) {
                            _Issuer = (com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl.class), 25, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("Format" == ___local) && ("" == ___uri)) {
                            _Issuer = (com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl.class), 25, ___uri, ___local, ___qname);
                            return;
                        }
                        if (("SPProvidedID" == ___local) && ("" == ___uri)) {
                            _Issuer = (com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl.class), 25, ___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes each attribute of the Assertion. States 2, 5 and 8, set by handleText after
         * conversion, advance to 3, 6 and 9 once the matching name ends.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                            continue;
                        }
                        break;
                    }
                    // Matching the name as well as the state keeps a stray closing attribute of
                    // another name from advancing past ID.
                    case 2:
                        if (("ID" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3: {
                        int attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(value);
                            continue;
                        }
                        break;
                    }
                    case 5:
                        if (("IssueInstant" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6: {
                        int attIdx = context.getAttribute("", "Version");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(value);
                            continue;
                        }
                        break;
                    }
                    case 8:
                        if (("Version" == ___local) && ("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 10:
                        state = 13;
                        continue;
                    case 11: {
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                    case 13:
                        state = 14;
                        continue;
                    case 14:
                        state = 17;
                        continue;
                    case 15: {
                        int attIdx = context.getAttribute("", "NotBefore");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "NotOnOrAfter");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        // As in the other handlers, reaching here with no pending NotBefore or
                        // NotOnOrAfter still builds a ConditionsTypeImpl child.
                        _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, ___uri, ___local, ___qname);
                        return;
                    }
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 20:
                        _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, ___uri, ___local, ___qname);
                        return;
                    case 24: {
                        int attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "SPNameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "SPProvidedID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute values arrive as text in states 1, 4 and 7. Each converts the value and moves
         * to 2, 5 or 8, which leaveAttribute then closes. A RuntimeException from any branch is
         * passed with the text to handleUnexpectedTextException.
         */
        public void handleText(final java.lang.String value) throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 0: {
                            int attIdx = context.getAttribute("", "ID");
                            if (attIdx >= 0) {
                                String value0 = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(value0);
                                continue;
                            }
                            return;
                        }
                        // The value is converted only here, once the ID name has been entered; the
                        // state moves to 2 first so leaveAttribute can recognise the finished
                        // attribute.
                        case 1:
                            state = 2;
                            eatText1(value);
                            return;
                        case 3: {
                            int attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                String value0 = context.eatAttribute(attIdx);
                                state = 6;
                                eatText3(value0);
                                continue;
                            }
                            return;
                        }
                        // Same step for IssueInstant: state 5 is set, then the text is parsed into
                        // a Calendar by eatText3.
                        case 4:
                            state = 5;
                            eatText3(value);
                            return;
                        case 6: {
                            int attIdx = context.getAttribute("", "Version");
                            if (attIdx >= 0) {
                                String value0 = context.eatAttribute(attIdx);
                                state = 9;
                                eatText2(value0);
                                continue;
                            }
                            return;
                        }
                        // Same step for Version, which eatText2 stores as it stands.
                        case 7:
                            state = 8;
                            eatText2(value);
                            return;
                        // States 10, 13, 14, 17 and 18 skip ahead on text just as on elements, so
                        // text after Issuer ends up at 19 and is handed to the parent.
                        case 10:
                            state = 13;
                            continue;
                        case 11: {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        }
                        case 13:
                            state = 14;
                            continue;
                        case 14:
                            state = 17;
                            continue;
                        case 15: {
                            int attIdx = context.getAttribute("", "NotBefore");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "NotOnOrAfter");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text inside a Conditions tag with no pending attributes starts a
                            // ConditionsTypeImpl child that receives it.
                            _Conditions = (com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl) spawnChildFromText((com.sun.identity.saml2.jaxb.assertion.impl.ConditionsTypeImpl.class), 16, value);
                            return;
                        }
                        case 17:
                            state = 18;
                            continue;
                        case 18:
                            state = 19;
                            continue;
                        case 19:
                            revertToParentFromText(value);
                            return;
                        case 20:
                            _Advice = (com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl) spawnChildFromText((com.sun.identity.saml2.jaxb.assertion.impl.AdviceTypeImpl.class), 21, value);
                            return;
                        case 24: {
                            int attIdx = context.getAttribute("", "NameQualifier");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "SPNameQualifier");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "Format");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "SPProvidedID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text inside an Issuer tag with no pending attributes starts a
                            // NameIDTypeImpl child that returns to 25.
                            _Issuer = (com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl) spawnChildFromText((com.sun.identity.saml2.jaxb.assertion.impl.NameIDTypeImpl.class), 25, value);
                            return;
                        }
                        // In a state with no case here, the text is dropped with no error and no
                        // state change.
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
