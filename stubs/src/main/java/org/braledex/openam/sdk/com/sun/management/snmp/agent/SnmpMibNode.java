// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import java.util.Arrays;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * A node of the MIB tree that serves variables: varList holds their arcs in ascending order.
 */
public abstract class SnmpMibNode {

    protected int[] varList = new int[0];

    public static void sort(int[] array) {
        Arrays.sort(array);
    }

    /** The first variable arc after id, in varList order; noSuchObject past the last one. */
    public long getNextVarId(long id, Object userData) throws SnmpStatusException {
        for (int arc : varList) {
            if (arc > id) {
                return arc;
            }
        }
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }

    public abstract void get(SnmpMibSubRequest req, int depth) throws SnmpStatusException;

    public abstract void set(SnmpMibSubRequest req, int depth) throws SnmpStatusException;

    public abstract void check(SnmpMibSubRequest req, int depth) throws SnmpStatusException;
}
