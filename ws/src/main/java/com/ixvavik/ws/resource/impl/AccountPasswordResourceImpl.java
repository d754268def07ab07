/*
 * Serves AccountPassword records over REST. Each request becomes one call on the service that
 * ServiceManager hands out, and the result is wrapped in a Response. Incoming stubs become beans
 * through the static converters, and beans become stubs on the way out. Paged reads hand the
 * cursor from cursorOf to the service and then send its web-safe string back with the results. A
 * BaseException from the service is rewrapped as a BaseResourceException that carries the
 * request's absolute URI.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AccountPassword;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AccountPasswordBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AccountPasswordResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AccountPasswordListStub;
import com.ixvavik.ws.stub.AccountPasswordStub;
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
 * AccountPassword records over REST, through the shared AccountPasswordService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/accountPasswords/")
public class AccountPasswordResourceImpl extends BaseResourceImpl implements AccountPasswordResource
{
    private static final Logger log = Logger.getLogger(AccountPasswordResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute path of the current request, captured once in the constructor and appended to
     * the body of every error this resource raises.
     */
    private String resourceUri;

    /**
     * The container injects the request context. uriInfo is kept because createAccountPassword
     * builds the Location header from it.
     */
    public AccountPasswordResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts beans to stubs in list order and pairs them with the cursor's web-safe string. The
     * cursor is read here, after the service call, so the response carries whatever position it
     * then holds.
     */
    private Response getAccountPasswordList(List<AccountPassword> beans, StringCursor forwardCursor)
    {
        List<AccountPasswordStub> stubs = new ArrayList<AccountPasswordStub>();
        for(AccountPassword bean : beans) {
            stubs.add(AccountPasswordStub.convertBeanToStub(bean));
        }
        return Response.ok(new AccountPasswordListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The object cursorOf returns is the one both handed to the service and read
            // afterwards for the response.
            forwardCursor = cursorOf(forwardCursor);
            return getAccountPasswordList(ServiceManager.getAccountPasswordService().getAllAccountPasswords(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            // Only BaseException is caught. BaseResourceException picks 400 when the cause is a
            // BadRequestException and 500 otherwise.
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Returns keys only, with the same cursor handling as the full listing.
            List<String> keys = ServiceManager.getAccountPasswordService().getAllAccountPasswordKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAccountPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAccountPasswordService().findAccountPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAccountPasswords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAccountPasswordList(ServiceManager.getAccountPasswordService().findAccountPasswords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAccountPasswordKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // No paging applies here, so the key list carries a null cursor. Keys follow the order
            // in which the service returns the records.
            List<String> keys = new ArrayList<String>();
            for(AccountPassword bean : ServiceManager.getAccountPasswordService().getAccountPasswords(guids)) {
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
            Long count = ServiceManager.getAccountPasswordService().getCount(filter, params, values, aggregate);
            // The count is sent as plain text. A null count is sent as the text null, because
            // String.valueOf(Object) renders null that way.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAccountPassword(String guid) throws BaseResourceException
    {
        try {
            AccountPassword bean = ServiceManager.getAccountPasswordService().getAccountPassword(guid);
            if(bean == null) {
                // BaseResourceException is not a BaseException, so the catch below lets it through
                // and the 404 reaches the client unchanged.
                throw new BaseResourceException("AccountPassword not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AccountPasswordStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAccountPassword(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getAccountPasswordService().getAccountPassword(guid, field);
            if(value == null) {
                throw new BaseResourceException("AccountPassword field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The field's value goes out as its toString text. A null value is answered with 404
            // rather than an empty body.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAccountPassword(AccountPasswordStub accountPassword) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getAccountPasswordService().createAccountPassword(convertAccountPasswordStubToBean(accountPassword));
            // A null stub becomes a null bean and is passed on as is. On success this answers 201
            // with a Location of the request's absolute path plus the new guid; a post to
            // …/accountPasswords/ that yields guid g gives …/accountPasswords/g.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAccountPassword(String guid, AccountPasswordStub accountPassword) throws BaseResourceException
    {
        // Conversion sits outside the try because it throws no BaseException. A null body stays
        // null and reaches the service with no guid set.
        AccountPasswordBean bean = convertAccountPasswordStubToBean(accountPassword);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAccountPasswordService().updateAccountPassword(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateAccountPassword(String guid, String aeryAppGuid, String accountGuid, String username, String newPlainPassword, String newHashedPassword, String salt, String hashMethod, Boolean resetRequired, String status, Long lastResetTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // Every argument is passed through unchanged. What a null argument means is up to the
            // service.
            return updated(ServiceManager.getAccountPasswordService().updateAccountPassword(guid, aeryAppGuid, accountGuid, username, newPlainPassword, newHashedPassword, salt, hashMethod, resetRequired, status, lastResetTime, expirationTime));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Anything but Boolean.TRUE, null included, becomes an error with no cause, which
        // BaseResourceException answers with 500. Success answers 204 with no body.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AccountPassword.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAccountPassword(String guid) throws BaseResourceException
    {
        try {
            // Any result other than Boolean.TRUE, null included, is answered with 404; TRUE gives
            // 204.
            if(!Boolean.TRUE.equals(ServiceManager.getAccountPasswordService().deleteAccountPassword(guid))) {
                throw new BaseResourceException("AccountPassword not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAccountPasswords(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAccountPasswordService().deleteAccountPasswords(filter, params, values);
            // The service's count is sent as plain text, with a null count sent as the text null.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static AccountPasswordBean convertAccountPasswordStubToBean(AccountPasswordStub stub)
    {
        AccountPasswordBean bean = null;
        if(stub != null) {
            // The bean starts from the stub's guid, and every field is copied unchanged, including
            // the created and modified times. Timestamps sent by the client therefore reach the
            // service.
            bean = new AccountPasswordBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setAccount(stub.getAccount());
            bean.setUsername(stub.getUsername());
            bean.setPlainPassword(stub.getPlainPassword());
            bean.setHashedPassword(stub.getHashedPassword());
            bean.setSalt(stub.getSalt());
            bean.setHashMethod(stub.getHashMethod());
            bean.setResetRequired(stub.isResetRequired());
            bean.setStatus(stub.getStatus());
            bean.setLastResetTime(stub.getLastResetTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<AccountPasswordBean> convertAccountPasswordListStubToBeanList(AccountPasswordListStub listStub)
    {
        // A null list stub, or one whose list is null, gives null rather than an empty list.
        // Otherwise each element is converted in order, and a null element becomes a null entry in
        // the result.
        List<AccountPasswordBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AccountPasswordBean>();
            for(AccountPasswordStub stub : listStub.getList()) {
                beanList.add(convertAccountPasswordStubToBean(stub));
            }
        }
        return beanList;
    }

}
