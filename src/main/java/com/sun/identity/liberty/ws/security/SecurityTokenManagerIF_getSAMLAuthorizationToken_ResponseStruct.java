package com.sun.identity.liberty.ws.security;

/**
 * Members of the getSAMLAuthorizationToken response, as its serializer reads and writes them.
 */
public class SecurityTokenManagerIF_getSAMLAuthorizationToken_ResponseStruct {
    /**
     * The only member, at index 0 in its builder. It is null until set.
     */
    private String result;

    public SecurityTokenManagerIF_getSAMLAuthorizationToken_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
