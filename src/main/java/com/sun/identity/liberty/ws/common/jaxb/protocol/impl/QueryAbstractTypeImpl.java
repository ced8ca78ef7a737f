/*
 * Implements the abstract query type with no content of its own: all three serialize methods write
 * nothing, and its unmarshaller accepts no events. The Unmarshaller has only state 0, in which
 * every element, attribute and text event goes straight back to the parent handler, so a handler
 * that spawns it gets control back at once. createRawValidator builds the schema grammar once into
 * a static field that all instances share.
 */
package com.sun.identity.liberty.ws.common.jaxb.protocol.impl;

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
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QueryAbstractTypeImpl implements com.sun.identity.liberty.ws.common.jaxb.protocol.QueryAbstractType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {return com.sun.identity.liberty.ws.common.jaxb.protocol.QueryAbstractType.class;
    }

    /**
     * Each call returns a new handler whose owner is this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryAbstractTypeImpl.Unmarshaller(context);
    }

    /**
     * With no content of its own, this type adds nothing to the serialized body, so subtypes
     * supply everything they emit.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return com.sun.identity.liberty.ws.common.jaxb.protocol.QueryAbstractType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call only and then reused from the static field by
        // every instance.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
        {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller start in a chosen state, though state 0 is the only one this handler
         * reacts to.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return QueryAbstractTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            // In state 0 the element is passed back to the parent unread, because this type
            // defines no child content.
            switch (state) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached only in a state other than 0, where the superclass decides how to treat the
            // event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return ;
            }
            super.leaveElement(__uri, __local, __qname);
        }

        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException {
            switch (state) {
                case  0 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return ;
            }
            super.enterAttribute(__uri, __local, __qname);
        }

        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return ;
            }
            super.leaveAttribute(__uri, __local, __qname);
        }

        public void handleText(String value)
            throws SAXException {
            // Text in state 0 returns to the parent. In any other state it is dropped, and a
            // RuntimeException along the way goes to handleUnexpectedTextException.
            try {
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
