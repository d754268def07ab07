/*
 * Holds a map from consumer key to consumer secret for subclasses. getBaseConsumerSecretMap builds
 * and returns it, and getConsumerSecretMap returns the map from the last such call.
 */
package com.ixvavik.cert.ws;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(BaseConsumerRegistry.class.getName());

    private Map<String, String> consumerSecretMap;

    // Rebuilds the map of consumer keys to consumer secrets.
    protected Map<String, String> getBaseConsumerSecretMap()
    {
        consumerSecretMap = new HashMap<String, String>();

        consumerSecretMap.put("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_1");
        consumerSecretMap.put("YOUR_CONSUMER_KEY_2", "YOUR_CONSUMER_SECRET_2");

        return consumerSecretMap;
    }


    /**
     * Returns null until getBaseConsumerSecretMap has run at least once, because that method is
     * the only place the private field is assigned.
     */
    protected Map<String, String> getConsumerSecretMap()
    {
        return consumerSecretMap;
    }

}
