/*
 * Checks that the JAXB classes of the SAML2 metadata, assertion, attribute-extension,
 * query-extension and XML signature packages read a metadata document into typed objects. It also
 * checks that the document writes back in a stable form, and that a document whose children break
 * schema order is rejected. All reading and writing goes through Saml2Xml, which shares one
 * JAXBContext over every SAML2 package, so an element from any of them can be the root or a nested
 * child. Saml2Xml.first picks typed items out of the loosely typed lists that wildcard and
 * mixed-content properties yield.
 */
package com.sun.identity.saml2.jaxb;

import static com.sun.identity.saml2.jaxb.Saml2Xml.first;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.UnmarshalException;

import org.junit.Test;

import com.sun.identity.saml2.jaxb.assertion.AttributeElement;
import com.sun.identity.saml2.jaxb.assertion.AttributeValueElement;
import com.sun.identity.saml2.jaxb.metadata.AttributeConsumingServiceType;
import com.sun.identity.saml2.jaxb.metadata.ContactType;
import com.sun.identity.saml2.jaxb.metadata.EndpointType;
import com.sun.identity.saml2.jaxb.metadata.EntityDescriptorElement;
import com.sun.identity.saml2.jaxb.metadata.IDPSSODescriptorElement;
import com.sun.identity.saml2.jaxb.metadata.KeyDescriptorType;
import com.sun.identity.saml2.jaxb.metadata.LocalizedNameType;
import com.sun.identity.saml2.jaxb.metadata.LocalizedURIType;
import com.sun.identity.saml2.jaxb.metadata.RequestedAttributeType;
import com.sun.identity.saml2.jaxb.metadata.SPSSODescriptorElement;
import com.sun.identity.saml2.jaxb.metadata.SurNameElement;
import com.sun.identity.saml2.jaxb.metadata.XACMLPDPDescriptorElement;
import com.sun.identity.saml2.jaxb.metadataattr.EntityAttributesElement;
import com.sun.identity.saml2.jaxb.metadataextquery.AttributeQueryDescriptorElement;
import com.sun.identity.saml2.jaxb.xmlsig.X509DataElement;
import com.sun.identity.saml2.jaxb.xmlsig.X509DataType;

/** SAML2 metadata through JAXBContext. */
public class MetadataTest {

