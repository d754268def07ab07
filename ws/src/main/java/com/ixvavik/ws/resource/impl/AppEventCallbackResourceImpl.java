/*
 * Serves AppEventCallback records over REST by handing each request to the AppEventCallbackService
 * from ServiceManager and wrapping what comes back in a JAX-RS Response. Paged queries normalize
 * the cursor with cursorOf, let the service use it, and then read its web-safe string into the
 * list or key reply. Reads of one record or field answer 404 on a null result, updates go through
 * the shared updated check, and deletes of one record answer 404 when nothing was removed. Each
 * BaseException from the service is rethrown as a BaseResourceException tied to this resource's
 * URI.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AppEventCallback;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AppEventCallbackBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AppEventCallbackResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AppEventCallbackListStub;
import com.ixvavik.ws.stub.AppEventCallbackStub;
import com.ixvavik.ws.stub.KeyListStub;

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
 * AppEventCallback records over REST, through the shared AppEventCallbackService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/appEventCallbacks/")
public class AppEventCallbackResourceImpl extends BaseResourceImpl implements AppEventCallbackResource
{
    private static final Logger log = Logger.getLogger(AppEventCallbackResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Taken from the request's absolute path once, in the constructor, and used as the location on
     * every error raised here.
     */
    private String resourceUri;

    /**
     * The injected UriInfo gives resourceUri at once and is kept for building the Location header
     * on create.
     */
    public AppEventCallbackResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Stubs keep the order of the beans the service returned. The cursor's web-safe string is read
     * here, so it must already have been through the service call.
     */
    private Response getAppEventCallbackList(List<AppEventCallback> beans, StringCursor forwardCursor)
    {
        List<AppEventCallbackStub> stubs = new ArrayList<AppEventCallbackStub>();
        for(AppEventCallback bean : beans) {
            stubs.add(AppEventCallbackStub.convertBeanToStub(bean));
        }
        return Response.ok(new AppEventCallbackListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Reassigning the parameter makes the service call and the reply share one cursor
            // object; reading the string before the call would miss what the service did to it.
            forwardCursor = cursorOf(forwardCursor);
            return getAppEventCallbackList(ServiceManager.getAppEventCallbackService().getAllAppEventCallbacks(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAppEventCallbackService().getAllAppEventCallbackKeys(ordering, offset, count, forwardCursor);
            // The key reply pairs the keys with the cursor string as it stands after the query.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Takes the same filter, grouping and paging arguments as findAppEventCallbacks but
            // returns only keys.
            List<String> keys = ServiceManager.getAppEventCallbackService().findAppEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAppEventCallbackList(ServiceManager.getAppEventCallbackService().findAppEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAppEventCallbackKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            // Guids with no stored record simply produce no key; asking for x and y when only y is
            // stored gives the key y.
            for(AppEventCallback bean : ServiceManager.getAppEventCallbackService().getAppEventCallbacks(guids)) {
                keys.add(bean.getGuid());
            }
            // A null cursor is sent, since this lookup is not paged.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAppEventCallbackService().getCount(filter, params, values, aggregate);
            // The count is written as text; a count of 7 gives the body 7.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAppEventCallback(String guid) throws BaseResourceException
    {
        try {
            AppEventCallback bean = ServiceManager.getAppEventCallbackService().getAppEventCallback(guid);
            // A null bean is the missing-record case and is answered with 404 and the guid in the
            // message.
            if(bean == null) {
                throw new BaseResourceException("AppEventCallback not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AppEventCallbackStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAppEventCallback(String guid, String field) throws BaseResourceException
    {
        try {
            // The value is sent as its toString text, so a Long 12 gives the body 12. A null value
            // is answered with 404 naming both guid and field.
            Object value = ServiceManager.getAppEventCallbackService().getAppEventCallback(guid, field);
            if(value == null) {
                throw new BaseResourceException("AppEventCallback field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAppEventCallback(AppEventCallbackStub appEventCallback) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getAppEventCallbackService().createAppEventCallback(convertAppEventCallbackStubToBean(appEventCallback));
            // The returned guid is appended to the collection path for the 201 Location header;
            // the path /appEventCallbacks/ and the guid k1 give /appEventCallbacks/k1.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAppEventCallback(String guid, AppEventCallbackStub appEventCallback) throws BaseResourceException
    {
        // The path guid replaces whatever guid conversion put on the bean. A null body gives a
        // null bean, which is passed on to the service unchanged.
        AppEventCallbackBean bean = convertAppEventCallbackStubToBean(appEventCallback);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAppEventCallbackService().updateAppEventCallback(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateAppEventCallback(String guid, String aeryApp, String eventType, String status) throws BaseResourceException
    {
        try {
            // All four arguments are plain strings passed straight through, with no JSON parsing
            // here.
            return updated(ServiceManager.getAppEventCallbackService().updateAppEventCallback(guid, aeryApp, eventType, status));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Only Boolean.TRUE counts as success, so false and null both raise the failure exception,
     * without an explicit status. Success answers 204 with no body.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AppEventCallback.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAppEventCallback(String guid) throws BaseResourceException
    {
        try {
            // A false or a null from the service is answered with 404, since either means no
            // record was removed.
            if(!Boolean.TRUE.equals(ServiceManager.getAppEventCallbackService().deleteAppEventCallback(guid))) {
                throw new BaseResourceException("AppEventCallback not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAppEventCallbacks(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The bulk delete answers 200 with the count as a text body rather than 204; five
            // removed records give the body 5.
            Long count = ServiceManager.getAppEventCallbackService().deleteAppEventCallbacks(filter, params, values);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static AppEventCallbackBean convertAppEventCallbackStubToBean(AppEventCallbackStub stub)
    {
        // A null stub gives a null bean. The stub's guid goes to the constructor, and the
        // remaining fields, including both timestamps, are copied as the client sent them.
        AppEventCallbackBean bean = null;
        if(stub != null) {
            bean = new AppEventCallbackBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setEventType(stub.getEventType());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<AppEventCallbackBean> convertAppEventCallbackListStubToBeanList(AppEventCallbackListStub listStub)
    {
        // A null list stub or a null inner list yields null rather than an empty list, and each
        // null element yields a null bean in the same position.
        List<AppEventCallbackBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AppEventCallbackBean>();
            for(AppEventCallbackStub stub : listStub.getList()) {
                beanList.add(convertAppEventCallbackStubToBean(stub));
            }
        }
        return beanList;
    }

}
