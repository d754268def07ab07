/*
 * Declares the HTTP contract through which AeryUserProfile records are listed, searched, counted,
 * read, created, updated and deleted, each method answering with a JAX-RS Response and able to
 * throw BaseResourceException. Routes fall into literal segments (all, allkeys, keys, subset,
 * count), guid templates for one record, and the bare path for filtered find, create and filtered
 * delete. Optional scalars use boxed types, so an absent ordering, offset, count or unique arrives
 * as null, while an absent list parameter arrives as an empty list. Paging takes offset plus count
 * or a StringCursor, which JAX-RS must be able to build from the raw query string.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.AeryUserProfileStub;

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

public interface AeryUserProfileResource
{

    // "Get" operations

    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAeryUserProfiles(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Returns keys instead of full records for the same ordering and paging inputs as the all
     * route; all and allkeys are both fixed segments, so neither can capture the other.
     */
    @GET
    @Path("allkeys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllAeryUserProfileKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Takes the same filter, params, values, grouping and unique inputs as the root GET finder but
     * returns keys; repeated query keys fill values, so ?values=a&values=b yields a two-element
     * list.
     */
    @GET
    @Path("keys")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAeryUserProfileKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Resolves only the guids named by repeated parameters, as in ?guids=x&guids=y; with no guids
     * parameter the list is empty, not null.
     */
    @GET
    @Path("subset")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAeryUserProfileKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Finders and getters.

    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid pattern also matches words like all, keys or count, but JAX-RS ranks paths with
     * more literal characters first, so GET /count reaches getCount and a record whose guid is
     * count cannot be read through this route.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAeryUserProfile(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This guid pattern is narrower than the one-record route: only lowercase hex digits and
     * hyphens match, so /A1_b/name fits no route while /a1-b/name does. The field must start with
     * a letter or underscore, and plain text, XML or JSON is picked from the Accept header.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAeryUserProfile(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    // Finders
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findAeryUserProfiles(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;


    // "Create" operations.
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createAeryUserProfile(AeryUserProfileStub aeryUserProfile) throws BaseResourceException;


    // "Update" operations.

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAeryUserProfile(@PathParam("guid") String guid, AeryUserProfileStub aeryUserProfile) throws BaseResourceException;

    /**
     * Updates over POST with every field as its own query parameter instead of a body; an omitted
     * scalar arrives as null. webProfiles, contactInfos and streetAddresses repeat the key per
     * item, e.g. ?webProfiles=a&webProfiles=b. The guid segment is what keeps this apart from
     * create, which posts to the bare path.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updateAeryUserProfile(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryApp, @QueryParam("family") String family, @QueryParam("user") String user, @QueryParam("email") String email, @QueryParam("openId") String openId, @QueryParam("username") String username, @QueryParam("firstName") String firstName, @QueryParam("lastName") String lastName, @QueryParam("fullName") String fullName, @QueryParam("displayName") String displayName, @QueryParam("gender") String gender, @QueryParam("dateOfBirth") String dateOfBirth, @QueryParam("profileImageUrl") String profileImageUrl, @QueryParam("postalCode") String postalCode, @QueryParam("location") String location, @QueryParam("country") String country, @QueryParam("language") String language, @QueryParam("profileAccess") String profileAccess, @QueryParam("webProfiles") List<String> webProfiles, @QueryParam("contactInfos") List<String> contactInfos, @QueryParam("streetAddresses") List<String> streetAddresses, @QueryParam("status") String status) throws BaseResourceException;


    // "Delete" operations.

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAeryUserProfile(@PathParam("guid") String guid) throws BaseResourceException;


    /**
     * Deletes whatever filter, params and values match at the bare path, with text/plain listed
     * first just as for getCount.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deleteAeryUserProfiles(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
