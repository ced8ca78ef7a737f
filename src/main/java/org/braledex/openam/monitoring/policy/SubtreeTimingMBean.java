/*
 * Declares the two read-only values a subtree timing SNMP group reads: slowest time as text,
 * average as Long.
 */
package org.braledex.openam.monitoring.policy;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

public interface SubtreeTimingMBean {
    public String getSubtreeSlowestEvaluationTime() throws SnmpStatusException;

    public Long getSubtreeTimingAverage() throws SnmpStatusException;
}
