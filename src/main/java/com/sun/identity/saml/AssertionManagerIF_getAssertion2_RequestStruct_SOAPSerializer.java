/*
 * Converts the getAssertion2 request structure to and from SOAP-encoded XML, with two optional
 * string members, String_1 and String_2, read in that fixed order. initialize must fetch the
 * shared string serializer first. During reading, each member is either set directly or, if still
 * pending, registered with one shared builder under its own slot. Writing always emits String_1
 * then String_2.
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

public class AssertionManagerIF_getAssertion2_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME =
	new QName("",
          "String_1");

    private static final QName ns2_string_TYPE_QNAME =
	SchemaConstants.QNAME_TYPE_STRING;

    /**
     * One string serializer serves both members and is null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_String_2_QNAME =
	new QName("",
          "String_2");


    /**
     * Slots 0 and 1 tell the builder which member a pending value belongs to.
     */
    private static final int mySTRING_1_INDEX =
	0;

    private static final int mySTRING_2_INDEX =
	1;

    public AssertionManagerIF_getAssertion2_RequestStruct_SOAPSerializer(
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

	AssertionManagerIF_getAssertion2_RequestStruct  instance  =
		new AssertionManagerIF_getAssertion2_RequestStruct();
	
	Object member;
	int memberIndex;
	AssertionManagerIF_getAssertion2_RequestStruct_SOAPBuilder myBuilder =
	    null;
	boolean isComplete = true;
	// Moves from the structure's start tag to its first child or to its end tag.
	reader.nextElementContent();

	QName elementName = reader.getName();

	// String_1 is optional. If the current element is anything else, it is left unread for the
	// String_2 check below.
	if (!(reader.getState() ==
			XMLReader.START
	      && elementName.equals(ns1_String_1_QNAME))){
        } else {
	    member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
			ns1_String_1_QNAME, reader, context);

	    // The builder is created once and reused, so if both members are pending, the same builder
	    // is registered twice with slots 0 and 1.
	    if (member instanceof SOAPDeserializationState) {
		if (myBuilder == null) {
		    myBuilder = new AssertionManagerIF_getAssertion2_RequestStruct_SOAPBuilder();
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
	
	    // Advancing is needed so the String_2 check sees the next element.
	    reader.nextElementContent();
	}
	// The name is read again because the reader may have moved past String_1.
	elementName = reader.getName();

	// Order matters. With <String_2>b</String_2><String_1>a</String_1>, the first check fails,
	// String_2 is read here, and the reader then sits on String_1, so the END check below throws.
	if (!(reader.getState() ==
			XMLReader.START
	      && elementName.equals(ns1_String_2_QNAME))){
        } else {
	    member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
			ns1_String_2_QNAME, reader, context);

	    if (member instanceof SOAPDeserializationState) {
		if (myBuilder == null) {
		    myBuilder = new AssertionManagerIF_getAssertion2_RequestStruct_SOAPBuilder();
		}
		memberIndex = mySTRING_2_INDEX;
		state =
		    registerWithMemberState(instance, state, member,
			memberIndex, myBuilder);
		isComplete = false;
	    } else {
		instance.setString_2(
		    (java.lang.String) member);
	    }
	
	    reader.nextElementContent();
	}
	// Only String_1, String_2, both in that order, or neither pass this check.
	XMLReaderUtil.verifyReaderState(reader,
                                        XMLReader.END);
	return isComplete ? instance : state;
    }

    /**
     * No attributes are written for this structure.
     */
    public void doSerializeAttributes(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
	throws Exception {
	AssertionManagerIF_getAssertion2_RequestStruct instance =
	(AssertionManagerIF_getAssertion2_RequestStruct) obj;
	
    }

    public void doSerializeInstance(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
	throws Exception {
	AssertionManagerIF_getAssertion2_RequestStruct instance =
	(AssertionManagerIF_getAssertion2_RequestStruct) obj;
	
	// Members are written in the same order the reader expects them.
	ns2_myns2_string__java_lang_String_String_Serializer.serialize(
		instance.getString_1(), ns1_String_1_QNAME, null, writer,
		context);
	ns2_myns2_string__java_lang_String_String_Serializer.serialize(
		instance.getString_2(), ns1_String_2_QNAME, null, writer,
		context);
    }

}
