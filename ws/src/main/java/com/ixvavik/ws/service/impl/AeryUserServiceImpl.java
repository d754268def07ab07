/*
 * Implements AeryUser reads, searches, counts and writes by delegating each call to the AeryUser
 * DAO from DAOFactoryManager, with no instance state. Reads wrap each returned data object in an
 * AeryUserBean. Writes first turn their input into an AeryUserDataObject: a data object passes
 * through, a bean converts itself, and any other implementation is copied field by field. The
 * shorter overloads fill missing ordering, paging, grouping and cursor arguments with null and
 * forward to the longest one, which alone calls the DAO. Null input or a missing guid on create,
 * update and delete raises BadRequestException before the DAO is reached. A null record list from
 * the DAO is logged and becomes an empty list, while a null key list stays null.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.bean.AeryUserBean;
import com.ixvavik.ws.bean.GaeUserStructBean;
import com.ixvavik.ws.bean.GeoPointStructBean;
import com.ixvavik.ws.bean.ReferrerInfoStructBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AeryUserDataObject;
import com.ixvavik.ws.data.GaeUserStructDataObject;
import com.ixvavik.ws.data.GeoPointStructDataObject;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AeryUserService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service layer for AeryUser records: every call goes through the DAO factory, and beans are
 * built over data objects before they are returned to callers.
 */
public class AeryUserServiceImpl implements AeryUserService
{
    private static final Logger log = Logger.getLogger(AeryUserServiceImpl.class.getName());

