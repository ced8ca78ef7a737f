/*
 * Policy service statistics object: getPolicyEvalsIn and getPolicyEvalsOut return Long counters
 * starting at 0, and getPolicyStatus returns a status string starting as "dormant". Both
 * constructors leave these defaults untouched.
 */
package com.sun.identity.monitoring;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
* The "SsoServerPolicySvc" node as a plain Java object holding
* default values for its SNMP variables.
*/
 public class SsoServerPolicySvc implements SsoServerPolicySvcMBean,
 Serializable {
 public SsoServerPolicySvc(SnmpMib myMib) {
 }
 /**
  * Chains to the one-argument constructor, so the server argument has no effect.
  */
 public SsoServerPolicySvc(SnmpMib myMib,
 MBeanServer server) { this(myMib); }
 public Long getPolicyEvalsOut()
 throws SnmpStatusException {
 return PolicyEvalsOut;
 }
 public Long getPolicyEvalsIn()
 throws SnmpStatusException {
 return PolicyEvalsIn;
 }
 public String getPolicyStatus()
 throws SnmpStatusException {
 return PolicyStatus;
 }
 protected Long PolicyEvalsOut = new Long(0l);
 protected Long PolicyEvalsIn = new Long(0l);
 protected String PolicyStatus = new String("dormant");
}
