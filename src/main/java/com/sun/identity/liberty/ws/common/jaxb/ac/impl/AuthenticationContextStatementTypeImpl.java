/*
 * Holds one authentication context statement and converts it to and from XML. The state is an
 * optional ID attribute, six optional single child objects and a list of Extension children. On
 * output, an XMLSerializer calls serializeURIs, serializeAttributes and serializeBody, and the
 * body is written in the fixed order Identification, TechnicalProtection, OperationalProtection,
 * AuthenticationMethod, GoverningAgreements, AuthenticatingAuthority, then each Extension. On
 * input, the inner Unmarshaller is a state machine fed SAX-style events; it fills the same fields
 * in that same order, spawns a child handler per child element, and returns control to the parent
 * once no further Extension tag follows. Getters, setters and the Unmarshaller all read and write
 * the same fields directly, so whatever parsing stores is what the getters return.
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
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticatingAuthorityType;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticationContextStatementType;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticationMethodType;
import com.sun.identity.liberty.ws.common.jaxb.ac.GoverningAgreementsType;
import com.sun.identity.liberty.ws.common.jaxb.ac.IdentificationType;
import com.sun.identity.liberty.ws.common.jaxb.ac.OperationalProtectionType;
import com.sun.identity.liberty.ws.common.jaxb.ac.TechnicalProtectionType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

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
 * Each single child field holds one of two kinds of object. An Element object writes its own tags.
 * A bare type object gets wrapped here in a tag named after the field. Both serialization and
 * parsing branch on which kind is present.
 */
