/*
 * Maps ServiceInfo reads and writes onto the DAO from DAOFactoryManager, asking for the factory
 * again on every call instead of keeping one. On reads, each data object from the DAO is wrapped
 * in a ServiceInfoBean, while key lists and counts pass straight through. On writes, the argument
 * is null-checked, reduced to a ServiceInfoDataObject by testing its runtime type, and given to
 * the DAO; the guid, Boolean or count the DAO gives is returned unchanged. Convenience overloads
 * only supply nulls or build a data object and then delegate, so validation happens in the method
 * they end in.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ServiceInfo;
import com.ixvavik.ws.bean.ServiceInfoBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.ServiceInfoDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.ServiceInfoService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer over the service info DAO: turns data objects into beans on read and turns any
 * ServiceInfo into a data object on write. Read methods return null or an empty list when the DAO
 * yields null, while writes reject a null argument with BadRequestException.
 */
public class ServiceInfoServiceImpl implements ServiceInfoService
{
	/**
	 * One logger for all instances. BEGIN and END are logged at FINER in most methods, but a
	 * single-record read that finds nothing returns before END.
	 */
	private static final Logger log = Logger.getLogger(ServiceInfoServiceImpl.class.getName());

    /**
     * Fetched on every call, so a change in what DAOFactoryManager returns takes effect on the
     * next operation.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Holds no instance fields, so no state carries from one call to the next.
     */
    public ServiceInfoServiceImpl()
    {
    }

