/*
 * Service layer for external accounts that forwards every call to the external-account DAO
 * obtained from DAOFactoryManager. Read methods turn each returned ExternalAccountDataObject into
 * an ExternalAccountBean before handing it back. Write methods first turn any ExternalAccount
 * implementation into a data object. The shorter overloads fill the missing arguments with null
 * and delegate to the fullest overload, so the logic lives in one place per operation. The class
 * keeps no state of its own beyond a static logger, so calls need no particular order.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ExternalAccount;
import com.ixvavik.ws.bean.ExternalAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.ExternalAccountDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.ExternalAccountService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no instance fields, so every method works only from its arguments and what the DAO returns.
 */
public class ExternalAccountServiceImpl implements ExternalAccountService
{
    private static final Logger log = Logger.getLogger(ExternalAccountServiceImpl.class.getName());

    /**
     * Looks the factory up on each call instead of caching it, so whatever factory
     * DAOFactoryManager returns at that moment is the one used.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    public ExternalAccountServiceImpl()
    {
    }


    @Override
    public ExternalAccount getExternalAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null data object is the only not-found signal here; it is logged at WARNING and turned
        // into a null return rather than an exception.
        ExternalAccountDataObject dataObj = getDAOFactory().getExternalAccountDAO().getExternalAccount(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ExternalAccountDataObject for guid = " + guid);
            return null;
        }
        // The caller gets a bean wrapping the data object, not the DAO's object itself.
        ExternalAccountBean bean = new ExternalAccountBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getExternalAccount(String guid, String field) throws BaseException 
    {
        // The record is fetched first, so a missing guid returns null before the field name is
        // ever looked at.
        ExternalAccountDataObject dataObj = getDAOFactory().getExternalAccountDAO().getExternalAccount(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve ExternalAccountDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched exactly and case-sensitively against a fixed set of eleven
        // names. If the record exists and field is null, field.equals throws a
        // NullPointerException.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("provider")) {
            return dataObj.getProvider();
        } else if(field.equals("providerId")) {
            return dataObj.getProviderId();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("userId")) {
            return dataObj.getUserId();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("profileUrl")) {
            return dataObj.getProfileUrl();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // An unknown name such as "Email" or "user_id" ends up here, and the null it returns
        // cannot be told apart from a known field whose value is null.
        return null;
    }

    @Override
    public List<ExternalAccount> getExternalAccounts(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list is created before the DAO call, so when the DAO returns null the caller
        // still gets an empty list rather than null.
        List<ExternalAccount> list = new ArrayList<ExternalAccount>();
        // The beans are added in the order the DAO returns the data objects, and any duplicate
        // guids in the input are passed to the DAO unchanged.
        List<ExternalAccountDataObject> dataObjs = getDAOFactory().getExternalAccountDAO().getExternalAccounts(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalAccountDataObject list.");
        } else {
            Iterator<ExternalAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalAccountDataObject dataObj = it.next();
                ExternalAccountBean bean = new ExternalAccountBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ExternalAccount> getAllExternalAccounts() throws BaseException
    {
        // Passing null for ordering, offset and count leaves it to the DAO to decide what "no
        // limit" and "no ordering" mean.
        return getAllExternalAccounts(null, null, null);
    }

    @Override
    public List<ExternalAccount> getAllExternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccounts(ordering, offset, count, null);
    }

    @Override
    public List<ExternalAccount> getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The string concatenation is guarded by isLoggable, so it is only built when FINER is
        // enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getAllExternalAccounts(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ExternalAccount> list = new ArrayList<ExternalAccount>();
        // The forward cursor goes to the DAO unchanged; this method neither reads nor sets it.
        List<ExternalAccountDataObject> dataObjs = getDAOFactory().getExternalAccountDAO().getAllExternalAccounts(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalAccountDataObject list.");
        } else {
            Iterator<ExternalAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalAccountDataObject dataObj = it.next();
                ExternalAccountBean bean = new ExternalAccountBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }


    @Override
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        // Delegates with a null cursor, so paging then depends only on offset and count.
        return getAllExternalAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllExternalAccountKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-returning methods, a null key list from the DAO is logged and then
        // returned to the caller as null, not replaced by an empty list.
        List<String> keys = getDAOFactory().getExternalAccountDAO().getAllExternalAccountKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ExternalAccount key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<ExternalAccount> findExternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Delegates through the eight-argument overload, which in turn adds a null cursor. All
        // paging, grouping and uniqueness arguments therefore reach the DAO as null.
        return findExternalAccounts(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ExternalAccount> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ExternalAccount> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of this log line; only the filter text and its parameter
        // declaration are logged.
        if(log.isLoggable(Level.FINE)) log.fine("ExternalAccountServiceImpl.findExternalAccounts(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ExternalAccount> list = new ArrayList<ExternalAccount>();
        // Filter, params and values are passed through untouched, so their syntax and binding are
        // entirely up to the DAO.
        List<ExternalAccountDataObject> dataObjs = getDAOFactory().getExternalAccountDAO().findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find externalAccounts for the given criterion.");
        } else {
            Iterator<ExternalAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ExternalAccountDataObject dataObj = it.next();
                ExternalAccountBean bean = new ExternalAccountBean(dataObj);
                list.add(bean);
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("ExternalAccountServiceImpl.findExternalAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllExternalAccountKeys, a null result is passed back to the caller as null
        // after the warning.
        List<String> keys = getDAOFactory().getExternalAccountDAO().findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ExternalAccount keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        // The aggregate name is logged, but the bound values are not.
        if(log.isLoggable(Level.FINE)) log.fine("ExternalAccountServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is returned exactly as the DAO produces it, with no null check, so the caller
        // may receive null.
        Long count = getDAOFactory().getExternalAccountDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }



    @Override
    public String createExternalAccount(String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl) throws BaseException
    {
        // The guid slot is null because a new record has none yet; the guid the DAO assigns is the
        // value returned to the caller.
        ExternalAccountDataObject dataObj = new ExternalAccountDataObject(null, status, provider, providerId, username, userId, email, openId, profileUrl);
        return createExternalAccount(dataObj);
    }

    @Override
    public String createExternalAccount(ExternalAccount externalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Param externalAccount cannot be null.....
        if(externalAccount == null) {
            // The null check runs before any DAO access, so a null argument never reaches the
            // store and always surfaces as a BadRequestException.
            log.log(Level.INFO, "Param externalAccount is null!");
            throw new BadRequestException("Param externalAccount object is null!");
        }

        ExternalAccountDataObject dataObj = null; 
        // Conversion order matters. A data object is passed to the DAO as the very same instance,
        // and a bean is converted by its own toDataObject. Any other implementation is copied
        // through its getters into the nine-argument constructor, which takes no created or
        // modified time, so those two values are not carried over in that branch.
        if(externalAccount instanceof ExternalAccountDataObject) {
            dataObj = (ExternalAccountDataObject) externalAccount;
        } else if(externalAccount instanceof ExternalAccountBean) {
            dataObj = ((ExternalAccountBean) externalAccount).toDataObject();
        } else {
            dataObj = new ExternalAccountDataObject(externalAccount.getGuid(), externalAccount.getStatus(), externalAccount.getProvider(), externalAccount.getProviderId(), externalAccount.getUsername(), externalAccount.getUserId(), externalAccount.getEmail(), externalAccount.getOpenId(), externalAccount.getProfileUrl());
        }
        // Create does not check the guid, so whether a caller-supplied guid is kept or replaced is
        // decided by the DAO.
        String guid = getDAOFactory().getExternalAccountDAO().createExternalAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }


    @Override
    public Boolean updateExternalAccount(String guid, String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl) throws BaseException
    {
        // The field-by-field form needs a non-null guid. A null guid here reaches the check in the
        // object overload and is rejected as a BadRequestException.
        ExternalAccountDataObject dataObj = new ExternalAccountDataObject(guid, status, provider, providerId, username, userId, email, openId, profileUrl);
        return updateExternalAccount(dataObj);
    }

    @Override
    public Boolean updateExternalAccount(ExternalAccount externalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Param externalAccount cannot be null.....
        if((externalAccount == null) || (externalAccount.getGuid() == null)) {
            // The || short-circuits, so getGuid() is only called once the object is known to be
            // non-null.
            log.log(Level.INFO, "Param externalAccount or its guid is null!");
            throw new BadRequestException("Param externalAccount object or its guid is null!");
        }

        ExternalAccountDataObject dataObj = null;
        if(externalAccount instanceof ExternalAccountDataObject) {
            dataObj = (ExternalAccountDataObject) externalAccount;
        } else if(externalAccount instanceof ExternalAccountBean) {
            dataObj = ((ExternalAccountBean) externalAccount).toDataObject();
        } else {
            dataObj = new ExternalAccountDataObject(externalAccount.getGuid(), externalAccount.getStatus(), externalAccount.getProvider(), externalAccount.getProviderId(), externalAccount.getUsername(), externalAccount.getUserId(), externalAccount.getEmail(), externalAccount.getOpenId(), externalAccount.getProfileUrl());
        }
        // The Boolean result from the DAO is returned unchanged, so a false or null result is the
        // caller's to interpret.
        Boolean suc = getDAOFactory().getExternalAccountDAO().updateExternalAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteExternalAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            // Only a null guid is rejected here; an empty or unknown guid is handed to the DAO as
            // it is.
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getExternalAccountDAO().deleteExternalAccount(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteExternalAccount(ExternalAccount externalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Param externalAccount cannot be null.....
        if((externalAccount == null) || (externalAccount.getGuid() == null)) {
            // The same guard as in update: a delete by object needs both the object and its guid.
            log.log(Level.INFO, "Param externalAccount or its guid is null!");
            throw new BadRequestException("Param externalAccount object or its guid is null!");
        }

        ExternalAccountDataObject dataObj = null;
        if(externalAccount instanceof ExternalAccountDataObject) {
            dataObj = (ExternalAccountDataObject) externalAccount;
        } else if(externalAccount instanceof ExternalAccountBean) {
            dataObj = ((ExternalAccountBean) externalAccount).toDataObject();
        } else {
            dataObj = new ExternalAccountDataObject(externalAccount.getGuid(), externalAccount.getStatus(), externalAccount.getProvider(), externalAccount.getProviderId(), externalAccount.getUsername(), externalAccount.getUserId(), externalAccount.getEmail(), externalAccount.getOpenId(), externalAccount.getProfileUrl());
        }
        // The whole data object is passed to the DAO, not just its guid, after the same three-way
        // conversion used by create and update.
        Boolean suc = getDAOFactory().getExternalAccountDAO().deleteExternalAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Long deleteExternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter does no null checks of its own, so a null filter goes to the DAO
        // as it is. The returned count is whatever the DAO reports as deleted.
        Long count = getDAOFactory().getExternalAccountDAO().deleteExternalAccounts(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
