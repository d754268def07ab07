/*
 * Declares the JAX-RS contract for FiveTen records, following the list, search, count, read,
 * create, update and delete layout of the sibling resources. Its query-parameter update takes only
 * a counter and a requester IP address besides the guid. Each method binds raw strings and boxed
 * numbers from the URI, leaving the parsing of filter, ordering and params to the implementation.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.FiveTenStub;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

public interface FiveTenResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllFiveTens(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    /**
     * Same ordering and paging parameters as getAllFiveTens; the two differ here only by path and
     * method name.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllFiveTenKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findFiveTenKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    /**
     * Guids arrive as repeated guids query parameters, as in guids=a&guids=b; an empty list
     * results when none are sent.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getFiveTenKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    /**
     * Offers text/plain besides XML and JSON, so a client can ask for it through Accept; aggregate
     * reaches the implementation as an unparsed string.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getFiveTen(@PathParam("guid") String guid) throws BaseResourceException; 
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getFiveTen(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findFiveTens(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFiveTen(@PathParam("guid") String guid, FiveTenStub fiveTen) throws BaseResourceException;
    /**
     * counter binds to a boxed Integer: absent gives null, and a value outside the int range, such
     * as 3000000000, fails conversion before the method is called.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFiveTen(@PathParam("guid") String guid, @QueryParam("counter") Integer counter, @QueryParam("requesterIpAddress") String requesterIpAddress) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteFiveTen(@PathParam("guid") String guid) throws BaseResourceException;
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteFiveTens(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException; 
}
