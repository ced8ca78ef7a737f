// Stand-in for the Java DMK type of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;

/**
 * The variable bindings of a request that one node handles. SnmpMib makes one for each variable
 * it dispatches.
 */
public class SnmpMibSubRequest {

    final SnmpOid[] oids;
    final SnmpValue[] values;

    SnmpMibSubRequest(SnmpOid oid, SnmpValue value) {
        oids = new SnmpOid[] {oid};
        values = new SnmpValue[] {value};
    }

    public int getSize() {
        return oids.length;
    }
}
