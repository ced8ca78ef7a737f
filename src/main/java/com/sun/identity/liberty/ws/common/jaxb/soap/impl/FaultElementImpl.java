/*
 * Binds the SOAP envelope Fault element, writing and reading a Fault wrapper whose content is
 * handled by the inherited FaultTypeImpl logic. Serialization opens the Fault element, has the
 * superclass write namespaces, attributes and body in that order, then closes it. Unmarshalling
 * runs a small state machine: it takes the Fault start tag, hands the faultcode child and what
 * follows to the superclass unmarshaller, then takes the end tag. The validator grammar is built
 * lazily and shared by all instances through a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.soap.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.soap.FaultElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FaultElementImpl extends FaultTypeImpl implements FaultElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	public String ____jaxb_ri____getNamespaceURI() {
		return "http://schemas.xmlsoap.org/soap/envelope/";
	}
	public String ____jaxb_ri____getLocalName() {
		return "Fault";
	}
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new Unmarshaller(context);
	}
	public void serializeBody(XMLSerializer context) throws SAXException {
		context.startElement("http://schemas.xmlsoap.org/soap/envelope/", "Fault");
		// The serializer needs namespace declarations, then endNamespaceDecls, then attributes,
		// then endAttributes, before any child content, so these calls must keep this order.
		super.serializeURIs(context);
		context.endNamespaceDecls();
		super.serializeAttributes(context);
		context.endAttributes();
		super.serializeBody(context);
		context.endElement();
	}
	/**
	 * Kept empty because serializeBody already writes the superclass attributes inside the Fault
	 * element, so nothing is added outside it.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		// No attribute to serialize
	}
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
		// No URIs to serialize
	}
	public final static Class version = JAXBVersion.class;
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return FaultElement.class;
	}
	public Class getPrimaryInterface() {
		return (FaultElement.class);
	}
	public DocumentDeclaration createRawValidator() {
		// Built on the first call and cached, so later calls reuse the grammar and only wrap it in
		// a new declaration.
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}
	private static Grammar schemaFragment;
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}
		/**
		 * Lets a caller resume the state machine at a later state instead of starting at 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		public Object owner() {
			return FaultElementImpl.this;
		}
		/**
		 * States run 0 (expect Fault start), 1 (expect faultcode), 2 (expect Fault end), 3 (done).
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
			switch (state) {
				case 0:
					// Names are compared with == by identity, not equals, so they must be the same
					// instances as these literals.
					if (("Fault" == ___local) && ("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
						// Attributes pushed here are popped when the matching Fault end tag
						// arrives in state 2.
						context.pushAttributes(__atts, false);
						state = 1;
						return;
					}
					break;
				case 1:
					if (("faultcode" == ___local) && ("" == ___uri)) {
						// faultcode is unqualified, so its namespace is empty. The superclass
						// unmarshaller reads the content, and control comes back in state 2 when
						// it finishes.
						spawnHandlerFromEnterElement(((FaultTypeImpl) FaultElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
						return;
					}
					break;
				case 3:
					// The element is complete, so further events go back to the parent handler.
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
				default:
					break;
			}
			// Any event not matched above falls through to the base handler.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}
		public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
			switch (state) {
				case 2:
					if (("Fault" == ___local) && ("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
						context.popAttributes();
						state = 3;
						return;
					}
					break;
				case 3:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				default:
					break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}
		public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			switch (state) {
				case 3:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				default:
					super.enterAttribute(___uri, ___local, ___qname);
					return;
			}
		}
		public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			switch (state) {
				case 3:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				default:
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
			}
		}
		public void handleText(String value) throws SAXException {
			// Text is ignored outside state 3. A RuntimeException raised while handling it goes to
			// handleUnexpectedTextException.
			try {
				switch (state) {
					case 3:
						revertToParentFromText(value);
						break;
					default:
						return;
				}
				return;
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
				return;
			}
		}
	}
}
