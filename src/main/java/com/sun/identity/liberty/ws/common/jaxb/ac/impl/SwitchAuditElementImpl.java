/*
 * Maps the SwitchAudit element of the urn:liberty:ac:2003-08 namespace onto its type
 * implementation. Serialization wraps the inherited content in the element's start and end tags.
 * The inner Unmarshaller is a small state machine. State 0 waits for the opening tag, state 1
 * hands the content to the type's own unmarshaller, state 2 waits for the closing tag, and state 3
 * returns all further events to the parent handler. Validation builds its grammar lazily into one
 * static field that all instances share.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.SwitchAuditElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SwitchAuditElementImpl
    extends SwitchAuditTypeImpl
    implements SwitchAuditElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = JAXBVersion.class;

    /**
     * Stays null until the first createRawValidator call fills it; it is reused from then on.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return SwitchAuditElement.class;
    }

    /**
     * This namespace and the local name below must match the literals the Unmarshaller compares
     * against, or the element's own tags would never be recognised.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "SwitchAudit";
    }


    /**
     * Each call returns a new handler bound to this instance, so the parsed content is written
     * into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ac.impl.SwitchAuditElementImpl.Unmarshaller(context);
    }


    /**
     * The order matters: namespace declarations must be closed before attributes, and attributes
     * before content. The inherited versions are called explicitly because this class overrides
     * serializeURIs and serializeAttributes with empty bodies.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("urn:liberty:ac:2003-08", "SwitchAudit");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so this element adds nothing of its own; the inherited attributes are written
     * only through the explicit super call in serializeBody.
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
        return SwitchAuditElement.class;
    }

    /**
     * The grammar is deserialized only once. Each call then wraps that cached grammar in a new
     * declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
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
         * The state is set after the base constructor has run, so a handler can be created to
         * resume partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * This is the object that unmarshalling fills, which is the enclosing instance.
         */
        public Object owner() {
            return SwitchAuditElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0:
                    // The strings are compared by reference, so this matches only when the parser
                    // passes the same String instances as these literals.
                    if (("SwitchAudit" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        // The attributes are pushed here so the type's unmarshaller can read them;
                        // they are popped again when the closing tag is seen in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        // An Extension child is passed to the type's unmarshaller. When it gives
                        // control back, this handler continues in state 2.
                        this.spawnHandlerFromEnterElement(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        this.spawnHandlerFromEnterElement(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any other content also goes to the type's unmarshaller, which decides
                    // whether that content is allowed.
                    this.spawnHandlerFromEnterElement(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3:
                    // Once the element has closed, any later event belongs to the enclosing
                    // handler.
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    // For an empty <SwitchAudit/>, state 0 moves to 1 on the opening tag. The
                    // leave event then arrives in state 1 and is passed to the type's
                    // unmarshaller. Control comes back in state 2, where the closing tag pops the
                    // attributes and sets state 3.
                    this.spawnHandlerFromLeaveElement(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  2:
                    if (("SwitchAudit" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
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
                    // Attribute events in state 1 are handled by the type's unmarshaller, just as
                    // child elements are.
                    this.spawnHandlerFromEnterAttribute(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    break ;
                case  3:
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    this.spawnHandlerFromLeaveAttribute(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    break ;
                case  3:
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in state 0 or 2 matches no case and is ignored. A RuntimeException raised while
            // converting the text is passed to handleUnexpectedTextException rather than
            // propagated.
            try {
                switch (state) {
                    case  1:
                        this.spawnHandlerFromText(((SwitchAuditTypeImpl) SwitchAuditElementImpl.this).new Unmarshaller(context), 2, value);
                        break ;
                    case  3:
                        this.revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
