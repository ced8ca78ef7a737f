/*
 * Serves the SsoServerPolicyAgents group of the policy MIB, whose three arcs are all tables.
 * Requests that come in as an SnmpMibSubRequest go to the shared object server along with this
 * node. The per-variable get, set and check refuse every arc, since the group holds no scalars.
 * registerTableNodes must run before getTable returns anything but null. It creates the three
 * table metas, registers their entry nodes and publishes each under a name that
 * getRegisteredTableMeta callers use.
 */
package com.sun.identity.monitoring;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibGroup;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
* This class is used for representing "SsoServerPolicyAgents" group,
* which holds the policy agent tables: J2EE groups (arc 1), J2EE agents
* (arc 2) and web agents (arc 3). The group has no scalars.
*/
public class SsoServerPolicyAgentsMeta
  extends SnmpMibGroup
  implements Serializable, SnmpStandardMetaServer {

  public SsoServerPolicyAgentsMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
    objectserver = objserv;
    try {
      // Registers each table arc with the group. A failure is rethrown unchecked, carrying its
      // message.
      registerObject(3);
      registerObject(2);
      registerObject(1);
    }
    catch (IllegalAccessException e) {
      throw new RuntimeException(e.getMessage());
    }
  }

/**
 * The arcs are tables, whose rows their table meta nodes serve; as a scalar each gives noSuchInstance.
 */
public SnmpValue get(long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
case 1:
case 2:
case 3: {
// Arcs 1 to 3 exist but hold tables, hence noSuchInstance rather than noSuchObject.
throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
}
default: {
throw new SnmpStatusException(SnmpStatusException.noSuchObject);
}
}

}

public SnmpValue set(SnmpValue x, long var, Object userData)
throws SnmpStatusException {
// Every arc is read-only, so check and set both refuse with notWritable.
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}

public void check(SnmpValue x, long var, Object userData)
throws SnmpStatusException {
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}

public void get(SnmpMibSubRequest req, int depth)
  throws SnmpStatusException {
    // Passes this node as the meta, so the object server can call back into the per-variable
    // methods above.
    objectserver.get(this,req,depth);
  }

public void set(SnmpMibSubRequest req, int depth)
  throws SnmpStatusException {
    objectserver.set(this,req,depth);
  }

public void check(SnmpMibSubRequest req, int depth)
  throws SnmpStatusException {
    objectserver.check(this,req,depth);
  }

  /**
   * The group has no scalars.
   */
  public boolean isVariable(long var) {
    // With isVariable and isReadable false for every arc, no arc is handled as a readable scalar.
    return false;
  }

  public boolean isReadable(long var) {
    return false;
  }

  /**
   * No variable is skipped for any PDU version.
   */
  public boolean skipVariable(long var, Object userData, int pduVersion) {
    return false;
  }

  public boolean isTable(long var) {
    switch((int) var) {
      case 1: return true; // SsoServerPolicyJ2EEGroupTable
      case 2: return true; // SsoServerPolicyJ2EEAgentTable
      case 3: return true; // SsoServerPolicyWebAgentTable
      default: return false;
    }
  }

  /**
   * null until registerTableNodes has run.
   */
  public SnmpMibTable getTable(long var) {
    switch((int) var) {
      case 1: return tableSsoServerPolicyJ2EEGroupTable;
      case 2: return tableSsoServerPolicyJ2EEAgentTable;
      case 3: return tableSsoServerPolicyWebAgentTable;
      default: return null;
    }
  }

  /**
   * Each table gets its entry node, then is registered with the MIB by name.
   */
  public void registerTableNodes(SnmpMib mib, MBeanServer server) {
    // Each table meta shares this group's object server. Its entry node is registered before the
    // table is published under its name.
    tableSsoServerPolicyJ2EEGroupTable =
      new SsoServerPolicyJ2EEGroupTableMeta(mib, objectserver);
    tableSsoServerPolicyJ2EEGroupTable.registerEntryNode(mib, server);
    mib.registerTableMeta("SsoServerPolicyJ2EEGroupTable",
      tableSsoServerPolicyJ2EEGroupTable);
    tableSsoServerPolicyJ2EEAgentTable =
      new SsoServerPolicyJ2EEAgentTableMeta(mib, objectserver);
    tableSsoServerPolicyJ2EEAgentTable.registerEntryNode(mib, server);
    // Example looks this table up by this exact name, so renaming it breaks that lookup.
    mib.registerTableMeta("SsoServerPolicyJ2EEAgentTable",
      tableSsoServerPolicyJ2EEAgentTable);
    tableSsoServerPolicyWebAgentTable =
      new SsoServerPolicyWebAgentTableMeta(mib, objectserver);
    tableSsoServerPolicyWebAgentTable.registerEntryNode(mib, server);
    mib.registerTableMeta("SsoServerPolicyWebAgentTable",
      tableSsoServerPolicyWebAgentTable);
  }

  /**
   * Set only by registerTableNodes, and getTable returns them as they stand.
   */
  protected SsoServerPolicyJ2EEGroupTableMeta tableSsoServerPolicyJ2EEGroupTable = null;
  protected SsoServerPolicyJ2EEAgentTableMeta tableSsoServerPolicyJ2EEAgentTable = null;
  protected SsoServerPolicyWebAgentTableMeta tableSsoServerPolicyWebAgentTable = null;

  /**
   * This is the SnmpStandardObjectServer that manages the Mib this
   * group belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
