package com.ixvavik.ws.exception.resource;

import com.ixvavik.ws.exception.BadRequestException;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * Unchecked, so Jersey turns it into the response it carries: 400 when the cause is a bad request,
 * 404 when the record is not there, 500 otherwise. The body is the message and the resource URI.
 */
public class BaseResourceException extends WebApplicationException
{
    private static final long serialVersionUID = 1L;

    public BaseResourceException(String message, Throwable cause, String resourceUri)
    {
        // Only a BadRequestException cause gives 400. Any other cause, null included, gives 500.
        this(message, cause, resourceUri, (cause instanceof BadRequestException) ? Status.BAD_REQUEST : Status.INTERNAL_SERVER_ERROR);
    }

    public BaseResourceException(String message, Throwable cause, String resourceUri, Status status)
    {
        // The plain-text body is the message followed by " resourceUri = " and the URI.
        super(cause, Response.status(status).entity(message + " resourceUri = " + resourceUri).type("text/plain").build());
    }

}