    /**
     * Looked up on every call rather than held in a field, so each operation uses whatever factory
     * DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    public AeryUserServiceImpl()
    {
    }


    @Override
    public AeryUser getAeryUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record is logged at WARNING and reported as null, not as an exception, so
        // callers must test for null.
        AeryUserDataObject dataObj = getDAOFactory().getAeryUserDAO().getAeryUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AeryUserDataObject for guid = " + guid);
            return null;
        }
        
        AeryUserBean bean = new AeryUserBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAeryUser(String guid, String field) throws BaseException
    {        
        // Fetches the whole record, then picks one field by exact, case-sensitive name. A missing
        // record and an unknown field name both give null, so the caller cannot tell them apart.
        AeryUserDataObject dataObj = getDAOFactory().getAeryUserDAO().getAeryUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AeryUserDataObject for guid = " + guid);
            return null;
        }

        // The record is checked before the name, so a null field reaches field.equals and throws
        // NullPointerException only after a record was found. Struct fields such as referrerInfo
        // or geoPoint return the nested data object. obsolete returns the Boolean from
        // isObsolete(), and "email", for example, returns getEmail()'s string.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("sessionId")) {
            return dataObj.getSessionId();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("verifiedTime")) {
            return dataObj.getVerifiedTime();
        } else if(field.equals("authenticatedTime")) {
            return dataObj.getAuthenticatedTime();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("appId")) {
            return dataObj.getAppId();
        } else if(field.equals("account")) {
            return dataObj.getAccount();
        } else if(field.equals("username")) {
            return dataObj.getUsername();
        } else if(field.equals("nickname")) {
            return dataObj.getNickname();
        } else if(field.equals("avatar")) {
            return dataObj.getAvatar();
        } else if(field.equals("openId")) {
            return dataObj.getOpenId();
        } else if(field.equals("gaeUser")) {
            return dataObj.getGaeUser();
        } else if(field.equals("timeZone")) {
            return dataObj.getTimeZone();
        } else if(field.equals("ipAddress")) {
            return dataObj.getIpAddress();
        } else if(field.equals("referer")) {
            return dataObj.getReferer();
        } else if(field.equals("obsolete")) {
            return dataObj.isObsolete();
        } else if(field.equals("geoPoint")) {
            return dataObj.getGeoPoint();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        return null;
    }


    @Override
    public List<AeryUser> getAeryUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list starts empty, so a null DAO result still gives the caller an empty list, with
        // only a WARNING log marking the failure; order follows the DAO's list.
        List<AeryUser> list = new ArrayList<AeryUser>();
        List<AeryUserDataObject> dataObjs = getDAOFactory().getAeryUserDAO().getAeryUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryUserDataObject list.");
        } else {
            for(AeryUserDataObject dataObj : dataObjs) {
                list.add(new AeryUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<AeryUser> getAllAeryUsers() throws BaseException
    {
        // Forwards with null ordering, offset and count; the next overload adds a null cursor.
        return getAllAeryUsers(null, null, null);
    }

    @Override
    public List<AeryUser> getAllAeryUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryUsers(ordering, offset, count, null);
    }

    @Override
    public List<AeryUser> getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllAeryUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        // Same empty-list rule as getAeryUsers; the cursor is handed to the DAO as given.
        List<AeryUser> list = new ArrayList<AeryUser>();
        List<AeryUserDataObject> dataObjs = getDAOFactory().getAeryUserDAO().getAllAeryUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryUserDataObject list.");
        } else {
            for(AeryUserDataObject dataObj : dataObjs) {
                list.add(new AeryUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Forwards with a null cursor to the paged overload below.
        return getAllAeryUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllAeryUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        // Unlike the record lists, a null key list from the DAO is logged but returned as null, so
        // callers need their own null check.
        List<String> keys = getDAOFactory().getAeryUserDAO().getAllAeryUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryUser key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<AeryUser> findAeryUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Forwards with null grouping, unique, offset and count; the next overload adds a null
        // cursor.
        return findAeryUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AeryUser> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AeryUser> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryUserServiceImpl.findAeryUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<AeryUser> list = new ArrayList<AeryUser>();
        // A null DAO result becomes an empty list, as in getAllAeryUsers; filter, params and
        // values go to the DAO without any check here.
        List<AeryUserDataObject> dataObjs = getDAOFactory().getAeryUserDAO().findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING,"Failed to find aeryUsers for the given criterion.");
        } else {
            for(AeryUserDataObject dataObj : dataObjs) {
                list.add(new AeryUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryUserServiceImpl.findAeryUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        // As with getAllAeryUserKeys, a null key list is logged and returned as null rather than
        // empty.
        List<String> keys = getDAOFactory().getAeryUserDAO().findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING,"Failed to find AeryUser keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        // The count is passed through as the DAO returns it, with no failure log. values is left
        // out of the FINE log above, which shows only filter, params and aggregate.
        Long count = getDAOFactory().getAeryUserDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }

   
    @Override
    public String createAeryUser(String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String username, String nickname, String avatar, String openId, GaeUserStruct gaeUser, String timeZone, String ipAddress, String referer, Boolean obsolete, GeoPointStruct geoPoint) throws BaseException
    {
        // Each struct goes through the same three-way conversion. A bean supplies its own data
        // object, any other implementation is copied field by field into a new data object, and
        // null stays null. Because the parameter is already typed ReferrerInfoStruct, the second
        // instanceof holds for every non-null value, so the last branch is reached only for null.
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        GaeUserStructDataObject gaeUserDobj = null;
        // Same rule for the user struct: a GaeUserStructBean converts itself, another
        // implementation is copied from its six getters, and null stays null.
        if(gaeUser instanceof GaeUserStructBean) {
            gaeUserDobj = ((GaeUserStructBean) gaeUser).toDataObject();
        } else if(gaeUser instanceof GaeUserStruct) {
            gaeUserDobj = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail(), gaeUser.getNote());
        } else {
            gaeUserDobj = null;
        }
        GeoPointStructDataObject geoPointDobj = null;
        // Same rule for the geo point: a bean converts itself, another implementation is copied
        // uuid, latitude, longitude, altitude and note in that order, and null stays null.
        if(geoPoint instanceof GeoPointStructBean) {
            geoPointDobj = ((GeoPointStructBean) geoPoint).toDataObject();
        } else if(geoPoint instanceof GeoPointStruct) {
            geoPointDobj = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.getNote());
        } else {
            geoPointDobj = null;
        }
        // The guid is passed as null here, so the guid returned by createAeryUser(AeryUser)
        // comes from the DAO create call.
        AeryUserDataObject dataObj = new AeryUserDataObject(null, aeryApp, email, sessionId, referrerInfoDobj, status, verifiedTime, authenticatedTime, name, appId, account, username, nickname, avatar, openId, gaeUserDobj, timeZone, ipAddress, referer, obsolete, geoPointDobj);
        // The assembled object is already an AeryUserDataObject, so createAeryUser(AeryUser) hands
        // it to the DAO without another copy.
        return createAeryUser(dataObj);
    }

    @Override
    public String createAeryUser(AeryUser aeryUser) throws BaseException
    {
        log.finer("BEGIN");

        // Null is refused before any DAO work; a null guid is allowed here, unlike in update and
        // delete.
        if(aeryUser == null) {
            log.log(Level.INFO, "Param aeryUser is null!");
            throw new BadRequestException("Param aeryUser object is null!");
        }

        AeryUserDataObject dataObj = null;
        if(aeryUser instanceof AeryUserDataObject) {
            // A data object is used as the same instance, so the DAO works on the caller's object,
            // not on a copy.
            dataObj = (AeryUserDataObject) aeryUser;
        } else if(aeryUser instanceof AeryUserBean) {
            // A bean converts itself through toDataObject().
            dataObj = ((AeryUserBean) aeryUser).toDataObject();
        } else {
            // The data object constructor copies the structs into data objects.
            dataObj = new AeryUserDataObject(aeryUser.getGuid(), aeryUser.getAeryApp(), aeryUser.getEmail(), aeryUser.getSessionId(), aeryUser.getReferrerInfo(), aeryUser.getStatus(), aeryUser.getVerifiedTime(), aeryUser.getAuthenticatedTime(), aeryUser.getName(), aeryUser.getAppId(), aeryUser.getAccount(), aeryUser.getUsername(), aeryUser.getNickname(), aeryUser.getAvatar(), aeryUser.getOpenId(), aeryUser.getGaeUser(), aeryUser.getTimeZone(), aeryUser.getIpAddress(), aeryUser.getReferer(), aeryUser.isObsolete(), aeryUser.getGeoPoint());
        }
        String guid = getDAOFactory().getAeryUserDAO().createAeryUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAeryUser(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String username, String nickname, String avatar, String openId, GaeUserStruct gaeUser, String timeZone, String ipAddress, String referer, Boolean obsolete, GeoPointStruct geoPoint) throws BaseException
    {
        // Same struct conversions as in createAeryUser, so both paths store the same
        // data-object shape.
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        GaeUserStructDataObject gaeUserDobj = null;
        if(gaeUser instanceof GaeUserStructBean) {
            gaeUserDobj = ((GaeUserStructBean) gaeUser).toDataObject();
        } else if(gaeUser instanceof GaeUserStruct) {
            gaeUserDobj = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail(), gaeUser.getNote());
        } else {
            gaeUserDobj = null;
        }
        GeoPointStructDataObject geoPointDobj = null;
        if(geoPoint instanceof GeoPointStructBean) {
            geoPointDobj = ((GeoPointStructBean) geoPoint).toDataObject();
        } else if(geoPoint instanceof GeoPointStruct) {
            geoPointDobj = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.getNote());
        } else {
            geoPointDobj = null;
        }
        // The guid argument goes into the data object as is; a null guid is then refused by
        // updateAeryUser(AeryUser), so this overload needs no check of its own.
        AeryUserDataObject dataObj = new AeryUserDataObject(guid, aeryApp, email, sessionId, referrerInfoDobj, status, verifiedTime, authenticatedTime, name, appId, account, username, nickname, avatar, openId, gaeUserDobj, timeZone, ipAddress, referer, obsolete, geoPointDobj);
        return updateAeryUser(dataObj);
    }

    @Override
    public Boolean updateAeryUser(AeryUser aeryUser) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs a guid: a null object or a null guid raises BadRequestException before
        // the DAO is reached.
        if(aeryUser == null || aeryUser.getGuid() == null) {
            log.log(Level.INFO, "Param aeryUser or its guid is null!");
            throw new BadRequestException("Param aeryUser object or its guid is null!");
        }

        AeryUserDataObject dataObj = null;
        // Same three-way conversion as in createAeryUser(AeryUser): a data object as is, a bean
        // through toDataObject(), anything else copied.
        if(aeryUser instanceof AeryUserDataObject) {
            dataObj = (AeryUserDataObject) aeryUser;
        } else if(aeryUser instanceof AeryUserBean) {
            dataObj = ((AeryUserBean) aeryUser).toDataObject();
        } else {
            dataObj = new AeryUserDataObject(aeryUser.getGuid(), aeryUser.getAeryApp(), aeryUser.getEmail(), aeryUser.getSessionId(), aeryUser.getReferrerInfo(), aeryUser.getStatus(), aeryUser.getVerifiedTime(), aeryUser.getAuthenticatedTime(), aeryUser.getName(), aeryUser.getAppId(), aeryUser.getAccount(), aeryUser.getUsername(), aeryUser.getNickname(), aeryUser.getAvatar(), aeryUser.getOpenId(), aeryUser.getGaeUser(), aeryUser.getTimeZone(), aeryUser.getIpAddress(), aeryUser.getReferer(), aeryUser.isObsolete(), aeryUser.getGeoPoint());
        }
        // The DAO's Boolean is returned unchanged, with no further check here.
        Boolean suc = getDAOFactory().getAeryUserDAO().updateAeryUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Deleting by guid needs only the key, and a null key is refused before the DAO call.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc =  getDAOFactory().getAeryUserDAO().deleteAeryUser(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryUser(AeryUser aeryUser) throws BaseException
    {
        log.finer("BEGIN");

        // Same guid rule as updateAeryUser(AeryUser); the object is then converted and passed to
        // the DAO's object-based delete, not the guid-based one.
        if(aeryUser == null || aeryUser.getGuid() == null) {
            log.log(Level.INFO, "Param aeryUser or its guid is null!");
            throw new BadRequestException("Param aeryUser object or its guid is null!");
        }

        AeryUserDataObject dataObj = null;
        if(aeryUser instanceof AeryUserDataObject) {
            dataObj = (AeryUserDataObject) aeryUser;
        } else if(aeryUser instanceof AeryUserBean) {
            dataObj = ((AeryUserBean) aeryUser).toDataObject();
        } else {
            dataObj = new AeryUserDataObject(aeryUser.getGuid(), aeryUser.getAeryApp(), aeryUser.getEmail(), aeryUser.getSessionId(), aeryUser.getReferrerInfo(), aeryUser.getStatus(), aeryUser.getVerifiedTime(), aeryUser.getAuthenticatedTime(), aeryUser.getName(), aeryUser.getAppId(), aeryUser.getAccount(), aeryUser.getUsername(), aeryUser.getNickname(), aeryUser.getAvatar(), aeryUser.getOpenId(), aeryUser.getGaeUser(), aeryUser.getTimeZone(), aeryUser.getIpAddress(), aeryUser.getReferer(), aeryUser.isObsolete(), aeryUser.getGeoPoint());
        }
        Boolean suc = getDAOFactory().getAeryUserDAO().deleteAeryUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAeryUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter has no argument checks here; filter, params and values go to the
        // DAO, and its count is returned unchanged and logged at FINER.
        Long count = getDAOFactory().getAeryUserDAO().deleteAeryUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