    /**
     * Reads one record by guid and wraps it in a ServiceInfoBean; the raw data object is never
     * handed out.
     */
    @Override
    public ServiceInfo getServiceInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        // A missing record is not an error here: it is logged at WARNING and reported as null, so
        // callers must check the result.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        ServiceInfoBean bean = new ServiceInfoBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns one raw property instead of a bean, and logs neither BEGIN nor END. Eight names are
     * recognised, from "guid" to "modifiedTime". For example, "status" returns getStatus of the
     * data object, while "Status" or "createdtime" return null.
     */
    @Override
    public Object getServiceInfo(String guid, String field) throws BaseException
    {
        ServiceInfoDataObject dataObj = getDAOFactory().getServiceInfoDAO().getServiceInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject for guid = " + guid);
            return null;
        }
        // The field name must match exactly and is case-sensitive; an unknown name returns null,
        // the same as a missing record, so callers cannot tell the two apart. A null field throws
        // NullPointerException, but only after the lookup succeeded.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("content")) {
            return dataObj.getContent();
        } else if(field.equals("type")) {
            return dataObj.getType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("scheduledTime")) {
            return dataObj.getScheduledTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    /**
     * Each data object becomes one bean, in the order the DAO's iterator gives. If the DAO returns
     * two objects, the result holds two beans. A null from the DAO gives an empty list, never
     * null.
     */
    @Override
    public List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().getServiceInfos(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                list.add(new ServiceInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Supplies null ordering, offset and count, whose meaning is left to the DAO.
     */
    @Override
    public List<ServiceInfo> getAllServiceInfos() throws BaseException
    {
        return getAllServiceInfos(null, null, null);
    }

    /**
     * Adds a null cursor and delegates to the four-argument form, which does the DAO call and
     * logging.
     */
    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    /**
     * Logs the paging criteria at FINER. The cursor goes to the DAO without being read or changed
     * here.
     */
    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllServiceInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().getAllServiceInfos(ordering, offset, count, forwardCursor);
        // Same rule as getServiceInfos: null from the DAO becomes an empty list, never null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfoDataObject list.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                list.add(new ServiceInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Adds a null cursor before delegating.
     */
    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    /**
     * Returns the DAO's key list itself rather than a fresh copy. A null from the DAO is logged at
     * WARNING and then returned as null, so callers must check for it.
     */
    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllServiceInfoKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getServiceInfoDAO().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ServiceInfo key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Delegates with grouping, unique, offset and count set to null; the next overload adds the
     * null cursor.
     */
    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds only the null cursor and delegates.
     */
    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The values list is passed to the DAO as given and is left out of the FINE log line. The
     * result is always a new list of beans, empty when the DAO returns null.
     */
    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfos(): filter=" + filter + "; ordering=" + ordering +  "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ServiceInfo> list = new ArrayList<ServiceInfo>();
        List<ServiceInfoDataObject> dataObjs = getDAOFactory().getServiceInfoDAO().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find serviceInfos for the given criterion.");
        } else {
            Iterator<ServiceInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ServiceInfoDataObject dataObj = it.next();
                list.add(new ServiceInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Adds a null cursor and delegates to the nine-argument form.
     */
    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
	{
		return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.findServiceInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

	    // The DAO's key list is handed back without wrapping in beans.
	    List<String> keys = getDAOFactory().getServiceInfoDAO().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with getAllServiceInfoKeys, a null result is returned as null, not as an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ServiceInfo keys for the given criterion.");
        }

        log.finer("END");
        return keys;
	}

	/**
	 * No null handling: the DAO's Long is returned as is, so a null from the DAO reaches the
	 * caller unchanged. The values list is not logged.
	 */
	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
		if(log.isLoggable(Level.FINE)) log.fine("ServiceInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

	    Long count = getDAOFactory().getServiceInfoDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
	}

    /**
     * Builds a data object with a null guid, so the delegated call takes the pass-through branch
     * and its null check cannot fire. The created and modified times are not taken as arguments
     * and are left to the data object's constructor.
     */
    @Override
    public String createServiceInfo(String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        ServiceInfoDataObject dataObj = new ServiceInfoDataObject(null, title, content, type, status, scheduledTime);
        return createServiceInfo(dataObj);
    }

    @Override
    public String createServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // Rejects a null argument before any DAO call. A guid already set on the argument is not
        // checked and goes to the DAO as part of the data object.
        log.finer("BEGIN");

        if(serviceInfo == null) {
            log.log(Level.INFO, "Param serviceInfo is null!");
            throw new BadRequestException("Param serviceInfo object is null!");
        }

        ServiceInfoDataObject dataObj = null;
        // A data object is passed through as is, so the DAO may work on the caller's own instance.
        // A bean is converted with toDataObject, and any other implementation is copied field by
        // field. The copy takes guid, title, content, type, status and scheduledTime only; created
        // and modified times are not carried over.
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        // Whatever the DAO returns is treated as the new record's guid and returned unchanged.
        String guid = getDAOFactory().getServiceInfoDAO().createServiceInfo(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * The guid is not checked here. A null reaches updateServiceInfo(ServiceInfo), which throws
     * BadRequestException, so updateServiceInfo(null, "t", "c", "x", "s", 0L) fails before the DAO
     * is reached.
     */
    @Override
    public Boolean updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseException
    {
        ServiceInfoDataObject dataObj = new ServiceInfoDataObject(guid, title, content, type, status, scheduledTime);
        return updateServiceInfo(dataObj);
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        // The guid test comes before conversion, so every kind of ServiceInfo without a guid is
        // rejected alike. The short-circuit keeps getGuid from being called on a null argument.
        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }

        ServiceInfoDataObject dataObj = null;
        // Same conversion as createServiceInfo: only the six copyable fields reach the DAO for a
        // foreign implementation.
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        // The DAO's Boolean is returned unchanged, whatever value it holds.
        Boolean suc = getDAOFactory().getServiceInfoDAO().updateServiceInfo(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by key alone. A null guid is the only input rejected here, and the DAO's result is
     * passed back as is.
     */
    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Requires a guid, yet converts the whole object through the same three-way type test before
     * handing it to the DAO. A foreign implementation therefore reaches the DAO as a new data
     * object built from its six copyable fields.
     */
    @Override
    public Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        log.finer("BEGIN");

        if(serviceInfo == null || serviceInfo.getGuid() == null) {
            log.log(Level.INFO, "Param serviceInfo or its guid is null!");
            throw new BadRequestException("Param serviceInfo object or its guid is null!");
        }

        ServiceInfoDataObject dataObj = null;
        if(serviceInfo instanceof ServiceInfoDataObject) {
            dataObj = (ServiceInfoDataObject) serviceInfo;
        } else if(serviceInfo instanceof ServiceInfoBean) {
            dataObj = ((ServiceInfoBean) serviceInfo).toDataObject();
        } else {
            dataObj = new ServiceInfoDataObject(serviceInfo.getGuid(), serviceInfo.getTitle(), serviceInfo.getContent(), serviceInfo.getType(), serviceInfo.getStatus(), serviceInfo.getScheduledTime());
        }
        Boolean suc = getDAOFactory().getServiceInfoDAO().deleteServiceInfo(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * No argument is checked: filter, params and values go straight to the DAO, and its Long
     * result is returned without change.
     */
    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getServiceInfoDAO().deleteServiceInfos(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
