/*
 * Binds the SAML 1.0 protocol AuthorizationDecisionQuery element to its type implementation by
 * wrapping the content the superclass reads and writes in the element's own start and end tags.
 * Serialization runs through serializeBody, which writes the tag and calls the superclass for
 * URIs, attributes and body in the order the serializer expects. Unmarshalling runs the inner
 * Unmarshaller as a state machine. State 0 waits for the start tag, and state 1 hands the Resource
 * attribute to the type's own unmarshaller, which resumes this one in state 2. State 2 waits for
 * the end tag, and state 3 returns every later event to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.protocol.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AuthorizationDecisionQueryElementImpl extends AuthorizationDecisionQueryTypeImpl
          implements com.sun.identity.liberty.ws.common.jaxb.protocol.AuthorizationDecisionQueryElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {return com.sun.identity.liberty.ws.common.jaxb.protocol.AuthorizationDecisionQueryElement.class;
    }

    /**
     * Together with the local name below, this gives the qualified name of the element this object
     * stands for.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:1.0:protocol";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AuthorizationDecisionQuery";
    }

    /**
     * Each call returns a fresh handler whose owner is this instance, so the parse fills this
     * object rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthorizationDecisionQueryElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        context.startElement("urn:oasis:names:tc:SAML:1.0:protocol", "AuthorizationDecisionQuery");
        // The type's namespace URIs must be written before endNamespaceDecls closes that phase,
        // and its attributes before endAttributes, so that the content from super.serializeBody
        // lands inside the start tag's element.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Writes nothing, so the type's attributes and namespace URIs appear only inside serializeBody
     * on this element's own start tag, never on a container's tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return com.sun.identity.liberty.ws.common.jaxb.protocol.AuthorizationDecisionQueryElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static field below, so all
        // instances share it, while each call still wraps it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
        {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine in a chosen state instead of the one the superclass
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing element object is the one the parsed values are stored into.
            return AuthorizationDecisionQueryElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // The names are compared by reference, so this matches only when the
                        // parser hands over the same string instances as these literals. The start
                        // tag's attributes are pushed so that state 1 can look up Resource among
                        // them.
                        if (("AuthorizationDecisionQuery" == ___local)&&("urn:oasis:names:tc:SAML:1.0:protocol" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // While the pushed attributes still hold Resource, it is consumed first
                        // and the same event is then replayed on whatever handler the context now
                        // has as current. This way the attribute is read before any child content.
                        attIdx = context.getAttribute("", "Resource");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // State 3 means the end tag has been seen, so any further event belongs to the
                    // parent and is handed back there.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached when no case returned; the superclass decides what happens to an event
                // that is unexpected in the current state.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Resource");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        }
                        break;
                    case  2 :
                        // The spawned type handler resumes here in state 2, so only the matching
                        // end tag closes this element and pops the attributes pushed in state 0.
                        if (("AuthorizationDecisionQuery" == __local)&&("urn:oasis:names:tc:SAML:1.0:protocol" == __uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(__uri, __local, __qname);
                        return ;
                }
                super.leaveElement(__uri, __local, __qname);
                break;
            }
        }

        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException {
            switch (state) {
                case  1 :
                    if (("Resource" == __local)&&("" == __uri)) {
                        // The type's own unmarshaller reads the Resource attribute, and 2 is
                        // passed as the state this handler resumes in once that unmarshaller
                        // finishes.
                        spawnHandlerFromEnterAttribute((((AuthorizationDecisionQueryTypeImpl) AuthorizationDecisionQueryElementImpl.this).new Unmarshaller(context)), 2, __uri, __local, __qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return ;
            }
            super.enterAttribute(__uri, __local, __qname);
        }

        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "Resource");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(__uri, __local, __qname);
                        return ;
                }
                super.leaveAttribute(__uri, __local, __qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException {
            int attIdx;
            // Text arriving in state 0 or 2 leaves the loop and is dropped without reaching the
            // superclass. A RuntimeException raised while handling text is passed to
            // handleUnexpectedTextException.
            try {
                outer: while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "Resource");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
