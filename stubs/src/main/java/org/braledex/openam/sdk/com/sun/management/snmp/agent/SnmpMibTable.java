// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import java.util.Collections;
import java.util.Vector;

import javax.management.ObjectName;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * The meta node of a table: its rows, in index order, each with the object that serves it. A table
 * support object bound as factory hears of every row added or removed.
 */
public abstract class SnmpMibTable {

    protected SnmpTableSupport factory;

    private final Vector<SnmpOid> rowOids = new Vector<SnmpOid>();
    private final Vector<ObjectName> names = new Vector<ObjectName>();
    private final Vector<Object> entries = new Vector<Object>();

    /**
     * The mib argument is ignored here; the Java DMK constructor keeps it as the table's MIB.
     */
    public SnmpMibTable(SnmpMib mib) {
    }

    public synchronized void addEntry(SnmpOid rowOid, ObjectName name, Object entry)
        throws SnmpStatusException {
        int pos = Collections.binarySearch(rowOids, rowOid);
        if (pos >= 0) {
            throw new SnmpStatusException("row " + rowOid + " already exists");
        }
        pos = -pos - 1;
        rowOids.insertElementAt(rowOid, pos);
        names.insertElementAt(name, pos);
        entries.insertElementAt(entry, pos);
        if (factory != null) {
            factory.addEntryCb(pos, rowOid, name, entry, this);
        }
    }

    /** Removes the row at rowOid if entry is the object serving it. */
    public synchronized void removeEntry(SnmpOid rowOid, Object entry) throws SnmpStatusException {
        int pos = Collections.binarySearch(rowOids, rowOid);
        if (pos < 0 || entries.get(pos) != entry) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        ObjectName name = names.remove(pos);
        rowOids.remove(pos);
        entries.remove(pos);
        if (factory != null) {
            factory.removeEntryCb(pos, rowOid, name, entry, this);
        }
    }

    /** The object serving the row; noSuchInstance if there is none. */
    public synchronized Object getEntry(SnmpOid rowOid) throws SnmpStatusException {
        int pos = Collections.binarySearch(rowOids, rowOid);
        if (pos < 0) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        return entries.get(pos);
    }

    /** The rows' index OIDs, in index order. */
    synchronized SnmpOid[] getRowOids() {
        return rowOids.toArray(new SnmpOid[0]);
    }

    public abstract void get(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
        throws SnmpStatusException;

    public abstract void set(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
        throws SnmpStatusException;

    public abstract void check(SnmpMibSubRequest req, SnmpOid rowOid, int depth)
        throws SnmpStatusException;

    public abstract void validateVarEntryId(SnmpOid rowOid, long var, Object userData)
        throws SnmpStatusException;

    /** The first readable column after var; noSuchObject past the last one. */
    public abstract long getNextVarEntryId(SnmpOid rowOid, long var, Object userData)
        throws SnmpStatusException;

    /** True if a walk for the given PDU version (0 is SNMPv1) passes over this cell. */
    public abstract boolean skipEntryVariable(SnmpOid rowOid, long var, Object userData,
        int pduVersion);
}
