// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import java.util.Arrays;
import java.util.Vector;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;

/**
 * The index of a table row, one OID a component.
 */
public class SnmpIndex {

    private final Vector<SnmpOid> components;

    public SnmpIndex(SnmpOid[] oids) {
        components = new Vector<SnmpOid>(Arrays.asList(oids));
    }

    public Vector<SnmpOid> getComponents() {
        return components;
    }

    public int getNbComponents() {
        return components.size();
    }
}
