/*
 * Represents the SAML 2.0 metadata GivenName element as a JAXB object that holds a single string
 * value. Serialization writes that value as the element's text, with no attributes. Unmarshalling
 * runs the inner state machine on parse events and stores the element's text in the same field.
 * Validation builds a schema grammar the first time it is needed, keeps it in a static field
 * shared by all instances, and wraps it in a new declaration on each call.
 */
package com.sun.identity.saml2.jaxb.metadata.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.metadata.GivenNameElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <code>GivenNameElement</code>.
 */

public class GivenNameElementImpl implements GivenNameElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The element's text content. It stays null until the value constructor, setValue or the
     * unmarshaller sets it, and serializeBody writes it as the element body.
     */
    protected java.lang.String _Value;
    public static final java.lang.Class version = (JAXBVersion.class);
    /**
     * A static cache shared by every instance. It is filled on the first createRawValidator call
     * and reused after that.
     */
    private static Grammar schemaFragment;

    public GivenNameElementImpl() {
        super();
    }

    public GivenNameElementImpl(java.lang.String value) {
        super();
        this._Value = value;
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (GivenNameElement.class);
    }

    /**
     * This namespace and the local name below identify the element. serializeBody and the
     * unmarshaller use the same literals.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:2.0:metadata";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "GivenName";
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    /**
     * The returned handler is an inner-class instance tied to this object, so parsed text is
     * written into this object's _Value.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GivenNameElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The steps run in a fixed order: open the element, close its namespace declarations,
        // close its attributes, then write the text content, then close the element.
        context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "GivenName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (java.lang.Exception e) {
            // A conversion failure goes to the shared Util handler and is not thrown straight out
            // of this method.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because this element writes no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty because this element declares no namespace URIs of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (GivenNameElement.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call gets a new declaration object, but all of them share the one cached grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * It uses four states: 0 waits for the opening tag, 1 waits for text, 2 waits for the closing
     * tag, and 3 is done. For example, with <GivenName>x</GivenName>, entering goes from 0 to 1,
     * the text goes from 1 to 2 and stores "x", and leaving goes from 2 to 3.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine part-way through instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (GivenNameElementImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 : {
                    // Matches only the GivenName local name in the metadata namespace. The
                    // attributes pushed here stay on the context until leaveElement pops them.
                    if ( "GivenName" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri ) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                }
                case  3 : {
                    // In state 3 this element is finished, so the event is handed back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                default :
                    break;
            }
            // Any event that matches no case falls through to the base class's handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 : {
                    if ( "GivenName" == ___local && "urn:oasis:names:tc:SAML:2.0:metadata" == ___uri ) {
                        // Pops the attributes pushed in enterElement, which keeps the context's
                        // attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                }
                case  3 : {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                default :
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            // Only the finished state needs special handling here. In every other state the base
            // class deals with attributes.
            switch (state) {
                case  3 : {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                default :
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 : {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                default :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        // After the first text chunk the state becomes 2, so any later text before
                        // the closing tag hits the default branch and is ignored.
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    // Text that arrives in state 0 or 2 is dropped without any error.
                    default :
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime exception thrown while text is handled is reported through the base
                // class instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // The text is stored unchanged, because the field's type is String and no
                // conversion is needed.
                GivenNameElementImpl.this._Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
