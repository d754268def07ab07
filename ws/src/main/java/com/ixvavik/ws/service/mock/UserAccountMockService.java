/*
 * Wraps another UserAccountService and forwards each call to it, returning the delegate's result
 * unchanged and letting any BaseException propagate. Shorter overloads fill the missing arguments
 * with null and call the fullest overload on this object, so a subclass that overrides only the
 * fullest form also intercepts the shorter ones. Most forwarding methods trace entry and exit
 * through java.util.logging. The class is abstract so subclasses can replace single operations and
 * still reach the wrapped service through getDecoratedService.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserAccount;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.UserAccountService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mock service wrapper that delegates every call to a decorated service.
 */
public abstract class UserAccountMockService implements UserAccountService
{
    /**
     * Shared by all instances; messages that concatenate arguments are built only after an
     * isLoggable(FINER) check, while constant messages such as END are passed directly since they
     * need no string building.
     */
    private static final Logger log = Logger.getLogger(UserAccountMockService.class.getName()); 
	/**
	 * The one wrapped service that receives every call; it is private, so subclasses read it
	 * through getDecoratedService.
	 */
	private UserAccountService decoratedService;
    /**
     * Stores the delegate with no null check, so a null delegate only fails, with a
     * NullPointerException, when the first method is forwarded.
     */
    public UserAccountMockService(UserAccountService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets a subclass that overrides an operation still call through to the wrapped service for
     * the cases it does not replace.
     */
    protected UserAccountService getDecoratedService()
    {
        return decoratedService;
    }

    /**
     * No finally block surrounds the call, so if the delegate throws BaseException the END line is
     * never written.
     */
    @Override
    public UserAccount getUserAccount(String guid) throws BaseException
    {
        if (log.isLoggable(Level.FINER)) log.finer("getUserAccount(): guid = " + guid);
        UserAccount bean = decoratedService.getUserAccount(guid);
        log.finer("END");
        return bean;
    }
    /**
     * The single-field lookup is forwarded with no logging, and the Object the delegate yields is
     * passed back without a cast.
     */
    @Override
    public Object getUserAccount(String guid, String field) throws BaseException
    {
        Object obj= decoratedService.getUserAccount(guid, field);
        return obj;
    }

    /**
     * Entry is logged at FINE but END at FINER, so with the level at FINE only the entry line
     * appears; the guid list is not logged.
     */
    @Override
    public List<UserAccount> getUserAccounts(List<String> guids) throws BaseException 
    {
        log.fine("getUserAccounts()");
        List<UserAccount> userAccounts= decoratedService.getUserAccounts(guids);
        log.finer("END");
        return userAccounts;
    }

    /**
     * Worked chain: getAllUserAccounts() calls getAllUserAccounts(null, null, null), which calls
     * getAllUserAccounts(null, null, null, null) on this object before the delegate is reached.
     */
    @Override
    public List<UserAccount> getAllUserAccounts() throws BaseException
    {
        return getAllUserAccounts(null, null, null);
    }

    /**
     * Adds only a null forwardCursor; because the call goes through this, a subclass override of
     * the four-argument form sees it.
     */
    @Override
    public List<UserAccount> getAllUserAccounts(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllUserAccounts(ordering, offset, count, null);
    }

    /**
     * Of the three getAllUserAccounts overloads, only this one reaches the delegate; nulls for
     * offset, count or cursor pass through as given.
     */
    @Override
    public List<UserAccount> getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("getAllUserAccounts(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<UserAccount> userAccounts= decoratedService.getAllUserAccounts(ordering, offset, count, forwardCursor);
        log.finer("END");
        return userAccounts;
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllUserAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("getAllUserAccountKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllUserAccountKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Worked chain: findUserAccounts(f, o, p, v) becomes the eight-argument call with grouping,
     * unique, offset and count null, then the nine-argument call with a null cursor.
     */
    @Override
    public List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        return findUserAccounts(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every argument except values is written to the log before the full set is forwarded in the
     * same order.
     */
    @Override
    public List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserAccountMockService.findUserAccounts(): filter=" +  filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" +  grouping + "; unique=" +  unique + "; offset=" +  offset + "; count=" +  count + "; forwardCursor = " + forwardCursor);
        List<UserAccount> userAccounts= decoratedService.findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return userAccounts;
    }

    /**
     * The keys search has no four-argument shorthand; this overload only supplies the null cursor.
     */
    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException  
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserAccountMockService.findUserAccountKeys(): filter=" +  filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" +  grouping + "; unique=" +  unique + "; offset=" +  offset + "; count=" +  count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Both messages concatenate values, the exit one the returned count, so each is guarded by
     * isLoggable.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserAccountMockService.getCount(): filter=" +  filter + "; params=" + params + "; aggregate="  + aggregate);
        Long count= decoratedService.getCount(filter, params, values, aggregate);
        if (log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    /**
     * The field-by-field create is forwarded without logging, unlike the object form below.
     */
    @Override
    public String createUserAccount(String user, String type, String account, String status) throws BaseException 
    {
        return decoratedService.createUserAccount(user, type, account, status);
    }

    /**
     * BEGIN is constant and logged unguarded; the END line carries the new guid and is therefore
     * guarded.
     */
    @Override
    public String createUserAccount(UserAccount userAccount) throws BaseException 
    {
        log.finer("BEGIN");
        String guid = decoratedService.createUserAccount(userAccount);
        if (log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserAccount(String guid, String user, String type, String account, String status) throws BaseException 
    {
        return decoratedService.updateUserAccount(guid, user, type, account, status);
    }

    @Override
    public Boolean updateUserAccount(UserAccount userAccount) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateUserAccount(userAccount);
        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only constant messages are logged around a delete by guid, so no guard is needed; the object
     * form below also logs the result.
     */
    @Override
    public Boolean deleteUserAccount(String guid) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteUserAccount(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteUserAccount(UserAccount userAccount) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteUserAccount(userAccount);
        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The filtered bulk delete is forwarded with no logging, and the delegate's Long is returned
     * unchanged.
     */
    @Override
    public Long deleteUserAccounts(String filter, String params, List<String> values) throws BaseException 
    {
        Long count= decoratedService.deleteUserAccounts(filter, params, values);
        return count;
    }

}
