/*
 * Service layer for AeryApp records that sits between callers and the AeryApp DAO, converting
 * between the AeryApp interface, AeryAppBean and AeryAppDataObject. Read methods fetch data
 * objects from the DAO and wrap each one in an AeryAppBean, while create, update and delete
 * methods first turn their input into an AeryAppDataObject and then hand it to the DAO. Shorter
 * overloads forward to the widest form of the same method, passing null for the options they omit.
 * The only shared state is the static logger; the DAO factory is looked up again on every call.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.bean.AeryAppBean;
import com.ixvavik.ws.bean.ReferrerInfoStructBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AeryAppDataObject;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AeryAppService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps no instance fields, so one instance can serve any number of callers; every method goes
 * straight to the DAO and returns or throws what it yields.
 */
public class AeryAppServiceImpl implements AeryAppService
{
    /**
     * Each FINER and FINE trace sits behind an isLoggable check, so the message strings are not
     * concatenated when that level is off.
     */
    private static final Logger log = Logger.getLogger(AeryAppServiceImpl.class.getName());

    /**
     * Not cached: each service call asks DAOFactoryManager again, so it uses whatever factory the
     * manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    
    /**
     * Has nothing to initialize, because all work goes through the static factory lookup.
     */
    public AeryAppServiceImpl()
    {
    }

