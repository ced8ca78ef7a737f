/*
 * Binds an element in the urn:liberty:ac:2003-08 namespace and converts it to and from XML events.
 * Its content is either exactly one of seven transport-protocol children (HTTP, SSL,
 * MobileNetworkNoEncryption, MobileNetworkRadioEncryption, MobileNetworkEndToEndEncryption, WTLS,
 * IPSec) or a list of Extension children. Callers fill the fields through the getters and setters.
 * serializeURIs, serializeAttributes and serializeBody read those same fields, and they agree on
 * which child to write by repeating the same combination of null checks. The inner Unmarshaller is
 * a state machine that takes parsing events, spawns a child object for each child element and
 * stores it in the enclosing instance's fields. createRawValidator builds a schema grammar once
 * and keeps it in a static field shared by all instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.AuthenticatorTransportProtocolType;
import com.sun.identity.liberty.ws.common.jaxb.ac.HTTPType;
import com.sun.identity.liberty.ws.common.jaxb.ac.IPSecType;
import com.sun.identity.liberty.ws.common.jaxb.ac.MobileNetworkEndToEndEncryptionType;
import com.sun.identity.liberty.ws.common.jaxb.ac.MobileNetworkNoEncryptionType;
import com.sun.identity.liberty.ws.common.jaxb.ac.MobileNetworkRadioEncryptionType;
import com.sun.identity.liberty.ws.common.jaxb.ac.SSLType;
import com.sun.identity.liberty.ws.common.jaxb.ac.WTLSType;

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
 * Each serialize method chooses its branch from which fields are non-null, and the setters do not
 * enforce the choice. If a caller sets two protocol fields, or sets one and also adds Extension
 * items, no branch matches and no child content is written. The same happens when every field is
 * null and the list is empty.
 */
