// Stand-in for the Java DMK class of this name, written from its callers in this project.
package org.braledex.openam.sdk.com.sun.management.snmp.agent;

import org.braledex.openam.sdk.com.sun.management.snmp.SnmpStatusException;

/**
 * Serves each variable of a sub-request through a meta node: the arc at depth names the variable.
 * Values read or set are stored back into the request. No user data is kept, so null is passed.
 */
public class SnmpStandardObjectServer {

    public void get(SnmpStandardMetaServer meta, SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        // The first failure throws here; Java DMK records each failure per variable and goes on.
        for (int i = 0; i < req.getSize(); i++) {
            req.values[i] = meta.get(req.oids[i].longValue()[depth], null);
        }
    }

    public void set(SnmpStandardMetaServer meta, SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        for (int i = 0; i < req.getSize(); i++) {
            req.values[i] = meta.set(req.values[i], req.oids[i].longValue()[depth], null);
        }
    }

    public void check(SnmpStandardMetaServer meta, SnmpMibSubRequest req, int depth)
        throws SnmpStatusException {
        for (int i = 0; i < req.getSize(); i++) {
            meta.check(req.values[i], req.oids[i].longValue()[depth], null);
        }
    }
}