    /**
     * Returns null, not an exception, when the DAO finds nothing; that path logs a warning and
     * returns before the END trace.
     */
    public AeryApp getAeryApp(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        // The guid goes to the DAO unchecked, so how a null guid is handled is left to the DAO.
        AeryAppDataObject dataObj = getDAOFactory().getAeryAppDAO().getAeryApp(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Failed to retrieve AeryAppDataObject for guid = " + guid);
            }
            return null;
        }
        // The caller receives the bean, which wraps the data object the DAO returned.
        AeryAppBean bean = new AeryAppBean(dataObj);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return bean;
    }

    // Returns the value of the named field, or null for an unknown field name.
    public Object getAeryApp(String guid, String field) throws BaseException
    {
        // Loads the whole record even when only one field is wanted. A null result means either
        // that no record exists for the guid or that the field name is unknown, and the caller
        // cannot tell which.
        AeryAppDataObject dataObj = getDAOFactory().getAeryAppDAO().getAeryApp(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Failed to retrieve AeryAppDataObject for guid = " + guid);
            }
            return null;
        }
        // Field names must match exactly and are case-sensitive; for example "appUrl" matches but
        // "appurl" falls through to null. The field argument is dereferenced here, so it must be
        // non-null once a record is found.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("email")) {
            return dataObj.getEmail();
        } else if(field.equals("sessionId")) {
            return dataObj.getSessionId();
        } else if(field.equals("referrerInfo")) {
            // Returns the referrer object as the data object holds it, not a copy built by this
            // class.
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("verifiedTime")) {
            return dataObj.getVerifiedTime();
        } else if(field.equals("authenticatedTime")) {
            return dataObj.getAuthenticatedTime();
        } else if(field.equals("owner")) {
            return dataObj.getOwner();
        } else if(field.equals("name")) {
            return dataObj.getName();
        } else if(field.equals("description")) {
            return dataObj.getDescription();
        } else if(field.equals("canonicalDomain")) {
            return dataObj.getCanonicalDomain();
        } else if(field.equals("appUrl")) {
            return dataObj.getAppUrl();
        } else if(field.equals("callbackUrl")) {
            return dataObj.getCallbackUrl();
        } else if(field.equals("authRedirectUrl")) {
            return dataObj.getAuthRedirectUrl();
        } else if(field.equals("authMethod")) {
            return dataObj.getAuthMethod();
        } else if(field.equals("appKey")) {
            return dataObj.getAppKey();
        } else if(field.equals("appSecret")) {
            return dataObj.getAppSecret();
        } else if(field.equals("authToken")) {
            return dataObj.getAuthToken();
        } else if(field.equals("usernamePublic")) {
            // Boolean properties are read through is-getters and come back boxed as Object, like
            // every other branch.
            return dataObj.isUsernamePublic();
        } else if(field.equals("passwordRequired")) {
            return dataObj.isPasswordRequired();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Reached for any name not in the chain above. A new property on AeryAppDataObject needs
        // its own branch here, or lookups of that name return null.
        return null;
    }

    /**
     * Always returns a non-null list. If the DAO returns null, the method logs a warning and
     * returns an empty list, so a failed lookup looks the same as one with no matches. Beans are
     * added in the order the DAO list gives them.
     */
    public List<AeryApp> getAeryApps(List<String> guids) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        List<AeryApp> list = new ArrayList<AeryApp>();
        List<AeryAppDataObject> dataObjs = getDAOFactory().getAeryAppDAO().getAeryApps(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryAppDataObject list.");
        } else {
            Iterator<AeryAppDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AeryAppDataObject dataObj = it.next();
                list.add(new AeryAppBean(dataObj));
            }
        }
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return list;
    }

    /**
     * Passes null ordering, offset and count, leaving any defaults to the DAO.
     */
    public List<AeryApp> getAllAeryApps() throws BaseException
    {
        return getAllAeryApps(null, null, null);
    }

    /**
     * Forwards with a null cursor, so results start from the position the offset and count
     * describe.
     */
    public List<AeryApp> getAllAeryApps(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryApps(ordering, offset, count, null);
    }

    /**
     * The same cursor object is handed to the DAO unchanged. A null DAO result becomes an empty
     * list after a warning, as in getAeryApps.
     */
    public List<AeryApp> getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllAeryApps(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<AeryApp> list = new ArrayList<AeryApp>();
        List<AeryAppDataObject> dataObjs = getDAOFactory().getAeryAppDAO().getAllAeryApps(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryAppDataObject list.");
        } else {
            Iterator<AeryAppDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AeryAppDataObject dataObj = it.next();
                list.add(new AeryAppBean(dataObj));
            }
        }
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return list;
    }

    /**
     * Forwards with a null cursor to the four-argument form.
     */
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryAppKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-list methods, this returns the DAO's list as-is, so it can return null after
     * logging a warning. Callers must check for null before iterating.
     */
    public List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllAeryAppKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getAeryAppDAO().getAllAeryAppKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryApp key list.");
        }
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return keys;
    }


    /**
     * Forwards with null grouping, uniqueness, offset, count and cursor.
     */
    public List<AeryApp> findAeryApps(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAeryApps(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds only a null cursor before forwarding.
     */
    public List<AeryApp> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The filter, params and values go to the DAO untouched; the FINE trace logs params but not
     * values. A null DAO result is turned into an empty list.
     */
    public List<AeryApp> findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryAppServiceImpl.findAeryApps(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<AeryApp> list = new ArrayList<AeryApp>();
        List<AeryAppDataObject> dataObjs = getDAOFactory().getAeryAppDAO().findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find aeryApps for the given criterion.");
        } else {
            Iterator<AeryAppDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AeryAppDataObject dataObj = it.next();
                list.add(new AeryAppBean(dataObj));
            }
        }
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return list;
    }

    /**
     * Forwards with a null cursor.
     */
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list directly, so the result may be null, as in getAllAeryAppKeys.
     */
    public List<String> findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryAppServiceImpl.findAeryAppKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getAeryAppDAO().findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AeryApp keys for the given criterion.");
        }
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return keys;
    }

    /**
     * Adds no checks or conversion: the DAO's Long, including a null, is returned as received.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryAppServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        Long count = getDAOFactory().getAeryAppDAO().getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END");
        }
        return count;
    }


    /**
     * Builds the referrer data object first. For a ReferrerInfoStructBean it calls toDataObject.
     * For any other ReferrerInfoStruct implementation it copies the six getters in order: referer,
     * user agent, language, hostname, IP address and note. A null referrerInfo fails both
     * instanceof tests and stays null.
     */
    public String createAeryApp(String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // The guid is passed as null, so the returned guid is whatever the DAO's create produces.
        AeryAppDataObject dataObj = new AeryAppDataObject(null, aeryApp, email, sessionId, referrerInfoDobj, status, verifiedTime, authenticatedTime, owner, name, description, canonicalDomain, appUrl, callbackUrl, authRedirectUrl, authMethod, appKey, appSecret, authToken, usernamePublic, passwordRequired, note);
        return createAeryApp(dataObj);
    }

    /**
     * Rejects a null object with BadRequestException before touching the DAO. It then picks one of
     * three conversions: an AeryAppDataObject is used as the same instance, a bean is converted
     * with toDataObject, and any other implementation is copied field by field.
     */
    public String createAeryApp(AeryApp aeryApp) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        if(aeryApp == null) {
            log.log(Level.INFO, "Param aeryApp is null!");
            throw new BadRequestException("Param aeryApp object is null!");
        }
        AeryAppDataObject dataObj = null;
        if(aeryApp instanceof AeryAppDataObject) {
            dataObj = (AeryAppDataObject) aeryApp;
        } else if(aeryApp instanceof AeryAppBean) {
            dataObj = ((AeryAppBean) aeryApp).toDataObject();
        } else {
            // Copies all 22 properties in constructor order, starting with guid and ending with
            // note. Adding a property means updating this call and the matching calls in update
            // and delete.
            dataObj = new AeryAppDataObject(aeryApp.getGuid(), aeryApp.getAeryApp(), aeryApp.getEmail(), aeryApp.getSessionId(), (ReferrerInfoStructDataObject) aeryApp.getReferrerInfo(), aeryApp.getStatus(), aeryApp.getVerifiedTime(), aeryApp.getAuthenticatedTime(), aeryApp.getOwner(), aeryApp.getName(), aeryApp.getDescription(), aeryApp.getCanonicalDomain(), aeryApp.getAppUrl(), aeryApp.getCallbackUrl(), aeryApp.getAuthRedirectUrl(), aeryApp.getAuthMethod(), aeryApp.getAppKey(), aeryApp.getAppSecret(), aeryApp.getAuthToken(), aeryApp.isUsernamePublic(), aeryApp.isPasswordRequired(), aeryApp.getNote());
        }
        String guid = getDAOFactory().getAeryAppDAO().createAeryApp(dataObj);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }
        return guid;
    }

    /**
     * Matches the field-wise create except that the caller's guid goes into the data object. The
     * object overload below rejects the call if that guid is null.
     */
    public Boolean updateAeryApp(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note) throws BaseException
    {
        // Uses the same referrer conversion as the field-wise create: bean, other implementation,
        // or null.
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        AeryAppDataObject dataObj = new AeryAppDataObject(guid, aeryApp, email, sessionId, referrerInfoDobj, status, verifiedTime, authenticatedTime, owner, name, description, canonicalDomain, appUrl, callbackUrl, authRedirectUrl, authMethod, appKey, appSecret, authToken, usernamePublic, passwordRequired, note);
        return updateAeryApp(dataObj);
    }

    /**
     * Both the object and its guid must be non-null, or BadRequestException is thrown before any
     * DAO call. The conversion then follows the same three cases as createAeryApp.
     */
    public Boolean updateAeryApp(AeryApp aeryApp) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        if(aeryApp == null || aeryApp.getGuid() == null) {
            log.log(Level.INFO, "Param aeryApp or its guid is null!");
            throw new BadRequestException("Param aeryApp object or its guid is null!");
        }
        AeryAppDataObject dataObj = null;
        if(aeryApp instanceof AeryAppDataObject) {
            dataObj = (AeryAppDataObject) aeryApp;
        } else if(aeryApp instanceof AeryAppBean) {
            dataObj = ((AeryAppBean) aeryApp).toDataObject();
        } else {
            dataObj = new AeryAppDataObject(aeryApp.getGuid(), aeryApp.getAeryApp(), aeryApp.getEmail(), aeryApp.getSessionId(), aeryApp.getReferrerInfo(), aeryApp.getStatus(), aeryApp.getVerifiedTime(), aeryApp.getAuthenticatedTime(), aeryApp.getOwner(), aeryApp.getName(), aeryApp.getDescription(), aeryApp.getCanonicalDomain(), aeryApp.getAppUrl(), aeryApp.getCallbackUrl(), aeryApp.getAuthRedirectUrl(), aeryApp.getAuthMethod(), aeryApp.getAppKey(), aeryApp.getAppSecret(), aeryApp.getAuthToken(), aeryApp.isUsernamePublic(), aeryApp.isPasswordRequired(), aeryApp.getNote());
        }
        // Returns the DAO's Boolean unchanged, so a null from the DAO reaches the caller as null.
        Boolean suc = getDAOFactory().getAeryAppDAO().updateAeryApp(dataObj);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    /**
     * Only a null guid is rejected here; whether the guid exists is decided by the DAO and shows
     * up in the Boolean it returns.
     */
    public Boolean deleteAeryApp(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getAeryAppDAO().deleteAeryApp(guid);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    /**
     * Checks only that the object and its guid are non-null. It converts the input the same way as
     * update, then calls the DAO's object overload rather than the guid overload.
     */
    public Boolean deleteAeryApp(AeryApp aeryApp) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        if(aeryApp == null || aeryApp.getGuid() == null) {
            log.log(Level.INFO, "Param aeryApp or its guid is null!");
            throw new BadRequestException("Param aeryApp object or its guid is null!");
        }
        AeryAppDataObject dataObj = null;
        if(aeryApp instanceof AeryAppDataObject) {
            dataObj = (AeryAppDataObject) aeryApp;
        } else if(aeryApp instanceof AeryAppBean) {
            dataObj = ((AeryAppBean) aeryApp).toDataObject();
        } else {
            dataObj = new AeryAppDataObject(aeryApp.getGuid(), aeryApp.getAeryApp(), aeryApp.getEmail(), aeryApp.getSessionId(), aeryApp.getReferrerInfo(), aeryApp.getStatus(), aeryApp.getVerifiedTime(), aeryApp.getAuthenticatedTime(), aeryApp.getOwner(), aeryApp.getName(), aeryApp.getDescription(), aeryApp.getCanonicalDomain(), aeryApp.getAppUrl(), aeryApp.getCallbackUrl(), aeryApp.getAuthRedirectUrl(), aeryApp.getAuthMethod(), aeryApp.getAppKey(), aeryApp.getAppSecret(), aeryApp.getAuthToken(), aeryApp.isUsernamePublic(), aeryApp.isPasswordRequired(), aeryApp.getNote());
        }
        // The full data object is passed, not just its guid, so the DAO receives every property
        // the caller supplied.
        Boolean suc = getDAOFactory().getAeryAppDAO().deleteAeryApp(dataObj);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    /**
     * No argument is checked here, so what the filter selects is entirely the DAO's matter. The
     * Long count it returns is passed back unchanged.
     */
    public Long deleteAeryApps(String filter, String params, List<String> values) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("BEGIN");
        }

        Long count = getDAOFactory().getAeryAppDAO().deleteAeryApps(filter, params, values);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }
        return count;
    }

}
