package com.sun.identity.liberty.ws.common.jaxb;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

/**
 * Reads a test document of the Liberty group through JAXBContext and writes
 * a binding object back, as a caller of the library does.
 */
public final class RoundTrip {

    private RoundTrip() {
    }

    public static Object read(String contextPath, String resource) throws Exception {
        InputStream in = RoundTrip.class.getResourceAsStream("/liberty/" + resource);
        try {
            return JAXBContext.newInstance(contextPath).createUnmarshaller().unmarshal(in);
        } finally {
            in.close();
        }
    }

    public static Object parse(String contextPath, String xml) throws Exception {
        return JAXBContext.newInstance(contextPath).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)));
    }

    public static String write(String contextPath, Object o) throws Exception {
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(contextPath).createMarshaller().marshal(o, out);
        return out.toString();
    }
}
