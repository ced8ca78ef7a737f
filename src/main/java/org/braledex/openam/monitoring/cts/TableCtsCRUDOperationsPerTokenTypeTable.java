/*
 * Maintains an SNMP table whose rows are keyed by two 64-bit counter values, TokenTableIndex then
 * OperationTableIndex, and can mirror each row as a JMX MBean. Rows enter in one of two ways. The
 * SNMP agent can call createNewEntry, which decodes the row OID, builds an entry and registers it.
 * Local code can instead call addEntry with a ready entry. The conversions between entries,
 * SnmpIndex, OIDs, raw longs and ObjectNames must all keep that same two-component order. With
 * server null, createNewEntry builds no ObjectName and no MBean is registered or unregistered.
 */
package org.braledex.openam.monitoring.cts;

import java.io.Serializable;
import java.util.Vector;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpCounter64;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpIndex;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpTableSupport;

/**
 * Serializable table wrapper over SnmpTableSupport; theMib, which the entry factory binds new
 * entries to, is inherited from the base class.
 */
public class TableCtsCRUDOperationsPerTokenTypeTable extends SnmpTableSupport implements Serializable {


    /**
     * Optional JMX server; when null, MBean naming, registration and unregistration are skipped by
     * createNewEntry and removeEntryCb.
     */
    protected MBeanServer server;


        public TableCtsCRUDOperationsPerTokenTypeTable(SnmpMib myMib) {
        super(myMib);
    }


        /**
         * Runs the one-argument constructor first so the base table is set up before the server is
         * stored.
         */
        public TableCtsCRUDOperationsPerTokenTypeTable(SnmpMib myMib, MBeanServer server)  {
        this(myMib);
        this.server = server;
    }



    /**
     * Called for a row created through SNMP: it decodes rowOid into two index values and builds
     * the entry. It registers the entry before adding it to meta, so a failed registration keeps
     * the row out of the table.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta)  throws SnmpStatusException {

        // Uses the inherited OID-based overload; components come out with TokenTableIndex at
        // position 0 and OperationTableIndex at position 1.
        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector v = index.getComponents();
        try {

            SnmpOid oid0 = (SnmpOid) v.elementAt(0);

            SnmpOid oid1 = (SnmpOid) v.elementAt(1);



            // The name is computed before the entry exists because the factory receives it as an
            // argument.
            ObjectName objname = null;
            if (server != null) {
                objname = buildNameFromIndex(index);
            }
            Object entry = createCtsCRUDOperationsPerTokenTypeEntryMBean(req, rowOid, depth, objname, meta,
            oid0.toLong(),
            oid1.toLong());

            if (server != null) {
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);
        }

        catch (SnmpStatusException e) {
            // Status exceptions are rethrown as they are so their original status survives.
            throw e;
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // An index with fewer than two components ends up here and is reported with status 10.
            throw new SnmpStatusException(10);
        }
        catch (Exception e) {
            // Any other failure, including errors from MBean registration, is rewrapped carrying
            // only its message.
            throw new SnmpStatusException(e.getMessage());
        }
    }


    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        // The lookup key must match the name under which the MIB registered this table's metadata.
        return mib.getRegisteredTableMeta("CtsCRUDOperationsPerTokenTypeTable");
    }


    /**
     * Runs when the base table drops a row; the base callback goes first, then the matching MBean
     * is unregistered only when both server and name are set.
     */
    public void removeEntryCb(int pos, SnmpOid row, ObjectName name, Object entry, SnmpMibTable meta) throws SnmpStatusException {

        try {
            super.removeEntryCb(pos, row, name, entry, meta);
            if (server != null) {
                if (name != null) server.unregisterMBean(name);
            }
        }
        catch (Exception e1) {
        }
    }


