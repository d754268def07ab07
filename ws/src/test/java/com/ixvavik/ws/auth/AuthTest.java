/*
 * Unit checks run against the local App Engine service helper: AuthRegistry must accept only the
 * exact key and secret pairing it holds, and GaeNamespaceFilter must set the Google Apps namespace
 * before calling the chain unless a namespace is already set.
 */
package com.ixvavik.ws.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appengine.api.NamespaceManager;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AuthTest
{
    /**
     * Set up and torn down around each test so NamespaceManager works outside a server.
     */
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper();
    /**
     * Written by the chain inside doFilter and read after it returns, showing the namespace the
     * filter left in place.
     */
    private String namespaceInChain;

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    @Test
    public void registryAcceptsOnlyTheRegisteredSecretOfAKey()
    {
        AuthRegistry registry = AuthRegistry.getInstance();
        assertTrue(registry.isValid("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_1"));
        assertFalse(registry.isValid("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_2"));
        assertFalse(registry.isValid("UNKNOWN_KEY", "YOUR_CONSUMER_SECRET_1"));
        // A null secret must be refused, not raise an exception.
        assertFalse(registry.isValid("YOUR_CONSUMER_KEY_1", null));
    }

    @Test
    public void namespaceFilterSetsTheAppsNamespaceOnlyWhenNoneIsSet() throws Exception
    {
        FilterChain chain = new FilterChain() {
            @Override
            public void doFilter(ServletRequest request, ServletResponse response) throws IOException, ServletException
            {
                namespaceInChain = NamespaceManager.get();
            }
        };
        GaeNamespaceFilter filter = new GaeNamespaceFilter();

        // Request and response are null, so the test passes only if the filter does not use them.
        filter.doFilter(null, null, chain);
        assertEquals(NamespaceManager.getGoogleAppsNamespace(), namespaceInChain);

        // An already set namespace must be left as it is.
        NamespaceManager.set("tenant1");
        filter.doFilter(null, null, chain);
        assertEquals("tenant1", namespaceInChain);
    }

}
