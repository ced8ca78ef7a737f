package com.sun.identity.liberty.ws.security;

/**
 * The exception of the SecurityTokenManagerIF operations; a SOAP fault carries it in its detail
 * as a struct holding its message.
 */
public class SecurityTokenException extends Exception {

    /**
     * The message is set only here, so builders must construct with it.
     */
    public SecurityTokenException(String message) {
        super(message);
    }
}
