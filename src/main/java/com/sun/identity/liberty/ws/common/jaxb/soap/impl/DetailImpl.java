/*
 * Holds the wildcard children of a Detail element in a list that is created only when first
 * needed, and writes each child back out as body content. The inner Unmarshaller is a two-state
 * event handler: in state 0 or 1 every start tag becomes a wildcard child added to that list. Any
 * other event moves state 0 to 1 and is dispatched again; in state 1 the event is handed back to
 * the parent handler. Validation uses a grammar built on first use and cached in a static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.soap.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.soap.Detail;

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

public class DetailImpl implements Detail, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until the first call to _getAny; the serializers treat null as zero children.
     */
    protected ListImpl _Any;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances; built on the first createRawValidator call and reused by every
     * later call.
     */
    private static Grammar schemaFragment;

    public DetailImpl()
    {
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return Detail.class;
    }

    /**
     * Both getAny and the unmarshaller go through here, so children added while parsing land in
     * the same list that callers read.
     */
    protected ListImpl _getAny()
    {
        if(_Any == null)
            _Any = new ListImpl(new ArrayList());
        return _Any;
    }

    /**
     * Returns the live list rather than a copy, so adding or removing items changes what
     * serializeBody writes.
     */
    public List getAny()
    {
        return _getAny();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_Any = 0;
        int len_Any = _Any == null ? 0 : _Any.size();
        // Each item is cast to JAXBObject, so an item of any other type throws ClassCastException
        // here. The index is advanced inside the get call; with two children it reads 0 and 1 and
        // stops when it reaches 2.
        for(; idx_Any != len_Any; context.childAsBody((JAXBObject)_Any.get(idx_Any++), "Any"));
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // wildcard content carries no attributes
        int idx_Any = 0;
        int len_Any = _Any == null ? 0 : _Any.size();
        for(; idx_Any != len_Any; idx_Any++);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // wildcard content declares no namespace URIs here
        int idx_Any = 0;
        int len_Any = _Any == null ? 0 : _Any.size();
        for(; idx_Any != len_Any; idx_Any++);
    }

    public Class getPrimaryInterface()
    {
        return Detail.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        // A new declaration is built on every call, but all of them wrap the same cached grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return DetailImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // States 0 and 1 both accept a child element and pass 1 to spawnWildcard. Any other
            // state falls through to the base class.
            switch(state)
            {
            case 0:
                Object child_ = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                // A null result is skipped, so nothing is added for that element.
                if(child_ != null)
                    _getAny().add(child_);
                return;

            case 1:
                Object child_0 = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                if(child_0 != null)
                    _getAny().add(child_0);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Detail has no required content, so state 0 moves to 1 and the event is dispatched
            // again. An empty Detail's end tag therefore goes 0, then 1, then back to the parent.
            do
            {
                switch(state)
                {
                case 0:
                    state = 1;
                    continue;

                case 1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                // Only reached for states other than 0 and 1, which then go to the base handler.
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                // Uses the same 0 to 1 step as leaveElement, so an attribute event ends this
                // element and goes to the parent.
                switch(state)
                {
                case 0:
                    state = 1;
                    continue;

                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                case 0:
                    state = 1;
                    continue;

                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException thrown while handling text goes to handleUnexpectedTextException,
            // and the loop ends there instead of dispatching again.
            do
                try
                {
                    switch(state)
                    {
                    case 0:
                        state = 1;
                        continue;

                    case 1:
                        revertToParentFromText(value);
                        break;
                    }
                    // Reached after state 1 reverts, and for any state other than 0 or 1, so
                    // unknown states ignore text silently.
                    return;
                }
                catch(RuntimeException e)
                {
                    handleUnexpectedTextException(value, e);
                    break;
                }
            while(true);
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            // Begins in the base handler's default state and passes an empty string to it.
            super(context, "");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            // Overrides the state set by the other constructor, so the handler can start in state
            // 1 instead of 0.
            state = startState;
        }
    }

}
