/*
 * Represents the SAML 1.0 protocol Query element as a JAXB object whose content comes from
 * QueryAbstractTypeImpl. Unmarshalling runs through the inner Unmarshaller, a small state machine.
 * It matches the Query start tag, hands every event inside it to the parent type's unmarshaller,
 * matches the end tag, then gives control back to the enclosing handler. Serialization writes the
 * Query start tag and delegates namespaces, attributes and body to the superclass in the order the
 * XMLSerializer requires.
 */
package com.sun.identity.liberty.ws.common.jaxb.protocol.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.protocol.QueryElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QueryElementImpl
    extends com.sun.identity.liberty.ws.common.jaxb.protocol.impl.QueryAbstractTypeImpl
    implements com.sun.identity.liberty.ws.common.jaxb.protocol.QueryElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject 
{

    public final static Class version = (JAXBVersion.class);

    /**
     * States run 0 before the start tag, 1 inside it before the content is handled, 2 after the
     * content handler returns, and 3 after the end tag; each transition only moves forward.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of 0; the one-argument constructor runs
         * first so the base handler is set up before the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Links this handler back to the enclosing object that unmarshalling fills in.
         */
        public Object owner() {
            return QueryElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___state = this.state;
            if (___state == 0) {
                // Names are compared with ==, so a match needs the same String instances as these
                // literals; any other element in state 0 falls through to the base handler.
                if (("Query" == ___local)&&("urn:oasis:names:tc:SAML:1.0:protocol" == ___uri)) {
                    // The pushed attributes stay on the context stack until popAttributes at the
                    // matching end tag, so each push must pair with that pop.
                    context.pushAttributes(__atts, false);
                    this.state = 1;
                    return ;
                }
            }
            if (___state == 1) {
                // State 1 passes the event that just arrived to a fresh QueryAbstractTypeImpl
                // unmarshaller bound to this same object, which fills the inherited fields; when
                // that child finishes, this handler resumes in state 2.
                this.spawnHandlerFromEnterElement((((QueryAbstractTypeImpl) QueryElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            if (___state == 3) {
                // State 3 means Query has been fully read, so any later event belongs to the
                // parent element's handler.
                this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = this.state;
            if (___state == 1) {
                // Even an immediate end tag goes through the child handler first, so the inherited
                // content model decides whether an empty Query is acceptable before state 2 sees
                // the end tag.
                this.spawnHandlerFromLeaveElement((((QueryAbstractTypeImpl) QueryElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (___state == 2) {
                // Only the closing Query tag in the protocol namespace completes the element;
                // anything else in state 2 goes to the base handler.
                if (("Query" == ___local)&&("urn:oasis:names:tc:SAML:1.0:protocol" == ___uri)) {
                    context.popAttributes();
                    this.state = 3;
                    return ;
                }
            }
            if (___state == 3) {
                this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = this.state;
            if (___state == 1) {
                this.spawnHandlerFromEnterAttribute((((QueryAbstractTypeImpl) QueryElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (___state == 3) {
                this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___state = this.state;
            if (___state == 1) {
                this.spawnHandlerFromLeaveAttribute((((QueryAbstractTypeImpl) QueryElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (___state == 3) {
                this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in states 0 and 2 is dropped here without error, and runtime failures from
         * spawning or reverting are passed to handleUnexpectedTextException instead of
         * propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ___state = this.state;
                if (___state == 1) {
                    this.spawnHandlerFromText((((QueryAbstractTypeImpl) QueryElementImpl.this).new Unmarshaller(context)), 2, value);
                    return ;
                }
                if (___state == 3) {
                    this.revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.identity.liberty.ws.common.jaxb.protocol.QueryElement.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:oasis:names:tc:SAML:1.0:protocol";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Query";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryElementImpl.Unmarshaller(context);
    }

    /**
     * The serializer writes the start tag in phases, so namespace declarations must close before
     * attributes and attributes before content. The superclass supplies the declarations,
     * attributes and child content, and this class adds only the element name.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:oasis:names:tc:SAML:1.0:protocol", "Query");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because this element writes its own start tag inside serializeBody, so nothing is
     * added to an enclosing element's tag.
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
        return (com.sun.identity.liberty.ws.common.jaxb.protocol.QueryElement.class);
    }

    /**
     * The grammar is built on the first call and kept in the static field, so later validators
     * share one Grammar; each call still returns a new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

}
