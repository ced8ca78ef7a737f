/*
 * Holds one row of the J2EE agent policy table as fixed default values. Each getter returns its
 * protected field unchanged and never throws, even though the interface allows
 * SnmpStatusException. Because the fields are protected, a subclass can assign them to serve other
 * values.
 */
package com.sun.identity.monitoring;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;

/**
* The "SsoServerPolicyJ2EEAgentEntry" node as a plain Java object holding
* default values for its SNMP variables.
*/
 public class SsoServerPolicyJ2EEAgentEntry implements
 SsoServerPolicyJ2EEAgentEntryMBean, Serializable {
 /**
  * The MIB argument is not stored, so a new entry reports only the field defaults below.
  */
 public SsoServerPolicyJ2EEAgentEntry(SnmpMib myMib) {
}
 public String getPolicyJ2EEAgentGroup()
 throws SnmpStatusException {
 return PolicyJ2EEAgentGroup;
 }
 public String getPolicyJ2EEAgentAgentURL()
 throws SnmpStatusException {
 return PolicyJ2EEAgentAgentURL;
 }
 public String getPolicyJ2EEAgentServerURL()
 throws SnmpStatusException {
 return PolicyJ2EEAgentServerURL;
 }
 public String getPolicyJ2EEAgentName()
 throws SnmpStatusException {
 return PolicyJ2EEAgentName;
 }
 public Integer getPolicyJ2EEAgentIndex()
 throws SnmpStatusException {
 return PolicyJ2EEAgentIndex;
 }
 public Integer getSsoServerRealmIndex()
 throws SnmpStatusException {
 return SsoServerRealmIndex;
 }
 /**
  * All four string columns start as the same fixed string.
  */
 protected String PolicyJ2EEAgentGroup = new String("JDMK 5.1");
 protected String PolicyJ2EEAgentAgentURL = new String("JDMK 5.1");
 protected String PolicyJ2EEAgentServerURL = new String("JDMK 5.1");
 protected String PolicyJ2EEAgentName = new String("JDMK 5.1");
 /**
  * Both index values default to 1.
  */
 protected Integer PolicyJ2EEAgentIndex = new Integer(1);
 protected Integer SsoServerRealmIndex = new Integer(1);
}
