package example;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import com.sun.identity.monitoring.SsoServerPolicyJ2EEAgentEntry;
import com.sun.identity.monitoring.SsoServerPolicyMib;
import org.braledex.openam.monitoring.cts.CtsCRUDOperationsEntry;
import org.braledex.openam.monitoring.cts.CtsMib;
import org.braledex.openam.monitoring.cts.TableCtsCRUDOperationsTable;
import org.braledex.openam.monitoring.policy.PolicyMib;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
 * The caller's part of the library, one command a part:
 * <pre>
 *   xml &lt;contextPath&gt; &lt;file&gt;   unmarshal a document, print its values, marshal it back
 *   snmp                          create the three MIBs, add table rows, print what gets return
 * </pre>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        if (command.equals("xml") && args.length == 3) {
            xml(args[1], new File(args[2]));
        } else if (command.equals("snmp")) {
            snmp();
        } else {
            System.err.println("usage: Example xml <contextPath> <file> | snmp");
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

    static void snmp() throws Exception {
        PolicyMib policy = new PolicyMib();
        CtsMib cts = new CtsMib();
        SsoServerPolicyMib server = new SsoServerPolicyMib();
        new TableCtsCRUDOperationsTable(cts).addEntry(new CtsCRUDOperationsEntry(cts) {{
            OperationTableIndex = 2L;
            TotalCount = 42L;
        }});
        server.getRegisteredTableMeta("SsoServerPolicyJ2EEAgentTable").addEntry(new SnmpOid("1.1"),
            null, new SsoServerPolicyJ2EEAgentEntry(server) {{ PolicyJ2EEAgentName = "agent-1"; }});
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
            try {
                System.out.println(oid + " = " + ((SnmpMib) get[0]).get(oid));
            } catch (SnmpStatusException e) {
                System.out.println(oid + ": status " + e.getStatus());
            }
        }
    }
}
