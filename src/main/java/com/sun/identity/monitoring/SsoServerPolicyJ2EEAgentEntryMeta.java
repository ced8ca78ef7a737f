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
* This class is used for representing "SsoServerPolicyJ2EEAgentEntry" managed object,
* it might be seen as a meta-data containing information of what is
* the SsoServerPolicyJ2EEAgentEntryMBean managed Java object.
*/
public class SsoServerPolicyJ2EEAgentEntryMeta
  extends SnmpMibEntry
  implements Serializable, SnmpStandardMetaServer {

  /**
   * The columns 2 to 5 go into varList; the index (1) is left out.
   */
  public SsoServerPolicyJ2EEAgentEntryMeta(SnmpMib myMib, SnmpStandardObjectServer
    objserv) {
    // myMib is not used; only the object server is kept.
    objectserver = objserv;
    // After the sort, varList holds 2, 3, 4, 5 in ascending order, whatever order they are written
    // in below. Leaving out 1 keeps the index column out of the listed variables.
    varList = new int[4];
    varList[0] = 5; // PolicyJ2EEAgentGroup
    varList[1] = 4; // PolicyJ2EEAgentAgentURL
    varList[2] = 3; // PolicyJ2EEAgentServerURL
    varList[3] = 2; // PolicyJ2EEAgentName
    SnmpMibNode.sort(varList);
  }

public SnmpValue get(long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
// A direct GET on the index always fails with noSuchInstance: the index is a part of the row's OID.
case 1: { // PolicyJ2EEAgentIndex
throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
}
case 2: { // PolicyJ2EEAgentName
// Reads through node, so setInstance must have bound a row first; otherwise this throws
// NullPointerException. Columns 2 to 5 are all returned as SnmpString.
return new SnmpString(node.getPolicyJ2EEAgentName());
}
case 3: { // PolicyJ2EEAgentServerURL
return new SnmpString(node.getPolicyJ2EEAgentServerURL());
}
case 4: { // PolicyJ2EEAgentAgentURL
return new SnmpString(node.getPolicyJ2EEAgentAgentURL());
}
case 5: { // PolicyJ2EEAgentGroup
return new SnmpString(node.getPolicyJ2EEAgentGroup());
}
// Unknown arcs fail with noSuchObject.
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
// Each column's case gives the same error as the default. A column made writable would need its
// own case here and in check.
switch((int) var) {
case 1: { // PolicyJ2EEAgentIndex
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyJ2EEAgentName
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 3: { // PolicyJ2EEAgentServerURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 4: { // PolicyJ2EEAgentAgentURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 5: { // PolicyJ2EEAgentGroup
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
// The two cases must stay in step with set. A column accepted here but refused there would pass
// validation and then fail at commit.
switch((int) var) {
case 1: { // PolicyJ2EEAgentIndex
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyJ2EEAgentName
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 3: { // PolicyJ2EEAgentServerURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 4: { // PolicyJ2EEAgentAgentURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 5: { // PolicyJ2EEAgentGroup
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
  protected void setInstance(SsoServerPolicyJ2EEAgentEntryMBean entry) {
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

  /**
   * The index (1) counts as a variable here even though varList leaves it out. So it is a known
   * arc that is never read or listed.
   */
  public boolean isVariable(long arc) {
    switch((int) arc) {
      case 1: return true; // PolicyJ2EEAgentIndex
      case 2: return true; // PolicyJ2EEAgentName
      case 3: return true; // PolicyJ2EEAgentServerURL
      case 4: return true; // PolicyJ2EEAgentAgentURL
      case 5: return true; // PolicyJ2EEAgentGroup
      default: return false;
    }
  }

  /**
   * The index counts as a variable in isVariable but is not readable, consistent with get throwing
   * for it.
   */
  public boolean isReadable(long arc) {
    switch((int) arc) {
      case 1: return false; // PolicyJ2EEAgentIndex
      case 2: return true; // PolicyJ2EEAgentName
      case 3: return true; // PolicyJ2EEAgentServerURL
      case 4: return true; // PolicyJ2EEAgentAgentURL
      case 5: return true; // PolicyJ2EEAgentGroup
      default: return false;
    }
  }

  /**
   * The index is skipped for every PDU version.
   */
  public boolean skipVariable(long var, Object userData, int pduVersion) {
    switch((int) var) {
      case 1: return true; // PolicyJ2EEAgentIndex
      default: return false;
    }
  }

  /**
   * The row currently bound. It is shared by all rows, so it is only meaningful inside the table's
   * synchronized block that set it.
   */
  protected SsoServerPolicyJ2EEAgentEntryMBean node;

  /**
   * This is the SnmpStandardObjectServer that manages the Mib this
   * entry belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
