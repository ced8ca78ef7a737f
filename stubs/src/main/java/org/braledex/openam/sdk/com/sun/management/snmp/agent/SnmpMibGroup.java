// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import java.util.Arrays;

/**
 * The meta node of a group: the arcs registered here are its scalars and its tables.
 */
public abstract class SnmpMibGroup extends SnmpMibNode {

    protected void registerObject(long arc) throws IllegalAccessException {
        if (isRegistered(arc)) {
            throw new IllegalAccessException("arc " + arc + " is already registered");
        }
        varList = Arrays.copyOf(varList, varList.length + 1);
        varList[varList.length - 1] = (int) arc;
        sort(varList);
    }

    boolean isRegistered(long arc) {
        return Arrays.binarySearch(varList, (int) arc) >= 0;
    }

    public abstract boolean isVariable(long arc);

    public abstract boolean isReadable(long arc);

    /** True if a walk for the given PDU version (0 is SNMPv1) passes over this scalar. */
    public abstract boolean skipVariable(long arc, Object userData, int pduVersion);

    public abstract boolean isTable(long arc);

    public abstract SnmpMibTable getTable(long arc);
}
