/*
 * Deserializes a SAMLException by reading its message before the exception exists, then building
 * it. When the message is a multi-ref value still to be read, the work passes to
 * SAMLException_SOAPBuilder. In that case doDeserialize returns the deserialization state, and the
 * builder constructs the exception once its message is set. Serializing writes getMessage()
 * through the SOAP-encoding string serializer, which initialize must fetch before any other call.
 */
package com.sun.identity.saml.common;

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

/**
 * Encodes a SAMLException as a struct with one optional "message" string element.
 */
public class SAMLException_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    private static final QName messageQName =
        new QName("", "message");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; both reading and writing use it.
     */
    private CombinedSerializer stringSerializer;

    private static final int MESSAGE_INDEX = 0;

    public SAMLException_SOAPSerializer(QName type,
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
        // Stays null until the message is known. In the deferred case it is still null when passed
        // to registerWithMemberState, and the builder creates the exception.
        SAMLException instance = null;
        Object messageTemp = null;

        SAMLException_SOAPBuilder builder = null;
        boolean isComplete = true;

        reader.nextElementContent();
        QName elementName = reader.getName();
        // Unlike the response structs, an element with another name is not rejected here. It
        // leaves the reader at START, so the END check below fails instead.
        if (reader.getState() == XMLReader.START &&
            elementName.equals(messageQName)) {
            Object member = stringSerializer.deserialize(
                messageQName, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new SAMLException_SOAPBuilder();
                }
                // The builder's message member gates construction, so the exception is built only
                // after the message is resolved.
                state = registerWithMemberState(instance, state, member,
                                                MESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                messageTemp = member;
            }
            reader.nextElementContent();
        }

        // The message reaches the exception only through its constructor.
        if (isComplete) {
            // With no message element, messageTemp is null and the exception gets a null message.
            instance = new SAMLException((String)messageTemp);
        } else {
            // messageTemp is still null on this path; the resolved message reaches the builder
            // later through setMember.
            builder.setMessage((String)messageTemp);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // The casts give the conditional one type: the exception when complete, otherwise the
        // state.
        return (isComplete ? (Object) instance : (Object) state);
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SAMLException instance = (SAMLException) obj;
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception {
        SAMLException instance = (SAMLException) obj;

        // getMessage() may be null for an exception built without a message; the string serializer
        // decides how that null is written.
        stringSerializer.serialize(instance.getMessage(),
                                   messageQName,
                                   null,
                                   writer,
                                   context);
    }
}
