/*
 * Forwards each UserEventCallbackResource operation to a resource passed in at construction and
 * returns its Response without change, so behaviour, results and thrown exceptions all come from
 * the wrapped object. Being abstract, the class serves as a base: a subclass replaces the methods
 * it needs and calls the wrapped resource through getdecoratedResource() for the rest. The private
 * reference is assigned only in the constructor, so one instance always forwards to one target.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.UserEventCallbackResource;
import com.ixvavik.ws.stub.UserEventCallbackStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserEventCallbackResource implements UserEventCallbackResource
{
    private static final Logger log = Logger.getLogger(MockUserEventCallbackResource.class.getName());


    // [1] Decorator
    private UserEventCallbackResource decoratedResource;
    /**
     * No null check happens here; a null resource is accepted and each later forwarded call fails
     * with a NullPointerException.
     */
    public MockUserEventCallbackResource(UserEventCallbackResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Returns the stored reference itself, letting overriding methods delegate to the wrapped
     * resource before or after their own work.
     */
    protected UserEventCallbackResource getdecoratedResource()
    {
        return decoratedResource;
    }


    @Override
    public Response getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserEventCallbacks(ordering, offset, count, forwardCursor);
    }

    /**
     * Keys-only listing; ordering, offset, count and the cursor reach the wrapped resource as the
     * same objects, nulls included.
     */
    @Override
    public Response getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserEventCallbackKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Declares no throws clause, as does findUserEventCallbacks, so unlike the other overrides in
     * this class only unchecked exceptions can propagate from it.
     */
    @Override
    public Response findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Use the params/values as they are.
        return decoratedResource.findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Use the params/values as they are.
        return decoratedResource.findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserEventCallbackKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserEventCallbackKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserEventCallback(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserEventCallback(guid);
    }

    @Override
    public Response getUserEventCallback(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserEventCallback(guid, field);
    }

    @Override
    public Response createUserEventCallback(UserEventCallbackStub userEventCallback) throws BaseResourceException
    {
        return decoratedResource.createUserEventCallback(userEventCallback);
    }

    @Override
    public Response updateUserEventCallback(String guid, UserEventCallbackStub userEventCallback) throws BaseResourceException
    {
        return decoratedResource.updateUserEventCallback(guid, userEventCallback);
    }

    /**
     * Seven values are forwarded in the received order; lastCallbackTime and expirationTime are
     * boxed Long, so either may be null and is passed on as null.
     */
    @Override
    public Response updateUserEventCallback(String guid, String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime) throws BaseResourceException
    {
        return decoratedResource.updateUserEventCallback(guid, aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime);
    }

    @Override
    public Response deleteUserEventCallback(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserEventCallback(guid);
    }

    /**
     * Bulk delete by filter, params and values; whatever Response the wrapped resource builds,
     * including its status, reaches the caller untouched.
     */
    @Override
    public Response deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserEventCallbacks(filter, params, values);
    }


}
