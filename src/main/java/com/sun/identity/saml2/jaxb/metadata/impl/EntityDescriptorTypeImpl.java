/*
 * Holds one SAML 2.0 metadata EntityDescriptor and converts it to and from XML: the entityID,
 * optional ID, cacheDuration and validUntil attributes, plus an optional signature, extensions, a
 * list of role descriptors or a single affiliation descriptor, an organization, contact persons
 * and additional metadata locations. Writing walks the children in one fixed order three times,
 * through serializeURIs, serializeAttributes and serializeBody on an XMLSerializer. Reading goes
 * through the inner Unmarshaller, a numbered-state machine that is fed parse events and fills the
 * same protected fields, spawning child handlers for nested elements and handing control back to
 * its parent once the content ends. The three list properties are created lazily, so a null list
 * and an empty one both serialize as zero entries. createRawValidator builds a validator from a
 * grammar cached in a static field.
 */
package com.sun.identity.saml2.jaxb.metadata.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.metadata.AffiliationDescriptorType;
import com.sun.identity.saml2.jaxb.metadata.EntityDescriptorType;
import com.sun.identity.saml2.jaxb.metadata.ExtensionsType;
import com.sun.identity.saml2.jaxb.metadata.OrganizationType;
import com.sun.identity.saml2.jaxb.metadataextquery.impl.AttributeQueryDescriptorElementImpl;
import com.sun.identity.saml2.jaxb.xmlsig.SignatureType;
import com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.saml2.jaxb.xmlsig.impl.SignatureTypeImpl;

import java.util.ArrayList;
import java.util.Calendar;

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
 * Implements a content object.
 *
 * @see com.sun.identity.saml2.jaxb.metadata.EntityDescriptorType
 */
