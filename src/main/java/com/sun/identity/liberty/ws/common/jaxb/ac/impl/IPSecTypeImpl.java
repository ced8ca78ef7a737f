/*
 * Binds an IPSec authentication-context element whose only content is a list of Extension items in
 * the urn:liberty:ac:2003-08 namespace. The list is created lazily and shared by the getters, the
 * three serialize passes and the nested Unmarshaller. Writing out needs the URI, attribute and
 * body passes; inside serializeBody each entry that is not an Element gets its own Extension
 * wrapper. During parsing the Unmarshaller is a SAX-driven state machine that adds each Extension
 * it meets to the list and hands control back to its parent on any other input.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.IPSecType;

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

public class IPSecTypeImpl implements IPSecType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public static final Class version = JAXBVersion.class;
    /**
     * Shared by every instance: it is built on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;
    /**
     * Stays null until _getExtension runs. The serialize methods treat null as an empty list, so
     * an untouched object writes no Extension content.
     */
    protected ListImpl _Extension;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return IPSecType.class;
    }

    /**
     * Creates the backing list on first use. Every later call returns that same instance, so
     * additions made through getExtension or the Unmarshaller all land in one list.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(new ArrayList<>());
        }
        return _Extension;
    }

    public List getExtension() {
        return _getExtension();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IPSecTypeImpl.Unmarshaller(context);
    }

    /**
     * Entries that are Element instances write their own tag. Any other entry is wrapped in an
     * Extension element. Example: with [E, T], where only E is an Element, E is written through
     * childAsBody and idx becomes 1. T then gets a start tag, its URIs, its attributes and its
     * body, and idx becomes 2, which ends the loop. Every entry is cast to JAXBObject.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_Extension == null) ? 0 : _Extension.size();
        while (idx != len) {
            if ((_Extension.get(idx)) instanceof Element) {
                context.childAsBody(((JAXBObject) (_Extension.get(idx++))), "Extension");
            } else {
                // The serializer is driven in a fixed order: start tag, namespace declarations,
                // endNamespaceDecls, attributes, endAttributes, body, end tag.
                context.startElement("urn:liberty:ac:2003-08", "Extension");
                // idx_0 and idx_1 are copies, so the URI and attribute calls read the same entry
                // without moving idx. Only the body call's idx++ moves on to the next entry.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) (_Extension.get(idx_0++))), "Extension");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) (_Extension.get(idx_1++))), "Extension");
                context.endAttributes();
                context.childAsBody(((JAXBObject) (_Extension.get(idx++))), "Extension");
                context.endElement();
            }
        }
    }

    /**
     * Only Element entries add attributes at this level. Attributes of wrapped entries are written
     * inside their own Extension tag in serializeBody. The else branch still advances idx so the
     * loop reaches len.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_Extension == null) ? 0 : _Extension.size();
        while (idx != len) {
            if ((_Extension.get(idx)) instanceof Element) {
                context.childAsAttributes(((JAXBObject) (_Extension.get(idx++))), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Follows the same rule as serializeAttributes: only Element entries add namespace URIs here,
     * and the others are skipped by incrementing idx.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_Extension == null) ? 0 : _Extension.size();
        while (idx != len) {
            if ((_Extension.get(idx)) instanceof Element) {
                context.childAsURIs(((JAXBObject) (_Extension.get(idx++))), "Extension");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (IPSecType.class);
    }

    /**
     * Each call returns a new REDocumentDeclaration over the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses four states. State 0 moves straight to state 3 and redispatches. State 3 accepts
     * Extension elements or yields to the parent. State 1 expects the wrapped content, and state 2
     * waits for the wrapper's end tag.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state rather than the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (IPSecTypeImpl.this);
        }

        /**
         * Tags are compared with ==, which matches only when the parser passes the same String
         * instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException {
            //noinspection NonEmptyStringComparison,NonEmptyStringComparison,StringEquality,StringEquality
            while(true) { switch (state) {
                case  3 :
                    if ((( "Extension" == ___local) && ( "urn:liberty:ac:2003-08" == ___uri))) {
                        // The child is built from this start tag, and control returns to state 3
                        // once it finishes. This lets several Extension elements follow one
                        // another.
                        _getExtension().add(
                                ((ExtensionElementImpl)
                                        spawnChildFromEnterElement((ExtensionElementImpl.class), (3), ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                    if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                        // Saves the wrapper's attributes so its child content can read them. They
                        // are popped again in leaveElement state 2.
                        context.pushAttributes(attrs,false);
                        state = 1;
                        return ;
                    }
                    // Any other element ends this object's content, and the event is replayed to
                    // the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                case  0 :
                    state = (3);
                    continue;
                case  2 :
                    break;
                case  1 :
                    // An element with a namespace URI becomes an ExtensionTypeImpl child, and the
                    // machine moves to state 2. Anything else falls through to the base handler.
                    if ((( "" != ___uri) && ( "" != ___uri))) {
                        _getExtension().add(
                                ((ExtensionTypeImpl)
                                        spawnChildFromEnterElement((ExtensionTypeImpl.class), (2), ___uri, ___local, ___qname, attrs)));
                        return ;
                    }
                default:
                    break;
            }
                // Reached by state 2, by the unmatched case of state 1 and by the default case;
                // the base handler deals with these events.
                super.enterElement(___uri, ___local, ___qname, attrs);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            //noinspection NonEmptyStringComparison,NonEmptyStringComparison,StringEquality,StringEquality
            while(true) { switch (state) {
                case  3 :
                    // In state 3 an end tag belongs to the enclosing element, so control returns
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    state = (3);
                    continue;
                case  2 :
                    // Only the matching Extension end tag closes the wrapper. Other end tags in
                    // state 2 go to the base handler.
                    if ((( "Extension" == ___local) && ( "urn:liberty:ac:2003-08" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                default:
                    break;
            }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * This type declares no attributes. In states 0 and 3 attributes belong to the parent, and
         * other states defer to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            //noinspection StringEquality
            while(true) { switch (state) {
                case  0 :
                    state = (3);
                    continue;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            } }
        }

        /**
         * Mirrors enterAttribute for the end of an attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            //noinspection StringEquality
            while(true) { switch (state) {
                case  0 :
                    state = (3);
                    continue;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            } }
        }

        /**
         * In state 3 text goes to the parent. States 1 and 2 drop it without error, and a
         * RuntimeException during handling is passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws SAXException {
            //noinspection StringEquality
            try{ while(true) { switch (state) {
                case  0 :
                    state = (3);
                    continue;
                case  3 :
                    revertToParentFromText(value);
                    return ;
                default:
                    return ;
            } } } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
