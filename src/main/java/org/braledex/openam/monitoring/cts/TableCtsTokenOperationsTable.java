/*
 * Maintains an SNMP table indexed by a single 64-bit counter, TokenTableIndex, whose rows can also
 * be registered as JMX MBeans. Agent-created rows go through createNewEntry: the row OID is
 * decoded, the factory builds the entry, the entry is optionally registered, then it is recorded
 * in the table metadata. Local callers use addEntry and removeEntry, which compute the index from
 * the entry's getter. Every conversion between entry, index, OID and ObjectName handles exactly
 * one component. A null server keeps createNewEntry and removeEntryCb away from JMX.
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
 * Serializable table over SnmpTableSupport; entries created here are tied to the inherited theMib.
 */
public class TableCtsTokenOperationsTable extends SnmpTableSupport implements Serializable {


    /**
     * Optional JMX server; with null, createNewEntry does no naming or registration and
     * removeEntryCb does no unregistration.
     */
    protected MBeanServer server;


        public TableCtsTokenOperationsTable(SnmpMib myMib) {
        super(myMib);
    }


        /**
         * The base table is initialized by the one-argument constructor before the server is kept.
         */
        public TableCtsTokenOperationsTable(SnmpMib myMib, MBeanServer server)  {
        this(myMib);
        this.server = server;
    }



    /**
     * Handles rows created over SNMP, and registration precedes meta.addEntry so that a row whose
     * MBean cannot be registered is never added.
     */
    public void createNewEntry(SnmpMibSubRequest req, SnmpOid rowOid, int depth, SnmpMibTable meta)  throws SnmpStatusException {

        SnmpIndex index = buildSnmpIndex(rowOid);
        Vector v = index.getComponents();
        try {

            // The only index component, TokenTableIndex, sits at position 0.
            SnmpOid oid0 = (SnmpOid) v.elementAt(0);



            // Built ahead of the entry because the factory receives the name.
            ObjectName objname = null;
            if (server != null) {
                objname = buildNameFromIndex(index);
            }
            Object entry = createCtsTokenOperationsEntryMBean(req, rowOid, depth, objname, meta,
            oid0.toLong());

            if (server != null) {
                server.registerMBean(entry, objname);
            }
            meta.addEntry(rowOid, objname, entry);
        }

        catch (SnmpStatusException e) {
            // Rethrown untouched to preserve the SNMP status it carries.
            throw e;
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // Thrown when the index decoded from rowOid has no components; mapped to status 10.
            throw new SnmpStatusException(10);
        }
        catch (Exception e) {
            // Wraps other errors, registration failures included, keeping only their message.
            throw new SnmpStatusException(e.getMessage());
        }
    }


    protected SnmpMibTable getRegisteredTableMeta(SnmpMib mib) {
        // The key must equal the name under which the MIB registered this table's metadata.
        return mib.getRegisteredTableMeta("CtsTokenOperationsTable");
    }


    /**
     * Lets the base class drop the row first, then unregisters the MBean when both server and name
     * are non-null.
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
     * Adds an externally built entry under the index given by its getTokenTableIndex, with no
     * ObjectName.
     */
    public synchronized void addEntry(CtsTokenOperationsEntryMBean entry)  throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, entry);
    }


    /**
     * Keeps the supplied ObjectName with the row; registration with a server is left to the
     * caller.
     */
    public synchronized void addEntry(CtsTokenOperationsEntryMBean entry, ObjectName name)  throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.addEntry(index, name, entry);
    }


    /**
     * Copies current rows into a fresh typed array, empty when the table is empty.
     */
    public synchronized CtsTokenOperationsEntryMBean[] getEntries() {
        Object[] array = getBasicEntries();
        CtsTokenOperationsEntryMBean result[] = new CtsTokenOperationsEntryMBean[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }


    /**
     * Locates the row by recomputing its index, so getTokenTableIndex must still return the value
     * used when adding.
     */
    public void removeEntry(CtsTokenOperationsEntryMBean entry)  throws SnmpStatusException {
        SnmpIndex index = buildSnmpIndex(entry);
        super.removeEntry(index, entry);
    }
    

    /**
     * Worked example: a component of 2 gives
     * "TableCtsTokenOperationsTable:name=org.braledex.openam.monitoring.cts.CtsTokenOperationsEntry,TokenTableIndex=2".
     */
    public ObjectName buildNameFromIndex(SnmpIndex index)  throws SnmpStatusException {

        Vector v = index.getComponents();
        try {

            String _keyTokenTableIndex;
            SnmpOid oid = (SnmpOid) v.elementAt(0);
            _keyTokenTableIndex = oid.toLong().toString();

            return new ObjectName("TableCtsTokenOperationsTable:" + 
                "name=org.braledex.openam.monitoring.cts.CtsTokenOperationsEntry" +
                ",TokenTableIndex=" + _keyTokenTableIndex);

        }
        catch (ArrayIndexOutOfBoundsException e) {
            throw new SnmpStatusException(10);
        }
        catch (Exception e) {
            throw new SnmpStatusException(e.getMessage());
        }
    }


    /**
     * Encodes TokenTableIndex as an SnmpCounter64 OID component, the same way buildOidFromIndexVal
     * does, so an entry and its raw value map to the same row OID.
     */
    public SnmpIndex buildSnmpIndex(CtsTokenOperationsEntryMBean entry)  throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[1];
        SnmpValue val = null;
        val = new SnmpCounter64(entry.getTokenTableIndex());
        oids[0] = val.toOid();
        return new SnmpIndex(oids);
    }


    /**
     * Produces the row OID from the single component; the count check ensures it is present before
     * it is read.
     */
    public SnmpOid buildOidFromIndex(SnmpIndex index)  throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        // Only a one-component index is accepted; anything else gives noSuchInstance.
        if (index.getNbComponents() != 1) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
        try {
            Vector v = index.getComponents();

            SnmpCounter64.appendToOid((SnmpOid) v.elementAt(0), oid);
            return oid;
        }
        catch (ArrayIndexOutOfBoundsException e ) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Skips building an SnmpIndex and yields the same OID that buildOidFromIndex gives for an
     * index holding this value.
     */
    public SnmpOid buildOidFromIndexVal(Long aTokenTableIndex ) throws SnmpStatusException {
        SnmpOid oid = new SnmpOid();
        try {
                SnmpCounter64.appendToOid(new SnmpCounter64(aTokenTableIndex).toOid(), oid);
            return oid;
        }
        catch (ArrayIndexOutOfBoundsException e ) {
            throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
        }
    }

    /**
     * Reads one counter component from the raw OID array at start and ignores the rest.
     */
    public SnmpIndex buildSnmpIndex(long[] index, int start)  throws SnmpStatusException {
        SnmpOid[] oids = new SnmpOid[1];
        int pos = start;
        oids[0] = SnmpCounter64.toOid(index, pos);
        return new SnmpIndex(oids);
    }


    /**
     * Called by createNewEntry; it assigns the decoded TokenTableIndex so the entry's getter later
     * yields the index of its row.
     */
    public Object createCtsTokenOperationsEntryMBean(SnmpMibSubRequest req, SnmpOid rowOid, int depth, ObjectName entryObjName,
       SnmpMibTable meta, Long aTokenTableIndex) throws SnmpStatusException {

         CtsTokenOperationsEntry entry =  new CtsTokenOperationsEntry(theMib);


                entry.TokenTableIndex = aTokenTableIndex;

         return entry;
    }

}
