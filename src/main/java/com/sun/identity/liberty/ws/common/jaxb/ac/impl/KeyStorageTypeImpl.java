/*
 * Holds a single string, the no-namespace "medium" attribute, and converts it between XML and this
 * object. Serialization writes only that attribute and no element body. Reading runs through the
 * nested Unmarshaller, a small state machine fed with SAX-style events by an unmarshalling
 * context. It starts in state 0, stores the whitespace-collapsed attribute value in this object's
 * field, and finishes in state 3, where every further event is handed back to the parent handler.
 * Validation uses a grammar that is built once and shared by all instances.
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
import com.sun.identity.liberty.ws.common.jaxb.ac.KeyStorageType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeyStorageTypeImpl implements KeyStorageType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Set by setMedium or by the Unmarshaller's eatText1, and read by serializeAttributes.
     */
    protected String _Medium;
    public static final java.lang.Class version = JAXBVersion.class;
    /**
     * Static, so it is built on the first createRawValidator call and then reused by every
     * instance.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return KeyStorageType.class;
    }

    public String getMedium() {
        return _Medium;
    }

    public void setMedium(String value) {
        _Medium = value;
    }

    /**
     * Because Unmarshaller is an inner class, each new handler writes into this instance's
     * _Medium.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeyStorageTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because the type has only an attribute and no child content to write.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException {

        // The start and end calls bracket the value. A conversion failure is passed to Util
        // instead of being thrown, so endAttribute still runs and the serializer's attribute
        // nesting stays balanced.
        context.startAttribute("", "medium");
        try {
            context.text(_Medium, "Medium");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing, since the only attribute uses the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (KeyStorageType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built only on the first call and reused afterwards.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is waiting for medium, 1 is inside the medium attribute, 2 means its text has been
     * read, and 3 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the handler at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return KeyStorageTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            int attIdx;
            
// In state 0, an unread medium attribute still held by the context is eaten and stored, and the
// state jumps to 3. The continue then reruns the switch, so the same element event is passed back
// to the parent.
out:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "medium");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break out;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any other state leaves the loop, and the event goes to the base handler.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapsing trims the value and squeezes internal whitespace runs to one space, so "  a
         * b " is stored as "a b". Failures go to handleParseConversionException instead of
         * propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Medium = WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same state-0 pickup as enterElement, so an element that closes before the
         * attribute is read still gets its medium value.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
            
out:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "medium");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break out;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Streamed path, traced: enterAttribute(medium) moves 0 to 1, handleText stores the value
         * and moves 1 to 2, and leaveAttribute(medium) moves 2 to 3. The test requires an empty
         * URI together with the local name.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            switch (state) {
                case  0 :
                    if (((___local == "medium")&&(___uri == ""))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Attributes other than medium, and states 1 and 2, fall through to the base handler.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
            
out:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "medium");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break out;
                    // Closes the streamed attribute, so the next event reaches state 3 and goes
                    // back to the parent.
                    case  2 :
                        if (((___local == "medium")&&(___uri == ""))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                
out:
                while (true) {
                    switch (state) {
                        // In state 1 the text is the attribute's value. It is stored, and state 2
                        // then waits for leaveAttribute.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "medium");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break out;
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
