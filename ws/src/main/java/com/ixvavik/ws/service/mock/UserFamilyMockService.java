/*
 * Decorates a UserFamilyService by forwarding each operation to it and returning what it returns,
 * while any BaseException it throws reaches the caller unchanged. When an overload lacks
 * parameters, it passes null for them and calls the fullest overload through this object, so one
 * override of the fullest form in a subclass captures every shorter call too. Most methods log
 * their arguments at FINER before forwarding and an END marker or the result afterwards. Because
 * the class is abstract, subclasses can redefine selected operations and still delegate the rest
 * via getDecoratedService.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserFamily;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.UserFamilyService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mock service wrapper that delegates every call to a decorated service.
 */
public abstract class UserFamilyMockService implements UserFamilyService
{
    /**
     * Common to all instances; messages built from arguments are concatenated only after
     * isLoggable(FINER) returns true, and constant messages are logged without the check.
     */
    private static final Logger log = Logger.getLogger(UserFamilyMockService.class.getName()); 
	/**
	 * The wrapped service that all calls are forwarded to; it is private, so subclasses obtain it
	 * through getDecoratedService.
	 */
	private UserFamilyService decoratedService;
    /**
     * No null check is made on the delegate, so a null one surfaces as a NullPointerException on
     * the first forwarded call.
     */
    public UserFamilyMockService(UserFamilyService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets a subclass that replaces an operation still hand the remaining cases on to the wrapped
     * service.
     */
    protected UserFamilyService getDecoratedService()
    {
        return decoratedService;
    }

    /**
     * With no try/finally around the call, a BaseException from the delegate leaves the entry line
     * logged but no END.
     */
    @Override
    public UserFamily getUserFamily(String guid) throws BaseException
    {
        if (log.isLoggable(Level.FINER)) log.finer("getUserFamily(): guid = " + guid);
        UserFamily bean = decoratedService.getUserFamily(guid);
        log.finer("END");
        return bean;
    }
    /**
     * Forwards the field lookup without logging and returns whatever Object the delegate produces,
     * uncast.
     */
    @Override
    public Object getUserFamily(String guid, String field) throws BaseException
    {
        Object obj= decoratedService.getUserFamily(guid, field);
        return obj;
    }

    /**
     * The entry line uses FINE and END uses FINER, so at level FINE only the entry shows; the guid
     * list is left out of the log.
     */
    @Override
    public List<UserFamily> getUserFamilies(List<String> guids) throws BaseException 
    {
        log.fine("getUserFamilies()");
        List<UserFamily> userFamilies= decoratedService.getUserFamilies(guids);
        log.finer("END");
        return userFamilies;
    }

    /**
     * Worked chain: getAllUserFamilies() calls getAllUserFamilies(null, null, null), which calls
     * getAllUserFamilies(null, null, null, null) on this object, and only that call reaches the
     * delegate.
     */
    @Override
    public List<UserFamily> getAllUserFamilies() throws BaseException
    {
        return getAllUserFamilies(null, null, null);
    }

    /**
     * Supplies a null forwardCursor; the call goes through this, so a subclass override of the
     * four-argument form is used.
     */
    @Override
    public List<UserFamily> getAllUserFamilies(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllUserFamilies(ordering, offset, count, null);
    }

    /**
     * Null ordering, offset, count or cursor values are passed on unchanged for the delegate to
     * interpret.
     */
    @Override
    public List<UserFamily> getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("getAllUserFamilies(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<UserFamily> userFamilies= decoratedService.getAllUserFamilies(ordering, offset, count, forwardCursor);
        log.finer("END");
        return userFamilies;
    }

    /**
     * No no-argument keys listing exists; this overload just adds the null cursor.
     */
    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllUserFamilyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("getAllUserFamilyKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllUserFamilyKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Worked chain: findUserFamilies(f, o, p, v) becomes the eight-argument call with grouping,
     * unique, offset and count null, then the nine-argument call with a null cursor.
     */
    @Override
    public List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        return findUserFamilies(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every argument but values is logged, then all of them go to the delegate in the same order.
     */
    @Override
    public List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserFamilyMockService.findUserFamilies(): filter=" +  filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" +  grouping + "; unique=" +  unique + "; offset=" +  offset + "; count=" +  count + "; forwardCursor = " + forwardCursor);
        List<UserFamily> userFamilies= decoratedService.findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return userFamilies;
    }

    /**
     * The keys search begins at eight arguments and only appends the null cursor.
     */
    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException  
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserFamilyMockService.findUserFamilyKeys(): filter=" +  filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" +  grouping + "; unique=" +  unique + "; offset=" +  offset + "; count=" +  count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Both lines are guarded since each concatenates values, the exit line including the count the
     * delegate returned.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserFamilyMockService.getCount(): filter=" +  filter + "; params=" + params + "; aggregate="  + aggregate);
        Long count= decoratedService.getCount(filter, params, values, aggregate);
        if (log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    /**
     * The field-by-field create logs nothing and returns the delegate's guid directly.
     */
    @Override
    public String createUserFamily(String user, String family, String role, String status) throws BaseException 
    {
        return decoratedService.createUserFamily(user, family, role, status);
    }

    /**
     * BEGIN is a fixed string logged without a guard; the END line carries the guid and is
     * guarded.
     */
    @Override
    public String createUserFamily(UserFamily userFamily) throws BaseException 
    {
        log.finer("BEGIN");
        String guid = decoratedService.createUserFamily(userFamily);
        if (log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Forwards the guid and each field unchanged and logs nothing, returning the delegate's
     * Boolean.
     */
    @Override
    public Boolean updateUserFamily(String guid, String user, String family, String role, String status) throws BaseException 
    {
        return decoratedService.updateUserFamily(guid, user, family, role, status);
    }

    @Override
    public Boolean updateUserFamily(UserFamily userFamily) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateUserFamily(userFamily);
        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only fixed strings are logged around this delete, so no guard is needed; the object form
     * below also logs the result.
     */
    @Override
    public Boolean deleteUserFamily(String guid) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteUserFamily(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteUserFamily(UserFamily userFamily) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteUserFamily(userFamily);
        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The filtered bulk delete is forwarded without logging and returns the delegate's Long
     * unchanged.
     */
    @Override
    public Long deleteUserFamilies(String filter, String params, List<String> values) throws BaseException 
    {
        Long count= decoratedService.deleteUserFamilies(filter, params, values);
        return count;
    }

}
