package com.sun.identity.liberty.ws.common.jaxb.assertion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;
import com.sun.identity.liberty.ws.common.jaxb.protocol.AuthorizationDecisionQueryType;
import com.sun.identity.liberty.ws.common.jaxb.protocol.RequestElement;
import com.sun.identity.liberty.ws.common.jaxb.protocol.RequestType;
import com.sun.identity.liberty.ws.common.jaxb.protocol.ResponseType;
import com.sun.identity.liberty.ws.common.jaxb.ps.AuthenticationStatementType;

import java.math.BigInteger;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

public class SamlAssertionTest {

    private static final String PATH = "com.sun.identity.liberty.ws.common.jaxb.assertion"
            + ":com.sun.identity.liberty.ws.common.jaxb.protocol";

    @Test
    public void assertionReadsWritesAndReadsBack() throws Exception {
        AssertionElement assertion = (AssertionElement) RoundTrip.read(PATH, "saml-assertion.xml");
        checkAssertion(assertion);
        String xml = RoundTrip.write(PATH, assertion);
        AssertionElement again = (AssertionElement) RoundTrip.parse(PATH, xml);
        checkAssertion(again);
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    private static void checkAssertion(AssertionType assertion) {
        assertEquals("a1", assertion.getAssertionID());
        assertEquals("https://idp.example.com", assertion.getIssuer());
        assertEquals(BigInteger.ZERO, assertion.getMinorVersion());
        List conditions = assertion.getConditions().getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition();
        assertEquals(2, conditions.size());
        assertEquals("https://sp.example.com",
                ((AudienceRestrictionConditionType) conditions.get(0)).getAudience().get(0));
        assertTrue(conditions.get(1) instanceof DoNotCacheConditionElement);

        List statements = assertion.getStatementOrSubjectStatementOrAuthenticationStatement();
        AuthenticationStatementType authn = (AuthenticationStatementType) statements.get(0);
        assertEquals("s1", authn.getSessionIndex());
        assertEquals("u1", authn.getSubject().getNameIdentifier().getValue());
        AttributeStatementType attributes = (AttributeStatementType) statements.get(1);
        AttributeType mail = (AttributeType) attributes.getAttribute().get(0);
        assertEquals("mail", mail.getAttributeName());
        assertEquals("urn:example:attrs", mail.getAttributeNamespace());
        assertEquals(1, mail.getAttributeValue().size());
    }

    @Test
    public void authorizationDecisionQueryWithRespondWith() throws Exception {
        RequestElement request = (RequestElement) RoundTrip.read(PATH, "saml-request.xml");
        checkRequest(request);
        String xml = RoundTrip.write(PATH, request);
        RequestElement again = (RequestElement) RoundTrip.parse(PATH, xml);
        checkRequest(again);
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    private static void checkRequest(RequestType request) {
        assertEquals("q1", request.getRequestID());
        assertEquals(new QName("urn:oasis:names:tc:SAML:1.0:assertion", "AuthorizationDecisionStatement"),
                request.getRespondWith().get(0));
        AuthorizationDecisionQueryType query = request.getAuthorizationDecisionQuery();
        assertEquals("https://sp.example.com/report", query.getResource());
        assertEquals("u1", query.getSubject().getNameIdentifier().getValue());
        ActionType action = (ActionType) query.getAction().get(0);
        assertEquals("urn:oasis:names:tc:SAML:1.0:action:ghpp", action.getNamespace());
        assertEquals("GET", action.getValue());
    }

    @Test
    public void responseCarriesItsIdentifiersAndStatus() throws Exception {
        String xml = "<samlp:Response xmlns:samlp='urn:oasis:names:tc:SAML:1.0:protocol' ResponseID='r1'"
                + " InResponseTo='q1' MajorVersion='1' MinorVersion='0' IssueInstant='2026-01-02T03:04:05Z'"
                + " Recipient='https://sp.example.com'><samlp:Status><samlp:StatusCode Value='samlp:Success'/>"
                + "</samlp:Status></samlp:Response>";
        ResponseType response = (ResponseType) RoundTrip.parse(PATH, xml);
        assertEquals("r1", response.getResponseID());
        assertEquals("q1", response.getInResponseTo());
        assertEquals("https://sp.example.com", response.getRecipient());
        assertEquals("Success", response.getStatus().getStatusCode().getValue().getLocalPart());
        String out = RoundTrip.write(PATH, response);
        assertTrue(out, out.contains("ResponseID=\"r1\""));
        assertEquals(out, RoundTrip.write(PATH, RoundTrip.parse(PATH, out)));
    }
}
