/*
 * Forwards every UserAccountDAO operation to a wrapped UserAccountDAO, giving subclasses a base
 * where only the methods they care about need overriding. Overloads with fewer parameters pad the
 * missing trailing arguments with null and call the next longer overload on this, so a request
 * walks down to the longest form, the one point that delegates. A subclass overriding that longest
 * form therefore intercepts all the shorter variants too. The wrapped DAO, set by the constructor,
 * is the only state held.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.UserAccountDAO;
import com.ixvavik.ws.data.UserAccountDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockUserAccountDAO implements UserAccountDAO
{
    private static final Logger log = Logger.getLogger(MockUserAccountDAO.class.getName());

    // Decoratd pattern.
    private UserAccountDAO decoratedDAO;
    /**
     * No null check is made here; a null wrapped DAO shows up as a NullPointerException at the
     * first delegated method.
     */
    public MockUserAccountDAO(UserAccountDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Exposes the private wrapped DAO so overriding methods can still call the default
     * implementation.
     */
    protected UserAccountDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public UserAccountDataObject getUserAccount(String guid) throws BaseException
    {
        return decoratedDAO.getUserAccount(guid);
    }

    @Override
    public List<UserAccountDataObject> getUserAccounts(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserAccounts(guids);
    }

    @Override
    public List<UserAccountDataObject> getAllUserAccounts() throws BaseException
    {
        // Worked path: getAllUserAccounts() calls the three-argument form with all nulls, which
        // adds a null cursor and calls the four-argument form, which alone delegates.
        return getAllUserAccounts(null, null, null);
    }

    @Override
    public List<UserAccountDataObject> getAllUserAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        // Omitting the cursor is expressed as null; offset and count pass on as given.
        return getAllUserAccounts(ordering, offset, count, null);
    }

    @Override
    public List<UserAccountDataObject> getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserAccounts(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Mirrors the object listing: a null cursor is appended and the four-argument key listing
        // does the delegating.
        return getAllUserAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserAccountKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // With no paging given, offset and count become null, and the six-argument form then
        // inserts null grouping and unique ahead of them.
        return findUserAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The nulls go into the grouping and unique slots, leaving offset and count in place for
        // the eight-argument form.
        return findUserAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor so the nine-argument form, the only find overload that delegates,
        // receives the call.
        return findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserAccountDataObject> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Keys have no four- or six-argument find forms; this form only supplies the null cursor.
        return findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Passes filter, params, values and aggregate straight on; there is no overload chain for
        // counts.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createUserAccount(UserAccountDataObject userAccount) throws BaseException
    {
        // Create, update and both deletes delegate directly, so their results and any
        // BaseException come unchanged from the wrapped DAO.
        return decoratedDAO.createUserAccount(userAccount);
    }

    @Override
    public Boolean updateUserAccount(UserAccountDataObject userAccount) throws BaseException
    {
        return decoratedDAO.updateUserAccount(userAccount);
    }

    @Override
    public Boolean deleteUserAccount(UserAccountDataObject userAccount) throws BaseException
    {
        return decoratedDAO.deleteUserAccount(userAccount);
    }

    @Override
    public Boolean deleteUserAccount(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserAccount(guid);
    }

    @Override
    public Long deleteUserAccounts(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion by filter returns the wrapped DAO's count of removed records.
        return decoratedDAO.deleteUserAccounts(filter, params, values);
    }


}
