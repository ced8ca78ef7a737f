// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import java.util.Vector;

import javax.management.ObjectName;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * The typed view of one table: binds itself to the table's registered meta node as its factory,
 * turns indexes into row OIDs and keeps the rows' objects in the meta node's order.
 */
public abstract class SnmpTableSupport {

    protected SnmpMib theMib;
    protected SnmpMibTable meta;

    private final Vector<Object> entries = new Vector<Object>();

    protected SnmpTableSupport(SnmpMib mib) {
        theMib = mib;
        meta = getRegisteredTableMeta(mib);
        meta.factory = this;
    }

    protected abstract SnmpMibTable getRegisteredTableMeta(SnmpMib mib);

    public abstract void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth,
        SnmpMibTable meta) throws SnmpStatusException;

    public abstract SnmpIndex buildSnmpIndex(long[] index, int start) throws SnmpStatusException;

    public abstract SnmpOid buildOidFromIndex(SnmpIndex index) throws SnmpStatusException;

    protected SnmpIndex buildSnmpIndex(SnmpOid rowOid) throws SnmpStatusException {
        return buildSnmpIndex(rowOid.longValue(), 0);
    }

    protected void addEntry(SnmpIndex index, Object entry) throws SnmpStatusException {
        addEntry(index, null, entry);
    }

    protected void addEntry(SnmpIndex index, ObjectName name, Object entry)
        throws SnmpStatusException {
        meta.addEntry(buildOidFromIndex(index), name, entry);
    }

    protected void removeEntry(SnmpIndex index, Object entry) throws SnmpStatusException {
        meta.removeEntry(buildOidFromIndex(index), entry);
    }

    protected Object[] getBasicEntries() {
        return entries.toArray();
    }

    public void addEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta) {
        entries.insertElementAt(entry, pos);
    }

    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry,
        SnmpMibTable meta) throws SnmpStatusException {
        entries.removeElementAt(pos);
    }
}
