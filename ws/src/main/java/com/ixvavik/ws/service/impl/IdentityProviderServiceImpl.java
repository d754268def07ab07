/*
 * Serves identity provider records by sitting between callers that use the IdentityProvider
 * interface and the DAO that DAOFactoryManager supplies. Reads fetch IdentityProviderDataObject
 * instances from the DAO and wrap each one in an IdentityProviderBean. Writes accept any
 * IdentityProvider, turn it into a data object and pass it down. The shorter overloads fill the
 * missing paging, grouping and cursor arguments with null and delegate to the longest overload. No
 * state is shared beyond the static logger. A null DAO result is logged at WARNING: entity lists
 * then come back empty, while key lists and single lookups come back null.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.IdentityProvider;
import com.ixvavik.ws.bean.IdentityProviderBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.IdentityProviderDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.DAOFactoryManager;
import com.ixvavik.ws.service.IdentityProviderService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;


/**
 * Holds no instance fields, so every call depends only on its arguments and on the factory
 * returned at call time.
 */
public class IdentityProviderServiceImpl implements IdentityProviderService
{
	/**
	 * Levels in use: FINER for BEGIN/END tracing, FINE for query arguments, WARNING when the DAO
	 * returns null, and INFO just before a BadRequestException is thrown.
	 */
	private static final Logger log = Logger.getLogger(IdentityProviderServiceImpl.class.getName());

	// Returns the DAO (service) factory instance.
	private static DAOFactory getDAOFactory()
    {
    	// The factory is looked up on every call rather than cached. Each operation therefore uses
    	// whatever factory DAOFactoryManager returns at that moment.
    	return DAOFactoryManager.getDAOFactory();
    }


	/**
	 * A missing record produces null rather than an exception. A found record is returned as a new
	 * IdentityProviderBean wrapping the DAO's data object.
	 */
	@Override
    public IdentityProvider getIdentityProvider(String guid) throws BaseException
    {
        log.finer("BEGIN");

		IdentityProviderDataObject dataObj = getDAOFactory().getIdentityProviderDAO().getIdentityProvider(guid);
        // On this early return the END trace is never logged, so a BEGIN with no matching END in
        // FINER logs marks a miss.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve IdentityProviderDataObject for guid = " + guid);
            return null;
        }
        IdentityProviderBean bean = new IdentityProviderBean(dataObj);
        
