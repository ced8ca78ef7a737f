/*
 * Maps the content of an XML-Signature X509Data element to and from objects. All child items sit
 * in one list, kept in document order. Each item is one of the nested element classes
 * (issuer/serial pair, SKI, subject name, certificate, CRL) or, for an element in some other
 * non-empty namespace, whatever object the wildcard spawn returns. Unmarshalling runs as a chain
 * of small state machines: each inner Unmarshaller takes SAX-style enter, leave and text events,
 * spawns a child handler for each child it recognizes, and reverts to its parent when its part
 * ends. Serialization walks the same list in three passes (URIs, attributes, body), and binary
 * values are written and read as base64 text.
 */
package com.sun.identity.saml2.jaxb.xmlsig.impl;

import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.xmlsig.X509DataType;

import java.util.ArrayList;
import java.util.List;

import org.braledex.openam.sdk.com.sun.msv.datatype.xsd.Base64BinaryType;
import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binds the content of X509Data, not the element itself: its unmarshaller never matches an
 * X509Data start tag, so an enclosing handler must consume that tag and then pass the children's
 * events here.
 */
public class X509DataTypeImpl implements X509DataType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until first needed. The serialize passes read it directly and treat null as an empty
     * list, so an object whose list was never touched writes no children and never creates the
     * list.
     */
    protected ListImpl _X509IssuerSerialOrX509SKIOrX509SubjectName;
    public final static Class version = JAXBVersion.class;

    /**
     * Shared by every instance of this class and filled on the first createRawValidator call. Each
     * nested class below declares its own separate cache of the same name.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return X509DataType.class;
    }

    /**
     * Creates the list on first call by wrapping a new ArrayList in ListImpl. Every later call
     * returns that same instance, so items added by the unmarshaller and items added by callers
     * all end up in one list.
     */
    protected ListImpl _getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        if (_X509IssuerSerialOrX509SKIOrX509SubjectName == null) {
            _X509IssuerSerialOrX509SKIOrX509SubjectName = new ListImpl(new ArrayList());
        }
        return _X509IssuerSerialOrX509SKIOrX509SubjectName;
    }

    /**
     * Returns the live list the unmarshaller fills, not a copy. Adding, removing or reordering
     * items here changes what the three serialize passes will write, and in what order.
     */
    public List getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        return this._getX509IssuerSerialOrX509SKIOrX509SubjectName();
    }

    /**
     * The handler is an inner-class instance bound to this object, so the children it parses are
     * appended to this object's list and not to some other instance's.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new X509DataTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits each list item as element content, in list order. The index is incremented inside the
     * get call of whichever branch runs, so each item advances the loop by one. Example: for
     * [subject name, certificate], len1 is 2, the loop makes two childAsBody calls, and stops when
     * idx1 reaches 2.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1;
        // The length is read once before the loop, and a null list counts as 0, so the loop body
        // is skipped without creating the list.
        len1 = ((this._X509IssuerSerialOrX509SKIOrX509SubjectName == null)?0 :this._X509IssuerSerialOrX509SKIOrX509SubjectName.size());
        while (idx1 != len1) {
            Object obj;
            obj = this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1);
            if (obj instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1 ++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                continue;
            } else {
                if (obj instanceof Object) {
                    context.childAsBody(((JAXBObject) this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1 ++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                    continue;
                }
            }
            // Only a null entry can get here: any non-null value passes at least the instanceof
            // Object test above. The index is not advanced on this path.
            Util.handleTypeMismatchError(context, this, "X509IssuerSerialOrX509SKIOrX509SubjectName", obj);
        }
    }

    /**
     * Second pass over the same list. It lets each JAXBObject item put attributes through the
     * serializer, and writes nothing for other entries.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1;
        // Same null-to-zero length snapshot as in serializeBody, so all three passes agree on how
        // many items they visit.
        len1 = ((this._X509IssuerSerialOrX509SKIOrX509SubjectName == null)?0 :this._X509IssuerSerialOrX509SKIOrX509SubjectName.size());
        while (idx1 != len1) {
            Object obj;
            obj = this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1);
            if (obj instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1 ++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                continue;
            } else {
                if (obj instanceof Object) {
                    // Advancing the index by hand is what moves the loop past a non-JAXBObject
                    // entry. Without it, idx1 would never reach len1.
                    idx1 ++;
                    continue;
                }
            }
            Util.handleTypeMismatchError(context, this, "X509IssuerSerialOrX509SKIOrX509SubjectName", obj);
        }
    }

    /**
     * Pass that collects namespace URIs from each JAXBObject item. Like the attribute pass it
     * skips other entries by advancing the index, and it keeps the same item order as the body
     * pass.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1;
        len1 = ((this._X509IssuerSerialOrX509SKIOrX509SubjectName == null)?0 :this._X509IssuerSerialOrX509SKIOrX509SubjectName.size());
        while (idx1 != len1) {
            Object obj;
            obj = this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1);
            if (obj instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) this._X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx1 ++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                continue;
            } else {
                if (obj instanceof Object) {
                    // Advances past a non-JAXBObject entry, so the loop still ends once idx1
                    // equals len1.
                    idx1 ++;
                    continue;
                }
            }
            Util.handleTypeMismatchError(context, this, "X509IssuerSerialOrX509SKIOrX509SubjectName", obj);
        }
    }

    public Class getPrimaryInterface() {
        return X509DataType.class;
    }

    /**
     * Builds the grammar only when the static cache is still null, then wraps the shared grammar
     * in a new REDocumentDeclaration on every call. Callers therefore each get their own
     * declaration object over one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Handler with two states. State 0 means no child has been accepted yet. State 1 means at
     * least one child has been read; every spawn below names 1 as the state to continue in once
     * the child finishes.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of the initial one the base
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The base class uses this to find the object being built, here the enclosing
         * X509DataTypeImpl whose list receives the items.
         */
        public Object owner() {
            return X509DataTypeImpl.this;
        }

        /**
         * Sorts the incoming element into a kind, then acts on that kind according to the current
         * state. Example: for <X509SubjectName> followed by <X509Certificate> in the dsig
         * namespace, state 0 sets action1 to 2 and spawns a subject-name child, leaving the
         * handler in state 1. The second element sets action1 to 3 and appends a certificate, so
         * the list holds both items in document order.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // action1 selects which kind of list item to spawn; foreign-namespace elements go through the wildcard
            int action0 = 5;
            // Remains -1 only when no kind matched, and in that case action0 becomes 0, so no
            // spawn case reads it.
            int action1 = -1;
            // The names are compared with ==, so a match needs the caller to pass the very String
            // instances equal to these literals, such as interned names. Equal but distinct
            // strings will not match.
            if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                action1 = 0;
                action0 = 2;
            } else {
                if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                    action1 = 1;
                    action0 = 2;
                } else {
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        action1 = 2;
                        action0 = 2;
                    } else {
                        if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            action1 = 3;
                            action0 = 2;
                        } else {
                            if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                                action1 = 4;
                                action0 = 2;
                            } else {
                                // The wildcard case takes only elements that have a non-empty
                                // namespace other than dsig. Example: an unqualified <Foo> or a
                                // dsig <Foo> gets action0 0, which goes to the base class in state
                                // 0 and back to the parent in state 1.
                                if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
                                    action1 = 5;
                                    action0 = 2;
                                } else {
                                    action0 = 0;
                                }
                            }
                        }
                    }
                }
            }
            // The per-kind spawning is identical in both states; the states differ only in how
            // they treat an element that matches no kind.
            switch (state) {
                case  0 :
                    switch (action0) {
                        case  2 :
                            switch (action1) {
                                case  5 :
                                    {
                                        // Spawns a handler for the foreign element and resumes
                                        // this one in state 1. A null result is not added, so the
                                        // list never gains an entry for it.
                                        Object item = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                                        if (item!= null) {
                                            _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(item);
                                        }
                                        break;
                                    }
                                case  4 :
                                    {
                                        // The spawned object is cast to the class requested in the
                                        // same call and appended at the end of the list. Each of
                                        // the five typed cases below follows this pattern with its
                                        // own class.
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CRLImpl) spawnChildFromEnterElement((X509CRLImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  3 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CertificateImpl) spawnChildFromEnterElement((X509CertificateImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  2 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SubjectNameImpl) spawnChildFromEnterElement((X509SubjectNameImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  1 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SKIImpl) spawnChildFromEnterElement((X509SKIImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  0 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509IssuerSerialImpl) spawnChildFromEnterElement((X509IssuerSerialImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                            }
                            break;
                        // In state 0 no child has been accepted yet, so an element that matches no
                        // kind goes to the base class instead of ending this content.
                        default:
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            break;
                    }
                    break;
                // After at least one child, an element that matches no kind marks the end of this
                // content.
                case  1 :
                    switch (action0) {
                        case  2 :
                            switch (action1) {
                                case  5 :
                                    {
                                        Object item = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                                        if (item!= null) {
                                            _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(item);
                                        }
                                        break;
                                    }
                                case  4 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CRLImpl) spawnChildFromEnterElement((X509CRLImpl.class), (1), ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  3 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CertificateImpl) spawnChildFromEnterElement((X509CertificateImpl.class), (1), ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  2 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SubjectNameImpl) spawnChildFromEnterElement((X509SubjectNameImpl.class), (1), ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  1 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SKIImpl) spawnChildFromEnterElement((X509SKIImpl.class), (1), ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                                case  0 :
                                    {
                                        _getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509IssuerSerialImpl) spawnChildFromEnterElement((X509IssuerSerialImpl.class), (1), ___uri, ___local, ___qname, __atts)));
                                        break;
                                    }
                            }
                            break;
                        default:
                            // Hands the same event to the parent handler. The parent then deals
                            // with the element that follows the X509Data children.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            break;
                    }
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        /**
         * In state 1, the closing tag (the enclosing element's end tag, since this handler never
         * opened an element of its own) is handed back to the parent. In any other state the base
         * class handles it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 5;
            switch (state) {
                case  1 :
                    action0 = 4;
                    break;
                default:
                    action0 = 5;
                    break;
            }
            switch (action0) {
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Attribute events follow the same rule as leaveElement: after at least one child they go
         * to the parent, otherwise to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 5;
            switch (state) {
                case  1 :
                    action0 = 4;
                    break;
                default:
                    action0 = 5;
                    break;
            }
            switch (action0) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Same state rule as enterAttribute. In state 1 the event belongs to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 5;
            switch (state) {
                case  1 :
                    action0 = 4;
                    break;
                default:
                    action0 = 5;
                    break;
            }
            switch (action0) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * In state 1 the text is passed to the parent. In state 0 there is no matching case, so
         * the text is dropped with no error. A RuntimeException from either step is routed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = 5;
                switch (state) {
                    case  1 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }


    /**
     * The X509SubjectName element with plain string content. Its handler moves through four
     * states: 0 before the start tag, 1 after it, 2 after the text, and 3 after the end tag.
     */
    public static class X509SubjectNameImpl
        implements X509SubjectName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Null until set by the constructor, setValue or the unmarshaller. Text is stored exactly
         * as received, with no whitespace processing.
         */
        protected String _Value;
        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        public X509SubjectNameImpl() {
            super();
        }

        public X509SubjectNameImpl(String values) {
            super();
            this._Value = values;
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return X509SubjectName.class;
        }

        /**
         * Together with the local name below, this identifies the element as X509SubjectName in
         * the dsig namespace.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SubjectName";
        }

        public String getValue() {
            return this._Value;
        }

        public void setValue(String value) {
            this._Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509SubjectNameImpl.Unmarshaller(context);
        }

        /**
         * Writes the whole element, its start tag included, in the order the serializer expects:
         * start tag, end of namespace declarations, end of attributes, text, end tag. If writing
         * the text fails, the failure goes to handlePrintConversionException and the end tag is
         * still written.
         */
        public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Empty because serializeBody already writes the whole element, so this element adds
         * nothing when the parent's attribute pass calls it.
         */
        public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Empty for the same reason: no namespace URIs are collected for this element apart from
         * what serializeBody writes.
         */
        public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509SubjectName.class;
        }

        /**
         * Caches the grammar in this class's own static field, separate from the outer class's
         * cache of the same name.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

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
                return X509SubjectNameImpl.this;
            }

            /**
             * Only state 0 accepts the element's own start tag. Its attributes are pushed here and
             * popped again when the matching end tag arrives in leaveElement. In state 3 the
             * element is already closed, so a following sibling start tag is handed to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Accepts the end tag only in state 2, that is, after text has been read. If the end
             * tag arrives in state 1 with no text event seen, it falls through to the base class.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Attribute events arriving once the element is finished (state 3) belong to the
             * parent. In any other state the base class handles them.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Same state-3 rule as enterAttribute, here for the end of an attribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * In state 1 the state is set to 2 before the text is stored, so the handler is ready
             * for the closing tag even if storing fails. In state 3 the text goes to the parent.
             * Text in states 0 and 2 is ignored.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int action0 = 5;
                    switch (state) {
                        case  1 :
                            action0 = 0;
                            break;
                        case  3 :
                            action0 = 4;
                            break;
                        default:
                            action0 = 5;
                            break;
                    }
                    switch (action0) {
                        case  0 :
                            state = 2;
                            eatText1(value);
                            break;
                        case  4 :
                            revertToParentFromText(value);
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Stores the text unchanged, with no whitespace collapsing. Leading and trailing
             * spaces inside the element are therefore kept in the value.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    X509SubjectNameImpl.this._Value = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * The X509SKI element, whose content is base64 text held as decoded bytes. It uses the same
     * four-state handler layout as X509SubjectNameImpl.
     */
    public static class X509SKIImpl
        implements X509SKI, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Holds decoded bytes. The getter and setter pass this same array reference, so changing
         * it after setValue changes what is serialized.
         */
        protected byte[] _Value;
        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        public X509SKIImpl() {
            super();
        }

        public X509SKIImpl(byte[] values) {
            super();
            this._Value = values;
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return X509SKI.class;
        }

        /**
         * With the local name below, identifies the element as X509SKI in the dsig namespace.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SKI";
        }

        public byte[] getValue() {
            return this._Value;
        }

        public void setValue(byte[] value) {
            this._Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509SKIImpl.Unmarshaller(context);
        }

        /**
         * Writes the start tag, the base64 encoding of the bytes, and the end tag. Example: bytes
         * {0x01, 0x02, 0x03} are written as AQID. An encoding failure is reported through
         * handlePrintConversionException, and the element is still closed.
         */
        public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SKI");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Base64BinaryType.save(((byte[]) this._Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * No output here, because the start tag and its content are written entirely in
         * serializeBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509SKI.class;
        }

        /**
         * Fills this class's own static grammar cache on the first call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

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
                return X509SKIImpl.this;
            }

            /**
             * Opens on the X509SKI tag in state 0 and pushes its attributes; in state 3 it hands
             * the next start tag to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * The closing X509SKI tag is accepted only after the text has been read (state 2). It
             * pops the attributes pushed in enterElement and moves to state 3.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * After the element is finished, attribute events go back to the parent handler.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Same state-3 hand-back as enterAttribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Text in state 1 becomes the value and moves the handler to state 2 before decoding,
             * so a decode failure does not block the closing tag. Text in state 3 is passed to the
             * parent.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int action0 = 5;
                    switch (state) {
                        case  1 :
                            action0 = 0;
                            break;
                        case  3 :
                            action0 = 4;
                            break;
                        default:
                            action0 = 5;
                            break;
                    }
                    switch (action0) {
                        case  0 :
                            state = 2;
                            eatText1(value);
                            break;
                        case  4 :
                            revertToParentFromText(value);
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Collapses whitespace before decoding, so line-wrapped base64 is accepted. Example: a
             * newline, two spaces, AQID and a newline collapse to AQID, which decodes to {1, 2,
             * 3}. A decode error is passed to handleParseConversionException and leaves the field
             * unchanged.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    X509SKIImpl.this._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * The X509Certificate element. It carries base64 certificate bytes and uses the same
     * four-state parse and single-pass write as X509SKIImpl.
     */
    public static class X509CertificateImpl
        implements X509Certificate, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Decoded certificate bytes, shared by reference through the constructor, getValue and
         * setValue.
         */
        protected byte[] _Value;
        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        public X509CertificateImpl() {
            super();
        }

        public X509CertificateImpl(byte[] values) {
            super();
            this._Value = values;
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return X509Certificate.class;
        }

        /**
         * Identifies the element as X509Certificate in the dsig namespace; the local name is
         * supplied by the method below.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509Certificate";
        }

        public byte[] getValue() {
            return this._Value;
        }

        public void setValue(byte[] value) {
            this._Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509CertificateImpl.Unmarshaller(context);
        }

        /**
         * Produces the complete element: the start tag is followed by the ends of the namespace
         * and attribute sections, then the base64 text, then the end tag. A failed encoding is
         * reported, and the end tag is written anyway.
         */
        public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Base64BinaryType.save(((byte[]) this._Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Left empty: the element writes itself completely in serializeBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509Certificate.class;
        }

        /**
         * Each call creates a new declaration over this class's single cached grammar.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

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
                return X509CertificateImpl.this;
            }

            /**
             * State 0 accepts only the X509Certificate start tag. State 3 means the certificate is
             * complete, so the next start tag belongs to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Requires state 2, meaning the text was seen, before it accepts the closing tag and
             * pops the attributes pushed at the start.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Attribute events in state 3 revert to the parent; in other states they go to the
             * base class.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Mirrors enterAttribute for the end of an attribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Only the first text event in state 1 is decoded; it moves the handler to state 2
             * first. Any later text in state 2 is ignored, and text in state 3 goes to the parent.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int action0 = 5;
                    switch (state) {
                        case  1 :
                            action0 = 0;
                            break;
                        case  3 :
                            action0 = 4;
                            break;
                        default:
                            action0 = 5;
                            break;
                    }
                    switch (action0) {
                        case  0 :
                            state = 2;
                            eatText1(value);
                            break;
                        case  4 :
                            revertToParentFromText(value);
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Whitespace is collapsed before base64 decoding, so formatted certificate text with
             * line breaks can still be decoded. A failure goes to handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    X509CertificateImpl.this._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * The X509IssuerSerial element. It takes its fields from X509IssuerSerialTypeImpl and adds
     * only the element wrapper: its start and end tags, and the handler that opens and closes
     * around the type's own content handler.
     */
    public static class X509IssuerSerialImpl
        extends X509IssuerSerialTypeImpl
        implements X509IssuerSerial, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return X509IssuerSerial.class;
        }

        /**
         * Returns the dsig namespace; with the local name below, it identifies this element as
         * X509IssuerSerial.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509IssuerSerial";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509IssuerSerialImpl.Unmarshaller(context);
        }

        /**
         * Writes the start tag, then asks the superclass for its URIs, its attributes and its
         * body, each one before the serializer marker it must come before. Namespace URIs must be
         * collected before endNamespaceDecls and attributes written before endAttributes, so
         * reordering these calls would break the output.
         */
        public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509IssuerSerial");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Empty, because serializeBody already calls the superclass's attribute pass inside this
         * element's own start tag.
         */
        public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        /**
         * Empty for the same reason: the superclass's URIs are written from serializeBody.
         */
        public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509IssuerSerial.class;
        }

        /**
         * Fills a static grammar cache that belongs to this class alone, not the one inherited
         * through the superclass.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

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
                return X509IssuerSerialImpl.this;
            }

            /**
             * State 0 opens on the X509IssuerSerial tag. State 1 expects X509IssuerName, which
             * starts the type's content; state 3 hands any following element to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("X509IssuerName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // The cast makes the qualified new create the superclass's inner
                            // Unmarshaller instead of this class's own, while it still fills this
                            // same object. That handler gets the X509IssuerName event itself and
                            // reverts to this one in state 2 when the content ends.
                            spawnHandlerFromEnterElement(((X509IssuerSerialTypeImpl) X509IssuerSerialImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * The closing X509IssuerSerial tag is accepted only in state 2, after the content
             * handler has returned. It pops the attributes pushed at the start tag.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Attribute events in state 3 go back to the parent handler.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Same state-3 rule as enterAttribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Only state 3 acts on text, by handing it to the parent. Text in states 0 through 2,
             * such as whitespace between child elements, is ignored.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int action0 = 5;
                    switch (state) {
                        case  3 :
                            action0 = 4;
                            break;
                        default:
                            action0 = 5;
                            break;
                    }
                    switch (action0) {
                        case  4 :
                            revertToParentFromText(value);
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    /**
     * The X509CRL element, holding base64 CRL bytes. Its parsing and writing follow the same
     * pattern as the certificate and SKI classes.
     */
    public static class X509CRLImpl
        implements X509CRL, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Decoded CRL bytes; the constructor, getter and setter all share this array by reference.
         */
        protected byte[] _Value;
        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        public X509CRLImpl() {
            super();
        }

        public X509CRLImpl(byte[] values) {
            super();
            this._Value = values;
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return X509CRL.class;
        }

        /**
         * Supplies the dsig namespace; the local name below completes the X509CRL element name.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509CRL";
        }

        public byte[] getValue() {
            return this._Value;
        }

        public void setValue(byte[] value) {
            this._Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new X509CRLImpl.Unmarshaller(context);
        }

        /**
         * Writes one complete X509CRL element, base64-encoding the stored bytes as its text. If
         * encoding fails, the exception goes to handlePrintConversionException and the end tag is
         * still written.
         */
        public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509CRL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Base64BinaryType.save(((byte[]) this._Value)), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Contributes nothing; everything for this element is written in serializeBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509CRL.class;
        }

        /**
         * Builds this class's grammar once, then returns a new REDocumentDeclaration on each call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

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
                return X509CRLImpl.this;
            }

            /**
             * State 0 accepts the X509CRL start tag and pushes its attributes. State 3 means the
             * CRL is done, so the start of a sibling goes to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Only after the text has been read (state 2) is the closing tag accepted. It then
             * pops the attributes and marks the element finished with state 3.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * A finished element (state 3) passes attribute events to the parent. Other states
             * defer to the base class.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * Same handling as enterAttribute for the end of an attribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int action0 = 5;
                switch (state) {
                    case  3 :
                        action0 = 4;
                        break;
                    default:
                        action0 = 5;
                        break;
                }
                switch (action0) {
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                }
            }

            /**
             * The first text after the start tag moves the handler to state 2 and is decoded. In
             * state 3 text is passed to the parent; otherwise it is dropped. Runtime failures go
             * to handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int action0 = 5;
                    switch (state) {
                        case  1 :
                            action0 = 0;
                            break;
                        case  3 :
                            action0 = 4;
                            break;
                        default:
                            action0 = 5;
                            break;
                    }
                    switch (action0) {
                        case  0 :
                            state = 2;
                            eatText1(value);
                            break;
                        case  4 :
                            revertToParentFromText(value);
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Collapses whitespace and then decodes the base64. On failure the field keeps its
             * previous value, which is null for a fresh object.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    X509CRLImpl.this._Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

}
