// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpValue;

/**
 * A MIB: its groups in OID order and its table meta nodes by name. get and set take one variable's
 * OID and walk down to the node serving it:
 * <pre>
 *   group.arc.0                   a scalar of the group
 *   group.table.1.column.row...   a column of a table's row, the row given by its index OID
 * </pre>
 * A failure comes out as the SnmpStatusException with the status the agent would answer.
 */
public abstract class SnmpMib {

    private final Map<SnmpOid, SnmpMibGroup> groups = new TreeMap<SnmpOid, SnmpMibGroup>();
    private final Map<String, SnmpMibTable> tables = new HashMap<String, SnmpMibTable>();

    protected void registerGroup(String oid, SnmpMibGroup group) {
        groups.put(new SnmpOid(oid), group);
    }

    public void registerTableMeta(String name, SnmpMibTable meta) {
        tables.put(name, meta);
    }

    public SnmpMibTable getRegisteredTableMeta(String name) {
        return tables.get(name);
    }

    public SnmpValue get(SnmpOid oid) throws SnmpStatusException {
        SnmpMibSubRequest req = new SnmpMibSubRequest(oid, null);
        dispatch(req, GET);
        return req.values[0];
    }

    /** Checks the value, then sets it; returns the value set. */
    public SnmpValue set(SnmpOid oid, SnmpValue value) throws SnmpStatusException {
        SnmpMibSubRequest req = new SnmpMibSubRequest(oid, value);
        dispatch(req, CHECK);
        dispatch(req, SET);
        return req.values[0];
    }

    /**
     * The OID of the first readable variable after oid, in OID order, as get-next answers an
     * SNMPv2 manager: each group's scalars as arc.0, then each table column by column, each
     * column's rows in index order. noSuchObject past the last variable.
     */
    public SnmpOid getNext(SnmpOid oid) throws SnmpStatusException {
        for (Map.Entry<SnmpOid, SnmpMibGroup> g : groups.entrySet()) {
            SnmpOid next = getNext(g.getKey(), g.getValue(), oid);
            if (next != null) {
                return next;
            }
        }
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }

    /** The PDU version that getNext walks for: SNMPv2. */
    private static final int WALK_PDU_VERSION = 1;

    private SnmpOid getNext(SnmpOid prefix, SnmpMibGroup group, SnmpOid oid)
        throws SnmpStatusException {
        if (oid.compareTo(prefix) > 0 && !oid.startsWith(prefix)) {
            return null;
        }
        long arc = 0;
        while (true) {
            try {
                arc = group.getNextVarId(arc, null);
            } catch (SnmpStatusException last) {
                return null;
            }
            if (group.isTable(arc)) {
                SnmpMibTable table = group.getTable(arc);
                SnmpOid next = table == null ? null : getNext(child(prefix, arc, 1), table, oid);
                if (next != null) {
                    return next;
                }
            } else if (group.isVariable(arc) && group.isReadable(arc)
                && !group.skipVariable(arc, null, WALK_PDU_VERSION)) {
                SnmpOid scalar = child(prefix, arc, 0);
                if (scalar.compareTo(oid) > 0) {
                    return scalar;
                }
            }
        }
    }

    /** entry is the OID of the table's entry; a cell's OID is entry.column.row. */
    private SnmpOid getNext(SnmpOid entry, SnmpMibTable table, SnmpOid oid)
        throws SnmpStatusException {
        SnmpOid[] rows = table.getRowOids();
        long column = 0;
        while (rows.length > 0) {
            try {
                column = table.getNextVarEntryId(rows[0], column, null);
            } catch (SnmpStatusException last) {
                return null;
            }
            for (SnmpOid row : rows) {
                SnmpOid cell = child(entry, column);
                cell.append(row);
                if (cell.compareTo(oid) > 0
                    && !table.skipEntryVariable(row, column, null, WALK_PDU_VERSION)) {
                    return cell;
                }
            }
        }
        return null;
    }

    private static SnmpOid child(SnmpOid parent, long... arcs) {
        SnmpOid oid = new SnmpOid(parent.longValue());
        oid.append(new SnmpOid(arcs));
        return oid;
    }

    private static final int GET = 0;
    private static final int SET = 1;
    private static final int CHECK = 2;

    private void dispatch(SnmpMibSubRequest req, int op) throws SnmpStatusException {
        SnmpOid oid = req.oids[0];
        long[] arcs = oid.longValue();
        for (Map.Entry<SnmpOid, SnmpMibGroup> g : groups.entrySet()) {
            int depth = g.getKey().getLength();
            if (!oid.startsWith(g.getKey()) || arcs.length == depth) {
                continue;
            }
            SnmpMibGroup group = g.getValue();
            if (group.isTable(arcs[depth])) {
                SnmpMibTable table = group.getTable(arcs[depth]);
                if (table == null || arcs.length < depth + 3 || arcs[depth + 1] != 1) {
                    break;
                }
                dispatch(table, req, arcs, depth + 2, op);
                return;
            }
            // an arc the group did not register goes to the group too: its meta node gives the status
            if (group.isRegistered(arcs[depth]) && (arcs.length != depth + 2 || arcs[depth + 1] != 0)) {
                throw new SnmpStatusException(SnmpStatusException.noSuchInstance);
            }
            dispatch(group, req, depth, op);
            return;
        }
        throw new SnmpStatusException(SnmpStatusException.noSuchObject);
    }

    /** arcs[depth] is the column; the arcs after it are the row's index. */
    private void dispatch(SnmpMibTable table, SnmpMibSubRequest req, long[] arcs, int depth, int op)
        throws SnmpStatusException {
        SnmpOid rowOid = new SnmpOid(Arrays.copyOfRange(arcs, depth + 1, arcs.length));
        table.validateVarEntryId(rowOid, arcs[depth], null);
        switch (op) {
        case GET:
            table.get(req, rowOid, depth);
            break;
        case SET:
            table.set(req, rowOid, depth);
            break;
        default:
            table.check(req, rowOid, depth);
        }
    }

    private void dispatch(SnmpMibNode node, SnmpMibSubRequest req, int depth, int op)
        throws SnmpStatusException {
        switch (op) {
        case GET:
            node.get(req, depth);
            break;
        case SET:
            node.set(req, depth);
            break;
        default:
            node.check(req, depth);
        }
    }
}
