package com.ixvavik.ws.resource.impl;

import java.io.IOException;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * A JSON body that Jackson cannot read (empty, malformed or of the wrong shape) is a bad request,
 * as Jersey already answers for an unreadable XML body.
 */
@Provider
public class JsonReadExceptionMapper implements ExceptionMapper<IOException>
{
    /**
     * Covers every IOException that reaches Jersey, not only JSON parse errors, and answers 400
     * with the message as plain text.
     */
    @Override
    public Response toResponse(IOException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity("Unreadable request body: " + ex.getMessage()).type("text/plain").build();
    }

}
