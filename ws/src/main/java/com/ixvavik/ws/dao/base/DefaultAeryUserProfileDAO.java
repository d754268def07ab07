/*
 * Gives AeryUserProfileDataObject access to the generic store operations of DefaultDAOBase: get by
 * guid or guids, list, search, count, create, update and delete. Query overloads form a chain in
 * which each shorter form supplies null for its missing trailing arguments. Records are fetched
 * through one findObjects call and keys through one findKeys call, so every listing and search
 * shares those paths. Methods that take a guid first pass it through composeKey, and the class
 * holds no state besides its logger.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.AeryUserProfileDAO;
import com.ixvavik.ws.data.AeryUserProfileDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of AeryUserProfileDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultAeryUserProfileDAO extends DefaultDAOBase implements AeryUserProfileDAO
{
    private static final Logger log = Logger.getLogger(DefaultAeryUserProfileDAO.class.getName());

    @Override
    public AeryUserProfileDataObject getAeryUserProfile(String guid) throws BaseException
    {
        // getObject receives the composed key rather than the guid itself.
        return getObject(AeryUserProfileDataObject.class, AeryUserProfileDataObject.composeKey(guid));
    }

    @Override
    public List<AeryUserProfileDataObject> getAeryUserProfiles(List<String> guids) throws BaseException
    {
        // Keys are built in the order of the guids, one key per entry and duplicates included, so
        // a three-guid list gives three keys.
        List<String> keys = new ArrayList<String>();
        // A null guids list is treated like an empty list: getObjects still runs, with no keys.
        if(guids != null) {
            for(String guid : guids) {
                keys.add(AeryUserProfileDataObject.composeKey(guid));
            }
        }
        return getObjects(AeryUserProfileDataObject.class, keys);
    }

    @Override
    public List<AeryUserProfileDataObject> getAllAeryUserProfiles() throws BaseException
    {
        // This starts the chain: null ordering, offset and count, then a null cursor, then nulls
        // for filter, params, values, grouping and unique.
        return getAllAeryUserProfiles(null, null, null);
    }

    @Override
    public List<AeryUserProfileDataObject> getAllAeryUserProfiles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserProfiles(ordering, offset, count, null);
    }

    @Override
    public List<AeryUserProfileDataObject> getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Trace: getAllAeryUserProfiles(null, 50L, 25) reaches this line and calls
        // findAeryUserProfiles(null, null, null, null, null, null, 50L, 25, null).
        return findAeryUserProfiles(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUserProfileKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This mirrors the record listing but ends in findKeys, so only keys are returned.
        return findAeryUserProfileKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count default to null here.
        return findAeryUserProfiles(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique default to null here; the cursor defaults to null one step later.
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
        // This is the single exit from all record queries of this class to the base class.
        return findObjects(AeryUserProfileDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the single exit from all key queries, including getAllAeryUserProfileKeys.
        return findKeys(AeryUserProfileDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The Class argument selects the inherited five-argument getCount, so there is no
        // recursion.
        return getCount(AeryUserProfileDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException
    {
        createObject(aeryUserProfile);
        // The guid is read after createObject returns, so a thrown exception means no guid is
        // returned.
        return aeryUserProfile.getGuid();
    }

    @Override
    public Boolean updateAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException
    {
        // The guid is read first, so a null profile throws NullPointerException before
        // updateObject runs.
        updateObject(aeryUserProfile, AeryUserProfileDataObject.composeKey(aeryUserProfile.getGuid()));
        // The method returns true on any normal return; errors surface only as exceptions.
        return true;
    }

    @Override
    public Boolean deleteAeryUserProfile(String guid) throws BaseException
    {
        return deleteObject(AeryUserProfileDataObject.class, AeryUserProfileDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException
    {
        // This routes through the guid form, so both deletes compose the key identically.
        return deleteAeryUserProfile(aeryUserProfile.getGuid());
    }

    @Override
    public Long deleteAeryUserProfiles(String filter, String params, List<String> values) throws BaseException
    {
        // This is a query-based bulk delete; the Long from deleteObjects is passed back unchanged.
        return deleteObjects(AeryUserProfileDataObject.class, filter, params, values);
    }

}
