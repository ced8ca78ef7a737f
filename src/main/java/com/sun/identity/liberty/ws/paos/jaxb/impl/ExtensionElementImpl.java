/*
 * Binds the Extension element by wrapping the inherited ExtensionTypeImpl content model in the
 * element's own name and namespace, so marshalling puts the inherited attributes and content
 * inside one start and end tag. Unmarshalling is a four-state machine. State 0 waits for the
 * Extension start tag, and state 1 gives a child from another namespace to the inherited type's
 * unmarshaller. State 2 waits for the Extension end tag, and state 3 hands every later event to
 * the parent. Validation wraps a grammar deserialized once into a static field shared by all
 * instances.
 */
package com.sun.identity.liberty.ws.paos.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionElementImpl
    extends com.sun.identity.liberty.ws.paos.jaxb.impl.ExtensionTypeImpl
    implements com.sun.identity.liberty.ws.paos.jaxb.ExtensionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.paos.jaxb.ExtensionElement.class);
    }

    /**
     * The name reported to the binding runtime must match the literals the Unmarshaller tests in
     * states 0 and 2; if they differ, written and parsed names no longer agree.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:paos:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Extension";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.paos.jaxb.impl.ExtensionElementImpl.Unmarshaller(context);
    }

    /**
     * The order matters to the serializer. Namespace declarations are closed before attributes,
     * and attributes before child content. The inherited URI, attribute and body writers each run
     * at the matching step, inside this element's own start tag.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("urn:liberty:paos:2003-08", "Extension");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes this element's attributes and namespaces inside
     * its own tag. A parent that calls these methods before serializeBody must not get extra
     * output in its own tag.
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
        return (com.sun.identity.liberty.ws.paos.jaxb.ExtensionElement.class);
    }

    /**
     * Builds the grammar only while the cached field is null, then wraps it in a new
     * REDocumentDeclaration on every call.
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
            super(context, ("----"));
        }

        /**
         * Lets a caller start the machine at a chosen state; the assignment runs after
         * this(context), so it replaces the base constructor's state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing ExtensionElementImpl as the object this handler fills.
         */
        public Object owner() {
            return (com.sun.identity.liberty.ws.paos.jaxb.impl.ExtensionElementImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // State 3 means the Extension element has closed, so any further element belongs to
            // the parent.
            switch (state) {
                case (3):
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case (1):
                    // In state 1, a child whose namespace is neither empty nor the element's own
                    // goes to a new ExtensionTypeImpl.Unmarshaller that fills this same object.
                    // The value 2 is passed as the state to continue in once that handler ends.
                    // Any other child falls through to the base class.
                    if ((("" != ___uri)&&("urn:liberty:paos:2003-08" != ___uri))) {
                        spawnHandlerFromEnterElement((((ExtensionTypeImpl) ExtensionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case (0):
                    // State 0 accepts only the Extension start tag. Its attributes are pushed onto
                    // the context, to be popped by the matching end tag in state 2, and the
                    // machine moves to state 1.
                    if (("Extension" == ___local)&&("urn:liberty:paos:2003-08" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case (2):
                    // State 2 accepts only the Extension end tag. It pops the attributes pushed in
                    // state 0 so the context's attribute stack stays balanced, then marks the
                    // element finished. For example, <Extension><x:a/></Extension> moves from 0 to
                    // 1 on the start tag, from 1 to 2 through the child handler, and from 2 to 3
                    // on the end tag.
                    if (("Extension" == ___local)&&("urn:liberty:paos:2003-08" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events go back to the parent only after the element has closed in state 3;
            // in any other state the base class handles them.
            switch (state) {
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text goes back to the parent only in state 3; a RuntimeException raised on the way
            // is passed to handleUnexpectedTextException.
            try {
                switch (state) {
                    case (3):
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
