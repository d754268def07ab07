/*
 * Wraps an AccountPasswordService and forwards each operation to it, returning its beans, key
 * lists, counts and flags unchanged while writing java.util.logging trace lines around many of the
 * calls. Shorter overloads fill missing arguments with null and call a longer overload on this
 * object, so only the fullest overload of each family talks to the wrapped service, and a subclass
 * overriding that one changes the shorter ones too. Exceptions from the wrapped service are not
 * caught, so they propagate and skip any END log line. The class is abstract and is used through a
 * subclass; getDecoratedService() gives overrides the wrapped instance.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AccountPassword;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AccountPasswordService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AccountPasswordMockService implements AccountPasswordService
{
    private static final Logger log = Logger.getLogger(AccountPasswordMockService.class.getName());


    // [1] Decorator
    private AccountPasswordService decoratedService;
    /**
     * No null check is made; a null service is stored and the first call on any method then throws
     * a NullPointerException.
     */
    public AccountPasswordMockService(AccountPasswordService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    protected AccountPasswordService getDecoratedService()
    {
        return decoratedService;
    }


    /**
     * Entry and END lines bracket the forwarded call at FINER; an entry line with no matching END
     * means the wrapped service threw.
     */
    @Override
    public AccountPassword getAccountPassword(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAccountPassword(): guid = " + guid);
        AccountPassword bean = decoratedService.getAccountPassword(guid);
        log.finer("END");
        return bean;
    }

    /**
     * Forwarded with no logging; the returned Object is whatever the wrapped service yields for
     * that field, passed back without a cast.
     */
    @Override
    public Object getAccountPassword(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAccountPassword(guid, field);
        return obj;
    }

    @Override
    public List<AccountPassword> getAccountPasswords(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE while END uses FINER, so with the level at FINE only the entry
        // line appears.
        log.fine("getAccountPasswords()");
        List<AccountPassword> accountPasswords = decoratedService.getAccountPasswords(guids);
        log.finer("END");
        return accountPasswords;
    }

    /**
     * Fills ordering, offset and count with null; the call then chains through the three-argument
     * overload, which adds a null cursor, so getAllAccountPasswords() ends up as the four-argument
     * call with four nulls.
     */
    @Override
    public List<AccountPassword> getAllAccountPasswords() throws BaseException
    {
        return getAllAccountPasswords(null, null, null);
    }

    @Override
    public List<AccountPassword> getAllAccountPasswords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccountPasswords(ordering, offset, count, null);
    }

    @Override
    public List<AccountPassword> getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off; the
        // plain END calls pass a constant string, so they need no guard.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccountPasswords(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<AccountPassword> accountPasswords = decoratedService.getAllAccountPasswords(ordering, offset, count, forwardCursor);
        log.finer("END");
        return accountPasswords;
    }

    /**
     * Supplies a null forwardCursor; as with the bean listing, a subclass overriding the
     * four-argument form also changes this one, since the call is made on this.
     */
    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccountPasswordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccountPasswordKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAccountPasswordKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    /**
     * Sets grouping, unique, offset and count to null and goes through the eight-argument
     * overload, which adds a null cursor; only the nine-argument form reaches the wrapped service.
     */
    @Override
    public List<AccountPassword> findAccountPasswords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccountPasswords(filter, ordering, params, values, null, null, null, null);
    }
    @Override
    public List<AccountPassword> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    @Override
    public List<AccountPassword> findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The message lists params but not values, so the bound values never appear in the trace.
        if(log.isLoggable(Level.FINER)) log.finer("AccountPasswordMockService.findAccountPasswords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AccountPassword> accountPasswords = decoratedService.findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return accountPasswords;
    }

    /**
     * Adds a null forwardCursor and defers to the nine-argument form below, the only key search
     * that calls the wrapped service.
     */
    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    @Override
    public List<String> findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccountPasswordMockService.findAccountPasswordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccountPasswordMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        // Logged after the call so the END line carries the result; a null count prints as null
        // through string concatenation and is returned as is.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The field-by-field create is forwarded without logging, with all eleven arguments in the
     * received order.
     */
    @Override
    public String createAccountPassword(String aeryApp, String account, String username, String plainPassword, String hashedPassword, String salt, String hashMethod, Boolean resetRequired, String status, Long lastResetTime, Long expirationTime) throws BaseException
    {
        return decoratedService.createAccountPassword(aeryApp, account, username, plainPassword, hashedPassword, salt, hashMethod, resetRequired, status, lastResetTime, expirationTime);
    }


    @Override
    public String createAccountPassword(AccountPassword accountPassword) throws BaseException
    {
        // BEGIN is a constant, so it is logged unguarded; the guid returned by the wrapped service
        // is added to the END line only when FINER is enabled.
        log.finer("BEGIN");
        String guid = decoratedService.createAccountPassword(accountPassword);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Forwarded as received, guid first and then the same eleven fields as the create call; no
     * logging is done here.
     */
    @Override
    public Boolean updateAccountPassword(String guid, String aeryApp, String account, String username, String plainPassword, String hashedPassword, String salt, String hashMethod, Boolean resetRequired, String status, Long lastResetTime, Long expirationTime) throws BaseException
    {
        return decoratedService.updateAccountPassword(guid, aeryApp, account, username, plainPassword, hashedPassword, salt, hashMethod, resetRequired, status, lastResetTime, expirationTime);
    }

    @Override
    public Boolean updateAccountPassword(AccountPassword accountPassword) throws BaseException
    {
        log.finer("BEGIN");
        // The Boolean result is passed back without unboxing, so a null from the wrapped service
        // reaches the caller as null.
        Boolean suc = decoratedService.updateAccountPassword(accountPassword);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAccountPassword(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // Unlike the bean-based delete below, the END line here does not include the result.
        Boolean suc = decoratedService.deleteAccountPassword(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteAccountPassword(AccountPassword accountPassword) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAccountPassword(accountPassword);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete forwarded with no logging; the Long result comes straight from the wrapped
     * service.
     */
    @Override
    public Long deleteAccountPasswords(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedService.deleteAccountPasswords(filter, params, values);
    }


}
