/*
 * Binds the Extension element in the urn:liberty:sa:2004-04 namespace and reuses ExtensionTypeImpl
 * for its content. serializeBody writes the start tag, lets the inherited methods write namespace
 * declarations, attributes and body, then closes the tag. The inner Unmarshaller moves through
 * states 0 to 3: it accepts the start tag, hands a foreign-namespace child to the
 * ExtensionTypeImpl handler, accepts the end tag, and then returns further events to the parent.
 * Validation caches one deserialized grammar in a static field.
 */
package com.sun.identity.liberty.ws.authnsvc.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.authnsvc.jaxb.ExtensionElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExtensionElementImpl extends ExtensionTypeImpl implements ExtensionElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
   /**
    * These two methods give the runtime the element's qualified name. It must match the name
    * serializeBody writes and the one the unmarshaller checks.
    */
   public String ____jaxb_ri____getNamespaceURI() {
      return "urn:liberty:sa:2004-04";
   }

   public String ____jaxb_ri____getLocalName() {
      return "Extension";
   }

   private static final Class PRIMARY_INTERFACE_CLASS() {
      return ExtensionElement.class;
   }

   public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
      return new Unmarshaller(context);
   }

   /**
    * The order follows the XMLSerializer protocol: namespace declarations come before
    * endNamespaceDecls, attributes before endAttributes, and child content only after both. The
    * superclass versions are called because this class's own serializeURIs and serializeAttributes
    * are empty.
    */
   public void serializeBody(XMLSerializer context) throws SAXException {
      context.startElement("urn:liberty:sa:2004-04", "Extension");
      super.serializeURIs(context);
      context.endNamespaceDecls();
      super.serializeAttributes(context);
      context.endAttributes();
      super.serializeBody(context);
      context.endElement();
   }

   /**
    * Writes nothing because this element's attributes belong inside its own start tag, where
    * serializeBody writes them through the superclass. A parent calling this method therefore adds
    * nothing. serializeURIs below works the same way.
    */
   public void serializeAttributes(XMLSerializer context) throws SAXException {
   }

   public void serializeURIs(XMLSerializer context) throws SAXException {
   }

   public Class getPrimaryInterface() {
      return ExtensionElement.class;
   }

   /**
    * Deserializes the grammar once into the static field and wraps it in a new declaration on
    * every call.
    */
   public DocumentDeclaration createRawValidator() {
      if (ExtensionElementImpl.schemaFragment == null) {
         ExtensionElementImpl.schemaFragment = SchemaDeserializer.deserialize("");
      }

      return new REDocumentDeclaration(ExtensionElementImpl.schemaFragment);
   }

   public static final Class version = JAXBVersion.class;
   private static Grammar schemaFragment;

   /**
    * States: 0 waits for the start tag, 1 is inside it awaiting content, 2 follows the hand-off of
    * content to the type handler, and 3 follows the end tag.
    */
   public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
      public Unmarshaller(UnmarshallingContext context) {
         super(context, "----");
      }

      /**
       * A later startState skips earlier steps; for example, 1 expects content next without having
       * read a start tag.
       */
      protected Unmarshaller(UnmarshallingContext context, int startState) {
         this(context);
         this.state = startState;
      }

      public Object owner() {
         return ExtensionElementImpl.this;
      }

      public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
         switch(this.state) {
         case 0:
            // Names are compared with ==, so a match needs the very String instances of the
            // literals, as interned names supply. Attributes pushed here stay on the context stack
            // until leaveElement pops them at the end tag.
            if ("Extension" == ___local && "urn:liberty:sa:2004-04" == ___uri) {
               this.context.pushAttributes(__atts, false);
               this.state = 1;
               return;
            }
            break;
         case 1:
            // Only a child whose namespace is neither empty nor urn:liberty:sa:2004-04 counts as
            // content. It goes to a new ExtensionTypeImpl handler for this same object, and
            // control comes back in state 2 when that handler reverts. A child in the empty
            // namespace falls through to the base class instead.
            if ("" != ___uri && "urn:liberty:sa:2004-04" != ___uri) {
               this.spawnHandlerFromEnterElement(((ExtensionTypeImpl) ExtensionElementImpl.this).new Unmarshaller(this.context), 2, ___uri, ___local, ___qname, __atts);
               return;
            }
            break;
         case 3:
            this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;
         }

         // Every combination of state and element not handled above ends up in the base class.
         super.enterElement(___uri, ___local, ___qname, __atts);
      }

      public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
         switch(this.state) {
         // The end tag is accepted only in state 2, after a child has been handed off. The pop
         // here balances the push made on the start tag.
         case 2:
            if ("Extension" == ___local && "urn:liberty:sa:2004-04" == ___uri) {
               this.context.popAttributes();
               this.state = 3;
               return;
            }
            break;
         case 3:
            this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;
         }

         super.leaveElement(___uri, ___local, ___qname);
      }

      /**
       * Once the element is complete in state 3, attribute events belong to the parent; in other
       * states they go to the base class.
       */
      public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
         switch(this.state) {
         case 3:
            this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
         default:
            super.enterAttribute(___uri, ___local, ___qname);
         }
      }

      public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
         switch(this.state) {
         case 3:
            this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;
         default:
            super.leaveAttribute(___uri, ___local, ___qname);
         }
      }

      /**
       * Text reaches the parent only in state 3. Case 3 falls through to an empty default, so text
       * in states 0 to 2 is ignored. A RuntimeException on this path is passed with the text to
       * handleUnexpectedTextException.
       */
      public void handleText(String value) throws SAXException {
         try {
            switch(this.state) {
            case 3:
               this.revertToParentFromText(value);
            default:
            }
         } catch (RuntimeException e) {
            this.handleUnexpectedTextException(value, e);
         }

      }
   }
}
