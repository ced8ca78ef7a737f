/*
 * Holds two optional string attributes, NameQualifier and SPNameQualifier, and converts them to
 * and from XML. serializeAttributes writes each non-null value as an attribute with an empty
 * namespace. The body and URI serializers write nothing. Reading is done by the inner
 * Unmarshaller, a state machine that receives element, attribute and text events from an
 * UnmarshallingContext. It looks for NameQualifier first, then SPNameQualifier, and at state 6
 * hands control back to the parent handler. The serializer and the unmarshaller share the two
 * protected fields of the enclosing instance.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.BaseIDAbstractType;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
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

/**
 * Implementation of <code>com.sun.identity.saml2.jaxb.assertion.BaseIDAbstractType</code>.
 */
@SuppressWarnings("any")
public class BaseIDAbstractTypeImpl implements BaseIDAbstractType, JAXBObject,
        UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled by the unmarshaller from the NameQualifier attribute, and serialized only when
     * non-null.
     */
    protected String _NameQualifier;
    /**
     * Filled from the SPNameQualifier attribute, and serialized only when non-null.
     */
    protected String _SPNameQualifier;

    public static final Class version = JAXBVersion.class;

    /**
     * Shared by all instances and built on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return BaseIDAbstractType.class;
    }

    /**
     * @return The value of the <code>NameQualifier</code> field.
     */
    public String getNameQualifier() {
        return _NameQualifier;
    }

    /**
     * Sets the value of the field.
     * @param value Value of property being set on implementing class.
     */
    public void setNameQualifier(String value) {
        _NameQualifier = value;
    }

    /**
     * @return The value of the <code>SPNameQualifier</code> field.
     */
    public String getSPNameQualifier() {
        return _SPNameQualifier;
    }

    /**
     * Sets the value of the field.
     * @param value Value of property being set on implementing class.
     */
    public void setSPNameQualifier(String value) {
        _SPNameQualifier = value;
    }

    /**
     * Isolated unmarshaller.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler in state 0 bound to this instance, so parsed values
        // are stored in this object's own fields.
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
    }

    /**
     * NameQualifier is always emitted before SPNameQualifier. A null field is skipped entirely, so
     * an object with both fields null gets no attributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        if (_NameQualifier != null) {
            context.startAttribute("", "NameQualifier");
            try {
                context.text(_NameQualifier, "NameQualifier");
            } catch (Exception e) {
                // A conversion failure is passed to Util instead of propagating here, and
                // endAttribute still runs so every startAttribute stays paired with an end.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SPNameQualifier != null) {
            context.startAttribute("", "SPNameQualifier");
            try {
                context.text(_SPNameQualifier, "SPNameQualifier");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (BaseIDAbstractType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once, and each later call reuses it but still wraps it
        // in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 seeks NameQualifier, 1 awaits its text, 2 awaits its end; 3 to 5 do the same for
     * SPNameQualifier; 6 means both are done and events belong to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Allows a caller to begin the machine at a later state, for example 3 to skip
         * NameQualifier.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (BaseIDAbstractTypeImpl.this);
        }

        /**
         * A child element means no more attribute events will come, so states 0 and 3 pull any
         * remaining value straight from the context's attribute list. For example, with only
         * SPNameQualifier="x": state 0 finds no index and goes to 3, state 3 eats "x" and goes to
         * 6, and state 6 reverts to the parent.
         */
        public void enterElement(String __uri, String __local, String __qname, Attributes __atts) throws SAXException {
            int attIdx;
            do {
                switch(state) {
                case 0:
                    attIdx = context.getAttribute("", "NameQualifier");
                    if (attIdx>=0) {
                        // Eating removes the attribute from the context, so it cannot be read a
                        // second time. The state is set before eatText1 so that the loop resumes
                        // at 3.
                        final String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case 3:
                    attIdx = context.getAttribute("", "SPNameQualifier");
                    if (attIdx>=0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText2(v);
                        continue;
                    }
                    state = 6;
                    continue;
                case 6:
                    revertToParentFromEnterElement(__uri, __local, __qname, __atts);
                    return;
                }
                // Reached only from states 1, 2, 4 or 5, where an element is not expected, so the
                // base class handles it as an error.
                super.enterElement(__uri, __local, __qname, __atts);
                break;
            } while(true);
        }

        /**
         * Stores the raw attribute text without any conversion or trimming.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                _NameQualifier = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value) throws SAXException {
            try {
                _SPNameQualifier = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same scan as enterElement, applied when the element closes without children. Attributes
         * that are still unread are consumed here before control returns to the parent.
         */
        public void leaveElement(String __uri, String __local, String __qname) throws SAXException {
            int attIdx;
            do {
                switch(state) {
                case 0:
                    attIdx = context.getAttribute("", "NameQualifier");
                    if (attIdx>=0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                case 3:
                    attIdx = context.getAttribute("", "SPNameQualifier");
                    if (attIdx>=0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText2(v);
                        continue;
                    }
                    state = 6;
                    continue;
                case 6:
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return;
                }
                super.leaveElement(__uri, __local, __qname);
                break;
            } while(true);
        }

        /**
         * Names are compared by reference, so this needs the event source to pass interned
         * strings.
         */
        public void enterAttribute(String __uri, String __local, String __qname) throws SAXException {
            do {
                switch(state) {
                case 0:
                    // Any other attribute means NameQualifier is absent, so the state moves to 3
                    // and the same attribute is checked again as SPNameQualifier.
                    if (("NameQualifier" == __local)&&("" == __uri)) {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;
                case 3:
                    // If this is also not SPNameQualifier, state 6 passes the attribute on to the
                    // parent.
                    if (("SPNameQualifier" == __local)&&("" == __uri)) {
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue;
                case 6:
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return;
                }
                super.enterAttribute(__uri, __local, __qname);
                break;
            } while(true);
        }

        /**
         * States 2 and 5 close the attribute whose text was just stored. A mismatched name there
         * falls through to super.
         */
        public void leaveAttribute(String __uri, String __local, String __qname) throws SAXException {
            int attIdx;
            do {
                switch(state) {
                case 0:
                    attIdx = context.getAttribute("", "NameQualifier");
                    if (attIdx>=0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText1(v);
                        continue;
                    }
                    state = 3;
                    continue;
                // Reached after handleText has stored the NameQualifier value.
                case 2:
                    if (("NameQualifier" == __local)&&("" == __uri)) {
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    attIdx = context.getAttribute("", "SPNameQualifier");
                    if (attIdx>=0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText2(v);
                        continue;
                    }
                    state = 6;
                    continue;
                // Reached after handleText has stored the SPNameQualifier value. Closing it
                // finishes this type's attributes.
                case 5:
                    if (("SPNameQualifier" == __local)&&("" == __uri)) {
                        state = 6;
                        return;
                    }
                    break;
                case 6:
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return;
                }
                super.leaveAttribute(__uri, __local, __qname);
                break;
            } while(true);
        }

        /**
         * States 1 and 4 treat the text as the value of the attribute just entered. States 0 and 3
         * first consume attributes from the context, and state 6 gives the text to the parent.
         */
        public void handleText(final String value) throws SAXException {
            int attIdx;
            try {
                do {
                    switch(state) {
                    case 0:
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx>=0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case 1:
                        state = 2;
                        // The state moves to 2 before storing, so the matching leaveAttribute
                        // finds the state it expects.
                        eatText1(value);
                        return;
                    case 3:
                        attIdx = context.getAttribute("", "SPNameQualifier");
                        if (attIdx>=0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case 4:
                        state = 5;
                        eatText2(value);
                        return;
                    case 6:
                        revertToParentFromText(value);
                        return;
                    }
                    // In states 2 and 5 the loop ends without any action, so extra text arriving
                    // after an attribute value is dropped.
                    break;
                } while(true);
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported with the offending value
                // rather than propagated directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
