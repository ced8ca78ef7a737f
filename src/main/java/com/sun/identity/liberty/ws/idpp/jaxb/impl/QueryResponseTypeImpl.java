/*
 * Holds a query response and converts it to and from XML through the runtime's marshaller,
 * unmarshaller and validator interfaces. Values live in plain fields and in lists that are created
 * on first access; the three serialize passes (URIs, attributes, body) each walk Status, Data and
 * Extension in that order so the serializer gets matching calls for every child. Reading goes the
 * other way: createUnmarshaller returns a state machine that the unmarshalling context drives with
 * element, attribute and text events, filling the owning instance as data arrives. The expected
 * input is the id, itemIDRef and timeStamp attributes, one Status element, then any number of Data
 * elements, then any number of Extension elements. Each Data element is read by the nested
 * DataTypeImpl handler, which collects arbitrary child elements.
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
import com.sun.identity.liberty.ws.idpp.jaxb.QueryResponseType;
import com.sun.identity.liberty.ws.idpp.jaxb.StatusType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
 * Each field maps to one attribute or one kind of child element. A null scalar field means the
 * attribute is absent and is skipped when writing, and a null list is treated as empty by every
 * serialize pass.
 */
public class QueryResponseTypeImpl implements QueryResponseType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Written in xsd:dateTime lexical form by serializeAttributes and parsed back by eatText3 in
     * the unmarshaller.
     */
    protected Calendar _TimeStamp;
    /**
     * Extension children in document order, created on first access; entries are cast to
     * JAXBObject when written, so every entry must implement it.
     */
    protected ListImpl _Extension;
    /**
     * Data entries in document order; the unmarshaller fills it with DataTypeImpl objects, and
     * serializeBody casts each entry to JAXBObject.
     */
    protected ListImpl _Data;
    /**
     * The one Status child; serializeBody writes it before any Data or Extension entry.
     */
    protected StatusType _Status;
    /**
     * Stored exactly as read, with no whitespace collapsing, unlike _Id.
     */
    protected String _ItemIDRef;
    /**
     * Registered in the context's ID table when read, and passed through onID when written, so the
     * id and the object are known to both sides.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Grammar shared by all instances of this class; it is filled on the first createRawValidator
     * call and reused afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return QueryResponseType.class;
    }

    public Calendar getTimeStamp() {
        return _TimeStamp;
    }

    public void setTimeStamp(Calendar value) {
        _TimeStamp = value;
    }

    /**
     * Creating the list on demand means callers and the unmarshaller never see null; the same
     * ListImpl is returned on every later call.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live list, so entries added here are the ones serializeBody writes next time.
     */
    public List getExtension() {
        return _getExtension();
    }

    /**
     * Same lazy pattern as _getExtension; the unmarshaller appends each parsed Data entry through
     * this method, so the list exists before the first add.
     */
    protected ListImpl _getData() {
        if (_Data == null) {
            _Data = new ListImpl(new ArrayList());
        }
        return _Data;
    }

    /**
     * Live list of Data entries; additions are visible to the serialize passes.
     */
    public List getData() {
        return _getData();
    }

    public StatusType getStatus() {
        return _Status;
    }

    public void setStatus(StatusType value) {
        _Status = value;
    }

    public String getItemIDRef() {
        return _ItemIDRef;
    }

    public void setItemIDRef(String value) {
        _ItemIDRef = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a new handler whose events write into this instance rather than into a
     * fresh object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryResponseTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child content in order: Status, every Data entry, then every Extension. len1 and len2
     * are taken once at the start, zero for a list that was never created, so the loops run
     * exactly that many times.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
            int len1;
            int idx1;
            int len2;
            int idx2;
            idx1 = 0;
            len2 = ((_Extension == null)?0 :(_Extension.size()));
            idx2 = 0;
            len1 = 0;

            if (_Data!=null) {
                len1 = _Data.size();
            }

            // start to marshal elements

            if (_Status instanceof Element) {
                // A Status that is itself an Element writes its own start and end tag, so only its
                // body is asked for; otherwise this method opens a Status element and asks the
                // child for namespaces, then attributes, then body, closing each phase before the
                // next.
                context.childAsBody(((JAXBObject) _Status), "Status");
            } else {
                // Wrapper tag in the element namespace used throughout this class.
                context.startElement("urn:liberty:id-sis-pp:2003-08", "Status");
                context.childAsURIs(((JAXBObject) _Status), "Status");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Status), "Status");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Status), "Status");
                context.endElement();
            }

            // Data entries always get a Data wrapper here, with no Element check. idx_0 and idx_1
            // are throwaway copies, so only the childAsBody call advances idx1 and each iteration
            // reads the same entry three times; with two entries idx1 goes 0, 1, 2 and the loop
            // stops at len1 = 2.
            while (idx1 != len1) {
                context.startElement("urn:liberty:id-sis-pp:2003-08", "Data");
                int idx_0 = idx1;

                context.childAsURIs(((JAXBObject)_Data.get(idx_0++)), "Data");

                context.endNamespaceDecls();
                int idx_1 = idx1;

                context.childAsAttributes(((JAXBObject)_Data.get(idx_1++)), "Data");

                context.endAttributes();

                context.childAsBody(((JAXBObject)_Data.get(idx1 ++)), "Data");

                context.endElement();
            }

            // An Extension entry is either an Element, which writes its own tag, or a plain value
            // wrapped in an Extension element here. Both branches advance idx2 by exactly one per
            // entry, so the loop ends at len2.
            while (idx2 != len2) {
                if (_Extension.get(idx2) instanceof Element) {
                    context.childAsBody(((JAXBObject)_Extension.get(idx2++)), "Extension");
                } else {
                    context.startElement("urn:liberty:id-sis-pp:2003-08", "Extension");
                    int idx_2 = idx2;

                    context.childAsURIs(((JAXBObject)_Extension.get(idx_2++)), "Extension");

                    context.endNamespaceDecls();
                    int idx_3 = idx2;

                    context.childAsAttributes(((JAXBObject)_Extension.get(idx_3++)), "Extension");

                    context.endAttributes();

                    context.childAsBody(((JAXBObject)_Extension.get(idx2 ++)), "Extension");

                    context.endElement();
                }
            }



    }

    /**
     * Writes this object's own attributes, each only when its field is non-null, then repeats the
     * child walk of serializeBody. Only Element children are asked for attributes here; Data
     * entries and wrapped Extension entries get their attribute pass inside their own element in
     * serializeBody, so the loops just step past them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
            int len2;
            int len1;
            int idx1;
            int idx2;
            idx1 = 0;
            idx2 = 0;
            len2 = ((_Extension == null)?0 :(_Extension.size()));
            len1 = ((_Data == null)?0 :(_Data.size()));


            if (_Id!= null) {
                context.startAttribute("", "id");

                try {
                    // onID receives this object along with the id and returns the text to write. A
                    // conversion failure is passed to Util.handlePrintConversionException instead
                    // of leaving the attribute half written, and endAttribute still runs.
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }

                context.endAttribute();

            }

            if (_ItemIDRef!= null) {
                context.startAttribute("", "itemIDRef");

                try {
                    // Written unchanged, matching how eatText1 reads it.
                    context.text(_ItemIDRef, "ItemIDRef");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }

                context.endAttribute();

            }

            if (_TimeStamp!= null) {
                context.startAttribute("", "timeStamp");

                try {
                    // Formats the Calendar with DateTimeType as xsd:dateTime text, the reverse of
                    // the parsing in eatText3.
                    context.text(DateTimeType.theInstance.serializeJavaObject(_TimeStamp, null), "TimeStamp");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }

                context.endAttribute();

            }

            if (_Status instanceof Element) {
                // Only an Element Status receives this pass here; a wrapped Status already gets
                // its attributes inside serializeBody.
                context.childAsAttributes(((JAXBObject) _Status), "Status");
            }

            // start to marshal elements



            while (idx1 != len1) {
                // Data entries contribute nothing to this pass; the index is advanced only to keep
                // the walk parallel to serializeBody.
                idx1 = idx1+1;
            }

            while (idx2 != len2) {
                if (_Extension.get(idx2) instanceof Element) {
                    // Element extensions receive the attribute pass; wrapped ones are skipped
                    // because serializeBody handles their attributes.
                    context.childAsAttributes(((JAXBObject)_Extension.get(idx2++)), "Extension");
                } else {
                    idx2 = idx2+1;
                }
            }

    }

    /**
     * Namespace pass: the same walk as serializeBody, forwarding childAsURIs only to Status and
     * Extension entries that are Elements. Data entries declare their namespaces inside their
     * wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
            int len2;
            int len1;
            int idx1;
            int idx2;
            idx1 = 0;
            idx2 = 0;
            len2 = ((_Extension == null)?0 :(_Extension.size()));
            len1 = ((_Data == null)?0 :(_Data.size()));

            // start to marshal elements

            if (_Status instanceof Element) {
                context.childAsURIs(((JAXBObject) _Status), "Status");
            }

            while (idx1 != len1) {
                idx1 = idx1+1;
            }

            while (idx2 != len2) {
                if (_Extension.get(idx2) instanceof Element) {
                    context.childAsURIs(((JAXBObject)_Extension.get(idx2++)), "Extension");
                } else {
                    idx2 = idx2+1;
                }
            }

    }

    /**
     * Supplies the id for the marshaller's identifier handling; it returns the same field as
     * getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        // Reports the bound interface, not this implementation class, so the runtime matches
        // instances by interface.
        return QueryResponseType.class;
    }

    /**
     * The grammar is built only once, on the first call, and kept in the static field. A new
     * REDocumentDeclaration wraps it on each call, so separate validations do not share a
     * declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * One Data entry: optional id and itemIDRef attributes plus an open list of child elements of
     * any kind. The outer handler starts its Unmarshaller after seeing the Data start tag, and the
     * outer serializeBody writes the surrounding Data tag, so this class handles only attributes
     * and content.
     */
    public static class DataTypeImpl implements QueryResponseType.DataType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
    {

        /**
         * Wildcard children in document order, filled from spawnWildcard results; each entry is
         * cast to JAXBObject when written.
         */
        protected ListImpl _Any;
        /**
         * Stored exactly as read, without whitespace collapsing.
         */
        protected String _ItemIDRef;
        /**
         * Collapsed and registered in the ID table when read, passed through onID when written.
         */
        protected String _Id;
        public final static Class version = JAXBVersion.class;
        /**
         * Separate grammar cache from the outer class's field of the same name.
         */
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return QueryResponseType.DataType.class;
        }

        /**
         * Created on first use so the unmarshaller and callers can append without a null check.
         */
        protected ListImpl _getAny() {
            if (_Any == null) {
                _Any = new ListImpl(new ArrayList());
            }
            return _Any;
        }

        /**
         * Live list; changes appear in the next serializeBody call.
         */
        public List getAny() {
            return _getAny();
        }

        public String getItemIDRef() {
            return _ItemIDRef;
        }

        public void setItemIDRef(String value) {
            _ItemIDRef = value;
        }

        public String getId() {
            return _Id;
        }

        public void setId(String value) {
            _Id = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            // New handler bound to this DataTypeImpl instance.
            return new QueryResponseTypeImpl.DataTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes each wildcard child's body with no wrapper tag, so each entry must produce its
         * own element; the outer class has already opened the Data tag around this output.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
                int len1;
                int idx1;
                idx1 = 0;
                len1 = ((_Any == null)?0 :(_Any.size()));

                // start to marshal elements

                while (idx1 != len1) {
                    context.childAsBody(((JAXBObject)_Any.get(idx1 ++)), "Any");
                }

        }

        /**
         * Writes id and then itemIDRef when they are non-null. The wildcard children get no
         * attribute pass from here, so the loop only steps over them.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
                int len1;
                int idx1;
                len1 = ((_Any == null)?0 :(_Any.size()));
                idx1 = 0;


                if (_Id!= null) {
                    context.startAttribute("", "id");

                    try {
                        // Same onID handling as the outer class; a conversion failure is reported
                        // through Util and the attribute is still closed.
                        context.text(context.onID(this, _Id), "");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }

                    context.endAttribute();

                }

                if (_ItemIDRef!= null) {
                    context.startAttribute("", "itemIDRef");

                    try {
                        // Written unchanged, matching eatText1.
                        context.text(_ItemIDRef, "ItemIDRef");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }

                    context.endAttribute();

                }

                // start to marshal elements



                while (idx1 != len1) {
                    // Steps over every wildcard entry without output, keeping the loop structure
                    // of serializeBody.
                    idx1 = idx1+1;
                }


        }

        /**
         * Neither this object nor its wildcard children contribute namespace declarations in this
         * pass.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
                int len1;
                int idx1;
                len1 = ((_Any == null)?0 :(_Any.size()));
                idx1 = 0;

                // start to marshal elements

                while (idx1 != len1) {
                    // Steps over every entry without output.
                    idx1 = idx1+1;
                }

        }

        public String ____jaxb____getId() {
            // Same value as getId, used by the marshaller's identifier handling.
            return _Id;
        }

        public Class getPrimaryInterface() {
            // Reports the nested bound interface so the runtime matches this type by interface.
            return QueryResponseType.DataType.class;
        }

        /**
         * Builds this class's own grammar once and returns a new declaration on each call, as the
         * outer class does.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * State machine for one Data element. State 0 looks for id and 1 to 2 sit inside an
         * explicit id attribute; 3 looks for itemIDRef and 4 to 5 sit inside it; 6 and 7 accept
         * wildcard children. Attributes arrive either as explicit attribute events or already
         * pushed onto the context, in which case the handler reads them with getAttribute and
         * eatAttribute and moves on.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "--------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                // Runs the public constructor first, then overwrites state so the handler resumes
                // at startState.
                this(context);
                state = startState;
            }

            public Object owner() {
                // The DataTypeImpl that receives all values this handler parses.
                return DataTypeImpl.this;
            }

            /**
             * Before a child element is handled, states 0 and 3 pick up any pending id and
             * itemIDRef from the context and continue the loop. Example: a Data element carrying
             * only itemIDRef goes 0 to 3 with no id stored, 3 to 6 storing itemIDRef, and then the
             * child element is passed to spawnWildcard.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  6:
                        case  7:
                            {
                                Object co;
                                // spawnWildcard is given 7 as the state to resume in. A null
                                // result produces no entry, so _Any receives only real objects.
                                co = spawnWildcard(7, ___uri, ___local, ___qname, __atts);
                                if (co!= null) {
                                    DataTypeImpl.this._getAny().add(co);
                                }
                                return ;
                            }
                        case  3:
                            // The attribute is already on the context, so its value is taken with
                            // eatAttribute instead of waiting for attribute events.
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                            } else {
                                state = 6;
                            }

                            continue;
                        case  0:
                            // id is resolved before itemIDRef; each missing attribute still
                            // advances the state so later events are not stuck here.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                            } else {
                                state = 3;
                            }

                            continue;
                    }
                    // States 1, 2, 4 and 5 are inside an attribute and do not expect an element,
                    // so the event goes to the base handler.
                    break;
                } while (true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(String value) throws SAXException {
                try {
                    // Stores the raw attribute text; any exception goes to
                    // handleParseConversionException.
                    DataTypeImpl.this._ItemIDRef = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(String value) throws SAXException {
                try {
                    // Collapses whitespace first, so " a  b " becomes "a b", then registers the
                    // result in the context's ID table and stores what addToIdTable returns. A
                    // failure goes to handleParseConversionException.
                    DataTypeImpl.this._Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * End of the Data element: states 0 and 3 still collect any unread attributes, state 6
             * moves to 7, and state 7 returns control to the parent along with this end tag. With
             * no attributes and no children the path is 0, 3, 6, 7, then back to the parent.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                            } else {
                                state = 3;
                            }

                            continue;
                        case  7:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  6:
                            state = 7;
                            continue;
                        case  3:
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                            } else {
                                state = 6;
                            }

                            continue;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Explicit attribute events: id moves 0 to 1 and itemIDRef moves 3 to 4, each then
             * waiting for its text. Any other name skips ahead, and from 6 through 7 the attribute
             * is handed to the parent. States 2, 4 and 5 pass the event to the base handler.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                do {
                    switch (state) {
                        case  6:
                            state = 7;
                            continue;
                        case  5:
                            break;
                        case  4:
                            break;
                        case  7:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  0:
                            // Names are compared with ==, so a match requires the parser to supply
                            // the same String instances as these literals.
                            if (("id" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3:
                            if (("itemIDRef" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            state = 6;
                            continue;
                        case  2:
                            break;
                    }
                    break;
                } while (true);
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * States 2 and 5 close id and itemIDRef and move to 3 and 6. Other early states
             * resolve pending context attributes as enterElement does, and 7 returns the event to
             * the parent.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  3:
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                            } else {
                                state = 6;
                            }

                            continue;
                        case  0:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                            } else {
                                state = 3;
                            }

                            continue;
                        case  7:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  6:
                            state = 7;
                            continue;
                        case  2:
                            if (("id" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  5:
                            if (("itemIDRef" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                    }
                    break;
                } while (true);
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in state 1 or 4 is the value of the open id or itemIDRef attribute. Text that
             * reaches 6 or 7 is not this handler's, so it goes back to the parent. A
             * RuntimeException from any step is passed to handleUnexpectedTextException with the
             * text.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    do {
                        switch (state) {
                            case  0:
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText2(v);
                                } else {
                                    state = 3;
                                }

                                continue;
                            case  7:
                                revertToParentFromText(value);
                                return ;
                            case  6:
                                state = 7;
                                continue;
                            case  3:
                                attIdx = context.getAttribute("", "itemIDRef");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText1(v);
                                } else {
                                    state = 6;
                                }

                                continue;
                            case  4:
                                state = 5;
                                // Moving to 5 before storing means leaveAttribute then matches the
                                // itemIDRef end in state 5.
                                eatText1(value);
                                return ;
                            case  1:
                                state = 2;
                                // State 2 lets leaveAttribute recognize the end of the id
                                // attribute.
                                eatText2(value);
                                return ;
                        }
                        break;
                    } while (true);
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    /**
     * State machine for the response element. States 0 to 2 cover id, 3 to 5 itemIDRef and 6 to 8
     * timeStamp; 9 requires Status and 10 follows it; 11 is inside a Data start tag and 12 is
     * after its child handler has finished; 13 and 14 accept Extension elements. States 15 and 16
     * wrap an ExtensionTypeImpl in an Extension tag, and 17 and 18 a StatusTypeImpl in a Status
     * tag. Each child is read by a spawned handler that is told the state to resume in.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            // Runs the public constructor, then sets state so parsing resumes at startState.
            this(context);
            state = startState;
        }

        public Object owner() {
            // The response object that receives every parsed value.
            return QueryResponseTypeImpl.this;
        }

        /**
         * Pending attributes are resolved first (states 0, 3, 6), then Status is required at 9,
         * Data elements repeat through 10 or 13 into 11, and Extension elements repeat in 13 and
         * 14. Example: id present, no itemIDRef or timeStamp, then a Status element: 0 to 3
         * storing id, 3 to 6, 6 to 9, and a Status child handler is spawned that resumes at 10.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  3:
                        attIdx = context.getAttribute("", "itemIDRef");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            state = 6;
                        }

                        continue;
                    case  13:
                        {
                            // After a Data entry ends the state is 13, so a further Data start is
                            // accepted here: its attributes are pushed for the DataTypeImpl
                            // handler and the state moves to 11.
                            if (("Data" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 11;
                                return ;
                            }
                            if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                // ExtensionElementImpl reads its own tag, so the child handler
                                // starts on the start tag and returns to 14 when finished.
                                _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 15;
                                return ;
                            }
                            // Anything else ends the run of Data entries; state 14 then chooses
                            // between another Extension and leaving.
                            state = 14;
                            continue;
                        }
                    case  14:
                        {
                            if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 15;
                                return ;
                            }
                            // A non-Extension element in 14 belongs to the parent, so both control
                            // and the event go back there.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  9:
                        {
                            if (("Status" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                // State 9 has no fallback to a later state, so an element other
                                // than Status goes to the base handler instead of being skipped.
                                _Status = ((StatusElementImpl) spawnChildFromEnterElement((StatusElementImpl.class), 10, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            if (("Status" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 17;
                                return ;
                            }
                            break;
                        }
                    case  6:
                        // timeStamp already on the context is parsed at once; with or without it,
                        // the state moves to 9 to expect Status.
                        attIdx = context.getAttribute("", "timeStamp");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                        } else {
                            state = 9;
                        }

                        continue;
                    case  0:
                        // id already on the context is collapsed and registered through eatText2;
                        // the state advances either way.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            state = 3;
                        }

                        continue;
                    case  11:
                        {
                            // Inside a Data start tag. If id or itemIDRef is still among the
                            // pushed attributes, consumeAttribute is called and this element event
                            // is re-sent to context.getCurrentHandler(); enterAttribute in this
                            // state spawns the DataTypeImpl handler for those names. With neither
                            // attribute the child is spawned here directly, resuming at 12.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            _getData().add(((DataTypeImpl) spawnChildFromEnterElement((DataTypeImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                    case  17:
                        {
                            // Same pattern for a Status wrapper: a pending code attribute is
                            // consumed and the event re-sent to the current handler; without it
                            // the event falls to the base handler.
                            attIdx = context.getAttribute("", "code");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        }
                    case  10:
                        {
                            // Right after Status the next element may open a Data entry; otherwise
                            // the state drops to 13 to try Extension.
                            if (("Data" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 11;
                                return ;
                            }
                            state = 13;
                            continue;
                        }
                    case  15:
                        {
                            // Inside an Extension wrapper only a child whose namespace differs
                            // from both tested URIs becomes ExtensionTypeImpl content, resuming at
                            // 16.
                            if (("" != ___uri)&&("urn:liberty:id-sis-pp:2003-08" != ___uri)) {
                                _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break;
                        }
                }
                break;
            } while (true);
            // Reached for any element no state accepts.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value) throws SAXException {
            try {
                // Stores the raw itemIDRef text; errors go to handleParseConversionException.
                _ItemIDRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value) throws SAXException {
            try {
                // Same collapse and ID-table registration as the Data handler, storing into the
                // response's own id.
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value) throws SAXException {
            try {
                // Collapses whitespace and then parses the text as xsd:dateTime into a Calendar.
                // If parsing throws, _TimeStamp is not assigned and the error goes to
                // handleParseConversionException.
                _TimeStamp = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 12 closes a Data wrapper and returns to 13; 16 and 18 close Extension and Status
         * wrappers in the same way. From 10 and 13 the state runs on to 14, where the response's
         * own end tag is handed back to the parent. Example: Status followed by the end tag goes
         * 10, 13, 14, then back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  17:
                        {
                            attIdx = context.getAttribute("", "code");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  12:
                        if (("Data" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            // Balances the pushAttributes made when the Data start tag was seen;
                            // without it the next sibling would see this entry's attributes.
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "itemIDRef");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            state = 6;
                        }

                        continue;
                    case  0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            state = 3;
                        }

                        continue;
                    case  10:
                        state = 13;
                        continue;
                    case  16:
                        if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            // Balances the push made on the Extension start tag before returning
                            // to 14 for more Extension elements.
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  11:
                        {
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            // A Data element that ends right after its start tag still spawns a
                            // DataTypeImpl, so an empty entry is recorded in _Data.
                            _getData().add(((DataTypeImpl) spawnChildFromLeaveElement((DataTypeImpl.class), 12, ___uri, ___local, ___qname)));
                            return ;
                        }
                    case  6:
                        attIdx = context.getAttribute("", "timeStamp");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                        } else {
                            state = 9;
                        }

                        continue;
                    case  18:
                        if (("Status" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                            // Balances the push made on the Status start tag; the state moves to
                            // 10 as if a Status child had finished.
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  13:
                        state = 14;
                        continue;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Explicit attribute events: id, itemIDRef and timeStamp each open a three-state sequence
         * (0 to 2, 3 to 5, 6 to 8); another name skips to the next sequence. In 11 any attribute,
         * whatever its name, starts a DataTypeImpl child because it belongs to the Data element,
         * and in 17 code starts a StatusTypeImpl child.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  13:
                        state = 14;
                        continue;
                    case  12:
                        break;
                    case  17:
                        {
                            if (("code" == ___local)&&("" == ___uri)) {
                                _Status = ((StatusTypeImpl) spawnChildFromEnterAttribute((StatusTypeImpl.class), 18, ___uri, ___local, ___qname));
                                return ;
                            }
                            break;
                        }
                    case  8:
                        break;
                    case  11:
                        {
                            if (("id" == ___local)&&("" == ___uri)) {
                                _getData().add(((DataTypeImpl) spawnChildFromEnterAttribute((DataTypeImpl.class), 12, ___uri, ___local, ___qname)));
                                return ;
                            }
                            if (("itemIDRef" == ___local)&&("" == ___uri)) {
                                _getData().add(((DataTypeImpl) spawnChildFromEnterAttribute((DataTypeImpl.class), 12, ___uri, ___local, ___qname)));
                                return ;
                            }
                            _getData().add(((DataTypeImpl) spawnChildFromEnterAttribute((DataTypeImpl.class), 12, ___uri, ___local, ___qname)));
                            return ;
                        }
                    case  6:
                        {
                            if (("timeStamp" == ___local)&&("" == ___uri)) {
                                // Waits in 7 for the timestamp text, which handleText passes to
                                // eatText3.
                                state = 7;
                                return ;
                            }
                            state = 9;
                            continue;
                        }
                    case  0:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("itemIDRef" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  10:
                        state = 13;
                        continue;
                    case  14:
                        // An attribute after all content belongs to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close id, itemIDRef and timeStamp and advance to 3, 6 and 9. In 11 and
         * 17 a pending attribute is consumed and the event re-sent to the current handler, as
         * enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  17:
                        {
                            attIdx = context.getAttribute("", "code");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    case  3:
                        attIdx = context.getAttribute("", "itemIDRef");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            state = 6;
                        }

                        continue;
                    case  0:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            state = 3;
                        }

                        continue;
                    case  10:
                        state = 13;
                        continue;
                    case  14:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  11:
                        {
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            // No pending Data attribute remains, so the DataTypeImpl child starts
                            // from this event and resumes here at 12.
                            _getData().add(((DataTypeImpl) spawnChildFromLeaveAttribute((DataTypeImpl.class), 12, ___uri, ___local, ___qname)));
                            return ;
                        }
                    case  2:
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "timeStamp");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                        } else {
                            state = 9;
                        }

                        continue;
                    case  8:
                        if (("timeStamp" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  5:
                        if (("itemIDRef" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  13:
                        state = 14;
                        continue;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in 1, 4 or 7 is the value of the open id, itemIDRef or timeStamp attribute. In 11
         * text inside a Data element starts the DataTypeImpl handler, and from 10 and 13 text runs
         * on to 14 and goes back to the parent. A RuntimeException from any step goes to
         * handleUnexpectedTextException with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  3:
                            attIdx = context.getAttribute("", "itemIDRef");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                            } else {
                                state = 6;
                            }

                            continue;
                        case  13:
                            state = 14;
                            continue;
                        case  7:
                            state = 8;
                            // Moving to 8 first lets leaveAttribute recognize the end of
                            // timeStamp.
                            eatText3(value);
                            return ;
                        case  17:
                            {
                                attIdx = context.getAttribute("", "code");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                break;
                            }
                        case  12:
                            // Text after a Data child handler has finished and before the Data end
                            // tag is dropped without any effect.
                            return ;
                        case  10:
                            state = 13;
                            continue;
                        case  11:
                            {
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "itemIDRef");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // Text right after the Data start tag is this entry's first
                                // content, so the child handler is created from it and resumes
                                // here at 12.
                                _getData().add(((DataTypeImpl) spawnChildFromText((DataTypeImpl.class), 12, value)));
                                return ;
                            }
                        case  1:
                            state = 2;
                            eatText2(value);
                            return ;
                        case  4:
                            state = 5;
                            eatText1(value);
                            return ;
                        case  6:
                            {
                                attIdx = context.getAttribute("", "timeStamp");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText3(v);
                                } else {
                                    state = 9;
                                }

                                continue;
                            }
                        case  0:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                            } else {
                                state = 3;
                            }

                            continue;
                        case  14:
                            // Text after all content belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
