/*
 * Binds the TimestampTrace element of the utility namespace to Java, on top of the field handling
 * it inherits from TimestampTraceTypeImpl. serializeBody writes the element tag around the
 * supertype's namespaces, attributes and content. The inner Unmarshaller is a state machine fed by
 * SAX events: state 0 waits for the opening tag, state 1 passes the element's content to a
 * supertype unmarshaller, state 2 waits for the closing tag, and state 3 returns each later event
 * to the parent handler. The supertype's fields hold the values that both directions share.
 */
package com.sun.identity.liberty.ws.common.jaxb.utility.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TimestampTraceElementImpl
		extends com.sun.identity.liberty.ws.common.jaxb.utility.impl.TimestampTraceTypeImpl
		implements com.sun.identity.liberty.ws.common.jaxb.utility.TimestampTraceElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	
	/**
	 * Points at JAXBVersion, which ties this class to the matching runtime support classes.
	 */
	public final static java.lang.Class version = (JAXBVersion.class);
	
	
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return com.sun.identity.liberty.ws.common.jaxb.utility.TimestampTraceElement.class;
	}
	
	/**
	 * The namespace and local name returned here and by the next method are the same pair that
	 * serializeBody writes and the Unmarshaller matches.
	 */
	public java.lang.String ____jaxb_ri____getNamespaceURI() {
		return "http://schemas.xmlsoap.org/ws/2003/06/utility";
	}
	
	public java.lang.String ____jaxb_ri____getLocalName() {
		return "TimestampTrace";
	}
	
	/**
	 * Each call returns a new handler that fills this same instance, because the Unmarshaller is
	 * an inner class bound to it.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new TimestampTraceElementImpl.Unmarshaller(context);
	}
	
	/**
	 * The order is fixed: namespace declarations must be closed before attributes, and attributes
	 * before content, or the serializer cannot finish the start tag.
	 */
	public void serializeBody(XMLSerializer context)
			throws SAXException {
		context.startElement("http://schemas.xmlsoap.org/ws/2003/06/utility", "TimestampTrace");
		super.serializeURIs(context);
		context.endNamespaceDecls();
		super.serializeAttributes(context);
		context.endAttributes();
		super.serializeBody(context);
		context.endElement();
	}
	
	/**
	 * Left empty, like serializeURIs below, so a caller adds no attributes or namespaces outside
	 * the element; serializeBody emits the supertype's attributes and namespaces inside the
	 * wrapper tag.
	 */
	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
	}
	
	public void serializeURIs(XMLSerializer context)
			throws SAXException {
	}
	
	public Class getPrimaryInterface() {
		return com.sun.identity.liberty.ws.common.jaxb.utility.TimestampTraceElement.class;
	}
	
	/**
	 * Cached for the whole class, so the schema fragment is deserialized once and every later
	 * validator reuses it.
	 */
	private static Grammar schemaFragment = null;
	
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}
	
	public class Unmarshaller
			extends AbstractUnmarshallingEventHandlerImpl {
		
		
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}
		
		/**
		 * Lets a handler resume partway through, at a given state, instead of starting at 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		/**
		 * Returns the outer object, which is the one the events are filling.
		 */
		public Object owner() {
			return TimestampTraceElementImpl.this;
		}
		
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		throws SAXException {
			switch (state) {
				case  0:
					// The names are compared by reference with ==, so this matches only when the
					// parser supplies interned strings.
					if (("TimestampTrace" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 1;
						return ;
					} else
						break;
				case  1:
					{
						// If the pushed attributes still hold an unconsumed utility Id, it is
						// consumed here and the event is passed to the current handler, so the
						// attribute is read before any child element.
						int idx;
						idx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
					}
					// Whether the child is Received, in a foreign namespace or anything else, the
					// supertype's handler takes the event; once it finishes, control comes back in
					// state 2.
					if (("Received" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
						spawnHandlerFromEnterElement((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
						return ;
					}
					if (("" != ___uri)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" != ___uri)) {
						spawnHandlerFromEnterElement((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
						return ;
					}
					spawnHandlerFromEnterElement((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
					return ;
				// Example: for TimestampTrace holding one Received child, the states go 0 to 1 at
				// the opening tag, 1 to 2 when the type handler returns, and 2 to 3 at the closing
				// tag, so any further event belongs to the parent.
				case  3:
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return ;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}
		
		/**
		 * An end tag in state 1 means the content was empty, but the type handler still gets the
		 * event so it can finish its part first.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
		throws SAXException {
			switch (state) {
				case  1:
					{
						int idx;
						idx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
					}
					spawnHandlerFromLeaveElement((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
					return ;
				case  2:
					// popAttributes here matches pushAttributes in state 0, keeping the context's
					// attribute stack balanced.
					if (("TimestampTrace" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
						context.popAttributes();
						state = 3;
						return ;
					} else
						break;
				case  3:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}
		
		/**
		 * Attribute events in state 1 are all passed to the supertype handler, whether or not they
		 * are the utility Id.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException {
			switch (state) {
				case  3:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return ;
				case  1:
					if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
						spawnHandlerFromEnterAttribute((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
						return ;
					}
					spawnHandlerFromEnterAttribute((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
					return ;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}
		
		/**
		 * Like leaveElement, this first consumes a pending Id before passing the event on.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException {
			switch (state) {
				case  3:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return ;
				case  1:
					{
						int idx;
						idx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
					}
					spawnHandlerFromLeaveAttribute((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
					return ;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}
		
		/**
		 * Text arriving in state 0 or 2 matches no case and is dropped without error.
		 */
		public void handleText(String value)
		throws SAXException {
			try {
				switch (state) {
					case  1:
						{
							int idx;
							idx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
							if (idx >= 0) {
								context.consumeAttribute(idx);
								context.getCurrentHandler().text(value);
								return ;
							}
						}
						spawnHandlerFromText((((TimestampTraceTypeImpl) TimestampTraceElementImpl.this).new Unmarshaller(context)), 2, value);
						return ;
					case  3:
						revertToParentFromText(value);
						return ;
				}
			} catch (RuntimeException e) {
				// A RuntimeException thrown while converting or passing the text is handed to the
				// base class together with the text that caused it.
				handleUnexpectedTextException(value, e);
			}
		}
		
	}
	
}
