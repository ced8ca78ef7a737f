package com.sun.identity.liberty.ws.security;

/**
 * Members of the getSAMLAuthenticationToken response, as its serializer reads and writes them.
 */
public class SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct {
    private String result;

    public SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
