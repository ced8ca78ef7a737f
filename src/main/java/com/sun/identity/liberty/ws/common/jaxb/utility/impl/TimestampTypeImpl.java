/*
 * Holds a timestamp made of an optional Id attribute, optional Created and Expires date-time
 * values, and a list of extra elements from other namespaces, and converts it to and from XML. An
 * XMLSerializer writes the element by calling serializeURIs, serializeAttributes and serializeBody
 * for the namespace, attribute and content stages. Reading goes through the inner Unmarshaller, a
 * state machine that the unmarshalling context feeds with element, attribute and text events. The
 * Unmarshaller writes into the same fields the getters and setters use. createRawValidator
 * supplies a schema grammar for validation, built on first use and cached in a static field.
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
import com.sun.identity.liberty.ws.common.jaxb.utility.AttributedDateTime;
import com.sun.identity.liberty.ws.common.jaxb.utility.TimestampType;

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
 * Implementation of TimestampType.
 */

public class TimestampTypeImpl implements TimestampType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Wildcard content in document order. It stays null until _getAny is called, and the
     * serializers treat null as an empty list, so writing an object never creates it.
     */
    protected ListImpl _Any;
    /**
     * Either a wrapping element object or a bare AttributedDateTime. serializeBody tells them
     * apart with instanceof Element and writes the Created tag itself only for a bare value.
     */
    protected AttributedDateTime _Created;
    /**
     * Same two forms as _Created, written and read after it.
     */
    protected AttributedDateTime _Expires;
    /**
     * Value of the Id attribute in the utility namespace. When non-null it is written through the
     * serializer's onID. When read, it is collapsed and entered into the context's ID table.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar cached by createRawValidator; null until the first call.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return TimestampType.class;
    }

    /**
     * Creates the backing list on first use, so getAny and the unmarshaller share one instance
     * once it exists. getAny returns that live list, so callers add or remove items on it
     * directly.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    /**
     * Getter of Any property.
     * @return
     *     the live list holding the wildcard content, created on first access.
     */

    public List getAny() {
        return _getAny();
    }

    /**
     * Getter of Created property.
     * @return
     *     possible object is
     *     {@link AttributedDateTime}
     */

    public AttributedDateTime getCreated() {
        return _Created;
    }

    /**
     * Setter of Created property.
     * @param value
     *     allowed object is
     *     {@link AttributedDateTime}
     */

    public void setCreated(AttributedDateTime value) {
        _Created = value;
    }

    /**
     * Getter of Expires property.
     * @return
     *     possible object is
     *     {@link AttributedDateTime}
     */

    public AttributedDateTime getExpires() {
        return _Expires;
    }

    /**
     * Setter of Expires property.
     * @param value
     *     allowed object is
     *     {@link AttributedDateTime}
     */

    public void setExpires(AttributedDateTime value) {
        _Expires = value;
    }

    /**
     * Getter of Id property.
     * @return
     *     possible object is
     *     {@link String}
     */

    public String getId() {
        return _Id;
    }

    /**
     * Setter of Id property.
     * @param value
     *     allowed object is
     *     {@link String}
     */

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Get the event handler for unmarshalling this object.
     * 
     */

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh state machine bound to this object. The handler stores parsed
        // values straight into this instance's fields, so it should not be shared between parses.
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // index0 and len0 drive the loop over _Any at the end. A null list counts as zero items,
        // so no list is created just to write nothing.
        int index0 = 0;
        int len0 = _Any == null?0 :_Any.size();
        if (_Created == null) {
        } else {
            // An Element value writes its own start and end tags, so the parent only asks it for
            // its body.
            if (_Created instanceof Element) {
                context.childAsBody(((JAXBObject) _Created), "Created");
            } else {
                // For a bare value the parent opens Created itself and passes each stage to the
                // child in the order the serializer takes them: namespace declarations, then
                // attributes, then content, then the closing tag.
                context.startElement("http://schemas.xmlsoap.org/ws/2003/06/utility", "Created");
                context.childAsURIs(((JAXBObject) _Created), "Created");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Created), "Created");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Created), "Created");
                context.endElement();
            }
        }
        if (_Expires == null) {
        } else {
            if (_Expires instanceof Element) {
                context.childAsBody(((JAXBObject) _Expires), "Expires");
            } else {
                // Same steps as for Created, so on output Created always precedes Expires, the
                // order the Unmarshaller reads them in.
                context.startElement("http://schemas.xmlsoap.org/ws/2003/06/utility", "Expires");
                context.childAsURIs(((JAXBObject) _Expires), "Expires");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Expires), "Expires");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Expires), "Expires");
                context.endElement();
            }
        }
        // Wildcard items follow both date-times. Each is cast to JAXBObject, so an item of another
        // type in the live list makes this cast fail during writing.
        for (; index0 != len0; index0 ++) {
            context.childAsBody(((JAXBObject) _Any.get(index0)), "Any");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int index0 = 0;
        int len0 = _Any == null?0 :_Any.size();
        if (_Id == null) {
        } else {
            // The Id attribute is written only when _Id is non-null; an absent Id produces no
            // attribute at all.
            context.startAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
            try {
                // onID receives this object and the raw Id, and the text it returns is what gets
                // written. Any exception from that conversion goes to
                // Util.handlePrintConversionException instead of escaping here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Created == null) {
        } else {
            // Only Element values contribute at this stage. A bare value's attributes are written
            // inside its own tag by serializeBody.
            if (_Created instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Created), "Created");
            }
        }
        if (_Expires == null) {
        } else {
            if (_Expires instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Expires), "Expires");
            }
        }
        for (; index0 != len0; index0 ++) {
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int index0 = 0;
        int len0 = _Any == null?0 :_Any.size();
        if (_Id == null) {
        } else {
            // The Id attribute lives in the utility namespace, so that namespace is declared at
            // this stage, before serializeAttributes writes the attribute.
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/ws/2003/06/utility", null, true);
        }
        if (_Created == null) {
        } else {
            if (_Created instanceof Element) {
                // As in serializeAttributes, bare values are skipped here because serializeBody
                // declares their namespaces itself when it opens their tag.
                context.childAsURIs(((JAXBObject) _Created), "Created");
            }
        }
        if (_Expires == null) {
        } else {
            if (_Expires instanceof Element) {
                context.childAsURIs(((JAXBObject) _Expires), "Expires");
            }
        }
        for (; index0 != len0; index0 ++) {
        }
    }

    /**
     * Returns the stored Id as is for the IdentifiableObject contract, without passing it through
     * onID.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return TimestampType.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Built on the first call and kept in the static field. Each later call reuses it and
            // only wraps it in a new REDocumentDeclaration.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine reading the Id attribute, the Created and Expires
     * elements and the trailing wildcard content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after the chained constructor, so the given start state replaces whatever
            // state the default constructor leaves.
            state = startState;
        }

        public Object owner() {
            // The enclosing TimestampTypeImpl, the object into which every parsed value is stored.
            return TimestampTypeImpl.this;
        }

        /**
         * Example: a Timestamp has an Id attribute, Created as its first child and an element from
         * another namespace as its second. The Created start tag arrives in state 0, and the Id is
         * eaten into _Id. State 3 spawns the Created child, which hands control back in state 4.
         * The foreign start tag then passes from 4 to 5, becomes the first Any item and leaves the
         * machine in state 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx1;
            String val1;
            // A state that cannot use the event moves on and re-dispatches the same event with
            // continue, which is how absent optional items are skipped. With no Id and no Created,
            // an Expires start tag goes from 0 to 3 to 4 and is consumed there. An event no state
            // takes reaches super.enterElement.
            while (true) {
                switch (state) {
                    case 0:
                        // State 0 reads the Id attribute from the attributes the context holds for
                        // the current element. It eats the attribute into _Id through eatText1 and
                        // moves to 3 whether or not the attribute was present.
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 < 0) {
                            state = 3;
                            continue;
                        }
                        val1 = context.eatAttribute(idx1);
                        state = 3;
                        eatText1(val1);
                        continue;
                    case 9:
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        // States 9 and 7 sit inside a bare Created or Expires whose attributes
                        // were pushed. An Id or ValueType attribute is consumed, and the event is
                        // passed on to the handler now current in the context.
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx1 = context.getAttribute("", "ValueType");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case 4:
                        // Expires is handed to a child ExpiresElementImpl that returns control in
                        // state 5 when it ends. Any other element skips Expires and goes to 5 with
                        // the same event.
                        if (("Expires" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            _Expires = ((ExpiresElementImpl) spawnChildFromEnterElement((ExpiresElementImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Expires" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        state = 5;
                        continue;
                    case 6:
                        // In state 6, an element with no namespace or in the utility namespace
                        // ends this object's content, so control returns to the parent. An element
                        // in any other namespace is read as one more wildcard item, and the state
                        // stays 6.
                        if (("" == ___uri)||("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // spawnWildcard can return null, in which case nothing is added to Any.
                        Object child1 = spawnWildcard(6, ___uri, ___local, ___qname, __atts);
                        if (child1 != null) {
                            _getAny().add(child1);
                        }
                        return;
                    case 5:
                        // State 5 treats the first wildcard item the same way, handing the
                        // unmarshaller state 6 so the child resumes the machine there.
                        if (("" == ___uri)||("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 6;
                            continue;
                        }
                        Object child2 = spawnWildcard(6, ___uri, ___local, ___qname, __atts);
                        if (child2 != null) {
                            _getAny().add(child2);
                        }
                        return;
                    case 3:
                        if (("Created" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            // Created is handed to a child CreatedElementImpl that returns in
                            // state 4. Any other element skips Created and is retried in state 4.
                            _Created = ((CreatedElementImpl) spawnChildFromEnterElement((CreatedElementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("Created" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return;
                        }
                        state = 4;
                        continue;
                    case 7:
                        // Same checks as state 9, for a bare Expires.
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        idx1 = context.getAttribute("", "ValueType");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapses whitespace, registers the value in the context's ID table and stores
                // what addToIdTable returns. A failure goes to handleParseConversionException and
                // leaves _Id unchanged, because the assignment is never reached.
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx1;
            String val1;
            while (true) {
                switch (state) {
                    case 0:
                        // Ending an element in state 0 still picks up the Id attribute first, so
                        // an Id is read even when no child element came before the end tag.
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 < 0) {
                            state = 3;
                            continue;
                        }
                        val1 = context.eatAttribute(idx1);
                        state = 3;
                        eatText1(val1);
                        continue;
                    case 9:
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        idx1 = context.getAttribute("", "ValueType");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 8:
                        // State 8 ends a bare Expires: the attributes pushed on entry are popped
                        // and parsing resumes at 5.
                        if (("Expires" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return;
                        }
                        break;
                    case 10:
                        // State 10 does the same for a bare Created and resumes at 4, where
                        // Expires may follow.
                        if (("Created" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        break;
                    case 6:
                        // In state 6 the end tag belongs to the enclosing element, so control goes
                        // back to the parent. States 3, 4 and 5 cascade down to here.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 5:
                        state = 6;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 7:
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        idx1 = context.getAttribute("", "ValueType");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        // An Id attribute in state 0 moves to 1, where handleText reads its value,
                        // and then to 2, where leaveAttribute closes it. Any other attribute skips
                        // Id and is retried from state 3.
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 9:
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            // Inside a bare Created, an Id or ValueType attribute belongs to a new
                            // AttributedDateTimeImpl child, which is created here and hands
                            // control back in state 10.
                            _Created = ((AttributedDateTimeImpl) spawnChildFromEnterAttribute((AttributedDateTimeImpl.class), 10, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("ValueType" == ___local)&&("" == ___uri)) {
                            _Created = ((AttributedDateTimeImpl) spawnChildFromEnterAttribute((AttributedDateTimeImpl.class), 10, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case 7:
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            // Same for a bare Expires, with the child returning in state 8.
                            _Expires = ((AttributedDateTimeImpl) spawnChildFromEnterAttribute((AttributedDateTimeImpl.class), 8, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("ValueType" == ___local)&&("" == ___uri)) {
                            _Expires = ((AttributedDateTimeImpl) spawnChildFromEnterAttribute((AttributedDateTimeImpl.class), 8, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case 6:
                        // An attribute reaching state 6 is not this object's, so it is passed back
                        // to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 5:
                        state = 6;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx1;
            String val1;
            while (true) {
                switch (state) {
                    case 0:
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 < 0) {
                            state = 3;
                            continue;
                        }
                        val1 = context.eatAttribute(idx1);
                        state = 3;
                        eatText1(val1);
                        continue;
                    case 9:
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        idx1 = context.getAttribute("", "ValueType");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 2:
                        // Closes the Id attribute read through states 1 and 2 and goes on to
                        // expect Created.
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 7:
                        idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        idx1 = context.getAttribute("", "ValueType");
                        if (idx1 >= 0) {
                            context.consumeAttribute(idx1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 5:
                        state = 6;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Any RuntimeException raised while dispatching the text is handed to
            // handleUnexpectedTextException rather than propagating.
            try {
                int idx1;
                while (true) {
                    switch (state) {
                        case 0:
                            idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                            if (idx1 < 0) {
                                state = 3;
                                continue;
                            }
                            String val5 = context.eatAttribute(idx1);
                            state = 3;
                            eatText1(val5);
                            continue;
                        case 9:
                            idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                            if (idx1 >= 0) {
                                context.consumeAttribute(idx1);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx1 = context.getAttribute("", "ValueType");
                            if (idx1 >= 0) {
                                context.consumeAttribute(idx1);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text inside a bare Created with no Id or ValueType left starts the
                            // AttributedDateTimeImpl child with that text. The child returns
                            // control in state 10.
                            _Created = ((AttributedDateTimeImpl)(spawnChildFromText(AttributedDateTimeImpl.class, 10, value)));
                            return;
                        case 1:
                            // State 1 is inside the Id attribute, so the text is its value. The
                            // value is stored through eatText1 after the state moves to 2.
                            state = 2;
                            eatText1(value);
                            return;
                        case 4:
                            state = 5;
                            continue;
                        case 3:
                            state = 4;
                            continue;
                        case 6:
                            // Text reaching state 6, including text cascaded from 3, 4 and 5, is
                            // passed to the parent.
                            revertToParentFromText(value);
                            return;
                        case 5:
                            state = 6;
                            continue;
                        case 7:
                            idx1 = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                            if (idx1 >= 0) {
                                context.consumeAttribute(idx1);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            idx1 = context.getAttribute("", "ValueType");
                            if (idx1 >= 0) {
                                context.consumeAttribute(idx1);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Same as for Created, with the Expires child returning in state 8.
                            _Expires = ((AttributedDateTimeImpl)(spawnChildFromText(AttributedDateTimeImpl.class, 8, value)));
                            return;
                        default:
                            // Text in any other state, such as 2, 8 or 10, is dropped without
                            // error.
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
