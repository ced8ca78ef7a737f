/*
 * Binds the XML Signature PGPData element to objects: it writes the element around the content
 * inherited from PGPDataTypeImpl, builds a validator from a cached grammar, and reads SAX events
 * through a small state machine. The inner Unmarshaller starts in state 0 and moves to state 1 on
 * the PGPData start tag. It hands a PGPKeyID or PGPKeyPacket child to a PGPDataTypeImpl
 * unmarshaller, moves to state 3 on the matching end tag, and from then on returns events to the
 * parent handler. Serialization must run in a fixed order: namespace URIs, end of namespace
 * declarations, attributes, end of attributes, body, end element.
 */
package com.sun.identity.saml2.jaxb.xmlsig.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.xmlsig.PGPDataElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of {@link PGPDataElement}.
 */
public class PGPDataElementImpl extends PGPDataTypeImpl
    implements PGPDataElement, RIElement,
    JAXBObject,
    UnmarshallableObject,
    XMLSerializable,
    ValidatableObject
{

    /**
     * The JAXB version.
     */
    public final static java.lang.Class version = JAXBVersion.class;

    /**
     * Returns the <tt>Class</tt> object of the interface that this
     * class implements.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return PGPDataElement.class;
    }

    /**
     * Returns the valid namespace URI for this element.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    /**
     * Returns the valid local name for this element.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "PGPData";
    }

    /**
     * Returns a fresh unmarshaller for this element.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PGPDataElementImpl.Unmarshaller(context);
    }

    /**
     * Fast-path "eager" serializer.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // This class's own serializeURIs and serializeAttributes overrides are empty, so the super
        // calls below emit the inherited type's namespaces and attributes inside this start tag.
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "PGPData");
        // The order matters: all namespace declarations must be written before endNamespaceDecls,
        // all attributes before endAttributes, and child content only after both.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Fast-path "eager" serializer.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Fast-path "eager" serializer.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the <tt>Class</tt> object of the interface that this
     * class implements.
     */
    public java.lang.Class getPrimaryInterface() {
        return PGPDataElement.class;
    }

    /**
     * Creates a per-document validator that validates by using this grammar as the schema.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static field, so later
        // calls reuse it; each call still returns a new REDocumentDeclaration wrapping that shared
        // grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(//NOSONAR
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Schema fragments for the content-model of this element.
     */
    private static Grammar schemaFragment;//NOSONAR

    /**
     * Unmarshaller implementation.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");//NOSONAR
        }

        /**
         * Sets the starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Replaces the state set by the one-argument constructor, so a handler can begin
            // partway through the PGPData state machine instead of at its start.
            state = startState;
        }

        public java.lang.Object owner() {
            // Values read by this handler belong to the enclosing PGPDataElementImpl instance.
            return PGPDataElementImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // Holds the action chosen for this event, with -1 meaning no transition matched; the
            // labelled do/while(false) lets each case leave the matching step early. For example,
            // a PGPKeyPacket start tag in state 1 sets it to 2.
            int action0_before = -1;
            outer: do {
                switch (state) {
                    case  0 :
                        // In state 0 only a PGPData start tag in the xmldsig namespace is
                        // accepted; any other tag leaves the action at -1 and reaches the base
                        // handler.
                        if (("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0_before = 1;
                            break outer;
                        }
                        break;
                    case  1 :
                        // In state 1 a PGPKeyID or a PGPKeyPacket child leads to the same action,
                        // handing that child to the type unmarshaller.
                        if (("PGPKeyID" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0_before = 2;
                            break outer;
                        }
                        if (("PGPKeyPacket" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action0_before = 2;
                            break outer;
                        }
                        break;
                    case  3 :
                        // State 3 means the element has closed, so any further start tag belongs
                        // to the parent, whatever its name.
                        action0_before = 3;
                        break outer;
                }
                break;
            } while (false);
            switch (action0_before) {
                case  1 :
                    // The element's attributes are pushed onto the context, where they stay until
                    // popAttributes on the closing tag; state 1 then waits for a key child.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  2 :
                    // The child is read by a PGPDataTypeImpl unmarshaller bound to this same
                    // object, with 2 passed as the state this handler holds afterwards, where it
                    // expects the PGPData end tag.
                    spawnHandlerFromEnterElement(((PGPDataTypeImpl) PGPDataElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    break;
                default:
                    // A start tag that matches no transition, such as a key child in state 0, goes
                    // to the base class handler.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action1_before = -1;
            outer: do {
                switch (state) {
                    case  2 :
                        // Only in state 2, after a key child, does the PGPData end tag close the
                        // element; an end tag in state 1 falls to the base handler.
                        if (("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action1_before = 2;
                            break outer;
                        }
                        break;
                    case  3 :
                        action1_before = 3;
                        break outer;
                }
                break;
            } while (false);
            switch (action1_before) {
                case  2 :
                    // Removes the attributes pushed on the start tag, keeping the context's pushes
                    // and pops balanced, before state 3 marks the element complete.
                    context.popAttributes();
                    state = 3;
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
                default:
                    // End tags not matched above, in any state other than 3, are passed to the
                    // base handler.
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            // Attribute events get their own handling only once the element is complete; in every
            // other state the base handler deals with them.
            switch (this.state) {
                case  3 : {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                }
                default: {
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 : {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                }
                default: {
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            // Text in any state other than 3 matches no case and is dropped. A RuntimeException
            // raised here is passed, with the text, to handleUnexpectedTextException.
            try {
                int action2_before = -1;
                outer: do {
                    switch (this.state) {
                        case  3 :
                            action2_before = 3;
                            break outer;
                    }
                    break;
                } while (false);
                switch (action2_before) {
                    case  3 :
                        // Text after the PGPData end tag is returned to the parent handler along
                        // with control.
                        revertToParentFromText(value);
                        break;
                    default:
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
