/*
 * Serves UserEventCallback records over JAX-RS. Every endpoint adapts its input, calls the
 * UserEventCallbackService from ServiceManager, and answers with a stub, a key list or plain text.
 * Paged queries run the client's cursor through cursorOf and give the resulting object to the
 * service. They then serialize that same object into the reply, so the reply shows the cursor as
 * it stands after the query. Each service call sits in a try that rethrows BaseException as a
 * BaseResourceException tagged with the request's absolute URI. The static converters build beans
 * from stubs for create and update.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserEventCallback;
import com.ixvavik.ws.bean.UserEventCallbackBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.resource.UserEventCallbackResource;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.UserEventCallbackListStub;
import com.ixvavik.ws.stub.UserEventCallbackStub;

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
 * UserEventCallback records over REST, through the shared UserEventCallbackService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/userEventCallbacks/")
public class UserEventCallbackResourceImpl extends BaseResourceImpl implements UserEventCallbackResource
{
    private static final Logger log = Logger.getLogger(UserEventCallbackResourceImpl.class.getName());

    /**
     * Needed by createUserEventCallback, which builds the new record's Location from the request's
     * absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The request's absolute path, fixed at construction and attached to each
     * BaseResourceException raised here, so every error carries the URI that was called.
     */
    private String resourceUri;

    public UserEventCallbackResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Used by both list endpoints: it turns each bean into a stub in the service's order and pairs
     * the list with the cursor's web-safe string. No records gives an empty list, not an error.
     */
    private Response getUserEventCallbackList(List<UserEventCallback> beans, StringCursor forwardCursor)
    {
        List<UserEventCallbackStub> stubs = new ArrayList<UserEventCallbackStub>();
        for(UserEventCallback bean : beans) {
            stubs.add(UserEventCallbackStub.convertBeanToStub(bean));
        }
        return Response.ok(new UserEventCallbackListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // cursorOf's result replaces the parameter before the service call. The service works
            // on that object and getUserEventCallbackList reads it after, so the reply reflects
            // the cursor as the service left it.
            forwardCursor = cursorOf(forwardCursor);
            return getUserEventCallbackList(ServiceManager.getUserEventCallbackService().getAllUserEventCallbacks(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getUserEventCallbackService().getAllUserEventCallbackKeys(ordering, offset, count, forwardCursor);
            // Keys-only variant of the full listing: the keys and the cursor's web-safe string go
            // back in a KeyListStub.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // The filter and its params and values reach the service exactly as received; this
            // layer neither parses nor checks them.
            List<String> keys = ServiceManager.getUserEventCallbackService().findUserEventCallbackKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getUserEventCallbackList(ServiceManager.getUserEventCallbackService().findUserEventCallbacks(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getUserEventCallbackKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(UserEventCallback bean : ServiceManager.getUserEventCallbackService().getUserEventCallbacks(guids)) {
                keys.add(bean.getGuid());
            }
            // No paging applies, so the cursor slot is null. There is one key per record the
            // service returned, in its order.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserEventCallbackService().getCount(filter, params, values, aggregate);
            // The count is written as plain text. A null Long becomes the text null through
            // String.valueOf rather than an exception.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getUserEventCallback(String guid) throws BaseResourceException
    {
        try {
            UserEventCallback bean = ServiceManager.getUserEventCallbackService().getUserEventCallback(guid);
            if(bean == null) {
                // A missing callback answers 404 with the guid in the message; for example, guid
                // c7 gives "UserEventCallback not found: guid = c7".
                throw new BaseResourceException("UserEventCallback not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(UserEventCallbackStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getUserEventCallback(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getUserEventCallbackService().getUserEventCallback(guid, field);
            if(value == null) {
                throw new BaseResourceException("UserEventCallback field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The value goes back as toString text, so a Long expirationTime of 5000 answers 5000.
            // A null value has already become a 404 naming both guid and field.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createUserEventCallback(UserEventCallbackStub userEventCallback) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getUserEventCallbackService().createUserEventCallback(convertUserEventCallbackStubToBean(userEventCallback));
            // Answers 201 whose Location is the request's absolute path plus the new guid. For
            // example, a POST to /userEventCallbacks/ that yields c7 gives /userEventCallbacks/c7.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateUserEventCallback(String guid, UserEventCallbackStub userEventCallback) throws BaseResourceException
    {
        UserEventCallbackBean bean = convertUserEventCallbackStubToBean(userEventCallback);
        if(bean != null) {
            // The guid from the path overrides the one conversion set, even a freshly made one, so
            // the update targets the record the path names. A null body skips this step and a null
            // bean reaches the service.
            bean.setGuid(guid);
        }
        try {
            // Updated maps the service's Boolean to the reply, the same way as for the
            // field-by-field update.
            return updated(ServiceManager.getUserEventCallbackService().updateUserEventCallback(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateUserEventCallback(String guid, String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // Partial form: aeryApp, targetUser, callbackType, status and both timestamps go to
            // the service with the path's guid, untouched here.
            return updated(ServiceManager.getUserEventCallbackService().updateUserEventCallback(guid, aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Only Boolean.TRUE counts as success. A FALSE or null result throws a
        // BaseResourceException that sets no status of its own, and success answers 204 with an
        // empty body.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the UserEventCallback.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteUserEventCallback(String guid) throws BaseResourceException
    {
        try {
            // The delete result decides the status: TRUE gives 204 with no body, while FALSE or
            // null is treated as not found and gives 404.
            if(!Boolean.TRUE.equals(ServiceManager.getUserEventCallbackService().deleteUserEventCallback(guid))) {
                throw new BaseResourceException("UserEventCallback not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserEventCallbackService().deleteUserEventCallbacks(filter, params, values);
            // Replies with how many callbacks the service deleted, as plain text.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static UserEventCallbackBean convertUserEventCallbackStubToBean(UserEventCallbackStub stub)
    {
        UserEventCallbackBean bean = null;
        if(stub != null) {
            // The bean takes the stub's guid at construction. An update then overwrites it with
            // the path's guid, while a create passes it on as given.
            bean = new UserEventCallbackBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setTargetUser(stub.getTargetUser());
            bean.setCallbackType(stub.getCallbackType());
            bean.setStatus(stub.getStatus());
            // lastCallbackTime and expirationTime are copied as sent, like the created and
            // modified times below, so client-supplied timestamps reach the service unchanged.
            bean.setLastCallbackTime(stub.getLastCallbackTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserEventCallbackBean> convertUserEventCallbackListStubToBeanList(UserEventCallbackListStub listStub)
    {
        List<UserEventCallbackBean> beanList = null;
        // Returns null, not an empty list, when the list stub or its inner list is null. Each
        // element, null included, goes through the single-stub converter, so a null stub yields a
        // null bean in the list.
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<UserEventCallbackBean>();
            for(UserEventCallbackStub stub : listStub.getList()) {
                beanList.add(convertUserEventCallbackStubToBean(stub));
            }
        }
        return beanList;
    }

}
