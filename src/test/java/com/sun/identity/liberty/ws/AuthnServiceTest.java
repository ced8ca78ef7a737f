/*
 * Checks that the authentication service binding reads a PasswordTransforms element and an
 * Extension from a SOAP body. The reads are checked on the copy made after the envelope is written
 * and read back. It also checks that a PasswordTransforms with no Transform child fails to
 * unmarshal.
 */
package com.sun.identity.liberty.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.sun.identity.liberty.ws.authnsvc.jaxb.ExtensionElement;
import com.sun.identity.liberty.ws.authnsvc.jaxb.PasswordTransformsElement;
import com.sun.identity.liberty.ws.authnsvc.jaxb.PasswordTransformsType;
import com.sun.identity.liberty.ws.common.jaxb.secext.ReferenceElement;
import com.sun.identity.liberty.ws.common.jaxb.soap.EnvelopeElement;

/** Authentication service PasswordTransforms and Extension. */
public class AuthnServiceTest {

    /**
     * The secext package lets the Reference inside Extension unmarshal to ReferenceElement.
     */
    private final IdWsfXml xml = new IdWsfXml("authnsvc.jaxb", "common.jaxb.secext");

    @Test
    public void passwordTransformsAndExtensionReadWriteAndReadBack() throws Exception {
        // The returned envelope is parsed from the written text, so every assertion below checks
        // that the value survived marshalling, not only the first read.
        EnvelopeElement env = xml.envelope("wsf-envelope-authn.xml");
        List body = env.getBody().getAny();

        List transforms = ((PasswordTransformsElement) body.get(0)).getTransform();
        assertEquals(2, transforms.size());
        PasswordTransformsType.TransformType truncate = (PasswordTransformsType.TransformType) transforms.get(0);
        assertEquals("urn:liberty:sa:pw:truncate", truncate.getName());
        assertEquals("t1", truncate.getId());
        PasswordTransformsType.TransformType.ParameterType length =
                (PasswordTransformsType.TransformType.ParameterType) truncate.getParameter().get(0);
        assertEquals("length", length.getName());
        assertEquals("8", length.getValue());
        PasswordTransformsType.TransformType lower = (PasswordTransformsType.TransformType) transforms.get(1);
        // The second transform has no id and no Parameter children, so the id reads as null and
        // the parameter list is empty rather than null.
        assertNull(lower.getId());
        assertEquals(0, lower.getParameter().size());

        ExtensionElement ext = (ExtensionElement) body.get(1);
        assertEquals("#pw", ((ReferenceElement) ext.getAny().get(0)).getURI());
    }

    @Test
    public void passwordTransformsWithoutTransformIsReported() throws Exception {
        // Passes only when parsing throws UnmarshalException; if the text is accepted, the test
        // fails.
        xml.assertRejected("<PasswordTransforms xmlns=\"urn:liberty:sa:2004-04\"/>");
    }
}
