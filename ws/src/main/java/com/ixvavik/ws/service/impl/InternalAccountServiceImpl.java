/*
 * Serves account reads and writes by handing each call to the account DAO that the factory manager
 * supplies. It also converts between the account interface, beans and data objects. Reads wrap
 * each returned data object in a bean; writes turn any incoming account into a data object before
 * handing it over. Shorter overloads fill the extra parameters with null and call the fullest
 * overload, so the DAO receives the same arguments whichever overload is used. The class keeps no
 * instance state; only a static logger is shared, and the DAO factory is looked up again for each
 * operation. A null from the DAO gives null for single lookups and key lists, but an empty list
 * for account lists.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.InternalAccount;
import com.ixvavik.ws.bean.InternalAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.InternalAccountDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.InternalAccountService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// InternalAccount service.
// Delegates the data access operations to the InternalAccount DAO
// and wraps the returned data objects in beans.
public class InternalAccountServiceImpl implements InternalAccountService
{
    /**
     * Shared by all instances. The longer messages are built only after an isLoggable check, so
     * string concatenation costs nothing when that level is off.
     */
    private static final Logger log = Logger.getLogger(InternalAccountServiceImpl.class.getName());

    /**
     * Asks the manager for the factory on every call instead of holding it in a field, so no
     * method depends on construction order or cached state.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }
    

    // Constructors
    //////////////////////////////////

    public InternalAccountServiceImpl()
    {
    }

    
    
    /**
     * Loads one record by guid and wraps it in a bean. A missing record is logged at WARNING and
     * returns null rather than throwing. On that path the END trace is skipped.
     */
    @Override
    public InternalAccount getInternalAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");

        InternalAccountDataObject dataObj = getDAOFactory().getInternalAccountDAO().getInternalAccount(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve InternalAccountDataObject for guid = " + guid);
            return null;          
        }
        InternalAccountBean bean = new InternalAccountBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then returns one property, chosen by an exact, case-sensitive
     * match on one of eight names. For example, field "nickname" returns dataObj.getNickname().
     */
    @Override
    public Object getInternalAccount(String guid, String field) throws BaseException
    {
        InternalAccountDataObject dataObj = getDAOFactory().getInternalAccountDAO().getInternalAccount(guid);
        // Both a missing record and an unknown field name give null, so callers cannot tell the
        // two apart from the result alone.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve InternalAccountDataObject for guid = " + guid);
            return null;          
        }

        // field is dereferenced only after a record is found. A null field with an existing guid
        // therefore throws NullPointerException here, while a null field with a missing guid
        // returns null above.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("nickname")) {
            return dataObj.getNickname();
        } else if(field.equals("uniqueId")) {
            return dataObj.getUniqueId();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }  
        return null;
    }

    /**
     * Batch lookup by guid list. The beans keep the order of the list the DAO returns. The result
     * is never null: a null DAO result logs a warning and gives an empty list.
     */
    @Override
    public List<InternalAccount> getInternalAccounts(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<InternalAccount> list = new ArrayList<InternalAccount>();
        List<InternalAccountDataObject> dataObjs = getDAOFactory().getInternalAccountDAO().getInternalAccounts(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve InternalAccountDataObject list.");
        } else {
            Iterator<InternalAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                InternalAccountDataObject dataObj = it.next();
                list.add(new InternalAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count, so any defaults come from the DAO.
     */
    @Override
    public List<InternalAccount> getAllInternalAccounts() throws BaseException
    {
        return getAllInternalAccounts(null, null, null);
    }

    @Override
    public List<InternalAccount> getAllInternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllInternalAccounts(ordering, offset, count, null);
    }

    /**
     * Fullest listing overload, which every shorter listing overload reaches. The cursor object is
     * handed to the DAO as is.
     */
    @Override
    public List<InternalAccount> getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllInternalAccounts(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Created before the DAO call so that a null DAO result still returns an empty list
        // instead of null.
        List<InternalAccount> list = new ArrayList<InternalAccount>();
        List<InternalAccountDataObject> dataObjs = getDAOFactory().getInternalAccountDAO().getAllInternalAccounts(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve InternalAccountDataObject list.");
        } else {
            Iterator<InternalAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                InternalAccountDataObject dataObj = it.next();
                list.add(new InternalAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllInternalAccountKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-returning lists, a null key list from the DAO is passed through unchanged
     * after the warning. Callers must therefore check for null here.
     */
    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllInternalAccountKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getInternalAccountDAO().getAllInternalAccountKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve InternalAccount key list.");
        }

        log.finer("END");
        return keys;
    }

    
    /**
     * Passes null grouping, unique, offset and count, then reaches the nine-argument form with a
     * null cursor.
     */
    @Override
    public List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findInternalAccounts(filter, ordering, params, values, null, null, null, null);
    }
    @Override
    public List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The log line omits the values list, so bound parameter values are not written to the log. As
     * with the other bean lists, a null DAO result becomes an empty list.
     */
    @Override
    public List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("InternalAccountServiceImpl.findInternalAccounts(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<InternalAccount> list = new ArrayList<InternalAccount>();
        List<InternalAccountDataObject> dataObjs = getDAOFactory().getInternalAccountDAO().findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find internalAccounts for the given criterion.");
        } else {
            Iterator<InternalAccountDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                InternalAccountDataObject dataObj = it.next();
                list.add(new InternalAccountBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Same criteria as findInternalAccounts but returns keys only. A null from the DAO is returned
     * to the caller as null, not replaced by an empty list.
     */
    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("InternalAccountServiceImpl.findInternalAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getInternalAccountDAO().findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find InternalAccount keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * Returns the DAO's count unchanged, with no null check or default. The values list is not
     * logged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("InternalAccountServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = getDAOFactory().getInternalAccountDAO().getCount(filter, params, values, aggregate); 

        log.finer("END");
        return count;
    }



    /**
     * Builds a data object with a null guid from the five given fields. The guid returned is
     * whatever the DAO's create reports.
     */
    @Override
    public String createInternalAccount(String status, String aeryApp, String nickname, String uniqueId, String username) throws BaseException
    {
        InternalAccountDataObject dataObj = new InternalAccountDataObject(null, status, aeryApp, nickname, uniqueId, username);
        return createInternalAccount(dataObj);
    }

    @Override
    public String createInternalAccount(InternalAccount internalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Create rejects only a null object. Unlike update and delete, it accepts a null guid.
        if(internalAccount == null) {
            log.log(Level.INFO, "Param internalAccount is null!");
            throw new BadRequestException("Param internalAccount object is null!");
        }
        InternalAccountDataObject dataObj = null;
        // Three-way conversion: a data object is passed on as the same instance, a bean is
        // converted by toDataObject, and any other implementation is copied through its six
        // getters. createdTime and modifiedTime are not among those six arguments.
        if(internalAccount instanceof InternalAccountDataObject) {
            dataObj = (InternalAccountDataObject) internalAccount;
        } else if(internalAccount instanceof InternalAccountBean) {
            dataObj = ((InternalAccountBean) internalAccount).toDataObject();
        } else {
            dataObj = new InternalAccountDataObject(internalAccount.getGuid(), internalAccount.getStatus(), internalAccount.getAeryApp(), internalAccount.getNickname(), internalAccount.getUniqueId(), internalAccount.getUsername());
        }
        String guid = getDAOFactory().getInternalAccountDAO().createInternalAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * A null guid here is rejected with BadRequestException by the overload this delegates to.
     */
    @Override
    public Boolean updateInternalAccount(String guid, String status, String aeryApp, String nickname, String uniqueId, String username) throws BaseException
    {
        InternalAccountDataObject dataObj = new InternalAccountDataObject(guid, status, aeryApp, nickname, uniqueId, username);
        return updateInternalAccount(dataObj);
    }

    @Override
    public Boolean updateInternalAccount(InternalAccount internalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Both checks run before any DAO access, so a request without a guid never reaches
        // storage. The || short-circuit keeps getGuid from being called on a null object.
        if(internalAccount == null || internalAccount.getGuid() == null) {
            log.log(Level.INFO, "Param internalAccount or its guid is null!");
            throw new BadRequestException("Param internalAccount object or its guid is null!");
        }
        InternalAccountDataObject dataObj = null;
        // Same conversion as in create. A passed-in data object goes to the DAO as the same
        // instance, so any changes the DAO makes to it would be visible to the caller.
        if(internalAccount instanceof InternalAccountDataObject) {
            dataObj = (InternalAccountDataObject) internalAccount;
        } else if(internalAccount instanceof InternalAccountBean) {
            dataObj = ((InternalAccountBean) internalAccount).toDataObject();
        } else {
            dataObj = new InternalAccountDataObject(internalAccount.getGuid(), internalAccount.getStatus(), internalAccount.getAeryApp(), internalAccount.getNickname(), internalAccount.getUniqueId(), internalAccount.getUsername());
        }
        // The Boolean from the DAO is returned unchanged and may be null if the DAO returns null.
        Boolean suc = getDAOFactory().getInternalAccountDAO().updateInternalAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteInternalAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");
       
        // Only null is rejected. An empty or unknown guid is passed to the DAO, which decides the
        // outcome.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getInternalAccountDAO().deleteInternalAccount(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by object rather than by guid. The whole account is converted and handed to the
     * DAO's object overload, not just its guid.
     */
    @Override
    public Boolean deleteInternalAccount(InternalAccount internalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // Requires a guid just as update does. Other fields may be null.
        if(internalAccount == null || internalAccount.getGuid() == null) {
            log.log(Level.INFO, "Param internalAccount or its guid is null!");
            throw new BadRequestException("Param internalAccount object or its guid is null!");
        }
        InternalAccountDataObject dataObj = null;
        if(internalAccount instanceof InternalAccountDataObject) {
            dataObj = (InternalAccountDataObject) internalAccount;
        } else if(internalAccount instanceof InternalAccountBean) {
            dataObj = ((InternalAccountBean) internalAccount).toDataObject();
        } else {
            dataObj = new InternalAccountDataObject(internalAccount.getGuid(), internalAccount.getStatus(), internalAccount.getAeryApp(), internalAccount.getNickname(), internalAccount.getUniqueId(), internalAccount.getUsername());
        }
        Boolean suc = getDAOFactory().getInternalAccountDAO().deleteInternalAccount(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by criteria with no checks on filter, params or values. Which records match,
     * including when all three are null, is left to the DAO. The returned Long is the DAO's count,
     * for example 3 when three records matched.
     */
    @Override
    public Long deleteInternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getInternalAccountDAO().deleteInternalAccounts(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
