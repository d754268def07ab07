package com.ixvavik.ws.resource;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.sun.jersey.api.core.PackagesResourceConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.jersey.test.framework.JerseyTest;
import com.sun.jersey.test.framework.LowLevelAppDescriptor;
import com.sun.jersey.test.framework.spi.container.TestContainerFactory;
import com.sun.jersey.test.framework.spi.container.inmemory.InMemoryTestContainerFactory;

import org.junit.After;
import org.junit.Before;

/**
 * The resources as web.xml registers them, called through Jersey's in-memory container, over a
 * local datastore that sees every write at once.
 */
public abstract class ResourceTestBase extends JerseyTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(
            new LocalDatastoreServiceTestConfig().setDefaultHighRepJobPolicyUnappliedJobPercentage(0));

    protected ResourceTestBase()
    {
        super(new LowLevelAppDescriptor.Builder(resourceConfig()).build());
    }

    private static PackagesResourceConfig resourceConfig()
    {
        PackagesResourceConfig config = new PackagesResourceConfig("com.ixvavik.ws.resource", "com.ixvavik.ws.cert.resource");
        config.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
        return config;
    }

    @Override
    protected TestContainerFactory getTestContainerFactory()
    {
        return new InMemoryTestContainerFactory();
    }

    @Before
    public void setUpDatastore()
    {
        helper.setUp();
    }

    @After
    public void tearDownDatastore()
    {
        helper.tearDown();
    }

}
