/*
 * Binds the XML-DSig DSAKeyValue element to its DSAKeyValueTypeImpl content, adding the element
 * wrapper for both directions of conversion. Serialization opens the DSAKeyValue tag and lets the
 * superclass write the type's namespaces, attributes and body inside it. Unmarshalling runs a
 * small state machine: it enters on the DSAKeyValue start tag, hands the first P, G or Y child to
 * the type's own unmarshaller, and finishes on the matching end tag. After that it passes every
 * event back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.DSAKeyValueElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DSAKeyValueElementImpl extends DSAKeyValueTypeImpl implements DSAKeyValueElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (JAXBVersion.class);
    /**
     * Cached grammar shared by all instances; createRawValidator builds it once and reuses it on
     * later calls.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DSAKeyValueElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "DSAKeyValue";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DSAKeyValueElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order is fixed: namespace declarations must close before attributes, and attributes
        // before any child content, so the super calls sit between the matching end markers.
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "DSAKeyValue");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a parent serializing this object adds no attributes to its own tag; the
     * type's attributes are written only through super inside serializeBody.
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
        return DSAKeyValueElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized only when the field is still null, then kept for every later validator.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start at a given state instead of 0, for example resuming right after the
         * opening tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DSAKeyValueElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // States: 0 waits for the DSAKeyValue start tag, 1 waits for its first child, 2 waits
            // for the closing tag, 3 means the element is done. The == tests compare references,
            // so a match needs interned name strings from the context.
            int state = this.state;
            if (state!= 3) {
                if ((state == 1)&&("P" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    // Child content is parsed by a fresh type unmarshaller; once it returns, this
                    // handler resumes in state 2.
                    spawnHandlerFromEnterElement((((DSAKeyValueTypeImpl) DSAKeyValueElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((state == 1)&&("G" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement((((DSAKeyValueTypeImpl) DSAKeyValueElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((state == 1)&&("Y" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    spawnHandlerFromEnterElement((((DSAKeyValueTypeImpl) DSAKeyValueElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)&&(state == 0)) {
                    // The element's attributes are pushed here and popped on the matching end tag
                    // in leaveElement, keeping the context's attribute stack balanced.
                    context.pushAttributes(__atts, false);
                    this.state = 1;
                    return ;
                }
            } else {
                // In state 3 this element is complete, so a following sibling belongs to the
                // parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Reached when no rule matched, such as a child other than P, G or Y in state 1 or any
            // start tag in state 2.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                // Only state 2 accepts the closing tag, so a DSAKeyValue with no recognised child
                // does not close here but falls through to super.
                if ((state == 2)&&("DSAKeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    context.popAttributes();
                    this.state = 3;
                    return ;
                }
            } else {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                // This handler has no attribute rules of its own, so attribute events before
                // completion go straight to the base class.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void handleText(String value)
            throws SAXException
        {
            final String value_ = value;
            try {
                int state = this.state;
                // Text in states 0 to 2 is dropped without error; only once the element is
                // complete is it forwarded to the parent.
                if (state!= 3) {
                    return ;
                }
                revertToParentFromText(value);
                return ;
            } catch (RuntimeException e) {
                // The saved copy passes the original text along with the runtime failure for
                // reporting.
                handleUnexpectedTextException(value_, e);
            }
        }

    }

}
