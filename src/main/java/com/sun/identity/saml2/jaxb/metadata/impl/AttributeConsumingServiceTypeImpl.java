/*
 * Holds one SAML 2.0 metadata attribute-consuming-service record: a required int index, an
 * optional isDefault flag, and three lists of children for ServiceName, ServiceDescription and
 * RequestedAttribute. Three passes turn it into XML, each given the same XMLSerializer context:
 * serializeURIs for namespace declarations, serializeAttributes for the index and isDefault
 * attributes, and serializeBody for child elements. The inner Unmarshaller state machine reads
 * SAX-style events and writes straight into the outer object's fields and lists. The has_ flags
 * record whether each primitive was ever set, and a static schema grammar is built on first use
 * for validation.
 */
package com.sun.identity.saml2.jaxb.metadata.impl;

import com.sun.identity.saml2.jaxb.metadata.AttributeConsumingServiceType;

import javax.xml.bind.Element;

/**
 * Implements the runtime's unmarshalling, serializing and validating contracts, so a single
 * instance is both the data holder and the code that reads and writes its XML form.
 */
public class AttributeConsumingServiceTypeImpl implements AttributeConsumingServiceType, org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject, com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallableObject, com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializable, com.sun.identity.saml2.jaxb.assertion.impl.runtime.ValidatableObject
{

