package org.braledex.openam.monitoring.policy;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
 * The constructor ignores its argument. The average starts at 0 and the slowest time at the fixed
 * string "JDMK 5.1"; nothing here updates them.
 */
public class SelfTiming
    implements SelfTimingMBean, Serializable
{

    public SelfTiming(SnmpMib myMib)
    {
    }

    public String getSelfSlowestEvaluationTime()
        throws SnmpStatusException
    {
        return SelfSlowestEvaluationTime;
    }

    public Long getSelfTimingAverage()
        throws SnmpStatusException
    {
        return SelfTimingAverage;
    }

    protected String SelfSlowestEvaluationTime = new String("JDMK 5.1");
    /**
     * The value is boxed once, and getSelfTimingAverage returns this same instance until a
     * subclass assigns the field.
     */
    protected Long SelfTimingAverage = new Long(0L);
}
