/*
 * Maps the XML-signature PGPData element onto a JAXB object whose content model is inherited from
 * PGPDataTypeImpl. Serialization wraps the inherited namespaces, attributes and body in a PGPData
 * start and end tag. Unmarshalling runs a state machine: state 0 waits for the PGPData start tag,
 * state 1 hands the first PGPKeyID or PGPKeyPacket child to the type's own unmarshaller, state 2
 * waits for the closing tag, and state 3 passes every later event back to the parent handler.
 * Validation uses a grammar that is built once and then shared.
 */
package com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.PGPDataElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PGPDataElementImpl extends PGPDataTypeImpl implements PGPDataElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    // class version information
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by all instances; createRawValidator fills it on its first call and reuses it on
     * every later call.
     */
    private static Grammar schemaFragment;

    // JAXBObject implementation

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PGPDataElement.class;
    }

    // RIElement implementation

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.w3.org/2000/09/xmldsig#";
    }

    public String ____jaxb_ri____getLocalName() {
            return "PGPData";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed content lands in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PGPDataElementImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        // The serializer expects this order: start tag, namespace declarations, end of
        // declarations, attributes, end of attributes, content, end tag.
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "PGPData");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();

    }

    /**
     * Empty because serializeBody already emits the inherited attributes inside its own start tag,
     * so nothing is added outside that tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: the inherited namespace declarations are written inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PGPDataElement.class;
    }

    /**
     * Each call returns a new declaration, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                  ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }


        /**
         * Tells the runtime which object the parsed values belong to: the enclosing element
         * instance.
         */
        public Object owner() {
            return PGPDataElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A break out of dispatch hands the event to the parent handler; a plain break from
            // the switch falls through to the base-class handling below.
            dispatch: 
            while (true) {
                switch (state) {
                    case  0 :
                        if (("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Saves the element's attributes so the inherited unmarshaller can
                            // read them; they are popped again when the matching end tag arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("PGPKeyID" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // The child start tag is replayed into the type-level unmarshaller.
                            // When that handler finishes, this one resumes in state 2.
                            spawnHandlerFromEnterElement((((PGPDataTypeImpl) PGPDataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Both accepted child names go to the same handler, and only the first
                        // child seen in state 1 triggers the hand-off.
                        if (("PGPKeyPacket" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            spawnHandlerFromEnterElement((((PGPDataTypeImpl) PGPDataElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        break dispatch;
                }
                // Events that no state matched, for example a PGPData start tag seen in state 1,
                // go to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            dispatch: 
            while (true) {
                switch (state) {
                    case  2 :
                        // In state 2 only the closing PGPData tag is accepted. Popping here
                        // balances the push made in state 0.
                        if (("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        break dispatch;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            // Once the element is complete, the end tag belongs to the enclosing element's
            // handler.
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            dispatch: 
            while (true) {
                // Attributes are handled by the base class in every state except 3, where the
                // element is already closed.
                switch (state) {
                    case  3 :
                        break dispatch;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            dispatch: 
            while (true) {
                switch (state) {
                    case  3 :
                        break dispatch;
                    default :
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                dispatch: 
                while (true) {
                    // Text that arrives before the element closes is dropped without being stored;
                    // only in state 3 is it passed on to the parent.
                    switch (state) {
                        case  3 :
                            break dispatch;
                        default :
                            return ;
                    }
                }
                revertToParentFromText(value);
            } catch (RuntimeException ___e) {
                // Runtime exceptions thrown while passing text on are sent to the context's
                // handler instead of escaping as they are.
                handleUnexpectedTextException(value, ___e);
            }
        }

    }

}
