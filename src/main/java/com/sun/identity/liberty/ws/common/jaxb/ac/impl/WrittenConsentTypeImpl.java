/*
 * Models the WrittenConsentType schema type, whose content is a sequence of extension items kept
 * in one lazily created list. Serialization walks that list in three separate passes for namespace
 * URIs, attributes and body. Element items are written as they are, and other items are wrapped in
 * an Extension element of the urn:liberty:ac:2003-08 namespace. Unmarshalling runs through the
 * inner Unmarshaller, a state machine driven by SAX-style events that adds spawned child objects
 * to the same list and hands events outside this type back to the parent handler. Validation
 * builds a fresh declaration over one grammar cached for all instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ac.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ac.WrittenConsentType;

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
 * Implements a <CODE>WrittenConsentType</CODE> content.
 * <p>
 *  <p>Java class for WrittenConsentType complex type.
 *  <p>
 *  <pre>
 *  &lt;complexType name="WrittenConsentType">
 *    &lt;complexContent>
 *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        &lt;sequence>
 *          &lt;any/>
 *        &lt;/sequence>
 *      &lt;/restriction>
 *    &lt;/complexContent>
 *  &lt;/complexType>
 *  </pre>
 */
public class WrittenConsentTypeImpl
    implements WrittenConsentType, JAXBObject, XMLSerializable,
    ValidatableObject, UnmarshallableObject
{

    /**
     * Holds the extension items in document order and stays null until first needed, so the
     * serialize methods treat null as an empty list instead of creating it.
     */
    protected ListImpl _Extension;
    public final static java.lang.Class version = (com.sun.identity.
        liberty.ws.common.jaxb.ac.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return WrittenConsentType.class;
    }

    /**
     * Creates the backing list on first access, so callers and the unmarshaller get the same
     * non-null list; later calls return that instance.
     */
    protected ListImpl _getExtension() {
        if (_Extension == null) {
            _Extension = new ListImpl(
                new ArrayList());
        }
        return _Extension;
    }

    /**
     * @return
     *     <CODE>List</CODE> containing <CODE>Element</CODE>s or
     * <CODE>Java Object</CODE>s which represent any well-formed XML
     * document fragments.
     */
    public List getExtension() {
        // Returns the list from _getExtension directly, so items a caller adds to it are the ones
        // the serialize methods later write.
        return _getExtension();
    }

    /**
     * Creates a new <CODE>WrittenConsentTypeImpl</CODE> element.
     */
    public WrittenConsentTypeImpl() {
    }

    /**
     * Create a new Unmarshaller.
     *
     * @param context
     *     Context object responsible for this unmarshaller.
     * @return Unmarshaller object enable to unmarshall itself.
     */
    public UnmarshallingEventHandler createUnmarshaller(
        UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the element content: each Element item writes its own tag and body, while any other
     * item is wrapped in an Extension element whose namespace declarations, attributes and body
     * all come from that item. For example, with [element E, object T], E goes through childAsBody
     * only, while T produces startElement, its URIs, its attributes, its body and endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1;
        int len1;

        idx1 = 0;
        // A null list counts as no items, so nothing is written and the loop ends at once.
        len1 = _Extension == null ? 0 : _Extension.size();

        while (idx1 != len1) {

            // Element items produce their own start and end tags, so only their body is written
            // before the index moves on.
            if (_Extension.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _Extension.
                    get(idx1++)), "Extension");
                continue;
            }

            context.startElement("urn:liberty:ac:2003-08", "Extension");
            // Copies of the index let the same item be read for URIs and attributes while idx1
            // advances only once, after the body is written, so each wrapped item costs exactly
            // one step.
            int idx_1 = idx1;
            context.childAsURIs(((JAXBObject) _Extension.
			    get(idx_1++)), "Extension");
            // The wrapper's namespace declarations are closed before its attributes are written,
            // and the attributes are closed before its body.
            context.endNamespaceDecls();
            int idx_2 = idx1;
            context.childAsAttributes(((JAXBObject) _Extension.
			    get(idx_2++)), "Extension");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Extension.
			    get(idx1++)), "Extension");
            context.endElement();
        }
    }

    /**
     * Only Element items pass attributes up to this level; non-Element items get theirs written
     * inside their own wrapper by serializeBody, so here they are only stepped over.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1;
        int len1;

        idx1 = 0;
        len1 = _Extension == null ? 0 : _Extension.size();

        while (idx1 != len1) {

            if (_Extension.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Extension.
                    get(idx1++)), "Extension");
                continue;
            }

            // non-element items carry no attributes of their own here
            idx1++;
        }
    }

    /**
     * Same walk as serializeAttributes but for namespace URIs: Element items contribute theirs,
     * and other items are skipped because their wrapper declares them.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1;
        int len1;

        idx1 = 0;
        len1 = _Extension == null ? 0 : _Extension.size();

        while (idx1 != len1) {

            if (_Extension.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Extension.
                    get(idx1++)), "Extension");
                continue;
            }

            // non-element items carry no namespace URIs of their own here
            idx1++;
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (WrittenConsentType.class);
    }

    /**
     * Deserializes the grammar only on the first call and keeps it in the static field; each call
     * still returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(
            schemaFragment);
    }

    /**
     * Turns SAX-style events into content for the enclosing object. State 0 falls through to state
     * 1 on any event other than an Extension start, state 1 accepts further Extension items, state
     * 2 follows pushed Extension attributes, and state 3 waits for the closing Extension tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the handler at a given state instead of the one the superclass sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Reports the enclosing WrittenConsentTypeImpl as the object this handler fills.
         */
        public Object owner() {
            return (WrittenConsentTypeImpl.this);
        }

        /**
         * First picks an action from the current state and the element name, then performs it; the
         * loop repeats only when state 0 moves to state 1, so the event is judged again.
         */
        public void enterElement(
            String ___uri, String ___local, String ___qname,
            Attributes __atts)
            throws SAXException
        {
            int action = -1;
            while (true) {
                // loop until we find an action to take
                switch (state) {
                // In state 1 an Extension element in urn:liberty:ac:2003-08 starts another item,
                // and any other element lies outside this type, so action 9 hands it to the
                // parent.
                case (1):
                    if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                        action = 0;
                        break;
                    }
                    if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                        action = 2;
                        break;
                    }
                    action = 9;
                    break;
                case (0):
                    if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                        action = 0;
                        break;
                    }
                    if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                        action = 2;
                        break;
                    }
                    // Any element other than Extension in state 0 is retried as state 1, so
                    // content with no items ends the same way as content after the last item.
                    state = 1;
                    continue;
                // With Extension attributes pushed, elements in no namespace or in the ac
                // namespace go to the superclass, and elements of any other namespace become
                // ExtensionTypeImpl children.
                case (2):
                    if ((("" == ___uri) || ("urn:liberty:ac:2003-08" == ___uri))) {
                        action = 6;
                        break;
                    }
                    action = 1;
                    break;
                default:
                    action = 6;
                    break;
                }
                break;
            }
            switch (action) {
            case (6):
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            case (2):
                context.pushAttributes(__atts, false);
                state = 2;
                break;
            case (1):
                // spawnChildFromEnterElement gets 3 here, the state whose leaveElement branch
                // expects the closing Extension tag.
                WrittenConsentTypeImpl.this._getExtension().add(
                    ((ExtensionTypeImpl) spawnChildFromEnterElement(
                        (com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionTypeImpl.class), 3, ___uri, ___local,
                        ___qname, __atts)));
                break;
            case (0):
                // The spawned ExtensionElementImpl is added to the shared list, and
                // spawnChildFromEnterElement gets 1, the state that accepts further items.
                WrittenConsentTypeImpl.this._getExtension().add(
                    ((ExtensionElementImpl) spawnChildFromEnterElement(
                        (com.sun.identity.liberty.ws.common.jaxb.ac.impl.ExtensionElementImpl.class), 1, ___uri, ___local,
                        ___qname, __atts)));
                break;
            case (9):
                revertToParentFromEnterElement(___uri, ___local, ___qname,
                    __atts);
                break;
            }
        }

        /**
         * Chooses the end-tag action the same way enterElement does, looping only when state 0
         * falls through to state 1.
         */
        public void leaveElement(
            String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = -1;
            while (true) {
                // loop until we find an action to take
                switch (state) {
                // An end tag in state 1, or in state 0 after it falls through, closes the
                // WrittenConsentType element itself, so control returns to the parent.
                case (1):
                    action = 9;
                    break;
                case (0):
                    state = 1;
                    continue;
                // Only the closing Extension tag in the ac namespace ends state 3; any other end
                // tag goes to the superclass.
                case (3):
                    if ((("Extension" == ___local) && ("urn:liberty:ac:2003-08" == ___uri))) {
                        action = 8;
                        break;
                    }
                    action = 7;
                    break;
                default:
                    action = 7;
                    break;
                }
                break;
            }
            switch (action) {
            case (8):
                // Drops the attributes pushed when the Extension element began and returns to
                // state 1 for further items.
                context.popAttributes();
                state = 1;
                break;
            case (9):
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            case (7):
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * An attribute seen in state 0 or 1 is not part of this type's content, so it goes back to
         * the parent; in other states the superclass handles it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = -1;
            while (true) {
                // loop until we find an action to take
                switch (state) {
                case (1):
                    action = 11;
                    break;
                case (0):
                    state = 1;
                    continue;
                default:
                    action = 10;
                    break;
                }
                break;
            }
            switch (action) {
            case (11):
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            case (10):
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Mirrors enterAttribute for the end of an attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = -1;
            while (true) {
                // loop until we find an action to take
                switch (state) {
                case (1):
                    action = 13;
                    break;
                case (0):
                    state = 1;
                    continue;
                default:
                    action = 12;
                    break;
                }
                break;
            }
            switch (action) {
            case (13):
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
            case (12):
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 0 or 1 returns control to the parent, while text in any other state is
         * dropped; a RuntimeException thrown while handling it is passed, with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action = -1;
                while (true) {
                    // loop until we find an action to take
                    switch (state) {
                    case (1):
                        action = 15;
                        break;
                    case (0):
                        state = 1;
                        continue;
                    default:
                        action = 14;
                        break;
                    }
                    break;
                }
                switch (action) {
                case (15):
                    revertToParentFromText(value);
                    break;
                case (14):
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
