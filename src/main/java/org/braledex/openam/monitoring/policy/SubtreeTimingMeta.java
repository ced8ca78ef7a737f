/*
 * Maps arcs 1 and 2 of an SNMP MIB group onto a SubtreeTimingMBean. Arc 1 becomes the timing
 * average as a 64-bit counter, and arc 2 the slowest evaluation time as a string. The constructor
 * registers both arcs and stores the object server, and setInstance provides the bean that get
 * reads. Whole sub-requests are handed to the object server with this object as the meta server.
 * Every write and write check fails as not writable, and the group contains no tables.
 */
package org.braledex.openam.monitoring.policy;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpCounter64;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpString;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibGroup;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

public class SubtreeTimingMeta extends SnmpMibGroup
    implements Serializable, SnmpStandardMetaServer
{

    public SubtreeTimingMeta(SnmpMib myMib, SnmpStandardObjectServer objserv)
    {
        // Stored ahead of registration because the sub-request methods below dereference it; a
        // null objserv shows up only when a request arrives.
        objectserver = objserv;




        // Registers both arcs with the group. An IllegalAccessException becomes a RuntimeException
        // that keeps its message, which aborts construction.
        try {
            registerObject(0x2L);
            registerObject(0x1L);
        }
        catch(IllegalAccessException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public SnmpValue get(long arc, Object userData)
        throws SnmpStatusException
    {
        // The arc is narrowed to int first, so 4294967298 (2^32 + 2) keeps its low 32 bits and
        // resolves to case 2, the slowest time.
        switch((int)arc) {
        case 1:
            // Reads through node, so setInstance must have been called or this line throws on
            // null.
            return new SnmpCounter64(node.getSubtreeTimingAverage());

        case 2:
            return new SnmpString(node.getSubtreeSlowestEvaluationTime());
        }
        // Any arc other than 1 or 2 is rejected with noSuchObject.
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }

    /**
     * Both attributes are read-only, so every arc, known or not, fails with
     * snmpRspNotWritable.
     */
    public SnmpValue set(SnmpValue value, long arc, Object userData)
        throws SnmpStatusException
    {
        switch((int)arc) {
        case 1:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 2:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
    }

    /**
     * Validation mirrors set: every arc fails with snmpRspNotWritable.
     */
    public void check(SnmpValue value, long arc, Object userData)
        throws SnmpStatusException
    {
        switch((int)arc) {
        case 1:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 2:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
    }

    /**
     * Needed before the first read, because get uses node with no null check.
     */
    protected void setInstance(SubtreeTimingMBean inst)
    {
        node = inst;
    }

    public void get(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException
    {
        // Passes this object, as the SnmpStandardMetaServer, along with the sub-request and depth
        // to the shared object server.
        objectserver.get(this, req, depth);
    }

    public void set(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException
    {
        objectserver.set(this, req, depth);
    }

    public void check(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException
    {
        objectserver.check(this, req, depth);
    }

    /**
     * Only arcs 1 and 2 count as scalars, and isReadable below accepts the same pair.
     */
    public boolean isVariable(long arc)
    {
        switch((int)arc) {
        case 1:
        case 2:
            return true;
        }
        return false;
    }

    public boolean isReadable(long arc)
    {
        switch((int)arc) {
        case 1:
        case 2:
            return true;
        }
        return false;
    }

    // Counter64 values are skipped for SNMPv1 requests (PDU version 0).
    public boolean skipVariable(long arc, Object userData, int pduVersion)
    {
        // Only arc 1, the Counter64, is skipped for version 0; the string at arc 2 is still
        // returned to SNMPv1.
        switch((int)arc) {
        case 1:
            if(pduVersion == 0)
                return true;
            break;
        }
        return false;
    }

    /**
     * Names match the arc mapping in get: arc 1 is the average and arc 2 the slowest evaluation
     * time.
     */
    public String getAttributeName(long pos)
        throws SnmpStatusException
    {
        switch((int)pos) {
        case 1:
            return "SubtreeTimingAverage";

        case 2:
            return "SubtreeSlowestEvaluationTime";
        }
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }

    /**
     * No arc is a table, so getTable has nothing to return and registerTableNodes has nothing to
     * register.
     */
    public boolean isTable(long arc)
    {
        switch((int)arc) {
        }
        return false;
    }

    public SnmpMibTable getTable(long arc)
    {
        return null;
    }

    public void registerTableNodes(SnmpMib mib, MBeanServer server)
    {
    }

    /**
     * Bean supplying both values; it remains null until setInstance is called.
     */
    protected SubtreeTimingMBean node;
    protected SnmpStandardObjectServer objectserver = null;
}
