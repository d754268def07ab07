/*
 * Wraps another AeryUserProfileDAO, given once to the constructor, and implements each interface
 * method by handing the call on to it, passing results and BaseException straight back. Overloads
 * with fewer parameters supply null for the missing ones and call the next larger overload through
 * this, so getAll, getAllKeys, find and findKeys each converge on one full-argument method that
 * does the forwarding. A subclass overriding that full form therefore also intercepts the shorter
 * calls. Being abstract, the class must be extended before it can be instantiated.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryUserProfileDAO;
import com.ixvavik.ws.data.AeryUserProfileDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAeryUserProfileDAO implements AeryUserProfileDAO
{
    private static final Logger log = Logger.getLogger(MockAeryUserProfileDAO.class.getName());

    // [1] Mock DAO works simply as a "decorator" for another DAO object.
    private AeryUserProfileDAO decoratedDAO = null;
    /**
     * The reference is stored as given; a null argument is accepted here and surfaces only as a
     * NullPointerException when any DAO method is first called.
     */
    public MockAeryUserProfileDAO(AeryUserProfileDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Protected accessor so subclasses that override methods can still call the private wrapped
     * DAO.
     */
    protected AeryUserProfileDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public AeryUserProfileDataObject getAeryUserProfile(String guid) throws BaseException
    {
        return decoratedDAO.getAeryUserProfile(guid);
    }

    @Override
    public List<AeryUserProfileDataObject> getAeryUserProfiles(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAeryUserProfiles(guids);
    }

    @Override
    public List<AeryUserProfileDataObject> getAllAeryUserProfiles() throws BaseException
    {
        return getAllAeryUserProfiles(null, null, null);
    }

    /**
     * Adds only a null cursor; for example, ordering "name", offset 10 and count 5 reach the
     * wrapped DAO as ("name", 10, 5, null).
     */
    @Override
    public List<AeryUserProfileDataObject> getAllAeryUserProfiles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserProfiles(ordering, offset, count, null);
    }

    @Override
    public List<AeryUserProfileDataObject> getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAeryUserProfiles(ordering, offset, count, forwardCursor);
    }

    /**
     * Key listing has no zero-argument form; this three-argument overload is its shortest entry
     * and appends a null cursor.
     */
    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserProfileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAeryUserProfileKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Trace: a four-argument call goes to the six-argument form with offset and count null, then
     * to the eight-argument form with grouping and unique null, then to the nine-argument form
     * with a null cursor, so five trailing nulls reach the wrapped DAO.
     */
    @Override
    public List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAeryUserProfiles(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAeryUserProfiles(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Unlike findAeryUserProfiles, key finding starts at eight arguments, so callers must pass
     * grouping and unique themselves.
     */
    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * getCount has a single overload and forwards the aggregate string untouched.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException
    {
        return decoratedDAO.createAeryUserProfile(aeryUserProfile);
    }

    @Override
    public Boolean updateAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException
    {
        return decoratedDAO.updateAeryUserProfile(aeryUserProfile);
    }

    @Override
    public Boolean deleteAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException
    {
        return decoratedDAO.deleteAeryUserProfile(aeryUserProfile);
    }
	@Override
	public Boolean deleteAeryUserProfile(String guid) throws BaseException
	{
		return decoratedDAO.deleteAeryUserProfile(guid);
	}

	@Override
    public Long deleteAeryUserProfiles(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteAeryUserProfiles(filter, params, values);
    }

}
