/*
 * Supplies an AppEventCallbackDAO that delegates to a second AppEventCallbackDAO held from
 * construction: each method returns whatever the wrapped DAO returns and lets its BaseException
 * pass through. Convenience overloads do not call the wrapped DAO themselves; they fill absent
 * arguments with null and call the next overload of this object, so the single fullest overload of
 * each family is where forwarding happens. Overriding that fullest overload in a subclass thus
 * affects every shorter call of the family, while the single-form methods such as get, create,
 * update and delete must be overridden one by one.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AppEventCallbackDAO;
import com.ixvavik.ws.data.AppEventCallbackDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAppEventCallbackDAO implements AppEventCallbackDAO
{
    private static final Logger log = Logger.getLogger(MockAppEventCallbackDAO.class.getName());

    // [1] Mock DAO works simply as a "decorator" for another DAO object.
    private AppEventCallbackDAO decoratedDAO = null;
    /**
     * Nothing is validated here and only the reference is kept; a null DAO is noticed only when a
     * method is called and throws NullPointerException.
     */
    public MockAppEventCallbackDAO(AppEventCallbackDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Returns the same reference the constructor stored, so a subclass calling through it reaches
     * the wrapped DAO without passing through its own overrides.
     */
    protected AppEventCallbackDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public AppEventCallbackDataObject getAppEventCallback(String guid) throws BaseException
    {
        return decoratedDAO.getAppEventCallback(guid);
    }

    @Override
    public List<AppEventCallbackDataObject> getAppEventCallbacks(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAppEventCallbacks(guids);
    }

    /**
     * The three nulls passed here become four one step later, when the three-argument overload
     * appends the cursor.
     */
    @Override
    public List<AppEventCallbackDataObject> getAllAppEventCallbacks() throws BaseException
    {
        return getAllAppEventCallbacks(null, null, null);
    }

    @Override
    public List<AppEventCallbackDataObject> getAllAppEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbacks(ordering, offset, count, null);
    }

    @Override
    public List<AppEventCallbackDataObject> getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAppEventCallbacks(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbackKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAppEventCallbackKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAppEventCallbacks(filter, ordering, params, values, null, null);
    }

    /**
     * Offset and count keep their values while grouping and unique are passed as null; for
     * example, offset 20 and count 10 reach the nine-argument overload unchanged, followed by a
     * null cursor.
     */
    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbacks(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Sole point where key-finding calls reach the wrapped DAO; the eight-argument form differs
     * only by sending a null cursor.
     */
    @Override
    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException
    {
        return decoratedDAO.createAppEventCallback(appEventCallback);
    }

    @Override
    public Boolean updateAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException
    {
        return decoratedDAO.updateAppEventCallback(appEventCallback);
    }

    @Override
    public Boolean deleteAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException
    {
        return decoratedDAO.deleteAppEventCallback(appEventCallback);
    }
	@Override
	public Boolean deleteAppEventCallback(String guid) throws BaseException
	{
		return decoratedDAO.deleteAppEventCallback(guid);
	}

	/**
	 * Bulk delete forwards filter, params and values as given and returns the wrapped DAO's Long
	 * unchanged.
	 */
	@Override
    public Long deleteAppEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteAppEventCallbacks(filter, params, values);
    }

}
