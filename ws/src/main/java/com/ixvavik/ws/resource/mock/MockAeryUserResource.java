/*
 * Wraps another AeryUserResource and answers each overridden call by passing it unchanged to that
 * wrapped instance, keeping argument order, returning its Response and letting its exceptions
 * propagate. Nothing is checked or recorded on the way. Because the class is abstract, a subclass
 * supplies the wrapped resource to the constructor, overrides the calls it wants to change, and
 * reaches the original through getdecoratedResource.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryUserResource;
import com.ixvavik.ws.stub.AeryUserStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAeryUserResource implements AeryUserResource
{
    private static final Logger log = Logger.getLogger(MockAeryUserResource.class.getName());


    /**
     * Assigned only in the constructor; if it is null, each forwarding method throws
     * NullPointerException.
     */
    private AeryUserResource decoratedResource = null;

    public MockAeryUserResource(AeryUserResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * The private field is reachable by subclasses only through this accessor.
     */
    protected AeryUserResource getdecoratedResource()
    {
        return this.decoratedResource;
    }



    /**
     * The same cursor object is handed to the wrapped resource, so a next-page cursor it records
     * is visible to the caller.
     */
    @Override
    public Response getAllAeryUsers(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAeryUserKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryUserKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Query parts are forwarded without parsing; filter, params and values reach the wrapped
     * resource exactly as given, and no checked exception is declared.
     */
    @Override
    public Response findAeryUserKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryUserKeys(filter, ordering,
                params, values, grouping, unique, offset, count,
                forwardCursor);
    }

    @Override
    public Response findAeryUsers(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryUsers(filter, ordering, params,
                values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The caller's guid list is passed on itself, not a copy.
     */
    @Override
    public Response getAeryUserKeys(List<String> guids)
            throws BaseResourceException
    {
        return decoratedResource.getAeryUserKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAeryUser(String guid)
            throws BaseResourceException
    {
        return decoratedResource.getAeryUser(guid);
    }

    /**
     * The two getter overloads forward to their own counterparts, so overriding one leaves the
     * other unchanged.
     */
    @Override
    public Response getAeryUser(String guid,
            String field) throws BaseResourceException
    {
        return decoratedResource.getAeryUser(guid, field);
    }

    @Override
    public Response createAeryUser(AeryUserStub aeryUser)
            throws BaseResourceException
    {
        return decoratedResource.createAeryUser(aeryUser);
    }

    /**
     * Overriding this overload alone leaves the field-by-field update below forwarding straight
     * through.
     */
    @Override
    public Response updateAeryUser(String guid, AeryUserStub aeryUser)
            throws BaseResourceException
    {
        return decoratedResource.updateAeryUser(guid, aeryUser);
    }

    /**
     * All 21 arguments are forwarded by position; long runs share the String type, such as
     * username, nickname and avatar, so a reordering would compile and silently mix fields.
     */
    @Override
    public Response updateAeryUser(String guid, String aeryApp, String email,
            String sessionId, String referrerInfo, String status,
            Long verifiedTime, Long authenticatedTime, String name,
            String appId, String account, String username, String nickname,
            String avatar, String openId, String gaeUser, String timeZone,
            String ipAddress, String referer, Boolean obsolete, String geoPoint)
            throws BaseResourceException
    {
        return decoratedResource.updateAeryUser(guid, aeryApp, email, 
                sessionId, referrerInfo, status, verifiedTime, 
                authenticatedTime, name, appId, account, username, 
                nickname, avatar, openId, gaeUser, timeZone, ipAddress, 
                referer, obsolete, geoPoint);
    }

    /**
     * Exceptions from the wrapped delete are not caught here and reach the caller as thrown.
     */
    @Override
    public Response deleteAeryUser(String guid)
            throws BaseResourceException
    {
        return decoratedResource.deleteAeryUser(guid);
    }

    /**
     * Bulk delete takes the same filter, params and values trio as the find methods and getCount,
     * without ordering or paging.
     */
    @Override
    public Response deleteAeryUsers(String filter, String params,
            List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAeryUsers(filter, params, values);
    }





}
