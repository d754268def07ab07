/*
 * Wraps another UserFamilyResource and sends it every call with identical arguments, handing back
 * the Response it produces, so this class adds no behaviour of its own. It is abstract and meant
 * to be subclassed: overrides change selected operations while getdecoratedResource() keeps the
 * wrapped instance reachable for the others. The target is fixed in the constructor and not
 * reassigned anywhere, so all forwarding from one instance goes to one object.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.UserFamilyResource;
import com.ixvavik.ws.stub.UserFamilyStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserFamilyResource implements UserFamilyResource
{
    private static final Logger log = Logger.getLogger(MockUserFamilyResource.class.getName());


    // [1] Decorator
    private UserFamilyResource decoratedResource;
    /**
     * The argument is kept as given; passing null is not rejected, and any later method call then
     * throws a NullPointerException.
     */
    public MockUserFamilyResource(UserFamilyResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Protected, so only subclasses and this package see it; it yields exactly the instance passed
     * to the constructor.
     */
    protected UserFamilyResource getdecoratedResource()
    {
        return decoratedResource;
    }


    @Override
    public Response getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserFamilies(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserFamilyKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Use the params/values as they are.
        return decoratedResource.findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Along with findUserFamilyKeys, this override lacks a throws clause, so only unchecked
     * exceptions from the wrapped call can pass out of it.
     */
    @Override
    public Response findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Use the params/values as they are.
        return decoratedResource.findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserFamilyKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserFamilyKeys(guids);
    }

    /**
     * The count query takes no ordering or paging arguments; filter, params, values and aggregate
     * are passed on as received.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserFamily(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserFamily(guid);
    }

    @Override
    public Response getUserFamily(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserFamily(guid, field);
    }

    @Override
    public Response createUserFamily(UserFamilyStub userFamily) throws BaseResourceException
    {
        return decoratedResource.createUserFamily(userFamily);
    }

    @Override
    public Response updateUserFamily(String guid, UserFamilyStub userFamily) throws BaseResourceException
    {
        return decoratedResource.updateUserFamily(guid, userFamily);
    }

    /**
     * The four String fields follow guid in the order user, family, role, status, matching the
     * wrapped call; swapping two would still compile.
     */
    @Override
    public Response updateUserFamily(String guid, String user, String family, String role, String status) throws BaseResourceException
    {
        return decoratedResource.updateUserFamily(guid, user, family, role, status);
    }

    @Override
    public Response deleteUserFamily(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserFamily(guid);
    }

    @Override
    public Response deleteUserFamilies(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserFamilies(filter, params, values);
    }


}
