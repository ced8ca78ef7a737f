package com.sun.identity.liberty.ws.meta.jaxb;

import static org.junit.Assert.assertEquals;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;
import com.sun.identity.liberty.ws.common.jaxb.assertion.AuthorityBindingType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.KeyNameElement;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class ProviderDescriptorTest {

    private static final String PATH = "com.sun.identity.liberty.ws.meta.jaxb";

    @Test
    public void readsWritesAndReadsBack() throws Exception {
        ProviderDescriptorElement provider = (ProviderDescriptorElement) RoundTrip.read(PATH, "provider-descriptor.xml");
        check(provider);
        String xml = RoundTrip.write(PATH, provider);
        ProviderDescriptorElement again = (ProviderDescriptorElement) RoundTrip.parse(PATH, xml);
        check(again);
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    private static void check(ProviderDescriptorType provider) {
        assertEquals("p1", provider.getId());
        assertEquals("P1D", provider.getCacheDuration());
        assertEquals(2, provider.getProtocolSupportEnumeration().size());
        assertEquals("urn:liberty:iff:2002-12", provider.getProtocolSupportEnumeration().get(1));
        Calendar until = provider.getValidUntil();
        until.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(2030, until.get(Calendar.YEAR));

        KeyDescriptorType key = (KeyDescriptorType) provider.getKeyDescriptor().get(0);
        assertEquals("signing", key.getUse());
        assertEquals(BigInteger.valueOf(128), key.getKeySize());
        assertEquals("idp-signing", ((KeyNameElement) key.getKeyInfo().getContent().get(0)).getValue());

        assertEquals("https://idp.example.com/soap", provider.getSoapEndpoint());
        assertEquals(2, provider.getSingleLogoutProtocolProfile().size());
        AuthorityBindingType mapping = (AuthorityBindingType) provider.getNameIdentifierMappingProtocolProfile().get(0);
        assertEquals("https://idp.example.com/nim", mapping.getLocation());
        assertEquals("AttributeQuery", mapping.getAuthorityKind().getLocalPart());
        assertEquals("Example Inc.", provider.getOrganization().getOrganizationDisplayName().get(0));
        assertEquals("Doe", ((ContactType) provider.getContactPerson().get(0)).getSurName());

        AdditionalMetadataLocationType location = (AdditionalMetadataLocationType) provider.getAdditionalMetaLocation().get(0);
        assertEquals("urn:liberty:disco:2003-08", location.getNamespace());
        assertEquals("https://idp.example.com/disco-meta", location.getValue());
    }
}
