/*
 * Binds the ValidityRestrictionCondition element of namespace urn:liberty:sec:2003-08 to its type
 * class. Serialization wraps the inherited attributes and body in this element's own tags. The
 * nested Unmarshaller is a SAX state machine: it consumes the element's start tag, hands the first
 * event inside it to a handler of the type class, takes the end tag once that handler returns in
 * state 2, and passes later events to the parent handler. createRawValidator builds validators
 * from a grammar that is cached in a static field on first use.
 */
package com.sun.identity.liberty.ws.common.jaxb.security.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.security.ValidityRestrictionConditionElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ValidityRestrictionConditionElementImpl extends ValidityRestrictionConditionTypeImpl
    implements ValidityRestrictionConditionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by createRawValidator, so only the first call pays
     * for deserializing the grammar.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface, but needs no instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ValidityRestrictionConditionElement.class);
    }
    
    /**
     * This namespace and the local name below must match the literals used in serializeBody and in
     * the Unmarshaller's tag checks.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:sec:2003-08";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ValidityRestrictionCondition";
    }
    
    /**
     * Each call returns a new handler bound to this instance, so the unmarshalled content fills
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ValidityRestrictionConditionElementImpl.Unmarshaller(context);
    }
    
    /**
     * The serializer expects this order: namespace declarations, then endNamespaceDecls, then
     * attributes, then endAttributes, then content. The super calls reach the type's real output
     * and skip the empty overrides below.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:liberty:sec:2003-08", "ValidityRestrictionCondition");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }
    
    /**
     * Left empty so that a parent calling this on a nested element puts nothing on the parent's
     * tag. This element emits its own attributes inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (ValidityRestrictionConditionElement.class);
    }
    
    /**
     * Each call wraps the cached grammar in a fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before the element, 1 = inside the start tag, 2 = body read, 3 = element closed
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway through the element, for example at 1 when the start tag
         * has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Tells the context which object this handler fills.
         */
        public Object owner() {
            return ValidityRestrictionConditionElementImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The names are compared by reference, so this matches only when the parser
                    // passes the same interned String instances as these literals.
                    if ((("ValidityRestrictionCondition" == ___local)&&("urn:liberty:sec:2003-08" == ___uri))) {
                        // Makes the start tag's attributes available to the type handler spawned
                        // next. They are popped again when the end tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if ((("NumberOfUses" == ___local)&&("urn:liberty:sec:2003-08" == ___uri))) {
                        // The spawned type handler reads the body and resumes this handler in
                        // state 2. For example, with an outer element containing NumberOfUses with
                        // text 3: the outer start tag moves the state to 1, the NumberOfUses start
                        // spawns the type handler, and the outer end tag then matches in state 2
                        // and moves the state to 3.
                        spawnHandlerFromEnterElement((((ValidityRestrictionConditionTypeImpl) ValidityRestrictionConditionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((ValidityRestrictionConditionTypeImpl) ValidityRestrictionConditionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
                    // Once the element is closed, any further event belongs to the enclosing
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match no case go to the base class as unexpected.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // An end tag in state 1 means the element had no content. The type handler is
                    // still spawned with this event, and 2 is the state to resume in.
                    spawnHandlerFromLeaveElement((((ValidityRestrictionConditionTypeImpl) ValidityRestrictionConditionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if ((("ValidityRestrictionCondition" == ___local)&&("urn:liberty:sec:2003-08" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String __qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // An attribute on the start tag is likewise delegated to the type handler
                    // before the body is read.
                    spawnHandlerFromEnterAttribute((((ValidityRestrictionConditionTypeImpl) ValidityRestrictionConditionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, __qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, __qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String __qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // This mirrors enterAttribute: in state 1 the attribute's end also spawns the
                    // type handler, which resumes this handler in state 2.
                    spawnHandlerFromLeaveAttribute((((ValidityRestrictionConditionTypeImpl) ValidityRestrictionConditionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, __qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, __qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((ValidityRestrictionConditionTypeImpl) ValidityRestrictionConditionElementImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
                // Text in state 0 or 2 is dropped without error.
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException raised while the text is processed is reported through the
                // context together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
