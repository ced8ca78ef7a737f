/*
 * Binds the SAML 2.0 OneTimeUse condition type, which adds nothing of its own to
 * ConditionAbstractTypeImpl. Each serialize method forwards straight to the superclass, so the
 * output is exactly what the inherited condition type writes. The Unmarshaller passes the first
 * event it sees to the superclass's unmarshaller for this same object. It resumes in state 1 when
 * that handler finishes and from then on returns every event to its parent handler. The
 * validator's grammar is deserialized on first use and cached for the class.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.OneTimeUseType;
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
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OneTimeUseTypeImpl extends ConditionAbstractTypeImpl implements OneTimeUseType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = JAXBVersion.class;
    /**
     * Separate from the grammar cached by OneTimeUseElementImpl: each class keeps its own static
     * field, filled by its own createRawValidator.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return OneTimeUseType.class;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Returns a new handler in state 0 for this object; OneTimeUseElementImpl also creates
        // this handler for the content of its element.
        return new OneTimeUseTypeImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // There is no content of its own: body, attributes and namespace URIs all come from
        // ConditionAbstractTypeImpl. OneTimeUseElementImpl calls these through super in the order
        // its serializer needs.
        super.serializeBody(context);
    }

    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    @Override
    public Class getPrimaryInterface() {
        // Reports OneTimeUseType; the element subclass overrides this to report OneTimeUseElement.
        return OneTimeUseType.class;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // Deserialized once; each call still returns a new REDocumentDeclaration over the cached
        // grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine: 0 = content not yet handled, 1 = done,
     * further events go back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Starts a handler in a chosen state; the state is assigned after the plain constructor
         * has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        @Override
        public Object owner() {
            // Events handled here, and by the ConditionAbstractTypeImpl handler it spawns, fill
            // the enclosing object.
            return OneTimeUseTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 every start tag is handed on, and in state 1 it returns to the parent.
            // Only a state other than these, reachable through the startState constructor, reaches
            // the base class.
            int action0 = 0;
            switch (state) {
                case  0 :
                    action0 = 1;
                    break;
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            switch (action0) {
                case  0 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  1 :
                    // The cast picks ConditionAbstractTypeImpl's inner Unmarshaller, bound to this
                    // same object. The value 1 is the state this handler takes when control comes
                    // back, after which every event is reverted to the parent.
                    spawnHandlerFromEnterElement(((ConditionAbstractTypeImpl) OneTimeUseTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // End tags use the same mapping. For an empty <OneTimeUse/>, the element's end tag is
            // the first event here and is passed to the superclass handler in state 0.
            int action1 = 0;
            switch (state) {
                case  0 :
                    action1 = 1;
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            switch (action1) {
                case  0 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromLeaveElement(((ConditionAbstractTypeImpl) OneTimeUseTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute starts follow the same two-state mapping as element events.
            int action2 = 0;
            switch (state) {
                case  0 :
                    action2 = 1;
                    break;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action2) {
                case  0 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromEnterAttribute(((ConditionAbstractTypeImpl) OneTimeUseTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute ends follow the same mapping, so they reach the same superclass handler as
            // the attribute start.
            int action3 = 0;
            switch (state) {
                case  0 :
                    action3 = 1;
                    break;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action3) {
                case  0 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromLeaveAttribute(((ConditionAbstractTypeImpl) OneTimeUseTypeImpl.this).new Unmarshaller(context), 1, ___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action4 = 0;
                // In states other than 0 and 1, action4 stays 0 and the text is dropped.
                switch (state) {
                    case  0 :
                        action4 = 1;
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        return;
                }
                switch (action4) {
                    case  1 :
                        spawnHandlerFromText(((ConditionAbstractTypeImpl) OneTimeUseTypeImpl.this).new Unmarshaller(context), 1, value);
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from handling the text goes to handleUnexpectedTextException
                // together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
