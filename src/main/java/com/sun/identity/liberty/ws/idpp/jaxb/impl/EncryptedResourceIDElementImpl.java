/*
 * Binds the EncryptedResourceID element in the urn:liberty:id-sis-pp:2003-08 namespace and reuses
 * EncryptedResourceIDTypeImpl for its content. Serialization wraps the inherited type's namespace
 * declarations, attributes and body in this element's start and end tags. Unmarshalling runs as a
 * four-state machine. State 0 waits for the element start, state 1 expects an xmlenc EncryptedData
 * child whose parsing goes to the type's own Unmarshaller, and state 2 waits for the element end.
 * State 3 hands each later event back to the parent handler. The validator grammar is deserialized
 * once and cached in a static field.
 */
package com.sun.identity.liberty.ws.idpp.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb.impl.EncryptedResourceIDTypeImpl;
import com.sun.identity.liberty.ws.idpp.jaxb.EncryptedResourceIDElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EncryptedResourceIDElementImpl
    extends EncryptedResourceIDTypeImpl
    implements EncryptedResourceIDElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final Class PRIMARY_INTERFACE_CLASS() {return EncryptedResourceIDElement.class; }

    public final static Class version = (JAXBVersion.class);

    /**
     * Together with the local name below, this gives the qualified element name that serializeBody
     * writes and the Unmarshaller matches on.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:id-sis-pp:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "EncryptedResourceID";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EncryptedResourceIDElementImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order. Namespace declarations must be closed with
     * endNamespaceDecls before attributes are written, and attributes must be closed with
     * endAttributes before any child content. So the inherited URIs, attributes and body are
     * written in that sequence inside the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:liberty:id-sis-pp:2003-08", "EncryptedResourceID");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the inherited attributes inside the element
     * it opens, and the element adds none of its own.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        
    }

    /**
     * Empty for the same reason: the inherited namespace URIs are written from within
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        
    }

    public Class getPrimaryInterface() {
        return (EncryptedResourceIDElement.class);
    }

    /**
     * The static grammar is deserialized on first use and kept; each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // lazily deserialized schema fragment used for validation
    private static Grammar schemaFragment;

    /**
     * Parses the wrapper element and hands its EncryptedData child to
     * EncryptedResourceIDTypeImpl's handler. The element's attributes are pushed onto the context
     * in state 0 and popped in state 2, so each push is matched by exactly one pop.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts at a given state instead of the default. For example, state 3 gives a handler
         * that only reverts to its parent.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return EncryptedResourceIDElementImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the context to pass the same String
         * instances as these literals. An event that matches nothing in its state falls through to
         * super.enterElement at the end.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("EncryptedResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                        // The child handler is built on this same object cast to
                        // EncryptedResourceIDTypeImpl, so the parsed content lands in the
                        // inherited fields. When that handler finishes, this one resumes in state
                        // 2.
                        spawnHandlerFromEnterElement(((EncryptedResourceIDTypeImpl) EncryptedResourceIDElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                        spawnHandlerFromEnterElement(((EncryptedResourceIDTypeImpl) EncryptedResourceIDElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Trace: the EncryptedResourceID start moves state 0 to 1, the EncryptedData child handled
         * by the spawned handler moves 1 to 2, and the EncryptedResourceID end pops the attributes
         * and moves 2 to 3. Any other element end in state 2, and any element end in states 0 or
         * 1, goes to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("EncryptedResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events go back to the parent only in state 3; in states 0 to 2 the base class
         * handles them.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text is forwarded to the parent only in state 3, after the element has closed. Text in
         * states 0 to 2 is ignored. A RuntimeException raised while forwarding is passed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                    default:
                        return ;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
