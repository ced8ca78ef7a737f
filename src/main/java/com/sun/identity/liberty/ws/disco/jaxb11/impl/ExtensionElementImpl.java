/*
 * Binds the Extension element in the urn:liberty:disco:2004-04 namespace. It inherits its content
 * from ExtensionTypeImpl and adds only the surrounding start and end tags. Serializing opens the
 * tag, writes the superclass's namespace declarations, attributes and body in the order the
 * serializer requires, then closes it. The Unmarshaller moves through four states. State 0 waits
 * for the Extension start tag. State 1 hands a child element from another namespace to an
 * ExtensionTypeImpl handler that returns in state 2. State 2 waits for the matching end tag. State
 * 3 returns every later event to the parent.
 */
package com.sun.identity.liberty.ws.disco.jaxb11.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb11.ExtensionElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionElementImpl
    extends ExtensionTypeImpl
    implements ExtensionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ExtensionElement.class;
    }

    /**
     * Gets the namespace URI of this element declaration.
     * 
     * <p>
     * <b>Do not use this method.</b> This is an implementation internal
     * method.
     * 
     * @return
     *     must be a non-null valid namespace URI.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        // Must match the namespace literal used in serializeBody and in the Unmarshaller's tag
        // checks; changing one without the others breaks round-tripping.
        return "urn:liberty:disco:2004-04";
    }

    /**
     * Gets the local name of this element declaration.
     * 
     * <p>
     * <b>Do not use this method.</b> This is an implementation internal
     * method.
     */
    public String ____jaxb_ri____getLocalName() {
        // The same local name is written by serializeBody and matched in states 0 and 2 of the
        // Unmarshaller.
        return "Extension";
    }

    /**
     * Returns an unmarshaller for this content tree.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Uses this class's own Unmarshaller, which consumes the Extension tags, rather than the
        // inherited one, which reads only the content.
        return new ExtensionElementImpl.Unmarshaller(context);
    }

    /**
     * Serializes body Elements, Attributes and/or text information.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each step must follow the serializer's order: the start tag, then all namespace
        // declarations, then endNamespaceDecls, then attributes, then endAttributes, then the
        // body.
        context.startElement("urn:liberty:disco:2004-04", "Extension");
        // This calls the superclass's version on purpose, because this class's own serializeURIs
        // and serializeAttributes are empty. Calling them here would write nothing onto the
        // element.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        // The type's attributes are written onto this element, which is why this call sits between
        // endNamespaceDecls and endAttributes.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        // Closes the tag opened by startElement, so every serialization produces one balanced
        // Extension element.
        context.endElement();
    }

    /**
     * Serializes the attributes on the Element represented by this object
     * and on all its ancestors. This method is present only if this
     * ClassContext is for an element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Serializes the namespace declarations for the attributes on Element
     * represented by this object and on all of its ancestors.
     * This method is present only if this ClassContext is for an element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports ExtensionElement, not the ExtensionType interface of the superclass.
     */
    public Class getPrimaryInterface() {
        return ExtensionElement.class;
    }

    /**
     * Hides the superclass's version with a cache and grammar of its own, stored in this class's
     * static schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "" +
                ""
                );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so it is shared by all ExtensionElementImpl instances and is separate from any field
     * of the same name in the superclass.
     */
    private static Grammar schemaFragment;

    public final static Class version = (com.sun.identity.liberty.ws.disco.jaxb11.impl.JAXBVersion.class);

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor first, then overwrites state, so the handler can resume
         * mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ExtensionElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Only states 0, 1 and 3 react to a start tag; a start tag in state 2, or a
            // non-matching one in state 0, falls to super.enterElement.
            int action0 = -1;
            do {
                switch (state) {
                    case  0 : {
                        // Names are compared with ==, so a match needs the same String instances
                        // as these literals, not just equal text.
                        if (("Extension" == ___local)&&("urn:liberty:disco:2004-04" == ___uri)) {
                            // Saves the start tag's attributes before moving to state 1;
                            // popAttributes in leaveElement state 2 removes them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break ;
                    }
                    case  1 : {
                        // A child in the empty or disco namespace is not accepted as extension
                        // content. Break then routes it to super.enterElement.
                        if ((("" == ___uri)||("urn:liberty:disco:2004-04" == ___uri))) {
                            break ;
                        }
                        // A new ExtensionTypeImpl handler for this same object reads the child.
                        // The 2 passed in is the state whose leaveElement case expects the closing
                        // Extension tag.
                        spawnHandlerFromEnterElement((((ExtensionTypeImpl) ExtensionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case  3 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    // An Extension with no foreign child never reaches state 2, so its end tag in
                    // state 1 has no case and goes to super.leaveElement.
                    case  2 : {
                        if (("Extension" == ___local)&&("urn:liberty:disco:2004-04" == ___uri)) {
                            // The attributes must be popped before leaving the element, keeping
                            // the pushes and pops on the context balanced.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break ;
                    }
                    // Once the element is closed, any further end tag belongs to an ancestor and
                    // is handed back to the parent.
                    case  3 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes trigger nothing before state 3. Until then they reach super.enterAttribute;
         * from state 3 on they go to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  3 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            do {
                switch (state) {
                    case  3 : {
                        action0 = 0;
                        break;
                    }
                }
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                }
                break ;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text outside state 3 matches no case. It leaves the loop with no action, because this
         * handler has no super call for text.
         */
        public void handleText(String value)
            throws SAXException
        {
            do {
                try {
                    int action0 = -1;
                    switch (state) {
                        case  3 : {
                            action0 = 0;
                            break;
                        }
                    }
                    if (action0 >= 0) {
                        switch (action0) {
                            case  0 : {
                                revertToParentFromText(value);
                                return ;
                            }
                        }
                    }
                    break ;
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            } while (true);
        }

    }

}
