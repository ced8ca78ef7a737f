package com.sun.identity.liberty.ws.security;

/**
 * Members of the getX509CertificateToken response, as its serializer reads and writes them.
 */
public class SecurityTokenManagerIF_getX509CertificateToken_ResponseStruct {
    /**
     * The only member, at index 0 in its builder. It is null until set.
     */
    private String result;

    public SecurityTokenManagerIF_getX509CertificateToken_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
