/*
 * Serves AeryFamily records over JAX-RS by passing each call to the AeryFamilyService from
 * ServiceManager and turning its answer into a Response. getAeryFamilyList converts service beans
 * into stubs for list answers, and key queries return a KeyListStub. Paged calls normalise the
 * cursor with cursorOf, hand that object to the service, and then put its web-safe string in the
 * response. Request bodies are turned into beans by convertAeryFamilyStubToBean. Updates pass the
 * service's Boolean through updated, and each BaseException is rethrown as a BaseResourceException
 * carrying the request URI captured at construction.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AeryFamily;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AeryFamilyBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryFamilyResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AeryFamilyListStub;
import com.ixvavik.ws.stub.AeryFamilyStub;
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
 * AeryFamily records over REST, through the shared AeryFamilyService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/aeryFamilies/")
public class AeryFamilyResourceImpl extends BaseResourceImpl implements AeryFamilyResource
{
    private static final Logger log = Logger.getLogger(AeryFamilyResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Request URI captured when this instance is built, used as the location in every error raised
     * here.
     */
    private String resourceUri;

    /**
     * The container supplies the request contexts. uriInfo is needed later to build the Location
     * header in createAeryFamily.
     */
    public AeryFamilyResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Keeps the service's order while converting each bean to a stub. The cursor is dereferenced
     * without a check, so it must already be the non-null value from cursorOf.
     */
    private Response getAeryFamilyList(List<AeryFamily> beans, StringCursor forwardCursor)
    {
        List<AeryFamilyStub> stubs = new ArrayList<AeryFamilyStub>();
        for(AeryFamily bean : beans) {
            stubs.add(AeryFamilyStub.convertBeanToStub(bean));
        }
        return Response.ok(new AeryFamilyListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor object is reassigned before the service call, and the response reads the
            // same object afterwards, so any state the service leaves in it is returned to the
            // client.
            forwardCursor = cursorOf(forwardCursor);
            return getAeryFamilyList(ServiceManager.getAeryFamilyService().getAllAeryFamilies(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            // The message and cause of the service failure are preserved, with the request URI
            // added.
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAeryFamilyService().getAllAeryFamilyKeys(ordering, offset, count, forwardCursor);
            // Returns guids only, with the same cursor handling as the full record list.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // The query arguments are forwarded unchanged; their meaning and checks are left to
            // the service.
            List<String> keys = ServiceManager.getAeryFamilyService().findAeryFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAeryFamilyList(ServiceManager.getAeryFamilyService().findAeryFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAeryFamilyKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // The answer lists only guids the service returned, so unknown guids drop out. The
            // cursor is null because this lookup is not paged.
            List<String> keys = new ArrayList<String>();
            for(AeryFamily bean : ServiceManager.getAeryFamilyService().getAeryFamilies(guids)) {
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
            Long count = ServiceManager.getAeryFamilyService().getCount(filter, params, values, aggregate);
            // Plain-text count: a service value of 7 gives the body "7", and null gives "null".
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryFamily(String guid) throws BaseResourceException
    {
        try {
            AeryFamily bean = ServiceManager.getAeryFamilyService().getAeryFamily(guid);
            // No record for the guid means 404, not an empty success.
            if(bean == null) {
                throw new BaseResourceException("AeryFamily not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AeryFamilyStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryFamily(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getAeryFamilyService().getAeryFamily(guid, field);
            // The single field is sent as its toString text. A null field value gives the same 404
            // as a missing record.
            if(value == null) {
                throw new BaseResourceException("AeryFamily field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAeryFamily(AeryFamilyStub aeryFamily) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getAeryFamilyService().createAeryFamily(convertAeryFamilyStubToBean(aeryFamily));
            // The new guid is appended to the request path for the 201 Location; guid f1 under
            // /aeryFamilies/ gives /aeryFamilies/f1.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAeryFamily(String guid, AeryFamilyStub aeryFamily) throws BaseResourceException
    {
        // A null body converts to a null bean, which reaches the service unchanged. Conversion
        // sits outside the try because it throws no BaseException.
        AeryFamilyBean bean = convertAeryFamilyStubToBean(aeryFamily);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAeryFamilyService().updateAeryFamily(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateAeryFamily(String guid, String aeryApp, String email, String sessionId, String referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head) throws BaseResourceException
    {
        try {
            // Fields come as separate parameters. referrerInfo is parsed from JSON into a struct
            // stub only when it is not null.
            return updated(ServiceManager.getAeryFamilyService().updateAeryFamily(guid, aeryApp, email, sessionId, (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo), status, verifiedTime, authenticatedTime, name, appId, account, head));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Anything but an explicit TRUE, including null, fails the update. On success the answer
        // is 204 No Content.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AeryFamily.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAeryFamily(String guid) throws BaseResourceException
    {
        try {
            // A FALSE or null result from the service is reported as 404 rather than as a 204
            // success.
            if(!Boolean.TRUE.equals(ServiceManager.getAeryFamilyService().deleteAeryFamily(guid))) {
                throw new BaseResourceException("AeryFamily not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAeryFamilies(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAeryFamilyService().deleteAeryFamilies(filter, params, values);
            // The number of removed records is sent as plain text.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    // The bean keeps only struct beans and data objects, so a struct stub goes to the data object,
    // which copies it.
    public static AeryFamilyBean convertAeryFamilyStubToBean(AeryFamilyStub stub)
    {
        AeryFamilyBean bean = null;
        if(stub != null) {
            bean = new AeryFamilyBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setEmail(stub.getEmail());
            bean.setSessionId(stub.getSessionId());
            bean.getDataObject().setReferrerInfo(stub.getReferrerInfo());
            bean.setStatus(stub.getStatus());
            bean.setVerifiedTime(stub.getVerifiedTime());
            bean.setAuthenticatedTime(stub.getAuthenticatedTime());
            bean.setName(stub.getName());
            bean.setAppId(stub.getAppId());
            bean.setAccount(stub.getAccount());
            bean.setHead(stub.getHead());
            // Timestamps from the stub are copied too, so the client's created and modified times
            // are carried into the bean.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<AeryFamilyBean> convertAeryFamilyListStubToBeanList(AeryFamilyListStub listStub)
    {
        // Gives null, not an empty list, when the list stub or its list is null. Null items map to
        // null beans at the same positions.
        List<AeryFamilyBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AeryFamilyBean>();
            for(AeryFamilyStub stub : listStub.getList()) {
                beanList.add(convertAeryFamilyStubToBean(stub));
            }
        }
        return beanList;
    }

}
