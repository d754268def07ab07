package com.ixvavik.ws.auth;

import com.ixvavik.cert.ws.BaseConsumerRegistry;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The registered clients: a client key with its secret, which a request passes as its auth token.
 */
public class AuthRegistry extends BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(AuthRegistry.class.getName());

    private AuthRegistry()
    {
        // Runs once, when the holder class below is first initialized.
        getBaseConsumerSecretMap();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE lazily and thread-safely on the first getInstance
     * call.
     */
    private static class AuthRegistryHolder
    {
        private static final AuthRegistry INSTANCE = new AuthRegistry();
    }
    public static AuthRegistry getInstance()
    {
        return AuthRegistryHolder.INSTANCE;
    }

    // True only when the key is registered and the token equals its secret.
    public boolean isValid(String clientKey, String authToken)
    {
        Map<String, String> secretMap = getConsumerSecretMap();
        String secret = secretMap.get(clientKey);
        // A null token gives false, not an exception, since equals is called on the secret.
        return secret != null && secret.equals(authToken);
    }

}
