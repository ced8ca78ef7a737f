/*
 * Plain row object for the J2EE group table: each getter returns one protected field holding a
 * fixed default, strings for the name and server URL and a value of 1 for both the group and realm
 * indexes. The constructor ignores its SnmpMib argument, and nothing in this class changes the
 * fields afterwards.
 */
package com.sun.identity.monitoring;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
* The "SsoServerPolicyJ2EEGroupEntry" node as a plain Java object holding
* default values for its SNMP variables.
*/
 public class SsoServerPolicyJ2EEGroupEntry implements SsoServerPolicyJ2EEGroupEntryMBean,
 Serializable {
 public SsoServerPolicyJ2EEGroupEntry(SnmpMib myMib) {
}
 public String getPolicyJ2EEGroupServerURL()
 throws SnmpStatusException {
 return PolicyJ2EEGroupServerURL;
 }
 public String getPolicyJ2EEGroupName()
 throws SnmpStatusException {
 return PolicyJ2EEGroupName;
 }
 public Integer getPolicyJ2EEGroupIndex()
 throws SnmpStatusException {
 return PolicyJ2EEGroupIndex;
 }
 public Integer getSsoServerRealmIndex()
 throws SnmpStatusException {
 return SsoServerRealmIndex;
 }
 protected String PolicyJ2EEGroupServerURL = new String("JDMK 5.1");
 protected String PolicyJ2EEGroupName = new String("JDMK 5.1");
 protected Integer PolicyJ2EEGroupIndex = new Integer(1);
 protected Integer SsoServerRealmIndex = new Integer(1);
}
