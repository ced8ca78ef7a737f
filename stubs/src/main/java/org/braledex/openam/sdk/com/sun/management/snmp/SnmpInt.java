// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp;

/**
 * An SNMP INTEGER (32 bits).
 */
public class SnmpInt extends SnmpValue {

    private final int value;

    public SnmpInt(int value) {
        this.value = value;
    }

    public SnmpOid toOid() {
        return new SnmpOid(value);
    }

    public String toString() {
        return String.valueOf(value);
    }
}
