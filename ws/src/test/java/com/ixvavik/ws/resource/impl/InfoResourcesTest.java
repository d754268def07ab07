/*
 * JUnit tests for the serviceInfos and fiveTens collections, each passing assertJob a JSON body, a
 * key field with its value, a matching filter string, and a field with a new value.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.resource.ResourceTestBase;

import org.junit.Test;

public class InfoResourcesTest extends ResourceTestBase
{
    @Test
    public void serviceInfoJob()
    {
        assertJob("serviceInfos/", "{\"title\":\"Maintenance\",\"content\":\"Down at noon\",\"type\":\"notice\",\"scheduledTime\":100}",
                "title", "Maintenance", "title == 'Maintenance'", "scheduledTime", "200");
    }

    @Test
    public void fiveTenJob()
    {
        // counter is 5 in the body and "10" in the last pair, and the filter keys on the IP
        // address string.
        assertJob("fiveTens/", "{\"counter\":5,\"requesterIpAddress\":\"10.0.0.1\"}",
                "requesterIpAddress", "10.0.0.1", "requesterIpAddress == '10.0.0.1'", "counter", "10");
    }

}
