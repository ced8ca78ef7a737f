/*
 * Declares the two read-only values a timing SNMP group reads: slowest evaluation time as text,
 * average as Long.
 */
package org.braledex.openam.monitoring.policy;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

public interface SelfTimingMBean {
    public String getSelfSlowestEvaluationTime() throws SnmpStatusException;

    public Long getSelfTimingAverage() throws SnmpStatusException;
}
