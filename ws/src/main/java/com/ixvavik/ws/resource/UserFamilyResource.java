/*
 * Declares the JAX-RS interface for user-family records, one method per combination of HTTP verb
 * and path that the service accepts. Reads cover all records, keys only, a filtered search, a
 * count, a guid subset, and one record or one field of it. Writes cover POST to create, PUT to
 * replace, POST with query parameters to patch, and DELETE by guid or by filter. JAX-RS uses the
 * Path patterns and Produces or Consumes types to choose among them.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.UserFamilyStub;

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

public interface UserFamilyResource
{
    /**
     * An omitted offset or count arrives as null because both are boxed. The cursor is built from
     * its query string value.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserFamilies(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserFamilyKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the same nine parameters as findUserFamilies. Repeated values, as in
     * ?values=a&values=b, become [a, b].
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserFamilyKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserFamilyKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Also produces text/plain, so a client can ask for a plain-text count.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The pattern contains no slash, so it matches exactly one path segment. Literal segments such
     * as keys still go to their own routes.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserFamily(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * For example, /c0ffee-1/role binds guid c0ffee-1 and field role. A guid with uppercase
     * letters or an underscore cannot reach this method.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserFamily(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * Handles GET on the bare path. An absent values parameter arrives as an empty list, not null.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserFamilies(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserFamily(UserFamilyStub userFamily) throws BaseResourceException;

    /**
     * This method and the next share one path and are separated only by the PUT and POST verbs.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserFamily(@PathParam("guid") String guid, UserFamilyStub userFamily) throws BaseResourceException;

    /**
     * Each of user, family, role and status is null when it is left out of the query.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserFamily(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("family") String family, @QueryParam("role") String role, @QueryParam("status") String status) throws BaseResourceException;   // all parameters optional except for guid

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserFamily(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Has no guid. It deletes whatever the filter, params and values select, and can answer in
     * text/plain.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserFamilies(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
