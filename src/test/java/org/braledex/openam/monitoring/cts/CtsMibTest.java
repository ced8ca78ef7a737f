/*
 * Checks that CtsMib answers get for a group scalar and for table cells whose rows are added
 * through table objects. It also checks that a removed row then reads as noSuchInstance. The MIB's
 * MBean factory is overridden so the scalar has a known value, and every value is compared in its
 * string form.
 */
package org.braledex.openam.monitoring.cts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;
import org.junit.Test;

public class CtsMibTest {

    private final CtsMib mib = new CtsMib() {
        protected CtsMonitoringMBean createCtsMonitoringMBean() {
            // The double-brace initializer sets the field on an anonymous subclass, so the scalar
            // read at arc 6 returns 7.
            return new CtsMonitoring(this) {{ RateOfDeletedSessions = 7; }};
        }
    };

    private String get(String arcs) throws SnmpStatusException {
        return mib.get(new SnmpOid(CtsMib.CTS_MONITORING_OID + "." + arcs)).toString();
    }

    @Test
    public void getReadsTheGroupScalarAndTableRowsByIndex() throws Exception {
        new TableCtsTokenOperationsTable(mib).addEntry(new CtsTokenOperationsEntry(mib) {{
            TokenTableIndex = 3L; TotalCount = 12L; AverageDuration = 5L;
        }});
        new TableCtsCRUDOperationsPerTokenTypeTable(mib).addEntry(
            new CtsCRUDOperationsPerTokenTypeEntry(mib) {{
                TokenTableIndex = 3L; OperationTableIndex = 2L; TotalCount = 8L;
            }});
        assertEquals("7", get("6.0"));
        assertEquals("12", get("5.1.1.3"));
        assertEquals("5", get("5.1.2.3"));
        // This table's index has two parts, 3 then 2, so the row arcs are "3.2". Column 2 was
        // never set and reads 0.
        assertEquals("8", get("4.1.1.3.2"));
        assertEquals("0", get("4.1.2.3.2"));
    }

    @Test
    public void aRowAddedThroughItsTableIsReadByIndexOidUntilRemoved() throws Exception {
        TableCtsCRUDOperationsTable table = new TableCtsCRUDOperationsTable(mib);
        CtsCRUDOperationsEntry first = new CtsCRUDOperationsEntry(mib) {{
            OperationTableIndex = 1L; TotalCount = 30L;
        }};
        CtsCRUDOperationsEntry second = new CtsCRUDOperationsEntry(mib) {{
            OperationTableIndex = 2L; TotalCount = 50L;
        }};
        table.addEntry(second);
        table.addEntry(first);
        assertEquals("30", get("3.1.1.1"));
        assertEquals("50", get("3.1.1.2"));
        // The entry with index 1 comes first although it was added last, so the table orders its
        // rows by index, not by insertion.
        assertEquals(first, table.getEntries()[0]);

        table.removeEntry(first);
        assertEquals(1, table.getEntries().length);
        assertEquals("50", get("3.1.1.2"));
        try {
            get("3.1.1.1");
            fail();
        } catch (SnmpStatusException e) {
            // The expected status is noSuchInstance, not noSuchObject, because the column still
            // exists and only that row is gone.
            assertEquals(SnmpStatusException.noSuchInstance, e.getStatus());
        }
    }
}
