/*
 * Builds the JAX-RPC type mapping registry for the SecurityTokenManagerIF SOAP calls. getRegistry
 * starts from the runtime's standard mappings and takes the mapping for the SOAP encoding style
 * from it. It then adds one serializer for each exception type and for each operation's request
 * and response struct. Each serializer is built with DONT_ENCODE_TYPE and NULLABLE, wrapped in a
 * ReferenceableSerializerImpl, and passed to registerSerializer, which uses that one object for
 * both writing and reading.
 */
package com.sun.identity.liberty.ws.security;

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
 * Type mappings of SecurityTokenManagerIF for the JAX-RPC runtime; its fault
 * serializer is initialized from them.
 */
public class SecurityTokenManagerIF_SerializerRegistry implements SerializerConstants {

    /**
     * Holds no state, so every instance gives the same registrations; all the work is in
     * getRegistry.
     */
    public SecurityTokenManagerIF_SerializerRegistry() {
    }

    /**
     * The runtime's standard type mappings with every struct and exception serializer of
     * SecurityTokenManagerIF registered for SOAP encoding under its type name; the request and response
     * structs are named after their operation in http://isp.com/wsdl, the exceptions after
     * themselves in http://isp.com/types.
     */
    public TypeMappingRegistry getRegistry() {
        // The standard registry already carries the runtime's built-in mappings, so the entries
        // below are added on top of them rather than into an empty registry.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Every block below registers into this one mapping, which matches the encoding style each
        // serializer is constructed with. Mappings for other encoding styles get none of these
        // entries.
        TypeMapping mapping = registry.getTypeMapping(SOAPConstants.NS_SOAP_ENCODING);
        {
            // Exception types take the types namespace and their own class name. The QName must
            // match the type name used on the wire exactly, or the fault will not map back to this
            // class.
            QName type = new QName("http://isp.com/types", "SecurityTokenException");
            CombinedSerializer serializer = new SecurityTokenException_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            // Exceptions get SERIALIZE_AS_REF while every struct block below gets
            // DONT_SERIALIZE_AS_REF. The wrapper, not the inner serializer, is what gets
            // registered.
            serializer = new ReferenceableSerializerImpl(SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenException.class, type, serializer);
        }
        {
            // SAMLException comes from the common package and is registered in the assertion
            // manager's registry too. Each registry builds its own serializer instance for it.
            QName type = new QName("http://isp.com/types", "SAMLException");
            CombinedSerializer serializer = new SAMLException_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SAMLException.class, type, serializer);
        }
        {
            // Each operation adds a pair of entries: the request struct under the operation name,
            // and the response struct under that name plus Response. For example, checkForLocal
            // pairs with checkForLocalResponse.
            QName type = new QName("http://isp.com/wsdl", "checkForLocal");
            CombinedSerializer serializer = new SecurityTokenManagerIF_checkForLocal_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_checkForLocal_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "checkForLocalResponse");
            CombinedSerializer serializer = new SecurityTokenManagerIF_checkForLocal_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_checkForLocal_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getSAMLAuthenticationToken");
            CombinedSerializer serializer = new SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getSAMLAuthenticationTokenResponse");
            // This response serializer reads one optional result string. If that string is still
            // pending, it hands the struct to a builder that later sets result through index 0.
            CombinedSerializer serializer = new SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_getSAMLAuthenticationToken_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getSAMLAuthorizationToken");
            CombinedSerializer serializer = new SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_getSAMLAuthorizationToken_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getSAMLAuthorizationTokenResponse");
            CombinedSerializer serializer = new SecurityTokenManagerIF_getSAMLAuthorizationToken_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_getSAMLAuthorizationToken_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getX509CertificateToken");
            CombinedSerializer serializer = new SecurityTokenManagerIF_getX509CertificateToken_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_getX509CertificateToken_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "getX509CertificateTokenResponse");
            CombinedSerializer serializer = new SecurityTokenManagerIF_getX509CertificateToken_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_getX509CertificateToken_ResponseStruct.class, type, serializer);
        }
        {
            // Block order does not affect lookups, since each entry is keyed by its own class and
            // QName pair. Adding an operation means adding both its request and its response
            // block.
            QName type = new QName("http://isp.com/wsdl", "initialization");
            CombinedSerializer serializer = new SecurityTokenManagerIF_initialization_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_initialization_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "initializationResponse");
            CombinedSerializer serializer = new SecurityTokenManagerIF_initialization_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_initialization_ResponseStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "setCertificate");
            CombinedSerializer serializer = new SecurityTokenManagerIF_setCertificate_RequestStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_setCertificate_RequestStruct.class, type, serializer);
        }
        {
            QName type = new QName("http://isp.com/wsdl", "setCertificateResponse");
            CombinedSerializer serializer = new SecurityTokenManagerIF_setCertificate_ResponseStruct_SOAPSerializer(type, DONT_ENCODE_TYPE, NULLABLE, SOAPConstants.NS_SOAP_ENCODING);
            serializer = new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, serializer);
            registerSerializer(mapping, SecurityTokenManagerIF_setCertificate_ResponseStruct.class, type, serializer);
        }
        // Returns the registry with fourteen added entries: two exceptions and twelve structs
        // covering six operations.
        return registry;
    }

    /**
     * Entries are keyed on the pair of Java class and XML type. The same object backs both
     * factories, so it must also implement Deserializer, or the cast throws ClassCastException
     * during registration.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType,
        Serializer ser) {
        // Singleton factories hand out this one instance every time, so a single serializer object
        // is shared by all uses of this registry.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }
}