    /**
     * Adds a locally built entry, taking its index from the entry's own getters; no ObjectName is
     * recorded for the row.
     */
    public synchronized void addEntry(CtsCRUDOperationsPerTokenTypeEntryMBean entry)  throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }


    /**
     * Records the given ObjectName with the row, but does not register the MBean with any server.
     */
    public synchronized void addEntry(CtsCRUDOperationsPerTokenTypeEntryMBean entry, ObjectName name)  throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }


    /**
     * Copies the current rows into a new typed array; an empty table yields an empty array, and
     * later adds or removes do not change the returned array.
     */
    public synchronized CtsCRUDOperationsPerTokenTypeEntryMBean[] getEntries() {
        Object[] array = getBasicEntries();
        CtsCRUDOperationsPerTokenTypeEntryMBean result[] = new CtsCRUDOperationsPerTokenTypeEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }


    /**
     * Finds the row by an index recomputed from the entry, so the entry's index getters must still
     * return the values it was added with.
     */
    public void removeEntry(CtsCRUDOperationsPerTokenTypeEntryMBean entry)  throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index, entry);
    }
    

    /**
     * Worked example: components 3 and 5 give
     * "TableCtsCRUDOperationsPerTokenTypeTable:name=org.braledex.openam.monitoring.cts.CtsCRUDOperationsPerTokenTypeEntry,TokenTableIndex=3,OperationTableIndex=5".
     */
    public ObjectName buildNameFromIndex(SnmpIndex index)  throws SnmpStatusException {

        Vector v = index.getComponents();
        try {

            String _keyTokenTableIndex;
            SnmpOid oid = (SnmpOid) v.elementAt(0);
            _keyTokenTableIndex = oid.toLong().toString();


            String _keyOperationTableIndex;
            oid = (SnmpOid) v.elementAt(1);
            _keyOperationTableIndex = oid.toLong().toString();

            // Both index values become key properties, so two rows get distinct names whenever
            // either value differs.
            return new ObjectName("TableCtsCRUDOperationsPerTokenTypeTable:" + 
                "name=org.braledex.openam.monitoring.cts.CtsCRUDOperationsPerTokenTypeEntry" +
                ",TokenTableIndex=" + _keyTokenTableIndex +
                ",OperationTableIndex=" + _keyOperationTableIndex);

        }
        catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(10);
        }
        catch (Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }


    /**
     * Wraps each index value in an SnmpCounter64 and converts it to an OID component; the order
     * here must match positions 0 and 1 as read by createNewEntry and buildNameFromIndex.
     */
    public SnmpIndex buildSnmpIndex(CtsCRUDOperationsPerTokenTypeEntryMBean entry)  throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[2];
        SnmpValue val = null;
        val = new SnmpCounter64(entry.getTokenTableIndex());
        oids[0] = val.toOid();
        val = new SnmpCounter64(entry.getOperationTableIndex());
        oids[1] = val.toOid();
        return new SnmpIndex(oids);
    }


    /**
     * Concatenates the encoded components in index order into one OID; for an index built from an
     * entry, this equals buildOidFromIndexVal called with that entry's two values.
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index)  throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        // Only a two-component index is accepted; anything else gives noSuchInstance.
        if (index.getNbComponents() != 2) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        try {
            Vector v = index.getComponents();

            SnmpCounter64.appendToOid((SnmpOid) v.elementAt(0), oid);
            SnmpCounter64.appendToOid((SnmpOid) v.elementAt(1), oid);
            return oid;
        }
        catch (ArrayIndexOutOfBoundsException e ) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Builds the same row OID straight from the two values, without making an SnmpIndex first.
     */
    public SnmpOid buildOidFromIndexVal(Long aTokenTableIndex , Long aOperationTableIndex ) throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        try {
                SnmpCounter64.appendToOid(new SnmpCounter64(aTokenTableIndex).toOid(), oid);
                SnmpCounter64.appendToOid(new SnmpCounter64(aOperationTableIndex).toOid(), oid);
            return oid;
        }
        catch (ArrayIndexOutOfBoundsException e ) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Parses two consecutive counter components from a raw OID array starting at start; nextOid
     * moves pos past the first component so the second is read from the right place.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start)  throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[2];
        int pos = start;
        oids[0] = SnmpCounter64.toOid(index, pos);
        pos = SnmpCounter64.nextOid(index, pos);
        oids[1] = SnmpCounter64.toOid(index, pos);
        return new SnmpIndex(oids);
    }


    /**
     * Factory hook called by createNewEntry; the entry is bound to theMib and given the decoded
     * index values, so its getters later rebuild the same index.
     */
    public Object createCtsCRUDOperationsPerTokenTypeEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName,
       SnmpMibTable meta, Long aTokenTableIndex, Long aOperationTableIndex) throws SnmpStatusException {

         CtsCRUDOperationsPerTokenTypeEntry entry =  new CtsCRUDOperationsPerTokenTypeEntry(theMib);


                entry.TokenTableIndex = aTokenTableIndex;
                entry.OperationTableIndex = aOperationTableIndex;

         return entry;
    }

}