public class AuthenticatorTransportProtocolTypeImpl implements AuthenticatorTransportProtocolType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the Extension children, created on first use through _getExtension. Until then it
     * stays null, and the serialize methods count a null list as size 0.
     */
    protected ListImpl _Extension;
    /**
     * Each of the seven protocol fields from here on is one alternative of the choice. A value may
     * be an element-bound object (an instance of Element) or a type-only object, and the
     * serializers write the two kinds differently.
     */
    protected SSLType _SSL;
    protected MobileNetworkNoEncryptionType _MobileNetworkNoEncryption;
    protected HTTPType _HTTP;
    protected WTLSType _WTLS;
    protected IPSecType _IPSec;
    protected MobileNetworkEndToEndEncryptionType _MobileNetworkEndToEndEncryption;
    protected MobileNetworkRadioEncryptionType _MobileNetworkRadioEncryption;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar built on the first call to createRawValidator. Because the field is static, every
     * later call and every instance reuses it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface. Being private and static, it needs no
     * instance.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return AuthenticatorTransportProtocolType.class;
    }
    
    /**
     * Creates the Extension list on first access, backed by a new ArrayList, so that getExtension
     * and the unmarshaller can add to it without a null check. Later calls return the same
     * ListImpl object.
     */
    protected ListImpl _getExtension()
    {
        if(_Extension == null)
            _Extension = new ListImpl(new ArrayList());
        return _Extension;
    }
    
    /**
     * Returns the stored list itself, not a copy, so items a caller adds or removes are exactly
     * what serializeBody writes later. With a non-empty list, every protocol field must stay null
     * for the Extension branch to be taken.
     */
    public List getExtension()
    {
        return _getExtension();
    }
    
    public SSLType getSSL()
    {
        return _SSL;
    }
    
    /**
     * Stores the value without clearing the other six alternatives or the Extension list. When
     * switching protocols, null the previous field first, because serialization writes a child
     * only when exactly one alternative is set.
     */
    public void setSSL(SSLType value)
    {
        _SSL = value;
    }
    
    public MobileNetworkNoEncryptionType getMobileNetworkNoEncryption()
    {
        return _MobileNetworkNoEncryption;
    }
    
    public void setMobileNetworkNoEncryption(MobileNetworkNoEncryptionType value)
    {
        _MobileNetworkNoEncryption = value;
    }
    
    public HTTPType getHTTP()
    {
        return _HTTP;
    }
    
    public void setHTTP(HTTPType value)
    {
        _HTTP = value;
    }
    
    public WTLSType getWTLS()
    {
        return _WTLS;
    }
    
    public void setWTLS(WTLSType value)
    {
        _WTLS = value;
    }
    
    public IPSecType getIPSec()
    {
        return _IPSec;
    }
    
    public void setIPSec(IPSecType value)
    {
        _IPSec = value;
    }
    
    public MobileNetworkEndToEndEncryptionType getMobileNetworkEndToEndEncryption()
    {
        return _MobileNetworkEndToEndEncryption;
    }
    
    public void setMobileNetworkEndToEndEncryption(MobileNetworkEndToEndEncryptionType value)
    {
        _MobileNetworkEndToEndEncryption = value;
    }
    
    public MobileNetworkRadioEncryptionType getMobileNetworkRadioEncryption()
    {
        return _MobileNetworkRadioEncryption;
    }
    
    public void setMobileNetworkRadioEncryption(MobileNetworkRadioEncryptionType value)
    {
        _MobileNetworkRadioEncryption = value;
    }
    
    /**
     * Returns a fresh event handler bound to this object. The unmarshalling machinery drives it,
     * and it writes each child it reads straight into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }
    
    /**
     * Writes the child content of this object. Each branch requires one field to be non-null, the
     * other protocol fields to be null and the Extension list to be empty (or, for the last
     * branch, non-empty with all protocol fields null). The conditions exclude one another, so at
     * most one branch runs. Example: with only _SSL set to a type-only object, the SSL branch
     * opens an SSL tag in urn:liberty:ac:2003-08, writes the child's namespace declarations,
     * attributes and body, then closes the tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Cursor and bound for the Extension branch. len1 is read once here, so the loop covers
        // the items present when serialization starts.
        int idx1 = 0;
        int len1 = _Extension == null ? 0 : _Extension.size();
        // HTTP branch: HTTP is the only field set and there are no Extension items.
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP != null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
            if(_HTTP instanceof Element)
            {
                context.childAsBody((JAXBObject)_HTTP, "HTTP");
            } else
            {
                // A type-only child has no tag of its own, so one is opened here in the protocol
                // namespace. The calls follow the serializer's fixed order: start tag, namespace
                // declarations, endNamespaceDecls, attributes, endAttributes, content, end tag.
                // Moving childAsAttributes after endAttributes, or childAsBody before it, breaks
                // that sequence.
                context.startElement("urn:liberty:ac:2003-08", "HTTP");
                context.childAsURIs((JAXBObject)_HTTP, "HTTP");
                // Namespace declarations for the new tag end here, before any attribute is
                // written.
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_HTTP, "HTTP");
                context.endAttributes();
                // The child's content goes inside the wrapper tag, once the tag's attributes are
                // closed.
                context.childAsBody((JAXBObject)_HTTP, "HTTP");
                context.endElement();
            }
        else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL != null)
            if(_SSL instanceof Element)
            {
                // SSL alternative, with the same element-bound versus type-only split as the HTTP
                // branch.
                context.childAsBody((JAXBObject)_SSL, "SSL");
            } else
            {
                // A type-only SSL value gets an SSL wrapper tag in the protocol namespace, written
                // in the same call order as for HTTP.
                context.startElement("urn:liberty:ac:2003-08", "SSL");
                context.childAsURIs((JAXBObject)_SSL, "SSL");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_SSL, "SSL");
                context.endAttributes();
                context.childAsBody((JAXBObject)_SSL, "SSL");
                context.endElement();
            }
        else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption != null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
            if(_MobileNetworkNoEncryption instanceof Element)
            {
                // MobileNetworkNoEncryption alternative, written without a wrapper when it is
                // element-bound.
                context.childAsBody((JAXBObject)_MobileNetworkNoEncryption, "MobileNetworkNoEncryption");
            } else
            {
                context.startElement("urn:liberty:ac:2003-08", "MobileNetworkNoEncryption");
                context.childAsURIs((JAXBObject)_MobileNetworkNoEncryption, "MobileNetworkNoEncryption");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_MobileNetworkNoEncryption, "MobileNetworkNoEncryption");
                context.endAttributes();
                context.childAsBody((JAXBObject)_MobileNetworkNoEncryption, "MobileNetworkNoEncryption");
                context.endElement();
            }
        else
        if(_IPSec == null && _MobileNetworkRadioEncryption != null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
            if(_MobileNetworkRadioEncryption instanceof Element)
            {
                // MobileNetworkRadioEncryption alternative, same two-way split.
                context.childAsBody((JAXBObject)_MobileNetworkRadioEncryption, "MobileNetworkRadioEncryption");
            } else
            {
                context.startElement("urn:liberty:ac:2003-08", "MobileNetworkRadioEncryption");
                context.childAsURIs((JAXBObject)_MobileNetworkRadioEncryption, "MobileNetworkRadioEncryption");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_MobileNetworkRadioEncryption, "MobileNetworkRadioEncryption");
                context.endAttributes();
                context.childAsBody((JAXBObject)_MobileNetworkRadioEncryption, "MobileNetworkRadioEncryption");
                context.endElement();
            }
        else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption != null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
            if(_MobileNetworkEndToEndEncryption instanceof Element)
            {
                // MobileNetworkEndToEndEncryption alternative, same two-way split.
                context.childAsBody((JAXBObject)_MobileNetworkEndToEndEncryption, "MobileNetworkEndToEndEncryption");
            } else
            {
                context.startElement("urn:liberty:ac:2003-08", "MobileNetworkEndToEndEncryption");
                context.childAsURIs((JAXBObject)_MobileNetworkEndToEndEncryption, "MobileNetworkEndToEndEncryption");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_MobileNetworkEndToEndEncryption, "MobileNetworkEndToEndEncryption");
                context.endAttributes();
                context.childAsBody((JAXBObject)_MobileNetworkEndToEndEncryption, "MobileNetworkEndToEndEncryption");
                context.endElement();
            }
        else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS != null && _SSL == null)
            if(_WTLS instanceof Element)
            {
                context.childAsBody((JAXBObject)_WTLS, "");
            } else
            {
                context.startElement("urn:liberty:ac:2003-08", "WTLS");
                context.childAsURIs((JAXBObject)_WTLS, "");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_WTLS, "");
                context.endAttributes();
                context.childAsBody((JAXBObject)_WTLS, "");
                context.endElement();
            }
        else
        if(_IPSec != null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
            if(_IPSec instanceof Element)
            {
                // IPSec alternative, same two-way split.
                context.childAsBody((JAXBObject)_IPSec, "IPSec");
            } else
            {
                context.startElement("urn:liberty:ac:2003-08", "IPSec");
                context.childAsURIs((JAXBObject)_IPSec, "IPSec");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_IPSec, "IPSec");
                context.endAttributes();
                context.childAsBody((JAXBObject)_IPSec, "IPSec");
                context.endElement();
            }
        else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) >= 1 && _WTLS == null && _SSL == null)
            do
            {
                // Writes each Extension item as its own element, in list order. With two items,
                // idx1 goes 0, 1, 2, and the loop stops once it equals len1 = 2. The branch is
                // reached only when len1 is at least 1.
                if(idx1 == len1)
                    break;
                // The kind of each item is checked separately, so a list may mix element-bound and
                // type-only items, and each is written in the way that suits it.
                if(_Extension.get(idx1) instanceof Element)
                {
                    // The post-increment moves the cursor to the next item after this one is
                    // written.
                    context.childAsBody((JAXBObject)_Extension.get(idx1++), "Extension");
                } else
                {
                    // A type-only item is wrapped in an Extension tag in the protocol namespace.
                    context.startElement("urn:liberty:ac:2003-08", "Extension");
                    // idx2 and idx3 are throwaway copies, so childAsURIs and childAsAttributes get
                    // the same item that childAsBody gets.
                    int idx2 = idx1;
                    context.childAsURIs((JAXBObject)_Extension.get(idx2++), "Extension");
                    context.endNamespaceDecls();
                    int idx3 = idx1;
                    context.childAsAttributes((JAXBObject)_Extension.get(idx3++), "Extension");
                    context.endAttributes();
                    // Only this post-increment on idx1 advances the loop, exactly once per item.
                    // Incrementing in the earlier calls as well would skip items.
                    context.childAsBody((JAXBObject)_Extension.get(idx1++), "Extension");
                    context.endElement();
                }
            } while(true);
    }
    
    /**
     * Reports the attributes that belong on this object's own start tag, using the same branch
     * conditions as serializeBody. Only element-bound children contribute here. A type-only child
     * has its attributes written inside the wrapper tag that serializeBody opens, so it adds
     * nothing at this level.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Extension == null ? 0 : _Extension.size();
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP != null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            // A type-only HTTP value adds no attributes in this pass.
            if(_HTTP instanceof Element)
                context.childAsAttributes((JAXBObject)_HTTP, "HTTP");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL != null)
        {
            if(_SSL instanceof Element)
                context.childAsAttributes((JAXBObject)_SSL, "SSL");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption != null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_MobileNetworkNoEncryption instanceof Element)
                context.childAsAttributes((JAXBObject)_MobileNetworkNoEncryption, "MobileNetworkNoEncryption");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption != null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_MobileNetworkRadioEncryption instanceof Element)
                context.childAsAttributes((JAXBObject)_MobileNetworkRadioEncryption, "MobileNetworkRadioEncryption");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption != null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_MobileNetworkEndToEndEncryption instanceof Element)
                context.childAsAttributes((JAXBObject)_MobileNetworkEndToEndEncryption, "MobileNetworkEndToEndEncryption");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS != null && _SSL == null)
        {
            if(_WTLS instanceof Element)
                context.childAsAttributes((JAXBObject)_WTLS, "");
        } else
        if(_IPSec != null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_IPSec instanceof Element)
                context.childAsAttributes((JAXBObject)_IPSec, "IPSec");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) >= 1 && _WTLS == null && _SSL == null)
            do
            {
                if(idx1 == len1)
                    break;
                // Walks the Extension list. Element-bound items report their attributes and
                // type-only items are stepped over.
                if(_Extension.get(idx1) instanceof Element)
                {
                    context.childAsAttributes((JAXBObject)_Extension.get(idx1++), "Extension");
                } else
                {
                    // The cursor still advances for a type-only item. Without this the loop would
                    // never reach len1 and would not end.
                    idx1++;
                }
            } while(true);
    }
    
    /**
     * Namespace pass that mirrors serializeAttributes: same branch conditions, and only
     * element-bound children report their URIs here. Type-only children declare theirs inside the
     * wrapper written by serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Extension == null ? 0 : _Extension.size();
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP != null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            // The HTTP child declares its namespaces here only when it is element-bound.
            if(_HTTP instanceof Element)
                context.childAsURIs((JAXBObject)_HTTP, "HTTP");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL != null)
        {
            if(_SSL instanceof Element)
                context.childAsURIs((JAXBObject)_SSL, "SSL");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption != null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_MobileNetworkNoEncryption instanceof Element)
                context.childAsURIs((JAXBObject)_MobileNetworkNoEncryption, "MobileNetworkNoEncryption");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption != null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_MobileNetworkRadioEncryption instanceof Element)
                context.childAsURIs((JAXBObject)_MobileNetworkRadioEncryption, "MobileNetworkRadioEncryption");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption != null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_MobileNetworkEndToEndEncryption instanceof Element)
                context.childAsURIs((JAXBObject)_MobileNetworkEndToEndEncryption, "MobileNetworkEndToEndEncryption");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS != null && _SSL == null)
        {
            if(_WTLS instanceof Element)
                context.childAsURIs((JAXBObject)_WTLS, "");
        } else
        if(_IPSec != null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) == 0 && _WTLS == null && _SSL == null)
        {
            if(_IPSec instanceof Element)
                context.childAsURIs((JAXBObject)_IPSec, "IPSec");
        } else
        if(_IPSec == null && _MobileNetworkRadioEncryption == null && _MobileNetworkNoEncryption == null && _MobileNetworkEndToEndEncryption == null && _HTTP == null && (_Extension == null ? 0 : _Extension.size()) >= 1 && _WTLS == null && _SSL == null)
            do
            {
                if(idx1 == len1)
                    break;
                // Element-bound Extension items contribute their namespace URIs. Type-only ones
                // are skipped, but the cursor still moves.
                if(_Extension.get(idx1) instanceof Element)
                {
                    context.childAsURIs((JAXBObject)_Extension.get(idx1++), "Extension");
                } else
                {
                    // The cursor advance is needed so the loop reaches len1 and stops.
                    idx1++;
                }
            } while(true);
    }
    
    /**
     * Reports the bound interface, the same value PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface()
    {
        return AuthenticatorTransportProtocolType.class;
    }
    
    /**
     * Builds the schema grammar on the first call and caches it in the static field. Each call
     * then wraps that shared grammar in a new REDocumentDeclaration, so the declaration objects
     * are separate but the grammar is shared.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * Rebuilds the fields from parsing events, with state tracking the position within this
     * object's content. 0 is before the first child. 3 follows a complete child, and from there
     * only further Extension elements are accepted. The pairs 1/2, 6/7, 8/9, 10/11, 12/13, 14/15
     * and 16/17 cover a type-only protocol child: first waiting for its content, then waiting for
     * its end tag. 4/5 do the same for a type-only Extension item.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
    
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "------------------");
        }
        
        /**
         * Starts the handler in a given state. this(context) runs first so the base setup is
         * complete before state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
        
        /**
         * Returns the enclosing object, the one whose fields these handlers assign.
         */
        public Object owner()
        {
            return AuthenticatorTransportProtocolTypeImpl.this;
        }
        
        /**
         * Handles a start tag. Names are compared with ==, which matches only when the strings
         * passed in are the same instances as these literals, as with interned names. A tag
         * matching no test in the current state is passed to the base implementation.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch(state)
            {
            // Before any child, the first matching test wins. An element-bound protocol child is
            // spawned with return state 3, so once it completes, this object accepts only
            // Extension elements or the end of its own content.
            case 0:
                if("HTTP" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    // spawnChildFromEnterElement passes the rest of the HTTP element to a new
                    // HTTPElementImpl and stores the result in _HTTP. The 3 is the state this
                    // handler resumes in when the child returns control.
                    _HTTP = (HTTPElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("HTTP" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 10;
                    return;
                }
                // Same pattern for an SSL child, which becomes an SSLElementImpl.
                if("SSL" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _SSL = (SSLElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("SSL" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 8;
                    return;
                }
                if("MobileNetworkNoEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("MobileNetworkNoEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                if("MobileNetworkRadioEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("MobileNetworkRadioEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 16;
                    return;
                }
                if("MobileNetworkEndToEndEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("MobileNetworkEndToEndEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 12;
                    return;
                }
                if("WTLS" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _WTLS = (WTLSElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("WTLS" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 14;
                    return;
                }
                if("IPSec" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _IPSec = (IPSecElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecElementImpl.class, 3, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("IPSec" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 6;
                    return;
                }
                // An Extension at the very start begins the list instead of filling a protocol
                // field.
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    // Items are appended rather than assigned, so the list keeps them in document
                    // order.
                    _getExtension().add((ExtensionElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class, 3, ___uri, ___local, ___qname, __atts));
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 4;
                    return;
                }
                // Any other start tag in state 0 reaches the base implementation at the end of the
                // method.
                break;

            // State 1 is reached with the attributes of a type-only MobileNetworkNoEncryption
            // already pushed. Whatever tag arrives, a MobileNetworkNoEncryptionTypeImpl is spawned
            // to read the content, and control comes back in state 2, where the closing tag is
            // expected.
            case 1:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                // Tags other than Extension spawn the same child type, so any content starts the
                // child.
                _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, ___uri, ___local, ___qname, __atts);
                return;

            // State 3 follows a protocol child or an Extension item. Further Extension elements
            // are added to the list.
            case 3:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    // Element-bound Extension items are appended and return to state 3, so any
                    // number of them can follow one another.
                    _getExtension().add((ExtensionElementImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class, 3, ___uri, ___local, ___qname, __atts));
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 4;
                    return;
                }
                // Any other tag means this object's content is over. The event is handed back to
                // the enclosing handler so it can process the tag.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;

            // State 4 means a type-only Extension item has its attributes pushed. A new
            // ExtensionTypeImpl reads its content and is appended to the list, with state 5
            // waiting for the Extension end tag.
            case 4:
                if("" != ___uri && "" != ___uri)
                {
                    _getExtension().add((ExtensionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionTypeImpl.class, 5, ___uri, ___local, ___qname, __atts));
                    return;
                }
                break;

            // State 6 works like state 1 but for IPSec: any tag spawns an IPSecTypeImpl, and
            // control returns in state 7.
            case 6:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _IPSec = (IPSecTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _IPSec = (IPSecTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, ___uri, ___local, ___qname, __atts);
                    return;
                }
                _IPSec = (IPSecTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, ___uri, ___local, ___qname, __atts);
                return;

            // State 8 works the same way for SSL, spawning SSLTypeImpl and returning in state 9.
            case 8:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _SSL = (SSLTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _SSL = (SSLTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, ___uri, ___local, ___qname, __atts);
                    return;
                }
                _SSL = (SSLTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, ___uri, ___local, ___qname, __atts);
                return;

            // State 10 works the same way for HTTP, spawning HTTPTypeImpl and returning in state
            // 11.
            case 10:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _HTTP = (HTTPTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _HTTP = (HTTPTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, ___uri, ___local, ___qname, __atts);
                    return;
                }
                _HTTP = (HTTPTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, ___uri, ___local, ___qname, __atts);
                return;

            // State 12 works the same way for MobileNetworkEndToEndEncryption, returning in state
            // 13.
            case 12:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, ___uri, ___local, ___qname, __atts);
                    return;
                }
                _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, ___uri, ___local, ___qname, __atts);
                return;

            // State 14 works the same way for WTLS, returning in state 15.
            case 14:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _WTLS = (WTLSTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _WTLS = (WTLSTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, ___uri, ___local, ___qname, __atts);
                    return;
                }
                _WTLS = (WTLSTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, ___uri, ___local, ___qname, __atts);
                return;

            // State 16 works the same way for MobileNetworkRadioEncryption, returning in state 17.
            case 16:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, ___uri, ___local, ___qname, __atts);
                    return;
                }
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, ___uri, ___local, ___qname, __atts);
                    return;
                }
                _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromEnterElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, ___uri, ___local, ___qname, __atts);
                return;
            }
            // Start tags not handled by the current state are passed to the base implementation.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        /**
         * Handles an end tag. In the content-waiting states (1, 6, 8, 10, 12, 14, 16), an end tag
         * arriving first still spawns the type child, so the field is set even when the element
         * has no content. Control then returns in the paired end state.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            // An empty type-only MobileNetworkNoEncryption still gets its object before state 2
            // checks the closing tag.
            case 1:
                _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, ___uri, ___local, ___qname);
                return;

            // State 2: the MobileNetworkNoEncryption end tag closes the wrapper. A mismatched tag
            // breaks out to the base implementation.
            case 2:
                if("MobileNetworkNoEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    // Drops the attribute set pushed when the wrapper opened, keeping the
                    // context's attribute stack balanced with the earlier pushAttributes. State 3
                    // then accepts trailing Extension elements.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // In state 3 the end tag belongs to the enclosing element, so control and the event go
            // back to the parent handler.
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            // State 5 ends a type-only Extension item. Its pushed attributes are popped, and state
            // 3 leaves room for more items.
            case 5:
                if("Extension" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // IPSec counterpart of state 1: an immediate end tag still spawns the IPSecTypeImpl.
            case 6:
                _IPSec = (IPSecTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, ___uri, ___local, ___qname);
                return;

            // State 7 closes a type-only IPSec wrapper, pops its attributes and moves to state 3.
            case 7:
                if("IPSec" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // State 8 spawns an SSLTypeImpl even if the SSL element has no content.
            case 8:
                _SSL = (SSLTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, ___uri, ___local, ___qname);
                return;

            // State 9 closes a type-only SSL wrapper, pops its attributes and moves to state 3.
            case 9:
                if("SSL" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // State 10 does the same for HTTP, returning in state 11.
            case 10:
                _HTTP = (HTTPTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, ___uri, ___local, ___qname);
                return;

            // State 11 closes a type-only HTTP wrapper, pops its attributes and moves to state 3.
            case 11:
                if("HTTP" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // State 12 does the same for MobileNetworkEndToEndEncryption, returning in state 13.
            case 12:
                _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, ___uri, ___local, ___qname);
                return;

            // State 13 closes that wrapper, pops its attributes and moves to state 3.
            case 13:
                if("MobileNetworkEndToEndEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // State 14 does the same for WTLS, returning in state 15.
            case 14:
                _WTLS = (WTLSTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, ___uri, ___local, ___qname);
                return;

            // State 15 closes the WTLS wrapper, pops its attributes and moves to state 3.
            case 15:
                if("WTLS" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            // State 16 does the same for MobileNetworkRadioEncryption, returning in state 17.
            case 16:
                _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromLeaveElement(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, ___uri, ___local, ___qname);
                return;

            // State 17 closes that wrapper, pops its attributes and moves to state 3.
            case 17:
                if("MobileNetworkRadioEncryption" == ___local && "urn:liberty:ac:2003-08" == ___uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            // End tags that match no case, or a wrong closing name, are passed to the base
            // implementation.
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        /**
         * Attribute events are routed only in the content-waiting states and in state 3. In a
         * content-waiting state, an attribute starts the type child, which reads it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            // The first attribute inside a type-only MobileNetworkNoEncryption spawns its type
            // object, returning in state 2.
            case 1:
                _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, ___uri, ___local, ___qname);
                return;

            // After a complete child, an attribute belongs to the parent, so it is handed back.
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;

            case 6:
                _IPSec = (IPSecTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, ___uri, ___local, ___qname);
                return;

            case 8:
                _SSL = (SSLTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, ___uri, ___local, ___qname);
                return;

            case 10:
                _HTTP = (HTTPTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, ___uri, ___local, ___qname);
                return;

            case 12:
                _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, ___uri, ___local, ___qname);
                return;

            case 14:
                _WTLS = (WTLSTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, ___uri, ___local, ___qname);
                return;

            case 16:
                _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromEnterAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, ___uri, ___local, ___qname);
                return;
            }
            // Attribute starts in other states go to the base implementation.
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Mirrors enterAttribute for the end of an attribute: content-waiting states spawn the
         * type child, and state 3 hands the event back to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 1:
                _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, ___uri, ___local, ___qname);
                return;

            // In state 3 the attribute end belongs to the enclosing handler.
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            case 6:
                _IPSec = (IPSecTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, ___uri, ___local, ___qname);
                return;

            case 8:
                _SSL = (SSLTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, ___uri, ___local, ___qname);
                return;

            case 10:
                _HTTP = (HTTPTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, ___uri, ___local, ___qname);
                return;

            case 12:
                _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, ___uri, ___local, ___qname);
                return;

            case 14:
                _WTLS = (WTLSTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, ___uri, ___local, ___qname);
                return;

            case 16:
                _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromLeaveAttribute(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, ___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Text is routed like attributes. In a content-waiting state it starts the type child,
         * which receives the text, and in state 3 it is returned to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            // Wraps the dispatch so that runtime failures while spawning or handing back are
            // reported as a text problem.
            try
            {
                switch(state)
                {
                case 1:
                    _MobileNetworkNoEncryption = (MobileNetworkNoEncryptionTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkNoEncryptionTypeImpl.class, 2, value);
                    return;

                // Text after a complete child belongs to the enclosing element.
                case 3:
                    revertToParentFromText(value);
                    return;

                case 6:
                    _IPSec = (IPSecTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.IPSecTypeImpl.class, 7, value);
                    return;

                case 8:
                    _SSL = (SSLTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.SSLTypeImpl.class, 9, value);
                    return;

                case 10:
                    _HTTP = (HTTPTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.HTTPTypeImpl.class, 11, value);
                    return;

                case 12:
                    _MobileNetworkEndToEndEncryption = (MobileNetworkEndToEndEncryptionTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkEndToEndEncryptionTypeImpl.class, 13, value);
                    return;

                case 14:
                    // The break leaves the switch and then the method, with the same effect as the
                    // return statements in the other cases.
                    _WTLS = (WTLSTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.WTLSTypeImpl.class, 15, value);
                    break;

                case 16:
                    _MobileNetworkRadioEncryption = (MobileNetworkRadioEncryptionTypeImpl)spawnChildFromText(com.sun.identity.liberty.ws.common.jaxb.ac.impl.MobileNetworkRadioEncryptionTypeImpl.class, 17, value);
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException thrown while handling the text is passed to
                // handleUnexpectedTextException together with the text that caused it, rather than
                // escaping this method as is.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
