/*
 * Wraps a FiveTenDAO handed to the constructor and forwards calls to it, as an abstract base that
 * subclasses extend by overriding selected methods. Shorter getAll, find and key overloads fill
 * missing arguments with null and call this object's own longer overload, so a subclass override
 * of the longer overload also covers the shorter ones. Single-record reads, count, create, update
 * and delete go straight to the wrapped instance. Apart from the logger, the wrapped reference is
 * the only state, and it is set once.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.FiveTenDAO;
import com.ixvavik.ws.data.FiveTenDataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Abstract decorator over a FiveTenDAO. Each method forwards to the wrapped instance, so a
 * subclass replaces only the behaviour it needs.
 */
public abstract class MockFiveTenDAO implements FiveTenDAO
{
    private static final Logger log = Logger.getLogger(MockFiveTenDAO.class.getName());

    // Decorator pattern.
    private FiveTenDAO decoratedDAO;
    /**
     * No null check is made, so a null decoratedDAO is accepted here and fails with
     * NullPointerException on the first call that reaches it.
     */
    public MockFiveTenDAO(FiveTenDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The field is private, so this is how a subclass reaches the wrapped DAO, for instance to
     * fall back to the forwarding behaviour inside an override.
     */
    protected FiveTenDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public FiveTenDataObject getFiveTen(String guid) throws BaseException
    {
        return decoratedDAO.getFiveTen(guid);
    }

    @Override
    public List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException
    {
        return decoratedDAO.getFiveTens(guids);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException
    {
        // This calls this class's own overload rather than the wrapped DAO, so an override of
        // either longer getAllFiveTens overload also applies here.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    /**
     * This forwards to the wrapped getAllFiveTens, not to findFiveTens, so overriding findFiveTens
     * leaves full listings unchanged.
     */
    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Terminal call for every getAllFiveTens overload; nulls pass through untouched.
        return decoratedDAO.getAllFiveTens(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This forwards to the wrapped DAO directly rather than through findFiveTenKeys, so an
        // override of that method does not reach key listings.
        return decoratedDAO.getAllFiveTenKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique are inserted between values and offset, matching the
        // eight-argument overload's order.
        return findFiveTens(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Only the wrapped DAO's longest overload is called, so its own shorter overloads are never
     * used by this class.
     */
    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every findFiveTens variant lands here, making this the one place to intercept
        // searches.
        return decoratedDAO.findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    /**
     * The create, update and delete methods pass their argument through unchanged and return the
     * wrapped DAO's result as is.
     */
    @Override
    public String createFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        return decoratedDAO.createFiveTen(fiveTen);
    }

    @Override
    public Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        return decoratedDAO.updateFiveTen(fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // This calls the wrapped object overload instead of deleteFiveTen(String) on this object,
        // so a subclass overriding only the guid version does not intercept deletes by object.
        return decoratedDAO.deleteFiveTen(fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        return decoratedDAO.deleteFiveTen(guid);
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteFiveTens(filter, params, values);
    }


}
