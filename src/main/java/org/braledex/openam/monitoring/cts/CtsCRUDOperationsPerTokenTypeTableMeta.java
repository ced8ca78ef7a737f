/*
 * Routes SNMP requests for the CTS CRUD-operations-per-token-type table to its rows.
 * registerEntryNode must run first, because it creates the single entry meta node that every
 * request uses. Rows are added with addEntry, which accepts only
 * CtsCRUDOperationsPerTokenTypeEntryMBean objects. For get, set and check, the row's MBean is
 * looked up by OID. Then, under the table's lock, it is bound to the entry node and served through
 * it, so concurrent requests on different rows cannot mix values.
 */
package org.braledex.openam.monitoring.cts;

import java.io.Serializable;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

public class CtsCRUDOperationsPerTokenTypeTableMeta extends SnmpMibTable
        implements Serializable {

    public CtsCRUDOperationsPerTokenTypeTableMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        super(myMib);
        objectserver = objserv;
    }

    /**
     * Builds a new node on each call. The entry name, table name and server arguments are unused;
     * only the MIB and this table's object server are passed on.
     */
    protected CtsCRUDOperationsPerTokenTypeEntryMeta createCtsCRUDOperationsPerTokenTypeEntryMetaNode(String snmpEntryName, String tableName, SnmpMib mib, MBeanServer server) {
        return new CtsCRUDOperationsPerTokenTypeEntryMeta(mib, objectserver);
    }

    public void registerEntryNode(SnmpMib mib, MBeanServer server) {
        // Replaces any earlier node. This must run before any request reaches the table, since
        // node starts out null.
        node = createCtsCRUDOperationsPerTokenTypeEntryMetaNode("CtsCRUDOperationsPerTokenTypeEntry", "CtsCRUDOperationsPerTokenTypeTable", mib, server);
    }

    public synchronized void addEntry(SnmpOid rowOid, ObjectName name, Object entry) throws SnmpStatusException {
        // The type test comes before the superclass stores the row, so a wrong object is never
        // added and fails with ClassCastException.
        if(!(entry instanceof CtsCRUDOperationsPerTokenTypeEntryMBean)) {
            throw new ClassCastException("Entries for Table \"CtsCRUDOperationsPerTokenTypeTable\" must implement the \"CtsCRUDOperationsPerTokenTypeEntryMBean\" interface.");
        } else {
            super.addEntry(rowOid, name, entry);
        }
    }

    public void get(SnmpMibSubRequest req, SnmpOid rowOid, int depth) throws SnmpStatusException {
        // The lookup runs outside the lock. Only binding and serving need the lock, because the
        // entry node holds one row at a time.
        CtsCRUDOperationsPerTokenTypeEntryMBean target = (CtsCRUDOperationsPerTokenTypeEntryMBean)getEntry(rowOid);
        // Without this lock, another request could rebind node between setInstance and get and
        // return another row's counters.
        synchronized(this) {
            node.setInstance(target);
            node.get(req, depth);
        }
    }

    public void set(SnmpMibSubRequest req, SnmpOid rowOid, int depth) throws SnmpStatusException {
        // An empty sub-request skips both the row lookup and the lock.
        if(req.getSize() == 0) {
            return;
        } else {
            CtsCRUDOperationsPerTokenTypeEntryMBean target = (CtsCRUDOperationsPerTokenTypeEntryMBean)getEntry(rowOid);
            synchronized(this) {
                node.setInstance(target);
                node.set(req, depth);
            }
        }
    }

    public void check(SnmpMibSubRequest req, SnmpOid rowOid, int depth) throws SnmpStatusException {
        if(req.getSize() == 0) {
            return;
        } else {
            CtsCRUDOperationsPerTokenTypeEntryMBean target = (CtsCRUDOperationsPerTokenTypeEntryMBean)getEntry(rowOid);
            synchronized(this) {
                node.setInstance(target);
                node.check(req, depth);
            }
        }
    }

    public void validateVarEntryId(SnmpOid rowOid, long id, Object ud) throws SnmpStatusException {
        node.validateVarId(id, ud);
    }

    /**
     * Every column is readable.
     */
    public long getNextVarEntryId(SnmpOid rowOid, long id, Object ud) throws SnmpStatusException {
        // The answer depends only on the column id; rowOid is not consulted.
        return node.getNextVarId(id, ud);
    }

    /**
     * Counter64 values have no SNMPv1 encoding, so both columns are hidden from v1 requests.
     */
    public boolean skipEntryVariable(SnmpOid rowOid, long varId, Object ud, int pduVersion) {
        // rowOid and varId play no part, so a v1 walk skips every row, and any other version value
        // returns false.
        return pduVersion == 0;
    }

    /**
     * One node is shared by all rows and rebound per request under the lock.
     */
    private CtsCRUDOperationsPerTokenTypeEntryMeta node;
    protected SnmpStandardObjectServer objectserver;
}
