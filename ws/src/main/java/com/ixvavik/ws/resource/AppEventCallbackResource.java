/*
 * Routes HTTP requests for AppEventCallback records to resource methods using JAX-RS annotations,
 * covering list, key lookup, subset, count, single read, field read, filtered find, create, update
 * and delete. Fixed segments outrank the guid template, which is what lets count, keys and the
 * rest coexist with guid lookups. Each method returns a Response and may throw
 * BaseResourceException.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.AppEventCallbackStub;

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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface AppEventCallbackResource
{

    // "Get" operations

    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAppEventCallbacks(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Key-only counterpart of getAllAppEventCallbacks, sharing its ordering, offset, count and
     * cursor parameters.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAppEventCallbackKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * values collects every repeated values parameter in order; filter, params, grouping and
     * ordering stay null when not sent.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAppEventCallbackKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Fetches keys for the listed guids only; a request without any guids parameter binds an empty
     * list.
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAppEventCallbackKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Finders and getters.

    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * Accepts letters, digits, hyphen and underscore in the guid; a bare word like all still goes
     * to the literal route, which JAX-RS ranks ahead of this template.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAppEventCallback(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Reads one field of a record; the guid must be lowercase hex with hyphens, and the field name
     * must begin with a letter or underscore, so /ab12/2x matches nothing.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAppEventCallback(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Finders
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAppEventCallbacks(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;


    // "Create" operations.
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createAppEventCallback(AppEventCallbackStub appEventCallback) throws BaseResourceException;


    // "Update" operations.

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAppEventCallback(@PathParam("guid") String guid, AppEventCallbackStub appEventCallback) throws BaseResourceException;

    /**
     * POST with a guid segment updates from query parameters aeryApp, eventType and status instead
     * of a body; each one omitted arrives as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAppEventCallback(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryApp, @QueryParam("eventType") String eventType, @QueryParam("status") String status) throws BaseResourceException;


    // "Delete" operations.

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAppEventCallback(@PathParam("guid") String guid) throws BaseResourceException;


    /**
     * Removes all matches of filter, params and values at the bare path and can report the outcome
     * as plain text.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteAppEventCallbacks(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
