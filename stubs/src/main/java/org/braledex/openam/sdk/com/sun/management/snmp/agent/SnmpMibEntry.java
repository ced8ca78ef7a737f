// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * The meta node of a table's entry: its variables are the table's columns.
 */
public abstract class SnmpMibEntry extends SnmpMibNode {

    public abstract boolean isVariable(long arc);

    /** noSuchObject unless arc is a column of this entry. */
    public void validateVarId(long arc, Object userData) throws SnmpStatusException {
        if (!isVariable(arc)) {
            throw new SnmpStatusException(SnmpStatusException.noSuchObject);
        }
    }
}
