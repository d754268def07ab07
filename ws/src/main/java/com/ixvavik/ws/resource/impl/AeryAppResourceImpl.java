/*
 * Serves AeryApp records over JAX-RS by passing each request to the AeryAppService from
 * ServiceManager and shaping the result into a Response. Record lists go through getAeryAppList,
 * which turns service beans into stubs, and key lists become a KeyListStub. Paged calls first pass
 * the incoming cursor through cursorOf, give that same cursor to the service, then put its
 * web-safe string in the response. Request bodies become beans through convertAeryAppStubToBean.
 * Updates route the service's Boolean through updated, and each BaseException is rethrown as a
 * BaseResourceException that carries the request URI captured by the constructor.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AeryAppBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryAppResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AeryAppListStub;
import com.ixvavik.ws.stub.AeryAppStub;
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
 * AeryApp records over REST, through the shared AeryAppService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/aeryApps/")
public class AeryAppResourceImpl extends BaseResourceImpl implements AeryAppResource
{
    private static final Logger log = Logger.getLogger(AeryAppResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute URI of the request, taken once when the container builds this instance and attached
     * to every BaseResourceException thrown here.
     */
    private String resourceUri;

    /**
     * JAX-RS injects the three request contexts. uriInfo is kept because createAeryApp builds its
     * Location header from it.
     */
    public AeryAppResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts each service bean to a stub, in the order the service returned them, and wraps the
     * list with the cursor's web-safe string. getWebSafeString is called without a null check, so
     * the cursor passed in must not be null; callers pass the value returned by cursorOf.
     */
    private Response getAeryAppList(List<AeryApp> beans, StringCursor forwardCursor)
    {
        List<AeryAppStub> stubs = new ArrayList<AeryAppStub>();
        for(AeryApp bean : beans) {
            stubs.add(AeryAppStub.convertBeanToStub(bean));
        }
        return Response.ok(new AeryAppListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor is replaced by the result of cursorOf before the service call. The same
            // object is then read into the response, so whatever the service leaves in it is what
            // the client receives.
            forwardCursor = cursorOf(forwardCursor);
            return getAeryAppList(ServiceManager.getAeryAppService().getAllAeryApps(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            // The service failure's message and cause are kept, and the request URI tells the
            // client which resource failed.
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAeryAppService().getAllAeryAppKeys(ordering, offset, count, forwardCursor);
            // Keys are returned in a KeyListStub rather than the record list stub, with the same
            // cursor handling as the full list.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryAppKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Filter, parameters, values, grouping and uniqueness go to the service untouched;
            // this layer does not read or check them.
            List<String> keys = ServiceManager.getAeryAppService().findAeryAppKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryApps(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAeryAppList(ServiceManager.getAeryAppService().findAeryApps(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAeryAppKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // A guid the service does not return is simply absent, so the key list can be shorter
            // than the request. No cursor is sent because this lookup is not paged.
            List<String> keys = new ArrayList<String>();
            for(AeryApp bean : ServiceManager.getAeryAppService().getAeryApps(guids)) {
                keys.add(bean.getGuid());
            }
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAeryAppService().getCount(filter, params, values, aggregate);
            // The count goes back as plain text: 42 becomes the body "42". A null count becomes
            // "null" because String.valueOf takes it as an Object.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryApp(String guid) throws BaseResourceException
    {
        try {
            AeryApp bean = ServiceManager.getAeryAppService().getAeryApp(guid);
            // A missing record answers 404 instead of an empty 200.
            if(bean == null) {
                throw new BaseResourceException("AeryApp not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AeryAppStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryApp(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getAeryAppService().getAeryApp(guid, field);
            // Only the one field is returned, as its toString text. A field stored as null answers
            // 404 just like a missing record or an unknown field.
            if(value == null) {
                throw new BaseResourceException("AeryApp field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAeryApp(AeryAppStub aeryApp) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getAeryAppService().createAeryApp(convertAeryAppStubToBean(aeryApp));
            // Answers 201 with a Location made of the request path plus the new guid. For example,
            // a POST to /aeryApps/ that yields guid abc points to /aeryApps/abc.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAeryApp(String guid, AeryAppStub aeryApp) throws BaseResourceException
    {
        // Conversion runs outside the try because it throws no BaseException. A null body gives a
        // null bean, which is passed to the service as is.
        AeryAppBean bean = convertAeryAppStubToBean(aeryApp);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAeryAppService().updateAeryApp(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateAeryApp(String guid, String aeryApp, String email, String sessionId, String referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String owner, String name, String description, String canonicalDomain, String appUrl, String callbackUrl, String authRedirectUrl, String authMethod, String appKey, String appSecret, String authToken, Boolean usernamePublic, Boolean passwordRequired, String note) throws BaseResourceException
    {
        try {
            // Each field arrives as its own parameter. referrerInfo is JSON text that is turned
            // into a struct stub; a null value stays null and is not parsed.
            return updated(ServiceManager.getAeryAppService().updateAeryApp(guid, aeryApp, email, sessionId, (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo), status, verifiedTime, authenticatedTime, owner, name, description, canonicalDomain, appUrl, callbackUrl, authRedirectUrl, authMethod, appKey, appSecret, authToken, usernamePublic, passwordRequired, note));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Both FALSE and null count as failure, so only an explicit TRUE from the service yields
        // 204 No Content. No status is given on failure, which leaves the exception's default.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AeryApp.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAeryApp(String guid) throws BaseResourceException
    {
        try {
            // FALSE or null from the service answers 404 rather than 204, so a delete that removed
            // nothing reports the record as not found.
            if(!Boolean.TRUE.equals(ServiceManager.getAeryAppService().deleteAeryApp(guid))) {
                throw new BaseResourceException("AeryApp not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAeryApps(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAeryAppService().deleteAeryApps(filter, params, values);
            // Answers the number of deleted records as plain text, the same way getCount does.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    // The bean keeps only struct beans and data objects, so a struct stub goes to the data object,
    // which copies it.
    public static AeryAppBean convertAeryAppStubToBean(AeryAppStub stub)
    {
        AeryAppBean bean = null;
        if(stub != null) {
            bean = new AeryAppBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setEmail(stub.getEmail());
            bean.setSessionId(stub.getSessionId());
            bean.getDataObject().setReferrerInfo(stub.getReferrerInfo());
            bean.setStatus(stub.getStatus());
            bean.setVerifiedTime(stub.getVerifiedTime());
            bean.setAuthenticatedTime(stub.getAuthenticatedTime());
            bean.setOwner(stub.getOwner());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setCanonicalDomain(stub.getCanonicalDomain());
            bean.setAppUrl(stub.getAppUrl());
            bean.setCallbackUrl(stub.getCallbackUrl());
            bean.setAuthRedirectUrl(stub.getAuthRedirectUrl());
            bean.setAuthMethod(stub.getAuthMethod());
            bean.setAppKey(stub.getAppKey());
            bean.setAppSecret(stub.getAppSecret());
            bean.setAuthToken(stub.getAuthToken());
            bean.setUsernamePublic(stub.isUsernamePublic());
            bean.setPasswordRequired(stub.isPasswordRequired());
            bean.setNote(stub.getNote());
            // Created and modified times are copied from the stub as well, so whatever times the
            // client sends reach the bean.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<AeryAppBean> convertAeryAppListStubToBeanList(AeryAppListStub listStub)
    {
        // A null list stub, or one whose list is null, gives null rather than an empty list. An
        // empty list gives an empty list, and a null item becomes a null bean in the same place.
        List<AeryAppBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AeryAppBean>();
            for(AeryAppStub stub : listStub.getList()) {
                beanList.add(convertAeryAppStubToBean(stub));
            }
        }
        return beanList;
    }

}
