/*
 * Serves user accounts over JAX-RS. Each endpoint converts its input, calls the UserAccountService
 * from ServiceManager, and wraps the outcome in a Response holding a stub, a key list or plain
 * text. Paged queries run the incoming cursor through cursorOf and give that object to the
 * service. After the call they read the same object back as a web-safe string for the client. Each
 * BaseException raised by a service call is rethrown as a BaseResourceException tagged with the
 * request's absolute URI. The static converters map incoming stubs to beans for create and update.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserAccount;
import com.ixvavik.ws.bean.UserAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.resource.UserAccountResource;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.UserAccountListStub;
import com.ixvavik.ws.stub.UserAccountStub;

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
 * User accounts over REST, through the shared UserAccountService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/userAccounts/")
public class UserAccountResourceImpl extends BaseResourceImpl implements UserAccountResource
{
    private static final Logger log = Logger.getLogger(UserAccountResourceImpl.class.getName());

    /**
     * Source of the absolute path builder used for the Location header of a created account.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The request's absolute path, taken once at construction and attached to each
     * BaseResourceException thrown here, so every failure names the URI that was called.
     */
    private String resourceUri;

    public UserAccountResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Used by both list endpoints: it converts each bean to a stub, keeping the service's order,
     * and adds the cursor's web-safe string. No accounts gives an empty list in a normal 200
     * reply.
     */
    private Response getUserAccountList(List<UserAccount> beans, StringCursor forwardCursor)
    {
        List<UserAccountStub> stubs = new ArrayList<UserAccountStub>();
        for(UserAccount bean : beans) {
            stubs.add(UserAccountStub.convertBeanToStub(bean));
        }
        return Response.ok(new UserAccountListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor is swapped for cursorOf's result before the query. The service receives
            // that object and getUserAccountList reads it afterwards, so the reply reflects the
            // cursor as the service left it.
            forwardCursor = cursorOf(forwardCursor);
            return getUserAccountList(ServiceManager.getUserAccountService().getAllUserAccounts(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getUserAccountService().getAllUserAccountKeys(ordering, offset, count, forwardCursor);
            // Keys-only counterpart of getAllUserAccounts: the reply is a KeyListStub with the
            // keys and the cursor's web-safe string.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // The query arguments pass to the service as received; nothing in this layer
            // interprets them.
            List<String> keys = ServiceManager.getUserAccountService().findUserAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getUserAccountList(ServiceManager.getUserAccountService().findUserAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getUserAccountKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(UserAccount bean : ServiceManager.getUserAccountService().getUserAccounts(guids)) {
                keys.add(bean.getGuid());
            }
            // No cursor is involved, so the KeyListStub gets null for it. There is one key per
            // account the service returned, in its order.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserAccountService().getCount(filter, params, values, aggregate);
            // Plain-text count. A null Long from the service becomes the text null through
            // String.valueOf.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getUserAccount(String guid) throws BaseResourceException
    {
        try {
            UserAccount bean = ServiceManager.getUserAccountService().getUserAccount(guid);
            if(bean == null) {
                // An absent account is a 404 naming the guid; for example, guid u1 gives
                // "UserAccount not found: guid = u1".
                throw new BaseResourceException("UserAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(UserAccountStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getUserAccount(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getUserAccountService().getUserAccount(guid, field);
            if(value == null) {
                throw new BaseResourceException("UserAccount field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The value is returned as its toString text, so a String field comes back as is and a
            // number as its digits. A null value was already reported as a 404 naming both guid
            // and field.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createUserAccount(UserAccountStub userAccount) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getUserAccountService().createUserAccount(convertUserAccountStubToBean(userAccount));
            // 201 with a Location built from the request's absolute path plus the guid the service
            // returned. For example, a POST to /userAccounts/ that yields guid u1 points to
            // /userAccounts/u1.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateUserAccount(String guid, UserAccountStub userAccount) throws BaseResourceException
    {
        UserAccountBean bean = convertUserAccountStubToBean(userAccount);
        if(bean != null) {
            // The path's guid replaces the one set by conversion, including a newly made guid when
            // the body had none. A null body leaves the bean null, and that null is passed to the
            // service.
            bean.setGuid(guid);
        }
        try {
            // The Boolean from the service is turned into the reply by updated, shared with the
            // field-by-field form below.
            return updated(ServiceManager.getUserAccountService().updateUserAccount(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateUserAccount(String guid, String user, String type, String account, String status) throws BaseResourceException
    {
        try {
            // Field-by-field form: user, type, account and status go to the service with the
            // path's guid, unconverted.
            return updated(ServiceManager.getUserAccountService().updateUserAccount(guid, user, type, account, status));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Only Boolean.TRUE counts as success. FALSE or null raises a BaseResourceException that
        // sets no status of its own, and success answers 204 with no body.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the UserAccount.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteUserAccount(String guid) throws BaseResourceException
    {
        try {
            // Anything but TRUE from the delete is reported as a missing account with 404; TRUE
            // gives 204 with no body.
            if(!Boolean.TRUE.equals(ServiceManager.getUserAccountService().deleteUserAccount(guid))) {
                throw new BaseResourceException("UserAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserAccounts(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserAccountService().deleteUserAccounts(filter, params, values);
            // Returns the number of accounts the service deleted, as plain text.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static UserAccountBean convertUserAccountStubToBean(UserAccountStub stub)
    {
        UserAccountBean bean = null;
        if(stub != null) {
            // The bean starts from the stub's guid. An update later replaces it with the path's
            // guid, while a create passes it on unchanged.
            bean = new UserAccountBean(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setType(stub.getType());
            bean.setAccount(stub.getAccount());
            bean.setStatus(stub.getStatus());
            // Created and modified times come straight from the stub, so values the client sent
            // are what the service receives.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserAccountBean> convertUserAccountListStubToBeanList(UserAccountListStub listStub)
    {
        List<UserAccountBean> beanList = null;
        // Null in, null out: a missing list stub or inner list gives null instead of an empty
        // list. Each element, null included, goes through the single-stub converter.
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<UserAccountBean>();
            for(UserAccountStub stub : listStub.getList()) {
                beanList.add(convertUserAccountStubToBean(stub));
            }
        }
        return beanList;
    }

}
