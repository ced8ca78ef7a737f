/*
 * Holds an xmlenc CipherReference, a URI string plus an optional Transforms child, and moves it
 * between XML and objects. Serialization writes URI as an attribute and Transforms as a nested
 * element in the xmlenc namespace. Unmarshalling runs the inner state machine: it reads URI first,
 * either from the pushed attribute set or through attribute and text events. It then optionally
 * hands a Transforms element to a spawned TransformsTypeImpl child, and returns control to the
 * parent handler once it reaches state 6.
 */
package com.sun.identity.liberty.ws.common.jaxb.xmlenc.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.xmlenc.CipherReferenceType;
import com.sun.identity.liberty.ws.common.jaxb.xmlenc.TransformsType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Getters and setters only read or write the two fields, so a value set here is what serializeBody
 * and serializeAttributes later emit.
 */
public class CipherReferenceTypeImpl implements CipherReferenceType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null when no Transforms element was read or set, and then serializeBody writes
     * nothing.
     */
    protected TransformsType _Transforms;
    /**
     * Stored after whitespace collapsing when unmarshalled, so "  a   b " is held as "a b".
     */
    protected String _URI;
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.xmlenc.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (CipherReferenceType.class);
    }

    public TransformsType getTransforms() {
        return _Transforms;
    }

    public void setTransforms(TransformsType value) {
        _Transforms = value;
    }

    public String getURI() {
        return _URI;
    }

    public void setURI(String value) {
        _URI = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CipherReferenceTypeImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls run in a fixed order: namespace URIs, end of namespace declarations,
     * attributes, end of attributes, body, end of element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // An absent Transforms is simply omitted, which matches the unmarshaller treating the
        // element as optional.
        if (_Transforms != null) {
            context.startElement("http://www.w3.org/2001/04/xmlenc#", "Transforms");
            context.childAsURIs(((JAXBObject) _Transforms), "Transforms");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Transforms), "Transforms");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Transforms), "Transforms");
            context.endElement();
        }
    }

    /**
     * The URI attribute is started and ended unconditionally, whatever _URI holds.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "URI");
        // A conversion failure goes to Util.handlePrintConversionException, and endAttribute still
        // runs afterwards.
        try {
            context.text(_URI, "URI");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (CipherReferenceType.class);
    }

    /**
     * The grammar is deserialized on the first call only and kept in the static schemaFragment, so
     * every instance and later call reuse it. Each call still returns a fresh
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared across all instances and filled lazily by createRawValidator.
     */
    private static Grammar schemaFragment;

    /**
     * State machine that reads the URI attribute and the optional Transforms element.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in state 0, where the URI attribute has not yet been read.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return CipherReferenceTypeImpl.this;
        }

        /**
         * Each event loops: a state may change state and continue so the same event is
         * re-examined. Unmatched events fall to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // URI can be taken straight from the pushed attribute set. Eating it moves to
                    // state 3, so the attribute-event path through states 1 and 2 is skipped.
                    case 0:
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            String v = (context.eatAttribute(attIdx));
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // A Transforms start tag pushes its own attributes and moves to state 4. Any
                    // other element means Transforms is absent, so state 6 re-dispatches the event
                    // to the parent.
                    case 3:
                        if (("Transforms" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    // Inside Transforms, the first xmldsig Transform start tag spawns the
                    // TransformsTypeImpl child, which receives this event and resumes this handler
                    // at state 5 when finished.
                    case 4:
                        if (("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Transforms = ((TransformsTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlenc.impl.TransformsTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Transform" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            _Transforms = ((TransformsTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlenc.impl.TransformsTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // State 6 means this object is complete, and the parent handler gets the
                    // event.
                    case 6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace before storing. A parse conversion failure goes to
         * handleParseConversionException and does not propagate from here.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _URI = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Names are compared with ==, which matches only when the names passed in are the same
         * interned String objects as the literals.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            String v = (context.eatAttribute(attIdx));
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // Closing Transforms pops the attributes pushed when it opened, keeping the
                    // context's attribute stack balanced.
                    case 5:
                        if (("Transforms" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // An end tag right after URI, with no Transforms, finishes this object and
                    // hands the end tag to the parent via state 6.
                    case 3:
                        state = 6;
                        continue;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Path for URI arriving as attribute events: enterAttribute 0→1, handleText 1→2 stores the
         * value, leaveAttribute 2→3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        // Only the unqualified URI attribute, in the empty namespace, is accepted.
                        if (("URI" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 0 is handled as in enterElement, so a pending URI is still consumed if it was
         * pushed but not yet eaten.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "URI");
                        if (attIdx >= 0) {
                            String v = (context.eatAttribute(attIdx));
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    // Closing the URI attribute after its text moves to state 3, where Transforms
                    // may follow.
                    case 2:
                        if (("URI" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * RuntimeExceptions raised while handling text go to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                label0 : 
                while (true) {
                    int attIdx;
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "URI");
                            if (attIdx >= 0) {
                                String v = (context.eatAttribute(attIdx));
                                state = 3;
                                eatText1(v);
                                continue label0;
                            }
                            break label0;
                        // The text of the URI attribute is stored via eatText1, and the state
                        // advances to 2 to wait for the attribute's end.
                        case 1:
                            state = 2;
                            eatText1(value);
                            break label0;
                        case 3:
                            state = 6;
                            continue label0;
                        case 6:
                            revertToParentFromText(value);
                            break label0;
                    }
                    // Text that arrives in states 2, 4 or 5 matches no case and is ignored by this
                    // handler.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
