/*
 * Binds the SecurityAudit element of the urn:liberty:ac:2003-08 namespace to an object whose
 * content is handled by SecurityAuditTypeImpl. Serialization wraps the inherited namespace
 * declarations, attributes and body in a start tag and an end tag for that element. The nested
 * Unmarshaller runs a small state machine over SAX-style events: it matches the opening tag,
 * passes inner content to a new SecurityAuditTypeImpl.Unmarshaller, matches the closing tag, then
 * returns control to its parent. Validation builds a document declaration from a grammar that is
 * loaded once and kept in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.SecurityAuditElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityAuditElementImpl
    extends SecurityAuditTypeImpl
    implements SecurityAuditElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances: it is filled on the first createRawValidator call and reused by
     * every later call.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return SecurityAuditElement.class;
    }

    /**
     * This namespace and local name pair is the same one that serializeBody writes and that the
     * unmarshaller matches on entry and exit.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "SecurityAudit";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityAuditElementImpl.Unmarshaller(context);
    }

    /**
     * The order matters to the serializer: namespace declarations must close before attributes,
     * and attributes must close before body content, all between startElement and endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:liberty:ac:2003-08", "SecurityAudit");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that the inherited attributes are written only inside this element's own start
     * tag by serializeBody, and not by a caller serializing this object's attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Left empty for the same reason: inherited namespace URIs are emitted only from
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (SecurityAuditElement.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized lazily, so only the first validator pays that cost.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening tag, 1 is inside it and hands content to the type
     * unmarshaller, 2 waits for the closing tag, and 3 means the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (SecurityAuditElementImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ____jaxb__state = state;
            if (____jaxb__state == 1) {
                if (("SwitchAudit" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("SwitchAudit" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
                spawnHandlerFromEnterElement((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            if (____jaxb__state == 0) {
                // Only the SecurityAudit start tag is accepted here. Its attributes stay on the
                // context's attribute stack until the matching pop at the closing tag, and any
                // other element falls through to the superclass.
                if (("SecurityAudit" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            if (____jaxb__state == 3) {
                // Once the element is complete, any further event belongs to the enclosing
                // handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__state = state;
            if (____jaxb__state == 1) {
                // An empty element such as <SecurityAudit/> reaches this point directly from state
                // 1. Its content is still run through the type unmarshaller before the closing tag
                // is matched in state 2.
                spawnHandlerFromLeaveElement((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (____jaxb__state == 2) {
                // This pop balances the push made on entry in state 0.
                if (("SecurityAudit" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (____jaxb__state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__state = state;
            // Attributes of the element itself are parsed by the type unmarshaller, which reads
            // them from the pushed attribute set.
            if (____jaxb__state == 1) {
                spawnHandlerFromEnterAttribute((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (____jaxb__state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____jaxb__state = state;
            // Same hand-off as enterAttribute, for the end of an attribute.
            if (____jaxb__state == 1) {
                spawnHandlerFromLeaveAttribute((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (____jaxb__state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int ____jaxb__state = state;
                // In state 3, the text belongs to the parent. In states 0 and 2, text is silently
                // ignored because neither branch matches and there is no superclass call.
                if (____jaxb__state == 3) {
                    revertToParentFromText(value);
                    return ;
                }
                if (____jaxb__state == 1) {
                    // Text directly inside the element is the type unmarshaller's content, for
                    // example character data before any child element.
                    spawnHandlerFromText((new SecurityAuditTypeImpl.Unmarshaller(context)), 2, value);
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling the text, such as a value that cannot be parsed,
                // are routed to the context's handling of unexpected text instead of escaping to
                // the parser.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
