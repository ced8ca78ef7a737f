/*
 * Holds an authentication method made of up to three single child values and a list of extensions,
 * and converts it to and from XML in the ac namespace. Writing goes through serializeURIs,
 * serializeAttributes and serializeBody, which all visit the children in one fixed order:
 * principal mechanism, authenticator, transport protocol, then each extension. Reading goes
 * through the inner Unmarshaller, a state machine driven by SAX-style events that fills the fields
 * of the enclosing object directly, moving through states 0 to 4 in that same order.
 * createRawValidator supplies a grammar-backed declaration for validation, using a grammar cached
 * in a static field that all instances share.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticationMethodType;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticatorTransportProtocolType;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticatorType;
import com.sun.identity.liberty.ws.common.jaxb.ac.PrincipalAuthenticationMechanismType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each child field may be null, meaning that part is absent: serialization skips a null child, and
 * unmarshalling leaves a field null when its element does not occur in the input.
 */
public class AuthenticationMethodTypeImpl implements AuthenticationMethodType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Created lazily by _getExtension; a null list and an empty one serialize alike, because every
     * serialize method takes the length as 0 when this is null.
     */
    protected ListImpl _Extension;
    /**
     * These three fields hold at most one child each, and whatever object is assigned must also
     * implement JAXBObject, because every serialize method casts the value to JAXBObject before
     * handing it to the serializer.
     */
    protected AuthenticatorType _Authenticator;
    protected AuthenticatorTransportProtocolType _AuthenticatorTransportProtocol;
    protected PrincipalAuthenticationMechanismType _PrincipalAuthenticationMechanism;
    /**
     * Public constant pointing at the package's JAXBVersion class; it carries no per-instance
     * state.
     */
    public final static Class version = (com.sun.identity.liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return AuthenticationMethodType.class;
    }

    /**
     * Creates the backing list on first use, so getExtension and the unmarshaller both append to
     * the same ListImpl that the serialize methods later read.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList());
        }
        return _Extension;
    }

    /**
     * Returns the ListImpl instance held in _Extension, creating it if needed, so a caller never
     * receives null even when no extension was ever read or added.
     */
    @Override
    public List getExtension() {
        return this._getExtension();
    }

    @Override
    public AuthenticatorType getAuthenticator() {
        return _Authenticator;
    }

    /**
     * Stores the value as given; null removes the Authenticator from serialized output, and a
     * non-null value that is not a JAXBObject makes serialization fail with a ClassCastException.
     */
    @Override
    public void setAuthenticator(AuthenticatorType value) {
        _Authenticator = value;
    }

    @Override
    public AuthenticatorTransportProtocolType getAuthenticatorTransportProtocol() {
        return _AuthenticatorTransportProtocol;
    }

    /**
     * Same contract as setAuthenticator: null drops the element on output, and any other value
     * must be a JAXBObject.
     */
    @Override
    public void setAuthenticatorTransportProtocol(AuthenticatorTransportProtocolType value) {
        _AuthenticatorTransportProtocol = value;
    }

    @Override
    public PrincipalAuthenticationMechanismType getPrincipalAuthenticationMechanism() {
        return _PrincipalAuthenticationMechanism;
    }

    /**
     * Same contract as the other setters; this child is the first one written and the first one
     * the unmarshaller looks for.
     */
    @Override
    public void setPrincipalAuthenticationMechanism(PrincipalAuthenticationMechanismType value) {
        _PrincipalAuthenticationMechanism = value;
    }

    /**
     * Each call returns a new handler tied to this instance through owner(), so events fed to it
     * fill this object's fields instead of creating another object.
     */
    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.common.jaxb.ac.impl.AuthenticationMethodTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the children as nested XML. The order here must match the order the Unmarshaller
     * expects: if the blocks were reordered, the output could not be read back into one object,
     * because the reader never returns to an earlier state.
     */
    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx walks the extension list, and len is fixed before anything is written; a null list
        // gives len 0, so the final loop never touches _Extension.
        int idx = 0;
        int len = (_Extension == null)?0 :_Extension.size();
        if (_PrincipalAuthenticationMechanism!= null) {
            // A child that is itself an Element writes its own tags, so only its body is requested
            // here; its namespace URIs and attributes go through this object's serializeURIs and
            // serializeAttributes instead.
            if (_PrincipalAuthenticationMechanism instanceof Element) {
                context.childAsBody(((JAXBObject) _PrincipalAuthenticationMechanism), "PrincipalAuthenticationMechanism");
            } else {
                // Otherwise the value is a bare type, so it is wrapped in a
                // PrincipalAuthenticationMechanism tag, and the calls follow the serializer's
                // order: start tag, namespace URIs, end of declarations, attributes, end of
                // attributes, body, end tag.
                context.startElement("urn:liberty:ac:2003-08", "PrincipalAuthenticationMechanism");
                context.childAsURIs(((JAXBObject) _PrincipalAuthenticationMechanism), "PrincipalAuthenticationMechanism");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _PrincipalAuthenticationMechanism), "PrincipalAuthenticationMechanism");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _PrincipalAuthenticationMechanism), "PrincipalAuthenticationMechanism");
                context.endElement();
            }
        }
        // The Authenticator comes second and uses the same choice between letting an Element write
        // itself and wrapping a bare value in a tag.
        if (_Authenticator!= null) {
            if (_Authenticator instanceof Element) {
                context.childAsBody(((JAXBObject) _Authenticator), "Authenticator");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "Authenticator");
                context.childAsURIs(((JAXBObject) _Authenticator), "Authenticator");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Authenticator), "Authenticator");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Authenticator), "Authenticator");
                context.endElement();
            }
        }
        // The transport protocol comes third, handled exactly like the two children above.
        if (_AuthenticatorTransportProtocol!= null) {
            if (_AuthenticatorTransportProtocol instanceof Element) {
                context.childAsBody(((JAXBObject) _AuthenticatorTransportProtocol), "AuthenticatorTransportProtocol");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "AuthenticatorTransportProtocol");
                context.childAsURIs(((JAXBObject) _AuthenticatorTransportProtocol), "AuthenticatorTransportProtocol");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _AuthenticatorTransportProtocol), "AuthenticatorTransportProtocol");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _AuthenticatorTransportProtocol), "AuthenticatorTransportProtocol");
                context.endElement();
            }
        }
        // Extensions are written last, in list order; each pass moves idx forward by exactly one,
        // which ends the loop when idx reaches len.
        while (idx!= len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                // idx_1 and idx_2 are copies that let the URI and attribute calls read the same
                // entry as the body without moving idx. With two extensions, the first pass reads
                // entry 0 three times, and only the body call advances idx, to 1.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Extension.get(idx_1++)), "Extension");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _Extension.get(idx_2++)), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Extension.get(idx++)), "Extension");
                context.endElement();
            }
        }
    }

    /**
     * Passes attributes on only for children that are Element instances, mirroring serializeBody,
     * where bare-type children emit their attributes inside their own wrapper tags.
     */
    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The same two counters as in serializeBody; a null extension list gives len 0 and skips
        // the loop.
        int idx = 0;
        int len = (_Extension == null)?0 :_Extension.size();
        if ((_PrincipalAuthenticationMechanism!= null)&&(_PrincipalAuthenticationMechanism instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _PrincipalAuthenticationMechanism), "PrincipalAuthenticationMechanism");
        }
        if ((_Authenticator!= null)&&(_Authenticator instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _Authenticator), "Authenticator");
        }
        if ((_AuthenticatorTransportProtocol!= null)&&(_AuthenticatorTransportProtocol instanceof Element)) {
            context.childAsAttributes(((JAXBObject) _AuthenticatorTransportProtocol), "AuthenticatorTransportProtocol");
        }
        while (idx!= len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                // Non-Element entries contribute nothing here, but idx must still advance, or the
                // loop would never reach len.
                idx += 1;
            }
        }
    }

    /**
     * Collects namespace URIs from Element children only, for the same reason as
     * serializeAttributes.
     */
    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // The counters and null handling match serializeAttributes; non-Element entries again only
        // advance idx.
        int idx = 0;
        int len = (_Extension == null)?0 :_Extension.size();
        if ((_PrincipalAuthenticationMechanism!= null)&&(_PrincipalAuthenticationMechanism instanceof Element)) {
            context.childAsURIs(((JAXBObject) _PrincipalAuthenticationMechanism), "PrincipalAuthenticationMechanism");
        }
        if ((_Authenticator!= null)&&(_Authenticator instanceof Element)) {
            context.childAsURIs(((JAXBObject) _Authenticator), "Authenticator");
        }
        if ((_AuthenticatorTransportProtocol!= null)&&(_AuthenticatorTransportProtocol instanceof Element)) {
            context.childAsURIs(((JAXBObject) _AuthenticatorTransportProtocol), "AuthenticatorTransportProtocol");
        }
        while (idx!= len) {
            if (_Extension.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.get(idx++)), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Returns the interface this implementation stands for, whatever the runtime subclass is.
     */
    @Override
    public Class getPrimaryInterface() {
        return AuthenticationMethodType.class;
    }

    /**
     * Shared by every instance; it is filled on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the static field is still null, but each call returns
     * a new REDocumentDeclaration wrapping the shared grammar.
     */
    @Override
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads this type's content into the enclosing object. States 0, 1, 2 and 3 each look for one
     * optional child, in serialization order; state 4 accepts repeated Extension elements. States
     * 5 to 12 track an open wrapper tag around a bare-type child.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context,"-------------");
        }

        /**
         * Lets a caller resume reading from a given state; the one-argument constructor runs
         * first, so startState overrides whatever state it left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields this handler fills.
         */
        @Override
        public Object owner() {
            return AuthenticationMethodTypeImpl.this;
        }

        /**
         * Handles a start tag according to the current state and either claims it for a child
         * handler, changes state, or passes it on.
         */
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // When a state does not match the event, continue moves to the next state and tests
            // the same event again. A return ends handling of the event, and a break hands the
            // event to the base class.
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  0 :
                        // Names are compared with ==, so matching depends on the parser supplying
                        // interned strings; the literals here are interned by the language.
                        if (("PrincipalAuthenticationMechanism" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            // A PrincipalAuthenticationMechanism element is read by a child
                            // handler for the element class; 1 is the state this handler continues
                            // from once that child finishes, and the returned object is stored in
                            // the field right away.
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismElementImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismElementImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("PrincipalAuthenticationMechanism" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 11;
                            return ;
                        }
                        // The child is optional, so any other element moves on to state 1 and is
                        // checked at once as a possible Authenticator.
                        state = 1;
                        continue;
                    case  11 :
                        // State 11 means a wrapper tag for a bare PrincipalAuthenticationMechanism
                        // value is open. Each listed first child starts a
                        // PrincipalAuthenticationMechanismTypeImpl handler that resumes in state
                        // 12, where the wrapper's end tag is expected.
                        if (("Password" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Password" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Token" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Token" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Smartcard" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Smartcard" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ActivationPin" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ActivationPin" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _PrincipalAuthenticationMechanism = ((PrincipalAuthenticationMechanismTypeImpl) spawnChildFromEnterElement((PrincipalAuthenticationMechanismTypeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other element inside this wrapper goes to the base class.
                        break;
                    case  1 :
                        // Same pattern for the Authenticator: a match is read as an element and
                        // reading continues in state 2; otherwise state 2 tries the same event at
                        // once.
                        if (("Authenticator" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorElementImpl) spawnChildFromEnterElement((AuthenticatorElementImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Authenticator" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 9;
                            return ;
                        }
                        state = 2;
                        continue;
                    case  9 :
                        // State 9 is the open wrapper for a bare Authenticator; each listed child
                        // starts an AuthenticatorTypeImpl handler that resumes in state 10.
                        if (("PreviousSession" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("PreviousSession" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ResumeSession" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ResumeSession" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DigSig" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("DigSig" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Password" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Password" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ZeroKnowledge" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("ZeroKnowledge" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SharedSecretChallengeResponse" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SharedSecretChallengeResponse" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SharedSecretDynamicPlaintext" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SharedSecretDynamicPlaintext" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IPAddress" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IPAddress" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AsymmetricDecryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AsymmetricDecryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AsymmetricKeyAgreement" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AsymmetricKeyAgreement" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _Authenticator = ((AuthenticatorTypeImpl) spawnChildFromEnterElement((AuthenticatorTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        // Third optional child: a match continues in state 3, and anything else
                        // falls through to the extension states with the same event.
                        if (("AuthenticatorTransportProtocol" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolElementImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolElementImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AuthenticatorTransportProtocol" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  7 :
                        // State 7 is the open wrapper for a bare transport protocol; the listed
                        // children start an AuthenticatorTransportProtocolTypeImpl handler that
                        // resumes in state 8.
                        if (("HTTP" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("HTTP" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SSL" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("SSL" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("MobileNetworkNoEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("MobileNetworkNoEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("MobileNetworkRadioEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("MobileNetworkRadioEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("MobileNetworkEndToEndEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("MobileNetworkEndToEndEncryption" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("WTLS" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("WTLS" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IPSec" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("IPSec" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _AuthenticatorTransportProtocol = ((AuthenticatorTransportProtocolTypeImpl) spawnChildFromEnterElement((AuthenticatorTransportProtocolTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        // The first Extension is appended to the list, which is created on demand,
                        // and reading continues in state 4 rather than 3.
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // With no extension present, state 4 decides with the same event whether
                        // this object is finished.
                        state = 4;
                        continue;
                    case  4 :
                        // State 4 returns to itself, so any number of consecutive Extension
                        // elements are appended in document order; three in a row leave three
                        // entries.
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            _getExtension().add(((ExtensionElementImpl) spawnChildFromEnterElement((ExtensionElementImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Any other element belongs to the parent's content, so the event is
                        // handed back there and this object's content ends.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // State 5 is an open Extension wrapper. A child element whose namespace is
                        // not the empty literal, compared by identity like the other names, starts
                        // an ExtensionTypeImpl that resumes in state 6.
                        if (("" != ___uri)&&("" != ___uri)) {
                            _getExtension().add(((ExtensionTypeImpl) spawnChildFromEnterElement((ExtensionTypeImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                // Reached on break. Wrapper states with no matching child, and states 6, 8, 10, 12
                // or any other value, pass the event to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Handles an end tag, either closing an open wrapper or ending this object's content.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag in states 0 to 3 means the remaining optional children are absent, so the
            // loop steps through to state 4. For example, empty content starting in state 0 passes
            // through 1, 2 and 3, then reverts to the parent.
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  0 :
                        state = 1;
                        continue;
                    case  12 :
                        // State 12 closes a PrincipalAuthenticationMechanism wrapper. Popping the
                        // attributes pushed when the wrapper opened keeps the context's attribute
                        // stack balanced, and reading continues with the Authenticator in state 1.
                        if (("PrincipalAuthenticationMechanism" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        state = 2;
                        continue;
                    case  10 :
                        // Closes an Authenticator wrapper the same way and moves on to state 2.
                        if (("Authenticator" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  2 :
                        state = 3;
                        continue;
                    case  8 :
                        // Closes a transport protocol wrapper and moves on to the extension
                        // states.
                        if (("AuthenticatorTransportProtocol" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 4;
                        continue;
                    case  6 :
                        // Closes an Extension wrapper and returns to state 4, so that more
                        // extensions may follow.
                        if (("Extension" == ___local)&&("urn:liberty:ac:2003-08" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        // Only in state 4 does an end tag belong to the parent, so it is passed
                        // back there.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // A mismatched end tag in a wrapper state, or an end tag in any unlisted state,
                // goes to the base class.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * This type reads no attributes of its own. An attribute event walks the optional states
         * up to 4 and is then returned to the parent; in any other state it goes to the base
         * class.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The same fall-through as leaveElement, without any wrapper states.
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Mirrors enterAttribute, so the closing event of an attribute takes the same path as its
         * opening.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Steps from any of states 0 to 3 up to 4 and then reverts, matching enterAttribute.
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is not part of this type's content. In states 0 to 3 it advances the state to 4 and
         * is given to the parent; in every other state it is dropped without error.
         */
        @Override
        public void handleText(String value) throws SAXException {
            // The loop advances through the optional states with continue, as in the element
            // handlers, until state 4 hands the text back.
            try {
                while (true) {
                    switch (state) {
                        default:
                            return ;
                        case  0 :
                            state = 1;
                            continue;
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any of those steps is passed to
                // handleUnexpectedTextException together with the text that caused it, so it does
                // not propagate as is.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
