package org.braledex.openam.monitoring.cts;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * Row values that OperationEntryMeta reads for one row: the operation type it names.
 */
public interface OperationEntryMBean {

    /**
     * Each row's string becomes the value of column 1 in OperationEntryMeta.
     */
    public String getOperationType() throws SnmpStatusException;

}
