package com.sun.identity.liberty.ws.security;

/**
 * The setCertificate response, which has no members.
 */
public class SecurityTokenManagerIF_setCertificate_ResponseStruct {
    /**
     * With no members, a new instance is already the complete response.
     */
    public SecurityTokenManagerIF_setCertificate_ResponseStruct() {
    }
}
