/*
 * Converts the initialization request struct, which carries a single string member named String_1,
 * to and from SOAP-encoded XML. initialize must run first, because it fetches the string
 * serializer that both doDeserialize and doSerializeInstance call; until then stringSerializer is
 * null. Reading looks for an optional String_1 element. It either stores the string on a new
 * instance or, when the string deserializer returns a SOAPDeserializationState instead of a
 * String, registers the instance with a builder and returns that state instead of the instance.
 * Writing emits String_1 and no attributes.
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

public class SecurityTokenManagerIF_initialization_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable
{
    // Construction
    public SecurityTokenManagerIF_initialization_RequestStruct_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable,
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed by the SOAP encoding namespace, the Java String class and the
        // xsd:string type name. The cast to CombinedSerializer gives access to the deserialize and
        // serialize calls used below.
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
        XMLReader r, SOAPDeserializationContext context)
        throws Exception {
        SecurityTokenManagerIF_initialization_RequestStruct instance = new SecurityTokenManagerIF_initialization_RequestStruct();
        Object member;
        boolean hasUnresolvedReferences = false;
        // Stays null unless a member comes back unresolved, so a message whose string is read
        // directly never creates a builder.
        SecurityTokenManagerIF_initialization_RequestStruct_SOAPBuilder builder = null;

        // Process member String_1
        r.nextElementContent();
        QName memberName = r.getName();
        // The member is optional. If the next item is not a start tag named exactly String_1 with
        // no namespace, this block is skipped and String_1 keeps the struct's default.
        if (r.getState() == XMLReader.START &&
            memberName.equals(STRING_1_QNAME))
        {
            member = stringSerializer.deserialize(
                STRING_1_QNAME, r, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new SecurityTokenManagerIF_initialization_RequestStruct_SOAPBuilder();
                }
                // STRING_1_INDEX (0) tells the builder which member to fill in later. The returned
                // state replaces the one passed in and is what this method returns.
                state = registerWithMemberState(instance, state, member,
                    STRING_1_INDEX, builder);
                hasUnresolvedReferences = true;
            }
            else {
                instance.setString_1((java.lang.String)member);
            }
            // Moves past the member's element so that only the struct's end tag should remain.
            r.nextElementContent();
        }

        // Fails unless the struct's end tag comes next. For example, an unknown child or a second
        // String_1 element makes the read fail here.
        XMLReaderUtil.verifyReaderState(r, XMLReader.END);

        return hasUnresolvedReferences ? state : instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_initialization_RequestStruct instance = (SecurityTokenManagerIF_initialization_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        SecurityTokenManagerIF_initialization_RequestStruct instance = (SecurityTokenManagerIF_initialization_RequestStruct)obj;

        // Always writes an element named String_1 with the value from getString_1.
        stringSerializer.serialize(instance.getString_1(),
            STRING_1_QNAME,
            null, writer, context);
    }

    /**
     * The empty namespace makes the member element unqualified. Reading compares against this
     * exact name, so a prefixed or namespaced String_1 would be skipped.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final int STRING_1_INDEX = 0;

}
