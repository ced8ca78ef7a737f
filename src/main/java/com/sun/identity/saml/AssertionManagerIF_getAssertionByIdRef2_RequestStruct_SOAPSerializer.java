/*
 * Converts the request struct with two string members to and from SOAP-encoded XML. initialize
 * must run first, since it fills the one string serializer that both doDeserialize and
 * doSerializeInstance use. Reading takes an optional String_1 element and then an optional
 * String_2 element, in that order only. When a member's value comes back as a pending
 * deserialization state, the member is registered with a builder and the state is returned in
 * place of the struct. Writing emits String_1 and then String_2.
 */
package com.sun.identity.saml;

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

public class AssertionManagerIF_getAssertionByIdRef2_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Child names have an empty namespace and are compared by QName equality, so a namespaced
     * String_1 fails the match.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; shared by both members.
     */
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");

    public AssertionManagerIF_getAssertionByIdRef2_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName);
    }

    @Override
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRef2_RequestStruct instance = new AssertionManagerIF_getAssertionByIdRef2_RequestStruct();
        AssertionManagerIF_getAssertionByIdRef2_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // is empty.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // String_1 is optional: if it is absent, the setter is never called and the instance keeps
        // whatever its constructor leaves.
        if (reader.getState() == XMLReader.START && elementName.equals(string1QName)) {
            Object member = stringSerializer.deserialize(string1QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new AssertionManagerIF_getAssertionByIdRef2_RequestStruct_SOAPBuilder();
                }
                // The value is not resolved yet, so the builder is created once and told to fill
                // slot STRING_1_INDEX later; the returned state replaces the caller's.
                state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((String) member);
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Order matters: for children String_2 then String_1, the first check fails and String_2
        // is read here. The leftover String_1 start tag then fails the end-state check below.
        if (reader.getState() == XMLReader.START && elementName.equals(string2QName)) {
            Object member = stringSerializer.deserialize(string2QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new AssertionManagerIF_getAssertionByIdRef2_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_2((String) member);
            }
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The finished instance is returned only when no member is pending.
        return isComplete ? instance : state;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRef2_RequestStruct instance = (AssertionManagerIF_getAssertionByIdRef2_RequestStruct) obj;
    }

    @Override
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRef2_RequestStruct instance = (AssertionManagerIF_getAssertionByIdRef2_RequestStruct) obj;
        // Members are written in the same order the reader expects them.
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
    }

    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
}
