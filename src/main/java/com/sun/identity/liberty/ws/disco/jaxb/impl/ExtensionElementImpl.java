/*
 * Maps the Extension element of the urn:liberty:disco:2003-08 namespace onto its content type by
 * adding the element's own name to ExtensionTypeImpl, whose list of foreign-namespace children
 * holds the content. Serializing opens the Extension tag, lets the base type write its namespaces,
 * attributes and children in that order, and then closes the tag. Unmarshalling runs the inner
 * Unmarshaller as a small state machine. It consumes the start tag, hands the first
 * foreign-namespace child to the base type's handler, consumes the end tag, and then gives any
 * later event back to the parent handler.
 */
package com.sun.identity.liberty.ws.disco.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb.ExtensionElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Shares the base type's _Any list; the element adds only its naming, its own unmarshaller and its
 * own cached validator grammar.
 */
public class ExtensionElementImpl
    extends com.sun.identity.liberty.ws.disco.jaxb.impl.ExtensionTypeImpl
    implements ExtensionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (com.sun.identity.liberty.ws.disco.jaxb.impl.JAXBVersion.class);
    /**
     * Grammar for this element's validator, built on first use by createRawValidator and then
     * reused by every instance; it is separate from the base type's field of the same name.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionElement.class;
    }

    /**
     * Namespace and local name reported through RIElement; serializeBody and the Unmarshaller
     * repeat the same literals, so a change must be made everywhere they appear.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:disco:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Extension";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionElementImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: namespace declarations must end before attributes, and
     * attributes before body content, so each super call sits before its matching end marker. The
     * base type writes one child per item of _Any, so an empty or absent list yields an empty
     * Extension element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        context.startElement("urn:liberty:disco:2003-08", "Extension");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so the element adds no attributes of its own; serializeBody calls the base
     * version directly rather than this override.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Empty for the same reason; namespace declarations come from super.serializeURIs inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return ExtensionElement.class;
    }

    /**
     * Deserializes the grammar once and caches it in the static field; each call wraps it in a
     * fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the Extension start tag, 1 waits for the first foreign-namespace child,
     * 2 means the base handler has returned and the end tag is awaited, and 3 means the element is
     * complete, so every further event goes back to the parent. Each handler makes a single pass
     * through its switch, and an event not matched there goes to the inherited handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler begin in a state other than 0; the field is assigned after the delegated
         * constructor, so the value given here wins.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference against literals, so a match needs the
                        // incoming strings to be the interned instances. The attributes pushed
                        // here are popped in leaveElement when the matching end tag arrives, which
                        // keeps the context's attribute stack balanced.
                        if (("Extension" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Only a child whose namespace is neither empty nor the disco namespace
                        // opens the body, and that child's start-tag event is passed to the
                        // spawned handler along with return state 2. Any other name falls through
                        // to the inherited handler.
                        if (("" != ___uri)&&("urn:liberty:disco:2003-08" != ___uri)) {
                            // the element body is handled by the base type's unmarshaller
                            spawnHandlerFromEnterElement((((ExtensionTypeImpl) ExtensionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        // Once the end tag is consumed, a following start tag belongs to the
                        // parent, so control is handed back together with the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    case  2 :
                        // The end tag is matched only in state 2, after the base handler has
                        // handed control back. For example, <Extension><x:a/></Extension> goes
                        // from 0 to 1 on the start tag, through the base handler for x:a, back
                        // here in state 2, and then to 3.
                        if (("Extension" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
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
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    // In state 3 the attribute event belongs to the parent; in every other state
                    // it goes to the inherited handler.
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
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
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 0 to 2 is dropped without calling the inherited handler. In state 3 it
         * goes to the parent, and any RuntimeException raised there is handed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {

            try {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
