/*
 * Completes a getAssertion2 response struct after its result string, still pending during
 * deserialization, has been read. setInstance supplies the struct, then setMember receives the
 * string at index 0, which is the serializer's RESULT_INDEX.
 */
package com.sun.identity.saml;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

/**
 * Sets a member of AssertionManagerIF_getAssertion2_ResponseStruct by its index once the
 * multi-ref value it refers to is read.
 */
public class AssertionManagerIF_getAssertion2_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private AssertionManagerIF_getAssertion2_ResponseStruct _instance;
    private static final int RESULT_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case RESULT_INDEX:
                // The sole member reports both gate flags combined; any index other than 0 throws
                // IllegalArgumentException.
                return GATES_INITIALIZATION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Empty, because the serializer has already created the struct when this builder is made.
     */
    public void construct() {
    }

    /**
     * Needs setInstance first, or _instance is null and this throws NullPointerException. A
     * non-String value throws ClassCastException.
     */
    public void setMember(int index, Object memberValue) {
        switch (index) {
            case RESULT_INDEX:
                _instance.setResult((String) memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (AssertionManagerIF_getAssertion2_ResponseStruct) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
