/*
 * Holds an interaction request and converts it to and from XML. The request has either a resource
 * ID or an encrypted resource ID, a list of inquiries, an optional key info, and the id, language,
 * maxInteractTime and signed attributes. Writing goes through an XMLSerializer in three passes
 * over the same child order: serializeURIs, serializeAttributes, then serializeBody. Reading goes
 * through the inner Unmarshaller, whose single state integer advances through the four attributes
 * and then the child elements. It writes values straight into this object's fields and hands
 * nested elements to child handlers. createRawValidator builds a grammar on its first call and
 * keeps it for all instances.
 */
package com.sun.identity.liberty.ws.interaction.jaxb.impl;

import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingContext;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.UnmarshallingEventHandler;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.Util;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.ValidatableObject;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializable;
import com.sun.identity.federation.jaxb.entityconfig.impl.runtime.XMLSerializer;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.KeyInfoType;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoElementImpl;
import com.sun.identity.liberty.ws.common.jaxb.xmlsig.impl.KeyInfoTypeImpl;
import com.sun.identity.liberty.ws.disco.jaxb.EncryptedResourceIDType;
import com.sun.identity.liberty.ws.disco.jaxb.ResourceIDType;
import com.sun.identity.liberty.ws.disco.jaxb.impl.EncryptedResourceIDTypeImpl;
import com.sun.identity.liberty.ws.disco.jaxb.impl.ResourceIDTypeImpl;
import com.sun.identity.liberty.ws.interaction.jaxb.InteractionRequestType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.braledex.openam.sdk.com.sun.msv.grammar.Grammar;
import org.braledex.openam.sdk.com.sun.msv.verifier.DocumentDeclaration;
import org.braledex.openam.sdk.com.sun.msv.verifier.regexp.REDocumentDeclaration;
import org.braledex.openam.sdk.com.sun.xml.bind.JAXBObject;
import org.braledex.openam.sdk.com.sun.xml.bind.WhiteSpaceProcessor;
import org.braledex.openam.sdk.com.sun.xml.bind.marshaller.IdentifiableObject;
import org.braledex.openam.sdk.com.sun.xml.bind.util.ListImpl;
import org.braledex.openam.sdk.com.sun.xml.bind.validator.SchemaDeserializer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InteractionRequestTypeImpl implements InteractionRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

  /**
   * Optional signature key info, written last in the body. Parsing stores either a
   * KeyInfoElementImpl (whole element) or a KeyInfoTypeImpl (bare content), and serialization
   * checks which of the two kinds it holds.
   */
  protected KeyInfoType _KeyInfo;
  /**
   * Null means the maxInteractTime attribute is omitted; parsed values go through
   * DatatypeConverter.parseInteger after whitespace collapsing.
   */
  protected BigInteger _MaxInteractTime;
  /**
   * Written only while _EncryptedResourceID is null; the two fields form a choice, and if both are
   * set the serializers write neither.
   */
  protected ResourceIDType _ResourceID;
  /**
   * Created on first access by _getLanguage. A null or empty list both mean no language attribute
   * is written.
   */
  protected ListImpl _Language;
  /**
   * Collapsed on parse and registered in the context's ID table; on write it passes through
   * context.onID before being printed.
   */
  protected String _Id;
  /**
   * Alternative to _ResourceID; written only while _ResourceID is null.
   */
  protected EncryptedResourceIDType _EncryptedResourceID;
  /**
   * Kept as the whitespace-collapsed attribute text with no further conversion.
   */
  protected String _Signed;
  /**
   * Created on first access by _getInquiry. Entries are either element wrappers or bare
   * InquiryTypeImpl objects, and the serializers branch on which kind each entry is.
   */
  protected ListImpl _Inquiry;
  public final static Class version = (JAXBVersion.class);
  /**
   * Shared by every instance; filled on the first createRawValidator call and reused afterwards.
   */
  private static Grammar schemaFragment;

  private final static Class PRIMARY_INTERFACE_CLASS() {
    return InteractionRequestType.class;
  }

  public KeyInfoType getKeyInfo() {
    return _KeyInfo;
  }

  public void setKeyInfo(KeyInfoType value) {
    _KeyInfo = value;
  }

  public BigInteger getMaxInteractTime() {
    return _MaxInteractTime;
  }

  public void setMaxInteractTime(BigInteger value) {
    _MaxInteractTime = value;
  }

  public ResourceIDType getResourceID() {
    return _ResourceID;
  }

  public void setResourceID(ResourceIDType value) {
    _ResourceID = value;
  }

  /**
   * Creates the backing list on first use, so callers never receive null. The same list object is
   * returned each time, so edits through it show up in later serialization.
   */
  protected ListImpl _getLanguage() {
    if (_Language == null) {
      _Language = new ListImpl(new ArrayList());
    }
    return _Language;
  }

  /**
   * Returns the live list, not a copy; adding strings here adds words to the language attribute on
   * the next write.
   */
  public List getLanguage() {
    return _getLanguage();
  }

  public String getId() {
    return _Id;
  }

  public void setId(String value) {
    _Id = value;
  }

  public EncryptedResourceIDType getEncryptedResourceID() {
    return _EncryptedResourceID;
  }

  public void setEncryptedResourceID(EncryptedResourceIDType value) {
    _EncryptedResourceID = value;
  }

  public String getSigned() {
    return _Signed;
  }

  public void setSigned(String value) {
    _Signed = value;
  }

  /**
   * Same lazy creation as _getLanguage. The Unmarshaller appends to this list directly while
   * parsing, so parsed inquiries and caller-added ones share one list.
   */
  protected ListImpl _getInquiry() {
    if (_Inquiry == null) {
      _Inquiry = new ListImpl(new ArrayList());
    }
    return _Inquiry;
  }

  /**
   * Returns the live inquiry list that serializeBody walks in order.
   */
  public List getInquiry() {
    return _getInquiry();
  }

  /**
   * Each call returns a fresh handler bound to this instance, so everything it parses is written
   * into this object's fields.
   */
  public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
    return new InteractionRequestTypeImpl.Unmarshaller(context);
  }

  /**
   * Writes the child elements in fixed order: the resource-ID choice, every inquiry, then key
   * info. A child that is an Element writes its own start and end tags, so only childAsBody is
   * called. A bare type is wrapped here in a start tag, and the child supplies namespaces,
   * attributes and body in between.
   */
  public void serializeBody(XMLSerializer context)
      throws SAXException
  {
    int _Languageidx = 0;
    int _Languagevalue = (_Language == null) ? 0 : _Language.size();
    int _Inquiryidx = 0;
    // The inquiry count is read once before the loop; the loop runs until the index reaches that
    // count.
    int _Inquiryvalue = (_Inquiry == null) ? 0 : _Inquiry.size();
    // Example: ResourceID set and EncryptedResourceID null writes ResourceID. Encrypted set and
    // ResourceID null writes EncryptedResourceID. Both null, or both set, writes nothing here.
    if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
      if (_ResourceID instanceof Element) {
        context.childAsBody(((JAXBObject) _ResourceID), "ResourceID");
      } else {
        // The wrapper follows the serializer's required order: start element, child namespaces,
        // end of namespace declarations, child attributes, end of attributes, child body, end
        // element. Moving a step breaks the output.
        context.startElement("urn:liberty:is:2003-08", "ResourceID");
        context.childAsURIs(((JAXBObject) _ResourceID), "ResourceID");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ResourceID), "ResourceID");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ResourceID), "ResourceID");
        context.endElement();
      }
    } else {
      if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
        if (_EncryptedResourceID instanceof Element) {
          context.childAsBody(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
        } else {
          context.startElement("urn:liberty:is:2003-08", "EncryptedResourceID");
          context.childAsURIs(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
          context.endNamespaceDecls();
          context.childAsAttributes(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
          context.endAttributes();
          context.childAsBody(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
          context.endElement();
        }
      }
    }
    // Example: with [wrapper, bare] the first entry goes out through childAsBody alone, and the
    // second is wrapped in a new Inquiry start tag in the Liberty namespace.
    while (_Inquiryidx!= _Inquiryvalue) {
      if (_Inquiry.get(_Inquiryidx) instanceof Element) {
        context.childAsBody(((JAXBObject) _Inquiry.get(_Inquiryidx ++)), "Inquiry");
      } else {
        context.startElement("urn:liberty:is:2003-08", "Inquiry");
        // The copies read the current entry without moving the shared index. Only the final
        // childAsBody call advances _Inquiryidx, so each entry is visited exactly once per
        // iteration.
        int inquiryidx_ = _Inquiryidx;
        context.childAsURIs(((JAXBObject)  _Inquiry.get(inquiryidx_ ++)), "Inquiry");
        context.endNamespaceDecls();
        int inquiryidx__ = _Inquiryidx;
        context.childAsAttributes(((JAXBObject)  _Inquiry.get(inquiryidx__ ++)), "Inquiry");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Inquiry.get(_Inquiryidx ++)), "Inquiry");
        context.endElement();
      }
    }
    // Key info uses the XML Signature namespace, unlike the other children; when null, nothing
    // follows the inquiries.
    if (_KeyInfo != null) {
      if (_KeyInfo instanceof Element) {
        context.childAsBody(((JAXBObject) _KeyInfo), "KeyInfo");
      } else {
        context.startElement("http://www.w3.org/2000/09/xmldsig#", "KeyInfo");
        context.childAsURIs(((JAXBObject) _KeyInfo), "KeyInfo");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _KeyInfo), "KeyInfo");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _KeyInfo), "KeyInfo");
        context.endElement();
      }
    }
  }

  /**
   * Writes this element's own attributes first: id, language, maxInteractTime, signed. It then
   * calls childAsAttributes only for children that are Elements. Bare-type children get their
   * attributes written inside serializeBody's wrapper tag instead.
   */
  public void serializeAttributes(XMLSerializer context)
      throws SAXException
  {
    int _Languageidx = 0;
    int _Languagevalue = (_Language == null) ? 0 : _Language.size();
    int _Inquiryidx = 0;
    int _Inquiryvalue = (_Inquiry == null) ? 0 : _Inquiry.size();
    // onID hands the id to the serializer before printing. A conversion failure goes to
    // Util.handlePrintConversionException instead of escaping.
    if (_Id != null) {
      context.startAttribute("", "id");
      try {
        context.text(context.onID(this, _Id), "");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    // The attribute is written only when the list has at least one entry. All entries go into that
    // one attribute, one text call each. An entry that is not a String fails the cast, and that
    // failure goes to the same conversion handler.
    if (((_Language == null) ? 0 : _Language.size()) >= 1) {
      context.startAttribute("", "language");
      while (_Languageidx!= _Languagevalue) {
        try {
          context.text(((String) _Language.get(_Languageidx ++)), "Language");
        } catch (Exception e) {
          Util.handlePrintConversionException(this, e, context);
        }
      }
      context.endAttribute();
    }
    if (_MaxInteractTime != null) {
      context.startAttribute("", "maxInteractTime");
      try {
        // printInteger turns the BigInteger into its lexical form; for example, 300 prints as the
        // text 300.
        context.text(javax.xml.bind.DatatypeConverter.printInteger(_MaxInteractTime), "MaxInteractTime");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    if (_Signed != null) {
      context.startAttribute("", "signed");
      try {
        // The stored string is printed as it stands.
        context.text(((String) _Signed), "Signed");
      } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
      }
      context.endAttribute();
    }
    // Uses the same choice rule as serializeBody, so the attribute and body passes always agree on
    // which resource-ID child exists.
    if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
      if (_ResourceID instanceof Element) {
        context.childAsAttributes(((JAXBObject) _ResourceID), "ResourceID");
      }
    } else {
      if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
        if (_EncryptedResourceID instanceof Element) {
          context.childAsAttributes(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
        }
      }
    }
    // Bare entries are skipped by advancing the index, because their attributes come out inside
    // serializeBody's wrapper.
    while (_Inquiryidx!= _Inquiryvalue) {
      if (_Inquiry.get(_Inquiryidx) instanceof Element) {
        context.childAsAttributes(((JAXBObject) _Inquiry.get(_Inquiryidx ++)), "Inquiry");
      } else {
        _Inquiryidx += 1;
      }
    }
    // Only an Element-kind key info contributes here; a bare one is handled inside its wrapper in
    // serializeBody.
    if ((_KeyInfo != null)&&(_KeyInfo instanceof Element)) {
      context.childAsAttributes(((JAXBObject) _KeyInfo), "KeyInfo");
    }
  }

  /**
   * Lets Element-kind children declare their namespaces before any start tag is written. Bare
   * children are skipped because serializeBody calls childAsURIs for them inside their wrapper.
   */
  public void serializeURIs(XMLSerializer context)
      throws SAXException
  {
    int _Languageidx = 0;
    int _Languagevalue = (_Language == null) ? 0 : _Language.size();
    int _Inquiryidx = 0;
    int _Inquiryvalue = (_Inquiry == null) ? 0 : _Inquiry.size();
    if (((_Language == null) ? 0 : _Language.size()) >= 1) {
      while (_Languageidx!= _Languagevalue) {
        try {
          _Languageidx += 1;
        } catch (Exception e) {
          Util.handlePrintConversionException(this, e, context);
        }
      }
    }
    // Same resource-ID choice as the other two passes.
    if ((_EncryptedResourceID == null)&&(_ResourceID!= null)) {
      if (_ResourceID instanceof Element) {
        context.childAsURIs(((JAXBObject) _ResourceID), "ResourceID");
      }
    } else {
      if ((_EncryptedResourceID!= null)&&(_ResourceID == null)) {
        if (_EncryptedResourceID instanceof Element) {
          context.childAsURIs(((JAXBObject) _EncryptedResourceID), "EncryptedResourceID");
        }
      }
    }
    // Advances past bare entries so that only Element-kind inquiries are asked for namespaces.
    while (_Inquiryidx!= _Inquiryvalue) {
      if (_Inquiry.get(_Inquiryidx) instanceof Element) {
        context.childAsURIs(((JAXBObject) _Inquiry.get(_Inquiryidx ++)), "Inquiry");
      } else {
        _Inquiryidx += 1;
      }
    }
    if ((_KeyInfo != null)&&(_KeyInfo instanceof Element)) {
      context.childAsURIs(((JAXBObject) _KeyInfo), "KeyInfo");
    }
  }

  /**
   * Returns the same value as getId; the serializer reads the object's ID through this method.
   */
  public String ____jaxb____getId() {
    return _Id;
  }

  /**
   * Reports InquiryRequestType's interface, InteractionRequestType, as the type this class
   * implements, independent of the runtime subclass.
   */
  public Class getPrimaryInterface() {
    return InteractionRequestType.class;
  }

  /**
   * The grammar is deserialized once and cached in the static field; each call then wraps that
   * shared grammar in a new REDocumentDeclaration.
   */
  public DocumentDeclaration createRawValidator() {
    if (schemaFragment == null) {
      schemaFragment = SchemaDeserializer.deserialize("");
    }
    return new REDocumentDeclaration(schemaFragment);
  }

  // State machine that fills this object from SAX events.
  public class Unmarshaller
      extends AbstractUnmarshallingEventHandlerImpl
  {


    /**
     * Starts in the base class's initial state; the string is passed to the base class unchanged.
     */
    public Unmarshaller(UnmarshallingContext context) {
      super(context, "----L-------------------");
    }

    /**
     * Lets a caller resume parsing from a given state instead of the beginning.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
      this(context);
      state = startState;
    }

    /**
     * Returns the enclosing instance, so values the state machine sets land in the object that
     * created it.
     */
    public Object owner() {
      return InteractionRequestTypeImpl.this;
    }

    /**
     * States 0, 3, 6 and 9 read the id, language, maxInteractTime and signed attributes from the
     * pushed attribute set. State 12 handles the resource-ID choice, 15 and 18 handle inquiries
     * and key info, and 19 means done. The loop's continue lets one event pass through several
     * states. Example: with only signed present and an Inquiry child, the event goes 0 to 3 to 6
     * to 9 (eats signed) to 12 to 15, which spawns an inquiry handler that resumes at 18.
     */
    public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
        throws SAXException
    {
      int attIdx;
      while (true) {
        switch (state) {
          case  12 :

            if (("ResourceID" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              // The child handler parses the whole ResourceID element; when it returns, this
              // machine resumes at state 15.
              _ResourceID = ((ResourceIDElementImpl) spawnChildFromEnterElement((ResourceIDElementImpl.class), 15, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("ResourceID" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.pushAttributes(attrs, true);
              state = 13;
              return;
            }
            if (("EncryptedResourceID" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _EncryptedResourceID = ((EncryptedResourceIDElementImpl) spawnChildFromEnterElement((EncryptedResourceIDElementImpl.class), 15, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("EncryptedResourceID" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.pushAttributes(attrs, false);
              state = 22;
              return;
            }
            // The resource ID is optional here, so any other element moves on to the inquiry step
            // without consuming the event.
            state = 15;
            continue;
          case  15 :
            if (("Inquiry" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              // The inquiry handler is added to the list immediately, and this machine resumes at
              // 18 once that child ends.
              _getInquiry().add(((InquiryElementImpl) spawnChildFromEnterElement((InquiryElementImpl.class), 18, ___uri, ___local, ___qname, attrs)));
              return;
            }
            if (("Inquiry" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.pushAttributes(attrs, false);
              state = 16;
              return;
            }
            // At state 15 an inquiry is required, so any other element falls out to the base
            // class.
            break;
          case  3 :
            // Language is consumed rather than eaten. Consuming it sends its value through the
            // attribute events (states 4 and 5, eatText4), and then the same element event is
            // re-sent to the current handler so parsing continues from where that left off.
            attIdx = context.getAttribute("", "language");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
              return;
            }
            state = 6;
            continue;
          case  0 :

            // The single-valued id is taken directly as a string. The state is set to 3 before
            // eatText1 so that the loop continues at the language step.
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 3;
              eatText1(value);
              continue;
            }
            state = 3;
            continue;
          // The signed value is eaten the same way as id. Either way the machine moves to 12,
          // since signed is optional.
          case  9 :
            attIdx = context.getAttribute("", "signed");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 12;
              eatText2(value);
              continue;
            }
            state = 12;
            continue;
          // A present maxInteractTime is parsed by eatText3; when absent the machine moves on to
          // signed at state 9.
          case  6 :
            attIdx = context.getAttribute("", "maxInteractTime");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 9;
              eatText3(value);
              continue;
            }
            state = 9;
            continue;
          // All content has been seen, so the event is given back to the parent handler.
          case  19 :
            revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
            return;
          // Within a ResourceID wrapper, an id attribute on it is consumed and the event is
          // re-sent.
          case  13 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
              return;
            }
            break;
          // After at least one inquiry, another Inquiry starts a new child that again resumes at
          // 18. KeyInfo starts a child that resumes at 19. Anything else moves to 19 without
          // consuming the event.
          case  18 :
            if (("Inquiry" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _getInquiry().add(((InquiryElementImpl) spawnChildFromEnterElement((InquiryElementImpl.class), 18, ___uri, ___local, ___qname, attrs)));
              return;
            }
            if (("Inquiry" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.pushAttributes(attrs, false);
              state = 16;
              return;
            }
            if (("KeyInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoElementImpl) spawnChildFromEnterElement((KeyInfoElementImpl.class), 19, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("KeyInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              context.pushAttributes(attrs, true);
              state = 20;
              return;
            }
            state = 19;
            continue;
          // Content of an EncryptedResourceID wrapper. The child handler resumes this machine at
          // 23, where the matching end tag pops the wrapper's attributes.
          case  22 :
            if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
              _EncryptedResourceID = ((EncryptedResourceIDTypeImpl) spawnChildFromEnterElement((EncryptedResourceIDTypeImpl.class), 23, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("EncryptedData" == ___local)&&("http://www.w3.org/2001/04/xmlenc#" == ___uri)) {
              _EncryptedResourceID = ((EncryptedResourceIDTypeImpl) spawnChildFromEnterElement((EncryptedResourceIDTypeImpl.class), 23, ___uri, ___local, ___qname, attrs));
              return;
            }
            break;
          // Content of a bare Inquiry wrapper: its id and title attributes are consumed first. Any
          // child element is then handed to a new InquiryTypeImpl, which is added to the list and
          // resumes this machine at 17.
          case  16 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
              return;
            }
            attIdx = context.getAttribute("", "title");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
              return;
            }
            if (("Help" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname, attrs)));
              return;
            }
            if (("Help" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname, attrs)));
              return;
            }
            if (("Select" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname, attrs)));
              return;
            }
            if (("Confirm" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname, attrs)));
              return;
            }
            if (("Text" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname, attrs)));
              return;
            }
            _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname, attrs)));
            return;
          // Content of a bare KeyInfo wrapper. Its Id attribute is consumed first; any child
          // element, known or not, then goes to a new KeyInfoTypeImpl that resumes this machine at
          // 21.
          case  20 :
            attIdx = context.getAttribute("", "Id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
              return;
            }
            if (("KeyName" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("KeyValue" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("RetrievalMethod" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("X509Data" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("PGPData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("SPKIData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("MgmtData" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            if (("" != ___uri)&&("http://www.w3.org/2000/09/xmldsig#" != ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
              return;
            }
            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname, attrs));
            return;
          default:

            break;
        }
        break;
      }
      super.enterElement(___uri, ___local, ___qname, attrs);
    }

    /**
     * Collapses whitespace, then registers the id in the context's ID table; for example, "  r1 "
     * is stored as "r1". A failure is passed to handleParseConversionException instead of being
     * thrown directly.
     */
    private void eatText1(String value)
        throws SAXException
    {
      try {
        _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * Stores the collapsed text with no further checks.
     */
    private void eatText2(String value)
        throws SAXException
    {
      try {
        _Signed = WhiteSpaceProcessor.collapse(value);
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * For example, " 300 " collapses to "300" and parses to 300. Non-numeric text fails inside
     * parseInteger and is reported through handleParseConversionException.
     */
    private void eatText3(String value)
        throws SAXException
    {
      try {
        _MaxInteractTime = javax.xml.bind.DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

    /**
     * An end tag can arrive while attribute steps are still pending, so states 0, 3, 6 and 9 are
     * walked here too. Example: an element with only an id walks 0, 3, 6, 9, 12 and reaches 15.
     * State 15 has no case, so ending the element before any inquiry falls to the base class.
     */
    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
      int attIdx;
      while (true) {
        switch (state) {
          case  9 :
            attIdx = context.getAttribute("", "signed");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 12;
              eatText2(value);
              continue;
            }
            state = 12;
            continue;
          case  12 :
            state = 15;
            continue;
          // Closes a ResourceID wrapper and pops the attributes pushed when it opened.
          case  14 :
            if (("ResourceID" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.popAttributes();
              state = 15;
              return;
            }
            break;
          // The end tag after the inquiries and optional key info moves to 19, which hands control
          // back to the parent.
          case  18 :
            state = 19;
            continue;
          case  0 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 3;
              eatText1(value);
              continue;
            }
            state = 3;
            continue;
          // Closes an Inquiry wrapper; another inquiry or key info may follow at 18.
          case  17 :
            if (("Inquiry" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.popAttributes();
              state = 18;
              return;
            }
            break;
          case  13 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return;
            }
            break;
          // Closes a KeyInfo wrapper; after key info nothing more is accepted.
          case  21 :
            if (("KeyInfo" == ___local)&&("http://www.w3.org/2000/09/xmldsig#" == ___uri)) {
              context.popAttributes();
              state = 19;
              return;
            }
            break;
          case  3 :
            attIdx = context.getAttribute("", "language");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return;
            }
            state = 6;
            continue;
          // Closes an EncryptedResourceID wrapper and continues at the inquiry step.
          case  23 :
            if (("EncryptedResourceID" == ___local)&&("urn:liberty:is:2003-08" == ___uri)) {
              context.popAttributes();
              state = 15;
              return;
            }
            break;
          case  16 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return;
            }
            attIdx = context.getAttribute("", "title");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return;
            }
            // An Inquiry wrapper that ends with no content still produces an InquiryTypeImpl entry
            // in the list.
            _getInquiry().add(((InquiryTypeImpl) spawnChildFromLeaveElement((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname)));
            return;
          case  19 :
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
            return;
          case  20 :
            attIdx = context.getAttribute("", "Id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
              return;
            }
            // A KeyInfo wrapper that ends with no content still produces a KeyInfoTypeImpl.
            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromLeaveElement((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname));
            return;
          case  6 :
            attIdx = context.getAttribute("", "maxInteractTime");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 9;
              eatText3(value);
              continue;
            }
            state = 9;
            continue;
        }
        break;
      }
      super.leaveElement(___uri, ___local, ___qname);
    }

    /**
     * A matching attribute name moves each attribute state into its reading sub-state (0 to 1, 3
     * to 4, 6 to 7, 9 to 10), so the following text event reaches the right eatText method. A
     * non-matching name skips to the next attribute step.
     */
    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
      while (true) {
        switch (state) {
          case  0 :
            if (("id" == ___local)&&("" == ___uri)) {
              state = 1;
              return;
            }
            state = 3;
            continue;
          case  13 :
            if (("id" == ___local)&&("" == ___uri)) {
              // An id attribute inside a ResourceID wrapper starts a ResourceIDTypeImpl child that
              // resumes this machine at 14.
              _ResourceID = ((ResourceIDTypeImpl) spawnChildFromEnterAttribute((ResourceIDTypeImpl.class), 14, ___uri, ___local, ___qname));
              return;
            }
            break;
          case  16 :
            if (("id" == ___local)&&("" == ___uri)) {
              // Each of the three branches adds a new InquiryTypeImpl child for the attribute and
              // resumes at 17.
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterAttribute((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname)));
              return;
            }
            if (("title" == ___local)&&("" == ___uri)) {
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterAttribute((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname)));
              return;
            }
            _getInquiry().add(((InquiryTypeImpl) spawnChildFromEnterAttribute((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname)));
            return;
          case  18 :
            state = 19;
            continue;
          case  12 :
            state = 15;
            continue;
          case  3 :
            if (("language" == ___local)&&("" == ___uri)) {
              state = 4;
              return;
            }
            state = 6;
            continue;
          case  6 :
            if (("maxInteractTime" == ___local)&&("" == ___uri)) {
              state = 7;
              return;
            }
            state = 9;
            continue;
          case  9 :
            if (("signed" == ___local)&&("" == ___uri)) {
              state = 10;
              return;
            }
            state = 12;
            continue;
          case  19 :
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            return;
          case  20 :
            if (("Id" == ___local)&&("" == ___uri)) {
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterAttribute((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname));
              return;
            }
            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromEnterAttribute((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname));
            return;
        }
        break;
      }
      super.enterAttribute(___uri, ___local, ___qname);
    }

    /**
     * The sub-states that follow reading (2, 5, 8, 11) return to the next attribute step once the
     * matching name closes. Example: signed goes 9 to 10 on enter, 10 to 11 on text, and 11 to 12
     * on leave.
     */
    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
      int attIdx;
      while (true) {
        switch (state) {
          case  8 :
            if (("maxInteractTime" == ___local)&&("" == ___uri)) {
              state = 9;
              return;
            }
            break;
          case  12 :
            state = 15;
            continue;
          case  18 :
            state = 19;
            continue;
          case  9 :
            attIdx = context.getAttribute("", "signed");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 12;
              eatText2(value);
              continue;
            }
            state = 12;
            continue;
          case  13 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return;
            }
            break;
          case  20 :
            attIdx = context.getAttribute("", "Id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return;
            }
            // A KeyInfo wrapper receiving an attribute it does not consume itself hands it to a
            // new KeyInfoTypeImpl resuming at 21.
            _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromLeaveAttribute((KeyInfoTypeImpl.class), 21, ___uri, ___local, ___qname));
            return;
          case  19 :
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            return;
          case  3 :
            attIdx = context.getAttribute("", "language");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return;
            }
            state = 6;
            continue;
          case  11 :
            if (("signed" == ___local)&&("" == ___uri)) {
              state = 12;
              return;
            }
            break;
          case  6 :
            attIdx = context.getAttribute("", "maxInteractTime");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 9;
              eatText3(value);
              continue;
            }
            state = 9;
            continue;
          case  16 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return;
            }
            attIdx = context.getAttribute("", "title");
            if (attIdx >= 0) {
              context.consumeAttribute(attIdx);
              context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
              return;
            }
            // An Inquiry wrapper passes the attribute event to a new InquiryTypeImpl child
            // resuming at 17.
            _getInquiry().add(((InquiryTypeImpl) spawnChildFromLeaveAttribute((InquiryTypeImpl.class), 17, ___uri, ___local, ___qname)));
            return;
          case  5 :
            if (("language" == ___local)&&("" == ___uri)) {
              state = 6;
              return;
            }
            break;
          case  0 :
            attIdx = context.getAttribute("", "id");
            if (attIdx >= 0) {
              String value = context.eatAttribute(attIdx);
              state = 3;
              eatText1(value);
              continue;
            }
            state = 3;
            continue;
          case  2 :
            if (("id" == ___local)&&("" == ___uri)) {
              state = 3;
              return;
            }
            break;
        }
        break;
      }
      super.leaveAttribute(___uri, ___local, ___qname);
    }

    /**
     * Receives attribute values and element text. A RuntimeException raised anywhere in the loop
     * is passed to handleUnexpectedTextException together with the text.
     */
    public void handleText(String value)
        throws SAXException
    {
      int attIdx;
      try {
        while (true) {
          switch (state) {
            // Text for signed, read after enterAttribute set state 10; state 11 then waits for the
            // attribute's end.
            case  10 :
              state = 11;
              eatText2(value);
              return;
            case  13 :
              attIdx = context.getAttribute("", "id");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return;
              }
              // Text directly inside a ResourceID wrapper starts a ResourceIDTypeImpl child
              // resuming at 14.
              _ResourceID = ((ResourceIDTypeImpl) spawnChildFromText((ResourceIDTypeImpl.class), 14, value));
              return;
            case  20 :
              attIdx = context.getAttribute("", "Id");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return;
              }
              _KeyInfo = ((KeyInfoTypeImpl) spawnChildFromText((KeyInfoTypeImpl.class), 21, value));
              return;
            // State 4 falls through to 5 and stays there, so several text chunks for one language
            // attribute each add one list item until leaveAttribute moves on.
            case  4 :
              ;
            case  5 :
              state = 5;
              eatText4(value);
              return;
            case  19 :
              revertToParentFromText(value);
              return;
            case  3 :
              attIdx = context.getAttribute("", "language");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return;
              }
              state = 6;
              continue;
            // Text for maxInteractTime; state 8 then waits for the attribute's end.
            case  7 :
              state = 8;
              eatText3(value);
              return;
            case  16 :
              attIdx = context.getAttribute("", "id");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return;
              }
              attIdx = context.getAttribute("", "title");
              if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().text(value);
                return;
              }
              // Text inside an Inquiry wrapper goes to a new InquiryTypeImpl added to the list.
              _getInquiry().add(((InquiryTypeImpl) spawnChildFromText((InquiryTypeImpl.class), 17, value)));
              return;
            case  18 :
              state = 19;
              continue;
            case  6 :
              attIdx = context.getAttribute("", "maxInteractTime");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                state = 9;
                eatText3(v);
                continue;
              }
              state = 9;
              continue;
            // Text for id is registered through eatText1; state 2 then waits for the attribute's
            // end.
            case  1 :
              state = 2;
              eatText1(value);
              return;
            case  0 :
              attIdx = context.getAttribute("", "id");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                state = 3;
                eatText1(v);
                continue;
              }
              state = 3;
              continue;
            case  9 :
              attIdx = context.getAttribute("", "signed");
              if (attIdx >= 0) {
                String v = context.eatAttribute(attIdx);
                state = 12;
                eatText2(v);
                continue;
              }
              state = 12;
              continue;
            case  12 :
              state = 15;
              continue;
          }
          break;
        }
      } catch (RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }

    /**
     * Each call appends one whitespace-collapsed string to the live language list; for example, "
     * en " adds "en". A failure is reported through handleParseConversionException.
     */
    private void eatText4(String value)
        throws SAXException
    {
      try {
        _getLanguage().add(WhiteSpaceProcessor.collapse(value));
      } catch (Exception e) {
        handleParseConversionException(e);
      }
    }

  }

}
