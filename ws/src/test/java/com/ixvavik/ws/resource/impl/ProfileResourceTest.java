/*
 * Tests the aeryUserProfiles collection, first through assertJob and then by sending a profile
 * that holds nested lists. The second test reads that profile back as XML into AeryUserProfileStub
 * and checks each list's size, item order and fields.
 */
package com.ixvavik.ws.resource.impl;

import static org.junit.Assert.assertEquals;

import com.ixvavik.ws.resource.ResourceTestBase;
import com.ixvavik.ws.stub.AeryUserProfileStub;
import com.sun.jersey.api.client.WebResource;

import javax.ws.rs.core.MediaType;

import org.junit.Test;

public class ProfileResourceTest extends ResourceTestBase
{
    @Test
    public void aeryUserProfileJob()
    {
        assertJob("aeryUserProfiles/", "{\"aeryApp\":\"app1\",\"user\":\"u1\",\"firstName\":\"Ann\"}",
                "user", "u1", "user == 'u1'", "lastName", "Lee");
    }

    // Struct lists sent in the body come back on a get, each item in its own list.
    @Test
    public void structListsAreStoredAndReturned()
    {
        // The second address has no postalCode, and the top-level 33333 differs from both nested
        // codes, so each assertion shows which level a value was read from.
        WebResource one = create("aeryUserProfiles/", "{\"user\":\"u1\","
                + "\"streetAddresses\":[{\"street1\":\"1 Main St\",\"city\":\"Springfield\",\"postalCode\":\"11111\"},{\"street1\":\"2 Oak Ave\",\"city\":\"Shelbyville\"}],"
                + "\"contactInfos\":[{\"emailAddress\":\"u1@example.com\",\"postalCode\":\"22222\"}],\"postalCode\":\"33333\"}");
        // Reads back through the WebResource that create returned, asking for XML.
        AeryUserProfileStub got = one.accept(MediaType.APPLICATION_XML).get(AeryUserProfileStub.class);
        assertEquals(2, got.getStreetAddresses().size());
        assertEquals("1 Main St", got.getStreetAddresses().get(0).getStreet1());
        assertEquals("11111", got.getStreetAddresses().get(0).getPostalCode());
        assertEquals("Shelbyville", got.getStreetAddresses().get(1).getCity());
        assertEquals(1, got.getContactInfos().size());
        // 22222 is checked apart from the profile's own 33333 so the contact item's code cannot be
        // mistaken for the outer one.
        assertEquals("22222", got.getContactInfos().get(0).getPostalCode());
        assertEquals("33333", got.getPostalCode());
    }

}
