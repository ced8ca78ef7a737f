/*
 * Read-only contract for a J2EE group table row; SsoServerPolicyJ2EEGroupEntryMeta reads the name
 * and server URL getters when answering GET requests.
 */
package com.sun.identity.monitoring;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
* Management interface of the "SsoServerPolicyJ2EEGroupEntry" node.
*/
public interface SsoServerPolicyJ2EEGroupEntryMBean { public String
getPolicyJ2EEGroupServerURL() throws SnmpStatusException;
public String
getPolicyJ2EEGroupName() throws SnmpStatusException;
public Integer
getPolicyJ2EEGroupIndex() throws SnmpStatusException;
public Integer
getSsoServerRealmIndex() throws SnmpStatusException;
}
