/*
 * Holds one XML digital signature element and converts it to and from XML: a SignedInfo, a
 * SignatureValue, an optional KeyInfo, any number of Object children and an optional Id attribute.
 * For output, an XMLSerializer drives serializeURIs, serializeAttributes and serializeBody. Each
 * child either writes its own tag when it is an Element, or has its xmldsig wrapper tag written
 * here around its URI, attribute and body passes. For input, the inner Unmarshaller is a state
 * machine fed with start/end element, attribute and text events. It records the Id, spawns a child
 * handler for each child in the order SignedInfo, SignatureValue, KeyInfo, Object, and stores the
 * results in the outer object's fields. Both directions share those same fields, so values set
 * through the accessors are exactly what gets serialized.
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
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.KeyInfoType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignatureValueType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.SignedInfoType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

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
 * Implements the public SignatureType interface plus the runtime hooks for unmarshalling,
 * serialization, ID lookup and validation; the outer object only carries data, and all parsing
 * decisions live in the inner Unmarshaller.
 */
public class SignatureTypeImpl
    implements SignatureType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Object children in document order; stays null until _getObject first runs, and all three
     * serializer methods treat null as an empty list.
     */
    protected ListImpl _Object;
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.JAXBVersion.class);
    /**
     * First child; serializeBody writes it unconditionally, unlike the null-guarded _KeyInfo.
     */
    protected SignedInfoType _SignedInfo;
    /**
     * Second child, also written unconditionally; during parsing it is filled either by a
     * SignatureValue element handler or by a SignatureValueTypeImpl built in states 5 and 6.
     */
    protected SignatureValueType _SignatureValue;
    /**
     * Optional third child; when null, no KeyInfo tag of any kind is written.
     */
    protected KeyInfoType _KeyInfo;
    /**
     * Id attribute value; when parsed it has already been whitespace-collapsed and entered in the
     * context's ID table, and when null the attribute is left off the output.
     */
    protected String _Id;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SignatureType.class;
    }

    public KeyInfoType getKeyInfo() {
        return _KeyInfo;
    }

    /**
     * Stores the reference itself, so later changes to the passed object appear in serialized
     * output; null removes KeyInfo from the output.
     */
    public void setKeyInfo(KeyInfoType value) {
        _KeyInfo = value;
    }

    public SignatureValueType getSignatureValue() {
        return _SignatureValue;
    }

    public void setSignatureValue(SignatureValueType value) {
        _SignatureValue = value;
    }

    public SignedInfoType getSignedInfo() {
        return _SignedInfo;
    }

    public void setSignedInfo(SignedInfoType value) {
        _SignedInfo = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Null drops the Id attribute from serializeAttributes output.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Creates the backing list lazily, so instances with no Object children carry no list; after
     * the first call the same ListImpl instance is returned every time.
     */
    protected ListImpl _getObject() {
        if (_Object == null) {
            _Object = new ListImpl(new ArrayList());
        }
        return _Object;
    }

    /**
     * Returns the live list rather than a snapshot: items added or removed here change what
     * serializeBody and the other serializer passes write.
     */
    public List getObject() {
        return _getObject();
    }

    /**
     * Each call makes a fresh state machine bound to this instance; the unmarshalling context then
     * drives it with start, end, attribute and text events.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SignatureTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The size is read once up front; the loop below ends when idx1 reaches it, and a null
        // list gives zero iterations without allocating one.
        int idx1 = 0;
        int len1;
        if (_Object == null) {
            len1 = 0;
        } else {
            len1 = _Object.size();
        }
        // An Element child writes its own start and end tag, so only its body pass is delegated;
        // otherwise this method opens the xmldsig SignedInfo tag and runs the child's passes
        // inside it in the serializer's order: URIs, endNamespaceDecls, attributes, endAttributes,
        // body.
        if (_SignedInfo instanceof Element) {
            context.childAsBody(((JAXBObject) _SignedInfo), "SignedInfo");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignedInfo");
            context.childAsURIs(((JAXBObject) _SignedInfo), "SignedInfo");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SignedInfo), "SignedInfo");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SignedInfo), "SignedInfo");
            context.endElement();
        }
        // Same Element-versus-wrapper choice as SignedInfo, using the SignatureValue tag.
        if (_SignatureValue instanceof Element) {
            context.childAsBody(((JAXBObject) _SignatureValue), "SignatureValue");
        } else {
            context.startElement("http://www.w3.org/2000/09/xmldsig#", "SignatureValue");
            context.childAsURIs(((JAXBObject) _SignatureValue), "SignatureValue");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SignatureValue), "SignatureValue");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SignatureValue), "SignatureValue");
            context.endElement();
        }
        // KeyInfo is optional, so nothing at all is emitted when it is null.
        if (_KeyInfo!= null) {
            if (_KeyInfo instanceof Element) {
                context.childAsBody(((JAXBObject) _KeyInfo), "KeyInfo");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");
                context.childAsURIs(((JAXBObject) _KeyInfo), "KeyInfo");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _KeyInfo), "KeyInfo");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _KeyInfo), "KeyInfo");
                context.endElement();
            }
        }
        // Objects come last and in list order, which is the same order the Unmarshaller accepts
        // them.
        while (idx1!= len1) {
            // For an Element item, the post-increment inside the call moves the loop on to the
            // next item.
            if (_Object.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _Object.get(idx1 ++)), "Object");
            } else {
                context.startElement("http://www.w3.org/2000/09/xmldsig#", "Object");
                // idx_0 and idx_1 are throwaway copies, so the URI and attribute passes read the
                // same item as the body pass; only the increment on idx1 advances the loop. With
                // two plain items, the first iteration reads index 0 three times and leaves idx1
                // at 1; the second reads index 1 and leaves 2, which equals len1 and ends the
                // loop.
                int idx_0 = idx1;
                context.childAsURIs(((JAXBObject) _Object.get(idx_0++)), "Object");
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((JAXBObject) _Object.get(idx_1++)), "Object");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Object.get(idx1++)), "Object");
                context.endElement();
            }
        }
    }

    /**
     * Writes attributes onto the Signature start tag: the Id first, then the attribute pass of
     * each Element-typed child; non-Element children get their attributes inside their own wrapper
     * tag in serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        if (_Object == null) {
            len1 = 0;
        } else {
            len1 = _Object.size();
        }
        // Id is optional; its text goes through context.onID. A conversion failure is reported
        // through Util.handlePrintConversionException, after which endAttribute still closes the
        // attribute, so the serializer stays balanced.
        if (_Id!= null) {
            context.startAttribute("", "Id");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_SignedInfo instanceof Element) {
            context.childAsAttributes(((JAXBObject) _SignedInfo), "SignedInfo");
        }
        if (_SignatureValue instanceof Element) {
            context.childAsAttributes(((JAXBObject) _SignatureValue), "SignatureValue");
        }
        if (_KeyInfo!= null) {
            if (_KeyInfo instanceof Element) {
                context.childAsAttributes(((JAXBObject) _KeyInfo), "KeyInfo");
            }
        }
        while (idx1!= len1) {
            if (_Object.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Object.get(idx1 ++)), "Object");
            } else {
                // In this branch no call consumes an index, so the counter is advanced by hand;
                // without it the loop would keep testing the same item.
                idx1 += 1;
            }
        }
    }

    /**
     * Mirrors serializeAttributes for namespace URIs: only Element children are asked here,
     * because serializeBody asks the others right after opening their wrapper tags.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        if (_Object == null) {
            len1 = 0;
        } else {
            len1 = _Object.size();
        }
        if (_SignedInfo instanceof Element) {
            context.childAsURIs(((JAXBObject) _SignedInfo), "SignedInfo");
        }
        if (_SignatureValue instanceof Element) {
            context.childAsURIs(((JAXBObject) _SignatureValue), "SignatureValue");
        }
        if (_KeyInfo!= null) {
            if (_KeyInfo instanceof Element) {
                context.childAsURIs(((JAXBObject) _KeyInfo), "KeyInfo");
            }
        }
        while (idx1!= len1) {
            if (_Object.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Object.get(idx1 ++)), "Object");
            } else {
                // Same manual step past non-Element items as in serializeAttributes.
                idx1 += 1;
            }
        }
    }

    /**
     * Returns the raw Id for the IdentifiableObject contract; it holds the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports SignatureType as the interface this class stands for, so runtime lookups by
     * interface map back to it.
     */
    public Class getPrimaryInterface() {
        return SignatureType.class;
    }

    /**
     * Rebuilds the outer SignatureTypeImpl from parse events, tracking progress in the inherited
     * int state. State 0 reads the element's own Id, 1 and 2 read an Id given as attribute events,
     * 3 expects SignedInfo, 4 SignatureValue, 7 an optional KeyInfo, and 8 and 9 zero or more
     * Objects. The pairs 14/15, 5/6, 12/13 and 10/11 read a child's content as a type under a
     * pushed attribute set. Each handler loops, so a state change followed by continue re-runs the
     * same event in the new state; events no state accepts go to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Resumes parsing at a given state: the public constructor runs first so its setup is
         * kept, then the state is set.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Tells the framework which object this handler fills: the enclosing instance that every
         * parsed field is written to.
         */
        public Object owner() {
            return SignatureTypeImpl.this;
        }

        /**
         * Handles a child start tag. Names are matched with == on the URI and local name, so a
         * match needs the context to pass the same String instances as these literals, as interned
         * strings are.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_4;
            int idx_5;
            int idx_6;
            while (true) {
                switch (state) {
                    case  0 :
                        // The Signature tag's own Id attribute is still pending when the first
                        // child tag arrives. eatAttribute removes it and returns its text,
                        // eatText1 stores it, and continue re-dispatches this same start tag in
                        // state 3.
                        idx_6 = context.getAttribute("", "Id");
                        if (idx_6 >= 0) {
                            String v = context.eatAttribute(idx_6);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // SignedInfo must come first; the spawned handler parses the whole
                        // element, and this handler resumes in state 4 once it ends.
                        if ((("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _SignedInfo = ((SignedInfoElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignedInfoElementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        // Any other tag leaves the switch and goes to the base class, since no
                        // state-3 branch accepts it.
                        break;
                    case  4 :
                        // SignatureValue must come next; afterwards parsing resumes in state 7.
                        if ((("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _SignatureValue = ((SignatureValueElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureValueElementImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        // The SignatureValue element's own attributes are the current set here.
                        // After an Id is consumed, the start tag is forwarded to whichever handler
                        // is then current, which enterAttribute in state 5 may have replaced with
                        // the spawned SignatureValueTypeImpl.
                        idx_5 = context.getAttribute("", "Id");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  7 :
                        // KeyInfo is optional: a match spawns its handler resuming in 8, and
                        // anything else moves to state 8, where the same tag is tried as an
                        // Object.
                        if ((("KeyInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoElementImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("KeyInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 12;
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        // Each Object element adds one item to the list and resumes in 9, so a run
                        // of Object tags keeps looping through state 9.
                        if ((("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _getObject().add(((ObjectElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectElementImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if ((("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _getObject().add(((ObjectElementImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectElementImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        // A tag that is not an Object ends this element's content, so the event is
                        // handed back to the parent handler along with control.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  10 :
                        // Pending Object attributes are checked in the fixed order Encoding, Id,
                        // MimeType, the same order every handler uses. The first one found is
                        // consumed and the tag is forwarded to the current handler; with none
                        // pending, an ObjectTypeImpl starts from this tag and resumes in 11.
                        idx_4 = context.getAttribute("", "Encoding");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "Id");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "MimeType");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        _getObject().add(((ObjectTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                        return ;
                    case  12 :
                        // KeyInfo content: a pending Id is handled as in state 10. Otherwise every
                        // branch below does the same thing, whichever child tag arrives: it starts
                        // one KeyInfoTypeImpl that resumes in 13 and receives this tag as its
                        // first event.
                        idx_1 = context.getAttribute("", "Id");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((("KeyName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("KeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("X509Data" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("SPKIData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("MgmtData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  14 :
                        // SignedInfo content: after any pending Id is handled, a
                        // CanonicalizationMethod tag starts a SignedInfoTypeImpl resuming in 15;
                        // any other tag goes to the base class.
                        idx_0 = context.getAttribute("", "Id");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((("CanonicalizationMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _SignedInfo = ((SignedInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignedInfoTypeImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("CanonicalizationMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            _SignedInfo = ((SignedInfoTypeImpl) spawnChildFromEnterElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignedInfoTypeImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Reached by break from a state that rejects the tag, and directly from states
                // with no case here: 1, 2, 6, 11, 13 and 15.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Collapses whitespace per XML Schema rules (trim the ends, then turn each run of spaces,
         * tabs or newlines into one space) and stores whatever addToIdTable returns for it. For
         * example, ' sig  1 ' is stored as 'sig 1'. Conversion failures go to
         * handleParseConversionException instead of propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag; states 7 and 8 step forward without consuming it, because KeyInfo
         * and Object may be absent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_4;
            int idx_5;
            while (true) {
                switch (state) {
                    case  0 :
                        // Covers an end tag arriving before any child: the pending Id is collected
                        // exactly as on a start tag, and the event is retried in state 3.
                        idx_5 = context.getAttribute("", "Id");
                        if (idx_5 >= 0) {
                            String v = context.eatAttribute(idx_5);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  5 :
                        idx_4 = context.getAttribute("", "Id");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        // End of SignatureValue content read in state 5: pop the attribute set
                        // pushed for it and expect KeyInfo next.
                        if ((("SignatureValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    // Worked path: for a Signature holding only SignedInfo and SignatureValue, its
                    // end tag arrives in state 7, passes through 8 and 9 via continue, and state 9
                    // hands it to the parent.
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // An Object with no content still gets its pending attributes consumed;
                        // otherwise an empty ObjectTypeImpl is started from the end tag itself and
                        // added to the list.
                        idx_3 = context.getAttribute("", "Encoding");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "Id");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "MimeType");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _getObject().add(((ObjectTypeImpl) spawnChildFromLeaveElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname)));
                        return ;
                    case  11 :
                        // End of an Object read as a type: restore the previous attribute set and
                        // accept more Objects in state 9.
                        if ((("Object" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  12 :
                        // An empty KeyInfo read as a type still produces a KeyInfoTypeImpl,
                        // started from the end tag.
                        idx_2 = context.getAttribute("", "Id");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromLeaveElement((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        // Closing KeyInfo pops its attribute set and moves on to the optional
                        // Object states.
                        if ((("KeyInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  14 :
                        // A SignedInfo ending here forwards the end tag after consuming a pending
                        // Id; otherwise the base class receives it.
                        idx_3 = context.getAttribute("", "Id");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  15 :
                        // Closing SignedInfo restores the attribute set and expects SignatureValue
                        // in state 4.
                        if ((("SignedInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri))) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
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
                    case  0 :
                        // An unqualified Id attribute moves to state 1 to wait for its value as
                        // text; any other attribute skips the Id step and is retried in state 3,
                        // which has no case here and so passes it to the base class.
                        if ((("Id" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  5 :
                        // The SignatureValue's Id starts a SignatureValueTypeImpl child resuming
                        // in 6, so the child, not this handler, owns that attribute.
                        if ((("Id" == ___local)&&("" == ___uri))) {
                            _SignatureValue = ((SignatureValueTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureValueTypeImpl.class), 6, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // States 7 and 8 step forward so that an attribute seen after the last child
                    // reaches the parent through state 9.
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // All four branches do the same thing: any attribute on an Object starts
                        // an ObjectTypeImpl child, adds it to the list and resumes in 11.
                        if ((("Encoding" == ___local)&&("" == ___uri))) {
                            _getObject().add(((ObjectTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if ((("Id" == ___local)&&("" == ___uri))) {
                            _getObject().add(((ObjectTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if ((("MimeType" == ___local)&&("" == ___uri))) {
                            _getObject().add(((ObjectTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname)));
                            return ;
                        }
                        _getObject().add(((ObjectTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname)));
                        return ;
                    case  12 :
                        // Any attribute on KeyInfo, Id or otherwise, starts the KeyInfoTypeImpl
                        // child resuming in 13.
                        if ((("Id" == ___local)&&("" == ___uri))) {
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname));
                            return ;
                        }
                        _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        // Only an unqualified Id starts the SignedInfoTypeImpl here; other
                        // attributes go to the base class.
                        if ((("Id" == ___local)&&("" == ___uri))) {
                            _SignedInfo = ((SignedInfoTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignedInfoTypeImpl.class), 15, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                // Reached by break, or from any state without a case in this method.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_4;
            int idx_5;
            while (true) {
                switch (state) {
                    case  0 :
                        // As in the other handlers, a pending Id is collected before moving to
                        // state 3.
                        idx_5 = context.getAttribute("", "Id");
                        if (idx_5 >= 0) {
                            String v = context.eatAttribute(idx_5);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        // End of the Id attribute whose value state 1 already stored; parsing then
                        // expects SignedInfo.
                        if ((("Id" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        idx_4 = context.getAttribute("", "Id");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        // Same consume-then-forward order as enterElement: Encoding, then Id, then
                        // MimeType; with none pending, the end of the attribute starts the
                        // ObjectTypeImpl.
                        idx_3 = context.getAttribute("", "Encoding");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "Id");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "MimeType");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _getObject().add(((ObjectTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, ___uri, ___local, ___qname)));
                        return ;
                    case  12 :
                        idx_2 = context.getAttribute("", "Id");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        idx_3 = context.getAttribute("", "Id");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                // States that reject the event, or have no case here, hand it to the base class.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            // The whole state loop sits in a try, so a RuntimeException from any branch goes to
            // handleUnexpectedTextException together with the text that caused it.
            try {
                int idx_0;
                int idx_1;
                int idx_2;
                int idx_3;
                int idx_4;
                while (true) {
                    switch (state) {
                        case  0 :
                            // Text before the first child still triggers collection of the pending
                            // Id; the text is then re-examined in state 3.
                            idx_4 = context.getAttribute("", "Id");
                            if (idx_4 >= 0) {
                                String v = context.eatAttribute(idx_4);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text here is the value of the Id attribute opened in enterAttribute
                        // state 0; it is stored, and state 2 waits for the attribute to close.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  5 :
                            idx_3 = context.getAttribute("", "Id");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // With no Id pending, the SignatureValue text itself starts the
                            // SignatureValueTypeImpl child, which resumes this handler in 6 when
                            // the element closes.
                            _SignatureValue = ((SignatureValueTypeImpl) spawnChildFromText((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.SignatureValueTypeImpl.class), 6, value));
                            return ;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        // Text after the last child belongs to the parent, so it is handed back
                        // along with control.
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  10 :
                            idx_2 = context.getAttribute("", "Encoding");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "Id");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_0 = context.getAttribute("", "MimeType");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text inside an Object with no pending attributes starts the
                            // ObjectTypeImpl from that text.
                            _getObject().add(((ObjectTypeImpl) spawnChildFromText((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.ObjectTypeImpl.class), 11, value)));
                            return ;
                        case  12 :
                            idx_1 = context.getAttribute("", "Id");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text directly inside KeyInfo likewise starts the KeyInfoTypeImpl
                            // child.
                            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromText((com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl.class), 13, value));
                            return ;
                        case  14 :
                            idx_0 = context.getAttribute("", "Id");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // SignedInfo content in state 14 drops text once no Id is pending.
                            return ;
                        // Text in every other state, such as 3 or 4 between required children, is
                        // dropped without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Deserializes the schema grammar on first use and caches it in the static field, so later
     * calls and other instances reuse it; each call still returns a new REDocumentDeclaration over
     * that grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by every instance; null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

}
