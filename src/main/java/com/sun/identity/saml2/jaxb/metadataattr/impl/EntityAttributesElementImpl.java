/*
 * Binds the SAML metadata EntityAttributes element to a JAXB object by adding an element wrapper
 * around the content that EntityAttributesTypeImpl handles. Serialization writes the start tag and
 * has the superclass write the namespaces, attributes and body before the end tag. Unmarshalling
 * runs through the inner Unmarshaller, an integer state machine driven by SAX-style events. It
 * consumes the start tag, hands an Attribute or Assertion child to the type's own unmarshaller,
 * consumes the end tag, and then gives control back to the parent handler. Validation builds a
 * grammar on first use and shares it across instances through a static field.
 */
package com.sun.identity.saml2.jaxb.metadataattr.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.metadataattr.EntityAttributesElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <code>EntityAttributesElement</code> that is responsible
 * for unmarshalling calls.
 */
public class EntityAttributesElementImpl
    extends EntityAttributesTypeImpl
    implements EntityAttributesElement, RIElement, JAXBObject, UnmarshallableObject,
    XMLSerializable, ValidatableObject
{
    public static final Class version = JAXBVersion.class;
    /**
     * Set on the first createRawValidator call and reused on later calls, so it is shared by every
     * instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EntityAttributesElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:metadata:attribute";
    }

    public String ____jaxb_ri____getLocalName() {
        return "EntityAttributes";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityAttributesElementImpl.Unmarshaller(context);
    }

    /**
     * The order is fixed by the serializer. Namespace declarations must come before
     * endNamespaceDecls, attributes before endAttributes, and child content only after both.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:metadata:attribute", "EntityAttributes");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that this element's attributes are written only by the explicit super call
     * inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Left empty for the same reason: namespace URIs are emitted only by the super call in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The first call deserializes the grammar and caches it. Each call still wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the start tag. State 1 is inside the element and waits for a child. State
     * 2 follows the child and waits for the end tag. State 3 means the element is complete, so any
     * further event is passed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway through, for example at state 1 when the start tag was
         * already consumed elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EntityAttributesElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int tmp;
            tmp = com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state;
            if (tmp!= 0) {
                if (tmp == 1) {
                    // The == comparison tests identity, not content, so it matches only when the
                    // parser passes the same string instances as these literals.
                    if (("Attribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                        // The type's unmarshaller parses the child element. When it returns, this
                        // handler continues in state 2.
                        spawnHandlerFromEnterElement((((EntityAttributesTypeImpl) EntityAttributesElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Assertion" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                        spawnHandlerFromEnterElement((((EntityAttributesTypeImpl) EntityAttributesElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                } else {
                    if (tmp == 3) {
                        // In state 3 this element is already closed, so a following start tag
                        // belongs to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
            } else {
                if (("EntityAttributes" == ___local)&&("urn:oasis:names:tc:SAML:metadata:attribute" == ___uri)) {
                    // The attributes stay on the context until the matching popAttributes call in
                    // leaveElement.
                    context.pushAttributes(__atts, false);
                    com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state = 1;
                    return ;
                }
            }
            // Any event that the current state does not match falls through to the base-class
            // handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int tmp;
            tmp = com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state;
            if (tmp!= 2) {
                if (tmp == 3) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
            } else {
                // The end tag is accepted only in state 2, after a child has been parsed. In state
                // 1 it falls through to super.
                if (("EntityAttributes" == ___local)&&("urn:oasis:names:tc:SAML:metadata:attribute" == ___uri)) {
                    context.popAttributes();
                    com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state = 3;
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int tmp;
            tmp = com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state;
            if (tmp == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int tmp;
            tmp = com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state;
            if (tmp == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 0 to 2 is dropped without action. A RuntimeException raised while
            // reverting is routed to handleUnexpectedTextException.
            try {
                int tmp;
                tmp = com.sun.identity.saml2.jaxb.metadataattr.impl.EntityAttributesElementImpl.Unmarshaller.this.state;
                if (tmp == 3) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
