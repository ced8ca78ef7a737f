package org.braledex.openam.monitoring.cts;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * The scalar that CtsMonitoringMeta reads on arc 6; the tables on arcs 1 to 5 have their own rows.
 */
public interface CtsMonitoringMBean {

    /**
     * Only a getter is declared, so the scalar offers no write path here.
     */
    public Integer getRateOfDeletedSessions() throws SnmpStatusException;

}
