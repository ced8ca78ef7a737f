package com.sun.identity.liberty.ws.security;

/**
 * The checkForLocal response, which has no members.
 */
public class SecurityTokenManagerIF_checkForLocal_ResponseStruct {
    public SecurityTokenManagerIF_checkForLocal_ResponseStruct() {
    }
}
