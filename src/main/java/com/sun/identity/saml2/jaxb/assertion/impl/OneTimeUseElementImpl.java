/*
 * Binds the SAML 2.0 assertion element OneTimeUse to Java and reuses OneTimeUseTypeImpl for
 * everything inside the element. Serializing writes the start tag, then lets the type add its
 * namespace declarations, attributes and body in that order, then closes the tag. Unmarshalling
 * runs the inner Unmarshaller as a SAX event state machine. It matches the start tag, hands the
 * first event inside the element to the type's unmarshaller, matches the end tag, and then returns
 * every later event to its parent handler. The validator's grammar is deserialized once and cached
 * for the class.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.OneTimeUseElement;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OneTimeUseElementImpl extends OneTimeUseTypeImpl implements OneTimeUseElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = JAXBVersion.class;
    /**
     * Grammar shared by every instance; createRawValidator fills it on its first call and reuses
     * it afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return OneTimeUseElement.class;
    }

    @Override
    public String ____jaxb_ri____getNamespaceURI() {
        // The namespace and local name here must equal the literals used in serializeBody and in
        // the Unmarshaller's tag checks, or the elements written and the elements read would
        // disagree.
        return "urn:oasis:names:tc:SAML:2.0:assertion";
    }

    @Override
    public String ____jaxb_ri____getLocalName() {
        return "OneTimeUse";
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler in state 0, bound to this object as the one it fills.
        return new OneTimeUseElementImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer needs this order: namespace declarations are closed with
        // endNamespaceDecls before attributes are written, and endAttributes comes before body
        // content. The super calls emit the inherited type's parts inside this start tag.
        context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "OneTimeUse");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a caller writing this object's attributes from outside adds nothing.
     * serializeBody writes the inherited attributes itself through the super methods, inside this
     * element's own tag.
     */
    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: the inherited namespace URIs are written
     * only from serializeBody.
     */
    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public Class getPrimaryInterface() {
        return OneTimeUseElement.class;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // Built on first use only; later calls wrap the cached grammar in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine: 0 = before the element, 1 = inside it,
     * 2 = content handled, 3 = after the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start in a chosen state; the given state is assigned after the plain
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        @Override
        public Object owner() {
            // The enclosing element object is the one these events are applied to.
            return OneTimeUseElementImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The first switch maps the state to an action. In state 1 any start tag is handed on,
            // and in state 3 it goes back to the parent. In state 0 only the OneTimeUse start tag
            // in the SAML assertion namespace is accepted; state 2 and an unmatched tag keep
            // action 0.
            int action0 = 0;
            switch (state) {
                case  1 :
                    action0 = 1;
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    // Names are compared with ==, so a match relies on the context passing name
                    // strings that are the same instances as these literals, as interned strings
                    // are.
                    if ((("OneTimeUse" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri))) {
                        action0 = 2;
                    }
                    break;
            }
            switch (action0) {
                case  2 :
                    // The start tag's attributes are pushed so nested handlers can read them;
                    // leaveElement pops them when the matching end tag arrives.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                case  0 :
                    // Action 0 passes an unexpected start tag to the base class.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  1 :
                    // A new OneTimeUseTypeImpl handler for this same object takes the event. The
                    // value 2 is the state this handler moves to once control comes back.
                    spawnHandlerFromEnterElement(((OneTimeUseTypeImpl) OneTimeUseElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only state 2 accepts the end tag. In state 1 the end tag goes to the type's handler
            // first. That is the case for an empty <OneTimeUse/>, where no other event comes
            // between the start tag and the end tag.
            int action1 = 0;
            switch (state) {
                case  2 :
                    if ((("OneTimeUse" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri))) {
                        action1 = 2;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  1 :
                    action1 = 1;
                    break;
            }
            switch (action1) {
                case  0 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromLeaveElement(((OneTimeUseTypeImpl) OneTimeUseElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    break;
                case  2 :
                    // Pops what enterElement pushed, keeping the attribute stack balanced, and
                    // moves to state 3 so that every later event returns to the parent.
                    context.popAttributes();
                    state = 3;
                    return;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events inside the element go to the type's handler; in states 0 and 2 they
            // fall to the base class.
            int action2 = 0;
            switch (state) {
                case  1 :
                    action2 = 1;
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action2) {
                case  0 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromEnterAttribute(((OneTimeUseTypeImpl) OneTimeUseElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute ends use the same mapping as enterAttribute, so both halves of an
            // attribute reach the same kind of handler.
            int action3 = 0;
            switch (state) {
                case  1 :
                    action3 = 1;
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action3) {
                case  0 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    spawnHandlerFromLeaveAttribute(((OneTimeUseTypeImpl) OneTimeUseElementImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in state 0 or 2 leaves action4 at 0 and is dropped, because the second
                // switch has no case for it.
                int action4 = 0;
                switch (state) {
                    case  1 :
                        action4 = 1;
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return;
                }
                switch (action4) {
                    case  1 :
                        spawnHandlerFromText(((OneTimeUseTypeImpl) OneTimeUseElementImpl.this).new Unmarshaller(context), 2, value);
                        break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling text is passed to
                // handleUnexpectedTextException along with the text, instead of leaving this
                // method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
