/*
 * Holds a status record, made of a qualified-name code, optional comment and ref strings, and a
 * list of nested Status children, and converts it to and from XML. Writing takes three passes
 * driven by an XMLSerializer: serializeURIs declares the code's namespace, serializeAttributes
 * prints code, comment and ref, and serializeBody writes each child. Reading goes through the
 * inner Unmarshaller, a state machine fed element, attribute and text events that fills the same
 * fields the getters return. Its states take the attributes in a fixed order (code, then comment,
 * then ref) and then loop over child Status elements.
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
import com.sun.identity.liberty.ws.disco.jaxb.StatusType;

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

public class StatusTypeImpl implements StatusType , JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child list, created lazily by _getStatus; each serialize method treats null as an empty
     * list, so a record with no children never allocates one.
     */
    protected ListImpl _Status;
    /**
     * Optional; serializeAttributes writes no ref attribute while this is null.
     */
    protected String _Ref;
    /**
     * Optional; serializeAttributes writes no comment attribute while this is null.
     */
    protected String _Comment;
    /**
     * Written by serializeAttributes even when null. A null value makes the printQName call, and
     * the getNamespaceURI call in serializeURIs, throw inside a catch block, so the failure goes
     * to Util.handlePrintConversionException.
     */
    protected QName _Code;
    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return StatusType.class;
    }

    /**
     * Creates the list on first use, so callers of getStatus never see null, while the serializers
     * can still test the raw field for null.
     */
    protected ListImpl _getStatus() {
        if (_Status == null) {
            _Status = new ListImpl(new ArrayList());
        }
        return _Status;
    }

    /**
     * Returns the same list object held in _Status, so entries added through it are the ones the
     * serialize methods walk.
     */
    public List getStatus() {
        return this._getStatus();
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
     * Each call returns a new handler bound to this instance through the inner-class link, so
     * parsed values land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StatusTypeImpl.Unmarshaller(context);
    }

    /**
     * Children are written in list order, and every entry is cast to JAXBObject, so any other kind
     * of entry throws ClassCastException. An entry that is an Element writes its whole element
     * itself through childAsBody. For any other entry, the tag is opened here and the child
     * supplies its namespaces, attributes and body, in the order the serializer's start,
     * end-declarations, end-attributes and end calls require.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Status == null)?0 :_Status.size();
        while (idx!= len) {
            if (_Status.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Status.get(idx++)), "Status");
                continue;
            }
            context.startElement("urn:liberty:disco:2003-08", "Status");
            // idx_0 and idx_1 are throwaway copies, so the same child is passed to all three calls
            // while idx itself advances only once, at the childAsBody call. For example, with idx
            // at 2, child 2 gets its URIs, attributes and body, and only then does idx become 3.
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) _Status.get(idx_0++)), "Status");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) _Status.get(idx_1++)), "Status");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Status.get(idx++)), "Status");
            context.endElement();
        }
    }

    /**
     * Attributes are printed in the order code, comment, ref, followed by attributes from Element
     * children. Non-Element entries are stepped over here because serializeBody writes their
     * attributes inside their own start tags.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Status == null)?0 :_Status.size();
        context.startAttribute("", "code");
        try {
            // printQName looks up a prefix for the code's namespace in the serializer's namespace
            // context, which is why serializeURIs declares that namespace in an earlier pass.
            context.text(DatatypeConverter.printQName(_Code, context.getNamespaceContext()), "Code");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment, "Comment");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Ref!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_Ref, "Ref");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            if (_Status.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Status.get(idx++)), "Status");
                continue;
            }
            idx += 1;
        }
    }

    /**
     * The code's namespace must be declared in this pass for its prefixed form to print in
     * serializeAttributes. Element children declare their own URIs here, and the other entries are
     * skipped as in serializeAttributes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Status == null)?0 :_Status.size();
        try {
            context.getNamespaceContext().declareNamespace(_Code.getNamespaceURI(), _Code.getPrefix(), false);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        while (idx!= len) {
            if (_Status.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Status.get(idx++)), "Status");
                continue;
            }
            idx += 1;
        }
    }

    /**
     * Reports StatusType as the interface this class implements.
     */
    public Class getPrimaryInterface() {
        return StatusType.class;
    }

    /**
     * The state machine advances through these states. 0 needs code. 1 and 2 are inside a code
     * attribute event. 3 checks for comment, and 4 and 5 are inside it. 6 checks for ref, and 7
     * and 8 are inside it. 9 starts the child loop, 10 follows a Status start tag whose attributes
     * were pushed, 11 waits for that tag's end, and 12 continues the loop or hands the event back
     * to the parent. For example, a Status start tag with code and comment and one child goes 0,
     * 3, 6, 9, then into the child, then 12, and its end tag in state 12 returns control to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller start the handler partway through the machine instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StatusTypeImpl.this;
        }

        /**
         * Attributes of the current element are read from the context rather than from attribute
         * events, so states 0, 3 and 6 take code, comment and ref before any child element is
         * considered. If state 0 finds no code attribute, the loop breaks out and the event falls
         * through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    default:
                        break out;
                    case  0:
                        int idx = context.getAttribute("", "code");
                        if (idx>= 0) {
                            String v = context.eatAttribute(idx);
                            // The state is set before the value is converted, so the continued
                            // loop resumes at the comment check even if conversion reports a
                            // problem.
                            state = 3;
                            eatText2(v);
                            continue out;
                        }
                        break out;
                    case  3:
                        //attribute exit loop: comment
                        int idx_1 = context.getAttribute("", "comment");
                        if (idx_1 >= 0) {
                            String v = context.eatAttribute(idx_1);
                            state = 6;
                            eatText1(v);
                            continue out;
                        }
                        // Comment is optional: without it the machine still advances to the ref
                        // check.
                        state = 6;
                        continue out;
                    case  6:
                        //attribute exit loop: ref
                        int idx_2 = context.getAttribute("", "ref");
                        if (idx_2 >= 0) {
                            String v = context.eatAttribute(idx_2);
                            state = 9;
                            eatText3(v);
                            continue out;
                        }
                        // Ref is optional in the same way, so the machine goes on to the child
                        // loop either way.
                        state = 9;
                        continue out;
                    case  9:
                        //element loop  Status*
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getStatus().add(((StatusElementImpl) spawnChildFromEnterElement((StatusElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // Any other element ends the child loop. State 12 then hands the event
                        // back to the parent handler.
                        state = 12;
                        continue out;
                    case  10:
                        // Consumes the code attribute and re-delivers the same start event to
                        // whichever handler the context now reports as current.
                        int idx_0 = context.getAttribute("", "code");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break out;
                    // Further Status siblings keep the loop going. Any other element belongs to
                    // the parent, so revertToParentFromEnterElement passes the event on.
                    case  12:
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            _getStatus().add(((StatusElementImpl) spawnChildFromEnterElement((StatusElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment exactly as received, with no whitespace processing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The collapsed text is parsed as a QName whose prefix is resolved against the
                // unmarshalling context, so that prefix must be in scope at this point in the
                // document. An unbound prefix or bad syntax goes to
                // handleParseConversionException.
                _Code = DatatypeConverter.parseQName(WhiteSpaceProcessor.collapse(WhiteSpaceProcessor.collapse(value)), context);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Collapses runs of whitespace and trims the ends before storing the ref value.
                _Ref = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * At the element's end tag, states 3 and 6 still drain the optional attributes, and state
         * 9 (no children) jumps to 12. State 12 then gives the end tag back to the parent so the
         * parent can close its own step. As in enterElement, state 0 without code falls through to
         * super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    default:
                        break out;
                    case  11:
                        //processing attributes at state 11
                        if (("Status" == ___local)&&("urn:liberty:disco:2003-08" == ___uri)) {
                            // Undoes the pushAttributes made in state 10 when the matching Status
                            // start tag was seen, then resumes the child loop.
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break out;
                    case  0:
                        int idx = context.getAttribute("", "code");
                        if (idx>= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText2(v);
                            continue out;
                        }
                        break out;
                    case  12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  10:
                        int idx_0 = context.getAttribute("", "code");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break out;
                    case  3:
                        //attribute exit loop: comment
                        int idx_1 = context.getAttribute("", "comment");
                        if (idx_1 >= 0) {
                            String v = context.eatAttribute(idx_1);
                            state = 6;
                            eatText1(v);
                            continue out;
                        }
                        state = 6;
                        continue out;
                    case  9:
                        state = 12;
                        continue out;
                    case  6:
                        //attribute exit loop: ref
                        int idx_2 = context.getAttribute("", "ref");
                        if (idx_2 >= 0) {
                            String v = context.eatAttribute(idx_2);
                            state = 9;
                            eatText3(v);
                            continue out;
                        }
                        state = 9;
                        continue out;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events. States 0, 3 and 6 move into code,
         * comment or ref (states 1, 4, 7). A missing optional attribute skips ahead to the next
         * check, and code has no skip, so any other attribute in state 0 falls to
         * super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    default:
                        break out;
                    case  0:
                        if (("code" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break out;
                    case  9:
                        state = 12;
                        continue out;
                    case  12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10:
                        if (("code" == ___local)&&("" == ___uri)) {
                            // A code attribute seen in state 10 creates a nested StatusTypeImpl
                            // with 11 as the state argument and adds it to the list straight away.
                            _getStatus().add(((StatusTypeImpl) spawnChildFromEnterAttribute((StatusTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break out;
                    case  6:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue out;
                    case  3:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue out;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the code, comment and ref attribute events, advancing to 3, 6
         * and 9. The end must name the same attribute that was opened, or the event falls to
         * super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            out:
            while (true) {
                switch (state) {
                    default:
                        break out;
                    case  2:
                        if (("code" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break out;
                    case  0:
                        int idx = context.getAttribute("", "code");
                        if (idx>= 0) {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText2(v);
                            continue out;
                        }
                        break out;
                    case  12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10:
                        int idx_0 = context.getAttribute("", "code");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break out;
                    case  3:
                        //attribute exit loop: comment
                        int idx_1 = context.getAttribute("", "comment");
                        if (idx_1 >= 0) {
                            String v = context.eatAttribute(idx_1);
                            state = 6;
                            eatText1(v);
                            continue out;
                        }
                        state = 6;
                        continue out;
                    case  5:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break out;
                    case  9:
                        state = 12;
                        continue out;
                    case  6:
                        //attribute exit loop: ref
                        int idx_2 = context.getAttribute("", "ref");
                        if (idx_2 >= 0) {
                            String v = context.eatAttribute(idx_2);
                            state = 9;
                            eatText3(v);
                            continue out;
                        }
                        state = 9;
                        continue out;
                    case  8:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break out;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1, 4 and 7 is the value of the open code, comment or ref attribute event,
         * and it moves the machine to 2, 5 or 8 before conversion. Text in state 12 belongs to the
         * parent. Any RuntimeException is reported through handleUnexpectedTextException along
         * with the text.
         */
        public void handleText(String value) throws SAXException {
            try {
                out:
                while (true) {
                    switch (state) {
                        default:
                            break out;
                        case  4:
                            state = 5;
                            eatText1(value);
                            return ;
                        case  0:
                            int idx = context.getAttribute("", "code");
                            if (idx>= 0) {
                                String v = context.eatAttribute(idx);
                                state = 3;
                                eatText2(v);
                                continue out;
                            }
                            // Unlike the other handlers, text in state 0 with no code attribute is
                            // dropped here rather than passed to the superclass.
                            return ;
                        case  7:
                            state = 8;
                            eatText3(value);
                            return ;
                        case  12:
                            revertToParentFromText(value);
                            return ;
                        case  10:
                            int idx_0 = context.getAttribute("", "code");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  3:
                            //attribute exit loop: comment
                            int idx_1 = context.getAttribute("", "comment");
                            if (idx_1 >= 0) {
                                String v = context.eatAttribute(idx_1);
                                state = 6;
                                eatText1(v);
                                continue out;
                            }
                            state = 6;
                            continue out;
                        case  1:
                            state = 2;
                            eatText2(value);
                            return ;
                        case  9:
                            state = 12;
                            continue out;
                        case  6:
                            //attribute exit loop: ref
                            int idx_2 = context.getAttribute("", "ref");
                            if (idx_2 >= 0) {
                                String v = context.eatAttribute(idx_2);
                                state = 9;
                                eatText3(v);
                                continue out;
                            }
                            state = 9;
                            continue out;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * A single grammar shared by every instance. It is built on the first createRawValidator call
     * and reused afterwards, and each call wraps it in a new REDocumentDeclaration.
     */
    private static Grammar schemaFragment;
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
