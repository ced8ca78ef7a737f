/*
 * Holds four Long statistics for subtree evaluations, all starting at zero, and returns them
 * through the SubtreeEvaluationMBean getters without any computation.
 */
package org.braledex.openam.monitoring.policy;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

public class SubtreeEvaluation
    implements SubtreeEvaluationMBean, Serializable
{

    public SubtreeEvaluation(SnmpMib myMib)
    {
    }

    public SubtreeEvaluation(SnmpMib myMib, MBeanServer server)
    {
    }

    public Long getSubtreeEvaluationsMaximum()
        throws SnmpStatusException
    {
        return SubtreeEvaluationsMaximum;
    }

    public Long getSubtreeEvaluationsMinimum()
        throws SnmpStatusException
    {
        return SubtreeEvaluationsMinimum;
    }

    public Long getSubtreeEvaluationsAverage()
        throws SnmpStatusException
    {
        return SubtreeEvaluationsAverage;
    }

    public Long getSubtreeEvaluationsCumulative()
        throws SnmpStatusException
    {
        return SubtreeEvaluationsCumulative;
    }

    /**
     * Each getter returns whatever Long object its field holds at the moment of the call, with no
     * copy or synchronization. Because the fields are protected, package or subclass code can
     * replace them.
     */
    protected Long SubtreeEvaluationsMaximum = new Long(0L);
    protected Long SubtreeEvaluationsMinimum = new Long(0L);
    protected Long SubtreeEvaluationsAverage = new Long(0L);
    protected Long SubtreeEvaluationsCumulative = new Long(0L);
}
