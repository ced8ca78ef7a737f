package org.braledex.openam.monitoring.policy;

import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
 * The policy evaluation MIB: the SelfTiming, SubtreeTiming and SubtreeEvaluation groups. Each
 * group's meta node serves the MBean that its create method returns; a host overrides these to
 * serve its own values. The group OIDs are not in the MIB's sources: they are constants under the
 * enterprise number 32473, which RFC 5612 keeps for documentation.
 */
public class PolicyMib extends SnmpMib
{

    /**
     * Arcs 1.1 to 1.3 under 32473 keep the policy groups apart from the CTS group at 2.1.
     */
    public static final String SELF_TIMING_OID = "1.3.6.1.4.1.32473.1.1";
    public static final String SUBTREE_TIMING_OID = "1.3.6.1.4.1.32473.1.2";
    public static final String SUBTREE_EVALUATION_OID = "1.3.6.1.4.1.32473.1.3";

    public PolicyMib()
    {
        // All three groups share this one object server.
        objectserver = new SnmpStandardObjectServer();
        // Each group follows the same order: build the node, bind its MBean, register its tables,
        // then register the group under its OID.
        SelfTimingMeta selfTiming = new SelfTimingMeta(this, objectserver);
        // The create methods run inside the constructor, so an override runs before the subclass's
        // own fields are initialised.
        selfTiming.setInstance(createSelfTimingMBean());
        selfTiming.registerTableNodes(this, null);
        registerGroup(SELF_TIMING_OID, selfTiming);

        SubtreeTimingMeta subtreeTiming = new SubtreeTimingMeta(this, objectserver);
        subtreeTiming.setInstance(createSubtreeTimingMBean());
        subtreeTiming.registerTableNodes(this, null);
        registerGroup(SUBTREE_TIMING_OID, subtreeTiming);

        SubtreeEvaluationMeta subtreeEvaluation = new SubtreeEvaluationMeta(this, objectserver);
        subtreeEvaluation.setInstance(createSubtreeEvaluationMBean());
        subtreeEvaluation.registerTableNodes(this, null);
        registerGroup(SUBTREE_EVALUATION_OID, subtreeEvaluation);
    }

    protected SelfTimingMBean createSelfTimingMBean()
    {
        return new SelfTiming(this);
    }

    protected SubtreeTimingMBean createSubtreeTimingMBean()
    {
        return new SubtreeTiming(this);
    }

    protected SubtreeEvaluationMBean createSubtreeEvaluationMBean()
    {
        return new SubtreeEvaluation(this);
    }

    protected SnmpStandardObjectServer objectserver;
}