        log.finer("END");
        return bean;
    }

    /**
     * Reads a single attribute chosen by exact, case-sensitive name: "name" returns getName(),
     * while "Name" falls through to null. The DAO read happens before the name is checked, so an
     * unknown field still costs a lookup. field must not be null, because each test calls equals
     * on it.
     */
    @Override
    public Object getIdentityProvider(String guid, String field) throws BaseException 
    {
        IdentityProviderDataObject dataObj = getDAOFactory().getIdentityProviderDAO().getIdentityProvider(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve IdentityProviderDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("id")) {
            return dataObj.getId();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("siteUrl")) {
            return dataObj.getSiteUrl();
        } else if(field.equals("authUrl")) {
            return dataObj.getAuthUrl();
        } else if(field.equals("verifyUrl")) {
            return dataObj.getVerifyUrl();
        } else if(field.equals("authMethod")) {
            return dataObj.getAuthMethod();
        } else if(field.equals("consumerKey")) {
            return dataObj.getConsumerKey();
        } else if(field.equals("consumerSecret")) {
            return dataObj.getConsumerSecret();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

    /**
     * Batch lookup by guids. The size and order of the result follow the DAO's list, with one bean
     * per data object. A null DAO result becomes an empty list, which looks the same as "no
     * matches" to the caller.
     */
    @Override
    public List<IdentityProvider> getIdentityProviders(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<IdentityProvider> list = new ArrayList<IdentityProvider>();
		List<IdentityProviderDataObject> dataObjs = getDAOFactory().getIdentityProviderDAO().getIdentityProviders(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve IdentityProviderDataObject list.");
        } else {
            Iterator<IdentityProviderDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                IdentityProviderDataObject dataObj = it.next();
                list.add(new IdentityProviderBean(dataObj));
            }
        }

        log.finer("END");
        return list;  
    }

	/**
	 * Entry point of an overload chain: nulls for ordering, offset and count, then a null cursor
	 * in the next overload. All end in the four-argument version, which hands the nulls to the DAO
	 * unchanged.
	 */
	@Override
	public List<IdentityProvider> getAllIdentityProviders() throws BaseException
    {
		return getAllIdentityProviders(null, null, null);
    }
    
	@Override
	public List<IdentityProvider> getAllIdentityProviders(String ordering, Long offset, Integer count) throws BaseException
    {
		return getAllIdentityProviders(ordering, offset, count, null);
    }
    
	/**
	 * Paged listing. ordering, offset, count and forwardCursor are all forwarded to the DAO as
	 * given, and this class does no validation or defaulting of them. Each returned data object is
	 * wrapped in a bean; a null DAO result gives an empty list.
	 */
	@Override
	public List<IdentityProvider> getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		if(log.isLoggable(Level.FINER)) log.finer("getAllIdentityProviders(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<IdentityProvider> list = new ArrayList<IdentityProvider>();
        // forwardCursor is passed by reference, so any state the DAO keeps in it is visible to the
        // caller after the return.
        List<IdentityProviderDataObject> dataObjs = getDAOFactory().getIdentityProviderDAO().getAllIdentityProviders(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve IdentityProviderDataObject list.");
        } else {
            Iterator<IdentityProviderDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                IdentityProviderDataObject dataObj = it.next();
                list.add(new IdentityProviderBean(dataObj));
            }
        }

        log.finer("END");
		return list;  
    }

    /**
     * Same as the cursor overload below, with a null forwardCursor.
     */
    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllIdentityProviderKeys(ordering, offset, count, null);
    }

    /**
     * Returns guids or keys only, with no beans built. Unlike the entity listings, a null from the
     * DAO is passed back as null, so callers must check for it.
     */
    @Override
    public List<String> getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllIdentityProviderKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getIdentityProviderDAO().getAllIdentityProviderKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve IdentityProvider key list.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * Shortest find overload: grouping, unique, offset, count and cursor are all null. The chain
     * runs four-argument to eight-argument to nine-argument.
     */
    @Override
	public List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values) throws BaseException
    {
		return findIdentityProviders(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values, 
											String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
		return findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Query by filter and parameters. filter, params and values are passed to the DAO without
     * inspection, and their syntax is whatever the DAO accepts. The values list is not included in
     * the FINE log line, while every other argument is.
     */
    @Override
	public List<IdentityProvider> findIdentityProviders(String filter, String ordering, String params, List<String> values, 
											String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		if(log.isLoggable(Level.FINE)) log.fine("IdentityProviderServiceImpl.findIdentityProviders(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<IdentityProvider> list = new ArrayList<IdentityProvider>();
		List<IdentityProviderDataObject> dataObjs = getDAOFactory().getIdentityProviderDAO().findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null DAO result is logged and an empty list is returned, so a failed query and an
        // empty match look alike.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find identityProviders for the given criterion.");
        } else {
            Iterator<IdentityProviderDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                IdentityProviderDataObject dataObj = it.next();
                list.add(new IdentityProviderBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Delegates with a null forwardCursor.
     */
    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values,
            String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Key-only variant of the find. A null DAO result is logged and then returned as null, not
     * replaced with an empty list.
     */
    @Override
    public List<String> findIdentityProviderKeys(String filter, String ordering, String params, List<String> values,
            String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("IdentityProviderServiceImpl.findIdentityProviderKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getIdentityProviderDAO().findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find IdentityProvider keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }
    
	/**
	 * Pass-through to the DAO count. The Long is returned exactly as the DAO gives it, including
	 * null, with no WARNING logged in that case.
	 */
	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
	{
		if(log.isLoggable(Level.FINE)) log.fine("IdentityProviderServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

		Long count = getDAOFactory().getIdentityProviderDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
		return count;
	}


	/**
	 * Field-based create. The guid slot is null, so whatever guid the stored record ends up with
	 * comes from the data object or the DAO. The returned string is the guid the DAO reports.
	 */
	@Override
    public String createIdentityProvider(String aeryApp, String id, String name, String description, String siteUrl, String authUrl, String verifyUrl, String authMethod, String consumerKey, String consumerSecret, String status) throws BaseException
    {
        IdentityProviderDataObject dataObj = new IdentityProviderDataObject(null, aeryApp, id, name, description, siteUrl, authUrl, verifyUrl, authMethod, consumerKey, consumerSecret, status);
		return createIdentityProvider(dataObj);
    }

    @Override
    public String createIdentityProvider(IdentityProvider identityProvider) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected before any conversion. Unlike update and delete, a null guid
        // is allowed here.
        if(identityProvider == null) {
        	log.log(Level.INFO, "Param identityProvider is null!");
            throw new BadRequestException("Param identityProvider object is null!");
        }

        // Converts to the DAO's type in one of three ways. A data object is passed through as the
        // same instance. A bean is converted with toDataObject. Any other implementation is copied
        // through its getters into a new data object, covering the guid and the ten other
        // attributes the constructor takes; createdTime and modifiedTime are not among the values
        // copied.
        IdentityProviderDataObject dataObj = null;
        if(identityProvider instanceof IdentityProviderDataObject) {
            dataObj = (IdentityProviderDataObject) identityProvider;
        } else if (identityProvider instanceof IdentityProviderBean) {
            dataObj = ((IdentityProviderBean) identityProvider).toDataObject();
        } else {
            dataObj = new IdentityProviderDataObject(identityProvider.getGuid(), identityProvider.getAeryApp(), identityProvider.getId(), identityProvider.getName(), identityProvider.getDescription(), identityProvider.getSiteUrl(), identityProvider.getAuthUrl(), identityProvider.getVerifyUrl(), identityProvider.getAuthMethod(), identityProvider.getConsumerKey(), identityProvider.getConsumerSecret(), identityProvider.getStatus());
        }
        
        String guid = getDAOFactory().getIdentityProviderDAO().createIdentityProvider(dataObj);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
		return guid;
    }

	/**
	 * Field-based update. All eleven attributes plus the guid are set from the arguments, so a
	 * null argument is carried into the data object rather than meaning "leave unchanged" at this
	 * level. The object-based overload below rejects a null guid.
	 */
	@Override
    public Boolean updateIdentityProvider(String guid, String aeryApp, String id, String name, String description, String siteUrl, String authUrl, String verifyUrl, String authMethod, String consumerKey, String consumerSecret, String status) throws BaseException
    {
        IdentityProviderDataObject dataObj = new IdentityProviderDataObject(guid, aeryApp, id, name, description, siteUrl, authUrl, verifyUrl, authMethod, consumerKey, consumerSecret, status);
        return updateIdentityProvider(dataObj);
    }

    @Override
    public Boolean updateIdentityProvider(IdentityProvider identityProvider) throws BaseException
    {
		log.finer("BEGIN");

        // Short-circuit order matters: the null check on identityProvider comes first, so getGuid
        // is never called on null. A guid is required because the DAO update identifies the record
        // by it.
        if(identityProvider == null || identityProvider.getGuid() == null) {
        	log.log(Level.INFO, "Param identityProvider or its guid is null!");
            throw new BadRequestException("Param identityProvider object or its guid is null!");
        }

        IdentityProviderDataObject dataObj = null;
        // Uses the same three-way conversion as createIdentityProvider, so the same field coverage
        // applies to implementations that are neither data objects nor beans.
        if(identityProvider instanceof IdentityProviderDataObject) {
            dataObj = (IdentityProviderDataObject) identityProvider;
        } else if (identityProvider instanceof IdentityProviderBean) {
            dataObj = ((IdentityProviderBean) identityProvider).toDataObject();
        } else {
            dataObj = new IdentityProviderDataObject(identityProvider.getGuid(), identityProvider.getAeryApp(), identityProvider.getId(), identityProvider.getName(), identityProvider.getDescription(), identityProvider.getSiteUrl(), identityProvider.getAuthUrl(), identityProvider.getVerifyUrl(), identityProvider.getAuthMethod(), identityProvider.getConsumerKey(), identityProvider.getConsumerSecret(), identityProvider.getStatus());
        }
        
        // The Boolean comes straight from the DAO and may be null. It is only logged here, never
        // checked.
        Boolean suc = getDAOFactory().getIdentityProviderDAO().updateIdentityProvider(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by guid alone. A null guid is rejected with BadRequestException before the DAO is
     * reached; any other string, including an empty one, is forwarded.
     */
    @Override
    public Boolean deleteIdentityProvider(String guid) throws BaseException
    {
		log.finer("BEGIN");

        if(guid == null) {
        	log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

		Boolean suc = getDAOFactory().getIdentityProviderDAO().deleteIdentityProvider(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Object-based delete. Only a null object or a null guid is rejected. The whole object is
     * converted with the same three-way logic and passed to the DAO's object overload, not reduced
     * to its guid here.
     */
    @Override
    public Boolean deleteIdentityProvider(IdentityProvider identityProvider) throws BaseException
    {
		log.finer("BEGIN");

        if(identityProvider == null || identityProvider.getGuid() == null) {
        	log.log(Level.INFO, "Param identityProvider or its guid is null!");
            throw new BadRequestException("Param identityProvider object or its guid is null!");
        }

        IdentityProviderDataObject dataObj = null;
        if(identityProvider instanceof IdentityProviderDataObject) {
            dataObj = (IdentityProviderDataObject) identityProvider;
        } else if (identityProvider instanceof IdentityProviderBean) {
            dataObj = ((IdentityProviderBean) identityProvider).toDataObject();
        } else {
            dataObj = new IdentityProviderDataObject(identityProvider.getGuid(), identityProvider.getAeryApp(), identityProvider.getId(), identityProvider.getName(), identityProvider.getDescription(), identityProvider.getSiteUrl(), identityProvider.getAuthUrl(), identityProvider.getVerifyUrl(), identityProvider.getAuthMethod(), identityProvider.getConsumerKey(), identityProvider.getConsumerSecret(), identityProvider.getStatus());
        }
        
        Boolean suc = getDAOFactory().getIdentityProviderDAO().deleteIdentityProvider(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by criteria, with no argument checks. A null filter is forwarded as is, and its
     * meaning is left to the DAO. The returned Long is the DAO's count, passed through unchanged.
     */
    @Override
    public Long deleteIdentityProviders(String filter, String params, List<String> values) throws BaseException
    {
		log.finer("BEGIN");

        Long count = getDAOFactory().getIdentityProviderDAO().deleteIdentityProviders(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
