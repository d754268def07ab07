/*
 * Checks that GET peeng answers the server's current time in milliseconds as plain text.
 */
package com.ixvavik.ws.resource;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PeengResourceSrvTest extends ResourceTestBase
{
    @Test
    public void pingAnswersTheServerTime()
    {
        long before = System.currentTimeMillis();
        String body = resource().path("peeng").get(String.class);
        long time = Long.parseLong(body);
        // The reply must fall between the clock readings taken just before and just after the
        // call.
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

}
