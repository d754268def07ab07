/*
 * Stores and looks up UserAccountDataObject records through the generic helpers inherited from
 * DefaultDAOBase. Read, count and delete calls pass the entity class, and single-record calls
 * first turn a guid into a key with UserAccountDataObject.composeKey. Each short overload supplies
 * null for the arguments it lacks and calls a longer one, so all object queries finish in
 * findObjects and all key queries in findKeys. Create and update pass the object itself and shape
 * the result into the types UserAccountDAO requires.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.UserAccountDAO;
import com.ixvavik.ws.data.UserAccountDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of UserAccountDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultUserAccountDAO extends DefaultDAOBase implements UserAccountDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserAccountDAO.class.getName());

    @Override
    public UserAccountDataObject getUserAccount(String guid) throws BaseException
    {
        // The lookup uses the composed key, not the raw guid, and whatever getObject returns is
        // handed back directly.
        return getObject(UserAccountDataObject.class, UserAccountDataObject.composeKey(guid));
    }

    @Override
    public List<UserAccountDataObject> getUserAccounts(List<String> guids) throws BaseException
    {
        // When guids is null no keys are added, yet getObjects still runs with the empty list.
        // Otherwise keys follow guid order and repeats are kept, so ["x", "y", "x"] yields three
        // keys.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(UserAccountDataObject.composeKey(guid));
            }
        }
        return getObjects(UserAccountDataObject.class, keys);
    }

    @Override
    public List<UserAccountDataObject> getAllUserAccounts() throws BaseException
    {
        return getAllUserAccounts(null, null, null);
    }

    @Override
    public List<UserAccountDataObject> getAllUserAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAccounts(ordering, offset, count, null);
    }

    @Override
    public List<UserAccountDataObject> getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // For example, getAllUserAccounts(null, 0L, 50, null) reaches findObjects with filter,
        // ordering, params, values, grouping, unique and cursor all null, offset 0 and count 50.
        return findUserAccounts(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This mirrors the object listing above but finishes in findKeys, so the result is key
        // strings only.
        return findUserAccountKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique are placed after values and before offset, in the order the
        // eight-argument overload expects.
        return findUserAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The entity class given here selects which records findObjects searches.
        return findObjects(UserAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(UserAccountDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The inherited getCount receives the entity class first; filter, params, values and
        // aggregate are passed through untouched.
        return getCount(UserAccountDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createUserAccount(UserAccountDataObject userAccount) throws BaseException
    {
        createObject(userAccount);
        // The guid is fetched after createObject has run, so it reflects the object's state once
        // the create call is done.
        return userAccount.getGuid();
    }

    @Override
    public Boolean updateUserAccount(UserAccountDataObject userAccount) throws BaseException
    {
        // The key comes from the object's current guid, so that guid has to be set; passing null
        // throws NullPointerException here.
        updateObject(userAccount, UserAccountDataObject.composeKey(userAccount.getGuid()));
        // updateObject's outcome is not checked and this method cannot return false, so failures
        // are visible only as a thrown exception.
        return true;
    }

    @Override
    public Boolean deleteUserAccount(String guid) throws BaseException
    {
        return deleteObject(UserAccountDataObject.class, UserAccountDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteUserAccount(UserAccountDataObject userAccount) throws BaseException
    {
        // This delegates to the guid version, so deleting by object and by guid share one
        // key-building path.
        return deleteUserAccount(userAccount.getGuid());
    }

    @Override
    public Long deleteUserAccounts(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(UserAccountDataObject.class, filter, params, values);
    }

}
