/*
 * Exposes AeryUser records over HTTP through JAX-RS annotations: fixed segments serve listing, key
 * lookup, subsets and counts, guid templates serve single reads, updates and deletes, and the bare
 * path serves filtered find, create and filtered delete. Every method hands back a Response and
 * may throw BaseResourceException. Numeric, boolean and cursor query values are boxed or object
 * types, so a missing value reaches the implementation as null and paging can use either offset
 * and count or a StringCursor.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.AeryUserStub;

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

public interface AeryUserResource
{

    // "Get" operations

    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAeryUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Same ordering, offset, count and cursor inputs as the all route, but the result carries keys
     * only.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAeryUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Filtered key search; the values list is built from repeated parameters, e.g.
     * ?values=1&values=2, and unique is null when omitted rather than false.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAeryUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Each guids occurrence adds one entry, so ?guids=a&guids=b asks for two keys; omitting guids
     * gives an empty list.
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAeryUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Finders and getters.

    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * Literal routes such as count or keys outrank this template under JAX-RS path ordering, even
     * though the guid pattern would match those words.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAeryUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Only lowercase hex and hyphens are accepted for guid here, unlike the one-record route that
     * also allows uppercase and underscore, so an underscore guid cannot reach a single field.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAeryUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Finders
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAeryUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;


    // "Create" operations.
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createAeryUser(AeryUserStub aeryUser) throws BaseResourceException;


    // "Update" operations.

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAeryUser(@PathParam("guid") String guid, AeryUserStub aeryUser) throws BaseResourceException;

    /**
     * Field-by-field update carried in query parameters, POSTed to a guid path so it does not
     * collide with create. verifiedTime and authenticatedTime bind as Long, and a non-numeric
     * value fails conversion, which JAX-RS answers with 404. obsolete binds through
     * Boolean.valueOf, so obsolete=TRUE gives true while obsolete=yes gives false; an absent one
     * stays null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAeryUser(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryApp, @QueryParam("email") String email, @QueryParam("sessionId") String sessionId, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("verifiedTime") Long verifiedTime, @QueryParam("authenticatedTime") Long authenticatedTime, @QueryParam("name") String name, @QueryParam("appId") String appId, @QueryParam("account") String account, @QueryParam("username") String username, @QueryParam("nickname") String nickname, @QueryParam("avatar") String avatar, @QueryParam("openId") String openId, @QueryParam("gaeUser") String gaeUser, @QueryParam("timeZone") String timeZone, @QueryParam("ipAddress") String ipAddress, @QueryParam("referer") String referer, @QueryParam("obsolete") Boolean obsolete, @QueryParam("geoPoint") String geoPoint) throws BaseResourceException;


    // "Delete" operations.

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAeryUser(@PathParam("guid") String guid) throws BaseResourceException;


    /**
     * Bulk delete at the bare path selects records by filter with params and values, and can
     * answer as plain text, XML or JSON.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteAeryUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
