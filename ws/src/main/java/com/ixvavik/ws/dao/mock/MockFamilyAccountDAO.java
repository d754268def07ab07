/*
 * Wraps a FamilyAccountDAO and forwards each call to it unchanged, giving subclasses one place to
 * replace selected operations. Convenience overloads of the getAll and find methods do not touch
 * the delegate themselves. Each one supplies null for what it lacks and calls a wider overload on
 * this same object, so the chain ends at the overload that takes a StringCursor, and an override
 * there intercepts the whole family. Lookups by key, counting, create, update and delete forward
 * in one step. Being abstract without abstract methods, the class can only be instantiated through
 * a subclass, such as the anonymous one MockDAOFactory builds.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.FamilyAccountDAO;
import com.ixvavik.ws.data.FamilyAccountDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockFamilyAccountDAO implements FamilyAccountDAO
{
    @SuppressWarnings("unused")
    private static final Logger log = Logger.getLogger(MockFamilyAccountDAO.class.getName());

    /**
     * Delegate that receives every call. It is not replaced after construction and is not
     * null-checked, so a null here fails on first use with NullPointerException.
     */
    private FamilyAccountDAO decoratedDAO;


    public MockFamilyAccountDAO(FamilyAccountDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Subclass access to the delegate, useful when an override needs the underlying result without
     * going back through this object's virtual methods.
     */
    protected FamilyAccountDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    /**
     * Direct forward. A null or unknown guid is handled however the delegate handles it.
     */
    @Override
    public FamilyAccountDataObject getFamilyAccount(String guid) throws BaseException
    {
        return decoratedDAO.getFamilyAccount(guid);
    }

    @Override
    public List<FamilyAccountDataObject> getFamilyAccounts(List<String> guids) throws BaseException
    {
        return decoratedDAO.getFamilyAccounts(guids);
    }

    /**
     * Trace: the no-argument form becomes (null, null, null) and then (null, null, null, null),
     * which forwards; a null ordering, offset and count leave those choices to the delegate.
     */
    @Override
    public List<FamilyAccountDataObject> getAllFamilyAccounts() throws BaseException
    {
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
        return decoratedDAO.getAllFamilyAccounts(ordering, offset, count, forwardCursor);
    }

    /**
     * Adds a null forward cursor and calls the four-argument keys overload on this object rather
     * than on the delegate.
     */
    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFamilyAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllFamilyAccountKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Passes null offset and count to the six-argument overload, which in turn adds null grouping
     * and unique, and then a null cursor at the next step.
     */
    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFamilyAccounts(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFamilyAccounts(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * End of the find chain: the only find overload that calls the delegate, so it is the one to
     * override to observe all entity searches.
     */
    @Override
    public List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Keys search entry point: it adds only a null cursor before reaching the forwarding overload
     * below.
     */
    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Count is not part of any overload chain and reaches the delegate with its arguments exactly
     * as received.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    /**
     * Result is the delegate's returned key, passed back as is.
     */
    @Override
    public String createFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException
    {
        return decoratedDAO.createFamilyAccount(familyAccount);
    }

    @Override
    public Boolean updateFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException
    {
        return decoratedDAO.updateFamilyAccount(familyAccount);
    }

    /**
     * Deleting by object and by guid are separate forwards; overriding one does not redirect the
     * other.
     */
    @Override
    public Boolean deleteFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException
    {
        return decoratedDAO.deleteFamilyAccount(familyAccount);
    }

    @Override
    public Boolean deleteFamilyAccount(String guid) throws BaseException
    {
        return decoratedDAO.deleteFamilyAccount(guid);
    }

    /**
     * Filter-based delete forwards filter, params and values unchanged and returns the delegate's
     * count.
     */
    @Override
    public Long deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteFamilyAccounts(filter, params, values);
    }


}
