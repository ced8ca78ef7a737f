/*
 * Maps an XML Encryption ReferenceList element to an object that holds an ordered, mixed list of
 * DataReference and KeyReference children, and writes that object back out as XML. Reading is
 * event-driven: the outer Unmarshaller spawns a child handler for each DataReference or
 * KeyReference start tag and appends the object it yields to the shared list. It hands control
 * back to its parent on any other event. Writing walks the same list through body, attribute and
 * URI passes. Each nested element class wraps ReferenceTypeImpl in its own start and end tags and
 * delegates the URI attribute to that superclass's handler, and each class caches its own
 * validator grammar in a static field.
 */
package com.sun.identity.saml2.jaxb.xmlenc.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.xmlenc.ReferenceListType;

import java.util.ArrayList;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReferenceListTypeImpl implements ReferenceListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list for both child kinds in document order; it stays null until first accessed
     * through the getter, and the serialize methods treat null as an empty list without creating
     * it.
     */
    protected ListImpl _DataReferenceOrKeyReference;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance of this class; filled on the first createRawValidator call and
     * reused afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ReferenceListType.class;
    }

    /**
     * Lazily creates the list so that an object with no children carries no list. The unmarshaller
     * adds children only through this method, so the first parsed child creates it.
     */
    protected ListImpl _getDataReferenceOrKeyReference() {
        if (_DataReferenceOrKeyReference == null) {
            _DataReferenceOrKeyReference = new ListImpl(new ArrayList());
        }
        return _DataReferenceOrKeyReference;
    }

    /**
     * Returns the same ListImpl held in the field, so adding to or removing from the returned list
     * changes what serializeBody later writes.
     */
    public List getDataReferenceOrKeyReference() {
        return this._getDataReferenceOrKeyReference();
    }

    /**
     * The handler is an inner instance bound to this object, so every child it parses is appended
     * to this object's list, not to a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReferenceListTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each child in list order, so a list of [DataReference, KeyReference] comes out in
     * that order. Each element is cast to JAXBObject, so any other kind of object in the list
     * makes this throw ClassCastException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The size is read once before the loop, and a null list gives zero iterations.
        int len = (this._DataReferenceOrKeyReference == null)?0:this._DataReferenceOrKeyReference.size();
        while (idx!= len) {
            context.childAsBody(((JAXBObject) this._DataReferenceOrKeyReference.get(idx ++)), "DataReferenceOrKeyReference");
        }
    }

    /**
     * Forwards each child to the attribute pass in the same order as the body pass; the nested
     * element classes leave this pass empty.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._DataReferenceOrKeyReference == null)?0:this._DataReferenceOrKeyReference.size();
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) this._DataReferenceOrKeyReference.get(idx ++)), "DataReferenceOrKeyReference");
        }
    }

    /**
     * Forwards each child to the namespace-URI pass, again in list order.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._DataReferenceOrKeyReference == null)?0:this._DataReferenceOrKeyReference.size();
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) this._DataReferenceOrKeyReference.get(idx ++)), "DataReferenceOrKeyReference");
        }
    }

    public Class getPrimaryInterface() {
        return ReferenceListType.class;
    }

    /**
     * Each call builds a new REDocumentDeclaration, but all of them share the one cached grammar
     * from the static field.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
            "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Two-state reader for the ReferenceList content. State 0 means no child has been read yet,
     * and state 1 means at least one has. For DataReference, KeyReference, DataReference followed
     * by the closing tag, the first child moves it from 0 to 1. The next two children keep it in
     * 1, giving a list of three. The closing tag in state 1 then reverts to the parent. A closing
     * tag in state 0 goes to the base handler instead, so only a non-empty list finishes through
     * this class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a caller resume parsing in a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the ReferenceListTypeImpl object that parsed children are stored into.
         */
        public Object owner() {
            return ReferenceListTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A value of -1 means no decision has been made; 0 means this handler hands the event
            // back to its parent.
            int action1 = -1;
            switch (state) {
                // Only the two child element names in the XML Encryption namespace are accepted
                // before the first child; anything else falls through to the base handler at the
                // end.
                case  0 :
                    if (("DataReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                        // Spawns a DataReferenceImpl handler for this start tag and appends the
                        // object it returns. The argument 1 is the state this handler resumes in
                        // once that child is finished.
                        ReferenceListTypeImpl.this._getDataReferenceOrKeyReference().add(((ReferenceListTypeImpl.DataReferenceImpl) spawnChildFromEnterElement((ReferenceListTypeImpl.DataReferenceImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("KeyReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                        // Same as above for KeyReference, so both kinds go into the same list in
                        // arrival order.
                        ReferenceListTypeImpl.this._getDataReferenceOrKeyReference().add(((ReferenceListTypeImpl.KeyReferenceImpl) spawnChildFromEnterElement((ReferenceListTypeImpl.KeyReferenceImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                // After the first child, more children are accepted in any mix of the two kinds.
                case  1 :
                    if (("DataReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                        ReferenceListTypeImpl.this._getDataReferenceOrKeyReference().add(((ReferenceListTypeImpl.DataReferenceImpl) spawnChildFromEnterElement((ReferenceListTypeImpl.DataReferenceImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("KeyReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                        ReferenceListTypeImpl.this._getDataReferenceOrKeyReference().add(((ReferenceListTypeImpl.KeyReferenceImpl) spawnChildFromEnterElement((ReferenceListTypeImpl.KeyReferenceImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // Any other element after at least one child ends the list and is passed up to
                    // the parent handler.
                    action1 = 0;
                    break;
            }
            if (action1 == 0) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Reached only in state 0 with an element that is neither child kind.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * In state 1 the end tag belongs to the enclosing element, so it is handed back to the
         * parent; in state 0 it goes to the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action2 = -1;
            switch (state) {
                case  1 :
                    action2 = 0;
                    break;
            }
            if (action2 == 0) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event in state 1 means this element's content is over, so it is passed to
         * the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action3 = -1;
            switch (state) {
                case  1 :
                    action3 = 0;
                    break;
            }
            if (action3 == 0) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: in state 1 the event goes to the parent, otherwise to the base
         * handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action4 = -1;
            switch (state) {
                case  1 :
                    action4 = 0;
                    break;
            }
            if (action4 == 0) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1 text is handed back to the parent. In state 0 the switch leaves action5 at -1
         * and nothing else runs, so the text is dropped. A RuntimeException raised while handling
         * is passed to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            int action5 = -1;
            try {
                switch (state) {
                    case  1 :
                        action5 = 0;
                        break;
                }
                if (action5 == 0) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * A single DataReference element whose content and URI attribute come from ReferenceTypeImpl;
     * this class adds the element name and namespace around that content.
     */
    public static class DataReferenceImpl
        extends ReferenceTypeImpl
        implements ReferenceListType.DataReference, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ReferenceListType.DataReference.class;
        }

        /**
         * Namespace reported for this element; serializeBody writes the start tag with the same
         * value.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2001/04/xmlenc#";
        }

        /**
         * Local name reported for this element, matching the tag written and the one accepted by
         * the unmarshaller.
         */
        public String ____jaxb_ri____getLocalName() {
            return "DataReference";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ReferenceListTypeImpl.DataReferenceImpl.Unmarshaller(context);
        }

        /**
         * Emits the full element. It writes the start tag, then the superclass's namespace
         * declarations, then its attributes, then its body, then the end tag. The
         * endNamespaceDecls and endAttributes calls mark where each phase ends, so the three
         * superclass passes must run in this order.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2001/04/xmlenc#", "DataReference");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Left empty because this element's attributes are written inside its own start tag by
         * serializeBody, not during the enclosing ReferenceList's attribute pass.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Left empty for the same reason: namespace declarations are written from serializeBody
         * after this element's start tag.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return ReferenceListType.DataReference.class;
        }

        /**
         * Same lazy, per-class caching as the outer class, using this class's own static field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize(
                "");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Four-state reader for one DataReference element. State 0 waits for the start tag. State
         * 1 means the attributes are pushed and the URI attribute is still pending. State 2 means
         * the URI has been handed to the ReferenceTypeImpl handler. State 3 means the end tag has
         * been read, and every event after that reverts to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ReferenceListTypeImpl.DataReferenceImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int action1 = -1;
                switch (state) {
                    case  0 :
                        if (("DataReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            // Pushes the element's attributes so that getAttribute can find URI in
                            // state 1; they are popped again when the end tag arrives in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            // In state 1 any event first looks for the URI attribute. If it is
                            // found, the attribute is consumed and the same event is resent to the
                            // context's current handler, which may have changed during
                            // consumption. Without a URI attribute the event goes to the base
                            // handler.
                            int ai = context.getAttribute("", "URI");
                            if (ai>= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    // Once the element is closed, a following sibling start tag is handed back to
                    // the parent.
                    case  3 :
                        action1 = 0;
                        break;
                }
                if (action1 == 0) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action2 = -1;
                switch (state) {
                    case  1 :
                        {
                            // Same URI-first handling as in enterElement, applied to an end tag
                            // that arrives before the attribute was processed.
                            int ai = context.getAttribute("", "URI");
                            if (ai>= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  2 :
                        // Only the matching end tag is accepted in state 2. It pops the attributes
                        // pushed in state 0, which keeps the context's attribute stack balanced.
                        if (("DataReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        action2 = 0;
                        break;
                }
                if (action2 == 0) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action4 = -1;
                switch (state) {
                    case  1 :
                        // Spawns ReferenceTypeImpl's own handler, created as an inner instance of
                        // this same object so the parsed URI is stored on this DataReferenceImpl;
                        // parsing resumes in state 2.
                        if (("URI" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute(((ReferenceTypeImpl) ReferenceListTypeImpl.DataReferenceImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        action4 = 0;
                        break;
                }
                if (action4 == 0) {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action5 = -1;
                switch (state) {
                    case  1 :
                        {
                            // Same URI-first handling, applied to the end of an attribute.
                            int ai = context.getAttribute("", "URI");
                            if (ai>= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        action5 = 0;
                        break;
                }
                if (action5 == 0) {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * In state 1 text also triggers consumption of a pending URI attribute. In state 3 it
             * reverts to the parent, and in states 0 and 2 it is dropped because nothing further
             * runs. RuntimeExceptions go to handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                int action6 = -1;
                try {
                    switch (state) {
                        case  1 :
                            {
                                int ai = context.getAttribute("", "URI");
                                if (ai>= 0) {
                                    context.consumeAttribute(ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            break;
                        case  3 :
                            action6 = 0;
                            break;
                    }
                    if (action6 == 0) {
                        revertToParentFromText(value);
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * A single KeyReference element, built like DataReferenceImpl but with the KeyReference name;
     * it shares the ReferenceTypeImpl content and its URI attribute.
     */
    public static class KeyReferenceImpl
        extends ReferenceTypeImpl
        implements ReferenceListType.KeyReference, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = (JAXBVersion.class);
        /**
         * Separate from the other classes' caches, so each class deserializes its grammar once.
         */
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ReferenceListType.KeyReference.class;
        }

        /**
         * Namespace reported for this element, matching the one written in serializeBody.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2001/04/xmlenc#";
        }

        /**
         * Local name that the unmarshaller checks in states 0 and 2.
         */
        public String ____jaxb_ri____getLocalName() {
            return "KeyReference";
        }

        /**
         * Binds the handler to this object so the URI parsed later is stored here.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ReferenceListTypeImpl.KeyReferenceImpl.Unmarshaller(context);
        }

        /**
         * Writes the start tag, the superclass's namespace declarations, attributes and body in
         * that order, then the end tag; the end markers between these steps fix the order.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2001/04/xmlenc#", "KeyReference");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Empty so that this element's attributes appear only inside its own start tag, not on the
         * enclosing element.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Empty for the same reason; namespaces are declared from serializeBody.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return ReferenceListType.KeyReference.class;
        }

        /**
         * Builds a new declaration on each call, but over the one cached grammar.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize(
                "");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Same four states as DataReferenceImpl's reader: 0 before the start tag, 1 with the URI
         * pending, 2 inside the content, 3 after the end tag.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ReferenceListTypeImpl.KeyReferenceImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int action1 = -1;
                switch (state) {
                    case  0 :
                        if (("KeyReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            // These attributes stay pushed until the matching end tag in state 2
                            // pops them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            // Consumes a pending URI attribute before the event is handled, then
                            // resends the event to whichever handler is current.
                            int ai = context.getAttribute("", "URI");
                            if (ai>= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                    // A sibling start tag after this element closes goes back to the ReferenceList
                    // reader.
                    case  3 :
                        action1 = 0;
                        break;
                }
                if (action1 == 0) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action2 = -1;
                switch (state) {
                    case  1 :
                        {
                            // An end tag seen while the URI is still pending first causes the
                            // attribute to be consumed.
                            int ai = context.getAttribute("", "URI");
                            if (ai>= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  2 :
                        // The matching end tag pops the pushed attributes and moves to state 3;
                        // any other end tag in state 2 goes to the base handler.
                        if (("KeyReference" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        action2 = 0;
                        break;
                }
                if (action2 == 0) {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action4 = -1;
                switch (state) {
                    case  1 :
                        if (("URI" == ___local)&&("" == ___uri)) {
                            // Hands the URI attribute to ReferenceTypeImpl's handler bound to this
                            // object; state 2 follows when it finishes.
                            spawnHandlerFromEnterAttribute(((ReferenceTypeImpl) ReferenceListTypeImpl.KeyReferenceImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        action4 = 0;
                        break;
                }
                if (action4 == 0) {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action5 = -1;
                switch (state) {
                    case  1 :
                        {
                            // Same URI-first handling for the end of an attribute.
                            int ai = context.getAttribute("", "URI");
                            if (ai>= 0) {
                                context.consumeAttribute(ai);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        action5 = 0;
                        break;
                }
                if (action5 == 0) {
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in state 1 causes the pending URI to be consumed, text in state 3 reverts to
             * the parent, and text in other states is dropped. RuntimeExceptions are routed to
             * handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                int action6 = -1;
                try {
                    switch (state) {
                        case  1 :
                            {
                                int ai = context.getAttribute("", "URI");
                                if (ai>= 0) {
                                    context.consumeAttribute(ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            break;
                        case  3 :
                            action6 = 0;
                            break;
                    }
                    if (action6 == 0) {
                        revertToParentFromText(value);
                        return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
