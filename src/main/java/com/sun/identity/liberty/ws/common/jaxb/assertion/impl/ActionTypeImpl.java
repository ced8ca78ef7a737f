/*
 * Maps an XML element that carries a text value and an optional unqualified Namespace attribute to
 * a Java object with two string properties, and back again. On output, serializeAttributes writes
 * the attribute only when it is set, and serializeBody writes the value as element text. On input,
 * the inner Unmarshaller is a state machine driven by parser events. State 0 reads the attribute,
 * state 3 takes the element text, and state 4 hands every later event back to the parent handler.
 * createRawValidator builds a validator over a grammar cached in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.assertion.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.assertion.ActionType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;

public class ActionTypeImpl
    implements ActionType,JAXBObject,UnmarshallableObject,XMLSerializable,ValidatableObject
{


    /**
     * Element text, stored exactly as received during unmarshalling, so surrounding whitespace is
     * kept.
     */
    protected String _Value;
    /**
     * Optional attribute value; null means the attribute is absent and will not be written.
     */
    protected String _Namespace;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and then shared by every instance of the class.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return ActionType.class;}

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    public java.lang.String getNamespace() {
        return _Namespace;
    }

    public void setNamespace(java.lang.String value) {
        _Namespace = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, which starts in state 0.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ActionTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        try {
            // Text conversion failures are reported to the serializer context rather than thrown
            // directly.
            context.text(((String) _Value), "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        // A null namespace omits the attribute entirely, so an unmarshalled object without
        // Namespace round-trips without gaining one.
        if (_Namespace != null) {
            context.startAttribute("", "Namespace");
            try {
                context.text(_Namespace, "Namespace");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because this type declares no namespace URIs of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ActionType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Lazy initialisation: only the first call deserializes the grammar, and later calls reuse
        // the cached schemaFragment.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Its states are: 0 start, 1 inside the Namespace attribute, 2 after its text, 3 waiting for
     * element text, 4 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ActionTypeImpl that the parsed values are written into.
         */
        public java.lang.Object owner() {
            return (ActionTypeImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int attIdx;
            do {
                switch (state) {
                    // If a child element arrives before any text, the attribute is taken from the
                    // context first and the loop re-dispatches in state 3.
                    case  0 :
                        attIdx = context.getAttribute("", "Namespace");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state  = 3;
                            eatNamespaceText(v);
                            continue;
                        }
                        state  = 3;
                        continue;

                    // Once the value is stored, the element is complete, and the event belongs to
                    // the enclosing handler.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;

                }
                // Every state not listed above, such as 3, defers to the superclass behaviour.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            while (true) ;
        }

        /**
         * Collapses whitespace as XML Schema does, so "  urn:a   b " is stored as "urn:a b".
         */
        private void eatNamespaceText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                _Namespace = WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            do {
                switch (state) {
                    // An empty element reaches here in state 0; the attribute is consumed, the
                    // state becomes 3, and the superclass then receives the end event.
                    case  0 :
                        attIdx = context.getAttribute("", "Namespace");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state  = 3;
                            eatNamespaceText(v);
                            continue;
                        }
                        state  = 3;
                        continue;

                    // Ending in state 4 means both the attribute and the text were handled, so
                    // control returns to the parent.
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;

                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            while (true) ;
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case  0 :
                        // Matches only a Namespace attribute with no namespace URI; any other
                        // attribute skips ahead to state 3.
                        if (("Namespace" == ___local)&&("" == ___uri)) {
                            state  = 1;
                            return ;
                        }
                        state  = 3;
                        continue;

                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;

                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
            while (true) ;
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "Namespace");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state  = 3;
                            eatNamespaceText(v);
                            continue;
                        }
                        state  = 3;
                        continue;

                    // Closes the Namespace attribute whose text was read in state 1; an unexpected
                    // attribute name falls through to the superclass.
                    case  2 :
                        if (("Namespace" == ___local)&&("" == ___uri)) {
                            state  = 3;
                            return ;
                        }
                        break;

                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;

                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            while (true) ;
        }

        /**
         * Worked example: for text "read" with Namespace="urn:x", state 0 eats the attribute and
         * moves to state 3. The loop then stores "read" and ends in state 4.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            int attIdx;
            try {
                do {
                    switch (state) {
                        // Text can arrive before any attribute event, so the attribute is pulled
                        // from the context here to keep the order of fields correct.
                        case  0 :
                            attIdx = context.getAttribute("", "Namespace");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state  = 3;
                                eatNamespaceText(v);
                                continue;
                            }
                            state  = 3;
                            continue;

                        case  4 :
                            revertToParentFromText(value);
                            return ;

                        // The single value text moves the handler to its final state, so a second
                        // text event goes to the parent.
                        case  3 :
                            state  = 4;
                            eatValueText(value);
                            return ;

                        // Text inside the Namespace attribute event pair; leaveAttribute must
                        // follow to move from state 2 to 3.
                        case  1 :
                            state  = 2;
                            eatNamespaceText(value);
                            return ;

                    }
                    // Text in state 2 is ignored without error.
                    return ;
                }
                while (true) ;
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while processing text are reported through the context together
                // with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Unlike the namespace, the value is assigned without whitespace collapsing.
         */
        private void eatValueText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }


}
