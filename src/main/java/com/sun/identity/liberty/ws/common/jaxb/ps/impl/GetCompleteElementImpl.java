/*
 * Models one GetComplete element in the urn:liberty:iff:2003-08 namespace whose only content is a
 * text value held in _Value. serializeBody writes that value between a start and end tag with no
 * attributes. The inner Unmarshaller fills the same _Value by stepping through states: 0 waits for
 * the start tag, 1 waits for text, 2 waits for the end tag, and 3 passes every later event back to
 * the parent handler. createRawValidator builds a schema grammar once and keeps it in a static
 * field shared by all instances.
 */
package com.sun.identity.liberty.ws.common.jaxb.ps.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.ps.GetCompleteElement;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.RIElement;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

   public class GetCompleteElementImpl implements GetCompleteElement, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
   {

      public static final Class version = (com.sun.identity.liberty.ws.common.jaxb.ps.impl.JAXBVersion.class);
      /**
       * Element text; null until set by a constructor, setValue or the unmarshaller, which stores
       * it whitespace-collapsed.
       */
      protected String _Value;
      /**
       * Built on the first createRawValidator call and reused by every later call on any instance.
       */
      private static Grammar schemaFragment;

      public GetCompleteElementImpl()
      {
      }

      public GetCompleteElementImpl(String value)
      {
         _Value = value;
      }

      private static final Class PRIMARY_INTERFACE_CLASS()
      {
         return com.sun.identity.liberty.ws.common.jaxb.ps.GetCompleteElement.class;
      }

      /**
       * This namespace and the local name below match what serializeBody writes and what the
       * Unmarshaller accepts.
       */
      public String ____jaxb_ri____getNamespaceURI()
      {
         return "urn:liberty:iff:2003-08";
      }

      public String ____jaxb_ri____getLocalName()
      {
         return "GetComplete";
      }

      public String getValue()
      {
         return _Value;
      }

      public void setValue(String value)
      {
         _Value = value;
      }

      /**
       * Each call returns a fresh handler tied to this instance, so parsed text ends up in this
       * object's _Value.
       */
      public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
      {
         return new Unmarshaller(context);
      }

      public void serializeBody(XMLSerializer context)
         throws SAXException
      {
         // Namespace declarations and attributes must be closed, in this order, before any text is
         // written; this element has no attributes.
         context.startElement("urn:liberty:iff:2003-08", "GetComplete");
         context.endNamespaceDecls();
         context.endAttributes();
         try
         {
            // Conversion failures go to Util.handlePrintConversionException, and unless that
            // throws, the end tag is still written.
            context.text(_Value, "Value");
         } catch (Exception e)
         {
            Util.handlePrintConversionException(this, e, context);
         }
         context.endElement();
      }

      public void serializeAttributes(XMLSerializer context)
         throws SAXException
      {
      }

      public void serializeURIs(XMLSerializer context)
         throws SAXException
      {
      }

      public Class getPrimaryInterface()
      {
         return (com.sun.identity.liberty.ws.common.jaxb.ps.GetCompleteElement.class);
      }

      public DocumentDeclaration createRawValidator()
      {
         // The grammar is built only while the cache is empty; each call still returns a new
         // declaration over it.
         if (schemaFragment == null)
         {
            schemaFragment = SchemaDeserializer.deserialize("");
         }
         return new REDocumentDeclaration(schemaFragment);
      }

      public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
      {

         public Unmarshaller(UnmarshallingContext context)
         {
            super(context, "----");
         }

         /**
          * Lets a caller resume parsing at a chosen state instead of state 0.
          */
         protected Unmarshaller(UnmarshallingContext context, int startState)
         {
            this(context);
            state = startState;
         }

         public Object owner()
         {
            return GetCompleteElementImpl.this;
         }

         public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
         {
            // State 3 means the element is complete, so any further event belongs to the parent.
            switch (state)
            {
               case 3: // '\003'
                  revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                  return;
               case 0: // '\0'
                  // In state 0 only the GetComplete start tag is accepted; anything else is passed
                  // to the superclass.
                  if ((("GetComplete" == ___local)
                        && ("urn:liberty:iff:2003-08" == ___uri)))
                  {
                     // Pushed here so the popAttributes call on the matching end tag stays
                     // balanced.
                     context.pushAttributes(__atts, true);
                     state = 1;
                     return;
                  }
                  break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
         }

         public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
         {
            switch (state)
            {
               case 3: // '\003'
                  revertToParentFromLeaveElement(___uri, ___local, ___qname);
                  return;
               case 2: // '\002'
                  // The end tag is accepted only in state 2, after text has been read; an element
                  // with no text event is still in state 1 here and falls through to the
                  // superclass.
                  if ((("GetComplete" == ___local)
                        && ("urn:liberty:iff:2003-08" == ___uri)))
                  {
                     context.popAttributes();
                     state = 3;
                     return;
                  }
                  break;
            }
            super.leaveElement(___uri, ___local, ___qname);
         }

         public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
         {
            // Attribute events are handled here only in state 3; all other states defer to the
            // superclass.
            switch (state)
            {
               case 3: // '\003'
                  revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                  return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
         }

         public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
         {
            switch (state)
            {
               case 3: // '\003'
                  revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                  return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
         }

         public void handleText(String value)
            throws SAXException
         {
            try
            {
               // Example: for <GetComplete> abc </GetComplete>, enterElement moves 0 to 1, this
               // method moves 1 to 2 and stores "abc", and leaveElement moves 2 to 3.
               switch (state)
               {
                  case 1: // '\001'
                     // The state advances before the text is converted, so it is 2 even if
                     // conversion fails.
                     state = 2;
                     eatText1(value);
                     break;

                  case 3: // '\003'
                     revertToParentFromText(value);
                     return;
                  // Text seen before the start tag or after the value has been read is ignored.
                  case 0: // '\0'
                  case 2: // '\002'
                  default:
                     return;
               }
            } catch (RuntimeException e)
            {
               // Any RuntimeException from the branches above, including from reverting to the
               // parent, is reported here instead of propagating.
               handleUnexpectedTextException(value, e);
            }
         }

         private void eatText1(String value)
            throws SAXException
         {
            try
            {
               // Collapsing trims the ends and turns each internal run of whitespace into one
               // space, so "  a \n b " is stored as "a b".
               _Value = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e)
            {
               handleParseConversionException(e);
            }
         }
      }

   }
