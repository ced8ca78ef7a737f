package com.sun.identity.liberty.ws.common.jaxb.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;

import java.math.BigInteger;

import org.junit.Test;

public class AuthenticationContextTest {

    private static final String PATH = "com.sun.identity.liberty.ws.common.jaxb.ac";

    @Test
    public void readsWritesAndReadsBack() throws Exception {
        AuthenticationContextStatementElement statement =
                (AuthenticationContextStatementElement) RoundTrip.read(PATH, "authentication-context-statement.xml");
        check(statement);
        String xml = RoundTrip.write(PATH, statement);
        assertTrue(xml, xml.contains("ID=\"acs1\""));
        AuthenticationContextStatementElement again = (AuthenticationContextStatementElement) RoundTrip.parse(PATH, xml);
        check(again);
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    private static void check(AuthenticationContextStatementType statement) {
        assertEquals("acs1", statement.getID());
        IdentificationType identification = statement.getIdentification();
        assertEquals("verinymity", identification.getNym());
        assertEquals("primary", identification.getPhysicalVerification().getCredentialLevel());
        assertNotNull(identification.getWrittenConsent());

        PrivateKeyProtectionType key = statement.getTechnicalProtection().getPrivateKeyProtection();
        ActivationPinType pin = key.getKeyActivation().getActivationPin();
        assertEquals(BigInteger.valueOf(4), pin.getLength().getMin());
        assertEquals(BigInteger.valueOf(8), pin.getLength().getMax());
        assertEquals("PT1H", pin.getActivationLimit().getActivationLimitDuration().getDuration());
        assertEquals("smartcard", key.getKeyStorage().getMedium());
        assertFalse(key.getKeySharing().isSharing());

        assertNotNull(statement.getOperationalProtection().getSecurityAudit().getSwitchAudit());
        AuthenticationMethodType method = statement.getAuthenticationMethod();
        assertNotNull(method.getPrincipalAuthenticationMechanism().getSmartcard());
        assertNotNull(method.getAuthenticator().getDigSig());
        assertNotNull(method.getAuthenticatorTransportProtocol().getIPSec());
        assertEquals("urn:example:agreement",
                ((GoverningAgreementRefType) statement.getGoverningAgreements().getGoverningAgreementRef().get(0))
                        .getGoverningAgreementRef());
    }

    @Test
    public void eachTransportProtocolKeepsItsElement() throws Exception {
        String[] names = {"WTLS", "MobileNetworkNoEncryption", "IPSec"};
        for (int i = 0; i < names.length; i++) {
            String xml = "<ac:AuthenticatorTransportProtocol xmlns:ac='urn:liberty:ac:2003-08'><ac:" + names[i]
                    + "/></ac:AuthenticatorTransportProtocol>";
            AuthenticatorTransportProtocolType protocol = (AuthenticatorTransportProtocolType) RoundTrip.parse(PATH, xml);
            Object[] parts = {protocol.getWTLS(), protocol.getMobileNetworkNoEncryption(), protocol.getIPSec()};
            for (int j = 0; j < parts.length; j++) {
                assertEquals(names[i] + " read as " + names[j], i == j, parts[j] != null);
            }
            String out = RoundTrip.write(PATH, protocol);
            assertTrue(out, out.contains("<" + names[i] + "/>"));
        }
    }
}
