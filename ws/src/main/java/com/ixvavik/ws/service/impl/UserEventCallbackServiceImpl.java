/*
 * Service for user event callback records that passes every lookup, query, count, create, update
 * and delete to the DAO taken from DAOFactoryManager on each call. Methods returning records wrap
 * each data object from the DAO in a UserEventCallbackBean. Write methods first turn any incoming
 * UserEventCallback into a UserEventCallbackDataObject. Shorter overloads fill their missing
 * arguments with null and forward to the longest variant, so only the DAO decides what a null
 * ordering, offset, count or cursor means. No state is held between calls except the static
 * logger.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserEventCallback;
import com.ixvavik.ws.bean.UserEventCallbackBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.UserEventCallbackDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.UserEventCallbackService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserEventCallbackServiceImpl implements UserEventCallbackService
{
    /**
     * Shared by all instances; BEGIN and END markers go out at FINER, lookup failures at WARNING
     * and rejected null arguments at INFO.
     */
    private static final Logger log = Logger.getLogger(UserEventCallbackServiceImpl.class.getName());

    public UserEventCallbackServiceImpl()
    {
    }

    /**
     * Looked up again on every call and never cached here, so each operation uses whatever factory
     * DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

	@Override
	public UserEventCallback getUserEventCallback(String guid) throws BaseException
	{
		log.finer("BEGIN");

        UserEventCallbackDataObject dataObj = getDAOFactory().getUserEventCallbackDAO().getUserEventCallback(guid);
        // A null from the DAO is logged and turned into a null return rather than an exception, so
        // callers must check for null themselves.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserEventCallbackDataObject for guid = " + guid);
            return null;
        }
        UserEventCallbackBean bean = new UserEventCallbackBean(dataObj);

        log.finer("END");
        return bean;
	}

    /**
     * Returns the raw value of one named field instead of a bean; for example field "status"
     * returns dataObj.getStatus(). A null result can mean a missing record, a null field value or
     * an unrecognised field name, and a null field throws NullPointerException at the first equals
     * call.
     */
    @Override
    public Object getUserEventCallback(String guid, String field) throws BaseException
    {        
        UserEventCallbackDataObject dataObj = getDAOFactory().getUserEventCallbackDAO().getUserEventCallback(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserEventCallbackDataObject for guid = " + guid);
            return null;
        }
        // Names are exact, case-sensitive matches; "Status" or "guid " falls through every branch
        // to the null at the end.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("targetUser")) {
            return dataObj.getTargetUser();
        } else if(field.equals("callbackType")) {
            return dataObj.getCallbackType();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("lastCallbackTime")) {
            return dataObj.getLastCallbackTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Reached for any name outside the nine handled above, with no warning logged.
        return null;
    }

	@Override
	public List<UserEventCallback> getUserEventCallbacks(List<String> guids) throws BaseException
	{
        log.finer("BEGIN");

        // Created before the DAO call so that a null result from the DAO still produces an empty
        // list, never null.
        List<UserEventCallback> list = new ArrayList<UserEventCallback>();
        List<UserEventCallbackDataObject> dataObjs = getDAOFactory().getUserEventCallbackDAO().getUserEventCallbacks(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserEventCallbackDataObject list.");
        } else {
            Iterator<UserEventCallbackDataObject> it = dataObjs.iterator();
            // Beans are added in the order the DAO returned them, so the result keeps the DAO's
            // ordering and has one entry per data object.
            while(it.hasNext()) {
                UserEventCallbackDataObject dataObj = it.next();
                list.add(new UserEventCallbackBean(dataObj));
            }
        }

        log.finer("END");
        return list;
	}

	@Override
	public List<UserEventCallback> getAllUserEventCallbacks() throws BaseException
	{
		// All paging arguments are null, leaving the DAO to apply its own defaults.
		return getAllUserEventCallbacks(null, null, null);
	}

    @Override
    public List<UserEventCallback> getAllUserEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserEventCallbacks(ordering, offset, count, null);
    }

	@Override
	public List<UserEventCallback> getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        // The level check skips building this concatenated message when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserEventCallbacks(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

 		// As with lookup by guids, a null from the DAO becomes an empty list here.
 		List<UserEventCallback> list = new ArrayList<UserEventCallback>();
        List<UserEventCallbackDataObject> dataObjs = getDAOFactory().getUserEventCallbackDAO().getAllUserEventCallbacks(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserEventCallbackDataObject list.");
        } else {
        	Iterator<UserEventCallbackDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	UserEventCallbackDataObject dataObj = it.next();
            	list.add(new UserEventCallbackBean(dataObj));
            }
        }

        log.finer("END");
        return list;
	}

	@Override
	public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
	{
		// A null cursor is passed on, so this overload asks the DAO for the keys without a forward
		// cursor.
		return getAllUserEventCallbackKeys(ordering, offset, count, null);
	}      

	@Override
	public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserEventCallbackKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getUserEventCallbackDAO().getAllUserEventCallbackKeys(ordering, offset, count, forwardCursor);
        // Unlike the methods returning records, a null key list is logged and then returned as
        // null, not replaced with an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserEventCallback key list.");
        }

        log.finer("END");
        return keys;
	}

    @Override
    public List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset, count and cursor all go through as null.
        return findUserEventCallbacks(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

	@Override
	public List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
		if(log.isLoggable(Level.FINE)) log.fine("UserEventCallbackServiceImpl.findUserEventCallbacks(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<UserEventCallback> list = new ArrayList<UserEventCallback>();
        // All nine criteria, including the raw filter and params strings, reach the DAO unchanged;
        // nothing is validated or escaped at this level.
        List<UserEventCallbackDataObject> dataObjs = getDAOFactory().getUserEventCallbackDAO().findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // Null is treated as a failed query and still produces an empty list, so callers cannot
        // tell it apart from a query that matched nothing.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userEventCallbacks for the given criterion.");
        } else {
        	Iterator<UserEventCallbackDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	UserEventCallbackDataObject dataObj = it.next();
            	list.add(new UserEventCallbackBean(dataObj));
            }
        }

        log.finer("END");
        return list;
	}

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserEventCallbackServiceImpl.findUserEventCallbackKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getUserEventCallbackDAO().findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null key list is returned as null after the warning, matching
        // getAllUserEventCallbackKeys.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserEventCallback keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserEventCallbackServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is returned exactly as the DAO gives it, including null, and no warning is
        // logged for a null count.
        Long count = getDAOFactory().getUserEventCallbackDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserEventCallback(String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime) throws BaseException
    {
        // The guid slot is null, so the value returned by the DAO's create call is what identifies
        // the new record; createdTime and modifiedTime are not part of this constructor.
        UserEventCallbackDataObject dataObj = new UserEventCallbackDataObject(null, aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime);
        return createUserEventCallback(dataObj);
    }

    @Override
    public String createUserEventCallback(UserEventCallback userEventCallback) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected with BadRequestException before the DAO is reached.
        if(userEventCallback == null) {
            log.log(Level.INFO, "Param userEventCallback is null!");
            throw new BadRequestException("Param userEventCallback object is null!");
        }        
        UserEventCallbackDataObject dataObj = null;
        // A data object is passed on as the same instance, a bean goes through toDataObject, and
        // any other implementation is copied through the seven-argument constructor, which carries
        // no createdTime or modifiedTime.
        if(userEventCallback instanceof UserEventCallbackDataObject) {
            dataObj = (UserEventCallbackDataObject) userEventCallback;
        } else if(userEventCallback instanceof UserEventCallbackBean) {
            dataObj = ((UserEventCallbackBean) userEventCallback).toDataObject();
        } else {
            dataObj = new UserEventCallbackDataObject(userEventCallback.getGuid(), userEventCallback.getAeryApp(), userEventCallback.getTargetUser(), userEventCallback.getCallbackType(), userEventCallback.getStatus(), userEventCallback.getLastCallbackTime(), userEventCallback.getExpirationTime());
        }        
        String guid = getDAOFactory().getUserEventCallbackDAO().createUserEventCallback(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserEventCallback(String guid, String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime) throws BaseException
    {
        // A null guid here still ends in BadRequestException, because the object overload checks
        // for it.
        UserEventCallbackDataObject dataObj = new UserEventCallbackDataObject(guid, aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime);
        return updateUserEventCallback(dataObj);
    }

    @Override
    public Boolean updateUserEventCallback(UserEventCallback userEventCallback) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs the key to locate the record, so a missing guid is rejected before any
        // conversion or DAO call.
        if(userEventCallback == null || userEventCallback.getGuid() == null) {
            log.log(Level.INFO, "Param userEventCallback or its guid is null!");
            throw new BadRequestException("Param userEventCallback object or its guid is null!");
        }        
        UserEventCallbackDataObject dataObj = null;
        // Same three-way conversion as in create; a caller's data object reaches the DAO without
        // being copied here.
        if(userEventCallback instanceof UserEventCallbackDataObject) {
            dataObj = (UserEventCallbackDataObject) userEventCallback;
        } else if(userEventCallback instanceof UserEventCallbackBean) {
            dataObj = ((UserEventCallbackBean) userEventCallback).toDataObject();
        } else {
            dataObj = new UserEventCallbackDataObject(userEventCallback.getGuid(), userEventCallback.getAeryApp(), userEventCallback.getTargetUser(), userEventCallback.getCallbackType(), userEventCallback.getStatus(), userEventCallback.getLastCallbackTime(), userEventCallback.getExpirationTime());
        }        
        // The Boolean outcome comes straight from the DAO and can be null or false without an
        // exception being raised here.
        Boolean suc = getDAOFactory().getUserEventCallbackDAO().updateUserEventCallback(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserEventCallback(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty or unknown guid is left to the DAO, whose result is
        // returned as is.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserEventCallbackDAO().deleteUserEventCallback(guid);    

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteUserEventCallback(UserEventCallback userEventCallback) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by object also requires the guid, even though the whole converted object is
        // handed to the DAO.
        if(userEventCallback == null || userEventCallback.getGuid() == null) {
            log.log(Level.INFO, "Param userEventCallback or its guid is null!");
            throw new BadRequestException("Param userEventCallback object or its guid is null!");
        }        
        UserEventCallbackDataObject dataObj = null;
        if(userEventCallback instanceof UserEventCallbackDataObject) {
            dataObj = (UserEventCallbackDataObject) userEventCallback;
        } else if(userEventCallback instanceof UserEventCallbackBean) {
            dataObj = ((UserEventCallbackBean) userEventCallback).toDataObject();
        } else {
            dataObj = new UserEventCallbackDataObject(userEventCallback.getGuid(), userEventCallback.getAeryApp(), userEventCallback.getTargetUser(), userEventCallback.getCallbackType(), userEventCallback.getStatus(), userEventCallback.getLastCallbackTime(), userEventCallback.getExpirationTime());
        }        
        Boolean suc = getDAOFactory().getUserEventCallbackDAO().deleteUserEventCallback(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument is checked here, so what null or empty filter, params or values remove is
        // decided entirely by the DAO; the returned count is passed through unchanged.
        Long count = getDAOFactory().getUserEventCallbackDAO().deleteUserEventCallbacks(filter, params, values);    

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
