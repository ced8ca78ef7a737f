/*
 * Holds the content of a SOAP header as a lazily created list of arbitrary child objects and
 * converts that list to and from XML. Serialization writes each list entry as a child of whatever
 * element the caller has opened. The attribute and URI passes loop over the entries without
 * writing anything. Unmarshalling keeps elements from any namespace other than the empty one and
 * the SOAP envelope one, adding each to the list. The first element in one of those two
 * namespaces, or any end-tag, attribute or text event, hands control back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.soap.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.soap.HeaderType;

import java.util.ArrayList;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HeaderTypeImpl implements HeaderType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getAny is first called. All serialization methods treat null as an empty
     * list.
     */
    protected ListImpl _Any;
    public final static Class version = JAXBVersion.class;

    /**
     * Creates the backing list on first use, so an untouched header keeps no list at all.
     */
    protected ListImpl _getAny() {
        if (_Any == null) {
            _Any = new ListImpl(new ArrayList());
        }
        return _Any;
    }

    /**
     * Returns the live list. Entries a caller adds here are written by serializeBody, and
     * unmarshalled children are appended to the same list.
     */
    public List getAny() {
        return _getAny();
    }

    public Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.common.jaxb.soap.HeaderType.class);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Each entry is cast to JAXBObject, so a list holding any other type fails with
     * ClassCastException. The length is read once before the loop, so entries must not be added
     * during serialization.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int ___i = 0;
        int ___len = (_Any == null) ? (0) : _Any.size();
        for (; ___i!= ___len; ___i += 1) {
            context.childAsBody(((JAXBObject)_Any.get(___i)), "Any");
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int ___i = 0;
        int ___len = (_Any == null) ? (0) : _Any.size();
        for (; ___i!= ___len; ___i += 1) {
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int ___i = 0;
        int ___len = (_Any == null) ? (0) : _Any.size();
        for (; ___i!= ___len; ___i += 1) {
        }
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.common.jaxb.soap.HeaderType.class);
    }

    /**
     * The grammar is built on the first call and cached in a static field shared by all instances.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment==null)
            schemaFragment = SchemaDeserializer.deserialize(""
                );
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0. The string passed to the base constructor is kept as given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context,"--");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return HeaderTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Names are compared with ==, so only interned strings equal to these literals count
            // as the empty or envelope namespace.
            if (state == 0) {
                Object child;
                if (("" == ___uri)||("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                    // An element in the empty or envelope namespace is not header content. State 1
                    // is set so the block below reverts to the parent for it.
                    state = 1;
                } else {
                    // Any other namespace is handed to a wildcard unmarshaller, with state 1 as
                    // the state to resume in. A non-null result is appended to the list. A null
                    // result is skipped.
                    child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                    if (child!= null) {
                        _getAny().add(child);
                    }
                    return ;
                }
            }
            // For example, two children in a foreign namespace each take the wildcard branch and
            // become entries 0 and 1. A following envelope-namespace element ends the content and
            // is replayed to the parent.
            if (state == 1) {
                Object child;
                if (("" == ___uri)||("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                } else {
                    child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                    if (child!= null) {
                        _getAny().add(child);
                    }
                    return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Moving from state 0 to 1 first means a header with no children still reverts on its
            // end tag.
            if (state == 0) {
                state = 1;
            }
            if (state == 1) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            // Not reached from states 0 and 1, both of which return above.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are never kept as content, so any attribute event ends this handler's
            // part and goes back to the parent.
            if (state == 0) {
                state = 1;
            }
            if (state == 1) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 0) {
                state = 1;
            }
            if (state == 1) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text is not header content either. It is returned to the parent. A RuntimeException
            // thrown on the way goes to handleUnexpectedTextException.
            try {
                if (state == 0) {
                    state = 1;
                }
                if (state == 1) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
