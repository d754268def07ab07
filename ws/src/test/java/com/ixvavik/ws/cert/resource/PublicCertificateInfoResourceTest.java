/*
 * Drives one public certificate record through the REST resource in the in-memory container:
 * create by JSON POST, read back, find by filter as XML, replace with an XML PUT, update by query
 * parameters, delete, then expect 404.
 */
package com.ixvavik.ws.cert.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvavik.ws.cert.stub.PublicCertificateInfoListStub;
import com.ixvavik.ws.cert.stub.PublicCertificateInfoStub;
import com.ixvavik.ws.resource.ResourceTestBase;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.util.Arrays;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class PublicCertificateInfoResourceTest extends ResourceTestBase
{
    @Test
    public void createGetFindUpdateDelete()
    {
        char[] body = new char[3000];
        Arrays.fill(body, 'A');
        // The PEM body is 3000 'A's, so the get checks that a long text comes back whole.
        String pem = "-----BEGIN CERTIFICATE-----\n" + new String(body) + "\n-----END CERTIFICATE-----";
        PublicCertificateInfoStub stub = new PublicCertificateInfoStub();
        stub.setAppId("app1");
        stub.setCertName("cert1");
        stub.setCertInPemFormat(pem);
        stub.setStatus("active");
        stub.setExpirationTime(2000L);

        ClientResponse created = resource().path("publicCertificateInfos/").type(MediaType.APPLICATION_JSON).post(ClientResponse.class, stub);
        assertEquals(201, created.getStatus());
        String path = created.getLocation().getPath();
        // The new record's guid is the last segment of the Location path, so
        // ".../publicCertificateInfos/abc" gives "abc".
        String guid = path.substring(path.lastIndexOf('/') + 1);
        WebResource one = resource().path("publicCertificateInfos/" + guid);

        PublicCertificateInfoStub got = one.accept(MediaType.APPLICATION_JSON).get(PublicCertificateInfoStub.class);
        assertEquals(pem, got.getCertInPemFormat());
        assertEquals("cert1", got.getCertName());

        // The filter goes as a query parameter and the list is read as XML, so both formats get
        // exercised.
        PublicCertificateInfoListStub found = resource().path("publicCertificateInfos/").queryParam("filter", "appId == 'app1'")
                .accept(MediaType.APPLICATION_XML).get(PublicCertificateInfoListStub.class);
        assertEquals(1, found.getSize());
        assertEquals(guid, found.getList().get(0).getGuid());

        stub.setNote("renewed");
        assertEquals(204, one.type(MediaType.APPLICATION_XML).put(ClientResponse.class, stub).getStatus());
        // The note sub-path returns that single field as plain text.
        assertEquals("renewed", one.path("note").get(String.class));

        // This update carries no note, and the asserts after it expect note to come back null, so
        // fields not given as parameters are expected to be cleared.
        ClientResponse updated = one.queryParam("appId", "app1").queryParam("certName", "cert2").queryParam("certInPemFormat", pem)
                .queryParam("status", "revoked").type(MediaType.APPLICATION_JSON).post(ClientResponse.class);
        assertEquals(204, updated.getStatus());
        got = one.accept(MediaType.APPLICATION_XML).get(PublicCertificateInfoStub.class);
        assertEquals("cert2", got.getCertName());
        assertEquals("revoked", got.getStatus());
        assertEquals(pem, got.getCertInPemFormat());
        assertNull(got.getNote());

        assertEquals(204, one.delete(ClientResponse.class).getStatus());
        // After the delete the same URI must answer 404.
        assertEquals(404, one.get(ClientResponse.class).getStatus());
    }

}
