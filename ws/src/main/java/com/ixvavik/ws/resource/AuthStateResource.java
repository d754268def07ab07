/*
 * Serves AuthState records over HTTP via JAX-RS annotations, with fixed segments for listing, key
 * lookup, subsets and counts, guid templates for single records and fields, and the bare path for
 * filtered find, create and filtered delete. Every method returns a Response and may throw
 * BaseResourceException. Scalar query values are boxed, so omitted ones arrive as null, and paging
 * works through offset and count or a StringCursor that JAX-RS builds from its query string.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.AuthStateStub;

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

public interface AuthStateResource
{

    // "Get" operations

    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAuthStates(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Returns keys only, paged the same way as the all route through ordering, offset, count or
     * cursor.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAuthStateKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Filtered key search; repeated values parameters fill the list in order, e.g.
     * ?values=x&values=y, while offset and count remain null when omitted.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAuthStateKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * One key lookup per guids occurrence; without that parameter the list is empty rather than
     * null.
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAuthStateKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Finders and getters.

    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * Single record by guid; the literal segments all, allkeys, keys, subset and count take
     * precedence under JAX-RS matching, so those words never reach this method.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAuthState(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The guid here allows only lowercase hex and hyphens, so a guid readable via the one-record
     * route may still not match this field route, e.g. /AB12/scope.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAuthState(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Finders
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAuthStates(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;


    // "Create" operations.
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createAuthState(AuthStateStub authState) throws BaseResourceException;


    // "Update" operations.

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAuthState(@PathParam("guid") String guid, AuthStateStub authState) throws BaseResourceException;

    /**
     * Updates from query parameters on a POST to the guid path, separating it from create on the
     * bare path. type binds as Boolean through Boolean.valueOf, so type=yes becomes false and an
     * absent type stays null. firstAuthTime, lastAuthTime and expirationTime bind as Long, and
     * text that fails conversion makes JAX-RS answer 404 before this method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAuthState(@PathParam("guid") String guid, @QueryParam("provider") String provider, @QueryParam("aeryApp") String aeryApp, @QueryParam("type") Boolean type, @QueryParam("account") String account, @QueryParam("entity") String entity, @QueryParam("deviceId") String deviceId, @QueryParam("uniqueId") String uniqueId, @QueryParam("scope") String scope, @QueryParam("authStatus") String authStatus, @QueryParam("sessionId") String sessionId, @QueryParam("userToken") String userToken, @QueryParam("authToken") String authToken, @QueryParam("authSecret") String authSecret, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("firstAuthTime") Long firstAuthTime, @QueryParam("lastAuthTime") Long lastAuthTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;


    // "Delete" operations.

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAuthState(@PathParam("guid") String guid) throws BaseResourceException;


    /**
     * Bulk delete at the bare path chooses records by filter, params and values and can answer as
     * plain text, XML or JSON.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteAuthStates(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
