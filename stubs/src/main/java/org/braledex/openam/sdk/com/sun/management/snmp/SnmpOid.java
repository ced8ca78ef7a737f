// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp;

import java.util.Arrays;

/**
 * An object identifier: a row's index OID, one component of it, or a variable's full OID.
 */
public class SnmpOid implements Comparable<SnmpOid> {

    private long[] arcs;

    public SnmpOid() {
        arcs = new long[0];
    }

    public SnmpOid(long... arcs) {
        this.arcs = arcs.clone();
    }

    /** Dotted form, for example "1.3.6.1.4.1.32473.1". */
    public SnmpOid(String dotted) {
        String[] parts = dotted.split("\\.");
        arcs = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            arcs[i] = Long.parseLong(parts[i]);
        }
    }

    public int getLength() {
        return arcs.length;
    }

    public long[] longValue() {
        return arcs.clone();
    }

    /** The value of a one-arc index component. */
    public Long toLong() {
        return arcs[0];
    }

    public void append(SnmpOid oid) {
        long[] joined = Arrays.copyOf(arcs, arcs.length + oid.arcs.length);
        System.arraycopy(oid.arcs, 0, joined, arcs.length, oid.arcs.length);
        arcs = joined;
    }

    /** True if this OID starts with all the arcs of prefix. */
    public boolean startsWith(SnmpOid prefix) {
        return prefix.arcs.length <= arcs.length
            && Arrays.equals(prefix.arcs, Arrays.copyOf(arcs, prefix.arcs.length));
    }

    /** Lexicographic order of the arcs, the order of rows in a table. */
    public int compareTo(SnmpOid other) {
        return Arrays.compare(arcs, other.arcs);
    }

    public boolean equals(Object o) {
        return o instanceof SnmpOid && Arrays.equals(arcs, ((SnmpOid) o).arcs);
    }

    public int hashCode() {
        return Arrays.hashCode(arcs);
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        for (long arc : arcs) {
            s.append(s.length() == 0 ? "" : ".").append(arc);
        }
        return s.toString();
    }
}
