/*
 * Converts the request of getSAMLAuthenticationToken, a struct with one string field String_1, to
 * and from a SOAP element with a child named String_1. Both directions need the string serializer
 * that initialize fetches from the registry. Reading creates the request up front and sets the
 * field directly when the string is ready. When the string is still pending, reading registers a
 * builder with the deserialization state and returns that state instead. Writing emits the field's
 * value under the String_1 name and adds no attributes.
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

public class SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable
{
    private static final QName string1QName =
        new QName("", "String_1");
    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set only by initialize; every read and write of String_1 in this class goes through it.
     */
    private CombinedSerializer stringSerializer;

    
    /**
     * Position of String_1 passed to registerWithMemberState, so the builder knows which field a
     * pending value fills.
     */
    private static final 
        int STRING_1_INDEX = 0;

    public SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct_SOAPSerializer(QName type,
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
        SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct instance = new SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct();

        SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;

        // Moves onto the first child or the wrapper's end tag. An empty element skips the block,
        // leaving String_1 unset on the returned instance.
        reader.nextElementContent();        
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(string1QName)) {
            Object member = stringSerializer.deserialize(
                string1QName, reader, context);
            // A state object means the string is not available yet. The existing instance and
            // STRING_1_INDEX are registered with the builder, and isComplete turns false so the
            // state is returned.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                  builder =
                    new SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct_SOAPBuilder();
                }
                
                state = registerWithMemberState(instance, state, member, 
                                                STRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1(
                    (String) member);
            }
            // Steps past the String_1 element so that the end-tag check below applies to the
            // wrapper.
            reader.nextElementContent();
        }

                
        // A first child with any other name, or an extra child after String_1, leaves the reader
        // on a start tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the filled instance in the normal case, or the state when String_1 is still
        // pending.
        return (isComplete ? (Object) instance : (Object) state);
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct instance = (SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct) obj;
        
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct instance = (SecurityTokenManagerIF_getSAMLAuthenticationToken_RequestStruct) obj;
        
        // The field is passed on without a null check, so the string serializer decides how a null
        // String_1 is written.
        stringSerializer.serialize(instance.getString_1(),
                                   string1QName,
                                   null,
                                   writer,
                                   context);
    }
}
