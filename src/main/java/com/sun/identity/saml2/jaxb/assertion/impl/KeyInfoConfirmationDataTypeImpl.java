/*
 * Provides the object type for a key-info subject-confirmation data element, which adds no fields
 * or content of its own to the subject-confirmation data type it extends. Serialization passes
 * straight to the superclass. Schema validation builds a grammar lazily into one static field
 * shared by all instances. Unmarshalling goes through the inner Unmarshaller, a small state
 * machine. In state 0 it either consumes one of five known attributes and replays the event, or
 * hands the event to a new superclass unmarshaller and moves to state 1. In state 1 it returns
 * events to its parent handler.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.KeyInfoConfirmationDataType;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;

import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every serialization method below only calls the superclass, so XML output is exactly that of the
 * parent type; only the validator, the interface lookup and the unmarshaller differ.
 */
public class KeyInfoConfirmationDataTypeImpl extends com.sun.identity.saml2.jaxb.assertion.impl.SubjectConfirmationDataTypeImpl implements KeyInfoConfirmationDataType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds a reference to the JAXBVersion class; nothing in this class reads it.
     */
    public static final java.lang.Class version = JAXBVersion.class;
    /**
     * Returned by getPrimaryInterface so callers see the interface type rather than this
     * implementation class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS = KeyInfoConfirmationDataType.class;

    /**
     * Shared by all instances and filled on the first createRawValidator call; it stays null until
     * then.
     */
    private static  org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Each call builds a fresh handler bound to this object and to the given context, so handlers
     * are never shared between unmarshalling runs.
     */
    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeyInfoConfirmationDataTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the body only through the superclass, since this type declares no child content of
     * its own.
     */
    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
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
    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS;
    }

    /**
     * Builds a validator over the cached grammar, creating the grammar only when the static field
     * is still null.
     */
    @Override
    public org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy initialization means the deserialization cost is paid once, after which later calls
        // reuse the same grammar object.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                ""
            );
        }
        // A new declaration object is created on every call even though the grammar it wraps is
        // shared.
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Has exactly two states. State 0 is the start, before the superclass handler has run. State 1
     * means that handler has finished and events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in the default state, which the switch statements treat as 0.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a caller resume at a given state. The delegated constructor runs first, so
         * assigning state afterwards overrides its starting value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing KeyInfoConfirmationDataTypeImpl instance, meaning unmarshalled
         * values land on the object that created this handler.
         */
        @Override
        public Object owner() {
            return KeyInfoConfirmationDataTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Any state other than 0 or 1 falls through to the superclass handler, which decides
            // how to treat the unexpected event.
            switch (state) {
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Attributes are checked in a fixed order: Address, InResponseTo, NotBefore,
                // NotOnOrAfter, Recipient. With both NotBefore and Recipient present, NotBefore is
                // consumed first and the event is replayed. The next pass finds Recipient.
                case  0 :
                    // The empty namespace argument means only unqualified attributes match; a
                    // negative index means the attribute is absent.
                    int idx = context.getAttribute("", "Address");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        // The event is re-sent to the context's current handler rather than
                        // handled here, because consuming the attribute can change which handler
                        // is current.
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx = context.getAttribute("", "InResponseTo");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx = context.getAttribute("", "NotBefore");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx = context.getAttribute("", "NotOnOrAfter");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx = context.getAttribute("", "Recipient");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // With no listed attribute left, the element start goes to a new superclass
                    // unmarshaller created on this same object, and 1 is recorded as the state to
                    // continue in when it returns.
                    spawnHandlerFromEnterElement((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
        }

        /**
         * Mirrors enterElement: the same attribute order and the same handoff, but the
         * end-of-element event is replayed or delegated instead.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    int idx = context.getAttribute("", "Address");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "InResponseTo");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "NotBefore");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "NotOnOrAfter");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "Recipient");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveElement((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * An attribute start in state 0 always hands off to the superclass unmarshaller. Each
         * named check and the final fallback make the same call, so any attribute name behaves
         * alike.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // The names are matched with reference equality, not equals, alongside an
                    // empty namespace.
                    if (("Address" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("InResponseTo" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("NotBefore" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("NotOnOrAfter" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("Recipient" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Follows the same pattern as leaveElement for the end of an attribute: the state-0 scan,
         * then the handoff with continuation state 1.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    int idx = context.getAttribute("", "Address");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "InResponseTo");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "NotBefore");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "NotOnOrAfter");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "Recipient");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text in state 0 follows the same attribute scan and handoff. In state 1 it is returned
         * to the parent handler.
         */
        @Override
        public void handleText(String value)
            throws SAXException
        {
            // The whole dispatch sits inside the try block, so any runtime error raised while
            // consuming attributes or delegating is caught below.
            try {
                switch (state) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        int idx = context.getAttribute("", "Address");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx = context.getAttribute("", "InResponseTo");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx = context.getAttribute("", "NotBefore");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx = context.getAttribute("", "NotOnOrAfter");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx = context.getAttribute("", "Recipient");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((SubjectConfirmationDataTypeImpl) KeyInfoConfirmationDataTypeImpl.this).new Unmarshaller(context)), 1, value);
                        return ;
                    // Unlike the other event methods, text in an unknown state is dropped silently
                    // rather than passed to the superclass.
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime errors from text handling are turned into a reported unmarshalling
                // problem that carries the offending text value, instead of escaping as unchecked
                // exceptions.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
