/*
 * Routes guid lookups, paged or filtered queries, counts, creates, updates and deletes for
 * AeryAppDataObject to the generic methods inherited from DefaultDAOBase, passing the entity class
 * each time. Short overloads fill their missing trailing arguments with null and call a longer
 * overload. As a result, object queries end in one findObjects call and key queries end in one
 * findKeys call. Guid-based reads, updates and single deletes first turn the guid into a storage
 * key with composeKey.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryAppDAO;
import com.ixvavik.ws.data.AeryAppDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AeryAppDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAeryAppDAO extends DefaultDAOBase implements AeryAppDAO
{
    private static final Logger log = Logger.getLogger(DefaultAeryAppDAO.class.getName());

    @Override
    public AeryAppDataObject getAeryApp(String guid) throws BaseException
    {
        // getObject is given the composed key, never the raw guid.
        return getObject(AeryAppDataObject.class, AeryAppDataObject.composeKey(guid));
    }

    @Override
    public List<AeryAppDataObject> getAeryApps(List<String> guids) throws BaseException
    {
        // One key is built per guid, in input order and with duplicates kept: ["a","b","a"] yields
        // composeKey("a"), composeKey("b"), composeKey("a").
        List<String> keys = new ArrayList<String>();
        // A null list is handled as empty, so getObjects still runs, with no keys.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AeryAppDataObject.composeKey(guid));
            }
        }
        return getObjects(AeryAppDataObject.class, keys);
    }

    @Override
    public List<AeryAppDataObject> getAllAeryApps() throws BaseException
    {
        // Listing everything means a query with filter, params, values, grouping and unique all
        // null.
        return getAllAeryApps(null, null, null);
    }

    @Override
    public List<AeryAppDataObject> getAllAeryApps(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryApps(ordering, offset, count, null);
    }

    @Override
    public List<AeryAppDataObject> getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Trace: getAllAeryApps("x", 10L, 5) reaches here with a null cursor and calls
        // findAeryApps(null, "x", null, null, null, null, 10L, 5, null).
        return findAeryApps(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryAppKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAeryAppKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The four-, six- and eight-argument finders each supply nulls for the next missing
        // parameters. Only the nine-argument form touches the base class, so everything common to
        // object queries sits in that one call.
        return findAeryApps(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAeryApps(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(AeryAppDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(AeryAppDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // This is not recursive: the extra Class argument selects the five-argument getCount
        // inherited from DefaultDAOBase.
        return getCount(AeryAppDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAeryApp(AeryAppDataObject aeryApp) throws BaseException
    {
        createObject(aeryApp);
        // The guid is read only after createObject returns, so a failed create ends in its
        // exception and no guid comes back.
        return aeryApp.getGuid();
    }

    @Override
    public Boolean updateAeryApp(AeryAppDataObject aeryApp) throws BaseException
    {
        // getGuid runs before updateObject, so a null argument throws NullPointerException here.
        updateObject(aeryApp, AeryAppDataObject.composeKey(aeryApp.getGuid()));
        // The method returns true whenever updateObject returns normally; failures reach the
        // caller only as exceptions.
        return true;
    }

    @Override
    public Boolean deleteAeryApp(String guid) throws BaseException
    {
        return deleteObject(AeryAppDataObject.class, AeryAppDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAeryApp(AeryAppDataObject aeryApp) throws BaseException
    {
        // Delegating to the guid form keeps both delete paths on the same composeKey step; a null
        // object fails at getGuid.
        return deleteAeryApp(aeryApp.getGuid());
    }

    @Override
    public Long deleteAeryApps(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete selects by filter, params and values rather than by key, and returns the
        // base class's Long result unchanged.
        return deleteObjects(AeryAppDataObject.class, filter, params, values);
    }

}
