/*
 * Persists and queries UserEventCallbackDataObject records by delegating to helpers inherited from
 * DefaultDAOBase. Lookups, counts and deletes hand over the entity class, and single-record calls
 * pass a key produced by UserEventCallbackDataObject.composeKey from a guid. Overloads with fewer
 * arguments pass null for the rest and call the next longer overload, so all object searches end
 * in findObjects and all key searches in findKeys. Create and update give the object itself to the
 * base and convert the outcome to the return types of UserEventCallbackDAO.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.UserEventCallbackDAO;
import com.ixvavik.ws.data.UserEventCallbackDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of UserEventCallbackDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultUserEventCallbackDAO extends DefaultDAOBase implements UserEventCallbackDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserEventCallbackDAO.class.getName());

    @Override
    public UserEventCallbackDataObject getUserEventCallback(String guid) throws BaseException
    {
        // The guid is first composed into a key, and the object from getObject is returned as is.
        return getObject(UserEventCallbackDataObject.class, UserEventCallbackDataObject.composeKey(guid));
    }

    @Override
    public List<UserEventCallbackDataObject> getUserEventCallbacks(List<String> guids) throws BaseException
    {
        // A null guids list results in an empty key list that is still passed to getObjects.
        // Otherwise keys are added in guid order without dropping duplicates, so two identical
        // guids produce two identical keys.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(UserEventCallbackDataObject.composeKey(guid));
            }
        }
        return getObjects(UserEventCallbackDataObject.class, keys);
    }

    @Override
    public List<UserEventCallbackDataObject> getAllUserEventCallbacks() throws BaseException
    {
        // All three nulls are forwarded; how a null ordering, offset or count is treated is up to
        // the base query helper.
        return getAllUserEventCallbacks(null, null, null);
    }

    @Override
    public List<UserEventCallbackDataObject> getAllUserEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserEventCallbacks(ordering, offset, count, null);
    }

    @Override
    public List<UserEventCallbackDataObject> getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // For example, getAllUserEventCallbacks("created desc", 10L, 5, null) reaches findObjects
        // with ordering "created desc", offset 10, count 5 and every other argument null.
        return findUserEventCallbacks(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserEventCallbackKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This follows the same route as the object listing but stops in findKeys, so only keys
        // are returned.
        return findUserEventCallbackKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserEventCallbacks(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique are inserted between values and offset so the arguments line up
        // with the eight-argument signature.
        return findUserEventCallbacks(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The entity class supplied here decides which records findObjects searches.
        return findObjects(UserEventCallbackDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(UserEventCallbackDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The entity class is prepended for the inherited getCount, and the remaining arguments
        // pass through unchanged.
        return getCount(UserEventCallbackDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createUserEventCallback(UserEventCallbackDataObject userEventCallback) throws BaseException
    {
        createObject(userEventCallback);
        // The guid is taken only after createObject completes, so it is the value the object
        // carries at that moment.
        return userEventCallback.getGuid();
    }

    @Override
    public Boolean updateUserEventCallback(UserEventCallbackDataObject userEventCallback) throws BaseException
    {
        // The key is derived from the object's guid, which must therefore be set beforehand; a
        // null argument throws NullPointerException on this line.
        updateObject(userEventCallback, UserEventCallbackDataObject.composeKey(userEventCallback.getGuid()));
        // The result of updateObject is discarded and false is never returned, so an update
        // failure shows up only as an exception.
        return true;
    }

    @Override
    public Boolean deleteUserEventCallback(String guid) throws BaseException
    {
        return deleteObject(UserEventCallbackDataObject.class, UserEventCallbackDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteUserEventCallback(UserEventCallbackDataObject userEventCallback) throws BaseException
    {
        // This routes through the guid overload, so both forms of delete compose the key
        // identically.
        return deleteUserEventCallback(userEventCallback.getGuid());
    }

    @Override
    public Long deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        // This removes records matching the filter instead of a single key and returns the Long
        // from deleteObjects.
        return deleteObjects(UserEventCallbackDataObject.class, filter, params, values);
    }

}
