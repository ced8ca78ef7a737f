/*
 * Holds one entity's configuration and converts it to and from XML: a required entity ID, an
 * optional ID and hosted flag, an optional signature, a list of Attribute children, and either
 * lists of IDP and SP descriptor configs or a single affiliation config. Writing happens in three
 * passes, serializeURIs, serializeAttributes and serializeBody, which walk the children in the
 * same order: signature, attributes, then the IDP and SP lists or the affiliation. Reading is done
 * by the inner Unmarshaller, a numbered state machine that is fed parse events and writes straight
 * into the enclosing object's fields. createRawValidator supplies a schema grammar for validation
 * and caches it in a static field.
 */
package com.sun.identity.federation.jaxb.entityconfig.impl;

import com.sun.identity.federation.jaxb.entityconfig.BaseConfigType;
import com.sun.identity.federation.jaxb.entityconfig.EntityConfigType;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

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
 * Each of the interfaces listed here is served by the methods below. The same fields are used by
 * the public accessors, by the three serialize passes and by the inner Unmarshaller, so any change
 * to a field's meaning has to be made in all of them.
 */
public class EntityConfigTypeImpl implements EntityConfigType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Becomes true when setHosted is called or when a hosted attribute parses without error.
     * serializeAttributes writes hosted only while this is true, so an object that was never given
     * a value leaves the attribute out instead of writing false.
     */
    protected boolean has_Hosted;
    /**
     * Meaningful only when has_Hosted is true; otherwise it keeps the default false.
     */
    protected boolean _Hosted;
    /**
     * When this is non-null, the serialize passes take the affiliation branch and skip the IDP and
     * SP lists entirely.
     */
    protected BaseConfigType _AffiliationDescriptorConfig;
    /**
     * Stored after the ID table of the unmarshalling context has seen it (see eatText2), and
     * handed to context.onID when it is written back out.
     */
    protected String _ID;
    /**
     * Created lazily by _getAttribute. A null value means nothing was ever added, and the
     * serialize passes count it as zero items without creating the list.
     */
    protected ListImpl _Attribute;
    protected ListImpl _IDPDescriptorConfig;
    protected String _EntityID;
    /**
     * Written before any other child. It may be an element object that writes its own tag, or a
     * bare type that serializeBody wraps in an xmldsig Signature tag.
     */
    protected SignatureType _Signature;
    protected ListImpl _SPDescriptorConfig;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances. It is built on the first createRawValidator call and then reused.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EntityConfigType.class;
    }

    /**
     * Returns false both when hosted was set to false and when it was never set; only has_Hosted
     * tells these two cases apart.
     */
    public boolean isHosted() {
        return _Hosted;
    }

    /**
     * Marks has_Hosted so that the value is written even when it is false. Once the flag is set,
     * no method shown here clears it.
     */
    public void setHosted(boolean value) {
        _Hosted = value;
        has_Hosted = true;
    }

    public BaseConfigType getAffiliationDescriptorConfig() {
        return _AffiliationDescriptorConfig;
    }

    /**
     * A non-null value makes serializeBody write the affiliation and none of the IDP or SP items.
     * It writes the affiliation only when both of those lists are empty.
     */
    public void setAffiliationDescriptorConfig(BaseConfigType value) {
        _AffiliationDescriptorConfig = value;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    /**
     * Creates the backing list on first access, so callers never get null. The serialize passes
     * read _Attribute directly so that they do not create an empty list as a side effect.
     */
    protected ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new ListImpl(new ArrayList());
        }
        return _Attribute;
    }

    /**
     * Returns the same ListImpl held in _Attribute on every call after the first. Whatever it
     * holds is what the serialize passes write, and each item is cast to JAXBObject there, so an
     * item of any other type raises ClassCastException at write time.
     */
    public List getAttribute() {
        return _getAttribute();
    }

    /**
     * Lazy creation works as in _getAttribute. The Unmarshaller adds parsed IDPDescriptorConfig
     * children through this method.
     */
    protected ListImpl _getIDPDescriptorConfig() {
        if (_IDPDescriptorConfig == null) {
            _IDPDescriptorConfig = new ListImpl(new ArrayList());
        }
        return _IDPDescriptorConfig;
    }

    /**
     * Items are only written while _AffiliationDescriptorConfig is null.
     */
    public List getIDPDescriptorConfig() {
        return _getIDPDescriptorConfig();
    }

    public String getEntityID() {
        return _EntityID;
    }

    /**
     * serializeAttributes writes entityID whether or not this has been set.
     */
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
     * Lazy creation works as in _getAttribute. The Unmarshaller adds parsed SPDescriptorConfig
     * children through this method.
     */
    protected ListImpl _getSPDescriptorConfig() {
        if (_SPDescriptorConfig == null) {
            _SPDescriptorConfig = new ListImpl(new ArrayList());
        }
        return _SPDescriptorConfig;
    }

    public List getSPDescriptorConfig() {
        return _getSPDescriptorConfig();
    }

    /**
     * Each call returns a fresh state machine tied to this instance and to the given context.
     * Parsed values go into this object's fields, not into a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements. This pass must agree with serializeURIs and serializeAttributes
     * on which children are visited and in what order, because the serializer runs them as
     * separate passes over the same object.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int attributeIndex = 0;
        // Counts are taken from the fields without going through the lazy getters, so a list that
        // was never touched counts as 0 and stays null.
        int attributeCount = ((_Attribute == null) ? 0 : _Attribute.size());
        int idpIndex = 0;
        int idpCount = ((_IDPDescriptorConfig == null) ? 0 : _IDPDescriptorConfig.size());
        int spIndex = 0;
        int spCount = ((_SPDescriptorConfig == null) ? 0 : _SPDescriptorConfig.size());
        if (_Signature!= null) {
            // An element object writes its own start and end tags through childAsBody. A bare type
            // gets a wrapping tag here instead.
            if (_Signature instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _Signature), "Signature");
            } else {
                // The serializer needs this order: open the tag, write the namespace declarations,
                // close them, write the attributes, close them, then write the body and end the
                // tag.
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
                context.childAsURIs(((JAXBObject) _Signature), "Signature");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Signature), "Signature");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Signature), "Signature");
                context.endElement();
            }
        }
        // Walks the attribute items in list order. Each branch advances attributeIndex exactly
        // once per item, so the loop ends when the index reaches attributeCount.
        while (attributeIndex!= attributeCount) {
            if (_Attribute.get(attributeIndex) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_Attribute.get(attributeIndex++))), "Attribute");
            } else {
                context.startElement("urn:sun:fm:ID-FF:entityconfig", "Attribute");
                // Copies of the index let the same item be read for its URIs and its attributes
                // while only the body call moves attributeIndex on. For example, at index 2 all
                // three calls use item 2, and the index becomes 3 after childAsBody.
                int attrUriIdx = attributeIndex;
                context.childAsURIs(((JAXBObject)(_Attribute.get(attrUriIdx++))), "Attribute");
                context.endNamespaceDecls();
                int attrAttrIdx = attributeIndex;
                context.childAsAttributes(((JAXBObject)(_Attribute.get(attrAttrIdx++))), "Attribute");
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_Attribute.get(attributeIndex++))), "Attribute");
                context.endElement();
            }
        }
        // Without an affiliation, all IDP items are written and then all SP items, each wrapped in
        // its own tag unless it is an element object.
        if (_AffiliationDescriptorConfig == null) {
            while (idpIndex!= idpCount) {
                if (_IDPDescriptorConfig.get(idpIndex) instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject)(_IDPDescriptorConfig.get(idpIndex++))), "IDPDescriptorConfig");
                } else {
                    context.startElement("urn:sun:fm:ID-FF:entityconfig", "IDPDescriptorConfig");
                    // Same copy-the-index technique as in the attribute loop: URIs, attributes and
                    // body all read the same item, and only the body call advances idpIndex.
                    int idpUriIdx = idpIndex;
                    context.childAsURIs(((JAXBObject)(_IDPDescriptorConfig.get(idpUriIdx++))), "IDPDescriptorConfig");
                    context.endNamespaceDecls();
                    int idpAttrIdx = idpIndex;
                    context.childAsAttributes(((JAXBObject)(_IDPDescriptorConfig.get(idpAttrIdx++))), "IDPDescriptorConfig");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject)(_IDPDescriptorConfig.get(idpIndex++))), "IDPDescriptorConfig");
                    context.endElement();
                }
            }
            while (spIndex!= spCount) {
                if (_SPDescriptorConfig.get(spIndex) instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject)(_SPDescriptorConfig.get(spIndex++))), "SPDescriptorConfig");
                } else {
                    context.startElement("urn:sun:fm:ID-FF:entityconfig", "SPDescriptorConfig");
                    // As above, spIndex moves only on the body call, so each SP item is read three
                    // times and written once.
                    int spUriIdx = spIndex;
                    context.childAsURIs(((JAXBObject)(_SPDescriptorConfig.get(spUriIdx++))), "SPDescriptorConfig");
                    context.endNamespaceDecls();
                    int spAttrIdx = spIndex;
                    context.childAsAttributes(((JAXBObject)(_SPDescriptorConfig.get(spAttrIdx++))), "SPDescriptorConfig");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject)(_SPDescriptorConfig.get(spIndex++))), "SPDescriptorConfig");
                    context.endElement();
                }
            }
        } else {
            // With an affiliation set, it is written only when both descriptor lists are empty.
            // For example, an affiliation plus one IDP item writes neither of them, and the same
            // rule holds in the other two passes.
            if (((_IDPDescriptorConfig == null) ? 0 : _IDPDescriptorConfig.size()) == 0) {
                if (((_SPDescriptorConfig == null) ? 0 : _SPDescriptorConfig.size()) == 0) {
                    if (_AffiliationDescriptorConfig!= null) {
                        if (_AffiliationDescriptorConfig instanceof javax.xml.bind.Element) {
                            context.childAsBody(((JAXBObject) _AffiliationDescriptorConfig), "AffiliationDescriptorConfig");
                        } else {
                            context.startElement("urn:sun:fm:ID-FF:entityconfig", "AffiliationDescriptorConfig");
                            context.childAsURIs(((JAXBObject) _AffiliationDescriptorConfig), "AffiliationDescriptorConfig");
                            context.endNamespaceDecls();
                            context.childAsAttributes(((JAXBObject) _AffiliationDescriptorConfig), "AffiliationDescriptorConfig");
                            context.endAttributes();
                            context.childAsBody(((JAXBObject) _AffiliationDescriptorConfig), "AffiliationDescriptorConfig");
                            context.endElement();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes this element's own attributes in this order: ID if present, entityID, then hosted if
     * it was set. It then forwards the attribute pass to any children that are element objects.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int attributeIndex = 0;
        int attributeCount = ((_Attribute == null) ? 0 : _Attribute.size());
        int idpIndex = 0;
        int idpCount = ((_IDPDescriptorConfig == null) ? 0 : _IDPDescriptorConfig.size());
        int spIndex = 0;
        int spCount = ((_SPDescriptorConfig == null) ? 0 : _SPDescriptorConfig.size());
        // ID is optional and is left out when null. The text written is whatever context.onID
        // returns for this object and _ID.
        if (_ID!= null) {
            context.startAttribute("", "ID");
            try {
                context.text(context.onID(this, _ID), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // entityID is written without a null check, unlike ID and hosted.
        context.startAttribute("", "entityID");
        try {
            context.text(_EntityID, "EntityID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Example: after setHosted(false), has_Hosted is true and hosted="false" is written. On a
        // fresh object nothing is written.
        if (has_Hosted) {
            context.startAttribute("", "hosted");
            try {
                // printBoolean produces the lexical forms true and false.
                context.text(DatatypeConverter.printBoolean(_Hosted), "Hosted");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Signature!= null) {
            // Only element objects take part in this pass. Bare types have their attributes
            // written inside the wrapper tag that serializeBody opens for them.
            if (_Signature instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _Signature), "Signature");
            }
        }
        // Same walk as serializeBody. Bare items are stepped over by the else branch, so the index
        // still advances once per item and the loop ends.
        while (attributeIndex!= attributeCount) {
            if (_Attribute.get(attributeIndex) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_Attribute.get(attributeIndex++))), "Attribute");
            } else {
                attributeIndex += 1;
            }
        }
        // Mirrors the affiliation choice in serializeBody so that both passes visit the same
        // children.
        if (_AffiliationDescriptorConfig == null) {
            while (idpIndex!= idpCount) {
                if (_IDPDescriptorConfig.get(idpIndex) instanceof javax.xml.bind.Element) {
                    context.childAsAttributes(((JAXBObject)(_IDPDescriptorConfig.get(idpIndex++))), "IDPDescriptorConfig");
                } else {
                    idpIndex += 1;
                }
            }
            while (spIndex!= spCount) {
                if (_SPDescriptorConfig.get(spIndex) instanceof javax.xml.bind.Element) {
                    context.childAsAttributes(((JAXBObject)(_SPDescriptorConfig.get(spIndex++))), "SPDescriptorConfig");
                } else {
                    spIndex += 1;
                }
            }
        } else {
            if (((_IDPDescriptorConfig == null) ? 0 : _IDPDescriptorConfig.size()) == 0) {
                if (((_SPDescriptorConfig == null) ? 0 : _SPDescriptorConfig.size()) == 0) {
                    if (_AffiliationDescriptorConfig!= null) {
                        if (_AffiliationDescriptorConfig instanceof javax.xml.bind.Element) {
                            context.childAsAttributes(((JAXBObject) _AffiliationDescriptorConfig), "AffiliationDescriptorConfig");
                        }
                    }
                }
            }
        }
    }

    /**
     * Namespace-declaration pass. It visits children with the same choice and order as
     * serializeBody, forwards to element objects, and steps over bare items, whose URIs
     * serializeBody handles inside their wrapper.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int attributeIndex = 0;
        int attributeCount = ((_Attribute == null) ? 0 : _Attribute.size());
        int idpIndex = 0;
        int idpCount = ((_IDPDescriptorConfig == null) ? 0 : _IDPDescriptorConfig.size());
        int spIndex = 0;
        int spCount = ((_SPDescriptorConfig == null) ? 0 : _SPDescriptorConfig.size());
        if (_Signature!= null) {
            if (_Signature instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _Signature), "Signature");
            }
        }
        // Each branch moves attributeIndex forward by one, so the loop visits every item once.
        while (attributeIndex!= attributeCount) {
            if (_Attribute.get(attributeIndex) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_Attribute.get(attributeIndex++))), "Attribute");
            } else {
                attributeIndex += 1;
            }
        }
        // Same choice as the other two passes: the IDP and SP lists when there is no affiliation,
        // otherwise only the affiliation when both lists are empty.
        if (_AffiliationDescriptorConfig == null) {
            while (idpIndex!= idpCount) {
                if (_IDPDescriptorConfig.get(idpIndex) instanceof javax.xml.bind.Element) {
                    context.childAsURIs(((JAXBObject)(_IDPDescriptorConfig.get(idpIndex++))), "IDPDescriptorConfig");
                } else {
                    idpIndex += 1;
                }
            }
            while (spIndex!= spCount) {
                if (_SPDescriptorConfig.get(spIndex) instanceof javax.xml.bind.Element) {
                    context.childAsURIs(((JAXBObject)(_SPDescriptorConfig.get(spIndex++))), "SPDescriptorConfig");
                } else {
                    spIndex += 1;
                }
            }
        } else {
            if (((_IDPDescriptorConfig == null) ? 0 : _IDPDescriptorConfig.size()) == 0) {
                if (((_SPDescriptorConfig == null) ? 0 : _SPDescriptorConfig.size()) == 0) {
                    if (_AffiliationDescriptorConfig!= null) {
                        if (_AffiliationDescriptorConfig instanceof javax.xml.bind.Element) {
                            context.childAsURIs(((JAXBObject) _AffiliationDescriptorConfig), "AffiliationDescriptorConfig");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the same _ID that serializeAttributes passes to onID and that eatText2 records in
     * the context's ID table.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        return EntityConfigType.class;
    }

    /**
     * Builds the grammar on the first call and keeps it in the static schemaFragment. Every call,
     * including the first, wraps that shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        // There is no locking around this check, so two first calls made at the same time can each
        // deserialize before one assignment wins.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(((
                "")));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parse handler for one entity config element. It is an inner class so that it can write the
     * enclosing object's fields. The state numbers follow the expected order: 0 to 2 handle ID, 3
     * to 5 entityID, 6 to 8 hosted, 9 and 22 to 23 Signature, 10 to 13 Attribute, 17 to 19 IDP
     * descriptors, 14 to 16 SP descriptors, and 20 to 21 affiliation.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the base class's initial state. The constructor below overrides that state
         * when a start state is given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------------");
        }

        /**
         * Runs the normal constructor first and only then sets state, so the given start state
         * replaces the initial one instead of being overwritten by it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that this handler fills.
         */
        public Object owner() {
            return EntityConfigTypeImpl.this;
        }

        /**
         * Handles a start tag. Each case either consumes the event and returns, moves to another
         * state and uses continue to run the same event again there, or breaks out to the base
         * handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ____indexOnAtt = 0;
            // The loop exists for continue: optional parts that are absent are skipped by changing
            // state and running the same event again, without consuming it.
            while (true) {
                switch (state) {
                    // Before any child element is handled, a hosted attribute left in the context
                    // is read out. Either way the machine moves on to the signature state.
                    case  6:
                        ____indexOnAtt = context.getAttribute("", "hosted");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            // The state is advanced before the value is parsed, so a conversion
                            // error handled by eatText3 does not keep the machine stuck in state
                            // 6.
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        state = 9;
                        continue;
                    // Signature is optional. If the tag is not an xmldsig Signature, the same tag
                    // is passed on to state 10.
                    case  9:
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // An element-style Signature child takes over the following events.
                            // The number 10 is the state this handler continues from when that
                            // child is done, so Attribute elements may come next.
                            _Signature = ((SignatureElementImpl) spawnChildFromEnterElement((SignatureElementImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Signature" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        // No signature, so the tag is tried as the first Attribute element.
                        state = 10;
                        continue;
                    // Entry point for the Attribute list. A non-matching tag falls through to
                    // state 13, which also accepts descriptor elements.
                    case  10:
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getAttribute().add(((AttributeElementImpl) spawnChildFromEnterElement((AttributeElementImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue;
                    // Reached after an Attribute wrapper pushed its attributes. The child content
                    // begins at the name attribute.
                    case  11:
                        ____indexOnAtt = context.getAttribute("", "name");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            // After consumeAttribute, the event is resent to whatever handler the
                            // context now reports as current, rather than handled here.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Without a name attribute, the tag goes to the base handler.
                        break;
                    // Initial state. ID is optional, so if it is missing the same event continues
                    // at state 3.
                    case  0:
                        ____indexOnAtt = context.getAttribute("", "ID");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    // entityID has no skip path. If it is absent, the event breaks out to the base
                    // handler instead of moving on.
                    case  3:
                        ____indexOnAtt = context.getAttribute("", "entityID");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 6;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // Accepts further Attribute elements, or the start of the IDP, SP or
                    // affiliation content. Any other tag ends this object's content and goes back
                    // to the parent handler.
                    case  13:
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getAttribute().add(((AttributeElementImpl) spawnChildFromEnterElement((AttributeElementImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        if (("IDPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            // The child continues in state 19, so after an IDP descriptor either
                            // another IDP or an SP descriptor may follow.
                            _getIDPDescriptorConfig().add(((IDPDescriptorConfigElementImpl) spawnChildFromEnterElement((IDPDescriptorConfigElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IDPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 17;
                            return ;
                        }
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            // The child continues in state 16, which accepts only further SP
                            // descriptors.
                            _getSPDescriptorConfig().add(((SPDescriptorConfigElementImpl) spawnChildFromEnterElement((SPDescriptorConfigElementImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        if (("AffiliationDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            // The affiliation child also continues in state 16, so SP descriptors
                            // are still accepted after it while parsing.
                            _AffiliationDescriptorConfig = ((AffiliationDescriptorConfigElementImpl) spawnChildFromEnterElement((AffiliationDescriptorConfigElementImpl.class), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AffiliationDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        // A tag that none of the states here expect ends this element's content.
                        // The parent handler gets the same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Inside an SPDescriptorConfig wrapper whose attributes were pushed in state
                    // 13 or 16. If metaAlias is present it is consumed first and the tag is resent
                    // to the current handler.
                    case  14:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other tag starts BaseConfigTypeImpl content for this wrapper. The
                        // result is added to the SP list, and this handler continues in state 15
                        // to wait for the wrapper's end tag.
                        _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                        return ;
                    // After at least one SP descriptor or an affiliation, only more SP descriptors
                    // are accepted. Anything else returns to the parent.
                    case  16:
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getSPDescriptorConfig().add(((SPDescriptorConfigElementImpl) spawnChildFromEnterElement((SPDescriptorConfigElementImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // IDP counterpart of state 14. Content is added to the IDP list, and this
                    // handler continues in state 18.
                    case  17:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                        return ;
                    // After an IDP descriptor, accepts another IDP or an SP descriptor. Otherwise
                    // the same tag continues in state 16.
                    case  19:
                        if (("IDPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getIDPDescriptorConfig().add(((IDPDescriptorConfigElementImpl) spawnChildFromEnterElement((IDPDescriptorConfigElementImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IDPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 17;
                            return ;
                        }
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _getSPDescriptorConfig().add(((SPDescriptorConfigElementImpl) spawnChildFromEnterElement((SPDescriptorConfigElementImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        state = 16;
                        continue;
                    // Affiliation counterpart of state 14. Unlike the list states, the spawned
                    // content replaces _AffiliationDescriptorConfig rather than being added to a
                    // list.
                    case  20:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromEnterElement((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Inside a bare Signature wrapper. An Id attribute is consumed first;
                    // otherwise a SignedInfo tag begins the signature content.
                    case  22:
                        ____indexOnAtt = context.getAttribute("", "Id");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // The SignatureTypeImpl content continues in state 23, which waits for
                            // the closing Signature tag.
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Reached only by a break in the switch. The base handler gets the event and the
                // loop ends.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores entityID after whitespace collapsing, which trims the ends and turns each inner
         * run of whitespace into one space; for example " a\n  b " becomes "a b".
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _EntityID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The collapsed ID is recorded in the context's ID table, and the value that call returns
         * is what gets stored in _ID.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses and parses the hosted text. For example, " 1 " becomes "1", which parses to
         * true. has_Hosted is set only after the parse succeeds, so a bad value leaves it
         * unchanged.
         */
        private void eatText3(String value)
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
         * Handles an end tag using the same continue, return and break scheme as enterElement.
         * States 12, 15, 18, 21 and 23 pop the attributes that were pushed when the matching
         * wrapper opened.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____indexOnAtt = 0;
            while (true) {
                switch (state) {
                    case  6:
                        ____indexOnAtt = context.getAttribute("", "hosted");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        state = 9;
                        continue;
                    // An end tag here means the optional Signature and Attribute parts are absent,
                    // so the machine steps through 10 to 13, and 13 hands the end tag to the
                    // parent.
                    case  9:
                        state = 10;
                        continue;
                    case  10:
                        state = 13;
                        continue;
                    case  11:
                        ____indexOnAtt = context.getAttribute("", "name");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closing an Attribute wrapper. The pop matches the push made in state 10 or
                    // 13, and more Attribute elements may follow.
                    case  12:
                        if (("Attribute" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  0:
                        ____indexOnAtt = context.getAttribute("", "ID");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        ____indexOnAtt = context.getAttribute("", "entityID");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 6;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // The end tag belongs to the parent, so this object's content is finished.
                    case  13:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  14:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An end tag straight after the SP wrapper opened still creates an empty
                        // BaseConfigTypeImpl child, which is added to the SP list before the
                        // wrapper closes in state 15.
                        _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromLeaveElement((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname)));
                        return ;
                    // The SP wrapper closes. Popping here balances the push from state 13 or 16.
                    case  15:
                        if (("SPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  16:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  17:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // Same as state 14, but the empty child goes to the IDP list and this
                        // handler continues in state 18.
                        _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromLeaveElement((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname)));
                        return ;
                    // The IDP wrapper closes. The pop balances the push from state 13 or 19, and
                    // more IDP or SP descriptors may follow.
                    case  18:
                        if (("IDPDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break;
                    case  19:
                        state = 16;
                        continue;
                    case  20:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An empty affiliation wrapper still sets _AffiliationDescriptorConfig to
                        // a new child.
                        _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromLeaveElement((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname));
                        return ;
                    // Closing the affiliation wrapper moves to state 16, the same state an
                    // element-style affiliation continues from.
                    case  21:
                        if (("AffiliationDescriptorConfig" == ___local)&&("urn:sun:fm:ID-FF:entityconfig" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  22:
                        ____indexOnAtt = context.getAttribute("", "Id");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closing the bare Signature wrapper returns to state 10, the point where
                    // Attribute elements begin.
                    case  23:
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
         * Handles attribute events, which arrive as enterAttribute, then handleText, then
         * leaveAttribute. For example, ID moves the state 0 to 1, its text moves 1 to 2, and
         * leaving it moves 2 to 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Only entityID is accepted here. Any other attribute goes to the base
                    // handler, because entityID has no skip path.
                    case  3:
                        if (("entityID" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    // Any attribute other than hosted means hosted is absent, so the same event
                    // continues in state 9 and on toward 13.
                    case  6:
                        if (("hosted" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  10:
                        state = 13;
                        continue;
                    // The name attribute starts the AttributeTypeImpl content of a bare Attribute
                    // wrapper. The child is added to the list, and this handler continues in state
                    // 12 to wait for the wrapper's end tag.
                    case  11:
                        if (("name" == ___local)&&("" == ___uri)) {
                            _getAttribute().add(((AttributeTypeImpl) spawnChildFromEnterAttribute((AttributeTypeImpl.class), 12, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0:
                        if (("ID" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  13:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // The SP child is spawned whether or not the attribute is metaAlias; both
                    // branches add the same kind of child and continue in state 15.
                    case  14:
                        if (("metaAlias" == ___local)&&("" == ___uri)) {
                            _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterAttribute((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname)));
                            return ;
                        }
                        _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterAttribute((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname)));
                        return ;
                    case  16:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // The IDP child is spawned in either branch, and this handler continues in
                    // state 18.
                    case  17:
                        if (("metaAlias" == ___local)&&("" == ___uri)) {
                            _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterAttribute((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname)));
                            return ;
                        }
                        _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromEnterAttribute((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname)));
                        return ;
                    case  19:
                        state = 16;
                        continue;
                    // In either branch the spawned child becomes the affiliation, and this handler
                    // continues in state 21.
                    case  20:
                        if (("metaAlias" == ___local)&&("" == ___uri)) {
                            _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromEnterAttribute((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromEnterAttribute((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname));
                        return ;
                    // The signature's Id attribute starts a SignatureTypeImpl child, which
                    // continues in state 23.
                    case  22:
                        if (("Id" == ___local)&&("" == ___uri)) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((SignatureTypeImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles the end of an attribute. States 2, 5 and 8 close ID, entityID and hosted and
         * move to the next part; the other cases mirror leaveElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____indexOnAtt = 0;
            while (true) {
                switch (state) {
                    case  9:
                        state = 10;
                        continue;
                    case  10:
                        state = 13;
                        continue;
                    case  11:
                        ____indexOnAtt = context.getAttribute("", "name");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // An ID still waiting in the context is read out before moving on, just as in
                    // the element handlers.
                    case  0:
                        ____indexOnAtt = context.getAttribute("", "ID");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  13:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromLeaveAttribute((BaseConfigTypeImpl.class), 15, ___uri, ___local, ___qname)));
                        return ;
                    case  16:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  17:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromLeaveAttribute((BaseConfigTypeImpl.class), 18, ___uri, ___local, ___qname)));
                        return ;
                    case  19:
                        state = 16;
                        continue;
                    case  20:
                        ____indexOnAtt = context.getAttribute("", "metaAlias");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromLeaveAttribute((BaseConfigTypeImpl.class), 21, ___uri, ___local, ___qname));
                        return ;
                    case  22:
                        ____indexOnAtt = context.getAttribute("", "Id");
                        if (____indexOnAtt >= 0) {
                            context.consumeAttribute(____indexOnAtt);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // entityID is done, so the next step is the optional hosted attribute.
                    case  5:
                        if (("entityID" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    // A pending hosted value is read here as well, so it is picked up whichever
                    // event comes next.
                    case  6:
                        ____indexOnAtt = context.getAttribute("", "hosted");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        state = 9;
                        continue;
                    // ID is done, so the next step is entityID.
                    case  2:
                        if (("ID" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        ____indexOnAtt = context.getAttribute("", "entityID");
                        if (____indexOnAtt >= 0) {
                            String v = context.eatAttribute(____indexOnAtt);
                            state = 6;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // hosted is done, so the next step is the optional Signature.
                    case  8:
                        if (("hosted" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles character data. States 1, 4 and 7 receive the values of the ID, entityID and
         * hosted attributes; in other states, text that is not expected is either forwarded or
         * dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ____indexOnAtt = 0;
                while (true) {
                    switch (state) {
                        case  6:
                            ____indexOnAtt = context.getAttribute("", "hosted");
                            if (____indexOnAtt >= 0) {
                                String v = context.eatAttribute(____indexOnAtt);
                                state = 9;
                                eatText3(v);
                                continue;
                            }
                            state = 9;
                            continue;
                        case  9:
                            state = 10;
                            continue;
                        case  10:
                            state = 13;
                            continue;
                        case  11:
                            ____indexOnAtt = context.getAttribute("", "name");
                            if (____indexOnAtt >= 0) {
                                context.consumeAttribute(____indexOnAtt);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Without a name attribute, the text is discarded.
                            return ;
                        // Text of the ID attribute. The state moves to 2 to wait for
                        // leaveAttribute.
                        case  1:
                            state = 2;
                            eatText2(value);
                            return ;
                        case  0:
                            ____indexOnAtt = context.getAttribute("", "ID");
                            if (____indexOnAtt >= 0) {
                                String v = context.eatAttribute(____indexOnAtt);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  13:
                            revertToParentFromText(value);
                            return ;
                        case  14:
                            ____indexOnAtt = context.getAttribute("", "metaAlias");
                            if (____indexOnAtt >= 0) {
                                context.consumeAttribute(____indexOnAtt);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text directly inside an SP wrapper starts an empty-attribute
                            // BaseConfigTypeImpl child that receives this text.
                            _getSPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromText((BaseConfigTypeImpl.class), 15, value)));
                            return ;
                        case  16:
                            revertToParentFromText(value);
                            return ;
                        case  17:
                            ____indexOnAtt = context.getAttribute("", "metaAlias");
                            if (____indexOnAtt >= 0) {
                                context.consumeAttribute(____indexOnAtt);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _getIDPDescriptorConfig().add(((BaseConfigTypeImpl) spawnChildFromText((BaseConfigTypeImpl.class), 18, value)));
                            return ;
                        case  19:
                            state = 16;
                            continue;
                        case  20:
                            ____indexOnAtt = context.getAttribute("", "metaAlias");
                            if (____indexOnAtt >= 0) {
                                context.consumeAttribute(____indexOnAtt);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _AffiliationDescriptorConfig = ((BaseConfigTypeImpl) spawnChildFromText((BaseConfigTypeImpl.class), 21, value));
                            return ;
                        case  22:
                            ____indexOnAtt = context.getAttribute("", "Id");
                            if (____indexOnAtt >= 0) {
                                context.consumeAttribute(____indexOnAtt);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside a bare Signature wrapper before an Id or SignedInfo is
                            // discarded.
                            return ;
                        case  3:
                            ____indexOnAtt = context.getAttribute("", "entityID");
                            if (____indexOnAtt >= 0) {
                                String v = context.eatAttribute(____indexOnAtt);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            // If entityID is not present, the text is discarded and the state
                            // stays at 3.
                            return ;
                        // Text of the entityID attribute. It is stored by eatText1, and state 5
                        // waits for the attribute to end.
                        case  4:
                            state = 5;
                            eatText1(value);
                            return ;
                        // Text of the hosted attribute, parsed by eatText3. State 8 waits for the
                        // attribute to end.
                        case  7:
                            state = 8;
                            eatText3(value);
                            return ;
                    }
                    // In any state not listed, such as 2, 12, 15, 18, 21 or 23, the text is
                    // ignored.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
