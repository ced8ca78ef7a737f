/*
 * Binds the XML-signature X509Data element by wrapping the X509DataTypeImpl content model in the
 * element's own start and end tags. Serialization writes the wrapper around the inherited
 * namespaces, attributes and body. Unmarshalling uses a small state machine in the inner
 * Unmarshaller: it consumes the start tag, hands a recognised child to a base-type unmarshaller
 * that returns in state 2, pops attributes at the matching end tag, and then passes every later
 * event to its parent handler. One grammar, built on first use, is shared by all instances for
 * validation.
 */
package com.sun.identity.saml2.jaxb.xmlsig.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.xmlsig.X509DataElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class X509DataElementImpl
    extends X509DataTypeImpl
    implements X509DataElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Refers to the JAXBVersion class of this same package.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Null until the first createRawValidator call fills it; from then on it is shared by every
     * instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return X509DataElement.class;
    }

    /**
     * With the local name below, this gives the qualified name that serializeBody writes and the
     * unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "X509Data";
    }

    /**
     * The handler is an inner instance bound to this object, so whatever it unmarshals fills this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new X509DataElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order matters: namespace declarations must be closed before attributes, and
        // attributes before content. The superclass hooks are called explicitly because this class
        // overrides serializeURIs and serializeAttributes to do nothing.
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509Data");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes the inherited attributes inside this element's
     * own start tag, so a caller invoking this directly adds nothing more.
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
        return (X509DataElement.class);
    }

    /**
     * The grammar is deserialized only while the static field is null, then reused; each call
     * still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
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
         * Sets the state after the public constructor has run, so the given start state replaces
         * whatever that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing element object that this handler fills.
         */
        public Object owner() {
            return (X509DataElementImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                {
                    // State 0 expects only this element's own start tag and moves to state 1 once
                    // it sees it.
                    if ((___local == "X509Data")&&(___uri == "http://www.w3.org/2000/09/xmldsig#")) {
                        // The attributes stay pushed until the matching end tag pops them in state
                        // 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                }
                case  1 :
                {
                    if ((___local == "X509IssuerSerial")&&(___uri == "http://www.w3.org/2000/09/xmldsig#")) {
                        // Each recognised child goes to a base-type unmarshaller that works on the
                        // same object, with 2 as the state to resume in. For example, an
                        // X509Certificate child moves this handler from 1 through the base handler
                        // to 2.
                        spawnHandlerFromEnterElement((((X509DataTypeImpl) X509DataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "X509SKI")&&(___uri == "http://www.w3.org/2000/09/xmldsig#")) {
                        spawnHandlerFromEnterElement((((X509DataTypeImpl) X509DataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "X509SubjectName")&&(___uri == "http://www.w3.org/2000/09/xmldsig#")) {
                        spawnHandlerFromEnterElement((((X509DataTypeImpl) X509DataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "X509Certificate")&&(___uri == "http://www.w3.org/2000/09/xmldsig#")) {
                        spawnHandlerFromEnterElement((((X509DataTypeImpl) X509DataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___local == "X509CRL")&&(___uri == "http://www.w3.org/2000/09/xmldsig#")) {
                        spawnHandlerFromEnterElement((((X509DataTypeImpl) X509DataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // elements from any other namespace are accepted as well
                    if ((""!= ___uri)&&(___uri != "http://www.w3.org/2000/09/xmldsig#")) {
                        spawnHandlerFromEnterElement((((X509DataTypeImpl) X509DataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    // State 3 means this element is finished, so the event belongs to the
                    // enclosing handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            // Events that no case above matches fall through to the superclass implementation.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Worked out once before the switch: 0 when the end tag is this element's own
            // X509Data, -1 for any other tag.
            int action1 = (((___local == "X509Data")&&(___uri == "http://www.w3.org/2000/09/xmldsig#"))?0 :-1);
            switch (state) {
                case  2 :
                {
                    if (action1 == 0) {
                        // Balances the pushAttributes call made when the start tag was accepted in
                        // state 0.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                {
                    // After the element has ended, attribute events also go back to the parent
                    // handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 3 acts on text and hands it to the parent. A RuntimeException thrown while
         * doing so goes to handleUnexpectedTextException and does not propagate.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case  3 :
                    {
                        revertToParentFromText(value);
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
