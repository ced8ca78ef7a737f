/*
 * Reads and writes the request struct of two strings, String_1 and String_2, as SOAP-encoded XML.
 * The single string serializer is obtained in initialize, which has to run before either
 * direction. doDeserialize treats each member as optional but accepts them only in the order
 * String_1 then String_2, and any other child makes the closing end-state check fail. A member
 * whose value is still pending is tied to a lazily built builder, and the deserialization state is
 * returned instead of the struct. doSerializeInstance writes the two members in that same order.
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

public class AssertionManagerIF_getAssertionByIdRefToken_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    /**
     * Element names sit in no namespace and must match exactly.
     */
    private static final QName string1QName = new QName("", "String_1");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName string2QName = new QName("", "String_2");

    public AssertionManagerIF_getAssertionByIdRefToken_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup keys are the SOAP encoding style, the Java String class and the XML Schema
        // string type.
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName);
    }

    @Override
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRefToken_RequestStruct instance = new AssertionManagerIF_getAssertionByIdRefToken_RequestStruct();
        // Stays null unless some member turns out to be pending, so a fully resolved read never
        // builds one.
        AssertionManagerIF_getAssertionByIdRefToken_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Leaves the struct's start tag; the reader is now on the first child or on the end tag.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(string1QName)) {
            Object member = stringSerializer.deserialize(string1QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new AssertionManagerIF_getAssertionByIdRefToken_RequestStruct_SOAPBuilder();
                }
                // The caller's state may be replaced by the one this returns, and that state is
                // what the method hands back when the struct is incomplete.
                state = registerWithMemberState(instance, state, member, STRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((String) member);
            }
            // Advances past String_1 so the next check sees the following sibling.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // If String_1 was missing, this tests the first child; a child with neither name is left
        // for the end check to reject.
        if (reader.getState() == XMLReader.START && elementName.equals(string2QName)) {
            Object member = stringSerializer.deserialize(string2QName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new AssertionManagerIF_getAssertionByIdRefToken_RequestStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, STRING_2_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_2((String) member);
            }
            reader.nextElementContent();
        }
        // Example: children String_1, String_2 reach here on the end tag and pass; an extra third
        // child fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRefToken_RequestStruct instance = (AssertionManagerIF_getAssertionByIdRefToken_RequestStruct) obj;
    }

    @Override
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRefToken_RequestStruct instance = (AssertionManagerIF_getAssertionByIdRefToken_RequestStruct) obj;
        stringSerializer.serialize(instance.getString_1(), string1QName, null, writer, context);
        stringSerializer.serialize(instance.getString_2(), string2QName, null, writer, context);
    }

    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
}
