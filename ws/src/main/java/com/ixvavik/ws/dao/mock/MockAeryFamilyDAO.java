/*
 * Passes each AeryFamilyDAO call through to a wrapped DAO, as an abstract base for subclasses that
 * change selected behaviour. The shorter overloads fill unsupplied arguments with null and call
 * the next fuller overload on this object. Only the forms ending in a StringCursor, and the calls
 * without overloads, forward to the wrapped DAO. A subclass that overrides one of those full forms
 * therefore catches every shorter form that leads to it.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryFamilyDAO;
import com.ixvavik.ws.data.AeryFamilyDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAeryFamilyDAO implements AeryFamilyDAO 
{
	private static final Logger log = Logger.getLogger(MockAeryFamilyDAO.class.getName());

	/**
	 * Kept as given with no null check; with a null delegate, each forwarding method throws
	 * NullPointerException when it runs.
	 */
	private AeryFamilyDAO decoratedDAO;
	
	public MockAeryFamilyDAO(AeryFamilyDAO decoratedDAO)
	{
		this.decoratedDAO = decoratedDAO;
	}
	/**
	 * Exposes the wrapped DAO so that subclasses can call it without passing through their own
	 * overrides.
	 */
	protected AeryFamilyDAO getDecoratedDAO()
	{
		return decoratedDAO;
	}
	
	@Override
	public AeryFamilyDataObject getAeryFamily(String guid) throws BaseException 
	{
		return decoratedDAO.getAeryFamily(guid);
	}

	/**
	 * A single forwarded call for the whole list; it does not use getAeryFamily, so overriding
	 * that method has no effect here.
	 */
	@Override
	public List<AeryFamilyDataObject> getAeryFamilies(List<String> guids) throws BaseException 
	{
		return decoratedDAO.getAeryFamilies(guids);
	}

    /**
     * Expands to ordering, offset and count all null, then to a null cursor, and only that last
     * form forwards.
     */
    @Override
    public List<AeryFamilyDataObject> getAllAeryFamilies() throws BaseException 
    {
        return getAllAeryFamilies(null, null, null);
    }
    @Override
    public List<AeryFamilyDataObject> getAllAeryFamilies(String ordering, Long offset, Integer count) throws BaseException 
    {
        return getAllAeryFamilies(ordering, offset, count, null);
    }
    @Override
    public List<AeryFamilyDataObject> getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.getAllAeryFamilies(ordering, offset, count, forwardCursor);
    }

	/**
	 * No argument-free keys form exists. This one adds a null cursor and calls this object's
	 * four-argument form.
	 */
	@Override
	public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count) throws BaseException 
	{
        return getAllAeryFamilyKeys(ordering, offset, count, null);
	}
    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.getAllAeryFamilyKeys(ordering, offset, count, forwardCursor);
    }

	/**
	 * Example: findAeryFamilies(f, o, p, v) becomes the six-argument call with null offset and
	 * count. That becomes the eight-argument call with null grouping and unique, then the
	 * nine-argument call with a null cursor.
	 */
	@Override
	public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values) throws BaseException 
	{
		return findAeryFamilies(filter, ordering, params, values, null, null);
	}
	@Override
	public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException 
	{
		return findAeryFamilies(filter, ordering, params, values, null, null, offset, count);
	}
	@Override
	public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
		return findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
	}

    /**
     * This is the single query form that reaches the wrapped DAO. The caller's cursor object goes
     * along, so a next-page cursor set on it there reaches the caller.
     */
    @Override
    public List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }
    
	@Override
	public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException 
	{
		return findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
	}
    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
		return decoratedDAO.findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

	/**
	 * Forwards the aggregate string unchanged along with the filter and parameters.
	 */
	@Override
	public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
	{
		return decoratedDAO.getCount(filter, params, values, aggregate);
	}

	@Override
	public String createAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException 
	{
		return decoratedDAO.createAeryFamily(aeryFamily);
	}

	@Override
	public Boolean updateAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException 
	{
		return decoratedDAO.updateAeryFamily(aeryFamily);
	}

	@Override
	public Boolean deleteAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException 
	{
		return decoratedDAO.deleteAeryFamily(aeryFamily);
	}
	
	/**
	 * Forwards on its own rather than through the object form, so the two delete forms must be
	 * overridden separately.
	 */
	@Override
	public Boolean deleteAeryFamily(String guid) throws BaseException 
	{
		return decoratedDAO.deleteAeryFamily(guid);
	}
	
	@Override
	public Long deleteAeryFamilies(String filter, String params, List<String> values) throws BaseException 
	{
		return decoratedDAO.deleteAeryFamilies(filter, params, values);
	}

}
