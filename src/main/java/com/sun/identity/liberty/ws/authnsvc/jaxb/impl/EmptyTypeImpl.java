/*
 * Binds a schema type that has no content of its own to a Java object for the JAXB runtime. All
 * three serialize methods write nothing, so any element of this type comes out empty.
 * Unmarshalling goes through the inner Unmarshaller. In state 0 it consumes no event and hands
 * each one back to the parent handler. Validation builds a document declaration from a grammar
 * that is deserialized on first use and cached in a static field shared by all instances.
 */
package com.sun.identity.liberty.ws.authnsvc.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.authnsvc.jaxb.EmptyType;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EmptyTypeImpl implements EmptyType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
   /**
    * Returns the same bound interface as getPrimaryInterface.
    */
   private static final Class PRIMARY_INTERFACE_CLASS() {
      return EmptyType.class;
   }

   /**
    * Each call makes a fresh handler tied to the given context and, through the inner class, to
    * this instance, which owner() then reports.
    */
   public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
      return new Unmarshaller(context);
   }

   /**
    * Empty because the type has no child content; serializeAttributes and serializeURIs below are
    * empty for the same reason.
    */
   public void serializeBody(XMLSerializer context) throws SAXException {
   }

   public void serializeAttributes(XMLSerializer context) throws SAXException {
   }

   public void serializeURIs(XMLSerializer context) throws SAXException {
   }

   public Class getPrimaryInterface() {
      return EmptyType.class;
   }

   /**
    * The grammar is deserialized only on the first call and reused from the static field
    * afterwards. Each call still wraps it in a new REDocumentDeclaration, so every caller gets its
    * own declaration object.
    */
   public DocumentDeclaration createRawValidator() {
      if (EmptyTypeImpl.schemaFragment == null) {
         EmptyTypeImpl.schemaFragment = SchemaDeserializer.deserialize("");
      }

      return new REDocumentDeclaration(EmptyTypeImpl.schemaFragment);
   }

   public static final Class version = JAXBVersion.class;
   /**
    * Null until createRawValidator first runs, then holds the grammar for every later call.
    */
   private static Grammar schemaFragment;

   /**
    * SAX-driven state machine. With the public constructor it starts in state 0, and no method
    * here changes the state, so it returns control to the parent on the first event it sees.
    */
   public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
      public Unmarshaller(UnmarshallingContext context) {
         super(context, "");
      }

      /**
       * Resumes at a given state. Any state other than 0 sends every event to the base class
       * handling.
       */
      protected Unmarshaller(UnmarshallingContext context, int startState) {
         this(context);
         this.state = startState;
      }

      public Object owner() {
         return EmptyTypeImpl.this;
      }

      /**
       * An element start in state 0 cannot belong to this empty type, so the event is passed back
       * to the parent handler.
       */
      public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
         switch(this.state) {
         case 0:
            this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            return;
         default:
            super.enterElement(___uri, ___local, ___qname, __atts);
         }
      }

      public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
         switch(this.state) {
         case 0:
            this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;
         default:
            super.leaveElement(___uri, ___local, ___qname);
         }
      }

      public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
         switch(this.state) {
         case 0:
            this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
         default:
            super.enterAttribute(___uri, ___local, ___qname);
         }
      }

      public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
         switch(this.state) {
         case 0:
            this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;
         default:
            super.leaveAttribute(___uri, ___local, ___qname);
         }
      }

      /**
       * Text in state 0 is passed back to the parent. The case falls through into an empty
       * default, so text in any other state is ignored. A RuntimeException on this path goes to
       * handleUnexpectedTextException along with the offending text.
       */
      public void handleText(String value) throws SAXException {
         try {
            switch(this.state) {
            case 0:
               this.revertToParentFromText(value);
            default:
            }
         } catch (RuntimeException e) {
            this.handleUnexpectedTextException(value, e);
         }

      }
   }
}
