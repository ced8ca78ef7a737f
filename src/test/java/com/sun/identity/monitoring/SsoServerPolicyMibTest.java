/*
 * Checks the SNMP policy MIB's get, getNext and set answers. A MIB subclass supplies a policy
 * service MBean with fixed counter values, and addRows registers one row in each of three agent
 * tables before each test. OIDs are built from the two base constants plus arc suffixes. The
 * status helper turns the expected SnmpStatusException into its code.
 */
package com.sun.identity.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpString;
import org.junit.Before;
import org.junit.Test;

public class SsoServerPolicyMibTest {

    private static final String SVC = SsoServerPolicyMib.SSO_SERVER_POLICY_SVC_OID;
    private static final String AGENTS = SsoServerPolicyMib.SSO_SERVER_POLICY_AGENTS_OID;

    /**
     * Overrides the factory so the service group answers with the counters 21 and 20 fixed by the
     * double-brace initializer.
     */
    private final SsoServerPolicyMib mib = new SsoServerPolicyMib() {
        protected SsoServerPolicySvcMBean createSsoServerPolicySvcMBean() {
            return new SsoServerPolicySvc(this) {{ PolicyEvalsIn = 21L; PolicyEvalsOut = 20L; }};
        }
    };

    /**
     * JUnit runs this before each test, so each test starts with these three rows.
     */
    @Before
    public void addRows() throws Exception {
        // rows of realm 1, by their index OIDs realm.index
        mib.getRegisteredTableMeta("SsoServerPolicyJ2EEGroupTable").addEntry(new SnmpOid("1.2"),
            null, new SsoServerPolicyJ2EEGroupEntry(mib) {{ PolicyJ2EEGroupName = "j2ee-group"; }});
        mib.getRegisteredTableMeta("SsoServerPolicyJ2EEAgentTable").addEntry(new SnmpOid("1.3"),
            null, new SsoServerPolicyJ2EEAgentEntry(mib) {{ PolicyJ2EEAgentName = "j2ee-agent"; }});
        mib.getRegisteredTableMeta("SsoServerPolicyWebAgentTable").addEntry(new SnmpOid("1.4"),
            null, new SsoServerPolicyWebAgentEntry(mib) {{
                PolicyWebAgentAgentURL = "http://agent.example.com/";
            }});
    }

    /**
     * Reads a single OID and returns its value's string form.
     */
    private String get(String oid) throws SnmpStatusException {
        return mib.get(new SnmpOid(oid)).toString();
    }

    /**
     * Expects the get or set to throw and returns the exception's status code. fail() raises an
     * AssertionError when no exception is thrown, so return 0 is never reached but the compiler
     * still needs it.
     */
    private int status(String oid, boolean set) {
        try {
            if (set) {
                mib.set(new SnmpOid(oid), new SnmpString("x"));
            } else {
                mib.get(new SnmpOid(oid));
            }
            fail(oid);
            return 0;
        } catch (SnmpStatusException e) {
            return e.getStatus();
        }
    }

    @Test
    public void getReadsThePolicyServiceAndTheAgentTables() throws Exception {
        assertEquals("dormant", get(SVC + ".1.0"));
        // Arcs 2 and 3 of the service group carry the counters 21 and 20 set in the subclass.
        assertEquals("21", get(SVC + ".2.0"));
        assertEquals("20", get(SVC + ".3.0"));
        // Suffix .1.1.2.1.2 means table 1 (J2EE groups), its entry arc 1, column 2 (name), then
        // row index 1.2.
        assertEquals("j2ee-group", get(AGENTS + ".1.1.2.1.2"));
        // Column 3 of the same row is never set by the test, yet it answers with a value from the
        // entry class.
        assertEquals("JDMK 5.1", get(AGENTS + ".1.1.3.1.2"));
        assertEquals("j2ee-agent", get(AGENTS + ".2.1.2.1.3"));
        // Web-agent table 3, entry arc 1, column 4, row index 1.4.
        assertEquals("http://agent.example.com/", get(AGENTS + ".3.1.4.1.4"));
    }

    /** The OIDs that count get-next calls from oid answer, one after the other. */
    private String walk(String oid, int count) throws SnmpStatusException {
        StringBuilder oids = new StringBuilder();
        SnmpOid next = new SnmpOid(oid);
        for (int i = 0; i < count; i++) {
            next = mib.getNext(next);
            // The base OIDs are shortened to A and S so that the expected walks stay readable.
            oids.append(next.toString().replace(AGENTS, "A").replace(SVC, "S")).append(' ');
        }
        return oids.toString().trim();
    }

    @Test
    public void getNextWalksScalarsInArcOrderAndTablesColumnByColumnInRowOrder() throws Exception {
        // Adds row 1.1 ahead of the existing row 1.3, so each column of this table now has two
        // rows in index order.
        mib.getRegisteredTableMeta("SsoServerPolicyJ2EEAgentTable").addEntry(new SnmpOid("1.1"),
            null, new SsoServerPolicyJ2EEAgentEntry(mib) {{ PolicyJ2EEAgentName = "first"; }});
        // Starting from 1.3, below every MIB OID, the walk goes through the three service scalars
        // before the first group-table cell.
        assertEquals("S.1.0 S.2.0 S.3.0 A.1.1.2.1.2", walk("1.3", 4));
        // the index column 1 is passed over; after the last column the walk leaves the table
        assertEquals("A.2.1.2.1.1 A.2.1.2.1.3 A.2.1.3.1.1 A.2.1.3.1.3 A.2.1.4.1.1 A.2.1.4.1.3"
            + " A.2.1.5.1.1 A.2.1.5.1.3 A.3.1.2.1.4", walk(AGENTS + ".2", 9));
        assertEquals("first", get(AGENTS + ".2.1.2.1.1"));
        try {
            // From column 5 of the last web-agent row there is nothing next, so getNext throws
            // noSuchObject instead of returning an OID.
            walk(AGENTS + ".3.1.5.1.4", 1);
            fail();
        } catch (SnmpStatusException e) {
            assertEquals(SnmpStatusException.noSuchObject, e.getStatus());
        }
    }

    @Test
    public void everySetIsRefusedAsNotWritable() {
        assertEquals(SnmpStatusException.snmpRspNotWritable, status(SVC + ".1.0", true));
        // Arc 9 does not exist, yet the set is still refused as not writable, not as unknown.
        assertEquals(SnmpStatusException.snmpRspNotWritable, status(SVC + ".9.0", true));
        assertEquals(SnmpStatusException.snmpRspNotWritable, status(AGENTS + ".2.1.2.1.3", true));
    }

    @Test
    public void unknownArcsAndInstancesGiveTheirStatus() {
        // An unknown arc, an unknown column and an OID outside the MIB all give noSuchObject.
        assertEquals(SnmpStatusException.noSuchObject, status(SVC + ".9.0", false));
        assertEquals(SnmpStatusException.noSuchObject, status(AGENTS + ".3.1.9.1.4", false));
        assertEquals(SnmpStatusException.noSuchObject, status("1.3.6.1.4.1.32473.9.1.0", false));
        // A known scalar without the .0 instance suffix, or a missing row such as 1.5, gives
        // noSuchInstance.
        assertEquals(SnmpStatusException.noSuchInstance, status(SVC + ".1", false));
        assertEquals(SnmpStatusException.noSuchInstance, status(AGENTS + ".3.1.2.1.5", false));
        // the index column is a part of the row's OID, never a value
        assertEquals(SnmpStatusException.noSuchInstance, status(AGENTS + ".1.1.1.1.2", false));
    }
}
