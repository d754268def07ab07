/*
 * Delegates each UserFamilyDAO method to a wrapped UserFamilyDAO and returns its result untouched,
 * so subclasses can change selected behaviour by overriding just those methods. Shorter overloads
 * supply null for omitted trailing arguments and call the next longer overload on this instance,
 * so calls funnel down to the longest signature, the single point that reaches the wrapped DAO.
 * Overriding that longest signature in a subclass also changes every overload that chains into it.
 * The wrapped DAO reference, assigned at construction, is the class's only shared state.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.UserFamilyDAO;
import com.ixvavik.ws.data.UserFamilyDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockUserFamilyDAO implements UserFamilyDAO
{
    private static final Logger log = Logger.getLogger(MockUserFamilyDAO.class.getName());

    // Decoratd pattern.
    private UserFamilyDAO decoratedDAO;
    /**
     * Stores the argument as the target of all forwarding; a null is not rejected here and fails
     * at the first delegated call.
     */
    public MockUserFamilyDAO(UserFamilyDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Lets subclass overrides reuse the wrapped DAO's behaviour, since the field itself is
     * private.
     */
    protected UserFamilyDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public UserFamilyDataObject getUserFamily(String guid) throws BaseException
    {
        return decoratedDAO.getUserFamily(guid);
    }

    @Override
    public List<UserFamilyDataObject> getUserFamilies(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserFamilies(guids);
    }

    @Override
    public List<UserFamilyDataObject> getAllUserFamilies() throws BaseException
    {
        // getAllUserFamilies() turns into (null, null, null) and then (null, null, null, null)
        // before the wrapped DAO is called.
        return getAllUserFamilies(null, null, null);
    }

    @Override
    public List<UserFamilyDataObject> getAllUserFamilies(String ordering, Long offset, Integer count) throws BaseException
    {
        // The cursor is left null; other arguments go through as passed.
        return getAllUserFamilies(ordering, offset, count, null);
    }

    @Override
    public List<UserFamilyDataObject> getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserFamilies(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor so the four-argument key listing performs the delegation.
        return getAllUserFamilyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserFamilyKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // A search without paging passes null offset and count, and later hops add null grouping,
        // unique and cursor.
        return findUserFamilies(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The added nulls fill the grouping and unique slots, keeping offset and count in their
        // positions in the eight-argument form.
        return findUserFamilies(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Routes to the nine-argument overload, the only find variant that calls the wrapped DAO.
        return findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // For keys the chain is one step long: a null cursor, then delegation.
        return findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // No overloads feed this; all four arguments go straight to the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createUserFamily(UserFamilyDataObject userFamily) throws BaseException
    {
        // Create, update and the deletes forward directly, so results and any BaseException come
        // unchanged from the wrapped DAO.
        return decoratedDAO.createUserFamily(userFamily);
    }

    @Override
    public Boolean updateUserFamily(UserFamilyDataObject userFamily) throws BaseException
    {
        return decoratedDAO.updateUserFamily(userFamily);
    }

    @Override
    public Boolean deleteUserFamily(UserFamilyDataObject userFamily) throws BaseException
    {
        return decoratedDAO.deleteUserFamily(userFamily);
    }

    @Override
    public Boolean deleteUserFamily(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserFamily(guid);
    }

    @Override
    public Long deleteUserFamilies(String filter, String params, List<String> values) throws BaseException
    {
        // The returned count of deleted families comes from the wrapped DAO.
        return decoratedDAO.deleteUserFamilies(filter, params, values);
    }


}
