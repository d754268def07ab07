/*
 * Service layer for user accounts that forwards each lookup, query, count, create, update and
 * delete to the user account DAO, which it fetches from DAOFactoryManager on every call. Records
 * read from the DAO arrive as UserAccountDataObject instances and are wrapped in UserAccountBean
 * before they are returned. Write methods that take a UserAccount first turn it into a
 * UserAccountDataObject. Shorter overloads fill their missing arguments with null and delegate to
 * the longest form. The only shared state is the static logger, so the methods can be called in
 * any order.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserAccount;
import com.ixvavik.ws.bean.UserAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.UserAccountDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.UserAccountService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserAccountServiceImpl implements UserAccountService
{
	/**
	 * Shared by all instances; the level checks around costly messages avoid building strings that
	 * would not be logged.
	 */
	private static final Logger log = Logger.getLogger(UserAccountServiceImpl.class.getName());

    /**
     * The factory is not cached, so each call uses whatever factory DAOFactoryManager returns at
     * that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    public UserAccountServiceImpl()
    {
    }

    @Override
    public UserAccount getUserAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        UserAccountDataObject dataObj = getDAOFactory().getUserAccountDAO().getUserAccount(guid);
        // A missing record is reported as null rather than an exception; the warning text is built
        // only when WARNING is enabled.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserAccountDataObject for guid = " + guid);
            return null;
        }
        // Callers get the bean wrapper, not the DAO's data object.
        UserAccountBean bean = new UserAccountBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserAccount(String guid, String field) throws BaseException
    {
        UserAccountDataObject dataObj = getDAOFactory().getUserAccountDAO().getUserAccount(guid);
        // The record is loaded in full even though only one property is returned.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserAccountDataObject for guid = " + guid);
            return null;
        }
        // Names are matched exactly and case-sensitively against seven properties; for example
        // "createdTime" returns the created time, but "CreatedTime" returns null. An unknown name
        // and a missing record both give null, so callers cannot tell them apart. A null field
        // throws NullPointerException here, but only after the record is found.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("type")) {
            return dataObj.getType();
        } else if(field.equals("account")) {
            return dataObj.getAccount();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    @Override
    public List<UserAccount> getUserAccounts(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list starts empty, so when the DAO returns null the caller still receives an empty,
        // non-null list.
        List<UserAccount> list = new ArrayList<UserAccount>();
        List<UserAccountDataObject> dataObjs = getDAOFactory().getUserAccountDAO().getUserAccounts(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAccountDataObject list.");
        } else {
            // Each data object is wrapped in a bean, keeping the DAO's order; for example, three
            // records come back as three beans in that order.
            Iterator<UserAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserAccountDataObject dataObj = it.next();
                list.add(new UserAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserAccount> getAllUserAccounts() throws BaseException
    {
        // Null ordering, offset and count are passed to the DAO unchanged, so it decides what null
        // means for each.
        return getAllUserAccounts(null, null, null);
    }

    @Override
    public List<UserAccount> getAllUserAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAccounts(ordering, offset, count, null);
    }

    @Override
    public List<UserAccount> getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserAccounts(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserAccount> list = new ArrayList<UserAccount>();
        // The cursor is handed to the DAO as given, and any paging state it carries is managed
        // there.
        List<UserAccountDataObject> dataObjs = getDAOFactory().getUserAccountDAO().getAllUserAccounts(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAccountDataObject list.");
        } else {
            Iterator<UserAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserAccountDataObject dataObj = it.next();
                list.add(new UserAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserAccountKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the entity-returning methods, the key methods return the DAO's list as it is, so
        // a null result reaches the caller after the warning.
        List<String> keys = getDAOFactory().getUserAccountDAO().getAllUserAccountKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserAccount key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset, count and cursor are all null here and are left for the DAO to
        // interpret.
        return findUserAccounts(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is not included in this log line; only the filter, params and paging
        // arguments are.
        if(log.isLoggable(Level.FINE)) log.fine("UserAccountServiceImpl.findUserAccounts(): filter=" + filter + "; ordering=" + ordering +  "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserAccount> list = new ArrayList<UserAccount>();
        // The filter, params and values go to the DAO untouched; this layer does no parsing or
        // checking of them.
        List<UserAccountDataObject> dataObjs = getDAOFactory().getUserAccountDAO().findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userAccounts for the given criterion.");
        } else {
            Iterator<UserAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserAccountDataObject dataObj = it.next();
                list.add(new UserAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
	{
		return findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINE)) log.fine("UserAccountServiceImpl.findUserAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

	    // A null key list is returned to the caller as is, just as in getAllUserAccountKeys.
	    List<String> keys = getDAOFactory().getUserAccountDAO().findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserAccount keys for the given criterion.");
        }

        log.finer("END");
        return keys;
	}

	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
		if(log.isLoggable(Level.FINE)) log.fine("UserAccountServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

	    // No null check is made; whatever count the DAO gives, including null, is returned.
	    Long count = getDAOFactory().getUserAccountDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
	}

    @Override
    public String createUserAccount(String user, String type, String account, String status) throws BaseException
    {
        // The guid is passed as null, and the guid returned to the caller is whatever the DAO's
        // createUserAccount returns.
        UserAccountDataObject dataObj = new UserAccountDataObject(null, user, type, account, status);
        return createUserAccount(dataObj);
    }

    @Override
    public String createUserAccount(UserAccount userAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Create rejects only a null object; unlike update and delete, it does not require a guid.
        if(userAccount == null) {
            log.log(Level.INFO, "Param userAccount is null!");
            throw new BadRequestException("Param userAccount object is null!");
        }

        UserAccountDataObject dataObj = null;
        // A data object is passed on as the same instance, and a bean is converted through
        // toDataObject. Any other implementation is copied through five getters (guid, user, type,
        // account and status), so its createdTime and modifiedTime are not carried over. The data
        // object check comes first, so a data object always takes the first branch.
        if(userAccount instanceof UserAccountDataObject) {
            dataObj = (UserAccountDataObject) userAccount;
        } else if(userAccount instanceof UserAccountBean) {
            dataObj = ((UserAccountBean) userAccount).toDataObject();
        } else {
            dataObj = new UserAccountDataObject(userAccount.getGuid(), userAccount.getUser(), userAccount.getType(), userAccount.getAccount(), userAccount.getStatus());
        }
        String guid = getDAOFactory().getUserAccountDAO().createUserAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserAccount(String guid, String user, String type, String account, String status) throws BaseException
    {
        // A null guid is accepted here but is rejected with BadRequestException by the overload
        // this delegates to.
        UserAccountDataObject dataObj = new UserAccountDataObject(guid, user, type, account, status);
        return updateUserAccount(dataObj);
    }

    @Override
    public Boolean updateUserAccount(UserAccount userAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Update and delete by object both need a guid; a null object or guid throws
        // BadRequestException before the DAO is reached.
        if(userAccount == null || userAccount.getGuid() == null) {
            log.log(Level.INFO, "Param userAccount or its guid is null!");
            throw new BadRequestException("Param userAccount object or its guid is null!");
        }

        UserAccountDataObject dataObj = null;
        // The object is converted the same way as in createUserAccount, with the same loss of
        // timestamps in the field-by-field branch.
        if(userAccount instanceof UserAccountDataObject) {
            dataObj = (UserAccountDataObject) userAccount;
        } else if(userAccount instanceof UserAccountBean) {
            dataObj = ((UserAccountBean) userAccount).toDataObject();
        } else {
            dataObj = new UserAccountDataObject(userAccount.getGuid(), userAccount.getUser(), userAccount.getType(), userAccount.getAccount(), userAccount.getStatus());
        }
        // The Boolean comes straight from the DAO and is not checked for null or false here.
        Boolean suc = getDAOFactory().getUserAccountDAO().updateUserAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Delete by guid passes only the key and builds no data object.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getUserAccountDAO().deleteUserAccount(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserAccount(UserAccount userAccount) throws BaseException
    {
        log.finer("BEGIN");

        if(userAccount == null || userAccount.getGuid() == null) {
            log.log(Level.INFO, "Param userAccount or its guid is null!");
            throw new BadRequestException("Param userAccount object or its guid is null!");
        }

        UserAccountDataObject dataObj = null;
        // Here the DAO receives a full data object, not just the guid used by the other delete
        // overload.
        if(userAccount instanceof UserAccountDataObject) {
            dataObj = (UserAccountDataObject) userAccount;
        } else if(userAccount instanceof UserAccountBean) {
            dataObj = ((UserAccountBean) userAccount).toDataObject();
        } else {
            dataObj = new UserAccountDataObject(userAccount.getGuid(), userAccount.getUser(), userAccount.getType(), userAccount.getAccount(), userAccount.getStatus());
        }
        Boolean suc = getDAOFactory().getUserAccountDAO().deleteUserAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserAccounts(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Filter, params and values are not checked, so what a null or empty filter removes is
        // decided by the DAO; the returned count is the DAO's.
        Long count = getDAOFactory().getUserAccountDAO().deleteUserAccounts(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
