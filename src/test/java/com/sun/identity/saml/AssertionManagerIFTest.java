/*
 * Exercises the generated SOAP serializers of the assertion manager interface through a SOAPCodec
 * built from that interface's registry. Request and response structs for each operation go through
 * codec.roundTrip with their element names, and three fault serializers each carry a
 * SAMLException. Two tests drive the getAssertion2 request serializer directly. One reads a member
 * given as an href to a multi-ref item. The other splices a stray element in after the members and
 * expects a DeserializationException that names it.
 */
package com.sun.identity.saml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.identity.saml.common.SAMLException;

import java.text.MessageFormat;

import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.DeserializationException;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import org.junit.Test;

public class AssertionManagerIFTest {
    private final SOAPCodec codec = new SOAPCodec(new AssertionManagerIF_SerializerRegistry().getRegistry());
    /**
     * Qualified name of the getAssertion2 element in the WSDL namespace, used for both the direct
     * write and the direct reads; the codec helpers take the bare local name instead.
     */
    private final QName getAssertion2 = new QName(SOAPCodec.WSDL, "getAssertion2");

    @Test
    public void requestsAndResponsesRoundTrip() throws Exception {
        AssertionManagerIF_createAssertion_RequestStruct create = new AssertionManagerIF_createAssertion_RequestStruct();
        create.setString_1("token-1");
        codec.roundTrip(create, "createAssertion");
        AssertionManagerIF_createAssertion_ResponseStruct created = new AssertionManagerIF_createAssertion_ResponseStruct();
        // An attribute with quotes inside the result string means both angle brackets and quote
        // characters must survive encoding as text.
        created.setResult("<saml:Assertion AssertionID=\"a1\"/>");
        codec.roundTrip(created, "createAssertionResponse");
        AssertionManagerIF_getAssertion2_RequestStruct get = new AssertionManagerIF_getAssertion2_RequestStruct();
        get.setString_1("a1");
        // The URL holds ? and &, and the & has to be escaped as an entity on write and restored on
        // read for the value to match.
        get.setString_2("https://sp.example.com/?a=1&b=2");
        codec.roundTrip(get, "getAssertion2");
        AssertionManagerIF_getAssertion2_ResponseStruct got = new AssertionManagerIF_getAssertion2_ResponseStruct();
        got.setResult("<saml:Assertion AssertionID=\"a1\"/>");
        codec.roundTrip(got, "getAssertion2Response");
        AssertionManagerIF_getAssertionByIdRef2_RequestStruct byRef = new AssertionManagerIF_getAssertionByIdRef2_RequestStruct();
        byRef.setString_1("ref-1");
        byRef.setString_2("dest");
        codec.roundTrip(byRef, "getAssertionByIdRef2");
        AssertionManagerIF_getAssertionByIdRef2_ResponseStruct byRefResult = new AssertionManagerIF_getAssertionByIdRef2_ResponseStruct();
        byRefResult.setResult("assertion");
        codec.roundTrip(byRefResult, "getAssertionByIdRef2Response");
        AssertionManagerIF_getAssertionByIdRefToken_RequestStruct byToken = new AssertionManagerIF_getAssertionByIdRefToken_RequestStruct();
        byToken.setString_1("ref-2");
        codec.roundTrip(byToken, "getAssertionByIdRefToken");
        AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct byTokenResult = new AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct();
        byTokenResult.setResult("assertion");
        codec.roundTrip(byTokenResult, "getAssertionByIdRefTokenResponse");
    }

    @Test
    public void faultsCarrySAMLException() throws Exception {
        // Each listed fault serializer gets the same SAMLException, so all three are checked
        // against one payload.
        for (SOAPFaultInfoSerializer fault : new SOAPFaultInfoSerializer[] {
                new AssertionManagerIF_createAssertion_Fault_SOAPSerializer(true, false),
                new AssertionManagerIF_getAssertion2_Fault_SOAPSerializer(true, false),
                new AssertionManagerIF_getAssertionByIdRefToken_Fault_SOAPSerializer(true, false)}) {
            codec.faultRoundTrip(fault, new SAMLException("no assertion"));
        }
    }

    @Test
    public void memberReferringToMultiRefValueIsSetByBuilder() throws Exception {
        // Looks up the serializer for the struct type under the getAssertion2 name, the same
        // pairing the round-trip test uses.
        CombinedSerializer serializer = codec.serializer(AssertionManagerIF_getAssertion2_RequestStruct.class, "getAssertion2");
        // String_1 is only an href to item id1, which follows the body element, so its value
        // arrives after String_2 has already been read. The struct must still end up with a1 and d
        // in their own members.
        AssertionManagerIF_getAssertion2_RequestStruct get = (AssertionManagerIF_getAssertion2_RequestStruct) SOAPCodec.read(serializer, getAssertion2,
            MessageFormat.format(SOAPCodec.DOCUMENT, "<ns1:getAssertion2" + SOAPCodec.ENCODED + "><String_1 href=\"#id1\"/><String_2>d</String_2>"
                + "</ns1:getAssertion2><item" + SOAPCodec.ENCODED + " id=\"id1\" xsi:type=\"xsd:string\">a1</item>"));
        assertEquals("a1", get.getString_1());
        assertEquals("d", get.getString_2());
    }

    @Test
    public void unexpectedElementAfterMembersIsRefused() throws Exception {
        CombinedSerializer serializer = codec.serializer(AssertionManagerIF_getAssertion2_RequestStruct.class, "getAssertion2");
        AssertionManagerIF_getAssertion2_RequestStruct get = new AssertionManagerIF_getAssertion2_RequestStruct();
        get.setString_1("a1");
        String xml = SOAPCodec.write(serializer, get, getAssertion2);
        // Everything from the last closing tag on is kept, and a second String_1 is inserted just
        // before it, after the members that were already written.
        int end = xml.lastIndexOf("</");
        try {
            SOAPCodec.read(serializer, getAssertion2, xml.substring(0, end) + "<String_1>a2</String_1>" + xml.substring(end));
            fail();
        } catch (DeserializationException e) {
            // The message is passed as the assertion text so a failure shows it, and it must name
            // String_1, the element that arrived out of place.
            assertTrue(e.getMessage(), e.getMessage().contains("String_1"));
        }
    }
}
