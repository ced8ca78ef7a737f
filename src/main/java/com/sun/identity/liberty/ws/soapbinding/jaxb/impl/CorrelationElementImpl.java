/*
 * Maps the Correlation element in namespace urn:liberty:sb:2003-08 to a Java object by wrapping
 * the attribute handling inherited from CorrelationTypeImpl in the element's own start and end
 * tags. Serialization opens the tag, has the superclass write namespace declarations, attributes
 * and body in the order XMLSerializer expects, then closes the tag. Unmarshalling runs a state
 * machine in the inner Unmarshaller. State 0 waits for the Correlation start tag, state 1 hands id
 * and messageID to a CorrelationTypeImpl unmarshaller, state 2 waits for the end tag, and state 3
 * returns control to the parent handler. createRawValidator lazily builds one grammar shared by
 * all instances.
 */
package com.sun.identity.liberty.ws.soapbinding.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.soapbinding.jaxb.CorrelationElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CorrelationElementImpl
    extends CorrelationTypeImpl
    implements CorrelationElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (com.sun.identity.liberty.ws.soapbinding.jaxb.impl.JAXBVersion.class);

    /**
     * Together with the next method, this gives the runtime the element's qualified name, which
     * must match the strings used in serializeBody and in the unmarshaller's tag checks.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:sb:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Correlation";
    }

    /**
     * Each call returns a new handler bound to this instance, so the events it receives fill this
     * object's inherited fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CorrelationElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The super versions are called directly because this class overrides serializeURIs and
        // serializeAttributes with empty bodies. The inherited attributes therefore land inside
        // the Correlation tag.
        context.startElement("urn:liberty:sb:2003-08", "Correlation");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * This is left empty so that a caller serializing this object as a child adds nothing to its
     * own tag. serializeBody writes these attributes inside the element instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (CorrelationElement.class);
    }

    /**
     * The grammar is parsed on the first call and cached in the static field, and later calls only
     * wrap the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * This is null until createRawValidator first runs, and it is then shared by every instance of
     * this class.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (CorrelationElement.class);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * This lets a caller start the machine in a later state than the public constructor's
         * default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (CorrelationElementImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0:
                    // Names are compared with ==, so a match needs the very String instances of
                    // these literals; an equal but distinct string falls through to the
                    // superclass.
                    if (("Correlation" == ___local) && ("urn:liberty:sb:2003-08" == ___uri)) {
                        // Pushing the tag's attributes makes them visible to the getAttribute
                        // lookups that state 1 performs.
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    {
                        // If a child event arrives while id or messageID is still pending, the
                        // attribute is consumed first, and id is checked before messageID. The
                        // same event is then re-sent to whatever handler is current, because
                        // consuming can switch the handler.
                        int ___idx_1 = 0;
                        ___idx_1 = context.getAttribute("", "id");
                        if (___idx_1 >= 0) {
                            context.consumeAttribute(___idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        ___idx_1 = context.getAttribute("", "messageID");
                        if (___idx_1 >= 0) {
                            context.consumeAttribute(___idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break;
                    }
                // Once the element has been fully read, every further event belongs to the parent,
                // so it is handed back rather than handled here.
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                default:
                    break;
            }
            // Anything the switch did not accept, such as an unexpected tag in state 0, goes to
            // the superclass.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    {
                        int ___idx_2 = 0;
                        // The end tag can arrive before the attributes are processed, as in an
                        // element with no children. The same drain as in enterElement consumes
                        // them first and forwards the end tag to the now-current handler.
                        ___idx_2 = context.getAttribute("", "id");
                        if (___idx_2 >= 0) {
                            context.consumeAttribute(___idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        ___idx_2 = context.getAttribute("", "messageID");
                        if (___idx_2 >= 0) {
                            context.consumeAttribute(___idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  2:
                    // Only the matching end tag in state 2 closes the element. popAttributes
                    // undoes the push from enterElement and keeps the context's attribute stack
                    // balanced.
                    if (("Correlation" == ___local) && ("urn:liberty:sb:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    // Both attributes go to a CorrelationTypeImpl unmarshaller created on this
                    // same object, so the values fill this instance. The argument 2 is the state
                    // to resume in once that handler is done.
                    if (("id" == ___local) && ("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((((CorrelationTypeImpl) CorrelationElementImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("messageID" == ___local) && ("" == ___uri)) {
                        spawnHandlerFromEnterAttribute(((((CorrelationTypeImpl) CorrelationElementImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    {
                        // Attribute-end events in state 1 also drain pending id or messageID
                        // before forwarding, in the same order as the other handlers.
                        int ___idx_3 = 0;
                        ___idx_3 = context.getAttribute("", "id");
                        if (___idx_3 >= 0) {
                            context.consumeAttribute(___idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        ___idx_3 = context.getAttribute("", "messageID");
                        if (___idx_3 >= 0) {
                            context.consumeAttribute(___idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    }
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in state 1 drains pending attributes as well. In states 0 and 2 text is
                // dropped without error, and in state 3 it goes to the parent.
                switch (state) {
                    case  1:
                        {
                            int ___idx_4 = 0;
                            ___idx_4 = context.getAttribute("", "id");
                            if (___idx_4 >= 0) {
                                context.consumeAttribute(___idx_4);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            ___idx_4 = context.getAttribute("", "messageID");
                            if (___idx_4 >= 0) {
                                context.consumeAttribute(___idx_4);
                                context.getCurrentHandler().text(value);
                                break;
                            }
                            return ;
                        }
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while converting the text are reported through
                // handleUnexpectedTextException together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
