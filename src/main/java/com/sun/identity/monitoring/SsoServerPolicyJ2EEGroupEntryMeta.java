package com.sun.identity.monitoring;

import java.io.Serializable;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpString;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibEntry;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibNode;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
* This class is used for representing "SsoServerPolicyJ2EEGroupEntry" managed object,
* it might be seen as a meta-data containing information of what is
* the SsoServerPolicyJ2EEGroupEntryMBean managed Java object.
*/
public class SsoServerPolicyJ2EEGroupEntryMeta
  extends SnmpMibEntry
  implements Serializable, SnmpStandardMetaServer {

  /**
   * Only the name (2) and the URL (3) go into varList; the index (1) is left out. sort puts the
   * list in ascending order, giving {2, 3}.
   */
  public SsoServerPolicyJ2EEGroupEntryMeta(SnmpMib myMib, SnmpStandardObjectServer
    objserv) {
    objectserver = objserv;
    varList = new int[2];
    varList[0] = 3; // PolicyJ2EEGroupServerURL
    varList[1] = 2; // PolicyJ2EEGroupName
    SnmpMibNode.sort(varList);
  }

public SnmpValue get(long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
// A direct GET on the index always fails with noSuchInstance, matching isReadable returning false for
// it.
case 1: { // PolicyJ2EEGroupIndex
throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
}
case 2: { // PolicyJ2EEGroupName
return new SnmpString(node.getPolicyJ2EEGroupName());
}
case 3: { // PolicyJ2EEGroupServerURL
return new SnmpString(node.getPolicyJ2EEGroupServerURL());
}
// Unknown arcs fail with noSuchObject, the same code getAttributeName uses.
default: {
throw new SnmpStatusException(SnmpStatusException.noSuchObject);
}
}

}

/**
 * Every column is read-only: each arc, known or not, is rejected as not writable.
 */
public SnmpValue set(SnmpValue x, long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
case 1: { // PolicyJ2EEGroupIndex
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyJ2EEGroupName
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 3: { // PolicyJ2EEGroupServerURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
default: {
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
}

}

/**
 * check rejects the same way as set, so validation and commit report the same error.
 */
public void check(SnmpValue x, long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
case 1: { // PolicyJ2EEGroupIndex
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyJ2EEGroupName
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 3: { // PolicyJ2EEGroupServerURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
default: {
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
}

}

  /**
   * Must be called before get, since get reads through node; the table calls it under its own lock
   * just before delegating.
   */
  protected void setInstance(SsoServerPolicyJ2EEGroupEntryMBean entry) {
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
      case 1: return true; // PolicyJ2EEGroupIndex
      case 2: return true; // PolicyJ2EEGroupName
      case 3: return true; // PolicyJ2EEGroupServerURL
      default: return false;
    }
  }

  /**
   * The index counts as a variable in isVariable but is not readable, consistent with get throwing
   * for it.
   */
  public boolean isReadable(long arc) {
    switch((int) arc) {
      case 1: return false; // PolicyJ2EEGroupIndex
      case 2: return true; // PolicyJ2EEGroupName
      case 3: return true; // PolicyJ2EEGroupServerURL
      default: return false;
    }
  }

  /**
   * The index is skipped for every PDU version.
   */
  public boolean skipVariable(long var, Object userData, int pduVersion) {
    switch((int) var) {
      case 1: return true; // PolicyJ2EEGroupIndex
      default: return false;
    }
  }

  protected SsoServerPolicyJ2EEGroupEntryMBean node;

  public String getAttributeName(long pos) throws SnmpStatusException {
    switch((int)pos) {
      case 1: return "PolicyJ2EEGroupIndex" ;
      case 2: return "PolicyJ2EEGroupName" ;
      case 3: return "PolicyJ2EEGroupServerURL" ;
      default: throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }
  }

  /**
   * This is the SnmpStandardObjectServer that manages the Mib this
   * entry belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
