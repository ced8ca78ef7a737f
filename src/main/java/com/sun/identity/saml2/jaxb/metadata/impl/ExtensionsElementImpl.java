/*
 * Maps the SAML 2.0 metadata Extensions element by wrapping the inherited Extensions content in
 * the element's own start and end tags. Writing starts in serializeBody, which opens the element
 * and passes namespaces, attributes and children to the inherited serializers. Reading goes
 * through the inner Unmarshaller, a state machine with four steps: it matches the opening tag,
 * hands the children to the inherited type's unmarshaller, matches the closing tag, and then
 * returns control to its parent. createRawValidator builds a validation declaration from a grammar
 * that all instances share.
 */
package com.sun.identity.saml2.jaxb.metadata.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.metadata.ExtensionsElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionsElementImpl extends ExtensionsTypeImpl implements ExtensionsElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then shared by every instance of this class.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionsElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:2.0:metadata";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Extensions";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionsElementImpl.Unmarshaller(context);
    }

    /**
     * The inherited serializers run in a fixed order: namespace declarations, then attributes,
     * then content. Each phase is closed on the context before the next begins, and the element is
     * ended only after all children are written.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "Extensions");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return ExtensionsElement.class;
    }

    /**
     * Each call returns a new declaration, but the grammar it wraps is deserialized only while the
     * static cache is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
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
         * Runs the public constructor and then replaces its starting state, so the handler can
         * begin partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionsElementImpl.this;
        }

        /**
         * State 0 waits for the opening tag and state 1 expects the first child. State 2 is
         * reached once the type's unmarshaller hands back control, and state 3 means the element
         * is complete. Events that match no case go to the base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The attributes are pushed here and popped on the matching closing tag in
                    // leaveElement, so each push has one pop.
                    if ((("Extensions" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri))) {
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Only children whose namespace is non-empty and differs from the metadata
                    // namespace are accepted; any other child falls through to the base handler.
                    // When the spawned handler finishes, this handler resumes in state 2.
                    if ((("" != ___uri)&&("urn:oasis:names:tc:SAML:2.0:metadata" != ___uri))) {
                        // the element content is handled by the type's unmarshaller
                        spawnHandlerFromEnterElement((((ExtensionsTypeImpl) ExtensionsElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Reached after the type's unmarshaller reverts on this closing tag; any other
                    // tag in state 2 goes to the base handler.
                    if ((("Extensions" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // Once the element is closed, the event belongs to the enclosing content, so it is
                // replayed to the parent handler.
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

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
         * Text is forwarded to the parent only once the element is complete; in every other state
         * it is dropped. A RuntimeException raised while forwarding goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        break;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
