/*
 * Holds one provider descriptor from the Liberty metadata namespace and converts it to and from
 * XML. Single values live in plain fields, and repeated values live in ListImpl lists that the
 * list getters create on first use. The serializeURIs, serializeAttributes and serializeBody
 * methods walk these fields for an XMLSerializer: they write the attributes cacheDuration, id,
 * protocolSupportEnumeration and validUntil, then the child elements in one fixed order. The inner
 * Unmarshaller is a state machine fed by an UnmarshallingContext that fills the same fields of its
 * outer instance and expects children in that same order. Nested complex children are parsed by
 * spawned child handlers that hand control back in a chosen state.
 */
package com.sun.identity.liberty.ws.meta.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.assertion.impl.AuthorityBindingTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureTypeImpl;
import com.sun.identity.liberty.ws.meta.jaxb.ExtensionType;
import com.sun.identity.liberty.ws.meta.jaxb.OrganizationType;
import com.sun.identity.liberty.ws.meta.jaxb.ProviderDescriptorType;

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
 * The methods below serve the runtime interfaces as well as the public ProviderDescriptorType one.
 * createUnmarshaller supplies the parse handler, and the three serialize methods supply the output
 * passes. ____jaxb____getId exposes the id, and getPrimaryInterface and createRawValidator support
 * validation.
 */
