/*
 * Checks the SOAP binding header blocks of both binding versions and a PAOS extension header. They
 * are read from a written-and-reread envelope, in header order. A second test matches the written
 * text to prove each block is written with a prefix bound to its own namespace version. A Timeout
 * without its required maximum is expected to fail to unmarshal.
 */
package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;

import com.sun.identity.liberty.ws.common.jaxb.secext.ReferenceElement;
import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;
import com.sun.identity.liberty.ws.paos.jaxb.ExtensionElement;
import com.sun.identity.liberty.ws.soapbinding.jaxb.ConsentType;
import com.sun.identity.liberty.ws.soapbinding.jaxb.CorrelationElement;
import com.sun.identity.liberty.ws.soapbinding.jaxb.ProviderType;
import com.sun.identity.liberty.ws.soapbinding.jaxb11.ServiceInstanceUpdateType;
import com.sun.identity.liberty.ws.soapbinding.jaxb11.TimeoutElement;

/** ID-WSF SOAP binding header blocks of both versions and a PAOS header. */
public class SoapBindingHeadersTest {

    /**
     * Both soapbinding packages are needed because Correlation, Provider and Consent come from one
     * version and ServiceInstanceUpdate and Timeout from the other. The paos package supplies the
     * last header.
     */
    private final IdWsfXml xml = new IdWsfXml("soapbinding.jaxb", "soapbinding.jaxb11", "paos.jaxb", "common.jaxb.secext");

    @Test
    public void headerBlocksReadWriteAndReadBack() throws Exception {
        EnvelopeElement env = xml.envelope("wsf-envelope-sb-headers.xml");
        List headers = env.getHeader().getAny();
        // The six blocks are in document order, and each index below depends on that order.
        assertEquals(6, headers.size());

        CorrelationElement correlation = (CorrelationElement) headers.get(0);
        assertEquals("c1", correlation.getId());
        assertEquals("m-1", correlation.getMessageID());
        assertEquals("m-0", correlation.getRefToMessageID());
        assertEquals(2004, correlation.getTimestamp().get(java.util.Calendar.YEAR));
        // mustUnderstand reads as a boolean, and actor as the plain URI string.
        assertTrue(correlation.isMustUnderstand());
        assertEquals("http://schemas.xmlsoap.org/soap/actor/next", correlation.getActor());

        ProviderType provider = (ProviderType) headers.get(1);
        assertEquals("p1", provider.getId());
        assertEquals("https://sp.example.com", provider.getProviderID());
        assertEquals("https://aff.example.com", provider.getAffiliationID());
        // The Provider header has no actor attribute, so it reads as null.
        assertNull(provider.getActor());

        ConsentType consent = (ConsentType) headers.get(2);
        assertEquals("k1", consent.getId());
        assertEquals("urn:liberty:consent:obtained", consent.getUri());
        // Only the minute field of the consent timestamp is compared.
        assertEquals(59, consent.getTimestamp().get(java.util.Calendar.MINUTE));

        ServiceInstanceUpdateType update = (ServiceInstanceUpdateType) headers.get(3);
        assertEquals("u1", update.getId());
        assertFalse(update.isMustUnderstand());
        // SecurityMechID repeats, so it reads as a list; the second entry is checked to confirm
        // order is kept.
        assertEquals(2, update.getSecurityMechID().size());
        assertEquals("urn:liberty:security:2003-08:TLS:SAML", update.getSecurityMechID().get(1));
        ServiceInstanceUpdateType.CredentialType credential =
                (ServiceInstanceUpdateType.CredentialType) update.getCredential().get(0);
        // Unlike MONTH, DAY_OF_MONTH is one-based, so the second day of the month reads as 2.
        assertEquals(2, credential.getNotOnOrAfter().get(java.util.Calendar.DAY_OF_MONTH));
        // The credential's any-content is a single object rather than a list, so it is cast
        // directly.
        assertEquals("#cred1", ((ReferenceElement) credential.getAny()).getURI());
        assertEquals("https://ws.example.com/pp", update.getEndpoint());

        TimeoutElement timeout = (TimeoutElement) headers.get(4);
        assertEquals("t1", timeout.getId());
        assertEquals(BigInteger.valueOf(30), timeout.getMaxProcessingTime());

        ExtensionElement paos = (ExtensionElement) headers.get(5);
        assertEquals("#paos", ((ReferenceElement) paos.getAny().get(0)).getURI());
    }

    @Test
    public void headerBlocksAreWrittenInTheirNamespaces() throws Exception {
        String text = xml.written("wsf-envelope-sb-headers.xml");
        // (?s) lets the dot cross line breaks. The \1 back-reference requires the element's prefix
        // to be the one declared for the namespace inside the same start tag. [^>]* keeps that
        // declaration within the tag, so any prefix passes if it binds the right namespace.
        assertTrue(text, text.matches("(?s).*<(\\w+):Correlation [^>]*xmlns:\\1=\"urn:liberty:sb:2003-08\".*"));
        assertTrue(text, text.matches("(?s).*<(\\w+):Timeout [^>]*xmlns:\\1=\"urn:liberty:sb:2004-04\".*"));
        // The SecurityMechID child must also be written with the same prefix, so it stays in the
        // 2004-04 namespace.
        assertTrue(text, text.matches("(?s).*<(\\w+):ServiceInstanceUpdate [^>]*xmlns:\\1=\"urn:liberty:sb:2004-04\".*<\\1:SecurityMechID>.*"));
        // The Provider's id is expected as an unprefixed attribute.
        assertTrue(text, text.contains(" id=\"p1\""));
    }

    @Test
    public void timeoutWithoutMaxProcessingTimeIsReported() throws Exception {
        // A Timeout with only an id and no maximum processing time is expected to fail to
        // unmarshal.
        xml.assertRejected("<Timeout xmlns=\"urn:liberty:sb:2004-04\" id=\"t2\"/>");
    }
}
