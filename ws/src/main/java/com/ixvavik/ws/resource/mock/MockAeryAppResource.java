/*
 * Wraps another AeryAppResource and answers each overridden call by passing it straight to that
 * wrapped instance, keeping argument order and values and returning the wrapped Response
 * unchanged. No validation, caching or logging happens on the way. Being abstract, the class is
 * meant to be subclassed: the subclass hands the wrapped resource to the constructor, overrides
 * only the calls it needs to alter, and reaches the original through getdecoratedResource.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryAppResource;
import com.ixvavik.ws.stub.AeryAppStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAeryAppResource implements AeryAppResource
{
    private static final Logger log = Logger.getLogger(MockAeryAppResource.class.getName());


    /**
     * Assigned only in the constructor; a null here makes each forwarding method fail with
     * NullPointerException.
     */
    private AeryAppResource decoratedResource = null;

    public MockAeryAppResource(AeryAppResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * The field is private, so subclass overrides reach the wrapped resource only through this
     * accessor.
     */
    protected AeryAppResource getdecoratedResource()
    {
        return this.decoratedResource;
    }



    /**
     * The same cursor object goes to the wrapped resource, so a next-page cursor it records there
     * is visible to the caller.
     */
    @Override
    public Response getAllAeryApps(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryApps(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAeryAppKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryAppKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Query pieces are not parsed or checked here; filter, params and values reach the wrapped
     * resource exactly as received, and no checked exception is declared.
     */
    @Override
    public Response findAeryAppKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryAppKeys(filter, ordering,
                params, values, grouping, unique, offset, count,
                forwardCursor);
    }

    @Override
    public Response findAeryApps(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryApps(filter, ordering, params,
                values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Forwards the caller's guid list itself rather than a copy.
     */
    @Override
    public Response getAeryAppKeys(List<String> guids)
            throws BaseResourceException
    {
        return decoratedResource.getAeryAppKeys(guids);
    }

    /**
     * Uses the same filter, params and values trio as the find methods plus an aggregate, all
     * forwarded as is.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAeryApp(String guid)
            throws BaseResourceException
    {
        return decoratedResource.getAeryApp(guid);
    }

    /**
     * Overriding either getter overload does not affect the other, since each forwards to its own
     * counterpart.
     */
    @Override
    public Response getAeryApp(String guid,
            String field) throws BaseResourceException
    {
        return decoratedResource.getAeryApp(guid, field);
    }

    /**
     * The stub object itself is forwarded, so any change the wrapped resource makes to it is
     * visible to the caller.
     */
    @Override
    public Response createAeryApp(AeryAppStub aeryApp)
            throws BaseResourceException
    {
        return decoratedResource.createAeryApp(aeryApp);
    }

    @Override
    public Response updateAeryApp(String guid,
            AeryAppStub aeryApp) throws BaseResourceException
    {
        return decoratedResource.updateAeryApp(guid, aeryApp);
    }

    /**
     * All 22 arguments are forwarded by position; long runs share the String type, such as appKey,
     * appSecret and authToken, so a swap here would compile and silently mix fields.
     */
    @Override
    public Response updateAeryApp(String guid, String aeryApp, String email,
            String sessionId, String referrerInfo, String status,
            Long verifiedTime, Long authenticatedTime, String owner,
            String name, String description, String canonicalDomain,
            String appUrl, String callbackUrl, String authRedirectUrl,
            String authMethod, String appKey, String appSecret,
            String authToken, Boolean usernamePublic, Boolean passwordRequired,
            String note) throws BaseResourceException
    {
        return decoratedResource.updateAeryApp(guid, aeryApp, email, sessionId,
                referrerInfo, status, verifiedTime, authenticatedTime, owner,
                name, description, canonicalDomain, appUrl, callbackUrl,
                authRedirectUrl, authMethod, appKey, appSecret, authToken,
                usernamePublic, passwordRequired, note);
    }

    /**
     * Any BaseResourceException from the wrapped delete propagates unchanged, since nothing here
     * catches it.
     */
    @Override
    public Response deleteAeryApp(String guid)
            throws BaseResourceException
    {
        return decoratedResource.deleteAeryApp(guid);
    }

    /**
     * Bulk delete is matched by filter, params and values only, with no ordering or paging.
     */
    @Override
    public Response deleteAeryApps(String filter, String params,
            List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAeryApps(filter, params, values);
    }





}
