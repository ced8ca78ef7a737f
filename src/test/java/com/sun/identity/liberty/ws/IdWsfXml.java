package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/** Reads, writes and re-reads the ID-WSF test documents through one JAXBContext. */
final class IdWsfXml {

    private final JAXBContext context;

    /** @param packages the binding packages under com.sun.identity.liberty.ws, besides the SOAP envelope */
    IdWsfXml(String... packages) throws JAXBException {
        StringBuilder path = new StringBuilder("com.sun.identity.liberty.ws.common.jaxb.soap");
        for (String p : packages) {
            path.append(":com.sun.identity.liberty.ws.").append(p);
        }
        context = JAXBContext.newInstance(path.toString());
    }

    Object read(String resource) throws JAXBException {
        InputStream in = IdWsfXml.class.getResourceAsStream("/idwsf/" + resource);
        return context.createUnmarshaller().unmarshal(in);
    }

    Object readText(String text) throws Exception {
        return context.createUnmarshaller().unmarshal(new ByteArrayInputStream(text.getBytes("UTF-8")));
    }

    String write(Object o) throws JAXBException {
        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(o, out);
        return out.toString();
    }

    /** Marshals o, reads the text back and checks that the copy marshals to the same text. */
    Object reread(Object o) throws Exception {
        String text = write(o);
        Object copy = readText(text);
        assertEquals(text, write(copy));
        return copy;
    }
}
