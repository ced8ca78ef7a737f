/*
 * Fills the detail of a getAssertion2 SOAP fault with a SAMLException read as a multi-ref value.
 * The decoder passes in the fault through setInstance, asks memberGateType about member 0, then
 * hands the decoded value to setMember. construct and initialize do nothing because the fault
 * object already exists.
 */
package com.sun.identity.saml;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import org.braledex.openam.sdk.com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Sets the SAMLException of a getAssertion2 fault as its detail once the multi-ref value is read.
 */
public class AssertionManagerIF_getAssertion2_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo _instance;
    /**
     * Member 0 is the only one; any other index throws IllegalArgumentException in both
     * memberGateType and setMember.
     */
    private static final int COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX:
                // Member 0 reports both GATES_INITIALIZATION and REQUIRES_CREATION, combined with
                // bitwise OR.
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        switch (index) {
            case COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX:
                // The value becomes the detail without a cast, so any object type is accepted
                // here.
                _instance.setDetail(memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        // An instance that is not a SOAPFaultInfo fails here with ClassCastException, before any
        // member can be set.
        _instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
