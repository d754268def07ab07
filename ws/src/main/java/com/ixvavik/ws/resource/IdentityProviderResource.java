/*
 * Declares the JAX-RS contract for identity provider records, with paged listing, filtered key and
 * record search, counts, reads of one record or field, create, full replace, query-parameter
 * update and single or bulk delete. Its query-parameter update is the widest among these
 * resources, taking eleven optional values besides the guid, all as strings.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.IdentityProviderStub;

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

public interface IdentityProviderResource
{
    /**
     * ordering is passed through as a raw string; this interface fixes neither its syntax nor any
     * default.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllIdentityProviders(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllIdentityProviderKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findIdentityProviderKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getIdentityProviderKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    /**
     * Matches one path segment of letters, digits, hyphens and underscores; the pattern excludes
     * slashes, so a two-segment path never lands here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getIdentityProvider(@PathParam("guid") String guid) throws BaseResourceException; 
    /**
     * The two segments bind to guid and field; the guid must be lowercase hex and hyphens, such as
     * 3f2a-09, while the single-record path also accepts capitals and underscores.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getIdentityProvider(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findIdentityProviders(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createIdentityProvider(IdentityProviderStub identityProvider) throws BaseResourceException;
    /**
     * PUT sends the whole record as an XML or JSON body, and the target guid comes from the path
     * as a separate argument.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateIdentityProvider(@PathParam("guid") String guid, IdentityProviderStub identityProvider) throws BaseResourceException;
    /**
     * Each of the eleven query values is a plain String, so any left off arrives as null, while
     * one sent empty, as in name=, arrives as an empty string.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateIdentityProvider(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryApp, @QueryParam("id") String id, @QueryParam("name") String name, @QueryParam("description") String description, @QueryParam("siteUrl") String siteUrl, @QueryParam("authUrl") String authUrl, @QueryParam("verifyUrl") String verifyUrl, @QueryParam("authMethod") String authMethod, @QueryParam("consumerKey") String consumerKey, @QueryParam("consumerSecret") String consumerSecret, @QueryParam("status") String status) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteIdentityProvider(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Bulk delete takes no guid; records are chosen by filter, params and values alone.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteIdentityProviders(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException; 
}
