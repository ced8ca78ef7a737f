/*
 * Converts the setCertificate request struct, which has a string member String_1 and a boolean
 * member boolean_2, to and from SOAP-encoded XML. initialize must run before any read or write,
 * since it fetches both member serializers. Members are read in a fixed order, String_1 then
 * boolean_2, and each is optional. If boolean_2 arrives first, the String_1 check is skipped,
 * boolean_2 is read, and the check for the end tag then fails on the String_1 that follows.
 * Writing always emits both elements in that same order.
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

public class SecurityTokenManagerIF_setCertificate_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    // Construction
    public SecurityTokenManagerIF_setCertificate_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable,
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
        // Uses the primitive boolean.class with xsd:boolean, so the value comes back boxed as a
        // Boolean.
        booleanSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", boolean.class, BOOLEAN_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader r, SOAPDeserializationContext context)
        throws Exception {
        SecurityTokenManagerIF_setCertificate_RequestStruct instance = new SecurityTokenManagerIF_setCertificate_RequestStruct();
        Object member;
        boolean hasUnresolvedReferences = false;
        // Created only if String_1 comes back as a deserialization state rather than a String.
        SecurityTokenManagerIF_setCertificate_RequestStruct_SOAPBuilder builder = null;

        // Process member String_1
        r.nextElementContent();
        QName memberName = r.getName();
        // The String_1 element is optional. Without it, the reader stays on the current item,
        // which the boolean_2 check below then examines.
        if (r.getState() == XMLReader.START &&
            memberName.equals(STRING_1_QNAME))
        {
            member = stringSerializer.deserialize(
                STRING_1_QNAME, r, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new SecurityTokenManagerIF_setCertificate_RequestStruct_SOAPBuilder();
                }
                // STRING_1_INDEX (0) marks which member the builder must set once the string is
                // available. The returned state becomes this method's result.
                state = registerWithMemberState(instance, state, member,
                    STRING_1_INDEX, builder);
                hasUnresolvedReferences = true;
            }
            else {
                instance.setString_1((java.lang.String)member);
            }
            // Advances so that the boolean_2 check sees the next sibling element.
            r.nextElementContent();
        }

        // Process member boolean_2
        memberName = r.getName();
        if (r.getState() == XMLReader.START &&
            memberName.equals(BOOLEAN_2_QNAME))
        {
            member = booleanSerializer.deserialize(
                BOOLEAN_2_QNAME, r, context);
            // The result is unboxed as a finished Boolean. Unlike String_1, this member never goes
            // through builder registration.
            instance.setBoolean_2(((Boolean)member).booleanValue());
            r.nextElementContent();
        }

        // Fails on anything left before the end tag, such as a repeated member or an unknown
        // element.
        XMLReaderUtil.verifyReaderState(r, XMLReader.END);

        return hasUnresolvedReferences ? state : instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_setCertificate_RequestStruct instance = (SecurityTokenManagerIF_setCertificate_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_setCertificate_RequestStruct instance = (SecurityTokenManagerIF_setCertificate_RequestStruct)obj;

        stringSerializer.serialize(instance.getString_1(),
            STRING_1_QNAME,
            null, writer, context);
        // The primitive is boxed so the object-based serializer can write it. False is written as
        // well, so boolean_2 always appears in the output.
        booleanSerializer.serialize(new Boolean(instance.isBoolean_2()),
            BOOLEAN_2_QNAME,
            null, writer, context);
    }

    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    /**
     * Unqualified element name that reading matches exactly and writing emits.
     */
    private static final QName BOOLEAN_2_QNAME = new QName("", "boolean_2");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;
    private static final int STRING_1_INDEX = 0;
    private static final int BOOLEAN_2_INDEX = 1;

}
