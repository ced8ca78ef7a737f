/*
 * Converts a SecurityTokenException to and from a SOAP-encoded element that holds one string child
 * named message. Both directions use stringSerializer, which initialize fetches from the registry
 * for SOAP encoding and the XML Schema string type, so initialize must run first. Reading looks
 * for an optional message child. If the string is ready, the exception is built at once; otherwise
 * a deserialization state is returned and a builder is registered to finish the object later.
 * Writing emits the exception's message through the same string serializer and adds no attributes.
 */
package com.sun.identity.liberty.ws.security;

import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class SecurityTokenException_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    private static final QName messageQName =
        new QName("", "message");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize and null until then; every serialize and deserialize call in this
     * class goes through it.
     */
    private CombinedSerializer stringSerializer;

    
    /**
     * Member position passed to registerWithMemberState, so the builder knows which field the
     * pending value belongs to.
     */
    private static final 
        int MESSAGE_INDEX = 0;

    public SecurityTokenException_SOAPSerializer(QName type,
                                                 boolean encodeType,
                                                 boolean isNullable,
                                                 String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        stringSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                String.class,
                stringTypeQName);
    }
    

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        SecurityTokenException instance = null;
        Object messageTemp = null;

        SecurityTokenException_SOAPBuilder builder = null;
        boolean isComplete = true;

        // Moves past the wrapper's start tag onto the first child or the end tag. An empty element
        // skips the block below and leaves the message null.
        reader.nextElementContent();        
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(messageQName)) {
            Object member = stringSerializer.deserialize(
                messageQName, reader, context);
            // A state object instead of a String means the message value is not available yet, so
            // the exception cannot be built in this pass.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                  builder =
                    new SecurityTokenException_SOAPBuilder();
                }
                
                state = registerWithMemberState(instance, state, member, 
                                                MESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                messageTemp = member;
            }
            // Steps past the message element so that the final check sees the wrapper's end tag.
            reader.nextElementContent();
        }

        // The message reaches the exception only through its constructor, so a ready value is
        // passed in here. In the pending case the builder gets messageTemp, which is still null at
        // this point, and the state is returned instead.
        if (isComplete) {
            instance = new SecurityTokenException((String)messageTemp);
        } else {
            builder.setMessage((String)messageTemp);
        }
                
        // An extra child after message, or any child other than message, leaves the reader on a
        // start tag, and this check then throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object) instance : (Object) state);
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityTokenException instance = (SecurityTokenException) obj;
        
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception {
        SecurityTokenException instance = (SecurityTokenException) obj;
        
        // The message is passed on without a null check, so the string serializer decides how a
        // null message is written.
        stringSerializer.serialize(instance.getMessage(),
                                   messageQName,
                                   null,
                                   writer,
                                   context);
    }
}
