/*
 * Serves AeryFamilyDataObject records through the generic persistence methods of DefaultDAOBase:
 * fetch by guid or guid list, list all, search with paging and cursor, count, create, update and
 * delete. The overloads form chains in which each shorter one passes null for what it lacks. These
 * chains end in findObjects for records and in findKeys for keys. Any method given a guid converts
 * it with composeKey before the base class sees it.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryFamilyDAO;
import com.ixvavik.ws.data.AeryFamilyDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AeryFamilyDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAeryFamilyDAO extends DefaultDAOBase implements AeryFamilyDAO
{
    private static final Logger log = Logger.getLogger(DefaultAeryFamilyDAO.class.getName());

    @Override
    public AeryFamilyDataObject getAeryFamily(String guid) throws BaseException
    {
        // The lookup key comes from composeKey, so callers pass the bare guid.
        return getObject(AeryFamilyDataObject.class, AeryFamilyDataObject.composeKey(guid));
    }

    @Override
    public List<AeryFamilyDataObject> getAeryFamilies(List<String> guids) throws BaseException
    {
        // Keys keep the order of the guids and any repeats: two equal guids still produce two
        // keys.
        List<String> keys = new ArrayList<String>();
        // With a null list the loop is skipped, and getObjects receives an empty key list.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AeryFamilyDataObject.composeKey(guid));
            }
        }
        return getObjects(AeryFamilyDataObject.class, keys);
    }

    @Override
    public List<AeryFamilyDataObject> getAllAeryFamilies() throws BaseException
    {
        // Each null here is passed on: ordering, offset and count first, then the cursor, then
        // every filter argument.
        return getAllAeryFamilies(null, null, null);
    }

    @Override
    public List<AeryFamilyDataObject> getAllAeryFamilies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryFamilies(ordering, offset, count, null);
    }

    @Override
    public List<AeryFamilyDataObject> getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAeryFamilies(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryFamilyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Trace: getAllAeryFamilyKeys(null, 0L, 20) becomes findAeryFamilyKeys(null, null, null,
        // null, null, null, 0L, 20, null), and then findKeys with AeryFamilyDataObject.class in
        // front.
        return findAeryFamilyKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Without offset and count, both go on as null; grouping and unique become null one step
        // later.
        return findAeryFamilies(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAeryFamilies(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every record query of this class, including getAllAeryFamilies, ends at this single
        // call.
        return findObjects(AeryFamilyDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key queries have no four- or six-argument forms here; their chain starts at eight
        // arguments.
        return findKeys(AeryFamilyDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The inherited getCount is chosen by its leading Class argument, so this is not a
        // self-call.
        return getCount(AeryFamilyDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException
    {
        createObject(aeryFamily);
        // The guid is returned only after createObject completes without an exception.
        return aeryFamily.getGuid();
    }

    @Override
    public Boolean updateAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException
    {
        // The key is composed from the object's own guid, so a null object throws
        // NullPointerException before updateObject is reached.
        updateObject(aeryFamily, AeryFamilyDataObject.composeKey(aeryFamily.getGuid()));
        // Success is reported unconditionally once updateObject returns; errors come back only as
        // exceptions.
        return true;
    }

    @Override
    public Boolean deleteAeryFamily(String guid) throws BaseException
    {
        return deleteObject(AeryFamilyDataObject.class, AeryFamilyDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException
    {
        // This uses the same key path as delete by guid.
        return deleteAeryFamily(aeryFamily.getGuid());
    }

    @Override
    public Long deleteAeryFamilies(String filter, String params, List<String> values) throws BaseException
    {
        // This deletes by query rather than by key; the Long from deleteObjects is returned as is.
        return deleteObjects(AeryFamilyDataObject.class, filter, params, values);
    }

}
