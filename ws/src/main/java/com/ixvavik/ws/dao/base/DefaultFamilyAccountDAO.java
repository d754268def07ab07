/*
 * Gives FamilyAccountDAO its behaviour by delegating every call to DefaultDAOBase with
 * FamilyAccountDataObject.class as the type. Single-record and batch calls turn guids into keys
 * with FamilyAccountDataObject.composeKey. Queries run through overloads that pad missing
 * arguments with null. Objects and keys come from two separate end points, findObjects and
 * findKeys, which take the same filter, paging and cursor arguments.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.FamilyAccountDAO;
import com.ixvavik.ws.data.FamilyAccountDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of FamilyAccountDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultFamilyAccountDAO extends DefaultDAOBase implements FamilyAccountDAO
{
    private static final Logger log = Logger.getLogger(DefaultFamilyAccountDAO.class.getName());

    @Override
    public FamilyAccountDataObject getFamilyAccount(String guid) throws BaseException
    {
        // The caller supplies a guid, not a key. composeKey converts it, giving the same key that
        // updateFamilyAccount and deleteFamilyAccount use for that guid.
        return getObject(FamilyAccountDataObject.class, FamilyAccountDataObject.composeKey(guid));
    }

    @Override
    public List<FamilyAccountDataObject> getFamilyAccounts(List<String> guids) throws BaseException
    {
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                // Keys are built in guid order with no de-duplication. A null or empty guids list
                // reaches getObjects as an empty key list.
                keys.add(FamilyAccountDataObject.composeKey(guid));
            }
        }
        return getObjects(FamilyAccountDataObject.class, keys);
    }

    @Override
    public List<FamilyAccountDataObject> getAllFamilyAccounts() throws BaseException
    {
        // The three nulls mean no ordering, offset or count, and the next overload adds a null
        // cursor.
        return getAllFamilyAccounts(null, null, null);
    }

    @Override
    public List<FamilyAccountDataObject> getAllFamilyAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFamilyAccounts(ordering, offset, count, null);
    }

    @Override
    public List<FamilyAccountDataObject> getAllFamilyAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The first null is the filter, and positions five and six, grouping and unique, are also
        // null.
        return findFamilyAccounts(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFamilyAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same defaults as getAllFamilyAccounts, but the call ends in findKeys and returns key
        // strings.
        return findFamilyAccountKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFamilyAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are inserted as null between values and offset. Passing offset into
        // the grouping slot by mistake would not compile, because grouping is a String and offset
        // a Long.
        return findFamilyAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is defaulted here.
        return findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the final step for object queries. forwardCursor is passed through as given, and
        // it is null for every shorter overload.
        return findObjects(FamilyAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(FamilyAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Resolves to the inherited getCount by its Class first argument, and aggregate is passed
        // through unchanged.
        return getCount(FamilyAccountDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException
    {
        createObject(familyAccount);
        // Returns the guid the object holds once createObject has returned.
        return familyAccount.getGuid();
    }

    @Override
    public Boolean updateFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException
    {
        updateObject(familyAccount, FamilyAccountDataObject.composeKey(familyAccount.getGuid()));
        // Always true once updateObject completes, so this value does not tell the caller whether
        // anything changed.
        return true;
    }

    @Override
    public Boolean deleteFamilyAccount(String guid) throws BaseException
    {
        // The Boolean from deleteObject is returned as it is.
        return deleteObject(FamilyAccountDataObject.class, FamilyAccountDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException
    {
        // Delete by object is just delete by its guid, so both forms reach the same key.
        return deleteFamilyAccount(familyAccount.getGuid());
    }

    @Override
    public Long deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseException
    {
        // Filter, params and values go to deleteObjects unchanged, and its Long is returned.
        return deleteObjects(FamilyAccountDataObject.class, filter, params, values);
    }

}
