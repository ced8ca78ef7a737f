/*
 * Binds the XML Encryption ReferenceList element, wrapping the content model inherited from
 * ReferenceListTypeImpl with the element's own start and end tags. On output, serializeBody writes
 * the tag and delegates namespaces, attributes and children to the superclass. On input, the inner
 * Unmarshaller state machine consumes the ReferenceList start tag. It hands the first
 * DataReference or KeyReference child to the type's unmarshaller, then consumes the closing tag
 * and returns later events to the parent handler. createRawValidator lazily builds a grammar once
 * and caches it in a static field shared by all instances.
 */
package com.sun.identity.saml2.jaxb.xmlenc.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.xmlenc.ReferenceListElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReferenceListElementImpl extends ReferenceListTypeImpl implements ReferenceListElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = JAXBVersion.class;

    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ReferenceListElement.class;
    }

    /**
     * Together with the local name below, this gives the fixed qualified name that RIElement
     * reports for this element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2001/04/xmlenc#";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ReferenceList";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled content is stored
     * into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReferenceListElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order matters to the serializer: namespace declarations must come before
        // endNamespaceDecls, and attributes must come before endAttributes. Only after both may
        // child content be written, which the superclass's serializeBody does.
        context.startElement("http://www.w3.org/2001/04/xmlenc#", "ReferenceList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the inherited attributes inside this element's own
     * start tag. Emitting them here as well would attach them to whatever element the caller is
     * currently writing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations are written by
     * serializeBody within this element's tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ReferenceListElement.class;
    }

    /**
     * The grammar is deserialized only on the first call and then reused. Every call still returns
     * a new REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 = before the element, 1 = inside it, 2 = children handled,
     * 3 = element closed (events go back to the parent handler).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ReferenceListElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int uriMatch;
            int localMatch;
            switch (state) {
                default:
                    break;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 0:
                    // Names are compared with == rather than equals. A match in state 0 pushes the
                    // element's attributes onto the context so the inherited type handler can read
                    // them.
                    localMatch = "ReferenceList" == ___local ?0 : -1;
                    if (localMatch == 0) {
                        uriMatch = "http://www.w3.org/2001/04/xmlenc#" == ___uri ?0 : -1;
                        if (uriMatch == 0) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                    }
                    break;
                case 1:
                    localMatch = "DataReference" == ___local ?0 : -1;
                    if (localMatch == 0) {
                        uriMatch = "http://www.w3.org/2001/04/xmlenc#" == ___uri ?0 : -1;
                        if (uriMatch == 0) {
                            // The type's unmarshaller receives this same start event and reads the
                            // child content; when it finishes, this handler resumes in state 2.
                            // For example, given <ReferenceList><DataReference/></ReferenceList>,
                            // the machine goes 0 to 1 on the outer tag, 1 to 2 after the children,
                            // and 2 to 3 on the closing tag.
                            spawnHandlerFromEnterElement((((ReferenceListTypeImpl) ReferenceListElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    localMatch = "KeyReference" == ___local ?0 : -1;
                    if (localMatch == 0) {
                        uriMatch = "http://www.w3.org/2001/04/xmlenc#" == ___uri ?0 : -1;
                        if (uriMatch == 0) {
                            spawnHandlerFromEnterElement((((ReferenceListTypeImpl) ReferenceListElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
            }
            // Reached for any event not matched above, such as an unexpected element in state 0 or
            // 1 or any element start in state 2.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int uriMatch;
            int localMatch;
            switch (state) {
                default:
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 2:
                    localMatch = "ReferenceList" == ___local ?0 : -1;
                    if (localMatch == 0) {
                        uriMatch = "http://www.w3.org/2001/04/xmlenc#" == ___uri ?0 : -1;
                        if (uriMatch == 0) {
                            // Balances the pushAttributes done on entry; state 3 then routes every
                            // further event back to the parent.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                default:
                    // Only state 3 forwards attributes to the parent. In every other state, the
                    // default handling receives them, since this element declares no attributes of
                    // its own.
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // In states 0 to 2 text is dropped without error. In state 3 it belongs to the
                // parent.
                switch (state) {
                    default:
                        break;
                    case 3:
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime failure while passing text on is reported through the context's
                // unexpected-text path rather than escaping as an unchecked exception.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
