/*
 * Three JUnit tests, one each for the accountPasswords, appEventCallbacks and userEventCallbacks
 * collections, each a single assertJob call. In every call the filter string repeats the key field
 * and value given just before it, and the last pair names a field with a value unlike the one in
 * the body.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.resource.ResourceTestBase;

import org.junit.Test;

public class CallbackResourcesTest extends ResourceTestBase
{
    @Test
    public void accountPasswordJob()
    {
        // The body sets resetRequired to false, while the last pair gives it "true".
        assertJob("accountPasswords/", "{\"aeryApp\":\"app1\",\"account\":\"a1\",\"username\":\"user1\",\"hashedPassword\":\"h1\",\"resetRequired\":false}",
                "username", "user1", "username == 'user1'", "resetRequired", "true");
    }

    @Test
    public void appEventCallbackJob()
    {
        assertJob("appEventCallbacks/", "{\"aeryApp\":\"app1\",\"eventType\":\"signup\",\"status\":\"active\"}",
                "eventType", "signup", "eventType == 'signup'", "status", "paused");
    }

    @Test
    public void userEventCallbackJob()
    {
        assertJob("userEventCallbacks/", "{\"aeryApp\":\"app1\",\"targetUser\":\"u1\",\"callbackType\":\"login\",\"lastCallbackTime\":100}",
                "targetUser", "u1", "targetUser == 'u1'", "lastCallbackTime", "200");
    }

}
