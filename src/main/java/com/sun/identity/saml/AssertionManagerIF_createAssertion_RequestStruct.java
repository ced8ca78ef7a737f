package com.sun.identity.saml;

/**
 * Members of the createAssertion request, as its serializer reads and writes them.
 */
public class AssertionManagerIF_createAssertion_RequestStruct {
    /**
     * Member index 0 in its builder. It stays null until set.
     */
    private String string_1;

    public AssertionManagerIF_createAssertion_RequestStruct() {
    }

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }
}
