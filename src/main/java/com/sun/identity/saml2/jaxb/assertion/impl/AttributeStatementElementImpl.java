/*
 * Binds the SAML 2.0 assertion-namespace AttributeStatement element to Java, adding the element's
 * own start and end tags around the content handled by AttributeStatementTypeImpl. On output,
 * serializeBody writes the tag and then calls the superclass methods for namespace declarations,
 * attributes and child content. On input, createUnmarshaller returns an inner state machine that
 * consumes the opening tag, hands everything inside to the superclass type's unmarshaller, and
 * then consumes the closing tag. The state moves from 0 (before the tag) to 1 (inside it), then 2
 * (content handed off and returned) and 3 (closing tag consumed).
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.AttributeStatementElement;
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

/**
 * The element wrapper adds no data of its own; all content fields and their handling come from
 * AttributeStatementTypeImpl.
 */
public class AttributeStatementElementImpl extends AttributeStatementTypeImpl implements AttributeStatementElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = JAXBVersion.class;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AttributeStatementElement.class;
    }

    /**
     * Together with the local name below, this gives the qualified name used to recognise and
     * write the element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:2.0:assertion";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AttributeStatement";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the object being filled is this
     * one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeStatementElementImpl.Unmarshaller(context);
    }

    /**
     * The order of calls matters: namespace declarations must be ended before attributes, and
     * attributes ended before child content, each step closing the phase the serializer is in.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AttributeStatement");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the superclass attributes inside this
     * element's own tag; an enclosing serializer that calls this gets nothing extra.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: namespace URIs are declared by serializeBody on this element's
     * tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AttributeStatementElement.class;
    }

    /**
     * Shared by all instances and built on the first createRawValidator call, then reused.
     */
    private static Grammar schemaFragment;

    /**
     * The validator wraps the cached grammar; only the grammar is cached, and a new declaration
     * object is returned per call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Handles the SAX events for one AttributeStatement element and sends the content events to
     * the type-level unmarshaller.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance, the object this handler fills.
         */
        public Object owner() {
            return AttributeStatementElementImpl.this;
        }

        /**
         * Example for an AttributeStatement with one Attribute child: the start tag in state 0
         * pushes its attributes and moves to 1; the Attribute start in state 1 spawns the type
         * handler, which returns control in state 2.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch(state) {
                case  0 :
                    if (("AttributeStatement" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                        action0 = 0;
                    } else {
                        action0 = 1;
                    }
                    break;
                case  3 :
                    action0 = 2;
                    break;
                case  1 :
                    // Attribute, EncryptedAttribute and any other start tag all lead to the same
                    // spawn, so the type handler decides which children are accepted.
                    if (("Attribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                        action0 = 3;
                    } else {
                        if (("EncryptedAttribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            action0 = 4;
                        } else {
                            action0 = 3;
                        }
                    }
                    break;
                default:
                    action0 = 1;
                    break;
            }
            // Action 1 passes unmatched events to the base class; action 2 returns control to the
            // parent handler once this element is finished.
            switch(action0) {
                case  0 :
                    context.pushAttributes(__atts, false);
                    state = 1;
                    break;
                case  1 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  3 :
                    // The return state 2 is where this handler resumes after the spawned handler
                    // finishes, and the current event is replayed to it.
                    spawnHandlerFromEnterElement((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    break;
                case  4 :
                    spawnHandlerFromEnterElement((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    break;
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        /**
         * A closing tag in state 1 means the element had no child content; it is still passed to
         * the type handler so that handler can finish.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = -1;
            switch(state) {
                case  2 :
                    // Only the closing AttributeStatement tag ends the element; other closing tags
                    // in state 2 go to the base class.
                    if (("AttributeStatement" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                        action1 = 0;
                    } else {
                        action1 = 1;
                    }
                    break;
                case  1 :
                    action1 = 3;
                    break;
                case  3 :
                    action1 = 2;
                    break;
                default:
                    action1 = 1;
                    break;
            }
            switch(action1) {
                // Pops the attributes pushed for the opening tag, keeping the context's attribute
                // stack balanced, and marks the element finished.
                case  0 :
                    context.popAttributes();
                    state = 3;
                    break;
                case  1 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  3 :
                    spawnHandlerFromLeaveElement((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Attributes seen inside the element in state 1 belong to the type and are handed to its
         * handler; in state 3 they belong to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action2 = -1;
            switch(state) {
                case  3 :
                    action2 = 1;
                    break;
                case  1 :
                    action2 = 2;
                    break;
                default:
                    action2 = 0;
                    break;
            }
            switch(action2) {
                case  0 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                    spawnHandlerFromEnterAttribute((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Mirrors enterAttribute: state 1 spawns the type handler, state 3 returns to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action3 = -1;
            switch(state) {
                case  1 :
                    action3 = 1;
                    break;
                case  3 :
                    action3 = 2;
                    break;
                default:
                    action3 = 0;
                    break;
            }
            switch(action3) {
                case  0 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromLeaveAttribute((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text in state 1 is content for the type handler and in state 3 is handed to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action4 = -1;
                switch(state) {
                    case  1 :
                        action4 = 1;
                        break;
                    case  3 :
                        action4 = 2;
                        break;
                    default:
                        action4 = 0;
                        break;
                }
                switch(action4) {
                    case  1 :
                        spawnHandlerFromText((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                    // In states 0 and 2 the text is dropped without any effect.
                    case  0 :
                        break;
                    case  2 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
