/*
 * Maps a consent header's five attributes (id, timestamp, uri, and actor and mustUnderstand from
 * the SOAP envelope namespace) onto fields of a ConsentType object, in both directions. Setters
 * and the nested Unmarshaller fill the fields, and serializeAttributes writes them back out. The
 * element carries no content, so all data lives in attributes. The Unmarshaller is a state machine
 * bound to its outer instance that accepts attributes only in the fixed order id, timestamp, uri,
 * actor, mustUnderstand. serializeAttributes emits them in that same order, and serializeURIs
 * declares the envelope namespace that actor and mustUnderstand need.
 */
package com.sun.identity.liberty.ws.soapbinding.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.soapbinding.jaxb.ConsentType;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType;
import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.marshaller.IdentifiableObject;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance holds one consent header's attribute values; unmarshalling writes straight into
 * these fields through the inner Unmarshaller.
 */
public class ConsentTypeImpl implements ConsentType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Records whether mustUnderstand was ever set, by the setter or by parsing, so an explicit
     * false can be told apart from an absent attribute.
     */
    protected boolean has_MustUnderstand;
    /**
     * Only meaningful when has_MustUnderstand is true; otherwise it keeps the boolean default
     * false and is not serialized.
     */
    protected boolean _MustUnderstand;
    protected String _Actor;
    protected String _Uri;
    protected String _Id;
    /**
     * Parsed from and printed as an XML Schema dateTime through DateTimeType; null means the
     * attribute is omitted on output.
     */
    protected Calendar _Timestamp;
    public final static java.lang.Class version = (JAXBVersion.class);

    @Override
    public boolean isMustUnderstand() {
        return _MustUnderstand;
    }

    @Override
    public void setMustUnderstand(boolean value) {
        _MustUnderstand = value;
        // The flag is set on every call, including setMustUnderstand(false), and nothing in this
        // class clears it again.
        has_MustUnderstand = true;
    }

    @Override
    public String getActor() {
        return _Actor;
    }

    @Override
    public void setActor(String value) {
        _Actor = value;
    }

    @Override
    public String getUri() {
        return _Uri;
    }

    @Override
    public void setUri(String value) {
        _Uri = value;
    }

    @Override
    public String getId() {
        return _Id;
    }

    @Override
    public void setId(String value) {
        _Id = value;
    }

    @Override
    public Calendar getTimestamp() {
        return _Timestamp;
    }

    @Override
    public void setTimestamp(Calendar value) {
        _Timestamp = value;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        // Each call creates a new Unmarshaller that writes into this same instance, so
        // unmarshalling twice overwrites earlier field values.
        return new Unmarshaller(context);
    }

    /**
     * Intentionally empty: a consent element has no child content, and serializeAttributes writes
     * everything.
     */
    @Override
    public void serializeBody(final XMLSerializer context) 
      throws SAXException 
    {
    }

    @Override
    public void serializeAttributes(final XMLSerializer context) 
      throws SAXException 
    {
        // Attributes are written in the same order the Unmarshaller expects them: id, timestamp,
        // uri, actor, mustUnderstand.
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // The id is passed through context.onID together with this object, and whatever
                // that call returns is the text written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Timestamp!= null) {
            context.startAttribute("", "timestamp");
            try {
                // The Calendar is converted to its lexical dateTime form by the same DateTimeType
                // instance that eatTimestamp uses to parse it.
                context.text(DateTimeType.theInstance.serializeJavaObject(_Timestamp, null), "Timestamp");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the other attributes, uri is written without a null check, which matches the
        // unmarshaller treating uri as the one required attribute.
        context.startAttribute("", "uri");
        try {
            context.text(_Uri, "Uri");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Actor!= null) {
            context.startAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
            try {
                context.text(_Actor, "Actor");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Emission depends on the flag, not the value, so after setMustUnderstand(false) the
        // attribute is still written, as "false".
        if (has_MustUnderstand) {
            context.startAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
            try {
                // DatatypeConverter.printBoolean yields the lexical form "true" or "false".
                context.text(DatatypeConverter.printBoolean(_MustUnderstand), "MustUnderstand");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    @Override
    public void serializeURIs(XMLSerializer context)
      throws SAXException
    {
        // The envelope namespace must be declared before the actor or mustUnderstand attributes
        // that use it are written; when both are present the declaration request is made twice.
        if (_Actor != null) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/soap/envelope/", null, true);
        }
        if (has_MustUnderstand) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/soap/envelope/", null, true);
        }
    }

    @Override
    public String ____jaxb____getId() {
        return _Id;
    }

    @Override
    public Class getPrimaryInterface() {
        return (ConsentType.class);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ConsentType.class;
    }
    private static Grammar schemaFragment;

    @Override
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static field, so later
        // calls from any instance reuse it; each call still wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine over SAX events. States 0, 3, 6, 9 and 12 are the slots for id, timestamp,
     * uri, actor and mustUnderstand. The following odd state (1, 4, 7, 10, 13) waits for that
     * attribute's text, and the state after it (2, 5, 8, 11, 14) waits for the attribute to close.
     * State 15 means all attributes are done. Every slot except uri may be skipped.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Overrides whatever state the one-argument constructor leaves, so a caller can resume
            // the machine at any of the numbered states.
            state = startState;
        }

        @Override
        public Object owner() {
            // The outer instance is the object that this handler fills.
            return ConsentTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // On entering a child element the remaining attributes are pulled from the context's
            // attribute list rather than arriving as separate events. For example, with only uri
            // and mustUnderstand present, the loop goes 0→3 (no id), 3→6 (no timestamp), 6→9
            // (eatUri), 9→12 (no actor), 12→15 (eatMustUnderstand), then reverts to the parent.
            int ___found = -1;
            do {
                switch (state) {
                    case  0 :
                        ___found = context.getAttribute("", "id");
                        // A negative index means the attribute is absent; the state still
                        // advances, because id is optional.
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            // The state is advanced before the value is converted, so a conversion
                            // failure in eatId does not leave the machine stuck at this slot.
                            state = 3;
                            eatId(value);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        ___found = context.getAttribute("", "timestamp");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 6;
                            eatTimestamp(value);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        ___found = context.getAttribute("", "uri");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 9;
                            eatUri(value);
                            continue;
                        }
                        // uri has no skip path: when it is missing, the loop exits and the event
                        // goes to the superclass handler instead of advancing to state 9.
                        break;
                    case  9 :
                        ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 12;
                            eatActor(value);
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 15;
                            eatMustUnderstand(value);
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        // Once all attributes are consumed, this element has nothing left to
                        // match, so the element event is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            // Reached only when no state matched, for example a missing uri or an odd-numbered
            // state.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatTimestamp(String value)
            throws SAXException
        {
            try {
                // The raw text is whitespace-collapsed and then parsed as dateTime. On failure,
                // handleParseConversionException is called and _Timestamp keeps its previous
                // value.
                _Timestamp = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatUri(String value)
            throws SAXException
        {
            try {
                // Only whitespace collapsing is applied; the uri string is not otherwise checked
                // here.
                _Uri = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatMustUnderstand(String value)
            throws SAXException
        {
            try {
                // DatatypeConverter.parseBoolean accepts the schema lexical forms, so "1" and
                // "true" both give true.
                _MustUnderstand = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // The flag is set only after a successful parse, so a bad value leaves
                // mustUnderstand reported as absent.
                has_MustUnderstand = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatActor(String value)
            throws SAXException
        {
            try {
                _Actor = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatId(String value)
            throws SAXException
        {
            try {
                // The collapsed id is registered in the context's id table, and the value that
                // call returns is the one stored.
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Same attribute-draining walk as enterElement; it runs when the consent element
            // closes, which is the usual way an attribute-only element finishes.
            int ___found = -1;
            do {
                switch (state) {
                    case  0 :
                        ___found = context.getAttribute("", "id");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 3;
                            eatId(value);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        ___found = context.getAttribute("", "timestamp");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 6;
                            eatTimestamp(value);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        ___found = context.getAttribute("", "uri");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 9;
                            eatUri(value);
                            continue;
                        }
                        break;
                    case  9 :
                        ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 12;
                            eatActor(value);
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 15;
                            eatMustUnderstand(value);
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        // With all attributes handled, the end-of-element event is given back to
                        // the parent handler to close the consent element.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute names are compared with == against literals, so a match requires the incoming
         * strings to be the same instances as those literals (for example, interned strings).
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // A matching id moves to state 1 to await its text. Any other attribute
                        // makes the machine skip the optional id slot and try the next slot in the
                        // same loop.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("timestamp" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("uri" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        // uri must be the attribute at this point; any other attribute breaks out
                        // to the superclass handler.
                        break;
                    case  9 :
                        if (("actor" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("mustUnderstand" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        // An unrecognised attribute after the mustUnderstand slot reaches state 15
                        // and is handed to the parent.
                        state = 15;
                        continue;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Even states 2, 5, 8, 11 and 14 close an attribute whose text was already read and
            // advance to the next slot. The 0, 3, 6, 9 and 12 cases drain any attributes still
            // waiting in the context, as in enterElement.
            int ___found = -1;
            do {
                switch (state) {
                    case  0 :
                        ___found = context.getAttribute("", "id");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 3;
                            eatId(value);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        // Only the closing event of the same id attribute advances the machine; a
                        // mismatched name breaks to the superclass handler.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        ___found = context.getAttribute("", "timestamp");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 6;
                            eatTimestamp(value);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        // For example, enterAttribute for timestamp at state 0 goes 0→3→4,
                        // handleText then goes 4→5, and this check goes 5→6, ready for uri.
                        if (("timestamp" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        ___found = context.getAttribute("", "uri");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 9;
                            eatUri(value);
                            continue;
                        }
                        break;
                    case  8 :
                        if (("uri" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 12;
                            eatActor(value);
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        if (("actor" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                        if (___found >= 0) {
                            String value = context.eatAttribute(___found);
                            state = 15;
                            eatMustUnderstand(value);
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14 :
                        if (("mustUnderstand" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // Odd states 1, 4, 7, 10 and 13 treat the text as the value of the attribute just
            // entered. Slot states first drain pending attributes from the context and then loop
            // again with the same text.
            int ___found = -1;
            do {
                try {
                    switch (state) {
                        case  0 :
                            ___found = context.getAttribute("", "id");
                            if (___found >= 0) {
                                // A separate variable holds the attribute value so that the text
                                // argument stays available for the next pass of the loop.
                                String value1 = context.eatAttribute(___found);
                                state = 3;
                                eatId(value1);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            // The state moves to "awaiting close" before conversion, so
                            // leaveAttribute still matches even if eatId reports a parse error.
                            state = 2;
                            eatId(value);
                            return ;
                        case  3 :
                            ___found = context.getAttribute("", "timestamp");
                            if (___found >= 0) {
                                String value1 = context.eatAttribute(___found);
                                state = 6;
                                eatTimestamp(value1);
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            state = 5;
                            eatTimestamp(value);
                            return ;
                        case  6 :
                            ___found = context.getAttribute("", "uri");
                            if (___found >= 0) {
                                String value1 = context.eatAttribute(___found);
                                state = 9;
                                eatUri(value1);
                                continue;
                            }
                            // Without a uri attribute the text is dropped and the state stays at
                            // 6, unlike the other slots, which skip ahead.
                            return ;
                        case  7 :
                            state = 8;
                            eatUri(value);
                            return ;
                        case  9 :
                            ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
                            if (___found >= 0) {
                                String value1 = context.eatAttribute(___found);
                                state = 12;
                                eatActor(value1);
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            state = 11;
                            eatActor(value);
                            return ;
                        case  12 :
                            ___found = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
                            if (___found >= 0) {
                                String value1 = context.eatAttribute(___found);
                                state = 15;
                                eatMustUnderstand(value1);
                                continue;
                            }
                            state = 15;
                            continue;
                        case  13 :
                            state = 14;
                            eatMustUnderstand(value);
                            return ;
                        case  15 :
                            // Text after the last attribute belongs to the parent, so it is handed
                            // back up.
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text arriving in an awaiting-close state (2, 5, 8, 11, 14) is
                            // ignored.
                            return ;
                    }
                } catch (RuntimeException e) {
                    // A runtime error from any branch is passed to handleUnexpectedTextException
                    // along with the text, and then the loop exits rather than retrying.
                    handleUnexpectedTextException(value, e);
                }
                break;
            } while (true);
        }

    }

}
