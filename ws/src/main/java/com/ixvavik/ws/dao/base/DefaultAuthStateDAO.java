/*
 * Performs get, list, search, count, create, update and delete for AuthStateDataObject by calling
 * the generic methods inherited from DefaultDAOBase with the entity class. Shorter query overloads
 * call longer ones with null in place of their missing trailing arguments. Object queries converge
 * on findObjects, and key queries converge on findKeys. Every guid-based operation turns the guid
 * into a key with composeKey before reaching the base class.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AuthStateDAO;
import com.ixvavik.ws.data.AuthStateDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AuthStateDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAuthStateDAO extends DefaultDAOBase implements AuthStateDAO
{
    private static final Logger log = Logger.getLogger(DefaultAuthStateDAO.class.getName());

    @Override
    public AuthStateDataObject getAuthState(String guid) throws BaseException
    {
        // The key passed to getObject comes from composeKey, not directly from the guid.
        return getObject(AuthStateDataObject.class, AuthStateDataObject.composeKey(guid));
    }

    @Override
    public List<AuthStateDataObject> getAuthStates(List<String> guids) throws BaseException
    {
        // Keys follow the guid order one for one, duplicates included, so n guids give n keys.
        List<String> keys = new ArrayList<String>();
        // A null guid list yields an empty key list, and getObjects is still called.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AuthStateDataObject.composeKey(guid));
            }
        }
        return getObjects(AuthStateDataObject.class, keys);
    }

    @Override
    public List<AuthStateDataObject> getAllAuthStates() throws BaseException
    {
        // Ordering, offset and count all go on as null.
        return getAllAuthStates(null, null, null);
    }

    @Override
    public List<AuthStateDataObject> getAllAuthStates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStates(ordering, offset, count, null);
    }

    @Override
    public List<AuthStateDataObject> getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // An unfiltered search: filter, params, values, grouping and unique are null; only
        // ordering, offset, count and cursor are forwarded.
        return findAuthStates(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Trace: getAllAuthStateKeys(null, 20L, 10) arrives with a null cursor and calls
        // findAuthStateKeys(null, null, null, null, null, null, 20L, 10, null).
        return findAuthStateKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AuthStateDataObject> findAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // This adds null offset and count, and the next overload adds null grouping and unique.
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
        // Every object query in this class ends here.
        return findObjects(AuthStateDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every key query in this class ends here.
        return findKeys(AuthStateDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The five-argument getCount inherited from DefaultDAOBase is selected by the Class
        // argument, so this is not a self-call.
        return getCount(AuthStateDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAuthState(AuthStateDataObject authState) throws BaseException
    {
        createObject(authState);
        // The guid is read only after createObject returns without an exception.
        return authState.getGuid();
    }

    @Override
    public Boolean updateAuthState(AuthStateDataObject authState) throws BaseException
    {
        // The guid is read before updateObject, so a null state object throws NullPointerException
        // at this line.
        updateObject(authState, AuthStateDataObject.composeKey(authState.getGuid()));
        // The method reports true on any normal return; failures come back only as exceptions.
        return true;
    }

    @Override
    public Boolean deleteAuthState(String guid) throws BaseException
    {
        return deleteObject(AuthStateDataObject.class, AuthStateDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAuthState(AuthStateDataObject authState) throws BaseException
    {
        // This shares the guid-based path, so both deletes build the key identically.
        return deleteAuthState(authState.getGuid());
    }

    @Override
    public Long deleteAuthStates(String filter, String params, List<String> values) throws BaseException
    {
        // This deletes by filter, params and values and returns the Long from deleteObjects
        // unchanged.
        return deleteObjects(AuthStateDataObject.class, filter, params, values);
    }

}
