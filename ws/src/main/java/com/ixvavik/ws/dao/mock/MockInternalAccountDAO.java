/*
 * Wraps another InternalAccountDAO and passes each lookup, query, count, create, update and delete
 * on to it unchanged, so subclasses of this abstract decorator need to override only the calls
 * they want to alter. Shorter overloads do not reach the wrapped DAO themselves: they fill their
 * missing trailing arguments with null and call the next longer overload on this object. Each
 * chain therefore ends at the longest overload, and only that overload delegates. Because those
 * hops go through this, a subclass that overrides the longest form also changes what every shorter
 * form returns. The only state is the wrapped DAO, assigned in the constructor.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.InternalAccountDAO;
import com.ixvavik.ws.data.InternalAccountDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockInternalAccountDAO implements InternalAccountDAO
{
    private static final Logger log = Logger.getLogger(MockInternalAccountDAO.class.getName());

    // Decoratd pattern.
    private InternalAccountDAO decoratedDAO;
    /**
     * The argument is stored without a null check, so a null DAO only fails with a
     * NullPointerException on the first forwarded call.
     */
    public MockInternalAccountDAO(InternalAccountDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The field is private, so a subclass override uses this to fall back on the wrapped behaviour
     * before or after its own logic.
     */
    protected InternalAccountDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public InternalAccountDataObject getInternalAccount(String guid) throws BaseException
    {
        return decoratedDAO.getInternalAccount(guid);
    }

    @Override
    public List<InternalAccountDataObject> getInternalAccounts(List<String> guids) throws BaseException
    {
        return decoratedDAO.getInternalAccounts(guids);
    }

    @Override
    public List<InternalAccountDataObject> getAllInternalAccounts() throws BaseException
    {
        // Tracing the chain, getAllInternalAccounts() becomes (null, null, null), then (null,
        // null, null, null), and only that four-argument form reaches the wrapped DAO.
        return getAllInternalAccounts(null, null, null);
    }

    @Override
    public List<InternalAccountDataObject> getAllInternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor means no forward cursor is handed on, so paging relies on offset and count
        // alone.
        return getAllInternalAccounts(ordering, offset, count, null);
    }

    @Override
    public List<InternalAccountDataObject> getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllInternalAccounts(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing follows the same shape as the object listing: the three-argument form adds a
        // null cursor and defers to the four-argument override.
        return getAllInternalAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllInternalAccountKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // A plain filter query reaches the wrapped DAO as findInternalAccounts(filter, ordering,
        // params, values, null, null, null, null, null) after three hops through this object.
        return findInternalAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique are inserted between values and the paging pair, so offset and
        // count keep their meaning in the eight-argument form.
        return findInternalAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<InternalAccountDataObject> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Key searches have only the eight- and nine-argument forms; the shorter one adds a null
        // cursor.
        return findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Count has no shorter overloads and forwards all four arguments, including aggregate, in
        // one step.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createInternalAccount(InternalAccountDataObject internalAccount) throws BaseException
    {
        // Writes pass straight through, so the returned key, Boolean outcome or deleted count, and
        // any BaseException, all come from the wrapped DAO.
        return decoratedDAO.createInternalAccount(internalAccount);
    }

    @Override
    public Boolean updateInternalAccount(InternalAccountDataObject internalAccount) throws BaseException
    {
        return decoratedDAO.updateInternalAccount(internalAccount);
    }

    @Override
    public Boolean deleteInternalAccount(InternalAccountDataObject internalAccount) throws BaseException
    {
        return decoratedDAO.deleteInternalAccount(internalAccount);
    }

    @Override
    public Boolean deleteInternalAccount(String guid) throws BaseException
    {
        // Deleting by guid and deleting by object are separate calls on the wrapped DAO; neither
        // is routed through the other.
        return decoratedDAO.deleteInternalAccount(guid);
    }

    @Override
    public Long deleteInternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteInternalAccounts(filter, params, values);
    }


}
