/*
 * Reads and writes the SOAP fault detail for getSAMLAuthenticationToken, which carries either a
 * SecurityTokenException or a SAMLException. initialize must run first: it calls the base
 * initialize and then looks up each exception's serializer, plus the innermost serializer behind
 * each one. When reading, deserializeDetail picks a serializer from the first detail entry's
 * element name and xsi type, then skips any remaining entries. Anything it does not match goes to
 * the generic detail reading inherited from SOAPFaultInfoSerializer. When writing, serializeDetail
 * wraps the exception in a detail element and chooses the innermost serializer by the exception's
 * runtime class.
 */
package com.sun.identity.liberty.ws.security;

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

public class SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPSerializer
        extends SOAPFaultInfoSerializer
{
    /**
     * Element name a detail entry must have to be read as a SecurityTokenException;
     * serializeDetail writes under the same name.
     */
    private static final QName securityTokenExceptionQName =
        new QName("http://isp.com/wsdl", "SecurityTokenException");
    /**
     * Schema type used to look up the serializer in initialize.
     */
    private static final QName securityTokenExceptionTypeQName =
        new QName("http://isp.com/types", "SecurityTokenException");
    private CombinedSerializer securityTokenExceptionSerializer;
    /**
     * Used directly when writing. Whether it is an array serializer decides if an encoded-array
     * xsi type is accepted when reading.
     */
    private CombinedSerializer innermostSecurityTokenExceptionSerializer;
    private static final QName samlExceptionQName =
        new QName("http://isp.com/wsdl", "SAMLException");
    private static final QName samlExceptionTypeQName =
        new QName("http://isp.com/types", "SAMLException");
    private CombinedSerializer samlExceptionSerializer;
    private CombinedSerializer innermostSamlExceptionSerializer;
    /**
     * Member positions passed to registerWithMemberState, so the builder can tell which kind of
     * exception a pending value is.
     */
    private static final int SECURITY_TOKEN_EXCEPTION_INDEX = 0;
    private static final int SAML_EXCEPTION_INDEX = 1;

    public SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        securityTokenExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                SecurityTokenException.class,
                securityTokenExceptionTypeQName);
        innermostSecurityTokenExceptionSerializer =
            securityTokenExceptionSerializer.getInnermostSerializer();
        samlExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                SAMLException.class,
                samlExceptionTypeQName);
        innermostSamlExceptionSerializer =
            samlExceptionSerializer.getInnermostSerializer();
    }

    // Picks the detail serializer by element name; unknown entries fall
    // back to the generic detail handling.
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        Object detail = null;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
                
        reader.nextElementContent();
        // An empty detail has no entry to choose a serializer by, so it goes straight to the
        // inherited generic reader.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        Object obj = null;
        // The entry's declared xsi type, or null when the element declares none.
        elementType = getType(reader);
        if (elementName.equals(samlExceptionQName)) {
            // Accepted when no type is declared, when the type equals the registered SAMLException
            // type, or when it is the SOAP-encoded array type and the innermost serializer handles
            // arrays. An element named SAMLException with any other declared type drops out of
            // this if and falls through to the generic handling at the end.
            if (elementType == null ||
                elementType.equals(samlExceptionSerializer.getXmlType()) ||
                (innermostSamlExceptionSerializer instanceof ArraySerializerBase &&
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = samlExceptionSerializer.deserialize(
                        samlExceptionQName, reader, context);
                // A state means the exception is not complete yet, so a new builder is registered
                // under SAML_EXCEPTION_INDEX and the state is returned in place of the detail.
                if (obj instanceof SOAPDeserializationState) {
                builder =
                     new SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPBuilder();
                state = registerWithMemberState(instance,
                                                state,
                                                obj,
                                                SAML_EXCEPTION_INDEX,
                                                builder);
                    isComplete = false;
                } else {
                    detail = (SAMLException) obj;
                }
                reader.nextElementContent();
                // Only this first entry is returned; any further detail entries are read past and
                // dropped before the end tag is checked.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (isComplete ? (Object) detail : (Object) state);
            }
        } else if (elementName.equals(securityTokenExceptionQName)) {
            // Same acceptance rules as the SAMLException branch, checked against the
            // SecurityTokenException serializer.
            if (elementType == null ||
                elementType.equals(securityTokenExceptionSerializer.getXmlType()) ||
                (innermostSecurityTokenExceptionSerializer instanceof ArraySerializerBase &&
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = securityTokenExceptionSerializer.deserialize(
                        securityTokenExceptionQName, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                builder =
                     new SecurityTokenManagerIF_getSAMLAuthenticationToken_Fault_SOAPBuilder();
                state = registerWithMemberState(instance,
                                                state,
                                                obj,
                                                SECURITY_TOKEN_EXCEPTION_INDEX,
                                                builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (isComplete ? (Object) detail : (Object) state);
            }
        }
        // Reached for an unknown element name, or for a known name whose declared type was not
        // accepted above.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected before anything is written, so no partial detail element is
        // left in the output.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set. The flag makes sure the pop below
        // happens only if a push took effect.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // The runtime class selects the serializer. A detail of any other class produces an empty
        // detail element.
        if (detail instanceof SecurityTokenException) {
            innermostSecurityTokenExceptionSerializer.serialize(
                detail, securityTokenExceptionQName, null, writer, context);
        } else if (detail instanceof SAMLException) {
            innermostSamlExceptionSerializer.serialize(
                detail, samlExceptionQName, null, writer, context);
        }
        writer.endElement();
        // Popped after the detail element is closed, undoing the push made right after it was
        // opened.
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
