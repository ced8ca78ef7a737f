/*
 * Checks that Liberty security elements bind correctly. The first two tests read a resource
 * through RoundTrip.readBack with a checker, then search the returned XML text. The third test
 * parses two inline snippets and passes each to RoundTrip.writeBack with a one-line assertion.
 */
package com.sun.identity.liberty.ws.common.jaxb.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.junit.Test;

public class SecurityMechanismsTest {

    private static final String PATH = "com.sun.identity.liberty.ws.common.jaxb.security";

    @Test
    public void proxyInfoConfirmationReadsWritesAndReadsBack() throws Exception {
        // The string readBack returns is what the final assertion searches for the id attribute.
        String xml = RoundTrip.readBack(PATH, "proxy-info-confirmation.xml", SecurityMechanismsTest::check);
        assertTrue(xml, xml.contains("id=\"pic1\""));
    }

    private static void check(ProxyInfoConfirmationType data) {
        assertEquals("pic1", data.getId());
        assertEquals("a1", data.getAssertionIDReference());
        assertEquals("https://wsc.example.com", data.getIssuer());
        // IssueInstant comes back as a Calendar, and only its year field is checked.
        assertEquals(2026, data.getIssueInstant().get(java.util.Calendar.YEAR));
        assertEquals("sig2", data.getSignature().getId());
    }

    @Test
    public void proxyTransitedStatementTakesAProxySubject() throws Exception {
        // The lambda's parameter type chooses the class the checker receives.
        String xml = RoundTrip.readBack(PATH, "proxy-transited-statement.xml", (ProxyTransitedStatementElement s) -> {
            assertEquals("wsc-proxy", s.getSubject().getNameIdentifier().getValue());
            assertEquals("https://idp.example.com", s.getSubject().getNameIdentifier().getNameQualifier());
        });
        // The written XML must still name the subject element ProxySubject.
        assertTrue(xml, xml.contains("ProxySubject"));
    }

    @Test
    public void validityRestrictionConditionAndMessageAuthentication() throws Exception {
        // NumberOfUses text 3 should arrive as a BigInteger.
        String xml = "<sec:ValidityRestrictionCondition xmlns:sec='urn:liberty:sec:2003-08'>"
                + "<sec:NumberOfUses>3</sec:NumberOfUses></sec:ValidityRestrictionCondition>";
        RoundTrip.writeBack(PATH, (ValidityRestrictionConditionElement) RoundTrip.parse(PATH, xml),
                condition -> assertEquals(BigInteger.valueOf(3), condition.getNumberOfUses()));

        // The content is the prefixed name x:ClientTLS, and x is bound on the same element to
        // urn:example.
        xml = "<sec:MessageAuthentication xmlns:sec='urn:liberty:sec:2003-08' xmlns:x='urn:example'>"
                + "x:ClientTLS</sec:MessageAuthentication>";
        // The value is resolved to a QName through the in-scope prefix, so the namespace URI is
        // compared rather than the prefix.
        RoundTrip.writeBack(PATH, (MessageAuthenticationElement) RoundTrip.parse(PATH, xml),
                message -> assertEquals(new QName("urn:example", "ClientTLS"), message.getValue()));
    }
}
