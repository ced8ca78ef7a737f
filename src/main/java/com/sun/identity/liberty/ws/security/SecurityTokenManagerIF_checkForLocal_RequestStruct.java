package com.sun.identity.liberty.ws.security;

/**
 * The checkForLocal request, which has no members.
 */
public class SecurityTokenManagerIF_checkForLocal_RequestStruct {
    public SecurityTokenManagerIF_checkForLocal_RequestStruct() {
    }
}
