package com.sun.identity.liberty.ws;

import static org.junit.Assert.fail;

import javax.xml.bind.UnmarshalException;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;
import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;

/** The ID-WSF test documents: SOAP envelopes read, written and read back through one context path. */
final class IdWsfXml {

    /**
     * A colon-separated package list for JAXBContext.newInstance. The SOAP envelope package always
     * comes first.
     */
    private final String contextPath;

    /** @param packages the binding packages under com.sun.identity.liberty.ws, besides the SOAP envelope */
    IdWsfXml(String... packages) {
        // Example: new IdWsfXml("disco.jaxb") gives
        // "com.sun.identity.liberty.ws.common.jaxb.soap:com.sun.identity.liberty.ws.disco.jaxb".
        StringBuilder path = new StringBuilder("com.sun.identity.liberty.ws.common.jaxb.soap");
        for (String p : packages) {
            path.append(":com.sun.identity.liberty.ws.").append(p);
        }
        contextPath = path.toString();
    }

    /** Reads a test envelope, writes it, reads the text back and checks that the copy writes the same text. */
    EnvelopeElement envelope(String resource) throws Exception {
        // Parses the written text rather than the resource, so callers assert on what survived a
        // write and a read.
        return (EnvelopeElement) RoundTrip.parse(contextPath, written(resource));
    }

    String written(String resource) throws Exception {
        // The check is empty. Callers assert afterwards on the copy from envelope.
        return RoundTrip.readBack(contextPath, resource, read -> { });
    }

    /**
     * Only UnmarshalException counts as a rejection. Any other exception propagates, and a
     * successful read fails explicitly.
     */
    void assertRejected(String text) throws Exception {
        try {
            RoundTrip.parse(contextPath, text);
            fail("accepted: " + text);
        } catch (UnmarshalException expected) {
        }
    }
}
