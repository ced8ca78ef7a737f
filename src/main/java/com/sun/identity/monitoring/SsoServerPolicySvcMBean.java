/*
 * Read-only contract for policy service statistics: two Long evaluation counters and a status
 * string, each getter may throw SnmpStatusException.
 */
package com.sun.identity.monitoring;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
* Management interface of the "SsoServerPolicySvc" node.
*/
public interface SsoServerPolicySvcMBean { public Long getPolicyEvalsOut()
throws SnmpStatusException;
public Long getPolicyEvalsIn()
throws SnmpStatusException;
public String getPolicyStatus()
throws SnmpStatusException;
}
