/*
 * Holds an element whose text is a value and which may carry an unqualified namespace attribute,
 * and converts it between XML and Java fields. Serialization writes the namespace attribute only
 * when it is set, and writes the value as element text. Parsing runs through the inner
 * Unmarshaller. It is a small state machine driven by SAX-style callbacks from a shared
 * UnmarshallingContext. It first takes the namespace attribute, either from the context's
 * attribute list or from attribute events, then takes the next text as the value, and then hands
 * control back to the parent handler. Both strings are whitespace-collapsed as they are read.
 */
package com.sun.identity.liberty.ws.meta.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.meta.jaxb.AdditionalMetadataLocationType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AdditionalMetadataLocationTypeImpl
    implements AdditionalMetadataLocationType, JAXBObject, UnmarshallableObject,
    XMLSerializable, ValidatableObject
{

    /**
     * Element text, stored whitespace-collapsed when parsed; null until it is set or read.
     */
    protected String _Value;
    /**
     * Value of the namespace attribute; null means the attribute is absent, and then
     * serializeAttributes writes nothing for it.
     */
    protected String _Namespace;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar built on the first createRawValidator call and kept for every instance of this
     * class.
     */
    private static Grammar schemaFragment;


    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AdditionalMetadataLocationType.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getNamespace() {
        return _Namespace;
    }

    public void setNamespace(String value) {
        _Namespace = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes _Value as the element's character content; a failure converting it to text is passed,
     * with this object and the serializer, to Util.handlePrintConversionException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is optional, so a null namespace produces no attribute at all rather than
        // an empty one.
        if (_Namespace!= null) {
            context.startAttribute("", "namespace");
            try {
                context.text(_Namespace, "Namespace");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Declares nothing; the one attribute written here uses an empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AdditionalMetadataLocationType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the grammar only on first use and caches it in the static field; each call
        // still returns a new declaration wrapping the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is the start, 1 is inside the namespace attribute, 2 is after its text, 3 is
     * waiting for the element text, and 4 means the value has been read. Each callback acts on the
     * current state. It either consumes the event, or changes state and re-runs the switch for the
     * same event (continue outer), or passes the event on.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Overwrites the state set by the base constructor, so parsing can resume at a given
         * state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing instance whose fields eatText1 and eatText2 fill in.
            return AdditionalMetadataLocationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            do {
                // In state 0, the namespace attribute is looked up in the context before anything
                // else. Once it is consumed, or found absent, the state becomes 3 and the same
                // event is dispatched again.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            // eatAttribute consumes the attribute from the context. The state is
                            // set to 3 before the value is stored, and the loop then handles this
                            // same event in state 3.
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    // State 4 means the element text was already read, so the event is returned to
                    // the parent through revertToParentFromEnterElement.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // States 1, 2 and 3 fall through to the base class's handling of the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while(true);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Collapses whitespace, so "  a   b " is stored as "a b"; a conversion exception
                // is reported through handleParseConversionException.
                _Namespace = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            do {
                // Mirrors enterElement: state 0 pulls the namespace attribute first, and state 4
                // returns the end tag to the parent.
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            do {
                switch (state) {
                    case  0 :
                        // An event for the unqualified namespace attribute moves to state 1, so
                        // the next text is read as its value. Any other attribute moves to state 3
                        // and is dispatched again, which then reaches the base class.
                        if (("namespace" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "namespace");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    // Closing the namespace attribute after its text moves to state 3, where the
                    // element text is expected; any other attribute name goes to the base class.
                    case  2 :
                        if (("namespace" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                do {
                    // Text is routed by state: in 1 it is the namespace value, in 3 it is the
                    // element value, and in 4 it goes back to the parent. Example:
                    // enterAttribute(namespace), text "x", leaveAttribute, then text "y" moves the
                    // state through 0, 1, 2, 3 and 4. That leaves _Namespace as "x" and _Value as
                    // "y".
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "namespace");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            state = 4;
                            eatText2(value);
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Same collapse as eatText1, but the result is stored in _Value.
                _Value = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
