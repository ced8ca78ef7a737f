/*
 * Checks XML Signature bindings. It reads a signature resource and walks its KeyInfo, KeyValue and
 * X509Data children, then reads an encryption CipherReference whose Transforms use the signature
 * package's TransformType. KeyInfo and KeyValue content are mixed lists, so the elements helper
 * drops the text items before the tests index into them.
 */
package com.sun.identity.liberty.ws.common.jaxb.xmlsig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.identity.liberty.ws.common.jaxb.RoundTrip;
import com.sun.identity.liberty.ws.common.jaxb.xmlenc.CipherReferenceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SignatureTest {

    private static final String PATH = "com.sun.identity.liberty.ws.common.jaxb.xmlsig";

    @Test
    public void signatureReadsWritesAndReadsBack() throws Exception {
        String xml = RoundTrip.readBack(PATH, "signature.xml", SignatureTest::check);
        assertTrue(xml, xml.contains("Id=\"sig1\""));
    }

    private static void check(SignatureType signature) {
        assertEquals("sig1", signature.getId());
        assertEquals("#a1", ((ReferenceType) signature.getSignedInfo().getReference().get(0)).getURI());
        // SignatureValue is base64 text in the XML, and the binding hands back the decoded bytes,
        // here 3, 4, 5.
        assertArrayEquals(new byte[] {3, 4, 5}, signature.getSignatureValue().getValue());

        // After the text items are dropped, KeyInfo holds three elements in document order:
        // KeyValue, X509Data, PGPData.
        List info = elements(signature.getKeyInfo().getContent());
        assertEquals(3, info.size());
        // The DSA key sits inside KeyValue's own mixed content, so the same filter is applied
        // again.
        DSAKeyValueType dsa = (DSAKeyValueType) elements(((KeyValueType) info.get(0)).getContent()).get(0);
        assertArrayEquals(new byte[] {1}, dsa.getP());
        assertArrayEquals(new byte[] {3}, dsa.getG());
        assertArrayEquals(new byte[] {4}, dsa.getY());

        // The X509 children share one list in document order, and each item's class shows which
        // choice it is; the five cases are read in turn.
        List x509 = ((X509DataType) info.get(1)).getX509IssuerSerialOrX509SKIOrX509SubjectName();
        assertEquals(5, x509.size());
        assertEquals("CN=CA", ((X509DataType.X509IssuerSerial) x509.get(0)).getX509IssuerName());
        assertArrayEquals(new byte[] {5, 6}, ((X509DataType.X509SKI) x509.get(1)).getValue());
        assertEquals("CN=idp.example.com", ((X509DataType.X509SubjectName) x509.get(2)).getValue());
        assertArrayEquals(new byte[] {7, 8, 9}, ((X509DataType.X509Certificate) x509.get(3)).getValue());
        assertArrayEquals(new byte[] {10, 11, 12}, ((X509DataType.X509CRL) x509.get(4)).getValue());

        assertArrayEquals(new byte[] {13, 14, 15}, ((PGPDataType) info.get(2)).getPGPKeyID());
    }

    /**
     * Keeps every item of a mixed-content list that is not a String, so whitespace and other text
     * between child elements are skipped. Order is kept, and an empty list gives an empty list.
     */
    private static List elements(List mixed) {
        List found = new ArrayList();
        for (Iterator i = mixed.iterator(); i.hasNext();) {
            Object o = i.next();
            if (!(o instanceof String)) {
                found.add(o);
            }
        }
        return found;
    }

    @Test
    public void cipherReferenceWithTransforms() throws Exception {
        // The encryption package comes first for CipherReference, and the signature package is
        // appended after the colon for its Transform children.
        String path = "com.sun.identity.liberty.ws.common.jaxb.xmlenc:" + PATH;
        RoundTrip.readBack(path, "cipher-reference.xml", SignatureTest::checkCipher);
    }

    private static void checkCipher(CipherReferenceType reference) {
        assertEquals("https://sp.example.com/cipher", reference.getURI());
        TransformType transform = (TransformType) reference.getTransforms().getTransform().get(0);
        // The first Transform's Algorithm is compared with the base64 transform URI.
        assertEquals("http://www.w3.org/2000/09/xmldsig#base64", transform.getAlgorithm());
    }
}
