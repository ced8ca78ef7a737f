/*
 * Holds the boolean sharing value of the KeySharing type, with has_Sharing recording whether it
 * has been set by setSharing or by parsing. Serialization writes it as the unqualified sharing
 * attribute in XML Schema boolean form. Each serialize method reports a missing-object error while
 * the value is unset. The inner Unmarshaller fills the field either from attribute events
 * delivered one by one or, when another event arrives first, by eating the pending attribute from
 * the context. Both paths parse through eatText1 and then hand control back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.KeySharingType;

import javax.xml.bind.DatatypeConverter;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.serializer.Util;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeySharingTypeImpl implements KeySharingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * _Sharing defaults to false; has_Sharing tells that default apart from an explicit false and
     * becomes true only through setSharing or a successful parse.
     */
    protected boolean _Sharing;
    protected boolean has_Sharing;
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.KeySharingType.class);
    }

    /**
     * Uses this class's own cached grammar field, declared at the bottom; it is deserialized on
     * the first call and then reused.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public boolean isSharing() {
        return _Sharing;
    }

    /**
     * Setting also marks the value present; nothing here clears has_Sharing once it is set.
     */
    public void setSharing(boolean value) {
        _Sharing = value;
        has_Sharing = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ac.impl.KeySharingTypeImpl.Unmarshaller(context);
    }

    /**
     * The type has no child content, so the body only reports a missing value.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Sharing) {
            context.reportError(Util.createMissingObjectError(this, "Sharing"));
        }
    }

    /**
     * After reporting an unset value, and unless reportError throws, the attribute is still
     * written from the default false. printBoolean gives the schema lexical form, e.g. true
     * becomes "true". Conversion failures go to handlePrintConversionException and the attribute
     * is still closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Sharing) {
            context.reportError(Util.createMissingObjectError(this, "Sharing"));
        }
        context.startAttribute("", "sharing");
        try {
            context.text(DatatypeConverter.printBoolean(_Sharing), "Sharing");
        } catch (Exception e) {
            com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_Sharing) {
            context.reportError(Util.createMissingObjectError(this, "Sharing"));
        }
    }

    /**
     * States: 0 waits for sharing, 1 has entered the sharing attribute, 2 has read its text, and 3
     * is done and reverts to the parent on the next event.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return (KeySharingTypeImpl.this);
        }

        /**
         * In state 0 with sharing still pending in the context, the value is eaten and parsed and
         * the state becomes 3. The continue then reruns the switch, so the same event takes the
         * state-3 branch back to the parent. Without a pending attribute the event falls to the
         * base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (this.state) {
                    case  0 :
                        attIdx = this.context.getAttribute("", "sharing");
                        if (attIdx >= 0) {
                            String v = this.context.eatAttribute(attIdx);
                            this.state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }

        /**
         * Collapses whitespace before parsing, e.g. "  true " becomes "true" and sets _Sharing to
         * true. If parsing throws, neither field changes and the exception goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Sharing = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Sharing = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same eat-then-revert path as enterElement, for an end tag arriving in state 0.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (this.state) {
                    case  0 :
                        attIdx = this.context.getAttribute("", "sharing");
                        if (attIdx >= 0) {
                            String v = this.context.eatAttribute(attIdx);
                            this.state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Direct attribute path: entering sharing in state 0 moves to 1 to wait for its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    if (("sharing" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 2 the end of the sharing attribute completes the value and moves to 3; state 0
         * uses the same eat-then-revert loop as the element methods.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (this.state) {
                    case  0 :
                        attIdx = this.context.getAttribute("", "sharing");
                        if (attIdx >= 0) {
                            String v = this.context.eatAttribute(attIdx);
                            this.state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("sharing" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        /**
         * In state 1 the text is the attribute value, so it is parsed and the state moves to 2 to
         * await leaveAttribute. Runtime exceptions go to handleUnexpectedTextException; text in
         * state 2 matches no case and is ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = this.context.getAttribute("", "sharing");
                            if (attIdx >= 0) {
                                String v = this.context.eatAttribute(attIdx);
                                this.state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (KeySharingType.class);
    }

    /**
     * Private static, so it is not shared with KeySharingElementImpl, which keeps its own field of
     * the same name.
     */
    private static Grammar schemaFragment;

}
