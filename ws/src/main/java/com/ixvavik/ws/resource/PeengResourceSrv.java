/*
 * Serves a GET on /peeng that reports the server clock, logging each call and wrapping any failure
 * in a BaseResourceException tagged with the request's absolute URI.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.exception.resource.BaseResourceException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

// Ping service: answers with the current server time.
@Path("/peeng")
public class PeengResourceSrv
{
    private static final Logger log = Logger.getLogger(PeengResourceSrv.class.getName());

    // Member variables.

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    private String resourceUri;

    // Constructor
    public PeengResourceSrv(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Computed once in the constructor so the catch block can attach it to the exception.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    // Returns the current server time in milliseconds as plain text.
    @GET
    @Produces("text/plain")
    public Response createUniqueId(@QueryParam("command") String command) throws BaseResourceException
    {
        try {
            Long currentTime = System.currentTimeMillis();
            // The level check skips building the log string when INFO is off.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Ping srv called at " + currentTime);
            }

            // The millisecond count goes out as its decimal string, such as "1500" for 1500 ms
            // after the epoch.
            return Response.ok().entity(currentTime.toString()).build();
        } catch (Exception ex) {
            // Any exception from the body becomes a BaseResourceException carrying the cause and
            // resourceUri.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    
}
