/*
 * Maps a discovery query element to Java objects and back. The element holds an optional id
 * attribute, at most one of a plain or an encrypted resource identifier, and a list of requested
 * service entries, each with a service type string and optional options. Writing runs in three
 * passes (namespace URIs, attributes, body), and each pass applies the same choice between the two
 * identifiers so the passes agree on what is emitted. Reading goes through the inner Unmarshaller
 * state machines. They move between numbered states as enter, leave and text events arrive, fill
 * this object's fields, spawn child handlers for nested types, and hand control back to the parent
 * when the content ends. The nested class does the same for a single requested service entry, and
 * the outer machine adds each spawned entry to the lazily created list.
 */
package com.sun.identity.liberty.ws.disco.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.disco.jaxb.EncryptedResourceIDType;
import com.sun.identity.liberty.ws.disco.jaxb.OptionsType;
import com.sun.identity.liberty.ws.disco.jaxb.QueryType;
import com.sun.identity.liberty.ws.disco.jaxb.ResourceIDType;

import java.util.ArrayList;
import java.util.List;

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

public class QueryTypeImpl implements QueryType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Created on first access by _getRequestedServiceType; the serializers count a null list as
     * zero entries, so a null list and an empty list produce the same output.
     */
    protected ListImpl _RequestedServiceType;
    /**
     * Emitted only while _EncryptedResourceID is null; if both identifiers are set, serializeBody
     * writes neither of them.
     */
    protected ResourceIDType _ResourceID;
    /**
     * Written out through context.onID; on reading, the value is whitespace-collapsed and passed
     * through the context's id table before it is stored here.
     */
    protected String _Id;
    /**
     * Emitted only while _ResourceID is null, the mirror image of the rule for _ResourceID.
     */
    protected EncryptedResourceIDType _EncryptedResourceID;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar shared by every instance of this class, deserialized on the first createRawValidator
     * call and reused afterwards.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return QueryType.class;
    }

    /**
     * Creates an ArrayList-backed ListImpl the first time it is needed, so callers and the
     * unmarshaller get a list to add to instead of null.
     */
    protected ListImpl _getRequestedServiceType() {
        if (_RequestedServiceType == null) {
            _RequestedServiceType = new ListImpl(new ArrayList());
        }
        return _RequestedServiceType;
    }

    /**
     * Returns the list object the field holds, so entries a caller adds are the ones serializeBody
     * later writes.
     */
    public List getRequestedServiceType() {
        return _getRequestedServiceType();
    }

    public ResourceIDType getResourceID() {
        return _ResourceID;
    }

    /**
     * Does not clear _EncryptedResourceID; if both are left set, the serializers skip both
     * identifiers.
     */
    public void setResourceID(ResourceIDType value) {
        _ResourceID = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public EncryptedResourceIDType getEncryptedResourceID() {
        return _EncryptedResourceID;
    }

    public void setEncryptedResourceID(EncryptedResourceIDType value) {
        _EncryptedResourceID = value;
    }

    /**
     * The handler is bound to this instance, so every value it parses is written into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the child elements in schema order: first the chosen resource identifier, then one
     * RequestedServiceType element for each list entry.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // A list that was never created counts as length 0, so the entry loop below does nothing.
        int len1 = (_RequestedServiceType == null)?0 : _RequestedServiceType.size();
        // Choice rule: the plain identifier is written only when the encrypted one is absent. For
        // example, ResourceID set and EncryptedResourceID null writes ResourceID; both null or
        // both set writes no identifier.
        if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
            // A child that is a javax.xml.bind.Element writes its own start and end tags, so only
            // its body goes here; its attributes and URIs are emitted in serializeAttributes and
            // serializeURIs.
            if (_ResourceID instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _ResourceID), "ResourceID");
            } else {
                // A child that is not an Element needs its wrapper tag written here, with URIs,
                // namespace end, attributes, attribute end and body in that fixed order.
                context.startElement("urn:liberty:disco:2003-08", "ResourceID");
                context.childAsURIs(((JAXBObject) _ResourceID), "ResourceID");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ResourceID), "ResourceID");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ResourceID), "ResourceID");
                context.endElement();
            }
        } else {
            if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
                if (_EncryptedResourceID instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                } else {
                    context.startElement("urn:liberty:disco:2003-08", "EncryptedResourceID");
                    context.childAsURIs(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
                    context.endElement();
                }
            }
        }
        // Wraps each entry in its own RequestedServiceType element. idx_0 and idx_1 are copies, so
        // their post-increments leave idx1 alone and all three calls read the same entry; with two
        // entries, the three reads on each pass hit index 0, then index 1.
        for (; idx1 != len1; idx1 ++) {
            context.startElement("urn:liberty:disco:2003-08", "RequestedServiceType");
            int idx_0 = idx1;
            context.childAsURIs(((JAXBObject) _RequestedServiceType.get(idx_0++)), "RequestedServiceType");
            context.endNamespaceDecls();
            int idx_1 = idx1;
            context.childAsAttributes(((JAXBObject) _RequestedServiceType.get(idx_1++)), "RequestedServiceType");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RequestedServiceType.get(idx1)), "RequestedServiceType");
            context.endElement();
        }
    }

    /**
     * Writes this element's own attributes: the id, plus the attributes of an identifier child
     * that is an Element. Identifiers that are not Elements get their attributes inside
     * serializeBody, after their own startElement.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (_RequestedServiceType == null)?0 : _RequestedServiceType.size();
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // onID hands the id to the serializer and returns the text to write; a conversion
                // failure is passed to Util.handlePrintConversionException instead of propagating.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same identifier choice as serializeBody, so attributes are written only for the
        // identifier whose body is written.
        if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
            if (_ResourceID instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject) _ResourceID), "ResourceID");
            }
        } else {
            if ((_EncryptedResourceID!= null)&&(_ResourceID == null)&&(_EncryptedResourceID instanceof javax.xml.bind.Element)) {
                context.childAsAttributes(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
            }
        }
        // Entries add nothing at this level, because each one sits inside its own
        // RequestedServiceType element written in serializeBody.
        for (; idx1 != len1; idx1 ++) {
        }
    }

    /**
     * Namespace URI pass. It follows the same choice rule as the other two passes and contributes
     * only for identifier children that are Elements.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (_RequestedServiceType == null)?0 : _RequestedServiceType.size();
        if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
            if (_ResourceID instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject) _ResourceID), "ResourceID");
            }
        } else {
            if ((_EncryptedResourceID!= null)&&(_ResourceID == null)&&(_EncryptedResourceID instanceof javax.xml.bind.Element)) {
                context.childAsURIs(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
            }
        }
        for (; idx1 != len1; idx1 ++) {
        }
    }

    /**
     * Returns the same _Id as getId, for the IdentifiableObject interface this class implements.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return QueryType.class;
    }

    /**
     * The grammar is built once and cached in schemaFragment; each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * One requested service entry: a ServiceType text element, followed by an optional Options
     * child that is either an OptionsElementImpl or an OptionsTypeImpl.
     */
    public static class RequestedServiceTypeTypeImpl implements QueryType.RequestedServiceTypeType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * serializeBody writes this without a null check; on reading, it is stored
         * whitespace-collapsed.
         */
        protected String _ServiceType;
        protected OptionsType _Options;
        public static final Class version = JAXBVersion.class;
        private static Grammar schemaFragment;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return QueryType.RequestedServiceTypeType.class;
        }

        public String getServiceType() {
            return _ServiceType;
        }

        public void setServiceType(String value) {
            _ServiceType = value;
        }

        public OptionsType getOptions() {
            return _Options;
        }

        public void setOptions(OptionsType value) {
            _Options = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new QueryTypeImpl.RequestedServiceTypeTypeImpl.Unmarshaller(context);
        }

        /**
         * ServiceType is a plain text element with no attributes, so its namespace and attribute
         * sections are closed at once before its text is written.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("urn:liberty:disco:2003-08", "ServiceType");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // A failure to convert the text is passed to Util.handlePrintConversionException,
                // and the ServiceType element is still closed afterwards.
                context.text(_ServiceType, "ServiceType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            // Options is optional and is skipped when null; when present it follows the same
            // Element versus wrapper rule used for the resource identifiers.
            if (_Options!= null) {
                if (_Options instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject) _Options), "Options");
                } else {
                    context.startElement("urn:liberty:disco:2003-08", "Options");
                    context.childAsURIs(((JAXBObject) _Options), "Options");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _Options), "Options");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _Options), "Options");
                    context.endElement();
                }
            }
        }

        /**
         * Only an Options child that is an Element adds attributes at this level; a wrapped
         * Options gets its attributes inside serializeBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if ((_Options!= null)&&(_Options instanceof javax.xml.bind.Element)) {
                context.childAsAttributes(((JAXBObject) _Options), "Options");
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            if ((_Options!= null)&&(_Options instanceof javax.xml.bind.Element)) {
                context.childAsURIs(((JAXBObject) _Options), "Options");
            }
        }

        public Class getPrimaryInterface() {
            return QueryType.RequestedServiceTypeType.class;
        }

        /**
         * Same lazy, per-class grammar caching as the outer createRawValidator.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads one entry. State 0 expects the ServiceType start tag and moves to 1. Text in state
         * 1 is stored and moves to 2. The ServiceType end tag moves to 3. An Options start tag in
         * state 3 spawns a child handler that resumes here at 6. States 4 and 5 cover Options
         * content parsed by OptionsTypeImpl. State 6 returns every event to the parent.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            /**
             * Starts the machine at the given state instead of state 0.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * The enclosing entry object that receives the values this handler parses.
             */
            public Object owner() {
                return QueryTypeImpl.RequestedServiceTypeTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
// A continue LOOP replays the same event after a state change without consuming it. For example,
// an unrelated tag in state 3 switches to state 6 and is then handed to the parent.
LOOP:
                do {
                    switch (state) {
                        case  0 :
                            // Compares strings by reference, so this matches only when the parser
                            // supplies the same interned string instances as these literals.
                            if (("ServiceType" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                                // These pushed attributes are popped when ServiceType closes in
                                // state 2.
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return ;
                            }
                            break;
                        case  3 :
                            if (("Options" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                                // A child handler takes over the whole Options element, and this
                                // machine resumes at state 6 when it finishes.
                                _Options = ((OptionsElementImpl) spawnChildFromEnterElement((OptionsElementImpl.class), 6, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("Options" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            }
                            // Options is optional, so any other tag ends this entry and is
                            // replayed in state 6 for the parent.
                            state = 6;
                            continue LOOP;
                        case  4 :
                            if (("Option" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                                _Options = ((OptionsTypeImpl) spawnChildFromEnterElement((OptionsTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            // Any other start tag in state 4 also starts an OptionsTypeImpl, which
                            // parses the Options content and resumes this machine at state 5.
                            _Options = ((OptionsTypeImpl) spawnChildFromEnterElement((OptionsTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  6 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                } while (true);
                // Reached only when the current state accepts no start tag; the base class handles
                // the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
LOOP:
                do {
                    switch (state) {
                        case  2 :
                            // Pops the attributes pushed when ServiceType opened, then waits in
                            // state 3 for an optional Options.
                            if (("ServiceType" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            // An end tag in state 3 means there is no Options, so the tag is
                            // replayed in state 6 and goes to the parent.
                            state = 6;
                            continue LOOP;
                        case  4 :
                            // An end tag straight after the Options start still produces an
                            // OptionsTypeImpl, so an empty Options element yields an object rather
                            // than null.
                            _Options = ((OptionsTypeImpl) spawnChildFromLeaveElement((OptionsTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  5 :
                            // Closes an Options element whose attributes were pushed on entry to
                            // state 4.
                            if (("Options" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            // Whatever closes here belongs to the enclosing element, so the parent
                            // handles it.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
LOOP:
                do {
                    switch (state) {
                        case  3 :
                            state = 6;
                            continue LOOP;
                        case  4 :
                            _Options = ((OptionsTypeImpl) spawnChildFromEnterAttribute((OptionsTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  6 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
LOOP:
                do {
                    switch (state) {
                        case  3 :
                            state = 6;
                            continue LOOP;
                        case  4 :
                            _Options = ((OptionsTypeImpl) spawnChildFromLeaveAttribute((OptionsTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  6 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Only state 1 accepts text, as the service type value. States 3, 4 and 6 route text
             * the same way they route tags. A RuntimeException raised along the way goes to
             * handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
LOOP:
                    do {
                        switch (state) {
                            case  1 :
                                // The state moves to 2 before the value is converted, so it
                                // advances even when conversion reports an error.
                                state = 2;
                                eatText1(value);
                                return ;
                            case  3 :
                                state = 6;
                                continue LOOP;
                            case  4 :
                                _Options = ((OptionsTypeImpl) spawnChildFromText((OptionsTypeImpl.class), 5, value));
                                return ;
                            case  6 :
                                revertToParentFromText(value);
                                return ;
                        }
                        break;
                    } while (true);
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // Collapsing trims the text and reduces each internal run of whitespace to one
                    // space; for example, "  a\n  b " is stored as "a b".
                    _ServiceType = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Reads the query element. State 0 picks up the id attribute from the context and moves to 3.
     * State 3 chooses ResourceID, EncryptedResourceID or neither, then moves on to 6. States 6, 7,
     * 8 and 9 read zero or more RequestedServiceType entries. State 9 returns anything else to the
     * parent. States 10 and 11 cover a ResourceID whose content is parsed by ResourceIDTypeImpl.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing query object that this handler fills.
         */
        public Object owner() {
            return QueryTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
LOOP:
            do {
                switch (state) {
                    case  0 :
                        // The id is taken from the attributes the context holds for this element
                        // before the first child is routed. For <Query id="q1"><ResourceID>, state
                        // 0 stores q1 and the replay in state 3 then handles ResourceID.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            // The state is set before eatText1 and the loop continues, so the same
                            // start tag is routed again from state 3.
                            state = 3;
                            eatText1(value);
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  3 :
                        // The child handler reads the whole ResourceID element, and this machine
                        // resumes at state 6, ready for service entries.
                        if (("ResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _ResourceID = ((ResourceIDElementImpl) spawnChildFromEnterElement((ResourceIDElementImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            // An EncryptedResourceID start tag spawns its own handler, which
                            // resumes this machine at state 6.
                            _EncryptedResourceID = ((EncryptedResourceIDElementImpl) spawnChildFromEnterElement((EncryptedResourceIDElementImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // No identifier is present, so the tag is replayed in state 6 as a
                        // possible service entry.
                        state = 6;
                        continue LOOP;
                    case  4 :
                        // State 4 expects an EncryptedData child in the XML Encryption namespace;
                        // EncryptedResourceIDTypeImpl parses it and this machine resumes at state
                        // 5.
                        if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            _EncryptedResourceID = ((EncryptedResourceIDTypeImpl) spawnChildFromEnterElement((EncryptedResourceIDTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
                            _EncryptedResourceID = ((EncryptedResourceIDTypeImpl) spawnChildFromEnterElement((EncryptedResourceIDTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        // Attributes pushed here are popped when the entry closes in state 8.
                        if (("RequestedServiceType" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        // A tag that is not a service entry is replayed in state 9, which gives it
                        // back to the parent.
                        state = 9;
                        continue LOOP;
                    case  7 :
                        if (("ServiceType" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            // Each entry is parsed by a nested-class handler and appended to the
                            // lazily created list; this machine resumes at state 8 to wait for the
                            // entry's end tag.
                            _getRequestedServiceType().add(((QueryTypeImpl.RequestedServiceTypeTypeImpl) spawnChildFromEnterElement((QueryTypeImpl.RequestedServiceTypeTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        // After each entry, another RequestedServiceType start tag begins the next
                        // one, so the list can hold any number of entries.
                        if (("RequestedServiceType" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  10 :
                        // If an id attribute is present, it is consumed and the same start event
                        // is passed to the context's current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The collapsed value goes through context.addToIdTable, and what that call
                // returns is what is stored in _Id.
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
LOOP:
            do {
                switch (state) {
                    // Handles an element that closes before any child. For <Query id="q1"/>, the
                    // id is stored and the end tag runs through states 3, 6 and 9, then reaches
                    // the parent.
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  3 :
                        // With no identifier and no entries, the end tag falls through states 6
                        // and 9 to the parent.
                        state = 6;
                        continue LOOP;
                    case  5 :
                        // Pops the attributes pushed when EncryptedResourceID opened in state 3,
                        // then looks for service entries.
                        if (("EncryptedResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue LOOP;
                    case  8 :
                        // Pops the entry's attributes and returns to state 9, which accepts a
                        // further entry or ends the query.
                        if (("RequestedServiceType" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // If an id attribute is present, it is consumed and the same end event is
                        // passed to the context's current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  11 :
                        // Pops the attributes pushed when ResourceID opened, then moves on to
                        // service entries in state 6.
                        if (("ResourceID" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An id attribute event in state 0 moves to state 1. Its text then arrives through
         * handleText, which stores it and moves to 2, and leaveAttribute in state 2 moves to 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
LOOP:
            do {
                switch (state) {
                    case  0 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute skips the id and is replayed from state 3 onward
                        // until it reaches the parent in state 9.
                        state = 3;
                        continue LOOP;
                    case  3 :
                        state = 6;
                        continue LOOP;
                    case  6 :
                        state = 9;
                        continue LOOP;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // An id attribute in state 10 starts a ResourceIDTypeImpl handler,
                            // which resumes this machine at state 11, where the ResourceID end tag
                            // is expected.
                            _ResourceID = ((ResourceIDTypeImpl) spawnChildFromEnterAttribute((ResourceIDTypeImpl.class), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
LOOP:
            do {
                switch (state) {
                    case  0 :
                        // Same id pickup as in enterElement, so the id is stored whichever kind of
                        // event arrives first in state 0.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  2 :
                        // Closes the id attribute whose text was stored in state 1.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue LOOP;
                    case  6 :
                        state = 9;
                        continue LOOP;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // If an id attribute is present, it is consumed and the same leave event
                        // is passed to the context's current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 0, text first triggers the id pickup and is then replayed. In state 1, the text
         * is the id attribute's value. In state 10, it is forwarded to the context's current
         * handler or starts a ResourceIDTypeImpl. In state 9, it goes to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
LOOP:
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                // The id goes into value2 so that value, the text being routed, is
                                // still the one replayed from state 3.
                                String value2 = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(value2);
                                continue LOOP;
                            }
                            state = 3;
                            continue LOOP;
                        case  1 :
                            // The state moves to 2 before the id is stored, so it advances even if
                            // the conversion reports an error.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            state = 6;
                            continue LOOP;
                        case  6 :
                            state = 9;
                            continue LOOP;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  10 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text in state 10 with no id attribute also starts a
                            // ResourceIDTypeImpl, which resumes this machine at state 11.
                            _ResourceID = ((ResourceIDTypeImpl) spawnChildFromText((ResourceIDTypeImpl.class), 11, value));
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException raised while routing the text is reported together with the
                // text that caused it, instead of being thrown to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
