// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp;

import java.nio.charset.StandardCharsets;

/**
 * An SNMP OCTET STRING, here made from a Java string (UTF-8).
 */
public class SnmpString extends SnmpValue {

    private final byte[] value;

    public SnmpString(String value) {
        this.value = value.getBytes(StandardCharsets.UTF_8);
    }

    /** A string index is its length followed by one arc a byte. */
    public SnmpOid toOid() {
        long[] arcs = new long[value.length + 1];
        arcs[0] = value.length;
        for (int i = 0; i < value.length; i++) {
            arcs[i + 1] = value[i] & 0xff;
        }
        return new SnmpOid(arcs);
    }

    public String toString() {
        return new String(value, StandardCharsets.UTF_8);
    }
}
