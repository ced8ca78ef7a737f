/*
 * Holds the content of the SOAP Body type: an open list of child elements matched by a wildcard
 * and kept in _Any. serializeBody writes each list item as a child through the serializer. The
 * inner Unmarshaller adds every child element it meets to the same list. It returns control to the
 * parent handler on the first end tag, attribute or text event. getAny hands out that same list,
 * so edits made through it are what gets serialized. BodyElementImpl extends this class and drives
 * this Unmarshaller for the Body element's content.
 */
package com.sun.identity.liberty.ws.common.jaxb.soap.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.soap.BodyType;

import java.util.ArrayList;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Complex type "BodyType" 
 */
public class BodyTypeImpl
    implements BodyType, JAXBObject,
    UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getAny first runs; the serialize methods treat null as an empty list
     * without creating one.
     */
    protected ListImpl _Any;
    /**
     * Version of the framework that built this class
     */
    @SuppressWarnings("unused")
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Separate from BodyElementImpl's field of the same name, since each class keeps its own
     * private static grammar.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return BodyType.class;
    }

    /**
     * Creates the list on first use, so getAny and the unmarshaller never see null.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    /**
     * Returns the internal list itself, so items added or removed by the caller change what
     * serializeBody writes.
     */
    public List getAny() {
        return _getAny();
    }

    /**
     * {@inheritDoc}
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * {@inheritDoc}
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_4 = 0;
        // A null list gives a length of 0, so nothing is written and no list is created.
        int len_3 = ((_Any) == null? 0 :_Any.size());
        while (idx_4 != len_3) {
            // Every item is cast to JAXBObject, so an item of any other type added through getAny
            // makes serialization throw ClassCastException.
            context.childAsBody(((JAXBObject) _Any.get(idx_4++)), "Any");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_5 = 0;
        int len_4 = ((_Any) == null? 0 :_Any.size());
        while (idx_5 != len_4) {
            ;
            idx_5 += 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_6 = 0;
        int len_5 = ((_Any) == null? 0 :_Any.size());
        while (idx_6 != len_5) {
            ;
            idx_6 += 1;
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class getPrimaryInterface() {
        return (BodyType.class);
    }

    /**
     * {@inheritDoc}
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once per class and then reused by every later call.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is the start, before any content. State 1 comes after at least one child element, or
     * once a non-element event arrives. Elements are accepted in both states, so the list can hold
     * zero or more children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return BodyTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        {
                            // Passes 1 as the state to resume in after the child. A null result is
                            // skipped rather than stored.
                            Object co = spawnWildcard(1, ___uri, ___local, ___qname, attrs);
                            if (co!= null) {
                                 _getAny().add(co);
                            }
                        }
                        action = 0;
                        break outer;
                    case  1 :
                        {
                            // Same as state 0, so any number of child elements may follow one
                            // another.
                            Object co = spawnWildcard(1, ___uri, ___local, ___qname, attrs);
                            if (co!= null) {
                                 _getAny().add(co);
                            }
                        }
                        action = 0;
                        break outer;
                    default:
                        action = 2;
                        break outer;
                }
            }
            switch (action) {
                case  0 :
                    break;
                case  2 :
                    super.enterElement(___uri, ___local, ___qname, attrs);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        action = 1;
                        // An end tag in state 1 belongs to the enclosing element, so control
                        // returns to the parent handler with this event.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break outer;
                    case  0 :
                        // Moving to state 1 and re-running the loop lets an empty body, with no
                        // children, revert to the parent the same way.
                        state = 1;
                        action = 0;
                        continue outer;
                    default:
                        action = 2;
                        break outer;
                }
            }
            switch (action) {
                case  2 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  1 :
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        action = 1;
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break outer;
                    case  0 :
                        // An attribute event also ends this content, via state 1.
                        state = 1;
                        action = 0;
                        continue outer;
                    default:
                        action = 2;
                        break outer;
                }
            }
            switch (action) {
                case  2 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = 0;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        action = 1;
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break outer;
                    case  0 :
                        // Same state 0 to 1 step as the other events, so the event is handed back
                        // to the parent.
                        state = 1;
                        action = 0;
                        continue outer;
                    default:
                        action = 2;
                        break outer;
                }
            }
            switch (action) {
                case  2 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int action = 0;
                outer: while (true) {
                    switch (state) {
                        case  1 :
                            action = 1;
                            // Text ends the wildcard content; the parent handler decides what to
                            // do with it.
                            revertToParentFromText(value);
                            break outer;
                        case  0 :
                            state = 1;
                            action = 0;
                            continue outer;
                        default:
                            break outer;
                    }
                }
                switch (action) {
                    case  1 :
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text is reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
