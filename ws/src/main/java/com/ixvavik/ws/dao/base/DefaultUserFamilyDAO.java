/*
 * Reads and writes UserFamilyDataObject records through the generic helpers inherited from
 * DefaultDAOBase. Query, count and delete calls supply the entity class, and single-record calls
 * supply a key built by UserFamilyDataObject.composeKey from a guid. Each shorter overload fills
 * the arguments it lacks with null and calls a longer one, so all object queries arrive at
 * findObjects and all key queries at findKeys. Create and update pass the object itself to the
 * base and adapt the result to what UserFamilyDAO declares.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.UserFamilyDAO;
import com.ixvavik.ws.data.UserFamilyDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of UserFamilyDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultUserFamilyDAO extends DefaultDAOBase implements UserFamilyDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserFamilyDAO.class.getName());

    @Override
    public UserFamilyDataObject getUserFamily(String guid) throws BaseException
    {
        // The guid becomes a composed key before lookup, and getObject's result is returned
        // without change.
        return getObject(UserFamilyDataObject.class, UserFamilyDataObject.composeKey(guid));
    }

    @Override
    public List<UserFamilyDataObject> getUserFamilies(List<String> guids) throws BaseException
    {
        // If guids is null the key list stays empty and getObjects is called anyway. Otherwise the
        // key order matches the guid order and duplicates survive, so ["p", "p"] produces two
        // equal keys.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(UserFamilyDataObject.composeKey(guid));
            }
        }
        return getObjects(UserFamilyDataObject.class, keys);
    }

    @Override
    public List<UserFamilyDataObject> getAllUserFamilies() throws BaseException
    {
        return getAllUserFamilies(null, null, null);
    }

    @Override
    public List<UserFamilyDataObject> getAllUserFamilies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserFamilies(ordering, offset, count, null);
    }

    @Override
    public List<UserFamilyDataObject> getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // For example, getAllUserFamilies("name asc", 40L, 20, null) reaches findObjects with
        // ordering "name asc", offset 40 and count 20, while filter, params, values, grouping,
        // unique and cursor are null.
        return findUserFamilies(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserFamilyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This takes the same path as the object listing but ends in findKeys and returns keys
        // only.
        return findUserFamilyKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserFamilies(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique sit between values and offset, matching the order of the
        // eight-argument overload.
        return findUserFamilies(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserFamilyDataObject> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The entity class passed here limits findObjects to UserFamily records.
        return findObjects(UserFamilyDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(UserFamilyDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The entity class is added in front for the inherited getCount, and the other arguments
        // are forwarded unchanged.
        return getCount(UserFamilyDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createUserFamily(UserFamilyDataObject userFamily) throws BaseException
    {
        createObject(userFamily);
        // The guid is read after createObject returns, so the caller sees the guid the object
        // holds after creation.
        return userFamily.getGuid();
    }

    @Override
    public Boolean updateUserFamily(UserFamilyDataObject userFamily) throws BaseException
    {
        // The key is recomputed from the object's guid, which must be present; a null userFamily
        // throws NullPointerException here.
        updateObject(userFamily, UserFamilyDataObject.composeKey(userFamily.getGuid()));
        // updateObject's result is not used and this never returns false, so failures reach the
        // caller only as exceptions.
        return true;
    }

    @Override
    public Boolean deleteUserFamily(String guid) throws BaseException
    {
        return deleteObject(UserFamilyDataObject.class, UserFamilyDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteUserFamily(UserFamilyDataObject userFamily) throws BaseException
    {
        // This goes through the guid overload, keeping a single way of building the delete key.
        return deleteUserFamily(userFamily.getGuid());
    }

    @Override
    public Long deleteUserFamilies(String filter, String params, List<String> values) throws BaseException
    {
        return deleteObjects(UserFamilyDataObject.class, filter, params, values);
    }

}
