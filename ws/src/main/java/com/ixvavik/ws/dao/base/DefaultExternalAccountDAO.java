/*
 * Maps ExternalAccountDAO calls onto the generic methods inherited from DefaultDAOBase, always
 * passing ExternalAccountDataObject.class as the type. Before single reads, batch reads, updates
 * and deletes by guid, each guid becomes a store key through ExternalAccountDataObject.composeKey.
 * The query overloads form a chain. Each shorter form fills its missing trailing arguments with
 * null and calls the next longer one, ending in findObjects or findKeys.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.ExternalAccountDAO;
import com.ixvavik.ws.data.ExternalAccountDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of ExternalAccountDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultExternalAccountDAO extends DefaultDAOBase implements ExternalAccountDAO
{
    private static final Logger log = Logger.getLogger(DefaultExternalAccountDAO.class.getName());

    @Override
    public ExternalAccountDataObject getExternalAccount(String guid) throws BaseException
    {
        // Update and delete compose keys the same way, so all three reach a record through the
        // same key for a given guid.
        return getObject(ExternalAccountDataObject.class, ExternalAccountDataObject.composeKey(guid));
    }

    @Override
    public List<ExternalAccountDataObject> getExternalAccounts(List<String> guids) throws BaseException
    {
        // A null guids list gives an empty key list, never null, so getObjects always gets a list.
        // Keys keep the order and duplicates of guids, so [a, b, a] gives three keys.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(ExternalAccountDataObject.composeKey(guid));
            }
        }
        return getObjects(ExternalAccountDataObject.class, keys);
    }

    @Override
    public List<ExternalAccountDataObject> getAllExternalAccounts() throws BaseException
    {
        // Traced through the overloads, this reaches findObjects with the class and nine nulls. No
        // filter, ordering, paging or cursor is applied.
        return getAllExternalAccounts(null, null, null);
    }

    @Override
    public List<ExternalAccountDataObject> getAllExternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccounts(ordering, offset, count, null);
    }

    @Override
    public List<ExternalAccountDataObject> getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing everything is a find with null filter, params, values, grouping and unique. Only
        // the caller's ordering, offset, count and cursor are kept.
        return findExternalAccounts(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same defaults as the object listing, but the result is key strings instead of loaded
        // objects.
        return findExternalAccountKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count go in as null here. The six-argument form then adds null grouping and
        // unique.
        return findExternalAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every findExternalAccounts and getAllExternalAccounts overload ends at this call.
        return findObjects(ExternalAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(ExternalAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // This is not recursion: a five-argument call with a Class first resolves to the inherited
        // getCount, not this four-argument override.
        return getCount(ExternalAccountDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException
    {
        createObject(externalAccount);
        // The guid is read only after createObject returns, so the value is whatever guid the
        // object holds at that point.
        return externalAccount.getGuid();
    }

    @Override
    public Boolean updateExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException
    {
        updateObject(externalAccount, ExternalAccountDataObject.composeKey(externalAccount.getGuid()));
        // Returns true whenever updateObject returns without throwing, so a failed update reaches
        // the caller only as an exception.
        return true;
    }

    @Override
    public Boolean deleteExternalAccount(String guid) throws BaseException
    {
        return deleteObject(ExternalAccountDataObject.class, ExternalAccountDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException
    {
        // A null externalAccount throws NullPointerException here, before any store call.
        return deleteExternalAccount(externalAccount.getGuid());
    }

    @Override
    public Long deleteExternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete has no ordering or paging, and returns the Long from deleteObjects
        // unchanged.
        return deleteObjects(ExternalAccountDataObject.class, filter, params, values);
    }

}
