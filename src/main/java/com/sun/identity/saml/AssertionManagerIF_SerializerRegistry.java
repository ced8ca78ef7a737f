/*
 * Builds the JAX-RPC type mapping registry for the AssertionManagerIF SOAP calls, using the same
 * steps as the security token registry. The standard mappings come first, then the SOAP-encoding
 * mapping receives one exception serializer and a request and response serializer for each of four
 * operations. registerSerializer lets each wrapped serializer act as both its serializer and its
 * deserializer.
 */
package com.sun.identity.saml;

import com.sun.identity.saml.common.SAMLException;
import com.sun.identity.saml.common.SAMLException_SOAPSerializer;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.braledex.openam.sdk.com.sun.xml.rpc.client.BasicService;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SerializerConstants;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.soap.SOAPConstants;

/**
 * Type mappings of AssertionManagerIF for the JAX-RPC runtime; its fault
 * serializers are initialized from them.
 */
public class AssertionManagerIF_SerializerRegistry implements SerializerConstants {

    /**
     * No fields; calling getRegistry is the only thing this object is for.
     */
    public AssertionManagerIF_SerializerRegistry() {
    }

    /**
     * The runtime's standard type mappings with every struct and exception serializer of
     * AssertionManagerIF registered for SOAP encoding under its type name; the request and response
     * structs are named after their operation in http://isp.com/wsdl, the exceptions after
     * themselves in http://isp.com/types.
     */
    public TypeMappingRegistry getRegistry() {
        // The registry comes from the runtime with its built-in types already mapped; the entries
        // below are added to it.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // All nine registrations go into this mapping only, so lookups under any other encoding
        // style do not find them.
        TypeMapping mapping = registry.getTypeMapping(SOAPConstants.NS_SOAP_ENCODING);
        {
            QName type = new QName("http://isp.com/types", "SAMLException");
            CombinedSerializer serializer = new SAMLException_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            // The single exception type is wrapped with SERIALIZE_AS_REF; every struct below uses
            // DONT_SERIALIZE_AS_REF instead.
            serializer = new ReferenceableSerializerImpl(SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SAMLException.class, type, serializer);
        }
        {
            // Request structs are keyed by the bare operation name, and the matching response
            // follows under the name plus Response.
            QName type = new QName("http://isp.com/wsdl", "createAssertion");
            CombinedSerializer serializer = new AssertionManagerIF_createAssertion_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_createAssertion_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "createAssertionResponse");
            CombinedSerializer serializer = new AssertionManagerIF_createAssertion_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_createAssertion_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getAssertion2");
            CombinedSerializer serializer = new AssertionManagerIF_getAssertion2_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_getAssertion2_RequestStruct.class, type, serializer);
        }
        {
            // This response serializer rejects any element other than result in its one slot. It
            // defers the member to a builder when the string is still pending.
            QName type = new QName("http://isp.com/wsdl", "getAssertion2Response");
            CombinedSerializer serializer = new AssertionManagerIF_getAssertion2_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_getAssertion2_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getAssertionByIdRef2");
            CombinedSerializer serializer = new AssertionManagerIF_getAssertionByIdRef2_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_getAssertionByIdRef2_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getAssertionByIdRef2Response");
            CombinedSerializer serializer = new AssertionManagerIF_getAssertionByIdRef2_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_getAssertionByIdRef2_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getAssertionByIdRefToken");
            CombinedSerializer serializer = new AssertionManagerIF_getAssertionByIdRefToken_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_getAssertionByIdRefToken_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getAssertionByIdRefTokenResponse");
            CombinedSerializer serializer = new AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, AssertionManagerIF_getAssertionByIdRefToken_ResponseStruct.class, type, serializer);
        }
        // Returns the registry with nine added entries: SAMLException, plus four request and
        // response pairs.
        return registry;
    }

    /**
     * The shared object must implement both Serializer and Deserializer, or the cast throws
     * ClassCastException during registration.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType,
        Serializer ser) {
        // Each singleton factory returns this same instance on every request.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
}
