/*
 * Exposes a SubtreeEvaluationMBean as an SNMP MIB group of four Counter64 scalars: arc 1
 * cumulative, 2 average, 3 minimum and 4 maximum. The constructor registers arcs 4 down to 1 and
 * keeps the object server, and setInstance supplies the bean that get reads per arc. Whole
 * sub-requests are forwarded to the object server with this group as the meta server. Writes and
 * checks fail on every arc as not writable, every arc is skipped for SNMPv1, and the group has no
 * tables.
 */
package org.braledex.openam.monitoring.policy;

import java.io.Serializable;

import javax.management.MBeanServer;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpCounter64;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibGroup;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibSubRequest;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMibTable;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardMetaServer;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

public class SubtreeEvaluationMeta extends SnmpMibGroup
    implements Serializable, SnmpStandardMetaServer
{

    public SubtreeEvaluationMeta(SnmpMib myMib, SnmpStandardObjectServer objserv)
    {
        // Kept before registration because the sub-request methods below dereference it; a null
        // objserv fails only when a request arrives.
        objectserver = objserv;




        // Registers all four scalar arcs. An IllegalAccessException becomes a RuntimeException
        // that carries its message, so construction aborts.
        try {
            registerObject(0x4L);
            registerObject(0x3L);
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
        // The arc is narrowed to int, so 4294967299 (2^32 + 3) keeps its low 32 bits and resolves
        // to case 3, the minimum.
        switch((int)arc) {
        case 1:
            // All four values are read from node, so setInstance must run first or this
            // dereferences null.
            return new SnmpCounter64(node.getSubtreeEvaluationsCumulative());

        case 2:
            return new SnmpCounter64(node.getSubtreeEvaluationsAverage());

        case 3:
            return new SnmpCounter64(node.getSubtreeEvaluationsMinimum());

        case 4:
            return new SnmpCounter64(node.getSubtreeEvaluationsMaximum());
        }
        // Any arc outside 1 to 4 is rejected with noSuchObject.
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }

    /**
     * The default branch comes first, but every branch throws snmpRspNotWritable, so no value is ever
     * written.
     */
    public SnmpValue set(SnmpValue value, long arc, Object userData)
        throws SnmpStatusException
    {
        switch((int)arc) {
        default:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 1:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 2:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 3:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 4:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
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

        case 3:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);

        case 4:
            throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
        }
        throw new SnmpStatusException(SnmpStatusException.snmpRspNotWritable);
    }

    /**
     * Must be called before any get, since node is used without a null check.
     */
    protected void setInstance(SubtreeEvaluationMBean inst)
    {
        node = inst;
    }

    public void get(SnmpMibSubRequest req, int depth)
        throws SnmpStatusException
    {
        // Passes this object, as the SnmpStandardMetaServer, with the sub-request and depth to the
        // shared object server.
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
     * Only arcs 1 to 4 are scalars; the default branch rejects everything else, and isReadable
     * applies the same rule.
     */
    public boolean isVariable(long arc)
    {
        switch((int)arc) {
        default:
            return false;

        case 1:
        case 2:
        case 3:
        case 4:
            return true;
        }
    }

    public boolean isReadable(long arc)
    {
        switch((int)arc) {
        default:
            return false;

        case 1:
        case 2:
        case 3:
        case 4:
            return true;
        }
    }

    // Counter64 values are skipped for SNMPv1 requests (PDU version 0).
    public boolean skipVariable(long arc, Object userData, int pduVersion)
    {
        // All four arcs are Counter64, so an SNMPv1 request sees none of this group, while any
        // other PDU version sees all four.
        switch((int)arc) {
        default:
            break;

        case 1:
        case 2:
        case 3:
        case 4:
            if(pduVersion == 0)
                return true;
            break;
        }
        return false;
    }

    /**
     * The default branch is listed first but catches only positions outside 1 to 4. The names
     * follow the same arc order as get.
     */
    public String getAttributeName(long pos)
        throws SnmpStatusException
    {
        switch((int)pos) {
        default:
            throw new SnmpStatusException(SnmpStatusException.noSuchObject);

        case 1:
            return "SubtreeEvaluationsCumulative";

        case 2:
            return "SubtreeEvaluationsAverage";

        case 3:
            return "SubtreeEvaluationsMinimum";

        case 4:
            return "SubtreeEvaluationsMaximum";
        }
    }

    /**
     * No arc is a table, which is why getTable and registerTableNodes have nothing to return or
     * register.
     */
    public boolean isTable(long arc)
    {
        switch((int)arc) {
        default:
            return false;
        }
    }

    public SnmpMibTable getTable(long arc)
    {
        return null;
    }

    public void registerTableNodes(SnmpMib mib, MBeanServer server)
    {
    }

    /**
     * Bean supplying all four statistics; it is null until setInstance is called.
     */
    protected SubtreeEvaluationMBean node;
    protected SnmpStandardObjectServer objectserver = null;
}