public class EntityDescriptorTypeImpl implements EntityDescriptorType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    // fields
    protected ListImpl _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor;
    /**
     * Optional single child; serializeBody writes it right after the signature and before the
     * role-descriptor or affiliation part, and the unmarshaller fills it in state 15.
     */
    protected ExtensionsType _Extensions;
    /**
     * Filled from the validUntil attribute by parsing its collapsed text with DateTimeType, and
     * turned back into text by the same type in serializeAttributes; null means the attribute is
     * left out.
     */
    protected Calendar _ValidUntil;
    /**
     * Created on first use by _getContactPerson; it may hold objects spawned from ContactPerson
     * elements or from a contactType attribute, and every serializer loop tests each entry with
     * instanceof Element to decide who writes its tag.
     */
    protected ListImpl _ContactPerson;
    /**
     * Set while reading through the context's ID table, written back through context.onID, and
     * also returned by ____jaxb____getId; null leaves the ID attribute out.
     */
    protected String _ID;
    protected OrganizationType _Organization;
    /**
     * Kept as the collapsed attribute text without parsing it as a duration, so any string set
     * here is written back unchanged.
     */
    protected String _CacheDuration;
    /**
     * Created on first use by _getAdditionalMetadataLocation; entries come from
     * AdditionalMetadataLocation elements or from a namespace attribute, and are written last in
     * serializeBody.
     */
    protected ListImpl _AdditionalMetadataLocation;
    /**
     * The one attribute serializeAttributes opens with no null check; while reading, the state
     * machine waits in state 6 and moves on only when an entityID attribute is found.
     */
    protected String _EntityID;
    /**
     * Written only when the role-descriptor list is null or empty, so a maintainer setting both
     * this and role entries should expect neither to appear in the output.
     */
    protected AffiliationDescriptorType _AffiliationDescriptor;
    /**
     * Written first among the children, in the XML digital signature namespace rather than the
     * metadata namespace used by the other children.
     */
    protected SignatureType _Signature;
    /**
     * Public constant that refers to the JAXBVersion class of this package.
     */
    public static final Class version = JAXBVersion.class;

    /** Creates a new instance of EntityDescriptorTypeImpl. */
    public EntityDescriptorTypeImpl() {
    }


    // methods

    /**
     * Return the PrimaryInterface class for this implementation.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        // Returns the same class object that getPrimaryInterface returns.
        return com.sun.identity.saml2.jaxb.metadata.EntityDescriptorType.class;
    }

    /**
     * Lazy creation means the unmarshaller and the public getter can add entries without checking
     * for null; the ListImpl wraps a fresh ArrayList that is created once and kept from then on.
     */
    protected ListImpl _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor() {
        if (_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) {
            _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor = new ListImpl(new ArrayList());
        }
        return _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor;
    }

    /**
     * Returns the live list rather than a copy, so callers add and remove role descriptors
     * directly; no setter exists for this property.
     */
    public java.util.List getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor() {
        return _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor();
    }

    public com.sun.identity.saml2.jaxb.metadata.ExtensionsType getExtensions() {
        return _Extensions;
    }

    /**
     * Stored without checks; the serializers later cast this value to JAXBObject, so a value that
     * does not implement it fails at serialization time with a ClassCastException.
     */
    public void setExtensions(com.sun.identity.saml2.jaxb.metadata.ExtensionsType value) {
        _Extensions = value;
    }

    public java.util.Calendar getValidUntil() {
        return _ValidUntil;
    }

    /**
     * The Calendar is stored as given and only converted to dateTime text when serializeAttributes
     * runs.
     */
    public void setValidUntil(java.util.Calendar value) {
        _ValidUntil = value;
    }

    protected ListImpl _getContactPerson() {
        if (_ContactPerson == null) {
            _ContactPerson = new ListImpl(new ArrayList());
        }
        return _ContactPerson;
    }

    /**
     * Returns the live, lazily created list, so changes by the caller show up in the next
     * serialization.
     */
    public java.util.List getContactPerson() {
        return _getContactPerson();
    }

    public java.lang.String getID() {
        return _ID;
    }

    /**
     * No check happens here; the value goes through context.onID when the ID attribute is written.
     */
    public void setID(java.lang.String value) {
        _ID = value;
    }

    public com.sun.identity.saml2.jaxb.metadata.OrganizationType getOrganization() {
        return _Organization;
    }

    public void setOrganization(com.sun.identity.saml2.jaxb.metadata.OrganizationType value) {
        _Organization = value;
    }

    public java.lang.String getCacheDuration() {
        return _CacheDuration;
    }

    /**
     * Accepts any string, since the field is written back as plain text without being parsed as a
     * duration.
     */
    public void setCacheDuration(java.lang.String value) {
        _CacheDuration = value;
    }

    protected ListImpl _getAdditionalMetadataLocation() {
        if (_AdditionalMetadataLocation == null) {
            _AdditionalMetadataLocation = new ListImpl(new ArrayList());
        }
        return _AdditionalMetadataLocation;
    }

    /**
     * Same lazy, live-list behaviour as the other list getters; entries are serialized after all
     * contact persons.
     */
    public java.util.List getAdditionalMetadataLocation() {
        return _getAdditionalMetadataLocation();
    }

    public String getEntityID() {
        return _EntityID;
    }

    public void setEntityID(String value) {
        _EntityID = value;
    }

    public com.sun.identity.saml2.jaxb.metadata.AffiliationDescriptorType getAffiliationDescriptor() {
        return _AffiliationDescriptor;
    }

    /**
     * Only takes effect on output when the role-descriptor list is empty; with one or more role
     * entries present, the serializers skip this value.
     */
    public void setAffiliationDescriptor(com.sun.identity.saml2.jaxb.metadata.AffiliationDescriptorType value) {
        _AffiliationDescriptor = value;
    }

    public com.sun.identity.saml2.jaxb.xmlsig.SignatureType getSignature() {
        return _Signature;
    }

    /**
     * The value is cast to JAXBObject during serialization and tested with instanceof Element to
     * decide whether this class writes its Signature tag.
     */
    public void setSignature(com.sun.identity.saml2.jaxb.xmlsig.SignatureType value) {
        _Signature = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so everything it reads lands in this
     * object's fields rather than in a fresh object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: Signature, Extensions, then either the role
     * descriptors or the affiliation, then Organization, ContactPerson and
     * AdditionalMetadataLocation. A child that is itself an Element is handed over whole through
     * childAsBody. For any other child this method opens a tag in the right namespace and calls
     * childAsURIs, endNamespaceDecls, childAsAttributes, endAttributes and childAsBody in that
     * order, because the serializer needs namespace declarations closed before attributes and
     * attributes closed before content. The same order is repeated by serializeAttributes and
     * serializeURIs.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        // List sizes are captured once up front, and a null list counts as size 0; for example,
        // with _ContactPerson null, len4 is 0 and the contact loop below never runs.
        int idx1 = 0;
        int len1 = (_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size();
        int idx4 = 0;
        int len4 = (_ContactPerson == null) ? 0 : _ContactPerson.size();
        int idx8 = 0;
        int len8 = (_AdditionalMetadataLocation == null) ? 0 : _AdditionalMetadataLocation.size();

        if (_Signature != null) {
            if (_Signature instanceof Element) {
                context.childAsBody((JAXBObject) _Signature, "Signature");
            } else {
                // A non-Element signature has no tag of its own, so this method writes the
                // Signature element in the XML digital signature namespace around it.
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Signature");
                context.childAsURIs((JAXBObject) _Signature, "Signature");
                // Namespace declarations must be closed before the child's attributes are written,
                // and endAttributes must come before its body; swapping these calls breaks the
                // serializer's sequence.
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Signature, "Signature");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Signature, "Signature");
                context.endElement();
            }
        }
        if (_Extensions != null) {
            if (_Extensions instanceof Element) {
                context.childAsBody((JAXBObject) _Extensions, "Extensions");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "Extensions");
                context.childAsURIs((JAXBObject) _Extensions, "Extensions");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Extensions, "Extensions");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Extensions, "Extensions");
                context.endElement();
            }
        }
        // Chooses between the two alternatives. Role entries are written only when the list has at
        // least one entry and the affiliation is null; the affiliation is written only when the
        // list is empty or null and the affiliation is set. For example, two role entries plus an
        // affiliation match neither branch, so nothing from this part is written; no roles and no
        // affiliation also write nothing.
        if (((_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size()) >= 1 && _AffiliationDescriptor == null) {
            // Role entries are written without a wrapping tag, so each entry must produce its own
            // element through childAsBody; the entries the unmarshaller adds are all element
            // classes.
            while (idx1 != len1) {
                context.childAsBody((JAXBObject) _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.get(idx1++), "RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor");
            }
        } else if (((_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size()) == 0 && _AffiliationDescriptor != null) {
            // An affiliation that is an Element writes itself; otherwise this method wraps it in
            // an AffiliationDescriptor tag in the metadata namespace.
            if (_AffiliationDescriptor instanceof Element) {
                context.childAsBody((JAXBObject) _AffiliationDescriptor, "AffiliationDescriptor");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "AffiliationDescriptor");
                context.childAsURIs((JAXBObject) _AffiliationDescriptor, "AffiliationDescriptor");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _AffiliationDescriptor, "AffiliationDescriptor");
                context.endAttributes();
                context.childAsBody((JAXBObject) _AffiliationDescriptor, "AffiliationDescriptor");
                context.endElement();
            }
        }
        // Organization follows the role or affiliation part and is left out when null.
        if (_Organization != null) {
            if (_Organization instanceof Element) {
                context.childAsBody((JAXBObject) _Organization, "Organization");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "Organization");
                context.childAsURIs((JAXBObject) _Organization, "Organization");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject) _Organization, "Organization");
                context.endAttributes();
                context.childAsBody((JAXBObject) _Organization, "Organization");
                context.endElement();
            }
        }
        // Each pass writes one contact entry, and idx4 moves forward exactly once per entry: in
        // the Element branch through the childAsBody call, otherwise only at the final childAsBody
        // call. For example, a non-Element entry at index 0 is read three times at index 0 (URIs,
        // attributes, body), and only then does idx4 become 1.
        while (idx4 != len4) {
            if (_ContactPerson.get(idx4) instanceof Element) {
                context.childAsBody((JAXBObject) _ContactPerson.get(idx4++), "ContactPerson");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "ContactPerson");
                // idx_2 and idx_3 are throwaway copies, so the URI and attribute calls read the
                // current entry without moving idx4; only the body call below advances it.
                int idx_2 = idx4;
                context.childAsURIs((JAXBObject) _ContactPerson.get(idx_2++), "ContactPerson");
                context.endNamespaceDecls();
                int idx_3 = idx4;
                context.childAsAttributes((JAXBObject) _ContactPerson.get(idx_3++), "ContactPerson");
                context.endAttributes();
                context.childAsBody((JAXBObject) _ContactPerson.get(idx4++), "ContactPerson");
                context.endElement();
            }
        }
        // Same pattern as the contact loop: idx8 advances once per entry, and idx_6 and idx_7 are
        // copies so the URI and attribute calls read the same entry.
        while (idx8 != len8) {
            if (_AdditionalMetadataLocation.get(idx8) instanceof Element) {
                context.childAsBody((JAXBObject) _AdditionalMetadataLocation.get(idx8++), "AdditionalMetadataLocation");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "AdditionalMetadataLocation");
                int idx_6 = idx8;
                context.childAsURIs((JAXBObject) _AdditionalMetadataLocation.get(idx_6++), "AdditionalMetadataLocation");
                context.endNamespaceDecls();
                int idx_7 = idx8;
                context.childAsAttributes((JAXBObject) _AdditionalMetadataLocation.get(idx_7++), "AdditionalMetadataLocation");
                context.endAttributes();
                context.childAsBody((JAXBObject) _AdditionalMetadataLocation.get(idx8++), "AdditionalMetadataLocation");
                context.endElement();
            }
        }
    }

    /**
     * Writes this element's own attributes in the order ID, cacheDuration, entityID, validUntil,
     * then calls childAsAttributes only for children that are Element instances, walking them in
     * the same order and with the same role-or-affiliation choice as serializeBody. Non-Element
     * children get their attributes inside serializeBody, between their own start tag and
     * endAttributes, so they are skipped here to avoid writing them twice.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx1 = 0;
        int len1 = (_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size();
        int idx4 = 0;
        int len4 = (_ContactPerson == null) ? 0 : _ContactPerson.size();
        // Counters and lengths are set up the same way as in serializeBody; a null list gives a
        // length of 0.
        int idx8 = 0;
        int len8 = (_AdditionalMetadataLocation == null) ? 0 : _AdditionalMetadataLocation.size();

        if (_ID != null) {
            context.startAttribute("", "ID");
            try {
                // The ID text goes through context.onID with this object as owner before it is
                // written. A conversion failure is passed to Util.handlePrintConversionException,
                // and endAttribute still runs afterwards, so the attribute is always closed.
                context.text(context.onID(this, _ID), "ID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_CacheDuration != null) {
            context.startAttribute("", "cacheDuration");
            try {
                // cacheDuration is written as the stored string with no formatting.
                context.text(((String) _CacheDuration), "CacheDuration");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // entityID is opened unconditionally, unlike the three optional attributes around it,
        // which are written only when not null.
        context.startAttribute("", "entityID");
        try {
            context.text(((String) _EntityID), "EntityID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_ValidUntil != null) {
            context.startAttribute("", "validUntil");
            try {
                // DateTimeType turns the Calendar into xsd:dateTime text; any exception from that
                // conversion goes to Util.handlePrintConversionException.
                context.text(((String) DateTimeType.theInstance.serializeJavaObject(_ValidUntil, null)), "ValidUntil");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Signature != null && _Signature instanceof Element) {
            context.childAsAttributes((JAXBObject) _Signature, "Signature");
        }
        if (_Extensions != null && _Extensions instanceof Element) {
            context.childAsAttributes((JAXBObject) _Extensions, "Extensions");
        }
        // Repeats the role-or-affiliation test from serializeBody so that attributes are requested
        // from exactly the children the body writes; the affiliation branch also requires it to be
        // an Element.
        if (((_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size()) >= 1 && _AffiliationDescriptor == null) {
            while (idx1 != len1) {
                context.childAsAttributes((JAXBObject) _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.get(idx1++), "RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor");
            }
        } else if (((_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size()) == 0 && _AffiliationDescriptor != null && _AffiliationDescriptor instanceof Element) {
            context.childAsAttributes((JAXBObject) _AffiliationDescriptor, "AffiliationDescriptor");
        }
        if (_Organization != null && _Organization instanceof Element) {
            context.childAsAttributes((JAXBObject) _Organization, "Organization");
        }
        // A non-Element contact entry is skipped by advancing idx4 alone, since serializeBody
        // already writes its attributes after its own start tag.
        while (idx4 != len4) {
            if (_ContactPerson.get(idx4) instanceof Element) {
                context.childAsAttributes((JAXBObject) _ContactPerson.get(idx4++), "ContactPerson");
            } else {
                idx4++;
            }
        }
        // Same skip rule for additional metadata locations: only Element entries get
        // childAsAttributes here.
        while (idx8 != len8) {
            if (_AdditionalMetadataLocation.get(idx8) instanceof Element) {
                context.childAsAttributes((JAXBObject) _AdditionalMetadataLocation.get(idx8++), "AdditionalMetadataLocation");
            } else {
                idx8++;
            }
        }
    }

    /**
     * Collects namespace URIs for the children, using the same walk and the same
     * role-or-affiliation choice as the other two serializers. Only Element children are asked
     * here; non-Element children have their URIs requested inside serializeBody, right after their
     * start tag is written.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx1 = 0;
        int len1 = (_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size();
        int idx4 = 0;
        int len4 = (_ContactPerson == null) ? 0 : _ContactPerson.size();
        int idx8 = 0;
        int len8 = (_AdditionalMetadataLocation == null) ? 0 : _AdditionalMetadataLocation.size();

        if (_Signature != null && _Signature instanceof Element) {
            context.childAsURIs((JAXBObject) _Signature, "Signature");
        }
        if (_Extensions != null && _Extensions instanceof Element) {
            context.childAsURIs((JAXBObject) _Extensions, "Extensions");
        }
        // Uses the same exclusive choice as serializeBody so the namespaces gathered match the
        // elements that are actually written.
        if (((_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size()) >= 1 && _AffiliationDescriptor == null) {
            while (idx1 != len1) {
                context.childAsURIs((JAXBObject) _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.get(idx1++), "RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor");
            }
        } else if (((_RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor == null) ? 0 : _RoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor.size()) == 0 && _AffiliationDescriptor != null && _AffiliationDescriptor instanceof Element) {
            context.childAsURIs((JAXBObject) _AffiliationDescriptor, "AffiliationDescriptor");
        }
        if (_Organization != null && _Organization instanceof Element) {
            context.childAsURIs((JAXBObject) _Organization, "Organization");
        }
        // Non-Element contact entries are stepped over with idx4++ so the loop still ends at len4.
        while (idx4 != len4) {
            if (_ContactPerson.get(idx4) instanceof Element) {
                context.childAsURIs((JAXBObject) _ContactPerson.get(idx4++), "ContactPerson");
            } else {
                idx4++;
            }
        }
        while (idx8 != len8) {
            if (_AdditionalMetadataLocation.get(idx8) instanceof Element) {
                context.childAsURIs((JAXBObject) _AdditionalMetadataLocation.get(idx8++), "AdditionalMetadataLocation");
            } else {
                idx8++;
            }
        }
    }

    /**
     * Event handler that rebuilds an EntityDescriptorTypeImpl from parse events, with the current
     * position kept in the inherited state field. States 0 to 11 handle the ID, cacheDuration,
     * entityID and validUntil attributes; 12 to 14 the signature; 15 to 17 extensions; 18 and 19
     * role descriptors or the affiliation; 20 and 21 organization; 22 to 24 contact persons; 25 to
     * 27 additional metadata locations; 29 and 30 an affiliation read by type; and 28 means the
     * content is finished. Each handler loops with continue to step past optional parts until one
     * state takes the event or it falls to the base class.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Starts a handler at a given state instead of the beginning, so a reader can resume
         * partway through the content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object is the one this handler fills, so the context can link the result
         * to its parent.
         */
        public Object owner() {
            return EntityDescriptorTypeImpl.this;
        }

        /**
         * Attributes of the EntityDescriptor are taken from the context when the first child
         * element arrives, because states 0 to 9 read ID, cacheDuration, entityID and validUntil
         * from it before any child is matched. Trace for an EntityDescriptor with only entityID
         * set whose first child is Extensions: 0 finds no ID and goes to 3; 3 finds no
         * cacheDuration and goes to 6; 6 takes entityID and goes to 9; 9 finds no validUntil and
         * goes to 12; 12 sees no Signature and goes to 15; 15 spawns the Extensions child, to
         * resume at 18.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case 0:
                        // getAttribute returns a negative index when the attribute is absent, so
                        // an optional attribute just moves the state forward without reading
                        // anything.
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText4(v);
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "cacheDuration");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                        } else {
                            state = 6;
                        }
                        continue;
                    case 6:
                        // entityID is required: when it is missing, the loop breaks out to the
                        // base class's enterElement instead of moving on to state 9.
                        attIdx = context.getAttribute("", "entityID");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "validUntil");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText2(v);
                        } else {
                            state = 12;
                        }
                        continue;
                    case 12:
                        // Names are compared with ==, which matches only when the parser passes
                        // the same string objects as these literals; Java interns literals, so the
                        // incoming uri and local names must be interned too.
                        if ("Signature" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            // spawnChildFromEnterElement creates a child handler of the given
                            // class, passes it this start event and returns the child object; 15
                            // is the state this handler resumes in when that child finishes.
                            _Signature = (SignatureElementImpl) spawnChildFromEnterElement((SignatureElementImpl.class), 15, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("Signature" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        // The signature is optional, so any other element moves to state 15 and
                        // the same event is checked again there.
                        state = 15;
                        continue;
                    case 13:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("SignedInfo" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            _Signature = (SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 14, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("SignedInfo" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            _Signature = (SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class), 14, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case 15:
                        // Extensions is spawned as its own element object, and this handler
                        // continues at state 18 once it ends.
                        if ("Extensions" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _Extensions = (ExtensionsElementImpl) spawnChildFromEnterElement((ExtensionsElementImpl.class), 18, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("Extensions" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return;
                        }
                        // Extensions is optional as well; the same element is rechecked in state
                        // 18.
                        state = 18;
                        continue;
                    case 16:
                        if ("" != ___uri && "urn:oasis:names:tc:SAML:2.0:metadata" != ___uri) {
                            _Extensions = (ExtensionsTypeImpl) spawnChildFromEnterElement((ExtensionsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    // At least one role descriptor or an affiliation must appear here: each
                    // matching role element is spawned and appended to the lazily created list,
                    // with the handler resuming at 19. Any other element breaks out to the base
                    // class.
                    case 18:
                        if ("RoleDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((RoleDescriptorElementImpl) spawnChildFromEnterElement((RoleDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("IDPSSODescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((IDPSSODescriptorElementImpl) spawnChildFromEnterElement((IDPSSODescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("SPSSODescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((SPSSODescriptorElementImpl) spawnChildFromEnterElement((SPSSODescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AuthnAuthorityDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((AuthnAuthorityDescriptorElementImpl) spawnChildFromEnterElement((AuthnAuthorityDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AttributeAuthorityDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((AttributeAuthorityDescriptorElementImpl) spawnChildFromEnterElement((AttributeAuthorityDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("PDPDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((PDPDescriptorElementImpl) spawnChildFromEnterElement((PDPDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("XACMLPDPDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((XACMLPDPDescriptorElementImpl) spawnChildFromEnterElement((XACMLPDPDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("QueryDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((QueryDescriptorElementImpl) spawnChildFromEnterElement((QueryDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("XACMLAuthzDecisionQueryDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((XACMLAuthzDecisionQueryDescriptorElementImpl) spawnChildFromEnterElement((XACMLAuthzDecisionQueryDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // This one role element is matched in its own query-extension namespace
                        // rather than the metadata namespace used by the others.
                        if ("AttributeQueryDescriptor" == ___local && "urn:oasis:names:tc:SAML:metadata:ext:query" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((AttributeQueryDescriptorElementImpl) spawnChildFromEnterElement((AttributeQueryDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // The affiliation goes into its single field, and the handler then resumes
                        // at 19, the same state that follows role descriptors.
                        if ("AffiliationDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _AffiliationDescriptor = (AffiliationDescriptorElementImpl) spawnChildFromEnterElement((AffiliationDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("AffiliationDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 29;
                            return;
                        }
                        break;
                    // State 19 accepts further role descriptors, each resuming back at 19 so any
                    // number can follow; an Organization moves to 22, and anything else skips to
                    // 22 and is rechecked there.
                    case 19:
                        if ("RoleDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((RoleDescriptorElementImpl) spawnChildFromEnterElement((RoleDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("IDPSSODescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((IDPSSODescriptorElementImpl) spawnChildFromEnterElement((IDPSSODescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("SPSSODescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((SPSSODescriptorElementImpl) spawnChildFromEnterElement((SPSSODescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AuthnAuthorityDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((AuthnAuthorityDescriptorElementImpl) spawnChildFromEnterElement((AuthnAuthorityDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AttributeAuthorityDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((AttributeAuthorityDescriptorElementImpl) spawnChildFromEnterElement((AttributeAuthorityDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("PDPDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((PDPDescriptorElementImpl) spawnChildFromEnterElement((PDPDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("XACMLPDPDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((XACMLPDPDescriptorElementImpl) spawnChildFromEnterElement((XACMLPDPDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("QueryDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((QueryDescriptorElementImpl) spawnChildFromEnterElement((QueryDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("XACMLAuthzDecisionQueryDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((XACMLAuthzDecisionQueryDescriptorElementImpl) spawnChildFromEnterElement((XACMLAuthzDecisionQueryDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AttributeQueryDescriptor" == ___local && "urn:oasis:names:tc:SAML:metadata:ext:query" == ___uri) {
                            _getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor().add((AttributeQueryDescriptorElementImpl) spawnChildFromEnterElement((AttributeQueryDescriptorElementImpl.class), 19, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("Organization" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            // Organization is optional; after it ends the handler continues with
                            // contact persons at state 22.
                            _Organization = (OrganizationElementImpl) spawnChildFromEnterElement((OrganizationElementImpl.class), 22, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("Organization" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return;
                        }
                        // No Organization: the same element is examined again at state 22.
                        state = 22;
                        continue;
                    case 20:
                        if ("Extensions" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _Organization = (OrganizationTypeImpl) spawnChildFromEnterElement((OrganizationTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("Extensions" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _Organization = (OrganizationTypeImpl) spawnChildFromEnterElement((OrganizationTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("OrganizationName" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _Organization = (OrganizationTypeImpl) spawnChildFromEnterElement((OrganizationTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("OrganizationName" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _Organization = (OrganizationTypeImpl) spawnChildFromEnterElement((OrganizationTypeImpl.class), 21, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    // The first ContactPerson resumes at 25, and state 25 accepts further
                    // ContactPerson elements, so zero or more contacts are read in document order
                    // into the list.
                    case 22:
                        if ("ContactPerson" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getContactPerson().add((ContactPersonElementImpl) spawnChildFromEnterElement((ContactPersonElementImpl.class), 25, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("ContactPerson" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return;
                        }
                        // No contact person here: state 25 rechecks the element for more contacts
                        // or an additional metadata location.
                        state = 25;
                        continue;
                    case 23:
                        attIdx = context.getAttribute("", "contactType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case 25:
                        if ("ContactPerson" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getContactPerson().add((ContactPersonElementImpl) spawnChildFromEnterElement((ContactPersonElementImpl.class), 25, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("ContactPerson" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return;
                        }
                        // AdditionalMetadataLocation entries resume at 28, and state 28 accepts
                        // more of them, so they must all come after the contact persons.
                        if ("AdditionalMetadataLocation" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getAdditionalMetadataLocation().add((AdditionalMetadataLocationElementImpl) spawnChildFromEnterElement((AdditionalMetadataLocationElementImpl.class), 28, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AdditionalMetadataLocation" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 26;
                            return;
                        }
                        // When neither contacts nor locations match, state 28 takes over and ends
                        // this element's content.
                        state = 28;
                        continue;
                    case 26:
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case 28:
                        if ("AdditionalMetadataLocation" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            _getAdditionalMetadataLocation().add((AdditionalMetadataLocationElementImpl) spawnChildFromEnterElement((AdditionalMetadataLocationElementImpl.class), 28, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if ("AdditionalMetadataLocation" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 26;
                            return;
                        }

                        // Any other element at state 28 means this EntityDescriptor's children are
                        // finished, so the event is handed back to the parent handler through
                        // revertToParentFromEnterElement.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 29:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "affiliationOwnerID");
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
         * The entityID text is collapsed by the XML Schema rule: leading and trailing whitespace
         * is removed and inner runs become one space, so "  a\n  b " becomes "a b".
         */
        private void eatText1(String v) throws SAXException {
            try {
                _EntityID = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                // Any failure while converting the text is passed to
                // handleParseConversionException instead of being thrown from here.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String v) throws SAXException {
            try {
                // The collapsed text is parsed by DateTimeType into a Calendar; malformed dateTime
                // text ends up in handleParseConversionException.
                _ValidUntil = (java.util.Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(v), null);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String v) throws SAXException {
            try {
                // cacheDuration is only collapsed, not validated, so any text is kept as it is.
                _CacheDuration = WhiteSpaceProcessor.collapse(v);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String v) throws SAXException {
            try {
                // The collapsed ID is registered in the context's ID table, and what addToIdTable
                // returns is stored as _ID.
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(v));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. When an EntityDescriptor has no child elements, its attributes are
         * read here instead of in enterElement, through the same states 0 to 9. Trace for an end
         * tag arriving in state 19 after a role descriptor: 19 goes to 22, 22 to 25, 25 to 28, and
         * 28 hands the event to the parent through revertToParentFromLeaveElement. State 18 has no
         * case, so an end tag before any role descriptor or affiliation falls to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText4(v);
                        } else {
                            state = 3;
                        }
                        continue;
                    case 3:
                        attIdx = context.getAttribute("", "cacheDuration");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                        } else {
                            state = 6;
                        }
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "entityID");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue;
                        }
                        // Without entityID the end tag goes to the base class rather than
                        // advancing.
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "validUntil");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText2(v);
                        } else {
                            state = 12;
                        }
                        continue;
                    // An end tag at 12 or 15 means no signature or extensions; the loop keeps
                    // skipping forward to the next state that can take it.
                    case 12:
                        state = 15;
                        continue;
                    case 13:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 14:
                        // The end of a Signature read by type pops the attribute frame pushed when
                        // it started and resumes at 15.
                        if ("Signature" == ___local && "http://www.w3.org/2000/09/xmldsig#" == ___uri) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case 15:
                        state = 18;
                        continue;
                    case 17:
                        // The end of Extensions read by type pops its attribute frame and
                        // continues at 18.
                        if ("Extensions" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case 19:
                        state = 22;
                        continue;
                    case 21:
                        // The end of Organization read by type pops its attribute frame; contacts
                        // follow at 22.
                        if ("Organization" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.popAttributes();
                            state = 22;
                            return;
                        }
                        break;
                    case 22:
                        state = 25;
                        continue;
                    case 23:
                        attIdx = context.getAttribute("", "contactType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 24:
                        // The end of a ContactPerson spawned from its contactType attribute pops
                        // its frame and continues at 25.
                        if ("ContactPerson" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.popAttributes();
                            state = 25;
                            return;
                        }
                        break;
                    case 25:
                        state = 28;
                        continue;
                    case 26:
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 27:
                        // The end of an AdditionalMetadataLocation spawned from its namespace
                        // attribute pops its frame, and the handler moves on to 28.
                        if ("AdditionalMetadataLocation" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.popAttributes();
                            state = 28;
                            return;
                        }
                        break;
                    case 28:
                        // End of the EntityDescriptor itself: control and the event go back to the
                        // parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 29:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "affiliationOwnerID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }

                        break;
                    case 30:
                        // The end of an affiliation read by type pops its attribute frame and
                        // resumes at 19, the state that follows role descriptors.
                        if ("AffiliationDescriptor" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri) {
                            context.popAttributes();
                            state = 19;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes delivered as separate events. States 0, 3 and 9 step past an optional
         * attribute when the name does not match, while state 6 has no skip, so entityID must
         * come. Trace: enterAttribute for ID in state 0 sets state 1; handleText with "abc" then
         * stores the ID and sets 2; leaveAttribute for ID in state 2 moves to 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        if ("ID" == ___local && "" == ___uri) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if ("cacheDuration" == ___local && "" == ___uri) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 6:
                        // Unlike the other attribute states, an unexpected attribute here goes to
                        // the base class, because entityID cannot be skipped.
                        if ("entityID" == ___local && "" == ___uri) {
                            state = 7;
                            return;
                        }
                        break;
                    case 9:
                        if ("validUntil" == ___local && "" == ___uri) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case 12:
                        state = 15;
                        continue;
                    case 13:
                        if ("" == ___local && "" == ___uri) {
                            _Signature = (SignatureTypeImpl) spawnChildFromEnterAttribute((SignatureTypeImpl.class), 14, ___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 15:
                        state = 18;
                        continue;
                    case 19:
                        state = 22;
                        continue;
                    case 22:
                        state = 25;
                        continue;
                    case 23:
                        if ("contactType" == ___local && "" == ___uri) {
                            // A contactType attribute starts a ContactTypeImpl child that is
                            // appended to the contact list; this handler resumes at 24 when it is
                            // done.
                            _getContactPerson().add((ContactTypeImpl) spawnChildFromEnterAttribute((ContactTypeImpl.class), 24, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case 25:
                        state = 28;
                        continue;
                    case 26:
                        if ("namespace" == ___local && "" == ___uri) {
                            // A namespace attribute starts an AdditionalMetadataLocationTypeImpl
                            // child appended to its list, resuming at 27.
                            _getAdditionalMetadataLocation().add((AdditionalMetadataLocationTypeImpl) spawnChildFromEnterAttribute((AdditionalMetadataLocationTypeImpl.class), 27, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case 28:
                        // Any attribute reaching state 28 belongs to the parent, so it is handed
                        // back to it.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 29:
                        if ("" == ___local && "" == ___uri) {
                            _AffiliationDescriptor = (AffiliationDescriptorTypeImpl) spawnChildFromEnterAttribute((AffiliationDescriptorTypeImpl.class), 30, ___uri, ___local, ___qname);
                            return;
                        }
                        if ("affiliationOwnerID" == ___local && "" == ___uri) {
                            // An affiliationOwnerID attribute starts an affiliation read by type,
                            // stored in the single field and resuming at 30.
                            _AffiliationDescriptor = (AffiliationDescriptorTypeImpl) spawnChildFromEnterAttribute((AffiliationDescriptorTypeImpl.class), 30, ___uri, ___local, ___qname);
                            return;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes attributes opened in enterAttribute: states 2, 5, 8 and 11 match the end of ID,
         * cacheDuration, entityID and validUntil and move to the next attribute state. States 0,
         * 3, 6 and 9 still read any of these values that are held in the context, so a value given
         * either way is taken once.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText4(v);
                        } else {
                            state = 3;
                        }
                        continue;
                    case 2:
                        // Matches the end of the ID attribute whose text was stored in state 1,
                        // and moves on to the cacheDuration check.
                        if ("ID" == ___local && "" == ___uri) {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "cacheDuration");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                        } else {
                            state = 6;
                        }
                        continue;
                    case 5:
                        if ("cacheDuration" == ___local && "" == ___uri) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "entityID");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case 8:
                        // Only after entityID closes does the handler reach state 9; the matching
                        // text was stored earlier, in state 7.
                        if ("entityID" == ___local && "" == ___uri) {
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "validUntil");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText2(v);
                        } else {
                            state = 12;
                        }
                        continue;
                    case 11:
                        if ("validUntil" == ___local && "" == ___uri) {
                            state = 12;
                            return;
                        }
                        break;
                    case 12:
                        state = 15;
                        continue;
                    case 13:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 15:
                        state = 18;
                        continue;
                    case 19:
                        state = 22;
                        continue;
                    case 22:
                        state = 25;
                        continue;
                    case 23:
                        attIdx = context.getAttribute("", "contactType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 25:
                        state = 28;
                        continue;
                    case 26:
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 28:
                        // State 28 passes the event to the parent through
                        // revertToParentFromLeaveAttribute.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 29:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "affiliationOwnerID");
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
         * Receives character data. States 1, 4, 7 and 10 store it as the ID, cacheDuration,
         * entityID or validUntil value opened in enterAttribute and move to the matching close
         * state. Any RuntimeException thrown on this path goes to handleUnexpectedTextException
         * with the text.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "ID");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(v);
                            } else {
                                state = 3;
                            }
                            continue;
                        case 1:
                            state = 2;
                            // Text for ID is registered through eatText4 exactly as an ID held in
                            // the context would be.
                            eatText4(value);
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "cacheDuration");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText3(v);
                            } else {
                                state = 6;
                            }
                            continue;
                        case 4:
                            state = 5;
                            eatText3(value);
                            return;
                        case 6:
                            attIdx = context.getAttribute("", "entityID");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText1(v);
                                continue;
                            }
                            // Text arriving while entityID is still missing is dropped and the
                            // state is left at 6.
                            return;
                        case 7:
                            state = 8;
                            eatText1(value);
                            return;
                        case 9:
                            attIdx = context.getAttribute("", "validUntil");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText2(v);
                            } else {
                                state = 12;
                            }
                            continue;
                        case 10:
                            state = 11;
                            // validUntil text is parsed to a Calendar now, so a bad value is
                            // reported by handleParseConversionException at this point.
                            eatText2(value);
                            return;
                        case 12:
                            state = 15;
                            continue;
                        case 13:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case 15:
                            state = 18;
                            continue;
                        case 19:
                            state = 22;
                            continue;
                        case 22:
                            state = 25;
                            continue;
                        case 23:
                            attIdx = context.getAttribute("", "contactType");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case 25:
                            state = 28;
                            continue;
                        case 26:
                            attIdx = context.getAttribute("", "namespace");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case 28:
                            // At state 28 the text belongs to the parent and is passed back
                            // through revertToParentFromText.
                            revertToParentFromText(value);
                            return;
                        case 29:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "affiliationOwnerID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }

                            return;
                        default:
                            // Text in any state without a case here, such as 18 or 19 between
                            // child elements, is ignored.
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

    /**
     * Returns the same value as getID, the one registered in the ID table while reading.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        return com.sun.identity.saml2.jaxb.metadata.EntityDescriptorType.class;
    }
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * The first call deserializes the grammar into the static field, and later calls reuse it;
     * each call still wraps the grammar in a new REDocumentDeclaration, so callers do not share
     * validator state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
