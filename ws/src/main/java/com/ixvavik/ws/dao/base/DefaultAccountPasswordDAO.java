/*
 * Implements AccountPasswordDAO by forwarding to the generic DefaultDAOBase operations, with
 * AccountPasswordDataObject as the entity class. Single-record calls turn a guid into a datastore
 * key with composeKey. The shorter find and getAll overloads fill the missing positions with null
 * and step down to the nine-argument forms, which alone reach findObjects or findKeys. When a
 * forwardCursor is passed, it goes through unchanged to the base query.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AccountPasswordDAO;
import com.ixvavik.ws.data.AccountPasswordDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AccountPasswordDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAccountPasswordDAO extends DefaultDAOBase implements AccountPasswordDAO
{
    private static final Logger log = Logger.getLogger(DefaultAccountPasswordDAO.class.getName());

    @Override
    public AccountPasswordDataObject getAccountPassword(String guid) throws BaseException
    {
        // The guid becomes a key through composeKey before the lookup.
        return getObject(AccountPasswordDataObject.class, AccountPasswordDataObject.composeKey(guid));
    }

    @Override
    public List<AccountPasswordDataObject> getAccountPasswords(List<String> guids) throws BaseException
    {
        // A null guid list yields an empty key list rather than an error; otherwise keys follow
        // the order of the guids.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AccountPasswordDataObject.composeKey(guid));
            }
        }
        return getObjects(AccountPasswordDataObject.class, keys);
    }

    @Override
    public List<AccountPasswordDataObject> getAllAccountPasswords() throws BaseException
    {
        return getAllAccountPasswords(null, null, null);
    }

    @Override
    public List<AccountPasswordDataObject> getAllAccountPasswords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccountPasswords(ordering, offset, count, null);
    }

    @Override
    public List<AccountPasswordDataObject> getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A null filter, params and values mean no condition, so this lists every record within
        // the given offset, count and cursor.
        return findAccountPasswords(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccountPasswordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same as the record listing, but returns only keys.
        return findAccountPasswordKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccountPasswords(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAccountPasswords(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccountPasswordDataObject> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findObjects(AccountPasswordDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(AccountPasswordDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Passes filter, params, values and aggregate straight to the base getCount for this
        // entity.
        return getCount(AccountPasswordDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException
    {
        // Returns whatever guid the object holds after createObject, so the argument must not be
        // null.
        createObject(accountPassword);
        return accountPassword.getGuid();
    }

    @Override
    public Boolean updateAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException
    {
        // The key is recomposed from the object's own guid. The method returns true whenever
        // updateObject returns, so a failure can only show up as a BaseException.
        updateObject(accountPassword, AccountPasswordDataObject.composeKey(accountPassword.getGuid()));
        return true;
    }

    @Override
    public Boolean deleteAccountPassword(String guid) throws BaseException
    {
        return deleteObject(AccountPasswordDataObject.class, AccountPasswordDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAccountPassword(AccountPasswordDataObject accountPassword) throws BaseException
    {
        // Deletes by the object's guid alone and needs a non-null argument.
        return deleteAccountPassword(accountPassword.getGuid());
    }

    @Override
    public Long deleteAccountPasswords(String filter, String params, List<String> values) throws BaseException
    {
        // Passes the filter arguments and the base method's result through unchanged.
        return deleteObjects(AccountPasswordDataObject.class, filter, params, values);
    }

}
