package com.sun.identity.saml;

/**
 * Members of the getAssertion2 response, as its serializer reads and writes them.
 */
public class AssertionManagerIF_getAssertion2_ResponseStruct {
    private String result;

    public AssertionManagerIF_getAssertion2_ResponseStruct() {
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
