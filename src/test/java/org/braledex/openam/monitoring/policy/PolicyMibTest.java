/*
 * Checks that PolicyMib serves the scalars of its self-timing, subtree-timing and
 * subtree-evaluation groups, each at arc.0 under its group OID. Only the subtree-evaluation MBean
 * is replaced, with fixed values. The two timing groups are left as the MIB builds them, reading 0
 * at arc 1 and a version string at arc 2.
 */
package org.braledex.openam.monitoring.policy;

import static org.junit.Assert.assertEquals;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpOid;
import org.junit.Test;

public class PolicyMibTest {

    @Test
    public void getReadsEachGroupsScalarsFromItsMBean() throws Exception {
        PolicyMib mib = new PolicyMib() {
            protected SubtreeEvaluationMBean createSubtreeEvaluationMBean() {
                return new SubtreeEvaluation(this) {{
                    SubtreeEvaluationsCumulative = 40L;
                    SubtreeEvaluationsAverage = 4L;
                    SubtreeEvaluationsMinimum = 1L;
                    SubtreeEvaluationsMaximum = 9L;
                }};
            }
        };
        // Each pair is a full variable OID and the expected string form of its value.
        String[][] expected = {
            {PolicyMib.SELF_TIMING_OID + ".1.0", "0"},
            {PolicyMib.SELF_TIMING_OID + ".2.0", "JDMK 5.1"},
            {PolicyMib.SUBTREE_TIMING_OID + ".1.0", "0"},
            {PolicyMib.SUBTREE_TIMING_OID + ".2.0", "JDMK 5.1"},
            {PolicyMib.SUBTREE_EVALUATION_OID + ".1.0", "40"},
            {PolicyMib.SUBTREE_EVALUATION_OID + ".2.0", "4"},
            {PolicyMib.SUBTREE_EVALUATION_OID + ".3.0", "1"},
            {PolicyMib.SUBTREE_EVALUATION_OID + ".4.0", "9"},
        };
        for (String[] e : expected) {
            // The OID is passed as the assertion message, so a failure names the variable that
            // differed.
            assertEquals(e[0], e[1], mib.get(new SnmpOid(e[0])).toString());
        }
    }
}
