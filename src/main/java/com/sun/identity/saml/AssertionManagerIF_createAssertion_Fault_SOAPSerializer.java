/*
 * Reads and writes the SOAP fault detail that carries a SAMLException for createAssertion.
 * initialize must run first: it fetches the SAMLException serializer from the registry and keeps
 * both the outer serializer and its innermost serializer. The outer one reads entries and supplies
 * the type to match, and the innermost one writes them. deserializeDetail decodes the first detail
 * entry only when its name and type match, and otherwise falls back to the base class's generic
 * detail handling.
 */
package com.sun.identity.saml;

import com.sun.identity.saml.common.SAMLException;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.ArraySerializerBase;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.CombinedSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPDeserializationState;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SOAPSerializationContext;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.SerializationException;
import org.braledex.openam.sdk.com.sun.xml.rpc.encoding.soap.SOAPConstants;
import org.braledex.openam.sdk.com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReader;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLReaderUtil;
import org.braledex.openam.sdk.com.sun.xml.rpc.streaming.XMLWriter;

public class AssertionManagerIF_createAssertion_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    private static final QName ns1_SAMLException_QNAME =
	new QName("http://isp.com/wsdl",
          "SAMLException");

    private static final QName ns2_SAMLException_TYPE_QNAME =
	new QName("http://isp.com/types",
          "SAMLException");

    /**
     * Both serializer fields stay null until initialize runs, so neither read nor write may happen
     * before it.
     */
    private CombinedSerializer ns2_mySAMLException_SOAPSerializer;
    private CombinedSerializer ns2_mySAMLException_SOAPSerializer_Serializer;

    /**
     * Member slot handed to registerWithMemberState when the exception cannot be finished during
     * this read.
     */
    private static final int COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX =
	0;

    public AssertionManagerIF_createAssertion_Fault_SOAPSerializer(
	boolean encodeType,
        boolean isNullable){
	super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
	throws Exception {
	super.initialize(registry);
        ns2_mySAMLException_SOAPSerializer =
	    (CombinedSerializer)registry.getSerializer(
                SOAPConstants.NS_SOAP_ENCODING,
                SAMLException.class,
                ns2_SAMLException_TYPE_QNAME);
        ns2_mySAMLException_SOAPSerializer_Serializer =
            ns2_mySAMLException_SOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                  XMLReader reader,
                                  SOAPDeserializationContext context,
				  SOAPFaultInfo instance) throws Exception {
	int memberIndex = -1;
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
	Object obj = null;
	// Steps past the detail start tag, so an immediate END means an empty detail, which goes to
	// the generic handler.
	reader.nextElementContent();
	if(reader.getState() == XMLReader.END){
	    return deserializeDetail(reader, context);
	}
	XMLReaderUtil.verifyReaderState(reader, 
			XMLReader.START);
	QName elementName = reader.getName();
	elementType = getType(reader);
	// The typed path needs a matching element name and a type that is absent, equal to the
	// serializer's own type, or the generic SOAP array type when the inner serializer handles
	// arrays. Any other name or type goes to the generic handler at the end.
	if(elementName.equals(ns1_SAMLException_QNAME)
	    && ((elementType == null)
		|| elementType.equals(
		    ns2_mySAMLException_SOAPSerializer.getXmlType())
		|| (((ns2_mySAMLException_SOAPSerializer_Serializer
		      instanceof ArraySerializerBase)
		  && elementType.equals(
		      SOAPConstants.QNAME_ENCODING_ARRAY))))){
	
	    obj =
                ns2_mySAMLException_SOAPSerializer.deserialize(
		    ns1_SAMLException_QNAME, reader, context);

	    // A SOAPDeserializationState result means the exception is still pending. A builder is
	    // registered for slot 0, and the state is returned in place of a detail object.
	    if (obj instanceof SOAPDeserializationState) {
                builder = new AssertionManagerIF_createAssertion_Fault_SOAPBuilder();
		memberIndex = COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX;
		state = registerWithMemberState(instance, state, obj,
						memberIndex, builder);
		isComplete = false;
	    } else {
		detail = (SAMLException) obj;
	    }
	    reader.nextElementContent();
	    // Only the first entry is decoded. Later entries are skipped so that the reader rests on
	    // the detail end tag, which is then verified.
	    skipRemainingDetailEntries(reader);
	    XMLReaderUtil.verifyReaderState(reader, 
			XMLReader.END);
	    return (isComplete ? detail : state);
	}
	return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail,
				XMLWriter writer,
				SOAPSerializationContext context)
	throws Exception {
	// A null detail is rejected before anything is written, so no open detail element is left
	// behind.
	if (detail == null) {
	    throw new SerializationException(
		"soap.unexpectedNull");
	}
	writer.startElement(DETAIL_QNAME);
	// This flag records whether a style was pushed, so it is popped once the detail is written.
	boolean pushedEncodingStyle = false;
	if (encodingStyle != null) {
	    pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
	}
        // A detail of any other type produces an empty detail element.
        if (detail instanceof SAMLException) {
	    ns2_mySAMLException_SOAPSerializer_Serializer.serialize(
			detail,
			ns1_SAMLException_QNAME,
			null,
			writer,
			context);
	}
	writer.endElement();
	// Popping only after a successful push keeps the context's style stack balanced.
	if (pushedEncodingStyle) {
	    context.popEncodingStyle();
	}
    }
}
