/*
 * Wraps another AeryUserProfileResource and answers each overridden call by forwarding it to that
 * wrapped instance with its arguments unchanged and in the same order, returning the wrapped
 * Response and letting its exceptions propagate. Nothing is validated or added on the way. The
 * class is abstract: a subclass passes in the resource to wrap, overrides only the calls it needs
 * to change, and reaches the original through getdecoratedResource.
 */
package com.ixvavik.ws.resource.mock;

import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryUserProfileResource;
import com.ixvavik.ws.stub.AeryUserProfileStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockAeryUserProfileResource implements AeryUserProfileResource
{
    private static final Logger log = Logger.getLogger(MockAeryUserProfileResource.class.getName());


    /**
     * Set once by the constructor; a null here makes each forwarding method throw
     * NullPointerException.
     */
    private AeryUserProfileResource decoratedResource = null;

    /**
     * Keeps the given reference as is, with no null check.
     */
    public MockAeryUserProfileResource(AeryUserProfileResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Subclasses need this accessor to reach the wrapped resource because the field is private.
     */
    protected AeryUserProfileResource getdecoratedResource()
    {
        return this.decoratedResource;
    }



    /**
     * The cursor is forwarded as the same object, so a next-page position the wrapped resource
     * stores in it is seen by the caller; null stays null.
     */
    @Override
    public Response getAllAeryUserProfiles(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryUserProfiles(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAeryUserProfileKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor)
            throws BaseResourceException
    {
        return decoratedResource.getAllAeryUserProfileKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * filter, params and values go through unparsed, so any binding of values to params is done by
     * the wrapped resource; no checked exception is declared.
     */
    @Override
    public Response findAeryUserProfileKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryUserProfileKeys(filter, ordering,
                params, values, grouping, unique, offset, count,
                forwardCursor);
    }

    @Override
    public Response findAeryUserProfiles(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAeryUserProfiles(filter, ordering, params,
                values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guid list is forwarded by reference, so the wrapped resource sees the caller's list.
     */
    @Override
    public Response getAeryUserProfileKeys(List<String> guids)
            throws BaseResourceException
    {
        return decoratedResource.getAeryUserProfileKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAeryUserProfile(String guid)
            throws BaseResourceException
    {
        return decoratedResource.getAeryUserProfile(guid);
    }

    /**
     * Each getter overload forwards to its own counterpart, so overriding one leaves the other
     * going straight through.
     */
    @Override
    public Response getAeryUserProfile(String guid,
            String field) throws BaseResourceException
    {
        return decoratedResource.getAeryUserProfile(guid, field);
    }

    /**
     * The stub is forwarded itself, so changes the wrapped resource makes to it are visible to the
     * caller.
     */
    @Override
    public Response createAeryUserProfile(AeryUserProfileStub aeryUserProfile)
            throws BaseResourceException
    {
        return decoratedResource.createAeryUserProfile(aeryUserProfile);
    }

    /**
     * This overload and the field-by-field update forward separately; overriding one does not
     * alter the other.
     */
    @Override
    public Response updateAeryUserProfile(String guid,
            AeryUserProfileStub aeryUserProfile) throws BaseResourceException
    {
        return decoratedResource.updateAeryUserProfile(guid, aeryUserProfile);
    }

    /**
     * All 23 arguments are forwarded by position; names such as firstName, lastName, fullName and
     * displayName are adjacent Strings, and webProfiles, contactInfos and streetAddresses are
     * adjacent lists, so a swap here would compile and silently mix fields.
     */
    @Override
    public Response updateAeryUserProfile(String guid, String aeryApp,
            String family, String user, String email, String openId,
            String username, String firstName, String lastName, String fullName,
            String displayName, String gender, String dateOfBirth,
            String profileImageUrl, String postalCode, String location,
            String country, String language, String profileAccess,
            List<String> webProfiles, List<String> contactInfos,
            List<String> streetAddresses, String status)
            throws BaseResourceException
    {
        return decoratedResource
                .updateAeryUserProfile(guid, aeryApp, family, user, email,
                        openId, username, firstName, lastName, fullName,
                        displayName, gender, dateOfBirth, profileImageUrl,
                        postalCode, location, country, language, profileAccess,
                        webProfiles, contactInfos, streetAddresses, status);
    }

    /**
     * Any BaseResourceException from the wrapped delete passes through uncaught.
     */
    @Override
    public Response deleteAeryUserProfile(String guid)
            throws BaseResourceException
    {
        return decoratedResource.deleteAeryUserProfile(guid);
    }

    /**
     * Bulk delete is selected by filter, params and values alone, without ordering or paging.
     */
    @Override
    public Response deleteAeryUserProfiles(String filter, String params,
            List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAeryUserProfiles(filter, params, values);
    }





}
