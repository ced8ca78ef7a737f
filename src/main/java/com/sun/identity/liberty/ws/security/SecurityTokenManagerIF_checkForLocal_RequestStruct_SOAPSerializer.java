/*
 * Maps the request of checkForLocal, which has no parameters, to and from an empty SOAP element.
 * Reading creates a fresh request object, advances once and requires the wrapper's end tag.
 * Writing adds nothing inside the element. initialize is empty because there are no member
 * serializers to look up.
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

public class SecurityTokenManagerIF_checkForLocal_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    

    public SecurityTokenManagerIF_checkForLocal_RequestStruct_SOAPSerializer(QName type,
                                                                             boolean encodeType,
                                                                             boolean isNullable,
                                                                             String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        // Built before reading anything, because there are no fields to fill.
        SecurityTokenManagerIF_checkForLocal_RequestStruct instance = new SecurityTokenManagerIF_checkForLocal_RequestStruct();

        // Never changed, so the method always returns the new instance and never the state.
        boolean isComplete = true;

        reader.nextElementContent();
        // Any child element inside the request leaves the reader on a start tag and makes this
        // check throw, so only an empty element is accepted.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object) instance : (Object) state);
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_checkForLocal_RequestStruct instance = (SecurityTokenManagerIF_checkForLocal_RequestStruct) obj;
        
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception {
        // With no members there is nothing to write, so the element body stays empty.
        SecurityTokenManagerIF_checkForLocal_RequestStruct instance = (SecurityTokenManagerIF_checkForLocal_RequestStruct) obj;
        
    }
}
