/*
 * Maps the SOAP envelope Header element to and from XML. It wraps the content handled by
 * HeaderTypeImpl in a Header start and end tag. Serialization writes the tag in the envelope
 * namespace and lets the superclass fill in the namespace URIs, attributes and child content.
 * Unmarshalling runs as a state machine. State 0 waits for the Header start tag. State 1 hands
 * every event to a content handler, which returns control in state 2. State 2 waits for the Header
 * end tag. State 3 sends any later event back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.soap.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.soap.HeaderElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HeaderElementImpl extends HeaderTypeImpl implements HeaderElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = JAXBVersion.class;

    /**
     * Together with ____jaxb_ri____getLocalName, gives the qualified name that serializeBody
     * writes and that the unmarshaller matches in states 0 and 2.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://schemas.xmlsoap.org/soap/envelope/";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Header";
    }

    public Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.soap.HeaderElement.class);
    }

    /**
     * Each call returns a new handler bound to this object, starting in state 0, so one handler
     * must not be reused across two Header elements.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * XMLSerializer needs this exact order: start tag, namespace URIs, endNamespaceDecls,
     * attributes, endAttributes, content, end tag. The superclass calls fill each phase with the
     * inherited header data.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("http://schemas.xmlsoap.org/soap/envelope/", "Header");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the inherited attributes inside its own
     * start tag, so nothing is added to an enclosing element.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.common.jaxb.soap.HeaderElement.class);
    }

    /**
     * The grammar is deserialized on the first call and cached in a static field shared by all
     * instances. Each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment==null)
            schemaFragment = SchemaDeserializer.deserialize(""
                );
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0. The string passed to the base constructor is kept as given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context,"----");
        }

        /**
         * Lets a caller resume the machine at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Ties events handled here back to the enclosing HeaderElementImpl instance.
         */
        public Object owner() {
            return HeaderElementImpl.this;
        }

        /**
         * Element names are compared with ==, so the URI and local name must arrive as the same
         * interned String instances as these literals. Otherwise state 0 never matches.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  0 :
                    if (("Header" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                        // Attributes of the Header tag are pushed here and popped when the
                        // matching end tag arrives in state 2. This keeps the context's attribute
                        // stack balanced.
                        context.pushAttributes(__atts, false);
                        action0 = 0;
                        break;
                    }
                    break;
                case  1 :
                    // Both branches pick action 1, so in state 1 every child element goes to the
                    // content handler, whatever its namespace.
                    if (("" == ___uri)||("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                        action0 = 1;
                        break;
                    }
                    action0 = 1;
                    break;
                case  3 :
                    // After the end tag, any further element belongs to the parent.
                    action0 = 2;
                    break;
            }
            switch (action0) {
                case  0 :
                    state = 1;
                    return;
                case  1 :
                    // The content handler replays this start tag. Its return state is 2, so when
                    // it reverts, the end Header tag is expected next.
                    spawnHandlerFromEnterElement((((HeaderTypeImpl) HeaderElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Reached in state 0 for any tag other than Header, and in state 2 for any start tag.
            // The base implementation handles such events.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = -1;
            switch (state) {
                case  1 :
                    // The Header end tag can arrive in state 1 when the header has no children. It
                    // is still routed through the content handler, which reverts at once and
                    // leaves the machine in state 2.
                    action1 = 0;
                    break;
                case  2 :
                    if (("Header" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                        action1 = 1;
                        break;
                    }
                    break;
                case  3 :
                    action1 = 2;
                    break;
            }
            switch (action1) {
                case  0 :
                    spawnHandlerFromLeaveElement((((HeaderTypeImpl) HeaderElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return;
                case  1 :
                    // Pops the attributes pushed in state 0 and moves to state 3, where the
                    // element is complete.
                    context.popAttributes();
                    state = 3;
                    return;
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action2 = -1;
            switch (state) {
                case  1 :
                    // An attribute event in state 1 goes to the content handler, which sends it
                    // back to this handler in state 2.
                    action2 = 0;
                    break;
                case  3 :
                    action2 = 1;
                    break;
            }
            switch (action2) {
                case  0 :
                    spawnHandlerFromEnterAttribute((((HeaderTypeImpl) HeaderElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action3 = -1;
            switch (state) {
                case  1 :
                    action3 = 0;
                    break;
                case  3 :
                    action3 = 1;
                    break;
            }
            switch (action3) {
                case  0 :
                    spawnHandlerFromLeaveAttribute((((HeaderTypeImpl) HeaderElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 0 or 2 matches no action and is dropped without error. A RuntimeException
         * raised while handing text on is passed to handleUnexpectedTextException rather than
         * propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action4 = -1;
                switch (state) {
                    case  1 :
                        action4 = 0;
                        break;
                    case  3 :
                        action4 = 1;
                        break;
                }
                switch (action4) {
                    case  0 :
                        spawnHandlerFromText((((HeaderTypeImpl) HeaderElementImpl.this).new Unmarshaller(context)), 2, value);
                        return;
                    case  1 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
