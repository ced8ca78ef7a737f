/*
 * Maps the IDPEntries element in the urn:liberty:iff:2003-08 namespace onto the content model
 * inherited from IDPEntriesTypeImpl, adding the element's own start and end tags. Serialization
 * wraps the inherited namespace, attribute and body output inside one IDPEntries tag.
 * Unmarshalling runs through the inner Unmarshaller, a small state machine driven by SAX-style
 * callbacks. It consumes the opening tag, hands IDPEntry children to the inherited type's
 * unmarshaller, consumes the closing tag, then passes later events back to its parent handler.
 * Validation builds a grammar once and caches it in a static field shared by all instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ps.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ps.IDPEntriesElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IDPEntriesElementImpl extends com.sun.identity.liberty.ws.common.jaxb.ps.impl.IDPEntriesTypeImpl implements com.sun.identity.liberty.ws.common.jaxb.ps.IDPEntriesElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    public final static java.lang.Class version = (com.sun.identity.liberty.ws.common.jaxb.ps.impl.JAXBVersion.class);

    /**
     * Reports the IDPEntriesElement interface, not this implementation class, as the type this
     * object stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.ps.IDPEntriesElement.class);
    }

    /**
     * Each call returns a new handler bound to this object, so unmarshalling fills this instance's
     * fields in place.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ps.impl.IDPEntriesElementImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: namespace declarations are emitted and closed before
     * attributes, and attributes are closed before child content. The inherited methods supply the
     * content of each section.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:liberty:iff:2003-08", "IDPEntries");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the element's own start tag with the inherited
     * attributes, so a caller asking this object for attributes to put on an enclosing tag gets
     * none.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: the namespace declarations belong to the tag that serializeBody
     * opens.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (IDPEntriesElement.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:iff:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "IDPEntries";
    }

    /**
     * Deserializes the grammar only when the static cache is still null and reuses it afterwards.
     * Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 expects the opening IDPEntries tag, and 1 is inside it and expects an IDPEntry
     * child. State 2 waits for the closing tag. State 3 means the element is finished and later
     * events belong to the parent handler.
     */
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

        public Object owner() {
            return IDPEntriesElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Names are compared with ==, which checks references, so a match depends on the
            // caller passing the same interned string instances as these literals.
            switch (state) {
                case  0 :
                    if (("IDPEntries" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                        // The pushed attributes stay on the context stack until leaveElement pops
                        // them at the closing tag, so the push and the pop must stay paired.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("IDPEntry" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                        // The inherited type's unmarshaller processes the IDPEntry content. When
                        // it hands control back, this handler continues in state 2.
                        spawnHandlerFromEnterElement((((IDPEntriesTypeImpl) IDPEntriesElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("IDPEntry" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((IDPEntriesTypeImpl) IDPEntriesElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is finished, a further start tag is handed back to the
                    // parent handler, which processes the event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            // Events that match no transition here fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("IDPEntries" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                        // For <IDPEntries><IDPEntry/></IDPEntries> the state runs 0, 1, 2 and ends
                        // at 3 here.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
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
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value) 
            throws SAXException
        {
            // Text in any state but 3 is dropped without error. A RuntimeException raised while
            // reverting goes to handleUnexpectedTextException instead of propagating directly.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                super.handleUnexpectedTextException(value, e);
            }
        }

    }

}
