/*
 * Provides REST access to InternalAccount records at /internalAccounts/, forwarding each request
 * to the InternalAccount service from ServiceManager and shaping its result into a Response. List
 * endpoints return either converted stubs or bare guids together with the forward cursor's
 * web-safe string, after that cursor has passed through the service. Single reads answer a stub or
 * one field's text, with 404 when the service yields null. Writes answer 201 with a Location for
 * creation, 204 for update and single delete, and a plain-text count for bulk delete. Service
 * BaseExceptions are rethrown as BaseResourceExceptions tagged with the request path fixed in the
 * constructor.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.InternalAccount;
import com.ixvavik.ws.bean.InternalAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.InternalAccountResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.InternalAccountListStub;
import com.ixvavik.ws.stub.InternalAccountStub;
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
 * InternalAccount records over REST, through the shared InternalAccountService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/internalAccounts/")
public class InternalAccountResourceImpl extends BaseResourceImpl implements InternalAccountResource
{
    private static final Logger log = Logger.getLogger(InternalAccountResourceImpl.class.getName());

    /**
     * Used by createInternalAccount to form the Location of the newly created record.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path computed in the constructor and attached to each BaseResourceException
     * raised in this class.
     */
    private String resourceUri;

    /**
     * JAX-RS supplies the context objects; resourceUri is read from uriInfo at once, so uriInfo
     * cannot be null here.
     */
    public InternalAccountResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Maps beans to stubs in order and returns them with the cursor string; no beans still answers
     * 200 with an empty list.
     */
    private Response getInternalAccountList(List<InternalAccount> beans, StringCursor forwardCursor)
    {
        List<InternalAccountStub> stubs = new ArrayList<InternalAccountStub>();
        for(InternalAccount bean : beans) {
            stubs.add(InternalAccountStub.convertBeanToStub(bean));
        }
        return Response.ok(new InternalAccountListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The same cursor instance is handed to the service and read afterwards, so the
            // response carries whatever position the service left for the next page.
            forwardCursor = cursorOf(forwardCursor);
            return getInternalAccountList(ServiceManager.getInternalAccountService().getAllInternalAccounts(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Guid-only listing that shares the paging and cursor handling of
            // getAllInternalAccounts.
            List<String> keys = ServiceManager.getInternalAccountService().getAllInternalAccountKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Query arguments go through unchanged and in order; their interpretation belongs to
            // the service.
            List<String> keys = ServiceManager.getInternalAccountService().findInternalAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Full-record form of findInternalAccountKeys, converting the service's beans through
            // getInternalAccountList.
            return getInternalAccountList(ServiceManager.getInternalAccountService().findInternalAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getInternalAccountKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(InternalAccount bean : ServiceManager.getInternalAccountService().getInternalAccounts(guids)) {
                keys.add(bean.getGuid());
            }
            // The key order follows the service's returned records, and the cursor is null since a
            // given guid list is not paged.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getInternalAccountService().getCount(filter, params, values, aggregate);
            // Plain-text count, e.g. 12 answers "12"; String.valueOf would render a null Long as
            // "null".
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getInternalAccount(String guid) throws BaseResourceException
    {
        try {
            InternalAccount bean = ServiceManager.getInternalAccountService().getInternalAccount(guid);
            // A null bean means no such account and answers 404 naming the guid.
            if(bean == null) {
                throw new BaseResourceException("InternalAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(InternalAccountStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getInternalAccount(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getInternalAccountService().getInternalAccount(guid, field);
            if(value == null) {
                throw new BaseResourceException("InternalAccount field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The field's toString text is the body, e.g. a username field holding jdoe answers
            // "jdoe"; null values already answered 404.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createInternalAccount(InternalAccountStub internalAccount) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getInternalAccountService().createInternalAccount(convertInternalAccountStubToBean(internalAccount));
            // Status 201 with Location equal to the request path plus the returned guid, e.g.
            // .../internalAccounts/ and k1 give .../internalAccounts/k1.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateInternalAccount(String guid, InternalAccountStub internalAccount) throws BaseResourceException
    {
        // Conversion happens before the try; a null body converts to a null bean, skips the guid
        // step and goes to the service as null.
        InternalAccountBean bean = convertInternalAccountStubToBean(internalAccount);
        if(bean != null) {
            // Placed after conversion because the converter has already copied the stub's guid
            // onto the bean.
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getInternalAccountService().updateInternalAccount(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateInternalAccount(String guid, String status, String aeryApp, String nickname, String uniqueId, String username) throws BaseResourceException
    {
        try {
            // The five Strings after the guid are positional, so this argument order must match
            // the service method; swapping two would still compile.
            return updated(ServiceManager.getInternalAccountService().updateInternalAccount(guid, status, aeryApp, nickname, uniqueId, username));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Common end of both update forms: only Boolean.TRUE yields 204, while FALSE or null throws an
     * exception that carries no explicit status.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the InternalAccount.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteInternalAccount(String guid) throws BaseResourceException
    {
        try {
            // Anything but TRUE from the service, null included, is answered as 404 not found;
            // TRUE gives 204.
            if(!Boolean.TRUE.equals(ServiceManager.getInternalAccountService().deleteInternalAccount(guid))) {
                throw new BaseResourceException("InternalAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteInternalAccounts(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getInternalAccountService().deleteInternalAccounts(filter, params, values);
            // Bulk delete by filter answers 200 with the removed count as text, e.g. "4".
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static InternalAccountBean convertInternalAccountStubToBean(InternalAccountStub stub)
    {
        InternalAccountBean bean = null;
        if(stub != null) {
            // Guid through the constructor, then each remaining field copied as sent, so the
            // client's createdTime and modifiedTime reach the bean unchanged.
            bean = new InternalAccountBean(stub.getGuid());
            bean.setStatus(stub.getStatus());
            bean.setAeryApp(stub.getAeryApp());
            bean.setNickname(stub.getNickname());
            bean.setUniqueId(stub.getUniqueId());
            bean.setUsername(stub.getUsername());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<InternalAccountBean> convertInternalAccountListStubToBeanList(InternalAccountListStub listStub)
    {
        // A null list stub or a null inner list makes the result null rather than empty.
        List<InternalAccountBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<InternalAccountBean>();
            for(InternalAccountStub stub : listStub.getList()) {
                // Positions are kept and null stubs become null beans, so the output list matches
                // the input list's length.
                beanList.add(convertInternalAccountStubToBean(stub));
            }
        }
        return beanList;
    }

}
