/*
 * Converts the createAssertion request structure to and from SOAP-encoded XML, holding one
 * optional string member named String_1. initialize must fetch the string serializer from the
 * registry before either direction is used. On reading, the member is set at once or registered
 * with a builder if it is still pending. On writing, the member goes out as a String_1 element.
 */
package com.sun.identity.saml;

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

public class AssertionManagerIF_createAssertion_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME =
	new QName("",
          "String_1");

    private static final QName ns2_string_TYPE_QNAME =
	SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Shared string serializer, null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Slot number the builder uses to fill String_1 once a pending value resolves.
     */
    private static final int mySTRING_1_INDEX =
	0;

    public AssertionManagerIF_createAssertion_RequestStruct_SOAPSerializer(
	QName type,
	boolean encodeType,
	boolean isNullable,
	String encodingStyle){
	super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
	throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = 
	    (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                  XMLReader reader,
                                  SOAPDeserializationContext context)
	throws Exception {

	AssertionManagerIF_createAssertion_RequestStruct  instance  =
		new AssertionManagerIF_createAssertion_RequestStruct();
	
	Object member;
	int memberIndex;
	AssertionManagerIF_createAssertion_RequestStruct_SOAPBuilder myBuilder =
	    null;
	boolean isComplete = true;
	// Moves from the structure's start tag to its first child or to its end tag.
	reader.nextElementContent();

	QName elementName = reader.getName();

	// The member is optional: a missing String_1 takes the empty branch, and the reader must then
	// already sit on END. For example, <req/> yields an instance with String_1 unset, and
	// <req><String_1>abc</String_1></req> yields String_1 "abc".
	if (!(reader.getState() ==
			XMLReader.START
	      && elementName.equals(ns1_String_1_QNAME))){
        } else {
	    member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
			ns1_String_1_QNAME, reader, context);

	    // A pending value cannot be set yet, so the instance and slot are registered with a
	    // builder and the returned state marks the result incomplete.
	    if (member instanceof SOAPDeserializationState) {
		if (myBuilder == null) {
		    myBuilder = new AssertionManagerIF_createAssertion_RequestStruct_SOAPBuilder();
		}
		memberIndex = mySTRING_1_INDEX;
		state =
		    registerWithMemberState(instance, state, member,
			memberIndex, myBuilder);
		isComplete = false;
	    } else {
		instance.setString_1(
		    (java.lang.String) member);
	    }
	
	    // Advances past the member so that the END check below sees the structure's closing tag.
	    reader.nextElementContent();
	}
	// Any extra or unknown child element fails this check.
	XMLReaderUtil.verifyReaderState(reader,
                                        XMLReader.END);
	return isComplete ? instance : state;
    }

    /**
     * The structure writes no XML attributes, so only the cast is done here.
     */
    public void doSerializeAttributes(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
	throws Exception {
	AssertionManagerIF_createAssertion_RequestStruct instance =
	(AssertionManagerIF_createAssertion_RequestStruct) obj;
	
    }

    public void doSerializeInstance(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
	throws Exception {
	AssertionManagerIF_createAssertion_RequestStruct instance =
	(AssertionManagerIF_createAssertion_RequestStruct) obj;
	
	// Writes the member with no explicit type name, under the String_1 element name.
	ns2_myns2_string__java_lang_String_String_Serializer.serialize(
		instance.getString_1(), ns1_String_1_QNAME, null, writer,
		context);
    }

}
