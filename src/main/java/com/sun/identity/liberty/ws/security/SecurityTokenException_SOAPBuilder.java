/*
 * Lets the SOAP deserializer build a SecurityTokenException whose message arrives as a multi-ref
 * value. The message waits in a field until construct creates the exception from it, and the
 * deserializer takes the result through getInstance. setInstance can hand in an existing exception
 * instead.
 */
package com.sun.identity.liberty.ws.security;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

/**
 * Creates a SecurityTokenException once the multi-ref value of its message is read: the exception takes its
 * message only through its constructor, so the message gates construction.
 */
public class SecurityTokenException_SOAPBuilder implements SOAPInstanceBuilder {
    private SecurityTokenException _instance;
    private String message;
    private static final int MESSAGE_INDEX = 0;

    public void setMessage(String message) {
        this.message = message;
    }

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case MESSAGE_INDEX:
                // Index 0 must be resolved before construct runs, and its value object must exist
                // first.
                return GATES_CONSTRUCTION | REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
        // If no message was set by either setter, the exception gets a null message.
        _instance = new SecurityTokenException(message);
    }

    public void setMember(int index, Object memberValue) {
        switch (index) {
            case MESSAGE_INDEX:
                message = (String) memberValue;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (SecurityTokenException) instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
