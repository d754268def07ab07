/*
 * Maps HTTP requests on user-account records to methods. GET lists, searches, counts and reads;
 * POST creates or partly updates; PUT replaces; DELETE removes one record or every match of a
 * filter. JAX-RS chooses the method from the verb, path pattern and media type, so several methods
 * can share a path and differ only in verb or in the number of segments. Paged calls take offset,
 * count and a forward cursor.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.UserAccountStub;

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

public interface UserAccountResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserAccounts(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the same paging inputs as the all route, and absent values arrive as null.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserAccountKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserAccountKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Guids come from repeated parameters, so ?guids=x1&guids=x2 gives [x1, x2], and none gives an
     * empty list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserAccountKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * A request to /all or /count also fits this pattern, but JAX-RS routes it to the literal
     * path, which has more literal characters.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserAccount(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The guid here is limited to lowercase hex digits and hyphens, so /0a1b-2c/status binds field
     * status, while /0A1B/status matches no guid route. A field name such as 2nd is rejected
     * because it must start with a letter or underscore.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserAccount(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserAccounts(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * The body is unmarshalled from XML or JSON into the stub. Unlike the updates, no guid appears
     * in the path.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserAccount(UserAccountStub userAccount) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserAccount(@PathParam("guid") String guid, UserAccountStub userAccount) throws BaseResourceException;

    /**
     * Shares this path with the PUT above and is reached only by POST. Any field left out of the
     * query arrives as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserAccount(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("type") String type, @QueryParam("account") String account, @QueryParam("status") String status) throws BaseResourceException;   // all parameters optional except for guid

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserAccount(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Has no guid in the path. It deletes by filter, params and values, and is reached from the
     * bare path only by the DELETE verb.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserAccounts(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
