package org.braledex.openam.monitoring.cts;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * Row values that TokenEntryMeta reads for one row: the token type it names.
 */
public interface TokenEntryMBean {

    /**
     * Each row's string becomes the value of column 1 in TokenEntryMeta.
     */
    public String getTokenType() throws SnmpStatusException;

}
