/*
 * Holds an ordered list of elements from foreign namespaces for an extension element, and binds it
 * to and from XML. Serialization writes each held object as body content. A schema validator is
 * built from a cached grammar. Unmarshalling runs through an inner state machine. It starts in
 * state 0 and adds each element outside the empty and disco namespaces to the same lazily created
 * list that getAny returns, then moves to state 1. From state 1, an element in those namespaces, a
 * closing tag, an attribute or text hands control back to the parent handler.
 */
package com.sun.identity.liberty.ws.disco.jaxb11.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb11.ExtensionType;

import java.util.ArrayList;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionTypeImpl implements ExtensionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until first requested or filled, so the serializers treat null as an empty list.
     */
    protected ListImpl _Any;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionType.class;
    }

    /**
     * Creates the backing list on first call, and later calls return that same instance, so the
     * unmarshaller and getAny callers share one list.
     */
    protected ListImpl _getAny() {
        if (this._Any == null) {
            this._Any = new ListImpl(new ArrayList());
        }
        return this._Any;
    }

    public List getAny() {
        return _getAny();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each held item in list order. Every element must be a JAXBObject, or the cast throws
     * ClassCastException. A null list writes nothing.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (this._Any == null) ? 0 : this._Any.size();
        while (idx != len) {
            context.childAsBody(((JAXBObject) this._Any.get(idx++)), "Any");
        }

    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;

        int len = (this._Any == null) ? 0 : this._Any.size();
        while (idx != len)
            idx++;
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;

        int len = (this._Any == null) ? 0 : this._Any.size();
        while (idx != len)
            idx++;
    }

    public Class getPrimaryInterface() {
        return ExtensionType.class;
    }

    /**
     * Static, so it is shared by all instances and is built on the first validator request that
     * finds it null.
     */
    private static Grammar schemaFragment;

    /**
     * Each call returns a new declaration that wraps the shared cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static final Class version = JAXBVersion.class;

    /**
     * State 0 is the start state, and state 1 means at least one wildcard child has been taken.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the start state set by the
         * other constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return ExtensionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            Object child;
            switch (this.state) {
                // In the start state, an element in the empty or disco namespace breaks out of the
                // switch and goes to the base handler.
                case 0:
                    // elements from any other namespace are collected as wildcard content
                    if (("" == ___uri) || ("urn:liberty:disco:2004-04" == ___uri))
                        break;
                    // Passes 1 as the state to continue in after the child, and a null child is
                    // simply not added to the list.
                    child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                    if (child != null) {
                        ExtensionTypeImpl.this._getAny().add(child);
                    }

                    return;
                // Each further foreign element is also added, so three in a row give a list of
                // three. An element in the empty or disco namespace ends this content and is
                // replayed to the parent.
                case 1:
                    if (("" == ___uri) || ("urn:liberty:disco:2004-04" == ___uri)) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                    if (child != null) {
                        ExtensionTypeImpl.this._getAny().add(child);
                    }

                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * In state 0 an end tag goes to the base handler. In state 1 it belongs to the enclosing
         * element, so it is passed to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case 1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes follow the same split, going to the parent in state 1 and to the base handler
         * otherwise.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 0 is dropped. A RuntimeException while handing text back goes to the base
         * handler's unexpected-text routine.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                switch (this.state) {
                    case 1:
                        revertToParentFromText(value);
                        break;
                }

                return;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