public class AuthenticationContextStatementTypeImpl implements org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject, AuthenticationContextStatementType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Holds the repeating Extension children in document order. It stays null until first needed,
     * and each serialize method treats null as zero entries rather than creating the list.
     */
    protected ListImpl _Extension;
    protected TechnicalProtectionType _TechnicalProtection;
    protected AuthenticatingAuthorityType _AuthenticatingAuthority;
    protected GoverningAgreementsType _GoverningAgreements;
    /**
     * Set from the unqualified ID attribute while parsing, after whitespace collapsing and
     * registration in the context's ID table. It is written back through the serializer's onID
     * hook.
     */
    protected java.lang.String _ID;
    protected IdentificationType _Identification;
    protected OperationalProtectionType _OperationalProtection;
    protected AuthenticationMethodType _AuthenticationMethod;
    public static final java.lang.Class version = JAXBVersion.class;
    /**
     * Holds a grammar shared by every instance. It is filled on the first createRawValidator call
     * that finds it null and reused afterwards.
     */
    private static org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return AuthenticationContextStatementType.class;
    }

    /**
     * Creates the backing list on first use, so callers and the unmarshaller do not get null.
     * Later calls return the same instance, so items added by parsing and by callers end up in one
     * list.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live list, not a copy, so additions and removals change what serializeBody
     * writes. Every entry must be a JAXBObject, because each serialize method casts list entries
     * to that type.
     */
    public List getExtension() {
        return this._getExtension();
    }

    public TechnicalProtectionType getTechnicalProtection() {
        return _TechnicalProtection;
    }

    /**
     * Passing null removes the child: serializeBody skips null fields, so no TechnicalProtection
     * element is written.
     */
    public void setTechnicalProtection(TechnicalProtectionType _value) {
        _TechnicalProtection = _value;
    }

    public AuthenticatingAuthorityType getAuthenticatingAuthority() {
        return _AuthenticatingAuthority;
    }

    public void setAuthenticatingAuthority(AuthenticatingAuthorityType _value) {
        _AuthenticatingAuthority = _value;
    }

    public GoverningAgreementsType getGoverningAgreements() {
        return _GoverningAgreements;
    }

    public void setGoverningAgreements(GoverningAgreementsType _value) {
        _GoverningAgreements = _value;
    }

    public java.lang.String getID() {
        return _ID;
    }

    /**
     * Stores the value as given, with no whitespace collapsing or ID table registration. The
     * parsing path in eatText1 does both.
     */
    public void setID(java.lang.String _value) {
        _ID = _value;
    }

    public IdentificationType getIdentification() {
        return _Identification;
    }

    public void setIdentification(IdentificationType _value) {
        _Identification = _value;
    }

    public OperationalProtectionType getOperationalProtection() {
        return _OperationalProtection;
    }

    public void setOperationalProtection(OperationalProtectionType _value) {
        _OperationalProtection = _value;
    }

    public AuthenticationMethodType getAuthenticationMethod() {
        return _AuthenticationMethod;
    }

    public void setAuthenticationMethod(AuthenticationMethodType _value) {
        _AuthenticationMethod = _value;
    }

    /**
     * Each call returns a fresh handler in state 0 whose owner is this instance, so parsing writes
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthenticationContextStatementTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content in schema order; the Extension entries come last because the loop
     * follows every single-child block. Each non-null single child takes one of two paths
     * depending on whether it is an Element, and a null child produces no output.
     */
    public void serializeBody(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        // A null list counts as zero entries, so the loop at the end runs zero times and the list
        // is not created just to be written.
        int len = (_Extension == null) ? 0 : _Extension.size();
        if (_Identification != null) {
            // An Element child carries its own tag, so only its body is delegated. A bare type
            // object has no tag of its own, so the start and end tags are written here around it.
            if (_Identification instanceof Element) {
                context.childAsBody(((JAXBObject) _Identification), "Identification");
            } else {
                // A wrapped child is written in this sequence: start tag, the child's namespace
                // URIs, endNamespaceDecls, the child's attributes, endAttributes, the child's
                // body, end tag. This uses the same three serialize hooks every child provides.
                context.startElement("urn:liberty:ac:2003-08", "Identification");
                context.childAsURIs(((JAXBObject) _Identification), "Identification");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Identification), "Identification");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Identification), "Identification");
                context.endElement();
            }
        }
        // Same two-way choice for TechnicalProtection. The position of each block fixes where its
        // element appears in the output, after Identification here.
        if (_TechnicalProtection != null) {
            if (_TechnicalProtection instanceof Element) {
                context.childAsBody(((JAXBObject) _TechnicalProtection), "TechnicalProtection");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "TechnicalProtection");
                context.childAsURIs(((JAXBObject) _TechnicalProtection), "TechnicalProtection");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _TechnicalProtection), "TechnicalProtection");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _TechnicalProtection), "TechnicalProtection");
                context.endElement();
            }
        }
        // OperationalProtection comes third, written the same way.
        if (_OperationalProtection != null) {
            if (_OperationalProtection instanceof Element) {
                context.childAsBody(((JAXBObject) _OperationalProtection), "OperationalProtection");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "OperationalProtection");
                context.childAsURIs(((JAXBObject) _OperationalProtection), "OperationalProtection");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _OperationalProtection), "OperationalProtection");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _OperationalProtection), "OperationalProtection");
                context.endElement();
            }
        }
        // AuthenticationMethod comes fourth, written the same way.
        if (_AuthenticationMethod != null) {
            if (_AuthenticationMethod instanceof Element) {
                context.childAsBody(((JAXBObject) _AuthenticationMethod), "AuthenticationMethod");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "AuthenticationMethod");
                context.childAsURIs(((JAXBObject) _AuthenticationMethod), "AuthenticationMethod");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _AuthenticationMethod), "AuthenticationMethod");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _AuthenticationMethod), "AuthenticationMethod");
                context.endElement();
            }
        }
        // GoverningAgreements comes fifth, written the same way.
        if (_GoverningAgreements != null) {
            if (_GoverningAgreements instanceof Element) {
                context.childAsBody(((JAXBObject) _GoverningAgreements), "GoverningAgreements");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "GoverningAgreements");
                context.childAsURIs(((JAXBObject) _GoverningAgreements), "GoverningAgreements");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _GoverningAgreements), "GoverningAgreements");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _GoverningAgreements), "GoverningAgreements");
                context.endElement();
            }
        }
        // AuthenticatingAuthority is the last single child, so it precedes any Extension.
        if (_AuthenticatingAuthority != null) {
            if (_AuthenticatingAuthority instanceof Element) {
                context.childAsBody(((JAXBObject) _AuthenticatingAuthority), "AuthenticatingAuthority");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "AuthenticatingAuthority");
                context.childAsURIs(((JAXBObject) _AuthenticatingAuthority), "AuthenticatingAuthority");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _AuthenticatingAuthority), "AuthenticatingAuthority");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _AuthenticatingAuthority), "AuthenticatingAuthority");
                context.endElement();
            }
        }
        // Each pass advances idx by exactly one entry, so the loop stops when idx equals len.
        // Because len was read before the loop, the list must not change size while it is being
        // written.
        while (idx != len) {
            // Each entry is tested on its own, so one list may mix Element objects and bare
            // extension types.
            if (_Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                // idx_1 and idx_2 are copies, so the URI and attribute calls read the same entry
                // as the body call, and only the body call advances idx. For example, with len 2
                // and a bare type at entry 0, all three calls use entry 0 and idx then becomes 1.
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
    }

    /**
     * Writes this element's own ID attribute, then gives Element children a turn at attribute
     * output. Bare type children are skipped here because serializeBody writes their attributes
     * between their own start tag and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (_Extension == null) ? 0 : _Extension.size();
        // A null ID produces no ID attribute at all.
        if (_ID != null) {
            context.startAttribute("", "ID");
            try {
                // The value passes through onID before it is printed, so the serializer sees it as
                // an identifier. A failure there goes to Util.handlePrintConversionException, and
                // endAttribute still runs afterwards to close the attribute.
                context.text(context.onID(this, _ID), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if ((_Identification != null) && ((_Identification instanceof Element))) {
            context.childAsAttributes(((JAXBObject) _Identification), "Identification");
        }
        if ((_TechnicalProtection != null) && ((_TechnicalProtection instanceof Element))) {
            context.childAsAttributes(((JAXBObject) _TechnicalProtection), "TechnicalProtection");
        }
        if ((_OperationalProtection != null) && ((_OperationalProtection instanceof Element))) {
            context.childAsAttributes(((JAXBObject) _OperationalProtection), "OperationalProtection");
        }
        if ((_AuthenticationMethod != null) && ((_AuthenticationMethod instanceof Element))) {
            context.childAsAttributes(((JAXBObject) _AuthenticationMethod), "AuthenticationMethod");
        }
        if ((_GoverningAgreements != null) && ((_GoverningAgreements instanceof Element))) {
            context.childAsAttributes(((JAXBObject) _GoverningAgreements), "GoverningAgreements");
        }
        if ((_AuthenticatingAuthority != null) && ((_AuthenticatingAuthority instanceof Element))) {
            context.childAsAttributes(((JAXBObject) _AuthenticatingAuthority), "AuthenticatingAuthority");
        }
        // Walks the whole list. Bare entries are passed over by bumping idx, so each pass moves
        // forward one entry and the loop ends at len.
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Follows the same pattern as serializeAttributes, but for namespace URIs. Only Element
     * children are asked here; bare ones declare theirs inside serializeBody after their start
     * tag.
     */
    public void serializeURIs(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (_Extension == null) ? 0 : _Extension.size();
        if ((_Identification != null) && ((_Identification instanceof Element))) {
            context.childAsURIs(((JAXBObject) _Identification), "Identification");
        }
        if ((_TechnicalProtection != null) && ((_TechnicalProtection instanceof Element))) {
            context.childAsURIs(((JAXBObject) _TechnicalProtection), "TechnicalProtection");
        }
        if ((_OperationalProtection != null) && ((_OperationalProtection instanceof Element))) {
            context.childAsURIs(((JAXBObject) _OperationalProtection), "OperationalProtection");
        }
        if ((_AuthenticationMethod != null) && ((_AuthenticationMethod instanceof Element))) {
            context.childAsURIs(((JAXBObject) _AuthenticationMethod), "AuthenticationMethod");
        }
        if ((_GoverningAgreements != null) && ((_GoverningAgreements instanceof Element))) {
            context.childAsURIs(((JAXBObject) _GoverningAgreements), "GoverningAgreements");
        }
        if ((_AuthenticatingAuthority != null) && ((_AuthenticatingAuthority instanceof Element))) {
            context.childAsURIs(((JAXBObject) _AuthenticatingAuthority), "AuthenticatingAuthority");
        }
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Returns the same field as getID, so the runtime's ID handling sees whatever setID or parsing
     * stored last.
     */
    public java.lang.String ____jaxb____getId() {
        return _ID;
    }

    public java.lang.Class getPrimaryInterface() {
        return AuthenticationContextStatementType.class;
    }

    /**
     * The grammar is deserialized only while the static field is null, and later calls from any
     * instance reuse it. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one statement element, where state records which part of the content
     * is expected next. In each handler, continue re-runs the same event in the new state, return
     * means the event was consumed, and break passes it to the base class. States 3, 6, 9, 12, 15
     * and 18 each look for one optional child and move on when it is absent. States 19 and 20
     * collect Extension elements, and the remaining numbered states track being inside one child.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Starts in state 0, where the ID attribute is looked for first.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Starts at a chosen state instead of 0. this(context) runs first, so the assignment after
         * it replaces the default state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, whose fields every case below assigns.
         */
        public java.lang.Object owner() {
            return AuthenticationContextStatementTypeImpl.this;
        }

        /**
         * Handles a start tag. A missing optional child is skipped by moving state forward and
         * retrying the same tag, so a tag for a later child still reaches the right case. For
         * example, a statement whose first child is AuthenticationMethod passes through states 3,
         * 6, 9 and 12 before a child handler is spawned.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts) throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        // Looks for ID among the current attributes. If present, it is taken with
                        // eatAttribute, parsed by eatText1, and the tag is retried in state 3. If
                        // absent, _ID is left as it was and state 3 is tried directly.
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case 3:
                        // An Identification tag spawns an IdentificationElementImpl that handles
                        // the whole element, tags included. When that handler is done, this one
                        // resumes in state 6.
                        if ((("Identification" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationElementImpl) spawnChildFromEnterElement((IdentificationElementImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Identification" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return;
                        }
                        // No Identification at this point, so the same tag is tried as
                        // TechnicalProtection.
                        state = 6;
                        continue;
                    case 4: {
                        // State 4 means an Identification tag was entered and its content is being
                        // read as a bare type. If a nym attribute is present, it is consumed and
                        // the tag is re-sent to context.getCurrentHandler() instead of being
                        // handled in this case.
                        int attIdx = context.getAttribute("", "nym");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // A child tag such as PhysicalVerification spawns an
                        // IdentificationTypeImpl. That handler returns to state 5, where the
                        // closing Identification tag is expected.
                        if ((("PhysicalVerification" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("PhysicalVerification" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("WrittenConsent" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("WrittenConsent" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Tags not listed above take the same path, so IdentificationTypeImpl
                        // decides how they are treated.
                        _Identification = ((IdentificationTypeImpl) spawnChildFromEnterElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    case 6:
                        // A TechnicalProtection element is read entirely by its own handler, and
                        // this one resumes in state 9.
                        if ((("TechnicalProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionElementImpl) spawnChildFromEnterElement((TechnicalProtectionElementImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("TechnicalProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return;
                        }
                        // No TechnicalProtection, so the same tag is tried as
                        // OperationalProtection.
                        state = 9;
                        continue;
                    case 7:
                        // Inside a TechnicalProtection read as a bare type, each child tag, listed
                        // or not, spawns a TechnicalProtectionTypeImpl. That handler returns to
                        // state 8 to wait for the closing tag.
                        if ((("PrivateKeyProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("PrivateKeyProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("SecretKeyProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("SecretKeyProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return;
                    case 9:
                        // An OperationalProtection element is read by its own handler, and this
                        // one resumes in state 12.
                        if ((("OperationalProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionElementImpl) spawnChildFromEnterElement((OperationalProtectionElementImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("OperationalProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return;
                        }
                        // No OperationalProtection, so the tag is tried as AuthenticationMethod.
                        state = 12;
                        continue;
                    case 10:
                        // Inside an OperationalProtection read as a bare type, any child tag
                        // spawns OperationalProtectionTypeImpl, which returns to state 11.
                        if ((("SecurityAudit" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("SecurityAudit" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("DeactivationCallCenter" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("DeactivationCallCenter" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return;
                    case 12:
                        // An AuthenticationMethod element is read by its own handler, and this one
                        // resumes in state 15.
                        if ((("AuthenticationMethod" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodElementImpl) spawnChildFromEnterElement((AuthenticationMethodElementImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("AuthenticationMethod" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        // No AuthenticationMethod, so the tag is tried as GoverningAgreements.
                        state = 15;
                        continue;
                    case 13:
                        // Inside an AuthenticationMethod read as a bare type, any child tag spawns
                        // AuthenticationMethodTypeImpl, which returns to state 14 for the closing
                        // tag.
                        if ((("PrincipalAuthenticationMechanism" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("PrincipalAuthenticationMechanism" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Authenticator" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Authenticator" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("AuthenticatorTransportProtocol" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("AuthenticatorTransportProtocol" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return;
                    case 15:
                        // A GoverningAgreements element is read by its own handler, and this one
                        // resumes in state 18.
                        if ((("GoverningAgreements" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _GoverningAgreements = ((GoverningAgreementsElementImpl) spawnChildFromEnterElement((GoverningAgreementsElementImpl.class), 18, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("GoverningAgreements" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return;
                        }
                        // No GoverningAgreements, so the tag is tried as AuthenticatingAuthority.
                        state = 18;
                        continue;
                    case 16:
                        // Inside a GoverningAgreements read as a bare type, a
                        // GoverningAgreementRef tag spawns GoverningAgreementsTypeImpl, which
                        // returns to state 17.
                        if ((("GoverningAgreementRef" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _GoverningAgreements = ((GoverningAgreementsTypeImpl) spawnChildFromEnterElement((GoverningAgreementsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("GoverningAgreementRef" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _GoverningAgreements = ((GoverningAgreementsTypeImpl) spawnChildFromEnterElement((GoverningAgreementsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Any other tag here is passed to the base class.
                        break;
                    case 18:
                        // An AuthenticatingAuthority element is read by its own handler. This one
                        // then resumes in state 19, where Extension elements may start.
                        if ((("AuthenticatingAuthority" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _AuthenticatingAuthority = ((AuthenticatingAuthorityElementImpl) spawnChildFromEnterElement((AuthenticatingAuthorityElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ((("AuthenticatingAuthority" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return;
                        }
                        // No AuthenticatingAuthority, so the Extension part begins with the same
                        // tag.
                        state = 19;
                        continue;
                    case 19:
                        // The first Extension object is appended to the list, which _getExtension
                        // creates on demand. Its handler returns to state 20, which accepts
                        // further Extension tags.
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 21;
                            return;
                        }
                        // No Extension at all; state 20 then decides whether the tag belongs to
                        // the parent.
                        state = 20;
                        continue;
                    case 20:
                        // Same as state 19 for the second and later Extension tags. Any number are
                        // collected, in the order they appear.
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 21;
                            return;
                        }
                        // Any other tag ends this statement's content, so the tag is handed back
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 21:
                        // Inside an Extension read as a bare type, a child tag is taken as
                        // extension content when its namespace reference is not the empty-string
                        // literal. That tag spawns an ExtensionTypeImpl, which returns to state
                        // 22; otherwise the base class receives the tag.
                        if ((("" != ___uri) && ("" != ___uri))) {
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case 23: {
                        // Inside an AuthenticatingAuthority read as a bare type, a pending ID
                        // attribute is consumed and the tag is re-sent to the current handler.
                        // Without that attribute, the tag goes to the base class.
                        int attIdx = context.getAttribute("", "ID");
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
                // Reached only through break, meaning the current state has no rule for this tag,
                // so the base class handles it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Parses the statement's ID. Whitespace is collapsed first, so "  s1  " becomes "s1". The
         * result is then recorded in the context's ID table, and the value returned from that call
         * is stored in _ID. Any exception goes to handleParseConversionException instead of
         * leaving this method directly.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States before a child is read skip forward as in enterElement.
         * States that wait for a child's closing tag check its name and call popAttributes to undo
         * the pushAttributes done when the tag was entered.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        // The element can close with ID still among its attributes, for example
                        // when it has no content. So ID is parsed here too before moving on.
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case 3:
                        // The end tag reached state 3, so Identification and every later optional
                        // child are skipped in turn until the tag arrives at state 20.
                        state = 6;
                        continue;
                    case 4: {
                        int attIdx = context.getAttribute("", "nym");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // The closing tag came before any content, yet an IdentificationTypeImpl
                        // is still spawned, so an empty Identification also yields an object. It
                        // resumes in state 5.
                        _Identification = ((IdentificationTypeImpl) spawnChildFromLeaveElement((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return;
                    }
                    case 5:
                        // The Identification end tag pops the attributes pushed on entry, and
                        // TechnicalProtection becomes the next expected child.
                        if ((("Identification" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        state = 9;
                        continue;
                    case 7:
                        // A TechnicalProtection with no content still gets its type object, which
                        // resumes at state 8.
                        _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromLeaveElement((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return;
                    case 8:
                        // Closing TechnicalProtection pops its attributes and moves on to state 9.
                        if ((("TechnicalProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        state = 12;
                        continue;
                    case 10:
                        _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromLeaveElement((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return;
                    case 11:
                        // Closing OperationalProtection pops its attributes and moves on to state
                        // 12.
                        if ((("OperationalProtection" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case 12:
                        state = 15;
                        continue;
                    case 13:
                        _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromLeaveElement((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return;
                    case 14:
                        // Closing AuthenticationMethod pops its attributes and moves on to state
                        // 15.
                        if ((("AuthenticationMethod" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case 15:
                        state = 18;
                        continue;
                    case 17:
                        // Closing GoverningAgreements pops its attributes and moves on to the
                        // AuthenticatingAuthority check.
                        if ((("GoverningAgreements" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        // This is the end of the statement's own element, so control and the end
                        // tag go back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 22:
                        // Closing an Extension read as a bare type pops its attributes and returns
                        // to state 20, so more Extension tags can follow.
                        if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 20;
                            return;
                        }
                        break;
                    case 23: {
                        // A pending ID inside AuthenticatingAuthority is consumed, and the end tag
                        // is re-sent to the current handler.
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                    case 24:
                        // Closing AuthenticatingAuthority pops its attributes and moves to the
                        // Extension part at state 19.
                        if ((("AuthenticatingAuthority" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 19;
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
         * Handles the start of an attribute event. In state 0, an ID attribute moves to state 1 so
         * that the following text event is parsed as the ID. Any other attribute skips ahead
         * through the optional-child states.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if (("ID" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 3:
                        state = 6;
                        continue;
                    case 4:
                        if (("nym" == ___local) && ("" == ___uri)) {
                            // Both branches spawn the same type, so any attribute inside an
                            // Identification read as a bare type is handed to
                            // IdentificationTypeImpl, which returns to state 5.
                            _Identification = ((IdentificationTypeImpl) spawnChildFromEnterAttribute((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return;
                        }
                        _Identification = ((IdentificationTypeImpl) spawnChildFromEnterAttribute((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return;
                    case 6:
                        state = 9;
                        continue;
                    case 7:
                        // An attribute inside TechnicalProtection content starts its type object,
                        // which returns to state 8.
                        _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromEnterAttribute((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return;
                    case 9:
                        state = 12;
                        continue;
                    case 10:
                        _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromEnterAttribute((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return;
                    case 12:
                        state = 15;
                        continue;
                    case 13:
                        _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromEnterAttribute((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return;
                    case 15:
                        state = 18;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        // An attribute arriving after the content is finished belongs to the
                        // parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 23:
                        if (("ID" == ___local) && ("" == ___uri)) {
                            // An ID attribute inside AuthenticatingAuthority starts its type
                            // object, which returns to state 24 to wait for the closing tag.
                            _AuthenticatingAuthority = ((AuthenticatingAuthorityTypeImpl) spawnChildFromEnterAttribute((AuthenticatingAuthorityTypeImpl.class), 24, ___uri, ___local, ___qname));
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
         * Handles the end of an attribute event. State 2 is where the ID attribute, whose value
         * was read in state 1, finishes and hands over to the child states starting at 3.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case 0: {
                        // ID may still be pending among the attributes, so it is parsed before
                        // skipping forward, as in the other handlers.
                        int attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case 2:
                        if (("ID" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 4: {
                        int attIdx = context.getAttribute("", "nym");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        // Leaving an attribute inside an Identification read as a bare type spawns
                        // IdentificationTypeImpl, returning to state 5.
                        _Identification = ((IdentificationTypeImpl) spawnChildFromLeaveAttribute((IdentificationTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return;
                    }
                    case 6:
                        state = 9;
                        continue;
                    case 7:
                        _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromLeaveAttribute((TechnicalProtectionTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return;
                    case 9:
                        state = 12;
                        continue;
                    case 10:
                        _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromLeaveAttribute((OperationalProtectionTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return;
                    case 12:
                        state = 15;
                        continue;
                    case 13:
                        _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromLeaveAttribute((AuthenticationMethodTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return;
                    case 15:
                        state = 18;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 20;
                        continue;
                    case 20:
                        // The end of an attribute after the content belongs to the parent handler.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 23: {
                        int attIdx = context.getAttribute("", "ID");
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
         * Handles character data. In state 1 the text is the ID value; in the optional-child
         * states the text skips forward. States with no rule, and state 23 without an ID, drop the
         * text by returning instead of calling the base class. A RuntimeException in any case is
         * passed with the text to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 0: {
                            int attIdx = context.getAttribute("", "ID");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                        case 1:
                            // state moves to 2 before the value is parsed, so the following
                            // leaveAttribute is matched there whatever eatText1 does.
                            state = 2;
                            eatText1(value);
                            return;
                        case 3:
                            state = 6;
                            continue;
                        case 4: {
                            int attIdx = context.getAttribute("", "nym");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text directly inside an Identification read as a bare type starts
                            // its type object, which returns to state 5.
                            _Identification = ((IdentificationTypeImpl) spawnChildFromText((IdentificationTypeImpl.class), 5, value));
                            return;
                        }
                        case 6:
                            state = 9;
                            continue;
                        case 7:
                            // Text inside TechnicalProtection content starts
                            // TechnicalProtectionTypeImpl, which returns to state 8.
                            _TechnicalProtection = ((TechnicalProtectionTypeImpl) spawnChildFromText((TechnicalProtectionTypeImpl.class), 8, value));
                            return;
                        case 9:
                            state = 12;
                            continue;
                        case 10:
                            // Text inside OperationalProtection content starts
                            // OperationalProtectionTypeImpl, which returns to state 11.
                            _OperationalProtection = ((OperationalProtectionTypeImpl) spawnChildFromText((OperationalProtectionTypeImpl.class), 11, value));
                            return;
                        case 12:
                            state = 15;
                            continue;
                        case 13:
                            // Text inside AuthenticationMethod content starts
                            // AuthenticationMethodTypeImpl, which returns to state 14.
                            _AuthenticationMethod = ((AuthenticationMethodTypeImpl) spawnChildFromText((AuthenticationMethodTypeImpl.class), 14, value));
                            return;
                        case 15:
                            state = 18;
                            continue;
                        case 18:
                            state = 19;
                            continue;
                        case 19:
                            state = 20;
                            continue;
                        case 20:
                            // Text after the last Extension belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                        case 23: {
                            int attIdx = context.getAttribute("", "ID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // With no ID pending, the text is consumed here and nothing is stored.
                            return;
                        }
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
