/*
 * Holds an attribute name and an attribute namespace, writes them as two unqualified XML
 * attributes and rebuilds them from SAX events. Serialization emits AttributeName and then
 * AttributeNamespace, with no element content. The inner Unmarshaller reads them back in that same
 * order through a small integer state machine that writes straight into the outer instance's two
 * fields. Once both values are read, it hands each further event back to the parent handler.
 * createRawValidator supplies a schema-based validator built from a grammar cached across all
 * instances.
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
import com.sun.identity.liberty.ws.common.jaxb.assertion.AttributeDesignatorType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Attribute Designator.
 * The <class>AttributeDesignator</class> element identifies an attribute
 *        name within an attribute namespace.
 */
public class AttributeDesignatorTypeImpl implements AttributeDesignatorType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled by the setter or by the Unmarshaller's eatText1, which collapses whitespace first;
     * stays null until set.
     */
    protected String _AttributeNamespace;
    /**
     * Stored exactly as received by eatText2, with no whitespace handling, unlike the namespace.
     */
    protected String _AttributeName;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.common.jaxb.assertion.AttributeDesignatorType.class);
    }

    /**
     * @return
     *     returns String
     */
    public String getAttributeNamespace() {
        return _AttributeNamespace;
    }

    /**
     * @param attributenamespace
     *     the attribute namespace
     */
    public void setAttributeNamespace(String attributenamespace) {
        _AttributeNamespace = attributenamespace;
    }

    /**
     * @return
     *     returns String
     */
    public String getAttributeName() {
        return _AttributeName;
    }

    /**
     * @param attributename
     *     the attribute name
     */
    public void setAttributeName(String attributename) {
        _AttributeName = attributename;
    }

    /**
     * Each call returns a fresh handler starting in state 0 and bound to this instance, so parsed
     * values overwrite this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Left empty because the type carries only attributes and no child content.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
    }

    /**
     * Writes the name before the namespace, each as an unqualified attribute. A failure converting
     * a value goes to Util.handlePrintConversionException, and endAttribute still runs, so the
     * start and end calls stay paired.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        context.startAttribute("", "AttributeName");
        try {
            context.text(_AttributeName, "AttributeName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "AttributeNamespace");
        try {
            context.text(_AttributeNamespace, "AttributeNamespace");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Both attributes use the empty namespace, so nothing is declared here.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.assertion.AttributeDesignatorType.class);
    }

    public static final Class version = JAXBVersion.class;

    /**
     * Shared by all instances and built on the first createRawValidator call; later calls reuse
     * it.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) { schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects AttributeName, 1 is inside it, 2 means its value is read, 3 expects
     * AttributeNamespace, 4 is inside it, 5 means its value is read, and 6 means done. Each event
     * method advances these states and defers anything unmatched to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing object as the one being filled, which is where eatText1 and
         * eatText2 store values.
         */
        public Object owner() {
            return AttributeDesignatorTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // In states 0 and 3 the awaited attribute may already be held by the context. If so,
            // it is consumed and stored, the state advances, and the loop re-dispatches the same
            // event in the new state. For example, state 0 with AttributeName present consumes it,
            // moves to 3, and then tries AttributeNamespace before the element event is passed on.
            outer: do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "AttributeName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  6 :
                        // Both attributes are done, so the element belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "AttributeNamespace");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    default:
                        break;
                }
                // Reached when the awaited attribute is absent from the context or the state has
                // no rule for this event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break outer;
            } while (true);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing trims the ends and folds internal whitespace runs to one space, so "
                // a  b " is stored as "a b". Conversion errors go to
                // handleParseConversionException.
                _AttributeNamespace = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _AttributeName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // Uses the same consume-and-retry logic as enterElement, so attributes still pending
            // when the element ends are read before the parent takes over.
            outer: do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "AttributeName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "AttributeNamespace");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break outer;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only the attribute awaited in state 0 or 3 is accepted. Any other name, or the right
            // name in the wrong state, falls through to the superclass.
            switch (state) {
                case  3 :
                    if (("AttributeNamespace" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if (("AttributeName" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: do {
                switch (state) {
                    // States 5 and 2 close the namespace and name attributes whose text has been
                    // read, moving to 6 and 3 respectively.
                    case  5 :
                        if (("AttributeNamespace" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "AttributeName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "AttributeNamespace");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  2 :
                        if (("AttributeName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break outer;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Runtime failures while handling text are reported through
            // handleUnexpectedTextException with the offending value.
            try {
            outer: do {
                switch (state) {
                    case  0 :
                        int attIdx = context.getAttribute("", "AttributeName");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        // Text arriving in state 0 with no AttributeName in the context is
                        // dropped.
                        return ;
                    // State 1 is inside the AttributeName attribute, so this text is its value.
                    case  1 :
                        state = 2;
                        eatText2(value);
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "AttributeNamespace");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        return ;
                    // State 4 is inside the AttributeNamespace attribute, so this text becomes the
                    // collapsed namespace value.
                    case  4 :
                        state = 5;
                        eatText1(value);
                        return ;
                    default:
                        // Text in states 2 and 5, after a value was already read, ends the loop
                        // and is ignored.
                        break outer;
                }
            } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
