/*
 * Runs assertJob on the app, family and auth state resources, checks that an auth state's nested
 * referrer info survives both a JSON body and a query-parameter update, and checks the
 * AeryAppDataObject constructor that takes only a guid.
 */
package com.ixvavik.ws.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvavik.ws.data.AeryAppDataObject;
import com.ixvavik.ws.resource.ResourceTestBase;
import com.ixvavik.ws.stub.AuthStateStub;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.net.URLEncoder;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class AuthEntityResourcesTest extends ResourceTestBase
{
    @Test
    public void aeryAppJob()
    {
        // The name holds a space, so the filter and the query parameter both carry "App One" as it
        // stands.
        assertJob("aeryApps/", "{\"aeryApp\":\"app1\",\"name\":\"App One\",\"usernamePublic\":true}",
                "name", "App One", "name == 'App One'", "status", "closed");
    }

    @Test
    public void aeryFamilyJob()
    {
        assertJob("aeryFamilies/", "{\"aeryApp\":\"app1\",\"name\":\"Fam\",\"head\":\"u1\"}",
                "head", "u1", "head == 'u1'", "name", "Fam2");
    }

    @Test
    public void authStateJob()
    {
        assertJob("authStates/", "{\"provider\":\"google\",\"aeryApp\":\"app1\",\"type\":true}",
                "provider", "google", "provider == 'google'", "status", "expired");
    }

    // The referrer info comes in the body, or as JSON in the query-parameter update, and comes
    // back on a get.
    @Test
    public void referrerInfoIsStoredAndReturned() throws Exception
    {
        // Read back as XML into AuthStateStub, so the nested object is checked through both
        // formats.
        WebResource one = create("authStates/", "{\"provider\":\"google\",\"referrerInfo\":{\"referer\":\"http://r1/\",\"language\":\"en\"}}");
        AuthStateStub got = one.accept(MediaType.APPLICATION_XML).get(AuthStateStub.class);
        assertEquals("http://r1/", got.getReferrerInfo().getReferer());
        assertEquals("en", got.getReferrerInfo().getLanguage());

        // referrerInfo goes as URL-encoded JSON in a query parameter.
        assertEquals(204, one.queryParam("provider", "google").queryParam("referrerInfo", URLEncoder.encode("{\"hostname\":\"h2\"}", "UTF-8"))
                .type(MediaType.APPLICATION_JSON).post(ClientResponse.class).getStatus());
        // The closing brace right after "h2" means the stored referrer info now holds only
        // hostname, so referer and language from the create are gone.
        assertTrue(one.accept(MediaType.APPLICATION_JSON).get(String.class).contains("\"referrerInfo\":{\"hostname\":\"h2\"}"));
    }

    @Test
    public void aeryAppDataObjectOfAGuidLeavesTheRestNull()
    {
        // Built directly, with no datastore or request involved.
        AeryAppDataObject dataObj = new AeryAppDataObject("g1");
        assertEquals("g1", dataObj.getGuid());
        assertNull(dataObj.getName());
        assertNull(dataObj.getReferrerInfo());
        assertNull(dataObj.getCreatedTime());
    }

}
