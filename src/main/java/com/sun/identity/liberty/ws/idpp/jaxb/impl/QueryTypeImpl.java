/*
 * Holds a query request and moves it to and from XML in the urn:liberty:id-sis-pp:2003-08
 * namespace. The request has optional id and itemID attributes, at most one plain or encrypted
 * resource identifier, a list of query items and a list of extensions. Writing goes through three
 * passes that an XMLSerializer drives: serializeURIs, serializeAttributes and serializeBody each
 * walk the same children under the same choice rules. Reading goes through the inner Unmarshaller,
 * a numbered-state machine that takes SAX-style element, attribute and text events, fills the
 * fields and hands nested elements to spawned child handlers. The nested QueryItemTypeImpl follows
 * the same pattern for each query item, with its own handler and serialization passes, and each
 * parsed item is added to the outer object's list.
 */
package com.sun.identity.liberty.ws.idpp.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb.EncryptedResourceIDType;
import com.sun.identity.liberty.ws.disco.jaxb.ResourceIDType;
import com.sun.identity.liberty.ws.disco.jaxb.impl.EncryptedResourceIDTypeImpl;
import com.sun.identity.liberty.ws.disco.jaxb.impl.ResourceIDTypeImpl;
import com.sun.identity.liberty.ws.idpp.jaxb.QueryType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.datatype.xsd.DateTimeType;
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
 * Both list fields stay null until first requested through their getters; the serialize methods
 * read the fields directly and count a null list as zero items, so writing an object never creates
 * them.
 */
