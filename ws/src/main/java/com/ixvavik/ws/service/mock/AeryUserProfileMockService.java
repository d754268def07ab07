/*
 * Passes each profile-service request to a wrapped AeryUserProfileService and hands back whatever
 * it returns, logging entry and exit at FINER for most queries and for the object-based create,
 * update and delete. Overloads with fewer arguments supply null for the rest and call the next
 * overload on this object, so each family of queries funnels into its widest signature, the only
 * one that logs and delegates. The one piece of state is the wrapped service, fixed at
 * construction and shared by all methods. Exceptions from the wrapped service are not caught, so
 * when one is thrown the END line is never written.
 */
package com.ixvavik.ws.service.mock;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.service.AeryUserProfileService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AeryUserProfileMockService implements AeryUserProfileService
{
    /**
     * Logger named after this class; FINER turns on the traced entry and exit messages, and FINE
     * alone shows only the batch-get entry.
     */
    private static final Logger log = Logger.getLogger(AeryUserProfileMockService.class.getName());

    // Decorator Pattern
    private AeryUserProfileService decoratedService;
    /**
     * Stores the wrapped service as given; no null check is made, so a null argument surfaces
     * later as a NullPointerException in whichever method runs first.
     */
    public AeryUserProfileMockService(AeryUserProfileService decoratedService)
    {
    	this.decoratedService = decoratedService;
    }
    
    /**
     * The field is private, so this accessor lets a subclass that overrides a method still forward
     * to the wrapped service.
     */
    protected AeryUserProfileService getDecoratedService()
    {
    	return decoratedService;
    }

    @Override
    public AeryUserProfile getAeryUserProfile(String guid) throws BaseException
    {
    	// Guarded so the message is only concatenated when FINER is enabled; the END line after
    	// the call is a constant and left unguarded.
    	if(log.isLoggable(Level.FINER)) log.finer("getAeryUserProfile(): guid = " + guid);
    	AeryUserProfile bean = decoratedService.getAeryUserProfile(guid);
        log.finer("END");
        return bean;
    }
    
    /**
     * Unlike the single-argument form, this one logs nothing and returns the field value as an
     * Object of whatever type the wrapped service produces.
     */
    @Override
    public Object getAeryUserProfile(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAeryUserProfile(guid, field);
        return obj;
    }
    
    @Override
    public List<AeryUserProfile> getAeryUserProfiles(List<String> guids) throws BaseException
    {
        // Uses FINE rather than FINER, so it appears at a coarser level than the matching END
        // line; the guids are not included.
        log.fine("getAeryUserProfiles()");
        List<AeryUserProfile> aeryUserProfiles = decoratedService.getAeryUserProfiles(guids);
        log.finer("END");
        return aeryUserProfiles;
    }

    @Override
    public List<AeryUserProfile> getAllAeryUserProfiles() throws BaseException
    {
    	// Example: getAllAeryUserProfiles() becomes getAllAeryUserProfiles(null, null, null) and
    	// then the four-argument form with a null cursor; since the calls go through this,
    	// overriding only the widest form covers all three.
    	return getAllAeryUserProfiles(null, null, null);
    }

    @Override
    public List<AeryUserProfile> getAllAeryUserProfiles(String ordering, Long offset, Integer count) throws BaseException
    {
    	return getAllAeryUserProfiles(ordering, offset, count, null);
    }
    
    @Override
    public List<AeryUserProfile> getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	// String concatenation prints the cursor and the boxed paging values through their
    	// toString, and a null argument appears as "null".
    	if(log.isLoggable(Level.FINER)) log.finer("getAllAeryUserProfiles(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        // Nulls for ordering, offset, count or cursor are passed on as they are; this class gives
        // them no default meaning.
        List<AeryUserProfile> aeryUserProfiles = decoratedService.getAllAeryUserProfiles(ordering, offset, count, forwardCursor);
    	log.finer("END");
        return aeryUserProfiles;
    }

    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
    	// Supplies a null cursor and continues in the four-argument key listing, which returns
    	// keys instead of profile objects.
    	return getAllAeryUserProfileKeys(ordering, offset, count, null);
    }
    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getAllAeryUserProfileKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllAeryUserProfileKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }
    
    @Override
    public List<AeryUserProfile> findAeryUserProfiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
    	// Example: a four-argument call passes nulls for grouping, unique, offset and count; the
    	// eight-argument form then passes a null cursor, reaching the nine-argument method below.
    	return findAeryUserProfiles(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AeryUserProfile> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    
    @Override
    public List<AeryUserProfile> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	// The values list is not part of the trace; every other argument is.
    	if(log.isLoggable(Level.FINER)) log.finer("AeryUserProfileMockService.findAeryUserProfiles(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<AeryUserProfile> aeryUserProfiles = decoratedService.findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return aeryUserProfiles;
    }

    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	// Adds a null cursor and calls the nine-argument key query below.
    	return findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {	
    	if(log.isLoggable(Level.FINER)) log.finer("AeryUserProfileMockService.findAeryUserProfileKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
    	// The aggregate argument is logged with filter and params while values is omitted, and the
    	// resulting count is traced after the wrapped call returns.
    	if(log.isLoggable(Level.FINER)) log.finer("AeryUserProfileMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
    	Long count = decoratedService.getCount(filter, params, values, aggregate);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

	/**
	 * Forwards all twenty-two profile fields positionally, with no logging, and returns the
	 * wrapped service's String result; because most parameters are String, a reordered argument
	 * compiles silently, so the order here must track the interface.
	 */
	@Override
	public String createAeryUserProfile(String aeryApp,
			String family,
			String user,
			String email,
			String openId,
			String username,
			String firstName,
			String lastName,
			String fullName,
			String displayName,
			String gender,
			String dateOfBirth,
			String profileImageUrl,
			String postalCode,
			String location,
			String country,
			String language,
			String profileAccess,
			List<WebProfileStruct> webProfiles,
			List<ContactInfoStruct> contactInfos,
			List<StreetAddressStruct> streetAddresses,
			String status) throws BaseException
	{
    	String guid = decoratedService.createAeryUserProfile(aeryApp,
                family,
                user,
                email,
                openId,
                username,
                firstName,
                lastName,
                fullName,
                displayName,
                gender,
                dateOfBirth,
                profileImageUrl,
                postalCode,
                location,
                country,
                language,
                profileAccess,
                webProfiles,
                contactInfos,
                streetAddresses,
                status);
        return guid;
	}

	@Override
	public String createAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException
	{
        // BEGIN carries no detail about the profile; the guid appears only in the END line once
        // the wrapped service returns.
        log.finer("BEGIN");
        String guid = decoratedService.createAeryUserProfile(aeryUserProfile);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
	}

	/**
	 * Takes the same fields as createAeryUserProfile with guid in front, forwards them unchanged
	 * and returns the wrapped service's Boolean answer, which may be null.
	 */
	@Override
	public Boolean updateAeryUserProfile(String guid,
			String aeryApp,
			String family,
			String user,
			String email,
			String openId,
			String username,
			String firstName,
			String lastName,
			String fullName,
			String displayName,
			String gender,
			String dateOfBirth,
			String profileImageUrl,
			String postalCode,
			String location,
			String country,
			String language,
			String profileAccess,
			List<WebProfileStruct> webProfiles,
			List<ContactInfoStruct> contactInfos,
			List<StreetAddressStruct> streetAddresses,
			String status) throws BaseException
	{
    	Boolean suc = decoratedService.updateAeryUserProfile(guid,
    			aeryApp,
                family,
                user,
                email,
                openId,
                username,
                firstName,
                lastName,
                fullName,
                displayName,
                gender,
                dateOfBirth,
                profileImageUrl,
                postalCode,
                location,
                country,
                language,
                profileAccess,
                webProfiles,
                contactInfos,
                streetAddresses,
                status);
        return suc;
	}

	@Override
	public Boolean updateAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException
	{
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateAeryUserProfile(aeryUserProfile);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
	}

	/**
	 * Neither marker includes the guid, and a thrown BaseException skips the END line.
	 */
	@Override
	public Boolean deleteAeryUserProfile(String guid) throws BaseException
	{
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAeryUserProfile(guid);
        log.finer("END");
        return suc;
	}

	@Override
	public Boolean deleteAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException
	{
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAeryUserProfile(aeryUserProfile);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
	}

    /**
     * Bulk delete by filter, forwarded without logging; the Long result is whatever the wrapped
     * service reports.
     */
    @Override
    public Long deleteAeryUserProfiles(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteAeryUserProfiles(filter, params, values);
        return count;
    }

}
