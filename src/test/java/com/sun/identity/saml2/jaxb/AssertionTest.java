/*
 * Checks SAML2 assertion bindings. It reads assertion.xml through Saml2Xml.resource, walks the
 * signature, subject, conditions and statements, and checks that writing is stable across one
 * read. Saml2Xml.first is given a mixed content list and a class, and its result is used as an
 * item of that class. The second test swaps the confirmation data for a
 * KeyInfoConfirmationDataType and expects the written output not to change.
 */
package com.sun.identity.saml2.jaxb;

import static com.sun.identity.saml2.jaxb.Saml2Xml.first;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sun.identity.saml2.jaxb.assertion.AssertionElement;
import com.sun.identity.saml2.jaxb.assertion.AttributeStatementElement;
import com.sun.identity.saml2.jaxb.assertion.AttributeType;
import com.sun.identity.saml2.jaxb.assertion.AttributeValueElement;
import com.sun.identity.saml2.jaxb.assertion.AudienceRestrictionType;
import com.sun.identity.saml2.jaxb.assertion.AuthnContextType;
import com.sun.identity.saml2.jaxb.assertion.AuthnStatementElement;
import com.sun.identity.saml2.jaxb.assertion.KeyInfoConfirmationDataType;
import com.sun.identity.saml2.jaxb.assertion.ObjectFactory;
import com.sun.identity.saml2.jaxb.assertion.OneTimeUseElement;
import com.sun.identity.saml2.jaxb.assertion.SubjectConfirmationDataType;
import com.sun.identity.saml2.jaxb.assertion.SubjectConfirmationType;
import com.sun.identity.saml2.jaxb.xmlenc.EncryptedKeyElement;
import com.sun.identity.saml2.jaxb.xmlenc.ReferenceListType;
import com.sun.identity.saml2.jaxb.xmlsig.KeyInfoElement;
import com.sun.identity.saml2.jaxb.xmlsig.KeyNameElement;
import com.sun.identity.saml2.jaxb.xmlsig.PGPDataElement;

/** SAML2 assertions through JAXBContext. */
public class AssertionTest {

    @Test
    public void assertionReadsAndWritesBack() throws Exception {
        AssertionElement assertion = (AssertionElement) Saml2Xml.resource("assertion.xml");
        assertEquals("a1", assertion.getID());
        assertEquals("https://idp.example.org/saml", assertion.getIssuer().getValue());

        assertEquals("#a1", ((com.sun.identity.saml2.jaxb.xmlsig.ReferenceType)
                assertion.getSignature().getSignedInfo().getReference().get(0)).getURI());
        PGPDataElement pgp = first(assertion.getSignature().getKeyInfo().getContent(), PGPDataElement.class);
        // PGPKeyID and PGPKeyPacket both come back as decoded bytes.
        assertArrayEquals(new byte[] {8, 9, 10, 11}, pgp.getPGPKeyID());
        assertArrayEquals(new byte[] {12, 13, 14, 15}, pgp.getPGPKeyPacket());

        assertEquals("u-42", assertion.getSubject().getNameID().getValue());
        SubjectConfirmationType confirmation = (SubjectConfirmationType) assertion.getSubject().getSubjectConfirmation().get(0);
        // The confirmation names its subject with a BaseID carrying both qualifiers.
        assertEquals("example.org", confirmation.getBaseID().getNameQualifier());
        assertEquals("sp.example.org", confirmation.getBaseID().getSPNameQualifier());
        SubjectConfirmationDataType data = confirmation.getSubjectConfirmationData();
        assertEquals("https://sp.example.org/acs", data.getRecipient());
        // The holder-of-key KeyInfo is an element inside the confirmation data's mixed content.
        List keyInfo = first(data.getContent(), KeyInfoElement.class).getContent();
        assertEquals("hok", first(keyInfo, KeyNameElement.class).getValue());
        // DataReference and KeyReference share one list in document order, so index 0 is the data
        // reference and index 1 the key reference.
        List references = first(keyInfo, EncryptedKeyElement.class).getReferenceList().getDataReferenceOrKeyReference();
        assertEquals("#d1", ((ReferenceListType.DataReference) references.get(0)).getURI());
        assertEquals("#k1", ((ReferenceListType.KeyReference) references.get(1)).getURI());

        List conditions = assertion.getConditions().getConditionOrAudienceRestrictionOrOneTimeUse();
        assertEquals("https://sp.example.org/saml", ((AudienceRestrictionType) conditions.get(0)).getAudience().get(0));
        // OneTimeUse has no content, so only its type is checked.
        assertTrue(conditions.get(1) instanceof OneTimeUseElement);

        List statements = assertion.getStatementOrAuthnStatementOrAuthzDecisionStatement();
        AuthnContextType context = ((AuthnStatementElement) statements.get(0)).getAuthnContext();
        assertEquals("urn:oasis:names:tc:SAML:2.0:ac:classes:Password", context.getAuthnContextClassRef());
        // The declaration's text is picked out of its mixed content as a String.
        assertEquals("password of 8 or more", first(context.getAuthnContextDecl().getContent(), String.class));
        assertEquals("https://ldap.example.org", context.getAuthenticatingAuthority().get(0));
        // Statements and attributes come from choice lists, so their position and a cast pick the
        // type.
        AttributeType mail = (AttributeType) ((AttributeStatementElement) statements.get(1)).getAttributeOrEncryptedAttribute().get(0);
        assertEquals("mail", mail.getName());
        assertEquals("ada@example.org", first(((AttributeValueElement) mail.getAttributeValue().get(0)).getContent(), String.class));

        String written = Saml2Xml.write(assertion);
        // The first write is compared with a write of what was read from it, which checks that the
        // output is stable, not that it equals the resource text.
        assertEquals(written, Saml2Xml.write(Saml2Xml.read(written)));
    }

    @Test
    public void keyInfoConfirmationDataIsWrittenAsSubjectConfirmationData() throws Exception {
        // The written form of the unmodified assertion is kept as the expected result.
        AssertionElement assertion = (AssertionElement) Saml2Xml.resource("assertion.xml");
        String written = Saml2Xml.write(assertion);
        SubjectConfirmationType confirmation = (SubjectConfirmationType) assertion.getSubject().getSubjectConfirmation().get(0);
        KeyInfoConfirmationDataType data = new ObjectFactory().createKeyInfoConfirmationDataType();
        data.setRecipient(confirmation.getSubjectConfirmationData().getRecipient());
        // The recipient and the same content objects are moved into the subtype, so the written
        // content can be the same.
        data.getContent().addAll(confirmation.getSubjectConfirmationData().getContent());
        confirmation.setSubjectConfirmationData(data);
        // Equal output means the subtype is written under the SubjectConfirmationData element.
        assertEquals(written, Saml2Xml.write(assertion));
    }
}
