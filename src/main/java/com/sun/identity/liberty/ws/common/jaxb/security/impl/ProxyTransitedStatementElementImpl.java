/*
 * Maps the XML element ProxyTransitedStatement in namespace urn:liberty:sec:2003-08 to a Java
 * object whose content model is inherited from SubjectStatementAbstractTypeImpl. Serialization
 * writes this element's start and end tags and lets the superclass write the namespaces,
 * attributes and body in between. Unmarshalling runs through the inner Unmarshaller, a state
 * machine that consumes the start tag, hands every content event to the superclass's own handler,
 * then consumes the end tag and returns control to its parent handler. Validation builds a
 * document declaration from a grammar that all instances share and that is created on first use.
 */
package com.sun.identity.liberty.ws.common.jaxb.security.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.assertion.impl.SubjectStatementAbstractTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.security.ProxyTransitedStatementElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProxyTransitedStatementElementImpl extends SubjectStatementAbstractTypeImpl implements ProxyTransitedStatementElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public ProxyTransitedStatementElementImpl() {
        super();
    }

    public final static Class version = JAXBVersion.class;

    /**
     * Returns the same interface object that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ProxyTransitedStatementElement.class;
    }

    /**
     * Together with the local name below, this must match the literals used in serializeBody and
     * in the Unmarshaller checks, or written and parsed names would disagree.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:sec:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ProxyTransitedStatement";
    }

    /**
     * The handler is an inner instance bound to this object, so whatever it parses is stored into
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ProxyTransitedStatementElementImpl.Unmarshaller(context);
    }

    /**
     * The order start tag, namespace URIs, endNamespaceDecls, attributes, endAttributes, body,
     * endElement is required by the serializer's phases; each inherited step is called through
     * super because this class's own overrides below are empty and would otherwise drop the
     * inherited content.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("urn:liberty:sec:2003-08", "ProxyTransitedStatement");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are already written inside serializeBody, so a
     * caller's separate attribute pass adds nothing more.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
    }

    /**
     * Empty for the same reason: namespace declarations are emitted inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return ProxyTransitedStatementElement.class;
    }

    /**
     * The grammar is deserialized only while the static field is still null and is then reused,
     * but each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 before the start tag, 1 after the start tag,
     * 2 after the content, 3 after the end tag.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a parent start this handler at a later state instead of at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return ProxyTransitedStatementElementImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the very same String instances as these
         * literals, not just equal text.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            int ___authState = 0;
            if (this.state == ___authState) {
                // Only in state 0 is the start tag accepted; its attributes are pushed here so
                // that leaveElement's popAttributes in state 2 keeps the stack balanced.
                if (("ProxyTransitedStatement" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    this.state = 1;
                    return ;
                }
            }
            // Every branch in state 1, including the unconditional block, spawns the same
            // superclass handler with return state 2; for example an saml Subject start tag is
            // passed to that handler and this one resumes at 2 once it finishes.
            if (this.state == 1) {
                if (("Subject" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                    spawnHandlerFromEnterElement((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if (("ProxySubject" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                    spawnHandlerFromEnterElement((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if (("Subject" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                    spawnHandlerFromEnterElement((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if (("Subject" == ___local)&&("urn:oasis:names:tc:SAML:1.0:assertion" == ___uri)) {
                    spawnHandlerFromEnterElement((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                {
                    spawnHandlerFromEnterElement((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            // State 3 means this element is complete, so the event belongs to the enclosing
            // handler.
            if (this.state == 3) {
                revertToParentFromEnterElement(___uri,___local,___qname,__atts);
                return ;
            }
            // Any other state and tag combination is left to the base class's handling of
            // unexpected elements.
            super.enterElement(___uri,___local,___qname,__atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int ___authState = 1;
            // An end tag in state 1 means no content was seen; the superclass handler still gets
            // the event so it can apply its own rules before this handler moves on to state 2.
            if (this.state == ___authState) {
                {
                    spawnHandlerFromLeaveElement((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
            }
            if (this.state == 2) {
                // Only the matching end tag in state 2 closes the element, popping the attributes
                // pushed at the start tag.
                if (("ProxyTransitedStatement" == ___local)&&("urn:liberty:sec:2003-08" == ___uri)) {
                    context.popAttributes();
                    this.state = 3;
                    return ;
                }
            }
            if (this.state == 3) {
                revertToParentFromLeaveElement(___uri,___local,___qname);
                return ;
            }
            super.leaveElement(___uri,___local,___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int ___authState = 1;
            // Attribute events in state 1 belong to the inherited content model, so they go to the
            // superclass handler in the same way.
            if (this.state == ___authState) {
                {
                    spawnHandlerFromEnterAttribute((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
            }
            if (this.state == 3) {
                revertToParentFromEnterAttribute(___uri,___local,___qname);
                return ;
            }
            super.enterAttribute(___uri,___local,___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int ___authState = 1;
            // Mirrors enterAttribute: in state 1 the superclass handler takes the event, and in
            // state 3 the parent does.
            if (this.state == ___authState) {
                {
                    spawnHandlerFromLeaveAttribute((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
            }
            if (this.state == 3) {
                revertToParentFromLeaveAttribute(___uri,___local,___qname);
                return ;
            }
            super.leaveAttribute(___uri,___local,___qname);
        }

        public void handleText(String value)
            throws SAXException {
            // Text in state 0 or 2 matches no branch and is dropped without error; runtime
            // failures raised while the text is handled go to handleUnexpectedTextException.
            try {
                int ___authState = 1;
                if (this.state == ___authState) {
                    {
                        spawnHandlerFromText((((SubjectStatementAbstractTypeImpl) ProxyTransitedStatementElementImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    }
                }
                if (this.state == 3) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Static, so one grammar serves every instance; it stays null until createRawValidator first
     * runs.
     */
    private static Grammar schemaFragment;

}
