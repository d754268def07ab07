/*
 * Forwards every ServiceInfoDAO call to a wrapped ServiceInfoDAO supplied at construction, as an
 * abstract base whose subclasses override only what they need. Shorter list, search and key
 * overloads add nulls and call this object's own longer overload, so they pass through any
 * subclass override before reaching the wrapped DAO. Single-record lookups, count, create, update
 * and delete call the wrapped instance directly. The wrapped reference, fixed in the constructor,
 * is the only state besides the logger.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.ServiceInfoDAO;
import com.ixvavik.ws.data.ServiceInfoDataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * Abstract decorator over a ServiceInfoDAO. Each method forwards to the wrapped instance, so a
 * subclass replaces only the behaviour it needs.
 */
public abstract class MockServiceInfoDAO implements ServiceInfoDAO
{
    private static final Logger log = Logger.getLogger(MockServiceInfoDAO.class.getName());

    // Decorator pattern.
    private ServiceInfoDAO decoratedDAO;
    /**
     * The argument is stored without a null check; a null decoratedDAO only fails, with
     * NullPointerException, once a call is forwarded to it.
     */
    public MockServiceInfoDAO(ServiceInfoDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Because the field is private, subclasses use this getter to reach the wrapped DAO, for
     * example to keep the default result while adding their own handling.
     */
    protected ServiceInfoDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public ServiceInfoDataObject getServiceInfo(String guid) throws BaseException
    {
        // This goes straight to the wrapped DAO, so overriding the search or listing methods does
        // not change single lookups.
        return decoratedDAO.getServiceInfo(guid);
    }

    @Override
    public List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException
    {
        return decoratedDAO.getServiceInfos(guids);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException
    {
        // The call stays on this object, so a subclass override of a longer getAllServiceInfos
        // overload is picked up here as well.
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    /**
     * The wrapped getAllServiceInfos is called here, not findServiceInfos, so an override of
     * findServiceInfos does not affect full listings.
     */
    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Terminal call for every getAllServiceInfos overload; nulls pass through untouched.
        return decoratedDAO.getAllServiceInfos(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This bypasses findServiceInfoKeys and goes directly to the wrapped DAO, so overriding
        // that method leaves key listings untouched.
        return decoratedDAO.getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique go between values and offset, the order the eight-argument
        // overload expects.
        return findServiceInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The wrapped DAO receives only its longest overload, so none of its shorter overloads are
     * invoked from here.
     */
    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every findServiceInfos variant lands here, making this the one place to intercept
        // searches.
        return decoratedDAO.findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The arguments, including aggregate, are handed over unchanged, and the wrapped DAO's
        // Long is returned directly.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    /**
     * Create, update and delete each forward their argument and return the wrapped DAO's result
     * without change.
     */
    @Override
    public String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return decoratedDAO.createServiceInfo(serviceInfo);
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        return decoratedDAO.updateServiceInfo(serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // This forwards to the wrapped object overload instead of deleteServiceInfo(String) on
        // this object, so overriding only the guid version does not catch deletes by object.
        return decoratedDAO.deleteServiceInfo(serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        return decoratedDAO.deleteServiceInfo(guid);
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteServiceInfos(filter, params, values);
    }


}
