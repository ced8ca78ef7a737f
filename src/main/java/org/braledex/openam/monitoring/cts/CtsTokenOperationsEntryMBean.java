/*
 * Read contract for one token operations row. The table meta accepts only entries that implement
 * it and reads the columns through it.
 */
package org.braledex.openam.monitoring.cts;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

public interface CtsTokenOperationsEntryMBean {

    public Long getAverageDuration() throws SnmpStatusException;


    public Long getTotalCount() throws SnmpStatusException;


    public Long getTokenTableIndex() throws SnmpStatusException;

}
