/*
 * Declares the JAX-RS contract for service-info records, covering listing, key listing, filtered
 * search, counting, single-record reads, creation, full and partial update, and single or bulk
 * deletion. The annotations alone decide routing. A literal segment such as all, keys or count
 * also fits the guid pattern, but JAX-RS prefers the route with more literal characters, so those
 * requests never reach the single-record read. Every method returns a Response and may throw
 * BaseResourceException.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.ServiceInfoStub;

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

public interface ServiceInfoResource
{
    /**
     * Offset and count are boxed types, so an omitted parameter arrives as null, not zero. JAX-RS
     * builds the cursor from the raw query string, which requires StringCursor to be constructible
     * from a single String.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllServiceInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllServiceInfoKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the same nine parameters as the search on the bare path. Values may repeat, so
     * ?values=a&values=b arrives as [a, b], and an absent values parameter arrives as an empty
     * list.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findServiceInfoKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getServiceInfoKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid pattern excludes the slash, so it matches exactly one path segment. A request with
     * a second segment can only reach the two-argument read below.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Here the guid accepts only lowercase hex digits and hyphens. For example, /5f3a-09/title
     * binds guid 5f3a-09 and field title, while /5F3A/title or /a_b/title matches neither guid
     * route. The field must start with a letter or underscore.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getServiceInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findServiceInfos(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException;

    /**
     * PUT here and the POST below share one path and are told apart only by HTTP verb. PUT takes
     * the whole record as the body.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateServiceInfo(@PathParam("guid") String guid, ServiceInfoStub serviceInfo) throws BaseResourceException;

    /**
     * Every omitted query parameter arrives as null, and a missing scheduledTime is null rather
     * than 0.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateServiceInfo(@PathParam("guid") String guid, @QueryParam("title") String title, @QueryParam("content") String content, @QueryParam("type") String type, @QueryParam("status") String status, @QueryParam("scheduledTime") Long scheduledTime) throws BaseResourceException;   // all parameters optional except for guid

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Has no guid. It removes records by the same filter, params and values triple that search and
     * count use.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteServiceInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
