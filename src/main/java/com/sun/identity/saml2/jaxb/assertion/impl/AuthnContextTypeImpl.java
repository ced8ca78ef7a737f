/*
 * Holds a SAML 2.0 authentication context and converts it to and from XML in the SAML 2.0
 * assertion namespace: an optional class reference, either a declaration or a declaration
 * reference, and a list of authenticating authorities. Parsing runs through the inner
 * Unmarshaller, a state machine fed by enter/leave/attribute/text callbacks that writes straight
 * into the enclosing object's fields. Output is split into three methods: serializeURIs and
 * serializeAttributes forward the namespace and attribute phases for the declaration child, and
 * serializeBody writes the child elements in schema order. All three apply the same choice between
 * declaration and declaration reference, so a change to that rule must be made in each.
 */
package com.sun.identity.saml2.jaxb.assertion.impl;

import com.sun.identity.saml2.jaxb.assertion.AuthnContextType;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable;
import com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer;
import com.sun.identity.saml2.jaxb.schema.AnyType;
import com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl;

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
 * Bean plus its XML binding; instances are mutable and hold no locking, so one instance should not
 * be parsed into and serialized at the same time.
 */
public class AuthnContextTypeImpl implements AuthnContextType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    
    protected String _AuthnContextDeclRef;
    /**
     * Created lazily by _getAuthenticatingAuthority; null just means no entry was ever read or
     * requested, which the serializers treat as length 0.
     */
    protected ListImpl _AuthenticatingAuthority;
    protected String _AuthnContextClassRef;
    /**
     * When parsed from an AuthnContextDecl element this holds an AuthnContextDeclElementImpl,
     * which is an Element; serializeBody checks instanceof Element to decide whether it must write
     * the wrapper tag itself.
     */
    protected AnyType _AuthnContextDecl;
    public final static Class version = (com.sun.identity.saml2.jaxb.assertion.impl.JAXBVersion.class);
    /**
     * Shared by all instances; stays null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.saml2.jaxb.assertion.AuthnContextType.class);
    }
    
    public Class getPrimaryInterface() {
        return (com.sun.identity.saml2.jaxb.assertion.AuthnContextType.class);
    }
    
    public String getAuthnContextDeclRef() {
        return _AuthnContextDeclRef;
    }
    
    public void setAuthnContextDeclRef(String value) {
        _AuthnContextDeclRef = value;
    }
    
    /**
     * Creates the backing list on first use, so callers never see null; getAuthenticatingAuthority
     * hands out this same live list, and entries added through it are what serializeBody writes.
     */
    protected ListImpl _getAuthenticatingAuthority() {
        if (_AuthenticatingAuthority == null) {
            _AuthenticatingAuthority = new ListImpl(new ArrayList());
        }
        return _AuthenticatingAuthority;
    }
    
    public List getAuthenticatingAuthority() {
        return _getAuthenticatingAuthority();
    }
    
    public String getAuthnContextClassRef() {
        return _AuthnContextClassRef;
    }
    
    public void setAuthnContextClassRef(String value) {
        _AuthnContextClassRef = value;
    }
    
    public AnyType getAuthnContextDecl() {
        return _AuthnContextDecl;
    }
    
    public void setAuthnContextDecl(AnyType value) {
        _AuthnContextDecl = value;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthnContextTypeImpl.Unmarshaller(context);
    }
    
    /**
     * Writes, in order, AuthnContextClassRef (if set), then the declaration or declaration
     * reference, then one AuthenticatingAuthority element per list entry; attribute and namespace
     * output for the declaration come from the other two serialize methods.
     */
    public void serializeBody(XMLSerializer context)
    throws SAXException {
        int idx_AuthenticatingAuthority = 0;
        // Reading the size from the field rather than the lazy getter avoids creating an empty
        // list just to serialize.
        int len_AuthenticatingAuthority = ((_AuthenticatingAuthority == null)?0 :_AuthenticatingAuthority.size());
        if (_AuthnContextClassRef!= null) {
            context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextClassRef");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // Conversion failures are handed to Util.handlePrintConversionException instead of
                // propagating, so the element is still closed by endElement below.
                context.text(_AuthnContextClassRef, "AuthnContextClassRef");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            // The declaration is written only when the reference is absent, and the reference only
            // when the declaration is absent; with both set, neither is written.
            if ((_AuthnContextDeclRef == null)&&(_AuthnContextDecl!= null)) {
                // An Element value writes its own AuthnContextDecl start and end tags, so only its
                // body is requested here.
                if ((_AuthnContextDecl) instanceof Element) {
                    context.childAsBody(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                } else {
                    // A non-Element value has no tag of its own, so it is wrapped here; the calls
                    // follow the serializer's phases: namespaces before endNamespaceDecls,
                    // attributes before endAttributes, then content.
                    context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDecl");
                    context.childAsURIs(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                    context.endElement();
                }
            } else {
                if ((_AuthnContextDeclRef!= null)&&(_AuthnContextDecl == null)) {
                    context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDeclRef");
                    context.endNamespaceDecls();
                    context.endAttributes();
                    try {
                        context.text(_AuthnContextDeclRef, "AuthnContextDeclRef");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endElement();
                }
            }
        } else {
            // Same declaration/reference choice as the branch above, applied when there is no
            // class reference; since the outer else already means the class reference is null,
            // that first test always holds.
            if (((_AuthnContextClassRef == null)&&(_AuthnContextDeclRef == null))&&(_AuthnContextDecl!= null)) {
                if ((_AuthnContextDecl) instanceof Element) {
                    context.childAsBody(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                } else {
                    context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDecl");
                    context.childAsURIs(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                    context.endElement();
                }
            } else {
                if (((_AuthnContextClassRef == null)&&(_AuthnContextDeclRef!= null))&&(_AuthnContextDecl == null)) {
                    context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AuthnContextDeclRef");
                    context.endNamespaceDecls();
                    context.endAttributes();
                    try {
                        context.text(_AuthnContextDeclRef, "AuthnContextDeclRef");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endElement();
                }
            }
        }
        // Walks the list by index up to the length taken at entry; e.g. entries ["a","b"] give idx
        // 0 then 1, emitting two AuthenticatingAuthority elements, each with one string as text.
        while (idx_AuthenticatingAuthority!= len_AuthenticatingAuthority) {
            context.startElement("urn:oasis:names:tc:SAML:2.0:assertion", "AuthenticatingAuthority");
            int idx_1 = idx_AuthenticatingAuthority;
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endNamespaceDecls();
            int idx_2 = idx_AuthenticatingAuthority;
            try {
                idx_2 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The post-increment inside get both reads the current entry and advances the
                // loop, so this line is what ends the loop; each entry is cast to String, so the
                // list must contain only Strings.
                context.text(((String) _AuthenticatingAuthority.get(idx_AuthenticatingAuthority++) ), "AuthenticatingAuthority");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }
    
    /**
     * Forwards the attribute phase to the declaration only when it is an Element and the same
     * choice as serializeBody selected it; a non-Element declaration gets its attributes inside
     * its wrapper in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
    throws SAXException {
        int idx_AuthenticatingAuthority = 0;
        int len_AuthenticatingAuthority = ((_AuthenticatingAuthority == null)?0 :_AuthenticatingAuthority.size());
        if (_AuthnContextClassRef!= null) {
            if ((_AuthnContextDeclRef == null)&&(_AuthnContextDecl!= null)) {
                if ((_AuthnContextDecl) instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                }
            }
        } else {
            if (((_AuthnContextClassRef == null)&&(_AuthnContextDeclRef == null))&&(_AuthnContextDecl!= null)) {
                if ((_AuthnContextDecl) instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                }
            }
        }
        // Steps through the authority entries without writing anything; they contribute only
        // element text, which serializeBody emits.
        while (idx_AuthenticatingAuthority!= len_AuthenticatingAuthority) {
            try {
                idx_AuthenticatingAuthority = (idx_AuthenticatingAuthority + 1);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }
    
    /**
     * Mirrors serializeAttributes for namespace declarations: only an Element declaration chosen
     * by the same rule is asked for its URIs here.
     */
    public void serializeURIs(XMLSerializer context)
    throws SAXException {
        int idx_AuthenticatingAuthority = 0;
        int len_AuthenticatingAuthority = ((_AuthenticatingAuthority == null)?0 :_AuthenticatingAuthority.size());
        if (_AuthnContextClassRef!= null) {
            if ((_AuthnContextDeclRef == null)&&(_AuthnContextDecl!= null)) {
                if ((_AuthnContextDecl) instanceof Element) {
                    context.childAsURIs(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                }
            }
        } else {
            if (((_AuthnContextClassRef == null)&&(_AuthnContextDeclRef == null))&&(_AuthnContextDecl!= null)) {
                if ((_AuthnContextDecl) instanceof Element) {
                    context.childAsURIs(((JAXBObject) _AuthnContextDecl), "AuthnContextDecl");
                }
            }
        }
        while (idx_AuthenticatingAuthority!= len_AuthenticatingAuthority) {
            try {
                idx_AuthenticatingAuthority = (idx_AuthenticatingAuthority + 1);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }
    
    /**
     * Deserializes the grammar once and keeps it in the static field; each call then wraps that
     * shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * Parser for one AuthnContext. State 0 is the start, 3 and 6 mark the point after the class
     * reference and declaration part, and 6 is where the authority list is read and where any
     * other event hands control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            // The base handler receives the context and this fixed string; the state starts at
            // whatever the base sets.
            super(context, "----------------");
        }
        
        /**
         * State is set after this(context) so the requested start state replaces the one the base
         * constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * Lets the runtime find the object being filled; all fields set by this handler belong to
         * the enclosing instance.
         */
        public Object owner() {
            return AuthnContextTypeImpl.this;
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            // Cases that only move to another state use continue to re-run the switch with the
            // same event, so one element can pass through several states, for example 9 to 3 to 6
            // before being matched as an authority.
            while (true) {
                switch (state) {
                    case  6:
                        // Names are compared with ==, so a match needs the caller to supply the
                        // same interned String instances as these literals.
                        if (("AuthenticatingAuthority" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            // Each pushAttributes here is balanced by a popAttributes in
                            // leaveElement when the matching end tag arrives.
                            context.pushAttributes(attributes, true);
                            state = 4;
                            return ;
                        }
                        // Any element other than AuthenticatingAuthority in state 6 ends this
                        // object; the parent handler receives the same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attributes);
                        return ;
                    case  10:
                        // State 10 reads the declaration content as an AnyTypeImpl child, which
                        // resumes this handler in state 11 when finished.
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 11, ___uri, ___local, ___qname, attributes));
                        return ;
                    case  9:
                        if (("AuthnContextDecl" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            // After a class reference, a full AuthnContextDecl element is parsed
                            // by its own element handler, which returns here in state 3.
                            _AuthnContextDecl = ((AuthnContextDeclElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AuthnContextDeclElementImpl.class), 3, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        if (("AuthnContextDecl" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 10;
                            return ;
                        }
                        if (("AuthnContextDeclRef" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 12;
                            return ;
                        }
                        // An element that is neither declaration nor reference means the optional
                        // part is absent; moving to 3 lets the same element be tried as an
                        // authority.
                        state = 3;
                        continue;
                    case  1:
                        // State 1 reads declaration content as an AnyTypeImpl child that returns
                        // in state 2.
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname, attributes));
                        return ;
                    case  3:
                        state = 6;
                        continue;
                    case  0:
                        // In the start state the class reference is optional, so a declaration or
                        // reference may also come first.
                        if (("AuthnContextClassRef" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 7;
                            return ;
                        }
                        if (("AuthnContextDecl" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            _AuthnContextDecl = ((AuthnContextDeclElementImpl) spawnChildFromEnterElement((com.sun.identity.saml2.jaxb.assertion.impl.AuthnContextDeclElementImpl.class), 3, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        if (("AuthnContextDecl" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 1;
                            return ;
                        }
                        if (("AuthnContextDeclRef" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            // A reference with no class reference uses states 14 and 15, separate
                            // from the 12 and 13 used after one, though both end in state 3.
                            state = 14;
                            return ;
                        }
                        // No match in the start state falls through to the base handler, which
                        // deals with the unexpected element.
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attributes);
                break;
            }
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Closing the parent right after a class reference is allowed; the handler
                    // skips through 3 to 6 and then returns to the parent.
                    case  9:
                        state = 3;
                        continue;
                    case  13:
                        // End of AuthnContextDeclRef read after a class reference: restore the
                        // attributes pushed on entry and go on to the authority list.
                        if (("AuthnContextDeclRef" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  11:
                        // End tag of a declaration whose content was read as AnyType; the pop
                        // balances the push made on entering it.
                        if (("AuthnContextDecl" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  2:
                        if (("AuthnContextDecl" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  15:
                        if (("AuthnContextDeclRef" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  10:
                        // A declaration ending with no content still creates an AnyTypeImpl child
                        // so the field is set, returning in state 11.
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromLeaveElement((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    case  1:
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromLeaveElement((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3:
                        state = 6;
                        continue;
                    case  8:
                        // After the class reference text, only its own end tag is expected; the
                        // next state 9 decides between declaration, reference or neither.
                        if (("AuthnContextClassRef" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  5:
                        // Closing one authority returns to state 6 so further
                        // AuthenticatingAuthority elements can follow, giving the list any length.
                        if (("AuthenticatingAuthority" == ___local)&&("urn:oasis:names:tc:SAML:2.0:assertion" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        // Leaving the enclosing element from state 6 completes this object and
                        // returns control to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }
        
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are not read by this type, so this only moves through the optional states
            // or passes the event to a child or the parent.
            while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10:
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    case  9:
                        state = 3;
                        continue;
                    case  1:
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromEnterAttribute((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3:
                        state = 6;
                        continue;
                }
                break;
            }
            // Reached only from states not listed, such as 0, where the base handler decides what
            // to do with the attribute.
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10:
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    case  9:
                        state = 3;
                        continue;
                    case  1:
                        _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromLeaveAttribute((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3:
                        state = 6;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException while handling text is passed to handleUnexpectedTextException
            // with the offending text rather than thrown on.
            try {
                while (true) {
                    switch (state) {
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        case  4:
                            // The state is advanced before the text is consumed, so the following
                            // end tag is matched in state 5 even if conversion fails.
                            state = 5;
                            eatText1(value);
                            return ;
                        case  10:
                            // Text directly inside a declaration read as AnyType is passed to a
                            // new AnyTypeImpl child, which resumes here in state 11.
                            _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromText((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 11, value));
                            return ;
                        case  9:
                            state = 3;
                            continue;
                        case  12:
                            // Text of a reference that follows a class reference; state 13 then
                            // waits for the AuthnContextDeclRef end tag.
                            state = 13;
                            eatText4(value);
                            return ;
                        case  7:
                            state = 8;
                            eatText2(value);
                            return ;
                        case  14:
                            state = 15;
                            eatText3(value);
                            return ;
                        case  1:
                            _AuthnContextDecl = ((AnyTypeImpl) spawnChildFromText((com.sun.identity.saml2.jaxb.schema.impl.AnyTypeImpl.class), 2, value));
                            return ;
                        case  3:
                            state = 6;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Collapses whitespace and appends one authority; "  a   b " is stored as "a b", and the
         * lazy getter ensures the list exists before the add.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _getAuthenticatingAuthority().add(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores the class reference with runs of whitespace reduced to one space and ends
         * trimmed; failures go to handleParseConversionException.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _AuthnContextClassRef = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores a reference read after a class reference; it sets the same field as eatText3,
         * only the state path differs.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _AuthnContextDeclRef = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores a reference read with no class reference before it; collapsed the same way as the
         * other text fields.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _AuthnContextDeclRef = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
