/*
 * Serves the CtsMonitoring SNMP group. Arc 6 is a scalar read from a CtsMonitoringMBean, and arcs
 * 1 to 5 are tables, each handled by its own table meta node. The constructor registers all six
 * arcs. registerTableNodes must then build and register the five table metas, and setInstance must
 * supply the MBean before arc 6 can be read. Request-level get, set and check are handed to the
 * shared object server, which calls back into the per-arc methods. No arc in the group accepts
 * writes.
 */
package org.braledex.openam.monitoring.cts;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpInt;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibGroup;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

public class CtsMonitoringMeta extends SnmpMibGroup
        implements Serializable, SnmpStandardMetaServer {

    /**
     * Registers arcs 6 down to 1 with the group. The checked IllegalAccessException from
     * registration is rethrown as a RuntimeException that keeps only the message, so the original
     * exception is not attached as a cause.
     */
    public CtsMonitoringMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        // Must be set before any request-level call, because get, set, check and every table
        // factory below pass this server on.
        objectserver = objserv;
        try {
            registerObject(6);
            registerObject(5);
            registerObject(4);
            registerObject(3);
            registerObject(2);
            registerObject(1);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Reads one scalar arc. Arcs 1–5 are tables, so they raise noSuchInstance, while arcs outside
     * 1–6 raise noSuchObject. Reading arc 6 needs setInstance to have run first, because node is
     * null until then.
     */
    public SnmpValue get(long var, Object data) throws SnmpStatusException {
        // The long arc is cast to int before the switch, so only its low 32 bits choose the case.
        switch((int)var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 2: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 3: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 4: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 5: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 6: {
                return new SnmpInt(node.getRateOfDeletedSessions());
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
            }
        }
    }

    /**
     * Nothing in this group is writable. Every arc, known or unknown, gets
     * snmpRspNotWritable.
     */
    public SnmpValue set(SnmpValue value, long var, Object data) throws SnmpStatusException {
        switch((int) var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 2: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 3: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 4: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 5: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 6: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            }
    }

    /**
     * Write validation refuses every arc, known or unknown, in the same way set does, so a write
     * to this group fails whichever of the two is reached.
     */
    public void check(SnmpValue value, long var, Object data) throws SnmpStatusException {
        switch((int) var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 2: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 3: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 4: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 5: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 6: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }
    }

    /**
     * Binds the MBean whose rate of deleted sessions arc 6 reports. A later call replaces the
     * previous binding.
     */
    protected void setInstance(CtsMonitoringMBean x) {
        node = x;
    }

    /**
     * Passes this node to the shared object server, which walks the sub-request and calls back
     * into get(long, Object) for each variable. The set and check methods below follow the same
     * pattern.
     */
    public void get(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
        objectserver.get(this, req, depth);
    }

    public void set(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
        objectserver.set(this, req, depth);
    }

    public void check(SnmpMibSubRequest req, int depth) throws SnmpStatusException {
        objectserver.check(this, req, depth);
    }

    /**
     * Only arc 6 is a scalar variable. Arcs 1 to 5 answer false because they are tables (see
     * isTable).
     */
    public boolean isVariable(long var) {
        switch((int) var) {
            case 6: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Readability matches isVariable: only arc 6 is readable.
     */
    public boolean isReadable(long var) {
        switch((int) var) {
            case 6: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * No arc is skipped for any PDU version, since the only scalar is an SnmpInt, which every SNMP
     * version can carry.
     */
    public boolean skipVariable(long var, Object data, int pduVersion) {
        switch((int) var) {
            default: {
                return false;
            }
        }
    }

    /**
     * Maps arc 6 to its MBean attribute name. Table arcs have no attribute and raise
     * noSuchInstance, and unknown arcs raise noSuchObject, which mirrors get.
     */
    public String getAttributeName(long pos) throws SnmpStatusException {
        switch((int) pos) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 2: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 3: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 4: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 5: {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            case 6: {
                return "RateOfDeletedSessions";
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
            }
        }
    }

    /**
     * Arcs 1 to 5 are tables. Arc 6 and any other arc are not.
     */
    public boolean isTable(long var) {
        switch((int) var) {
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            case 3: {
                return true;
            }
            case 4: {
                return true;
            }
            case 5: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Returns the table meta for an arc; for example, 3 gives the CRUD operations table. Before
     * registerTableNodes has run, and always for arc 6 or an unknown arc, the result is null.
     */
    public SnmpMibTable getTable(long var) {
        switch((int) var) {
            case 1: {
                return tableTokenTable;
            }
            case 2: {
                return tableOperationTable;
            }
            case 3: {
                return tableCtsCRUDOperationsTable;
            }
            case 4: {
                return tableCtsCRUDOperationsPerTokenTypeTable;
            }
            case 5: {
                return tableCtsTokenOperationsTable;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Builds each of the five table metas through its overridable factory, creates the entry node
     * inside it, and then registers it with the MIB under its table name. Tables are built by arc
     * in the order 5, 4, 3, 2, 1. If a factory override returns null, the null checks leave that
     * table without an entry node and unregistered.
     */
    public void registerTableNodes(SnmpMib mib, MBeanServer server) {
        tableCtsTokenOperationsTable = createCtsTokenOperationsTableMetaNode("CtsTokenOperationsTable", "CtsMonitoring", mib, server);
        if (tableCtsTokenOperationsTable != null) {
            // The entry node is created before the table is registered, so it is already in place
            // when the MIB can route rows to this table.
            tableCtsTokenOperationsTable.registerEntryNode(mib, server);
        mib.registerTableMeta("CtsTokenOperationsTable", tableCtsTokenOperationsTable);
        }
        tableCtsCRUDOperationsPerTokenTypeTable = createCtsCRUDOperationsPerTokenTypeTableMetaNode("CtsCRUDOperationsPerTokenTypeTable", "CtsMonitoring", mib, server);
        if (tableCtsCRUDOperationsPerTokenTypeTable != null) {
            tableCtsCRUDOperationsPerTokenTypeTable.registerEntryNode(mib, server);
        mib.registerTableMeta("CtsCRUDOperationsPerTokenTypeTable", tableCtsCRUDOperationsPerTokenTypeTable);
        }
        tableCtsCRUDOperationsTable = createCtsCRUDOperationsTableMetaNode("CtsCRUDOperationsTable", "CtsMonitoring", mib, server);
        if (tableCtsCRUDOperationsTable != null) {
            tableCtsCRUDOperationsTable.registerEntryNode(mib, server);
        mib.registerTableMeta("CtsCRUDOperationsTable", tableCtsCRUDOperationsTable);
        }
        tableOperationTable = createOperationTableMetaNode("OperationTable", "CtsMonitoring", mib, server);
        if (tableOperationTable != null) {
            tableOperationTable.registerEntryNode(mib, server);
        mib.registerTableMeta("OperationTable", tableOperationTable);
        }
        tableTokenTable = createTokenTableMetaNode("TokenTable", "CtsMonitoring", mib, server);
        if (tableTokenTable != null) {
            tableTokenTable.registerEntryNode(mib, server);
        mib.registerTableMeta("TokenTable", tableTokenTable);
        }
    }

    /**
     * Overridable factory. The base version builds the table meta with this group's object server,
     * so its rows use the same request handling. The four factories below follow the same pattern.
     */
    protected CtsTokenOperationsTableMeta createCtsTokenOperationsTableMetaNode(String tableName, String groupName, SnmpMib mib, MBeanServer server) {
        return new CtsTokenOperationsTableMeta(mib, objectserver);
    }

    protected CtsCRUDOperationsPerTokenTypeTableMeta createCtsCRUDOperationsPerTokenTypeTableMetaNode(String tableName, String groupName, SnmpMib mib, MBeanServer server) {
        return new CtsCRUDOperationsPerTokenTypeTableMeta(mib, objectserver);
    }

    protected CtsCRUDOperationsTableMeta createCtsCRUDOperationsTableMetaNode(String tableName, String groupName, SnmpMib mib, MBeanServer server) {
        return new CtsCRUDOperationsTableMeta(mib, objectserver);
    }

    protected OperationTableMeta createOperationTableMetaNode(String tableName, String groupName, SnmpMib mib, MBeanServer server) {
        return new OperationTableMeta(mib, objectserver);
    }

    protected TokenTableMeta createTokenTableMetaNode(String tableName, String groupName, SnmpMib mib, MBeanServer server) {
        return new TokenTableMeta(mib, objectserver);
    }

    /**
     * Set only by setInstance and read by get for arc 6.
     */
    protected CtsMonitoringMBean node;
    protected SnmpStandardObjectServer objectserver = null;

    /**
     * The five table metas stay null until registerTableNodes fills them, and getTable returns
     * these fields as they stand.
     */
    protected CtsTokenOperationsTableMeta tableCtsTokenOperationsTable = null;
    protected CtsCRUDOperationsPerTokenTypeTableMeta tableCtsCRUDOperationsPerTokenTypeTable = null;
    protected CtsCRUDOperationsTableMeta tableCtsCRUDOperationsTable = null;
    protected OperationTableMeta tableOperationTable = null;
    protected TokenTableMeta tableTokenTable = null;

}
