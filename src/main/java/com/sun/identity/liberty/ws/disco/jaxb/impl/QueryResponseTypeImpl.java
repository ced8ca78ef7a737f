/*
 * Holds a response with a required Status, an ordered list of ResourceOffering items, an optional
 * Credentials block and an optional id attribute, and converts it to and from XML in the
 * urn:liberty:disco:2003-08 namespace. Reading goes through the inner Unmarshaller, a state
 * machine fed SAX-style enter, leave and text events that fills the fields and hands nested
 * content to child handlers. Writing is split into three passes that the serializer calls
 * separately: serializeURIs, serializeAttributes and serializeBody. Each pass visits Status before
 * the ResourceOffering list. The nested CredentialsTypeImpl keeps the Credentials element's child
 * content in a list and has its own smaller unmarshaller.
 */
package com.sun.identity.liberty.ws.disco.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb.QueryResponseType;
import com.sun.identity.liberty.ws.disco.jaxb.StatusType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.marshaller.IdentifiableObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * <p>Java content class for QueryResponseType complex type.</p>
 * 
 */
public class QueryResponseTypeImpl implements QueryResponseType, JAXBObject, UnmarshallableObject, XMLSerializable,
        IdentifiableObject, ValidatableObject {

    /**
     * Filled by the unmarshaller, either from a Status element object or, through the code
     * attribute path, from a StatusTypeImpl. serializeBody writes it first and wraps it in its own
     * Status tag unless the object is itself an Element.
     */
    protected StatusType _Status;
    /**
     * Offerings in document order. An item may be a ResourceOfferingElementImpl, which the
     * unmarshaller adds from a ResourceOffering start tag, or a ResourceOfferingTypeImpl, which it
     * adds from the offering's content. The field stays null until the first call to
     * _getResourceOffering.
     */
    @SuppressWarnings("rawtypes")
    protected ListImpl _ResourceOffering;
    /**
     * Value of the unqualified id attribute, kept after whitespace collapsing and registration in
     * the context's ID table. When it is null, serializeAttributes writes no id attribute.
     */
    @SuppressWarnings("rawtypes")
    protected String _Id;
    /**
     * Optional Credentials child. When it is null, serializeBody writes no Credentials element at
     * all.
     */
    @SuppressWarnings("rawtypes")
    protected QueryResponseType.CredentialsType _Credentials;

    /** Version of the generated code */
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances of this class. It is built on the first call to
     * createRawValidator and reused after that.
     */
    private static Grammar schemaFragment;

    @SuppressWarnings("rawtypes")
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return QueryResponseType.class;
    }

    /**
     * Gets the value of the status property.
     */
    @Override
    public StatusType getStatus() {
        return _Status;
    }

    /**
     * Sets the value of the status property.
     */
    @Override
    public void setStatus(StatusType value) {
        _Status = value;
    }

    /**
     * Creates the backing list on first use, so callers and the unmarshaller all work on one
     * ListImpl. The serialize methods instead treat a null field as zero items, so serializing
     * never forces the list into existence.
     */
    @SuppressWarnings("rawtypes")
    protected ListImpl _getResourceOffering() {
        if (_ResourceOffering == null) {
            _ResourceOffering = new ListImpl(new ArrayList());
        }
        return _ResourceOffering;
    }

    /**
     * Gets the value of the resourceOffering property.
     */
    @Override
    public List getResourceOffering() {
        // Returns the live list, not a copy. Items added or removed through it are exactly the
        // items serializeBody later writes, in list order.
        return _getResourceOffering();
    }

    /**
     * Gets the value of the id property.
     */
    @Override
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     */
    @Override
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Gets the value of the credentials property.
     */
    @Override
    public QueryResponseType.CredentialsType getCredentials() {
        return _Credentials;
    }

    /**
     * Sets the value of the credentials property.
     */
    @Override
    public void setCredentials(QueryResponseType.CredentialsType value) {
        _Credentials = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so every value it parses lands in
     * this object's fields.
     */
    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {

        return new QueryResponseTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order Status, then each ResourceOffering item, then
     * Credentials. Each child written under its own tag here follows the serializer's sequence:
     * startElement, namespace URIs, endNamespaceDecls, attributes, endAttributes, body,
     * endElement. Keep that sequence intact when editing.
     */
    @Override
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx1 = 0;
        // A null list counts as empty. For example, a response with no offerings writes only
        // Status and, if it is set, Credentials.
        int len1 = ((_ResourceOffering == null) ? 0 : _ResourceOffering.size());
        // An Element value carries its own Status tag, so only its body pass is called here. Any
        // other StatusType value gets a Status tag written around its URIs, attributes and body.
        if (_Status instanceof Element) {
            context.childAsBody(((JAXBObject) _Status), "Status");
        } else {
            context.startElement("urn:liberty:disco:2003-08", "Status");
            context.childAsURIs(((JAXBObject) _Status), "Status");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Status), "Status");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Status), "Status");
            context.endElement();
        }
        // idx1 moves forward exactly once per item in both branches, so the loop stops when it
        // reaches len1. With two offerings it runs twice.
        while (idx1!= len1) {
            // Items that are Elements, such as ResourceOfferingElementImpl, write their own tag
            // through childAsBody. Type objects are wrapped in a ResourceOffering tag in the else
            // branch.
            if (_ResourceOffering.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _ResourceOffering.get(idx1++)), "ResourceOffering");
            }else {
                context.startElement("urn:liberty:disco:2003-08", "ResourceOffering");
                // idx_0 and idx_1 are throwaway copies of idx1. They let the URI and attribute
                // calls read the same item as the body call, which is the only call that moves
                // idx1 forward.
                int idx_0 = idx1;
                context.childAsURIs(((JAXBObject) _ResourceOffering.get(idx_0++)), "ResourceOffering");
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((JAXBObject) _ResourceOffering.get(idx_1++)), "ResourceOffering");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ResourceOffering.get(idx1++)), "ResourceOffering");
                context.endElement();
            }
        }
        // The Credentials tag is written here. CredentialsTypeImpl.serializeBody writes only the
        // children inside that tag.
        if (_Credentials!= null) {
            context.startElement("urn:liberty:disco:2003-08", "Credentials");
            context.childAsURIs(((JAXBObject) _Credentials), "Credentials");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Credentials), "Credentials");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Credentials), "Credentials");
            context.endElement();
        }
    }

    /**
     * Writes the attributes that belong on this element's own tag: the id attribute, then the
     * attribute pass of each Element-valued child, in the same order serializeBody visits them.
     * Wrapped children get their attributes inside their own tags in serializeBody instead.
     */
    @Override
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx1 = 0;
        int len1 = ((_ResourceOffering == null) ? 0 : _ResourceOffering.size());
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // onID receives this object and the id string, and its return value is written as
                // the attribute text. Any exception thrown there is handed to
                // Util.handlePrintConversionException together with the serializer.
                context.text(context.onID(this, ((String) _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Status instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Status), "Status");
        }
        // Non-Element offerings are only stepped over here, so the index still advances. Their
        // attributes were already written on their ResourceOffering tag in serializeBody.
        while (idx1!= len1) {
            if (_ResourceOffering.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ResourceOffering.get(idx1++)), "ResourceOffering");
            }else {
                idx1 += 1;
            }
        }
    }

    /**
     * Makes the same walk as serializeAttributes, but for namespace URIs. Only Element-valued
     * children are visited, because wrapped children declare their URIs inside serializeBody.
     */
    @Override
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx1 = 0;
        int len1 = ((_ResourceOffering == null) ? 0 : _ResourceOffering.size());
        if (_Status instanceof Element) {
            context.childAsURIs(((JAXBObject) _Status), "Status");
        }
        while (idx1!= len1) {
            if (_ResourceOffering.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _ResourceOffering.get(idx1++)), "ResourceOffering");
            }else {
                idx1 += 1;
            }
        }
    }

    /**
     * Returns the same _Id as getId. It is the ID accessor this class provides as an
     * IdentifiableObject.
     */
    @Override
    public String ____jaxb____getId() {
        return _Id;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Class getPrimaryInterface() {
        return QueryResponseType.class;
    }

    /**
     * Builds the grammar once and caches it in the static field. Every call still returns a new
     * REDocumentDeclaration over that shared grammar.
     */
    @Override
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * 
     * <p>Java content class for the anonymous type of the Credentials element.</p>
     * 
     */
    public static class CredentialsTypeImpl implements QueryResponseType.CredentialsType, JAXBObject,
            UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Child content of a Credentials element, one object per accepted child element, in
         * document order. The wildcard handling in the inner Unmarshaller fills it.
         */
        @SuppressWarnings("rawtypes")
        protected ListImpl _Any;

        /** Version of the generated code */
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        @SuppressWarnings("rawtypes")
        private final static Class PRIMARY_INTERFACE_CLASS() {
            return QueryResponseType.CredentialsType.class;
        }

        /**
         * Creates the list on first use, the same way _getResourceOffering does. The serialize
         * methods treat a null field as empty.
         */
        @SuppressWarnings("rawtypes")
        protected ListImpl _getAny() {
            if (_Any == null) {
                _Any = new ListImpl(new ArrayList());
            }
            return _Any;
        }

        /**
         * Returns the live list, so any change made through it is what serializeBody writes.
         */
        @Override
        public List getAny() {
            return _getAny();
        }

        @Override
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {

            return new QueryResponseTypeImpl.CredentialsTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes each stored child through its own body pass, with no wrapper tag; the surrounding
         * Credentials tag comes from QueryResponseTypeImpl.serializeBody. Every item is cast to
         * JAXBObject, so any object added through getAny has to implement it or the cast throws
         * ClassCastException.
         */
        @Override
        public void serializeBody(XMLSerializer context) throws SAXException {
            int idx1 = 0;
            int len1 = ((_Any == null) ? 0 : _Any.size());
            while (idx1!= len1) {
                context.childAsBody(((JAXBObject) _Any.get(idx1++)), "Any");
            }
        }

        @Override
        public void serializeAttributes(XMLSerializer context) throws SAXException {
            int idx1 = 0;
            int len1 = ((_Any == null) ? 0 : _Any.size());
            while (idx1!= len1) {
                idx1 += 1;
            }
        }

        @Override
        public void serializeURIs(XMLSerializer context) throws SAXException {
            int idx1 = 0;
            int len1 = ((_Any == null) ? 0 : _Any.size());
            while (idx1!= len1) {
                idx1 += 1;
            }
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Class getPrimaryInterface() {
            return QueryResponseType.CredentialsType.class;
        }

        /**
         * Same caching as the outer class, using this nested class's own static field.
         */
        @Override
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Handler for the content of a Credentials element. State 0 is the start and state 1
         * follows the first event. Both states accept a child element of any name, so zero or more
         * children are collected. Any other event hands control back to the parent.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "--");
            }

            /**
             * Starts at the given state instead of the one the one-argument constructor leaves.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * Returns the enclosing CredentialsTypeImpl, whose _Any list this handler fills.
             */
            @Override
            public Object owner() {
                return CredentialsTypeImpl.this;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                Object o;
                switch (state) {
                    case  0:
                        // spawnWildcard is asked for a child object for this element, with 1 as
                        // the state to resume in. A null result adds nothing to _Any.
                        o = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                        if (o!= null) {
                            _getAny().add(o);
                        }
                        return ;
                    case  1:
                        // Later child elements are handled the same way. For example, three child
                        // elements under Credentials produce three entries in _Any.
                        o = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                        if (o!= null) {
                            _getAny().add(o);
                        }
                        return ;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                }
            }

            @Override
            public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
                // Any end tag here closes the Credentials element. State 0 first moves to 1 and
                // loops, and state 1 then passes the same event back to the parent handler.
                while (true) {
                    switch (state) {
                        case  0:
                            state = 1;
                            continue;
                        case  1:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.leaveElement(___uri, ___local, ___qname);
                            return ;    // avoid infinite loop
                    }
                }
            }

            @Override
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                // An attribute event also ends this content: state 0 moves to 1, and state 1 hands
                // the event back to the parent.
                while (true) {
                    switch (state) {
                        case  0:
                            state = 1;
                            continue;
                        case  1:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.enterAttribute(___uri, ___local, ___qname);
                            return ;    // avoid infinite loop
                    }
                }
            }

            @Override
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                // Handled exactly like enterAttribute. The event moves the handler to state 1 and
                // is then returned to the parent handler.
                while (true) {
                    switch (state) {
                        case  0:
                            state = 1;
                            continue;
                        case  1:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;    // avoid infinite loop
                    }
                }
            }

            @Override
            public void handleText(String value)
                    throws SAXException {
                try {
                    // Text also ends the Credentials content: state 0 moves to 1, and state 1
                    // passes the text back to the parent handler.
                    while (true) {
                        switch (state) {
                            case  0:
                                state = 1;
                                continue;
                            case  1:
                                revertToParentFromText(value);
                                return ;
                            default:
                                return ;    // avoid infinite loop
                        }
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Handler for the response element. Its states are: 0 reads the id attribute; 1 and 2 read id
     * through separate attribute events; 3 expects Status; 4 and 5 build Status from its code
     * attribute; 6 and 9 collect ResourceOffering items; 7 and 8 handle an offering read as a type
     * with its attributes pushed; 10 and 11 handle Credentials; 12 means done. An event method
     * loops with continue whenever a state only has to move forward and look at the same event
     * again.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Starts at the given state instead of the one the one-argument constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        @Override
        public Object owner() {
            // Returns the enclosing QueryResponseTypeImpl, whose fields this handler fills.
            return QueryResponseTypeImpl.this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0:
                        {
                            // A non-negative index means an unqualified id attribute is present.
                            // eatAttribute takes its value and eatText1 stores it. Either way the
                            // handler moves to state 3 and handles the same start tag again there.
                            int aidx = context.getAttribute("", "id");
                            if (aidx>= 0) {
                                String v = context.eatAttribute(aidx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3:
                        // Names are compared with ==, which matches only when the event strings
                        // are the same instances as these interned literals. A Status start tag
                        // creates a StatusElementImpl child, and parsing resumes in state 6 once
                        // that child hands control back. Any other start tag in state 3 falls
                        // through to the superclass.
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _Status = ((StatusElementImpl) spawnChildFromEnterElement((StatusElementImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        {
                            // If a code attribute is present, it is consumed and the same start
                            // tag is forwarded to the context's current handler. Otherwise the
                            // event falls through to the superclass.
                            int aidx = context.getAttribute("", "code");
                            if (aidx>= 0) {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    case  6:
                        // A ResourceOffering start tag adds a ResourceOfferingElementImpl child to
                        // the list and resumes in state 9. Any other tag means there are no
                        // offerings, so the handler moves to state 9 and handles the tag there,
                        // for example when Credentials comes directly after Status.
                        if (("ResourceOffering" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingElementImpl) spawnChildFromEnterElement((ResourceOfferingElementImpl.class),9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ResourceOffering" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  7:
                        {
                            // State 7 reads an offering whose tag attributes were pushed. An
                            // entryID attribute is consumed and the tag is forwarded to the
                            // current handler. A ResourceID, EncryptedResourceID or
                            // ServiceInstance start tag adds a ResourceOfferingTypeImpl child to
                            // the list, resuming in state 8, where the ResourceOffering end tag is
                            // expected.
                            int aidx = context.getAttribute("", "entryID");
                            if (aidx>= 0) {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        if (("ResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingTypeImpl) spawnChildFromEnterElement((ResourceOfferingTypeImpl.class),8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingTypeImpl) spawnChildFromEnterElement((ResourceOfferingTypeImpl.class),8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingTypeImpl) spawnChildFromEnterElement((ResourceOfferingTypeImpl.class),8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingTypeImpl) spawnChildFromEnterElement((ResourceOfferingTypeImpl.class),8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ServiceInstance" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingTypeImpl) spawnChildFromEnterElement((ResourceOfferingTypeImpl.class),8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9:
                        // State 9 accepts further ResourceOffering elements and comes back to
                        // state 9 after each one, so any number of offerings are kept in order. A
                        // Credentials start tag pushes its attributes and moves to state 10. Any
                        // other tag means the content is complete, so the handler moves to state
                        // 12.
                        if (("ResourceOffering" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getResourceOffering().add(((ResourceOfferingElementImpl) spawnChildFromEnterElement((ResourceOfferingElementImpl.class),9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ResourceOffering" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        if (("Credentials" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  10:
                        // State 10 creates the CredentialsTypeImpl child from whatever event comes
                        // next after the Credentials start tag. The other event methods do the
                        // same, so even an empty Credentials element yields an object. Parsing
                        // resumes in state 11.
                        _Credentials = ((CredentialsTypeImpl) spawnChildFromEnterElement((CredentialsTypeImpl.class),11, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  12:
                        // All content has been read. The start tag belongs to the parent, so both
                        // control and the event go back there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Any event that no case above accepted reaches the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace by trimming and turning each inner run into one space, so "  ab  cd
         * " becomes "ab cd". It then registers the result in the context's ID table and stores the
         * returned string in _Id. Conversion failures go to handleParseConversionException. It is
         * called from the state-0 attribute checks and from handleText in state 1.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // An end tag in state 0 first runs the same id check as enterElement. End tags then
            // close the nested parts: Status in state 5, ResourceOffering in state 8 and
            // Credentials in state 11. State 3 has no case, so an end tag that arrives before any
            // Status goes to the superclass.
            while (true) {
                switch (state) {
                    case  0:
                        {
                            int aidx = context.getAttribute("", "id");
                            if (aidx>= 0) {
                                String v = context.eatAttribute(aidx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  4:
                        {
                            int aidx = context.getAttribute("", "code");
                            if (aidx>= 0) {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  5:
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            // popAttributes balances the pushAttributes made on entering the
                            // Status tag, before state 4. Parsing then moves on to the offerings
                            // in state 6.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        // States 6 and 9 are optional sections, so an end tag there skips ahead.
                        // For example, a response holding only Status goes 6, then 9, then 12, and
                        // then returns to the parent.
                        state = 9;
                        continue;
                    case  7:
                        {
                            int aidx = context.getAttribute("", "entryID");
                            if (aidx>= 0) {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  8:
                        if (("ResourceOffering" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            // Balances the pushAttributes made when the ResourceOffering tag moved
                            // the handler to state 7. Further offerings or Credentials may follow
                            // in state 9.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        // An end tag arriving straight after the Credentials start tag still
                        // creates an empty CredentialsTypeImpl, whose handler then reverts.
                        // Parsing resumes in state 11.
                        _Credentials = ((CredentialsTypeImpl) spawnChildFromLeaveElement((CredentialsTypeImpl.class),11, ___uri, ___local, ___qname));
                        return ;
                    case  11:
                        if (("Credentials" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            // Balances the pushAttributes made on the Credentials start tag. State
                            // 12 then returns the next event to the parent.
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // In state 0, an unqualified id attribute moves the handler to state 1 so that the
            // next text event supplies its value. Any other attribute means there is no id, so the
            // handler moves to state 3 and tries again.
            while (true) {
                switch (state) {
                    case  0:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  4:
                        if (("code" == ___local)&&("" == ___uri)) {
                            // The code attribute creates a StatusTypeImpl as _Status, resuming in
                            // state 5, where the Status end tag is expected.
                            _Status = ((StatusTypeImpl) spawnChildFromEnterAttribute((StatusTypeImpl.class),5, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  6:
                        state = 9;
                        continue;
                    case  7:
                        if (("entryID" == ___local)&&("" == ___uri)) {
                            // The entryID attribute adds a ResourceOfferingTypeImpl child to the
                            // list, resuming in state 8.
                            _getResourceOffering().add(((ResourceOfferingTypeImpl) spawnChildFromEnterAttribute((ResourceOfferingTypeImpl.class),8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        _Credentials = ((CredentialsTypeImpl) spawnChildFromEnterAttribute((CredentialsTypeImpl.class),11, ___uri, ___local, ___qname));
                        return ;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0:
                        {
                            int aidx = context.getAttribute("", "id");
                            if (aidx>= 0) {
                                String v = context.eatAttribute(aidx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  2:
                        // State 2 is reached after the id value has been read from text. The
                        // matching attribute end moves the handler on to state 3 to expect Status.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4:
                        {
                            int aidx = context.getAttribute("", "code");
                            if (aidx>= 0) {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  6:
                        state = 9;
                        continue;
                    case  7:
                        {
                            int aidx = context.getAttribute("", "entryID");
                            if (aidx>= 0) {
                                context.consumeAttribute(aidx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        _Credentials = ((CredentialsTypeImpl) spawnChildFromLeaveAttribute((CredentialsTypeImpl.class),11, ___uri, ___local, ___qname));
                        return ;
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            {
                                int aidx = context.getAttribute("", "id");
                                if (aidx>= 0) {
                                    String v = context.eatAttribute(aidx);
                                    state = 3;
                                    eatText1(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  1:
                            // In state 1 the text is the value of the id attribute begun in
                            // enterAttribute. eatText1 stores it, and state 2 then waits for the
                            // attribute end.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  4:
                            {
                                int aidx = context.getAttribute("", "code");
                                if (aidx>= 0) {
                                    context.consumeAttribute(aidx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            // In state 4, text with no code attribute present is dropped without
                            // changing state. State 7 below does the same when no entryID
                            // attribute is present.
                            return ;
                        case  6:
                            state = 9;
                            continue;
                        case  7:
                            {
                                int aidx = context.getAttribute("", "entryID");
                                if (aidx>= 0) {
                                    context.consumeAttribute(aidx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            return ;
                        case  9:
                            state = 12;
                            continue;
                        case  10:
                            _Credentials = ((CredentialsTypeImpl) spawnChildFromText((CredentialsTypeImpl.class),11, value));
                            return ;
                        case  12:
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