    @Test
    public void entityDescriptorReadsAndWritesBack() throws Exception {
        // The resource is loaded from /saml2/metadata.xml on the test classpath. The cast holds
        // only because that document's root is an EntityDescriptor.
        EntityDescriptorElement entity = (EntityDescriptorElement) Saml2Xml.resource("metadata.xml");
        assertEquals("ed1", entity.getID());
        assertEquals("https://idp.example.org/saml", entity.getEntityID());
        assertEquals("PT1H", entity.getCacheDuration());

        // Extensions accepts any element, so the entity attributes are found by type rather than
        // by position. The attribute inside them is found the same way, among attributes and
        // assertions.
        EntityAttributesElement tags = first(entity.getExtensions().getAny(), EntityAttributesElement.class);
        AttributeElement tier = first(tags.getAttributeOrAssertion(), AttributeElement.class);
        assertEquals("tier", tier.getName());
        // Attribute value content is mixed, so the first String item is taken. It must be exactly
        // "gold", with no surrounding whitespace.
        assertEquals("gold", first(((AttributeValueElement) tier.getAttributeValue().get(0)).getContent(), String.class));

        // The raw list keeps the role descriptors in document order, so each index below must
        // match the resource: IdP at 0, SP at 1, XACML PDP at 2 and attribute query at 3.
        List roles = entity.getRoleDescriptorOrIDPSSODescriptorOrSPSSODescriptor();
        assertEquals(4, roles.size());
        IDPSSODescriptorElement idp = (IDPSSODescriptorElement) roles.get(0);
        assertTrue(idp.isWantAuthnRequestsSigned());
        assertEquals("https://idp.example.org/sso", ((EndpointType) idp.getSingleSignOnService().get(0)).getLocation());
        assertEquals("urn:oasis:names:tc:SAML:2.0:profiles:attribute:basic", idp.getAttributeProfile().get(0));
        KeyDescriptorType key = (KeyDescriptorType) idp.getKeyDescriptor().get(0);
        assertEquals("signing", key.getUse());
        // All X509Data children share one list in document order. Positions 0 to 4 must be issuer
        // serial, SKI, subject name, certificate and CRL, and each is cast to its own nested type.
        List x509 = first(key.getKeyInfo().getContent(), X509DataElement.class).getX509IssuerSerialOrX509SKIOrX509SubjectName();
        X509DataType.X509IssuerSerial issuer = (X509DataType.X509IssuerSerial) x509.get(0);
        assertEquals("CN=Example CA", issuer.getX509IssuerName());
        // The serial number is a BigInteger, so it is compared with BigInteger.valueOf rather than
        // a long literal.
        assertEquals(BigInteger.valueOf(4711), issuer.getX509SerialNumber());
        assertArrayEquals(new byte[] {5, 6, 7, 8}, ((X509DataType.X509SKI) x509.get(1)).getValue());
        assertEquals("CN=idp.example.org", ((X509DataType.X509SubjectName) x509.get(2)).getValue());
        assertArrayEquals(new byte[] {1, 2, 3, 4}, ((X509DataType.X509Certificate) x509.get(3)).getValue());
        assertArrayEquals(new byte[] {9, 10, 11, 12}, ((X509DataType.X509CRL) x509.get(4)).getValue());

        AttributeConsumingServiceType service = (AttributeConsumingServiceType)
                ((SPSSODescriptorElement) roles.get(1)).getAttributeConsumingService().get(0);
        // The index is compared as the int 1. isIsDefault and isIsRequired are the getters of the
        // isDefault and isRequired attributes.
        assertEquals(1, service.getIndex());
        assertTrue(service.isIsDefault());
        assertEquals("Portal", ((LocalizedNameType) service.getServiceName().get(0)).getValue());
        RequestedAttributeType mail = (RequestedAttributeType) service.getRequestedAttribute().get(0);
        assertEquals("mail", mail.getName());
        assertTrue(mail.isIsRequired());

        XACMLPDPDescriptorElement pdp = (XACMLPDPDescriptorElement) roles.get(2);
        assertEquals("https://pdp.example.org/authz", ((EndpointType) pdp.getXACMLAuthzService().get(0)).getLocation());
        AttributeQueryDescriptorElement query = (AttributeQueryDescriptorElement) roles.get(3);
        assertTrue(query.isWantAssertionsSigned());
        assertEquals("urn:oasis:names:tc:SAML:2.0:nameid-format:persistent", query.getNameIDFormat().get(0));

        // The organization URL must keep its xml:lang attribute as well as its text.
        LocalizedURIType url = (LocalizedURIType) entity.getOrganization().getOrganizationURL().get(0);
        assertEquals("en", url.getLang());
        assertEquals("https://www.example.org/", url.getValue());
        ContactType contact = (ContactType) entity.getContactPerson().get(0);
        assertEquals("technical", contact.getContactType());
        assertEquals("Ada", contact.getGivenName());
        assertEquals("Lovelace", contact.getSurName());
        assertEquals("+44 20 7946 0000", contact.getTelephoneNumber().get(0));

        // The second write must equal the first, which shows the written form survives another
        // read and write unchanged. The output is never compared with the resource file itself.
        String written = Saml2Xml.write(entity);
        assertEquals(written, Saml2Xml.write(Saml2Xml.read(written)));
    }

    /**
     * SurName must read and write as a root element on its own, not only nested inside a contact.
     */
    @Test
    public void contactNameElementsStandAlone() throws Exception {
        // md holds the namespace declaration and the closing bracket of the start tag, so
        // "<SurName" + md is a complete start tag. The same text serves as input and as expected
        // output.
        String md = " xmlns=\"urn:oasis:names:tc:SAML:2.0:metadata\">";
        SurNameElement name = (SurNameElement) Saml2Xml.read("<SurName" + md + "Lovelace</SurName>");
        assertEquals("Lovelace", name.getValue());
        // contains rather than equals, so any text the marshaller adds around the element, such as
        // its XML declaration, does not matter.
        assertTrue(Saml2Xml.write(name).contains("<SurName" + md + "Lovelace</SurName>"));
    }

    /**
     * Organization is placed before PDPDescriptor, out of schema order, and unmarshalling must
     * throw rather than accept the document.
     */
    @Test
    public void childOutOfOrderIsReported() throws Exception {
        try {
            Saml2Xml.read("<EntityDescriptor xmlns=\"urn:oasis:names:tc:SAML:2.0:metadata\" entityID=\"e\">"
                    + "<Organization><OrganizationName xml:lang=\"en\">o</OrganizationName>"
                    + "<OrganizationDisplayName xml:lang=\"en\">o</OrganizationDisplayName>"
                    + "<OrganizationURL xml:lang=\"en\">u</OrganizationURL></Organization>"
                    + "<PDPDescriptor protocolSupportEnumeration=\"p\"><AuthzService Binding=\"b\" Location=\"l\"/>"
                    + "</PDPDescriptor></EntityDescriptor>");
            fail("Organization before the role descriptors was read");
        } catch (UnmarshalException e) {
            // The message doubles as the assertion message, so a failure shows what was reported;
            // it must name the Organization element.
            assertTrue(e.getMessage(), e.getMessage().contains("Organization"));
        }
    }
}
