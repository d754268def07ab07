package com.ixvavik.ws.auth;

/**
 * Names of the request parameters that carry a client's or user's credentials.
 */
public final class AuthConstants
{
    /**
     * The token parameter is named clientToken, not authToken.
     */
    public static final String PARAM_AUTH_TOKEN = "clientToken";
    public static final String PARAM_CLIENT_KEY = "clientKey";
    public static final String PARAM_USER_KEY = "userKey";
    public static final String PARAM_CLIENT_SECRET = "clientSecret";
    public static final String PARAM_USER_SECRET = "userSecret";

    /**
     * No instances; the class only holds constants.
     */
    private AuthConstants() {}

}
