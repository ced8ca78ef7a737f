/*
 * Checks that the interaction service binding reads an InteractionRequest and a Status from a SOAP
 * body after a write and read-back. The request carries a resource ID, a KeyInfo and one inquiry
 * with a Text prompt. The Status holds a nested status.
 */
package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.KeyNameElement;
import com.sun.identity.liberty.ws.interaction.jaxb.InquiryType;
import com.sun.identity.liberty.ws.interaction.jaxb.InteractionRequestElement;
import com.sun.identity.liberty.ws.interaction.jaxb.StatusElement;
import com.sun.identity.liberty.ws.interaction.jaxb.StatusType;
import com.sun.identity.liberty.ws.interaction.jaxb.TextElement;

/** Interaction service InteractionRequest with a Text inquiry, and a Status. */
public class InteractionTest {

    private static final String IS = "urn:liberty:is:2003-08";

    /**
     * disco.jaxb supplies ResourceID, and common.jaxb.xmlsig supplies KeyInfo and its KeyName
     * content.
     */
    private final IdWsfXml xml = new IdWsfXml("interaction.jaxb", "disco.jaxb", "common.jaxb.xmlsig");

    @Test
    public void requestAndStatusReadWriteAndReadBack() throws Exception {
        EnvelopeElement env = xml.envelope("wsf-envelope-interaction.xml");
        List body = env.getBody().getAny();

        InteractionRequestElement request = (InteractionRequestElement) body.get(0);
        assertEquals("ir1", request.getId());
        // The language attribute is a list of tokens and reads as a list of strings in document
        // order.
        assertEquals(Arrays.asList("en", "fr"), request.getLanguage());
        // Integer-typed values read as BigInteger, so they are compared with BigInteger.valueOf;
        // equals against an Integer or Long would not match.
        assertEquals(BigInteger.valueOf(60), request.getMaxInteractTime());
        assertEquals("no", request.getSigned());
        assertEquals("urn:example:resource:42", request.getResourceID().getValue());
        assertEquals("requester", ((KeyNameElement) request.getKeyInfo().getContent().get(0)).getValue());

        InquiryType inquiry = (InquiryType) request.getInquiry().get(0);
        assertEquals("Allow access", inquiry.getTitle());
        // The inquiry's Select, Confirm and Text children share one list in document order; here
        // the first entry is the Text prompt.
        TextElement text = (TextElement) inquiry.getSelectOrConfirmOrText().get(0);
        assertEquals("pin", text.getName());
        assertEquals(BigInteger.valueOf(4), text.getMinChars());
        assertEquals(BigInteger.valueOf(8), text.getMaxChars());
        assertEquals("[0-9]*", text.getFormat());
        assertEquals("Your PIN", text.getLabel());
        // The Text element's value attribute is its default input, compared as a plain string.
        assertEquals("0000", text.getValue());

        StatusElement status = (StatusElement) body.get(1);
        assertEquals(new QName(IS, "OK"), status.getCode());
        assertEquals("done", status.getComment());
        // The nested status is a StatusType inside the outer StatusElement, with its own QName
        // code.
        assertEquals(new QName(IS, "Cancel"), ((StatusType) status.getStatus().get(0)).getCode());
    }
}
