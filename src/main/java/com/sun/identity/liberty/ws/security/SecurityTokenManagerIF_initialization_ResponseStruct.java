package com.sun.identity.liberty.ws.security;

/**
 * The initialization response, which has no members.
 */
public class SecurityTokenManagerIF_initialization_ResponseStruct {
    public SecurityTokenManagerIF_initialization_ResponseStruct() {
    }
}
