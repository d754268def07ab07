/*
 * Forwards every user-service call unchanged to a wrapped AeryUserService and returns its result
 * as is, adding only FINE or FINER trace logging around most calls. Shorter overloads fill their
 * missing arguments with null and call the next longer overload on this object, so each chain ends
 * in one method that logs and delegates. The wrapped service is the only state; it is set once in
 * the constructor and read by every method. Any BaseException it throws passes straight through,
 * and the closing log line is then not written.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AeryUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AeryUserMockService implements AeryUserService
{
    /**
     * One logger per class, named after this class; FINER enables the entry and END lines below,
     * while FINE alone shows only the getAeryUsers entry.
     */
    private static final Logger log = Logger.getLogger(AeryUserMockService.class.getName());

    // Decorator Pattern
    private AeryUserService decoratedService;
    /**
     * Stored without a null check; with null, every delegating method fails with a
     * NullPointerException on its first call.
     */
    public AeryUserMockService(AeryUserService decoratedService)
    {
    	this.decoratedService = decoratedService;
    }
    
    /**
     * The field is private, so this accessor is how a subclass that overrides a method can still
     * forward to the wrapped service.
     */
    protected AeryUserService getDecoratedService()
    {
    	return decoratedService;
    }

    @Override
    public AeryUser getAeryUser(String guid) throws BaseException
    {
    	// The isLoggable guard skips building the concatenated message when FINER is off; the
    	// plain "END" line needs no guard because its message is a constant.
    	if(log.isLoggable(Level.FINER)) log.finer("getAeryUser(): guid = " + guid);
    	AeryUser bean = decoratedService.getAeryUser(guid);
        log.finer("END");
        return bean;
    }
    
    /**
     * Delegates without any logging; the field value comes back from the wrapped service as an
     * untyped Object.
     */
    @Override
    public Object getAeryUser(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAeryUser(guid, field);
        return obj;
    }
    
    @Override
    public List<AeryUser> getAeryUsers(List<String> guids) throws BaseException
    {
        // Logged at FINE, one level above the FINER used elsewhere, so this entry shows even when
        // FINER tracing is off; the guids themselves are not logged.
        log.fine("getAeryUsers()");
        List<AeryUser> aeryUsers = decoratedService.getAeryUsers(guids);
        log.finer("END");
        return aeryUsers;
    }

    @Override
    public List<AeryUser> getAllAeryUsers() throws BaseException
    {
    	// Example: getAllAeryUsers() calls getAllAeryUsers(null, null, null), which calls the
    	// four-argument form with a null cursor; because these calls go through this, a subclass
    	// overriding only the four-argument form also changes both shorter ones.
    	return getAllAeryUsers(null, null, null);
    }

    @Override
    public List<AeryUser> getAllAeryUsers(String ordering, Long offset, Integer count) throws BaseException
    {
    	return getAllAeryUsers(ordering, offset, count, null);
    }
    
    @Override
    public List<AeryUser> getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getAllAeryUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        // All four arguments, nulls included, reach the wrapped service as given; this class gives
        // a null ordering, offset, count or cursor no default meaning.
        List<AeryUser> aeryUsers = decoratedService.getAllAeryUsers(ordering, offset, count, forwardCursor);
    	log.finer("END");
        return aeryUsers;
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	return getAllAeryUserKeys(ordering, offset, count, null);
    }
    /**
     * Keys-only counterpart of getAllAeryUsers, returning the wrapped service's String keys rather
     * than AeryUser objects.
     */
    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getAllAeryUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAeryUserKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }
    
    @Override
    public List<AeryUser> findAeryUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
    	// Fills grouping, unique, offset and count with null; the eight-argument form then adds a
    	// null cursor, so both shorter forms end in the nine-argument method.
    	return findAeryUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AeryUser> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    
    @Override
    public List<AeryUser> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	// The values list is left out of the message; only filter, ordering, params and the paging
    	// arguments are traced.
    	if(log.isLoggable(Level.FINER)) log.finer("AeryUserMockService.findAeryUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AeryUser> aeryUsers = decoratedService.findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return aeryUsers;
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("AeryUserMockService.findAeryUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
    	// The message shows filter, params and aggregate but not values; the count is logged only
    	// after the call returns.
    	if(log.isLoggable(Level.FINER)) log.finer("AeryUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
    	Long count = decoratedService.getCount(filter, params, values, aggregate);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

	/**
	 * Passes all twenty fields to the wrapped service positionally, without logging, and returns
	 * its String result; the order must match the interface exactly, since many neighbouring
	 * parameters are String and a swap would still compile.
	 */
	@Override
	public String createAeryUser(String aeryApp,
			String email,
			String sessionId,
			ReferrerInfoStruct referrerInfo,
			String status,
			Long verifiedTime,
			Long authenticatedTime,
			String name,
			String appId,
			String account,
			String username,
			String nickname,
			String avatar,
			String openId,
			GaeUserStruct gaeUser,
			String timeZone,
			String ipAddress,
			String referer,
			Boolean obsolete,
			GeoPointStruct geoPoint) throws BaseException
	{
    	String guid = decoratedService.createAeryUser(aeryApp,
                email,
                sessionId,
                referrerInfo,
                status,
                verifiedTime,
                authenticatedTime,
                name,
                appId,
                account,
                username,
                nickname,
                avatar,
                openId,
                gaeUser,
                timeZone,
                ipAddress,
                referer,
                obsolete,
                geoPoint);
        return guid;
	}

	@Override
	public String createAeryUser(AeryUser aeryUser) throws BaseException
	{
        // Only boundary markers are logged, not the object's fields; the END line carries the guid
        // returned by the wrapped service.
        log.finer("BEGIN");
        String guid = decoratedService.createAeryUser(aeryUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
	}

	/**
	 * Takes the same twenty fields as createAeryUser with guid added first, and returns the
	 * wrapped service's Boolean unchanged, null included.
	 */
	@Override
	public Boolean updateAeryUser(String guid,
			String aeryApp,
			String email,
			String sessionId,
			ReferrerInfoStruct referrerInfo,
			String status,
			Long verifiedTime,
			Long authenticatedTime,
			String name,
			String appId,
			String account,
			String username,
			String nickname,
			String avatar,
			String openId,
			GaeUserStruct gaeUser,
			String timeZone,
			String ipAddress,
			String referer,
			Boolean obsolete,
			GeoPointStruct geoPoint) throws BaseException
	{
    	Boolean suc = decoratedService.updateAeryUser(guid,
    			aeryApp,
                email,
                sessionId,
                referrerInfo,
                status,
                verifiedTime,
                authenticatedTime,
                name,
                appId,
                account,
                username,
                nickname,
                avatar,
                openId,
                gaeUser,
                timeZone,
                ipAddress,
                referer,
                obsolete,
                geoPoint);
        return suc;
	}

	@Override
	public Boolean updateAeryUser(AeryUser aeryUser) throws BaseException
	{
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateAeryUser(aeryUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
	}

	/**
	 * The guid is not logged; only BEGIN and END mark the call, and END is skipped if the wrapped
	 * service throws.
	 */
	@Override
	public Boolean deleteAeryUser(String guid) throws BaseException
	{
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAeryUser(guid);
        log.finer("END");
        return suc;
	}

	@Override
	public Boolean deleteAeryUser(AeryUser aeryUser) throws BaseException
	{
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAeryUser(aeryUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
	}

    /**
     * Forwards the filter-based bulk delete with no logging and returns the wrapped service's Long
     * result unchanged.
     */
    @Override
    public Long deleteAeryUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteAeryUsers(filter, params, values);
        return count;
    }

}
