/*
 * Carries the seven positional arguments of a getSAMLAuthorizationToken request, four Strings and
 * three booleans. Serializers and Introspector reach them as bean properties through their get and
 * is methods. Members left unset stay null or false; Example sets only string_1, string_3,
 * boolean_4 and string_7.
 */
package com.sun.identity.liberty.ws.security;

/**
 * Members of the getSAMLAuthorizationToken request, as its serializer reads and writes them.
 */
public class SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct {
    private String string_1;
    private String string_2;
    private String string_3;
    /**
     * Primitive, so never null. The builder has no index for the booleans.
     */
    private boolean boolean_4;
    private boolean boolean_5;
    private boolean boolean_6;
    private String string_7;

    public SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct() {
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

    public String getString_3() {
        return string_3;
    }

    public void setString_3(String string_3) {
        this.string_3 = string_3;
    }

    /**
     * The is prefix is the bean form for a primitive boolean, so Introspector lists boolean_4 as a
     * readable property.
     */
    public boolean isBoolean_4() {
        return boolean_4;
    }

    public void setBoolean_4(boolean boolean_4) {
        this.boolean_4 = boolean_4;
    }

    public boolean isBoolean_5() {
        return boolean_5;
    }

    public void setBoolean_5(boolean boolean_5) {
        this.boolean_5 = boolean_5;
    }

    public boolean isBoolean_6() {
        return boolean_6;
    }

    public void setBoolean_6(boolean boolean_6) {
        this.boolean_6 = boolean_6;
    }

    public String getString_7() {
        return string_7;
    }

    public void setString_7(String string_7) {
        this.string_7 = string_7;
    }
}
