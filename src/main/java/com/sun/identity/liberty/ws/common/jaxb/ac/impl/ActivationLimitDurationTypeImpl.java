/*
 * Holds the duration attribute of an ActivationLimitDuration type and converts it to and from the
 * XML event stream. serializeAttributes writes duration as an unqualified attribute, and
 * serializeBody and serializeURIs write nothing. The nested Unmarshaller collects the attribute
 * value from an UnmarshallingContext, either by receiving explicit attribute and text events or by
 * taking the value directly from the attributes the context still has pending. It stores the
 * whitespace-collapsed value in the _Duration field. After that it hands every further event to
 * its parent handler. A lazily deserialized Grammar, held in a static field, serves as the
 * validator.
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

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ActivationLimitDurationTypeImpl implements com.sun.identity.liberty.ws.common.jaxb.ac.ActivationLimitDurationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * This is the collapsed duration text. It is null until setDuration is called or an
     * Unmarshaller has stored a value; the setter stores its argument without collapsing it.
     */
    protected String _Duration;
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);

    public String getDuration() {
        return _Duration;
    }

    public void setDuration(String value) {
        _Duration = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The type has no element content, only the duration attribute.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * The startAttribute/endAttribute pair encloses the value text. endAttribute runs even when
     * the text conversion fails, so the serializer's attribute bracket stays balanced.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "duration");
        try {
            context.text(((String) _Duration), "Duration");
        } catch (Exception e) {
            // A conversion failure is reported through Util.handlePrintConversionException instead
            // of aborting serialization directly.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.ActivationLimitDurationType.class);
    }

    /**
     * This is built on first use and cached in the static schemaFragment, so every later call
     * reuses the same Grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 means duration has not been read yet; 1 means the attribute was entered and its
     * text is expected; 2 means the text has been stored and the attribute end is expected; 3
     * means done, and events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return (ActivationLimitDurationTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // This is the shortcut path. If the context still holds an unconsumed
                        // duration attribute, eatAttribute removes it and yields its value in one
                        // step, and no attribute events are generated.
                        attIdx = context.getAttribute("", "duration");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            // The loop re-runs the switch with state now 3, so the same event is
                            // passed to revertToParentFromEnterElement. The parent therefore sees
                            // the event that ended this handler.
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // XML Schema whitespace collapse trims the ends and reduces inner runs to single
                // spaces. For example, "  PT5M \n" becomes "PT5M". A failure goes to
                // handleParseConversionException, and the field is left unchanged.
                _Duration = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "duration");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // This is the explicit-event path used when the element handler spawned this
                    // handler from enterAttribute. The value then arrives later through handleText
                    // in state 1.
                    if (("duration" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "duration");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  2 :
                        // When the attribute that was entered in state 0 ends, the machine
                        // finishes in state 3. Following events then go to the parent, which
                        // resumes in the state it passed when spawning this handler.
                        if (("duration" == ___local)&&("" == ___uri)) {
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

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "duration");
                            if (attIdx>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        // This stores the attribute's text and moves to state 2, which waits for
                        // the matching leaveAttribute.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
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

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.ActivationLimitDurationType.class);
    }

    /**
     * This is a single static cache shared by all instances. It is filled by the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;

}
