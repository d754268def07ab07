/*
 * Wraps another AccountPasswordResource and answers each overridden call by forwarding it to that
 * wrapped instance, with arguments unchanged and in the same order, returning its Response and
 * letting its exceptions propagate. Nothing is checked or added on the way. The class is abstract,
 * so a subclass supplies the wrapped resource through the constructor, overrides only the calls it
 * wants to change, and reaches the original through getdecoratedResource.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AccountPasswordResource;
import com.ixvavik.ws.stub.AccountPasswordStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAccountPasswordResource implements AccountPasswordResource
{
    private static final Logger log = Logger.getLogger(MockAccountPasswordResource.class.getName());


    /**
     * Set once at construction and never reassigned here; if it is null, each forwarding method
     * throws NullPointerException.
     */
    private AccountPasswordResource decoratedResource = null;

    /**
     * Stores the reference as given, with no null check.
     */
    public MockAccountPasswordResource(AccountPasswordResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Needed by subclasses because the field is private, for example to call the wrapped resource
     * after custom handling.
     */
    protected AccountPasswordResource getdecoratedResource()
    {
        return this.decoratedResource;
    }



    /**
     * The cursor is handed on as the same object, so anything the wrapped resource sets on it for
     * the next page reaches the caller; null is passed on as null.
     */
    @Override
    public Response getAllAccountPasswords(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAccountPasswords(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccountPasswordKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAccountPasswordKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * filter, params and values pass through untouched, so any binding of values to params happens
     * in the wrapped resource; this and findAccountPasswords are the only methods here with no
     * throws clause.
     */
    @Override
    public Response findAccountPasswordKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAccountPasswordKeys(filter, ordering,
                params, values, grouping, unique, offset, count,
                forwardCursor);
    }

    @Override
    public Response findAccountPasswords(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAccountPasswords(filter, ordering, params,
                values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guid list is passed by reference, so the wrapped resource works on the caller's own
     * list.
     */
    @Override
    public Response getAccountPasswordKeys(List<String> guids)
            throws BaseResourceException
    {
        return decoratedResource.getAccountPasswordKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAccountPassword(String guid)
            throws BaseResourceException
    {
        return decoratedResource.getAccountPassword(guid);
    }

    /**
     * Each getter overload forwards to its matching overload, so overriding one leaves the other
     * going straight to the wrapped resource.
     */
    @Override
    public Response getAccountPassword(String guid,
            String field) throws BaseResourceException
    {
        return decoratedResource.getAccountPassword(guid, field);
    }

    @Override
    public Response createAccountPassword(AccountPasswordStub accountPassword)
            throws BaseResourceException
    {
        return decoratedResource.createAccountPassword(accountPassword);
    }

    /**
     * Overriding this overload alone does not change the field-by-field update below, which
     * forwards separately.
     */
    @Override
    public Response updateAccountPassword(String guid,
            AccountPasswordStub accountPassword) throws BaseResourceException
    {
        return decoratedResource.updateAccountPassword(guid, accountPassword);
    }

    /**
     * All 12 arguments are forwarded by position, and neighbours such as hashedPassword and salt
     * share a type, so a reordering here would still compile and silently mix fields.
     */
    @Override
    public Response updateAccountPassword(String guid, String aeryApp,
            String account, String username, String plainPassword,
            String hashedPassword, String salt, String hashMethod,
            Boolean resetRequired, String status, Long lastResetTime,
            Long expirationTime) throws BaseResourceException
    {
        return decoratedResource.updateAccountPassword(guid, aeryApp, account,
                username, plainPassword, hashedPassword, salt, hashMethod,
                resetRequired, status, lastResetTime, expirationTime);
    }

    @Override
    public Response deleteAccountPassword(String guid)
            throws BaseResourceException
    {
        return decoratedResource.deleteAccountPassword(guid);
    }

    /**
     * Bulk delete takes the same filter, params and values trio as the find methods and getCount,
     * without ordering or paging.
     */
    @Override
    public Response deleteAccountPasswords(String filter, String params,
            List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAccountPasswords(filter, params, values);
    }





}
