package com.ixvavik.ws.util;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * The one Jackson mapper the stubs read and write their JSON with.
 */
public final class JsonUtil
{
    /**
     * Built once and shared by every caller, so settings apply to all stubs.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonUtil() {}

    public static ObjectMapper getJsonObjectMapper()
    {
        return MAPPER;
    }

}
