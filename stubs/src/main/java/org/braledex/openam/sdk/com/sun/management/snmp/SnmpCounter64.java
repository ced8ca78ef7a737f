// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp;

/**
 * An SNMP Counter64, and the index conversions of a Counter64 index component (one arc).
 */
public class SnmpCounter64 extends SnmpValue {

    private final long value;

    public SnmpCounter64(long value) {
        this.value = value;
    }

    public SnmpOid toOid() {
        return new SnmpOid(value);
    }

    /** The component that starts at index[start]. */
    public static SnmpOid toOid(long[] index, int start) throws SnmpStatusException {
        if (start >= index.length) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        return new SnmpOid(index[start]);
    }

    /** The position just past the component that starts at index[start]. */
    public static int nextOid(long[] index, int start) throws SnmpStatusException {
        if (start >= index.length) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        return start + 1;
    }

    /** Appends a one-arc component to oid. */
    public static void appendToOid(SnmpOid source, SnmpOid oid) {
        oid.append(source);
    }

    public String toString() {
        return Long.toUnsignedString(value);
    }
}
