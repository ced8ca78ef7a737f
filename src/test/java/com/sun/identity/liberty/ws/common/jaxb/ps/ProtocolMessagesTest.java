/*
 * Checks that Liberty ID-FF protocol messages in the ps package bind correctly by reading each
 * message and asserting its fields. The envelope, logout and register tests hand a resource name
 * and a typed checker method to RoundTrip.readBack. The last two tests parse inline XML with
 * RoundTrip.parse, then check the result directly or through RoundTrip.writeBack. Lists from the
 * generated getters are raw, so each item is cast to its element type before it is read.
 */
package com.sun.identity.liberty.ws.common.jaxb.ps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;
import com.sun.identity.liberty.ws.common.jaxb.assertion.AssertionIDReferenceElement;
import com.sun.identity.liberty.ws.common.jaxb.assertion.NameIdentifierType;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;

public class ProtocolMessagesTest {

    /**
     * Context path for the ps package alone; the response-envelope and extension tests append the
     * assertion package to it with a colon.
     */
    private static final String PATH = "com.sun.identity.liberty.ws.common.jaxb.ps";

    @Test
    public void authnRequestEnvelope() throws Exception {
        RoundTrip.readBack(PATH, "authn-request-envelope.xml", ProtocolMessagesTest::checkEnvelope);
    }

    /**
     * The envelope carries its own IsPassive and IDPList, separate from the wrapped
     * AuthnRequest's, so each level is asserted on its own.
     */
    private static void checkEnvelope(AuthnRequestEnvelopeType envelope) {
        assertEquals("https://sp.example.com/acs", envelope.getAssertionConsumerServiceURL());
        assertEquals("Example SP", envelope.getProviderName());
        assertTrue(envelope.isIsPassive());
        IDPListType list = envelope.getIDPList();
        assertEquals("https://sp.example.com/idps", list.getGetComplete());
        assertEquals(2, list.getIDPEntries().getIDPEntry().size());
        // Items come out of a raw List, so the cast picks the entry type; index 0 is the first of
        // the two entries counted just above.
        IDPEntryType first = (IDPEntryType) list.getIDPEntries().getIDPEntry().get(0);
        assertEquals("One", first.getProviderName());
        assertEquals("https://idp1.example.com/sso", first.getLoc());

        AuthnRequestType request = envelope.getAuthnRequest();
        assertEquals("r1", request.getRequestID());
        // MinorVersion is exposed as a BigInteger, so it is compared with BigInteger.valueOf(2)
        // rather than with an int.
        assertEquals(BigInteger.valueOf(2), request.getMinorVersion());
        assertEquals("urn:liberty:consent:obtained", request.getConsent());
        assertEquals("https://aff.example.com", request.getAffiliationID());
        assertEquals("federated", request.getNameIDPolicy());
        assertTrue(request.isForceAuthn());
        // The request's IsPassive is false while the envelope's was true, which shows the two
        // attributes are bound independently.
        assertFalse(request.isIsPassive());
        assertEquals("http://projectliberty.org/profiles/brws-post", request.getProtocolProfile());
        assertEquals("state1", request.getRelayState());
        RequestAuthnContextType context = request.getRequestAuthnContext();
        assertEquals("minimum", context.getAuthnContextComparison());
        assertEquals(1, context.getAuthnContextClassRef().size());
        ScopingType scoping = request.getScoping();
        assertEquals(BigInteger.ONE, scoping.getProxyCount());
        // This IDPList sits inside Scoping, not at the envelope level, and its first entry is
        // identified by ProviderID rather than by Loc.
        IDPEntryType entry = (IDPEntryType) scoping.getIDPList().getIDPEntries().getIDPEntry().get(0);
        assertEquals("https://idp2.example.com", entry.getProviderID());
    }

    @Test
    public void authnResponseEnvelope() throws Exception {
        // The assertion package is added after a colon so the SAML AssertionIDReference elements
        // held inside each Extension can be bound.
        RoundTrip.readBack(PATH + ":com.sun.identity.liberty.ws.common.jaxb.assertion", "authn-response-envelope.xml",
                ProtocolMessagesTest::checkResponseEnvelope);
    }

