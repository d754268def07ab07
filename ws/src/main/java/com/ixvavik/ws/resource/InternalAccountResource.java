/*
 * Declares the JAX-RS contract for internal account records, using the same operation set and path
 * layout as the other entity resources in this package. The query-parameter update takes status,
 * aeryApp, nickname, uniqueId and username alongside the guid. Methods only map HTTP verbs, paths,
 * parameters and media types; behaviour and errors come from the implementing class through
 * Response and BaseResourceException.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.InternalAccountStub;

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

public interface InternalAccountResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllInternalAccounts(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    /**
     * Shares ordering, offset, count and cursor with getAllInternalAccounts, under the literal
     * path allkeys.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllInternalAccountKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    /**
     * unique is a boxed Boolean, so leaving it off gives null rather than false, and any value
     * other than true, such as yes, converts to false.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findInternalAccountKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getInternalAccountKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    /**
     * Unlike the other reads, count takes no ordering or paging parameters; aggregate is its only
     * extra, passed as an unparsed string.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getInternalAccount(@PathParam("guid") String guid) throws BaseResourceException; 
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getInternalAccount(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    /**
     * Answers GET on the resource root itself; any of its nine query parameters may be left off.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findInternalAccounts(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createInternalAccount(InternalAccountStub internalAccount) throws BaseResourceException;
    /**
     * PUT and the POST below share a path and method name but differ by HTTP verb, which is how
     * JAX-RS tells them apart.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateInternalAccount(@PathParam("guid") String guid, InternalAccountStub internalAccount) throws BaseResourceException;
    /**
     * Every field comes from query parameters, here five strings besides the guid, each null when
     * absent.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateInternalAccount(@PathParam("guid") String guid, @QueryParam("status") String status, @QueryParam("aeryApp") String aeryApp, @QueryParam("nickname") String nickname, @QueryParam("uniqueId") String uniqueId, @QueryParam("username") String username) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteInternalAccount(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Bulk delete on the root path; a request with no query still reaches this method, with filter
     * and params null and values empty.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteInternalAccounts(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException; 
}
