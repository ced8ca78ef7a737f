/*
 * Holds a list of Extension content for a mobile-network-no-encryption type, writes it out as XML
 * and rebuilds it from SAX events. The lazily created list is both what the nested Unmarshaller
 * appends to and what the three serialize methods read, and a null list is treated as empty
 * everywhere. Items that are Element objects write their own tag, while other items are wrapped
 * here in an Extension element of the urn:liberty:ac:2003-08 namespace. Unmarshalling is a small
 * state machine that accepts any number of Extension elements and, from its resting states, hands
 * other events back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.MobileNetworkNoEncryptionType;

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

public class MobileNetworkNoEncryptionTypeImpl implements MobileNetworkNoEncryptionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null until first requested through _getExtension; when filled by the Unmarshaller it holds
     * ExtensionElementImpl or ExtensionTypeImpl objects in document order.
     */
    protected ListImpl _Extension = null;
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.identity.liberty.ws.common.jaxb.ac.MobileNetworkNoEncryptionType.class;
    }

    /**
     * Creates the backing list on the first call, so an object that was never filled or read
     * allocates no list; later calls return the same instance.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what serializeBody writes
     * next.
     */
    public List getExtension() {
        return this._getExtension();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MobileNetworkNoEncryptionTypeImpl.Unmarshaller(context);
    }

    /**
     * Walks the list once, and each pass advances idx by exactly one, so the loop ends at len.
     * Example: with [e, t] where e is an Element and t is not, e writes its own tag through
     * childAsBody and idx becomes 1, then t gets a wrapper and idx becomes 2.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Extension == null)?0 : this._Extension.size());
        while (idx!= len) {
            if (this._Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) this._Extension.get(idx ++)), "Extension");
                continue;
            }
            // A non-Element item has no tag of its own, so the wrapper is opened here and the
            // calls keep the serializer's order: namespace URIs, endNamespaceDecls, attributes,
            // endAttributes, body, endElement.
            context.startElement("urn:liberty:ac:2003-08", "Extension");
            {
                // Works on a copy of idx so the same item is visited again for attributes and
                // body; only the body call below moves idx forward.
                int idx_ = idx;
                context.childAsURIs(((JAXBObject) this._Extension.get(idx_ ++)), "Extension");
            }
            context.endNamespaceDecls();
            {
                int idx_ = idx;
                context.childAsAttributes(((JAXBObject) this._Extension.get(idx_ ++)), "Extension");
            }
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Extension.get(idx ++)), "Extension");
            context.endElement();
        }
    }

    /**
     * Only Element items add anything at this level; a non-Element item's attributes belong to the
     * wrapper written in serializeBody, so it is skipped by bumping idx.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Extension == null)?0 : this._Extension.size());
        while (idx!= len) {
            if (this._Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._Extension.get(idx ++)), "Extension");
                continue;
            }
            idx += 1;
        }
    }

    /**
     * Mirrors serializeAttributes for namespace URIs, again leaving non-Element items to their
     * wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((this._Extension == null)?0 : this._Extension.size());
        while (idx!= len) {
            if (this._Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) this._Extension.get(idx ++)), "Extension");
                continue;
            }
            idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return MobileNetworkNoEncryptionType.class;
    }

    /**
     * The grammar is built on the first call and kept in a static field shared by all instances;
     * each call still returns a new declaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * State 0 is the start, 3 means the content so far is complete, 1 means an Extension wrapper
     * was opened with its attributes pushed, and 2 means the wrapper's child has been read.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object, whose list receives each parsed Extension.
         */
        public Object owner() {
            return MobileNetworkNoEncryptionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // The loop lets state 0 switch to 3 and rerun the switch on the same event instead of
            // returning.
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, which matches only when the strings passed
                        // in are the same instances as these literals. A match creates an
                        // ExtensionElementImpl child to read the element and adds it to the list,
                        // passing 3, the state that accepts another Extension or the end.
                        if ("Extension" == ___local&&"urn:liberty:ac:2003-08" == ___uri) {
                            MobileNetworkNoEncryptionTypeImpl.this._getExtension().add(((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if ("Extension" == ___local&&"urn:liberty:ac:2003-08" == ___uri) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        // Anything else at the start means the content is empty, so the event is
                        // retried in state 3.
                        state = 3;
                        continue;
                    case  1:
                        // Inside a wrapper, a child element whose namespace URI is not the
                        // empty-string instance becomes an ExtensionTypeImpl passed state 2; other
                        // elements fall through to the superclass handler.
                        if ("" != ___uri&&"" != ___uri) {
                            MobileNetworkNoEncryptionTypeImpl.this._getExtension().add(((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionTypeImpl.class), 2, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        break;
                    case  3:
                        if ("Extension" == ___local&&"urn:liberty:ac:2003-08" == ___uri) {
                            MobileNetworkNoEncryptionTypeImpl.this._getExtension().add(((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if ("Extension" == ___local&&"urn:liberty:ac:2003-08" == ___uri) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        // Hands this element back to the parent handler, ending this object's
                        // content.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  2:
                        // Closing the wrapper pops the attributes pushed when it opened, keeping
                        // the context's attribute stack balanced.
                        if ("Extension" == ___local&&"urn:liberty:ac:2003-08" == ___uri) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  0:
                        state = 3;
                        continue;
                    case  3:
                        // An end tag in state 3 belongs to the parent element, so it is handed
                        // back.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // No attributes belong to this content: in state 3 they go back to the parent,
                    // and state 0 first moves to 3.
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0:
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0:
                        state = 3;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  3:
                            revertToParentFromText(value);
                            return ;
                        case  0:
                            state = 3;
                            continue;
                        // Text in any other state is ignored.
                        default:
                            return ;
                    }
                }
            }  catch (RuntimeException e) {
                // Runtime failures while handling text go to the base class's handler instead of
                // propagating from here.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
