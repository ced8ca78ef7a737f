/*
 * Holds a private-key protection description and converts it to and from XML in the
 * urn:liberty:ac:2003-08 namespace. It has up to three optional children (key activation, key
 * storage, key sharing) and a list of extension entries. The three serialize methods write these
 * in one fixed order: KeyActivation, KeyStorage, KeySharing, then each Extension. The inner
 * Unmarshaller is a state machine that fills the outer instance's fields from SAX events in that
 * same order, then hands control back to the parent handler. createRawValidator wraps a static
 * grammar that is built on first use and kept for later calls.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.KeyActivationType;
import com.sun.identity.liberty.ws.common.jaxb.ac.KeySharingType;
import com.sun.identity.liberty.ws.common.jaxb.ac.KeyStorageType;
import com.sun.identity.liberty.ws.common.jaxb.ac.PrivateKeyProtectionType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 
 * 
 * Implementation of the interface defined to provide
 * the information about private key protection methods in use.
 * 
 */
public class PrivateKeyProtectionTypeImpl implements
PrivateKeyProtectionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Stays null until _getExtension first runs. The serialize methods count a null list as zero
	 * entries, so they never force it to be created.
	 */
	protected ListImpl _Extension;
	/**
	 * The three child fields are optional. The serialize methods skip any that are null, and the
	 * unmarshaller sets each one at most once per pass through states 0 to 2.
	 */
	protected KeySharingType _KeySharing;
	protected KeyStorageType _KeyStorage;
	protected KeyActivationType _KeyActivation;

	public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);
	/**
	 * Shared by all instances and filled lazily by createRawValidator; null until the first
	 * validation request.
	 */
	private static Grammar schemaFragment;


	private static final Class PRIMARY_INTERFACE_CLASS() {
		return (PrivateKeyProtectionType.class);
	}

	/**
	 * Creates the backing list on first access and stores it, so later calls and the
	 * unmarshaller's add calls all reach the same list object.
	 */
	protected ListImpl _getExtension() {
		if (_Extension == null) {
			_Extension = new ListImpl((new ArrayList()));
		}
		return _Extension;
	}

	@Override
	public List getExtension() {
		// Returns the stored list itself rather than a copy, so entries a caller adds are
		// serialized by serializeBody.
		return this._getExtension();
	}

	@Override
	public KeySharingType getKeySharing() {
		return _KeySharing;
	}

	@Override
	public void setKeySharing(final KeySharingType value) {
		_KeySharing = value;
	}

	@Override
	public KeyStorageType getKeyStorage() {
		return _KeyStorage;
	}

	@Override
	public void setKeyStorage(final KeyStorageType value) {
		_KeyStorage = value;
	}

	@Override
	public KeyActivationType getKeyActivation() {
		return _KeyActivation;
	}

	@Override
	public void setKeyActivation(final KeyActivationType value) {
		_KeyActivation = value;
	}

	@Override
	public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
		return new Unmarshaller(context);
	}

	@Override
	public void serializeBody(final XMLSerializer context) throws SAXException {
		int idx1 = 0;
		final int len_Extension = (_Extension == null) ? 0 : _Extension.size();
		if (_KeyActivation != null) {
			if (_KeyActivation instanceof Element) {
				// A child that is an Element writes its own start and end tags, so only its body
				// is requested here. The cast requires every set child to implement JAXBObject.
				context.childAsBody(((JAXBObject) _KeyActivation), "KeyActivation");
			} else {
				// no simple content
				context.startElement("urn:liberty:ac:2003-08", "KeyActivation");
				context.childAsURIs(((JAXBObject) _KeyActivation), "KeyActivation");
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _KeyActivation), "KeyActivation");
				context.endAttributes();
				context.childAsBody(((JAXBObject) _KeyActivation), "KeyActivation");
				context.endElement();
			}
		}
		if (_KeyStorage != null) {
			if (_KeyStorage instanceof Element) {
				context.childAsBody(((JAXBObject) _KeyStorage), "KeyStorage");
			} else {
				// no simple content
				context.startElement("urn:liberty:ac:2003-08", "KeyStorage");
				context.childAsURIs(((JAXBObject) _KeyStorage), "KeyStorage");
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _KeyStorage), "KeyStorage");
				context.endAttributes();
				context.childAsBody(((JAXBObject) _KeyStorage), "KeyStorage");
				context.endElement();
			}
		}
		if (_KeySharing != null) {
			if (_KeySharing instanceof Element) {
				context.childAsBody(((JAXBObject) _KeySharing), "KeySharing");
			} else {
				// no simple content
				context.startElement("urn:liberty:ac:2003-08", "KeySharing");
				context.childAsURIs(((JAXBObject) _KeySharing), "KeySharing");
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _KeySharing), "KeySharing");
				context.endAttributes();
				context.childAsBody(((JAXBObject) _KeySharing), "KeySharing");
				context.endElement();
			}
		}
		// Each pass advances idx1 exactly once, either in the Element branch or through the
		// childAsBody call below, so the loop ends after len_Extension entries. For example, with
		// two entries it runs with idx1 = 0 and then 1.
		while (idx1 != len_Extension) {
			if (_Extension.get(idx1) instanceof Element) {
				context.childAsBody(((JAXBObject) _Extension.get(idx1++)), "Extension");
			} else {
				// no simple content
				context.startElement("urn:liberty:ac:2003-08", "Extension");
				{
					// A copy of the index lets the URI and attribute calls read the current entry
					// without moving idx1. Only the body call below advances to the next entry.
					int idx_0 = idx1;
					context.childAsURIs(((JAXBObject) _Extension.get(idx_0++)), "Extension");
				}
				context.endNamespaceDecls();
				{
					int idx_0 = idx1;
					context.childAsAttributes(((JAXBObject) _Extension.get(idx_0++)), "Extension");
				}
				context.endAttributes();
				context.childAsBody(((JAXBObject) _Extension.get(idx1++)), "Extension");
				context.endElement();
			}
		}
	}

	@Override
	public void serializeAttributes(final XMLSerializer context) throws SAXException {
		int idx1 = 0;
		final int len_Extension = (_Extension == null) ? 0 : _Extension.size();
		if ((_KeyActivation != null) && (_KeyActivation instanceof Element)) {
			context.childAsAttributes(((JAXBObject) _KeyActivation), "KeyActivation");
		}
		if ((_KeyStorage != null) && (_KeyStorage instanceof Element)) {
			context.childAsAttributes(((JAXBObject) _KeyStorage), "KeyStorage");
		}
		if ((_KeySharing != null) && (_KeySharing instanceof Element)) {
			context.childAsAttributes(((JAXBObject) _KeySharing), "KeySharing");
		}
		while (idx1 != len_Extension) {
			if (_Extension.get(idx1) instanceof Element) {
				context.childAsAttributes(((JAXBObject) _Extension.get(idx1++)), "Extension");
			} else {
				// no simple content
				idx1++;
			}
		}
	}

	@Override
	public void serializeURIs(final XMLSerializer context) throws SAXException {
		int idx1 = 0;
		final int len_Extension = (_Extension == null) ? 0 : _Extension.size();
		if ((_KeyActivation != null) && (_KeyActivation instanceof Element)) {
			context.childAsURIs(((JAXBObject) _KeyActivation), "KeyActivation");
		}
		if ((_KeyStorage != null) && (_KeyStorage instanceof Element)) {
			context.childAsURIs(((JAXBObject) _KeyStorage), "KeyStorage");
		}
		if ((_KeySharing != null) && (_KeySharing instanceof Element)) {
			context.childAsURIs(((JAXBObject) _KeySharing), "KeySharing");
		}
		while (idx1 != len_Extension) {
			if (_Extension.get(idx1) instanceof Element) {
				context.childAsURIs(((JAXBObject) _Extension.get(idx1++)), "Extension");
			} else {
				// no simple content
				idx1++;
			}
		}
	}

	@Override
	public Class getPrimaryInterface() {
		return (PrivateKeyProtectionType.class);
	}

	@Override
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	/** 
	 * 
	 * Event-driven unmarshaller that fills this object from SAX events.
	 * 
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		@Override
		public Object owner() {
			return (PrivateKeyProtectionTypeImpl.this);
		}

		public Unmarshaller(final UnmarshallingContext context) {
			super(context, "-------------");
		}

		/**
		 * Starts the machine at a chosen state rather than at 0, so parsing can resume partway
		 * through the child sequence.
		 */
		protected Unmarshaller(final UnmarshallingContext context, final int startState) {
			this(context);
			state = startState;
		}

		// States that only move on re-dispatch the same event in the new state.
		@Override
		public void enterElement(String ___uri, final String ___local, final String ___qname, final Attributes __atts) throws SAXException {
			while (true) {
				switch (state) {
				case (0):
					if (("KeyActivation" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						// The spawned child parses the element's contents. The number passed is
						// the state this handler resumes in once the child finishes; here that is
						// 1, the KeyStorage position.
						_KeyActivation = ((KeyActivationElementImpl) spawnChildFromEnterElement((KeyActivationElementImpl.class), 1, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("KeyActivation" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 11;
						return;
					}
					state = 1;
					continue;
				case (1):
					if (("KeyStorage" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_KeyStorage = ((KeyStorageElementImpl) spawnChildFromEnterElement((KeyStorageElementImpl.class), 2, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("KeyStorage" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 9;
						return;
					}
					state = 2;
					continue;
				case (2):
					if (("KeySharing" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_KeySharing = ((KeySharingElementImpl) spawnChildFromEnterElement((KeySharingElementImpl.class), 3, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("KeySharing" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 7;
						return;
					}
					state = 3;
					continue;
				case (3):
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						// The first Extension moves the machine to state 6. That state accepts any
						// number of further Extension elements, each appended to the list in
						// document order.
						_getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 6, ___uri, ___local, ___qname, __atts)));
						return;
					}
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 4;
						return;
					}
					state = 6;
					continue;
				case (4):
					if (("" != ___uri)&&("" != ___uri)) {
						// This branch accepts any element whose namespace URI is non-empty and
						// appends a typed extension child, resuming in state 5. State 5 waits in
						// leaveElement for the closing Extension tag.
						_getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
						return;
					}
					break;
				case (6):
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 6, ___uri, ___local, ___qname, __atts)));
						return;
					}
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 4;
						return;
					}
					// Any element other than Extension ends this object's content, and the parent
					// handler receives the same event.
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
				case (7):
					{
						int __index;
						// States 7 and 9 wait for the sharing or medium attribute held from the
						// pushed attribute set. Once it is found, it is consumed, which fires
						// enterAttribute and spawns a child. The current event is then passed to
						// the handler that is active at that point.
						if ((__index = context.getAttribute("", "sharing")) >= 0) {
							context.consumeAttribute(__index);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return;
						}
					}
					break;
				case (9):
					{
						int __index;
						if ((__index = context.getAttribute("", "medium")) >= 0) {
							context.consumeAttribute(__index);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return;
						}
					}
					break;
				case (11):
					if (("ActivationPin" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_KeyActivation = ((KeyActivationTypeImpl) spawnChildFromEnterElement((KeyActivationTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("ActivationPin" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_KeyActivation = ((KeyActivationTypeImpl) spawnChildFromEnterElement((KeyActivationTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_KeyActivation = ((KeyActivationTypeImpl) spawnChildFromEnterElement((KeyActivationTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						_KeyActivation = ((KeyActivationTypeImpl) spawnChildFromEnterElement((KeyActivationTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
						return;
					}
					break;
				}
				// An event that no state accepts falls through to the base class, which reports it
				// as unexpected.
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		@Override
		public void leaveElement(String ___uri, final String ___local, final String ___qname) throws SAXException {
			while (true) {
				switch (state) {
				// When the parent's end tag arrives before any child, for example for an empty
				// element, states 0, 1, 2 and 3 each step forward. State 6 is reached and control
				// returns to the parent.
				case (0):
					state = 1;
					continue;
				case (1):
					state = 2;
					continue;
				case (2):
					state = 3;
					continue;
				case (3):
					state = 6;
					continue;
				case (5):
					if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						// The closing tag of a wrapped child pops the attribute set pushed when it
						// opened. This keeps the context's attribute stack balanced. The machine
						// then returns to the next position in the sequence.
						context.popAttributes();
						state = 6;
						return;
					}
					break;
				case (6):
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				case (7):
					{
						int __index;
						if ((__index = context.getAttribute("", "sharing")) >= 0) {
							context.consumeAttribute(__index);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return;
						}
					}
					break;
				case (8):
					// After a wrapped KeySharing ends, the machine returns to state 3 so that
					// Extension elements may still follow.
					if (("KeySharing" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.popAttributes();
						state = 3;
						return;
					}
					break;
				case (9):
					{
						int __index;
						if ((__index = context.getAttribute("", "medium")) >= 0) {
							context.consumeAttribute(__index);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return;
						}
					}
					break;
				case (10):
					if (("KeyStorage" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.popAttributes();
						state = 2;
						return;
					}
					break;
				case (12):
					// After a wrapped KeyActivation closes, the machine resumes at state 1 and may
					// still read KeyStorage.
					if (("KeyActivation" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
						context.popAttributes();
						state = 1;
						return;
					}
					break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}

		@Override
		public void enterAttribute(String ___uri, final String ___local, final String ___qname) throws SAXException {
			// Attribute events use the same forward steps as element events, so an attribute seen
			// at states 0 to 3 reaches state 6 and goes back to the parent.
			while (true) {
				switch (state) {
				case (0):
					state = 1;
					continue;
				case (1):
					state = 2;
					continue;
				case (2):
					state = 3;
					continue;
				case (3):
					state = 6;
					continue;
				case (6):
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				case (7):
					if (("sharing" == ___local)&&("" == ___uri)) {
						// The sharing attribute's value becomes a typed KeySharing child. State 8
						// then waits for the closing KeySharing tag.
						_KeySharing = ((KeySharingTypeImpl) spawnChildFromEnterAttribute((KeySharingTypeImpl.class), 8, ___uri, ___local, ___qname));
						return;
					}
					break;
				case (9):
					if (("medium" == ___local)&&("" == ___uri)) {
						// The medium attribute fills the KeyStorage child. The handler then waits
						// in state 10 for the end of the KeyStorage element.
						_KeyStorage = ((KeyStorageTypeImpl) spawnChildFromEnterAttribute((KeyStorageTypeImpl.class), 10, ___uri, ___local, ___qname));
						return;
					}
					break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		@Override
		public void leaveAttribute(String ___uri, final String ___local, final String ___qname) throws SAXException {
			// The structure matches enterAttribute. States 7 and 9 first consume any pending held
			// attribute, then re-send the event to whichever handler is current.
			while (true) {
				switch (state) {
				case (0):
					state = 1;
					continue;
				case (1):
					state = 2;
					continue;
				case (2):
					state = 3;
					continue;
				case (3):
					state = 6;
					continue;
				case (6):
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				case (7):
					{
						int __index;
						if ((__index = context.getAttribute("", "sharing")) >= 0) {
							context.consumeAttribute(__index);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return;
						}
					}
					break;
				case (9):
					{
						int __index;
						if ((__index = context.getAttribute("", "medium")) >= 0) {
							context.consumeAttribute(__index);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return;
						}
					}
					break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		@Override
		public void handleText(final String value) throws SAXException {
			// Any RuntimeException raised while text is dispatched is passed to
			// handleUnexpectedTextException instead of escaping this method.
			try {
				while (true) {
					switch (state) {
					case (0):
						state = 1;
						continue;
					case (1):
						state = 2;
						continue;
					case (2):
						state = 3;
						continue;
					case (3):
						state = 6;
						continue;
					case (6):
						// Text after the last child belongs to the parent, so it is handed back
						// there.
						revertToParentFromText(value);
						return;
					case (7):
						{
							int __index;
							if ((__index = context.getAttribute("", "sharing")) >= 0) {
								context.consumeAttribute(__index);
								context.getCurrentHandler().text(value);
								return;
							}
							// Without a pending attribute, text in states 7 and 9 is dropped. The
							// state does not change.
							return;
						}
					case (9):
						{
							int __index;
							if ((__index = context.getAttribute("", "medium")) >= 0) {
								context.consumeAttribute(__index);
								context.getCurrentHandler().text(value);
								return;
							}
							return;
						}
					default:
						// In every other state, text such as whitespace between child elements is
						// ignored and the state is left unchanged.
						return;
					}
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
