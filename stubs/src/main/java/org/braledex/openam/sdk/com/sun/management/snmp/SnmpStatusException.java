// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp;

/**
 * An SNMP error status raised by a MIB node; the status is the code the agent would answer with.
 */
public class SnmpStatusException extends Exception {

    /** SNMP genErr: any failure without a status of its own. */
    public static final int snmpRspGenErr = 5;

    /** SNMP notWritable: the variable exists but cannot be set. */
    public static final int snmpRspNotWritable = 17;

    /** SNMPv2 noSuchInstance: the object exists, this instance (row or ".0") does not. */
    public static final int noSuchInstance = 224;

    /** SNMPv2 noSuchObject: no object is registered at this arc. */
    public static final int noSuchObject = 225;

    private final int status;

    public SnmpStatusException(int status) {
        super("SNMP status " + status);
        this.status = status;
    }

    public SnmpStatusException(String reason) {
        super(reason);
        this.status = snmpRspGenErr;
    }

    public int getStatus() {
        return status;
    }
}
