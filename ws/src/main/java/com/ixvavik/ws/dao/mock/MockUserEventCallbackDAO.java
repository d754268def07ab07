/*
 * Acts as a pass-through decorator for UserEventCallbackDAO: each method hands its call to a
 * wrapped UserEventCallbackDAO and returns that result as is. Overloads that take fewer parameters
 * substitute null for the absent trailing arguments and call a longer overload on this object
 * rather than the wrapped DAO, so each request ends at the longest form, the only one that
 * delegates. As a result, a subclass that overrides a longest form also affects the shorter
 * overloads chained to it. Apart from a logger, the class holds one reference, the wrapped DAO set
 * in the constructor.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.UserEventCallbackDAO;
import com.ixvavik.ws.data.UserEventCallbackDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockUserEventCallbackDAO implements UserEventCallbackDAO
{
    private static final Logger log = Logger.getLogger(MockUserEventCallbackDAO.class.getName());

    // Decoratd pattern.
    private UserEventCallbackDAO decoratedDAO;
    /**
     * The wrapped DAO is kept as given, with no null check; a null here fails only when the first
     * call is forwarded.
     */
    public MockUserEventCallbackDAO(UserEventCallbackDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Subclasses cannot reach the private field directly and use this to call through to the
     * wrapped implementation.
     */
    protected UserEventCallbackDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public UserEventCallbackDataObject getUserEventCallback(String guid) throws BaseException
    {
        return decoratedDAO.getUserEventCallback(guid);
    }

    @Override
    public List<UserEventCallbackDataObject> getUserEventCallbacks(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserEventCallbacks(guids);
    }

    @Override
    public List<UserEventCallbackDataObject> getAllUserEventCallbacks() throws BaseException
    {
        // Example: getAllUserEventCallbacks() becomes (null, null, null), then (null, null, null,
        // null), which is handed to the wrapped DAO.
        return getAllUserEventCallbacks(null, null, null);
    }

    @Override
    public List<UserEventCallbackDataObject> getAllUserEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        // Supplies a null forward cursor; ordering, offset and count are passed along untouched.
        return getAllUserEventCallbacks(ordering, offset, count, null);
    }

    @Override
    public List<UserEventCallbackDataObject> getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserEventCallbacks(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same padding as the object listing, ending at the four-argument key method that
        // delegates.
        return getAllUserEventCallbackKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserEventCallbackKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Four arguments become six with null offset and count, then eight with null grouping and
        // unique, then nine with a null cursor, so a simple search reaches the wrapped DAO with
        // five trailing nulls.
        return findUserEventCallbacks(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are set to null in the middle of the argument list, so offset and
        // count stay in their positions in the eight-argument form.
        return findUserEventCallbacks(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adding the null cursor routes the call to the nine-argument override, where delegation
        // happens.
        return findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserEventCallbackDataObject> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Key searches start at eight arguments; this step only adds the null cursor.
        return findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting forwards its four arguments, including aggregate, directly to the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createUserEventCallback(UserEventCallbackDataObject userEventCallback) throws BaseException
    {
        // The key returned for a new callback is whatever the wrapped DAO's create returns.
        return decoratedDAO.createUserEventCallback(userEventCallback);
    }

    @Override
    public Boolean updateUserEventCallback(UserEventCallbackDataObject userEventCallback) throws BaseException
    {
        // Update and delete results, and any BaseException thrown, propagate unchanged from the
        // wrapped DAO.
        return decoratedDAO.updateUserEventCallback(userEventCallback);
    }

    @Override
    public Boolean deleteUserEventCallback(UserEventCallbackDataObject userEventCallback) throws BaseException
    {
        return decoratedDAO.deleteUserEventCallback(userEventCallback);
    }

    @Override
    public Boolean deleteUserEventCallback(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserEventCallback(guid);
    }

    @Override
    public Long deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's count of callbacks removed by the filter.
        return decoratedDAO.deleteUserEventCallbacks(filter, params, values);
    }


}
