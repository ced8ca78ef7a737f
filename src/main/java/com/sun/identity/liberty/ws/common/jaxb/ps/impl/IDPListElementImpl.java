/*
 * Binds the IDPList element of the urn:liberty:iff:2003-08 namespace to the list type it extends.
 * Serialization writes the element's own tag and lets the superclass fill in its namespace
 * declarations, attributes and body. Unmarshalling runs an inner state machine: it opens on the
 * IDPList tag and hands the IDPEntries child to the superclass's handler. It closes on the
 * matching end tag, and after that it passes any further event back to the parent handler.
 * Validation uses a grammar that is loaded once into a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.ps.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ps.IDPListElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IDPListElementImpl
    extends IDPListTypeImpl
    implements IDPListElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return IDPListElement.class;
    }

    public final static Class version = JAXBVersion.class;

    /**
     * The namespace and local name returned here must match the strings written by serializeBody
     * and tested by the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:iff:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "IDPList";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IDPListElementImpl.Unmarshaller(context);
    }

    /**
     * The order matters to XMLSerializer: namespace declarations come before endNamespaceDecls,
     * and attributes come before endAttributes. Content follows only after both.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:liberty:iff:2003-08", "IDPList");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * This is empty because serializeBody already writes the superclass attributes inside its own
     * start tag. A caller asking for attributes of an enclosing tag therefore gets none from this
     * element.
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
        return IDPListElement.class;
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field. Each call
     * still returns a new REDocumentDeclaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    // State machine: 0 = before the element, 1 = inside it, 2 = content read, 3 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * This constructor starts the machine at a given state instead of the constructor's
         * default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Values read by this handler are stored in the enclosing element instance.
         */
        public Object owner() {
            return IDPListElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___state = state;
            if (___state == 0) {
                // The attributes pushed here stay available to nested handlers until leaveElement
                // pops them.
                if (("IDPList" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            if (___state == 1) {
                // The superclass handler works on this same object and returns control in state 2.
                // For example, <IDPList><IDPEntries>…</IDPEntries></IDPList> moves the state
                // 0→1→2→3.
                if (("IDPEntries" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((((IDPListTypeImpl) IDPListElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            if (___state == 1) {
                if (("IDPEntries" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((((IDPListTypeImpl) IDPListElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            // In state 3 the element is complete, so this event belongs to the parent handler.
            if (___state == 3) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Events that match no state above fall to the base class's handling of unexpected
            // input.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = state;
            // The end tag is accepted only after IDPEntries has been read, and the pop balances
            // the push made in enterElement.
            if (___state == 2) {
                if (("IDPList" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (___state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = state;
            // Once the element is complete, attribute events are returned to the parent handler.
            if (___state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = state;
            if (___state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 0 to 2 is ignored. Any RuntimeException is passed to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ___state = state;
                if (___state == 3) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
