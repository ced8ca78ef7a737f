package com.sun.identity.saml;

/**
 * Members of the getAssertion2 request, as its serializer reads and writes them.
 */
public class AssertionManagerIF_getAssertion2_RequestStruct {
    /**
     * string_1 and string_2 are member indexes 0 and 1 in the builder. Both stay null until set.
     */
    private String string_1;
    private String string_2;

    public AssertionManagerIF_getAssertion2_RequestStruct() {
    }

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

    public String getString_2() {
        return string_2;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }
}
