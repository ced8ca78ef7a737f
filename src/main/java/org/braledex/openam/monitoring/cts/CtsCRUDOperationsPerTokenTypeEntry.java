/*
 * Supplies one row of per-token-type CRUD operation statistics as fixed Long values. The row is
 * indexed by both a token table index and an operation table index, and no method here changes any
 * value.
 */
package org.braledex.openam.monitoring.cts;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

public class CtsCRUDOperationsPerTokenTypeEntry implements CtsCRUDOperationsPerTokenTypeEntryMBean, Serializable {

    /**
     * myMib is not used; the row starts from the field values below.
     */
    public CtsCRUDOperationsPerTokenTypeEntry(SnmpMib myMib) {

    }

    public Long getAverageDuration() throws SnmpStatusException {
        return AverageDuration;
    }


    public Long getTotalCount() throws SnmpStatusException {
        return TotalCount;
    }


    public Long getTokenTableIndex() throws SnmpStatusException {
        return TokenTableIndex;
    }

    /**
     * Like the other three getters, it returns the stored object and never throws, despite the
     * declared SnmpStatusException.
     */
    public Long getOperationTableIndex() throws SnmpStatusException {
        return OperationTableIndex;
    }

    /**
     * A new row reads 0 for both counters and 1 for both indexes.
     */
    protected Long AverageDuration = new Long(0L);
    protected Long TotalCount = new Long(0L);
    protected Long TokenTableIndex = new Long(1L);
    protected Long OperationTableIndex = new Long(1L);

}
