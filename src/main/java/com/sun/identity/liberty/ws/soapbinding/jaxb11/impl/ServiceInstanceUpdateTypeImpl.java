/*
 * Maps one service-instance-update element in the urn:liberty:sb:2004-04 namespace to a Java
 * object. The object holds optional id, SOAP actor and mustUnderstand attributes, a list of
 * SecurityMechID strings, a list of Credential entries and an optional Endpoint string. Writing
 * goes through three XMLSerializer passes: serializeURIs declares namespaces, serializeAttributes
 * writes attributes, and serializeBody writes the children in the order SecurityMechID,
 * Credential, Endpoint. Reading goes through the inner Unmarshaller, a numbered-state machine
 * driven by enterElement, leaveElement, enterAttribute, leaveAttribute and handleText calls, which
 * writes straight into the enclosing instance's fields. Each Credential is a nested
 * CredentialTypeImpl with its own smaller state machine, holding a notOnOrAfter dateTime and one
 * arbitrary child.
 */
package com.sun.identity.liberty.ws.soapbinding.jaxb11.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.soapbinding.jaxb11.ServiceInstanceUpdateType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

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
 * A mutable holder: the list getters hand out the live lists and the setters store the values they
 * are given, so callers change the object directly.
 */
public class ServiceInstanceUpdateTypeImpl implements ServiceInstanceUpdateType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    /**
     * SecurityMechID values as Strings; null until _getSecurityMechID or unmarshalling first needs
     * it, and the serializers treat null as an empty list.
     */
    protected ListImpl _SecurityMechID;
    /**
     * Needed because the primitive _MustUnderstand cannot tell "never set" from false; the
     * mustUnderstand attribute and its namespace are emitted only while this is true.
     */
    protected boolean has_MustUnderstand;
    protected boolean _MustUnderstand;
    /**
     * Credential entries, filled with CredentialTypeImpl objects by the unmarshaller; created
     * lazily in the same way as _SecurityMechID.
     */
    protected ListImpl _Credential;
    protected String _Actor;
    /**
     * On unmarshal this holds the value returned by context.addToIdTable; on marshal it is passed
     * through context.onID before being written.
     */
    protected String _Id;
    protected String _Endpoint;
    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ServiceInstanceUpdateType.class;
    }

    /**
     * Creates the empty backing list on first use and returns the same instance afterwards, so
     * additions made through the returned list persist in this object.
     */
    protected ListImpl _getSecurityMechID() {
        if (_SecurityMechID == null) {
            _SecurityMechID = new ListImpl(new ArrayList());
        }
        return _SecurityMechID;
    }

    /**
     * Never returns null. Elements must be Strings: serializeBody casts each one, and a failed
     * cast is reported through Util.handlePrintConversionException.
     */
    public List getSecurityMechID() {
        return _getSecurityMechID();
    }

    public boolean isMustUnderstand() {
        return _MustUnderstand;
    }

    /**
     * Also sets has_MustUnderstand, so even a false value is written out afterwards; nothing in
     * this class clears that flag again.
     */
    public void setMustUnderstand(boolean value) {
        _MustUnderstand = value;
        has_MustUnderstand = true;
    }

    protected ListImpl _getCredential() {
        if (_Credential == null) {
            _Credential = new ListImpl(new ArrayList());
        }
        return _Credential;
    }

    /**
     * serializeBody casts every entry to JAXBObject, so only objects implementing it can be
     * marshalled from this list.
     */
    public List getCredential() {
        return _getCredential();
    }

    public String getActor() {
        return _Actor;
    }

    public void setActor(String value) {
        _Actor = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public String getEndpoint() {
        return _Endpoint;
    }

    public void setEndpoint(String value) {
        _Endpoint = value;
    }

    /**
     * The returned handler is bound to this instance and fills its fields in place as parse events
     * arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.soapbinding.jaxb11.impl.ServiceInstanceUpdateTypeImpl.Unmarshaller(context);
    }

    /**
     * Null lists count as length zero, so nothing is written for them. For example, two
     * SecurityMechID entries, no credentials and a null _Endpoint produce exactly two
     * SecurityMechID elements.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _SecurityMechID == null ? 0 : _SecurityMechID.size();
        int idx2 = 0;
        int len2 = _Credential == null ? 0 : _Credential.size();
        while (idx!= len) {
            context.startElement("urn:liberty:sb:2004-04", "SecurityMechID");
            int idx_1 = idx;
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_2 = idx;
            try {
                idx_2 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The idx++ inside get is what advances the loop; the loop ends once idx equals
                // len.
                context.text(((String) _SecurityMechID.get(idx ++)), "SecurityMechID");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        while (idx2!= len2) {
            // The same credential is read three times: idx_3 and idx_4 are throwaway copies, and
            // only the idx2++ in childAsBody advances the loop.
            context.startElement("urn:liberty:sb:2004-04", "Credential");
            int idx_3 = idx2;
            // The child's namespace declarations must come before endNamespaceDecls, and its
            // attributes before endAttributes, which fixes the order of these three calls.
            context.childAsURIs(((JAXBObject) _Credential.get(idx_3 ++)), "Credential");
            context.endNamespaceDecls();
            int idx_4 = idx2;
            context.childAsAttributes(((JAXBObject) _Credential.get(idx_4 ++)), "Credential");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Credential.get(idx2 ++)), "Credential");
            context.endElement();
        }
        // Endpoint is optional; a null value emits no element at all.
        if (_Endpoint!= null) {
            context.startElement("urn:liberty:sb:2004-04", "Endpoint");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Endpoint, "Endpoint");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Each of the three attributes is written only when present: id and actor when non-null, and
     * mustUnderstand when has_MustUnderstand is set.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _SecurityMechID == null ? 0 : _SecurityMechID.size();
        int idx2 = 0;
        int len2 = _Credential == null ? 0 : _Credential.size();
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // The id goes through context.onID before it is printed, so the serializer sees
                // every identifier this object writes.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Actor!= null) {
            // actor and mustUnderstand live in the SOAP envelope namespace that serializeURIs
            // declares for this element.
            context.startAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
            try {
                context.text(_Actor, "Actor");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_MustUnderstand) {
            context.startAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
            try {
                // printBoolean produces the lexical forms "true" or "false".
                context.text(DatatypeConverter.printBoolean(_MustUnderstand), "MustUnderstand");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len) {
            try {
                idx += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx2!= len2) {
            idx2 += 1;
        }
    }

    /**
     * Declares the SOAP envelope namespace whenever actor or mustUnderstand will be written,
     * matching the conditions in serializeAttributes. The id attribute is unqualified and needs no
     * declaration.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = _SecurityMechID == null ? 0 : _SecurityMechID.size();
        int idx2 = 0;
        int len2 = _Credential == null ? 0 : _Credential.size();
        if (_Actor!= null) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/soap/envelope/", null, true);
        }
        if (has_MustUnderstand) {
            context.getNamespaceContext().declareNamespace("http://schemas.xmlsoap.org/soap/envelope/", null, true);
        }
        while (idx!= len) {
            try {
                idx += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx2!= len2) {
            idx2 += 1;
        }
    }

    /**
     * Returns the raw _Id, without the onID step that serializeAttributes applies.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ServiceInstanceUpdateType.class;
    }

    /**
     * Shared by all instances: createRawValidator sets it on its first call and reuses the same
     * Grammar afterwards.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States 0, 3 and 6 look for the id, actor and mustUnderstand attributes. States 1, 4 and 7
     * wait for an attribute's value, and 2, 5 and 8 wait for its end. States 9 and 12 accept
     * SecurityMechID (10 text, 11 end), 13 and 14 handle a Credential child, 15 accepts Credential
     * or Endpoint (16 text, 17 end), and 18 hands control back to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller start the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ServiceInstanceUpdateTypeImpl.this;
        }

        /**
         * Attributes are not events of their own here. States 0, 3 and 6 look each one up in the
         * context and consume it before any child element is matched. Trace for a SecurityMechID
         * start tag with no attributes: 0→3→6→9, the name matches, attributes are pushed, and the
         * state becomes 10 to await its text.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // look for the next handler

while (true) {

switch (state) {

case 0 :

    // attribute transition for: "Id" attUse: OPTIONAL qn: null
    attIdx = context.getAttribute("", "id");
    // eatAttribute takes the attribute out of the context, so later passes through these states do
    // not see it again.
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        // The state is advanced before the value is converted, so continue moves on to the actor
        // check.
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 3 :

    // attribute transition for: "Actor" attUse: OPTIONAL qn: actor
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 6; eatText2(v);
        continue;
    }

    state = 6; continue;

case 6 :

    // attribute transition for: "MustUnderstand" attUse: OPTIONAL qn: mustUnderstand
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 9; eatText3(v);
        continue;
    }

    state = 9; continue;

case 9 :

    // ElementWithType transition for: "SecurityMechID" qn: SecurityMechID
    if (("SecurityMechID" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        context.pushAttributes(__atts, true);
        state = 10;
       return;
    }

    // State 9 is reached before any SecurityMechID. Both 9 and 12 lead to 10, and leaveElement
    // returns to 12, so the element may repeat.
    state = 12; continue;

case 12 :

    // ElementWithType transition for: "SecurityMechID" qn: SecurityMechID
    if (("SecurityMechID" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        context.pushAttributes(__atts, true);
        state = 10;
       return;
    }

    // ElementUse transition for: "Credential" qn: Credential
    if (("Credential" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        context.pushAttributes(__atts, false);
        state = 13;
       return;
    }

    // Neither SecurityMechID nor Credential matched, so the event is tried against the
    // Credential/Endpoint state.
    state = 15; continue;

// Reached just after a Credential start tag. If that tag carries notOnOrAfter, the attribute is
// consumed and this element event is passed to whichever handler is then current; enterAttribute's
// state 13 is where such an attribute spawns the child.
case 13 :

    // look for wildcard elements
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        context.consumeAttribute(attIdx);
        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
        return;
    } else {
        // Spawns a CredentialTypeImpl handler that returns here in state 14 and appends its object
        // at once, so the list keeps document order.
        Object item = spawnChildFromEnterElement((com.sun.identity.liberty.ws.soapbinding.jaxb11.impl.ServiceInstanceUpdateTypeImpl.CredentialTypeImpl.class),14,___uri, ___local, ___qname, __atts);
        _getCredential().add(((com.sun.identity.liberty.ws.soapbinding.jaxb11.impl.ServiceInstanceUpdateTypeImpl.CredentialTypeImpl) item));
        return;
    }

// Credential may repeat here; Endpoint moves on to state 16 to await its text.
case 15 :

    // ElementUse transition for: "Credential" qn: Credential
    if (("Credential" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        context.pushAttributes(__atts, false);
        state = 13;
       return;
    }

    // ElementUse transition for: "Endpoint" qn: Endpoint
    if (("Endpoint" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        context.pushAttributes(__atts, true);
        state = 16;
       return;
    }

    state = 18; continue;

// No child of this type fits any more, so the event belongs to an enclosing element and goes back
// to the parent handler.
case 18 :

    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);

    return;
default:
    super.enterElement(___uri, ___local, ___qname, __atts);
    return;

}

}

        }

        /**
         * Collapses whitespace, registers the id in the context's ID table and stores the returned
         * value. Conversion errors go to handleParseConversionException rather than escaping
         * directly.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                Object o = WhiteSpaceProcessor.collapse(value);
                ServiceInstanceUpdateTypeImpl.this._Id = context.addToIdTable(((String) o));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the whitespace-collapsed actor text, with no further validation.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                Object o = WhiteSpaceProcessor.collapse(value);
                ServiceInstanceUpdateTypeImpl.this._Actor = ((String) o);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: " true " collapses to "true" and parses to true. The flag is set too, so the
         * value is written again on marshal.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                Object o = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                ServiceInstanceUpdateTypeImpl.this._MustUnderstand = ((Boolean) o).booleanValue();
                ServiceInstanceUpdateTypeImpl.this.has_MustUnderstand = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Covers an element with no children. If the end tag arrives while the state is still 0,
         * the attribute states drain any remaining attributes, then 9→12→15→18 and control reverts
         * to the parent. States 11, 14 and 17 close SecurityMechID, Credential and Endpoint.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // look for the next handler

while (true) {

switch (state) {
default:
    super.leaveElement(___uri, ___local, ___qname);
    return;

case 0 :

    // attribute transition for: "Id" attUse: OPTIONAL qn: null
    attIdx = context.getAttribute("", "id");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 3 :

    // attribute transition for: "Actor" attUse: OPTIONAL qn: actor
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 6; eatText2(v);
        continue;
    }

    state = 6; continue;

case 6 :

    // attribute transition for: "MustUnderstand" attUse: OPTIONAL qn: mustUnderstand
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 9; eatText3(v);
        continue;
    }

    state = 9; continue;

case 9 :

    state = 12; continue;

case 11 :

    // ElementWithType transition for: "SecurityMechID" qn: SecurityMechID
    if (("SecurityMechID" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        // Pops the attributes pushed when this SecurityMechID started, keeping the context's
        // attribute stack balanced.
        context.popAttributes();
        state = 12;
       return;
    }

    // No match; the break leaves the switch and the event falls through to super.leaveElement
    // after it.
    break;

case 12 :

    state = 15; continue;

case 13 :

    // look for wildcard elements
    attIdx = context.getAttribute("", "notOnOrAfter");
    // A notOnOrAfter still pending on the Credential tag is consumed first, and the end event is
    // then passed to the handler that is then current.
    if (attIdx >= 0) {
        context.consumeAttribute(attIdx);
        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
        return;
    }

    break;

case 14 :

    // ElementUse transition for: "Credential" qn: Credential
    if (("Credential" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        // Reached after the CredentialTypeImpl child hands control back, which is why 14 was given
        // as the return state when it was spawned.
        context.popAttributes();
        state = 15;
       return;
    }

    break;

case 15 :

    state = 18; continue;

case 17 :

    // ElementUse transition for: "Endpoint" qn: Endpoint
    if (("Endpoint" == ___local)&&("urn:liberty:sb:2004-04" == ___uri)) {
        context.popAttributes();
        state = 18;
       return;
    }

    break;

case 18 :

    revertToParentFromLeaveElement(___uri, ___local, ___qname);

    return;

}

super.leaveElement(___uri, ___local, ___qname);
            return;
}

        }

        /**
         * Attribute start events for id, actor and mustUnderstand move to states 1, 4 and 7, where
         * handleText reads the value. An unmatched name skips forward through the optional
         * attributes.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

while (true) {

switch (state) {
default:
    super.enterAttribute(___uri, ___local, ___qname);
    return;

case 0 :

    // attribute transition for: "Id" attUse: OPTIONAL qn: null
    if (("id" == ___local)&&("" == ___uri)) {
        state = 1;
       return;
    }

    state = 3; continue;

case 3 :

    // attribute transition for: "Actor" attUse: OPTIONAL qn: actor
    if (("actor" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
        state = 4;
       return;
    }

    state = 6; continue;

case 6 :

    // attribute transition for: "MustUnderstand" attUse: OPTIONAL qn: mustUnderstand
    if (("mustUnderstand" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
        state = 7;
       return;
    }

    state = 9; continue;

case 9 :

    state = 12; continue;

case 12 :

    state = 15; continue;

case 13 :

    // look for wildcard attributes
    if (("notOnOrAfter" == ___local)&&("" == ___uri)) {
        // A notOnOrAfter attribute at the start of a Credential spawns the child handler, with
        // return state 14, and records its object in the list.
        Object item = spawnChildFromEnterAttribute((com.sun.identity.liberty.ws.soapbinding.jaxb11.impl.ServiceInstanceUpdateTypeImpl.CredentialTypeImpl.class),14,___uri, ___local, ___qname);
        _getCredential().add(((com.sun.identity.liberty.ws.soapbinding.jaxb11.impl.ServiceInstanceUpdateTypeImpl.CredentialTypeImpl) item));
       return;
    }

    break;

case 15 :

    state = 18; continue;

case 18 :

    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    return;

}

super.enterAttribute(___uri, ___local, ___qname);
            return;
}

        }

        /**
         * States 2, 5 and 8 close the id, actor and mustUnderstand attributes and advance to the
         * next optional attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;

while (true) {

switch (state) {
default:
    super.leaveAttribute(___uri, ___local, ___qname);
    return;

case 0 :

    // attribute transition for: "Id" attUse: OPTIONAL qn: null
    attIdx = context.getAttribute("", "id");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 2 :

    if (("id" == ___local)&&("" == ___uri)) {
        state = 3;
       return;
    }

    break;

case 3 :

    // attribute transition for: "Actor" attUse: OPTIONAL qn: actor
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 6; eatText2(v);
        continue;
    }

    state = 6; continue;

case 5 :

    if (("actor" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
        state = 6;
       return;
    }

    break;

case 6 :

    // attribute transition for: "MustUnderstand" attUse: OPTIONAL qn: mustUnderstand
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 9; eatText3(v);
        continue;
    }

    state = 9; continue;

case 8 :

    if (("mustUnderstand" == ___local)&&("http://schemas.xmlsoap.org/soap/envelope/" == ___uri)) {
        state = 9;
       return;
    }

    break;

case 9 :

    state = 12; continue;

case 12 :

    state = 15; continue;

case 13 :

    // look for wildcard attributes
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        context.consumeAttribute(attIdx);
        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
        return;
    }

    break;

case 15 :

    state = 18; continue;

case 18 :

    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    return;

}

super.leaveAttribute(___uri, ___local, ___qname);
            return;
}

        }

        /**
         * RuntimeExceptions raised while converting are caught and reported through
         * handleUnexpectedTextException. Text in a state with no case here is dropped by the
         * default branch.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
 // look for transition on the body

while (true) {

try {
switch (state) {
default:
    return;

case 0 :

    // attribute transition for: "Id" attUse: OPTIONAL qn: null
    attIdx = context.getAttribute("", "id");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 1 :

    // The id's value becomes available here, and state 2 then waits for leaveAttribute to close
    // it.
    state = 2; eatText1(value);
    return;

case 3 :

    // attribute transition for: "Actor" attUse: OPTIONAL qn: actor
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "actor");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 6; eatText2(v);
        continue;
    }

    state = 6; continue;

case 4 :

    state = 5; eatText2(value);
    return;

case 6 :

    // attribute transition for: "MustUnderstand" attUse: OPTIONAL qn: mustUnderstand
    attIdx = context.getAttribute("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 9; eatText3(v);
        continue;
    }

    state = 9; continue;

case 7 :

    state = 8; eatText3(value);
    return;

case 9 :

    state = 12; continue;

// Text of a SecurityMechID element; state 11 then waits for its end tag.
case 10 :

    state = 11; eatText4(value);
    return;

case 12 :

    state = 15; continue;

case 13 :

    // look for wildcard attributes
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        context.consumeAttribute(attIdx);
        // Forwards the text to the handler that is current after the notOnOrAfter attribute is
        // consumed.
        context.getCurrentHandler().text(value);
        return;
    } else {
        // Text directly inside a Credential, when there is no pending notOnOrAfter attribute, is
        // ignored.
        return;
    }

case 15 :

    state = 18; continue;

case 16 :

    // Text of the Endpoint element; state 17 then waits for its end tag.
    state = 17; eatText5(value);
    return;

case 18 :

    revertToParentFromText(value);
    return;

}

} catch (RuntimeException e) {
    handleUnexpectedTextException(value, e);
        return;
}

}

        }

        /**
         * Adds one entry per SecurityMechID element, after whitespace collapsing; for example "  a
         * b " is stored as "a b".
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                Object o = WhiteSpaceProcessor.collapse(value);
                _getSecurityMechID().add(((String) o));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A later Endpoint value would replace an earlier one, since this is a plain assignment.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                Object o = WhiteSpaceProcessor.collapse(value);
                ServiceInstanceUpdateTypeImpl.this._Endpoint = ((String) o);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * A static nested class, so its instances carry no link to a ServiceInstanceUpdateTypeImpl. It
     * holds one arbitrary child element in _Any and an optional notOnOrAfter timestamp.
     */
    public static class CredentialTypeImpl implements ServiceInstanceUpdateType.CredentialType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
        protected Object _Any;
        protected Calendar _NotOnOrAfter;
        public final static Class version = JAXBVersion.class;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return ServiceInstanceUpdateType.CredentialType.class;
        }

        public Object getAny() {
            return _Any;
        }

        public void setAny(Object value) {
            _Any = value;
        }

        public Calendar getNotOnOrAfter() {
            return _NotOnOrAfter;
        }

        public void setNotOnOrAfter(Calendar value) {
            _NotOnOrAfter = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new com.sun.identity.liberty.ws.soapbinding.jaxb11.impl.ServiceInstanceUpdateTypeImpl.CredentialTypeImpl.Unmarshaller(context);
        }

        /**
         * _Any is cast to JAXBObject, so anything stored there must be a JAXB object to be
         * marshalled.
         */
        public void serializeBody(XMLSerializer context) throws SAXException {
            context.childAsBody(((JAXBObject) _Any), "Any");
        }

        public void serializeAttributes(XMLSerializer context) throws SAXException {
            // Written in XML Schema dateTime lexical form using DateTimeType; omitted when null.
            if (_NotOnOrAfter!= null) {
                context.startAttribute("", "notOnOrAfter");
                try {
                    context.text(DateTimeType.theInstance.serializeJavaObject(_NotOnOrAfter, null), "NotOnOrAfter");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        /**
         * notOnOrAfter is an unqualified attribute, so there is no namespace to declare.
         */
        public void serializeURIs(XMLSerializer context) throws SAXException {
        }

        public Class getPrimaryInterface() {
            return ServiceInstanceUpdateType.CredentialType.class;
        }

        private static Grammar schemaFragment;

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * State 0 looks for notOnOrAfter, 1 and 2 read and close that attribute, 3 accepts the
         * single wildcard child, and 4 returns control to the parent.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return CredentialTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // look for the next handler

while (true) {

switch (state) {
default:
    super.enterElement(___uri, ___local, ___qname, __atts);
    return;

case 0 :

    // attribute transition for: "NotOnOrAfter" attUse: OPTIONAL qn: notOnOrAfter
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 3 :

    // look for wildcard elements
    Object co = spawnWildcard(4,___uri, ___local, ___qname, __atts);
        if (co!= null) {
            CredentialTypeImpl.this._Any = co;
        }

    return;

case 4 :

    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);

    return;

}

}

            }

            private void eatText1(final String value)
                throws SAXException
            {
                try {
                    // Parses the collapsed text as an XML Schema dateTime into a Calendar;
                    // conversion failures go to handleParseConversionException.
                    Object o = DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null);
                    CredentialTypeImpl.this._NotOnOrAfter = ((Calendar) o);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * There is no case for state 3, so an end tag that arrives before the wildcard child
             * goes to the default super.leaveElement.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                // look for the next handler

while (true) {

switch (state) {
default:
    super.leaveElement(___uri, ___local, ___qname);
    return;

case 0 :

    // attribute transition for: "NotOnOrAfter" attUse: OPTIONAL qn: notOnOrAfter
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 4 :

    revertToParentFromLeaveElement(___uri, ___local, ___qname);

    return;

}

}

            }

            /**
             * Only notOnOrAfter is recognised; it moves the machine to state 1, and handleText
             * then supplies its value.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {

while (true) {

switch (state) {
default:
    super.enterAttribute(___uri, ___local, ___qname);
    return;

case 0 :

    // attribute transition for: "NotOnOrAfter" attUse: OPTIONAL qn: notOnOrAfter
    if (("notOnOrAfter" == ___local)&&("" == ___uri)) {
        state = 1;
       return;
    }

    state = 3; continue;

case 4 :

    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
    return;

}

}

            }

            /**
             * State 2 closes the notOnOrAfter attribute and moves on to the wildcard child state.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;

while (true) {

switch (state) {
default:
    super.leaveAttribute(___uri, ___local, ___qname);
    return;

case 0 :

    // attribute transition for: "NotOnOrAfter" attUse: OPTIONAL qn: notOnOrAfter
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 2 :

    if (("notOnOrAfter" == ___local)&&("" == ___uri)) {
        state = 3;
       return;
    }

    break;

case 4 :

    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
    return;

}

super.leaveAttribute(___uri, ___local, ___qname);
            return;
}

            }

            /**
             * State 1 receives the notOnOrAfter value; text in any state without a case here is
             * ignored.
             */
            public void handleText(final String value)
                throws SAXException
            {
                int attIdx;
 // look for transition on the body

while (true) {

try {
switch (state) {
default:
    return;

case 0 :

    // attribute transition for: "NotOnOrAfter" attUse: OPTIONAL qn: notOnOrAfter
    attIdx = context.getAttribute("", "notOnOrAfter");
    if (attIdx >= 0) {
        String v=context.eatAttribute(attIdx);
        state = 3; eatText1(v);
        continue;
    }

    state = 3; continue;

case 1 :

    state = 2; eatText1(value);
    return;

case 4 :

    revertToParentFromText(value);
    return;

}

} catch (RuntimeException e) {
    handleUnexpectedTextException(value, e);
        return;
}

}

            }

        }

    }

}
