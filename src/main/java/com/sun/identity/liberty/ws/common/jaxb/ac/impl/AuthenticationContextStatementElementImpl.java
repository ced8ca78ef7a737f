/*
 * Binds the AuthenticationContextStatement element in the urn:liberty:ac:2003-08 namespace to the
 * content model of its type class, adding the element's own tag on both the write and read paths.
 * When writing, serializeBody opens the tag and delegates namespaces, attributes and content to
 * the superclass. When reading, a nested state machine consumes the start tag, hands the content
 * to the type's own unmarshaller, then matches the end tag before returning control to the parent
 * handler. A lazily built, class-wide grammar backs createRawValidator.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticationContextStatementElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds only the element wrapper; every field and child value lives in
 * AuthenticationContextStatementTypeImpl, which this class extends.
 */
public class AuthenticationContextStatementElementImpl extends com.sun.identity.liberty.ws.common.jaxb.ac.impl.AuthenticationContextStatementTypeImpl implements AuthenticationContextStatementElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = JAXBVersion.class;
    /**
     * Built on the first createRawValidator call and kept for every later call and every instance
     * of this class.
     */
    private              static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthenticationContextStatementElement.class;
    }

    /**
     * Together with the local name below, gives the qualified name that serializeBody writes and
     * the unmarshaller's start and end checks compare against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AuthenticationContextStatement";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values are stored into
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The steps run in a fixed order: open the tag, write namespace declarations, close the
     * declarations, write attributes, close the attributes, write content, close the tag.
     * Namespaces must be declared before any attribute that uses them, and attributes before any
     * child content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        context.startElement("urn:liberty:ac:2003-08", "AuthenticationContextStatement");
        // Calls the superclass directly because this class overrides serializeURIs to do nothing.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        // Likewise calls the superclass directly, because the overridden serializeAttributes below
        // writes nothing.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();

    }

    /**
     * Left empty because this element writes its own tag, and the type's attributes are emitted
     * inside that tag by serializeBody. Nothing is added at the enclosing element's attribute
     * level.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * Empty for the same reason: namespace declarations go inside this element's own start tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface() {
        return AuthenticationContextStatementElement.class;
    }

    /**
     * Each call wraps the same cached grammar in a new declaration, so validators share the
     * grammar but not their state.
     */
    public DocumentDeclaration createRawValidator() {
        if( schemaFragment == null ) {
            schemaFragment = SchemaDeserializer.deserialize(
                 ""
            );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Its state runs 0 (expecting the start tag), 1 (start tag seen, ID attribute possibly
     * pending), 2 (content handled by the type's unmarshaller), then 3 (end tag seen, ready to
     * hand back to the parent). Any event that no case accepts falls through to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway through the sequence, for example at state 1 when the start
         * tag has already been read elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Reports the enclosing element object as the target of whatever this handler unmarshals.
         */
        public Object owner() {
            return com.sun.identity.liberty.ws.common.jaxb.ac.impl.AuthenticationContextStatementElementImpl.this;
        }

        /**
         * Uses a loop with a switch so that an unmatched case can break out and defer to the
         * superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with == (by reference), so a match needs the incoming
                        // strings to be the same instances as these literals, such as interned
                        // strings.
                        if (("AuthenticationContextStatement" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            // Keeps the element's attributes on the context so the ID check in
                            // state 1 can look them up.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // getAttribute returns a negative index when ID is absent. A value of zero
                        // or more means the attribute is still unconsumed and must be processed
                        // before any child element.
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // After the attribute is consumed, the same event is passed to the
                            // handler the context now reports as current, instead of being handled
                            // here.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Identification" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Identification" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("TechnicalProtection" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("TechnicalProtection" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("OperationalProtection" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("OperationalProtection" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("AuthenticationMethod" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("AuthenticationMethod" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("GoverningAgreements" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("GoverningAgreements" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("AuthenticatingAuthority" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("AuthenticatingAuthority" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Whether or not a child name matched one of the checks above, the type's
                        // unmarshaller takes the event. On return it resumes this handler at state
                        // 2, so even an empty or unknown child leads to the content step.
                        spawnHandlerFromEnterElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return;
                    // Once the end tag has been consumed, any further start tag belongs to the
                    // enclosing content and goes back to the parent handler.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached from state 0 with a start tag other than AuthenticationContextStatement, and
            // from state 2, which has no start-tag case here.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Mirrors enterElement. An empty element still passes through the type's unmarshaller, as
         * state 1 spawns it on the end tag, before the end tag itself is matched in state 2.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // Spawning here means an element with no children still gives the type
                        // handler a chance to finish, and it returns here at state 2 to see the
                        // same end tag again.
                        spawnHandlerFromLeaveElement((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return;
                    case  2 :
                        if (("AuthenticationContextStatement" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            // Removes the attributes pushed when the start tag was read, keeping
                            // the context's attribute stack balanced.
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            // Reached for an end tag in state 0, or for a mismatched end tag in state 2.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No loop is needed here because no case can break out to retry.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // An ID attribute and any other attribute take the same path: both go to the
                    // type's unmarshaller, resuming at state 2.
                    if (("ID" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return;
                    }
                    spawnHandlerFromEnterAttribute((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Follows the same rule as leaveElement: a pending ID is consumed first and the event is
         * passed on; otherwise the type's unmarshaller takes over.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "ID");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveAttribute((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 is routed like the other events. A runtime exception raised while
         * processing the text is passed to handleUnexpectedTextException along with the text,
         * instead of escaping this method.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "ID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            spawnHandlerFromText((((AuthenticationContextStatementTypeImpl) AuthenticationContextStatementElementImpl.this).new Unmarshaller(context)), 2, value);
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
