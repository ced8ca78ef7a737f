/*
 * Holds the data of a Conditions element in the SAML 1.0 assertion namespace and converts it to
 * and from XML. The data is two optional Calendar bounds, NotBefore and NotOnOrAfter, plus one
 * mixed list of AudienceRestrictionCondition, DoNotCacheCondition and Condition children. An
 * XMLSerializer drives writing through serializeURIs, serializeAttributes and serializeBody: the
 * bounds become dateTime attributes and each list entry serializes itself. Reading goes through
 * the inner Unmarshaller, a numbered state machine fed SAX-style events that fills the enclosing
 * object's fields and hands each child element to a spawned handler. Both directions share the
 * lazily created list, and createRawValidator builds a schema checker from a statically cached
 * grammar.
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
import com.sun.identity.liberty.ws.common.jaxb.assertion.ConditionsType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType;
import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Combines the bean interface with the runtime hooks for unmarshalling, serializing and
 * validating, so the JAXB runtime can treat one instance as a full node of the tree.
 */
public class ConditionsTypeImpl implements ConditionsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected Calendar _NotBefore;
    /**
     * Stays null until something asks for the list; the serialize methods read a null here as zero
     * entries and do not create the list.
     */
    protected ListImpl _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition;
    protected Calendar _NotOnOrAfter;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by every instance and filled in on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ConditionsType.class;
    }

    public Calendar getNotBefore() {
        return _NotBefore;
    }

    public void setNotBefore(Calendar value) {
        _NotBefore = value;
    }

    /**
     * Creates the backing list on first use, so callers, including the Unmarshaller when it adds
     * parsed children, never see null.
     */
    protected ListImpl _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition() {
        if (_AudienceRestrictionConditionOrDoNotCacheConditionOrCondition == null) {
            _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition = new ListImpl(new ArrayList());
        }
        return _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition;
    }

    /**
     * Returns the same live list object on every call, so entries added by a caller are the ones
     * later written out by the serialize methods.
     */
    public List getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition() {
        return _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition();
    }

    public Calendar getNotOnOrAfter() {
        return _NotOnOrAfter;
    }

    public void setNotOnOrAfter(Calendar value) {
        _NotOnOrAfter = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConditionsTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        // The length is taken once before the loop, and each entry is cast to JAXBObject, so every
        // element placed in the list must be a JAXB object or the cast fails here.
        int len = (_AudienceRestrictionConditionOrDoNotCacheConditionOrCondition == null) ? 0 : _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition.size();
        while (idx != len) {
            context.childAsBody(((JAXBObject) _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition.get(idx++)), "AudienceRestrictionConditionOrDoNotCacheConditionOrCondition");
        }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_AudienceRestrictionConditionOrDoNotCacheConditionOrCondition == null) ? 0 : _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition.size();
        // An unset bound is simply left out; when both are set, NotBefore is always written before
        // NotOnOrAfter, whatever order they were read in.
        if (_NotBefore != null) {
            context.startAttribute("", "NotBefore");
            try {
                // Formats the Calendar as an xsd dateTime string; any failure goes to
                // Util.handlePrintConversionException, and endAttribute below still runs so the
                // start and end of the attribute stay paired.
                context.text(DateTimeType.theInstance.serializeJavaObject(_NotBefore, null), "NotBefore");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_NotOnOrAfter != null) {
            context.startAttribute("", "NotOnOrAfter");
            try {
                context.text(DateTimeType.theInstance.serializeJavaObject(_NotOnOrAfter, null), "NotOnOrAfter");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // After this element's own attributes are written, each child in turn is asked for its
        // attribute-phase output, in list order.
        while (idx != len) {
            context.childAsAttributes(((JAXBObject) _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition.get(idx++)), "AudienceRestrictionConditionOrDoNotCacheConditionOrCondition");
        }
    }

    /**
     * Only the child objects are consulted in this phase; the two dateTime attributes take no part
     * in it.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_AudienceRestrictionConditionOrDoNotCacheConditionOrCondition == null) ? 0 : _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition.size();
        while (idx != len) {
            context.childAsURIs(((JAXBObject) _AudienceRestrictionConditionOrDoNotCacheConditionOrCondition.get(idx++)), "AudienceRestrictionConditionOrDoNotCacheConditionOrCondition");
        }
    }

    public Class getPrimaryInterface() {
        return ConditionsType.class;
    }

    /**
     * The grammar is deserialized once and then reused, but each call wraps it in a fresh
     * REDocumentDeclaration, so callers never share a declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 (before NotBefore), 1 and 2 (inside NotBefore, before and after its text), 3
     * (before NotOnOrAfter), 4 and 5 (inside NotOnOrAfter), 6 (before the first child) and 7
     * (among the children, ready to hand back to the parent).
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler resume at a chosen state instead of 0; the state is assigned after the
         * base constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Values parsed by this handler land in the enclosing ConditionsTypeImpl, which is the
         * object reported as the result.
         */
        public Object owner() {
            return ConditionsTypeImpl.this;
        }

        /**
         * Attributes are not pushed in as events here; instead states 0 and 3 look each one up by
         * name on the context, so for an element with both bounds and one child the path is 0 to 3
         * to 6, then the child is spawned and control returns at 7.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    // After a child finishes, control comes back here, so any number of the three
                    // condition kinds may follow in any order; anything else ends this element and
                    // goes to the parent handler.
                    case (7):
                        if (("AudienceRestrictionCondition" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition().add(((AudienceRestrictionConditionElementImpl) spawnChildFromEnterElement((AudienceRestrictionConditionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DoNotCacheCondition" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition().add(((DoNotCacheConditionElementImpl) spawnChildFromEnterElement((DoNotCacheConditionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Condition" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition().add(((ConditionElementImpl) spawnChildFromEnterElement((ConditionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // A NotBefore attribute is consumed from the context when present; absent or
                    // not, the machine moves on to 3 and the loop re-runs with the same event.
                    case (0):
                        attIdx = context.getAttribute("", "NotBefore");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute (attIdx);
                            state = 3;
                            // The state is already advanced when parsing runs, so a value that
                            // fails to convert still leaves the machine past this attribute.
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "NotOnOrAfter");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute (attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    // Same three child checks as state 7, each spawning a handler whose return
                    // state is 7; a non-matching element first moves the machine to 7, which then
                    // passes it to the parent.
                    case (6):
                        if (("AudienceRestrictionCondition" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition().add(((AudienceRestrictionConditionElementImpl) spawnChildFromEnterElement((AudienceRestrictionConditionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DoNotCacheCondition" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition().add(((DoNotCacheConditionElementImpl) spawnChildFromEnterElement((DoNotCacheConditionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Condition" == ___local) && ("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                            _getAudienceRestrictionConditionOrDoNotCacheConditionOrCondition().add(((ConditionElementImpl) spawnChildFromEnterElement((ConditionElementImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    // States 1, 2, 4 and 5 mean an attribute value is still open, so an element
                    // start there goes to the base class handler.
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace first, so leading or trailing spaces and inner runs of blanks or
         * newlines become single spaces before the xsd dateTime parse; on failure _NotBefore keeps
         * its previous value and the error goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _NotBefore = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as eatText1 but fills _NotOnOrAfter.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _NotOnOrAfter = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For an empty Conditions element the loop walks 0, 3, 6 and 7, consuming any attributes
         * on the way, and then returns control to the parent at state 7.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case (7):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case (0):
                        attIdx = context.getAttribute("", "NotBefore");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute (attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "NotOnOrAfter");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute (attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    // No child is needed, so ending the element before any condition child is
                    // accepted.
                    case (6):
                        state = 7;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only used when attributes arrive as separate events: a matching name in state 0 or 3
         * enters the matching in-attribute state and waits for its text, otherwise that attribute
         * is skipped.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case (0):
                        // Moving to 1 means the next handleText call supplies the NotBefore value.
                        if (("NotBefore" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case (3):
                        if (("NotOnOrAfter" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (7):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the attribute whose text was just read and resume at the state for
         * the next item; a different name there falls through to the base class handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case (2):
                        if (("NotBefore" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // A name that does not match the open attribute leaves the loop and
                        // reaches super.leaveAttribute.
                        break;
                    case (5):
                        if (("NotOnOrAfter" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case (0):
                        attIdx = context.getAttribute("", "NotBefore");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute (attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "NotOnOrAfter");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute (attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case (6):
                        state = 7;
                        continue;
                    case (7):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 is an attribute value and is parsed at once; text in 0, 3 or 6
         * first skips forward past the attribute lookups, and text at 7 belongs to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        // Moving to 2 before parsing means the following leaveAttribute for
                        // NotBefore is expected whether or not the value converts.
                        case (1):
                            state = 2;
                            eatText1(value);
                            return ;
                        case (4):
                            state = 5;
                            eatText2(value);
                            return ;
                        // Text among or after the children is not stored here; it is passed back
                        // to the parent handler.
                        case (7):
                            revertToParentFromText(value);
                            return ;
                        case (0):
                            int attIdx = context.getAttribute("", "NotBefore");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute (attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case (3):
                            int attIdx1 = context.getAttribute("", "NotOnOrAfter");
                            if (attIdx1 >= 0) {
                                String v = context.eatAttribute (attIdx1);
                                state = 6;
                                eatText2(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        case (6):
                            state = 7;
                            continue;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text, including from the spawned
                // lookups and parses above, is reported through handleUnexpectedTextException
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
