package com.sun.identity.saml;

/**
 * Members of the getAssertionByIdRefToken response, as its serializer reads and writes them.
 */
public class AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct {
    private String result;

    public AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
