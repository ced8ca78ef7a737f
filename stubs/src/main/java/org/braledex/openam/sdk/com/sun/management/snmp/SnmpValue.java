// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp;

/**
 * A value carried in a variable binding.
 */
public abstract class SnmpValue {

    /** This value encoded as an index component, as a table builds its row OIDs. */
    public abstract SnmpOid toOid();
}
