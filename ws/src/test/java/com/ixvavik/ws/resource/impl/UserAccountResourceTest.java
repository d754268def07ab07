/*
 * Exercises the userAccounts REST resource end to end through a Jersey client obtained from
 * resource(), checking status codes and the bodies it returns. Records are created with a JSON
 * POST, and the guid taken from the Location header then addresses each later call. The tests
 * cover reading in XML, JSON and single-field form, filtered finds, key and count queries, updates
 * by PUT and by query-parameter POST, deletion, 404 and 400 answers, cursor paging, and a record
 * written through the mock DAO factory being served by the resource.
 */
package com.ixvavik.ws.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixvavik.ws.dao.base.DefaultDAOFactory;
import com.ixvavik.ws.dao.mock.MockDAOFactory;
import com.ixvavik.ws.data.UserAccountDataObject;
import com.ixvavik.ws.resource.ResourceTestBase;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.UserAccountListStub;
import com.ixvavik.ws.stub.UserAccountStub;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class UserAccountResourceTest extends ResourceTestBase
{
    /**
     * Posts a JSON account for the given user, asserts 201 Created and returns the guid as the
     * last Location path segment, so "/userAccounts/abc" yields "abc".
     */
    private String create(String user)
    {
        ClientResponse created = resource().path("userAccounts/").type(MediaType.APPLICATION_JSON)
                .post(ClientResponse.class, "{\"user\":\"" + user + "\",\"type\":\"t\",\"account\":\"a1\",\"status\":\"active\"}");
        assertEquals(201, created.getStatus());
        String path = created.getLocation().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Test
    public void createGetFindCountUpdateDelete()
    {
        String guid = create("u1");
        WebResource one = resource().path("userAccounts/" + guid);

        UserAccountStub got = one.accept(MediaType.APPLICATION_XML).get(UserAccountStub.class);
        assertEquals("u1", got.getUser());
        assertNotNull(got.getCreatedTime());
        // The JSON form is checked by substring, so field order and the other fields do not
        // matter.
        assertTrue(one.accept(MediaType.APPLICATION_JSON).get(String.class).contains("\"account\":\"a1\""));
        // A field name appended to the record path returns just that field's value as text.
        assertEquals("active", one.path("status").get(String.class));

        UserAccountListStub found = resource().path("userAccounts/").queryParam("filter", "user == 'u1'")
                .accept(MediaType.APPLICATION_XML).get(UserAccountListStub.class);
        assertEquals(guid, found.getList().get(0).getGuid());
        // The filter refers to a declared parameter; "params" declares it as "String param" and
        // "values" binds it to "u1".
        KeyListStub keys = resource().path("userAccounts/keys").queryParam("filter", "user == param")
                .queryParam("params", "String param").queryParam("values", "u1").accept(MediaType.APPLICATION_XML).get(KeyListStub.class);
        assertEquals(guid, keys.getKey().get(0));
        assertEquals("1", resource().path("userAccounts/count").queryParam("filter", "user == 'u1'").get(String.class));

        got.setStatus("closed");
        // PUT replaces the record with the fetched stub carrying the changed status and expects
        // 204 No Content.
        assertEquals(204, one.type(MediaType.APPLICATION_XML).put(ClientResponse.class, got).getStatus());
        assertEquals("closed", one.path("status").get(String.class));
        // POST with no body but user and status query parameters updates those two fields in
        // place.
        assertEquals(204, one.queryParam("user", "u2").queryParam("status", "open").type(MediaType.APPLICATION_JSON).post(ClientResponse.class).getStatus());
        got = one.accept(MediaType.APPLICATION_XML).get(UserAccountStub.class);
        assertEquals("u2", got.getUser());
        assertEquals("open", got.getStatus());
        assertNotNull(got.getModifiedTime());

        assertEquals(204, one.delete(ClientResponse.class).getStatus());
        // Expects the store to hold no other record once this one is deleted.
        assertEquals("0", resource().path("userAccounts/count").get(String.class));
    }

    @Test
    public void missingRecordAnswers404AndMissingBody400()
    {
        // A guid no created record has, so each method on it is expected to answer 404.
        WebResource none = resource().path("userAccounts/0000-none");
        assertEquals(404, none.get(ClientResponse.class).getStatus());
        assertEquals(404, none.path("user").get(ClientResponse.class).getStatus());
        assertEquals(404, none.delete(ClientResponse.class).getStatus());
        // POST with no body is rejected with 400 for both XML and JSON content types.
        assertEquals(400, resource().path("userAccounts/").type(MediaType.APPLICATION_XML).post(ClientResponse.class).getStatus());
        assertEquals(400, resource().path("userAccounts/").type(MediaType.APPLICATION_JSON).post(ClientResponse.class).getStatus());
    }

    @Test
    public void cursorFetchesTheNextPage()
    {
        for(int i = 0; i < 5; i++) {
            create("p" + i);
        }
        UserAccountListStub first = resource().path("userAccounts/all").queryParam("count", "3")
                .accept(MediaType.APPLICATION_XML).get(UserAccountListStub.class);
        // The first page's forward cursor resumes the listing where that page stopped.
        UserAccountListStub second = resource().path("userAccounts/all").queryParam("count", "3").queryParam("cursor", first.getForwardCursor())
                .accept(MediaType.APPLICATION_XML).get(UserAccountListStub.class);
        Set<String> guids = new HashSet<String>();
        for(UserAccountStub stub : first.getList()) guids.add(stub.getGuid());
        for(UserAccountStub stub : second.getList()) guids.add(stub.getGuid());
        assertEquals(3, first.getSize());
        assertEquals(2, second.getSize());
        // Five distinct guids across pages of 3 and 2 show the pages do not overlap.
        assertEquals(5, guids.size());
    }

    @Test
    public void mockDAOFactoryWrapsTheDefaultOne() throws Exception
    {
        // The mock factory delegates to the default one, so a record it creates is visible to the
        // resource.
        MockDAOFactory.getInstance().setDecoratedDAOFactory(DefaultDAOFactory.getInstance());
        String guid = MockDAOFactory.getInstance().getUserAccountDAO().createUserAccount(new UserAccountDataObject(null, "m1", "t", "a1", "active"));
        assertEquals("m1", resource().path("userAccounts/" + guid + "/user").get(String.class));
    }

}
