/*
 * Routes SNMP requests for rows of the token operations table to one shared
 * CtsTokenOperationsEntryMeta. registerEntryNode must run first to create that node. Each per-row
 * call looks up the row's MBean and then, under the table's lock, points the node at it before
 * delegating. This keeps concurrent requests on different rows from swapping the target during a
 * call.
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

public class CtsTokenOperationsTableMeta extends SnmpMibTable
        implements Serializable {

    public CtsTokenOperationsTableMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        super(myMib);
        objectserver = objserv;
    }

    protected CtsTokenOperationsEntryMeta createCtsTokenOperationsEntryMetaNode(String snmpEntryName, String tableName, SnmpMib mib, MBeanServer server) {
        return new CtsTokenOperationsEntryMeta(mib, objectserver);
    }

    /**
     * Row creation is left to the inherited factory. Without a factory, the request fails with a
     * status exception.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth) throws SnmpStatusException {
        if(factory != null) {
            factory.createNewEntry(req, rowOid, depth, this);
        } else {
            throw new SnmpStatusException(6);
        }
    }

    public boolean isRegistrationRequired() {
        return false;
    }

    public void registerEntryNode(SnmpMib mib, MBeanServer server) {
        node = createCtsTokenOperationsEntryMetaNode("CtsTokenOperationsEntry", "CtsTokenOperationsTable", mib, server);
    }

    /**
     * Rejects any entry that does not implement CtsTokenOperationsEntryMBean before it is stored,
     * so the casts in get, set, check and skipEntryVariable hold for stored rows.
     */
    public synchronized void addEntry(SnmpOid rowOid, ObjectName name, Object entry) throws SnmpStatusException {
        if(!(entry instanceof CtsTokenOperationsEntryMBean)) {
            throw new ClassCastException("Entries for Table \"CtsTokenOperationsTable\" must implement the \"CtsTokenOperationsEntryMBean\" interface.");
        } else {
            super.addEntry(rowOid, name, entry);
        }
    }

    public void get(SnmpMibSubRequest req, SnmpOid rowOid, int depth) throws SnmpStatusException {
        // The row lookup runs outside the lock. Only the setInstance call and the delegated call
        // must stay together under it.
        CtsTokenOperationsEntryMBean target = (CtsTokenOperationsEntryMBean)getEntry(rowOid);
        synchronized(this) {
            node.setInstance(target);
            node.get(req, depth);
        }
    }

    public void set(SnmpMibSubRequest req, SnmpOid rowOid, int depth) throws SnmpStatusException {
        // An empty sub-request has nothing to write, so the method returns before the row is
        // looked up.
        if(req.getSize() == 0) {
            return;
        } else {
            CtsTokenOperationsEntryMBean target = (CtsTokenOperationsEntryMBean)getEntry(rowOid);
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
            CtsTokenOperationsEntryMBean target = (CtsTokenOperationsEntryMBean)getEntry(rowOid);
            synchronized(this) {
                node.setInstance(target);
                node.check(req, depth);
            }
        }
    }

    /**
     * Column checks ignore the row, since every row has the same two columns.
     */
    public void validateVarEntryId(SnmpOid rowOid, long id, Object ud) throws SnmpStatusException {
        node.validateVarId(id, ud);
    }

    public boolean isReadableEntryId(SnmpOid rowOid, long id, Object ud) throws SnmpStatusException {
        return node.isReadable(id);
    }

    public long getNextVarEntryId(SnmpOid rowOid, long id, Object ud) throws SnmpStatusException {
        long nextId;
        // Steps through column ids until it finds a readable one. For example, starting from id 0
        // the next id is 1, which is readable, so 1 is returned. The loop ends only on a readable
        // id or when getNextVarId throws.
        for(nextId = node.getNextVarId(id, ud); !isReadableEntryId(rowOid, nextId, ud); nextId = node.getNextVarId(nextId, ud)) {
            ;
        }
        return nextId;
    }

    /**
     * If the row lookup fails, there is nothing to skip, so the method returns false instead of
     * raising an error.
     */
    public boolean skipEntryVariable(SnmpOid rowOid, long varId, Object ud, int pduVersion) {
        try {
            CtsTokenOperationsEntryMBean target = (CtsTokenOperationsEntryMBean)getEntry(rowOid);
            synchronized(this) {
                node.setInstance(target);
                return node.skipVariable(varId, ud, pduVersion);
            }
        } catch (SnmpStatusException x) {
            return false;
        }
    }

    /**
     * A single entry meta shared by all rows, set by registerEntryNode.
     */
    private CtsTokenOperationsEntryMeta node;
    protected SnmpStandardObjectServer objectserver;
}
