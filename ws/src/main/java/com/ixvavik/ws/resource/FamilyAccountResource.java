/*
 * Declares the JAX-RS contract for family account records, with the same list, search, count,
 * read, create, update and delete operations as the other entity resources here. The
 * query-parameter update takes family and account guids alongside a status. Every operation
 * answers with a Response built by the implementation or throws BaseResourceException.
 */
package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.FamilyAccountStub;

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

public interface FamilyAccountResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllFamilyAccounts(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllFamilyAccountKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    /**
     * Repeated values parameters, as in values=a&values=b, bind in order to the list; with none
     * sent the list is empty rather than null.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findFamilyAccountKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getFamilyAccountKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getFamilyAccount(@PathParam("guid") String guid) throws BaseResourceException; 
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getFamilyAccount(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findFamilyAccounts(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;
    /**
     * Creation reads the whole record from the request body, and the Content-Type must be XML or
     * JSON or JAX-RS refuses the request before this method runs.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createFamilyAccount(FamilyAccountStub familyAccount) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFamilyAccount(@PathParam("guid") String guid, FamilyAccountStub familyAccount) throws BaseResourceException;
    /**
     * The query names family and account bind to the Java parameters familyGuid and accountGuid,
     * so clients must send the short names.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFamilyAccount(@PathParam("guid") String guid, @QueryParam("family") String familyGuid, @QueryParam("account") String accountGuid, @QueryParam("status") String status) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteFamilyAccount(@PathParam("guid") String guid) throws BaseResourceException;
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteFamilyAccounts(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException; 
}
