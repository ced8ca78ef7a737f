/*
 * Runs one of three command-line demonstrations of the library, picked by the first argument. The
 * xml path unmarshals a file through JAXB, lists the root's bean properties by reflection and
 * marshals the tree back to standard output. The soap path encodes two request structs with the
 * serializers their registries supply, then decodes each result again. The snmp path builds three
 * MIBs, adds table rows through anonymous entry subclasses, then runs single gets and a get-next
 * walk. The three paths share no state.
 */
package example;

import com.sun.identity.liberty.ws.security.SecurityTokenManagerIF_SerializerRegistry;
import com.sun.identity.liberty.ws.security.SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct;
import com.sun.identity.monitoring.SsoServerPolicyJ2EEAgentEntry;
import com.sun.identity.monitoring.SsoServerPolicyMib;
import com.sun.identity.saml.AssertionManagerIF_SerializerRegistry;
import com.sun.identity.saml.AssertionManagerIF_getAssertion2_RequestStruct;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.braledex.openam.monitoring.cts.CtsCRUDOperationsEntry;
import org.braledex.openam.monitoring.cts.CtsMib;
import org.braledex.openam.monitoring.cts.TableCtsCRUDOperationsTable;
import org.braledex.openam.monitoring.policy.PolicyMib;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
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
 *   snmp                          create the three MIBs, add table rows, print what gets return
 *                                 and a get-next walk of one table
 * </pre>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // With no arguments the command is empty, so control falls to the usage branch. xml needs
        // exactly two more arguments and soap none, while snmp ignores any extra ones.
        String command = args.length > 0 ? args[0] : "";
        if (command.equals("xml") && args.length == 3) {
            xml(args[1], new File(args[2]));
        } else if (command.equals("soap") && args.length == 1) {
            soap();
        } else if (command.equals("snmp")) {
            snmp();
        } else {
            System.err.println("usage: Example xml <contextPath> <file> | soap | snmp");
            // An unknown command or a wrong argument count ends with exit status 2 after the usage
            // line.
            System.exit(2);
        }
    }

    static void xml(String contextPath, File file) throws Exception {
        // The context path is JAXB's colon-separated list of packages to bind. The same context
        // later creates the marshaller, so reading and writing use one set of bound classes.
        JAXBContext context = JAXBContext.newInstance(contextPath);
        Object root = context.createUnmarshaller().unmarshal(file);
        System.out.println("root: " + root.getClass().getName());
        for (PropertyDescriptor p : Introspector.getBeanInfo(root.getClass()).getPropertyDescriptors()) {
            // Properties without a getter are skipped, and so is the class property that every
            // object exposes through getClass.
            if (p.getReadMethod() != null && !p.getName().equals("class")) {
                Object value = p.getReadMethod().invoke(root);
                // A List property prints only its size, for example "3 item(s)", instead of its
                // elements.
                System.out.println("  " + p.getName() + " = "
                    + (value instanceof List ? ((List<?>) value).size() + " item(s)" : value));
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
        // Only four of the seven members are set. string_2 stays null and boolean_5 and boolean_6
        // stay false, so the round trip also shows default values.
        token.setString_1("sender");
        token.setString_3("resource");
        token.setBoolean_4(true);
        token.setString_7("recipient");
        // Each row holds a serializer registry, the operation name and the request to encode, read
        // back by position 0, 1 and 2.
        Object[][] requests = {
            {new AssertionManagerIF_SerializerRegistry().getRegistry(), "getAssertion2", assertion},
            {new SecurityTokenManagerIF_SerializerRegistry().getRegistry(), "getSAMLAuthorizationToken", token}};
        for (Object[] request : requests) {
            QName name = new QName("http://isp.com/wsdl", (String) request[1]);
            // The serializer is looked up by SOAP encoding, the request's class and the operation
            // QName, which serves here as the XML type name too.
            CombinedSerializer serializer = (CombinedSerializer) new InternalTypeMappingRegistryImpl((TypeMappingRegistry) request[0])
                .getSerializer(SOAPConstants.NS_SOAP_ENCODING, request[2].getClass(), name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
            writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
            serializer.serialize(request[2], name, null, writer, new SOAPSerializationContext());
            // Closing the writer flushes it, so the buffer holds the whole element before it is
            // printed and parsed again.
            writer.close();
            System.out.println(out.toString("UTF-8"));
            XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(out.toByteArray()));
            // Moves the reader onto the first start element, where deserialize expects to begin.
            reader.nextElementContent();
            Object back = serializer.deserialize(name, reader, new SOAPDeserializationContext());
            System.out.println("read back: " + back.getClass().getSimpleName());
            // Stopping introspection at Object leaves out the class property. Each remaining
            // property of these structs has a getter, which the loop calls without a null check.
            for (PropertyDescriptor p : Introspector.getBeanInfo(back.getClass(), Object.class).getPropertyDescriptors()) {
                System.out.println("  " + p.getName() + " = " + p.getReadMethod().invoke(back));
            }
        }
    }

    static void snmp() throws Exception {
        PolicyMib policy = new PolicyMib();
        CtsMib cts = new CtsMib();
        SsoServerPolicyMib server = new SsoServerPolicyMib();
        TableCtsCRUDOperationsTable crud = new TableCtsCRUDOperationsTable(cts);
        // Double-brace initialization subclasses the entry to set its protected fields. Rows go in
        // with index 2 before index 1, so the walk below shows OID order rather than insertion
        // order.
        crud.addEntry(new CtsCRUDOperationsEntry(cts) {{
            OperationTableIndex = 2L;
            TotalCount = 42L;
        }});
        crud.addEntry(new CtsCRUDOperationsEntry(cts) {{
            OperationTableIndex = 1L;
            TotalCount = 7L;
            AverageDuration = 3L;
        }});
        // The table meta is found under the name that SsoServerPolicyAgentsMeta.registerTableNodes
        // registers. The row index is 1.1 and no ObjectName is given.
        server.getRegisteredTableMeta("SsoServerPolicyJ2EEAgentTable").addEntry(new SnmpOid("1.1"),
            null, new SsoServerPolicyJ2EEAgentEntry(server) {{ PolicyJ2EEAgentName = "agent-1"; }});
        // Scalar OIDs end in .0, and table OIDs run table, entry 1, column, row index. So .3.1.1.2
        // is column 1 of the CTS row with index 2, and .2.1.2.1.1 is column 2 of agent row 1.1.
        // The OID .2.1.2.1.9 names row 1.9, which was never added.
        Object[][] gets = {
            {policy, PolicyMib.SUBTREE_EVALUATION_OID + ".1.0"},
            {policy, PolicyMib.SELF_TIMING_OID + ".2.0"},
            {cts, CtsMib.CTS_MONITORING_OID + ".6.0"},
            {cts, CtsMib.CTS_MONITORING_OID + ".3.1.1.2"},
            {server, SsoServerPolicyMib.SSO_SERVER_POLICY_SVC_OID + ".1.0"},
            {server, SsoServerPolicyMib.SSO_SERVER_POLICY_AGENTS_OID + ".2.1.2.1.1"},
            {server, SsoServerPolicyMib.SSO_SERVER_POLICY_AGENTS_OID + ".2.1.2.1.9"},
        };
        for (Object[] get : gets) {
            SnmpOid oid = new SnmpOid((String) get[1]);
            // A failing get prints its SNMP status number, and the loop goes on to the next OID.
            try {
                System.out.println(oid + " = " + ((SnmpMib) get[0]).get(oid));
            } catch (SnmpStatusException e) {
                System.out.println(oid + ": status " + e.getStatus());
            }
        }
        System.out.println("walk of CtsCRUDOperationsTable:");
        SnmpOid table = new SnmpOid(CtsMib.CTS_MONITORING_OID + ".3");
        // getNext from the table OID itself yields the table's first instance. The walk ends at
        // the first OID outside the table's subtree.
        for (SnmpOid oid = cts.getNext(table); oid.startsWith(table); oid = cts.getNext(oid)) {
            System.out.println(oid + " = " + cts.get(oid));
        }
    }
}
