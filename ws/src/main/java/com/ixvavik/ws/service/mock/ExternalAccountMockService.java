/*
 * Forwards every ExternalAccountService operation to a wrapped instance supplied at construction,
 * adding logging on most calls. Each method shares that single delegate, and subclasses may reach
 * it through getDecoratedService. Overloads of getAll, find and the key queries fill omitted
 * arguments with null and chain down to the longest signature, which logs the arguments and makes
 * the one delegate call. Return values and BaseExceptions pass through unchanged; on an exception
 * the END message is not logged.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ExternalAccount;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.ExternalAccountService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base Mock Service class.
public abstract class ExternalAccountMockService implements ExternalAccountService
{
    /**
     * Logger named after this class. Guarded FINER calls skip string concatenation when that level
     * is disabled, while constant messages are logged unguarded.
     */
    private static final Logger log = Logger.getLogger(ExternalAccountMockService.class.getName());

    /**
     * The delegate every method calls. It is private and assigned only here in the constructor, so
     * subclasses see it only through the getter.
     */
    private ExternalAccountService decoratedService;
    /**
     * The constructor stores the delegate without validation, so a null delegate fails with a
     * NullPointerException on the first forwarded call.
     */
    public ExternalAccountMockService(ExternalAccountService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Protected access lets subclasses call the delegate directly, without the logging added in
     * this class.
     */
    protected ExternalAccountService getDecoratedService()
    {
        return decoratedService;
    }

    /**
     * Logs the requested guid, delegates, logs END, and returns the delegate's bean as is.
     */
    public ExternalAccount getExternalAccount(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getExternalAccount(): guid = " + guid);
        ExternalAccount bean = decoratedService.getExternalAccount(guid);
        log.finer("END");
        return bean;
    }

    /**
     * The single-field read is forwarded with no logging.
     */
    public Object getExternalAccount(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getExternalAccount(guid, field);
        return obj;
    }

    /**
     * The entry message goes out at FINE and END at FINER, so each is filtered by a different
     * level.
     */
    public List<ExternalAccount> getExternalAccounts(List<String> guids) throws BaseException
    {
        log.fine("getExternalAccounts()");
        List<ExternalAccount> externalAccounts = decoratedService.getExternalAccounts(guids);
        log.finer("END");
        return externalAccounts;
    }

    /**
     * Expands to (null, null, null) and then (null, null, null, null), so a bare call gives the
     * delegate no ordering, paging or cursor.
     */
    public List<ExternalAccount> getAllExternalAccounts() throws BaseException
    {
        return getAllExternalAccounts(null, null, null);
    }

    public List<ExternalAccount> getAllExternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccounts(ordering, offset, count, null);
    }

    /**
     * The endpoint of the getAllExternalAccounts chain, and the only one of its three overloads
     * that logs or calls the delegate.
     */
    public List<ExternalAccount> getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllExternalAccounts(): ordering = " + ordering  + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<ExternalAccount> externalAccounts = decoratedService.getAllExternalAccounts(ordering, offset, count, forwardCursor);
        log.finer("END");
        return externalAccounts;
    }

    /**
     * Calls the cursor-taking key listing with a null cursor.
     */
    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalAccountKeys(ordering, offset, count, null);
    }

    public List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllExternalAccountKeys(): ordering = " + ordering  + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllExternalAccountKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    /**
     * Traced: findExternalAccounts(f, o, p, v) becomes (f, o, p, v, null, null, null, null), then
     * the nine-argument call with cursor null.
     */
    public List<ExternalAccount> findExternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, null, null, null, null);
    }


    public List<ExternalAccount> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All find overloads arrive here. The log line prints every argument except the values list.
     */
    public List<ExternalAccount> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ExternalAccountMockService.findExternalAccounts(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<ExternalAccount> externalAccounts = decoratedService.findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return externalAccounts;
    }

    /**
     * Adds the null cursor and chains to the nine-argument key search.
     */
    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ExternalAccountMockService.findExternalAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    /**
     * Forwards the count query and logs its result; values are left out of the log.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ExternalAccountMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The eight fields are forwarded in order without logging, and the delegate returns the new
     * guid.
     */
    public String createExternalAccount(String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl) throws BaseException
    {
        return decoratedService.createExternalAccount(status, provider, providerId, username, userId, email, openId, profileUrl);
    }

    /**
     * Logs BEGIN, forwards the bean, and logs the guid returned by the delegate.
     */
    public String createExternalAccount(ExternalAccount externalAccount) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createExternalAccount(externalAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * The guid comes first, followed by the same eight fields as the field-wise create, all passed
     * through unlogged.
     */
    public Boolean updateExternalAccount(String guid, String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl) throws BaseException
    {
        return decoratedService.updateExternalAccount(guid, status, provider, providerId, username, userId, email, openId, profileUrl);
    }

    public Boolean updateExternalAccount(ExternalAccount externalAccount) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateExternalAccount(externalAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The guid-based delete logs BEGIN and END but not the result flag; the bean-based overload
     * below logs the flag.
     */
    public Boolean deleteExternalAccount(String guid) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteExternalAccount(guid);

        log.finer("END");
        return suc;
    }

    public Boolean deleteExternalAccount(ExternalAccount externalAccount) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteExternalAccount(externalAccount);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The filter-based bulk delete is forwarded without logging, and the delegate's count is
     * returned as is.
     */
    public Long deleteExternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteExternalAccounts(filter, params, values);
        return count;
    }

}
