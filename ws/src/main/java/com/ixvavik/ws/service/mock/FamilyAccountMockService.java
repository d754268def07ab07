/*
 * Wraps another FamilyAccountService and forwards each method to it, returning its result
 * unchanged and adding FINE or FINER trace logging around most calls. The wrapped service is fixed
 * at construction and exposed to subclasses through getDecoratedService, so a concrete subclass
 * can override chosen methods and still reach the wrapped behaviour. The shorter overloads of the
 * list, key and find methods fill the missing arguments with null and call the longer overload on
 * this object, not on the wrapped service. Because of that, overriding only the longest form also
 * intercepts the shorter ones. No method here catches anything, so a BaseException from the
 * wrapped service reaches the caller as thrown.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FamilyAccount;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.FamilyAccountService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FamilyAccountMockService implements FamilyAccountService
{
    /**
     * A single static logger is shared by all instances; most messages are at FINER, so nothing is
     * written unless that level is enabled for this class name.
     */
    private static final Logger log = Logger.getLogger(FamilyAccountMockService.class.getName());

    // Allows composite/delegation pattern.
    private FamilyAccountService decoratedService;
    /**
     * The class is abstract, so this runs only from a subclass constructor, which must supply the
     * service that every call is forwarded to.
     */
    public FamilyAccountMockService(FamilyAccountService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Lets an overriding subclass fall back to the wrapped implementation for the cases it does
     * not handle itself.
     */
    protected FamilyAccountService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public FamilyAccount getFamilyAccount(String guid) throws BaseException
    {
        // The isLoggable check avoids building the concatenated message when FINER is off; the
        // constant END strings below need no such guard.
        if(log.isLoggable(Level.FINER)) log.finer("getFamilyAccount(): guid = " + guid);

		// If this throws, the method exits before the END message, so a BEGIN or entry line with
		// no matching END in the log marks a failed call.
		FamilyAccount bean = decoratedService.getFamilyAccount(guid);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getFamilyAccount(String guid, String field) throws BaseException
    {
		// The single-field lookup passes straight through with no logging, returning whatever
		// Object the wrapped service gives for that field.
		Object obj = decoratedService.getFamilyAccount(guid, field);

        return obj;
    }

    @Override
    public List<FamilyAccount> getFamilyAccounts(List<String> guids) throws BaseException
    {
        // Logged at FINE rather than FINER, and the guid list itself is not included.
        log.fine("getFamilyAccounts()");

		List<FamilyAccount> familyAccounts = decoratedService.getFamilyAccounts(guids);

        log.finer("END");
        return familyAccounts;
    }


    @Override
    public List<FamilyAccount> getAllFamilyAccounts() throws BaseException
    {
		// For example, this call becomes getAllFamilyAccounts(null, null, null), then
		// getAllFamilyAccounts(null, null, null, null), which is what reaches the wrapped service.
		return getAllFamilyAccounts(null, null, null);
    }

    @Override
    public List<FamilyAccount> getAllFamilyAccounts(String ordering, Long offset, Integer count) throws BaseException
    {
		// Calling this object's four-argument form, not the wrapped one, keeps the logging there
		// and lets a subclass override catch this overload too.
		return getAllFamilyAccounts(ordering, offset, count, null);
    }

    @Override
    public List<FamilyAccount> getAllFamilyAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFamilyAccounts(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

		List<FamilyAccount> familyAccounts = decoratedService.getAllFamilyAccounts(ordering, offset, count, forwardCursor);

        log.finer("END");
        return familyAccounts;
    }

    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count) throws BaseException
    {
		// Adds a null cursor the same way the entity listing does.
		return getAllFamilyAccountKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFamilyAccountKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.getAllFamilyAccountKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null for grouping, unique, offset and count; the eight-argument form then adds a
        // null cursor, so both short forms end in the nine-argument method.
        return findFamilyAccounts(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of the message; only the filter, ordering, params and paging
        // inputs are traced.
        if(log.isLoggable(Level.FINER)) log.finer("FamilyAccountMockService.findFamilyAccounts(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<FamilyAccount> familyAccounts = decoratedService.findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return familyAccounts;
    }

    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("FamilyAccountMockService.findFamilyAccountKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is not logged here either; the count is logged only after the wrapped
        // call returns.
        if(log.isLoggable(Level.FINER)) log.finer("FamilyAccountMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

		Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createFamilyAccount(String family, String account, String status) throws BaseException
    {
        // Goes directly to the wrapped field-based overload with no logging, so overriding
        // createFamilyAccount(FamilyAccount) in a subclass does not intercept this call.
        return decoratedService.createFamilyAccount(family, account, status);
    }

    @Override
    public String createFamilyAccount(FamilyAccount familyAccount) throws BaseException
    {
        log.finer("BEGIN");

        // The guid comes from the wrapped service and is returned without change.
        String guid = decoratedService.createFamilyAccount(familyAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateFamilyAccount(String guid, String family, String account, String status) throws BaseException
    {
        // Like the field-based create, this skips the bean overload below and its logging.
        return decoratedService.updateFamilyAccount(guid, family, account, status);
    }

    @Override
    public Boolean updateFamilyAccount(FamilyAccount familyAccount) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateFamilyAccount(familyAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFamilyAccount(String guid) throws BaseException
    {
        // Only BEGIN and END are written; the guid being deleted does not appear in the log.
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteFamilyAccount(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteFamilyAccount(FamilyAccount familyAccount) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteFamilyAccount(familyAccount);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseException
    {
		// Bulk delete forwards without any logging, returning the wrapped service's count
		// unchanged.
		Long count = decoratedService.deleteFamilyAccounts(filter, params, values);

        return count;
    }

}
