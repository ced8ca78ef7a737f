/*
 * Holds the mixed content of an anyType element as one ordered list of text strings and child
 * objects, and moves that list in and out of XML. The inner Unmarshaller fills the list from SAX
 * events, while the serialize methods walk the same list to write it back out. Parsing uses a
 * single state, 0, in which text and any child elements are appended in document order until the
 * element closes. The validator grammar is kept in a static field shared by all instances.
 */
package com.sun.identity.saml2.jaxb.schema.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.schema.AnyType;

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

public class AnyTypeImpl implements AnyType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until first accessed through _getContent; the serialize methods treat null as an
     * empty list and never create it.
     */
    protected ListImpl _Content;
    public final static Class version = (JAXBVersion.class);

    /**
     * Creates the backing list on first use, so the unmarshaller and getContent callers always add
     * to the same instance.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list, so items a caller adds here are written out by serializeBody.
     */
    public List getContent() {
        return this._getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AnyTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits items in list order: a String becomes character data and anything else is written as a
     * child element. For example, ["a", child, "b"] produces text "a", then the child's body, then
     * text "b". idx advances inside each branch, so every handled item is consumed exactly once.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        int total = _Content == null ? 0 : _Content.size();
        while (idx != total) {
            Object obj = _Content.get(idx);
            if (obj instanceof String) {
                try {
                    // A failure while writing text goes to Util.handlePrintConversionException
                    // rather than leaving the loop.
                    context.text(((String) (_Content.get(idx++))), "Content");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof Object) {
                    context.childAsBody(((JAXBObject) (_Content.get(idx++))), "Content");
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", obj);
                }
            }
        }
    }

    /**
     * Only steps past each item and writes no attributes, because the content list holds text and
     * children and nothing that maps to an attribute.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int total = _Content == null ? 0 : _Content.size();
        while (idx != total) {
            Object obj = _Content.get(idx);
            if (obj instanceof String) {
                try {
                    idx++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof Object) {
                    idx++;
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", obj);
                }
            }
        }
    }

    /**
     * Same walk as serializeAttributes; no namespace URIs are declared for the content items.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int total = _Content == null ? 0 : _Content.size();
        while (idx != total) {
            Object obj = _Content.get(idx);
            if (obj instanceof String) {
                try {
                    idx++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (obj instanceof Object) {
                    idx++;
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", obj);
                }
            }
        }
    }

    /**
     * Returns the public interface that this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return AnyType.class;
    }

    /**
     * Schema fragment(s) for this class.
     */
    private static Grammar schemaFragment;

    /**
     * Primary public interface that can be adapted.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AnyType.class;
    }

    /**
     * Creates a content validator for this object.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and then reused by every instance and every later
        // call.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Declared as an inner class so that each parse event writes into the enclosing object's
     * content list; states other than 0 are passed to the superclass.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-");
        }

        /**
         * Lets a caller start the handler in a given state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AnyTypeImpl.this;
        }

        /**
         * In state 0 any incoming element is passed to spawnWildcard. A non-null result is
         * appended to the content, and a null result adds nothing. The state stays 0, so any
         * number of child elements are collected.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            switch (state) {
                case  0:
                    {
                        Object child;
                        child = spawnWildcard(0, ___uri, ___local, ___qname, __atts);
                        if (child!= null) {
                            _getContent().add(child);
                        }
                        return ;
                    }
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  0:
                    // The closing tag ends this object's content, so control goes back to the
                    // parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            switch (state) {
                case  0:
                    // Attributes are not stored here; the event is handed back to the parent
                    // handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
                case  0:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text in state 0 is appended; text seen in any other state is dropped without error. A
         * RuntimeException is routed to handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case  0:
                        // The state stays 0 so that text and elements can keep alternating, as in
                        // mixed content.
                        state = 0;
                        eatText1(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as a String, which is what makes serializeBody write it back
         * as character data and not as a child element.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _getContent().add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
