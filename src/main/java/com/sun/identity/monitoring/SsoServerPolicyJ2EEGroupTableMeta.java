/*
 * Serves SNMP requests for the J2EE group table by pairing each row's
 * SsoServerPolicyJ2EEGroupEntryMBean with one shared SsoServerPolicyJ2EEGroupEntryMeta node. Each
 * request finds the row object by OID, binds it with setInstance and lets the node answer while
 * holding the table's lock, so concurrent requests can't swap the bound row. The node exposes the
 * name and server URL columns as readable and hides the index column, and its per-variable set and
 * check throw not-writable for every arc. registerEntryNode has to run before any request arrives.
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
 * The meta class supporting the SsoServerPolicyJ2EEGroupTable table.
 */
public class SsoServerPolicyJ2EEGroupTableMeta extends SnmpMibTable
  implements Serializable {

  /**
   * One node for all rows; which row it answers for is whatever setInstance last bound, hence the
   * synchronized blocks.
   */
  private
  SsoServerPolicyJ2EEGroupEntryMeta node;

  public SsoServerPolicyJ2EEGroupTableMeta(SnmpMib myMib,
                                           SnmpStandardObjectServer objserv) {
    super(myMib);
    // Field initialisers, including objectserver's null, run before this body, so this assignment
    // is the value the node factory later passes on.
    objectserver = objserv;
  }

  /*
   * Factory method for table entry nodes.
   */
  protected
    SsoServerPolicyJ2EEGroupEntryMeta createSsoServerPolicyJ2EEGroupEntryMetaNode(String
      snmpEntryName, String tableName, SnmpMib mib, MBeanServer server) {
    // The node takes objectserver from this table, so GET, SET and check for every row go through
    // the same object server.
    return new SsoServerPolicyJ2EEGroupEntryMeta(mib, objectserver);
  }

  /*
   * Factory method for table entries.
   */
  public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // With no factory installed, row creation fails with status 6 instead of adding a row.
    if (factory != null) {
      factory.createNewEntry(req, rowOid, depth, this);
    } else {
        throw new SnmpStatusException(6);
    }
  }

  public boolean isRegistrationRequired() { return false; }

  /**
   * Must be called before any request method, since all of them dereference node.
   */
  public void registerEntryNode(SnmpMib mib, MBeanServer server) {
    node =
      createSsoServerPolicyJ2EEGroupEntryMetaNode("SsoServerPolicyJ2EEGroupEntry",
      "SsoServerPolicyJ2EEGroupTable", mib, server);
  }

  public synchronized void addEntry(SnmpOid rowOid, ObjectName
      objname, Object entry) throws SnmpStatusException {
    // Only MBean rows get in, so the casts of getEntry's result in the request methods cannot
    // fail.
    if (!(entry instanceof SsoServerPolicyJ2EEGroupEntryMBean)) {
      throw new ClassCastException(
      "Entries for Table \"SsoServerPolicyJ2EEGroupTable\""+
      " must implement the " +
      "\"SsoServerPolicyJ2EEGroupEntryMBean\" " +
      "interface.");
    }
    super.addEntry(rowOid, objname, entry);
  }

  public void get(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // The lookup runs before taking the lock; only the bind-and-delegate pair needs to be atomic.
    SsoServerPolicyJ2EEGroupEntryMBean entry =
      (SsoServerPolicyJ2EEGroupEntryMBean) getEntry(rowOid);
    synchronized(this) {
	node.setInstance(entry);
	node.get(req, depth);
    }
  }

  public void set(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    // Empty sub-requests return at once, skipping the row lookup; any non-empty one reaches the
    // node's not-writable handling.
    if (req.getSize() == 0)
      return ;
    SsoServerPolicyJ2EEGroupEntryMBean entry =
      (SsoServerPolicyJ2EEGroupEntryMBean) getEntry(rowOid);
    synchronized(this) {
	node.setInstance(entry);
	node.set(req, depth);
    }
  }

  public void check(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
    throws SnmpStatusException {
    if (req.getSize() == 0)
      return ;
    SsoServerPolicyJ2EEGroupEntryMBean entry =
      (SsoServerPolicyJ2EEGroupEntryMBean) getEntry(rowOid);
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
    // Same answer for every row: arcs 2 and 3 are readable, arc 1 (the index) and unknown arcs are
    // not.
    return node.isReadable(varId);
  }

  public long
    getNextVarEntryId(SnmpOid rowOid, long varId, Object userData)
    throws SnmpStatusException {
    long nextvar = node.getNextVarId(varId, userData);
    // Example: if getNextVarId returns 1, isReadable(1) is false, so the loop asks again and stops
    // at the name column, arc 2.
    while(!isReadableEntryId(rowOid, nextvar, userData)) {
      nextvar = node.getNextVarId(nextvar, userData);
    }
    return nextvar;
  }

  public boolean skipEntryVariable(SnmpOid rowOid, long varId, Object
    userData, int pduVersion) {
    try {
		// The node's skipVariable answers true for arc 1 whatever the PDU version, so the index
		// column is always skipped.
		SsoServerPolicyJ2EEGroupEntryMBean entry =
		(SsoServerPolicyJ2EEGroupEntryMBean) getEntry(rowOid);
		boolean skipVariable;
		synchronized(this) {
          node.setInstance(entry);
          skipVariable = node.skipVariable(varId,userData, pduVersion);
        }
     return skipVariable;
 }
 catch (SnmpStatusException x ) {
 }
    // Reached when the row lookup throws SnmpStatusException; the variable is then not skipped.
    return false;
  }




  /**
   * This is the SnmpStandardObjectServer instance that manages the Mib
   * this table belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
