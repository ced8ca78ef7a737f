/*
 * Binds the PasswordTransforms element of the urn:liberty:sa:2004-04 namespace to an object,
 * putting the element's name around the content model inherited from PasswordTransformsTypeImpl.
 * Serialization wraps the inherited namespaces, attributes and body in one start tag and end tag.
 * Parsing runs through the inner Unmarshaller, a state machine that receives SAX-style events from
 * an UnmarshallingContext. It hands Transform children to the type's own handler and gives control
 * back to its parent handler after the closing tag. Validation uses a grammar cached in a static
 * field that all instances share.
 */
package com.sun.identity.liberty.ws.authnsvc.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.authnsvc.jaxb.PasswordTransformsElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PasswordTransformsElementImpl extends PasswordTransformsTypeImpl implements PasswordTransformsElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public PasswordTransformsElementImpl() {
    }

    public static final Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return PasswordTransformsElement.class;
    }

    /**
     * The namespace and local name from these two methods match the ones that serializeBody writes
     * and enterElement expects.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:sa:2004-04";
    }

    public String ____jaxb_ri____getLocalName() {
        return "PasswordTransforms";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PasswordTransformsElementImpl.Unmarshaller(context);
    }

    /**
     * The calls must follow the serializer's order: start tag, namespace declarations, end of
     * declarations, attributes, end of attributes, content, end tag. The super calls put the
     * type's namespaces and attributes on this element's own tag.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("urn:liberty:sa:2004-04", "PasswordTransforms");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty on purpose, so that a caller serializing this object from outside adds no attributes
     * or URIs to an enclosing tag. serializeBody reaches the inherited versions through super
     * instead.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return PasswordTransformsElement.class;
    }

    /**
     * The grammar is built on the first call and reused by later calls. Each call still returns a
     * new declaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for the opening tag, 1 waits for a Transform child, 2 waits for the closing
     * tag, and 3 means the element is finished. Events this class does not handle fall through to
     * the base class.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * The state is set after the public constructor runs, so the value passed here replaces
         * whatever start state that constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PasswordTransformsElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            switch(state) {
                case 0:
                    if (("PasswordTransforms" == ___local) && ("urn:liberty:sa:2004-04" == ___uri)) {
                        // Attributes pushed here stay on the context stack until popAttributes on
                        // the matching closing tag.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                     else {
                        break ;
                    }
                case 1:
                    if (("Transform" == ___local) && ("urn:liberty:sa:2004-04" == ___uri)) {
                        // The type's handler parses the Transform content into this same object,
                        // then resumes this handler at state 2.
                        spawnHandlerFromEnterElement((((PasswordTransformsTypeImpl) PasswordTransformsElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                     else {
                        break ;
                    }
                case 3:
                    // In state 3 this element is already closed, so every later event is passed to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement((___uri), (___local), (___qname), (__atts));
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            switch(state) {
                case 2:
                    // A closing tag met in state 1, with no Transform seen yet, is not handled
                    // here and goes to the base class.
                    if (("PasswordTransforms" == ___local) && ("urn:liberty:sa:2004-04" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                     else {
                        break ;
                    }
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement((___uri), (___local), (___qname));
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch(state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute((___uri), (___local), (___qname));
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch(state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute((___uri), (___local), (___qname));
        }

        public void handleText(String value) throws SAXException {
            try {
                // Text in states 0 to 2 is dropped without calling the base class. A
                // RuntimeException raised while passing text to the parent goes to
                // handleUnexpectedTextException.
                switch(state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                }
            }
             catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
