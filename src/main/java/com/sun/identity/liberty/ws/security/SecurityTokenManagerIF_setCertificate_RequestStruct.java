package com.sun.identity.liberty.ws.security;

/**
 * Members of the setCertificate request, as its serializer reads and writes them.
 */
public class SecurityTokenManagerIF_setCertificate_RequestStruct {
    /**
     * string_1 is the only member the SOAP builder can fill in from a multi-ref value; boolean_2
     * has no builder index and is only set directly.
     */
    private String string_1;
    private boolean boolean_2;

    public SecurityTokenManagerIF_setCertificate_RequestStruct() {
    }

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

    public boolean isBoolean_2() {
        return boolean_2;
    }

    public void setBoolean_2(boolean boolean_2) {
        this.boolean_2 = boolean_2;
    }
}
