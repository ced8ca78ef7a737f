/*
 * Holds one assertion in the SAML 1.0 assertion model and converts it to and from XML. It has five
 * attribute fields (AssertionID, IssueInstant, Issuer, MajorVersion, MinorVersion) and four child
 * parts: optional Conditions and Advice, a list of statements, and an optional Signature.
 * XMLSerializer writes them in three passes, serializeURIs, serializeAttributes and serializeBody,
 * and each pass visits the children in that same order. Reading goes the other way:
 * createUnmarshaller returns an inner state machine that receives SAX-style events, converts
 * attribute text into the fields, and hands each child element to a spawned handler that later
 * returns control at a chosen state. The lazily built statement list is the one structure shared
 * by the accessors, the serializer and the unmarshaller.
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
import com.sun.identity.liberty.ws.common.jaxb.assertion.AdviceType;
import com.sun.identity.liberty.ws.common.jaxb.assertion.AssertionType;
import com.sun.identity.liberty.ws.common.jaxb.assertion.ConditionsType;
import com.sun.identity.liberty.ws.common.jaxb.security.impl.ResourceAccessStatementElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.security.impl.SessionContextStatementElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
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

public class AssertionTypeImpl implements AssertionType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    /**
     * Holds either an element object (tested with instanceof Element) or a bare type object such
     * as ConditionsTypeImpl. The serializer writes its own Conditions start and end tags only in
     * the bare type case.
     */
    protected ConditionsType _Conditions;
    /**
     * Read from the Issuer attribute without any whitespace processing and written back unchanged.
     */
    protected String _Issuer;
    /**
     * Parsed from the MinorVersion attribute with DatatypeConverter.parseInteger after whitespace
     * collapsing.
     */
    protected BigInteger _MinorVersion;
    /**
     * Statements in document order, mixing the element kinds accepted in unmarshaller states 21
     * and 22. Stays null until first requested, and serialization treats null as an empty list.
     */
    protected ListImpl _StatementOrSubjectStatementOrAuthenticationStatement;
    /**
     * Like _Conditions, either an element object or a bare AdviceTypeImpl that needs a wrapper
     * Advice tag when written.
     */
    protected AdviceType _Advice;
    /**
     * An xsd:dateTime value, converted in both directions through DateTimeType.theInstance.
     */
    protected Calendar _IssueInstant;
    /**
     * Also serves as this object's XML ID. Unmarshalling stores the value returned by the
     * context's ID table, and ____jaxb____getId reports it.
     */
    protected String _AssertionID;
    /**
     * Either an element object or a bare type object. The bare form is wrapped in a Signature tag
     * in the XML Signature namespace on output.
     */
    protected SignatureType _Signature;
    protected BigInteger _MajorVersion;
    public final static java.lang.Class version = (JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return (AssertionType.class);
    }

    public ConditionsType getConditions() {
        return _Conditions;
    }

    public void setConditions(ConditionsType value) {
        _Conditions = value;
    }

    public String getIssuer() {
        return _Issuer;
    }

    public void setIssuer(String value) {
        _Issuer = value;
    }

    public BigInteger getMinorVersion() {
        return _MinorVersion;
    }

    public void setMinorVersion(BigInteger value) {
        _MinorVersion = value;
    }

    /**
     * Creates the backing list on the first call and returns the same field object on every call,
     * so items added by callers or by the unmarshaller all land in one list.
     */
    protected ListImpl _getStatementOrSubjectStatementOrAuthenticationStatement() {
        if (_StatementOrSubjectStatementOrAuthenticationStatement == null) {
            _StatementOrSubjectStatementOrAuthenticationStatement = new ListImpl(new ArrayList());
        }
        return _StatementOrSubjectStatementOrAuthenticationStatement;
    }

    /**
     * Never returns null because it goes through the lazy creator. The returned list is the field
     * itself, so changes to it change this assertion.
     */
    public List getStatementOrSubjectStatementOrAuthenticationStatement() {
        return this._getStatementOrSubjectStatementOrAuthenticationStatement();
    }

    public AdviceType getAdvice() {
        return _Advice;
    }

    public void setAdvice(AdviceType value) {
        _Advice = value;
    }

    public Calendar getIssueInstant() {
        return _IssueInstant;
    }

    public void setIssueInstant(Calendar value) {
        _IssueInstant = value;
    }

    public String getAssertionID() {
        return _AssertionID;
    }

    public void setAssertionID(String value) {
        _AssertionID = value;
    }

    public SignatureType getSignature() {
        return _Signature;
    }

    public void setSignature(SignatureType value) {
        _Signature = value;
    }

    public BigInteger getMajorVersion() {
        return _MajorVersion;
    }

    public void setMajorVersion(BigInteger value) {
        _MajorVersion = value;
    }

    /**
     * Each call builds a new inner handler tied to this instance, so whatever it parses is stored
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AssertionTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits child content in order: Conditions, Advice, each statement, then Signature; null
     * optional parts are skipped. An Element child only gets childAsBody here, because its URIs
     * and attributes were sent in the other two passes. For a bare type child, this method writes
     * the wrapper itself in the order the serializer needs: start tag, namespace URIs, end of
     * namespace declarations, attributes, end of attributes, body, end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException {
        int idx1 = 0;
        int len1;
        // The length is read without calling the lazy getter, so serializing never creates an
        // empty list. A null list gives len1 = 0, and the statement loop below does nothing.
        if (_StatementOrSubjectStatementOrAuthenticationStatement == null) {
            len1 = 0;
        } else {
            len1 = _StatementOrSubjectStatementOrAuthenticationStatement.size();
        }
        if (_Conditions!= null) {
            // This instanceof test must match the ones in serializeAttributes and serializeURIs,
            // or an Element child would get its URIs or attributes twice or not at all.
            if ((_Conditions) instanceof Element) {
                context.childAsBody(((JAXBObject) _Conditions), "Conditions");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:1.0:assertion", "Conditions");
                context.childAsURIs(((JAXBObject) _Conditions), "Conditions");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Conditions), "Conditions");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Conditions), "Conditions");
                context.endElement();
            }
        }
        if (_Advice!= null) {
            if ((_Advice) instanceof Element) {
                context.childAsBody(((JAXBObject) _Advice), "Advice");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:1.0:assertion", "Advice");
                context.childAsURIs(((JAXBObject) _Advice), "Advice");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Advice), "Advice");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Advice), "Advice");
                context.endElement();
            }
        }
        // Statements get only childAsBody with no wrapper tag, so each item is treated as a
        // complete element. Every item is cast to JAXBObject, and a list entry of another class
        // makes that cast throw ClassCastException.
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _StatementOrSubjectStatementOrAuthenticationStatement.get(idx1++)), "StatementOrSubjectStatementOrAuthenticationStatement");
        }
        // Signature is written last, after all statements, which is the only position the
        // unmarshaller accepts it in (state 22).
        if (_Signature!= null) {
            if ((_Signature) instanceof Element) {
                context.childAsBody(((JAXBObject) _Signature), "Signature");
            } else {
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

    /**
     * Writes the five assertion attributes every time, in the order AssertionID, IssueInstant,
     * Issuer, MajorVersion, MinorVersion, with no null checks. Any exception from converting a
     * value goes to Util.handlePrintConversionException for this object, and if that returns,
     * endAttribute still runs. It then forwards attribute output to children that are Element
     * objects; bare type children have theirs written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        int idx1 = 0;
        int len1;
        if (_StatementOrSubjectStatementOrAuthenticationStatement == null) {
            len1 = 0;
        } else {
            len1 = _StatementOrSubjectStatementOrAuthenticationStatement.size();
        }
        context.startAttribute("", "AssertionID");
        try {
            // The ID text comes from context.onID, called with this object and the field, rather
            // than from the field directly.
            context.text(context.onID(this, _AssertionID), "AssertionID");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "IssueInstant");
        try {
            // Turns the Calendar into its xsd:dateTime lexical form; the second argument is passed
            // as null.
            context.text(DateTimeType.theInstance.serializeJavaObject(_IssueInstant, null), "IssueInstant");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "Issuer");
        try {
            // Issuer needs no conversion, but any exception from writing it still goes to the same
            // handler as the other attributes.
            context.text(_Issuer, "Issuer");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "MajorVersion");
        try {
            // printInteger gives the plain decimal form; for example, BigInteger 1 becomes "1".
            context.text(DatatypeConverter.printInteger(_MajorVersion), "MajorVersion");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "MinorVersion");
        try {
            context.text(DatatypeConverter.printInteger(_MinorVersion), "MinorVersion");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if ((_Conditions!= null)&&((_Conditions) instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Conditions), "Conditions");
        }
        if ((_Advice!= null)&&((_Advice) instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Advice), "Advice");
        }
        while (idx1 != len1) {
            context.childAsAttributes(((JAXBObject) _StatementOrSubjectStatementOrAuthenticationStatement.get(idx1++)), "StatementOrSubjectStatementOrAuthenticationStatement");
        }
        if ((_Signature!= null)&&((_Signature) instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Signature), "Signature");
        }
    }

    /**
     * At this level, only Element children contribute namespace URIs. Bare type children declare
     * theirs between their own start tag and endNamespaceDecls in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException {
        int idx1 = 0;
        int len1;
        if (_StatementOrSubjectStatementOrAuthenticationStatement == null) {
            len1 = 0;
        } else {
            len1 = _StatementOrSubjectStatementOrAuthenticationStatement.size();
        }
        if ((_Conditions!= null)&&((_Conditions) instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Conditions), "Conditions");
        }
        if ((_Advice!= null)&&((_Advice) instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Advice), "Advice");
        }
        while (idx1 != len1) {
            context.childAsURIs(((JAXBObject) _StatementOrSubjectStatementOrAuthenticationStatement.get(idx1++)), "StatementOrSubjectStatementOrAuthenticationStatement");
        }
        if ((_Signature!= null)&&((_Signature) instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Signature), "Signature");
        }
    }

    /**
     * The identifier reported through IdentifiableObject. It is the same AssertionID that eatText1
     * registers in the unmarshalling ID table.
     */
    public String ____jaxb____getId() {
        return _AssertionID;
    }

    /**
     * Reports AssertionType as the interface this object stands for, the same class the private
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public java.lang.Class getPrimaryInterface() {
        return (AssertionType.class);
    }

    /**
     * Builds a validator from a grammar deserialized once and cached in the static schemaFragment.
     * Later calls, from any instance, reuse that grammar and only wrap it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (((AssertionTypeImpl.schemaFragment) == null)) {
            (AssertionTypeImpl.schemaFragment) = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration((AssertionTypeImpl.schemaFragment));
    }
    /**
     * Shared by all instances; null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    // SAX-driven state machine that fills the enclosing assertion from its attributes and child elements
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The state field keeps whatever the base class gives it. The second constructor exists to
         * start at a chosen state instead.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------");
        }

        /**
         * Runs the normal setup and then overrides state, so a handler can begin partway through
         * the sequence. For example, passing 15 skips the five attribute steps and starts at the
         * optional Conditions child.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing assertion, which is the object this handler fills.
         */
        public java.lang.Object owner() {
            return AssertionTypeImpl.this;
        }

        /**
         * Element-start dispatcher. The loop re-runs the switch after each continue, so one event
         * can pass through several states; a break falls through to super.enterElement, which
         * receives any event no state accepts. States follow document order: 0, 3, 6, 9 and 12
         * read the five attributes, 15 to 17 handle Conditions, 18 to 20 Advice, 21 and 22
         * statements, 23 and 24 Signature, and 25 means finished.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            while (true) {
                switch (state) {
                    // Before any child is accepted, attributes already held by the context are
                    // consumed one by one. Example: when the first child starts with all five
                    // attributes present, the state moves 0, 3, 6, 9, 12, 15, calling eatText1,
                    // eatText4, eatText3, eatText2 and eatText5 in turn; the child is then matched
                    // in state 15.
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "AssertionID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            // If AssertionID is missing, the event goes to the base class instead
                            // of skipping ahead. So each of the five attributes must have been
                            // read, here or through enterAttribute, before child parsing starts.
                            break;
                        }
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText4(v);
                                continue;
                            }
                            break;
                        }
                    case 6:
                        {
                            int attIdx = context.getAttribute("", "Issuer");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue;
                            }
                            break;
                        }
                    case 9:
                        {
                            int attIdx = context.getAttribute("", "MajorVersion");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText2(v);
                                continue;
                            }
                            break;
                        }
                    case 12:
                        {
                            int attIdx = context.getAttribute("", "MinorVersion");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText5(v);
                                continue;
                            }
                            break;
                        }
                    case 15:
                        // Names are compared with ==, which matches only when the caller passes
                        // the same String instances as these literals, that is, interned strings.
                        if (("Conditions"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            // A Conditions element is handed to a spawned ConditionsElementImpl
                            // handler. When that child finishes, this handler resumes at state 18.
                            _Conditions = ((ConditionsElementImpl) spawnChildFromEnterElement((ConditionsElementImpl.class), 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Conditions"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        // Conditions is optional: any other element moves the state to 18, and the
                        // same event is checked again there.
                        state = 18;
                        continue;
                    // Content of a bare Conditions type whose attributes were pushed on the
                    // context. A pending NotBefore or NotOnOrAfter attribute is consumed and the
                    // event replayed on the context's current handler. Otherwise, a
                    // ConditionsTypeImpl handler is spawned with the event and returns at state
                    // 17.
                    case 16:
                        {
                            int attIdx = context.getAttribute("", "NotBefore");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            attIdx = context.getAttribute("", "NotOnOrAfter");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("AudienceRestrictionCondition"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                                _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterElement((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("DoNotCacheCondition"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                                _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterElement((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("Condition"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                                _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterElement((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterElement((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    // Advice is handled like Conditions: an Advice element goes to
                    // AdviceElementImpl and resumes at 21. Anything else moves to 21 and is
                    // checked again.
                    case 18:
                        if (("Advice"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _Advice = ((AdviceElementImpl) spawnChildFromEnterElement((AdviceElementImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Advice"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    // Every branch here spawns an AdviceTypeImpl handler that resumes at 20,
                    // whatever element name or namespace arrives.
                    case 19:
                        if (("AssertionIDReference"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _Advice = ((AdviceTypeImpl) spawnChildFromEnterElement((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Assertion"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _Advice = ((AdviceTypeImpl) spawnChildFromEnterElement((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("" != ___uri)&&("urn:oasis:names:tc:SAML:1.0:assertion" != ___uri))) {
                            _Advice = ((AdviceTypeImpl) spawnChildFromEnterElement((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Advice = ((AdviceTypeImpl) spawnChildFromEnterElement((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    // First statement. Eight element names are accepted, with
                    // AuthenticationStatement taken in two namespaces and mapped to two different
                    // implementation classes. Each spawned child returns at state 22. An unmatched
                    // element breaks to the base class, so at least one statement must appear.
                    case 21:
                        if (("Statement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((StatementElementImpl) spawnChildFromEnterElement((StatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AuthenticationStatement"== ___local)&&("urn:liberty:iff:2003-08"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((com.sun.identity.liberty.ws.common.jaxb.ps.impl.AuthenticationStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ps.impl.AuthenticationStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ResourceAccessStatement"== ___local)&&("urn:liberty:sec:2003-08"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((ResourceAccessStatementElementImpl) spawnChildFromEnterElement((ResourceAccessStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SubjectStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((SubjectStatementElementImpl) spawnChildFromEnterElement((SubjectStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SessionContextStatement"== ___local)&&("urn:liberty:sec:2003-08"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((SessionContextStatementElementImpl) spawnChildFromEnterElement((SessionContextStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AuthenticationStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((AuthenticationStatementElementImpl) spawnChildFromEnterElement((AuthenticationStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AuthorizationDecisionStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((AuthorizationDecisionStatementElementImpl) spawnChildFromEnterElement((AuthorizationDecisionStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AttributeStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((AttributeStatementElementImpl) spawnChildFromEnterElement((AttributeStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Further statements loop back to 22, so any number can follow the first. A
                    // Signature element in the XML Signature namespace ends the list and resumes
                    // at 25 after its child handler. Any other element moves to 25, where it is
                    // passed up to the parent handler.
                    case 22:
                        if (("Statement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((StatementElementImpl) spawnChildFromEnterElement((StatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AuthenticationStatement"== ___local)&&("urn:liberty:iff:2003-08"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((com.sun.identity.liberty.ws.common.jaxb.ps.impl.AuthenticationStatementElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ps.impl.AuthenticationStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ResourceAccessStatement"== ___local)&&("urn:liberty:sec:2003-08"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((ResourceAccessStatementElementImpl) spawnChildFromEnterElement((ResourceAccessStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SubjectStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((SubjectStatementElementImpl) spawnChildFromEnterElement((SubjectStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SessionContextStatement"== ___local)&&("urn:liberty:sec:2003-08"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((SessionContextStatementElementImpl) spawnChildFromEnterElement((SessionContextStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AuthenticationStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((AuthenticationStatementElementImpl) spawnChildFromEnterElement((AuthenticationStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AuthorizationDecisionStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((AuthorizationDecisionStatementElementImpl) spawnChildFromEnterElement((AuthorizationDecisionStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AttributeStatement"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            _getStatementOrSubjectStatementOrAuthenticationStatement().add(((AttributeStatementElementImpl) spawnChildFromEnterElement((AttributeStatementElementImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Signature"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                            _Signature = ((SignatureElementImpl) spawnChildFromEnterElement((SignatureElementImpl.class), 25, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Signature"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return ;
                        }
                        state = 25;
                        continue;
                    // Bare Signature type content. An Id attribute is consumed and the event
                    // replayed on the current handler; a SignedInfo element spawns
                    // SignatureTypeImpl, which resumes at 24; anything else goes to the base
                    // class.
                    case 23:
                        {
                            int attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            if (("SignedInfo"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                                _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 24, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("SignedInfo"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                                _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 24, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            break;
                        }
                    // All parts are read, so this event belongs to whatever follows the assertion
                    // and is returned to the parent handler.
                    case 25:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached only through break: the base class decides what happens to an event that
                // no state accepted.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace (for example, "  id  1 " becomes "id 1") and stores whatever
         * context.addToIdTable returns for that value. Any failure goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException {
            try {
                _AssertionID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the collapsed text as an xsd:integer into a BigInteger; for example, " 1 " gives
         * 1. Text such as "one" makes parseInteger throw, and the exception goes to
         * handleParseConversionException.
         */
        private void eatText2(String value)
            throws SAXException {
            try {
                _MajorVersion = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Issuer is stored exactly as received, with no whitespace collapse, unlike the other four
         * attributes.
         */
        private void eatText3(String value)
            throws SAXException {
            try {
                _Issuer = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * DateTimeType parses the collapsed text into a Calendar. A malformed date, or a result
         * that is not a Calendar and fails the cast, ends in handleParseConversionException.
         */
        private void eatText4(String value)
            throws SAXException {
            try {
                _IssueInstant = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as eatText2, but it fills _MinorVersion.
         */
        private void eatText5(String value)
            throws SAXException {
            try {
                _MinorVersion = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Element-end dispatcher. An end tag can arrive while attributes are still unread, so
         * states 0 to 12 drain them exactly as enterElement does before moving on.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "AssertionID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        }
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText4(v);
                                continue;
                            }
                            break;
                        }
                    case 6:
                        {
                            int attIdx = context.getAttribute("", "Issuer");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue;
                            }
                            break;
                        }
                    case 9:
                        {
                            int attIdx = context.getAttribute("", "MajorVersion");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText2(v);
                                continue;
                            }
                            break;
                        }
                    case 12:
                        {
                            int attIdx = context.getAttribute("", "MinorVersion");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText5(v);
                                continue;
                            }
                            break;
                        }
                    // When an end tag comes first, optional parts are skipped: 15 moves to 18, and
                    // 18 moves to 21. State 21 has no case here, so closing the assertion before
                    // any statement reaches the base class.
                    case 15:
                        state = 18;
                        continue;
                    case 16:
                        {
                            int attIdx = context.getAttribute("", "NotBefore");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "NotOnOrAfter");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // Without those attributes, the end tag goes to a new
                            // ConditionsTypeImpl child, which resumes this handler at 17.
                            _Conditions = ((ConditionsTypeImpl) spawnChildFromLeaveElement((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                    // Closing Conditions tag of a bare type. It pops the attributes pushed when
                    // state 16 was entered, then resumes at 18.
                    case 17:
                        if (("Conditions"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case 18:
                        state = 21;
                        continue;
                    case 19:
                        _Advice = ((AdviceTypeImpl) spawnChildFromLeaveElement((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname));
                        return ;
                    // Same as for Conditions, but for Advice: it undoes the push made on entry to
                    // state 19 and resumes at 21.
                    case 20:
                        if (("Advice"== ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion"== ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    // The assertion closes after its statements with no Signature, so the state
                    // jumps to 25 and the event is re-dispatched, returning control to the parent.
                    case 22:
                        state = 25;
                        continue;
                    case 23:
                        {
                            int attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    // Closing Signature tag of a bare type. It pops the attributes pushed on entry
                    // to 23 and finishes at 25.
                    case 24:
                        if (("Signature"== ___local)&&("http://www.w3.org/2000/09/xmldsig#"== ___uri)) {
                            context.popAttributes();
                            state = 25;
                            return ;
                        }
                        break;
                    case 25:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute-start dispatcher for attributes that arrive as separate events. Each attribute
         * uses three states in a row: enterAttribute moves n to n+1, handleText converts the value
         * and moves to n+2, and leaveAttribute moves to n+3. Example: MajorVersion goes 9, 10, 11,
         * 12.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("AssertionID"== ___local)&&(""== ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case 3:
                        if (("IssueInstant"== ___local)&&(""== ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 6:
                        if (("Issuer"== ___local)&&(""== ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case 9:
                        if (("MajorVersion"== ___local)&&(""== ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case 12:
                        if (("MinorVersion"== ___local)&&(""== ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    // Once past the attributes, attribute events skip the optional parts just as
                    // element events do: 15 to 18, 18 to 21, and 22 to 25.
                    case 15:
                        state = 18;
                        continue;
                    // Every attribute event in state 16 starts a ConditionsTypeImpl child that
                    // resumes at 17, whatever the attribute's name.
                    case 16:
                        if (("NotBefore"== ___local)&&(""== ___uri)) {
                            _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterAttribute((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("NotOnOrAfter"== ___local)&&(""== ___uri)) {
                            _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterAttribute((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Conditions = ((ConditionsTypeImpl) spawnChildFromEnterAttribute((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case 18:
                        state = 21;
                        continue;
                    case 19:
                        _Advice = ((AdviceTypeImpl) spawnChildFromEnterAttribute((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname));
                        return ;
                    case 22:
                        state = 25;
                        continue;
                    case 23:
                        // Only an Id attribute is accepted inside a bare Signature; any other name
                        // goes to the base class.
                        if (("Id" == ___local)&&(""== ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((SignatureTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case 25:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute-end dispatcher. States 2, 5, 8, 11 and 14 close the attribute just read.
         * States 0 to 12 also drain attributes still held in the context, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        {
                            int attIdx = context.getAttribute("", "AssertionID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        }
                    case 2:
                        if (("AssertionID"== ___local)&&(""== ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        {
                            int attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText4(v);
                                continue;
                            }
                            break;
                        }
                    case 5:
                        if (("IssueInstant"== ___local)&&(""== ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 6:
                        {
                            int attIdx = context.getAttribute("", "Issuer");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue;
                            }
                            break;
                        }
                    case 8:
                        if (("Issuer"== ___local)&&(""== ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case 9:
                        {
                            int attIdx = context.getAttribute("", "MajorVersion");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText2(v);
                                continue;
                            }
                            break;
                        }
                    case 11:
                        if (("MajorVersion"== ___local)&&(""== ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case 12:
                        {
                            int attIdx = context.getAttribute("", "MinorVersion");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText5(v);
                                continue;
                            }
                            break;
                        }
                    case 14:
                        if (("MinorVersion"== ___local)&&(""== ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case 15:
                        state = 18;
                        continue;
                    // As in the other dispatchers, a pending NotBefore or NotOnOrAfter attribute
                    // is consumed and the event replayed. Otherwise, a ConditionsTypeImpl child is
                    // spawned and returns at 17.
                    case 16:
                        {
                            int attIdx = context.getAttribute("", "NotBefore");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "NotOnOrAfter");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            _Conditions = ((ConditionsTypeImpl) spawnChildFromLeaveAttribute((ConditionsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                    case 18:
                        state = 21;
                        continue;
                    case 19:
                        _Advice = ((AdviceTypeImpl) spawnChildFromLeaveAttribute((AdviceTypeImpl.class), 20, ___uri, ___local, ___qname));
                        return ;
                    case 22:
                        state = 25;
                        continue;
                    case 23:
                        {
                            int attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case 25:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text dispatcher. States 1, 4, 7, 10 and 13 hold the value of the attribute just entered
         * and pass it to its converter. In the attribute-draining states, text is ignored once no
         * pending attribute remains, rather than handed to the base class. Any RuntimeException
         * inside the loop goes to handleUnexpectedTextException along with the text.
         */
        public void handleText(String value)
            throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 0:
                            {
                                int attIdx = context.getAttribute("", "AssertionID");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText1(v);
                                    continue;
                                }
                                return ;
                            }
                        // The state is advanced before converting. So if
                        // handleParseConversionException returns after a bad value, leaveAttribute
                        // still finds state 2.
                        case 1:
                            state = 2;
                            eatText1(value);
                            return ;
                        case 3:
                            {
                                int attIdx = context.getAttribute("", "IssueInstant");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText4(v);
                                    continue;
                                }
                                return ;
                            }
                        case 4:
                            state = 5;
                            eatText4(value);
                            return ;
                        case 6:
                            {
                                int attIdx = context.getAttribute("", "Issuer");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText3(v);
                                    continue;
                                }
                                return ;
                            }
                        case 7:
                            state = 8;
                            eatText3(value);
                            return ;
                        case 9:
                            {
                                int attIdx = context.getAttribute("", "MajorVersion");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText2(v);
                                    continue;
                                }
                                return ;
                            }
                        case 10:
                            state = 11;
                            eatText2(value);
                            return ;
                        case 12:
                            {
                                int attIdx = context.getAttribute("", "MinorVersion");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 15;
                                    eatText5(v);
                                    continue;
                                }
                                return ;
                            }
                        case 13:
                            state = 14;
                            eatText5(value);
                            return ;
                        case 15:
                            state = 18;
                            continue;
                        case 16:
                            {
                                int attIdx = context.getAttribute("", "NotBefore");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    // The NotBefore or NotOnOrAfter attribute is consumed before
                                    // the text is replayed, so the current handler receives the
                                    // text without that attribute still pending.
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "NotOnOrAfter");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // Any other text in this state starts a ConditionsTypeImpl child
                                // that resumes at 17.
                                _Conditions = ((ConditionsTypeImpl) spawnChildFromText((ConditionsTypeImpl.class), 17, value));
                                return ;
                            }
                        case 18:
                            state = 21;
                            continue;
                        case 19:
                            _Advice = ((AdviceTypeImpl) spawnChildFromText((AdviceTypeImpl.class), 20, value));
                            return ;
                        case 22:
                            state = 25;
                            continue;
                        case 23:
                            {
                                int attIdx = context.getAttribute("", "Id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // Without a pending Id, text inside a bare Signature before
                                // SignedInfo is dropped.
                                return ;
                            }
                        case 25:
                            // After every part has been read, text belongs to the parent, so it is
                            // handed back there.
                            revertToParentFromText(value);
                            return ;
                        // Text in any state not listed, such as 21 or 22 between statements, is
                        // dropped without reaching the base class.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
