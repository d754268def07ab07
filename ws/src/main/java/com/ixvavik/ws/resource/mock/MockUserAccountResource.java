/*
 * Passes every UserAccountResource call through unchanged to a wrapped resource and returns that
 * resource's Response as is, so each method's arguments, result and exceptions are exactly those
 * of the wrapped object. The class is abstract, so it is used only through a subclass, which can
 * override chosen methods and still reach the wrapped resource through getdecoratedResource(). The
 * wrapped reference is set once in the constructor and never reassigned, so all calls on one
 * instance go to the same target.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.UserAccountResource;
import com.ixvavik.ws.stub.UserAccountStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserAccountResource implements UserAccountResource
{
    private static final Logger log = Logger.getLogger(MockUserAccountResource.class.getName());


    // [1] Decorator
    private UserAccountResource decoratedResource;
    /**
     * The argument is stored without a null check; with null, construction succeeds and the first
     * forwarded call throws a NullPointerException.
     */
    public MockUserAccountResource(UserAccountResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Gives subclass overrides the same reference the constructor stored, so they can run their
     * own steps before or after calling the wrapped resource.
     */
    protected UserAccountResource getdecoratedResource()
    {
        return decoratedResource;
    }


    /**
     * The forwardCursor object is handed over as the same reference, so any change the wrapped
     * resource makes to it is visible to the caller afterwards.
     */
    @Override
    public Response getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserAccounts(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserAccountKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This override and findUserAccounts have no throws clause, unlike the other overrides here,
     * so only unchecked exceptions can leave them.
     */
    @Override
    public Response findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Use the params/values as they are.
        return decoratedResource.findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Use the params/values as they are.
        return decoratedResource.findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserAccountKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserAccountKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserAccount(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserAccount(guid);
    }

    @Override
    public Response getUserAccount(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserAccount(guid, field);
    }

    @Override
    public Response createUserAccount(UserAccountStub userAccount) throws BaseResourceException
    {
        return decoratedResource.createUserAccount(userAccount);
    }

    @Override
    public Response updateUserAccount(String guid, UserAccountStub userAccount) throws BaseResourceException
    {
        return decoratedResource.updateUserAccount(guid, userAccount);
    }

    /**
     * Arguments go on in the received order, guid then user, type, account and status; since all
     * five are Strings, the compiler would not catch two of them being swapped.
     */
    @Override
    public Response updateUserAccount(String guid, String user, String type, String account, String status) throws BaseResourceException
    {
        return decoratedResource.updateUserAccount(guid, user, type, account, status);
    }

    @Override
    public Response deleteUserAccount(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserAccount(guid);
    }

    @Override
    public Response deleteUserAccounts(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserAccounts(filter, params, values);
    }


}
