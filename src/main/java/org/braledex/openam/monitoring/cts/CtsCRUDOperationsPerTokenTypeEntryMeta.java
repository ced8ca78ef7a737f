/*
 * Serves the two read-only Counter64 columns of one row of the CTS CRUD-operations-per-token-type
 * table. The owning table meta binds a row's MBean with setInstance and then calls get, set or
 * check. Each of those passes this node to the shared SnmpStandardObjectServer, which then calls
 * the per-column get, set or check with each variable's column id. Column 1 reads the row's total
 * count and column 2 its average duration, and every write is refused. The node field is shared
 * state, so one instance serves one row at a time.
 */
package org.braledex.openam.monitoring.cts;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpCounter64;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibEntry;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibNode;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
 * Describes the columns of one CtsCRUDOperationsPerTokenTypeTable row. The row it serves is
 * whichever MBean the table last passed to setInstance.
 */
public class CtsCRUDOperationsPerTokenTypeEntryMeta extends SnmpMibEntry
        implements Serializable, SnmpStandardMetaServer {

    public CtsCRUDOperationsPerTokenTypeEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        objectserver = objserv;
        // Column ids this entry answers for. The sort keeps the list ascending whatever order the
        // ids are written in, so {2, 1} becomes {1, 2}.
        varList = new int[2];
        varList[0] = 2;
        varList[1] = 1;
        SnmpMibNode.sort(varList);
    }

    /**
     * Reads from the MBean bound by the latest setInstance call, so that call must come first. The
     * getter is called afresh on each request and its result is wrapped as a Counter64.
     */
    public SnmpValue get(long var, Object data) throws SnmpStatusException {
        switch((int)var) {
            case 1: {
                return new SnmpCounter64(node.getTotalCount());
            }
            case 2: {
                return new SnmpCounter64(node.getAverageDuration());
            }
            // Column ids other than 1 and 2 name nothing in this row; for example, id 3 ends here
            // with noSuchObject.
            default: {
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
            }
        }
    }

    /**
     * Every branch throws snmpRspNotWritable, so no SET can change a row, whatever the column id
     * or value.
     */
    public SnmpValue set(SnmpValue value, long var, Object data) throws SnmpStatusException {
        switch((int) var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 2: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }
    }

    /**
     * The check phase rejects every column as not writable too, matching set.
     */
    public void check(SnmpValue value, long var, Object data) throws SnmpStatusException {
        switch((int) var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            case 2: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }
    }

    /**
     * The table calls this under its lock before each request. The reference stays until the next
     * call, so it always points at the row served last.
     */
    protected void setInstance(CtsCRUDOperationsPerTokenTypeEntryMBean x) {
        node = x;
    }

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
     * Ids 1 and 2 are the only variables, matching varList and the cases in get.
     */
    public boolean isVariable(long var) {
        switch((int) var) {
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Row MBean in use; it is null until the first setInstance.
     */
    protected CtsCRUDOperationsPerTokenTypeEntryMBean node;
    /**
     * Object server from the constructor; the three request methods delegate to it.
     */
    protected SnmpStandardObjectServer objectserver = null;

}
