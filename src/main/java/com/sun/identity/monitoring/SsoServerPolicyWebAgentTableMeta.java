/*
 * Routes SNMP GET, SET and check requests for rows of the web agent policy table to one shared
 * entry meta node. registerEntryNode must run before any request, because it creates that node.
 * Each request looks up the row's MBean by OID, binds it to the node with setInstance, and runs
 * the node's handler while holding the table's lock. addEntry accepts only rows that implement
 * SsoServerPolicyWebAgentEntryMBean, so the casts in get, set and check hold.
 */
package com.sun.identity.monitoring;

import java.io.Serializable;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
 * The meta class supporting the SsoServerPolicyWebAgentTable table.
 */
public class SsoServerPolicyWebAgentTableMeta extends SnmpMibTable
  implements Serializable {

  /**
   * One entry meta node is shared by every row. It is null until registerEntryNode runs, and
   * afterwards it holds whichever row the last request bound.
   */
  private
  SsoServerPolicyWebAgentEntryMeta node;

  public SsoServerPolicyWebAgentTableMeta(SnmpMib myMib,
                                          SnmpStandardObjectServer objserv) {
    super(myMib);
    // This object server is handed to each entry node the factory builds, so the table and its
    // entries share one server.
    objectserver = objserv;
  }

  /*
   * Factory method for table entry nodes.
   */
  protected
    SsoServerPolicyWebAgentEntryMeta createSsoServerPolicyWebAgentEntryMetaNode(String
      snmpEntryName, String tableName, SnmpMib mib, MBeanServer server) {
    // The entry and table names and the MBean server are not used; each call builds a fresh node
    // on this table's object server.
    return new SsoServerPolicyWebAgentEntryMeta(mib, objectserver);
  }

  public void registerEntryNode(SnmpMib mib, MBeanServer server) {
    node =
      createSsoServerPolicyWebAgentEntryMetaNode("SsoServerPolicyWebAgentEntry",
      "SsoServerPolicyWebAgentTable", mib, server);
  }

  /**
   * Checking the type here is what lets get, set and check cast the stored
   * entry without a ClassCastException.
   */
  public synchronized void addEntry(SnmpOid rowOid, ObjectName
    objname, Object entry) throws SnmpStatusException {
    // A row of the wrong type fails with ClassCastException before super.addEntry runs, so it is
    // never stored.
    if (!(entry instanceof SsoServerPolicyWebAgentEntryMBean)) {
      throw new ClassCastException(
      "Entries for Table \"SsoServerPolicyWebAgentTable\""+
      " must implement the " +
      "\"SsoServerPolicyWebAgentEntryMBean\" " +
      "interface.");
    }
    super.addEntry(rowOid, objname, entry);
  }

  public void get(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    SsoServerPolicyWebAgentEntryMBean entry =
      (SsoServerPolicyWebAgentEntryMBean) getEntry(rowOid);
    // setInstance and the handler must run as one step: without the lock, a concurrent request for
    // another row could rebind the shared node between the two calls.
    synchronized(this) {
      node.setInstance(entry);
      node.get(req, depth);
    }
  }

  public void set(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // An empty sub-request has no variables to set, so the row is not looked up.
    if (req.getSize() == 0)
      return ;
    SsoServerPolicyWebAgentEntryMBean entry =
      (SsoServerPolicyWebAgentEntryMBean) getEntry(rowOid);
    synchronized(this) {
      node.setInstance(entry);
      node.set(req, depth);
    }
  }

  public void check(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // An empty sub-request has no variables to check, so it returns before the lookup.
    if (req.getSize() == 0)
      return ;
    SsoServerPolicyWebAgentEntryMBean entry =
      (SsoServerPolicyWebAgentEntryMBean) getEntry(rowOid);
    synchronized(this) {
      node.setInstance(entry);
      node.check(req, depth);
    }
  }

  public void validateVarEntryId(SnmpOid rowOid, long
    varId, Object userData) throws SnmpStatusException {
    // The column id is checked by the shared entry node; rowOid plays no part.
    node.validateVarId(varId, userData);
  }

  /**
   * The index is not in the entry's varList, and every other column is readable.
   */
  public long
    getNextVarEntryId(SnmpOid rowOid, long varId, Object userData)
    throws SnmpStatusException {
    return node.getNextVarId(varId, userData);
  }

  public boolean skipEntryVariable(SnmpOid rowOid, long varId, Object
    userData, int pduVersion) {
    // No column is skipped at table level, for any row or PDU version.
    return false;
  }

  /**
   * This is the SnmpStandardObjectServer instance that manages the Mib
   * this table belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
