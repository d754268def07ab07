/*
 * Wraps another AeryAppService and forwards every call to it with unchanged arguments and results,
 * adding java.util.logging trace messages around most calls. The only state is the wrapped
 * delegate, which is set once in the constructor and which subclasses reach through
 * getDecoratedService(). Shorter overloads fill the omitted arguments with null and chain to the
 * longest overload of the same name, so only the longest one calls the delegate, and a subclass
 * that overrides it affects every variant. The class is abstract, so it is used through a
 * subclass, and any BaseException thrown by the delegate passes straight through to the caller.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AeryAppService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AeryAppMockService implements AeryAppService
{
    /**
     * Shared by all instances; FINER messages appear only when this logger's level allows them.
     */
    private static final Logger log = Logger.getLogger(AeryAppMockService.class.getName());

    /**
     * Receives every forwarded call. It is not checked for null, so a null delegate shows up as a
     * NullPointerException on the first method call.
     */
    private AeryAppService decoratedService;

    public AeryAppMockService(AeryAppService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses call the delegate directly, because the field is private. This also reaches
     * delegate overloads that this class never calls itself, such as the no-argument
     * getAllAeryApps().
     */
    protected AeryAppService getDecoratedService() 
    {
        return decoratedService;
    }


    @Override
    public AeryApp getAeryApp(String guid) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off, and the
        // same pattern recurs in the methods below.
        if(log.isLoggable(Level.FINER)) log.finer("getAeryApp(): guid = " + guid);
        AeryApp bean = decoratedService.getAeryApp(guid);

        // Reached only when the delegate returns normally; if it throws, no END line is written.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAeryApp(String guid, String field) throws BaseException
    {
        // Passes through with no logging, so the returned Object is whatever the delegate produces
        // for field.
        Object obj = decoratedService.getAeryApp(guid, field);
        return obj;
    }

    @Override
    public List<AeryApp> getAeryApps(List<String> guids) throws BaseException
    {
        // Logged at FINE, one level above the FINER used elsewhere, so this line can appear in
        // logs where the END line below does not.
        log.fine("getAeryApps()");
        List<AeryApp> aeryApps = decoratedService.getAeryApps(guids);

        log.finer("END");
        return aeryApps;
    }

    @Override
    public List<AeryApp> getAllAeryApps() throws BaseException
    {
        // Chains down in two steps. getAllAeryApps() becomes (null, null, null) and then (null,
        // null, null, null), so the delegate receives all nulls and decides what an unset
        // ordering, offset, count or cursor means.
        return getAllAeryApps(null, null, null);
    }

    @Override
    public List<AeryApp> getAllAeryApps(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryApps(ordering, offset, count, null);
    }

    @Override
    public List<AeryApp> getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAeryApps(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        // The only point where the delegate is asked for the full list; both shorter overloads
        // above reach it through this method.
        List<AeryApp> aeryApps = decoratedService.getAllAeryApps(ordering, offset, count, forwardCursor);

        log.finer("END");
        return aeryApps;
    }

    @Override
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and forwards to the four-argument form below.
        return getAllAeryAppKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAeryAppKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAeryAppKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    @Override
    public List<AeryApp> findAeryApps(String filter, String ordering, String params, List<String> values) throws BaseException 
    {
        // Passes null for grouping, unique, offset and count, and the next overload adds a null
        // cursor, so all three overloads end in the nine-argument method.
        return findAeryApps(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AeryApp> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
    {
        return findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryApp> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        // values is left out of the message, so the bound parameter values never appear in the
        // trace.
        if(log.isLoggable(Level.FINER)) log.finer("AeryAppMockService.findAeryApps(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AeryApp> aeryApps = decoratedService.findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return aeryApps;
    }

    @Override
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer("AeryAppMockService.findAeryAppKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        // As in the find methods, values is not logged; the END line below records the resulting
        // count.
        if(log.isLoggable(Level.FINER)) log.finer("AeryAppMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createAeryApp(String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note) throws BaseException
    {

        // Forwarded without logging. Argument order must match the interface exactly, because
        // swapping any of the adjacent String parameters would still compile.
        return decoratedService.createAeryApp(aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, owner, name, description, canonicalDomain, appUrl, callbackUrl, authRedirectUrl, authMethod, appKey, appSecret, authToken, usernamePublic, passwordRequired, note);
    }

    @Override
    public String createAeryApp(AeryApp aeryApp) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is whatever the delegate assigns; it is logged but not checked.
        String guid = decoratedService.createAeryApp(aeryApp);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAeryApp(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note) throws BaseException
    {

        // Like the field-by-field create above, this is forwarded with no logging and no change to
        // any argument.
        return decoratedService.updateAeryApp(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, owner, name, description, canonicalDomain, appUrl, callbackUrl, authRedirectUrl, authMethod, appKey, appSecret, authToken, usernamePublic, passwordRequired, note);
    }

    @Override
    public Boolean updateAeryApp(AeryApp aeryApp) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean may be null if the delegate returns null; it is logged and returned as is.
        Boolean suc = decoratedService.updateAeryApp(aeryApp);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryApp(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Unlike the overload below, the result is not written to the END line.
        Boolean suc = decoratedService.deleteAeryApp(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteAeryApp(AeryApp aeryApp) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAeryApp(aeryApp);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAeryApps(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the delegate's Long result directly, without logging the filter or the result.
        Long count = decoratedService.deleteAeryApps(filter, params, values);
        return count;
    }


}
