/*
 * Converts the initialization response struct, which has no members, to and from SOAP-encoded XML.
 * initialize has nothing to look up, and both serializing methods only cast the object and write
 * nothing into it. verifyName is overridden with an empty body, so the wrapper element is accepted
 * under any name. Reading builds a new instance and requires the element to be empty, so any child
 * element makes it fail.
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

public class SecurityTokenManagerIF_initialization_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    // Construction
    public SecurityTokenManagerIF_initialization_ResponseStruct_SOAPSerializer(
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
        SecurityTokenManagerIF_initialization_ResponseStruct instance = new SecurityTokenManagerIF_initialization_ResponseStruct();
        boolean hasUnresolvedReferences = false;


        // Steps past the start tag. For an empty element the next item should already be the end
        // tag.
        r.nextElementContent();
        // Fails if any child element is present, because no members are defined.
        XMLReaderUtil.verifyReaderState(r, XMLReader.END);

        // hasUnresolvedReferences is never set to true, so this always returns the new instance.
        return hasUnresolvedReferences ? state : instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_initialization_ResponseStruct instance = (SecurityTokenManagerIF_initialization_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_initialization_ResponseStruct instance = (SecurityTokenManagerIF_initialization_ResponseStruct)obj;
    }

}
