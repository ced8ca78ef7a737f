package com.sun.identity.monitoring;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpCounter64;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpString;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibGroup;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
* This class is used for representing "SsoServerPolicySvc" managed object,
* it might be seen as a meta-data containing information of what is
* the SsoServerPolicySvcMBean managed Java object.
*/
public class SsoServerPolicySvcMeta
  extends SnmpMibGroup
  implements Serializable, SnmpStandardMetaServer {

  /**
   * Registers arcs 3, 2 and 1 as this group's scalar objects.
   */
  public SsoServerPolicySvcMeta(SnmpMib myMib, SnmpStandardObjectServer objserv) {
    objectserver = objserv;
    try {
      registerObject(3);
      registerObject(2);
      registerObject(1);
    }
    catch (IllegalAccessException e) {
      // IllegalAccessException is rethrown unchecked with only its message; the original cause is
      // not attached.
      throw new RuntimeException(e.getMessage());
    }
  }

  /**
   * This group has no table nodes to register.
   */
  public void registerTableNodes(SnmpMib mib, MBeanServer server) {
  }

/**
 * node must already be set through setInstance. The evaluation counts are returned as Counter64,
 * the status as a string.
 */
public SnmpValue get(long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
case 3: { // PolicyEvalsOut
return new SnmpCounter64(node.getPolicyEvalsOut());
}
case 2: { // PolicyEvalsIn
return new SnmpCounter64(node.getPolicyEvalsIn());
}
case 1: { // PolicyStatus
return new SnmpString(node.getPolicyStatus());
}
default: {
throw new SnmpStatusException(SnmpStatusException.noSuchObject);
}
}

}

/**
 * Every scalar in this group is read-only; any arc is rejected as not writable.
 */
public SnmpValue set(SnmpValue x, long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
case 3: { // PolicyEvalsOut
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyEvalsIn
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 1: { // PolicyStatus
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
default: {
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
}

}

/**
 * check mirrors set, so validation reports the same not-writable error.
 */
public void check(SnmpValue x, long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
case 3: { // PolicyEvalsOut
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyEvalsIn
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 1: { // PolicyStatus
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
default: {
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
}

}

  /**
   * Binds the managed object that get reads through; node is null until this is called.
   */
  protected void setInstance(SsoServerPolicySvcMBean entry) {
    this.node = entry;
  }

/**
* Delegates a GET request to the object server.
*/

public void get(SnmpMibSubRequest req, int depth)
  throws SnmpStatusException {
    objectserver.get(this,req,depth);
  }

/**
* Delegates a SET request to the object server.
*/

public void set(SnmpMibSubRequest req, int depth)
  throws SnmpStatusException {
    objectserver.set(this,req,depth);
  }

/**
* Delegates the check of a SET request to the object server.
*/

public void check(SnmpMibSubRequest req, int depth)
  throws SnmpStatusException {
    objectserver.check(this,req,depth);
  }

  public boolean isVariable(long arc) {
    switch((int) arc) {
      case 3: return true; // PolicyEvalsOut
      case 2: return true; // PolicyEvalsIn
      case 1: return true; // PolicyStatus
      default: return false;
    }
  }

  public boolean isReadable(long arc) {
    switch((int) arc) {
      case 3: return true; // PolicyEvalsOut
      case 2: return true; // PolicyEvalsIn
      case 1: return true; // PolicyStatus
      default: return false;
    }
  }

  // Counter64 variables are skipped for SNMPv1 requests (pduVersion 0).
  public boolean skipVariable(long var, Object userData, int pduVersion) {
    // Relies on fall-through: arc 3 with a version other than 0 drops into case 2, fails the same
    // test and reaches default. So only arcs 3 and 2 under version 0 return true, and the status
    // (1) is never skipped.
    switch((int) var) {
      case 3: if (pduVersion == 0)
        return true;
      case 2: if (pduVersion == 0)
        return true;
      default: return false;
    }
  }

  protected SsoServerPolicySvcMBean node;

  public String getAttributeName(long pos) throws SnmpStatusException {
    switch((int)pos) {
      case 3: return "PolicyEvalsOut" ;
      case 2: return "PolicyEvalsIn" ;
      case 1: return "PolicyStatus" ;
      default: throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }
  }

   /**
   * This group contains no tables.
   */

  public boolean isTable(long var) {
    // No arc in this group is a table, consistent with the empty registerTableNodes.
    switch((int) var) {
      default: return false;
    }
  }

  /**
   * This group contains no tables, so no table node is returned.
   */

  public SnmpMibTable getTable(long var) {
    // Always returns null, since the group has no tables.
    switch((int) var) {
      default: return null;
    }
  }

  /**
   * This is the SnmpStandardObjectServer that manages the Mib this
   * group belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
