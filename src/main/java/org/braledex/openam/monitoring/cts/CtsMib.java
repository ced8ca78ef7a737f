package org.braledex.openam.monitoring.cts;

import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
 * The CTS monitoring MIB: the CtsMonitoring group and its five tables, whose meta nodes are
 * registered by name for the Table classes to find. The group's meta node serves the MBean that
 * createCtsMonitoringMBean returns; a host overrides it to serve its own value. The group OID is
 * not in the MIB's sources: it is a constant under the enterprise number 32473, which RFC 5612
 * keeps for documentation.
 */
public class CtsMib extends SnmpMib {

    /**
     * The group's OID. The tables are registered beneath it.
     */
    public static final String CTS_MONITORING_OID = "1.3.6.1.4.1.32473.2.1";

    public CtsMib() {
        objectserver = new SnmpStandardObjectServer();
        CtsMonitoringMeta ctsMonitoring = new CtsMonitoringMeta(this, objectserver);
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialised.
        ctsMonitoring.setInstance(createCtsMonitoringMBean());
        // The tables are registered with a null MBeanServer.
        ctsMonitoring.registerTableNodes(this, null);
        // The group is registered last, once its node has an MBean and its tables.
        registerGroup(CTS_MONITORING_OID, ctsMonitoring);
    }

    protected CtsMonitoringMBean createCtsMonitoringMBean() {
        return new CtsMonitoring(this);
    }

    protected SnmpStandardObjectServer objectserver;
}
