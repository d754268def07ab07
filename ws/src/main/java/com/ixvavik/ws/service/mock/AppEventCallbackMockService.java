/*
 * Wraps another AppEventCallbackService and forwards every call to it, adding only trace logging
 * around most calls. The delegate is fixed at construction and shared by all methods, and
 * subclasses reach it through getDecoratedService. Shorter overloads of the list, key and find
 * methods fill the omitted arguments with null and chain to the fullest overload, which alone logs
 * and calls the delegate. Results and BaseExceptions from the delegate pass through unchanged.
 * When the delegate throws, the END line is not logged because there is no try/finally.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AppEventCallback;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AppEventCallbackService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base Mock Service class.
public abstract class AppEventCallbackMockService implements AppEventCallbackService
{
    /**
     * One logger per class, named after it. The isLoggable(Level.FINER) guards below avoid
     * building the concatenated parameter strings when FINER is off. The constant "BEGIN"/"END"
     * messages need no guard because no string is built for them.
     */
    private static final Logger log = Logger.getLogger(AppEventCallbackMockService.class.getName());

    /**
     * The wrapped service that receives every call; it is private and assigned only in the
     * constructor.
     */
    private AppEventCallbackService decoratedService;
    /**
     * The delegate is not checked for null here, so a null delegate shows up as a
     * NullPointerException at the first forwarded call rather than at construction.
     */
    public AppEventCallbackMockService(AppEventCallbackService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Gives subclasses direct access to the wrapped service, so their calls bypass the logging in
     * this class.
     */
    protected AppEventCallbackService getDecoratedService()
    {
        return decoratedService;
    }

    /**
     * Logs the guid at FINER before the call and END after it, then returns whatever the delegate
     * produced for that guid.
     */
    public AppEventCallback getAppEventCallback(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAppEventCallback(): guid = " + guid);
        AppEventCallback bean = decoratedService.getAppEventCallback(guid);
        log.finer("END");
        return bean;
    }

    /**
     * Forwards the single-field lookup with no logging; the Object comes straight from the
     * delegate.
     */
    public Object getAppEventCallback(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAppEventCallback(guid, field);
        return obj;
    }

    public List<AppEventCallback> getAppEventCallbacks(List<String> guids) throws BaseException
    {
        // The entry line is logged at FINE and the END line at FINER, so with the level at FINE
        // only the entry appears.
        log.fine("getAppEventCallbacks()");
        List<AppEventCallback> appEventCallbacks = decoratedService.getAppEventCallbacks(guids);
        log.finer("END");
        return appEventCallbacks;
    }

    /**
     * A no-argument call becomes (null, null, null) and then (null, null, null, null), so the
     * delegate sees a null ordering, offset, count and cursor.
     */
    public List<AppEventCallback> getAllAppEventCallbacks() throws BaseException
    {
        return getAllAppEventCallbacks(null, null, null);
    }

    public List<AppEventCallback> getAllAppEventCallbacks(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbacks(ordering, offset, count, null);
    }

    /**
     * The two shorter overloads funnel here, so any logging or checks added here cover all three.
     */
    public List<AppEventCallback> getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAppEventCallbacks(): ordering = " + ordering  + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<AppEventCallback> appEventCallbacks = decoratedService.getAllAppEventCallbacks(ordering, offset, count, forwardCursor);

        log.finer("END");
        return appEventCallbacks;
    }

    /**
     * Adds a null cursor and chains to the four-argument key listing below.
     */
    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppEventCallbackKeys(ordering, offset, count, null);
    }

    public List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAppEventCallbackKeys(): ordering = " + ordering  + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAppEventCallbackKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    /**
     * For example, findAppEventCallbacks(f, o, p, v) becomes (f, o, p, v, null, null, null, null)
     * and then gains a null cursor. Grouping, unique, offset and count therefore all reach the
     * delegate as null.
     */
    public List<AppEventCallback> findAppEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAppEventCallbacks(filter, ordering, params, values, null, null, null, null);
    }


    public List<AppEventCallback> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * This is the single forwarding point for all three find overloads; its log line includes
     * every argument except the values list.
     */
    public List<AppEventCallback> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AppEventCallbackMockService.findAppEventCallbacks(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AppEventCallback> appEventCallbacks = decoratedService.findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return appEventCallbacks;
    }

    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AppEventCallbackMockService.findAppEventCallbackKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    /**
     * Forwards filter, params, values and aggregate, then logs the returned count; values are not
     * written to the log.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AppEventCallbackMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The field-wise create is forwarded without logging, and the delegate supplies the returned
     * guid.
     */
    public String createAppEventCallback(String aeryApp, String eventType, String status) throws BaseException
    {
        return decoratedService.createAppEventCallback(aeryApp, eventType, status);
    }

    public String createAppEventCallback(AppEventCallback appEventCallback) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createAppEventCallback(appEventCallback);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * The field-wise update is also forwarded unlogged.
     */
    public Boolean updateAppEventCallback(String guid, String aeryApp, String eventType, String status) throws BaseException
    {
        return decoratedService.updateAppEventCallback(guid, aeryApp, eventType, status);
    }

    public Boolean updateAppEventCallback(AppEventCallback appEventCallback) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateAppEventCallback(appEventCallback);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Unlike the bean overload, this one logs only END and not the returned flag.
     */
    public Boolean deleteAppEventCallback(String guid) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAppEventCallback(guid);

        log.finer("END");
        return suc;
    }

    public Boolean deleteAppEventCallback(AppEventCallback appEventCallback) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAppEventCallback(appEventCallback);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The bulk delete by filter is forwarded without logging and returns the delegate's count
     * unchanged.
     */
    public Long deleteAppEventCallbacks(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteAppEventCallbacks(filter, params, values);
        return count;
    }

}
