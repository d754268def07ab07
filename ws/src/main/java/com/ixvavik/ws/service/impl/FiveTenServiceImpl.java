/*
 * Maps FiveTen reads and writes onto the DAO from DAOFactoryManager. The factory is fetched anew
 * on every call, so no DAO reference is held between calls. Reads go from the DAO's data object to
 * a FiveTenBean. The key and count methods hand the DAO result back untouched. Writes go the other
 * way: the argument is checked, turned into a FiveTenDataObject by a three-way type test, and
 * given to the DAO, whose result is returned unchanged. The shorter overloads only fill trailing
 * arguments with null or build a data object, then delegate, so checks and logging run in the
 * method they end in.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FiveTen;
import com.ixvavik.ws.bean.FiveTenBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.FiveTenDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.FiveTenService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer over the FiveTen DAO: turns data objects into beans on read and turns any
 * FiveTen into a data object on write. Read methods return null or an empty list when the DAO
 * yields null, while writes reject a null argument with BadRequestException.
 */
public class FiveTenServiceImpl implements FiveTenService
{
	/**
	 * Shared by every instance. Most methods log BEGIN and END at FINER, but the END line is
	 * skipped on the early null returns of the single-record reads.
	 */
	private static final Logger log = Logger.getLogger(FiveTenServiceImpl.class.getName());

    /**
     * Asks DAOFactoryManager on each call rather than caching the answer, so every operation uses
     * whichever factory the manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * The class has no instance fields, so instances carry no state between calls and any one of
     * them behaves like another.
     */
    public FiveTenServiceImpl()
    {
    }

