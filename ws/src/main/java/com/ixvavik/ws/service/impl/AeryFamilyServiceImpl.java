/*
 * Service layer for AeryFamily records that forwards each request to the AeryFamily DAO, fetched
 * through DAOFactoryManager at the start of every call. Reads wrap each returned
 * AeryFamilyDataObject in an AeryFamilyBean. Writes first turn any AeryFamily implementation into
 * an AeryFamilyDataObject, either by using it directly, by converting a bean, or by copying its
 * fields. Shorter overloads fill the missing paging, grouping and cursor arguments with null and
 * call the fullest overload. The class keeps no state of its own beyond a static logger, so calls
 * need no particular order.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AeryFamily;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.bean.AeryFamilyBean;
import com.ixvavik.ws.bean.ReferrerInfoStructBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AeryFamilyDataObject;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AeryFamilyService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AeryFamilyServiceImpl implements AeryFamilyService
{
    /**
     * Shared by all instances. FINER marks the start and end of most methods, WARNING marks a null
     * result from the DAO, and INFO is written just before a BadRequestException is thrown.
     */
    private static final Logger log = Logger.getLogger(AeryFamilyServiceImpl.class.getName());

    /**
     * Nothing is cached here, so each service method uses whatever factory DAOFactoryManager
     * returns at the moment it is called.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Empty because the class has no instance fields to set up.
     */
    public AeryFamilyServiceImpl()
    {
    }


    /**
     * Returns null rather than throwing when the DAO finds nothing for the guid, and the END log
     * line is skipped on that path. A non-null result is always an AeryFamilyBean wrapping the
     * DAO's data object.
     */
    @Override
    public AeryFamily getAeryFamily(String guid) throws BaseException
    {
        log.finer("BEGIN");

        AeryFamilyDataObject dataObj = getDAOFactory().getAeryFamilyDAO().getAeryFamily(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AeryFamilyDataObject for guid = " + guid);
            return null;
        }
        
        AeryFamilyBean bean = new AeryFamilyBean(dataObj);
        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then returns one property chosen by an exact, case-sensitive
     * name. For example, "email" returns getEmail(), but "Email" or any unknown name falls through
     * and returns null, the same result as a property that is null. Because dataObj is non-null by
     * the time field.equals runs, a null field throws NullPointerException.
     */
    @Override
    public Object getAeryFamily(String guid, String field) throws BaseException
    {        
        AeryFamilyDataObject dataObj = getDAOFactory().getAeryFamilyDAO().getAeryFamily(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AeryFamilyDataObject for guid = " + guid);
            return null;
        }

        // Each branch compares a distinct literal, so the order of the checks does not change
        // which getter runs.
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
        } else if(field.equals("head")) {
            return dataObj.getHead();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        return null;
    }


    /**
     * Never returns null. If the DAO gives back null, the result is an empty list and a warning is
     * logged. Otherwise there is one bean per data object, in the DAO's order.
     */
    @Override
    public List<AeryFamily> getAeryFamilies(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<AeryFamily> list = new ArrayList<AeryFamily>();
        List<AeryFamilyDataObject> dataObjs = getDAOFactory().getAeryFamilyDAO().getAeryFamilies(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryFamilyDataObject list.");
        } else {
            for(AeryFamilyDataObject dataObj : dataObjs) {
                list.add(new AeryFamilyBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count, so sorting and paging are left entirely to the DAO's
     * defaults.
     */
    @Override
    public List<AeryFamily> getAllAeryFamilies() throws BaseException
    {
        return getAllAeryFamilies(null, null, null);
    }

    @Override
    public List<AeryFamily> getAllAeryFamilies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryFamilies(ordering, offset, count, null);
    }

    /**
     * The ordering, offset, count and cursor are passed to the DAO unchanged. As in
     * getAeryFamilies, a null DAO result becomes an empty list.
     */
    @Override
    public List<AeryFamily> getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllAeryFamilies(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<AeryFamily> list = new ArrayList<AeryFamily>();
        List<AeryFamilyDataObject> dataObjs = getDAOFactory().getAeryFamilyDAO().getAllAeryFamilies(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryFamilyDataObject list.");
        } else {
            for(AeryFamilyDataObject dataObj : dataObjs) {
                list.add(new AeryFamilyBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Same as the four-argument version, but with no forward cursor.
     */
    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAeryFamilyKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the entity-returning lists, this returns the DAO's list as it is, so callers can
     * receive null as well as an empty list.
     */
    @Override
    public List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllAeryFamilyKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getAeryFamilyDAO().getAllAeryFamilyKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AeryFamily key list.");
        }

        log.finer("END");
        return keys;
    }


    /**
     * Delegates to the nine-argument version, with grouping, unique, offset, count and cursor all
     * null.
     */
    @Override
    public List<AeryFamily> findAeryFamilies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAeryFamilies(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Delegates to the nine-argument version, without a forward cursor.
     */
    @Override
    public List<AeryFamily> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The query pieces go to the DAO without any checking here. The values list is not included in
     * the FINE log line. A null DAO result is turned into an empty list.
     */
    @Override
    public List<AeryFamily> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryFamilyServiceImpl.findAeryFamilies(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<AeryFamily> list = new ArrayList<AeryFamily>();
        List<AeryFamilyDataObject> dataObjs = getDAOFactory().getAeryFamilyDAO().findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING,"Failed to find aeryFamilies for the given criterion.");
        } else {
            for(AeryFamilyDataObject dataObj : dataObjs) {
                list.add(new AeryFamilyBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Delegates to the nine-argument keys query, without a forward cursor.
     */
    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Like getAllAeryFamilyKeys, this passes null through when the DAO fails, rather than
     * replacing it with an empty list.
     */
    @Override
    public List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryFamilyServiceImpl.findAeryFamilyKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getAeryFamilyDAO().findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING,"Failed to find AeryFamily keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's value without a null check. Any meaning of the aggregate argument is up to
     * the DAO.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("AeryFamilyServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        Long count = getDAOFactory().getAeryFamilyDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }

   
    /**
     * Builds a data object with a null guid and passes it to createAeryFamily(AeryFamily). The
     * guid returned is whatever the DAO produces.
     */
    @Override
    public String createAeryFamily(String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // A bean converts itself. Any other ReferrerInfoStruct is copied field by field into a new
        // data object.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        AeryFamilyDataObject dataObj = new AeryFamilyDataObject(null, aeryApp, email, sessionId, referrerInfoDobj, status, verifiedTime, authenticatedTime, name, appId, account, head);
        return createAeryFamily(dataObj);
    }

    /**
     * A null argument is rejected, but a null guid is allowed here, unlike in update and delete.
     */
    @Override
    public String createAeryFamily(AeryFamily aeryFamily) throws BaseException
    {
        log.finer("BEGIN");

        if(aeryFamily == null) {
            log.log(Level.INFO, "Param aeryFamily is null!");
            throw new BadRequestException("Param aeryFamily object is null!");
        }

        AeryFamilyDataObject dataObj = null;
        if(aeryFamily instanceof AeryFamilyDataObject) {
            // The caller's data object is handed to the DAO itself, not a copy, so any changes the
            // DAO makes to it are visible to the caller.
            dataObj = (AeryFamilyDataObject) aeryFamily;
        } else if(aeryFamily instanceof AeryFamilyBean) {
            dataObj = ((AeryFamilyBean) aeryFamily).toDataObject();
        } else {
            // For any other implementation, the referrer info must already be a
            // ReferrerInfoStructDataObject or null. Otherwise the cast throws ClassCastException
            // before the DAO is reached.
            dataObj = new AeryFamilyDataObject(aeryFamily.getGuid(), aeryFamily.getAeryApp(), aeryFamily.getEmail(), aeryFamily.getSessionId(), (ReferrerInfoStructDataObject) aeryFamily.getReferrerInfo(), aeryFamily.getStatus(), aeryFamily.getVerifiedTime(), aeryFamily.getAuthenticatedTime(), aeryFamily.getName(), aeryFamily.getAppId(), aeryFamily.getAccount(), aeryFamily.getHead());
        }
        String guid = getDAOFactory().getAeryFamilyDAO().createAeryFamily(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * The guid is not checked here. A null guid reaches updateAeryFamily(AeryFamily), which then
     * throws BadRequestException.
     */
    @Override
    public Boolean updateAeryFamily(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // Uses the same referrer-info conversion as createAeryFamily: bean to data object, other
        // struct copied field by field, null left as null.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        AeryFamilyDataObject dataObj = new AeryFamilyDataObject(guid, aeryApp, email, sessionId, referrerInfoDobj, status, verifiedTime, authenticatedTime, name, appId, account, head);
        return updateAeryFamily(dataObj);
    }

    @Override
    public Boolean updateAeryFamily(AeryFamily aeryFamily) throws BaseException
    {
        log.finer("BEGIN");

        // The guid identifies the record to update, so a missing one is rejected before any
        // conversion or DAO call.
        if(aeryFamily == null || aeryFamily.getGuid() == null) {
            log.log(Level.INFO, "Param aeryFamily or its guid is null!");
            throw new BadRequestException("Param aeryFamily object or its guid is null!");
        }

        AeryFamilyDataObject dataObj = null;
        // The conversion follows the same three branches as createAeryFamily. Here the copy branch
        // passes getReferrerInfo() without a cast.
        if(aeryFamily instanceof AeryFamilyDataObject) {
            dataObj = (AeryFamilyDataObject) aeryFamily;
        } else if(aeryFamily instanceof AeryFamilyBean) {
            dataObj = ((AeryFamilyBean) aeryFamily).toDataObject();
        } else {
            dataObj = new AeryFamilyDataObject(aeryFamily.getGuid(), aeryFamily.getAeryApp(), aeryFamily.getEmail(), aeryFamily.getSessionId(), aeryFamily.getReferrerInfo(), aeryFamily.getStatus(), aeryFamily.getVerifiedTime(), aeryFamily.getAuthenticatedTime(), aeryFamily.getName(), aeryFamily.getAppId(), aeryFamily.getAccount(), aeryFamily.getHead());
        }
        // The Boolean comes straight from the DAO and may be null. This method adds no meaning of
        // its own to false or null.
        Boolean suc = getDAOFactory().getAeryFamilyDAO().updateAeryFamily(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAeryFamily(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid fails fast with BadRequestException. A non-null guid, including an empty
        // string, goes to the DAO unchecked.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        // Deletes by key only, without loading or converting the record first.
        Boolean suc =  getDAOFactory().getAeryFamilyDAO().deleteAeryFamily(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Applies the same null and guid checks as updateAeryFamily, then gives the DAO a full data
     * object rather than just the guid.
     */
    @Override
    public Boolean deleteAeryFamily(AeryFamily aeryFamily) throws BaseException
    {
        log.finer("BEGIN");

        if(aeryFamily == null || aeryFamily.getGuid() == null) {
            log.log(Level.INFO, "Param aeryFamily or its guid is null!");
            throw new BadRequestException("Param aeryFamily object or its guid is null!");
        }

        AeryFamilyDataObject dataObj = null;
        // Uses the same conversion branches as updateAeryFamily, so the object passed in may be
        // the exact instance the DAO receives.
        if(aeryFamily instanceof AeryFamilyDataObject) {
            dataObj = (AeryFamilyDataObject) aeryFamily;
        } else if(aeryFamily instanceof AeryFamilyBean) {
            dataObj = ((AeryFamilyBean) aeryFamily).toDataObject();
        } else {
            dataObj = new AeryFamilyDataObject(aeryFamily.getGuid(), aeryFamily.getAeryApp(), aeryFamily.getEmail(), aeryFamily.getSessionId(), aeryFamily.getReferrerInfo(), aeryFamily.getStatus(), aeryFamily.getVerifiedTime(), aeryFamily.getAuthenticatedTime(), aeryFamily.getName(), aeryFamily.getAppId(), aeryFamily.getAccount(), aeryFamily.getHead());
        }
        Boolean suc = getDAOFactory().getAeryFamilyDAO().deleteAeryFamily(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete driven only by filter, params and values, none of which are checked here. The
     * returned count comes unchanged from the DAO and is logged at FINER.
     */
    @Override
    public Long deleteAeryFamilies(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getAeryFamilyDAO().deleteAeryFamilies(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


}
