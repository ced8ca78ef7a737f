/*
 * Binds a security-token-reference element to Java objects and back. The type keeps a lazily
 * created list of wildcard child objects, a list of QName values for the Usage attribute, and an
 * optional Id string. On output, serializeURIs declares the namespaces the attributes need,
 * serializeAttributes writes Usage and Id, and serializeBody writes each wildcard child. On input,
 * the inner Unmarshaller is a state machine driven by parsing events. It reads Usage, then Id,
 * then any number of wildcard child elements, and fills the same fields that the getters expose.
 */
package com.sun.identity.liberty.ws.common.jaxb.secext.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.secext.SecurityTokenReferenceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.namespace.QName;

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

public class SecurityTokenReferenceTypeImpl implements SecurityTokenReferenceType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    public Class getPrimaryInterface() {
        return (SecurityTokenReferenceType.class);
    }

    /**
     * Wildcard child objects. The field stays null until _getAny is first called, so the
     * serializers treat null as an empty list.
     */
    protected ListImpl _Any;
    /**
     * Id attribute value. Null means no Id attribute is written. The unmarshaller stores the value
     * returned by the context's ID table, not the raw attribute text.
     */
    protected String _Id;
    /**
     * QName values of the Usage attribute. The list is created lazily in the same way as _Any.
     */
    protected ListImpl _Usage;
    /**
     * Creates the backing list on first use, so getAny never returns null and repeated calls share
     * one list.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    /**
     * Returns the live list, so entries that callers add here are the ones serializeBody writes
     * out.
     */
    public List getAny() {
        return _getAny();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    protected ListImpl _getUsage() {
        if (_Usage == null) {
            _Usage = new ListImpl(new ArrayList());
        }
        return _Usage;
    }

    public List getUsage() {
        return _getUsage();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityTokenReferenceTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // Null lists count as size zero, so serializing an untouched object does not allocate
        // them.
        int len1 = ((_Any == null)? 0 :_Any.size());
        int idx3 = 0;
        int len3 = ((_Usage == null)? 0 :_Usage.size());
        while (idx1 != len1) {
            // Each wildcard entry is cast to JAXBObject, so the list must hold only bound objects;
            // any other entry fails with ClassCastException here.
            context.childAsBody(((JAXBObject) _Any.get(idx1++)), "Any");
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Any == null)? 0 :_Any.size());
        int idx3 = 0;
        int len3 = ((_Usage == null)? 0 :_Usage.size());
        // All Usage QNames go into a single Usage attribute. Each is printed as a prefixed name
        // through the serializer's namespace context, where serializeURIs declared the namespace
        // of each QName.
        context.startAttribute("http://schemas.xmlsoap.org/ws/2003/06/secext", "Usage");
        while (idx3 != len3) {
            // idx3 is advanced inside the get call before printing starts. If a conversion fails,
            // it is reported through Util and the loop still moves on to the next entry.
            try {
                context.text(DatatypeConverter.printQName(((QName) _Usage.get(idx3++)), context.getNamespaceContext()), "Usage");
            } catch (Exception ex2) {
                Util.handlePrintConversionException(this, ex2, context);
            }
        }
        context.endAttribute();
        // Id is written only when it is set. context.onID receives this object together with the
        // value, and its result is the text that gets printed.
        if (_Id!= null) {
            context.startAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception ex2) {
                Util.handlePrintConversionException(this, ex2, context);
            }
            context.endAttribute();
        }
        // wildcard content contributes no attributes
        for (; idx1 != len1; idx1++) {
        }
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Any == null)? 0 :_Any.size());
        int idx3 = 0;
        int len3 = ((_Usage == null)? 0 :_Usage.size());
        // This attribute namespace is declared every time, in line with serializeAttributes, which
        // always opens the Usage attribute.
        context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/ws/2003/06/secext", null, true);
        while (idx3 != len3) {
            try {
                // Each Usage QName's own namespace URI and prefix are declared so that printQName
                // can emit that prefix later. idx3 advances only after the declaration succeeds.
                context.getNamespaceContext().declareNamespace(((QName) _Usage.get(idx3)).getNamespaceURI(), ((QName) _Usage.get(idx3)).getPrefix(), false);
                idx3++;
            } catch (Exception ex2) {
                Util.handlePrintConversionException(this, ex2, context);
            }
        }
        // The Id attribute's namespace is needed only when an Id will actually be written.
        if (_Id!= null) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/ws/2003/06/utility", null, true);
        }
        // wildcard content contributes no namespace declarations
        for (; idx1 != len1; idx1++) {
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Grammar shared by all instances. It is built on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    public static final Class version = JAXBVersion.class;

    public DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the grammar. Every call still returns a fresh
        // REDocumentDeclaration over the cached grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return SecurityTokenReferenceType.class;
    }

    /**
     * Handler that rebuilds the outer object from parsing events. Its states are: 0 before Usage,
     * 1 inside Usage, 2 before Id, 3 inside Id awaiting text, 4 after the Id text, 5 before
     * wildcard children, and 6 among them. Example with Usage, then Id, then one child:
     * enterAttribute moves 0→1, text adds a QName, leaveAttribute moves 1→2, Id moves 2→3, its
     * text stores _Id and moves 3→4, leaving it moves 4→5, and the child element is spawned as a
     * wildcard with next state 6.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-L-----");
        }

        /**
         * state is assigned after delegating to the public constructor, so the given start state
         * is the value that stays.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object whose fields this handler fills.
         */
        public Object owner() {
            return SecurityTokenReferenceTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            Object obj;
            while (true) {
                switch (state) {
                    // A Usage attribute still pending on the element is consumed first. The same
                    // element event is then re-sent to the context's current handler, so the
                    // attribute is processed before the child element.
                    case  0 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/secext", "Usage");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // When an optional attribute is absent, state moves on and the loop
                        // re-examines the same event in the new state.
                        state = 2;
                        continue;
                    case  2 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            // Id is taken straight from the attribute list. state is set to 5
                            // before eatText1, so the continue lands in the wildcard step.
                            String v = context.eatAttribute(attIdx);
                            state = 5;
                            eatText1(v);
                            continue;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        // Every child element, whatever its name, becomes a wildcard object; a
                        // null result adds nothing. The next state of 6 keeps any later children
                        // on the same path.
                        obj = spawnWildcard(6, ___uri, ___local, ___qname, __atts);
                        if (obj!= null) {
                            _getAny().add(obj);
                        }
                        return ;
                    case  6 :
                        obj = spawnWildcard(6, ___uri, ___local, ___qname, __atts);
                        if (obj!= null) {
                            _getAny().add(obj);
                        }
                        return ;
                    default :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        /**
         * Collapses whitespace in the Id text, registers it in the context's ID table and stores
         * the returned value in _Id. Conversion errors go to handleParseConversionException
         * instead of being thrown from here.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/secext", "Usage");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 5;
                            eatText1(v);
                            continue;
                        }
                        state = 5;
                        continue;
                    // With no wildcard children the element can end right after its attributes.
                    // State 5 moves to 6, where control returns to the parent handler.
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which relies on the context passing interned
                        // strings. A matching Usage attribute enters state 1 to collect its text.
                        if (("Usage" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/secext" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2 :
                        // A matching Id attribute enters state 3, where handleText expects the
                        // attribute's value.
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/secext", "Usage");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 2;
                        continue;
                    // States 1 and 4 accept only the end of the attribute they opened. Any other
                    // name breaks out of the switch to the base class's leaveAttribute.
                    case  1 :
                        if (("Usage" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/secext" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case  2 :
                        attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 5;
                            eatText1(v);
                            continue;
                        }
                        state = 5;
                        continue;
                    case  4 :
                        if (("Id" == ___local)&&("http://schemas.xmlsoap.org/ws/2003/06/utility" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/secext", "Usage");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 2;
                            continue;
                        // Text inside Usage stays in state 1, so each text event adds one more
                        // QName to the list.
                        case  1 :
                            state = 1;
                            eatText2(value);
                            return ;
                        case  2 :
                            attIdx = context.getAttribute("http://schemas.xmlsoap.org/ws/2003/06/utility", "Id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 5;
                                eatText1(v);
                                continue;
                            }
                            state = 5;
                            continue;
                        // Id text moves to state 4, which then waits for the Id attribute to end.
                        case  3 :
                            state = 4;
                            eatText1(value);
                            return ;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text arriving in any other state is dropped without effect.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Parses the collapsed text as one QName, resolving its prefix through the context, and
         * appends it to _Usage. If parsing fails, the error goes to handleParseConversionException
         * and nothing is added.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _getUsage().add(DatatypeConverter.parseQName(WhiteSpaceProcessor.collapse(WhiteSpaceProcessor.collapse(value)), context));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
