/*
 * Holds a register-name-identifier request and converts it to and from XML. The request is a list
 * of extensions, a provider ID, three name identifiers and an optional relay state, added to the
 * fields inherited from RequestAbstractTypeImpl. Setters and the inner Unmarshaller write the
 * protected fields, and the three serialize methods read them. Each serialize method first
 * delegates to the superclass, then visits the children in one fixed order that matches the order
 * the Unmarshaller's integer state machine expects. That machine moves from state to state as
 * enter, leave and text events arrive, and it ends by handing control back to its parent handler.
 * A static grammar cache backs validation for every instance.
 */
package com.sun.identity.liberty.ws.common.jaxb.ps.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.assertion.NameIdentifierType;
import com.sun.identity.liberty.ws.common.jaxb.assertion.impl.NameIdentifierTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.protocol.impl.RequestAbstractTypeImpl;
import com.sun.identity.liberty.ws.common.jaxb.ps.RegisterNameIdentifierRequestType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds the request's own children on top of the inherited request fields. It serves as the data
 * object, the XML writer and the factory for its own unmarshalling handler.
 */
public class RegisterNameIdentifierRequestTypeImpl extends RequestAbstractTypeImpl implements RegisterNameIdentifierRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Created only when first needed, by _getExtension. While it is null the serialize methods
     * treat it as an empty list and write no Extension element.
     */
    protected ListImpl _Extension;
    /**
     * The three identifier fields are written by serializeBody with no null check, so the request
     * treats each of them as a required child that should be set before serializing.
     */
    protected NameIdentifierType _IDPProvidedNameIdentifier;
    protected NameIdentifierType _OldProvidedNameIdentifier;
    protected NameIdentifierType _SPProvidedNameIdentifier;
    /**
     * Written as a ProviderID element even when null. When read back from XML its whitespace is
     * collapsed.
     */
    protected String _ProviderID;
    /**
     * Optional: serializeBody skips the RelayState element while this is null. When read from XML
     * it is stored exactly as received.
     */
    protected String _RelayState;
    public final static Class version = (JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return RegisterNameIdentifierRequestType.class;
    }

    /**
     * Creates the backing list the first time it is asked for, so callers and the Unmarshaller
     * never receive null. They all share this one list instance.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the live stored list rather than a snapshot, so items added through it are written
     * by the next serialization.
     */
    public List getExtension() {
        return _getExtension();
    }

    public NameIdentifierType getIDPProvidedNameIdentifier() {
        return _IDPProvidedNameIdentifier;
    }

    public void setIDPProvidedNameIdentifier(NameIdentifierType value) {
        _IDPProvidedNameIdentifier = value;
    }

    public NameIdentifierType getOldProvidedNameIdentifier() {
        return _OldProvidedNameIdentifier;
    }

    public void setOldProvidedNameIdentifier(NameIdentifierType value) {
        _OldProvidedNameIdentifier = value;
    }

    public NameIdentifierType getSPProvidedNameIdentifier() {
        return _SPProvidedNameIdentifier;
    }

    public void setSPProvidedNameIdentifier(NameIdentifierType value) {
        _SPProvidedNameIdentifier = value;
    }

    public String getProviderID() {
        return _ProviderID;
    }

    public void setProviderID(String value) {
        _ProviderID = value;
    }

    public String getRelayState() {
        return _RelayState;
    }

    public void setRelayState(String value) {
        _RelayState = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalling fills this
     * object's fields in place rather than building a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RegisterNameIdentifierRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes child elements in this order: inherited body, extensions, ProviderID,
     * IDPProvidedNameIdentifier, SPProvidedNameIdentifier, OldProvidedNameIdentifier, then
     * RelayState if present. Changing the order would produce XML that the Unmarshaller's state
     * sequence no longer accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The size is read once before the loop. A null list yields 0, so the loop body never
        // runs.
        final int len1 = ((_Extension == null)? 0 :_Extension.size());
        int idx1 = 0;
        super.serializeBody(context);
        while (idx1!= len1) {
            // An item that is an Element writes its own wrapper, so only its body is delegated.
            // Any other item gets an Extension wrapper built here, and its namespace declarations,
            // attributes and body are emitted inside that wrapper.
            if ((_Extension.get(idx1) instanceof Element)) {
                context.childAsBody(((JAXBObject) _Extension.get(idx1++)), "Extension");
            } else {
                context.startElement("urn:liberty:iff:2003-08", "Extension");
                // The copies idx_0 and idx_1 let the URI and attribute calls read the same item
                // without moving idx1. Only the final childAsBody advances idx1, so each item is
                // handled once per pass. For example, with two plain items idx1 goes 0 to 1 to 2,
                // and the loop stops when it equals len1.
                int idx_0 = idx1;
                context.childAsURIs(((JAXBObject) _Extension.get(idx_0++)), "Extension");
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((JAXBObject) _Extension.get(idx_1++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(idx1++)), "Extension");
                context.endElement();
            }
        }
        // ProviderID has no attributes, so the namespace and attribute phases are closed at once
        // before its text.
        context.startElement("urn:liberty:iff:2003-08", "ProviderID");
        context.endNamespaceDecls();
        context.endAttributes();
    /* ACTION: SerializeText */
        try {
            context.text(_ProviderID, "ProviderID");
        } catch (Exception e) {
            // A value that cannot be printed is passed to Util's conversion handler instead of
            // escaping as a raw exception, so serialization follows that handler's policy.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    /* ACTION: SerializeChildElement */
        if ((_IDPProvidedNameIdentifier instanceof Element)) {
            context.childAsBody(((JAXBObject)_IDPProvidedNameIdentifier), "IDPProvidedNameIdentifier");
        } else {
            context.startElement("urn:liberty:iff:2003-08", "IDPProvidedNameIdentifier");
            context.childAsURIs(((JAXBObject)_IDPProvidedNameIdentifier), "IDPProvidedNameIdentifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_IDPProvidedNameIdentifier), "IDPProvidedNameIdentifier");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_IDPProvidedNameIdentifier), "IDPProvidedNameIdentifier");
            context.endElement();
        }
    /* ACTION: SerializeChildElement */
        if ((_SPProvidedNameIdentifier instanceof Element)) {
            context.childAsBody(((JAXBObject)_SPProvidedNameIdentifier), "SPProvidedNameIdentifier");
        } else {
            context.startElement("urn:liberty:iff:2003-08", "SPProvidedNameIdentifier");
            context.childAsURIs(((JAXBObject)_SPProvidedNameIdentifier), "SPProvidedNameIdentifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_SPProvidedNameIdentifier), "SPProvidedNameIdentifier");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_SPProvidedNameIdentifier), "SPProvidedNameIdentifier");
            context.endElement();
        }
    /* ACTION: SerializeChildElement */
        if ((_OldProvidedNameIdentifier instanceof Element)) {
            context.childAsBody(((JAXBObject)_OldProvidedNameIdentifier), "OldProvidedNameIdentifier");
        } else {
            context.startElement("urn:liberty:iff:2003-08", "OldProvidedNameIdentifier");
            context.childAsURIs(((JAXBObject)_OldProvidedNameIdentifier), "OldProvidedNameIdentifier");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_OldProvidedNameIdentifier), "OldProvidedNameIdentifier");
            context.endAttributes();
            context.childAsBody(((JAXBObject)_OldProvidedNameIdentifier), "OldProvidedNameIdentifier");
            context.endElement();
        }
        // Only this child is optional in the output. A null relay state writes nothing, and the
        // unmarshaller's state 8 accepts a document that lacks it.
        if (_RelayState!= null) {
            context.startElement("urn:liberty:iff:2003-08", "RelayState");
            context.endNamespaceDecls();
            context.endAttributes();
        /* ACTION: SerializeText */
            try {
                context.text(_RelayState, "RelayState");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Mirrors serializeBody's branching. Only items that are Elements contribute here, because the
     * attributes of the other items are written inside the wrappers that serializeBody opens for
     * them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int len1 = ((_Extension == null)? 0 :_Extension.size());
        int idx1 = 0;
        super.serializeAttributes(context);
        while (idx1!= len1) {
            if ((_Extension.get(idx1) instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx1++)), "Extension");
            } else {
                // The index must still advance for a skipped item, or the loop would never reach
                // len1.
                idx1 += 1;
            }
        }
        // Identifiers that are not Elements are left out here, since serializeBody writes their
        // attributes on the wrapper it creates.
        if ((_IDPProvidedNameIdentifier instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _IDPProvidedNameIdentifier), "IDPProvidedNameIdentifier");
        }
        if ((_SPProvidedNameIdentifier instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _SPProvidedNameIdentifier), "SPProvidedNameIdentifier");
        }
        if ((_OldProvidedNameIdentifier instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _OldProvidedNameIdentifier), "OldProvidedNameIdentifier");
        }
    }

    /**
     * Gathers namespace URIs with the same selection rule as serializeAttributes: the superclass
     * first, then only the children that are Element instances.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int len1 = ((_Extension == null)? 0 :_Extension.size());
        int idx1 = 0;
        super.serializeURIs(context);
        while (idx1!= len1) {
            if ((_Extension.get(idx1) instanceof Element)) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx1++)), "Extension");
            } else {
                // A skipped item advances the index so the loop can reach len1.
                idx1 += 1;
            }
        }
        if ((_IDPProvidedNameIdentifier instanceof Element)) {
            context.childAsURIs(((JAXBObject) _IDPProvidedNameIdentifier), "IDPProvidedNameIdentifier");
        }
        if ((_SPProvidedNameIdentifier instanceof Element)) {
            context.childAsURIs(((JAXBObject) _SPProvidedNameIdentifier), "SPProvidedNameIdentifier");
        }
        if ((_OldProvidedNameIdentifier instanceof Element)) {
            context.childAsURIs(((JAXBObject) _OldProvidedNameIdentifier), "OldProvidedNameIdentifier");
        }
    }

    public Class getPrimaryInterface() {
        return RegisterNameIdentifierRequestType.class;
    }

    /**
     * Deserializes the grammar on the first call and caches it in the static field. Each call
     * after that wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances of this class. It stays null until createRawValidator first fills
     * it.
     */
    private static Grammar schemaFragment;

    /**
     * A non-static inner class, so every event it handles writes straight into the enclosing
     * request. The state field records how much of the request has been read. A `continue`
     * re-examines the same event in a new state without consuming it, and a `break` out of the
     * loop passes the event to the base handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Lets a handler resume partway through the sequence. The state is set after the main
         * constructor runs, so this value overrides whatever that constructor established.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing request as the object this handler is filling.
         */
        public Object owner() {
            return (RegisterNameIdentifierRequestTypeImpl.this);
        }

        /**
         * Element names and namespaces are compared with ==, so they match only when the context
         * passes the same String instances as these literals. In the path the code follows, the
         * states run 0 (inherited part), 1, then 2 (extensions and ProviderID), then 5, 6 and 7
         * (the three identifiers), then 8 (optional RelayState), and end at 11.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  18 :
                        if (("" != ___uri)&&("" != ___uri)) {
                            _getExtension().add(((ExtensionTypeImpl)spawnChildFromEnterElement((ExtensionTypeImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 6 follows the IDP identifier. An SPProvidedNameIdentifier element is
                    // handed to its own element class, and this handler resumes at state 7 once
                    // that child finishes.
                    case  6 :
                        if (("SPProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _SPProvidedNameIdentifier = ((SPProvidedNameIdentifierElementImpl)spawnChildFromEnterElement((SPProvidedNameIdentifierElementImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SPProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 14;
                            return ;
                        }
                        break;
                    // State 7 expects the old identifier. Its element child resumes this handler
                    // at state 8.
                    case  7 :
                        if (("OldProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _OldProvidedNameIdentifier = ((OldProvidedNameIdentifierElementImpl)spawnChildFromEnterElement((OldProvidedNameIdentifierElementImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("OldProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 12;
                            return ;
                        }
                        break;
                    // RelayState is optional. Any other element moves to state 11, and the same
                    // event is reprocessed there so the parent receives it.
                    case  8 :
                        if (("RelayState" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            // Pushing the attributes opens a scope for the element, and the
                            // leaveElement case for state 10 pops it. After this, state 9 waits
                            // for the element's text.
                            context.pushAttributes(__atts, true);
                            state = 9;
                            return ;
                        }
                        state = 11;
                        continue;
                    // In states 12, 14 and 16, a pending Format or NameQualifier attribute is
                    // consumed first. The element event is then forwarded to whichever handler the
                    // context reports as current, the one the attribute step installed.
                    case  12 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  14 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Every child of the request has been read, so the event and control go back
                    // to the parent handler.
                    case  11 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // A pending IssueInstant attribute means the inherited part has not been read
                    // yet. Consuming it lets enterAttribute's state 0 install the superclass
                    // handler, and the element event is then forwarded to that handler.
                    case  0 :
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // State 5 is reached after ProviderID closes. The IDP identifier element is
                    // delegated to its element class and resumes this handler at state 6.
                    case  5 :
                        if (("IDPProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _IDPProvidedNameIdentifier = ((IDPProvidedNameIdentifierElementImpl)spawnChildFromEnterElement((IDPProvidedNameIdentifierElementImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IDPProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return ;
                        }
                        break;
                    // An Extension element returns to state 2 when it finishes, so any number of
                    // extensions may precede ProviderID. ProviderID moves to state 3 to wait for
                    // its text.
                    case  2 :
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl)spawnChildFromEnterElement((ExtensionElementImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return ;
                        }
                        if (("ProviderID" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 3;
                            return ;
                        }
                        break;
                    // State 1 follows the inherited part. It accepts an Extension directly, and
                    // otherwise drops to state 2 to re-check the same element against ProviderID.
                    case  1 :
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl)spawnChildFromEnterElement((ExtensionElementImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 18;
                            return ;
                        }
                        state = 2;
                        continue;
                }
                break;
            } while (true);
            // No state accepted the element, so the base handler decides what to do with it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closing tags pop the attribute scope pushed when the element opened and advance the
         * state. ProviderID moves 4 to 5, RelayState 10 to 11, Extension 19 to 2, old 13 to 8, SP
         * 15 to 7 and IDP 17 to 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Reached after the RelayState text was stored. Its closing tag completes the
                    // request.
                    case  10 :
                        if (("RelayState" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    // A closing tag seen while RelayState is still possible means the relay state
                    // is absent. The machine moves to 11 so the parent receives the tag.
                    case  8 :
                        state = 11;
                        continue;
                    case  14 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  1 :
                        state = 2;
                        continue;
                    case  16 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // States 13, 15 and 17 are where the attribute- or text-spawned identifier
                    // children return. Each one waits for the closing tag of its own identifier
                    // element.
                    case  13 :
                        if (("OldProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  17 :
                        if (("IDPProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // State 4 is set right after the ProviderID text is stored. The matching close
                    // leads on to the identifiers.
                    case  4 :
                        if (("ProviderID" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  19 :
                        if (("Extension" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  15 :
                        if (("SPProvidedNameIdentifier" == ___local)&&("urn:liberty:iff:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute in states 12, 14 or 16 creates a NameIdentifierTypeImpl child for the
         * matching identifier field. Format and NameQualifier both create the same child, and
         * whichever arrives first does so. The child then owns the remaining content.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  16 :
                        if (("Format" == ___local)&&("" == ___uri)) {
                            _IDPProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("NameQualifier" == ___local)&&("" == ___uri)) {
                            _IDPProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  14 :
                        if (("Format" == ___local)&&("" == ___uri)) {
                            _SPProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 15, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("NameQualifier" == ___local)&&("" == ___uri)) {
                            _SPProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 15, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // As in the other events, an attribute seen where RelayState could appear ends
                    // this handler's part of the input.
                    case  8 :
                        state = 11;
                        continue;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // IssueInstant starts a superclass Unmarshaller bound to this same object, so
                    // the inherited fields are filled by the superclass's own logic. Control
                    // returns here at state 1 when that handler finishes.
                    case  0 :
                        if (("IssueInstant" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((RequestAbstractTypeImpl) RegisterNameIdentifierRequestTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // State 1 has no attribute of its own and falls through to state 2.
                    case  1 :
                        state = 2;
                        continue;
                    case  12 :
                        if (("Format" == ___local)&&("" == ___uri)) {
                            _OldProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 13, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("NameQualifier" == ___local)&&("" == ___uri)) {
                            _OldProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromEnterAttribute((NameIdentifierTypeImpl.class), 13, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Ending an attribute follows the same pattern as the other events. In states 0, 12, 14
         * and 16 a pending attribute is consumed and the event forwarded to the current handler.
         * In states 1 and 8 the state moves on, and in state 11 control returns to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  8 :
                        state = 11;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  14 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "IssueInstant");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  16 :
                        attIdx = context.getAttribute("", "Format");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "NameQualifier");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  1 :
                        state = 2;
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text lands in ProviderID in state 3 and in RelayState in state 9. Any RuntimeException
         * thrown while routing text is reported through handleUnexpectedTextException instead of
         * propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  8 :
                            state = 11;
                            continue;
                        // With no pending Format or NameQualifier attribute, the old identifier is
                        // still built, from its text alone. This lets an identifier element
                        // without those attributes be read.
                        case  12 :
                            attIdx = context.getAttribute("", "Format");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "NameQualifier");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _OldProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromText((NameIdentifierTypeImpl.class), 13, value));
                            return ;
                        // The SP identifier is handled the same way. The child created from text
                        // returns to this handler at state 15.
                        case  14 :
                            attIdx = context.getAttribute("", "Format");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "NameQualifier");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _SPProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromText((NameIdentifierTypeImpl.class), 15, value));
                            return ;
                        // The state advances before the text is stored, so if conversion fails the
                        // machine is already waiting for the closing RelayState tag.
                        case  9 :
                            state = 10;
                            eatText2(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "IssueInstant");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        // The IDP identifier's text-only path returns this handler at state 17
                        // when the child is done.
                        case  16 :
                            attIdx = context.getAttribute("", "Format");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "NameQualifier");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _IDPProvidedNameIdentifier = ((NameIdentifierTypeImpl)spawnChildFromText((NameIdentifierTypeImpl.class), 17, value));
                            return ;
                        case  1 :
                            state = 2;
                            continue;
                        // The ProviderID text is consumed once. State 4 then accepts only the
                        // closing tag.
                        case  3 :
                            state = 4;
                            eatText1(value);
                            return ;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace in the ProviderID value by trimming both ends and reducing each
         * internal run to one space, so "  a  b " becomes "a b". Failures go to the base handler's
         * conversion reporting.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ProviderID = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the RelayState text with no whitespace processing, so surrounding spaces and line
         * breaks are kept exactly as received.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _RelayState = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
