/*
 * Holds a list of Extension entries and converts it between XML and objects. Serialization walks
 * the list in three separate passes, for namespace URIs, attributes and body content. Entries that
 * are Element objects are written as their own element. Other entries are wrapped in an Extension
 * element during the body pass and skipped in the other two passes. The nested Unmarshaller is a
 * state machine over parser events: it adds each Extension element in the urn:liberty:ac:2003-08
 * namespace to the list and hands every other event back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.PreviousSessionType;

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

public class PreviousSessionTypeImpl
    implements com.sun.identity.liberty.ws.common.jaxb.ac.PreviousSessionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list, created lazily. It stays null until _getExtension or getExtension is first
     * called, and the serialize methods treat null as an empty list.
     */
    protected ListImpl _Extension;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by all instances; filled on the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;

    public PreviousSessionTypeImpl() {
        super();
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PreviousSessionType.class);
    }

    /**
     * Creates the list on first use so that later callers and the unmarshaller all add to the same
     * instance.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    public List getExtension() {
        return _getExtension();
    }

    /**
     * Each call returns a new handler bound to this object, starting in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PreviousSessionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once, so the list must not change size while the loop runs.
        int len = ((_Extension == null)? 0 :_Extension.size());
        while (idx!= len) {
            Object o = _Extension.get(idx);
            // Element entries carry their own tag, so only their body is written here. For
            // example, the list [Element a, plain b] writes a's body, then an Extension element
            // enclosing b's URIs, attributes and body.
            if (o instanceof Element) {
                // Reads the same index again and advances idx, which is the only step that moves
                // the loop forward in this branch.
                o = _Extension.get(idx++);
                context.childAsBody(((JAXBObject) o), "Extension");
            } else {
                // entries that are not elements themselves are wrapped in an Extension element
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                context.childAsURIs(((JAXBObject) o), "Extension");
                // Namespace declarations must be closed before attributes are written, and
                // attributes must end before body content starts.
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) o), "Extension");
                context.endAttributes();
                o = _Extension.get(idx++);
                context.childAsBody(((JAXBObject) o), "Extension");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Extension == null)? 0 :_Extension.size());
        while (idx!= len) {
            Object o = _Extension.get(idx);
            // Non-Element entries write their attributes on their wrapper element during
            // serializeBody, so this pass skips them.
            if (o instanceof Element) {
                o = _Extension.get(idx++);
                context.childAsAttributes(((JAXBObject) o), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Extension == null)? 0 :_Extension.size());
        while (idx!= len) {
            Object o = _Extension.get(idx);
            // As in serializeAttributes, only Element entries contribute URIs here; wrapped
            // entries declare theirs inside serializeBody.
            if (o instanceof Element) {
                o = _Extension.get(idx++);
                context.childAsURIs(((JAXBObject) o), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (PreviousSessionType.class);
    }

    /**
     * Returns a new REDocumentDeclaration on each call, built over the cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the start, 3 is between or after Extension elements, 1 follows the start of a
     * wrapper Extension, and 2 follows that wrapper's content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Ties spawned children and parent reverts to the enclosing object.
         */
        public Object owner() {
            return PreviousSessionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The switch works on a local copy so that a case can move to another state and rerun
            // the switch for the same event without returning.
            int ___state = state;
            while (true) {
                switch (___state) {
                    case  0:
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            // The child is spawned with 3, the state this handler returns to
                            // between Extension elements, so several Extension siblings can follow
                            // one another.
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other event in state 0 means the list has ended and may be empty.
                        // Moving to state 3 lets the same event leave this object.
                        state = 3;
                        ___state = 3;
                        continue;
                    case  3:
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // An element that is not an Extension does not belong to this type. It is
                        // handed back to the parent handler unchanged.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1:
                        if (("" != ___uri && ("" != ___uri))) {
                            // Content inside a wrapper Extension becomes an ExtensionTypeImpl
                            // entry, and the handler moves to state 2 afterwards.
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                // Events that no case handles are passed to the base class handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = state;
            while (true) {
                switch (___state) {
                    case  0:
                        // An end tag in state 0 means the content was empty, so it is handled the
                        // same way as in state 3.
                        state = 3;
                        ___state = 3;
                        continue;
                    case  2:
                        // The closing tag of a wrapper Extension pops the attributes pushed when
                        // it opened, keeping the context's attribute stack balanced.
                        if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        // The end tag belongs to the parent element, so the parent handler takes
                        // it over.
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
            int ___state = state;
            while (true) {
                switch (___state) {
                    // This type has no attributes of its own, so any attribute ends the content
                    // and is passed on by way of state 3.
                    case  0:
                        state = 3;
                        ___state = 3;
                        continue;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = state;
            while (true) {
                switch (___state) {
                    case  0:
                        // Mirrors enterAttribute, so attribute start and end events leave through
                        // the same path.
                        state = 3;
                        ___state = 3;
                        continue;
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while handling text is passed to
            // handleUnexpectedTextException instead of escaping.
            try {
                int _st = state;
                while (true) {
                    switch (_st) {
                        case  3:
                            revertToParentFromText(value);
                            return ;
                        case  0:
                            state = 3;
                            _st = 3;
                            continue;
                        // Text in states 1 and 2 is dropped without any effect.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
