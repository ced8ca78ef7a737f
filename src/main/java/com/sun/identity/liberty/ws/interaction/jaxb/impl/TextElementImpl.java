/*
 * Binds the Text element of the urn:liberty:is:2003-08 namespace onto the content model inherited
 * from TextTypeImpl, adding the element's own tag name and namespace on top of the base type.
 * Writing goes through serializeBody, which wraps the base type's namespace declarations,
 * attributes and content in a Text start and end tag. Reading goes through the nested
 * Unmarshaller, a state machine driven by parse events. It matches the start tag, hands the
 * format, maxChars, minChars and name attributes to a base-type unmarshaller, matches the end tag,
 * then sends every later event back to the parent handler. Validation builds a regular-expression
 * document declaration over a schema grammar cached in a static field.
 */
package com.sun.identity.liberty.ws.interaction.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.interaction.jaxb.TextElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TextElementImpl
    extends com.sun.identity.liberty.ws.interaction.jaxb.impl.TextTypeImpl
    implements TextElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.sun.identity.liberty.ws.interaction.jaxb.impl.JAXBVersion.class);
    /**
     * Shared by all instances and stays null until the first call to createRawValidator fills it.
     */
    private static Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.interaction.jaxb.TextElement.class);
    }

    /**
     * The namespace and local name reported here match the literals tested in the Unmarshaller and
     * written by serializeBody, so changing one means changing all three places.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:is:2003-08";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "Text";
    }

    /**
     * Each call returns a fresh state machine bound to this instance, so the values it parses land
     * on this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TextElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("urn:liberty:is:2003-08", "Text");
        // The superclass versions are called explicitly because this class overrides serializeURIs
        // and serializeAttributes with empty bodies. The base type's namespace declarations must
        // all come before endNamespaceDecls, and its attributes before endAttributes, before any
        // content is written.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty, like serializeURIs below, so a caller treating this object as a nested value writes
     * nothing outside the tag. Only serializeBody emits these items, inside the Text tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.interaction.jaxb.TextElement.class);
    }

    /**
     * The grammar is deserialized only on the first call and reused afterwards. Each call still
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // Generated state machine that unmarshals the Text element and its attributes.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Resumes at a given state: the one-argument constructor runs first, then its state is
         * overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing TextElementImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return TextElementImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___cookie;
            // In state 0 the handler waits for the Text start tag, and in state 1 that tag's
            // attributes have been pushed. State 2 is entered when the base-type handler spawned
            // for an attribute hands back control. State 3 means the element is finished, so every
            // event is returned to the parent handler.
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // Names are compared with ==, which matches only when the incoming strings are
                    // the same instances as these literals. Pushing the attributes makes them
                    // available to getAttribute and consumeAttribute until leaveElement pops them.
                    if (("Text" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Only the first of the four recognised attributes that getAttribute still
                    // finds is consumed per event; a negative cookie means it was not found. After
                    // consuming, the same event is re-sent to whatever handler
                    // context.getCurrentHandler() now reports instead of being processed here.
                    if ((___cookie = context.getAttribute("", "format"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "maxChars"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "minChars"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "name"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                default:
                    break;
            }
            // Any event not matched above, such as a start tag other than Text in state 0, is
            // passed to the base implementation.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___cookie;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Closing the Text tag in state 2 pops the attributes pushed in state 0,
                    // keeping push and pop paired, and moves to the final state 3.
                    if (("Text" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    // Same pattern as in enterElement: consume the first attribute still found,
                    // then re-send the end-tag event to the current handler.
                    if ((___cookie = context.getAttribute("", "format"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "maxChars"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "minChars"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "name"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Each recognised unqualified attribute starts a new TextTypeImpl unmarshaller
                    // on this same object, passing 2 as the state to take when control comes back.
                    // For example, a Text tag carrying maxChars arrives here in state 1 and
                    // returns in state 2, ready for the end tag.
                    if (("format" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((TextTypeImpl) TextElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("maxChars" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((TextTypeImpl) TextElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("minChars" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((TextTypeImpl) TextElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("name" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((TextTypeImpl) TextElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___cookie;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Same consume-and-re-send pattern as in the element callbacks, applied to the
                    // end of an attribute.
                    if ((___cookie = context.getAttribute("", "format"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "maxChars"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "minChars"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___cookie = context.getAttribute("", "name"))>= 0) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Runtime exceptions thrown while the text is dispatched, including by the handler it
            // is re-sent to, go to handleUnexpectedTextException together with the value.
            try {
                int ___cookie;
                // Unlike the other event methods, nothing follows this switch. Text arriving in
                // state 0 or 2 therefore ends here without reaching the base implementation.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        if ((___cookie = context.getAttribute("", "format"))>= 0) {
                            context.consumeAttribute(___cookie);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___cookie = context.getAttribute("", "maxChars"))>= 0) {
                            context.consumeAttribute(___cookie);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___cookie = context.getAttribute("", "minChars"))>= 0) {
                            context.consumeAttribute(___cookie);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___cookie = context.getAttribute("", "name"))>= 0) {
                            context.consumeAttribute(___cookie);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
