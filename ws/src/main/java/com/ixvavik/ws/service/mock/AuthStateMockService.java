/*
 * Decorates an AuthStateService: each method passes its arguments to the wrapped service and
 * returns the result, adding trace logs on most paths. The delegate is set once in the
 * constructor, and every method, as well as subclasses via getDecoratedService, uses that same
 * instance. The list, key and find methods form overload chains that pad missing arguments with
 * null, so each chain reaches the delegate through one fullest signature. BaseExceptions from the
 * delegate propagate untouched and skip the closing END log.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AuthStateService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base Mock Service class.
public abstract class AuthStateMockService implements AuthStateService
{
    /**
     * Class-named logger; messages with concatenated arguments are built only after an
     * isLoggable(Level.FINER) check, while fixed strings are logged directly.
     */
    private static final Logger log = Logger.getLogger(AuthStateMockService.class.getName());

    /**
     * Holds the wrapped service; it is private and written only by the constructor, so it keeps
     * its value for the object's lifetime.
     */
    private AuthStateService decoratedService;
    /**
     * A null argument is stored as is, and the failure appears as a NullPointerException on the
     * first delegated call.
     */
    public AuthStateMockService(AuthStateService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Subclasses use this to call the wrapped service themselves, which skips the logging here.
     */
    protected AuthStateService getDecoratedService()
    {
        return decoratedService;
    }

    /**
     * Traces the guid and END around the delegate lookup; the returned bean is passed back without
     * inspection.
     */
    public AuthState getAuthState(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAuthState(): guid = " + guid);
        AuthState bean = decoratedService.getAuthState(guid);
        log.finer("END");
        return bean;
    }

    /**
     * The per-field lookup goes straight to the delegate with no log lines.
     */
    public Object getAuthState(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAuthState(guid, field);
        return obj;
    }

    /**
     * Logs entry at FINE but END at FINER, so the two lines appear at different logger levels.
     */
    public List<AuthState> getAuthStates(List<String> guids) throws BaseException
    {
        log.fine("getAuthStates()");
        List<AuthState> authStates = decoratedService.getAuthStates(guids);
        log.finer("END");
        return authStates;
    }

    /**
     * The chain is () to (null, null, null) to (null, null, null, null), so every paging argument
     * and the cursor reach the delegate as null.
     */
    public List<AuthState> getAllAuthStates() throws BaseException
    {
        return getAllAuthStates(null, null, null);
    }

    public List<AuthState> getAllAuthStates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStates(ordering, offset, count, null);
    }

    /**
     * Both shorter getAllAuthStates overloads end here, making this the only place that calls the
     * delegate for a full listing.
     */
    public List<AuthState> getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAuthStates(): ordering = " + ordering  + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<AuthState> authStates = decoratedService.getAllAuthStates(ordering, offset, count, forwardCursor);

        log.finer("END");
        return authStates;
    }

    /**
     * Supplies a null cursor to the four-argument key listing.
     */
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStateKeys(ordering, offset, count, null);
    }

    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAuthStateKeys(): ordering = " + ordering  + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAuthStateKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    /**
     * Traced example: findAuthStates(f, o, p, v) calls (f, o, p, v, null, null, null, null), which
     * calls the nine-argument form with a null cursor.
     */
    public List<AuthState> findAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAuthStates(filter, ordering, params, values, null, null, null, null);
    }


    public List<AuthState> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * This is where all three find overloads reach the delegate. The log shows every argument
     * except values, which may hold the bound parameter values.
     */
    public List<AuthState> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AuthStateMockService.findAuthStates(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AuthState> authStates = decoratedService.findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return authStates;
    }

    /**
     * Pads a null cursor and calls the nine-argument key search.
     */
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AuthStateMockService.findAuthStateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    /**
     * Logs the filter, params and aggregate before the call and the resulting count after it.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AuthStateMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The eighteen fields are forwarded in the same order with no logging. The delegate builds the
     * record and returns its guid.
     */
    public String createAuthState(String provider, String aeryApp, Boolean type, String account, String entity, String deviceId, String uniqueId, String scope, String authStatus, String sessionId, String userToken, String authToken, String authSecret, ReferrerInfoStruct referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException
    {
        return decoratedService.createAuthState(provider, aeryApp, type, account, entity, deviceId, uniqueId, scope, authStatus, sessionId, userToken, authToken, authSecret, referrerInfo, status, firstAuthTime, lastAuthTime, expirationTime);
    }

    /**
     * Logs BEGIN, forwards the bean, then logs the guid the delegate assigned.
     */
    public String createAuthState(AuthState authState) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createAuthState(authState);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Takes the guid first, followed by the same eighteen fields as the field-wise create, and
     * forwards them unlogged.
     */
    public Boolean updateAuthState(String guid, String provider, String aeryApp, Boolean type, String account, String entity, String deviceId, String uniqueId, String scope, String authStatus, String sessionId, String userToken, String authToken, String authSecret, ReferrerInfoStruct referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException
    {
        return decoratedService.updateAuthState(guid, provider, aeryApp, type, account, entity, deviceId, uniqueId, scope, authStatus, sessionId, userToken, authToken, authSecret, referrerInfo, status, firstAuthTime, lastAuthTime, expirationTime);
    }

    public Boolean updateAuthState(AuthState authState) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateAuthState(authState);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Logs BEGIN and END only; the success flag is not logged, unlike the bean-based delete below.
     */
    public Boolean deleteAuthState(String guid) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAuthState(guid);

        log.finer("END");
        return suc;
    }

    public Boolean deleteAuthState(AuthState authState) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAuthState(authState);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter with no logging; the returned Long is whatever count the delegate
     * reports.
     */
    public Long deleteAuthStates(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteAuthStates(filter, params, values);
        return count;
    }

}
