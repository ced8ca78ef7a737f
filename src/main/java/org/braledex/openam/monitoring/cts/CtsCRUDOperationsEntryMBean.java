package org.braledex.openam.monitoring.cts;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * Row values that CtsCRUDOperationsEntryMeta reads for one row.
 */
public interface CtsCRUDOperationsEntryMBean {

    /**
     * Read by CtsCRUDOperationsEntryMeta as column 2.
     */
    public Long getAverageDuration() throws SnmpStatusException;


    /**
     * Read by CtsCRUDOperationsEntryMeta as column 1.
     */
    public Long getTotalCount() throws SnmpStatusException;


    /**
     * Not read by CtsCRUDOperationsEntryMeta's get.
     */
    public Long getOperationTableIndex() throws SnmpStatusException;

}
