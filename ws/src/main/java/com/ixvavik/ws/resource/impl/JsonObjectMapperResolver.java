package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.util.JsonUtil;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Lets Jersey read and write JSON bodies with the mapper the stubs use for their own JSON. The
 * stubs annotate for Jackson alone: Jersey's default mapper would also apply their JAXB
 * annotations, which hide the struct properties (e.g. referrerInfo) from JSON.
 */
@Provider
public class JsonObjectMapperResolver implements ContextResolver<ObjectMapper>
{
    /**
     * Every type gets the same mapper; the type argument is not looked at.
     */
    @Override
    public ObjectMapper getContext(Class<?> type)
    {
        return JsonUtil.getJsonObjectMapper();
    }

}
