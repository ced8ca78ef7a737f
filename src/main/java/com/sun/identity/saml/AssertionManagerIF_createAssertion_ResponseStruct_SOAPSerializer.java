/*
 * Converts the createAssertion response structure to and from SOAP-encoded XML, holding one string
 * member named result. initialize fetches the string serializer, which both doDeserialize and
 * doSerializeInstance rely on. Unlike the request side, a child element with the wrong name is
 * rejected instead of skipped. verifyName is overridden with an empty body, so any name check made
 * through it does nothing for this type.
 */
package com.sun.identity.saml;

import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.DeserializationException;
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

public class AssertionManagerIF_createAssertion_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME =
	new QName("",
          "result");

    private static final QName ns2_string_TYPE_QNAME =
	SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Stays null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Builder slot used when the result value is still pending after reading.
     */
    private static final int myRESULT_INDEX =
	0;

    public AssertionManagerIF_createAssertion_ResponseStruct_SOAPSerializer(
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

	AssertionManagerIF_createAssertion_ResponseStruct  instance  =
		new AssertionManagerIF_createAssertion_ResponseStruct();
	
	Object member;
	int memberIndex;
	AssertionManagerIF_createAssertion_ResponseStruct_SOAPBuilder myBuilder =
	    null;
	boolean isComplete = true;
	reader.nextElementContent();

	QName elementName = reader.getName();

	// With no child element, the reader is already on END and the instance is returned with result
	// unset.
	if (reader.getState() ==
			XMLReader.START){

	    // Any other first child, such as <other/>, throws with both the expected and the found
	    // name.
	    if (!elementName.equals(ns1_result_QNAME)) {
		throw new DeserializationException(
				"soap.unexpectedElementName", new Object[] {
                                ns1_result_QNAME, elementName });
	    }
	
	    member =
                ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
			ns1_result_QNAME, reader, context);

	    // A pending value goes to a builder for slot 0, and the method returns the state so the
	    // caller waits for completion.
	    if (member instanceof SOAPDeserializationState) {
		if (myBuilder == null) {
		    myBuilder = new AssertionManagerIF_createAssertion_ResponseStruct_SOAPBuilder();
		}
		memberIndex = myRESULT_INDEX;
		state =
		    registerWithMemberState(instance, state, member,
			memberIndex, myBuilder);
		isComplete = false;
	    } else {
		// A finished value is stored directly. For example, <result>xyz</result> sets result to
		// "xyz".
		instance.setResult(
		    (java.lang.String) member);
	    }
	
	    // Steps past the result element so that the reader should now be on the structure's end
	    // tag.
	    reader.nextElementContent();
	}
	// A second child element after result fails here.
	XMLReaderUtil.verifyReaderState(reader,
                                        XMLReader.END);
	return isComplete ? instance : state;
    }

    /**
     * The empty body accepts any element name for this structure.
     */
    protected void verifyName(XMLReader reader, QName expectedQName) 
	throws Exception {
    }

    /**
     * No attributes are written for this structure.
     */
    public void doSerializeAttributes(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
	throws Exception {
	AssertionManagerIF_createAssertion_ResponseStruct instance =
	(AssertionManagerIF_createAssertion_ResponseStruct) obj;
	
    }

    public void doSerializeInstance(Object obj,
		XMLWriter writer,
		SOAPSerializationContext context)
	throws Exception {
	AssertionManagerIF_createAssertion_ResponseStruct instance =
	(AssertionManagerIF_createAssertion_ResponseStruct) obj;
	
	// Emits the single result member under the element name result.
	ns2_myns2_string__java_lang_String_String_Serializer.serialize(
		instance.getResult(), ns1_result_QNAME, null, writer,
		context);
    }

}
