/*
 * Declares four read-only Long statistics for subtree evaluations: maximum, minimum, average and
 * cumulative. Each getter may throw SnmpStatusException.
 */
package org.braledex.openam.monitoring.policy;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

public interface SubtreeEvaluationMBean {
    public Long getSubtreeEvaluationsMaximum() throws SnmpStatusException;

    public Long getSubtreeEvaluationsMinimum() throws SnmpStatusException;

    public Long getSubtreeEvaluationsAverage() throws SnmpStatusException;

    public Long getSubtreeEvaluationsCumulative() throws SnmpStatusException;
}
