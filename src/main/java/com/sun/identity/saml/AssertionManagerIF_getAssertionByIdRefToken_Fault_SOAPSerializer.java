/*
 * Maps the detail part of a SOAP fault for this operation to and from a SAMLException. initialize
 * calls the parent first and then looks up the SAMLException serializer and its innermost
 * serializer, which both detail methods rely on. Reading handles only a first detail entry whose
 * name and type match; any other shape falls back to the parent's generic detail reading. Writing
 * wraps the exception in a detail element, under the encoding style if one is set.
 */
package com.sun.identity.saml;

import com.sun.identity.saml.common.SAMLException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.ArraySerializerBase;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationState;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPSerializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SerializationException;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.soap.SOAPConstants;
import org.braledex.openam.sdk.com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReader;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReaderUtil;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriter;

public class AssertionManagerIF_getAssertionByIdRefToken_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    private static final QName samlExceptionQName = new QName("http://isp.com/wsdl", "SAMLException");
    private static final QName samlExceptionTypeQName = new QName("http://isp.com/types", "SAMLException");
    private CombinedSerializer samlExceptionSerializer;
    private CombinedSerializer samlExceptionInnermostSerializer;

    public AssertionManagerIF_getAssertionByIdRefToken_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        samlExceptionSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", SAMLException.class, samlExceptionTypeQName);
        samlExceptionInnermostSerializer = samlExceptionSerializer.getInnermostSerializer();
    }

    @Override
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        reader.nextElementContent();
        // An empty detail element goes straight to the generic reader.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        elementType = getType(reader);
        // Falls back unless the name is SAMLException and the type meets one of three cases: it is
        // absent, it equals the serializer's type, or it is the SOAP-encoding array type while the
        // innermost serializer is an array serializer. For example, a matching name with no type
        // attribute passes.
        if (!elementName.equals(samlExceptionQName) || (!(elementType == null) && !elementType.equals(samlExceptionSerializer.getXmlType()) && !(samlExceptionInnermostSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            return deserializeDetail(reader, context);
        }
        obj = samlExceptionSerializer.deserialize(samlExceptionQName, reader, context);
        if (obj instanceof SOAPDeserializationState) {
            // A pending value is registered for slot SAML_EXCEPTION_INDEX, and the state is
            // returned instead of the detail.
            builder = new AssertionManagerIF_getAssertionByIdRefToken_Fault_SOAPBuilder();
            state = registerWithMemberState(instance, state, obj, SAML_EXCEPTION_INDEX, builder);
            isComplete = false;
        } else {
            detail = (SAMLException) obj;
        }

        reader.nextElementContent();
        // Only the first entry is decoded; later entries are passed over before the end tag is
        // checked.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? (Object) detail : state;
    }

    @Override
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is rejected before anything is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            // The push result is kept so the style is popped only when this call pushed it.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // A detail of any other class yields an empty detail element.
        if (detail instanceof SAMLException) {
            samlExceptionInnermostSerializer.serialize(detail, samlExceptionQName, null, writer, context);
        }

        // The detail element is closed before the encoding style is popped.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Slot number used when registering a pending SAMLException.
     */
    private static final int SAML_EXCEPTION_INDEX = 0;
}
