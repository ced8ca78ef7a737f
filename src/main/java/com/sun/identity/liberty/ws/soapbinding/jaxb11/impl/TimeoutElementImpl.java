/*
 * Maps the Timeout element in the "urn:liberty:sb:2004-04" namespace onto an object whose content
 * and attributes come from TimeoutTypeImpl. Serialization wraps the inherited URI, attribute and
 * body output in that element's start and end tags. Unmarshalling is a state machine in the inner
 * Unmarshaller. State 0 waits for the start tag, state 1 hands an id or maxProcessingTime
 * attribute to a TimeoutTypeImpl unmarshaller, state 2 waits for the end tag, and state 3 returns
 * control to the parent handler. Validation builds a REDocumentDeclaration over a grammar cached
 * in a static field.
 */
package com.sun.identity.liberty.ws.soapbinding.jaxb11.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.soapbinding.jaxb11.TimeoutElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TimeoutElementImpl extends TimeoutTypeImpl implements TimeoutElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = JAXBVersion.class;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return TimeoutElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:sb:2004-04";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Timeout";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TimeoutElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The steps must run in this order: start tag, namespace declarations closed by
        // endNamespaceDecls, attributes closed by endAttributes, then content. The super calls
        // reach TimeoutTypeImpl's versions, not the empty overrides below.
        context.startElement("urn:liberty:sb:2004-04", "Timeout");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Writes nothing, because the inherited attributes already go out inside the Timeout start tag
     * in serializeBody and must not be added to whatever element a caller is building.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace URIs for this element are
     * declared within serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return TimeoutElement.class;
    }

    /**
     * Only the first call with an empty cache fills schemaFragment. Every call returns a new
     * REDocumentDeclaration over that one shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Calls the public constructor first, so the given startState overrides whatever state the
         * superclass constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Values read by this handler and by handlers it spawns belong to the enclosing
            // TimeoutElementImpl instance.
            return TimeoutElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___attIdx;
            switch (state) {
                case  0 :
                    // Names are compared by reference, so this match relies on the context
                    // delivering interned strings.
                    if (("Timeout" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
                        // Saves this tag's attributes so that getAttribute in state 1 can find
                        // them. The popAttributes call in state 2 undoes it.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // In state 1 an unconsumed id attribute is consumed, and this same event is
                    // re-sent to whatever handler the context now reports as current.
                    // maxProcessingTime is tried next in the same way.
                    ___attIdx = context.getAttribute("", "id");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    ___attIdx = context.getAttribute("", "maxProcessingTime");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // If neither attribute is pending, control falls through to the superclass
                    // handler for an element that this state does not expect.
                    break;
                case  3 :
                    // State 3 means the Timeout element is finished, so the event is handed back
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            switch (state) {
                case  1 :
                    // This follows the same pending-attribute check as enterElement: any attribute
                    // left unconsumed is processed before the end tag is handled.
                    ___attIdx = context.getAttribute("", "id");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    ___attIdx = context.getAttribute("", "maxProcessingTime");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    // State 2 is reached when the spawned TimeoutTypeImpl handler finishes. The
                    // matching end tag balances the push from state 0 and moves to the finished
                    // state.
                    if (("Timeout" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        // The cast selects TimeoutTypeImpl's inner Unmarshaller, bound to this
                        // same object. The argument 2 is the state this handler resumes in once
                        // the spawned handler returns.
                        spawnHandlerFromEnterAttribute((((TimeoutTypeImpl) TimeoutElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("maxProcessingTime" == ___local)&&("" == ___uri)) {
                        // maxProcessingTime goes to the same kind of handler as id, with the same
                        // resume state.
                        spawnHandlerFromEnterAttribute((((TimeoutTypeImpl) TimeoutElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
            int ___attIdx;
            switch (state) {
                case  1 :
                    // This is the same consume-and-redispatch step as in enterElement, applied to
                    // the end of an attribute.
                    ___attIdx = context.getAttribute("", "id");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    ___attIdx = context.getAttribute("", "maxProcessingTime");
                    if (___attIdx >= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is finished, the attribute event is handed back to the
                    // parent handler.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int ___attIdx;
            try {
                switch (state) {
                    // Text in state 1 is first used to drive any pending attribute. Text with no
                    // pending attribute is dropped, and so is text in states 0 and 2.
                    case  1 :
                        ___attIdx = context.getAttribute("", "id");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        ___attIdx = context.getAttribute("", "maxProcessingTime");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        return ;
                    case  3 :
                        // In the finished state, the text belongs to the parent handler.
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text, for example from converting
                // the value, is reported through handleUnexpectedTextException together with the
                // offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
