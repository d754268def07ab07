/*
 * Maps app event callback records between the DAO layer and callers, looking up the DAO through
 * getDAOFactory on every call and keeping no state apart from the static logger. Reads wrap each
 * AppEventCallbackDataObject the DAO returns in an AppEventCallbackBean, while writes and object
 * deletes first reduce any AppEventCallback to a data object. Overloads with fewer paging,
 * grouping or cursor arguments pass null for the rest and delegate to the fullest variant, so all
 * filtering and paging rules live in the DAO. Failures of reads are logged and turned into null or
 * an empty list, while null input to create, update or delete is rejected with
 * BadRequestException.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AppEventCallback;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AppEventCallbackBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AppEventCallbackDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AppEventCallbackService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppEventCallbackServiceImpl implements AppEventCallbackService
{
    /**
     * Logging at FINER and FINE is wrapped in isLoggable checks so the long string concatenations
     * are only built when those levels are enabled.
     */
    private static final Logger log = Logger.getLogger(AppEventCallbackServiceImpl.class.getName());

    /**
     * The factory is not cached here, so each service call uses whatever factory DAOFactoryManager
     * supplies at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public AppEventCallback getAppEventCallback(String guid) throws BaseException
    {
        log.finer("BEGIN");

        AppEventCallbackDataObject dataObj = getDAOFactory().getAppEventCallbackDAO().getAppEventCallback(guid);
        // A missing record is reported as null rather than an exception, so callers must
        // null-check the result.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AppEventCallbackDataObject for guid = " + guid);
            return null;
        }
        AppEventCallbackBean bean = new AppEventCallbackBean(dataObj);

        log.finer("END");
        return bean;
    }

    // Returns the value of the named field, or null if the field name is unknown.
    @Override
    public Object getAppEventCallback(String guid, String field) throws BaseException
    {
        // The whole record is fetched even though only one field is returned.
        AppEventCallbackDataObject dataObj = getDAOFactory().getAppEventCallbackDAO().getAppEventCallback(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AppEventCallbackDataObject for guid = " + guid);
            return null;
        }
        // Matching is exact and case-sensitive, so "Status" falls through to null; a null field
        // throws NullPointerException here, but only once the record was found.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("eventType")) {
            return dataObj.getEventType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    @Override
    public List<AppEventCallback> getAppEventCallbacks(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call so that a null DAO result still yields an empty
        // list, never null.
        List<AppEventCallback> list = new ArrayList<AppEventCallback>();
        List<AppEventCallbackDataObject> dataObjs = getDAOFactory().getAppEventCallbackDAO().getAppEventCallbacks(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AppEventCallbackDataObject list.");
        } else {
            // Each data object is wrapped in order, so the result has the same size and order as
            // the DAO's list.
            Iterator<AppEventCallbackDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AppEventCallbackDataObject dataObj = it.next();
                list.add(new AppEventCallbackBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<AppEventCallback> getAllAppEventCallbacks() throws BaseException
    {
        // All three nulls are passed on, leaving it to the DAO what an absent ordering, offset or
        // count means.
        return getAllAppEventCallbacks(null, null, null);
    }

    @Override
    public List<AppEventCallback> getAllAppEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        // Chains to the cursor variant with no cursor, so callers of this overload cannot resume a
        // previous page.
        return getAllAppEventCallbacks(ordering, offset, count, null);
    }

    @Override
    public List<AppEventCallback> getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAppEventCallbacks(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AppEventCallback> list = new ArrayList<AppEventCallback>();
        // The forward cursor is only handed to the DAO; this method neither reads nor changes it.
        List<AppEventCallbackDataObject> dataObjs = getDAOFactory().getAppEventCallbackDAO().getAllAppEventCallbacks(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AppEventCallbackDataObject list.");
        } else {
            Iterator<AppEventCallbackDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AppEventCallbackDataObject dataObj = it.next();
                list.add(new AppEventCallbackBean(dataObj));
            }
        }

        log.finer("END");
        // Like getAppEventCallbacks, a failed lookup returns an empty list, so an empty result can
        // mean either no matches or a DAO failure.
        return list;
    }

    @Override
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbackKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAppEventCallbackKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getAppEventCallbackDAO().getAllAppEventCallbackKeys(ordering, offset, count, forwardCursor);
        // Unlike the bean-list methods, a null key list from the DAO is logged and then returned
        // as null, so callers must handle both null and empty.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AppEventCallback key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<AppEventCallback> findAppEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Delegation runs from this four-argument form through the eight-argument form to the
        // nine-argument one, each step adding nulls for grouping, unique, offset, count and
        // cursor.
        return findAppEventCallbacks(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AppEventCallback> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AppEventCallback> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AppEventCallbackServiceImpl.findAppEventCallbacks(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AppEventCallback> list = new ArrayList<AppEventCallback>();
        // The values list is passed unchanged; how it binds to the params string is up to the DAO.
        List<AppEventCallbackDataObject> dataObjs = getDAOFactory().getAppEventCallbackDAO().findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find appEventCallbacks for the given criterion.");
        } else {
            Iterator<AppEventCallbackDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AppEventCallbackDataObject dataObj = it.next();
                list.add(new AppEventCallbackBean(dataObj));
            }
        }

        log.finer("END");
        // A failed search returns an empty list, not null.
        return list;
    }

    @Override
    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AppEventCallbackServiceImpl.findAppEventCallbackKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getAppEventCallbackDAO().findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AppEventCallback keys for the given criterion.");
        }

        log.finer("END");
        // As with getAllAppEventCallbackKeys, a null result from the DAO reaches the caller
        // unchanged.
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is left out of this log message; only filter, params and aggregate are
        // logged.
        if(log.isLoggable(Level.FINE)) log.fine("AppEventCallbackServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count comes straight from the DAO with no null check, so it may be null.
        Long count = getDAOFactory().getAppEventCallbackDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createAppEventCallback(String aeryApp, String eventType, String status) throws BaseException
    {
        // The guid is passed as null; the string returned by create is whatever guid the DAO
        // reports.
        AppEventCallbackDataObject dataObj = new AppEventCallbackDataObject(null, aeryApp, eventType, status);
        return createAppEventCallback(dataObj);
    }

    @Override
    public String createAppEventCallback(AppEventCallback appEventCallback) throws BaseException
    {
        log.finer("BEGIN");

        // Only the object itself must be non-null here; unlike update and delete, a null guid is
        // accepted.
        if(appEventCallback == null) {
            log.log(Level.INFO, "Param appEventCallback is null!");
            throw new BadRequestException("Param appEventCallback object is null!");
        }
        AppEventCallbackDataObject dataObj = null;
        // A data object is passed through as is, a bean is converted with toDataObject, and any
        // other implementation is copied using only guid, aeryApp, eventType and status, so its
        // createdTime and modifiedTime are not carried over.
        if(appEventCallback instanceof AppEventCallbackDataObject) {
            dataObj = (AppEventCallbackDataObject) appEventCallback;
        } else if(appEventCallback instanceof AppEventCallbackBean) {
            dataObj = ((AppEventCallbackBean) appEventCallback).toDataObject();
        } else {
            dataObj = new AppEventCallbackDataObject(appEventCallback.getGuid(), appEventCallback.getAeryApp(), appEventCallback.getEventType(), appEventCallback.getStatus());
        }
        String guid = getDAOFactory().getAppEventCallbackDAO().createAppEventCallback(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAppEventCallback(String guid, String aeryApp, String eventType, String status) throws BaseException
    {
        AppEventCallbackDataObject dataObj = new AppEventCallbackDataObject(guid, aeryApp, eventType, status);
        // Goes through the object overload, so a null guid here is rejected with
        // BadRequestException there.
        return updateAppEventCallback(dataObj);
    }

    @Override
    public Boolean updateAppEventCallback(AppEventCallback appEventCallback) throws BaseException
    {
        log.finer("BEGIN");

        // The null test on the object comes first, so getGuid is never called on a null reference.
        if(appEventCallback == null || appEventCallback.getGuid() == null) {
            log.log(Level.INFO, "Param appEventCallback or its guid is null!");
            throw new BadRequestException("Param appEventCallback object or its guid is null!");
        }
        AppEventCallbackDataObject dataObj = null;
        // Same three-way conversion as create, so a plain interface implementation again loses its
        // createdTime and modifiedTime.
        if(appEventCallback instanceof AppEventCallbackDataObject) {
            dataObj = (AppEventCallbackDataObject) appEventCallback;
        } else if(appEventCallback instanceof AppEventCallbackBean) {
            dataObj = ((AppEventCallbackBean) appEventCallback).toDataObject();
        } else {
            dataObj = new AppEventCallbackDataObject(appEventCallback.getGuid(), appEventCallback.getAeryApp(), appEventCallback.getEventType(), appEventCallback.getStatus());
        }
        // The DAO's Boolean is returned unchanged and may be false or null as well as true.
        Boolean suc = getDAOFactory().getAppEventCallbackDAO().updateAppEventCallback(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAppEventCallback(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Rejecting a null guid here keeps the DAO from being asked to delete with no key.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getAppEventCallbackDAO().deleteAppEventCallback(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAppEventCallback(AppEventCallback appEventCallback) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object needs its guid as well, checked the same way as update.
        if(appEventCallback == null || appEventCallback.getGuid() == null) {
            log.log(Level.INFO, "Param appEventCallback or its guid is null!");
            throw new BadRequestException("Param appEventCallback object or its guid is null!");
        }
        // The DAO receives a whole data object rather than just the guid, built by the same
        // conversion as create and update.
        AppEventCallbackDataObject dataObj = null;
        if(appEventCallback instanceof AppEventCallbackDataObject) {
            dataObj = (AppEventCallbackDataObject) appEventCallback;
        } else if(appEventCallback instanceof AppEventCallbackBean) {
            dataObj = ((AppEventCallbackBean) appEventCallback).toDataObject();
        } else {
            dataObj = new AppEventCallbackDataObject(appEventCallback.getGuid(), appEventCallback.getAeryApp(), appEventCallback.getEventType(), appEventCallback.getStatus());
        }
        Boolean suc = getDAOFactory().getAppEventCallbackDAO().deleteAppEventCallback(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAppEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument is checked, so null filter, params or values go to the DAO as is; the
        // returned count is the DAO's figure for records removed.
        Long count = getDAOFactory().getAppEventCallbackDAO().deleteAppEventCallbacks(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
