package com.sun.identity.monitoring;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
* Management interface of the "SsoServerPolicyWebAgentEntry" node.
*/
public interface SsoServerPolicyWebAgentEntryMBean { public String
getPolicyWebAgentGroup() throws SnmpStatusException;
public String
getPolicyWebAgentAgentURL() throws SnmpStatusException;
public String
getPolicyWebAgentServerURL() throws SnmpStatusException;
public String
getPolicyWebAgentName() throws SnmpStatusException;
/**
 * The entry meta never calls this getter; a GET on the index column fails with noSuchInstance
 * without reading the node.
 */
public Integer
getPolicyWebAgentIndex() throws SnmpStatusException;
/**
 * Like the agent index, the realm index is a part of the row's index OID, not a column.
 */
public Integer
getSsoServerRealmIndex() throws SnmpStatusException;
}
