package com.sun.identity.monitoring;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
* Management interface of the "SsoServerPolicyJ2EEAgentEntry" node.
*/
public interface SsoServerPolicyJ2EEAgentEntryMBean { public String
getPolicyJ2EEAgentGroup() throws SnmpStatusException;
public String
getPolicyJ2EEAgentAgentURL() throws SnmpStatusException;
public String
getPolicyJ2EEAgentServerURL() throws SnmpStatusException;
public String
getPolicyJ2EEAgentName() throws SnmpStatusException;
/**
 * The entry meta never calls this getter; a GET on the index column fails with noSuchInstance
 * without reading the node.
 */
public Integer
getPolicyJ2EEAgentIndex() throws SnmpStatusException;
/**
 * Like the agent index, the realm index is a part of the row's index OID, not a column.
 */
public Integer
getSsoServerRealmIndex() throws SnmpStatusException;
}
