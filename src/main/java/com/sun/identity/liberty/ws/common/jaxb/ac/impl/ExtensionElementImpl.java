/*
 * Binds the Extension element of the urn:liberty:ac:2003-08 namespace by reusing ExtensionTypeImpl
 * for its wildcard content and adding only the enclosing start and end tags. Writing goes through
 * serializeBody, which opens the element and then calls the superclass methods for namespace
 * declarations, attributes and children, in that order. Reading goes through the inner
 * Unmarshaller, a state machine with four states. It accepts the opening tag, hands the children
 * to the superclass's Unmarshaller, accepts the closing tag, and then returns any further event to
 * its parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.ExtensionElement;

import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * JAXB implementation of the unqualified "Extension" element.
 */
public class ExtensionElementImpl extends ExtensionTypeImpl implements ExtensionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (JAXBVersion.class);
    private static org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionElement.class;
    }

    /**
     * This and the next method give the namespace and local name that serializeBody writes and
     * that enterElement and leaveElement match against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Extension";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExtensionElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls follow the serializer's sequence: start tag, namespace declarations,
        // endNamespaceDecls, attributes, endAttributes, children, end tag. super is named
        // explicitly because this class's own serializeURIs and serializeAttributes are empty, so
        // this is the only place the content type's namespaces and attributes are written.
        context.startElement("urn:liberty:ac:2003-08", "Extension");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Writes nothing; the attributes of this element are emitted by super.serializeAttributes
     * inside serializeBody, between its start tag and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ExtensionElement.class);
    }

    /**
     * The grammar is deserialized on the first call and kept in a static field, so every later
     * validator, across all instances, wraps the same grammar object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening Extension tag, 1 is inside it before content, 2 is after the
     * content handler returned, and 3 means the element is complete and every event goes back to
     * the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler in a later state instead of at 0, by overriding the
         * state set by the main constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The names are compared with == against string literals, so a match needs the
                    // very same String instances as these constants. The pushed attributes stay on
                    // the context until popAttributes runs at the closing tag in state 2.
                    if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("" != ___uri)&&("" != ___uri))) {
                        // The first child element is given to an ExtensionTypeImpl.Unmarshaller
                        // bound to this same object, so wildcard children land in the inherited
                        // list. This handler resumes in state 2, where leaveElement expects the
                        // closing Extension tag.
                        spawnHandlerFromEnterElement(((ExtensionTypeImpl) ExtensionElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    break;
                // Once the element is complete, a following sibling or other start tag is passed
                // to the parent through revertToParentFromEnterElement.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Only the matching closing tag moves the machine to 3; popping here balances
                    // the push made at the opening tag.
                    if ((("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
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
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 0 to 2 falls through the switch and is dropped without calling super.
            // A RuntimeException raised while reverting goes to handleUnexpectedTextException
            // instead of propagating.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
