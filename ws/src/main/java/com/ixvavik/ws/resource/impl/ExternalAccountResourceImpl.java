/*
 * Serves ExternalAccount records over REST by passing each call to the ExternalAccountService from
 * ServiceManager and shaping the result as a JAX-RS Response. Reads turn beans into
 * ExternalAccountStub objects. Writes turn stubs into ExternalAccountBean objects through
 * convertExternalAccountStubToBean. List and key reads share one cursor object between the service
 * call and the reply, whose web-safe string goes back to the client. Each BaseException from the
 * service is rethrown as a BaseResourceException tagged with resourceUri, which is captured in the
 * constructor.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ExternalAccount;
import com.ixvavik.ws.bean.ExternalAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.ExternalAccountResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.ExternalAccountListStub;
import com.ixvavik.ws.stub.ExternalAccountStub;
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
 * ExternalAccount records over REST, through the shared ExternalAccountService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/externalAccounts/")
public class ExternalAccountResourceImpl extends BaseResourceImpl implements ExternalAccountResource
{
    private static final Logger log = Logger.getLogger(ExternalAccountResourceImpl.class.getName());

    /**
     * Injected request URI details, used later to build the Location header when a record is
     * created.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path as text, computed once and attached to every BaseResourceException
     * this class throws.
     */
    private String resourceUri;

    public ExternalAccountResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds the list reply: each bean becomes a stub in the order given, and the cursor's
     * web-safe string is added even when the list is empty.
     */
    private Response getExternalAccountList(List<ExternalAccount> beans, StringCursor forwardCursor)
    {
        List<ExternalAccountStub> stubs = new ArrayList<ExternalAccountStub>();
        for(ExternalAccount bean : beans) {
            stubs.add(ExternalAccountStub.convertBeanToStub(bean));
        }
        return Response.ok(new ExternalAccountListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    /**
     * One page of all records. cursorOf replaces the parameter, and that same object is passed to
     * the service and then read to produce the cursor text in the reply.
     */
    @Override
    public Response getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getExternalAccountList(ServiceManager.getExternalAccountService().getAllExternalAccounts(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Key-only counterpart of getAllExternalAccounts; the keys and cursor string are wrapped in a
     * KeyListStub.
     */
    @Override
    public Response getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getExternalAccountService().getAllExternalAccountKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * All query arguments pass through to the service unchanged; only cursor handling and wrapping
     * happen here.
     */
    @Override
    public Response findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getExternalAccountService().findExternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Filtered record search whose beans are converted and paired with the cursor string by
     * getExternalAccountList.
     */
    @Override
    public Response findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getExternalAccountList(ServiceManager.getExternalAccountService().findExternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getExternalAccountKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(ExternalAccount bean : ServiceManager.getExternalAccountService().getExternalAccounts(guids)) {
                keys.add(bean.getGuid());
            }
            // This batch lookup has no paging, so the key list is built with a null cursor.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * The count is sent as plain text, e.g. 12 becomes "12". A null count is sent as "null", since
     * String.valueOf gets an object.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getExternalAccountService().getCount(filter, params, values, aggregate);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getExternalAccount(String guid) throws BaseResourceException
    {
        try {
            ExternalAccount bean = ServiceManager.getExternalAccountService().getExternalAccount(guid);
            // No record for the guid gives 404 rather than an empty 200.
            if(bean == null) {
                throw new BaseResourceException("ExternalAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(ExternalAccountStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getExternalAccount(String guid, String field) throws BaseResourceException
    {
        try {
            // One field of one record, sent as the value's toString text; a Long userId of 42 is
            // sent as "42".
            Object value = ServiceManager.getExternalAccountService().getExternalAccount(guid, field);
            // A null field value gives 404 with both guid and field in the message.
            if(value == null) {
                throw new BaseResourceException("ExternalAccount field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createExternalAccount(ExternalAccountStub externalAccount) throws BaseResourceException
    {
        try {
            // Converting the stub first means a body without a guid is given a new guid before the
            // service stores it; the service returns the stored guid.
            String guid = ServiceManager.getExternalAccountService().createExternalAccount(convertExternalAccountStubToBean(externalAccount));
            // Answers 201 whose Location is the request's absolute path with the new guid appended
            // as a segment.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateExternalAccount(String guid, ExternalAccountStub externalAccount) throws BaseResourceException
    {
        // The conversion sits outside the try block, so its exceptions are not rewrapped. A
        // missing body gives a null bean that still reaches the service.
        ExternalAccountBean bean = convertExternalAccountStubToBean(externalAccount);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getExternalAccountService().updateExternalAccount(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Field-by-field update. All eight values after guid go to the service in this order with no
     * conversion.
     */
    @Override
    public Response updateExternalAccount(String guid, String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl) throws BaseResourceException
    {
        try {
            return updated(ServiceManager.getExternalAccountService().updateExternalAccount(guid, status, provider, providerId, username, userId, email, openId, profileUrl));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Maps a TRUE reply to 204 No Content. False and null both fail through Boolean.TRUE.equals,
     * and the exception passes no Status, unlike the 404 paths.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the ExternalAccount.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteExternalAccount(String guid) throws BaseResourceException
    {
        try {
            // Any reply other than TRUE, including null, is reported as 404 for that guid.
            if(!Boolean.TRUE.equals(ServiceManager.getExternalAccountService().deleteExternalAccount(guid))) {
                throw new BaseResourceException("ExternalAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteExternalAccounts(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Removes every record the filter matches and replies with the reported number as
            // plain text.
            Long count = ServiceManager.getExternalAccountService().deleteExternalAccounts(filter, params, values);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static ExternalAccountBean convertExternalAccountStubToBean(ExternalAccountStub stub)
    {
        ExternalAccountBean bean = null;
        if(stub != null) {
            // The stub's guid goes into the constructor, which keeps an existing record's
            // identity; the other fields are copied one to one.
            bean = new ExternalAccountBean(stub.getGuid());
            bean.setStatus(stub.getStatus());
            bean.setProvider(stub.getProvider());
            bean.setProviderId(stub.getProviderId());
            bean.setUsername(stub.getUsername());
            bean.setUserId(stub.getUserId());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setProfileUrl(stub.getProfileUrl());
            // Created and modified times come from the stub as sent; nothing here sets them.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null list stub or null inner list gives null instead of an empty list. An empty list gives
     * an empty list, and null elements become null beans.
     */
    public static List<ExternalAccountBean> convertExternalAccountListStubToBeanList(ExternalAccountListStub listStub)
    {
        List<ExternalAccountBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<ExternalAccountBean>();
            for(ExternalAccountStub stub : listStub.getList()) {
                beanList.add(convertExternalAccountStubToBean(stub));
            }
        }
        return beanList;
    }

}
