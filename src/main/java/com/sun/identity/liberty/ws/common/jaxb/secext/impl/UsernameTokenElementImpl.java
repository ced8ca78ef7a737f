/*
 * Binds the UsernameToken element of the secext namespace to an object, in the JAXB
 * reference-implementation style. The inner Unmarshaller is a state machine driven by SAX-like
 * events. State 0 waits for the UsernameToken start tag. State 1 hands the Id attribute or the
 * Username child to the superclass type's unmarshaller, which returns control in state 2. State 2
 * expects the closing tag and moves to 3, and state 3 passes later events back to the parent
 * handler. Serialization wraps the superclass's URIs, attributes and body in the UsernameToken
 * tags, and validation uses a grammar built once and cached in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.secext.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.secext.UsernameTokenElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds the element name and namespace to the content model inherited from UsernameTokenTypeImpl.
 */
public class UsernameTokenElementImpl
    extends com.sun.identity.liberty.ws.common.jaxb.secext.impl.UsernameTokenTypeImpl
    implements UsernameTokenElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;

    /**
     * Tracks its position in the int field state, which each event method switches on; an event
     * that matches no case falls through to the base class's handling.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of the one the base constructor
         * sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Decoded values are stored on the enclosing element instance.
         */
        public Object owner() {
            return UsernameTokenElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            elementBlock: {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals, not just equal text.
                        if (("UsernameToken" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/secext" == ___uri)) {
                            // Pushes the start tag's attributes so that state 1 can look up Id;
                            // the matching popAttributes happens when the closing tag arrives in
                            // state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // An Id attribute that is still pending is consumed before any child
                        // element, and the event is then passed to whatever handler the context
                        // now reports as current.
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break elementBlock;
                        }
                        if (("Username" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/secext" == ___uri)) {
                            // Content parsing is delegated to the superclass's Unmarshaller; 2 is
                            // the state this handler resumes in when that handler finishes.
                            spawnHandlerFromEnterElement(((UsernameTokenTypeImpl) UsernameTokenElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                // Events that no state accepts, such as a different start tag in state 0, go to
                // the base implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            elementBlock: {
                switch (state) {
                    case  3 :
                        // In state 3 the element is complete, so the closing tag of an enclosing
                        // element belongs to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break elementBlock;
                        }
                        break;
                    case  2 :
                        // A closing tag with any other name in state 2 is not treated as the end
                        // of this element.
                        if (("UsernameToken" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/secext" == ___uri)) {
                            context.popAttributes();
                            // After this, every event goes through the state 3 branches that
                            // return to the parent.
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                        // The Id attribute is also parsed by the superclass's Unmarshaller, and
                        // this handler resumes in state 2 when it is done.
                        spawnHandlerFromEnterAttribute(((UsernameTokenTypeImpl) UsernameTokenElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attributeBlock: {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break attributeBlock;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1, text is forwarded only when an Id attribute is pending; otherwise it is
         * dropped, and in other states nothing is done with it.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                        }
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from conversion is passed to the base class's handler rather
                // than propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.identity.liberty.ws.common.jaxb.secext.UsernameTokenElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://schemas.xmlsoap.org/ws/2003/06/secext";
    }

    public String ____jaxb_ri____getLocalName() {
        return "UsernameToken";
    }

    /**
     * Each call returns a new handler that starts in the initial state and writes into this
     * instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new UsernameTokenElementImpl.Unmarshaller(context);
    }

    /**
     * The calls must stay in this order: namespace declarations before endNamespaceDecls,
     * attributes before endAttributes, then content, and finally endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://schemas.xmlsoap.org/ws/2003/06/secext", "UsernameToken");
        // The superclass versions are called directly because this class's own serializeURIs and
        // serializeAttributes are empty.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because the element's attributes are written inside serializeBody, between the start
     * tag and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return com.sun.identity.liberty.ws.common.jaxb.secext.UsernameTokenElement.class;
    }

    /**
     * The grammar is deserialized on the first call only, but every call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

     /**
      * Static, so the deserialized grammar is shared by all instances after the first
      * createRawValidator call.
      */
     private static Grammar schemaFragment;
}
