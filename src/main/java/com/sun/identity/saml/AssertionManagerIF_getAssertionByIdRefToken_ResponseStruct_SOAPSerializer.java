/*
 * Converts the getAssertionByIdRefToken response between its struct and a SOAP-encoded element
 * with a single result string child. Both directions use the string serializer that initialize
 * looks up, so initialize must come before any other call. When result is a multi-ref value read
 * later, doDeserialize returns a deserialization state instead of the struct. The builder created
 * for that state sets the member at RESULT_INDEX once the value arrives.
 */
package com.sun.identity.saml;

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

public class AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final QName resultQName = new QName("", "result");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize; until then every deserialize or serialize call throws
     * NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    public AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName);
    }

    /**
     * Does nothing, so any element name given here is accepted.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }

    @Override
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct instance = new AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct();
        AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // With no child the reader sits at END, and the struct is returned with result null. A
        // child with another name, such as <value>, throws DeserializationException listing the
        // expected and found names.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(resultQName)) {
                throw new DeserializationException("soap.unexpectedElementName", new Object[]{
                    resultQName, elementName
                });
            }
            Object member = stringSerializer.deserialize(resultQName, reader, context);
            // A state rather than a string means the value is read elsewhere in the message. The
            // builder is created only in that case.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, RESULT_INDEX, builder);
                // Makes the method return the state, which yields the struct once the builder sets
                // result.
                isComplete = false;
            } else {
                instance.setResult((String) member);
            }
            reader.nextElementContent();
        }
        // Anything after the one result element, such as a second result, fails this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct instance = (AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct) obj;
    }

    @Override
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct instance = (AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct) obj;
        // Writes one result element; doSerializeAttributes writes nothing, so the struct carries
        // no attributes.
        stringSerializer.serialize(instance.getResult(), resultQName, null, writer, context);
    }

    private static final int RESULT_INDEX = 0;
}
