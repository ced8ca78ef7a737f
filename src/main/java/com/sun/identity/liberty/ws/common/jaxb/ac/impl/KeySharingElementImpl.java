/*
 * Represents the KeySharing element in the urn:liberty:ac:2003-08 namespace by adding the
 * element's own name to the boolean sharing data inherited from KeySharingTypeImpl. Serialization
 * writes the start tag, then calls the superclass for namespace URIs, attributes and body in that
 * order, while this class's own attribute and URI methods stay empty. Parsing goes through the
 * inner Unmarshaller, a state machine that accepts the start tag and hands the sharing attribute
 * to the superclass's unmarshaller. It then waits for the matching end tag and returns control to
 * the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.KeySharingElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class KeySharingElementImpl
    extends com.sun.identity.liberty.ws.common.jaxb.ac.impl.KeySharingTypeImpl
    implements KeySharingElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);
    /**
     * Validation grammar shared by all instances of this class; being private, it is separate from
     * the superclass field of the same name.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.KeySharingElement.class);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.ac.KeySharingElement.class);
    }

    /**
     * Deserializes the grammar on the first call and reuses the cached static copy afterwards,
     * wrapping it in a new REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * This pair names the element; serializeBody writes the same literals and the Unmarshaller
     * matches them.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "KeySharing";
    }

    /**
     * The returned unmarshaller is an inner instance bound to this object, so parsed values land
     * in this object's inherited fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ac.impl.KeySharingElementImpl.Unmarshaller(context);
    }

    /**
     * Order matters: namespace declarations must be ended before attributes, and attributes ended
     * before content, so each superclass piece is called between the matching context markers.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("urn:liberty:ac:2003-08", "KeySharing");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Overrides the inherited version with a no-op, so the sharing attribute is written only from
     * within serializeBody, inside this element's own tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Also a no-op; URIs are emitted through super.serializeURIs inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * States: 0 waits for the KeySharing start tag, and 1 is inside the tag with sharing still to
     * handle. In 2 the attribute has been delegated and the handler waits for the end tag, and 3
     * passes every event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the machine at the given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return (KeySharingElementImpl.this);
        }

        /**
         * Names are compared with ==, so a match needs interned strings equal to these literals.
         * In state 1 a pending sharing attribute is consumed, then the same event goes to whatever
         * handler the context reports as current; unmatched events go to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  0 :
                    if (("KeySharing" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        // Saves the tag's attributes in the context so state 1 can look up and
                        // consume sharing.
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    attIdx = this.context.getAttribute("", "sharing");
                    if (attIdx >= 0) {
                        this.context.consumeAttribute(attIdx);
                        this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * State 2 closes the element only on an end tag with the start tag's name, popping the
         * saved attributes and moving to 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("KeySharing" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = this.context.getAttribute("", "sharing");
                    if (attIdx >= 0) {
                        this.context.consumeAttribute(attIdx);
                        this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // In state 1, sharing spawns a KeySharingTypeImpl unmarshaller bound to this
                    // same object; this handler resumes in state 2 when that child finishes.
                    if (("sharing" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((KeySharingTypeImpl) KeySharingElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterElement: in state 1 a pending sharing attribute is consumed before the
         * event is forwarded.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = this.context.getAttribute("", "sharing");
                    if (attIdx >= 0) {
                        this.context.consumeAttribute(attIdx);
                        this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Runtime exceptions go to handleUnexpectedTextException; text in states 0 and 2 matches
         * no case and is dropped without calling the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (this.state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        attIdx = this.context.getAttribute("", "sharing");
                        if (attIdx >= 0) {
                            this.context.consumeAttribute(attIdx);
                            this.context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
