/*
 * Maps the liberty ac AsymmetricKeyAgreementType to and from XML as a list of Extension children.
 * The list is created lazily and shared by the accessor, the serializer passes and the inner
 * Unmarshaller. On output, the XMLSerializer calls URIs, attributes and body in turn, and each
 * pass walks the same list. On input, a small state machine starts at state 0, adds each Extension
 * child it meets, and returns control to the parent at the first event it cannot use.
 * createRawValidator builds a validator from a grammar cached in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.AsymmetricKeyAgreementType;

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

public class AsymmetricKeyAgreementTypeImpl implements AsymmetricKeyAgreementType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Stays null until _getExtension first runs; the serialize methods treat null as an empty
     * list, so writing an untouched object never allocates it.
     */
    protected ListImpl _Extension;

    
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call, then reused.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.AsymmetricKeyAgreementType.class);
    }

    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the same list object the serializer and Unmarshaller use, so items added through it
     * are written on output.
     */
    public List getExtension() {
        return this._getExtension();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AsymmetricKeyAgreementTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Element items write themselves whole through childAsBody. Any other item is wrapped in
        // an Extension element in urn:liberty:ac:2003-08, using the call order start, URIs, end of
        // namespace declarations, attributes, end of attributes, body, end. The copies idx_1 and
        // idx_2 let the same item be read three times while only the last call moves idx. For
        // example, with [element, type]: the element is written and idx becomes 1, then the type
        // is wrapped and idx becomes 2, which equals len and ends the loop.
        int idx = 0;
        int len = ((_Extension == null)? 0 :_Extension.size());
        while (idx!= len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Extension.get(idx_1++)), "Extension");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _Extension.get(idx_2++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only Element items add attributes here. Non-Element items only move idx forward because
        // serializeBody writes their attributes inside their own wrapper.
        int idx = 0;
        int len = ((_Extension == null)? 0 :_Extension.size());
        while (idx!= len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Mirrors serializeAttributes: only Element items declare namespace URIs at this level,
        // and the rest are declared inside their wrappers.
        int idx = 0;
        int len = ((_Extension == null)? 0 :_Extension.size());
        while (idx!= len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.AsymmetricKeyAgreementType.class);
    }

    /**
     * The grammar is built at most once per class load, but each call returns a new
     * REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * In the states, 0 is the start, 1 means zero or more Extension children have been read, 2
     * means inside a wrapper Extension whose attributes were pushed, and 3 means the wrapped child
     * content has finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of starting at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return (AsymmetricKeyAgreementTypeImpl.this);
        }

        /**
         * The comparisons use ==, so they match only when the context passes the same String
         * instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    // State 0 accepts nothing itself. It moves to 1 and uses continue out to run
                    // the same event again there.
                    case  0 :
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            // The child ExtensionElementImpl takes over the event, and the 1 tells
                            // it to come back to state 1 when its element closes.
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class),1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        state = 1;
                        continue out;
                    case  1 :
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class),1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return ;
                        }
                        // Any other element means the Extension list has ended, so the event is
                        // handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  2 :
                        if (("" != ___uri)&&("" != ___uri)) {
                            // Inside a wrapper, the child element is read as an ExtensionTypeImpl
                            // that resumes this handler at state 3.
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionTypeImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                break;
            }
            // An event no state accepted reaches the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * In state 1 a closing tag belongs to the enclosing element, so it is returned to the
         * parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue out;
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // Closing the wrapper Extension pops the attributes pushed on entry to
                        // state 2, keeping the context's attribute stack balanced, and goes back
                        // to state 1 for further children.
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This type has no attributes of its own. Any attribute is passed to the parent after the
         * same move from state 0 to state 1.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue out;
                    case  1 :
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
            out:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue out;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 0 or 1 goes to the parent, and text in other states is dropped by the
         * final return. A RuntimeException raised along the way is routed to
         * handleUnexpectedTextException instead of escaping.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                out:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue out;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
