/*
 * Holds the list of Extension children for a resume-session element, writes them out as XML and
 * reads them back in. Serialization runs through an XMLSerializer in three passes: namespace URIs,
 * then attributes, then body. Unmarshalling is done by the nested Unmarshaller, a state machine
 * that adds each parsed Extension child to the list as it is read. Both directions share the
 * _Extension list, which _getExtension creates on first use so that an object with no extensions
 * never allocates it.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.ResumeSessionType;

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
 * Each item in the extension list is either an Element, which writes its own start and end tags,
 * or a plain object that this class wraps in an Extension tag; serialization checks every item to
 * pick one of these two paths.
 */
public class ResumeSessionTypeImpl implements ResumeSessionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until the first call to _getExtension; the serialize methods read it directly and
     * treat null the same as an empty list.
     */
    protected ListImpl _Extension;
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Shared by all instances and filled on the first createRawValidator call; there is no
     * locking, so two threads may each deserialize it once.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ResumeSessionType.class);
    }

    /**
     * Returns the live list rather than a copy, so callers add or remove extensions by changing
     * this list.
     */
    public List getExtension() {
        return this._getExtension();
    }

    public ResumeSessionTypeImpl() {
        super();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResumeSessionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each extension in list order. Element items are emitted as they are, and other items
     * get an Extension wrapper. With a list of two items where only the first is an Element, the
     * output is the first item's own markup followed by an Extension element holding the second
     * item.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_Extension = 0;
        // A null list counts as length zero, so nothing is written and the list is not created.
        int len_Extension = ((this._Extension == null)? 0 :this._Extension.size());
        if (len_Extension!= 0) {
            for (; idx_Extension!= len_Extension; idx_Extension = (idx_Extension + 1)) {
                if ((this._Extension.get(idx_Extension) instanceof Element)) {
                    context.childAsBody(((JAXBObject) this._Extension.get(idx_Extension)), "Extension");
                } else {
                    // The serializer needs namespace declarations closed before any attributes and
                    // attributes closed before content, so the steps for a wrapped item must keep
                    // this order.
                    context.startElement("urn:liberty:ac:2003-08", "Extension");
                    int idx = idx_Extension;
                    context.childAsURIs(((JAXBObject) this._Extension.get(idx)), "Extension");
                    context.endNamespaceDecls();
                    idx = idx_Extension;
                    context.childAsAttributes(((JAXBObject) this._Extension.get(idx)), "Extension");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) this._Extension.get(idx_Extension)), "Extension");
                    context.endElement();
                }
            }
        }
    }

    /**
     * Only Element items add attributes at this level. A wrapped item's attributes go onto its own
     * Extension tag inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_Extension = 0;
        int len_Extension = ((this._Extension == null)? 0 :this._Extension.size());
        if (len_Extension!= 0) {
            for (; idx_Extension!= len_Extension; idx_Extension = (idx_Extension + 1)) {
                if ((this._Extension.get(idx_Extension) instanceof Element)) {
                    context.childAsAttributes(((JAXBObject) this._Extension.get(idx_Extension)), "Extension");
                }
            }
        }
    }

    /**
     * Like serializeAttributes, this only delegates for Element items, because a wrapped item
     * declares its URIs inside its own Extension tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_Extension = 0;
        int len_Extension = ((this._Extension == null)? 0 :this._Extension.size());
        if (len_Extension!= 0) {
            for (; idx_Extension!= len_Extension; idx_Extension = (idx_Extension + 1)) {
                if ((this._Extension.get(idx_Extension) instanceof Element)) {
                    context.childAsURIs(((JAXBObject) this._Extension.get(idx_Extension)), "Extension");
                }
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (ResumeSessionType.class);
    }

    /**
     * Each call returns a new declaration, but all of them are built on the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Creates the list lazily on first access; getExtension and the unmarshaller both add items
     * through this method.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList() );
        }
        return _Extension;
    }

    /**
     * States: 0 is the start, 1 follows an Extension start tag whose attributes were pushed, 2
     * follows that element's parsed child, and 3 means zero or more extensions have been read. In
     * state 3 this object can finish.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Allows starting partway through the state machine instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ResumeSessionTypeImpl.this;
        }

        /**
         * Each matching Extension element is added to the list immediately, before its child
         * handler has finished filling it in.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            // The child handler parses the whole Extension element and then
                            // resumes this handler in state 3, so another extension can follow.
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other element means the extension list is empty, so the machine
                        // moves to state 3 and re-handles the same element there.
                        state = 3;
                        continue;
                    // Any element in a non-empty namespace becomes an ExtensionTypeImpl, which
                    // resumes this handler in state 2. An element with no namespace falls through
                    // to the base class.
                    case  1 :
                        if ("" != ___uri) {
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break ;
                    case  3 :
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any element other than Extension ends this object's content, so the
                        // event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        break ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Closing tags move the machine on. The end of an Extension opened in state 1 is matched
         * in state 2.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // An end tag before any extension means the list is empty, so the tag is
                    // retried as the end of content in state 3.
                    case  0 :
                        state = 3;
                        continue;
                    // Pops the attributes pushed when the Extension tag was entered in state 0 or
                    // 3, keeping the context's attribute stack balanced.
                    case  2 :
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break ;
                    // This is the parent's closing tag, so control goes back to the parent.
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        break ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attributes are not part of this object's content. They either end the empty-or-finished
         * extension list or go to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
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
                    default :
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text ends the content in states 0 and 3. In any other state it is dropped without error.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        default :
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while handling text is passed to the base class's
                // unexpected-text handler instead of being thrown out of this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
