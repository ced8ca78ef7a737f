package com.sun.identity.liberty.ws.common.jaxb;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.function.Consumer;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

/**
 * Reads test documents of the Liberty group through JAXBContext and writes
 * binding objects back, as a caller of the library does.
 */
public final class RoundTrip {

    /**
     * Static helpers only.
     */
    private RoundTrip() {
    }

    /**
     * Each call builds a new JAXBContext from the path.
     */
    public static Object parse(String contextPath, String xml) throws Exception {
        return JAXBContext.newInstance(contextPath).createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)));
    }

    public static String write(String contextPath, Object o) throws Exception {
        StringWriter out = new StringWriter();
        JAXBContext.newInstance(contextPath).createMarshaller().marshal(o, out);
        return out.toString();
    }

    /**
     * Reads the test document {@code /liberty/<resource>}, checks what was read,
     * then does {@link #writeBack} with it.
     */
    @SuppressWarnings("unchecked")
    public static <T> String readBack(String contextPath, String resource, Consumer<T> check) throws Exception {
        Object read;
        // The path is absolute on the class path. A missing resource gives null here and the call
        // fails.
        InputStream in = RoundTrip.class.getResourceAsStream("/liberty/" + resource);
        try {
            read = JAXBContext.newInstance(contextPath).createUnmarshaller().unmarshal(in);
        } finally {
            in.close();
        }
        // The check runs on the first read and on the re-read copy, so it must hold for both.
        check.accept((T) read);
        // The cast is unchecked. A wrong T shows up as a ClassCastException inside the check.
        return writeBack(contextPath, (T) read, check);
    }

    /**
     * Writes an object, reads the written document back, checks what was read
     * and that it writes the same document; returns that document.
     */
    @SuppressWarnings("unchecked")
    public static <T> String writeBack(String contextPath, T o, Consumer<T> check) throws Exception {
        String xml = write(contextPath, o);
        Object again = parse(contextPath, xml);
        check.accept((T) again);
        // Writing the re-read copy must give exactly the first text. Any change in attributes,
        // prefixes or declarations fails here.
        assertEquals(xml, write(contextPath, again));
        return xml;
    }
}
