/*
 * Plain row object for a web agent policy table: six getters each return a protected field holding
 * a fixed default, four strings for the group, agent URL, server URL and name, plus agent and
 * realm indexes of 1. The constructor ignores its SnmpMib argument, so every instance starts with
 * identical values, and nothing in this class changes them afterwards.
 */
package com.sun.identity.monitoring;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
* The "SsoServerPolicyWebAgentEntry" node as a plain Java object holding
* default values for its SNMP variables.
*/
 public class SsoServerPolicyWebAgentEntry implements
 SsoServerPolicyWebAgentEntryMBean, Serializable {
 /**
  * The MIB argument is not stored; construction only runs the field initialisers below.
  */
 public SsoServerPolicyWebAgentEntry(SnmpMib myMib) {
}
 public String getPolicyWebAgentGroup()
 throws SnmpStatusException {
 return PolicyWebAgentGroup;
 }
 public String getPolicyWebAgentAgentURL()
 throws SnmpStatusException {
 return PolicyWebAgentAgentURL;
 }
 public String getPolicyWebAgentServerURL()
 throws SnmpStatusException {
 return PolicyWebAgentServerURL;
 }
 public String getPolicyWebAgentName()
 throws SnmpStatusException {
 return PolicyWebAgentName;
 }
 public Integer getPolicyWebAgentIndex()
 throws SnmpStatusException {
 return PolicyWebAgentIndex;
 }
 public Integer getSsoServerRealmIndex()
 throws SnmpStatusException {
 return SsoServerRealmIndex;
 }
 protected String PolicyWebAgentGroup = new String("JDMK 5.1");
 protected String PolicyWebAgentAgentURL = new String("JDMK 5.1");
 protected String PolicyWebAgentServerURL = new String("JDMK 5.1");
 protected String PolicyWebAgentName = new String("JDMK 5.1");
 /**
  * Every new instance reports agent index 1 and realm index 1 until these protected fields are
  * assigned.
  */
 protected Integer PolicyWebAgentIndex = new Integer(1);
 protected Integer SsoServerRealmIndex = new Integer(1);
}
