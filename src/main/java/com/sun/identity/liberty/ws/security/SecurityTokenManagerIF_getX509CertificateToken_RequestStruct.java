package com.sun.identity.liberty.ws.security;

/**
 * The getX509CertificateToken request, which has no members.
 */
public class SecurityTokenManagerIF_getX509CertificateToken_RequestStruct {
    public SecurityTokenManagerIF_getX509CertificateToken_RequestStruct() {
    }
}
