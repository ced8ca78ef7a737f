/*
 * Holds a status record made of a qualified-name code, an optional comment, an optional ref and a
 * list of nested Status children, and turns it into XML and back. Writing is driven by an
 * XMLSerializer, which calls serializeURIs, serializeAttributes and serializeBody; each of them
 * walks the same child list and treats a null list as empty. Reading goes through the inner
 * Unmarshaller, a state machine fed with element, attribute and text events. It writes straight
 * into the fields of the enclosing instance and hands each nested Status element to a child
 * handler whose result is appended to the list. createRawValidator builds a grammar once, keeps it
 * in a static field and wraps it in a fresh declaration on each call.
 */
package com.sun.identity.liberty.ws.interaction.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.interaction.jaxb.StatusType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;
import javax.xml.namespace.QName;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StatusTypeImpl implements StatusType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Child list, created lazily. While it is null the serializers see zero children, and every
     * add in the Unmarshaller goes through _getStatus so the list exists before the first add.
     */
    protected ListImpl _Status;
    protected String _Ref;
    protected String _Comment;
    /**
     * Written on every serialization even though comment and ref are optional. If it is null, the
     * getNamespaceURI call in serializeURIs throws NullPointerException, which lands in that
     * method's catch block.
     */
    protected QName _Code;
    public final static Class version;
    /**
     * Static, so the grammar deserialized by the first createRawValidator call is reused by every
     * instance afterwards.
     */
    private static Grammar schemaFragment;

    static {
        version = JAXBVersion.class;
    }

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return StatusType.class;
    }

    /**
     * Creates the backing ArrayList on first use, so callers never receive null and a list with no
     * children is never built until something asks for it.
     */
    protected ListImpl _getStatus() {
        if (_Status == null) {
            _Status = new ListImpl(new ArrayList());
        }
        return _Status;
    }

    /**
     * Returns the field's own list object, so adds and removes made by the caller are exactly what
     * the serialize methods later write.
     */
    public List getStatus() {
        return _getStatus();
    }

    public String getRef() {
        return _Ref;
    }

    public void setRef(String value) {
        _Ref = value;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public QName getCode() {
        return _Code;
    }

    public void setCode(QName value) {
        _Code = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so everything it parses lands in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * An Element child writes its own tag through childAsBody. Any other child gets a Status
     * wrapper here, and its namespaces, attributes and body go in that order between startElement
     * and endElement. The copies idx_0 and idx_1 let three calls read the same child, and only the
     * last call advances idx1. Example with two children, an Element then a plain one: index 0
     * moves idx1 to 1; index 1 is wrapped and its body call moves idx1 to 2, which equals len and
     * ends the loop.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx1 = 0;
        // The size is read once, so the list must not change while serialization runs.
        int len = ((_Status == null) ? 0 : _Status.size());
        while (idx1 != len) {
            if (_Status.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _Status.get(idx1++)), "Status");
            } else {
                context.startElement("urn:liberty:is:2003-08", "Status");
                int idx_0 = idx1;
                context.childAsURIs(((JAXBObject) _Status.get(idx_0++)), "Status");
                // Closes the namespace declarations of the wrapper before its attributes start;
                // the serializer expects URIs, then attributes, then body.
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((JAXBObject) _Status.get(idx_1++)), "Status");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Status.get(idx1++)), "Status");
                context.endElement();
            }
        }
    }

    /**
     * The code attribute is always written, while comment and ref are written only when non-null.
     * After that only Element children add attributes here; non-Element children are skipped
     * because serializeBody gives them their attributes inside their own wrapper.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx_2 = 0;
        int len = ((_Status == null) ? 0 : _Status.size());
        context.startAttribute("", "code");
        try {
            // printQName turns the code into a prefixed lexical form through the namespace
            // context, so the prefix must already be declared, which serializeURIs does first.
            context.text(DatatypeConverter.printQName(_Code, context.getNamespaceContext()), "Code");
        } catch (Exception e) {
            // Conversion failures go to the shared Util handler instead of escaping as unchecked
            // exceptions.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Comment != null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment, "Comment");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Ref != null) {
            context.startAttribute("", "ref");
            try {
                context.text(_Ref, "Ref");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The index moves forward on both branches, so the loop ends after exactly len steps.
        while (idx_2 != len) {
            if (_Status.get(idx_2) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Status.get(idx_2++)), "Status");
            } else {
                idx_2 += 1;
            }
        }
    }

    /**
     * Declares the namespace of the code with the code's own prefix, so printing the code
     * attribute in serializeAttributes can resolve it. Non-Element children are skipped in the
     * loop because serializeBody declares their URIs inside their wrapper.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx_1 = 0;
        int len = ((_Status == null) ? 0 : _Status.size());
        try {
            context.getNamespaceContext().declareNamespace(_Code.getNamespaceURI(), _Code.getPrefix(), false);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        while (idx_1 != len) {
            if (_Status.get(idx_1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Status.get(idx_1++)), "Status");
            } else {
                idx_1 += 1;
            }
        }
    }

    /**
     * Reports the bound interface, the same class that PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.interaction.jaxb.StatusType.class);
    }

    /**
     * The grammar is deserialized only while the static field is still null. Later calls reuse it
     * and return only a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // SAX-driven state machine: the code, comment and ref attributes are read first, then the Status children.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills, which is the enclosing StatusTypeImpl.
         */
        public Object owner() {
            return StatusTypeImpl.this;
        }

        /**
         * States: 0 waits for code, 3 for the optional comment and 6 for the optional ref. States
         * 1/2, 4/5 and 7/8 are inside and after each attribute's text, 9 comes before the
         * children, 10 is inside a wrapped Status, 11 is after its nested child, and 12 loops over
         * children. The name checks use ==, so they match only when the names passed in are the
         * same String instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            java.lang.String attValue;
            // A continue re-runs the switch in the new state, so one event can use up several
            // pending attributes. Example: start tag with code and ref but no comment, in state 0:
            // code is eaten (state 3), comment is missing (state 6), ref is eaten (state 9), and
            // the event is then matched against Status.
            do {
                switch (state) {
                    case  0:
                        // Attributes can come from the context's pending set instead of attribute
                        // events; eatAttribute removes the entry so it is not read a second time.
                        attIdx = context.getAttribute("", "code");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attValue);
                            continue;
                        }
                        // Without a code attribute the loop is left and the event goes to the
                        // superclass handler.
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(attValue);
                            continue;
                        }
                        // A missing comment is allowed, so the state moves on without consuming
                        // anything.
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(attValue);
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("Status" == ___local) && ("urn:liberty:is:2003-08" == ___uri)) {
                            // Starts a StatusElementImpl handler for the nested element and adds
                            // its object to the list right away. When that child finishes, control
                            // comes back in state 12 to look for more children.
                            _getStatus().add(((StatusElementImpl) spawnChildFromEnterElement(StatusElementImpl.class, 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Status" == ___local) && ("urn:liberty:is:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // No Status child here, so control goes to state 12, which hands the event
                        // back to the parent handler.
                        state = 12;
                        continue;
                    case  10:
                        // Inside a wrapped Status, the code attribute pushed on entry is marked
                        // consumed and the event is forwarded to whichever handler is now current.
                        attIdx = context.getAttribute("", "code");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  12:
                        if (("Status" == ___local) && ("urn:liberty:is:2003-08" == ___uri)) {
                            _getStatus().add(((StatusElementImpl) spawnChildFromEnterElement(StatusElementImpl.class, 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Status" == ___local) && ("urn:liberty:is:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // Any element that is not Status ends this object's content, so the parent
                        // handler takes the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace and then parses the result as a qualified name, resolving its
         * prefix through the unmarshalling context. For example "  p:x " becomes "p:x", and p is
         * looked up among the namespaces in scope.
         */
        private void eatText1(java.lang.String value)
                throws SAXException {
            try {
                _Code = (DatatypeConverter.parseQName(WhiteSpaceProcessor.collapse((WhiteSpaceProcessor.collapse(value))), context));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The comment is stored exactly as read, with no whitespace handling, unlike code and ref.
         */
        private void eatText2(java.lang.String value)
                throws SAXException {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses runs of whitespace and trims the ends, so " a  b " is stored as "a b".
         */
        private void eatText3(java.lang.String value)
                throws SAXException {
            try {
                _Ref = WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag in states 0 to 9 first uses up any pending attributes and then reaches state
         * 12 via 9, which returns control to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            java.lang.String attValue;
            do {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "code");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attValue);
                            continue;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(attValue);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(attValue);
                            continue;
                        }
                        state = 9;
                        continue;
                    // An end tag with no Status children moves straight to 12 and ends this
                    // object.
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "code");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  11:
                        if (("Status" == ___local) && ("urn:liberty:is:2003-08" == ___uri)) {
                            // Pops the attributes pushed when the wrapped Status was entered,
                            // which closes the wrapper and returns to the child loop.
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events for code, comment and ref move into the text-reading states 1, 4 and 7,
         * where handleText receives the value. Another attribute in state 3 or 6 skips the
         * optional slot and checks the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            do {
                switch (state) {
                    case  0:
                        if (("code" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        if (("comment" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("ref" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        if (("code" == ___local) && ("" == ___uri)) {
                            // In a wrapped Status, a code attribute starts a nested StatusTypeImpl
                            // handler that returns in state 11 and adds its object to this list.
                            _getStatus().add(((com.sun.identity.liberty.ws.interaction.jaxb.impl.StatusTypeImpl) spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.interaction.jaxb.impl.StatusTypeImpl.class, 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the attribute whose text was just read and move to the next
         * slot. In the other states, pending attributes are drained first, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            java.lang.String attValue;
            do {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "code");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(attValue);
                            continue;
                        }
                        break;
                    case  2:
                        if (("code" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(attValue);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5:
                        if (("comment" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            attValue = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(attValue);
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8:
                        if (("ref" == ___local) && ("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        state = 12;
                        continue;
                    case  10:
                        attIdx = context.getAttribute("", "code");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1, 4 and 7 is an attribute value and goes to the matching eatText method.
         * Runtime exceptions from parsing go to handleUnexpectedTextException along with the
         * offending text.
         */
        public void handleText(java.lang.String value)
                throws SAXException {
            int attIdx;
            java.lang.String attValue;
            try {
                do {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "code");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(attValue);
                                continue;
                            }
                            // In state 0 with no pending code attribute, the text is dropped
                            // without any further action.
                            return ;
                        case  1:
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3:
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(attValue);
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4:
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6:
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                attValue = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(attValue);
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7:
                            state = 8;
                            eatText3(value);
                            return ;
                        case  9:
                            state = 12;
                            continue;
                        case  10:
                            attIdx = context.getAttribute("", "code");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // Forwards the text to the current handler once the pushed code
                                // attribute is marked consumed.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  12:
                            // Text after the children belongs to the parent, so it is handed back
                            // along with control.
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
