/*
 * Reads and writes AeryUserDataObject records by delegating each call, together with the entity
 * class, to a generic method inherited from DefaultDAOBase. Query overloads cascade: each shorter
 * one calls a longer one with null for its missing trailing arguments. Object searches therefore
 * end in findObjects, and key searches end in findKeys. Guid arguments are turned into keys by
 * composeKey before lookup, update and single delete.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryUserDAO;
import com.ixvavik.ws.data.AeryUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AeryUserDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAeryUserDAO extends DefaultDAOBase implements AeryUserDAO
{
    private static final Logger log = Logger.getLogger(DefaultAeryUserDAO.class.getName());

    @Override
    public AeryUserDataObject getAeryUser(String guid) throws BaseException
    {
        // getObject receives the composed key, not the guid.
        return getObject(AeryUserDataObject.class, AeryUserDataObject.composeKey(guid));
    }

    @Override
    public List<AeryUserDataObject> getAeryUsers(List<String> guids) throws BaseException
    {
        // The list is filled in guid order, one key per entry, without removing repeats.
        List<String> keys = new ArrayList<String>();
        // A null guid list leads to getObjects with an empty key list rather than an early return.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AeryUserDataObject.composeKey(guid));
            }
        }
        return getObjects(AeryUserDataObject.class, keys);
    }

    @Override
    public List<AeryUserDataObject> getAllAeryUsers() throws BaseException
    {
        // With no arguments, ordering, offset and count go on as null.
        return getAllAeryUsers(null, null, null);
    }

    @Override
    public List<AeryUserDataObject> getAllAeryUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUsers(ordering, offset, count, null);
    }

    @Override
    public List<AeryUserDataObject> getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The all-users listing is a find with no filter: filter, params, values, grouping and
        // unique are null, while offset, count and cursor pass through.
        return findAeryUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Example: getAllAeryUserKeys("name", 5L, 10, c) calls findAeryUserKeys(null, "name",
        // null, null, null, null, 5L, 10, c).
        return findAeryUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // This passes null offset and count to the six-argument form, which adds null grouping and
        // unique on the way to the nine-argument form.
        return findAeryUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAeryUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this overload reaches findObjects; the shorter ones all funnel here.
        return findObjects(AeryUserDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this overload reaches findKeys, with the cursor passed through as given.
        return findKeys(AeryUserDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The leading Class argument resolves this to the inherited five-argument getCount, so it
        // does not call itself.
        return getCount(AeryUserDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAeryUser(AeryUserDataObject aeryUser) throws BaseException
    {
        createObject(aeryUser);
        // The guid is returned only once createObject has finished without throwing.
        return aeryUser.getGuid();
    }

    @Override
    public Boolean updateAeryUser(AeryUserDataObject aeryUser) throws BaseException
    {
        // Reading the guid first means a null user fails with NullPointerException before
        // updateObject runs.
        updateObject(aeryUser, AeryUserDataObject.composeKey(aeryUser.getGuid()));
        // Any normal return from updateObject counts as success; failures arrive as exceptions.
        return true;
    }

    @Override
    public Boolean deleteAeryUser(String guid) throws BaseException
    {
        return deleteObject(AeryUserDataObject.class, AeryUserDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAeryUser(AeryUserDataObject aeryUser) throws BaseException
    {
        // This shares the guid path, so both deletes build the key the same way.
        return deleteAeryUser(aeryUser.getGuid());
    }

    @Override
    public Long deleteAeryUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Filter, params and values go to deleteObjects, and its Long result is returned
        // unchanged.
        return deleteObjects(AeryUserDataObject.class, filter, params, values);
    }

}
