package com.sun.identity.liberty.ws.security;

/**
 * Members of the getSAMLAuthenticationToken request, as its serializer reads and writes them.
 */
public class SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct {
    /**
     * The only member, at index 0 in its builder. It is null until set.
     */
    private String string_1;

    public SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct() {
    }

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
}
