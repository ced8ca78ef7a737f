/*
 * Holds one entity's configuration and converts it to and from XML: an ID, an entityID, an
 * optional hosted flag, an optional XML Signature, a list of Attribute children, and then either a
 * list of role configuration elements or a single affiliation configuration. Writing runs in three
 * passes over the same fields in the same order (serializeURIs, serializeAttributes,
 * serializeBody): the signature first, then the Attribute items, then the role list or the
 * affiliation. Reading is done by the inner Unmarshaller, a numbered-state machine fed SAX-style
 * events. It hands nested elements to child handlers and stores what they build straight into the
 * outer instance's fields. Those protected fields are the only state shared between the reading
 * and writing paths, and both lists are created lazily on first access.
 */
package com.sun.identity.saml2.jaxb.entityconfig.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.entityconfig.BaseConfigType;
import com.sun.identity.saml2.jaxb.entityconfig.EntityConfigType;
import com.sun.identity.saml2.jaxb.xmlsig.SignatureType;
import com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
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

public class EntityConfigTypeImpl implements EntityConfigType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Records whether hosted was ever assigned, by setHosted or by parsing, because _Hosted alone
     * cannot tell "never set" from "set to false"; serializeAttributes writes the hosted attribute
     * only when this is true.
     */
    protected boolean has_Hosted;
    /**
     * Meaningful only together with has_Hosted; it stays false while unset.
     */
    protected boolean _Hosted;
    /**
     * The role list and this field are written as alternatives. serializeBody writes this only
     * when the role list is empty, and when both hold values neither of them is written.
     */
    protected BaseConfigType _AffiliationConfig;
    /**
     * Set during parsing from the value returned by the context's ID table, and written back
     * through the serializer's onID hook, so it takes part in the document's ID handling rather
     * than being plain text.
     */
    protected String _ID;
    /**
     * Null until _getAttribute first runs; the serialize methods read the field directly and treat
     * null as a list of length zero instead of creating it.
     */
    protected ListImpl _Attribute;
    /**
     * Holds the role configuration children in document order; each item is cast to JAXBObject
     * when written, so anything added here must implement it.
     */
    protected ListImpl _IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig;
    protected String _EntityID;
    /**
     * May hold either an Element object, which writes its own Signature tags, or a bare
     * SignatureType, which serializeBody wraps in a Signature element in the XML Signature
     * namespace.
     */
    protected SignatureType _Signature;
    public final static Class version = JAXBVersion.class;
    /**
     * Static and shared by all instances; built on the first createRawValidator call and reused
     * after that.
     */
    private static Grammar schemaFragment;
    /**
     * Gives the same class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EntityConfigType.class;
    }

    /**
     * Returns false both when hosted was never assigned and when it was assigned false; only
     * has_Hosted tells the two apart.
     */
    public boolean isHosted() {
        return _Hosted;
    }

    /**
     * Marks the flag as assigned, so the hosted attribute is written even when the value is false.
     */
    public void setHosted(boolean value) {
        _Hosted = value;
        has_Hosted = true;
    }

    public BaseConfigType getAffiliationConfig() {
        return _AffiliationConfig;
    }

    public void setAffiliationConfig(BaseConfigType value) {
        _AffiliationConfig = value;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    /**
     * Creates the backing list on first use. getAttribute and the Unmarshaller both add through
     * this method, so parsed items and items a caller adds end up in the same list.
     */
    protected ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new ListImpl(new ArrayList());
        }
        return _Attribute;
    }

    /**
     * Returns the list object held in _Attribute itself, so items a caller adds or removes are
     * exactly what the serialize methods later write.
     */
    public List getAttribute() {
        return _getAttribute();
    }

    /**
     * Lazily creates the role list; the Unmarshaller's states 11 and 12 append each parsed role
     * element through here.
     */
    protected ListImpl _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig() {
        if (_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null) {
            _IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig = new ListImpl(new ArrayList());
        }
        return _IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig;
    }

    /**
     * Returns the list object held in the field itself, so changes made by a caller are what
     * serializeBody writes.
     */
    public List getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig() {
        return _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig();
    }

    public String getEntityID() {
        return _EntityID;
    }

    public void setEntityID(String value) {
        _EntityID = value;
    }

    public SignatureType getSignature() {
        return _Signature;
    }

    public void setSignature(SignatureType value) {
        _Signature = value;
    }

    /**
     * Each handler is bound to this instance, so everything it parses is stored in this object's
     * fields rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityConfigTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in this order: signature, each Attribute item, then either every
     * role item or the affiliation. For example, with two role items and no affiliation it makes
     * two childAsBody calls; with no role items and an affiliation set it writes the affiliation;
     * with neither set it writes nothing after the attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The lengths are read once here, and a null list counts as zero. idx and idx_idx walk the
        // Attribute and role lists.
        int idx = 0;
        int len = ((_Attribute == null)? 0 :_Attribute.size());
        int idx_idx = 0;
        int len_idx = ((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size());
        if (_Signature!= null) {
            // An Element object writes its own start and end tags, so childAsBody alone is enough.
            // A bare type gets a wrapper element written here instead.
            if (_Signature instanceof Element) {
                context.childAsBody(((JAXBObject)_Signature), "Signature");
            } else {
                // The serializer expects its phases in this order: start tag, namespace URIs, end
                // of namespace declarations, attributes, end of attributes, body, end tag.
                // Reordering them would break the written element.
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
                context.childAsURIs(((JAXBObject)_Signature), "Signature");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject)_Signature), "Signature");
                context.endAttributes();
                context.childAsBody(((JAXBObject)_Signature), "Signature");
                context.endElement();
            }
        }
        // Each pass of the loop advances idx by exactly one, either in the Element branch's get
        // call or in the final body call of the wrapper branch, so the loop stops at len.
        while (idx!= len) {
            if ((_Attribute.get(idx) instanceof Element)) {
                context.childAsBody(((JAXBObject) _Attribute.get(idx ++)), "Attribute");
            } else {
                context.startElement("urn:sun:fm:SAML:2.0:entityconfig", "Attribute");
                // idx_0 and idx_1 are copies, so the URI and attribute phases read the same item
                // without moving idx; only the body call advances it. For example, with idx at 2
                // all three calls use item 2, and idx becomes 3 afterwards.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _Attribute.get(idx_0 ++)), "Attribute");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _Attribute.get(idx_1 ++)), "Attribute");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Attribute.get(idx ++)), "Attribute");
                context.endElement();
            }
        }
        // Role items are written only when there is at least one and no affiliation. The same test
        // appears in serializeAttributes and serializeURIs, so all three passes pick the same
        // branch.
        if (((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())>= 1)&&(_AffiliationConfig == null))) {
            while (idx_idx!= len_idx) {
                // Role items are written with childAsBody alone, so each item must write its own
                // element tags.
                context.childAsBody(((JAXBObject) _IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.get(idx_idx ++)), "IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig");
            }
        } else {
            // The affiliation is written only when the role list is empty. An Element object
            // writes its own tags here, and a bare BaseConfigType takes the wrapped path below.
            if ((((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())== 0)&&(_AffiliationConfig!= null))&&(_AffiliationConfig instanceof Element))) {
                context.childAsBody(((JAXBObject) _AffiliationConfig), "AffiliationConfig");
            } else {
                if ((((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())== 0)&&(_AffiliationConfig!= null))&&(!(_AffiliationConfig instanceof Element)))) {
                    // Wraps a bare affiliation value in an AffiliationConfig element in the
                    // entityconfig namespace, using the same phase order as the signature wrapper.
                    context.startElement("urn:sun:fm:SAML:2.0:entityconfig", "AffiliationConfig");
                    context.childAsURIs(((JAXBObject) _AffiliationConfig), "AffiliationConfig");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _AffiliationConfig), "AffiliationConfig");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _AffiliationConfig), "AffiliationConfig");
                    context.endElement();
                }
            }
        }
    }

    /**
     * Writes this element's own attributes (ID, entityID, hosted), then passes the attribute phase
     * on to children that are Element objects, matching the Element branches of serializeBody.
     * Children that are bare types get their attribute phase inside the wrapper serializeBody
     * writes for them, so they are skipped here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Attribute == null)? 0 :_Attribute.size());
        int idx_idx = 0;
        int len_idx = ((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size());
        // ID is optional and is written only when set. onID runs it through the serializer's ID
        // handling before it is output as text.
        if (_ID!= null) {
            context.startAttribute("", "ID");
            try {
                context.text(context.onID(this, _ID), "ID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // entityID is written on every call, with no null check, unlike ID and hosted.
        context.startAttribute("", "entityID");
        try {
            context.text(_EntityID, "EntityID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The has_Hosted guard keeps an unassigned flag out of the output; an assigned false is
        // still written.
        if (has_Hosted) {
            context.startAttribute("", "hosted");
            try {
                // printBoolean gives the schema lexical form, for example "true" or "false".
                context.text(DatatypeConverter.printBoolean(_Hosted), "Hosted");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // A bare SignatureType gets its attribute phase inside its wrapper in serializeBody, so
        // only the Element case is forwarded here.
        if ((_Signature!= null && (_Signature instanceof Element))) {
            context.childAsAttributes(((JAXBObject)_Signature), "Signature");
        }
        // Non-Element items are skipped by idx += 1. Without that step idx would never reach len
        // and the loop would not end.
        while (idx!= len) {
            if ((_Attribute.get(idx) instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _Attribute.get(idx ++)), "Attribute");
            } else {
                idx += 1;
            }
        }
        // Uses the same role-list-or-affiliation choice as serializeBody, so the attribute pass
        // visits exactly the children the body pass writes.
        if (((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())>= 1)&&(_AffiliationConfig == null))) {
            while (idx_idx!= len_idx) {
                context.childAsAttributes(((JAXBObject) _IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.get(idx_idx ++)), "IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig");
            }
        } else {
            if (((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())== 0)&&(_AffiliationConfig!= null))&&(_AffiliationConfig instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _AffiliationConfig), "AffiliationConfig");
            }
        }
    }

    /**
     * Collects namespace URIs from children ahead of the namespace declarations. It walks the
     * fields in the same order and with the same Element-only forwarding as serializeAttributes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Attribute == null)? 0 :_Attribute.size());
        int idx_idx = 0;
        int len_idx = ((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size());
        if ((_Signature!= null && (_Signature instanceof Element))) {
            context.childAsURIs(((JAXBObject)_Signature), "Signature");
        }
        while (idx!= len) {
            if ((_Attribute.get(idx) instanceof Element)) {
                context.childAsURIs(((JAXBObject) _Attribute.get(idx ++)), "Attribute");
            } else {
                // Bare Attribute items declare their URIs inside the wrapper serializeBody writes,
                // so here they are only stepped over, which also lets the loop end.
                idx += 1;
            }
        }
        if (((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())>= 1)&&(_AffiliationConfig == null))) {
            while (idx_idx!= len_idx) {
                context.childAsURIs(((JAXBObject) _IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.get(idx_idx ++)), "IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig");
            }
        } else {
            if (((((_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig == null)? 0 :_IDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig.size())== 0)&&(_AffiliationConfig!= null))&&(_AffiliationConfig instanceof Element)) {
                context.childAsURIs(((JAXBObject) _AffiliationConfig), "AffiliationConfig");
            }
        }
    }

    /**
     * Supplies the ID for IdentifiableObject; it returns the same value that getID returns.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    /**
     * Returns the interface this class implements, not the implementation class.
     */
    public Class getPrimaryInterface() {
        return EntityConfigType.class;
    }

    /**
     * Builds the schema grammar on the first call and keeps it in the static field; each call then
     * wraps that shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Builds the outer object from parse events with a numbered state machine. States 0, 3 and 6
     * read the ID, entityID and hosted attributes, 9 the optional Signature, 10 and 11 the
     * Attribute children, and 12 further role elements. States 13 to 18 cover the inside of
     * wrapped AffiliationConfig, Attribute and Signature elements, and 1, 2, 4, 5, 7 and 8 cover
     * attribute values delivered as separate events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a handler start part way through the machine: the normal constructor runs first,
         * then state is replaced with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the object being filled in, which is the enclosing instance and not the handler.
         */
        public Object owner() {
            return EntityConfigTypeImpl.this;
        }

        /**
         * continue outer runs the switch again after a state change, so one start tag can pass
         * through several states, for example from 0 to 3 to 6 to 9 when the optional attributes
         * are absent. break passes the event to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Attributes are taken from the context and consumed before any child element
                    // is matched. ID is optional, so the machine moves to state 3 whether or not
                    // it is found.
                    case  0 :
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                        } else {
                            state = 3;
                        }
                        continue outer;
                    // entityID has no fallback branch: when it is missing, the machine stays in
                    // state 3 and the event goes to super.enterElement.
                    case  3 :
                        attIdx = context.getAttribute("", "entityID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    // hosted is optional. eatText3 sets has_Hosted only when the attribute is
                    // present and parses.
                    case  6 :
                        attIdx = context.getAttribute("", "hosted");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                        } else {
                            state = 9;
                        }
                        continue outer;
                    // The Signature element is compared by reference (==) with literals, which
                    // works only for interned names. It is handed to a SignatureElementImpl child
                    // handler, which resumes this handler in state 10 when the element ends.
                    case  9 :
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = ((SignatureElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureElementImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 17;
                                return ;
                            }
                            // Any other element means there is no signature, so the same event is
                            // matched again as a possible first Attribute.
                            state = 10;
                            continue outer;
                        }
                    case  10 :
                        // The first Attribute child is parsed by its own handler and added to the
                        // list; parsing resumes in state 11.
                        if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                            _getAttribute().add(((AttributeElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeElementImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 15;
                                return ;
                            }
                            state = 11;
                            continue outer;
                        }
                    // Accepts further Attribute children, which return to 11, or the first role
                    // element or AffiliationConfig, which return to 12. For example, the children
                    // Signature, Attribute, Attribute, IDPSSOConfig, SPSSOConfig move the machine
                    // through 9, 10, 11, 11, 12 and 12.
                    case  11 :
                        if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                            _getAttribute().add(((AttributeElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeElementImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 15;
                                return ;
                            } else {
                                // Each of the eight role element names gets its own element class,
                                // but all of them go into the same role list and all resume in
                                // state 12.
                                if (("IDPSSOConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                    _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((IDPSSOConfigElementImpl) spawnChildFromEnterElement((IDPSSOConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("SPSSOConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                        _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((SPSSOConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.SPSSOConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    } else {
                                        if (("AuthnAuthorityConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                            _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((AuthnAuthorityConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AuthnAuthorityConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                            return ;
                                        } else {
                                            if (("AttributeAuthorityConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((AttributeAuthorityConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeAuthorityConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                return ;
                                            } else {
                                                if (("AttributeQueryConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                    _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((AttributeQueryConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeQueryConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                    return ;
                                                } else {
                                                    if (("PDPConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                        _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((PDPConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.PDPConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                        return ;
                                                    } else {
                                                        if (("XACMLPDPConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                            _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((XACMLPDPConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.XACMLPDPConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                            return ;
                                                        } else {
                                                            if (("XACMLAuthzDecisionQueryConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                                _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((XACMLAuthzDecisionQueryConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.XACMLAuthzDecisionQueryConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                                return ;
                                                            } else {
                                                                if (("AffiliationConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                                    // An AffiliationConfig element is stored in the
                                                                    // single affiliation field instead of the list. A
                                                                    // second one would replace the first, except that
                                                                    // state 12 does not accept this name.
                                                                    _AffiliationConfig = ((AffiliationConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AffiliationConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts));
                                                                    return ;
                                                                } else {
                                                                    if (("AffiliationConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                                        context.pushAttributes(__atts, false);
                                                                        state = 13;
                                                                        return ;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A start tag that matches nothing in state 11 is passed to
                        // super.enterElement.
                        break;
                    // Only role element names are accepted here. AffiliationConfig is not among
                    // them, so after it, or after any role, another AffiliationConfig falls
                    // through to the parent.
                    case  12 :
                        if (("IDPSSOConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                            _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((IDPSSOConfigElementImpl) spawnChildFromEnterElement((IDPSSOConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("SPSSOConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((SPSSOConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.SPSSOConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                if (("AuthnAuthorityConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                    _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((AuthnAuthorityConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AuthnAuthorityConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("AttributeAuthorityConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                        _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((AttributeAuthorityConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeAuthorityConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    } else {
                                        if (("AttributeQueryConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                            _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((AttributeQueryConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeQueryConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                            return ;
                                        } else {
                                            if (("PDPConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((PDPConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.PDPConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                return ;
                                            } else {
                                                if (("XACMLPDPConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                    _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((XACMLPDPConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.XACMLPDPConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                    return ;
                                                } else {
                                                    if (("XACMLAuthzDecisionQueryConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                                        _getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig().add(((XACMLAuthzDecisionQueryConfigElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.XACMLAuthzDecisionQueryConfigElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                                        return ;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any other element ends this object's content, so control goes back to
                        // the parent handler, which receives the same start tag.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Inside an AffiliationConfig whose attributes were pushed: a metaAlias
                    // attribute is consumed and the event is sent again to whatever handler is now
                    // current. Otherwise every branch starts a BaseConfigTypeImpl child for the
                    // affiliation, which resumes in state 14.
                    case  13 :
                        attIdx = context.getAttribute("", "metaAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                            _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                                _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                    // Inside a pushed Attribute element, the name attribute is consumed and the
                    // event sent again to the current handler. Without a name the event goes to
                    // super.enterElement.
                    case  15 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Inside a pushed Signature element, a SignedInfo child starts a
                    // SignatureTypeImpl that fills _Signature and resumes in state 18.
                    case  17 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureTypeImpl.class), 18, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                    _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureTypeImpl.class), 18, ___uri, ___local, ___qname, __atts));
                                    return ;
                                }
                            }
                        }
                        break;
                }
                // Reached only through break, for events no state handled.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Collapses whitespace in the ID value, registers it in the context's ID table, and stores
         * the value returned by that table. Conversion failures go to
         * handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses runs of whitespace and trims the ends, so " a  b " is stored as "a b".
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _EntityID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * has_Hosted is set only after parseBoolean returns, so a value that fails to convert
         * leaves the flag as it was. For example, " true " collapses to "true" and sets both
         * fields.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _Hosted = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Hosted = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 0 to 6 consume the element's attributes just as enterElement does, so an element
         * with no children still has ID, entityID and hosted read. States 14, 16 and 18 wait for
         * the matching end tag and pop the attributes pushed when it started.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                        } else {
                            state = 3;
                        }
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "entityID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hosted");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                        } else {
                            state = 9;
                        }
                        continue outer;
                    // With no Signature or Attribute child before the end tag, states 9 and 10
                    // just step forward. State 11 has no case here, so an end tag reached there
                    // goes to super.leaveElement.
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  12 :
                        // The end tag belongs to the enclosing element, so control and the event
                        // go back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        attIdx = context.getAttribute("", "metaAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An AffiliationConfig closed with no metaAlias still gets an affiliation
                        // object, built by a child handler started from this end tag.
                        _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromLeaveElement((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        // Pops the attributes pushed in state 11 and continues in state 12 with
                        // the next role element.
                        if (("AffiliationConfig" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  16 :
                        // Pops the attributes pushed in state 10 or 11 and goes back to state 11
                        // for more Attribute children.
                        if (("Attribute" == ___local)&&("urn:sun:fm:SAML:2.0:entityconfig" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  17 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  18 :
                        // Pops the attributes pushed in state 9 and continues with the Attribute
                        // children in state 10.
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attributes delivered as separate events move ID, entityID and hosted into states 1, 4
         * and 7, where handleText reads their values. A missing optional attribute sends the
         * machine on to the next state instead.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("ID" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        // As in enterElement, entityID has no skip branch; any other attribute
                        // here goes to super.enterAttribute.
                        if (("entityID" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("hosted" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue outer;
                        }
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Both branches start the same BaseConfigTypeImpl child, which resumes in
                    // state 14, so any attribute inside AffiliationConfig begins building the
                    // affiliation.
                    case  13 :
                        if (("metaAlias" == ___local)&&("" == ___uri)) {
                            _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  15 :
                        // A name attribute starts an AttributeTypeImpl child that is added to the
                        // Attribute list and resumes in state 16, where the end of the Attribute
                        // element is expected.
                        if (("name" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.entityconfig.impl.AttributeTypeImpl.class), 16, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  17 :
                        if (("" == ___local)&&("" == ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureTypeImpl.class), 18, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 2, 5 and 8 close the ID, entityID and hosted attribute events once their text has
         * been read, and advance to 3, 6 and 9. The attribute-consuming states mirror
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                        } else {
                            state = 3;
                        }
                        continue outer;
                    case  2 :
                        if (("ID" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "entityID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("entityID" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "hosted");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                        } else {
                            state = 9;
                        }
                        continue outer;
                    case  8 :
                        if (("hosted" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        attIdx = context.getAttribute("", "metaAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // An affiliation reached through an attribute end with no metaAlias still
                        // gets a BaseConfigTypeImpl child, which resumes in state 14.
                        _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  17 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 1, 4 and 7 take the text as an attribute value. For example, enterAttribute for
         * ID moves 0 to 1, handleText("x") stores x and moves 1 to 2, and leaveAttribute moves 2
         * to 3. States with no case here, such as 11 or 14, leave through break and the text is
         * dropped.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ID");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                            } else {
                                state = 3;
                            }
                            continue outer;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "entityID");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue outer;
                            }
                            // Text with no entityID available is ignored here and the state stays
                            // 3, unlike the element events, which pass to super.
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "hosted");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                            } else {
                                state = 9;
                            }
                            continue outer;
                        case  7 :
                            state = 8;
                            eatText3(value);
                            return ;
                        case  9 :
                            state = 10;
                            continue outer;
                        case  10 :
                            state = 11;
                            continue outer;
                        case  12 :
                            // Text after the content belongs to the parent, so it is handed back
                            // along with control.
                            revertToParentFromText(value);
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "metaAlias");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text directly inside an AffiliationConfig with no metaAlias starts
                            // the BaseConfigTypeImpl child, which resumes in state 14.
                            _AffiliationConfig = ((BaseConfigTypeImpl) spawnChildFromText((com.sun.identity.saml2.jaxb.entityconfig.impl.BaseConfigTypeImpl.class), 14, value));
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside an Attribute element with no name attribute is ignored.
                            return ;
                        case  17 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any of the steps above are handed to
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
