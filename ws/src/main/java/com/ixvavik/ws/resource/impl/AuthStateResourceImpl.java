/*
 * Maps each REST call on AuthState records to one call on the AuthStateService from
 * ServiceManager, and turns the result into a JAX-RS Response. Beans coming back become
 * AuthStateStub objects for the reply body. Bodies coming in become AuthStateBean objects through
 * convertAuthStateStubToBean. Paged reads hand one cursor object to the service and then put its
 * web-safe string in the reply, so the client receives the cursor as the service left it. Each
 * BaseException from the service is rethrown as a BaseResourceException carrying resourceUri, the
 * request path taken when the instance is built.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AuthStateBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AuthStateResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AuthStateListStub;
import com.ixvavik.ws.stub.AuthStateStub;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.ReferrerInfoStructStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.UriInfo;

/**
 * AuthState records over REST, through the shared AuthStateService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/authStates/")
public class AuthStateResourceImpl extends BaseResourceImpl implements AuthStateResource
{
    private static final Logger log = Logger.getLogger(AuthStateResourceImpl.class.getName());

    /**
     * Injected request URI details; createAuthState builds the Location of a new record from its
     * absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path as text, fixed at construction and attached to every
     * BaseResourceException raised here.
     */
    private String resourceUri;

    public AuthStateResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts each bean to a stub in list order and wraps them with the cursor's web-safe string;
     * an empty bean list still yields a list stub that carries the cursor.
     */
    private Response getAuthStateList(List<AuthState> beans, StringCursor forwardCursor)
    {
        List<AuthStateStub> stubs = new ArrayList<AuthStateStub>();
        for(AuthState bean : beans) {
            stubs.add(AuthStateStub.convertBeanToStub(bean));
        }
        return Response.ok(new AuthStateListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    /**
     * Reads one page of all records. The parameter is replaced by what cursorOf returns, and that
     * same object goes to the service and is read afterwards for the reply.
     */
    @Override
    public Response getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAuthStateList(ServiceManager.getAuthStateService().getAllAuthStates(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Same paging flow as getAllAuthStates, but only keys come back, wrapped in a KeyListStub with
     * the cursor string.
     */
    @Override
    public Response getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAuthStateService().getAllAuthStateKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * filter, ordering, params, values, grouping and unique go to the service untouched; this
     * method only handles the cursor and wraps the keys.
     */
    @Override
    public Response findAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAuthStateService().findAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Filtered search for whole records; the returned beans go through getAuthStateList for
     * conversion and the cursor string.
     */
    @Override
    public Response findAuthStates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAuthStateList(ServiceManager.getAuthStateService().findAuthStates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAuthStateKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(AuthState bean : ServiceManager.getAuthStateService().getAuthStates(guids)) {
                keys.add(bean.getGuid());
            }
            // This lookup is not paged, so the key list carries a null cursor.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Replies with the count as plain text: a count of 7 gives the body "7". A null count becomes
     * the text "null", because String.valueOf receives an object.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAuthStateService().getCount(filter, params, values, aggregate);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAuthState(String guid) throws BaseResourceException
    {
        try {
            AuthState bean = ServiceManager.getAuthStateService().getAuthState(guid);
            // A null bean means no record has this guid, so the reply is 404 instead of 200.
            if(bean == null) {
                throw new BaseResourceException("AuthState not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AuthStateStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAuthState(String guid, String field) throws BaseResourceException
    {
        try {
            // Fetches one named field of one record and sends its toString text, e.g. a Long 42 is
            // sent as "42".
            Object value = ServiceManager.getAuthStateService().getAuthState(guid, field);
            // A null value gives 404, and the message names both the guid and the field.
            if(value == null) {
                throw new BaseResourceException("AuthState field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAuthState(AuthStateStub authState) throws BaseResourceException
    {
        try {
            // The stub is converted first, so a body without a guid gets a new one before the
            // service stores it; the service returns the guid under which it stored the record.
            String guid = ServiceManager.getAuthStateService().createAuthState(convertAuthStateStubToBean(authState));
            // Replies 201 with a Location of the request's absolute path plus the guid as one more
            // segment: a path ending in authStates/ and guid abc give one ending in
            // authStates/abc.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAuthState(String guid, AuthStateStub authState) throws BaseResourceException
    {
        // Conversion runs before the try block, so anything it throws reaches the caller
        // unwrapped. A null body gives a null bean, which is still passed to the service.
        AuthStateBean bean = convertAuthStateStubToBean(authState);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAuthStateService().updateAuthState(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Field-by-field update. Each argument is forwarded in the service's order. Only referrerInfo
     * arrives as a JSON string and must be parsed into a ReferrerInfoStructStub.
     */
    @Override
    public Response updateAuthState(String guid, String provider, String aeryApp, Boolean type, String account, String entity, String deviceId, String uniqueId, String scope, String authStatus, String sessionId, String userToken, String authToken, String authSecret, String referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // A null referrerInfo is forwarded as null instead of being parsed.
            return updated(ServiceManager.getAuthStateService().updateAuthState(guid, provider, aeryApp, type, account, entity, deviceId, uniqueId, scope, authStatus, sessionId, userToken, authToken, authSecret, (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo), status, firstAuthTime, lastAuthTime, expirationTime));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Turns the service's Boolean reply into 204 No Content. Boolean.TRUE.equals treats both false
     * and null as failure, and the exception passes no Status, unlike the not-found paths.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AuthState.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAuthState(String guid) throws BaseResourceException
    {
        try {
            // Only a TRUE reply counts as deleted; false or null from the service is answered as
            // 404 for that guid.
            if(!Boolean.TRUE.equals(ServiceManager.getAuthStateService().deleteAuthState(guid))) {
                throw new BaseResourceException("AuthState not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAuthStates(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter. The number the service reports is sent as plain text, the
            // same way getCount sends its count.
            Long count = ServiceManager.getAuthStateService().deleteAuthStates(filter, params, values);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    // The bean keeps only struct beans and data objects, so a struct stub goes to the data object,
    // which copies it.
    public static AuthStateBean convertAuthStateStubToBean(AuthStateStub stub)
    {
        AuthStateBean bean = null;
        if(stub != null) {
            // Giving the stub's guid to the constructor is what keeps a record's identity; the
            // setters below copy the other fields one to one.
            bean = new AuthStateBean(stub.getGuid());
            bean.setProvider(stub.getProvider());
            bean.setAeryApp(stub.getAeryApp());
            bean.setType(stub.isType());
            bean.setAccount(stub.getAccount());
            bean.setEntity(stub.getEntity());
            bean.setDeviceId(stub.getDeviceId());
            bean.setUniqueId(stub.getUniqueId());
            bean.setScope(stub.getScope());
            bean.setAuthStatus(stub.getAuthStatus());
            bean.setSessionId(stub.getSessionId());
            bean.setUserToken(stub.getUserToken());
            bean.setAuthToken(stub.getAuthToken());
            bean.setAuthSecret(stub.getAuthSecret());
            bean.getDataObject().setReferrerInfo(stub.getReferrerInfo());
            bean.setStatus(stub.getStatus());
            bean.setFirstAuthTime(stub.getFirstAuthTime());
            bean.setLastAuthTime(stub.getLastAuthTime());
            bean.setExpirationTime(stub.getExpirationTime());
            // Created and modified times are taken as sent in the stub; nothing here stamps them.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when the list stub or its inner list is null. An empty
     * inner list gives an empty bean list, and a null element becomes a null bean because
     * convertAuthStateStubToBean maps null to null.
     */
    public static List<AuthStateBean> convertAuthStateListStubToBeanList(AuthStateListStub listStub)
    {
        List<AuthStateBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AuthStateBean>();
            for(AuthStateStub stub : listStub.getList()) {
                beanList.add(convertAuthStateStubToBean(stub));
            }
        }
        return beanList;
    }

}
