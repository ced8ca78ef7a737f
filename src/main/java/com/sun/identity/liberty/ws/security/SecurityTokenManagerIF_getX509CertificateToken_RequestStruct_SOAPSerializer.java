/*
 * Converts the request struct for getting an X.509 certificate token, which has no members, to and
 * from SOAP-encoded XML. Writing emits no child content, reading expects the struct element to be
 * empty, and initialize has nothing to look up.
 */
package com.sun.identity.liberty.ws.security;

import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.Initializable;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.ObjectSerializerBase;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationState;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPSerializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReader;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReaderUtil;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriter;

public class SecurityTokenManagerIF_getX509CertificateToken_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public SecurityTokenManagerIF_getX509CertificateToken_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * With no members, the reader moves once past the start tag and must then stand on the end
     * tag, so any child element fails the check. isComplete never changes, so the new struct is
     * always returned.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SecurityTokenManagerIF_getX509CertificateToken_RequestStruct instance = new SecurityTokenManagerIF_getX509CertificateToken_RequestStruct();
        boolean isComplete = true;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * Neither attributes nor child elements are written; the casts here and in doSerializeInstance
     * only make an object of the wrong type fail.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityTokenManagerIF_getX509CertificateToken_RequestStruct instance = (SecurityTokenManagerIF_getX509CertificateToken_RequestStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SecurityTokenManagerIF_getX509CertificateToken_RequestStruct instance = (SecurityTokenManagerIF_getX509CertificateToken_RequestStruct) obj;
    }
}
