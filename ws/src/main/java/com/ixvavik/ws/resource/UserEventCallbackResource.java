/*
 * Declares the JAX-RS routes for user event callback records: paged listing, key-only listing,
 * filtered search, counting, reading by guid or by guid plus field, creating, replacing, patching
 * through query parameters, and deleting singly or by filter. Each method's verb, path template
 * and media types decide which request it receives. Literal paths outrank the guid template when
 * both match. Every method returns a Response and may throw BaseResourceException.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.UserEventCallbackStub;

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

public interface UserEventCallbackResource
{
    /**
     * Offset, count and cursor are all optional. Offset and count are boxed, so they are null when
     * omitted.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserEventCallbacks(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserEventCallbackKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserEventCallbackKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * The guids list is filled from repeated guids parameters and is empty when none is sent.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserEventCallbackKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Unlike the list routes, this can also answer in text/plain. It takes the filter, params and
     * values triple plus an aggregate argument.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserEventCallback(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Only lowercase hex digits and hyphens are accepted as the guid. For example, /ab-12/status
     * reaches this method, but /AB-12/status fits neither guid route.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserEventCallback(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * With no Path of its own, this answers GET on the bare resource path. Unique is a Boolean
     * object, so it is null when absent rather than false.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserEventCallbacks(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserEventCallback(UserEventCallbackStub userCallback) throws BaseResourceException;

    /**
     * Replaces the record with the body stub. POST on the same path goes to the query-parameter
     * update instead.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserEventCallback(@PathParam("guid") String guid, UserEventCallbackStub userCallback) throws BaseResourceException;

    /**
     * Both time parameters are Long, so an omitted lastCallbackTime or expirationTime arrives as
     * null, not 0. ?status=x alone sends only status and leaves the rest null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserEventCallback(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryApp, @QueryParam("targetUser") String targetUser, @QueryParam("callbackType") String callbackType, @QueryParam("status") String status, @QueryParam("lastCallbackTime") Long lastCallbackTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;   // all parameters optional except for guid

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserEventCallback(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Reached by DELETE on the bare path. It selects targets with filter, params and values
     * instead of a guid.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserEventCallbacks(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
