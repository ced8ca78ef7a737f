/*
 * Converts the empty setCertificate response struct to and from SOAP-encoded XML. Since the struct
 * has no members, initialize looks up no serializers and serializing writes no attributes or
 * content. The empty verifyName override means the wrapper element is accepted under any name.
 * Reading returns a fresh instance only when the element has no children, and fails otherwise.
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

public class SecurityTokenManagerIF_setCertificate_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    // Construction
    public SecurityTokenManagerIF_setCertificate_ResponseStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable,
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    // Accepts any element name
    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader r, SOAPDeserializationContext context)
        throws Exception {
        SecurityTokenManagerIF_setCertificate_ResponseStruct instance = new SecurityTokenManagerIF_setCertificate_ResponseStruct();
        boolean hasUnresolvedReferences = false;


        // Moves from the start tag to the next item, which must be the end tag because no members
        // exist.
        r.nextElementContent();
        // Any child element, whatever its name, makes deserialization fail here.
        XMLReaderUtil.verifyReaderState(r, XMLReader.END);

        // The flag stays false throughout, so this always returns the new, empty instance.
        return hasUnresolvedReferences ? state : instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_setCertificate_ResponseStruct instance = (SecurityTokenManagerIF_setCertificate_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_setCertificate_ResponseStruct instance = (SecurityTokenManagerIF_setCertificate_ResponseStruct)obj;
    }

}
