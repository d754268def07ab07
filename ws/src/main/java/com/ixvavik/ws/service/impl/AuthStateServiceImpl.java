/*
 * Service layer that moves AuthState records between the interface types callers use and the data
 * objects the DAO persists. Each method reaches persistence through getDAOFactory on every call,
 * so the class keeps no state besides its static logger. Read methods wrap each returned data
 * object in an AuthStateBean. Write methods go the other way: they turn any AuthState into an
 * AuthStateDataObject, either by reusing it, by calling toDataObject on a bean, or by copying it
 * getter by getter, and then hand it to the DAO. Overloads with fewer arguments fill the rest with
 * null and delegate down to the fullest overload; lookups that find nothing are logged at WARNING
 * and become null or an empty list instead of an exception.
 */
package com.ixvavik.ws.service.impl;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.bean.AuthStateBean;
import com.ixvavik.ws.bean.ReferrerInfoStructBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.dao.DAOFactory;
import com.ixvavik.ws.data.AuthStateDataObject;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;
import com.ixvavik.ws.exception.BadRequestException;
import com.ixvavik.ws.service.AuthStateService;
import com.ixvavik.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The only field is the static logger. It is used at FINER for BEGIN/END tracing, FINE for query
 * parameters, INFO for rejected arguments and WARNING for missing data.
 */
public class AuthStateServiceImpl implements AuthStateService
{
    private static final Logger log = Logger.getLogger(AuthStateServiceImpl.class.getName());

    // Returns DAOFactory for AuthState related persistence.
    private static DAOFactory getDAOFactory()
    {
        // Nothing is cached here, so each call uses whatever factory DAOFactoryManager returns at
        // that moment.
        return DAOFactoryManager.getDAOFactory();
    }


    // Ctor.
    public AuthStateServiceImpl()
    {
    }


