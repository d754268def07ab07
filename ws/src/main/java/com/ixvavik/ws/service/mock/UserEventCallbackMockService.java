/*
 * Forwards every UserEventCallbackService operation to a wrapped instance and hands back its
 * result as is, with BaseException from the delegate passing straight through. Overloads with
 * fewer parameters supply null for what is missing and call the longest overload on this object,
 * so overriding that one form in a subclass covers the shorter entry points as well. Around most
 * forwarded calls, FINER messages record the arguments on entry and a marker or result on exit.
 * Subclasses of this abstract wrapper can swap out chosen operations and reach the underlying
 * service via getDecoratedService.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserEventCallback;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.UserEventCallbackService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mock service wrapper that delegates every call to a decorated service.
 */
public abstract class UserEventCallbackMockService implements UserEventCallbackService
{
    /**
     * One logger for all instances; argument-bearing messages are assembled only when FINER is
     * enabled, while fixed strings like BEGIN and END are logged without a check.
     */
    private static final Logger log = Logger.getLogger(UserEventCallbackMockService.class.getName()); 
	/**
	 * Holds the wrapped service that every method forwards to; subclasses cannot touch it directly
	 * and use getDecoratedService.
	 */
	private UserEventCallbackService decoratedService;
    /**
     * The delegate is taken as given with no null check; a null one only fails with a
     * NullPointerException once a method forwards to it.
     */
    public UserEventCallbackMockService(UserEventCallbackService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses the wrapped service so an overriding method can still forward the calls it
     * does not handle itself.
     */
    protected UserEventCallbackService getDecoratedService()
    {
        return decoratedService;
    }

    /**
     * The call is not wrapped in try/finally, so when the delegate throws BaseException the entry
     * line is logged but END is not.
     */
    @Override
    public UserEventCallback getUserEventCallback(String guid) throws BaseException
    {
        if (log.isLoggable(Level.FINER)) log.finer("getUserEventCallback(): guid = " + guid);
        UserEventCallback bean = decoratedService.getUserEventCallback(guid);
        log.finer("END");
        return bean;
    }
    /**
     * Forwards the guid and field name with no logging and returns the delegate's Object without
     * casting.
     */
    @Override
    public Object getUserEventCallback(String guid, String field) throws BaseException
    {
        Object obj= decoratedService.getUserEventCallback(guid, field);
        return obj;
    }

    /**
     * The entry message goes out at FINE while END goes out at FINER, so at level FINE only the
     * entry appears; the guids are not logged.
     */
    @Override
    public List<UserEventCallback> getUserEventCallbacks(List<String> guids) throws BaseException 
    {
        log.fine("getUserEventCallbacks()");
        List<UserEventCallback> userEventCallbacks= decoratedService.getUserEventCallbacks(guids);
        log.finer("END");
        return userEventCallbacks;
    }

    /**
     * Worked chain: getAllUserEventCallbacks() calls the three-argument form with ordering, offset
     * and count null, which calls the four-argument form with a null cursor as well.
     */
    @Override
    public List<UserEventCallback> getAllUserEventCallbacks() throws BaseException
    {
        return getAllUserEventCallbacks(null, null, null);
    }

    /**
     * Adds a null forwardCursor; since the call goes through this, an override of the
     * four-argument form in a subclass receives it.
     */
    @Override
    public List<UserEventCallback> getAllUserEventCallbacks(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllUserEventCallbacks(ordering, offset, count, null);
    }

    /**
     * The only getAllUserEventCallbacks overload that reaches the delegate; null offset, count or
     * cursor values are passed on as they are.
     */
    @Override
    public List<UserEventCallback> getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("getAllUserEventCallbacks(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<UserEventCallback> userEventCallbacks= decoratedService.getAllUserEventCallbacks(ordering, offset, count, forwardCursor);
        log.finer("END");
        return userEventCallbacks;
    }

    /**
     * Unlike the entity listing, the keys listing has no no-argument form; this one only supplies
     * the null cursor.
     */
    @Override
    public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllUserEventCallbackKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("getAllUserEventCallbackKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllUserEventCallbackKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Worked chain: findUserEventCallbacks(f, o, p, v) becomes the eight-argument call with
     * grouping, unique, offset and count null, and that becomes the nine-argument call with
     * forwardCursor null.
     */
    @Override
    public List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        return findUserEventCallbacks(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Logs all arguments except values, then forwards the full set in the same order to the
     * delegate.
     */
    @Override
    public List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserEventCallbackMockService.findUserEventCallbacks(): filter=" +  filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" +  grouping + "; unique=" +  unique + "; offset=" +  offset + "; count=" +  count + "; forwardCursor = " + forwardCursor);
        List<UserEventCallback> userEventCallbacks= decoratedService.findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return userEventCallbacks;
    }

    /**
     * This keys search starts at eight arguments and only adds the null cursor before chaining on.
     */
    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException  
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserEventCallbackMockService.findUserEventCallbackKeys(): filter=" +  filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" +  grouping + "; unique=" +  unique + "; offset=" +  offset + "; count=" +  count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Both messages are guarded because each concatenates values, the exit one including the
     * returned count; values itself is not logged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        if (log.isLoggable(Level.FINER)) log.finer("UserEventCallbackMockService.getCount(): filter=" +  filter + "; params=" + params + "; aggregate="  + aggregate);
        Long count= decoratedService.getCount(filter, params, values, aggregate);
        if (log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    /**
     * The field-by-field create forwards all six values, including the two Long times, unchanged
     * and without logging, and returns the delegate's guid.
     */
    @Override
    public String createUserEventCallback(String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime) throws BaseException 
    {
        return decoratedService.createUserEventCallback(aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime);
    }

    /**
     * BEGIN is logged unguarded as a fixed string; the END line includes the new guid and so sits
     * behind the FINER check.
     */
    @Override
    public String createUserEventCallback(UserEventCallback userEventCallback) throws BaseException 
    {
        log.finer("BEGIN");
        String guid = decoratedService.createUserEventCallback(userEventCallback);
        if (log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Like the field-by-field create, this update forwards the guid and every field unchanged and
     * logs nothing.
     */
    @Override
    public Boolean updateUserEventCallback(String guid, String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime) throws BaseException 
    {
        return decoratedService.updateUserEventCallback(guid, aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime);
    }

    @Override
    public Boolean updateUserEventCallback(UserEventCallback userEventCallback) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateUserEventCallback(userEventCallback);
        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only fixed strings are logged around a delete by guid, so no guard is needed; the Boolean
     * result is not logged here, unlike the object form.
     */
    @Override
    public Boolean deleteUserEventCallback(String guid) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteUserEventCallback(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteUserEventCallback(UserEventCallback userEventCallback) throws BaseException 
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteUserEventCallback(userEventCallback);
        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The filtered bulk delete logs nothing and returns the delegate's Long as it arrives.
     */
    @Override
    public Long deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseException 
    {
        Long count= decoratedService.deleteUserEventCallbacks(filter, params, values);
        return count;
    }

}
