/*
 * Connects InternalAccountDAO to DefaultDAOBase, passing InternalAccountDataObject.class with
 * every call. Guids are converted to keys by InternalAccountDataObject.composeKey wherever a
 * single record or a batch is addressed. Query overloads cascade from four to nine arguments,
 * filling nulls, and finish in findObjects or findKeys. Create, update and delete call straight
 * through to the base class.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.InternalAccountDAO;
import com.ixvavik.ws.data.InternalAccountDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of InternalAccountDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultInternalAccountDAO extends DefaultDAOBase implements InternalAccountDAO
{
    private static final Logger log = Logger.getLogger(DefaultInternalAccountDAO.class.getName());

    @Override
    public InternalAccountDataObject getInternalAccount(String guid) throws BaseException
    {
        // composeKey(guid) is the key that updateInternalAccount and deleteInternalAccount also
        // use.
        return getObject(InternalAccountDataObject.class, InternalAccountDataObject.composeKey(guid));
    }

    @Override
    public List<InternalAccountDataObject> getInternalAccounts(List<String> guids) throws BaseException
    {
        List<String> keys = new ArrayList<String>();
        // Skipping the loop on null keeps keys empty, and getObjects is still called with that
        // list. Every guid adds one key, so duplicates stay.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(InternalAccountDataObject.composeKey(guid));
            }
        }
        return getObjects(InternalAccountDataObject.class, keys);
    }

    @Override
    public List<InternalAccountDataObject> getAllInternalAccounts() throws BaseException
    {
        // All three paging arguments are null, and a null cursor follows in the next overload.
        return getAllInternalAccounts(null, null, null);
    }

    @Override
    public List<InternalAccountDataObject> getAllInternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllInternalAccounts(ordering, offset, count, null);
    }

    @Override
    public List<InternalAccountDataObject> getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The filter, params, values, grouping and unique slots are all null, so every record is a
        // candidate, subject to ordering and paging.
        return findInternalAccounts(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllInternalAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns key strings through the same null-filled path as the object listing.
        return findInternalAccountKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The chain is four arguments, then six, then eight, then nine, with each step adding
        // nulls.
        return findInternalAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findInternalAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The eight-argument form only adds a null cursor.
        return findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every object query in the class, including getAllInternalAccounts, ends here.
        return findObjects(InternalAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every key query ends here, with the same arguments as the object query.
        return findKeys(InternalAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Resolved by arity and the Class argument to the inherited getCount, not this override.
        return getCount(InternalAccountDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createInternalAccount(InternalAccountDataObject internalAccount) throws BaseException
    {
        createObject(internalAccount);
        // Returns the guid held by internalAccount once createObject returns.
        return internalAccount.getGuid();
    }

    @Override
    public Boolean updateInternalAccount(InternalAccountDataObject internalAccount) throws BaseException
    {
        updateObject(internalAccount, InternalAccountDataObject.composeKey(internalAccount.getGuid()));
        // Returns true on every path that does not throw.
        return true;
    }

    @Override
    public Boolean deleteInternalAccount(String guid) throws BaseException
    {
        // The Boolean from deleteObject is returned unchanged.
        return deleteObject(InternalAccountDataObject.class, InternalAccountDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteInternalAccount(InternalAccountDataObject internalAccount) throws BaseException
    {
        // Delegates by guid, and a null internalAccount throws NullPointerException.
        return deleteInternalAccount(internalAccount.getGuid());
    }

    @Override
    public Long deleteInternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete takes no ordering or paging, and passes deleteObjects' Long back.
        return deleteObjects(InternalAccountDataObject.class, filter, params, values);
    }

}
