package com.sun.identity.federation.jaxb.entityconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;

import javax.xml.bind.UnmarshalException;

import org.junit.Test;

public class EntityConfigTest {

    private static final String PATH = "com.sun.identity.federation.jaxb.entityconfig";

    @Test
    public void readsWritesAndReadsBack() throws Exception {
        EntityConfigElement config = (EntityConfigElement) RoundTrip.read(PATH, "entity-config.xml");
        check(config);
        String xml = RoundTrip.write(PATH, config);
        assertTrue(xml, xml.contains("<IDPDescriptorConfig metaAlias=\"/idp\">"));
        assertTrue(xml, xml.contains("ID=\"ec1\""));
        EntityConfigElement again = (EntityConfigElement) RoundTrip.parse(PATH, xml);
        check(again);
        assertEquals(xml, RoundTrip.write(PATH, again));
    }

    private static void check(EntityConfigType config) {
        assertEquals("https://idp.example.com", config.getEntityID());
        assertEquals("ec1", config.getID());
        assertTrue(config.isHosted());
        assertNull(config.getAffiliationDescriptorConfig());
        AttributeType cot = (AttributeType) config.getAttribute().get(0);
        assertEquals("cotlist", cot.getName());
        assertEquals(2, cot.getValue().size());
        assertEquals("cot2", cot.getValue().get(1));
        BaseConfigType idp = (BaseConfigType) config.getIDPDescriptorConfig().get(0);
        assertEquals("/idp", idp.getMetaAlias());
        assertEquals("signingCertAlias", ((AttributeType) idp.getAttribute().get(0)).getName());
        BaseConfigType sp = (BaseConfigType) config.getSPDescriptorConfig().get(0);
        assertEquals("/sp", sp.getMetaAlias());
        assertEquals(2, sp.getAttribute().size());
    }

    @Test
    public void affiliationConfigTakesThePlaceOfRoleConfigs() throws Exception {
        String xml = "<EntityConfig xmlns='urn:sun:fm:ID-FF:entityconfig' entityID='urn:aff'>"
                + "<AffiliationDescriptorConfig metaAlias='/aff'/></EntityConfig>";
        EntityConfigType config = (EntityConfigType) RoundTrip.parse(PATH, xml);
        assertEquals("/aff", config.getAffiliationDescriptorConfig().getMetaAlias());
        assertEquals(0, config.getIDPDescriptorConfig().size());
        String out = RoundTrip.write(PATH, config);
        assertTrue(out, out.contains("<AffiliationDescriptorConfig metaAlias=\"/aff\"/>"));
    }

    @Test
    public void elementOutsideTheNamespaceIsReported() throws Exception {
        String xml = "<EntityConfig xmlns='urn:sun:fm:ID-FF:entityconfig' entityID='urn:e'>"
                + "<IDPDescriptorConfig xmlns='' metaAlias='/idp'/></EntityConfig>";
        try {
            RoundTrip.parse(PATH, xml);
            fail("an IDPDescriptorConfig without namespace was accepted");
        } catch (UnmarshalException e) {
            assertTrue(String.valueOf(e), String.valueOf(e).contains("IDPDescriptorConfig"));
        }
    }
}
