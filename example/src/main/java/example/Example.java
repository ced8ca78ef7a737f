package example;

import com.sun.identity.liberty.ws.security.SecurityTokenManagerIF_SerializerRegistry;
import com.sun.identity.liberty.ws.security.SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct;
import com.sun.identity.saml.AssertionManagerIF_SerializerRegistry;
import com.sun.identity.saml.AssertionManagerIF_getAssertion2_RequestStruct;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPSerializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.soap.SOAPConstants;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReader;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReaderFactory;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriter;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriterFactory;

/**
 * The caller's part of the library, one command a part:
 * <pre>
 *   xml &lt;contextPath&gt; &lt;file&gt;   unmarshal a document, print its values, marshal it back
 *   soap                          encode a request of each remote interface, read it back
 * </pre>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        if (command.equals("xml") && args.length == 3) {
            xml(args[1], new File(args[2]));
        } else if (command.equals("soap") && args.length == 1) {
            soap();
        } else {
            System.err.println("usage: Example xml <contextPath> <file> | soap");
            System.exit(2);
        }
    }

    static void xml(String contextPath, File file) throws Exception {
        JAXBContext context = JAXBContext.newInstance(contextPath);
        Object root = context.createUnmarshaller().unmarshal(file);
        System.out.println("root: " + root.getClass().getName());
        for (PropertyDescriptor p : Introspector.getBeanInfo(root.getClass()).getPropertyDescriptors()) {
            if (p.getReadMethod() != null && !p.getName().equals("class")) {
                System.out.println("  " + p.getName() + " = " + p.getReadMethod().invoke(root));
            }
        }
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(root, System.out);
        System.out.println();
    }

    static void soap() throws Exception {
        AssertionManagerIF_getAssertion2_RequestStruct assertion = new AssertionManagerIF_getAssertion2_RequestStruct();
        assertion.setString_1("assertion-1");
        assertion.setString_2("https://sp.example.com");
        SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct token = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct();
        token.setString_1("sender");
        token.setString_3("resource");
        token.setBoolean_4(true);
        token.setString_7("recipient");
        Object[][] requests = {
            {new AssertionManagerIF_SerializerRegistry().getRegistry(), "getAssertion2", assertion},
            {new SecurityTokenManagerIF_SerializerRegistry().getRegistry(), "getSAMLAuthorizationToken", token}};
        for (Object[] request : requests) {
            QName name = new QName("http://isp.com/wsdl", (String) request[1]);
            CombinedSerializer serializer = (CombinedSerializer) new InternalTypeMappingRegistryImpl((TypeMappingRegistry) request[0])
                .getSerializer(SOAPConstants.NS_SOAP_ENCODING, request[2].getClass(), name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
            writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
            serializer.serialize(request[2], name, null, writer, new SOAPSerializationContext());
            writer.close();
            System.out.println(out.toString("UTF-8"));
            XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(out.toByteArray()));
            reader.nextElementContent();
            Object back = serializer.deserialize(name, reader, new SOAPDeserializationContext());
            System.out.println("read back: " + back.getClass().getSimpleName());
            for (PropertyDescriptor p : Introspector.getBeanInfo(back.getClass(), Object.class).getPropertyDescriptors()) {
                System.out.println("  " + p.getName() + " = " + p.getReadMethod().invoke(back));
            }
        }
    }
}
