/*
 * Reads and writes the getSAMLAuthenticationToken response as a SOAP-encoded struct with one
 * child, result, of type string. initialize must run before either direction, since it fetches the
 * string serializer that both use. When reading, a result that is a multi-ref value not read yet
 * is handed to a builder. In that case the method returns the pending deserialization state in
 * place of the struct.
 */
package com.sun.identity.liberty.ws.security;

import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.DeserializationException;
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

public class SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Empty namespace, so the child element is unqualified.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer stringSerializer;

    /**
     * Member index passed to registerWithMemberState. The builder must use the same index for
     * result.
     */
    private static final int RESULT_INDEX = 0;

    public SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looked up under the SOAP encoding style for java.lang.String and the schema string type.
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Object member = null;
        QName elementName;
        SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct instance = new SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct();
        SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Steps to the first child, or to the struct's end tag when it is empty, in which case
        // result stays null.
        reader.nextElementContent();
            elementName = reader.getName();
            if (reader.getState() == XMLReader.START) {
                // The child must be named result with no namespace. Any other name throws,
                // carrying the expected and the found names.
                if (!elementName.equals(SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer.RESULT_QNAME)) {
                    throw new DeserializationException("soap.unexpectedElementName", new Object[] {SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer.RESULT_QNAME, elementName});
                }
                member = stringSerializer.deserialize(SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer.RESULT_QNAME, reader, context);
                // A state object in place of a String means result refers to a multi-ref element
                // not read yet.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPBuilder();
                    }
                    // The builder sets result on this instance once that element is read.
                    // isComplete turns false, so the state is returned instead of the struct.
                    state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setResult((String) member);
                }
            // After the single child the reader must stand on the end tag, so a second child fails
            // the check below.
            reader.nextElementContent();
            }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The struct has no attributes, and the cast only rejects an object of another type.
        SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct instance = (SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct instance = (SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct) obj;
        stringSerializer.serialize(instance.getResult(), SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer.RESULT_QNAME, null, writer, context);
    }

    // The member element name is checked in doDeserialize instead.
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
}
