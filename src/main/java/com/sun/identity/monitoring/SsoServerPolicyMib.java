package com.sun.identity.monitoring;

import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpMib;
import org.braledex.openam.sdk.com.sun.management.snmp.agent.SnmpStandardObjectServer;

/**
* The server policy MIB: the "SsoServerPolicySvc" group and the
* "SsoServerPolicyAgents" group with its J2EE group, J2EE agent and web
* agent tables, whose meta nodes are registered by name. The policy
* service's meta node serves the MBean that createSsoServerPolicySvcMBean
* returns; a host overrides it to serve its own values. The group OIDs are
* not in the MIB's sources: they are constants under the enterprise number
* 32473, which RFC 5612 keeps for documentation.
*/
public class SsoServerPolicyMib extends SnmpMib {

  public static final String SSO_SERVER_POLICY_SVC_OID = "1.3.6.1.4.1.32473.3.1";
  public static final String SSO_SERVER_POLICY_AGENTS_OID = "1.3.6.1.4.1.32473.3.2";

  public SsoServerPolicyMib() {
    objectserver = new SnmpStandardObjectServer();

    SsoServerPolicySvcMeta policySvc =
      new SsoServerPolicySvcMeta(this, objectserver);
    // This call runs inside the constructor, so an override runs before a subclass's own field
    // initializers have run.
    policySvc.setInstance(createSsoServerPolicySvcMBean());
    // A null MBeanServer is passed on; the web agent table's factory does not use it.
    policySvc.registerTableNodes(this, null);
    // The group's table nodes are registered by name before the group itself goes in under its
    // OID.
    registerGroup(SSO_SERVER_POLICY_SVC_OID, policySvc);

    SsoServerPolicyAgentsMeta agents =
      new SsoServerPolicyAgentsMeta(this, objectserver);
    agents.registerTableNodes(this, null);
    registerGroup(SSO_SERVER_POLICY_AGENTS_OID, agents);
  }

  protected SsoServerPolicySvcMBean createSsoServerPolicySvcMBean() {
    return new SsoServerPolicySvc(this);
  }

  protected SnmpStandardObjectServer objectserver;
}
