/*
 * Passes every ExternalAccountDAO call on to a wrapped DAO without changing arguments or results,
 * so that a subclass can override chosen methods and leave the rest to the delegate. The short
 * overloads of the listing and search methods fill their missing arguments with null and call the
 * next wider overload on this object. Only the widest overload calls the delegate. Because those
 * inner calls are virtual, a subclass that overrides only the widest overload also sees calls made
 * through every narrower one. The class is abstract with no abstract methods, so it is created
 * through an anonymous subclass, as MockDAOFactory does.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.ExternalAccountDAO;
import com.ixvavik.ws.data.ExternalAccountDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockExternalAccountDAO implements ExternalAccountDAO
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(MockExternalAccountDAO.class.getName());

    /**
     * Set once in the constructor and never checked. If it is null, every method throws
     * NullPointerException, including the narrow overloads once they reach the widest one.
     */
    private ExternalAccountDAO decoratedDAO;


    public MockExternalAccountDAO(ExternalAccountDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Lets a subclass call the delegate directly, skipping this class's overridable forwarding
     * methods, for example to avoid recursing into its own override.
     */
    protected ExternalAccountDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    /**
     * Single-key lookup goes straight to the delegate; there is no overload chain to intercept.
     */
    @Override
    public ExternalAccountDataObject getExternalAccount(String guid) throws BaseException
    {
        return decoratedDAO.getExternalAccount(guid);
    }

    @Override
    public List<ExternalAccountDataObject> getExternalAccounts(List<String> guids) throws BaseException
    {
        return decoratedDAO.getExternalAccounts(guids);
    }

    /**
     * Trace: getAllExternalAccounts() calls (null, null, null), which calls (null, null, null,
     * null), which is the only step that reaches the delegate.
     */
    @Override
    public List<ExternalAccountDataObject> getAllExternalAccounts() throws BaseException
    {
        return getAllExternalAccounts(null, null, null);
    }

    @Override
    public List<ExternalAccountDataObject> getAllExternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccounts(ordering, offset, count, null);
    }

    @Override
    public List<ExternalAccountDataObject> getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllExternalAccounts(ordering, offset, count, forwardCursor);
    }

    /**
     * No zero-argument keys variant exists; this one adds a null cursor and defers to the
     * four-argument form.
     */
    @Override
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllExternalAccountKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Trace: the four-argument call becomes the six-argument form with offset and count null, then
     * the eight-argument form with grouping and unique null, then the nine-argument form with a
     * null cursor.
     */
    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Widest find overload and the sole path to the delegate for entity searches. Overriding it
     * catches all three narrower variants.
     */
    @Override
    public List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The keys search has no four- or six-argument variant; it starts at eight arguments and adds
     * only the null cursor.
     */
    @Override
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Forwarded directly, with no defaults filled in; the aggregate string reaches the delegate
     * exactly as given.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    /**
     * Returns whatever key string the delegate produces; no local record of created accounts is
     * kept.
     */
    @Override
    public String createExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException
    {
        return decoratedDAO.createExternalAccount(externalAccount);
    }

    @Override
    public Boolean updateExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException
    {
        return decoratedDAO.updateExternalAccount(externalAccount);
    }

    @Override
    public Boolean deleteExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException
    {
        return decoratedDAO.deleteExternalAccount(externalAccount);
    }

    /**
     * The two single deletes are independent. Neither calls the other, so overriding one leaves
     * the other forwarding straight to the delegate.
     */
    @Override
    public Boolean deleteExternalAccount(String guid) throws BaseException
    {
        return decoratedDAO.deleteExternalAccount(guid);
    }

    /**
     * Bulk delete returns the delegate's Long unchanged; this class does no counting of its own.
     */
    @Override
    public Long deleteExternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteExternalAccounts(filter, params, values);
    }


}
