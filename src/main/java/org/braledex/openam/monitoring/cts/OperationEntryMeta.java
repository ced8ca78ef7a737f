/*
 * Serves the single read-only string column of an operation table row. The table binds a row's
 * MBean with setInstance and then calls get, set or check. Each of those passes this node to the
 * shared SnmpStandardObjectServer for the per-column work. Column 1 returns the row's operation
 * type as an SnmpString, and every write is refused.
 */
package org.braledex.openam.monitoring.cts;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpString;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibEntry;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibNode;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
 * Describes the column of one OperationTable row, its operation type. The row it serves is
 * whichever MBean the table last passed to setInstance.
 */
public class OperationEntryMeta extends SnmpMibEntry
        implements Serializable, SnmpStandardMetaServer {

    public OperationEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        objectserver = objserv;
        // There is one column id, so sorting leaves {1}.
        varList = new int[1];
        varList[0] = 1;
        SnmpMibNode.sort(varList);
    }

    /**
     * The MBean bound by the latest setInstance is read afresh on each call, so binding must come
     * first.
     */
    public SnmpValue get(long var, Object data) throws SnmpStatusException {
        switch((int)var) {
            case 1: {
                return new SnmpString(node.getOperationType());
            }
            // Any id but 1 names nothing in this row; for example, id 2 gives noSuchObject.
            default: {
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
            }
        }
    }

    /**
     * Both branches throw snmpRspNotWritable, so the column cannot be changed by SET.
     */
    public SnmpValue set(SnmpValue value, long var, Object data) throws SnmpStatusException {
        switch((int) var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }
    }

    /**
     * The check phase refuses writes as well, so a SET fails there too.
     */
    public void check(SnmpValue value, long var, Object data) throws SnmpStatusException {
        switch((int) var) {
            case 1: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
            }
        }
    }

    /**
     * The table calls this under its lock just before serving a row; the reference lasts until the
     * next call.
     */
    protected void setInstance(OperationEntryMBean x) {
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
     * Only id 1 counts as a variable, matching varList and get.
     */
    public boolean isVariable(long var) {
        switch((int) var) {
            case 1: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Current row; it is null before the first setInstance.
     */
    protected OperationEntryMBean node;
    protected SnmpStandardObjectServer objectserver = null;

}
