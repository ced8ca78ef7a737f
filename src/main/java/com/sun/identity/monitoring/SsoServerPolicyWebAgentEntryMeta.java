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
* This class is used for representing "SsoServerPolicyWebAgentEntry" managed object,
* it might be seen as a meta-data containing information of what is
* the SsoServerPolicyWebAgentEntryMBean managed Java object.
*/
public class SsoServerPolicyWebAgentEntryMeta
  extends SnmpMibEntry
  implements Serializable, SnmpStandardMetaServer {

  /**
   * The columns 2 to 5 go into varList; the index (1) is left out.
   */
  public SsoServerPolicyWebAgentEntryMeta(SnmpMib myMib, SnmpStandardObjectServer
    objserv) {
    // myMib is not used; only the object server is kept.
    objectserver = objserv;
    // After the sort, varList holds 2, 3, 4, 5 in ascending order. Leaving out 1 keeps the index
    // column out of the listed variables.
    varList = new int[4];
    varList[0] = 5; // PolicyWebAgentGroup
    varList[1] = 4; // PolicyWebAgentAgentURL
    varList[2] = 3; // PolicyWebAgentServerURL
    varList[3] = 2; // PolicyWebAgentName
    SnmpMibNode.sort(varList);
  }

public SnmpValue get(long var, Object userData)
throws SnmpStatusException {
switch((int) var) {
// A direct GET on the index always fails with noSuchInstance: the index is a part of the row's OID.
case 1: { // PolicyWebAgentIndex
throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
}
case 2: { // PolicyWebAgentName
// Reads through node, so setInstance must have bound a row first; otherwise this throws
// NullPointerException. Columns 2 to 5 are all returned as SnmpString.
return new SnmpString(node.getPolicyWebAgentName());
}
case 3: { // PolicyWebAgentServerURL
return new SnmpString(node.getPolicyWebAgentServerURL());
}
case 4: { // PolicyWebAgentAgentURL
return new SnmpString(node.getPolicyWebAgentAgentURL());
}
case 5: { // PolicyWebAgentGroup
return new SnmpString(node.getPolicyWebAgentGroup());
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
case 1: { // PolicyWebAgentIndex
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyWebAgentName
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 3: { // PolicyWebAgentServerURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 4: { // PolicyWebAgentAgentURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 5: { // PolicyWebAgentGroup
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
// The two cases must stay in step with set, so that validation and commit agree for every arc.
switch((int) var) {
case 1: { // PolicyWebAgentIndex
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 2: { // PolicyWebAgentName
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 3: { // PolicyWebAgentServerURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 4: { // PolicyWebAgentAgentURL
throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
}
case 5: { // PolicyWebAgentGroup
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
  protected void setInstance(SsoServerPolicyWebAgentEntryMBean entry) {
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
      // The index (1) counts as a variable here even though varList leaves it out.
      case 1: return true; // PolicyWebAgentIndex
      case 2: return true; // PolicyWebAgentName
      case 3: return true; // PolicyWebAgentServerURL
      case 4: return true; // PolicyWebAgentAgentURL
      case 5: return true; // PolicyWebAgentGroup
      default: return false;
    }
  }

  /**
   * The row currently bound. It is shared by all rows, so it is only meaningful inside the table's
   * synchronized block that set it.
   */
  protected SsoServerPolicyWebAgentEntryMBean node;

  /**
   * This is the SnmpStandardObjectServer that manages the Mib this
   * entry belongs to.
   */
  protected SnmpStandardObjectServer objectserver = null;
}
