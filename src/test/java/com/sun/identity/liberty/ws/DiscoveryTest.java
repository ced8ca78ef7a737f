/*
 * Checks that the discovery binding reads a Query and a QueryResponse from a SOAP body after a
 * write and read-back. The response holds a nested status, an encrypted resource offering and
 * credentials. The credentials carry one Extension element from each of the two discovery binding
 * packages. Two malformed inputs, a Status without a code and an Extension nesting its own
 * element, are expected to fail to unmarshal.
 */
package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sun.identity.liberty.ws.common.jaxb.secext.ReferenceElement;
import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;
import com.sun.identity.liberty.ws.disco.jaxb.DescriptionType;
import com.sun.identity.liberty.ws.disco.jaxb.QueryElement;
import com.sun.identity.liberty.ws.disco.jaxb.QueryResponseElement;
import com.sun.identity.liberty.ws.disco.jaxb.QueryType;
import com.sun.identity.liberty.ws.disco.jaxb.ResourceOfferingType;
import com.sun.identity.liberty.ws.disco.jaxb.StatusType;

/** Discovery Query and QueryResponse, with the extension elements of both discovery versions. */
public class DiscoveryTest {

    private static final String DISCO = "urn:liberty:disco:2003-08";

    /**
     * Both disco.jaxb and disco.jaxb11 are on the path because the credentials hold an Extension
     * class from each. The xmlenc package supplies EncryptedData inside EncryptedResourceID.
     */
    private final IdWsfXml xml = new IdWsfXml("disco.jaxb", "disco.jaxb11", "common.jaxb.xmlenc", "common.jaxb.secext");

    @Test
    public void queryAndResponseReadWriteAndReadBack() throws Exception {
        EnvelopeElement env = xml.envelope("wsf-envelope-disco.xml");
        List body = env.getBody().getAny();

        QueryElement query = (QueryElement) body.get(0);
        assertEquals("q1", query.getId());
        assertEquals("urn:example:resource:42", query.getResourceID().getValue());
        // The query carries a plain ResourceID, so its encrypted alternative reads as null.
        assertNull(query.getEncryptedResourceID());
        QueryType.RequestedServiceTypeType wanted = (QueryType.RequestedServiceTypeType) query.getRequestedServiceType().get(0);
        assertEquals("urn:liberty:id-sis-pp:2003-08", wanted.getServiceType());
        assertEquals("urn:liberty:id-sis-pp:can:AddressCard", wanted.getOptions().getOption().get(0));

        QueryResponseElement response = (QueryResponseElement) body.get(1);
        assertEquals("r1", response.getId());
        StatusType status = response.getStatus();
        // Status codes are QNames, so the comparison covers namespace and local part and does not
        // depend on the prefix chosen when writing.
        assertEquals(new QName(DISCO, "OK"), status.getCode());
        assertEquals("found", status.getComment());
        StatusType inner = (StatusType) status.getStatus().get(0);
        assertEquals(new QName(DISCO, "Partial"), inner.getCode());
        // The inner status refers by ref to the entry ID o1 of the resource offering checked
        // below.
        assertEquals("o1", inner.getRef());

        ResourceOfferingType offering = (ResourceOfferingType) response.getResourceOffering().get(0);
        assertEquals("o1", offering.getEntryID());
        // The cipher value is base64 text in the document and arrives as bytes; comparing arrays
        // checks that it decoded the same after being written again.
        assertArrayEquals(new byte[] {0, 1, 2, 3},
                offering.getEncryptedResourceID().getEncryptedData().getCipherData().getCipherValue());
        assertEquals("https://pp.example.com", offering.getServiceInstance().getProviderID());
        DescriptionType description = (DescriptionType) offering.getServiceInstance().getDescription().get(0);
        assertEquals("https://pp.example.com/soap", description.getEndpoint());

        List credentials = response.getCredentials().getAny();
        // The credentials list keeps document order. The first item must be the disco.jaxb
        // Extension and the second the disco.jaxb11 one. A wrong class after the round trip makes
        // the cast throw.
        com.sun.identity.liberty.ws.disco.jaxb.ExtensionElement ext =
                (com.sun.identity.liberty.ws.disco.jaxb.ExtensionElement) credentials.get(0);
        assertEquals("#a1", ((ReferenceElement) ext.getAny().get(0)).getURI());
        com.sun.identity.liberty.ws.disco.jaxb11.ExtensionElement ext11 =
                (com.sun.identity.liberty.ws.disco.jaxb11.ExtensionElement) credentials.get(1);
        assertEquals("#a2", ((ReferenceElement) ext11.getAny().get(0)).getURI());
    }

    @Test
    public void statusWithoutCodeIsReported() throws Exception {
        // A Status carrying only a comment and no code is expected to fail to unmarshal.
        xml.assertRejected("<Status xmlns=\"" + DISCO + "\" comment=\"no code\"/>");
    }

    @Test
    public void extensionWithContentOfItsOwnNamespaceIsReported() throws Exception {
        // An Extension whose child is another Extension in the same namespace is expected to fail
        // to unmarshal.
        xml.assertRejected("<Extension xmlns=\"urn:liberty:disco:2004-04\"><Extension/></Extension>");
    }
}
