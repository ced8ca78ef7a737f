package org.braledex.openam.monitoring.cts;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
 * The group's scalar with its default value. The MIB argument is ignored, and the class has no
 * setters.
 */
public class CtsMonitoring implements CtsMonitoringMBean, Serializable {

    public CtsMonitoring(SnmpMib myMib) {

    }

    public Integer getRateOfDeletedSessions() throws SnmpStatusException {
        return RateOfDeletedSessions;
    }

    /**
     * The value is boxed once, so every read returns this same Integer holding 1 unless a subclass
     * assigns the field.
     */
    protected Integer RateOfDeletedSessions = new Integer(1);

}
