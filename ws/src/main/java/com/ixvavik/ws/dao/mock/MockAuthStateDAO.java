/*
 * Implements AuthStateDAO by forwarding each call to another AuthStateDAO passed to the
 * constructor, returning its result and letting its BaseException propagate. Methods with optional
 * parameters are chained: each shorter overload passes null for what it lacks to the next longer
 * overload on this object, and only the fullest overload calls the wrapped DAO. Since those hops
 * are ordinary virtual calls, a subclass override of a full overload is seen by all shorter ones.
 * The class is abstract and has to be subclassed to be used.
 */
package com.ixvavik.ws.dao.mock;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AuthStateDAO;
import com.ixvavik.ws.data.AuthStateDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAuthStateDAO implements AuthStateDAO
{
    private static final Logger log = Logger.getLogger(MockAuthStateDAO.class.getName());

    // [1] Mock DAO works simply as a "decorator" for another DAO object.
    private AuthStateDAO decoratedDAO = null;
    /**
     * Accepts any reference, including null; with null, construction succeeds and every later
     * method call fails with NullPointerException.
     */
    public MockAuthStateDAO(AuthStateDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The wrapped DAO is private; subclasses get it here when they override a method and still
     * need to forward.
     */
    protected AuthStateDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public AuthStateDataObject getAuthState(String guid) throws BaseException
    {
        return decoratedDAO.getAuthState(guid);
    }

    @Override
    public List<AuthStateDataObject> getAuthStates(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAuthStates(guids);
    }

    @Override
    public List<AuthStateDataObject> getAllAuthStates() throws BaseException
    {
        return getAllAuthStates(null, null, null);
    }

    @Override
    public List<AuthStateDataObject> getAllAuthStates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStates(ordering, offset, count, null);
    }

    /**
     * All listing overloads end here, so the wrapped DAO always gets a cursor argument, null when
     * the caller used a shorter form.
     */
    @Override
    public List<AuthStateDataObject> getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAuthStates(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAuthStateKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Four-argument search: offset and count become null here, and grouping, unique and the cursor
     * are added as null in the next two hops.
     */
    @Override
    public List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAuthStates(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAuthStates(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Counting has one overload, so filter, params, values and aggregate go to the wrapped DAO
     * exactly as received.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAuthState(AuthStateDataObject authState) throws BaseException
    {
        return decoratedDAO.createAuthState(authState);
    }

    @Override
    public Boolean updateAuthState(AuthStateDataObject authState) throws BaseException
    {
        return decoratedDAO.updateAuthState(authState);
    }

    @Override
    public Boolean deleteAuthState(AuthStateDataObject authState) throws BaseException
    {
        return decoratedDAO.deleteAuthState(authState);
    }
	/**
	 * The guid overload does not reuse the object overload; each goes to the matching overload of
	 * the wrapped DAO.
	 */
	@Override
	public Boolean deleteAuthState(String guid) throws BaseException
	{
		return decoratedDAO.deleteAuthState(guid);
	}

	@Override
    public Long deleteAuthStates(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteAuthStates(filter, params, values);
    }

}
