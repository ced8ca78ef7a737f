/*
 * Maps a physical-verification element that carries a single optional credentialLevel attribute to
 * and from XML. On output, serializeAttributes writes that attribute only when a value is set, and
 * serializeBody and serializeURIs write nothing. On input, createUnmarshaller returns an inner
 * state machine bound to this instance, which stores the attribute value in the field. The state
 * machine then hands every later event back to the parent handler. createRawValidator builds a
 * validator from a grammar that is kept in a static field shared by all instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.PhysicalVerificationType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PhysicalVerificationTypeImpl
    implements PhysicalVerificationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    public final static Class version = JAXBVersion.class;

    /**
     * Holds the credentialLevel attribute value after whitespace collapsing; null means the
     * attribute is absent, and then nothing is serialized for it.
     */
    protected String _CredentialLevel;

    public String getCredentialLevel() {
        return _CredentialLevel;
    }

    public void setCredentialLevel(String value) {
        _CredentialLevel = value;
    }

    /**
     * The handler is an inner class, so values it parses are written straight into this instance's
     * field.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ac.impl.PhysicalVerificationTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the type carries no child elements or text, only the attribute written by
     * serializeAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A conversion failure is passed to Util.handlePrintConversionException, and endAttribute
        // still runs afterward, so every startAttribute stays paired with an endAttribute.
        if (_CredentialLevel!= null) {
            context.startAttribute("", "credentialLevel");
            try {
                context.text(_CredentialLevel, "CredentialLevel");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PhysicalVerificationType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on first use and stored in the static field, so later calls
        // on any instance reuse it; each call still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment); 
    }

    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PhysicalVerificationType.class;
    }

    // States: 0 = start, 1 = inside credentialLevel attribute, 2 = attribute value read, 3 = done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a state other than 0, for example 3 to skip straight
         * to handing events to the parent.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Names the object being filled, which is the enclosing instance rather than the
            // handler itself.
            return PhysicalVerificationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Each case either returns or changes state and continues, so the same event is
            // dispatched again under the new state until some case handles it.
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // In state 0 the attribute has not been seen as a separate event, so it is
                        // looked up in the context's current attribute list and consumed from
                        // there.
                        attIdx = context.getAttribute("", "credentialLevel");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            // The state becomes 3 before the value is stored, so the continue
                            // re-dispatches to case 3. For example, when a child element starts
                            // while credentialLevel="gold" is pending, "gold" is stored first and
                            // the child is then passed to the parent.
                            state = 3;
                            eatText1(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                }
                // States 1 and 2 have no case here, so the event goes to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Collapsing trims the value and turns each inner run of whitespace into one
                // space, so " high   level " is stored as "high level".
                _CredentialLevel = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                // A failure while storing is reported through the context rather than thrown, and
                // parsing goes on with the field unchanged.
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        // The element can end without a separate attribute event, so the pending
                        // attribute is consumed here the same way as in enterElement.
                        attIdx = context.getAttribute("", "credentialLevel");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        // Only credentialLevel with no namespace is taken as this object's
                        // attribute. Any other attribute ends this object's part (state 3), and
                        // the next pass hands it to the parent.
                        if (("credentialLevel" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  2 :
                        // A closing credentialLevel finishes the object. A different attribute
                        // name breaks out of the switch to the superclass handler.
                        if (("credentialLevel" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break;
                        }
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        // Consumes a pending credentialLevel before ending, so the value is stored
                        // even when the attribute never arrived as its own event.
                        attIdx = context.getAttribute("", "credentialLevel");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        // Text in state 1 is the attribute value. Moving to state 2 means only a
                        // closing credentialLevel is accepted next.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "credentialLevel");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }
                    }
                    // Reached only in state 2, where extra text is dropped without any error.
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime failures while the text is processed are reported through this handler
                // together with the offending text, rather than propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
