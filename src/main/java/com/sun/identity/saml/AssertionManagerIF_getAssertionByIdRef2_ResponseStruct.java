package com.sun.identity.saml;

/**
 * Members of the getAssertionByIdRef2 response, as its serializer reads and writes them.
 */
public class AssertionManagerIF_getAssertionByIdRef2_ResponseStruct {
    /**
     * Member index 0 in its builder. It stays null until set.
     */
    private String result;

    public AssertionManagerIF_getAssertionByIdRef2_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
