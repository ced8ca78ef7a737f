/*
 * Converts the seven-member request struct for getting a SAML authorization token to and from
 * SOAP-encoded XML: three strings, three booleans and a final string. initialize must run first,
 * since it fetches from the registry the string and boolean serializers that both directions hand
 * each member to. doSerializeInstance writes every member as a child element in a fixed order, and
 * doDeserialize reads them back in that same order, treating each one as optional. When a string
 * member cannot be resolved yet, deserialization returns the pending state instead of the struct,
 * with a shared builder registered to finish it later.
 */
package com.sun.identity.liberty.ws.security;

import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.Initializable;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.ObjectSerializerBase;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationState;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPSerializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReader;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReaderUtil;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriter;
import org.braledex.openam.sdk.com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

public class SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Member element names are unqualified, so they carry an empty namespace; these constants are
     * both the names written and the names matched on reading.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs; every string member goes through this one serializer.
     */
    private CombinedSerializer stringSerializer;

    private static final QName STRING_2_QNAME = new QName("", "String_2");
    private static final QName STRING_3_QNAME = new QName("", "String_3");
    private static final QName BOOLEAN_4_QNAME = new QName("", "boolean_4");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Also set only by initialize, and shared by the three boolean members.
     */
    private CombinedSerializer booleanSerializer;

    private static final QName BOOLEAN_5_QNAME = new QName("", "boolean_5");
    private static final QName BOOLEAN_6_QNAME = new QName("", "boolean_6");
    private static final QName STRING_7_QNAME = new QName("", "String_7");

    /**
     * Slot numbers passed along with a pending string member; they follow element order from 0 to
     * 6, and only the string slots 0, 1, 2 and 6 are used in this class.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int BOOLEAN_4_INDEX = 3;
    private static final int BOOLEAN_5_INDEX = 4;
    private static final int BOOLEAN_6_INDEX = 5;
    private static final int STRING_7_INDEX = 6;

    public SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use the SOAP encoding style and the XML Schema string and boolean types;
     * calling serialize or deserialize before this leaves the serializer fields null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
    }

    /**
     * Each member is checked once, in order, and read only if the reader sits on a start tag with
     * that member's name; otherwise the member keeps its default and the next name is tried. For
     * example, with only String_1 and boolean_4 present, the String_2 and String_3 checks fail,
     * boolean_4 is read, and the rest stay unset. An element met out of order is never revisited.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Object member = null;
        QName elementName;
        SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct instance = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct();
        // Created lazily and shared, so all pending members of this struct register with one
        // builder.
        SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPBuilder builder = null;
        // Becomes false as soon as any string member comes back as a deserialization state instead
        // of a value.
        boolean isComplete = true;
        // Moves from the struct's start tag to its first child, or to its end tag when it has
        // none.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_1_QNAME))) {
        member = stringSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_1_QNAME, reader, context);
        // A state object means the value is not available yet, so the member is registered for
        // later completion rather than set.
        if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
                builder = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPBuilder();
            }
            // The returned state replaces the one passed in, so later pending members and the
            // final return both use it.
            state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
            isComplete = false;
        } else {
            instance.setString_1((String) member);
        }
        // Steps past the member just read so the next check sees the following sibling or the end
        // tag.
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_2_QNAME))) {
        member = stringSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_2_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
                builder = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
            isComplete = false;
        } else {
            instance.setString_2((String) member);
        }
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_3_QNAME))) {
        member = stringSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_3_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
                builder = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(instance, state, member, STRING_3_INDEX, builder);
            isComplete = false;
        } else {
            instance.setString_3((String) member);
        }
        reader.nextElementContent();
        }
        elementName = reader.getName();
        // Booleans take no deferred path: the result is cast to Boolean and unboxed straight into
        // the setter.
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_4_QNAME))) {
        member = booleanSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_4_QNAME, reader, context);
        instance.setBoolean_4(((java.lang.Boolean) member).booleanValue());
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_5_QNAME))) {
        member = booleanSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_5_QNAME, reader, context);
        instance.setBoolean_5(((java.lang.Boolean) member).booleanValue());
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_6_QNAME))) {
        member = booleanSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_6_QNAME, reader, context);
        instance.setBoolean_6(((java.lang.Boolean) member).booleanValue());
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == XMLReader.START) && (elementName.equals(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_7_QNAME))) {
        member = stringSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_7_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
            if (builder == null) {
                builder = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPBuilder();
            }
            state = registerWithMemberState(instance, state, member, STRING_7_INDEX, builder);
            isComplete = false;
        } else {
            instance.setString_7((String) member);
        }
        reader.nextElementContent();
        }
        // After the last optional member the reader must be on the struct's end tag; anything left
        // over fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The caller gets the finished struct only when every string member resolved at once;
        // otherwise it gets the state that completes the struct later.
        return isComplete ? instance : state;
    }

    /**
     * The struct has no XML attributes, so nothing is written; the cast still fails for an object
     * of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct instance = (SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct) obj;
    }

    /**
     * Writes all seven members in the order doDeserialize expects, each under its own element name
     * and with no extra type name.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct instance = (SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct) obj;
        stringSerializer.serialize(instance.getString_1(), SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_1_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_2_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getString_3(), SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_3_QNAME, null, writer, context);
        // Primitive booleans are boxed into the shared Boolean constants because the serializer
        // takes an object.
        booleanSerializer.serialize(instance.isBoolean_4() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_4_QNAME, null, writer, context);
        booleanSerializer.serialize(instance.isBoolean_5() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_5_QNAME, null, writer, context);
        booleanSerializer.serialize(instance.isBoolean_6() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.BOOLEAN_6_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getString_7(), SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer.STRING_7_QNAME, null, writer, context);
    }
}
