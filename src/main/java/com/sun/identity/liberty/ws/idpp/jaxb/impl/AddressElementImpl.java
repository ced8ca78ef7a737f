/*
 * Maps the Address element of namespace urn:liberty:id-sis-pp:2003-08 to and from an object whose
 * content is held by AddressTypeImpl. When writing, the class emits the Address start and end tags
 * and delegates namespace declarations, attributes and content to the superclass in between. When
 * reading, the inner Unmarshaller walks through numbered states. State 0 waits for the Address
 * start tag, state 1 passes everything inside it to a fresh AddressTypeImpl unmarshaller, state 2
 * waits for the matching end tag, and state 3 returns every later event to the parent handler.
 * Validation uses one grammar that all instances share, built on first use.
 */
package com.sun.identity.liberty.ws.idpp.jaxb.impl;

public class AddressElementImpl extends com.sun.identity.liberty.ws.idpp.jaxb.impl.AddressTypeImpl
    implements com.sun.identity.liberty.ws.idpp.jaxb.AddressElement, org.braledex.openam.sdk.com.sun.xml.bind.RIElement, org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject, com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject, com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable, com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject
{

    public final static Class version = (com.sun.identity.liberty.ws.idpp.jaxb.impl.JAXBVersion.class);
    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.sun.identity.liberty.ws.idpp.jaxb.AddressElement.class);
    }

    /**
     * Together with the local name below, this is the same namespace and name pair that
     * serializeBody writes and that the Unmarshaller compares incoming tags against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "urn:liberty:id-sis-pp:2003-08";
    }

    public String ____jaxb_ri____getLocalName() {
        return "Address";
    }

    /**
     * The handler is an inner instance bound to this object, so the values it parses are stored in
     * this object rather than in a new one.
     */
    public com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext context) {
        return new com.sun.identity.liberty.ws.idpp.jaxb.impl.AddressElementImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The order matters to the serializer: namespace declarations must come before
        // endNamespaceDecls, attributes before endAttributes, and child content only after both.
        context.startElement("urn:liberty:id-sis-pp:2003-08", "Address");
        // Calls super explicitly because this class's own serializeURIs override writes nothing;
        // calling the unqualified method would drop the inherited namespace declarations.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        // Calls super explicitly for the same reason, since the serializeAttributes override below
        // is empty.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Writes nothing on purpose. The Address attributes are written only inside serializeBody
     * through the superclass call, so a caller that asks this object for attributes on their own
     * gets none.
     */
    public void serializeAttributes(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Also empty, so namespace declarations come out only through the super call inside
     * serializeBody.
     */
    public void serializeURIs(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.sun.identity.liberty.ws.idpp.jaxb.AddressElement.class);
    }

    /**
     * Static, so every instance shares one grammar. It stays null until the first
     * createRawValidator call fills it.
     */
    private static org.braledex.openam.sdk.com.sun.msv.grammar.Grammar schemaFragment;

    public org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Builds the grammar once only. Later calls reuse the cached value.
        if (schemaFragment == null) {
            schemaFragment = org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Every call returns a new declaration object, but each one wraps the same shared grammar.
        return new org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler for one Address element. The field state records progress: 0 before the start
     * tag, 1 just after it, 2 after the content handler has returned, 3 after the end tag.
     */
    public class Unmarshaller
        extends com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext context) {
            // Only passes the context and a fixed string to the base handler. The starting state
            // is not set here.
            super(context, "----");
        }

        /**
         * Lets a caller begin in any of the states, for example 2 to resume after the content has
         * already been handled.
         */
        protected Unmarshaller(com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // The enclosing AddressElementImpl is the object that receives the parsed values.
            return (AddressElementImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
mainSwitch:
            switch (state) {
                // Just inside the Address start tag. Attributes pushed at the start tag are
                // handled before any child element.
                case  1 :
                    // If an id attribute is still waiting on the context, it is consumed first.
                    // The same element event is then sent again to whichever handler is now
                    // current, so the child is seen only after the attribute.
                    switch (attIdx = context.getAttribute("", "id")) {
                        case  -1 :
                            break;
                        default:
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;

                    }
                    // The same consume-and-resend step, for modificationTime.
                    switch (attIdx = context.getAttribute("", "modificationTime")) {
                        case  -1 :
                            break;
                        default:
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;

                    }
                    // Each child name checked here, and any element that reaches the fallback at
                    // the end, is handed to a new AddressTypeImpl unmarshaller with 2 as the state
                    // to resume in. The type handler decides whether the child is allowed.
                    if (("PostalAddress" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("PostalAddress" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LPostalAddress" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LPostalAddress" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("PostalCode" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("PostalCode" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("L" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("L" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LL" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LL" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("St" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("St" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LSt" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("LSt" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("C" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("C" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Extension" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // An element with a name not listed above goes down the same path, so in state
                    // 1 every element start is passed to the type handler.
                    spawnHandlerFromEnterElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                // The element is already closed, so the event belongs to the enclosing handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // Names are compared with ==, which matches only when the caller passes string
                    // instances identical to these literals, such as interned strings.
                    if (("Address" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        // Keeps the start tag's attributes on the context so the id and
                        // modificationTime checks in state 1 can find and consume them. This push
                        // is balanced by popAttributes when the end tag arrives.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    // Any other element start in state 0 leaves the switch and goes to the base
                    // class handler.
                    break mainSwitch;
            }
            // Reached by an unmatched element start in state 0, and by any element start in state
            // 2, which has no case above.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
mainSwitch:
            switch (state) {
                // An end tag while still in state 1 means the content handler has not run yet, for
                // example with an empty <Address/>. Pending attributes are consumed first, then
                // the end tag is passed to the type handler, which will resume in state 2.
                case  1 :
                    switch (attIdx = context.getAttribute("", "id")) {
                        case  -1 :
                            break;
                        default:
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;

                    }
                    switch (attIdx = context.getAttribute("", "modificationTime")) {
                        case  -1 :
                            break;
                        default:
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;

                    }
                    spawnHandlerFromLeaveElement((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the closing Address tag in this namespace ends the element. Any other
                    // end tag in state 2 falls through to the base class.
                    if (("Address" == ___local)&&("urn:liberty:id-sis-pp:2003-08" == ___uri)) {
                        // Matches the pushAttributes call at the start tag, so the attribute stack
                        // of the enclosing handler is restored.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break mainSwitch;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
mainSwitch:
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                // Every attribute in state 1, whether it is id, modificationTime or any other,
                // goes to the same AddressTypeImpl handler, which resumes in state 2.
                case  1 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("modificationTime" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                // States 0 and 2 have no attribute handling here, so the base class decides what
                // happens.
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
mainSwitch:
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                // Mirrors the enterElement path: pending id or modificationTime attributes are
                // consumed and the event is resent to the current handler before the content
                // handler is spawned.
                case  1 :
                    switch (attIdx = context.getAttribute("", "id")) {
                        case  -1 :
                            break;
                        default:
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;

                    }
                    switch (attIdx = context.getAttribute("", "modificationTime")) {
                        case  -1 :
                            break;
                        default:
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;

                    }
                    spawnHandlerFromLeaveAttribute((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                // Attribute ends outside states 1 and 3 are left to the base class.
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
mainSwitch:
                switch (state) {
                    // Text found right after the start tag is content for the address type. It is
                    // passed to a new type handler only after any pending attributes have been
                    // consumed.
                    case  1 :
                        switch (attIdx = context.getAttribute("", "id")) {
                            case  -1 :
                                break;
                            default:
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;

                        }
                        switch (attIdx = context.getAttribute("", "modificationTime")) {
                            case  -1 :
                                break;
                            default:
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;

                        }
                        spawnHandlerFromText((((AddressTypeImpl) AddressElementImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    // Text that follows the Address end tag belongs to the parent handler.
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        // throw away text events when we are in these states
                }
                // In states 0 and 2 the text is dropped without any error.
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
