/*
 * Wraps another IdentityProviderService and forwards each method to it, returning the wrapped
 * result unchanged and writing FINE or FINER trace messages around most calls. The wrapped service
 * is fixed at construction and exposed through getDecoratedService. A concrete subclass can
 * therefore override selected operations and delegate the rest. The short list, key and find
 * overloads fill missing arguments with null and call the longer overload on this object, so a
 * subclass overriding only the longest form still sees calls made through the shorter ones.
 * Exceptions from the wrapped service are not caught and reach the caller unchanged.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.IdentityProvider;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.IdentityProviderService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IdentityProviderMockService implements IdentityProviderService
{
    /**
     * Static, so it is shared by every instance; output depends on the FINE or FINER level
     * configured for this class name.
     */
    private static final Logger log = Logger.getLogger(IdentityProviderMockService.class.getName());

    // Allows composite/delegation pattern.
    private IdentityProviderService decoratedService;
    /**
     * Reachable only from a subclass, since the class is abstract; the argument becomes the target
     * of every forwarded call.
     */
    public IdentityProviderMockService(IdentityProviderService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Gives overriding subclasses access to the wrapped implementation so they can delegate the
     * cases they leave unchanged.
     */
    protected IdentityProviderService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public IdentityProvider getIdentityProvider(String guid) throws BaseException
    {
        // The guard skips string concatenation when FINER is disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getIdentityProvider(): guid = " + guid);

		// A BaseException here skips the END message, so the log shows an entry line without its
		// END.
		IdentityProvider bean = decoratedService.getIdentityProvider(guid);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getIdentityProvider(String guid, String field) throws BaseException
    {
		// Single-field reads forward with no logging; the returned Object is exactly what the
		// wrapped service supplies.
		Object obj = decoratedService.getIdentityProvider(guid, field);

        return obj;
    }

    @Override
    public List<IdentityProvider> getIdentityProviders(List<String> guids) throws BaseException
    {
        // Uses FINE, one level above the other trace messages, and does not log the requested
        // guids.
        log.fine("getIdentityProviders()");

		List<IdentityProvider> identityProviders = decoratedService.getIdentityProviders(guids);

        log.finer("END");
        return identityProviders;
    }


    @Override
    public List<IdentityProvider> getAllIdentityProviders() throws BaseException
    {
		// For example, this becomes getAllIdentityProviders(null, null, null), then the
		// four-argument form with a null cursor, before the wrapped service is reached.
		return getAllIdentityProviders(null, null, null);
    }

    @Override
    public List<IdentityProvider> getAllIdentityProviders(String ordering, Long offset, Integer count) throws BaseException
    {
		// Routing through this object's four-argument method keeps its logging in the path and
		// lets a subclass override it once for all listing overloads.
		return getAllIdentityProviders(ordering, offset, count, null);
    }

    @Override
    public List<IdentityProvider> getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllIdentityProviders(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

		List<IdentityProvider> identityProviders = decoratedService.getAllIdentityProviders(ordering, offset, count, forwardCursor);

        log.finer("END");
        return identityProviders;
    }

    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count) throws BaseException
    {
		// Same null-cursor chaining as the entity listing above.
		return getAllIdentityProviderKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllIdentityProviderKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.getAllIdentityProviderKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the eight-argument overload then
        // adds a null cursor, so every find call ends in the nine-argument method.
        return findIdentityProviders(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Traces every query input except the values list.
        if(log.isLoggable(Level.FINER)) log.finer("IdentityProviderMockService.findIdentityProviders(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<IdentityProvider> identityProviders = decoratedService.findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return identityProviders;
    }

    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("IdentityProviderMockService.findIdentityProviderKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is omitted; the resulting count is logged after the call returns.
        if(log.isLoggable(Level.FINER)) log.finer("IdentityProviderMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

		Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createIdentityProvider(String aeryApp, String id, String name, String description, String siteUrl, String authUrl, String verifyUrl, String authMethod, String consumerKey, String consumerSecret, String status) throws BaseException
    {
        // All eleven fields go straight to the wrapped field-based overload; nothing is logged,
        // and createIdentityProvider(IdentityProvider) below is not involved, so overriding it
        // does not affect this path.
        return decoratedService.createIdentityProvider(aeryApp, id, name, description, siteUrl, authUrl, verifyUrl, authMethod, consumerKey, consumerSecret, status);
    }

    @Override
    public String createIdentityProvider(IdentityProvider identityProvider) throws BaseException
    {
        log.finer("BEGIN");

        // The guid assigned by the wrapped service is logged at FINER and returned as is.
        String guid = decoratedService.createIdentityProvider(identityProvider);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateIdentityProvider(String guid, String aeryApp, String id, String name, String description, String siteUrl, String authUrl, String verifyUrl, String authMethod, String consumerKey, String consumerSecret, String status) throws BaseException
    {
        // Like the field-based create, this forwards all twelve arguments unlogged and bypasses
        // the bean overload below.
        return decoratedService.updateIdentityProvider(guid, aeryApp, id, name, description, siteUrl, authUrl, verifyUrl, authMethod, consumerKey, consumerSecret, status);
    }

    @Override
    public Boolean updateIdentityProvider(IdentityProvider identityProvider) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean from the wrapped service is returned without interpretation.
        Boolean suc = decoratedService.updateIdentityProvider(identityProvider);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteIdentityProvider(String guid) throws BaseException
    {
        // BEGIN and END bracket the call; the guid is not logged.
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteIdentityProvider(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteIdentityProvider(IdentityProvider identityProvider) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteIdentityProvider(identityProvider);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteIdentityProviders(String filter, String params, List<String> values) throws BaseException
    {
		// Bulk delete forwards the filter, params and values without logging and returns the
		// wrapped count unchanged.
		Long count = decoratedService.deleteIdentityProviders(filter, params, values);

        return count;
    }

}
