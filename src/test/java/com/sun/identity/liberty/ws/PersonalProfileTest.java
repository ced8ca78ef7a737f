/*
 * Checks that the personal profile binding reads a Query and a QueryResponse from a SOAP body
 * after a write and read-back. The query uses an encrypted resource ID, one query item and an
 * extension. The response data holds an Address and a DSTURI value. Both carry attributes and
 * localized or timestamped fields.
 */
package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sun.identity.liberty.ws.common.jaxb.secext.ReferenceElement;
import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;
import com.sun.identity.liberty.ws.idpp.jaxb.AddressElement;
import com.sun.identity.liberty.ws.idpp.jaxb.DSTLocalizedString;
import com.sun.identity.liberty.ws.idpp.jaxb.DSTURI;
import com.sun.identity.liberty.ws.idpp.jaxb.ExtensionType;
import com.sun.identity.liberty.ws.idpp.jaxb.QueryElement;
import com.sun.identity.liberty.ws.idpp.jaxb.QueryResponseElement;
import com.sun.identity.liberty.ws.idpp.jaxb.QueryResponseType;
import com.sun.identity.liberty.ws.idpp.jaxb.QueryType;

/** Personal profile Query and QueryResponse with an Address and a DSTURI value. */
public class PersonalProfileTest {

    /**
     * Beyond idpp.jaxb, the path needs disco.jaxb for resource IDs and xmlenc for EncryptedData.
     * It also needs secext for the Reference in the extension.
     */
    private final IdWsfXml xml = new IdWsfXml("idpp.jaxb", "disco.jaxb", "common.jaxb.xmlenc", "common.jaxb.secext");

    @Test
    public void queryAndResponseReadWriteAndReadBack() throws Exception {
        EnvelopeElement env = xml.envelope("wsf-envelope-pp.xml");
        List body = env.getBody().getAny();

        QueryElement query = (QueryElement) body.get(0);
        assertEquals("q1", query.getId());
        assertEquals("i0", query.getItemID());
        // The query carries only the encrypted form, so the plain ResourceID reads as null.
        assertNull(query.getResourceID());
        assertArrayEquals(new byte[] {0, 1, 2, 3},
                query.getEncryptedResourceID().getEncryptedData().getCipherData().getCipherValue());
        QueryType.QueryItemType item = (QueryType.QueryItemType) query.getQueryItem().get(0);
        assertEquals("i1", item.getItemID());
        // includeCommonAttributes is read as a boolean, and changedSince as a Calendar checked
        // only by its year field.
        assertTrue(item.isIncludeCommonAttributes());
        assertEquals(2004, item.getChangedSince().get(Calendar.YEAR));
        assertEquals("/pp:PP/pp:AddressCard/pp:Address", item.getSelect());
        ExtensionType ext = (ExtensionType) query.getExtension().get(0);
        assertEquals("#q", ((ReferenceElement) ext.getAny().get(0)).getURI());

        QueryResponseElement response = (QueryResponseElement) body.get(1);
        assertEquals("r1", response.getId());
        // itemIDRef on the response points back to the query's itemID i0. The data's itemIDRef
        // below points to the query item i1.
        assertEquals("i0", response.getItemIDRef());
        assertEquals(new QName("urn:liberty:id-sis-pp:2003-08", "OK"), response.getStatus().getCode());
        QueryResponseType.DataType data = (QueryResponseType.DataType) response.getData().get(0);
        assertEquals("d1", data.getId());
        assertEquals("i1", data.getItemIDRef());

        // The data item's any-content list keeps document order: the Address first, then the
        // DSTURI.
        AddressElement address = (AddressElement) data.getAny().get(0);
        assertEquals("a1", address.getId());
        // Calendar.MONTH is zero-based, so a March timestamp reads as 2 and the added 1 gives 3.
        assertEquals(3, address.getModificationTime().get(Calendar.MONTH) + 1);
        assertEquals("1 Main Street", address.getPostalAddress().getValue());
        // The localized postal address is a separate list of DSTLocalizedString values, each
        // keeping its lang attribute beside the text.
        DSTLocalizedString local = (DSTLocalizedString) address.getLPostalAddress().get(0);
        assertEquals("fr", local.getLang());
        assertEquals("1 rue Principale", local.getValue());
        assertEquals("12345", address.getPostalCode().getValue());
        assertEquals("Springfield", address.getL().getValue());
        assertEquals("IL", address.getSt().getValue());
        assertEquals("us", address.getC().getValue());

        // DSTURI carries the URI text plus id, ACC, ACCTime and modifier attributes, all of which
        // must survive the rewrite.
        DSTURI msgType = (DSTURI) data.getAny().get(1);
        assertEquals("urn:liberty:id-sis-pp:msgType:personal", msgType.getValue());
        assertEquals("m1", msgType.getId());
        assertEquals("urn:liberty:dst:acc:secondarydocuments", msgType.getACC());
        // As above, MONTH is zero-based: a February ACCTime reads as 1, and adding 1 gives 2.
        assertEquals(2, msgType.getACCTime().get(Calendar.MONTH) + 1);
        assertEquals("https://pp.example.com", msgType.getModifier());
    }
}
