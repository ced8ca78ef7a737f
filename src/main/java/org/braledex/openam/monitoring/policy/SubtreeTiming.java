/*
 * Holds two subtree timing values, a fixed default text for the slowest evaluation time and an
 * average of zero, and returns them unchanged through SubtreeTimingMBean.
 */
package org.braledex.openam.monitoring.policy;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

public class SubtreeTiming
    implements SubtreeTimingMBean, Serializable
{

    public SubtreeTiming(SnmpMib myMib)
    {
    }

    public SubtreeTiming(SnmpMib myMib, MBeanServer server)
    {
    }

    public String getSubtreeSlowestEvaluationTime()
        throws SnmpStatusException
    {
        return SubtreeSlowestEvaluationTime;
    }

    public Long getSubtreeTimingAverage()
        throws SnmpStatusException
    {
        return SubtreeTimingAverage;
    }

    /**
     * Both fields are protected and returned exactly as held, so any value that package or
     * subclass code stores here is what the getters report.
     */
    protected String SubtreeSlowestEvaluationTime = new String("JDMK 5.1");
    protected Long SubtreeTimingAverage = new Long(0L);
}
