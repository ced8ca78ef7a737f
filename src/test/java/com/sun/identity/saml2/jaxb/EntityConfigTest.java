/*
 * Checks SAML2 entity configuration bindings. It reads entity-config.xml through
 * Saml2Xml.resource, asserts the entity's attributes and three role configurations in document
 * order, and checks that writing is stable across one read. A second test reads and writes a lone
 * Value element.
 */
package com.sun.identity.saml2.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.sun.identity.saml2.jaxb.entityconfig.AttributeType;
import com.sun.identity.saml2.jaxb.entityconfig.EntityConfigElement;
import com.sun.identity.saml2.jaxb.entityconfig.IDPSSOConfigElement;
import com.sun.identity.saml2.jaxb.entityconfig.SPSSOConfigElement;
import com.sun.identity.saml2.jaxb.entityconfig.ValueElement;
import com.sun.identity.saml2.jaxb.entityconfig.XACMLPDPConfigElement;

/** The SAML2 entity configuration through JAXBContext. */
public class EntityConfigTest {

    @Test
    public void entityConfigReadsAndWritesBack() throws Exception {
        EntityConfigElement config = (EntityConfigElement) Saml2Xml.resource("entity-config.xml");
        assertEquals("ec1", config.getID());
        assertEquals("https://idp.example.org/saml", config.getEntityID());
        // isHosted shows the hosted attribute is bound as a boolean.
        assertTrue(config.isHosted());
        // An attribute's values come back as a list of strings, here a single value.
        assertEquals(Arrays.asList("example pair"), ((AttributeType) config.getAttribute().get(0)).getValue());

        // IDP, SP and XACML PDP configurations share one choice list in document order, so index 0
        // is the IDP, 1 the SP and 2 the PDP.
        List roles = config.getIDPSSOConfigOrSPSSOConfigOrAuthnAuthorityConfig();
        assertEquals(3, roles.size());
        IDPSSOConfigElement idp = (IDPSSOConfigElement) roles.get(0);
        assertEquals("/idp", idp.getMetaAlias());
        AttributeType alias = (AttributeType) idp.getAttribute().get(0);
        assertEquals("signingCertAlias", alias.getName());
        // Two values under one attribute stay in document order.
        assertEquals(Arrays.asList("idp-sign", "idp-sign-next"), alias.getValue());
        SPSSOConfigElement sp = (SPSSOConfigElement) roles.get(1);
        assertEquals("/sp", sp.getMetaAlias());
        assertEquals(2, sp.getAttribute().size());
        // The SP's first attribute holds three mapping values, in order.
        assertEquals(Arrays.asList("mail=mail", "cn=displayName", "sn=surname"),
                ((AttributeType) sp.getAttribute().get(0)).getValue());
        assertEquals("/pdp", ((XACMLPDPConfigElement) roles.get(2)).getMetaAlias());

        String written = Saml2Xml.write(config);
        // As in the assertion test, the output is compared with itself after one read, not with
        // the resource text.
        assertEquals(written, Saml2Xml.write(Saml2Xml.read(written)));
    }

    @Test
    public void valueStandsAlone() throws Exception {
        ValueElement value = (ValueElement) Saml2Xml.read("<Value xmlns=\"urn:sun:fm:SAML:2.0:entityconfig\"> a b </Value>");
        // The leading, inner and trailing spaces of the value are all kept.
        assertEquals(" a b ", value.getValue());
        // contains is used because the written text may have more around the element, while the
        // element itself must keep its spaces.
        assertTrue(Saml2Xml.write(value).contains("<Value xmlns=\"urn:sun:fm:SAML:2.0:entityconfig\"> a b </Value>"));
    }
}
