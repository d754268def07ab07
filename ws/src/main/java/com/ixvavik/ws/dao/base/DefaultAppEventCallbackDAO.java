/*
 * Connects AppEventCallbackDataObject to the generic persistence methods of DefaultDAOBase, adding
 * the entity class to every call. Reads by guid, updates and single deletes convert the guid with
 * composeKey first. Listing and search overloads chain through progressively longer signatures,
 * each filling its missing trailing arguments with null. Every record query ends in findObjects
 * and every key query ends in findKeys, so behaviour shared by these queries lives at those two
 * points.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AppEventCallbackDAO;
import com.ixvavik.ws.data.AppEventCallbackDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AppEventCallbackDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAppEventCallbackDAO extends DefaultDAOBase implements AppEventCallbackDAO
{
    private static final Logger log = Logger.getLogger(DefaultAppEventCallbackDAO.class.getName());

    @Override
    public AppEventCallbackDataObject getAppEventCallback(String guid) throws BaseException
    {
        // The raw guid is never handed over; composeKey produces the key that getObject uses.
        return getObject(AppEventCallbackDataObject.class, AppEventCallbackDataObject.composeKey(guid));
    }

    @Override
    public List<AppEventCallbackDataObject> getAppEventCallbacks(List<String> guids) throws BaseException
    {
        // One key per guid, in the same order and with repeats preserved: ["x","y"] yields
        // composeKey("x") then composeKey("y").
        List<String> keys = new ArrayList<String>();
        // A null list skips the loop, and getObjects is called with an empty key list.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AppEventCallbackDataObject.composeKey(guid));
            }
        }
        return getObjects(AppEventCallbackDataObject.class, keys);
    }

    @Override
    public List<AppEventCallbackDataObject> getAllAppEventCallbacks() throws BaseException
    {
        // With no arguments, ordering, offset and count go on as null.
        return getAllAppEventCallbacks(null, null, null);
    }

    @Override
    public List<AppEventCallbackDataObject> getAllAppEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbacks(ordering, offset, count, null);
    }

    @Override
    public List<AppEventCallbackDataObject> getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // An unfiltered listing: filter, params, values, grouping and unique are null, while
        // ordering, offset, count and cursor pass straight through.
        return findAppEventCallbacks(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbackKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Trace: getAllAppEventCallbackKeys("created", 0L, 100, null) calls
        // findAppEventCallbackKeys(null, "created", null, null, null, null, 0L, 100, null).
        return findAppEventCallbackKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count become null here.
        return findAppEventCallbacks(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique become null here.
        return findAppEventCallbacks(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The cursor becomes null here, completing the chain of defaults.
        return findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this overload reaches findObjects, so all record searches and listings share it.
        return findObjects(AppEventCallbackDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this overload reaches findKeys; key queries begin at the eight-argument form and
        // have no shorter variants here.
        return findKeys(AppEventCallbackDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // This is not recursive: the leading Class argument binds the call to the inherited
        // five-argument getCount.
        return getCount(AppEventCallbackDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException
    {
        createObject(appEventCallback);
        // The guid is returned only after createObject finishes without throwing.
        return appEventCallback.getGuid();
    }

    @Override
    public Boolean updateAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException
    {
        // getGuid is called before updateObject, so a null callback throws NullPointerException at
        // this line.
        updateObject(appEventCallback, AppEventCallbackDataObject.composeKey(appEventCallback.getGuid()));
        // The result is true whenever updateObject returns normally; any failure reaches the
        // caller as an exception instead.
        return true;
    }

    @Override
    public Boolean deleteAppEventCallback(String guid) throws BaseException
    {
        return deleteObject(AppEventCallbackDataObject.class, AppEventCallbackDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException
    {
        // Delegating to the guid form means both delete paths compute the key the same way; a null
        // object fails at getGuid.
        return deleteAppEventCallback(appEventCallback.getGuid());
    }

    @Override
    public Long deleteAppEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete works from filter, params and values, not keys, and returns the Long from
        // deleteObjects as is.
        return deleteObjects(AppEventCallbackDataObject.class, filter, params, values);
    }

}
