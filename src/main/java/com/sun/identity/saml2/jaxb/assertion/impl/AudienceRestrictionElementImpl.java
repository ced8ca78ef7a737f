/*
 * Binds the SAML 2.0 assertion AudienceRestriction element. It reuses the content model of
 * AudienceRestrictionTypeImpl and adds the element's own start and end tags. Serialization wraps
 * the superclass's namespaces, attributes and body in that tag. Validation builds a checker from a
 * static grammar that is loaded lazily. Unmarshalling runs a small state machine in the inner
 * Unmarshaller: state 0 waits for the opening tag, state 1 hands the content to a type-level
 * handler, state 2 waits for the closing tag, and state 3 returns later events to the parent
 * handler.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.AudienceRestrictionElement;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AudienceRestrictionElementImpl
    extends AudienceRestrictionTypeImpl
    implements AudienceRestrictionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances; filled on the first createRawValidator call and reused by every
     * later call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AudienceRestrictionElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:2.0:assertion";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AudienceRestriction";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AudienceRestrictionElementImpl.Unmarshaller(context);
    }

    /**
     * The superclass supplies the namespace declarations, attributes and child content, so the tag
     * written here encloses exactly the type's output, in XMLSerializer's required order of
     * declarations, then attributes, then content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AudienceRestriction");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the superclass attributes inside this
     * element's own tag, so a caller asking this element for attributes gets none.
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
        return AudienceRestrictionElement.class;
    }

    /**
     * Each call returns a new declaration, but all of them share the one grammar held in
     * schemaFragment.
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
         * Lets a handler begin partway through the state machine, for example at state 1 when the
         * opening tag has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AudienceRestrictionElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0 ;
            switch (state) {
                case  0 :
                    if ("AudienceRestriction" == ___local) {
                        if ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri) {
                            // Attributes pushed here are popped only in leaveElement at state 2,
                            // so each accepted opening tag must be followed by its matching
                            // closing tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                    }
                    break;
                case  1 :
                    if ("Audience" == ___local) {
                        if ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri) {
                            action0 = 1;
                            break ;
                        }
                    }
                    // Both the Audience branch and this fallback choose action 1, so any child
                    // element, whether it is named Audience or not, goes to the type-level
                    // handler.
                    action0 = 1;
                    break ;
                case  3 :
                    action0 = 2;
                    break ;
            }
            switch (action0) {
                case  1 :
                    // A type-level handler reads the content, and 2 is the state this handler
                    // resumes in afterwards, where it waits for the closing AudienceRestriction
                    // tag.
                    spawnHandlerFromEnterElement((((AudienceRestrictionTypeImpl) AudienceRestrictionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached in states 0 and 2 when the tag does not match, which leaves the event to the
            // base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = 0 ;
            switch (state) {
                // A closing tag in state 1 means the element had no children, so the type handler
                // is still spawned to read the empty content, and the machine resumes at state 2.
                case  1 :
                    action1 = 1;
                    break ;
                case  2 :
                    if ("AudienceRestriction" == ___local) {
                        if ("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                    }
                    break;
                // Once the element is complete, any further closing tag belongs to an enclosing
                // element and goes back to the parent handler.
                case  3 :
                    action1 = 2;
                    break ;
            }
            switch (action1) {
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    spawnHandlerFromLeaveElement((((AudienceRestrictionTypeImpl) AudienceRestrictionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes follow the same pattern as elements: in state 3 they go back to the
            // parent, and in state 1 they go to a new type handler resuming at state 2.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    spawnHandlerFromEnterAttribute((((AudienceRestrictionTypeImpl) AudienceRestrictionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
                case  1 :
                    spawnHandlerFromLeaveAttribute((((AudienceRestrictionTypeImpl) AudienceRestrictionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text arriving in states 0 or 2 is dropped without any action. A RuntimeException
            // raised while the text is handled goes to handleUnexpectedTextException instead of
            // propagating.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        spawnHandlerFromText((((AudienceRestrictionTypeImpl) AudienceRestrictionElementImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