    private static void checkResponseEnvelope(AuthnResponseEnvelopeType envelope) {
        List extensions = envelope.getExtension();
        assertEquals(2, extensions.size());
        // The loop expects extension i to hold "x" + (i + 1), so the first holds x1 and the second
        // x2, in document order.
        for (int i = 0; i < 2; i++) {
            Object any = ((ExtensionType) extensions.get(i)).getAny().get(0);
            assertEquals("x" + (i + 1), ((AssertionIDReferenceElement) any).getValue());
        }
        assertEquals("https://sp.example.com/acs", envelope.getAssertionConsumerServiceURL());
        AuthnResponseType response = envelope.getAuthnResponse();
        assertEquals("p1", response.getResponseID());
        assertEquals("r1", response.getInResponseTo());
        // The status code value is a QName, and only its local part is compared, so its namespace
        // is not checked.
        assertEquals("Success", response.getStatus().getStatusCode().getValue().getLocalPart());
        assertEquals("https://idp.example.com", response.getProviderID());
        assertEquals("state1", response.getRelayState());
    }

    @Test
    public void logoutRequest() throws Exception {
        RoundTrip.readBack(PATH, "logout-request.xml", ProtocolMessagesTest::checkLogout);
    }

    private static void checkLogout(LogoutRequestType request) {
        assertEquals("l1", request.getRequestID());
        assertEquals("urn:liberty:consent:unavailable", request.getConsent());
        assertEquals("https://sp.example.com", request.getProviderID());
        NameIdentifierType name = request.getNameIdentifier();
        assertEquals("a1b2c3", name.getValue());
        assertEquals("https://idp.example.com", name.getNameQualifier());
        assertEquals("s1", request.getSessionIndex());
        assertEquals("back", request.getRelayState());
    }

    @Test
    public void registerNameIdentifierRequest() throws Exception {
        RoundTrip.readBack(PATH, "register-name-identifier-request.xml", ProtocolMessagesTest::checkRegister);
    }

    private static void checkRegister(RegisterNameIdentifierRequestType request) {
        assertEquals("n1", request.getRequestID());
        assertEquals("new-id", request.getIDPProvidedNameIdentifier().getValue());
        assertEquals("urn:liberty:iff:nameid:federated", request.getIDPProvidedNameIdentifier().getFormat());
        assertEquals("sp-id", request.getSPProvidedNameIdentifier().getValue());
        assertEquals("old-id", request.getOldProvidedNameIdentifier().getValue());
        assertEquals("r", request.getRelayState());
    }

    @Test
    public void encryptableNameIdentifierStandsForTheSamlOne() throws Exception {
        // Inline LogoutRequest whose name element is lib:EncryptableNameIdentifier, carrying a
        // Nonce attribute, in place of a plain NameIdentifier.
        String xml = "<lib:LogoutRequest xmlns:lib='urn:liberty:iff:2003-08' RequestID='l2' MajorVersion='1'"
                + " MinorVersion='2' IssueInstant='2026-01-02T03:04:05Z'><lib:ProviderID>https://sp</lib:ProviderID>"
                + "<lib:EncryptableNameIdentifier Nonce='n'>x</lib:EncryptableNameIdentifier></lib:LogoutRequest>";
        // getNameIdentifier hands back an EncryptableNameIdentifierType, so the cast and getNonce
        // succeed only if the element was bound to that subtype.
        String out = RoundTrip.writeBack(PATH, (LogoutRequestType) RoundTrip.parse(PATH, xml),
                request -> assertEquals("n", ((EncryptableNameIdentifierType) request.getNameIdentifier()).getNonce()));
        // The written text must keep the element name, its Nonce and its content x; the output is
        // passed as the failure message.
        assertTrue(out, out.contains("EncryptableNameIdentifier Nonce=\"n\">x<"));
    }

    @Test
    public void extensionCarriesElementsOfOtherNamespaces() throws Exception {
        String path = PATH + ":com.sun.identity.liberty.ws.common.jaxb.assertion";
        // The SAML element sits inside lib:Extension and is declared in its own namespace;
        // Extension comes before ProviderID.
        String xml = "<lib:AuthnRequest xmlns:lib='urn:liberty:iff:2003-08' RequestID='r2' MajorVersion='1'"
                + " MinorVersion='2' IssueInstant='2026-01-02T03:04:05Z'><lib:Extension>"
                + "<saml:AssertionIDReference xmlns:saml='urn:oasis:names:tc:SAML:1.0:assertion'>a9</saml:AssertionIDReference>"
                + "</lib:Extension><lib:ProviderID>https://sp</lib:ProviderID></lib:AuthnRequest>";
        AuthnRequestType request = (AuthnRequestType) RoundTrip.parse(path, xml);
        ExtensionType extension = (ExtensionType) request.getExtension().get(0);
        // The first item of the Extension's any-list is the bound SAML element, and a9 is its text
        // value.
        assertEquals("a9", ((AssertionIDReferenceElement) extension.getAny().get(0)).getValue());
        assertEquals("https://sp", request.getProviderID());
    }
}
