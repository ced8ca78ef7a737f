/*
 * Binds a timestamp-trace XML element to Java objects. It holds an optional Id attribute in the
 * utility namespace and an ordered list that mixes Received elements with elements from other
 * namespaces. Writing uses three serializer callbacks: one declares the namespace, one emits the
 * Id and the children's attributes, and one emits the children as body, each walking the same
 * list. Reading uses the inner Unmarshaller, a state machine driven by SAX-style events, which
 * fills that same Id field and list on the enclosing instance.
 */
package com.sun.identity.liberty.ws.common.jaxb.utility.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.utility.TimestampTraceType;

import java.util.ArrayList;
import java.util.List;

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

public class TimestampTraceTypeImpl implements TimestampTraceType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Holds Received children and wildcard elements in document order. It stays null until first
     * accessed through _getReceivedOrAny.
     */
    protected ListImpl _ReceivedOrAny;
    /**
     * Raw Id attribute value. When it is null, no Id attribute and no namespace declaration are
     * written.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances. It is built on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return TimestampTraceType.class;
    }

    /**
     * Creates the backing list on demand, so callers always get a live list. The serializers read
     * the field directly and treat null as an empty list.
     */
    protected ListImpl _getReceivedOrAny() {
        if (_ReceivedOrAny == null) {
            _ReceivedOrAny = new ListImpl(new ArrayList());
        }
        return _ReceivedOrAny;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what gets serialized.
     */
    public List getReceivedOrAny() {
        return _getReceivedOrAny();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.utility.impl.TimestampTraceTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each list entry as a child element. The loop advances only inside the branches that
     * call childAsBody.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx4 = 0;
        // The length is read once before the loop, so the walk covers exactly the entries present
        // when serialization starts.
        int len4 = (_ReceivedOrAny == null)?0 :_ReceivedOrAny.size();
        while (idx4 != len4) {
            Object item = _ReceivedOrAny.get(idx4);
            if (item instanceof JAXBObject) {
                context.childAsBody(((JAXBObject)_ReceivedOrAny.get(idx4 ++)), "ReceivedOrAny");
            } else {
                if (item instanceof Object) {
                    context.childAsBody(((JAXBObject)_ReceivedOrAny.get(idx4 ++)), "ReceivedOrAny");
                } else {
                    Util.handleTypeMismatchError(context, this, "ReceivedOrAny", item);
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx4 = 0;
        int len4 = (_ReceivedOrAny == null)?0 :_ReceivedOrAny.size();
        if (_Id!= null) {
            // The Id value goes through context.onID, which lets the serializer associate this
            // object with its ID before the text is written. Any conversion failure is routed to
            // Util rather than thrown.
            context.startAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only JAXB-bound children contribute attributes. Other entries are skipped by bumping the
        // index by one, so the loop still ends at len4.
        while (idx4 != len4) {
            Object item = _ReceivedOrAny.get(idx4);
            if (item instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _ReceivedOrAny.get(idx4++)), "ReceivedOrAny");
            } else {
                if (item instanceof Object) {
                    idx4 += 1;
                } else {
                    Util.handleTypeMismatchError(context, this, "ReceivedOrAny", item);
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx4 = 0;
        int len4 = (_ReceivedOrAny == null)?0 :_ReceivedOrAny.size();
        // The utility namespace is declared only when an Id attribute will actually be written.
        if (_Id!= null) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/ws/2003/06/utility", null, true);
        }
        // Mirrors the attribute pass: JAXB children declare their own URIs and other entries are
        // skipped.
        while (idx4 != len4) {
            Object item = _ReceivedOrAny.get(idx4);
            if (item instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _ReceivedOrAny.get(idx4++)), "ReceivedOrAny");
            } else {
                if (item instanceof Object) {
                    idx4 += 1;
                } else {
                    Util.handleTypeMismatchError(context, this, "ReceivedOrAny", item);
                }
            }
        }
    }

    /**
     * Exposes the Id through the IdentifiableObject contract. It returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.identity.liberty.ws.common.jaxb.utility.TimestampTraceType.class;
    }

    /**
     * Every call returns a new DocumentDeclaration, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used here: 0 is the start, before attributes are read. 1 means the Id attribute was
     * entered and its text is awaited. 2 means the Id text was consumed and the attribute end is
     * awaited. 3 means the attributes are done. 4 is the repeating content loop.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Delegates to the public constructor first, then replaces the starting state, so the
         * handler can begin partway through the state machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner() {
            return TimestampTraceTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx1;
            String aValue;
            com.sun.identity.liberty.ws.common.jaxb.utility.impl.ReceivedElementImpl child2;
            Object child3;
            // each state change without a return re-dispatches the same event
            while (true) {
                // String comparisons in this switch use ==, so they match only when the incoming
                // names are the same String instances as these literals.
                switch (state) {
                    // When a child element arrives while still in state 0, the Id attribute is
                    // pulled from the attribute set first. For example, if utility:Id is present
                    // it is eaten and stored, the state becomes 3, and the same element is
                    // re-dispatched.
                    case  0 :
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            aValue = context.eatAttribute(idx1);
                            state = 3;
                            eatText1(aValue);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // A utility-namespace Received element spawns a ReceivedElementImpl child
                        // whose completion returns this handler to state 4. The child is appended
                        // to the list immediately.
                        if (("Received" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            child2 = ((com.sun.identity.liberty.ws.common.jaxb.utility.impl.ReceivedElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.utility.impl.ReceivedElementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            TimestampTraceTypeImpl.this._getReceivedOrAny().add(child2);
                            return;
                        }
                        // Any element outside both the empty namespace and the utility namespace
                        // goes to the wildcard handler. A null result is not added, but the event
                        // is still consumed.
                        if (("" != ___uri)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" != ___uri)) {
                            child3 = spawnWildcard(4, ___uri, ___local, ___qname, __atts);
                            if (child3 != null) {
                                TimestampTraceTypeImpl.this._getReceivedOrAny().add(child3);
                            }
                            return;
                        }
                        // Anything else, such as an unqualified element or another
                        // utility-namespace name, falls through to state 4. There it is handed
                        // back to the parent as the end of this content.
                        state = 4;
                        continue;
                    // State 4 is the loop. Each accepted child again returns to state 4, so any
                    // number of Received or wildcard children can appear in any mix.
                    case  4 :
                        if (("Received" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            child2 = ((com.sun.identity.liberty.ws.common.jaxb.utility.impl.ReceivedElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.utility.impl.ReceivedElementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            TimestampTraceTypeImpl.this._getReceivedOrAny().add(child2);
                            return;
                        }
                        if (("" != ___uri)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" != ___uri)) {
                            child3 = spawnWildcard(4, ___uri, ___local, ___qname, __atts);
                            if (child3 != null) {
                                TimestampTraceTypeImpl.this._getReceivedOrAny().add(child3);
                            }
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
        }

        /**
         * Collapses whitespace in the Id and registers it in the context's ID table, then stores
         * the value that call returns. For example, " a  b " is collapsed to "a b" before
         * registration.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                TimestampTraceTypeImpl.this._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag reaching state 0 means the element had no content. The Id is still consumed
         * from the attribute set, then states 3 and 4 are walked through so the event is returned
         * to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx1;
            String aValue;
            while (true) {
                switch (state) {
                    case  0 :
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            aValue = context.eatAttribute(idx1);
                            state = 3;
                            eatText1(aValue);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * An Id attribute event in state 0 moves to state 1 so that the following text is taken as
         * its value. Any other attribute is not handled here and is passed back to the parent
         * after the state has been advanced to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx1;
            String aValue;
            while (true) {
                switch (state) {
                    case  0 :
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            aValue = context.eatAttribute(idx1);
                            state = 3;
                            eatText1(aValue);
                            continue;
                        }
                        state = 3;
                        continue;
                    // The end of the Id attribute completes attribute handling by moving to state
                    // 3. A mismatched name in state 2 breaks out of the switch to the superclass
                    // handler.
                    case  2 :
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // Reached through break, either from state 2 with a different attribute name or
                // from an unlisted state.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int idx1;
                String aValue;
                while (true) {
                    switch (state) {
                        case  0 :
                            idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                            if (idx1 >= 0) {
                                aValue = context.eatAttribute(idx1);
                                state = 3;
                                eatText1(aValue);
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text in state 1 is the Id attribute's value. The state is set to 2
                        // before storing it, so that the attribute end is expected next.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return;
                        case  3 :
                            state = 4;
                            continue;
                        // Text inside the content loop is not part of this object and is handed
                        // back to the parent.
                        case  4 :
                            revertToParentFromText(value);
                            return;
                        // Text in other states, such as state 2, is silently ignored.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
