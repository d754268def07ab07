/*
 * Declares the JAX-RS contract for external account records: paged listing, key-only listing,
 * filtered search and count, reads of one record or one field, create, replace, update from query
 * parameters, and single or bulk delete. Each method returns a raw Response and may throw
 * BaseResourceException, so the implementing class chooses status codes and bodies. Read results
 * come as XML or JSON, picked by the client's Accept header.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.ExternalAccountStub;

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

public interface ExternalAccountResource
{
    /**
     * Paging parameters are boxed types, so any of offset, count or cursor left off the query
     * string reaches the implementation as null, not zero.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllExternalAccounts(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllExternalAccountKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findExternalAccountKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getExternalAccountKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    /**
     * Literal paths such as all, allkeys, keys, subset and count outrank this guid template under
     * JAX-RS matching, so a GET on /count reaches getCount and never this method with guid
     * "count".
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getExternalAccount(@PathParam("guid") String guid) throws BaseResourceException; 
    /**
     * Unlike the single-record path, this guid pattern allows only lowercase hex digits and
     * hyphens, so a GET on ABC_1/email matches no method; the field must start with a letter or
     * underscore.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getExternalAccount(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findExternalAccounts(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createExternalAccount(ExternalAccountStub externalAccount) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateExternalAccount(@PathParam("guid") String guid, ExternalAccountStub externalAccount) throws BaseResourceException;
    /**
     * This POST carries fields as query parameters rather than a body; userId binds to a boxed
     * Long, so an absent value is null and a non-numeric one is rejected by JAX-RS before the
     * method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateExternalAccount(@PathParam("guid") String guid, @QueryParam("status") String status, @QueryParam("provider") String provider, @QueryParam("providerId") String providerId, @QueryParam("username") String username, @QueryParam("userId") Long userId, @QueryParam("email") String email, @QueryParam("openId") String openId, @QueryParam("profileUrl") String profileUrl) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteExternalAccount(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Bulk delete on the root path, selecting records with the same filter, params and values
     * forms that search and count take.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteExternalAccounts(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException; 
}
