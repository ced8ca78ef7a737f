/*
 * Checks that the generated SOAP serializers for the security token manager's messages encode and
 * decode through one SOAPCodec built from that interface's serializer registry. One test passes a
 * request and a response struct for each operation to codec.roundTrip, each paired with the
 * element name of its message. A second test pushes both exception types through a single fault
 * serializer. A third parses a hand-written fault whose exception and message sit in separate
 * multi-ref items linked by href. JUnit creates a new test instance per method, so the tests never
 * share a codec.
 */
package com.sun.identity.liberty.ws.security;

import static org.junit.Assert.assertEquals;

import com.sun.identity.saml.SOAPCodec;
import com.sun.identity.saml.common.SAMLException;

import java.text.MessageFormat;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.soap.SOAPConstants;
import org.braledex.openam.sdk.com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import org.junit.Test;

public class SecurityTokenManagerIFTest {
    /**
     * Built from the generated registry so that lookups by struct type and element name resolve to
     * the generated serializers under test.
     */
    private final SOAPCodec codec = new SOAPCodec(new SecurityTokenManagerIF_SerializerRegistry().getRegistry());

    @Test
    public void requestsAndResponsesRoundTrip() throws Exception {
        // Structs with setters get non-empty values so the encoded form carries content; the rest
        // go through with their default member values.
        SecurityTokenManagerIF_initialization_RequestStruct init = new SecurityTokenManagerIF_initialization_RequestStruct();
        init.setString_1("credential");
        codec.roundTrip(init, "initialization");
        codec.roundTrip(new SecurityTokenManagerIF_initialization_ResponseStruct(), "initializationResponse");
        SecurityTokenManagerIF_setCertificate_RequestStruct setCert = new SecurityTokenManagerIF_setCertificate_RequestStruct();
        setCert.setString_1("signer");
        setCert.setBoolean_2(true);
        codec.roundTrip(setCert, "setCertificate");
        codec.roundTrip(new SecurityTokenManagerIF_setCertificate_ResponseStruct(), "setCertificateResponse");
        codec.roundTrip(new SecurityTokenManagerIF_checkForLocal_RequestStruct(), "checkForLocal");
        codec.roundTrip(new SecurityTokenManagerIF_checkForLocal_ResponseStruct(), "checkForLocalResponse");
        codec.roundTrip(new SecurityTokenManagerIF_getX509CertificateToken_RequestStruct(), "getX509CertificateToken");
        SecurityTokenManagerIF_getX509CertificateToken_ResponseStruct x509 = new SecurityTokenManagerIF_getX509CertificateToken_ResponseStruct();
        // The markup-like result puts angle brackets inside an encoded string member, and these
        // have to be escaped when written as XML.
        x509.setResult("<wsse:BinarySecurityToken/>");
        codec.roundTrip(x509, "getX509CertificateTokenResponse");
        SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct authn = new SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct();
        authn.setString_1("urn:name");
        codec.roundTrip(authn, "getSAMLAuthenticationToken");
        SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct authnResult = new SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct();
        authnResult.setResult("assertion");
        codec.roundTrip(authnResult, "getSAMLAuthenticationTokenResponse");
        SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct authz = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct();
        authz.setString_1("sender");
        authz.setString_2("invocator");
        authz.setString_3("resource");
        authz.setBoolean_4(true);
        // Boolean_5 is left unset, so one member between two set booleans travels with its default
        // value.
        authz.setBoolean_6(true);
        authz.setString_7("recipient");
        codec.roundTrip(authz, "getSAMLAuthorizationToken");
        SecurityTokenManagerIF_getSAMLAuthorizationToken_ResponseStruct authzResult = new SecurityTokenManagerIF_getSAMLAuthorizationToken_ResponseStruct();
        authzResult.setResult("token");
        codec.roundTrip(authzResult, "getSAMLAuthorizationTokenResponse");
    }

    @Test
    public void faultCarriesEitherException() throws Exception {
        // One serializer instance is reused for both exceptions, so the fault detail alone has to
        // tell SecurityTokenException from SAMLException.
        SOAPFaultInfoSerializer fault = new SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPSerializer(true, false);
        codec.faultRoundTrip(fault, new SecurityTokenException("no token"));
        codec.faultRoundTrip(fault, new SAMLException("bad name"));
    }

    @Test
    public void exceptionReferringToMultiRefValuesIsBuiltWhenRead() throws Exception {
        SOAPFaultInfoSerializer fault = new SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPSerializer(true, false);
        // The direct read below goes around the codec's helper methods, so the serializer is first
        // initialised by hand against the same registry.
        fault.initialize(codec.registry);
        // The detail element only refers to item id1 by href, and id1's message refers to item
        // id2, so the exception can be built only once both references resolve during the read.
        // The assertion confirms the text from id2 reached the exception's message.
        SOAPFaultInfo info = (SOAPFaultInfo) SOAPCodec.read(fault, SOAPConstants.QNAME_SOAP_FAULT, MessageFormat.format(SOAPCodec.DOCUMENT,
            "<env:Fault" + SOAPCodec.ENCODED + "><faultcode>env:Server</faultcode><faultstring>failed</faultstring><detail>"
            + "<ns1:SecurityTokenException href=\"#id1\"/></detail></env:Fault><item" + SOAPCodec.ENCODED + " id=\"id1\"><message href=\"#id2\"/>"
            + "</item><item" + SOAPCodec.ENCODED + " id=\"id2\" xsi:type=\"xsd:string\">no token</item>"));
        assertEquals("no token", ((SecurityTokenException) info.getDetail()).getMessage());
    }
}
