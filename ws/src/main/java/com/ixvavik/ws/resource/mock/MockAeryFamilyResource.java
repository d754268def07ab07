/*
 * Wraps another AeryFamilyResource and answers each overridden call by forwarding it to that
 * wrapped instance with the same arguments in the same order, returning its Response and letting
 * its exceptions propagate. Nothing is checked or changed on the way. The class is abstract: a
 * subclass passes the wrapped resource to the constructor, overrides the calls it wants to alter,
 * and can still reach the original through getdecoratedResource.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryFamilyResource;
import com.ixvavik.ws.stub.AeryFamilyStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAeryFamilyResource implements AeryFamilyResource
{
    private static final Logger log = Logger.getLogger(MockAeryFamilyResource.class.getName());


    /**
     * Fixed at construction; a null here makes each forwarding method throw NullPointerException.
     */
    private AeryFamilyResource decoratedResource = null;

    public MockAeryFamilyResource(AeryFamilyResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Gives subclasses access to the private wrapped resource, for example to delegate after their
     * own handling.
     */
    protected AeryFamilyResource getdecoratedResource()
    {
        return this.decoratedResource;
    }



    /**
     * Paging arguments are forwarded untouched, and the cursor object is shared with the wrapped
     * resource, so a next-page value it sets reaches the caller.
     */
    @Override
    public Response getAllAeryFamilies(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryFamilies(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAeryFamilyKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryFamilyKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * filter, params and values reach the wrapped resource as given, so resolving params against
     * values happens there; no checked exception is declared.
     */
    @Override
    public Response findAeryFamilyKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryFamilyKeys(filter, ordering,
                params, values, grouping, unique, offset, count,
                forwardCursor);
    }

    @Override
    public Response findAeryFamilies(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryFamilies(filter, ordering, params,
                values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The caller's guid list is forwarded itself, not copied.
     */
    @Override
    public Response getAeryFamilyKeys(List<String> guids)
            throws BaseResourceException
    {
        return decoratedResource.getAeryFamilyKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAeryFamily(String guid)
            throws BaseResourceException
    {
        return decoratedResource.getAeryFamily(guid);
    }

    /**
     * The two getter overloads forward independently, so overriding one leaves the other
     * untouched.
     */
    @Override
    public Response getAeryFamily(String guid,
            String field) throws BaseResourceException
    {
        return decoratedResource.getAeryFamily(guid, field);
    }

    @Override
    public Response createAeryFamily(AeryFamilyStub aeryFamily)
            throws BaseResourceException
    {
        return decoratedResource.createAeryFamily(aeryFamily);
    }

    /**
     * The stub-based and field-based update overloads forward separately, so overriding one does
     * not change the other.
     */
    @Override
    public Response updateAeryFamily(String guid,
            AeryFamilyStub aeryFamily) throws BaseResourceException
    {
        return decoratedResource.updateAeryFamily(guid, aeryFamily);
    }

    /**
     * All 12 arguments are forwarded by position; neighbours such as name, appId and account share
     * the String type, so a reordering would compile and silently mix fields.
     */
    @Override
    public Response updateAeryFamily(String guid, String aeryApp, String email,
            String sessionId, String referrerInfo, String status,
            Long verifiedTime, Long authenticatedTime, String name,
            String appId, String account, String head)
            throws BaseResourceException
    {
        return decoratedResource.updateAeryFamily(guid, aeryApp, email,
                sessionId, referrerInfo, status, verifiedTime, authenticatedTime,
                name, appId, account, head);
    }

    /**
     * Exceptions from the wrapped delete are not caught here.
     */
    @Override
    public Response deleteAeryFamily(String guid)
            throws BaseResourceException
    {
        return decoratedResource.deleteAeryFamily(guid);
    }

    /**
     * Bulk delete uses the same filter, params and values trio as the find methods and getCount.
     */
    @Override
    public Response deleteAeryFamilies(String filter, String params,
            List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAeryFamilies(filter, params, values);
    }





}
