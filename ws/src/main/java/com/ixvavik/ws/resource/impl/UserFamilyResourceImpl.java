/*
 * Serves UserFamily records as REST responses by handing each request to the service from
 * ServiceManager.getUserFamilyService() and turning its results into stubs, key lists or
 * plain-text bodies. Each paged call first normalises its cursor through the inherited cursorOf
 * and passes that object to the service. It then reads the same object back into the response, so
 * the client gets whatever the cursor holds after the service returns. Every BaseException from
 * the service is rewrapped with this resource's absolute URI. Writes answer 201 or 204, and a
 * non-true update or delete result becomes an error. The two static converters turn incoming stubs
 * into beans for create and update.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserFamily;
import com.ixvavik.ws.bean.UserFamilyBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.resource.UserFamilyResource;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.UserFamilyListStub;
import com.ixvavik.ws.stub.UserFamilyStub;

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
 * UserFamily records over REST, through the shared UserFamilyService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/userFamilies/")
public class UserFamilyResourceImpl extends BaseResourceImpl implements UserFamilyResource
{
    private static final Logger log = Logger.getLogger(UserFamilyResourceImpl.class.getName());

    /**
     * Kept so createUserFamily can build the Location of a new record from the request path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path, taken once in the constructor; every BaseResourceException thrown
     * here carries it, so errors point at the URI the client called.
     */
    private String resourceUri;

    public UserFamilyResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts each bean to a stub in the order the service returned them. The list is paired with
     * the cursor's web-safe string, which the client can send back for the next page. An empty
     * bean list gives an empty stub list with the cursor string still attached.
     */
    private Response getUserFamilyList(List<UserFamily> beans, StringCursor forwardCursor)
    {
        List<UserFamilyStub> stubs = new ArrayList<UserFamilyStub>();
        for(UserFamily bean : beans) {
            stubs.add(UserFamilyStub.convertBeanToStub(bean));
        }
        return Response.ok(new UserFamilyListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The parameter is replaced by cursorOf's result before the service call, and this
            // same object is read again in getUserFamilyList after the call, so both steps must
            // use the reassigned variable.
            forwardCursor = cursorOf(forwardCursor);
            return getUserFamilyList(ServiceManager.getUserFamilyService().getAllUserFamilies(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getUserFamilyService().getAllUserFamilyKeys(ordering, offset, count, forwardCursor);
            // Only key strings are sent, so no stub conversion happens; the cursor string is read
            // after the service call, as in the record lists.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Same cursor handling as getAllUserFamilyKeys; filter, params, values, grouping and
            // unique are passed to the service unchanged and are not checked here.
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getUserFamilyService().findUserFamilyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // Same as findUserFamilyKeys but returns full records, converted to stubs by
            // getUserFamilyList.
            forwardCursor = cursorOf(forwardCursor);
            return getUserFamilyList(ServiceManager.getUserFamilyService().findUserFamilies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getUserFamilyKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Keys are taken from the beans the service returns, so they follow that order. The
            // cursor slot is null because this lookup is not paged.
            List<String> keys = new ArrayList<String>();
            for(UserFamily bean : ServiceManager.getUserFamilyService().getUserFamilies(guids)) {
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
            Long count = ServiceManager.getUserFamilyService().getCount(filter, params, values, aggregate);
            // The count goes out as a text body, for example 42 becomes "42"; String.valueOf turns
            // a null Long into the text "null" rather than failing.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getUserFamily(String guid) throws BaseResourceException
    {
        try {
            UserFamily bean = ServiceManager.getUserFamilyService().getUserFamily(guid);
            // A missing record becomes 404 with the guid in the message instead of an empty 200
            // body.
            if(bean == null) {
                throw new BaseResourceException("UserFamily not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(UserFamilyStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getUserFamily(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getUserFamilyService().getUserFamily(guid, field);
            // A null field value gives 404 naming both guid and field; otherwise the value's
            // toString() is the text body, so a Long field comes back as its decimal digits.
            if(value == null) {
                throw new BaseResourceException("UserFamily field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createUserFamily(UserFamilyStub userFamily) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getUserFamilyService().createUserFamily(convertUserFamilyStubToBean(userFamily));
            // The guid the service returns is appended to the request path for the 201 Location
            // header: a POST to .../userFamilies/ that yields guid abc answers with Location
            // .../userFamilies/abc.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateUserFamily(String guid, UserFamilyStub userFamily) throws BaseResourceException
    {
        // A null body leaves the bean null, so no guid is set and the service receives null.
        UserFamilyBean bean = convertUserFamilyStubToBean(userFamily);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getUserFamilyService().updateUserFamily(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateUserFamily(String guid, String user, String family, String role, String status) throws BaseResourceException
    {
        try {
            // Field-by-field update: the four values go straight to the service, and the result
            // goes through the same success check as the stub update.
            return updated(ServiceManager.getUserFamilyService().updateUserFamily(guid, user, family, role, status));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Shared by both updates: only Boolean.TRUE counts as success and answers 204 No Content;
     * false or null becomes a BaseResourceException carrying this resource's URI.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the UserFamily.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteUserFamily(String guid) throws BaseResourceException
    {
        try {
            // Any delete result other than Boolean.TRUE, null included, is reported as 404 not
            // found.
            if(!Boolean.TRUE.equals(ServiceManager.getUserFamilyService().deleteUserFamily(guid))) {
                throw new BaseResourceException("UserFamily not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserFamilies(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserFamilyService().deleteUserFamilies(filter, params, values);
            // The number of deleted records is the text body, for example "3"; a null count
            // becomes "null".
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static UserFamilyBean convertUserFamilyStubToBean(UserFamilyStub stub)
    {
        UserFamilyBean bean = null;
        if(stub != null) {
            // Fields are copied one to one, the two timestamps included, so a client-supplied
            // createdTime or modifiedTime reaches the service unchanged.
            bean = new UserFamilyBean(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setFamily(stub.getFamily());
            bean.setRole(stub.getRole());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserFamilyBean> convertUserFamilyListStubToBeanList(UserFamilyListStub listStub)
    {
        // A null list stub or a null inner list returns null, not an empty list. Null entries
        // inside the list become null beans, and the order is kept.
        List<UserFamilyBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<UserFamilyBean>();
            for(UserFamilyStub stub : listStub.getList()) {
                beanList.add(convertUserFamilyStubToBean(stub));
            }
        }
        return beanList;
    }

}
