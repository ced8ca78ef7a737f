/*
 * Holds the Extension children of a smartcard authentication-context element and converts them
 * between XML events and objects. One lazily created list is shared by every method. Each of the
 * three serialize methods walks the whole list. They treat items that are javax.xml.bind.Element
 * as carrying their own tag, and wrap every other item in an Extension element in the
 * urn:liberty:ac:2003-08 namespace. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks: it appends each Extension child it reads to the same list and returns any other event
 * to its parent handler. Validation builds its checker from a schema fragment cached in a static
 * field.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.liberty.ws.common.jaxb.ac.SmartcardType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;

public class SmartcardTypeImpl implements SmartcardType, JAXBObject, com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject, com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable, com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject{

    /**
     * Stays null until first access, so each serialize method counts a null list as zero items.
     */
    protected ListImpl _Extension;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Static, so it is deserialized at most once and then shared by every instance.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return SmartcardType.class;
    }

    public java.util.List getExtension() {
        return this._getExtension();
    }

    /**
     * Creating the list here means callers, the unmarshaller included, always get a live non-null
     * list, and getExtension hands out this same object, so edits through it change this instance.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new java.util.ArrayList());
        }
        return _Extension;
    }

    public com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext context) {
        return new SmartcardTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (this._Extension == null)?0 :this._Extension.size();
        while (idx!= len) {
            // An Element item's own tag and content are written as they are, while any other item
            // is wrapped in a new Extension element.
            if (this._Extension.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) this._Extension.get(idx++)), "Extension");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                // idx_1 and idx_2 are copies so the URI and attribute passes read the same item
                // without moving on. Only the childAsBody call advances idx, by one. Example with
                // [Element, plain item], len 2: item 0 goes through childAsBody and idx becomes 1,
                // then item 1 is wrapped and idx becomes 2, which equals len and ends the loop.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) this._Extension.get(idx_1++)), "Extension");
                // The calls follow the element's layout: namespace declarations, then attributes,
                // then content, then the closing tag.
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) this._Extension.get(idx_2++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._Extension.get(idx++)), "Extension");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (this._Extension == null)?0 :this._Extension.size();
        // Only Element items add attributes at this level, because a wrapped item's attributes are
        // written inside its own Extension element by serializeBody. Any other item is skipped by
        // stepping idx by one.
        while (idx!= len) {
            if (this._Extension.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) this._Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        int len = (this._Extension == null)?0 :this._Extension.size();
        // Works the same way as serializeAttributes, but collects namespace URIs instead.
        while (idx!= len) {
            if (this._Extension.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) this._Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (SmartcardType.class);
    }

    public org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Fills the shared fragment on the first call only, while each call gets a new
        // REDocumentDeclaration over it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used: 0 at start; 1 ready for another Extension or for handing control back; 2 inside
     * an Extension start tag whose attributes are pushed; 3 after the child of that wrapper has
     * been read.
     */
    public class Unmarshaller
            extends com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext context,
                int startState) {
            // Runs the public constructor first, then overrides the state so parsing can resume
            // partway through the element.
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing instance, so spawned children are added to its list.
            return SmartcardTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname,
                org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            do {
                int state = this.state;
                switch(state) {
                    case  0: {
                        // An Extension start tag in the ac namespace spawns an
                        // ExtensionElementImpl handler that resumes this one in state 1, and the
                        // finished child is appended to the list.
                        if (("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 2;
                            return;
                        }
                        // Any other element moves state 0 to 1 and replays the same event through
                        // the loop.
                        com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 1;
                        continue;
                    }
                    case  1: {
                        if (("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 2;
                            return;
                        }
                        // In state 1 a non-Extension element ends this object, and the event is
                        // replayed to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    case  2: {
                        // Inside an Extension wrapper, a child element with a non-empty namespace
                        // becomes an ExtensionTypeImpl, which is added to the list and resumes
                        // here in state 3. An element with an empty namespace goes to the
                        // superclass.
                        if (("" != ___uri)) {
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Reached by a break from state 2 or from any unlisted state.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while(true);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            do {
                int state = this.state;
                switch(state) {
                    case  0: {
                        // If an end tag arrives before any Extension, the state moves to 1 and the
                        // loop retries, so the tag goes to the parent.
                        com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 1;
                        continue;
                    }
                    case  1: {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    case  3: {
                        // The closing Extension tag pops the attributes pushed in state 2 and
                        // returns to state 1. Any other end tag falls through into default and
                        // goes to the superclass.
                        if (("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 1;
                            return;
                        }
                    }
                    default: {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                }
            } while(true);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            do {
                int state = this.state;
                switch(state) {
                    // This handler never consumes attributes: state 0 moves to 1 and retries, and
                    // state 1 passes the event to the parent.
                    case  0: {
                        com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 1;
                        continue;
                    }
                    case  1: {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    default: {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }
            } while(true);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            do {
                int state = this.state;
                switch(state) {
                    // Follows the same pattern as enterAttribute: state 0 becomes 1 and the loop
                    // retries, and state 1 hands the event to the parent.
                    case  0: {
                        com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 1;
                        continue;
                    }
                    case  1: {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    default: {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }
            } while(true);
        }

        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                do {
                    int state = this.state;
                    switch(state) {
                        case  0: {
                            // Text before any Extension moves the state to 1 and is then passed to
                            // the parent in that case.
                            com.sun.identity.liberty.ws.common.jaxb.ac.impl.SmartcardTypeImpl.Unmarshaller.this.state = 1;
                            continue;
                        }
                        case  1: {
                            revertToParentFromText(value);
                            return;
                        }
                        default: {
                            // Text in state 2, state 3 or any other state is dropped without
                            // error.
                            return;
                        }
                    }
                } while(true);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from the parent's text handling is reported with the
                // offending text rather than propagated directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