public class ProviderDescriptorTypeImpl implements ProviderDescriptorType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    // fields
    protected ListImpl _RegisterNameIdentifierProtocolProfile;
    /**
     * Unlike the other profile lists, this one holds AuthorityBindingTypeImpl objects rather than
     * strings. The unmarshaller adds one when it meets the AuthorityKind attribute, and
     * serializeBody casts each entry to JAXBObject, so an entry that is not a JAXBObject fails
     * with a ClassCastException.
     */
    protected ListImpl _NameIdentifierMappingProtocolProfile;
    /**
     * Each String field stays null until it is set or parsed. serializeBody writes the matching
     * element only when the field is non-null, so null means the optional element is left out of
     * the output.
     */
    protected String _RegisterNameIdentifierServiceReturnURL;
    /**
     * Each entry is one collapsed text token of the protocolSupportEnumeration attribute.
     * serializeAttributes writes every entry, in list order, into that single attribute.
     */
    protected ListImpl _ProtocolSupportEnumeration;
    /**
     * Entries are ContactTypeImpl objects spawned when the contactType attribute of a
     * ContactPerson element is seen. Serialization wraps each one in its own ContactPerson
     * element.
     */
    protected ListImpl _ContactPerson;
    /**
     * Entries are AdditionalMetadataLocationTypeImpl objects, created either from the namespace
     * attribute or from element text. Serialization wraps each one in an AdditionalMetaLocation
     * element.
     */
    protected ListImpl _AdditionalMetaLocation;
    /**
     * Set by the unmarshaller to an OrganizationTypeImpl once the OrganizationName child starts an
     * Organization element.
     */
    protected OrganizationType _Organization;
    /**
     * Entries are whitespace-collapsed strings, and serializeBody casts each entry to String.
     */
    protected ListImpl _NameIdentifierMappingEncryptionProfile;
    protected String _SingleLogoutServiceURL;
    /**
     * May hold either a SignatureElementImpl, which implements Element and writes its own tag, or
     * a SignatureTypeImpl, which serializeBody wraps in a Signature element of the XML Signature
     * namespace.
     */
    protected SignatureType _Signature;
    protected String _SingleLogoutServiceReturnURL;
    protected ListImpl _FederationTerminationNotificationProtocolProfile;
    /**
     * Holds either an ExtensionElementImpl, which writes its own Extension tag, or an
     * ExtensionTypeImpl, which serializeBody wraps in an Extension element.
     */
    protected ExtensionType _Extension;
    /**
     * May mix KeyDescriptorElementImpl and KeyDescriptorTypeImpl objects. Each serialization pass
     * tests each entry with instanceof Element to decide whether it writes its own tag or gets a
     * wrapper here.
     */
    protected ListImpl _KeyDescriptor;
    protected String _RegisterNameIdentifierServiceURL;
    protected String _FederationTerminationServiceURL;
    /**
     * Parsed from and printed to the validUntil attribute through DateTimeType, the xsd:dateTime
     * converter.
     */
    protected Calendar _ValidUntil;
    protected String _FederationTerminationServiceReturnURL;
    /**
     * Kept as whitespace-collapsed text exactly as read. Nothing here parses or checks it as a
     * duration.
     */
    protected String _CacheDuration;
    /**
     * On parse the value goes through the context's ID table, and on output it goes through
     * context.onID, so it takes part in the runtime's id handling rather than being plain text.
     */
    protected String _Id;
    protected String _SoapEndpoint;
    protected ListImpl _SingleLogoutProtocolProfile;

    public final static Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and then shared by every instance of this class.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class object as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ProviderDescriptorType.class;
    }

    /**
     * The list is created on the first call, so the public getter never returns null. The
     * serialize methods read the field directly instead and count a still-null field as an empty
     * list.
     */
    protected ListImpl _getRegisterNameIdentifierProtocolProfile() {
        if (_RegisterNameIdentifierProtocolProfile == null) {
            _RegisterNameIdentifierProtocolProfile = new ListImpl(new ArrayList());
        }
        return _RegisterNameIdentifierProtocolProfile;
    }

    /**
     * Returns the field itself, not a copy, so adding to or removing from the result changes what
     * serializeBody writes.
     */
    public List getRegisterNameIdentifierProtocolProfile() {
        return this._getRegisterNameIdentifierProtocolProfile();
    }

    /**
     * Entries added through this list must be JAXBObject instances, because serializeBody writes
     * them with childAsURIs, childAsAttributes and childAsBody.
     */
    protected ListImpl _getNameIdentifierMappingProtocolProfile() {
        if (_NameIdentifierMappingProtocolProfile == null) {
            _NameIdentifierMappingProtocolProfile = new ListImpl(new ArrayList());
        }
        return _NameIdentifierMappingProtocolProfile;
    }

    public List getNameIdentifierMappingProtocolProfile() {
        return this._getNameIdentifierMappingProtocolProfile();
    }

    public String getRegisterNameIdentifierServiceReturnURL() {
        return _RegisterNameIdentifierServiceReturnURL;
    }

    /**
     * Passing null drops the RegisterNameIdentifierServiceReturnURL element from the next
     * serialization.
     */
    public void setRegisterNameIdentifierServiceReturnURL(String value) {
        _RegisterNameIdentifierServiceReturnURL = value;
    }

    /**
     * Lazily created like the other lists. Its entries end up together in one attribute value, not
     * in separate elements.
     */
    protected ListImpl _getProtocolSupportEnumeration() {
        if (_ProtocolSupportEnumeration == null) {
            _ProtocolSupportEnumeration = new ListImpl(new ArrayList());
        }
        return _ProtocolSupportEnumeration;
    }

    public List getProtocolSupportEnumeration() {
        return this._getProtocolSupportEnumeration();
    }

    /**
     * Lazily created. The unmarshaller appends here each time a contactType attribute spawns a
     * ContactTypeImpl.
     */
    protected ListImpl _getContactPerson() {
        if (_ContactPerson == null) {
            _ContactPerson = new ListImpl(new ArrayList());
        }
        return _ContactPerson;
    }

    /**
     * Callers adding entries must add JAXBObject instances, since serializeBody casts every entry
     * before writing it.
     */
    public List getContactPerson() {
        return this._getContactPerson();
    }

    /**
     * Lazily created. Both the namespace-attribute path and the text path of the unmarshaller
     * append to this list.
     */
    protected ListImpl _getAdditionalMetaLocation() {
        if (_AdditionalMetaLocation == null) {
            _AdditionalMetaLocation = new ListImpl(new ArrayList());
        }
        return _AdditionalMetaLocation;
    }

    public List getAdditionalMetaLocation() {
        return this._getAdditionalMetaLocation();
    }

    public OrganizationType getOrganization() {
        return _Organization;
    }

    /**
     * A null value leaves the Organization element out. A non-null value must also be a
     * JAXBObject, because serializeBody casts it.
     */
    public void setOrganization(OrganizationType value) {
        _Organization = value;
    }

    /**
     * Lazily created. serializeBody casts entries to String, and a wrong type ends in
     * Util.handlePrintConversionException through the surrounding catch.
     */
    protected ListImpl _getNameIdentifierMappingEncryptionProfile() {
        if (_NameIdentifierMappingEncryptionProfile == null) {
            _NameIdentifierMappingEncryptionProfile = new ListImpl(new ArrayList());
        }
        return _NameIdentifierMappingEncryptionProfile;
    }

    public List getNameIdentifierMappingEncryptionProfile() {
        return this._getNameIdentifierMappingEncryptionProfile();
    }

    public String getSingleLogoutServiceURL() {
        return _SingleLogoutServiceURL;
    }

    /**
     * Null leaves SingleLogoutServiceURL out of the output.
     */
    public void setSingleLogoutServiceURL(String value) {
        _SingleLogoutServiceURL = value;
    }

    public SignatureType getSignature() {
        return _Signature;
    }

    /**
     * A value that implements Element is written as it stands. Any other value is wrapped in a
     * Signature element of the XML Signature namespace, and either way it must be a JAXBObject.
     */
    public void setSignature(SignatureType value) {
        _Signature = value;
    }

    public String getSingleLogoutServiceReturnURL() {
        return _SingleLogoutServiceReturnURL;
    }

    /**
     * Null leaves SingleLogoutServiceReturnURL out of the output.
     */
    public void setSingleLogoutServiceReturnURL(String value) {
        _SingleLogoutServiceReturnURL = value;
    }

    /**
     * Lazily created. The unmarshaller appends one collapsed string for each
     * FederationTerminationNotificationProtocolProfile element read.
     */
    protected ListImpl _getFederationTerminationNotificationProtocolProfile() {
        if (_FederationTerminationNotificationProtocolProfile == null) {
            _FederationTerminationNotificationProtocolProfile = new ListImpl(new ArrayList());
        }
        return _FederationTerminationNotificationProtocolProfile;
    }

    public List getFederationTerminationNotificationProtocolProfile() {
        return this._getFederationTerminationNotificationProtocolProfile();
    }

    public ExtensionType getExtension() {
        return _Extension;
    }

    /**
     * Like setSignature, an Element value writes its own tag, and any other value gets an
     * Extension wrapper from serializeBody.
     */
    public void setExtension(ExtensionType value) {
        _Extension = value;
    }

    /**
     * Lazily created. The unmarshaller appends both KeyDescriptorElementImpl and
     * KeyDescriptorTypeImpl objects here.
     */
    protected ListImpl _getKeyDescriptor() {
        if (_KeyDescriptor == null) {
            _KeyDescriptor = new ListImpl(new ArrayList());
        }
        return _KeyDescriptor;
    }

    /**
     * Every entry must be a JAXBObject. Entries that also implement Element contribute their URIs
     * and attributes through serializeURIs and serializeAttributes instead of inside a wrapper.
     */
    public List getKeyDescriptor() {
        return this._getKeyDescriptor();
    }

    public String getRegisterNameIdentifierServiceURL() {
        return _RegisterNameIdentifierServiceURL;
    }

    /**
     * Null leaves RegisterNameIdentifierServiceURL out of the output.
     */
    public void setRegisterNameIdentifierServiceURL(String value) {
        _RegisterNameIdentifierServiceURL = value;
    }

    public String getFederationTerminationServiceURL() {
        return _FederationTerminationServiceURL;
    }

    /**
     * Null leaves FederationTerminationServiceURL out of the output.
     */
    public void setFederationTerminationServiceURL(String value) {
        _FederationTerminationServiceURL = value;
    }

    public Calendar getValidUntil() {
        return _ValidUntil;
    }

    /**
     * Null leaves the validUntil attribute out. A non-null value is printed through DateTimeType.
     */
    public void setValidUntil(Calendar value) {
        _ValidUntil = value;
    }

    public String getFederationTerminationServiceReturnURL() {
        return _FederationTerminationServiceReturnURL;
    }

    /**
     * Null leaves FederationTerminationServiceReturnURL out of the output.
     */
    public void setFederationTerminationServiceReturnURL(String value) {
        _FederationTerminationServiceReturnURL = value;
    }

    public String getCacheDuration() {
        return _CacheDuration;
    }

    /**
     * The string is printed as given. Null leaves the cacheDuration attribute out.
     */
    public void setCacheDuration(String value) {
        _CacheDuration = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * The value is printed through context.onID rather than written directly. Null leaves the id
     * attribute out.
     */
    public void setId(String value) {
        _Id = value;
    }

    public String getSoapEndpoint() {
        return _SoapEndpoint;
    }

    /**
     * Null leaves the SoapEndpoint element out of the output.
     */
    public void setSoapEndpoint(String value) {
        _SoapEndpoint = value;
    }

    /**
     * Lazily created. It fills from SingleLogoutProtocolProfile elements, one collapsed string
     * each.
     */
    protected ListImpl _getSingleLogoutProtocolProfile() {
        if (_SingleLogoutProtocolProfile == null) {
            _SingleLogoutProtocolProfile = new ListImpl(new ArrayList());
        }
        return _SingleLogoutProtocolProfile;
    }

    public List getSingleLogoutProtocolProfile() {
        return this._getSingleLogoutProtocolProfile();
    }

    /**
     * Each call creates a new inner Unmarshaller tied to this instance, so everything it parses is
     * stored in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return this.new Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the Unmarshaller expects. The order runs
     * KeyDescriptor, SoapEndpoint, the logout and termination URLs, the three protocol profile
     * lists, the register URLs, the mapping profiles, Organization, ContactPerson,
     * AdditionalMetaLocation, Extension and Signature. Changing the order here without changing
     * the state machine would make the output unreadable by it.
     */
    public void serializeBody(XMLSerializer context)
		throws SAXException
	{
        int idx = 0;
        int len;
        // Each length is read once up front, and a list field that is still null counts as zero.
        // The loops below compare the index with this length, so the lists must not shrink while
        // serialization runs.
        len = ((_RegisterNameIdentifierProtocolProfile == null)?0:_RegisterNameIdentifierProtocolProfile.size());
        int idx2 = 0;
        int len2;
        len2 = ((_NameIdentifierMappingProtocolProfile == null)?0:_NameIdentifierMappingProtocolProfile.size());
        int idx3 = 0;
        int len3;
        len3 = ((_ProtocolSupportEnumeration == null)?0:_ProtocolSupportEnumeration.size());
        int idx4 = 0;
        int len4;
        len4 = ((_ContactPerson == null)?0:_ContactPerson.size());
        int idx5 = 0;
        int len5;
        len5 = ((_AdditionalMetaLocation == null)?0:_AdditionalMetaLocation.size());
        int idx6 = 0;
        int len6;
        len6 = ((_NameIdentifierMappingEncryptionProfile == null)?0:_NameIdentifierMappingEncryptionProfile.size());
        int idx7 = 0;
        int len7;
        len7 = ((_FederationTerminationNotificationProtocolProfile == null)?0:_FederationTerminationNotificationProtocolProfile.size());
        int idx8 = 0;
        int len8;
        len8 = ((_KeyDescriptor == null)?0:_KeyDescriptor.size());
        int idx9 = 0;
        int len9;
        len9 = ((_SingleLogoutProtocolProfile == null)?0:_SingleLogoutProtocolProfile.size());
        // One pass per KeyDescriptor entry. The index advances only on the childAsBody call of
        // each branch, so each entry is visited exactly once.
        while (idx8 != len8) {
            // An Element entry writes its own KeyDescriptor start and end tags, so only its body
            // pass is called here.
            if (_KeyDescriptor.get(idx8) instanceof Element) {
                context.childAsBody(((JAXBObject) _KeyDescriptor.get(idx8++)), "KeyDescriptor");
            } else {
                // A non-Element entry gets its wrapper written here in the order start tag,
                // namespace declarations, attributes, then content. savedidx8 lets the URI and
                // attribute passes read the current entry without moving idx8.
                int savedidx8 = idx8;
                context.startElement("urn:liberty:metadata:2003-08", "KeyDescriptor");
                context.childAsURIs(((JAXBObject) _KeyDescriptor.get(savedidx8++)), "KeyDescriptor");
                context.endNamespaceDecls();
                savedidx8 = idx8;
                context.childAsAttributes(((JAXBObject) _KeyDescriptor.get(savedidx8++)), "KeyDescriptor");
                context.endAttributes();
                // The body pass is the one that moves idx8 on to the next entry.
                context.childAsBody(((JAXBObject) _KeyDescriptor.get(idx8++)), "KeyDescriptor");
                context.endElement();
            }
        }
        // Each optional string element follows the same steps: start tag, no namespace
        // declarations, no attributes, the text, then the end tag. Any print failure is passed to
        // Util.handlePrintConversionException.
        if (_SoapEndpoint != null) {
            context.startElement("urn:liberty:metadata:2003-08", "SoapEndpoint");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_SoapEndpoint, "SoapEndpoint");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        if (_SingleLogoutServiceURL != null) {
            context.startElement("urn:liberty:metadata:2003-08", "SingleLogoutServiceURL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_SingleLogoutServiceURL, "SingleLogoutServiceURL");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        if (_SingleLogoutServiceReturnURL != null) {
            context.startElement("urn:liberty:metadata:2003-08", "SingleLogoutServiceReturnURL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_SingleLogoutServiceReturnURL, "SingleLogoutServiceReturnURL");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        if (_FederationTerminationServiceURL != null) {
            context.startElement("urn:liberty:metadata:2003-08", "FederationTerminationServiceURL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_FederationTerminationServiceURL, "FederationTerminationServiceURL");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        if (_FederationTerminationServiceReturnURL != null) {
            context.startElement("urn:liberty:metadata:2003-08", "FederationTerminationServiceReturnURL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_FederationTerminationServiceReturnURL, "FederationTerminationServiceReturnURL");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // Writes one FederationTerminationNotificationProtocolProfile element for each entry. For
        // example, the list a, b yields two elements with texts a and b.
        while (idx7 != len7) {
            context.startElement("urn:liberty:metadata:2003-08", "FederationTerminationNotificationProtocolProfile");
            int savedidx7 = idx7;
            try {
                savedidx7++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endNamespaceDecls();
            savedidx7 = idx7;
            try {
                savedidx7++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttributes();
            try {
                // The entry is cast to String here, and idx7 advances only on this line. A
                // non-String entry throws ClassCastException, which the catch passes to
                // Util.handlePrintConversionException.
                context.text(((String) _FederationTerminationNotificationProtocolProfile.get(idx7++)), "FederationTerminationNotificationProtocolProfile");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // Writes one SingleLogoutProtocolProfile element for each string entry, in the same way as
        // the loop above.
        while (idx9 != len9) {
            context.startElement("urn:liberty:metadata:2003-08", "SingleLogoutProtocolProfile");
            int savedidx9 = idx9;
            try {
                savedidx9++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endNamespaceDecls();
            savedidx9 = idx9;
            try {
                savedidx9++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttributes();
            try {
                context.text(((String) _SingleLogoutProtocolProfile.get(idx9++)), "SingleLogoutProtocolProfile");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // Writes one RegisterNameIdentifierProtocolProfile element for each string entry.
        while (idx != len) {
            context.startElement("urn:liberty:metadata:2003-08", "RegisterNameIdentifierProtocolProfile");
            int savedidx = idx;
            try {
                savedidx++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endNamespaceDecls();
            savedidx = idx;
            try {
                savedidx++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttributes();
            try {
                context.text(((String) _RegisterNameIdentifierProtocolProfile.get(idx++)), "RegisterNameIdentifierProtocolProfile");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // These two optional URL elements follow the profile list, matching states 39 to 45 of the
        // unmarshaller.
        if (_RegisterNameIdentifierServiceURL != null) {
            context.startElement("urn:liberty:metadata:2003-08", "RegisterNameIdentifierServiceURL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_RegisterNameIdentifierServiceURL, "RegisterNameIdentifierServiceURL");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        if (_RegisterNameIdentifierServiceReturnURL != null) {
            context.startElement("urn:liberty:metadata:2003-08", "RegisterNameIdentifierServiceReturnURL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_RegisterNameIdentifierServiceReturnURL, "RegisterNameIdentifierServiceReturnURL");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // Entries here are objects, so each element gets the full child protocol of URIs,
        // attributes and body inside a wrapper written by this loop.
        while (idx2 != len2) {
            context.startElement("urn:liberty:metadata:2003-08", "NameIdentifierMappingProtocolProfile");
            int savedidx2 = idx2;
            // savedidx2 reads the current entry for the URI and attribute passes, and only the
            // childAsBody call advances idx2.
            context.childAsURIs(((JAXBObject) _NameIdentifierMappingProtocolProfile.get(savedidx2++)), "NameIdentifierMappingProtocolProfile");
            context.endNamespaceDecls();
            savedidx2 = idx2;
            context.childAsAttributes(((JAXBObject) _NameIdentifierMappingProtocolProfile.get(savedidx2++)), "NameIdentifierMappingProtocolProfile");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _NameIdentifierMappingProtocolProfile.get(idx2++)), "NameIdentifierMappingProtocolProfile");
            context.endElement();
        }
        // Writes one NameIdentifierMappingEncryptionProfile element for each string entry.
        while (idx6 != len6) {
            context.startElement("urn:liberty:metadata:2003-08", "NameIdentifierMappingEncryptionProfile");
            int savedidx6 = idx6;
            try {
                savedidx6++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endNamespaceDecls();
            savedidx6 = idx6;
            try {
                savedidx6++;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttributes();
            try {
                context.text(((String) _NameIdentifierMappingEncryptionProfile.get(idx6++)), "NameIdentifierMappingEncryptionProfile");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endElement();
        }
        // Organization always gets a wrapper element here, with the organization object's URIs,
        // attributes and body written inside it.
        if (_Organization != null) {
            context.startElement("urn:liberty:metadata:2003-08", "Organization");
            context.childAsURIs(((JAXBObject) _Organization), "Organization");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Organization), "Organization");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Organization), "Organization");
            context.endElement();
        }
        // Writes one ContactPerson wrapper per entry, reading each entry three times before
        // advancing idx4.
        while (idx4 != len4) {
            context.startElement("urn:liberty:metadata:2003-08", "ContactPerson");
            int savedidx4 = idx4;
            context.childAsURIs(((JAXBObject) _ContactPerson.get(savedidx4++)), "ContactPerson");
            context.endNamespaceDecls();
            savedidx4 = idx4;
            context.childAsAttributes(((JAXBObject) _ContactPerson.get(savedidx4++)), "ContactPerson");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _ContactPerson.get(idx4++)), "ContactPerson");
            context.endElement();
        }
        // Writes one AdditionalMetaLocation wrapper per entry, in the same way as ContactPerson.
        while (idx5 != len5) {
            context.startElement("urn:liberty:metadata:2003-08", "AdditionalMetaLocation");
            int savedidx5 = idx5;
            context.childAsURIs(((JAXBObject) _AdditionalMetaLocation.get(savedidx5++)), "AdditionalMetaLocation");
            context.endNamespaceDecls();
            savedidx5 = idx5;
            context.childAsAttributes(((JAXBObject) _AdditionalMetaLocation.get(savedidx5++)), "AdditionalMetaLocation");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AdditionalMetaLocation.get(idx5++)), "AdditionalMetaLocation");
            context.endElement();
        }
        // An Element extension supplies its own tag. Otherwise an Extension wrapper in the Liberty
        // metadata namespace is written around it.
        if (_Extension != null) {
            if (_Extension instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension), "Extension");
            } else {
                context.startElement("urn:liberty:metadata:2003-08", "Extension");
                context.childAsURIs(((JAXBObject) _Extension), "Extension");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Extension), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension), "Extension");
                context.endElement();
            }
        }
        // Signature comes last, and its wrapper, when one is needed, is in the XML Signature
        // namespace rather than the metadata one.
        if (_Signature != null) {
            if (_Signature instanceof Element) {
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
     * Writes this element's own attributes, then calls childAsAttributes for Element-typed
     * children. Non-Element children instead get their attributes written inside their wrappers in
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
        int idx = 0;
        int len;
        len = ((_RegisterNameIdentifierProtocolProfile == null)?0:_RegisterNameIdentifierProtocolProfile.size());
        int idx2 = 0;
        int len2;
        len2 = ((_NameIdentifierMappingProtocolProfile == null)?0:_NameIdentifierMappingProtocolProfile.size());
        int idx3 = 0;
        int len3;
        len3 = ((_ProtocolSupportEnumeration == null)?0:_ProtocolSupportEnumeration.size());
        int idx4 = 0;
        int len4;
        len4 = ((_ContactPerson == null)?0:_ContactPerson.size());
        int idx5 = 0;
        int len5;
        len5 = ((_AdditionalMetaLocation == null)?0:_AdditionalMetaLocation.size());
        int idx6 = 0;
        int len6;
        len6 = ((_NameIdentifierMappingEncryptionProfile == null)?0:_NameIdentifierMappingEncryptionProfile.size());
        int idx7 = 0;
        int len7;
        len7 = ((_FederationTerminationNotificationProtocolProfile == null)?0:_FederationTerminationNotificationProtocolProfile.size());
        int idx8 = 0;
        int len8;
        len8 = ((_KeyDescriptor == null)?0:_KeyDescriptor.size());
        int idx9 = 0;
        int len9;
        len9 = ((_SingleLogoutProtocolProfile == null)?0:_SingleLogoutProtocolProfile.size());
        // cacheDuration is written only when it is set, and its text is printed as stored.
        if (_CacheDuration!= null) {
            context.startAttribute("", "cacheDuration");
            try {
                context.text(_CacheDuration, "CacheDuration");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // The id goes through context.onID together with this object, and the string that
                // call returns is what gets written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttribute();
        }
        // This attribute is started and ended whatever the list holds, so an empty or
        // never-created list still produces protocolSupportEnumeration with no tokens written into
        // it.
        context.startAttribute("", "protocolSupportEnumeration");
        while (idx3 != len3) {
            try {
                // Each entry is handed to context.text in list order. For example, the list a, b
                // gives the serializer two text calls inside the same attribute.
                context.text(((String) _ProtocolSupportEnumeration.get(idx3++)), "ProtocolSupportEnumeration");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        context.endAttribute();
        if (_ValidUntil!= null) {
            context.startAttribute("", "validUntil");
            try {
                // DateTimeType prints the Calendar as xsd:dateTime text, and a print failure goes
                // to the same handler as the other attributes.
                context.text(DateTimeType.theInstance.serializeJavaObject(_ValidUntil, null), "ValidUntil");
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttribute();
        }
        // Only Element-typed KeyDescriptor entries contribute attributes at this level. The others
        // are skipped by moving idx8 on.
        while (idx8 != len8) {
            if (_KeyDescriptor.get(idx8) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _KeyDescriptor.get(idx8++)), "KeyDescriptor");
            } else {
                idx8 += 1;
            }
        }
        while (idx7 != len7) {
            try {
                idx7 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx9 != len9) {
            try {
                idx9 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx != len) {
            try {
                idx += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx2 != len2) {
            idx2 += 1;
        }
        while (idx6 != len6) {
            try {
                idx6 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx4 != len4) {
            idx4 += 1;
        }
        while (idx5 != len5) {
            idx5 += 1;
        }
        // Extension and Signature contribute attributes here only when they implement Element,
        // mirroring the branches in serializeBody.
        if ((_Extension != null) && (_Extension instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Extension), "Extension");
        }
        if ((_Signature != null) && (_Signature instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Signature), "Signature");
        }
    }

    /**
     * Only Element-typed children add namespace URIs at this level. Plain strings and wrapped
     * children need nothing here, since serializeBody declares their URIs inside their own
     * wrappers.
     */
    public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
        int idx = 0;
        int len;
        len = ((_RegisterNameIdentifierProtocolProfile == null)?0:_RegisterNameIdentifierProtocolProfile.size());
        int idx2 = 0;
        int len2;
        len2 = ((_NameIdentifierMappingProtocolProfile == null)?0:_NameIdentifierMappingProtocolProfile.size());
        int idx3 = 0;
        int len3;
        len3 = ((_ProtocolSupportEnumeration == null)?0:_ProtocolSupportEnumeration.size());
        int idx4 = 0;
        int len4;
        len4 = ((_ContactPerson == null)?0:_ContactPerson.size());
        int idx5 = 0;
        int len5;
        len5 = ((_AdditionalMetaLocation == null)?0:_AdditionalMetaLocation.size());
        int idx6 = 0;
        int len6;
        len6 = ((_NameIdentifierMappingEncryptionProfile == null)?0:_NameIdentifierMappingEncryptionProfile.size());
        int idx7 = 0;
        int len7;
        len7 = ((_FederationTerminationNotificationProtocolProfile == null)?0:_FederationTerminationNotificationProtocolProfile.size());
        int idx8 = 0;
        int len8;
        len8 = ((_KeyDescriptor == null)?0:_KeyDescriptor.size());
        int idx9 = 0;
        int len9;
        len9 = ((_SingleLogoutProtocolProfile == null)?0:_SingleLogoutProtocolProfile.size());
        while (idx3 != len3) {
            try {
                idx3 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        // Non-Element KeyDescriptor entries are skipped here, because serializeBody calls
        // childAsURIs for them inside their wrapper.
        while (idx8 != len8) {
            if (_KeyDescriptor.get(idx8) instanceof Element) {
                context.childAsURIs(((JAXBObject) _KeyDescriptor.get(idx8++)), "KeyDescriptor");
            } else {
                idx8 += 1;
            }
        }
        while (idx7 != len7) {
            try {
                idx7 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx9 != len9) {
            try {
                idx9 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx != len) {
            try {
                idx += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx2 != len2) {
            idx2 += 1;
        }
        while (idx6 != len6) {
            try {
                idx6 += 1;
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
        }
        while (idx4 != len4) {
            idx4 += 1;
        }
        while (idx5 != len5) {
            idx5 += 1;
        }
        // Matches the Element tests in serializeAttributes and serializeBody, so each Extension
        // and Signature is asked for its URIs exactly once.
        if ((_Extension != null) && (_Extension instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Extension), "Extension");
        }
        if ((_Signature != null) && (_Signature instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Signature), "Signature");
        }
    }

    /**
     * Returns the same field as getId, exposed for the runtime's IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Returns the interface this class implements, the same class object that
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return ProviderDescriptorType.class;
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static field. Every call
     * wraps it in a new REDocumentDeclaration, so callers never share the declaration object
     * itself.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine driven by the SAX events of the unmarshalling context.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * A new handler starts in state 0, where the attributes of the descriptor element are
         * checked in the order cacheDuration, id, protocolSupportEnumeration, validUntil.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------L-----------------------------------------------------------");
        }

        /**
         * Lets a handler start from a given state instead of 0. The chained constructor sets state
         * 0 first, and this assignment then overrides it.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Child handlers and the base class reach the object being filled through this method,
         * which returns the outer ProviderDescriptorTypeImpl.
         */
        public Object owner() {
            return ProviderDescriptorTypeImpl.this;
        }

        /**
         * A state that only skips an absent optional item updates state and continues the outer
         * loop, so one start-tag event can pass through many states before one consumes it. A case
         * that breaks instead hands the event to the base class's enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		throws SAXException
		{
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Attributes not yet delivered as events are looked up in the context's
                        // attribute list. If cacheDuration is there it is taken with eatAttribute
                        // and parsed at once, and state 3 is set before parsing continues.
                        attIdx = context.getAttribute("", "cacheDuration");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        // protocolSupportEnumeration is the only attribute without a skip branch.
                        // If present it is consumed and the same start tag is re-delivered to the
                        // context's current handler. If absent, the break sends the event to the
                        // base class.
                        attIdx = context.getAttribute("", "protocolSupportEnumeration");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  9 :
                        // validUntil is optional, so whether or not it is found the machine moves
                        // on to state 12, where KeyDescriptor children may start.
                        attIdx = context.getAttribute("", "validUntil");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        // A KeyDescriptor start tag spawns a KeyDescriptorElementImpl child. The
                        // number passed, here 15, is the state this handler is in when the child
                        // hands control back, which lets further KeyDescriptors follow.
                        if (((___local == "KeyDescriptor")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _getKeyDescriptor().add(((KeyDescriptorElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorElementImpl.class),15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "KeyDescriptor")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        // With no KeyDescriptor present, the event is retried in state 15 and then
                        // passes on towards SoapEndpoint and later children.
                        state = 15;
                        continue outer;
                    case  13 :
                        // State 13 builds a KeyDescriptorTypeImpl from the content of a
                        // KeyDescriptor whose attributes were pushed on entry. The use attribute
                        // is consumed and the event re-delivered, and every listed child element,
                        // or any other element, spawns the type object, which resumes in state 14.
                        attIdx = context.getAttribute("", "use");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (((___local == "EncryptionMethod")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "KeySize")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "KeyInfo")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "KeyInfo")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "Extension")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "Extension")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname, __atts)));
                        return;
                    case  15 :
                        // State 15 still accepts more KeyDescriptor elements, so a list of any
                        // length is read before SoapEndpoint.
                        if (((___local == "KeyDescriptor")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _getKeyDescriptor().add(((KeyDescriptorElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorElementImpl.class),15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (((___local == "KeyDescriptor")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        // A SoapEndpoint start tag pushes its attributes and moves to state 16,
                        // where handleText expects the endpoint text. The matching end tag is
                        // checked in state 17 by leaveElement.
                        if (((___local == "SoapEndpoint")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        // SingleLogoutServiceURL follows the same text pattern: state 19 takes the
                        // text, 20 expects the end tag, and 21 comes next.
                        if (((___local == "SingleLogoutServiceURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return;
                        }
                        state = 21;
                        continue outer;
                    case  21 :
                        // SingleLogoutServiceReturnURL uses states 22 and 23, then resumes at 24.
                        if (((___local == "SingleLogoutServiceReturnURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return;
                        }
                        state = 24;
                        continue outer;
                    case  24 :
                        // FederationTerminationServiceURL uses states 25 and 26, then resumes at
                        // 27.
                        if (((___local == "FederationTerminationServiceURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return;
                        }
                        state = 27;
                        continue outer;
                    case  27 :
                        // FederationTerminationServiceReturnURL uses states 28 and 29, then
                        // resumes at 30.
                        if (((___local == "FederationTerminationServiceReturnURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return;
                        }
                        state = 30;
                        continue outer;
                    case  30 :
                        // State 30 accepts the first
                        // FederationTerminationNotificationProtocolProfile, and state 33, reached
                        // after each end tag, accepts further ones. For example, two such elements
                        // run 30 to 31 to 32 to 33, then 33 to 31 to 32 to 33.
                        if (((___local == "FederationTerminationNotificationProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return;
                        }
                        state = 33;
                        continue outer;
                    case  33 :
                        if (((___local == "FederationTerminationNotificationProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return;
                        }
                        // From state 33, which follows zero or more notification profiles, a
                        // SingleLogoutProtocolProfile may start. It uses text state 34 and end-tag
                        // state 35, and then state 36 repeats the check.
                        if (((___local == "SingleLogoutProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 34;
                            return;
                        }
                        state = 36;
                        continue outer;
                    case  36 :
                        if (((___local == "SingleLogoutProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 34;
                            return;
                        }
                        // RegisterNameIdentifierProtocolProfile may follow the logout profiles. It
                        // repeats through states 37, 38 and 39 in the same way.
                        if (((___local == "RegisterNameIdentifierProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 37;
                            return;
                        }
                        state = 39;
                        continue outer;
                    case  39 :
                        if (((___local == "RegisterNameIdentifierProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 37;
                            return;
                        }
                        // RegisterNameIdentifierServiceURL uses states 40 and 41. Otherwise the
                        // event moves on to 42 for the return URL.
                        if (((___local == "RegisterNameIdentifierServiceURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 40;
                            return;
                        }
                        state = 42;
                        continue outer;
                    case  42 :
                        // RegisterNameIdentifierServiceReturnURL uses states 43 and 44, then
                        // resumes at 45.
                        if (((___local == "RegisterNameIdentifierServiceReturnURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 43;
                            return;
                        }
                        state = 45;
                        continue outer;
                    case  45 :
                        // A NameIdentifierMappingProtocolProfile carries an object, not text. Its
                        // attributes are pushed and state 46 waits for the AuthorityKind attribute
                        // that spawns the object.
                        if (((___local == "NameIdentifierMappingProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 46;
                            return;
                        }
                        state = 48;
                        continue outer;
                    case  46 :
                        // AuthorityKind must be present. If found it is consumed and the event
                        // re-delivered, and if not, the break passes the event to the base class.
                        attIdx = context.getAttribute("", "AuthorityKind");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  48 :
                        // State 48 accepts further mapping profiles, or the first
                        // NameIdentifierMappingEncryptionProfile, which uses text states 49 and
                        // 50.
                        if (((___local == "NameIdentifierMappingProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 46;
                            return;
                        }
                        if (((___local == "NameIdentifierMappingEncryptionProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 49;
                            return;
                        }
                        state = 51;
                        continue outer;
                    case  51 :
                        if (((___local == "NameIdentifierMappingEncryptionProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 49;
                            return;
                        }
                        // Organization pushes its attributes and waits in state 52 for its first
                        // child.
                        if (((___local == "Organization")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 52;
                            return;
                        }
                        state = 54;
                        continue outer;
                    case  52 :
                        // Only an OrganizationName child starts the OrganizationTypeImpl, which
                        // hands back in state 53, where the Organization end tag is expected. Any
                        // other child goes to the base class.
                        if (((___local == "OrganizationName")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _Organization = ((OrganizationTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.OrganizationTypeImpl.class),53, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  54 :
                        // Each ContactPerson pushes its attributes and waits in state 55 for the
                        // contactType attribute.
                        if (((___local == "ContactPerson")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 55;
                            return;
                        }
                        state = 57;
                        continue outer;
                    case  55 :
                        // contactType is required for ContactPerson. Once consumed, the attribute
                        // events spawn the ContactTypeImpl that is added to the list.
                        attIdx = context.getAttribute("", "contactType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  57 :
                        if (((___local == "ContactPerson")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 55;
                            return;
                        }
                        // AdditionalMetaLocation may repeat, and each one waits in state 58 for
                        // its namespace attribute or its text.
                        if (((___local == "AdditionalMetaLocation")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 58;
                            return;
                        }
                        state = 60;
                        continue outer;
                    case  58 :
                        // A namespace attribute already in the context is consumed and the start
                        // tag re-delivered. Other start tags in this state go to the base class.
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  60 :
                        if (((___local == "AdditionalMetaLocation")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, true);
                            state = 58;
                            return;
                        }
                        // An Extension start tag spawns an ExtensionElementImpl that hands back in
                        // state 63, where only Signature may still follow.
                        if (((___local == "Extension")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            _Extension = ((ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.ExtensionElementImpl.class),63, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (((___local == "Extension")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.pushAttributes(__atts, false);
                            state = 61;
                            return;
                        }
                        state = 63;
                        continue outer;
                    case  61 :
                        // State 61 takes the first child of an Extension whose attributes were
                        // pushed. Any element whose namespace is neither empty nor the Liberty
                        // metadata one starts an ExtensionTypeImpl that resumes in 62.
                        if (((___uri != "")&&(___uri != "urn:liberty:metadata:2003-08"))) {
                            _Extension = ((ExtensionTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.meta.jaxb.impl.ExtensionTypeImpl.class),62, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  63 :
                        // A Signature start tag in the XML Signature namespace spawns a
                        // SignatureElementImpl, and control returns in state 66, the end of this
                        // descriptor's content.
                        if (((___local == "Signature")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            _Signature = ((SignatureElementImpl) spawnChildFromEnterElement((SignatureElementImpl.class),66, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (((___local == "Signature")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            context.pushAttributes(__atts, false);
                            state = 64;
                            return;
                        }
                        state = 66;
                        continue outer;
                    case  64 :
                        // State 64 builds a SignatureTypeImpl from an Id attribute or a SignedInfo
                        // child. It resumes in 65, where the Signature end tag pops the pushed
                        // attributes.
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (((___local == "SignedInfo")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class),65, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (((___local == "SignedInfo")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterElement((SignatureTypeImpl.class),65, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  66 :
                        // In state 66 the descriptor's children are complete, so this start tag is
                        // handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapses whitespace before storing, so a value written as space a, three spaces, b,
         * space is stored as a single-spaced a b. A failure is reported through
         * handleParseConversionException.
         */
        private void eatText1(final String value)
		throws SAXException
		{
            try {
                _CacheDuration = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * The collapsed id goes through context.addToIdTable, and the string that call returns is
         * what is stored in _Id.
         */
        private void eatText2(final String value)
		throws SAXException
		{
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * DateTimeType turns the collapsed text into a Calendar. Text it cannot parse raises an
         * exception that is reported through handleParseConversionException instead of escaping.
         */
        private void eatText3(final String value)
		throws SAXException
		{
            try {
                _ValidUntil = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * An end tag also walks the skip states, so every optional item that is absent is passed
         * over. For example, a descriptor with only protocolSupportEnumeration goes from 0 to 3 to
         * 6, consumes that attribute, and then steps through 9, 12, 15 and on to 66, where the tag
         * goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "cacheDuration");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "protocolSupportEnumeration");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "validUntil");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        // No KeyDescriptor was seen before this end tag, so the machine skips
                        // ahead.
                        state = 15;
                        continue outer;
                    case  13 :
                        // An end tag while a KeyDescriptor type is pending still consumes the use
                        // attribute if present. Otherwise it spawns the KeyDescriptorTypeImpl from
                        // the end tag, so an empty KeyDescriptor still yields an entry.
                        attIdx = context.getAttribute("", "use");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromLeaveElement((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname)));
                        return;
                    case  14 :
                        // The KeyDescriptor end tag pops the attributes pushed on its start tag,
                        // which keeps the context's attribute stack balanced, and returns to state
                        // 15.
                        if (((___local == "KeyDescriptor")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  17 :
                        // Each end-tag check for a single-text element pops its attributes only on
                        // the matching name and namespace. Any other end tag breaks to the base
                        // class.
                        if (((___local == "SoapEndpoint")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  20 :
                        if (((___local == "SingleLogoutServiceURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue outer;
                    case  23 :
                        if (((___local == "SingleLogoutServiceReturnURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 24;
                            return;
                        }
                        break;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  26 :
                        if (((___local == "FederationTerminationServiceURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 27;
                            return;
                        }
                        break;
                    case  27 :
                        state = 30;
                        continue outer;
                    case  29 :
                        if (((___local == "FederationTerminationServiceReturnURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 30;
                            return;
                        }
                        break;
                    case  30 :
                        state = 33;
                        continue outer;
                    case  32 :
                        // After each notification profile the machine returns to state 33, where a
                        // repeat or a later child may start.
                        if (((___local == "FederationTerminationNotificationProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 33;
                            return;
                        }
                        break;
                    case  33 :
                        state = 36;
                        continue outer;
                    case  35 :
                        if (((___local == "SingleLogoutProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 36;
                            return;
                        }
                        break;
                    case  36 :
                        state = 39;
                        continue outer;
                    case  38 :
                        if (((___local == "RegisterNameIdentifierProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 39;
                            return;
                        }
                        break;
                    case  39 :
                        state = 42;
                        continue outer;
                    case  41 :
                        if (((___local == "RegisterNameIdentifierServiceURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 42;
                            return;
                        }
                        break;
                    case  42 :
                        state = 45;
                        continue outer;
                    case  44 :
                        if (((___local == "RegisterNameIdentifierServiceReturnURL")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 45;
                            return;
                        }
                        break;
                    case  45 :
                        state = 48;
                        continue outer;
                    case  46 :
                        // The end tag of a mapping profile with an unconsumed AuthorityKind
                        // attribute consumes it and re-delivers the event, so the spawned object
                        // can finish first.
                        attIdx = context.getAttribute("", "AuthorityKind");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  47 :
                        // Reached once the AuthorityBindingTypeImpl child hands back in state 47.
                        // The pop matches the push made on the start tag.
                        if (((___local == "NameIdentifierMappingProtocolProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 48;
                            return;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue outer;
                    case  50 :
                        if (((___local == "NameIdentifierMappingEncryptionProfile")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 51;
                            return;
                        }
                        break;
                    case  51 :
                        state = 54;
                        continue outer;
                    case  53 :
                        // State 53 is where the OrganizationTypeImpl child hands back, and the
                        // Organization end tag must come next.
                        if (((___local == "Organization")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 54;
                            return;
                        }
                        break;
                    case  54 :
                        state = 57;
                        continue outer;
                    case  55 :
                        attIdx = context.getAttribute("", "contactType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  56 :
                        // State 56 is where the ContactTypeImpl child hands back, and the
                        // ContactPerson end tag must come next.
                        if (((___local == "ContactPerson")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 57;
                            return;
                        }
                        break;
                    case  57 :
                        state = 60;
                        continue outer;
                    case  58 :
                        attIdx = context.getAttribute("", "namespace");
                        // An end tag on an AdditionalMetaLocation whose namespace attribute is
                        // still pending consumes it and re-delivers the event. Without the
                        // attribute, the break passes the tag to the base class.
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  59 :
                        if (((___local == "AdditionalMetaLocation")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 60;
                            return;
                        }
                        break;
                    case  60 :
                        state = 63;
                        continue outer;
                    case  62 :
                        // State 62 follows the ExtensionTypeImpl child, and the Extension end tag
                        // pops the pushed attributes.
                        if (((___local == "Extension")&&(___uri == "urn:liberty:metadata:2003-08"))) {
                            context.popAttributes();
                            state = 63;
                            return;
                        }
                        break;
                    case  63 :
                        state = 66;
                        continue outer;
                    case  64 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  65 :
                        if (((___local == "Signature")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))) {
                            context.popAttributes();
                            state = 66;
                            return;
                        }
                        break;
                    case  66 :
                        // The descriptor's own end tag arrives here once all optional children
                        // have been skipped or read, and it goes back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attributes can also arrive as separate events. Each attribute state moves to the next
         * number, one of 1, 4, 7 or 10, to await its text, and leaveAttribute later closes it in
         * the state after that.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (((___local == "cacheDuration")&&(___uri == ""))) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (((___local == "id")&&(___uri == ""))) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (((___local == "protocolSupportEnumeration")&&(___uri == ""))) {
                            state = 7;
                            return;
                        }
                        // An attribute other than protocolSupportEnumeration in state 6 breaks to
                        // the base class, because this required attribute must come first at this
                        // point.
                        break;
                    case  9 :
                        if (((___local == "validUntil")&&(___uri == ""))) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 15;
                        continue outer;
                    case  13 :
                        if (((___local == "use")&&(___uri == ""))) {
                            // An attribute inside a KeyDescriptor type, use or any other, starts
                            // the KeyDescriptorTypeImpl child, which resumes in state 14.
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname)));
                            return;
                        }
                        _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname)));
                        return;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  21 :
                        state = 24;
                        continue outer;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  27 :
                        state = 30;
                        continue outer;
                    case  30 :
                        state = 33;
                        continue outer;
                    case  33 :
                        state = 36;
                        continue outer;
                    case  36 :
                        state = 39;
                        continue outer;
                    case  39 :
                        state = 42;
                        continue outer;
                    case  42 :
                        state = 45;
                        continue outer;
                    case  45 :
                        state = 48;
                        continue outer;
                    case  46 :
                        if (((___local == "AuthorityKind")&&(___uri == ""))) {
                            // The spawned AuthorityBindingTypeImpl is added to the list before it
                            // is filled, so the list holds the same object the child handler
                            // completes. Control comes back in state 47.
                            final AuthorityBindingTypeImpl spawnedObj = ((AuthorityBindingTypeImpl) spawnChildFromEnterAttribute((AuthorityBindingTypeImpl.class),47, ___uri, ___local, ___qname));
                            _getNameIdentifierMappingProtocolProfile().add(spawnedObj);
                            return;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue outer;
                    case  51 :
                        state = 54;
                        continue outer;
                    case  54 :
                        state = 57;
                        continue outer;
                    case  55 :
                        if (((___local == "contactType")&&(___uri == ""))) {
                            // The ContactTypeImpl is added at once and then filled by its own
                            // handler, which returns in state 56.
                            final com.sun.identity.liberty.ws.meta.jaxb.impl.ContactTypeImpl spawnedObj = ((ContactTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.meta.jaxb.impl.ContactTypeImpl.class),56, ___uri, ___local, ___qname));
                            _getContactPerson().add(spawnedObj);
                            return;
                        }
                        break;
                    case  57 :
                        state = 60;
                        continue outer;
                    case  58 :
                        if (((___local == "namespace")&&(___uri == ""))) {
                            // The AdditionalMetadataLocationTypeImpl is added at once, and its
                            // handler returns in state 59.
                            final com.sun.identity.liberty.ws.meta.jaxb.impl.AdditionalMetadataLocationTypeImpl spawnedObj = ((AdditionalMetadataLocationTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.meta.jaxb.impl.AdditionalMetadataLocationTypeImpl.class),59, ___uri, ___local, ___qname));
                            _getAdditionalMetaLocation().add(spawnedObj);
                            return;
                        }
                        break;
                    case  60 :
                        state = 63;
                        continue outer;
                    case  63 :
                        state = 66;
                        continue outer;
                    case  64 :
                        if (((___local == "Id")&&(___uri == ""))) {
                            // A Signature Id attribute starts the SignatureTypeImpl, which resumes
                            // in state 65.
                            _Signature = ((SignatureTypeImpl) spawnChildFromEnterAttribute((SignatureTypeImpl.class),65, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case  66 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2, 5, 8 and 11 close the four attributes of this element and move on to the next
         * attribute check. The other cases repeat the skip and consume steps of enterElement for
         * attributes that are still only in the context's list.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "cacheDuration");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (((___local == "cacheDuration")&&(___uri == ""))) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  5 :
                        if (((___local == "id")&&(___uri == ""))) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "protocolSupportEnumeration");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  8 :
                        // Closing protocolSupportEnumeration ends its token run in state 8 and
                        // moves on to check validUntil.
                        if (((___local == "protocolSupportEnumeration")&&(___uri == ""))) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "validUntil");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (((___local == "validUntil")&&(___uri == ""))) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue outer;
                    case  13 :
                        attIdx = context.getAttribute("", "use");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, ___uri, ___local, ___qname)));
                        return;
                    case  15 :
                        state = 18;
                        continue outer;
                    case  18 :
                        state = 21;
                        continue outer;
                    case  21 :
                        state = 24;
                        continue outer;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  27 :
                        state = 30;
                        continue outer;
                    case  30 :
                        state = 33;
                        continue outer;
                    case  33 :
                        state = 36;
                        continue outer;
                    case  36 :
                        state = 39;
                        continue outer;
                    case  39 :
                        state = 42;
                        continue outer;
                    case  42 :
                        state = 45;
                        continue outer;
                    case  45 :
                        state = 48;
                        continue outer;
                    case  46 :
                        attIdx = context.getAttribute("", "AuthorityKind");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue outer;
                    case  51 :
                        state = 54;
                        continue outer;
                    case  54 :
                        state = 57;
                        continue outer;
                    case  55 :
                        attIdx = context.getAttribute("", "contactType");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  57 :
                        state = 60;
                        continue outer;
                    case  58 :
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  60 :
                        state = 63;
                        continue outer;
                    case  63 :
                        state = 66;
                        continue outer;
                    case  64 :
                        attIdx = context.getAttribute("", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  66 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * The states just after a start tag or attribute take text and advance by one, after which
         * the end-tag check follows. Text in a state not listed is dropped by the default case,
         * and a RuntimeException is reported through handleUnexpectedTextException.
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
                            attIdx = context.getAttribute("", "cacheDuration");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "protocolSupportEnumeration");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        // States 7 and 8 both add a token, and state 8 stays in place, so a run of
                        // text events fills the list. For example, text a then text b adds two
                        // entries.
                        case  7 :
                            state = 8;
                            eatText15(value);
                            return;
                        case  8 :
                            state = 8;
                            eatText15(value);
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "validUntil");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText3(v);
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            state = 11;
                            eatText3(value);
                            return;
                        case  12 :
                            state = 15;
                            continue outer;
                        case  13 :
                            attIdx = context.getAttribute("", "use");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text inside a KeyDescriptor type without a use attribute spawns the
                            // KeyDescriptorTypeImpl from the text, and control returns in state
                            // 14.
                            _getKeyDescriptor().add(((KeyDescriptorTypeImpl) spawnChildFromText((com.sun.identity.liberty.ws.meta.jaxb.impl.KeyDescriptorTypeImpl.class),14, value)));
                            return;
                        case  15 :
                            state = 18;
                            continue outer;
                        case  16 :
                            // SoapEndpoint text is stored by eatText13, and state 17 then expects
                            // the SoapEndpoint end tag.
                            state = 17;
                            eatText13(value);
                            return;
                        case  18 :
                            state = 21;
                            continue outer;
                        case  19 :
                            state = 20;
                            eatText12(value);
                            return;
                        case  21 :
                            state = 24;
                            continue outer;
                        case  22 :
                            state = 23;
                            eatText10(value);
                            return;
                        case  24 :
                            state = 27;
                            continue outer;
                        case  25 :
                            state = 26;
                            eatText7(value);
                            return;
                        case  27 :
                            state = 30;
                            continue outer;
                        case  28 :
                            state = 29;
                            eatText11(value);
                            return;
                        case  30 :
                            state = 33;
                            continue outer;
                        case  31 :
                            state = 32;
                            eatText5(value);
                            return;
                        case  33 :
                            state = 36;
                            continue outer;
                        case  34 :
                            state = 35;
                            eatText6(value);
                            return;
                        case  36 :
                            state = 39;
                            continue outer;
                        case  37 :
                            state = 38;
                            eatText14(value);
                            return;
                        case  39 :
                            state = 42;
                            continue outer;
                        case  40 :
                            state = 41;
                            eatText8(value);
                            return;
                        case  42 :
                            state = 45;
                            continue outer;
                        case  43 :
                            state = 44;
                            eatText9(value);
                            return;
                        case  45 :
                            state = 48;
                            continue outer;
                        case  46 :
                            attIdx = context.getAttribute("", "AuthorityKind");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text in a mapping profile with no AuthorityKind attribute is
                            // dropped. The same holds for states 55 and 64 below.
                            return;
                        case  48 :
                            state = 51;
                            continue outer;
                        case  49 :
                            state = 50;
                            eatText4(value);
                            return;
                        case  51 :
                            state = 54;
                            continue outer;
                        case  54 :
                            state = 57;
                            continue outer;
                        case  55 :
                            attIdx = context.getAttribute("", "contactType");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case  57 :
                            state = 60;
                            continue outer;
                        case  58 :
                            attIdx = context.getAttribute("", "namespace");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text in an AdditionalMetaLocation without a namespace attribute
                            // still spawns an AdditionalMetadataLocationTypeImpl from the text,
                            // and control returns in state 59.
                            _getAdditionalMetaLocation().add(((AdditionalMetadataLocationTypeImpl) spawnChildFromText((com.sun.identity.liberty.ws.meta.jaxb.impl.AdditionalMetadataLocationTypeImpl.class),59, value)));
                            return;
                        case  60 :
                            state = 63;
                            continue outer;
                        case  63 :
                            state = 66;
                            continue outer;
                        case  64 :
                            attIdx = context.getAttribute("", "Id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case  66 :
                            // Text after the last child is passed back to the parent handler.
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends one collapsed token to the mapping encryption profiles, each element giving one
         * entry.
         */
        private void eatText4(final String value)
		throws SAXException
		{
            try {
                _getNameIdentifierMappingEncryptionProfile().add(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Appends one collapsed token to the notification profiles.
         */
        private void eatText5(final String value)
		throws SAXException
		{
            try {
                _getFederationTerminationNotificationProtocolProfile().add(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Appends one collapsed token to the logout profiles.
         */
        private void eatText6(final String value)
		throws SAXException
		{
            try {
                _getSingleLogoutProtocolProfile().add(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces FederationTerminationServiceURL with the collapsed text.
         */
        private void eatText7(final String value)
		throws SAXException
		{
            try {
                _FederationTerminationServiceURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces RegisterNameIdentifierServiceURL with the collapsed text.
         */
        private void eatText8(final String value)
		throws SAXException
		{
            try {
                _RegisterNameIdentifierServiceURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces RegisterNameIdentifierServiceReturnURL with the collapsed text.
         */
        private void eatText9(final String value)
		throws SAXException
		{
            try {
                _RegisterNameIdentifierServiceReturnURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces SingleLogoutServiceReturnURL with the collapsed text.
         */
        private void eatText10(final String value)
		throws SAXException
		{
            try {
                _SingleLogoutServiceReturnURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces FederationTerminationServiceReturnURL with the collapsed text.
         */
        private void eatText11(final String value)
		throws SAXException
		{
            try {
                _FederationTerminationServiceReturnURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces SingleLogoutServiceURL with the collapsed text.
         */
        private void eatText12(final String value)
		throws SAXException
		{
            try {
                _SingleLogoutServiceURL = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Replaces SoapEndpoint with the collapsed text.
         */
        private void eatText13(final String value)
		throws SAXException
		{
            try {
                _SoapEndpoint = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Appends one collapsed token to the register name identifier profiles.
         */
        private void eatText14(final String value)
		throws SAXException
		{
            try {
                _getRegisterNameIdentifierProtocolProfile().add(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Called once for each text event of the protocolSupportEnumeration attribute, so each
         * event becomes one list entry, in arrival order.
         */
        private void eatText15(final String value)
		throws SAXException
		{
            try {
                _getProtocolSupportEnumeration().add(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
