/*
 * Gives an AeryUserDAO whose every operation ends in a call to another AeryUserDAO supplied at
 * construction, returning its result and letting its BaseException propagate unchanged. Shorter
 * overloads fill the arguments they lack with null and call the next longer overload on this
 * object, so the listing, key listing and finding chains each reach the wrapped DAO only through
 * their fullest form. Because those inner calls are virtual, a subclass that overrides just the
 * fullest overload also changes what every shorter overload does. The class is abstract, so it is
 * used only through a subclass.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryUserDAO;
import com.ixvavik.ws.data.AeryUserDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAeryUserDAO implements AeryUserDAO
{
    private static final Logger log = Logger.getLogger(MockAeryUserDAO.class.getName());

    // [1] Mock DAO works simply as a "decorator" for another DAO object.
    private AeryUserDAO decoratedDAO = null;
    /**
     * No null check is made; if null is passed, construction succeeds and the first forwarded call
     * throws NullPointerException.
     */
    public MockAeryUserDAO(AeryUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The field is private, so a subclass that overrides a method reaches the wrapped DAO only
     * through this getter.
     */
    protected AeryUserDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public AeryUserDataObject getAeryUser(String guid) throws BaseException
    {
        return decoratedDAO.getAeryUser(guid);
    }

    @Override
    public List<AeryUserDataObject> getAeryUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAeryUsers(guids);
    }

    /**
     * Trace: getAllAeryUsers() calls the three-argument form with ordering, offset and count all
     * null, which appends a null cursor, so the wrapped DAO receives four nulls; what they mean is
     * left to it.
     */
    @Override
    public List<AeryUserDataObject> getAllAeryUsers() throws BaseException
    {
        return getAllAeryUsers(null, null, null);
    }

    @Override
    public List<AeryUserDataObject> getAllAeryUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUsers(ordering, offset, count, null);
    }

    @Override
    public List<AeryUserDataObject> getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAeryUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAeryUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAeryUsers(filter, ordering, params, values, null, null);
    }

    /**
     * Grouping and unique are inserted as null between values and offset, so offset and count stay
     * in their positions in the eight-argument form.
     */
    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAeryUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Every find overload ends here, so this is the only point where the wrapped DAO sees a find
     * call; the four-argument form arrives with grouping, unique, offset, count and cursor all
     * null.
     */
    @Override
    public List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAeryUser(AeryUserDataObject aeryUser) throws BaseException
    {
        return decoratedDAO.createAeryUser(aeryUser);
    }

    @Override
    public Boolean updateAeryUser(AeryUserDataObject aeryUser) throws BaseException
    {
        return decoratedDAO.updateAeryUser(aeryUser);
    }

    @Override
    public Boolean deleteAeryUser(AeryUserDataObject aeryUser) throws BaseException
    {
        return decoratedDAO.deleteAeryUser(aeryUser);
    }
	/**
	 * This overload forwards the guid to the wrapped DAO's matching overload; it does not look up
	 * the object and call the other delete.
	 */
	@Override
	public Boolean deleteAeryUser(String guid) throws BaseException
	{
		return decoratedDAO.deleteAeryUser(guid);
	}

	@Override
    public Long deleteAeryUsers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteAeryUsers(filter, params, values);
    }

}