    /**
     * Null until first reached through _getServiceDescription; every serialize pass treats null as
     * an empty list and does not create it.
     */
    protected org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl _ServiceDescription;
    /**
     * Set to true only by setIndex or by a successful parse in eatText2. While it is false, each
     * serialize pass reports a missing-object error for Index, but serializeAttributes still
     * writes index with the value of _Index.
     */
    protected boolean has_Index;
    /**
     * Defaults to 0, so an instance whose index was never set serializes as index="0" after the
     * missing-Index error is reported.
     */
    protected int _Index;
    protected org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl _ServiceName;
    protected org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl _RequestedAttribute;
    /**
     * Controls whether serializeAttributes writes isDefault at all, so an unset flag is left out
     * of the output instead of appearing as "false".
     */
    protected boolean has_IsDefault;
    /**
     * Defaults to false. isIsDefault returns false both when the value was never set and when it
     * was set to false; only has_IsDefault tells these two cases apart.
     */
    protected boolean _IsDefault;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call. Every later call
     * reuses the same grammar object.
     */
    private static org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class object as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (AttributeConsumingServiceType.class);
    }

    /**
     * Creates the backing ArrayList wrapped in a ListImpl on first access. The public getter and
     * the Unmarshaller both go through this method, so a list always exists before anything is
     * added to it.
     */
    protected org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl _getServiceDescription()
    {
        if (_ServiceDescription == null) {
            _ServiceDescription = new org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ServiceDescription;
    }

    /**
     * Returns the live field itself, so items a caller adds or removes here change what
     * serializeBody writes.
     */
    public java.util.List getServiceDescription()
    {
        return _getServiceDescription();
    }

    public int getIndex()
    {
        return _Index;
    }

    /**
     * Besides storing the value, marks Index as present, which stops the missing-object error in
     * all three serialize passes.
     */
    public void setIndex(int value)
    {
        _Index = value;
        has_Index = true;
    }

    protected org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl _getServiceName()
    {
        if (_ServiceName == null) {
            _ServiceName = new org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ServiceName;
    }

    public java.util.List getServiceName()
    {
        return _getServiceName();
    }

    protected org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl _getRequestedAttribute()
    {
        if (_RequestedAttribute == null) {
            _RequestedAttribute = new org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _RequestedAttribute;
    }

    public java.util.List getRequestedAttribute()
    {
        return _getRequestedAttribute();
    }

    public boolean isIsDefault()
    {
        return _IsDefault;
    }

    /**
     * Passing false still sets has_IsDefault, so the output then carries isDefault="false"
     * explicitly.
     */
    public void setIsDefault(boolean value)
    {
        _IsDefault = value;
        has_IsDefault = true;
    }

    /**
     * Each call builds a fresh handler bound to this instance, and whatever that handler parses
     * lands in this object's fields.
     */
    public com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext context)
    {
        return new AttributeConsumingServiceTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes children in a fixed order: all ServiceName items, then ServiceDescription, then
     * RequestedAttribute. An item that is already an Element is written whole by childAsBody. Any
     * other item gets a wrapper element in the metadata namespace, written in the order the
     * serializer requires: start tag, namespace declarations, attributes, then content and end
     * tag.
     */
    public void serializeBody(com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ServiceDescription_idx = 0;
        // Each length is read once before its loop, and a null list counts as 0, so serializing
        // never creates a list.
        final int _ServiceDescription_len = ((_ServiceDescription == null)?0 : _ServiceDescription.size());
        // All three passes repeat this check, so a missing Index can be reported once per pass.
        if (has_Index) {
        } else {
            context.reportError(org.braledex.openam.sdk.com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Index"));
        }
        int _ServiceName_idx = 0;
        final int _ServiceName_len = ((_ServiceName == null)?0 : _ServiceName.size());
        int _RequestedAttribute_idx = 0;
        final int _RequestedAttribute_len = ((_RequestedAttribute == null)?0 : _RequestedAttribute.size());
        // The loop index moves forward only through the post-increment on the item passed to
        // childAsBody. Each branch must advance it exactly once, or the != test would never end
        // the loop.
        while (_ServiceName_idx!= _ServiceName_len) {
            // An Element item carries its own tag name, so only its body is requested and no
            // wrapper is opened here.
            if ((_ServiceName.get(_ServiceName_idx)instanceof Element)) {
                context.childAsBody(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceName.get((_ServiceName_idx ++))), "ServiceName");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "ServiceName");
                // Works on a copy of the index so that childAsURIs and childAsAttributes read the
                // current item without moving the loop forward. For example, at index 0 both calls
                // read item 0; the childAsBody call below also reads item 0 and leaves the index
                // at 1.
                int _idx_3 = _ServiceName_idx;
                context.childAsURIs(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceName.get((_idx_3 ++))), "ServiceName");
                context.endNamespaceDecls();
                int _idx_4 = _ServiceName_idx;
                context.childAsAttributes(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceName.get((_idx_4 ++))), "ServiceName");
                context.endAttributes();
                // This is the only increment of the real loop index in the non-Element branch, and
                // it happens after the namespace and attribute phases have used the same item.
                context.childAsBody(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceName.get((_ServiceName_idx ++))), "ServiceName");
                context.endElement();
            }
        }
        // Same wrapper logic as the ServiceName loop, applied to ServiceDescription items and
        // placed after all of them.
        while (_ServiceDescription_idx!= _ServiceDescription_len) {
            if ((_ServiceDescription.get(_ServiceDescription_idx)instanceof Element)) {
                context.childAsBody(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceDescription.get((_ServiceDescription_idx ++))), "ServiceDescription");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "ServiceDescription");
                int _idx_1 = _ServiceDescription_idx;
                context.childAsURIs(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceDescription.get((_idx_1 ++))), "ServiceDescription");
                context.endNamespaceDecls();
                int _idx_2 = _ServiceDescription_idx;
                context.childAsAttributes(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceDescription.get((_idx_2 ++))), "ServiceDescription");
                context.endAttributes();
                context.childAsBody(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceDescription.get((_ServiceDescription_idx ++))), "ServiceDescription");
                context.endElement();
            }
        }
        // RequestedAttribute items come last, matching the order the Unmarshaller accepts them in.
        while (_RequestedAttribute_idx!= _RequestedAttribute_len) {
            if ((_RequestedAttribute.get(_RequestedAttribute_idx)instanceof Element)) {
                context.childAsBody(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_RequestedAttribute.get((_RequestedAttribute_idx ++))), "RequestedAttribute");
            } else {
                context.startElement("urn:oasis:names:tc:SAML:2.0:metadata", "RequestedAttribute");
                int _idx_5 = _RequestedAttribute_idx;
                context.childAsURIs(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_RequestedAttribute.get((_idx_5 ++))), "RequestedAttribute");
                context.endNamespaceDecls();
                int _idx_6 = _RequestedAttribute_idx;
                context.childAsAttributes(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_RequestedAttribute.get((_idx_6 ++))), "RequestedAttribute");
                context.endAttributes();
                context.childAsBody(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_RequestedAttribute.get((_RequestedAttribute_idx ++))), "RequestedAttribute");
                context.endElement();
            }
        }
    }

    /**
     * Writes this element's own attributes, index and then isDefault. It then asks only the
     * Element children for attributes. Non-Element children have their attributes written inside
     * their wrapper element by serializeBody.
     */
    public void serializeAttributes(com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ServiceDescription_idx = 0;
        final int _ServiceDescription_len = ((_ServiceDescription == null)?0 : _ServiceDescription.size());
        if (has_Index) {
        } else {
            context.reportError(org.braledex.openam.sdk.com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Index"));
        }
        int _ServiceName_idx = 0;
        final int _ServiceName_len = ((_ServiceName == null)?0 : _ServiceName.size());
        int _RequestedAttribute_idx = 0;
        final int _RequestedAttribute_len = ((_RequestedAttribute == null)?0 : _RequestedAttribute.size());
        // The index attribute is opened in no namespace whether or not has_Index is true.
        context.startAttribute("", "index");
        try {
            // printInt gives the decimal lexical form, for example 3 becomes "3". A conversion
            // failure goes to handlePrintConversionException instead of leaving this method, and
            // the attribute is still closed below.
            context.text(javax.xml.bind.DatatypeConverter.printInt(_Index), "Index");
        } catch (Exception e) {
            com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // printBoolean writes "true" or "false". If the flag was never set, no isDefault attribute
        // is opened at all.
        if (has_IsDefault) {
            context.startAttribute("", "isDefault");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_IsDefault), "IsDefault");
            } catch (Exception e) {
                com.sun.identity.saml2.jaxb.assertion.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        } else {
        }
        // Only Element children take part here; every other item is skipped by the else branch.
        while (_ServiceName_idx!= _ServiceName_len) {
            if ((_ServiceName.get(_ServiceName_idx)instanceof Element)) {
                context.childAsAttributes(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceName.get((_ServiceName_idx ++))), "ServiceName");
            } else {
                // A skipped item must still advance the index, or the != loop test would never
                // become false.
                _ServiceName_idx += 1;
            }
        }
        while (_ServiceDescription_idx!= _ServiceDescription_len) {
            if ((_ServiceDescription.get(_ServiceDescription_idx)instanceof Element)) {
                context.childAsAttributes(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceDescription.get((_ServiceDescription_idx ++))), "ServiceDescription");
            } else {
                _ServiceDescription_idx += 1;
            }
        }
        while (_RequestedAttribute_idx!= _RequestedAttribute_len) {
            if ((_RequestedAttribute.get(_RequestedAttribute_idx)instanceof Element)) {
                context.childAsAttributes(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_RequestedAttribute.get((_RequestedAttribute_idx ++))), "RequestedAttribute");
            } else {
                _RequestedAttribute_idx += 1;
            }
        }
    }

    /**
     * This element declares no namespaces of its own. It only collects declarations from Element
     * children, in the same list order used by serializeBody.
     */
    public void serializeURIs(com.sun.identity.saml2.jaxb.assertion.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ServiceDescription_idx = 0;
        final int _ServiceDescription_len = ((_ServiceDescription == null)?0 : _ServiceDescription.size());
        if (has_Index) {
        } else {
            context.reportError(org.braledex.openam.sdk.com.sun.xml.bind.serializer.Util.createMissingObjectError(this, "Index"));
        }
        int _ServiceName_idx = 0;
        final int _ServiceName_len = ((_ServiceName == null)?0 : _ServiceName.size());
        int _RequestedAttribute_idx = 0;
        final int _RequestedAttribute_len = ((_RequestedAttribute == null)?0 : _RequestedAttribute.size());
        // Same skip-and-advance pattern as serializeAttributes, with childAsURIs in place of
        // childAsAttributes.
        while (_ServiceName_idx!= _ServiceName_len) {
            if ((_ServiceName.get(_ServiceName_idx)instanceof Element)) {
                context.childAsURIs(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceName.get((_ServiceName_idx ++))), "ServiceName");
            } else {
                _ServiceName_idx += 1;
            }
        }
        while (_ServiceDescription_idx!= _ServiceDescription_len) {
            if ((_ServiceDescription.get(_ServiceDescription_idx)instanceof Element)) {
                context.childAsURIs(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_ServiceDescription.get((_ServiceDescription_idx ++))), "ServiceDescription");
            } else {
                _ServiceDescription_idx += 1;
            }
        }
        while (_RequestedAttribute_idx!= _RequestedAttribute_len) {
            if ((_RequestedAttribute.get(_RequestedAttribute_idx)instanceof Element)) {
                context.childAsURIs(((org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject)_RequestedAttribute.get((_RequestedAttribute_idx ++))), "RequestedAttribute");
            } else {
                _RequestedAttribute_idx += 1;
            }
        }
    }

    /**
     * Reports the interface this class implements, which is the type the runtime treats as the
     * object's public type.
     */
    public java.lang.Class getPrimaryInterface()
    {
        return (AttributeConsumingServiceType.class);
    }

    /**
     * Builds the schema grammar only when the static field is still null, then wraps it in a new
     * REDocumentDeclaration on every call, so each caller gets its own declaration object over the
     * shared grammar.
     */
    public org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills this object from SAX events: the index and
    // isDefault attributes first, then ServiceName, ServiceDescription and
    // RequestedAttribute children in that order.
    public class Unmarshaller
        extends com.sun.identity.saml2.jaxb.assertion.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The string passed to the base constructor is handed over as it stands and is not
         * interpreted here.
         */
        public Unmarshaller(com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a handler begin in a chosen state instead of the one set by the base constructor.
         */
        protected Unmarshaller(com.sun.identity.saml2.jaxb.assertion.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the outer instance this handler fills, which is the same object
         * createUnmarshaller was called on.
         */
        public java.lang.Object owner() {
            return AttributeConsumingServiceTypeImpl.this;
        }

        /**
         * Each loop turn dispatches on state. A case that changes state and uses continue replays
         * the same start-element event in the new state. break hands the event to the base class.
         * return means the event was consumed.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String ___value;
            // Looping lets several states fire for one event. For example, a first child arriving
            // in state 0 can pass through states 3 and 6 before it is accepted.
            while (true) {
                switch (state) {
                    // State 6 accepts only a ServiceName element, so at least one ServiceName must
                    // come before any other child; anything else reaches the base class.
                    case  6 :
                        // The names are compared with ==, so a match needs the passed strings to
                        // be the very same instances as these literals, for example interned
                        // strings.
                        if (("ServiceName" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            // The child object goes into the list straight away. The 9 passed with
                            // it is the state that accepts further ServiceName elements or moves
                            // on.
                            _getServiceName().add(((ServiceNameElementImpl) spawnChildFromEnterElement((ServiceNameElementImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                        } else {
                            if (("ServiceName" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 7;
                                return ;
                            } else {
                                break;
                            }
                        }
                        return ;
                    // State 10 waits for an xml:lang attribute on a ServiceDescription whose
                    // attributes were pushed. Consuming it and then replaying the event to the
                    // context's current handler lets any handler started during consumption see
                    // this start tag.
                    case  10 :
                        ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // isDefault is optional. Whether or not it is present in the context's
                    // attributes, the machine moves to state 6 and replays the event, parsing the
                    // value first when it is found.
                    case  3 :
                        ___attIdx = context.getAttribute("", "isDefault");
                        if (___attIdx >= 0) {
                            ___value = context.eatAttribute(___attIdx);
                            state = 6;
                            eatText1(___value);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    // The index attribute of this element is looked up in the context when the
                    // first child event arrives. For example, with index="1" followed by a
                    // ServiceName child, eatText2 sets _Index to 1, state 3 finds no isDefault and
                    // moves to 6, and state 6 accepts the ServiceName.
                    case  0 :
                        ___attIdx = context.getAttribute("", "index");
                        // The state is set to 3 before parsing, so a conversion error still leaves
                        // the machine ready for isDefault.
                        if (___attIdx >= 0) {
                            ___value = context.eatAttribute(___attIdx);
                            state = 3;
                            eatText2(___value);
                            continue;
                        } else {
                            // Without an index attribute, the start tag is passed to the base
                            // class and this handler stays in state 0.
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    // State 14 is inside a RequestedAttribute whose attributes were pushed. The
                    // three attribute names are checked in a fixed order, and the first one found
                    // is consumed and the event replayed to the current handler.
                    case  14 :
                        ___attIdx = context.getAttribute("", "isRequired");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            ___attIdx = context.getAttribute("", "FriendlyName");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                ___attIdx = context.getAttribute("", "Name");
                                if (___attIdx >= 0) {
                                    context.consumeAttribute(___attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                            }
                        }
                        break;
                    // Same xml:lang handling as state 10, but for a ServiceName whose attributes
                    // were pushed.
                    case  7 :
                        ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // After at least one ServiceName, this state accepts more ServiceName, a first
                    // ServiceDescription (continuing in 12), or anything else, which moves to
                    // state 12 and is re-dispatched there. This makes ServiceDescription optional.
                    case  9 :
                        if (("ServiceName" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            _getServiceName().add(((ServiceNameElementImpl) spawnChildFromEnterElement((ServiceNameElementImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                        } else {
                            if (("ServiceName" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 7;
                                return ;
                            } else {
                                if (("ServiceDescription" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                    _getServiceDescription().add(((ServiceDescriptionElementImpl) spawnChildFromEnterElement((ServiceDescriptionElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("ServiceDescription" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                        context.pushAttributes(__atts, true);
                                        state = 10;
                                        return ;
                                    } else {
                                        // No ServiceName or ServiceDescription matched, so the
                                        // event is retried in state 12, where RequestedAttribute
                                        // is checked.
                                        state = 12;
                                        continue;
                                    }
                                }
                            }
                        }
                        return ;
                    // After at least one RequestedAttribute, another one is accepted. Any other
                    // start tag ends this element's content and returns control to the parent
                    // handler with the same event.
                    case  13 :
                        if (("RequestedAttribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            _getRequestedAttribute().add(((RequestedAttributeElementImpl) spawnChildFromEnterElement((RequestedAttributeElementImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("RequestedAttribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 14;
                                return ;
                            } else {
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    // Accepts more ServiceDescription or a first RequestedAttribute. Any other
                    // element breaks out to the base class, so this element cannot close its
                    // content on a foreign start tag until a RequestedAttribute has been read.
                    case  12 :
                        if (("ServiceDescription" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            _getServiceDescription().add(((ServiceDescriptionElementImpl) spawnChildFromEnterElement((ServiceDescriptionElementImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                        } else {
                            if (("ServiceDescription" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 10;
                                return ;
                            } else {
                                if (("RequestedAttribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                    // The 13 passed with the child is the state that accepts more
                                    // RequestedAttribute elements or hands control back to the
                                    // parent.
                                    _getRequestedAttribute().add(((RequestedAttributeElementImpl) spawnChildFromEnterElement((RequestedAttributeElementImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("RequestedAttribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                                        context.pushAttributes(__atts, false);
                                        state = 14;
                                        return ;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        return ;
                }
                // Reached only through break: no state claimed the event, so the base class
                // handles it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Parses isDefault after collapsing whitespace, for example " true " becomes "true" and
         * then true. has_IsDefault is set only after the parse returns, so a failed parse leaves
         * the flag unset.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is assigned only if parseBoolean returns; an exception skips both this
                // assignment and the flag.
                _IsDefault = javax.xml.bind.DatatypeConverter.parseBoolean(org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_IsDefault = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses index the same way, for example " 2 " gives 2. Text that does not parse, such as
         * "abc", throws before has_Index is set, so the later serialize passes report Index as
         * missing.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Index = javax.xml.bind.DatatypeConverter.parseInt(org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Index = true;
            } catch (java.lang.Exception e) {
                // Conversion failures are passed to the base handler instead of propagating
                // straight out of the event method.
                handleParseConversionException(e);
            }
        }

        /**
         * End-tag events follow the same dispatch rules as enterElement. States 8, 11 and 15 close
         * a child whose attributes were pushed and pop them, returning to 9, 12 and 13
         * respectively.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String ___value;
            while (true) {
                switch (state) {
                    // An end tag after at least one RequestedAttribute is this element's own end,
                    // so control returns to the parent handler.
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Popping here matches the pushAttributes done when the ServiceName was
                    // entered in state 6 or 9.
                    case  8 :
                        if (("ServiceName" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                        } else {
                            break;
                        }
                        return ;
                    // Pops the attributes pushed for a ServiceDescription and resumes in state 12.
                    case  11 :
                        if (("ServiceDescription" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                        } else {
                            break;
                        }
                        return ;
                    case  10 :
                        ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // An end tag right after the ServiceName items skips ahead to state 12. No
                    // case handles 12 here, so that end tag then goes to the base class.
                    case  9 :
                        state = 12;
                        continue;
                    case  7 :
                        ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // An element with no children still reaches this point, so isDefault is parsed
                    // here too before the state moves on.
                    case  3 :
                        ___attIdx = context.getAttribute("", "isDefault");
                        if (___attIdx >= 0) {
                            ___value = context.eatAttribute(___attIdx);
                            state = 6;
                            eatText1(___value);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    // An empty element still gets its index attribute parsed from the context. If
                    // index is absent, the end tag goes to the base class.
                    case  0 :
                        ___attIdx = context.getAttribute("", "index");
                        if (___attIdx >= 0) {
                            ___value = context.eatAttribute(___attIdx);
                            state = 3;
                            eatText2(___value);
                            continue;
                        } else {
                            break;
                        }
                    // Same attribute order as state 14 in enterElement, with the end tag replayed
                    // to the current handler.
                    case  14 :
                        ___attIdx = context.getAttribute("", "isRequired");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            ___attIdx = context.getAttribute("", "FriendlyName");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                ___attIdx = context.getAttribute("", "Name");
                                if (___attIdx >= 0) {
                                    context.consumeAttribute(___attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                        break;
                    // Pops the attributes pushed for a RequestedAttribute and returns to state 13.
                    case  15 :
                        if (("RequestedAttribute" == ___local)&&("urn:oasis:names:tc:SAML:2.0:metadata" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                        } else {
                            break;
                        }
                        return ;
                }
                // Reached only through break, when no state consumed the end tag.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events drive the index and isDefault sub-states (0→1 and 3→4) and start child
         * objects for xml:lang and the RequestedAttribute attributes.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // ServiceDescription is optional, so an attribute event after the ServiceName
                    // items is retried as if in state 12.
                    case  9 :
                        state = 12;
                        continue;
                    // Only index in no namespace starts the index value. Its text arrives next in
                    // handleText at state 1.
                    case  0 :
                        if (("index" == ___local)&&("" == ___uri)) {
                            state = 1;
                        } else {
                            break;
                        }
                        return ;
                    // Any attribute other than isDefault skips the optional flag: the state moves
                    // to 6 and the event is retried.
                    case  3 :
                        if (("isDefault" == ___local)&&("" == ___uri)) {
                            state = 4;
                        } else {
                            state = 6;
                            continue;
                        }
                        return ;
                    // Whichever of isRequired, FriendlyName or Name comes first starts a new
                    // RequestedAttributeTypeImpl child, which the 15 passed with it closes later.
                    case  14 :
                        if (("isRequired" == ___local)&&("" == ___uri)) {
                            _getRequestedAttribute().add(((RequestedAttributeTypeImpl) spawnChildFromEnterAttribute((RequestedAttributeTypeImpl.class), 15, ___uri, ___local, ___qname)));
                        } else {
                            if (("FriendlyName" == ___local)&&("" == ___uri)) {
                                _getRequestedAttribute().add(((RequestedAttributeTypeImpl) spawnChildFromEnterAttribute((RequestedAttributeTypeImpl.class), 15, ___uri, ___local, ___qname)));
                            } else {
                                if (("Name" == ___local)&&("" == ___uri)) {
                                    _getRequestedAttribute().add(((RequestedAttributeTypeImpl) spawnChildFromEnterAttribute((RequestedAttributeTypeImpl.class), 15, ___uri, ___local, ___qname)));
                                } else {
                                    break;
                                }
                            }
                        }
                        return ;
                    // An xml:lang attribute inside a pushed ServiceDescription starts a
                    // LocalizedNameTypeImpl child, added to the ServiceDescription list, with 11
                    // as its closing state.
                    case  10 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            _getServiceDescription().add(((LocalizedNameTypeImpl) spawnChildFromEnterAttribute((LocalizedNameTypeImpl.class), 11, ___uri, ___local, ___qname)));
                        } else {
                            break;
                        }
                        return ;
                    // The same for ServiceName, but the child is added to the ServiceName list
                    // with 8 as its closing state.
                    case  7 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            _getServiceName().add(((LocalizedNameTypeImpl) spawnChildFromEnterAttribute((LocalizedNameTypeImpl.class), 8, ___uri, ___local, ___qname)));
                        } else {
                            break;
                        }
                        return ;
                }
                // Attributes that no state accepts are passed to the base class.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Ends the index and isDefault value sub-states and repeats the lookup and forwarding
         * logic of the other event methods for states that did not see their attribute yet.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___attIdx;
            java.lang.String ___value;
            while (true) {
                switch (state) {
                    // Closing isDefault completes the attribute phase, and later children are read
                    // from state 6.
                    case  5 :
                        if (("isDefault" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    // Reached when the attribute being closed is not isDefault. Any isDefault
                    // still waiting in the context is parsed first, then the event is retried in
                    // state 6.
                    case  3 :
                        ___attIdx = context.getAttribute("", "isDefault");
                        if (___attIdx >= 0) {
                            ___value = context.eatAttribute(___attIdx);
                            state = 6;
                            eatText1(___value);
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  7 :
                        ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    // Closing index leads to the optional isDefault check in state 3.
                    case  2 :
                        if (("index" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    // If the index value was never parsed but is still available in the context,
                    // it is parsed here and the event re-dispatched.
                    case  0 :
                        ___attIdx = context.getAttribute("", "index");
                        if (___attIdx >= 0) {
                            ___value = context.eatAttribute(___attIdx);
                            state = 3;
                            eatText2(___value);
                            continue;
                        } else {
                            break;
                        }
                    case  14 :
                        ___attIdx = context.getAttribute("", "isRequired");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            ___attIdx = context.getAttribute("", "FriendlyName");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                ___attIdx = context.getAttribute("", "Name");
                                if (___attIdx >= 0) {
                                    context.consumeAttribute(___attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                        break;
                }
                // Reached only through break, when no state consumed the attribute end.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Character data is used only in the states that expect a value. State 1 parses index text
         * and moves to 2; state 4 parses isDefault text and moves to 5.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int ___attIdx;
                java.lang.String ___value;
                while (true) {
                    switch (state) {
                        // Text of the isDefault attribute. The state moves to 5 before parsing, so
                        // leaveAttribute can close it even if the parse fails.
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return ;
                        case  9 :
                            state = 12;
                            continue;
                        case  3 :
                            ___attIdx = context.getAttribute("", "isDefault");
                            if (___attIdx >= 0) {
                                ___value = context.eatAttribute(___attIdx);
                                state = 6;
                                eatText1(___value);
                                continue;
                            } else {
                                state = 6;
                                continue;
                            }
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        case  7 :
                            ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        // Text can arrive before any child in state 0. The index is parsed from
                        // the context if present; otherwise the text is dropped.
                        case  0 :
                            ___attIdx = context.getAttribute("", "index");
                            if (___attIdx >= 0) {
                                ___value = context.eatAttribute(___attIdx);
                                state = 3;
                                eatText2(___value);
                                continue;
                            } else {
                                // Unlike the other event methods, a missing index here ends the
                                // event without calling the base class.
                                return ;
                            }
                        case  14 :
                            ___attIdx = context.getAttribute("", "isRequired");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                ___attIdx = context.getAttribute("", "FriendlyName");
                                if (___attIdx >= 0) {
                                    context.consumeAttribute(___attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    ___attIdx = context.getAttribute("", "Name");
                                    if (___attIdx >= 0) {
                                        context.consumeAttribute(___attIdx);
                                        context.getCurrentHandler().text(value);
                                        return ;
                                    }
                                }
                            }
                            break;
                        case  10 :
                            ___attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        // Text of the index attribute. The state moves to 2 before parsing, so
                        // leaveAttribute can still close it if the parse fails.
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return ;
                    }
                    // Text in any state without a case, or one that broke out of the switch, is
                    // ignored rather than passed to the base class.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any step above is passed to the base handler together
                // with the offending text instead of leaving this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