    // AuthState related methods.
    @Override
    public AuthState getAuthState(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null result from the DAO is treated as no record for this guid.
        AuthStateDataObject dataObj = getDAOFactory().getAuthStateDAO().getAuthState(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AuthStateDataObject for guid = " + guid);
            // Callers get null rather than an exception and must check for it; the END trace is
            // skipped on this path.
            return null;
        }
        AuthStateBean bean = new AuthStateBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads one property of the stored record by name, using the same lookup and not-found
     * handling as the single-argument getAuthState but without BEGIN/END tracing. field must be
     * non-null because equals is called on it. Names match exactly and case-sensitively, so "Guid"
     * or any unlisted name falls through to the final null. A null result can therefore mean no
     * record, an unknown field name, or a stored null value.
     */
    @Override
    public Object getAuthState(String guid, String field) throws BaseException
    {
        AuthStateDataObject dataObj = getDAOFactory().getAuthStateDAO().getAuthState(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AuthStateDataObject for guid = " + guid);
            return null;
        }

        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("provider")) {
            return dataObj.getProvider();
        } else if(field.equals("aeryApp")) {
            return dataObj.getAeryApp();
        } else if(field.equals("type")) {
            // "type" is read through isType, so the caller gets a Boolean rather than a String.
            return dataObj.isType();
        } else if(field.equals("account")) {
            return dataObj.getAccount();
        } else if(field.equals("entity")) {
            return dataObj.getEntity();
        } else if(field.equals("deviceId")) {
            return dataObj.getDeviceId();
        } else if(field.equals("uniqueId")) {
            return dataObj.getUniqueId();
        } else if(field.equals("scope")) {
            return dataObj.getScope();
        } else if(field.equals("authStatus")) {
            return dataObj.getAuthStatus();
        } else if(field.equals("sessionId")) {
            return dataObj.getSessionId();
        } else if(field.equals("userToken")) {
            return dataObj.getUserToken();
        } else if(field.equals("authToken")) {
            return dataObj.getAuthToken();
        } else if(field.equals("authSecret")) {
            return dataObj.getAuthSecret();
        } else if(field.equals("referrerInfo")) {
            // Returned as the data object holds it, without the bean wrapping the whole-record
            // getter applies.
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("firstAuthTime")) {
            return dataObj.getFirstAuthTime();
        } else if(field.equals("lastAuthTime")) {
            return dataObj.getLastAuthTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        // Reached only when field matches none of the names above.
        return null;   
    }

    @Override
    public List<AuthState> getAuthStates(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list is created up front, so a null from the DAO still yields an empty list,
        // never null.
        List<AuthState> list = new ArrayList<AuthState>();
        List<AuthStateDataObject> dataObjs = getDAOFactory().getAuthStateDAO().getAuthStates(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AuthStateDataObject list.");
            // Return an empty list for now.....
        } else {
            Iterator<AuthStateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AuthStateDataObject dataObj = it.next();
                // Each data object becomes one bean, in the order the DAO returned them. Whether
                // unknown or repeated guids produce entries is decided by the DAO.
                list.add(new AuthStateBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<AuthState> getAllAuthStates() throws BaseException
    {
        // Passing null for ordering, offset and count leaves defaults and limits entirely to the
        // DAO.
        return getAllAuthStates(null, null, null);
    }

    @Override
    public List<AuthState> getAllAuthStates(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and delegates to the four-argument form, which does the work.
        return getAllAuthStates(ordering, offset, count, null);
    }

    @Override
    public List<AuthState> getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard avoids building the message string when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAuthStates(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AuthState> list = new ArrayList<AuthState>();
        // Ordering, offset, count and cursor are forwarded as given; this layer does not check
        // their ranges or format.
        List<AuthStateDataObject> dataObjs = getDAOFactory().getAuthStateDAO().getAllAuthStates(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve AuthStateDataObject list.");
            // Return an empty list for now.....
        } else {
            Iterator<AuthStateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AuthStateDataObject dataObj = it.next();
                // Same one-to-one wrapping as getAuthStates, so callers always see AuthStateBean
                // instances.
                list.add(new AuthStateBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAuthStateKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the methods that return bean lists, the key methods return the DAO's list itself.
     * This means a null from the DAO reaches the caller after the warning.
     */
    @Override
    public List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllAuthStateKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getAuthStateDAO().getAllAuthStateKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve AuthState key list.");
        }

        log.finer("END");
        // May be null, as noted above.
        return keys;
    }

    @Override
    public List<AuthState> findAuthStates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Delegates to the eight-argument form with grouping, unique, offset and count set to
        // null. That form then adds a null cursor.
        return findAuthStates(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AuthState> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AuthState> findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        // Logs every argument except values, which is not part of the message.
        if(log.isLoggable(Level.FINE)) log.fine("AuthStateServiceImpl.findAuthStates(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AuthState> list = new ArrayList<AuthState>();
        // filter, params and values go to the DAO untouched; this layer never parses them, so
        // their syntax and binding are defined there.
        List<AuthStateDataObject> dataObjs = getDAOFactory().getAuthStateDAO().findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find authStates for the given criterion.");
        } else {
            Iterator<AuthStateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AuthStateDataObject dataObj = it.next();
                // Matches are wrapped as beans, as in the other list methods; no matches and a
                // failed query both give an empty list.
                list.add(new AuthStateBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("AuthStateServiceImpl.findAuthStateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllAuthStateKeys, a null from the DAO is logged and returned as is, not
        // replaced by an empty list.
        List<String> keys = getDAOFactory().getAuthStateDAO().findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AuthState keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) log.fine("AuthStateServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // No null check or warning here; the DAO's value, null included, goes straight back to the
        // caller.
        Long count = getDAOFactory().getAuthStateDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createAuthState(String provider, String aeryApp, Boolean type, String account, String entity, String deviceId, String uniqueId, String scope, String authStatus, String sessionId, String userToken, String authToken, String authSecret, ReferrerInfoStruct referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException
    {
        // The bean test must come before the interface test. The parameter is declared as
        // ReferrerInfoStruct, so any non-null argument passes the second test, and a bean would
        // otherwise be copied field by field instead of using its own toDataObject.
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {   // referrerInfo == null
            referrerInfoDobj = null;
        }
        // The guid is null, so the record starts without one; the AuthState overload below returns
        // the guid the DAO reports.
        AuthStateDataObject dataObj = new AuthStateDataObject(null, provider, aeryApp, type, account, entity, deviceId, uniqueId, scope, authStatus, sessionId, userToken, authToken, authSecret, referrerInfoDobj, status, firstAuthTime, lastAuthTime, expirationTime);
        return createAuthState(dataObj);
    }

    @Override
    public String createAuthState(AuthState authState) throws BaseException
    {
        log.finer("BEGIN");

        // A null record is rejected before any DAO call.
        if(authState == null) {
            log.log(Level.INFO, "Param authState is null!");
            throw new BadRequestException("Param authState object is null!");
        }

        AuthStateDataObject dataObj = null;
        // A data object is passed on as the same instance, so the DAO works on the caller's
        // object; a bean is converted by toDataObject; any other implementation is copied through
        // its getters.
        if(authState instanceof AuthStateDataObject) {
            dataObj = (AuthStateDataObject) authState;
        } else if(authState instanceof AuthStateBean) {
            dataObj = ((AuthStateBean) authState).toDataObject();
        } else {
            dataObj = new AuthStateDataObject(authState.getGuid(), authState.getProvider(), authState.getAeryApp(), authState.isType(), authState.getAccount(), authState.getEntity(), authState.getDeviceId(), authState.getUniqueId(), authState.getScope(), authState.getAuthStatus(), authState.getSessionId(), authState.getUserToken(), authState.getAuthToken(), authState.getAuthSecret(), (ReferrerInfoStructDataObject) authState.getReferrerInfo(), authState.getStatus(), authState.getFirstAuthTime(), authState.getLastAuthTime(), authState.getExpirationTime());
        }
        // The DAO decides the returned guid, which this method only logs and returns.
        String guid = getDAOFactory().getAuthStateDAO().createAuthState(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateAuthState(String guid, String provider, String aeryApp, Boolean type, String account, String entity, String deviceId, String uniqueId, String scope, String authStatus, String sessionId, String userToken, String authToken, String authSecret, ReferrerInfoStruct referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseException 
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {   // referrerInfo == null
            referrerInfoDobj = null;
        }
        // Unlike create, the caller's guid is kept so the DAO can find the existing record. Every
        // other argument is set as given, including nulls; whether nulls overwrite stored values
        // is up to the DAO.
        AuthStateDataObject dataObj = new AuthStateDataObject(guid, provider, aeryApp, type, account, entity, deviceId, uniqueId, scope, authStatus, sessionId, userToken, authToken, authSecret, referrerInfoDobj, status, firstAuthTime, lastAuthTime, expirationTime);
        return updateAuthState(dataObj);
    }

    @Override
    public Boolean updateAuthState(AuthState authState) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs the key, so a missing guid is rejected just like a null object.
        if(authState == null || authState.getGuid() == null) {
            log.log(Level.INFO, "Param authState or its guid is null!");
            throw new BadRequestException("Param authState object or its guid is null!");
        }

        AuthStateDataObject dataObj = null;
        if(authState instanceof AuthStateDataObject) {
            dataObj = (AuthStateDataObject) authState;
        } else if(authState instanceof AuthStateBean) {
            dataObj = ((AuthStateBean) authState).toDataObject();
        } else {
            dataObj = new AuthStateDataObject(authState.getGuid(), authState.getProvider(), authState.getAeryApp(), authState.isType(), authState.getAccount(), authState.getEntity(), authState.getDeviceId(), authState.getUniqueId(), authState.getScope(), authState.getAuthStatus(), authState.getSessionId(), authState.getUserToken(), authState.getAuthToken(), authState.getAuthSecret(), authState.getReferrerInfo(), authState.getStatus(), authState.getFirstAuthTime(), authState.getLastAuthTime(), authState.getExpirationTime());
        }
        // The DAO's Boolean is returned unchanged and logged at FINER.
        Boolean suc = getDAOFactory().getAuthStateDAO().updateAuthState(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAuthState(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Deletes by key alone; a null key is rejected before the DAO is called.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getAuthStateDAO().deleteAuthState(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteAuthState(AuthState authState) throws BaseException
    {
        log.finer("BEGIN");

        // Same precondition as update: both the object and its guid must be present.
        if(authState == null || authState.getGuid() == null) {
            log.log(Level.INFO, "Param authState or its guid is null!");
            throw new BadRequestException("Param authState object or its guid is null!");
        }

        // The whole record is converted the same way as in create and update, so the DAO receives
        // every field and not only the guid.
        AuthStateDataObject dataObj = null;
        if(authState instanceof AuthStateDataObject) {
            dataObj = (AuthStateDataObject) authState;
        } else if(authState instanceof AuthStateBean) {
            dataObj = ((AuthStateBean) authState).toDataObject();
        } else {
            dataObj = new AuthStateDataObject(authState.getGuid(), authState.getProvider(), authState.getAeryApp(), authState.isType(), authState.getAccount(), authState.getEntity(), authState.getDeviceId(), authState.getUniqueId(), authState.getScope(), authState.getAuthStatus(), authState.getSessionId(), authState.getUserToken(), authState.getAuthToken(), authState.getAuthSecret(), authState.getReferrerInfo(), authState.getStatus(), authState.getFirstAuthTime(), authState.getLastAuthTime(), authState.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getAuthStateDAO().deleteAuthState(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteAuthStates(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter with no argument checks; the Long the DAO returns is logged as
        // count and passed back unchanged.
        Long count = getDAOFactory().getAuthStateDAO().deleteAuthStates(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
