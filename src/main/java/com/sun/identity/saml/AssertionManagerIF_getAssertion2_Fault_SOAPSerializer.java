/*
 * Handles the SOAP fault detail that carries a SAMLException from getAssertion2, in both
 * directions. initialize must be called before use: it fetches the SAMLException serializer from
 * the registry and also keeps that serializer's innermost serializer for output. Reading tries the
 * first detail entry against the SAMLException name and type and defers anything else to the base
 * class's generic handler. Writing opens a detail element, applies the encoding style if one is
 * set, and emits the exception inside it.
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

public class AssertionManagerIF_getAssertion2_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    /**
     * Name a detail entry must have to be decoded as a SAMLException, and the name given to it
     * when written.
     */
    private static final QName ns1_SAMLException_QNAME =
	new QName("http://isp.com/wsdl",
          "SAMLException");

    /**
     * Type name used only for the registry lookup in initialize.
     */
    private static final QName ns2_SAMLException_TYPE_QNAME =
	new QName("http://isp.com/types",
          "SAMLException");

    /**
     * The outer serializer reads entries and supplies the expected XML type, while the innermost
     * one writes them; both are null before initialize.
     */
    private CombinedSerializer ns2_mySAMLException_SOAPSerializer;
    private CombinedSerializer ns2_mySAMLException_SOAPSerializer_Serializer;

    /**
     * Builder slot for the exception when reading finishes before the value is complete.
     */
    private static final int COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX =
	0;

    public AssertionManagerIF_getAssertion2_Fault_SOAPSerializer(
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
	reader.nextElementContent();
	// An empty detail, meaning END right after the start tag, goes straight to the generic
	// handler.
	if(reader.getState() == XMLReader.END){
	    return deserializeDetail(reader, context);
	}
	XMLReaderUtil.verifyReaderState(reader, 
			XMLReader.START);
	QName elementName = reader.getName();
	elementType = getType(reader);
	// Accepted only if the name matches and the type attribute is missing, equals the serializer's
	// type, or is the SOAP array type with an array inner serializer. Otherwise the base class
	// handles the whole detail.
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

	    // If the value is still pending, a builder is registered for slot 0 and the caller
	    // receives the state rather than the exception.
	    if (obj instanceof SOAPDeserializationState) {
                builder = new AssertionManagerIF_getAssertion2_Fault_SOAPBuilder();
		memberIndex = COM_SUN_IDENTITY_SAML_COMMON_SAMLEXCEPTION_INDEX;
		state = registerWithMemberState(instance, state, obj,
						memberIndex, builder);
		isComplete = false;
	    } else {
		detail = (SAMLException) obj;
	    }
	    reader.nextElementContent();
	    // Entries after the first are skipped unread, and the reader must then be on the detail
	    // end tag.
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
	// Null is refused before the detail element is opened.
	if (detail == null) {
	    throw new SerializationException(
		"soap.unexpectedNull");
	}
	writer.startElement(DETAIL_QNAME);
	// Set when an encoding style is pushed, so popEncodingStyle below runs only then.
	boolean pushedEncodingStyle = false;
	if (encodingStyle != null) {
	    pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
	}
        // Non-SAMLException details leave the written element empty.
        if (detail instanceof SAMLException) {
	    ns2_mySAMLException_SOAPSerializer_Serializer.serialize(
			detail,
			ns1_SAMLException_QNAME,
			null,
			writer,
			context);
	}
	writer.endElement();
	// Pops only when the earlier push reported success, so the style stack stays balanced.
	if (pushedEncodingStyle) {
	    context.popEncodingStyle();
	}
    }
}
