/*
 * Binds the SAML 1.0 AttributeStatement element to the XML binding runtime by adding the element's
 * namespace and local name on top of AttributeStatementTypeImpl. Serialization opens the element,
 * lets the superclass write namespace declarations, attributes and content, then closes it.
 * Unmarshalling is a state machine: the start tag moves state 0 to 1, and content met in state 1
 * goes to the type's own unmarshaller with 2 as the state to resume in. The matching end tag moves
 * state 2 to 3, after which events go back to the parent handler. Validation builds its grammar
 * lazily and caches it in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.assertion.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.assertion.AttributeStatementElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AttributeStatementElementImpl extends com.sun.identity.liberty.ws.common.jaxb.assertion.impl.AttributeStatementTypeImpl implements com.sun.identity.liberty.ws.common.jaxb.assertion.AttributeStatementElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.assertion.impl.JAXBVersion.class);
    /**
     * Shared by every instance; null until the first createRawValidator call deserializes it, then
     * reused for all later validators.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return AttributeStatementElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:1.0:assertion";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AttributeStatement";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The runtime requires this order: start tag, namespace declarations, endNamespaceDecls,
     * attributes, endAttributes, then content and endElement. Writing an attribute after
     * endAttributes, or a namespace after endNamespaceDecls, would put it in the wrong place.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:1.0:assertion", "AttributeStatement");
        // Calls the superclass versions directly because this class's own serializeURIs and
        // serializeAttributes are empty.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because this element writes its own attributes inside its start tag in serializeBody,
     * so nothing is added to an enclosing element's tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations for this element
     * are written from serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AttributeStatementElement.class;
    }

    /**
     * Each call returns a new declaration, but all of them wrap the same cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((  ""));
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
         * Lets a handler start in any state, for example 1 to skip matching the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AttributeStatementElementImpl.this;
        }

        /**
         * In enterElement, action0 means hand the event to a child handler and action1 means hand
         * it back to the parent; -1 means neither.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            int action1 = -1;
            switch (state) {
                case  0 :
                    // The == tests compare references, so a match needs ___local and ___uri to be
                    // the same interned instances as these string literals. The tag's attributes
                    // are pushed here and popped when the matching end tag arrives in state 2.
                    if (("AttributeStatement" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // In state 1 every child element goes to the type unmarshaller, whatever its name,
                // because the fallback at the end of this case also sets action0 to 2.
                case  1 :
                    if (("Subject" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                        action0 = 2;
                        break;
                    }
                    if (("ProxySubject" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                        action0 = 2;
                        break;
                    }
                    if (("Subject" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                        action0 = 2;
                        break;
                    }
                    if (("Subject" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                        action0 = 2;
                        break;
                    }
                    action0 = 2;
                    break;
                // In state 3 the element is already closed, so any further start tag belongs to
                // the parent.
                case  3 :
                    action1 = 3;
                    break;
            }
            switch (action0) {
                case  2 :
                    spawnHandlerFromEnterElement((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            switch (action1) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached only in state 0 with a non-matching tag, or in state 2; the superclass
            // handler deals with it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                // An end tag in state 1 means the element closed with no child content. The type
                // unmarshaller is still spawned so it runs with empty content, and 2 is given as
                // the state to resume in.
                case  1 :
                    action0 = 2;
                    break;
                case  2 :
                    // Only the AttributeStatement end tag completes the element. It pops the
                    // attributes pushed in state 0 and moves to state 3.
                    if (("AttributeStatement" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // A second end tag after completion belongs to the enclosing element, so it goes
                // back to the parent.
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            switch (action0) {
                case  2 :
                    spawnHandlerFromLeaveElement((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            // Reached in state 0, or in state 2 with any other end tag; handling is left to the
            // superclass.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes seen in state 1 go to the type unmarshaller, which reads the properties held
         * by AttributeStatementTypeImpl.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            int action1 = -1;
            switch (state) {
                case  1 :
                    action0 = 2;
                    break;
                case  3 :
                    action1 = 3;
                    break;
            }
            switch (action0) {
                case  2 :
                    spawnHandlerFromEnterAttribute((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            switch (action1) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: state 1 spawns the type handler, state 3 reverts to the parent,
         * and every other state falls to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            int action1 = -1;
            switch (state) {
                case  1 :
                    action0 = 2;
                    break;
                case  3 :
                    action1 = 3;
                    break;
            }
            switch (action0) {
                case  2 :
                    spawnHandlerFromLeaveAttribute((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            switch (action1) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike the other handlers, there is no superclass fallback here. Text in states 0 and 2
         * passes through both switches and is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            int action0 = -1;
            int action1 = -1;
            try {
                switch (state) {
                    case  1 :
                        action0 = 2;
                        break;
                    case  3 :
                        action1 = 3;
                        break;
                }
                switch (action0) {
                    case  2 :
                        spawnHandlerFromText((((AttributeStatementTypeImpl) AttributeStatementElementImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                }
                switch (action1) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while the text is dispatched, such as a failed value
                // conversion, is passed to the runtime with the offending text instead of
                // propagating unchecked.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
