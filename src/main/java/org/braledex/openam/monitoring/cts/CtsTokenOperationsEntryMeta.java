/*
 * Answers SNMP requests for the two columns of one token operations row at a time. The owning
 * table meta points node at a row's MBean through setInstance and then calls in, so node refers to
 * the requested row only during that call. Column 1 reads TotalCount and column 2 reads
 * AverageDuration, both as 64-bit counters. Neither column is writable, and both are skipped for
 * SNMPv1 requests.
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

public class CtsTokenOperationsEntryMeta extends SnmpMibEntry
        implements Serializable, SnmpStandardMetaServer {

    public CtsTokenOperationsEntryMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
        objectserver = objserv;
        // Lists the column ids this entry serves. The sort turns {2, 1} into ascending order {1,
        // 2}, the order used when stepping to the next column.
        varList = new int[2];
        varList[0] = 2;
        varList[1] = 1;
        SnmpMibNode.sort(varList);
    }

    /**
     * Column 1 is TotalCount and column 2 is AverageDuration, both reported as 64-bit counters.
     * TokenTableIndex is not a column here. Unknown ids raise noSuchObject.
     */
    public SnmpValue get(long var, Object data) throws SnmpStatusException {
        switch((int)var) {
            case 1: {
                return new SnmpCounter64(node.getTotalCount());
            }
            case 2: {
                return new SnmpCounter64(node.getAverageDuration());
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
            }
        }
    }

    /**
     * Both columns are read-only, and every write is rejected with snmpRspNotWritable.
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
     * Write validation rejects both columns and unknown ids alike, so no write to this row can
     * pass the check.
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
     * Called by the table meta under its lock just before each delegated call, so this shared node
     * points at the requested row.
     */
    protected void setInstance(CtsTokenOperationsEntryMBean x) {
        node = x;
    }

    /**
     * The object server walks the sub-request and calls back into get(long, Object) for each
     * column, which reads from the current node.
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
     * Both columns count as variables, and isReadable below treats them the same way. Other ids do
     * not count.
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

    public boolean isReadable(long var) {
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

    public boolean skipVariable(long var, Object data, int pduVersion) {
        // pduVersion 0 is SNMPv1
        switch((int) var) {
            // SNMPv1 cannot carry Counter64 values, so both columns are skipped for v1 PDUs. No
            // other version or id is skipped.
            case 1: {
                if (pduVersion == 0)
                    return true;
                break;
            }
            case 2: {
                if (pduVersion == 0)
                    return true;
                break;
            }
        }
        return false;
    }

    /**
     * Names the MBean attribute behind each column, matching the getters that get calls.
     */
    public String getAttributeName(long pos) throws SnmpStatusException {
        switch((int) pos) {
            case 1: {
                return "TotalCount";
            }
            case 2: {
                return "AverageDuration";
            }
            default: {
                throw new SnmpStatusException(SnmpStatusException.noSuchObject);
            }
        }
    }

    /**
     * Replaced for each row by setInstance and null until the first such call.
     */
    protected CtsTokenOperationsEntryMBean node;
    protected SnmpStandardObjectServer objectserver = null;

}