public class QueryTypeImpl
    implements QueryType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Value of the itemID attribute; it is written as given and stored from parsed text without
     * whitespace collapsing.
     */
    protected String _ItemID;
    /**
     * Extension children in document order; parsing may add ExtensionElementImpl or
     * ExtensionTypeImpl entries, and serializeBody handles each entry by whether it implements
     * Element.
     */
    protected ListImpl _Extension;
    /**
     * Query item children in document order, filled by the Unmarshaller with QueryItemTypeImpl
     * instances; serializeBody wraps every entry in its own QueryItem element.
     */
    protected ListImpl _QueryItem;
    /**
     * Plain resource identifier; the serialize methods emit it only while _EncryptedResourceID is
     * null.
     */
    protected ResourceIDType _ResourceID;
    /**
     * Value of the id attribute; on read it is whitespace-collapsed and passed through the
     * context's id table, and on write it passes through the serializer's onID.
     */
    protected String _Id;
    /**
     * Encrypted resource identifier; the serialize methods emit it only while _ResourceID is null,
     * so when both are set neither is written.
     */
    protected EncryptedResourceIDType _EncryptedResourceID;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar shared by every instance of this class, built on the first createRawValidator call
     * and reused afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return QueryType.class;
    }

    public String getItemID() {
        return _ItemID;
    }

    public void setItemID(String value) {
        _ItemID = value;
    }

    /**
     * Creates the backing list on first call and returns the same instance on later calls, so
     * additions made through getExtension land directly in this object.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live list, never null; callers add and remove Extension children through it.
     */
    public List getExtension() {
        return _getExtension();
    }

    /**
     * Same lazy creation as _getExtension; the Unmarshaller adds each parsed query item through
     * this method.
     */
    protected ListImpl _getQueryItem() {
        if (_QueryItem == null) {
            _QueryItem = new ListImpl(new ArrayList());
        }
        return _QueryItem;
    }

    /**
     * Returns the live list of query items, never null.
     */
    public List getQueryItem() {
        return _getQueryItem();
    }

    public ResourceIDType getResourceID() {
        return _ResourceID;
    }

    /**
     * No check is made against _EncryptedResourceID here; the serialize methods decide which
     * identifier, if any, is emitted.
     */
    public void setResourceID(ResourceIDType value) {
        _ResourceID = value;
    }

    /**
     * After parsing this holds the value returned by the context's addToIdTable, not necessarily
     * the raw attribute text.
     */
    public String getId() {
        return _Id;
    }

    /**
     * Stores the value directly without registering it in an id table; serialization still passes
     * it through onID.
     */
    public void setId(String value) {
        _Id = value;
    }

    public EncryptedResourceIDType getEncryptedResourceID() {
        return _EncryptedResourceID;
    }

    /**
     * No check is made against _ResourceID here; setting both makes the serialize methods skip the
     * identifier entirely.
     */
    public void setEncryptedResourceID(EncryptedResourceIDType value) {
        _EncryptedResourceID = value;
    }

    /**
     * Returns a fresh handler bound to this object, so every value it parses is written into this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child content in schema order: at most one resource identifier, then every query
     * item, then every extension. A child that implements Element is asked only for its body, as
     * it carries its own tag; any other child is wrapped in an element named for the field, using
     * the phase order startElement, childAsURIs, endNamespaceDecls, childAsAttributes,
     * endAttributes, childAsBody, endElement. Example: with no ResourceID, one non-Element
     * EncryptedResourceID, two query items and no extensions, the output is one
     * EncryptedResourceID element followed by two QueryItem elements.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Counts are taken once up front; a null list counts as zero, so the matching loop below
        // runs no times and the list is not created.
        int ____extensionLen;
        if (_Extension == null) {
            ____extensionLen = 0;
        } else {
            ____extensionLen = _Extension.size();
        }
        int i = 0;
        int ____queryItemLen;
        if (_QueryItem == null) {
            ____queryItemLen = 0;
        } else {
            ____queryItemLen = _QueryItem.size();
        }
        int j = 0;
        // Identifier choice: the plain one is written only when the encrypted one is absent, and
        // the encrypted one only when the plain one is absent; with both null or both set, nothing
        // is written here.
        if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
            if (_ResourceID instanceof Element) {
                // An Element child writes its own ResourceID tag, so only its body is requested.
                context.childAsBody(((JAXBObject) _ResourceID), "ResourceID");
            } else {
                // A plain ResourceIDType has no tag of its own, so a ResourceID element is opened
                // around it and each serializer phase is closed before the next begins.
                context.startElement("urn:liberty:id-sis-pp:2003-08", "ResourceID");
                context.childAsURIs(((JAXBObject) _ResourceID), "ResourceID");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ResourceID), "ResourceID");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ResourceID), "ResourceID");
                context.endElement();
            }
        } else {
            if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
                // Same split as for ResourceID: an Element writes its own tag, anything else gets
                // an EncryptedResourceID wrapper.
                if (_EncryptedResourceID instanceof Element) {
                    context.childAsBody(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                } else {
                    context.startElement("urn:liberty:id-sis-pp:2003-08", "EncryptedResourceID");
                    context.childAsURIs(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                    context.endElement();
                }
            }
        }
        // Index j walks the query items from 0 to the count taken above; uriIdx and attrIdx are
        // copies, so only the body call advances j, once per item.
        while (j!= ____queryItemLen) {
            context.startElement("urn:liberty:id-sis-pp:2003-08", "QueryItem");
            int uriIdx = j;
            context.childAsURIs(((JAXBObject) _QueryItem.get(uriIdx++)), "QueryItem");
            context.endNamespaceDecls();
            int attrIdx = j;
            context.childAsAttributes(((JAXBObject) _QueryItem.get(attrIdx++)), "QueryItem");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _QueryItem.get(j++)), "QueryItem");
            context.endElement();
        }
        // Extensions are written in list order; each branch advances i exactly once, so the loop
        // ends after ____extensionLen steps.
        while (i!= ____extensionLen) {
            // An Element extension writes its own tag; any other entry is wrapped in an Extension
            // element in the id-sis-pp namespace.
            if (_Extension.get(i) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(i++)), "Extension");
            } else {
                context.startElement("urn:liberty:id-sis-pp:2003-08", "Extension");
                int uriIdx = i;
                context.childAsURIs(((JAXBObject) _Extension.get(uriIdx++)), "Extension");
                context.endNamespaceDecls();
                int attrIdx = i;
                context.childAsAttributes(((JAXBObject) _Extension.get(attrIdx++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(i++)), "Extension");
                context.endElement();
            }
        }
    }

    /**
     * Writes this object's own id and itemID attributes, then walks the children under the same
     * rules as serializeBody, passing the call through only to children that implement Element;
     * wrapped children get their attributes inside their wrapper during serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____extensionLen;
        if (_Extension == null) {
            ____extensionLen = 0;
        } else {
            ____extensionLen = _Extension.size();
        }
        int i = 0;
        int ____queryItemLen;
        if (_QueryItem == null) {
            ____queryItemLen = 0;
        } else {
            ____queryItemLen = _QueryItem.size();
        }
        int j = 0;
        // The id text goes through onID, which ties the value to this object for the serializer; a
        // conversion failure is handed to Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes are written only when set; a null itemID produces no attribute at all.
        if (_ItemID!= null) {
            context.startAttribute("", "itemID");
            try {
                context.text(_ItemID, "ItemID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same choice rule as serializeBody, so the passes agree on which identifier is present.
        if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
            if (_ResourceID instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ResourceID), "ResourceID");
            }
        } else {
            if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
                if (_EncryptedResourceID instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                }
            }
        }
        // Query items are always wrapped by serializeBody, so their attributes belong to their
        // wrapper and this loop only steps past them.
        while (j!= ____queryItemLen) {
            j += 1;
        }
        // Only Element extensions get the call here; the others are stepped over because
        // serializeBody emits their attributes inside their Extension wrapper.
        while (i!= ____extensionLen) {
            if (_Extension.get(i) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(i++)), "Extension");
            } else {
                i += 1;
            }
        }
    }

    /**
     * Namespace pass with the same child selection as the other two passes; only Element children
     * are asked for URIs here, since wrapped children get childAsURIs inside their wrapper in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____extensionLen;
        if (_Extension == null) {
            ____extensionLen = 0;
        } else {
            ____extensionLen = _Extension.size();
        }
        int i = 0;
        int ____queryItemLen;
        if (_QueryItem == null) {
            ____queryItemLen = 0;
        } else {
            ____queryItemLen = _QueryItem.size();
        }
        int j = 0;
        if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
            if (_ResourceID instanceof Element) {
                context.childAsURIs(((JAXBObject) _ResourceID), "ResourceID");
            }
        } else {
            if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
                if (_EncryptedResourceID instanceof Element) {
                    context.childAsURIs(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                }
            }
        }
        while (j!= ____queryItemLen) {
            j += 1;
        }
        while (i!= ____extensionLen) {
            if (_Extension.get(i) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(i++)), "Extension");
            } else {
                i += 1;
            }
        }
    }

    /**
     * Returns the same value as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports QueryType as the public interface that parsed and serialized instances stand for.
     */
    public Class getPrimaryInterface() {
        return QueryType.class;
    }

    /**
     * Builds the schema grammar once and caches it in the static field; every call returns a new
     * REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * One query item: a Select child element plus the optional changedSince, id,
     * includeCommonAttributes and itemID attributes. It serializes and parses itself on its own,
     * and the outer Unmarshaller adds each parsed instance to the _QueryItem list when it spawns
     * it.
     */
    public static class QueryItemTypeImpl
        implements QueryType.QueryItemType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
    {

        /**
         * Value of the itemID attribute, kept exactly as received.
         */
        protected String _ItemID;
        /**
         * Text of the Select child element, kept exactly as received; serializeBody always writes
         * a Select element for it.
         */
        protected String _Select;
        /**
         * Records whether includeCommonAttributes was set, by the setter or by parsing; the
         * primitive field alone cannot tell an explicit false from an absent attribute.
         */
        protected boolean has_IncludeCommonAttributes;
        protected boolean _IncludeCommonAttributes;
        /**
         * Parsed from and printed to the XML Schema dateTime form through DateTimeType.
         */
        protected Calendar _ChangedSince;
        /**
         * Value of the id attribute; parsing stores the result of addToIdTable and serialization
         * passes it through onID.
         */
        protected String _Id;
        public final static Class version = JAXBVersion.class;
        /**
         * Grammar cache for this nested class, separate from the outer class's cache.
         */
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return QueryType.QueryItemType.class;
        }

        public String getItemID() {
            return _ItemID;
        }

        public void setItemID(String value) {
            _ItemID = value;
        }

        public String getSelect() {
            return _Select;
        }

        public void setSelect(String value) {
            _Select = value;
        }

        /**
         * Returns false when the value was never set, by parsing the literal false; otherwise
         * returns the stored value. Example: on a new item this returns false and
         * serializeAttributes writes no includeCommonAttributes attribute; after
         * setIncludeCommonAttributes(false) it still returns false, but the attribute is now
         * written as false.
         */
        public boolean isIncludeCommonAttributes() {
            if (!has_IncludeCommonAttributes) {
                return DatatypeConverter.parseBoolean("false");
            }
            return _IncludeCommonAttributes;
        }

        /**
         * Setting the flag here is what makes serializeAttributes emit the attribute; nothing in
         * this class clears it back to unset.
         */
        public void setIncludeCommonAttributes(boolean value) {
            _IncludeCommonAttributes = value;
            has_IncludeCommonAttributes = true;
        }

        public Calendar getChangedSince() {
            return _ChangedSince;
        }

        public void setChangedSince(Calendar value) {
            _ChangedSince = value;
        }

        public String getId() {
            return _Id;
        }

        public void setId(String value) {
            _Id = value;
        }

        /**
         * Returns a fresh handler bound to this item, so the values it parses fill this instance.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new QueryTypeImpl.QueryItemTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes the single Select child; it has no namespace declarations or attributes of its
         * own, so both phases are closed at once before its text.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("urn:liberty:id-sis-pp:2003-08", "Select");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Select, "Select");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Writes changedSince, id, includeCommonAttributes and itemID in that order, each only
         * when present; includeCommonAttributes depends on has_IncludeCommonAttributes, not on its
         * value.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (_ChangedSince!= null) {
                context.startAttribute("", "changedSince");
                try {
                    // DateTimeType turns the Calendar into lexical dateTime text; a failure is
                    // handed to Util.handlePrintConversionException.
                    context.text(DateTimeType.theInstance.serializeJavaObject(_ChangedSince, null), "ChangedSince");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_Id!= null) {
                context.startAttribute("", "id");
                try {
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_IncludeCommonAttributes) {
                context.startAttribute("", "includeCommonAttributes");
                try {
                    // printBoolean turns the stored value into its xsd:boolean text before it is
                    // written.
                    context.text(DatatypeConverter.printBoolean(_IncludeCommonAttributes), "IncludeCommonAttributes");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_ItemID!= null) {
                context.startAttribute("", "itemID");
                try {
                    context.text(_ItemID, "ItemID");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        /**
         * This item declares no namespace URIs of its own in this pass.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public String ____jaxb____getId() {
            return _Id;
        }

        public Class getPrimaryInterface() {
            return QueryType.QueryItemType.class;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * State machine for one query item. States 0, 3, 6 and 9 check in turn for the
         * changedSince, id, includeCommonAttributes and itemID attributes. States 1-2, 4-5, 7-8
         * and 10-11 handle each of those attributes when it arrives as its own enter, text and
         * leave events. State 12 waits for Select, 13 takes its text and 14 waits for its end; 15
         * hands control back to the parent handler.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                // Passes a fixed string to the superclass constructor and leaves the state as the
                // superclass sets it.
                super(context, "----------------");
            }

            /**
             * Lets a caller start the machine at a chosen state instead of the default.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * Returns the enclosing item that this handler fills.
             */
            public Object owner() {
                return QueryItemTypeImpl.this;
            }

            /**
             * Before any element is matched, the loop drains pending attributes from the context
             * in the fixed order of states 0, 3, 6 and 9, parsing each one found. In state 12 only
             * a Select element in the id-sis-pp namespace is accepted; its attributes are pushed
             * and the machine moves to 13 to read its text. Anything else falls to
             * super.enterElement. The string tests use ==, so they match only when the caller
             * passes the same string instances as the literals, such as interned names.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                // eatAttribute removes the attribute from the context, so it is
                                // parsed only once even though every event method runs these same
                                // drain states.
                                int attIdx = context.getAttribute("", "changedSince");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText4(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  3 :
                            {
                                int attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText3(v);
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  6 :
                            {
                                int attIdx = context.getAttribute("", "includeCommonAttributes");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText2(v);
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  9 :
                            {
                                int attIdx = context.getAttribute("", "itemID");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText1(v);
                                    continue;
                                }
                                state = 12;
                                continue;
                            }
                        // Select is the only element accepted after the attributes.
                        case  12 :
                            if (("Select" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 13;
                                return;
                            }
                            break;
                        // After Select has ended, a further element belongs to the parent, so both
                        // control and the event are handed back.
                        case  15 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        default:
                            break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            }

            /**
             * itemID is stored as received, with no whitespace collapsing.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _ItemID = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Collapses whitespace before parsing the xsd:boolean text, so the value "  true  "
             * becomes true; the flag is set only after parsing returns, so a failed parse does not
             * mark the attribute as set.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _IncludeCommonAttributes = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                    has_IncludeCommonAttributes = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Collapses whitespace and passes the value through the context's id table; the
             * returned string becomes _Id.
             */
            private void eatText3(String value)
                throws SAXException
            {
                try {
                    _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Collapses whitespace and turns the dateTime text into a Calendar through
             * DateTimeType.
             */
            private void eatText4(String value)
                throws SAXException
            {
                try {
                    _ChangedSince = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Drains pending attributes as enterElement does. In state 14 only the end of Select
             * is accepted, and it moves the machine to 15; in 15 the end event belongs to the
             * parent and is passed back.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                int attIdx = context.getAttribute("", "changedSince");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText4(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  3 :
                            {
                                int attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText3(v);
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  6 :
                            {
                                int attIdx = context.getAttribute("", "includeCommonAttributes");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText2(v);
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  9 :
                            {
                                int attIdx = context.getAttribute("", "itemID");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText1(v);
                                    continue;
                                }
                                state = 12;
                                continue;
                            }
                        case  14 :
                            if (("Select" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                // Balances the pushAttributes done when Select began in state 12.
                                context.popAttributes();
                                state = 15;
                                return;
                            }
                            break;
                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                        default:
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                }
            }

            /**
             * Handles attributes delivered as separate events: a matching name in state 0, 3, 6 or
             * 9 moves to the state that waits for its text (1, 4, 7 or 10), while a non-matching
             * name skips to the next attribute state and retries. Example: an itemID event
             * arriving in state 0 passes through 3 and 6 to 9, then moves to 10.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("changedSince" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("id" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            if (("includeCommonAttributes" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            if (("itemID" == ___local)&&("" == ___uri)) {
                                state = 10;
                                return;
                            }
                            state = 12;
                            continue;
                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                        default:
                            super.enterAttribute(___uri, ___local, ___qname);
                            return;
                    }
                }
            }

            /**
             * Ends an attribute read through its own events: states 2, 5, 8 and 11 accept the end
             * of changedSince, id, includeCommonAttributes and itemID and move on to 3, 6, 9 and
             * 12; the drain states behave as in enterElement.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                int attIdx = context.getAttribute("", "changedSince");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText4(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  2 :
                            if (("changedSince" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return;
                            }
                            break;
                        case  3 :
                            {
                                int attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText3(v);
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  5 :
                            if (("id" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return;
                            }
                            break;
                        case  6 :
                            {
                                int attIdx = context.getAttribute("", "includeCommonAttributes");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText2(v);
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  8 :
                            if (("includeCommonAttributes" == ___local)&&("" == ___uri)) {
                                state = 9;
                                return;
                            }
                            break;
                        case  9 :
                            {
                                int attIdx = context.getAttribute("", "itemID");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText1(v);
                                    continue;
                                }
                                state = 12;
                                continue;
                            }
                        case  11 :
                            if (("itemID" == ___local)&&("" == ___uri)) {
                                state = 12;
                                return;
                            }
                            break;
                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        default:
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            }

            /**
             * Text either completes an attribute or is the Select content. States 1, 4, 7 and 10
             * parse it and move to the state that waits for the attribute's end. State 13 stores
             * it as Select before moving to 14. Text in any other unlisted state is dropped, and a
             * RuntimeException raised while handling is passed to handleUnexpectedTextException
             * along with the text.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    while (true) {
                        switch (state) {
                            case  0 :
                                {
                                    int attIdx = context.getAttribute("", "changedSince");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        state = 3;
                                        eatText4(v);
                                        continue;
                                    }
                                    state = 3;
                                    continue;
                                }
                            case  1 :
                                state = 2;
                                eatText4(value);
                                return;
                            case  3 :
                                {
                                    int attIdx = context.getAttribute("", "id");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        state = 6;
                                        eatText3(v);
                                        continue;
                                    }
                                    state = 6;
                                    continue;
                                }
                            case  4 :
                                state = 5;
                                eatText3(value);
                                return;
                            case  6 :
                                {
                                    int attIdx = context.getAttribute("", "includeCommonAttributes");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        state = 9;
                                        eatText2(v);
                                        continue;
                                    }
                                    state = 9;
                                    continue;
                                }
                            case  7 :
                                state = 8;
                                eatText2(value);
                                return;
                            case  9 :
                                {
                                    int attIdx = context.getAttribute("", "itemID");
                                    if (attIdx >= 0) {
                                        String v = context.eatAttribute(attIdx);
                                        state = 12;
                                        eatText1(v);
                                        continue;
                                    }
                                    state = 12;
                                    continue;
                                }
                            case  10 :
                                state = 11;
                                eatText1(value);
                                return;
                            case  13 :
                                state = 14;
                                eatText5(value);
                                return;
                            case  15 :
                                revertToParentFromText(value);
                                return;
                            default:
                                return;
                        }
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Select text is kept exactly, with no whitespace collapsing, unlike the id, boolean
             * and dateTime values.
             */
            private void eatText5(String value)
                throws SAXException
            {
                try {
                    _Select = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }


    /**
     * State machine that fills this object from SAX events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes a fixed string to the superclass constructor. States 0 and 3 take the id and
         * itemID attributes, and 6 chooses a resource identifier. States 9 and 12 take QueryItem
         * elements, 10 starts an item and 11 waits for its end. States 12 and 15 take Extension
         * elements, and 15 finally hands control back to the parent.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing query that this handler fills.
         */
        public Object owner() {
            return QueryTypeImpl.this;
        }

        /**
         * Drains the id and then itemID attributes first, then reads children in schema order: an
         * optional ResourceID or EncryptedResourceID in state 6, QueryItem elements from state 9,
         * and Extension elements from state 12 or 15. Each nested element is parsed by a child
         * handler spawned with the state this machine resumes in afterwards; an element that
         * matches nothing falls to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int attIdx = context.getAttribute("", "itemID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        // A ResourceID element is parsed by a spawned ResourceIDElementImpl child
                        // with return state 9, so this machine expects query items once that child
                        // is done.
                        if (("ResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            _ResourceID = ((ResourceIDElementImpl) spawnChildFromEnterElement((ResourceIDElementImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("ResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        // An EncryptedResourceID element is parsed by a spawned
                        // EncryptedResourceIDElementImpl child, also returning to state 9.
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            _EncryptedResourceID = ((EncryptedResourceIDElementImpl) spawnChildFromEnterElement((EncryptedResourceIDElementImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return;
                        }
                        // With neither identifier present the choice is skipped and the same event
                        // is retried as a possible QueryItem.
                        state = 9;
                        continue;
                    // In state 7 a pending id attribute is consumed and the element event re-sent
                    // to whichever handler is then current; enterAttribute in state 7 is where a
                    // ResourceIDTypeImpl child is spawned for that attribute.
                    case  7 :
                        {
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            break;
                        }
                    // Only QueryItem is accepted in state 9, and no transition in any handler
                    // leaves state 9 otherwise, so at least one QueryItem must follow the
                    // identifier. Its attributes are pushed so that state 10 can inspect them
                    // before the item's content starts.
                    case  9 :
                        if (("QueryItem" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return;
                        }
                        break;
                    // The QueryItem has just begun and its attributes sit in the context. If any
                    // of the four item attributes is present, it is consumed and the event re-sent
                    // to the current handler; enterAttribute in state 10 spawns a
                    // QueryItemTypeImpl for each of those names. With no such attributes, a Select
                    // element spawns the item directly. In both cases the child returns to state
                    // 11.
                    case  10 :
                        {
                            int attIdx = context.getAttribute("", "changedSince");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "includeCommonAttributes");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "itemID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            if (("Select" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                // The item is added to the list when it is spawned, before its
                                // content is parsed, so list order follows document order.
                                _getQueryItem().add(((QueryItemTypeImpl) spawnChildFromEnterElement((QueryTypeImpl.QueryItemTypeImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                            break;
                        }
                    // After an item has ended, another QueryItem goes back to state 10, and an
                    // Extension element is given to an ExtensionElementImpl child; anything else
                    // moves on to state 15.
                    case  12 :
                        if (("QueryItem" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            // Each Extension is added when its child handler is spawned; return
                            // state 15 lets more Extension elements follow.
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue;
                    // In state 13 any element outside both the empty namespace and the id-sis-pp
                    // namespace counts as extension content and is parsed by an ExtensionTypeImpl
                    // child returning to state 14; these tests compare string references.
                    case  13 :
                        if (("" != ___uri)&&("urn:liberty:id-sis-pp:2003-08" != ___uri)) {
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // Further Extension elements keep the machine in 15; the first other element
                    // ends this query, and the event is handed back to the parent handler.
                    case  15 :
                        if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // In state 16 an xmlenc EncryptedData element is parsed by an
                    // EncryptedResourceIDTypeImpl child that returns to state 17, where the end of
                    // EncryptedResourceID is awaited.
                    case  16 :
                        if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            _EncryptedResourceID = ((EncryptedResourceIDTypeImpl) spawnChildFromEnterElement((EncryptedResourceIDTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            _EncryptedResourceID = ((EncryptedResourceIDTypeImpl) spawnChildFromEnterElement((EncryptedResourceIDTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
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

        /**
         * itemID is stored as received, with no whitespace collapsing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ItemID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace and passes the value through the context's id table; the returned
         * string becomes _Id.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains pending attributes as enterElement does and passes through the optional states 6
         * and 12 to reach a state that accepts the end tag. State 11 takes the end of a QueryItem;
         * 8, 14 and 17 take the ends of ResourceID, Extension and EncryptedResourceID; in 15 the
         * end belongs to the parent. Example: for a query with only one QueryItem, the QueryItem
         * end tag arrives in 11 and moves to 12, then the query's end tag moves 12 to 15 and is
         * passed back.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int attIdx = context.getAttribute("", "itemID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    // No identifier element was seen, so the choice is skipped.
                    case  6 :
                        state = 9;
                        continue;
                    case  7 :
                        {
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            break;
                        }
                    case  8 :
                        if (("ResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  10 :
                        {
                            int attIdx = context.getAttribute("", "changedSince");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "includeCommonAttributes");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "itemID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            break;
                        }
                    case  11 :
                        // Popping here balances the pushAttributes done when the QueryItem began
                        // in state 9 or 12, keeping the context's attribute stack in step.
                        if (("QueryItem" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    // No Extension followed the last item, so the optional extension part is
                    // skipped.
                    case  12 :
                        state = 15;
                        continue;
                    case  14 :
                        if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  17 :
                        // Balances the pushAttributes done when EncryptedResourceID began, then
                        // resumes where query items are expected.
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 9;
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

        /**
         * Handles attributes delivered as their own events: id in state 0 and itemID in state 3
         * move to the states that wait for their text, and other names skip ahead. In state 7 an
         * id attribute starts a ResourceIDTypeImpl child. In state 10 any of the four item
         * attribute names starts a new QueryItemTypeImpl child spawned from this attribute event.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("itemID" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  7 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            _ResourceID = ((ResourceIDTypeImpl) spawnChildFromEnterAttribute((ResourceIDTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case  10 :
                        if (("changedSince" == ___local)&&("" == ___uri)) {
                            // Each of the four names spawns a new QueryItemTypeImpl, added to the
                            // list at once and returning this machine to state 11.
                            _getQueryItem().add(((QueryItemTypeImpl) spawnChildFromEnterAttribute((QueryTypeImpl.QueryItemTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("id" == ___local)&&("" == ___uri)) {
                            _getQueryItem().add(((QueryItemTypeImpl) spawnChildFromEnterAttribute((QueryTypeImpl.QueryItemTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("includeCommonAttributes" == ___local)&&("" == ___uri)) {
                            _getQueryItem().add(((QueryItemTypeImpl) spawnChildFromEnterAttribute((QueryTypeImpl.QueryItemTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return;
                        }
                        if (("itemID" == ___local)&&("" == ___uri)) {
                            _getQueryItem().add(((QueryItemTypeImpl) spawnChildFromEnterAttribute((QueryTypeImpl.QueryItemTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2 and 5 accept the end of the id and itemID attributes and move on to 3 and 6.
         * States 7 and 10 consume any pending identifier or item attribute and re-send the event
         * to the current handler, as enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        {
                            int attIdx = context.getAttribute("", "itemID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  5 :
                        if (("itemID" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue;
                    case  7 :
                        {
                            int attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            break;
                        }
                    case  10 :
                        {
                            int attIdx = context.getAttribute("", "changedSince");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "includeCommonAttributes");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "itemID");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            break;
                        }
                    case  12 :
                        state = 15;
                        continue;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in state 1 or 4 is the value of id or itemID; it is parsed and the state moves on
         * to wait for the attribute's end. In state 7, text with no pending id starts a
         * ResourceIDTypeImpl child from the text. In state 10 a pending item attribute is consumed
         * and the text re-sent; text in unlisted states is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                int attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText2(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return;
                        case  3 :
                            {
                                int attIdx = context.getAttribute("", "itemID");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText1(v);
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return;
                        case  6 :
                            state = 9;
                            continue;
                        case  7 :
                            {
                                int attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                // A ResourceID whose content arrives as text with no pending id
                                // attribute is parsed by a child spawned from that text, returning
                                // to state 8.
                                _ResourceID = ((ResourceIDTypeImpl) spawnChildFromText((ResourceIDTypeImpl.class), 8, value));
                                return;
                            }
                        case  10 :
                            {
                                int attIdx = context.getAttribute("", "changedSince");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                attIdx = context.getAttribute("", "includeCommonAttributes");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                attIdx = context.getAttribute("", "itemID");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                // Text inside a QueryItem before any item handler exists is
                                // dropped.
                                return;
                            }
                        case  12 :
                            state = 15;
                            continue;
                        case  15 :
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from parsing or from a spawned child is passed to
                // handleUnexpectedTextException together with the text being handled.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
