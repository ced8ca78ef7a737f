/*
 * Test helper that serializes a value to SOAP-encoded XML and deserializes it again with the
 * JAX-RPC runtime. The constructor wraps a TypeMappingRegistry, and serializer looks up the
 * CombinedSerializer for a class under a type in the WSDL namespace. The static write and read
 * methods pair a serializer with a fresh serialization or deserialization context. faultRoundTrip
 * and roundTrip chain write into read and assert that the result matches the input.
 */
package com.sun.identity.saml;

import static org.junit.Assert.assertEquals;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationState;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPSerializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.soap.SOAPConstants;
import org.braledex.openam.sdk.com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReader;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReaderFactory;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriter;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriterFactory;

/** Writes and reads values through a serializer registry and the JAX-RPC runtime's contexts. */
public class SOAPCodec {
    /**
     * Namespace of every type and element name this helper builds.
     */
    public static final String WSDL = "http://isp.com/wsdl";
    /** Namespaces and SOAP encoding for hand-written input: {0} is the root's content. */
    public static final String DOCUMENT = "<root xmlns:ns1=\"http://isp.com/wsdl\" xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">{0}</root>";
    /**
     * Attribute text, with its leading space, for inserting the SOAP encoding style into a start
     * tag.
     */
    public static final String ENCODED = " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"";
    /**
     * Public so that callers can use the same registry, as faultRoundTrip does when initializing a
     * fault serializer.
     */
    public final InternalTypeMappingRegistry registry;

    public SOAPCodec(TypeMappingRegistry registry) {
        this.registry = new InternalTypeMappingRegistryImpl(registry);
    }

    /** The serializer registered for a value's class under the type named local in WSDL. */
    public CombinedSerializer serializer(Class<?> type, String local) throws Exception {
        // Looks up under the SOAP encoding style, so only serializers registered for that encoding
        // are found.
        return (CombinedSerializer) registry.getSerializer(SOAPConstants.NS_SOAP_ENCODING, type, new QName(WSDL, local));
    }

    public static String write(CombinedSerializer serializer, Object value, QName name) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        // Namespaces without a prefix get generated prefixes beginning with ns.
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        SOAPSerializationContext context = new SOAPSerializationContext();
        serializer.serialize(value, name, null, writer, context);
        // Multi-ref objects queued while the main value was written are written after it, so that
        // references in the output have elements to point to.
        context.serializeMultiRefObjects(writer);
        writer.close();
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Reads the first element of xml, then any multi-ref elements after it, and returns the value. */
    public static Object read(CombinedSerializer serializer, QName name, String xml) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // Moves to the first element. If that is not the expected name, for example the root
        // wrapper from DOCUMENT, it steps once more to the first child.
        reader.nextElementContent();
        if (!reader.getName().equals(name)) {
            reader.nextElementContent();
        }
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        Object value = serializer.deserialize(name, reader, context);
        // Multi-ref elements following the main one are read, then the context is finished so
        // pending references are resolved.
        context.deserializeMultiRefObjects(reader);
        context.doneDeserializing();
        // The deserializer can return a state object instead of the value, and the built instance
        // is taken out of it.
        return value instanceof SOAPDeserializationState ? ((SOAPDeserializationState) value).getInstance() : value;
    }

    /** Writes a fault carrying detail through a fault serializer and returns the detail read back. */
    public Object faultRoundTrip(SOAPFaultInfoSerializer fault, Exception detail) throws Exception {
        // The fault serializer is initialized from the registry before use, so it can find a
        // serializer for the detail exception.
        fault.initialize(registry);
        // Server fault code, the fault string "failed", no actor, and the exception as detail.
        SOAPFaultInfo info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "failed", null, detail);
        SOAPFaultInfo back = (SOAPFaultInfo) read(fault, SOAPConstants.QNAME_SOAP_FAULT,
            write(fault, info, SOAPConstants.QNAME_SOAP_FAULT));
        // The detail read back must be of the same class as the original and carry the same
        // message.
        assertEquals(detail.getClass(), back.getDetail().getClass());
        assertEquals(detail.getMessage(), ((Exception) back.getDetail()).getMessage());
        return back.getDetail();
    }

    /** Writes a struct under its type name, reads it back and checks every member. */
    public void roundTrip(Object struct, String local) throws Exception {
        CombinedSerializer serializer = serializer(struct.getClass(), local);
        QName name = new QName(WSDL, local);
        Object back = read(serializer, name, write(serializer, struct, name));
        assertEquals(struct.getClass(), back.getClass());
        // Stopping introspection at Object leaves out getClass, so only the struct's own readable
        // properties are compared, and each failure names the type and property.
        for (PropertyDescriptor p : Introspector.getBeanInfo(struct.getClass(), Object.class).getPropertyDescriptors()) {
            assertEquals(local + " " + p.getName(), p.getReadMethod().invoke(struct), p.getReadMethod().invoke(back));
        }
    }
}
