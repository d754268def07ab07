/*
 * Provides the service layer for account password records and sends each call to the account
 * password DAO, either directly or through a fuller overload. The DAO is fetched from
 * DAOFactoryManager on every call. Reads wrap each returned AccountPasswordDataObject in an
 * AccountPasswordBean. Writes turn any AccountPassword into a data object before handing it to the
 * DAO. Shorter overloads fill the omitted ordering, paging, grouping and cursor arguments with
 * null and call the longest form. The class keeps no instance state, and the static logger is the
 * only shared member.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AccountPassword;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AccountPasswordBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AccountPasswordDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AccountPasswordService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AccountPasswordServiceImpl implements AccountPasswordService
{
    /**
     * Logging levels used below: FINER for BEGIN/END traces, FINE for query arguments, INFO for
     * rejected null arguments, and WARNING when the DAO returns null.
     */
    private static final Logger log = Logger.getLogger(AccountPasswordServiceImpl.class.getName());

    // Returns the DAO (data access object) factory instance.
    private static DAOFactory getDAOFactory()
    {
        // The factory is not cached in a field, so each call uses whatever factory
        // DAOFactoryManager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    // Builds a new AccountPasswordServiceImpl.
    public AccountPasswordServiceImpl()
    {
    }


    @Override
    public AccountPassword getAccountPassword(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record gives null rather than an exception, so callers must null-check the
        // result.
        AccountPasswordDataObject dataObj = getDAOFactory().getAccountPasswordDAO().getAccountPassword(guid);
        if(dataObj == null) {
            // The isLoggable guard skips building the message string when WARNING is disabled.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AccountPasswordDataObject for guid = " + guid);
            return null;
        }
        // The bean is built around the fetched data object, and that bean is what callers receive.
        AccountPasswordBean bean = new AccountPasswordBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getAccountPassword(String guid, String field) throws BaseException
    {
        // The whole record is loaded even though only one field is returned.
        AccountPasswordDataObject dataObj = getDAOFactory().getAccountPasswordDAO().getAccountPassword(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AccountPasswordDataObject for guid = " + guid);
            return null;
        }

        // Field names are matched case-sensitively with equals. For example, "resetRequired"
        // returns the reset flag, while "ResetRequired" falls through to null. A null field throws
        // NullPointerException, but only after the DAO lookup has run.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("account")) {
            return dataObj.getAccount();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("plainPassword")) {
            return dataObj.getPlainPassword();
        } else if(field.equals("hashedPassword")) {
            return dataObj.getHashedPassword();
        } else if(field.equals("salt")) {
            return dataObj.getSalt();
        } else if(field.equals("hashMethod")) {
            return dataObj.getHashMethod();
        } else if(field.equals("resetRequired")) {
            return dataObj.isResetRequired();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("lastResetTime")) {
            return dataObj.getLastResetTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        // An unknown field name returns null, the same value as a missing record, so a null result
        // alone does not tell the two cases apart.
        return null;
    }

    @Override
    public List<AccountPassword> getAccountPasswords(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created up front so that a null result from the DAO still yields an empty
        // list instead of null.
        List<AccountPassword> list = new ArrayList<AccountPassword>();
        // The guids are passed to the DAO unchanged. The order and any duplicates in the result
        // depend on what the DAO returns.
        List<AccountPasswordDataObject> dataObjs = getDAOFactory().getAccountPasswordDAO().getAccountPasswords(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AccountPasswordDataObject list.");
        } else {
            Iterator<AccountPasswordDataObject> it = dataObjs.iterator();
            // Each data object becomes one bean, in DAO order, with no filtering.
            while(it.hasNext()) {
                AccountPasswordDataObject dataObj = it.next();
                list.add(new AccountPasswordBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<AccountPassword> getAllAccountPasswords() throws BaseException
    {
        // Null ordering, offset and count are forwarded as they are, leaving their meaning to the
        // DAO.
        return getAllAccountPasswords(null, null, null);
    }

    @Override
    public List<AccountPassword> getAllAccountPasswords(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the cursor-aware overload.
        return getAllAccountPasswords(ordering, offset, count, null);
    }

    @Override
    public List<AccountPassword> getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccountPasswords(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor); 

        List<AccountPassword> list = new ArrayList<AccountPassword>();
        // The same forwardCursor reference is handed to the DAO, so any state the DAO puts on it
        // is visible to the caller.
        List<AccountPasswordDataObject> dataObjs = getDAOFactory().getAccountPasswordDAO().getAllAccountPasswords(ordering, offset, count, forwardCursor);
        // A null list from the DAO is only logged. The caller still gets an empty list.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AccountPasswordDataObject list.");
        } else {
            Iterator<AccountPasswordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AccountPasswordDataObject dataObj = it.next();
                list.add(new AccountPasswordBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same defaulting as the object listing: a null cursor and the four-argument form.
        return getAllAccountPasswordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAccountPasswordKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor); 

        // Keys are returned exactly as the DAO gives them, with no wrapping.
        List<String> keys = getDAOFactory().getAccountPasswordDAO().getAllAccountPasswordKeys(ordering, offset, count, forwardCursor);
        // Unlike the object listings, a null key list is passed back to the caller as null after
        // the warning, so callers must handle null here.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AccountPassword key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<AccountPassword> findAccountPasswords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset, count and cursor all default to null through the
        // eight-argument overload.
        return findAccountPasswords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccountPassword> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor so that both shorter forms end up in the nine-argument
        // implementation.
        return findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccountPassword> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccountPasswordServiceImpl.findAccountPasswords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor); 

        List<AccountPassword> list = new ArrayList<AccountPassword>();
        // The filter, ordering, params and values strings go to the DAO unparsed. This layer does
        // no validation of them.
        List<AccountPasswordDataObject> dataObjs = getDAOFactory().getAccountPasswordDAO().findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null result becomes an empty list, matching getAllAccountPasswords.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find accountPasswords for the given criterion.");
        } else {
            Iterator<AccountPasswordDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AccountPasswordDataObject dataObj = it.next();
                list.add(new AccountPasswordBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Delegates with a null cursor, mirroring findAccountPasswords.
        return findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AccountPasswordServiceImpl.findAccountPasswordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor); 

        // The query arguments are passed through unchanged, as in findAccountPasswords.
        List<String> keys = getDAOFactory().getAccountPasswordDAO().findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // As with getAllAccountPasswordKeys, a null key list is returned as null rather than
        // replaced with an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AccountPassword keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is not logged, only filter, params and aggregate.
        if(log.isLoggable(Level.FINE)) log.fine("AccountPasswordServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate); 

        // The count comes straight from the DAO with no null check, so a null from the DAO reaches
        // the caller.
        Long count = getDAOFactory().getAccountPasswordDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    @Override
    public String createAccountPassword(String aeryApp, String account, String username, String plainPassword, String hashedPassword, String salt, String hashMethod, Boolean resetRequired, String status, Long lastResetTime, Long expirationTime) throws BaseException
    {
        // The guid argument is null because none is supplied. The identifier reported to the
        // caller is whatever the DAO's create returns. Created and modified times are not
        // parameters of this constructor.
        AccountPasswordDataObject dataObj = new AccountPasswordDataObject(null, aeryApp, account, username, plainPassword, hashedPassword, salt, hashMethod, resetRequired, status, lastResetTime, expirationTime);
        return createAccountPassword(dataObj);
    }

    @Override
    public String createAccountPassword(AccountPassword accountPassword) throws BaseException
    {
        log.finer("BEGIN");

        // Param accountPassword cannot be null.....
        if(accountPassword == null) {
            log.log(Level.INFO, "Param accountPassword is null!");
            throw new BadRequestException("Param accountPassword object is null!");
        }

        AccountPasswordDataObject dataObj = null;
        // Conversion order: a data object is passed to the DAO as the same instance, a bean is
        // converted through toDataObject, and any other implementation is copied field by field.
        // The createdTime and modifiedTime values are not among the copied fields.
        if(accountPassword instanceof AccountPasswordDataObject) {
            dataObj = (AccountPasswordDataObject) accountPassword;
        } else if(accountPassword instanceof AccountPasswordBean) {
            dataObj = ((AccountPasswordBean) accountPassword).toDataObject();
        } else {
            dataObj = new AccountPasswordDataObject(accountPassword.getGuid(), accountPassword.getAeryApp(), accountPassword.getAccount(), accountPassword.getUsername(), accountPassword.getPlainPassword(), accountPassword.getHashedPassword(), accountPassword.getSalt(), accountPassword.getHashMethod(), accountPassword.isResetRequired(), accountPassword.getStatus(), accountPassword.getLastResetTime(), accountPassword.getExpirationTime());
        }
        // The guid returned by the DAO is passed back unchanged.
        String guid = getDAOFactory().getAccountPasswordDAO().createAccountPassword(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAccountPassword(String guid, String aeryApp, String account, String username, String plainPassword, String hashedPassword, String salt, String hashMethod, Boolean resetRequired, String status, Long lastResetTime, Long expirationTime) throws BaseException
    {
        // Unlike create, the caller's guid is placed in the data object. The object overload then
        // checks that guid for null.
        AccountPasswordDataObject dataObj =  new AccountPasswordDataObject(guid, aeryApp, account, username, plainPassword, hashedPassword, salt, hashMethod, resetRequired, status, lastResetTime, expirationTime);
        return updateAccountPassword(dataObj);
    }

    @Override
    public Boolean updateAccountPassword(AccountPassword accountPassword) throws BaseException
    {
        log.finer("BEGIN");

        // Param accountPassword cannot be null.....
        if(accountPassword == null || accountPassword.getGuid() == null) {
            log.log(Level.INFO, "Param accountPassword or its guid is null!");
            throw new BadRequestException("Param accountPassword object or its guid is null!");
        }

        AccountPasswordDataObject dataObj = null;
        // Uses the same three-way conversion as createAccountPassword.
        if(accountPassword instanceof AccountPasswordDataObject) {
            dataObj = (AccountPasswordDataObject) accountPassword;
        } else if(accountPassword instanceof AccountPasswordBean) {
            dataObj = ((AccountPasswordBean) accountPassword).toDataObject();
        } else {
            dataObj = new AccountPasswordDataObject(accountPassword.getGuid(), accountPassword.getAeryApp(), accountPassword.getAccount(), accountPassword.getUsername(), accountPassword.getPlainPassword(), accountPassword.getHashedPassword(), accountPassword.getSalt(), accountPassword.getHashMethod(), accountPassword.isResetRequired(), accountPassword.getStatus(), accountPassword.getLastResetTime(), accountPassword.getExpirationTime());
        }
        // The success flag is whatever the DAO reports, including null if the DAO returns it.
        Boolean suc = getDAOFactory().getAccountPasswordDAO().updateAccountPassword(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAccountPassword(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        // The DAO's result is returned unchanged.
        Boolean suc = getDAOFactory().getAccountPasswordDAO().deleteAccountPassword(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAccountPassword(AccountPassword accountPassword) throws BaseException
    {
        log.finer("BEGIN");

        // The checks run in an if/else here instead of as an early throw. The outcome matches the
        // update overload: a null object or a null guid leads to BadRequestException.
        if(accountPassword != null && accountPassword.getGuid() != null) {
            AccountPasswordDataObject dataObj = null;
            // The same conversion as create and update is applied, and the full data object, not
            // just its guid, is passed to the DAO.
            if(accountPassword instanceof AccountPasswordDataObject) {
                dataObj = (AccountPasswordDataObject) accountPassword;
            } else if(accountPassword instanceof AccountPasswordBean) {
                dataObj = ((AccountPasswordBean) accountPassword).toDataObject();
            } else {
                dataObj = new AccountPasswordDataObject(accountPassword.getGuid(), accountPassword.getAeryApp(), accountPassword.getAccount(), accountPassword.getUsername(), accountPassword.getPlainPassword(), accountPassword.getHashedPassword(), accountPassword.getSalt(), accountPassword.getHashMethod(), accountPassword.isResetRequired(), accountPassword.getStatus(), accountPassword.getLastResetTime(), accountPassword.getExpirationTime());
            }
            Boolean suc = getDAOFactory().getAccountPasswordDAO().deleteAccountPassword(dataObj);
            if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
            return suc;
        } else {
            // This branch is reached when the object or its guid is null.
            log.log(Level.INFO, "Param accountPassword or its guid is null!");
            throw new BadRequestException("Param accountPassword object or its guid is null!");
        }
    }

    @Override
    public Long deleteAccountPasswords(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // The filter, params and values are forwarded with no null checks. The returned count is
        // the number the DAO reports.
        Long count = getDAOFactory().getAccountPasswordDAO().deleteAccountPasswords(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
