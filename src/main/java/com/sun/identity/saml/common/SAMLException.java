package com.sun.identity.saml.common;

/**
 * The exception of the AssertionManagerIF operations and of getSAMLAuthenticationToken; a SOAP
 * fault carries it in its detail as a struct holding its message.
 */
public class SAMLException extends Exception {

    /**
     * The message is fixed here and has no setter, which is why its builder gates construction.
     */
    public SAMLException(String message) {
        super(message);
    }
}
