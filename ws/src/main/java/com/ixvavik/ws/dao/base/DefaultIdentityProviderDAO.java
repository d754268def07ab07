/*
 * Routes IdentityProviderDAO calls to the shared base methods of DefaultDAOBase, with
 * IdentityProviderDataObject.class telling them which type to handle. Guid-based reads, updates
 * and deletes first build a key with IdentityProviderDataObject.composeKey. Each query overload
 * supplies null for the arguments it lacks and calls a longer overload. Object queries end in
 * findObjects and key queries end in findKeys, so the query logic lives only in those two calls.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.IdentityProviderDAO;
import com.ixvavik.ws.data.IdentityProviderDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of IdentityProviderDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultIdentityProviderDAO extends DefaultDAOBase implements IdentityProviderDAO
{
    private static final Logger log = Logger.getLogger(DefaultIdentityProviderDAO.class.getName());

    @Override
    public IdentityProviderDataObject getIdentityProvider(String guid) throws BaseException
    {
        // The key is composed here rather than by the caller, so callers deal only in guids.
        return getObject(IdentityProviderDataObject.class, IdentityProviderDataObject.composeKey(guid));
    }

    @Override
    public List<IdentityProviderDataObject> getIdentityProviders(List<String> guids) throws BaseException
    {
        List<String> keys = new ArrayList<String>();
        // The null check lets a missing list mean "no keys" instead of failing in the loop. Two
        // guids give two keys, in the same order.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(IdentityProviderDataObject.composeKey(guid));
            }
        }
        return getObjects(IdentityProviderDataObject.class, keys);
    }

    @Override
    public List<IdentityProviderDataObject> getAllIdentityProviders() throws BaseException
    {
        // Equivalent to a find with every argument null.
        return getAllIdentityProviders(null, null, null);
    }

    @Override
    public List<IdentityProviderDataObject> getAllIdentityProviders(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIdentityProviders(ordering, offset, count, null);
    }

    @Override
    public List<IdentityProviderDataObject> getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Ordering, offset, count and forwardCursor are the only inputs that shape this listing.
        return findIdentityProviders(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIdentityProviderKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Keys are listed with the same defaults as objects, through findIdentityProviderKeys.
        return findIdentityProviderKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Nulls for offset and count leave the query unpaged at this level.
        return findIdentityProviders(filter, ordering, params, values, null, null);
    }

    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviders(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The eight-argument form appends a null forwardCursor and adds nothing else.
        return findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<IdentityProviderDataObject> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Object queries leave the class only here, with all nine query arguments in fixed order
        // after the class.
        return findObjects(IdentityProviderDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key queries leave the class only here, with the same argument order as findObjects.
        return findKeys(IdentityProviderDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Calls the inherited getCount that takes a Class, so no overload here counts another
        // type.
        return getCount(IdentityProviderDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createIdentityProvider(IdentityProviderDataObject identityProvider) throws BaseException
    {
        createObject(identityProvider);
        // The return value is the object's guid after createObject, not a value returned by
        // createObject.
        return identityProvider.getGuid();
    }

    @Override
    public Boolean updateIdentityProvider(IdentityProviderDataObject identityProvider) throws BaseException
    {
        updateObject(identityProvider, IdentityProviderDataObject.composeKey(identityProvider.getGuid()));
        // The key comes from the object's own guid, and the result is true unless updateObject
        // throws.
        return true;
    }

    @Override
    public Boolean deleteIdentityProvider(String guid) throws BaseException
    {
        // Passes on deleteObject's Boolean, unlike update, which always gives true.
        return deleteObject(IdentityProviderDataObject.class, IdentityProviderDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteIdentityProvider(IdentityProviderDataObject identityProvider) throws BaseException
    {
        // Reuses the guid form, so a null identityProvider fails with NullPointerException before
        // any delete.
        return deleteIdentityProvider(identityProvider.getGuid());
    }

    @Override
    public Long deleteIdentityProviders(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the Long from deleteObjects, with no ordering or paging in the bulk delete.
        return deleteObjects(IdentityProviderDataObject.class, filter, params, values);
    }

}
