/*
 * Maps the MobileNetworkNoEncryption element in the urn:liberty:ac:2003-08 namespace onto its
 * content type, adding only the element's own start and end tags on top of the inherited type.
 * Writing out wraps the inherited namespace, attribute and body output in this element's tag.
 * Reading in uses the inner Unmarshaller, a state machine driven by SAX-style events. It matches
 * the start tag, hands all content to the type's own unmarshaller, then matches the end tag and
 * gives control back to the parent handler. Validation builds a schema grammar once and shares it
 * between instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.MobileNetworkNoEncryptionElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MobileNetworkNoEncryptionElementImpl extends MobileNetworkNoEncryptionTypeImpl implements MobileNetworkNoEncryptionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by every instance and built on the first createRawValidator call; later calls reuse
     * it.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (MobileNetworkNoEncryptionElement.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:ac:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "MobileNetworkNoEncryption";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MobileNetworkNoEncryptionElementImpl.Unmarshaller(context);
    }

    /**
     * The order of calls is fixed: namespace URIs must come before endNamespaceDecls and
     * attributes before endAttributes, or the serializer cannot close the start tag correctly. The
     * inherited attribute and body output therefore ends up inside this element's tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("urn:liberty:ac:2003-08", "MobileNetworkNoEncryption");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the attributes inside this element's own
     * start tag, so an outer caller asking for attributes gets nothing here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: the namespace URIs are written by
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (MobileNetworkNoEncryptionElement.class);
    }

    /**
     * Each call returns a new REDocumentDeclaration, but all of them wrap the same cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used here: 0 matches the start tag, 1 is inside the element before its content is
     * read, 2 is after the content, and 3 means the element is finished and events go back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume this handler at a chosen state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MobileNetworkNoEncryptionElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 only this element's own start tag is accepted; anything else goes to the
            // superclass handling.
            if ((state == 0)) {
                if (("MobileNetworkNoEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    // Attributes are pushed here and popped again only when the end tag is matched
                    // in state 2, so they stay available while the content is read.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            } else {
                if ((state == 3)) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                if ((state == 1)) {
                    if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any child element, not only Extension, is handed to the content type's
                    // unmarshaller, which returns this handler to state 2 when it is done.
                    spawnHandlerFromEnterElement((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if ((state == 3)) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            if ((state == 2)) {
                // The end tag counts only after the content handler has run, so an end tag seen in
                // state 1 is first passed through that handler below.
                if (("MobileNetworkNoEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            } else {
                if ((state == 1)) {
                    // An element with no content still goes through the type's unmarshaller, so
                    // the move to state 2 always passes through it.
                    spawnHandlerFromLeaveElement((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if ((state == 3)) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            if ((state == 1)) {
                // Attributes seen before the content are also handled by the type's unmarshaller,
                // with state 2 as the state to return to.
                spawnHandlerFromEnterAttribute((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if ((state == 3)) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            if ((state == 1)) {
                spawnHandlerFromLeaveAttribute((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                if ((state == 3)) {
                    revertToParentFromText(value);
                    return ;
                }
                if ((state == 1)) {
                    // Text in state 1 starts content handling; text in other states, apart from 3,
                    // is ignored here.
                    spawnHandlerFromText((((MobileNetworkNoEncryptionTypeImpl) MobileNetworkNoEncryptionElementImpl.this).new Unmarshaller(context)), 2, value);
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while the text is handled is passed to
                // handleUnexpectedTextException instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
