/*
 * Adapts an SNMP table whose rows are SsoServerPolicyJ2EEAgentEntryMBean objects to the agent's
 * request handling. One entry meta node, built by registerEntryNode, is shared by every row. Each
 * get, set, check or skip looks up the row object by its OID, binds it to that node with
 * setInstance and lets the node answer, all under a lock on the table so two requests can't swap
 * the bound row midway. registerEntryNode must run before any request, and addEntry accepts only
 * objects of the MBean type so the later casts hold.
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
 * The meta class supporting the SsoServerPolicyJ2EEAgentTable table.
 */
public class SsoServerPolicyJ2EEAgentTableMeta extends SnmpMibTable
  implements Serializable {

  /**
   * Single node reused for all rows; the instance bound to it is shared state, guarded by
   * synchronized(this) in every method that binds it.
   */
  private
  SsoServerPolicyJ2EEAgentEntryMeta node;

  public SsoServerPolicyJ2EEAgentTableMeta(SnmpMib myMib,
                                           SnmpStandardObjectServer objserv) {
    super(myMib);
    // Field initialisers, including objectserver's null, run before this body, so the value
    // assigned here is the one that stays.
    objectserver = objserv;
  }

  /*
   * Factory method for table entry nodes.
   */
  protected
    SsoServerPolicyJ2EEAgentEntryMeta createSsoServerPolicyJ2EEAgentEntryMetaNode(String
      snmpEntryName, String tableName, SnmpMib mib, MBeanServer server) {
    return new SsoServerPolicyJ2EEAgentEntryMeta(mib, objectserver);
  }

  /*
   * Factory method for table entries.
   */
  public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // Row creation is handed to the inherited factory together with this table; with no factory
    // the request fails with status 6.
    if (factory != null) {
      factory.createNewEntry(req, rowOid, depth, this);
    } else {
        throw new SnmpStatusException(6);
    }
  }

  public boolean isRegistrationRequired() { return false; }

  /**
   * Must be called before get, set, check or the variable lookups, since all of them dereference
   * node.
   */
  public void registerEntryNode(SnmpMib mib, MBeanServer server) {
    node =
      createSsoServerPolicyJ2EEAgentEntryMetaNode("SsoServerPolicyJ2EEAgentEntry",
      "SsoServerPolicyJ2EEAgentTable", mib, server);
  }

  public synchronized void addEntry(SnmpOid rowOid, ObjectName
    objname, Object entry) throws SnmpStatusException {
    // Rejecting other types here is what lets get, set, check and skipEntryVariable cast
    // getEntry's result without a check of their own.
    if (!(entry instanceof SsoServerPolicyJ2EEAgentEntryMBean)) {
      throw new ClassCastException(
      "Entries for Table \"SsoServerPolicyJ2EEAgentTable\""+
      " must implement the " +
      "\"SsoServerPolicyJ2EEAgentEntryMBean\" " +
      "interface.");
    }
    super.addEntry(rowOid, objname, entry);
  }

  public void get(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // The row lookup runs outside the lock; only binding the row and delegating to the node are
    // serialised.
    SsoServerPolicyJ2EEAgentEntryMBean entry =
      (SsoServerPolicyJ2EEAgentEntryMBean) getEntry(rowOid);
    synchronized(this) {
      node.setInstance(entry);
      node.get(req, depth);
    }
  }

  public void set(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // An empty sub-request returns before the row lookup and the lock; get has no such shortcut.
    if (req.getSize() == 0)
      return ;
    SsoServerPolicyJ2EEAgentEntryMBean entry =
      (SsoServerPolicyJ2EEAgentEntryMBean) getEntry(rowOid);
    synchronized(this) {
      node.setInstance(entry);
      node.set(req, depth);
    }
  }

  public void check(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    if (req.getSize() == 0)
      return ;
    SsoServerPolicyJ2EEAgentEntryMBean entry =
      (SsoServerPolicyJ2EEAgentEntryMBean) getEntry(rowOid);
    synchronized(this) {
      node.setInstance(entry);
      node.check(req, depth);
    }
  }

  public void validateVarEntryId(SnmpOid rowOid, long
    varId, Object userData) throws SnmpStatusException {
    node.validateVarId(varId, userData);
  }

  public boolean isReadableEntryId(SnmpOid rowOid, long
    varId, Object userData) throws SnmpStatusException {
    // rowOid is not consulted: readability is decided per column, the same for every row.
    return node.isReadable(varId);
  }

  public long
    getNextVarEntryId(SnmpOid rowOid, long varId, Object userData)
    throws SnmpStatusException {
    long nextvar = node.getNextVarId(varId, userData);
    // Steps past columns the node reports unreadable; the loop ends only when a readable column
    // comes back or getNextVarId throws.
    while(!isReadableEntryId(rowOid, nextvar, userData)) {
      nextvar = node.getNextVarId(nextvar, userData);
    }
    return nextvar;
  }

  public boolean skipEntryVariable(SnmpOid rowOid, long varId, Object
    userData, int pduVersion) {
    try {
        SsoServerPolicyJ2EEAgentEntryMBean entry =
        (SsoServerPolicyJ2EEAgentEntryMBean) getEntry(rowOid);
        boolean skipVariable;
        synchronized(this) {
          node.setInstance(entry);
          skipVariable = node.skipVariable(varId,userData, pduVersion);
        }
    return skipVariable;
    }
    catch (SnmpStatusException x ) {
    }
    // Reached when the row lookup throws SnmpStatusException; the variable is then reported as not
    // skipped.
    return false;
  }


  /**
   * This is the SnmpStandardObjectServer instance that manages the Mib
   * this table belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
