package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.AeryFamilyStub;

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

public interface AeryFamilyResource
{
    /**
     * Lists all AeryFamily objects, unfiltered. Absent offset or count is null, not zero, because
     * both are boxed. The cursor parameter reaches the method only because JAX-RS can build a
     * StringCursor from a single string, through a String constructor or a static valueOf or
     * fromString.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAeryFamilies(@QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method finds all persisted AeryFamily objects and returns a list of their guids.
     * <p>
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAeryFamilyKeys(@QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method finds all persisted AeryFamily objects that satisfy the specified search/filter properties
     * and returns a list of their guids.
     * <p>
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAeryFamilyKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering,
            @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method returns the AeryFamily keys specified by the given guids.
     * <p>
     * @param guids List of guids.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAeryFamilyKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * This method returns the number of AeryFamily objects that satisfy the specified category/filter/search conditions.
     * <p>
     * @param filter Optional category/filter string. 
     * @param params Optional structured parameter string. 
     * @param values Optional parameter values. 
     * @param aggregate Optional aggregate column name. 
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params,
            @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * This method returns the AeryFamily object that matches the given guid.
     * <p>
     * @param guid Guid of the object to retrieve.
     * @return AeryFamily object, if found.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAeryFamily(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This method returns the value of the given field from the AeryFamily object that matches the given guid.
     * <p>
     * @param guid Guid of the object to retrieve.
     * @param field Name of the field to retrieve.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAeryFamily(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * This method finds all persisted AeryFamily objects that satisfy the specified search/filter properties and returns a list of the matching objects.
     * <p>
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAeryFamilies(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering,
            @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method creates a new AeryFamily object.
     * <p>
     * @param aeryFamily The object to create.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAeryFamily(AeryFamilyStub aeryFamily) throws BaseResourceException;


    /**
     * This method updates an AeryFamily object.
     * <p>
     * @param guid Guid of the object to update. 
     * @param aeryFamily The object holding the updated fields.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAeryFamily(@PathParam("guid") String guid, AeryFamilyStub aeryFamily) throws BaseResourceException;

    /**
     * This method updates an AeryFamily object from the given field values.
     * <p>
     * @param guid Guid of the object to update.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAeryFamily(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryApp, @QueryParam("email") String email, @QueryParam("sessionId") String sessionId, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("verifiedTime") Long verifiedTime, @QueryParam("authenticatedTime") Long authenticatedTime, @QueryParam("name") String name, @QueryParam("appId") String appId, @QueryParam("account") String account, @QueryParam("head") String head) throws BaseResourceException;


    /**
     * This method deletes the AeryFamily object specified by guid.
     * <p>
     * @param guid Guid of the object to delete.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAeryFamily(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This method deletes AeryFamily objects that match the specified filter and params.
     * <p>
     * @param filter Optional category/filter string. 
     * @param params Optional structured parameter string. 
     * @param values Optional parameter values. 
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAeryFamilies(@QueryParam("filter") String filter, @QueryParam("params") String params,
            @QueryParam("values") List<String> values) throws BaseResourceException;

}
