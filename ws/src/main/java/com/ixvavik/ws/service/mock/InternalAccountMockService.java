/*
 * Wraps another InternalAccountService and forwards each method to it, returning the wrapped
 * result unchanged and adding FINE or FINER trace messages around most calls. The wrapped service
 * is set once in the constructor and exposed to subclasses through getDecoratedService. A concrete
 * subclass can override specific methods and delegate the others. Shorter overloads of the list,
 * key and find methods pass null for missing arguments and call the longer overload on this
 * object. Overriding the longest form therefore covers every overload of that method. Nothing is
 * caught, so any BaseException from the wrapped service reaches the caller as thrown.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.InternalAccount;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.InternalAccountService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class InternalAccountMockService implements InternalAccountService
{
    /**
     * One static logger is shared across instances; most output appears only when FINER is enabled
     * for this class name.
     */
    private static final Logger log = Logger.getLogger(InternalAccountMockService.class.getName());

    // Allows composite/delegation pattern.
    private InternalAccountService decoratedService;
    /**
     * Only a subclass can call this, as the class is abstract; the passed service receives every
     * forwarded call.
     */
    public InternalAccountMockService(InternalAccountService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Lets subclasses that override an operation still call the wrapped version for the cases they
     * do not change.
     */
    protected InternalAccountService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public InternalAccount getInternalAccount(String guid) throws BaseException
    {
        // The isLoggable guard keeps the concatenation from running when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getInternalAccount(): guid = " + guid);

		// If this throws, the END message is never written, which shows a failed lookup in the
		// trace.
		InternalAccount bean = decoratedService.getInternalAccount(guid);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getInternalAccount(String guid, String field) throws BaseException
    {
		// Passes straight through with no logging; the Object result is whatever the wrapped
		// service returns for the named field.
		Object obj = decoratedService.getInternalAccount(guid, field);

        return obj;
    }

    @Override
    public List<InternalAccount> getInternalAccounts(List<String> guids) throws BaseException
    {
        // Logged at FINE, not FINER, and without the guid list.
        log.fine("getInternalAccounts()");

		List<InternalAccount> internalAccounts = decoratedService.getInternalAccounts(guids);

        log.finer("END");
        return internalAccounts;
    }


    @Override
    public List<InternalAccount> getAllInternalAccounts() throws BaseException
    {
		// For example, this becomes getAllInternalAccounts(null, null, null), then the
		// four-argument call with a null cursor, which forwards all nulls to the wrapped service.
		return getAllInternalAccounts(null, null, null);
    }

    @Override
    public List<InternalAccount> getAllInternalAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
		// Going through this object rather than the wrapped service keeps the logging and any
		// subclass override of the four-argument form in the path.
		return getAllInternalAccounts(ordering, offset, count, null);
    }

    @Override
    public List<InternalAccount> getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllInternalAccounts(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

		List<InternalAccount> internalAccounts = decoratedService.getAllInternalAccounts(ordering, offset, count, forwardCursor);

        log.finer("END");
        return internalAccounts;
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
		// Supplies a null cursor in the same way as the entity listing.
		return getAllInternalAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllInternalAccountKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.getAllInternalAccountKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Nulls for grouping, unique, offset and count, then a null cursor from the eight-argument
        // form, so all find calls reach the nine-argument method.
        return findInternalAccounts(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every query input except the values list is written to the trace.
        if(log.isLoggable(Level.FINER)) log.finer("InternalAccountMockService.findInternalAccounts(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<InternalAccount> internalAccounts = decoratedService.findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return internalAccounts;
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("InternalAccountMockService.findInternalAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Omits the values list; the count is logged after the wrapped call returns.
        if(log.isLoggable(Level.FINER)) log.finer("InternalAccountMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

		Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createInternalAccount(String status, String aeryApp, String nickname, String uniqueId, String username) throws BaseException
    {
        // Forwards the five fields directly to the wrapped field-based overload, without logging
        // and without passing through createInternalAccount(InternalAccount) below.
        return decoratedService.createInternalAccount(status, aeryApp, nickname, uniqueId, username);
    }

    @Override
    public String createInternalAccount(InternalAccount internalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // The guid produced by the wrapped service is logged and returned unchanged.
        String guid = decoratedService.createInternalAccount(internalAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateInternalAccount(String guid, String status, String aeryApp, String nickname, String uniqueId, String username) throws BaseException
    {
        // Passes the guid and five fields straight through unlogged, bypassing the bean overload
        // below.
        return decoratedService.updateInternalAccount(guid, status, aeryApp, nickname, uniqueId, username);
    }

    @Override
    public Boolean updateInternalAccount(InternalAccount internalAccount) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean outcome is taken from the wrapped service as is.
        Boolean suc = decoratedService.updateInternalAccount(internalAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteInternalAccount(String guid) throws BaseException
    {
        // Only BEGIN and END are logged; the guid is not.
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteInternalAccount(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteInternalAccount(InternalAccount internalAccount) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteInternalAccount(internalAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteInternalAccounts(String filter, String params, List<String> values) throws BaseException
    {
		// Bulk delete forwards without logging; the count is the wrapped service's own result.
		Long count = decoratedService.deleteInternalAccounts(filter, params, values);

        return count;
    }

}
