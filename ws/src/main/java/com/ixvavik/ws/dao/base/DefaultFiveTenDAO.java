/*
 * Delegates FiveTenDAO operations to DefaultDAOBase, naming FiveTenDataObject.class on each call.
 * For get, update and delete, a guid is turned into a store key with FiveTenDataObject.composeKey.
 * Query overloads pad absent arguments with null until they reach findObjects or findKeys. Writes
 * pass straight to createObject, updateObject, deleteObject and deleteObjects.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.FiveTenDAO;
import com.ixvavik.ws.data.FiveTenDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of FiveTenDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultFiveTenDAO extends DefaultDAOBase implements FiveTenDAO
{
    private static final Logger log = Logger.getLogger(DefaultFiveTenDAO.class.getName());

    @Override
    public FiveTenDataObject getFiveTen(String guid) throws BaseException
    {
        // The key is composeKey(guid), the same form that updateFiveTen and deleteFiveTen use.
        return getObject(FiveTenDataObject.class, FiveTenDataObject.composeKey(guid));
    }

    @Override
    public List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException
    {
        // A new list is built on every call. A null guids list yields an empty list passed to
        // getObjects.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(FiveTenDataObject.composeKey(guid));
            }
        }
        return getObjects(FiveTenDataObject.class, keys);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException
    {
        // The no-argument call runs getAllFiveTens(null, null, null), then the four-argument form,
        // then the nine-argument findFiveTens, then findObjects.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params, values, grouping and unique are all null, so nothing narrows the result.
        return findFiveTens(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key-only counterpart of getAllFiveTens, with the same null defaults.
        return findFiveTenKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // For example, findFiveTens(f, o, p, v) ends as findObjects(FiveTenDataObject.class, f, o,
        // p, v, null, null, null, null, null).
        return findFiveTens(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds the null cursor. The eight-argument object and key forms both stop defaulting here.
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(FiveTenDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every findFiveTenKeys and getAllFiveTenKeys overload ends here.
        return findKeys(FiveTenDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Overload resolution picks the inherited getCount that takes a Class first, so this does
        // not call itself.
        return getCount(FiveTenDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        createObject(fiveTen);
        // The guid is read after createObject completes.
        return fiveTen.getGuid();
    }

    @Override
    public Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        updateObject(fiveTen, FiveTenDataObject.composeKey(fiveTen.getGuid()));
        // Returns true whenever updateObject does not throw.
        return true;
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        return deleteObject(FiveTenDataObject.class, FiveTenDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // A null fiveTen throws NullPointerException on getGuid.
        return deleteFiveTen(fiveTen.getGuid());
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the Long from deleteObjects as given.
        return deleteObjects(FiveTenDataObject.class, filter, params, values);
    }

}
