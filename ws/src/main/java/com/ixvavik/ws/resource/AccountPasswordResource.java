package com.ixvavik.ws.resource;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.stub.AccountPasswordStub;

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

public interface AccountPasswordResource
{
    /**
     * Returns every AccountPassword, with no filter. offset and count are boxed, so an absent
     * parameter arrives as null rather than zero, and implementations must handle null. The cursor
     * is bound from its raw query string. JAX-RS can do that only if StringCursor has a String
     * constructor or a static valueOf or fromString method.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAccountPasswords(@QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method finds all persisted AccountPassword objects and returns a list of their guids.
     * <p>
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAccountPasswordKeys(@QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method finds all persisted AccountPassword objects that satisfy the specified search/filter properties
     * and returns a list of their guids.
     * <p>
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAccountPasswordKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering,
            @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method returns the AccountPassword keys specified by the given guids.
     * <p>
     * @param guids List of guids.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAccountPasswordKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * This method returns the number of AccountPassword objects that satisfy the specified category/filter/search conditions.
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
     * This method returns the AccountPassword object that matches the given guid.
     * <p>
     * @param guid Guid of the object to retrieve.
     * @return AccountPassword object, if found.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAccountPassword(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This method returns the value of the given field from the AccountPassword object that matches the given guid.
     * <p>
     * @param guid Guid of the object to retrieve.
     * @param field Name of the field to retrieve.
     */
    @GET
    @Path("{guid: [a-f0-9\\-]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAccountPassword(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * This method finds all persisted AccountPassword objects that satisfy the specified search/filter properties and returns a list of the matching objects.
     * <p>
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAccountPasswords(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering,
            @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * This method creates a new AccountPassword object.
     * <p>
     * @param accountPassword The object to create.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAccountPassword(AccountPasswordStub accountPassword) throws BaseResourceException;


    /**
     * This method updates an AccountPassword object.
     * <p>
     * @param guid Guid of the object to update. 
     * @param accountPassword The object holding the updated fields.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccountPassword(@PathParam("guid") String guid, AccountPasswordStub accountPassword) throws BaseResourceException;

    /**
     * This method updates an AccountPassword object from the given field values.
     * <p>
     * @param guid Guid of the object to update.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccountPassword(@PathParam("guid") String guid, @QueryParam("aeryApp") String aeryAppGuid, @QueryParam("account") String accountGuid, @QueryParam("username") String username, @QueryParam("plainPassword") String newPlainPassword, @QueryParam("hashedPassword") String newHashedPassword, @QueryParam("salt") String salt, @QueryParam("hashMethod") String hashMethod, @QueryParam("resetRequired") Boolean resetRequired, @QueryParam("status") String status, @QueryParam("lastResetTime") Long lastResetTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;


    /**
     * This method deletes the AccountPassword object specified by guid.
     * <p>
     * @param guid Guid of the object to delete.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAccountPassword(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This method deletes AccountPassword objects that match the specified filter and params.
     * <p>
     * @param filter Optional category/filter string. 
     * @param params Optional structured parameter string. 
     * @param values Optional parameter values. 
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAccountPasswords(@QueryParam("filter") String filter, @QueryParam("params") String params,
            @QueryParam("values") List<String> values) throws BaseResourceException;

}
