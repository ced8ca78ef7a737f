/*
 * Maps the response of checkForLocal, which carries no values, to and from an empty SOAP element.
 * Reading accepts the element under any name, creates a fresh response object and requires that
 * the next token is the wrapper's end tag. Writing adds no attributes and no content. initialize
 * is empty because there are no member serializers to look up.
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

public class SecurityTokenManagerIF_checkForLocal_ResponseStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    

    public SecurityTokenManagerIF_checkForLocal_ResponseStruct_SOAPSerializer(QName type,
                                                                              boolean encodeType,
                                                                              boolean isNullable,
                                                                              String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    /**
     * Replaces the inherited verifyName with a no-op, so the response element's name is never
     * checked; only its emptiness is checked in doDeserialize.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception {
        // Any element name is accepted.
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        // Created up front because there is no content to wait for.
        SecurityTokenManagerIF_checkForLocal_ResponseStruct instance = new SecurityTokenManagerIF_checkForLocal_ResponseStruct();

        // Never changed, so the instance is always returned directly.
        boolean isComplete = true;

        reader.nextElementContent();
        // A response element with any child fails here, because the reader then sits on a start
        // tag rather than the end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object) instance : (Object) state);
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_checkForLocal_ResponseStruct instance = (SecurityTokenManagerIF_checkForLocal_ResponseStruct) obj;
        
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception {
        // Nothing is written inside the element.
        SecurityTokenManagerIF_checkForLocal_ResponseStruct instance = (SecurityTokenManagerIF_checkForLocal_ResponseStruct) obj;
        
    }
}
