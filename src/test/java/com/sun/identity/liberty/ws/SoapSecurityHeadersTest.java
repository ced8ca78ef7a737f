/*
 * Checks an envelope whose header holds a WS-Security block and a timestamp trace and whose body
 * holds a SOAP fault. The security block carries a username token, a token reference and a
 * timestamp. Values are checked on the copy read back after writing. The written text is also
 * checked so that each Id and Usage attribute carries a namespace prefix. A fault without a
 * faultcode is expected to fail to unmarshal.
 */
package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sun.identity.liberty.ws.common.jaxb.secext.NonceElement;
import com.sun.identity.liberty.ws.common.jaxb.secext.PasswordElement;
import com.sun.identity.liberty.ws.common.jaxb.secext.ReferenceElement;
import com.sun.identity.liberty.ws.common.jaxb.secext.SecurityElement;
import com.sun.identity.liberty.ws.common.jaxb.secext.SecurityTokenReferenceType;
import com.sun.identity.liberty.ws.common.jaxb.secext.UsernameTokenElement;
import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;
import com.sun.identity.liberty.ws.common.jaxb.soap.FaultElement;
import com.sun.identity.liberty.ws.common.jaxb.utility.CreatedElement;
import com.sun.identity.liberty.ws.common.jaxb.utility.ReceivedType;
import com.sun.identity.liberty.ws.common.jaxb.utility.TimestampTraceElement;
import com.sun.identity.liberty.ws.common.jaxb.utility.TimestampType;

/** SOAP envelope with WS-Security 2003/06 headers and a fault. */
public class SoapSecurityHeadersTest {

    /**
     * Expected QName values are built with this namespace, so they match whatever prefix the
     * written text uses.
     */
    private static final String WSSE = "http://schemas.xmlsoap.org/ws/2003/06/secext";

    /**
     * The utility package supplies Created, Timestamp, TimestampTrace and Received.
     */
    private final IdWsfXml xml = new IdWsfXml("common.jaxb.secext", "common.jaxb.utility");

    @Test
    public void envelopeWithSecurityHeaderAndFaultReadsWritesAndReadsBack() throws Exception {
        EnvelopeElement env = xml.envelope("wsf-envelope-security.xml");

        List headers = env.getHeader().getAny();
        assertEquals(2, headers.size());
        // The Security header's children share one any-content list: the username token, then the
        // token reference, then the timestamp.
        List security = ((SecurityElement) headers.get(0)).getAny();
        UsernameTokenElement token = (UsernameTokenElement) security.get(0);
        assertEquals("tok1", token.getId());
        assertEquals("alice", token.getUsername().getValue());
        // The token's extra children are Password, Nonce and Created, in that order, after the
        // separate Username.
        PasswordElement password = (PasswordElement) token.getAny().get(0);
        // Password and Nonce values are compared as stored strings; the test does not decode them.
        assertEquals("d2VsY29tZQ==", password.getValue());
        assertEquals(new QName(WSSE, "PasswordDigest"), password.getType());
        NonceElement nonce = (NonceElement) token.getAny().get(1);
        assertEquals("bm9uY2U=", nonce.getValue());
        assertEquals(new QName(WSSE, "Base64Binary"), nonce.getEncodingType());
        // The Created value is a string, so the timestamp must come back character for character.
        assertEquals("2004-04-01T09:59:58Z", ((CreatedElement) token.getAny().get(2)).getValue());

        SecurityTokenReferenceType str = (SecurityTokenReferenceType) security.get(1);
        assertEquals("str1", str.getId());
        // Usage is a list of QNames kept in document order.
        assertEquals(new QName(WSSE, "Sign"), str.getUsage().get(0));
        assertEquals(new QName(WSSE, "Encrypt"), str.getUsage().get(1));
        assertEquals("#tok1", ((ReferenceElement) str.getAny().get(0)).getURI());

        TimestampType ts = (TimestampType) security.get(2);
        assertEquals("ts1", ts.getId());
        assertEquals("2004-04-01T10:00:00Z", ts.getCreated().getValue());
        assertEquals("2004-04-01T10:05:00Z", ts.getExpires().getValue());

        TimestampTraceElement trace = (TimestampTraceElement) headers.get(1);
        assertEquals("tr1", trace.getId());
        // Received entries come through the mixed Received-or-any list in document order.
        ReceivedType first = (ReceivedType) trace.getReceivedOrAny().get(0);
        ReceivedType second = (ReceivedType) trace.getReceivedOrAny().get(1);
        assertEquals("urn:example:hop1", first.getActor());
        // The delay attribute reads as an int.
        assertEquals(40, first.getDelay());
        assertEquals("2004-04-01T10:00:03Z", second.getValue());

        FaultElement fault = (FaultElement) env.getBody().getAny().get(0);
        // The faultcode is a QName in the SOAP envelope namespace, while faultstring and
        // faultactor read as strings.
        assertEquals(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server"), fault.getFaultcode());
        assertEquals("token expired", fault.getFaultstring());
        assertEquals("urn:example:hop2", fault.getFaultactor());
        assertEquals("#ts1", ((ReferenceElement) fault.getDetail().getAny().get(0)).getURI());
    }

    @Test
    public void marshalledHeadersCarryTheirQualifiedNames() throws Exception {
        String text = xml.written("wsf-envelope-security.xml");
        // Each Id attribute must be written with a namespace prefix, which the colon before Id
        // shows.
        assertTrue(text.contains(":Id=\"tok1\""));
        assertTrue(text.contains(":Usage=\""));
        assertTrue(text.contains("TimestampTrace"));
        // A space directly before Id would mean an unprefixed attribute; the leading space keeps
        // the prefixed form above from matching.
        assertFalse(text.contains(" Id=\""));
    }

    @Test
    public void faultWithoutFaultcodeIsReported() throws Exception {
        // faultstring is unqualified, as SOAP 1.1 fault children are; the missing faultcode is
        // what should make parsing fail.
        String doc = "<S:Fault xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<faultstring>no code</faultstring></S:Fault>";
        xml.assertRejected(doc);
    }
}