    /**
     * Looks up one record and wraps it in a FiveTenBean; callers receive the bean, never the DAO's
     * data object itself.
     */
    @Override
    public FiveTen getFiveTen(String guid) throws BaseException
    {
        log.finer("BEGIN");

        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        // A missing record is not an error here: it is logged at WARNING and reported as null, so
        // callers must check the result.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        FiveTenBean bean = new FiveTenBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns a single raw property of the record rather than a bean, and logs neither BEGIN nor
     * END. For example, field "counter" yields whatever getCounter returns on the data object,
     * while "Counter" yields null.
     */
    @Override
    public Object getFiveTen(String guid, String field) throws BaseException
    {
        FiveTenDataObject dataObj = getDAOFactory().getFiveTenDAO().getFiveTen(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject for guid = " + guid);
            return null;
        }
        // The field name must match exactly and is case-sensitive; an unknown name returns null,
        // the same as a missing record, so callers cannot tell the two apart. A null field throws
        // NullPointerException, but only after the lookup succeeded.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("counter")) {
            return dataObj.getCounter();
        } else if(field.equals("requesterIpAddress")) {
            return dataObj.getRequesterIpAddress();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    /**
     * Builds a fresh list with one bean per data object, in the DAO's iteration order, so three
     * data objects give three beans. A null from the DAO yields an empty list rather than null.
     */
    @Override
    public List<FiveTen> getFiveTens(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().getFiveTens(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                list.add(new FiveTenBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null for ordering, offset and count, leaving what those nulls mean to the DAO.
     */
    @Override
    public List<FiveTen> getAllFiveTens() throws BaseException
    {
        return getAllFiveTens(null, null, null);
    }

    /**
     * Adds a null cursor and forwards to the four-argument form, where the DAO call and logging
     * happen.
     */
    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    /**
     * This layer passes the cursor to the DAO without reading or changing it. The criteria are
     * logged at FINER before the call.
     */
    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFiveTens(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().getAllFiveTens(ordering, offset, count, forwardCursor);
        // Same rule as getFiveTens: null from the DAO becomes an empty list, never null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTenDataObject list.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                list.add(new FiveTenBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Adds a null cursor and forwards to the four-argument form.
     */
    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean list methods, this returns the DAO's own list. A null from the DAO reaches
     * the caller as null after a WARNING, so callers must check it.
     */
    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllFiveTenKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getFiveTenDAO().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve FiveTen key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Fills grouping, unique, offset, count and the cursor with null by delegating through the
     * eight-argument form.
     */
    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds only the null cursor before delegating.
     */
    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Logs the criteria at FINE, but not the values list, which goes to the DAO unlogged and
     * unchanged. Results are wrapped one bean per data object, and a null from the DAO gives an
     * empty list.
     */
    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTens(): filter=" + filter + "; ordering=" + ordering +  "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FiveTen> list = new ArrayList<FiveTen>();
        List<FiveTenDataObject> dataObjs = getDAOFactory().getFiveTenDAO().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find fiveTens for the given criterion.");
        } else {
            Iterator<FiveTenDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FiveTenDataObject dataObj = it.next();
                list.add(new FiveTenBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Adds a null cursor and delegates to the nine-argument form.
     */
    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
	{
		return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.findFiveTenKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

	    // The key list comes back from the DAO and is returned without wrapping in beans.
	    List<String> keys = getDAOFactory().getFiveTenDAO().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with getAllFiveTenKeys, a null result is returned as null, not as an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find FiveTen keys for the given criterion.");
        }

        log.finer("END");
        return keys;
	}

	/**
	 * Returns the DAO's count untouched and with no null check, so a null from the DAO reaches the
	 * caller as null. The values list is not logged.
	 */
	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
		if(log.isLoggable(Level.FINE)) log.fine("FiveTenServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

	    Long count = getDAOFactory().getFiveTenDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
	}

    /**
     * Builds a data object with a null guid. It therefore takes the pass-through branch of
     * createFiveTen(FiveTen), and the null check there cannot fire.
     */
    @Override
    public String createFiveTen(Integer counter, String requesterIpAddress) throws BaseException
    {
        FiveTenDataObject dataObj = new FiveTenDataObject(null, counter, requesterIpAddress);
        return createFiveTen(dataObj);
    }

    @Override
    public String createFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        if(fiveTen == null) {
            log.log(Level.INFO, "Param fiveTen is null!");
            throw new BadRequestException("Param fiveTen object is null!");
        }

        FiveTenDataObject dataObj = null;
        // A data object is passed through as is, so the DAO may work on the caller's own instance.
        // A bean is converted with toDataObject, and any other implementation is copied field by
        // field. The copy takes guid, counter and requesterIpAddress only; created and modified
        // times are not carried over.
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        // The DAO's return value is taken as the new record's guid and returned as is.
        String guid = getDAOFactory().getFiveTenDAO().createFiveTen(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * A null guid is not checked here. It reaches updateFiveTen(FiveTen), which throws
     * BadRequestException, so updateFiveTen(null, 5, ip) fails before any DAO call.
     */
    @Override
    public Boolean updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseException
    {
        FiveTenDataObject dataObj = new FiveTenDataObject(guid, counter, requesterIpAddress);
        return updateFiveTen(dataObj);
    }

    @Override
    public Boolean updateFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        // The guid test runs before conversion, so a bean, a data object or any other
        // implementation without a guid is rejected the same way.
        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }

        FiveTenDataObject dataObj = null;
        // Same conversion as createFiveTen: only the three copyable fields reach the DAO for a
        // foreign implementation.
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        // The DAO's Boolean is returned unchanged, whatever value it holds.
        Boolean suc = getDAOFactory().getFiveTenDAO().updateFiveTen(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by key alone. Only a null guid is rejected here, and the outcome is whatever the DAO
     * reports.
     */
    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Needs a guid just as update does, yet still converts the whole object with the same
     * three-way test before handing it to the DAO.
     */
    @Override
    public Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException
    {
        log.finer("BEGIN");

        if(fiveTen == null || fiveTen.getGuid() == null) {
            log.log(Level.INFO, "Param fiveTen or its guid is null!");
            throw new BadRequestException("Param fiveTen object or its guid is null!");
        }

        FiveTenDataObject dataObj = null;
        if(fiveTen instanceof FiveTenDataObject) {
            dataObj = (FiveTenDataObject) fiveTen;
        } else if(fiveTen instanceof FiveTenBean) {
            dataObj = ((FiveTenBean) fiveTen).toDataObject();
        } else {
            dataObj = new FiveTenDataObject(fiveTen.getGuid(), fiveTen.getCounter(), fiveTen.getRequesterIpAddress());
        }
        Boolean suc = getDAOFactory().getFiveTenDAO().deleteFiveTen(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * No argument is checked here: filter, params and values go straight to the DAO, and its Long
     * result is returned as is.
     */
    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getFiveTenDAO().deleteFiveTens(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
