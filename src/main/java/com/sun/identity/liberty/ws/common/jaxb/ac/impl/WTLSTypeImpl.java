/*
 * Holds the Extension children of a WTLS-typed element and converts them between objects and XML.
 * The children live in one shared list, created on first use, which the getter, all three
 * serialize methods and the inner Unmarshaller read or fill. The serializer is driven in three
 * passes: namespace URIs, then attributes, then body, with each pass walking the list the same
 * way. The inner Unmarshaller is a small state machine fed by parse events. It adds a child object
 * for each Extension element it sees and hands control back to the parent handler when something
 * else arrives.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.WTLSType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements WTLSType.
 */
public class WTLSTypeImpl implements com.sun.identity.liberty.ws.common.jaxb.ac.WTLSType,
        JAXBObject,
        UnmarshallableObject,
        XMLSerializable,
        ValidatableObject{

    /**
     * Stays null until _getExtension runs; each serialize method treats null as a length of 0, so
     * an untouched instance writes nothing.
     */
    protected ListImpl _Extension;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance; createRawValidator fills it on its first call and reuses it
     * afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return WTLSType.class;
    }

    /**
     * Creates the list lazily, so getExtension and the Unmarshaller always work on the same object
     * once it exists.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList<>());
        }
        return _Extension;
    }

    /**
     * Returns the backing list itself, so items added here are exactly what serializeBody later
     * writes.
     */
    public List getExtension() {
        return _getExtension();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Items that are Element instances carry their own tag and are written whole; other items
        // get an Extension wrapper. For example, with [ElementImpl, TypeImpl], the first item is
        // written directly and idx becomes 1, the second is wrapped and idx becomes 2, and the
        // loop stops at len 2.
        int idx = 0;
        int len = ((_Extension == null)?0 :_Extension.size());
        OUT:
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
                continue OUT;
            }
            // The wrapper follows the serializer's order: start tag, the child's namespace
            // declarations, endNamespaceDecls, the child's attributes, endAttributes, its body,
            // and then endElement. The copies idx1 and idx2 let only the final childAsBody advance
            // idx, so each wrapped item moves the loop by exactly one.
            context.startElement("urn:liberty:ac:2003-08", "Extension");
            int idx1 = idx;
            context.childAsURIs(((JAXBObject) _Extension.get(idx1++)), "Extension");
            context.endNamespaceDecls();
            int idx2 = idx;
            context.childAsAttributes(((JAXBObject) _Extension.get(idx2++)), "Extension");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only Element items add attributes at this level; a wrapped item's attributes were
        // already written inside its own wrapper in serializeBody, so here they are just skipped.
        int idx = 0;
        int len = ((_Extension == null)?0 :_Extension.size());
        OUT:
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx++)), "Extension");
                continue OUT;
            }
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Mirrors serializeAttributes: namespace URIs are collected only from Element items, and
        // wrapped items declare theirs inside their wrapper.
        int idx = 0;
        int len = ((_Extension == null)?0 :_Extension.size());
        OUT:
        while (idx != len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx++)), "Extension");
                continue OUT;
            }
            idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return WTLSType.class;
    }

    /**
     * The grammar is built once, but each call returns a new declaration object around it.
     */
    public org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the start, 1 means an Extension wrapper is open with its attributes pushed, 2
     * means the wrapper's content has been read and its end tag is awaited, and 3 means more
     * Extension elements may follow before control returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a chosen state instead of the one set by the other constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Gives the enclosing instance, so spawned children and list additions belong to that
         * object.
         */
        public Object owner() {
            return WTLSTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // The == tests compare references, so a match needs the caller to pass the
                        // same String instances as these literals.
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        // Any other element moves state 0 to 3 and loops, so that state 3 decides
                        // whether to give the event to the parent.
                        state = 3;
                        continue;
                    case  1 :
                        if ((("" != ___uri)&&("" != ___uri))) {
                            // Content inside an open wrapper becomes an ExtensionTypeImpl child,
                            // and the handler then waits in state 2 for the wrapper's end tag.
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionTypeImpl.class), 2, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Breaking out sends the event to super.enterElement, which deals with
                        // events this state does not expect.
                        break;
                    case  3 :
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        // Anything other than an Extension element ends this type's content, and
                        // the same event is replayed to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // An element with no Extension children ends here. For example, for an
                        // empty WTLS element, state goes from 0 to 3, and the next pass calls
                        // revertToParentFromLeaveElement.
                        state = 3;
                        continue;
                    case  2 :
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            // Pops the attributes pushed when the wrapper opened in state 0 or 3,
                            // keeping the context stack balanced, and then returns to 3 so more
                            // Extension elements can follow.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // This type has no attributes of its own, so after settling into state 3
                        // every attribute event goes to the parent.
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            // This type takes no text, so the text goes to the parent, and a
                            // RuntimeException raised while doing so is passed to
                            // handleUnexpectedTextException.
                            state = 3;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException _x) {
                handleUnexpectedTextException(value, _x);
            }
        }

    }

}
