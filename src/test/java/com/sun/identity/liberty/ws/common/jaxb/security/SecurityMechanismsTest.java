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
        ProxyInfoConfirmationDataElement data =
                (ProxyInfoConfirmationDataElement) RoundTrip.read(PATH, "proxy-info-confirmation.xml");
        check(data);
        String xml = RoundTrip.write(PATH, data);
        assertTrue(xml, xml.contains("id=\"pic1\""));
        ProxyInfoConfirmationDataElement again = (ProxyInfoConfirmationDataElement) RoundTrip.parse(PATH, xml);
        check(again);
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    private static void check(ProxyInfoConfirmationType data) {
        assertEquals("pic1", data.getId());
        assertEquals("a1", data.getAssertionIDReference());
        assertEquals("https://wsc.example.com", data.getIssuer());
        assertEquals(2026, data.getIssueInstant().get(java.util.Calendar.YEAR));
        assertEquals("sig2", data.getSignature().getId());
    }

    @Test
    public void proxyTransitedStatementTakesAProxySubject() throws Exception {
        ProxyTransitedStatementElement statement =
                (ProxyTransitedStatementElement) RoundTrip.read(PATH, "proxy-transited-statement.xml");
        assertEquals("wsc-proxy", statement.getSubject().getNameIdentifier().getValue());
        String xml = RoundTrip.write(PATH, statement);
        assertTrue(xml, xml.contains("ProxySubject"));
        ProxyTransitedStatementElement again = (ProxyTransitedStatementElement) RoundTrip.parse(PATH, xml);
        assertEquals("https://idp.example.com", again.getSubject().getNameIdentifier().getNameQualifier());
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    @Test
    public void validityRestrictionConditionAndMessageAuthentication() throws Exception {
        String xml = "<sec:ValidityRestrictionCondition xmlns:sec='urn:liberty:sec:2003-08'>"
                + "<sec:NumberOfUses>3</sec:NumberOfUses></sec:ValidityRestrictionCondition>";
        ValidityRestrictionConditionElement condition = (ValidityRestrictionConditionElement) RoundTrip.parse(PATH, xml);
        assertEquals(BigInteger.valueOf(3), condition.getNumberOfUses());
        String out = RoundTrip.write(PATH, condition);
        assertEquals(BigInteger.valueOf(3),
                ((ValidityRestrictionConditionElement) RoundTrip.parse(PATH, out)).getNumberOfUses());

        xml = "<sec:MessageAuthentication xmlns:sec='urn:liberty:sec:2003-08' xmlns:x='urn:example'>"
                + "x:ClientTLS</sec:MessageAuthentication>";
        MessageAuthenticationElement message = (MessageAuthenticationElement) RoundTrip.parse(PATH, xml);
        assertEquals(new QName("urn:example", "ClientTLS"), message.getValue());
        out = RoundTrip.write(PATH, message);
        assertEquals(message.getValue(), ((MessageAuthenticationElement) RoundTrip.parse(PATH, out)).getValue());
    }
}
