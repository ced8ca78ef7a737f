/*
 * Completes a SOAP fault whose detail exception is a multi-ref value read later. The deserializer
 * passes the fault info in through setInstance, then calls setMember with the exception, which
 * becomes the detail. setInstance must come first, since setMember uses _instance directly.
 */
package com.sun.identity.liberty.ws.security;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import org.braledex.openam.sdk.com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Sets the SecurityTokenException or SAMLException of a getSAMLAuthenticationToken fault as its
 * detail once the multi-ref value is read.
 */
public class SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo _instance;
    private static final int SECURITY_TOKEN_EXCEPTION_INDEX = 0;
    private static final int SAML_EXCEPTION_INDEX = 1;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case SECURITY_TOKEN_EXCEPTION_INDEX:
            case SAML_EXCEPTION_INDEX:
                // Gates initialization only. construct does nothing because the fault info always
                // comes from setInstance.
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        switch (index) {
            case SECURITY_TOKEN_EXCEPTION_INDEX:
                _instance.setDetail(memberValue);
                break;
            case SAML_EXCEPTION_INDEX:
                // Both indexes set the same detail, so if both arrive the later one replaces the
                // earlier.
                _instance.setDetail(memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
