/*
 * Tests user resources: assertJob runs for identityProviders and aeryUsers, then the nested
 * geoPoint and gaeUser values on an aeryUser are checked after a create and after a
 * query-parameter update. A final test calls AeryUserServiceImpl directly, without HTTP, and
 * expects BadRequestException for a null user, a stub with nothing set, and a null id string.
 */
package com.ixvavik.ws.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.resource.ResourceTestBase;
import com.ixvavik.ws.service.impl.AeryUserServiceImpl;
import com.ixvavik.ws.stub.AeryUserStub;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.net.URLEncoder;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class UserResourcesTest extends ResourceTestBase
{
    @Test
    public void identityProviderJob()
    {
        assertJob("identityProviders/", "{\"aeryApp\":\"app1\",\"id\":\"google\",\"name\":\"Google\",\"authMethod\":\"oauth\"}",
                "id", "google", "id == 'google'", "name", "Google2");
    }

    @Test
    public void aeryUserJob()
    {
        assertJob("aeryUsers/", "{\"aeryApp\":\"app1\",\"username\":\"user1\",\"obsolete\":false}",
                "username", "user1", "username == 'user1'", "nickname", "nick");
    }

    // The geo point and App Engine user come in the body, or as JSON in the query-parameter
    // update, and come back on a get.
    @Test
    public void aeryUserStructsAreStoredAndReturned() throws Exception
    {
        // Latitude 37.5 and longitude -122.25 are exact in binary, so the Double equality checks
        // below do not fail on rounding.
        WebResource one = create("aeryUsers/", "{\"username\":\"user1\",\"geoPoint\":{\"latitude\":37.5,\"longitude\":-122.25},\"gaeUser\":{\"email\":\"u1@example.com\"}}");
        AeryUserStub got = one.accept(MediaType.APPLICATION_XML).get(AeryUserStub.class);
        assertEquals(Double.valueOf(37.5), got.getGeoPoint().getLatitude());
        assertEquals(Double.valueOf(-122.25), got.getGeoPoint().getLongitude());
        assertEquals("u1@example.com", got.getGaeUser().getEmail());

        // Each struct goes as URL-encoded JSON in its own query parameter, with no body; 204 means
        // the post returned no content.
        assertEquals(204, one.queryParam("username", "user1").queryParam("geoPoint", URLEncoder.encode("{\"altitude\":10.0}", "UTF-8"))
                .queryParam("gaeUser", URLEncoder.encode("{\"nickname\":\"n2\"}", "UTF-8")).type(MediaType.APPLICATION_JSON).post(ClientResponse.class).getStatus());
        // Reads back as JSON this time, so both media types are exercised on the same resource.
        got = one.accept(MediaType.APPLICATION_JSON).get(AeryUserStub.class);
        // Only altitude and nickname were sent in the update, so these checks cover just those two
        // fields.
        assertEquals(Double.valueOf(10.0), got.getGeoPoint().getAltitude());
        assertEquals("n2", got.getGaeUser().getNickname());
    }

    @Test
    public void aeryUserServiceRejectsANullUserOrGuid() throws Exception
    {
        AeryUserServiceImpl service = new AeryUserServiceImpl();
        try {
            service.createAeryUser(null);
            // fail() runs only if no exception was thrown; an exception of any other type
            // propagates and fails the test.
            fail();
        } catch(BadRequestException expected) {
        }
        try {
            // The stub is new and has no fields set.
            service.updateAeryUser(new AeryUserStub());
            fail();
        } catch(BadRequestException expected) {
        }
        try {
            // The String cast selects the deleteAeryUser overload that takes a String.
            service.deleteAeryUser((String) null);
            fail();
        } catch(BadRequestException expected) {
        }
    }

}
