// Stand-in for the Java DMK interface of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;

/**
 * A group or entry meta node as SnmpStandardObjectServer calls it: one variable, by its arc.
 */
public interface SnmpStandardMetaServer {

    public SnmpValue get(long arc, Object userData) throws SnmpStatusException;

    public SnmpValue set(SnmpValue value, long arc, Object userData) throws SnmpStatusException;

    public void check(SnmpValue value, long arc, Object userData) throws SnmpStatusException;
}
