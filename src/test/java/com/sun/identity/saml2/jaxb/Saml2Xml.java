/*
 * Gives the tests one lazily built JAXBContext over all SAML2 packages and reads and writes
 * through it. resource and read unmarshal from the classpath or from a string, and write marshals
 * to a string. first picks a typed item out of a property list.
 */
package com.sun.identity.saml2.jaxb;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.xml.sax.InputSource;

/** Reads and writes SAML2 documents through the context of all SAML2 packages, as a caller does. */
final class Saml2Xml {

    /**
     * A colon-separated JAXB context path. Each listed package must carry its own ObjectFactory or
     * jaxb.index, or newInstance fails.
     */
    static final String CONTEXT_PATH = "com.sun.identity.saml2.jaxb.assertion:com.sun.identity.saml2.jaxb.metadata"
            + ":com.sun.identity.saml2.jaxb.metadataattr:com.sun.identity.saml2.jaxb.metadataextquery"
            + ":com.sun.identity.saml2.jaxb.schema:com.sun.identity.saml2.jaxb.xmlsig:com.sun.identity.saml2.jaxb.xmlenc"
            + ":com.sun.identity.saml2.jaxb.entityconfig";

    private static JAXBContext context;

    private Saml2Xml() {
    }

    /**
     * Synchronized so the context is built only once, even if tests run in parallel. Marshallers
     * and unmarshallers are made fresh on each call because, unlike the context, they are not
     * thread-safe.
     */
    static synchronized JAXBContext context() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(CONTEXT_PATH);
        }
        return context;
    }

    static Object resource(String name) throws JAXBException {
        // The name is resolved under /saml2/ on the classpath. A missing resource yields a null
        // URL, which unmarshal rejects.
        return context().createUnmarshaller().unmarshal(Saml2Xml.class.getResource("/saml2/" + name));
    }

    static Object read(String xml) throws JAXBException {
        return context().createUnmarshaller().unmarshal(new InputSource(new StringReader(xml)));
    }

    static String write(Object root) throws JAXBException {
        StringWriter out = new StringWriter();
        context().createMarshaller().marshal(root, out);
        return out.toString();
    }

    /** The first item of a property list that is of the given type (mixed content holds text too). */
    static <T> T first(List items, Class<T> type) {
        for (Iterator i = items.iterator(); i.hasNext();) {
            Object item = i.next();
            if (type.isInstance(item)) {
                return type.cast(item);
            }
        }
        // An AssertionError makes a missing item fail the test like any other assertion, and its
        // message lists what the list held.
        throw new AssertionError("no " + type.getName() + " in " + items);
    }
}
