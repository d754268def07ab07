/*
 * Each test gets a fresh local datastore, and subclasses send requests through resource() and the
 * create and assertJob helpers, which fail the test on an unexpected status code.
 */
package com.ixvavik.ws.resource;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.sun.jersey.api.core.PackagesResourceConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.jersey.test.framework.JerseyTest;
import com.sun.jersey.test.framework.LowLevelAppDescriptor;
import com.sun.jersey.test.framework.spi.container.TestContainerFactory;
import com.sun.jersey.test.framework.spi.container.inmemory.InMemoryTestContainerFactory;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import javax.ws.rs.core.MediaType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;

/**
 * The resources as web.xml registers them, called through Jersey's in-memory container, over a
 * local datastore that sees every write at once.
 */
public abstract class ResourceTestBase extends JerseyTest
{
    /**
     * With no unapplied jobs, the filter and count queries in the tests find records created a
     * moment earlier.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(
            new LocalDatastoreServiceTestConfig().setDefaultHighRepJobPolicyUnappliedJobPercentage(0));

    protected ResourceTestBase()
    {
        super(new LowLevelAppDescriptor.Builder(resourceConfig()).build());
    }

    private static PackagesResourceConfig resourceConfig()
    {
        // Jersey scans only these two packages for resource classes, so a resource elsewhere would
        // not be reachable here.
        PackagesResourceConfig config = new PackagesResourceConfig("com.ixvavik.ws.resource", "com.ixvavik.ws.cert.resource");
        // POJO mapping lets Jersey read and write the stub classes as JSON through Jackson.
        config.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
        return config;
    }

    @Override
    protected TestContainerFactory getTestContainerFactory()
    {
        // Requests are served in-process, with no network port.
        return new InMemoryTestContainerFactory();
    }

    @Before
    public void setUpDatastore()
    {
        // Runs before each test so every test starts on an empty datastore.
        helper.setUp();
    }

    @After
    public void tearDownDatastore()
    {
        helper.tearDown();
    }

    // POSTs a JSON body to the collection; the record it created, from the Location header.
    protected WebResource create(String path, String json)
    {
        // Any status other than 201 fails the test here.
        ClientResponse created = resource().path(path).type(MediaType.APPLICATION_JSON).post(ClientResponse.class, json);
        assertEquals(201, created.getStatus());
        return resource().uri(created.getLocation());
    }

    // A record's job: create -> get a field -> find by filter -> update by query parameters
    // (name, value pairs) -> get -> delete -> 404. The field keeps its value through the update.
    protected void assertJob(String path, String json, String field, String value, String filter, String... update)
    {
        WebResource one = create(path, json);
        assertEquals(value, one.path(field).get(String.class));
        // The guid is the last path segment, so ".../internalAccounts/xyz" gives "xyz".
        String guid = one.getURI().getPath().substring(one.getURI().getPath().lastIndexOf('/') + 1);
        // The find check only looks for the guid inside the JSON text, not for an exact list.
        assertTrue(resource().path(path).queryParam("filter", filter).accept(MediaType.APPLICATION_JSON).get(String.class).contains(guid));

        // The field goes along again with its old value, since the check after the update expects
        // it unchanged.
        WebResource updating = one.queryParam(field, value);
        // update holds name, value pairs; {"nickname", "nick2"} adds nickname=nick2, and an odd
        // count throws ArrayIndexOutOfBoundsException at the last name.
        for(int i = 0; i < update.length; i += 2) {
            updating = updating.queryParam(update[i], update[i + 1]);
        }
        assertEquals(204, updating.type(MediaType.APPLICATION_JSON).post(ClientResponse.class).getStatus());
        // Each updated field is read back on its own sub-path and must equal the text sent.
        for(int i = 0; i < update.length; i += 2) {
            assertEquals(update[i + 1], one.path(update[i]).get(String.class));
        }
        assertEquals(value, one.path(field).get(String.class));

        assertEquals(204, one.delete(ClientResponse.class).getStatus());
        assertEquals(404, one.get(ClientResponse.class).getStatus());
    }

}
