/*
 * Maps the XML Signature X509Data element to Java objects and back. A single ordered list holds
 * the element's children: issuer-serial, SKI, subject-name, certificate and CRL entries, plus
 * wildcard content from other namespaces. Each child kind is a nested static class that stores its
 * value, writes its own complete element and reads it through its own state-machine unmarshaller.
 * While reading, the outer Unmarshaller spawns the matching child handler for each start tag and
 * appends the resulting object to the list. Writing walks that same list in order, so output order
 * equals list order. Validators use a grammar that each class deserializes on first use and caches
 * in its own static field.
 */
package com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.X509DataType;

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
 * Content of an X509Data element; all children, whatever their kind, share one list, so their
 * relative order survives a read and write round trip.
 */
public class X509DataTypeImpl implements X509DataType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Children in document order. Stays null until the accessor first runs; the serialization
     * passes treat null as empty, so an untouched object writes no children and never allocates a
     * list.
     */
    protected ListImpl _X509IssuerSerialOrX509SKIOrX509SubjectName;

    /**
     * Set once in the static initializer to JAXBVersion.class; it holds only that class reference.
     */
    public static final Class version;

    /**
     * Yields the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return X509DataType.class;
    }

    /**
     * Creates the backing ListImpl over an ArrayList on first call and then always returns that
     * instance, so the unmarshaller's appends and callers' reads see one shared list.
     */
    protected ListImpl _getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        if (_X509IssuerSerialOrX509SKIOrX509SubjectName == null) {
            _X509IssuerSerialOrX509SKIOrX509SubjectName = new ListImpl (new ArrayList());
        }
        return _X509IssuerSerialOrX509SKIOrX509SubjectName;
    }

    /**
     * Returns the field's own list object, not a copy, so anything a caller adds or removes
     * through it is exactly what serializeBody later writes.
     */
    public List getX509IssuerSerialOrX509SKIOrX509SubjectName() {
        return _getX509IssuerSerialOrX509SKIOrX509SubjectName();
    }

    /**
     * Each call builds a new handler tied to this instance and the given context; the handler's
     * state field is per parse, so every parse needs its own.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Body pass: hands each child to context.childAsBody in list order. The nested element classes
     * open and close their own tags in their serializeBody, so this method adds no tags itself.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        {
            // idx moves only inside the branches and len is read once, so the list must keep its
            // size while this runs. Example: [certificate, subjectName] gives len 2 and two
            // childAsBody calls, certificate first.
            int idx = 0;
            int len;
            // A null field means no child was ever added; len 0 skips the loop without creating a
            // list.
            if (_X509IssuerSerialOrX509SKIOrX509SubjectName == null) {
                len = 0;
            } else {
                len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            }
            while (idx!= len) {
                Object o = _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx);
                if (o instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                } else {
                    if (o instanceof Object) {
                        context.childAsBody(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                    } else {
                        // Only reached for a null entry, because every non-null object passes
                        // instanceof Object.
                        Util.handleTypeMismatchError(context, this, "X509IssuerSerialOrX509SKIOrX509SubjectName", o);
                    }
                }
            }
        }
    }

    /**
     * Attribute pass over the same list. Nested element classes contribute nothing here, because
     * they write their attributes inside their own serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len;
            if (_X509IssuerSerialOrX509SKIOrX509SubjectName == null) {
                len = 0;
            } else {
                len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            }
            while (idx!= len) {
                Object o = _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx);
                if (o instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                } else {
                    if (o instanceof Object) {
                        // A non-JAXBObject entry adds no attributes, so only the index advances;
                        // without this increment the loop would repeat the same entry forever.
                        idx += 1;
                    } else {
                        Util.handleTypeMismatchError(context, this, "X509IssuerSerialOrX509SKIOrX509SubjectName", o);
                    }
                }
            }
        }
    }

    /**
     * Namespace pass: walks the list like the attribute pass and asks each JAXBObject child for
     * the URIs it needs declared.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len;
            if (_X509IssuerSerialOrX509SKIOrX509SubjectName == null) {
                len = 0;
            } else {
                len = _X509IssuerSerialOrX509SKIOrX509SubjectName.size();
            }
            while (idx!= len) {
                Object o = _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx);
                if (o instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _X509IssuerSerialOrX509SKIOrX509SubjectName.get(idx++)), "X509IssuerSerialOrX509SKIOrX509SubjectName");
                } else {
                    if (o instanceof Object) {
                        // Entries outside the JAXBObject hierarchy declare no namespaces, so they
                        // are stepped over.
                        idx += 1;
                    } else {
                        Util.handleTypeMismatchError(context, this, "X509IssuerSerialOrX509SKIOrX509SubjectName", o);
                    }
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        return X509DataType.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field, so later calls
     * from any instance reuse it; each call still wraps it in a fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class is initialised, before any instance exists.
        version = JAXBVersion.class;
    }

    /**
     * Each nested class declares its own field with this name, so the X509Data grammar and every
     * child grammar are cached separately.
     */
    private static Grammar schemaFragment;

    /**
     * Two states: 0 before any child has been read, 1 after at least one. The element is only
     * allowed to end, or hand events back to its parent, from state 1; in state 0 those events
     * reach the base class or, for text, are dropped.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Delegates to the public constructor first so the base class is set up, then overrides
         * the starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The object being filled; spawned children are appended to its list through
         * X509DataTypeImpl.this.
         */
        public Object owner() {
            return X509DataTypeImpl.this;
        }

        /**
         * Names are compared with ==, so a match relies on the context passing the same interned
         * String instances as these literals; an equal but distinct String falls through to the
         * namespace tests.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            Object child;
            switch (this.state) {
                // First child. Each recognised dsig element spawns the nested class's handler,
                // which receives this start tag and returns the new object for appending; passing
                // 1 means parsing resumes here in state 1 once that child is done.
                case 0:
                    if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509IssuerSerialImpl) spawnChildFromEnterElement((X509IssuerSerialImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SKIImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509SKIImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SubjectNameImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509SubjectNameImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CertificateImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509CertificateImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CRLImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509CRLImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // An unrecognised element in no namespace or in the dsig namespace is not
                    // accepted as a first child; break hands it to the base class.
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        break;
                    }
                    // Elements from any other namespace count as wildcard content. If
                    // spawnWildcard returns null nothing is appended, but the event is still
                    // consumed by the return below.
                    child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                    if (child!= null) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(child);
                    }
                    return;
                // Later children: the same five names may follow in any order and number, e.g.
                // Certificate, Certificate, SubjectName yields a three-entry list in that order.
                case 1:
                    if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509IssuerSerialImpl) spawnChildFromEnterElement((X509IssuerSerialImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SKIImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509SKIImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509SubjectNameImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509SubjectNameImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CertificateImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509CertificateImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(((X509CRLImpl) spawnChildFromEnterElement((X509DataTypeImpl.X509CRLImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return;
                    }
                    // An unknown element in no or the dsig namespace ends X509Data content, so the
                    // same start tag goes back to the parent handler as the next sibling.
                    if (("" == ___uri)||("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    child = spawnWildcard(1, ___uri, ___local, ___qname, __atts);
                    if (child!= null) {
                        X509DataTypeImpl.this._getX509IssuerSerialOrX509SKIOrX509SubjectName().add(child);
                    }
                    return;
            }
            // Reached from the state-0 break, or from a state other than 0 or 1 set through the
            // protected constructor.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * In state 1 this end tag closes the enclosing X509Data, so control returns to the parent;
         * with no child read yet, the base class decides.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event after the children can only belong to the parent, so in state 1 it is
         * passed back.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: the matching leave event also goes back to the parent in state
         * 1.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1 text is handed back to the parent; in state 0 it matches no case and is
         * dropped without error. A RuntimeException from the revert is reported through
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  1:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }

        }

    }


    /**
     * A dsig:X509CRL element holding raw bytes that are written and read as base64 text; as an
     * RIElement it reports its own element name.
     */
    public static class X509CRLImpl
        implements X509CRL, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Decoded bytes. The constructor and setter store the caller's array itself, so later
         * changes to that array show up in the output.
         */
        protected byte[] _Value;

        public static final Class version;

        public X509CRLImpl() {
        }

        public X509CRLImpl(byte[] _Value) {
            this._Value = _Value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509CRL.class;
        }

        /**
         * Namespace of the element that serializeBody writes and the unmarshaller matches.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        /**
         * Local element name, the same literal used in serializeBody and in the unmarshaller's
         * tests.
         */
        public String ____jaxb_ri____getLocalName() {
            return "X509CRL";
        }

        public byte[] getValue() {
            return _Value;
        }

        public void setValue(byte[] value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * The calls follow the serializer's sequence: open tag, end namespace declarations, end
         * attributes, then content and end tag. There are no namespaces or attributes to add in
         * between.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509CRL");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // Bytes are base64-encoded, e.g. the three bytes of "ABC" become "QUJD". Any
                // exception goes to the print-conversion handler, and the element is still closed
                // below.
                context.text(Base64BinaryType.save(_Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Empty because the element's tags are written in serializeBody; the parent's attribute
         * pass gets nothing from this object.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509DataType.X509CRL.class;
        }

        /**
         * Uses this class's own static grammar cache, separate from the outer class's.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            version = JAXBVersion.class;
        }

        private static Grammar schemaFragment;

        /**
         * States: 0 waiting for the start tag, 1 inside the element waiting for text, 2 text read
         * and waiting for the end tag, 3 finished. In state 3 every event is handed back to the
         * parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return X509CRLImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case  0:
                        // Attributes pushed here are popped at the matching end tag in state 2,
                        // keeping the context's attribute stack balanced.
                        if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // The element is complete; a following start tag is a sibling, so it goes back
                    // to the parent, which appends another child.
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    // The end tag is accepted only after text has moved the state to 2. An end tag
                    // arriving in state 1, with no text event, falls through to the base class.
                    case  2:
                        if (("X509CRL" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in state 1 is the element's content; in state 3 it belongs to the parent. In
             * states 0 and 2 it matches no case and is ignored.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case  3:
                            revertToParentFromText(value);
                            return;
                        // The state moves to 2 before decoding, so even if conversion fails and is
                        // reported, the end tag still finds the handler in state 2.
                        case  1:
                            state = 2;
                            eatText1(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }

            }

            /**
             * Collapses whitespace and then decodes base64, e.g. "\n  QUJD\n" collapses to "QUJD",
             * which decodes to three bytes. If load throws, the assignment never happens and
             * _Value keeps its earlier value.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * A dsig:X509Certificate element whose content is stored as decoded bytes; its reading and
     * writing match the CRL class exactly apart from the element name.
     */
    public static class X509CertificateImpl
        implements X509Certificate, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Certificate bytes as decoded from base64; they are kept as given, with no parsing into a
         * certificate object.
         */
        protected byte[] _Value;

        public static final Class version;

        public X509CertificateImpl() {
        }

        /**
         * Stores the caller's array without copying it.
         */
        public X509CertificateImpl(byte[] _Value) {
            this._Value = _Value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509Certificate.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509Certificate";
        }

        public byte[] getValue() {
            return _Value;
        }

        public void setValue(byte[] value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * Writes a complete element. There are no attributes, so endAttributes directly follows
         * the namespace step.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509Certificate");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // Encoding failures are reported through Util.handlePrintConversionException
                // rather than thrown, so endElement still runs and the output stays well formed.
                context.text(Base64BinaryType.save(_Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * No attributes of its own; everything is emitted inside serializeBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509DataType.X509Certificate.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            version = JAXBVersion.class;
        }

        private static Grammar schemaFragment;

        /**
         * Same four-state handler as the CRL class: start tag, text, end tag, then hand-back to
         * the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return X509CertificateImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case  0:
                        // Only its own start tag is accepted in state 0; any other element goes to
                        // the base class.
                        if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  2:
                        if (("X509Certificate" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Pops the attributes pushed at the start tag before moving to the
                            // finished state.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    // Once finished, a sibling end tag, which here is the parent's own close, is
                    // returned to the parent.
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Case order differs from the CRL handler, but the behaviour is the same: state 1
             * consumes text, state 3 returns it to the parent.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case  1:
                            state = 2;
                            eatText1(value);
                            return;
                        case  3:
                            revertToParentFromText(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }

            }

            /**
             * A single text event is decoded; the value is set only if Base64BinaryType.load
             * succeeds.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * dsig:X509IssuerSerial element. Its content handling comes from X509IssuerSerialTypeImpl, and
     * this subclass adds the enclosing start and end tags for both writing and reading.
     */
    public static class X509IssuerSerialImpl
        extends X509IssuerSerialTypeImpl
        implements X509IssuerSerial, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public static final Class version;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509IssuerSerial.class;
        }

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
         * Wraps the superclass's content in the element. URIs are gathered before
         * endNamespaceDecls and attributes before endAttributes, so each superclass call has to
         * come before the matching end call, and the body comes last.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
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
         * Left empty because serializeBody already calls the superclass's attribute pass; doing it
         * here as well would let the parent's pass emit those attributes a second time.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Empty for the same reason: the superclass's URIs are collected inside serializeBody.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509DataType.X509IssuerSerial.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            version = JAXBVersion.class;
        }

        private static Grammar schemaFragment;

        /**
         * States: 0 waiting for the X509IssuerSerial start tag, 1 inside waiting for
         * X509IssuerName, 2 content parsed, 3 finished.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return X509IssuerSerialImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case  0:
                        if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Unlike the leaf classes, this passes false to pushAttributes; the
                            // leaf classes pass true.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        if (("X509IssuerName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Casting to the superclass makes the qualified new pick
                            // X509IssuerSerialTypeImpl's inner Unmarshaller rather than this
                            // class's own; that handler parses the content starting from this tag,
                            // and parsing continues here in state 2.
                            spawnHandlerFromEnterElement((((X509IssuerSerialTypeImpl) X509IssuerSerialImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3:
                        // After the end tag, a start tag belongs to the parent's content and is
                        // handed back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  2:
                        // The end tag is accepted only in state 2, after the content handler has
                        // returned.
                        if (("X509IssuerSerial" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * The handler has no text of its own; text after the element is returned to the
             * parent, and text in other states matches no case and is dropped.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case  3:
                            revertToParentFromText(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }

            }

        }

    }


    /**
     * dsig:X509SKI element carrying raw bytes as base64 text; reading and writing follow the same
     * pattern as the certificate and CRL classes.
     */
    public static class X509SKIImpl
        implements X509SKI, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Decoded bytes, stored by reference like the other byte-valued elements.
         */
        protected byte[] _Value;

        public static final Class version;

        public X509SKIImpl() {
        }

        public X509SKIImpl(byte[] _Value) {
            this._Value = _Value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509SKI.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SKI";
        }

        public byte[] getValue() {
            return _Value;
        }

        public void setValue(byte[] value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * Opens the element, closes declarations and attributes with nothing added, writes the
         * encoded text and closes the element.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SKI");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // A null or unencodable value ends up in the conversion handler instead of
                // propagating as an exception.
                context.text(Base64BinaryType.save(_Value), "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509DataType.X509SKI.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            version = JAXBVersion.class;
        }

        private static Grammar schemaFragment;

        /**
         * Same handler pattern: state 0 start tag, 1 text, 2 end tag, 3 revert to parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return X509SKIImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case  0:
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Entering the element moves the state to 1, where the next text event
                            // is its value.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  2:
                        // Closing the element pops the attributes pushed at entry and moves the
                        // state to 3.
                        if (("X509SKI" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case  3:
                            revertToParentFromText(value);
                            return;
                        // Advancing before decoding means a conversion error never leaves the
                        // handler stuck in state 1.
                        case  1:
                            state = 2;
                            eatText1(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }

            }

            /**
             * Uses the same collapse-then-decode sequence as the other byte-valued elements, so
             * leading, trailing and internal whitespace runs in the base64 text are normalised
             * before load.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = Base64BinaryType.load(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * dsig:X509SubjectName element whose value is kept as a plain string, with no encoding in
     * either direction.
     */
    public static class X509SubjectNameImpl
        implements X509SubjectName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * The text exactly as read; unlike the byte-valued elements, no whitespace collapsing is
         * applied.
         */
        protected String _Value;

        public static final Class version;

        public X509SubjectNameImpl() {
        }

        public X509SubjectNameImpl(String _Value) {
            this._Value = _Value;
        }

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return X509DataType.X509SubjectName.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.w3.org/2000/09/xmldsig#";
        }

        public String ____jaxb_ri____getLocalName() {
            return "X509SubjectName";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "X509SubjectName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // Writes the stored string directly as the element's text; any exception raised by
                // the serializer goes to the print-conversion handler.
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return X509DataType.X509SubjectName.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            version = JAXBVersion.class;
        }

        private static Grammar schemaFragment;

        /**
         * Same four-state handler as the other leaf elements; only the content conversion differs.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int state) {
                this(context);
                this.state = state;
            }

            public Object owner() {
                return X509SubjectNameImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (this.state) {
                    case  0:
                        // Its own start tag in the dsig namespace is required; matching uses
                        // reference equality like the other handlers.
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  2:
                        if (("X509SubjectName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
                            // Balances the attribute push done at the start tag.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (this.state) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (this.state) {
                        case  3:
                            revertToParentFromText(value);
                            return;
                        // The first text event becomes the value and moves the state to 2; in
                        // state 2 a further text event matches no case and is ignored.
                        case  1:
                            state = 2;
                            eatText1(value);
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }

            }

            /**
             * Assigns the raw text unchanged, e.g. "  CN=Test  " keeps its spaces; a plain
             * assignment raises no conversion error of its own.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

}
