/*
 * Maps ServiceInfoDataObject persistence onto the generic helpers inherited from DefaultDAOBase.
 * Reads and deletes pass the entity class, and single-record calls pass a key that
 * ServiceInfoDataObject.composeKey builds from a guid. Shorter overloads fill their missing query
 * arguments with null and call the next longer one, so every list query ends in one findObjects
 * call and every key query in one findKeys call. Create and update hand the object itself to the
 * base helpers and adapt the result to what ServiceInfoDAO declares.
 */
package com.ixvavik.ws.dao.base;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.ServiceInfoDAO;
import com.ixvavik.ws.data.ServiceInfoDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * JDO implementation of ServiceInfoDAO. The query parameters are, by position, filter, ordering,
 * params, values, grouping, unique, offset, count and cursor, as every caller passes them.
 */
public class DefaultServiceInfoDAO extends DefaultDAOBase implements ServiceInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultServiceInfoDAO.class.getName());

    @Override
    public ServiceInfoDataObject getServiceInfo(String guid) throws BaseException
    {
        // The guid is converted to a storage key before the lookup, and getObject's result is
        // returned unchanged.
        return getObject(ServiceInfoDataObject.class, ServiceInfoDataObject.composeKey(guid));
    }

    @Override
    public List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException
    {
        // A null guid list leaves the key list empty, and getObjects is still called with it.
        // Otherwise keys keep the order of the guids and duplicates are not removed, so ["a", "a"]
        // gives two equal keys.
        List<String> keys = new ArrayList<String>();
        if(guids != null) {
            for(String guid : guids) {
                keys.add(ServiceInfoDataObject.composeKey(guid));
            }
        }
        return getObjects(ServiceInfoDataObject.class, keys);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException
    {
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // For example, getAllServiceInfos("name asc", 20L, 10, null) reaches findObjects with
        // ordering "name asc", offset 20, count 10 and no cursor. Filter, params, values, grouping
        // and unique are all null.
        return findServiceInfos(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This has the same shape as the list query above but ends in findKeys, so only keys come
        // back, not data objects.
        return findServiceInfoKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Nulls for grouping and unique go between values and offset, matching the order of the
        // eight-argument signature.
        return findServiceInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The entity class passed here fixes which records findObjects queries.
        return findObjects(ServiceInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(ServiceInfoDataObject.class, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return getCount(ServiceInfoDataObject.class, filter, params, values, aggregate);
    }

    @Override
    public String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // The guid is read after createObject returns, so the caller gets the value the object
        // holds at that point.
        createObject(serviceInfo);
        return serviceInfo.getGuid();
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // The key is rebuilt from the object's own guid, so the guid must already be set; a null
        // serviceInfo throws NullPointerException on this line.
        updateObject(serviceInfo, ServiceInfoDataObject.composeKey(serviceInfo.getGuid()));
        // Any value from updateObject is ignored and this method never returns false, so a failed
        // update can reach the caller only as an exception.
        return true;
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        return deleteObject(ServiceInfoDataObject.class, ServiceInfoDataObject.composeKey(guid));
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // This reduces to the guid overload, so both delete paths build the key the same way.
        return deleteServiceInfo(serviceInfo.getGuid());
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        // This deletes by filter rather than by key and returns the Long that deleteObjects
        // reports.
        return deleteObjects(ServiceInfoDataObject.class, filter, params, values);
    }

}
