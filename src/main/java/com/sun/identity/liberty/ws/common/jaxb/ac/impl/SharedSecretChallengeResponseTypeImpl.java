/*
 * Binds an XML type whose only content is a list of Extension children, converting between that
 * list and XML. The list is created lazily and shared by the three serialize methods and the
 * nested Unmarshaller, which appends each child it parses to it. Serialization walks the list by
 * index. Items that implement javax.xml.bind.Element are written as they are, and every other item
 * is wrapped in an Extension element of the urn:liberty:ac:2003-08 namespace. Unmarshalling is a
 * small state machine that starts in state 0, moves to 3, reads Extension children, and hands the
 * first other event back to the parent handler.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.SharedSecretChallengeResponseType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SharedSecretChallengeResponseTypeImpl implements SharedSecretChallengeResponseType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the Extension items in document order. It stays null until _getExtension first runs,
     * so the serialize methods test it for null instead of allocating.
     */
    protected ListImpl _Extension;
    public final static java.lang.Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);
    

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (SharedSecretChallengeResponseType.class);
    }

    /**
     * Creates the backing list on first call, so getExtension and the unmarshaller never see null,
     * and callers of getExtension change this same list object.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    public List getExtension() {
        return this._getExtension();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SharedSecretChallengeResponseTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Walks the list by index, and each pass consumes exactly one item, so the loop ends when
        // idx reaches the size read at entry. A null list gives len 0 and writes nothing.
        int idx = 0;
        int len = (_Extension == null)?0 :_Extension.size();
        int len1 = len;
        int idx1 = idx;
        while (len1 != idx1) {
            // Element items write their own start and end tags, so only their body is delegated.
            // For example, for the list [element e, other t], e is emitted directly and t gets the
            // wrapper built in the else branch.
            if (_Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                // idx_1 and idx_2 are throwaway copies, so the URI and attribute calls read the
                // same item as the body call. Only the body call advances idx to the next item.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Extension.get(idx_1++)), "Extension");
                // Follows the serializer's sequence: namespace declarations are closed before the
                // attributes are written, and attributes are closed before the body.
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _Extension.get(idx_2++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
                context.endElement();
            }
            len1 = len;
            idx1 = idx;
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Only Element items contribute attributes at this level. Wrapped items emit theirs inside
        // their own Extension wrapper in serializeBody, so here they are skipped by bumping idx.
        int idx = 0;
        int len = (_Extension == null)?0 :_Extension.size();
        int len1 = len;
        int idx1 = idx;
		
        while (len1 != idx1) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
            len1 = len;
            idx1 = idx;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Same walk as serializeAttributes, collecting namespace URIs only from Element items for
        // the same reason.
        int idx = 0;
        int len = (_Extension == null)?0 :_Extension.size();
        int len1 = len;
        int idx1 = idx;
        while (len1 != idx1) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
            len1 = len;
            idx1 = idx;
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (SharedSecretChallengeResponseType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is kept in a static field, so it is built by the first call that finds it
        // null and is then shared by the validators of all instances.
        if (SharedSecretChallengeResponseTypeImpl.schemaFragment == null) {
            SharedSecretChallengeResponseTypeImpl.schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(SharedSecretChallengeResponseTypeImpl.schemaFragment);
    }

    private static Grammar schemaFragment;
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Parsing starts in state 0. Each handler below turns 0 into 3 and re-dispatches the same
         * event.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * state is assigned after the delegating constructor, so startState is the value in force
         * when parsing resumes.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the enclosing object that this handler fills in.
         */
        public Object owner() {
            return (SharedSecretChallengeResponseTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a state change followed by continue re-examine the same event under
            // the new state. Every other path returns.
            while (true) {
                switch (state) {
                    // State 1 follows an Extension start tag whose attributes were pushed. The
                    // nested element is parsed as ExtensionTypeImpl, and control comes back in
                    // state 2 to wait for the closing tag.
                    case 1:
                        if (((""!= ___uri)||(""!= ___uri))) {
                            SharedSecretChallengeResponseTypeImpl.this._getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class),2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  3 :
                        // An Extension start tag in the ac namespace yields an
                        // ExtensionElementImpl appended to the list. Staying in state 3 lets any
                        // number of Extension elements follow one another.
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            SharedSecretChallengeResponseTypeImpl.this._getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class),3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other element ends this object's content, so the event is handed to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        state = 3;
                        continue;
                }
                // States with no matching case fall through to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 2:
                        // Closing the wrapper pops the attributes pushed when it opened, which
                        // keeps the context's attribute stack balanced. It then returns to state 3
                        // for the next item.
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        // In state 3 an end tag belongs to the enclosing element, so control
                        // reverts to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        // No case here consumes attributes, so in state 3 an attribute is handed
                        // to the parent.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        // Text in state 3 belongs to the parent. In any state other than 0 or 3,
                        // the text is dropped by the return below.
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            state = 3;
                            continue;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed to handleUnexpectedTextException
                // together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
