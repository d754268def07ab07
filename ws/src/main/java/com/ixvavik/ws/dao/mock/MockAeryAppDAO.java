/*
 * Forwards every AeryAppDAO call to a wrapped DAO, as an abstract base whose subclasses override
 * only what they need to change. Each overload with fewer arguments supplies nulls and calls a
 * fuller overload on this object rather than on the wrapped one. Only the forms that take a
 * StringCursor, plus the single-purpose calls, reach the wrapped DAO. An override of a full form
 * thus covers every shorter form of it.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryAppDAO;
import com.ixvavik.ws.data.AeryAppDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAeryAppDAO implements AeryAppDAO 
{
	private static final Logger log = Logger.getLogger(MockAeryAppDAO.class.getName());

	/**
	 * Set once by the constructor and never checked for null, so a null delegate fails each
	 * forwarding call with NullPointerException.
	 */
	private AeryAppDAO decoratedDAO;
	
	public MockAeryAppDAO(AeryAppDAO decoratedDAO)
	{
		this.decoratedDAO = decoratedDAO;
	}
	/**
	 * Gives subclasses the wrapped DAO itself, so they can skip this object's overrides.
	 */
	protected AeryAppDAO getDecoratedDAO()
	{
		return decoratedDAO;
	}
	
	@Override
	public AeryAppDataObject getAeryApp(String guid) throws BaseException 
	{
		return decoratedDAO.getAeryApp(guid);
	}

	/**
	 * Forwarded as one call, not as repeated getAeryApp calls, so overriding getAeryApp leaves
	 * this untouched.
	 */
	@Override
	public List<AeryAppDataObject> getAeryApps(List<String> guids) throws BaseException 
	{
		return decoratedDAO.getAeryApps(guids);
	}

    /**
     * The chain runs all nulls into the three-argument form, which adds a null cursor before the
     * four-argument form forwards.
     */
    @Override
    public List<AeryAppDataObject> getAllAeryApps() throws BaseException 
    {
        return getAllAeryApps(null, null, null);
    }
    @Override
    public List<AeryAppDataObject> getAllAeryApps(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllAeryApps(ordering, offset, count, null);
    }
    @Override
    public List<AeryAppDataObject> getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.getAllAeryApps(ordering, offset, count, forwardCursor);
    }

	/**
	 * Adds a null cursor and dispatches on this object, so an override of the cursor form
	 * intercepts it.
	 */
	@Override
	public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count) throws BaseException 
	{
        return getAllAeryAppKeys(ordering, offset, count, null);
	}
    @Override
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.getAllAeryAppKeys(ordering, offset, count, forwardCursor);
    }

	/**
	 * Each step up the chain adds nulls: first offset and count, then grouping and unique, then
	 * the cursor.
	 */
	@Override
	public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values) throws BaseException 
	{
		return findAeryApps(filter, ordering, params, values, null, null);
	}
	@Override
	public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException 
	{
		return findAeryApps(filter, ordering, params, values, null, null, offset, count);
	}
	@Override
	public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
		return findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    /**
     * The cursor object is passed through unchanged; a next-page cursor written into it by the
     * wrapped DAO comes back to the caller.
     */
    @Override
    public List<AeryAppDataObject> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }
    
	@Override
	public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
		return findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}
    @Override
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

	/**
	 * The aggregate argument is forwarded exactly as given.
	 */
	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
	{
		return decoratedDAO.getCount(filter, params, values, aggregate);
	}

	@Override
	public String createAeryApp(AeryAppDataObject aeryApp) throws BaseException 
	{
		return decoratedDAO.createAeryApp(aeryApp);
	}

	@Override
	public Boolean updateAeryApp(AeryAppDataObject aeryApp) throws BaseException 
	{
		return decoratedDAO.updateAeryApp(aeryApp);
	}

	@Override
	public Boolean deleteAeryApp(AeryAppDataObject aeryApp) throws BaseException 
	{
		return decoratedDAO.deleteAeryApp(aeryApp);
	}
	
	/**
	 * Does not go through the object form of deleteAeryApp; each delete form forwards separately.
	 */
	@Override
	public Boolean deleteAeryApp(String guid) throws BaseException 
	{
		return decoratedDAO.deleteAeryApp(guid);
	}
	
	@Override
	public Long deleteAeryApps(String filter, String params, List<String> values) throws BaseException 
	{
		return decoratedDAO.deleteAeryApps(filter, params, values);
	}

}
