/*
 * Exposes FamilyAccount records over REST by forwarding each call to the FamilyAccountService from
 * ServiceManager and wrapping the outcome in a JAX-RS Response. Outgoing beans become
 * FamilyAccountStub objects. Incoming stubs become FamilyAccountBean objects through
 * convertFamilyAccountStubToBean. Paged calls pass one cursor object to the service and then
 * return its web-safe string. Each BaseException is rethrown as a BaseResourceException carrying
 * resourceUri, the request path recorded by the constructor.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FamilyAccount;
import com.ixvavik.ws.bean.FamilyAccountBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.FamilyAccountResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.FamilyAccountListStub;
import com.ixvavik.ws.stub.FamilyAccountStub;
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
 * FamilyAccount records over REST, through the shared FamilyAccountService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/familyAccounts/")
public class FamilyAccountResourceImpl extends BaseResourceImpl implements FamilyAccountResource
{
    private static final Logger log = Logger.getLogger(FamilyAccountResourceImpl.class.getName());

    /**
     * Injected request URI details; createFamilyAccount derives the new record's Location from
     * them.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Request path captured once as text and attached to each BaseResourceException thrown here.
     */
    private String resourceUri;

    public FamilyAccountResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts the beans to stubs in order and adds the cursor's web-safe string; an empty input
     * still produces a list stub with the cursor.
     */
    private Response getFamilyAccountList(List<FamilyAccount> beans, StringCursor forwardCursor)
    {
        List<FamilyAccountStub> stubs = new ArrayList<FamilyAccountStub>();
        for(FamilyAccount bean : beans) {
            stubs.add(FamilyAccountStub.convertBeanToStub(bean));
        }
        return Response.ok(new FamilyAccountListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    /**
     * Fetches one page of all records. The cursorOf result replaces the parameter and is the
     * object both given to the service and read for the reply.
     */
    @Override
    public Response getAllFamilyAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getFamilyAccountList(ServiceManager.getFamilyAccountService().getAllFamilyAccounts(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Key-only variant of getAllFamilyAccounts; keys and cursor text go into a KeyListStub.
     */
    @Override
    public Response getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getFamilyAccountService().getAllFamilyAccountKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Query arguments are forwarded unchanged; this layer handles only the cursor and the key
     * wrapping.
     */
    @Override
    public Response findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getFamilyAccountService().findFamilyAccountKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Filtered search for whole records, converted and paired with the cursor by
     * getFamilyAccountList.
     */
    @Override
    public Response findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getFamilyAccountList(ServiceManager.getFamilyAccountService().findFamilyAccounts(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getFamilyAccountKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(FamilyAccount bean : ServiceManager.getFamilyAccountService().getFamilyAccounts(guids)) {
                keys.add(bean.getGuid());
            }
            // The batch lookup is not paged, hence the null cursor in the key list.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * The count goes back as plain text, e.g. 3 becomes "3". A null count becomes "null" through
     * String.valueOf on an object.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getFamilyAccountService().getCount(filter, params, values, aggregate);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getFamilyAccount(String guid) throws BaseResourceException
    {
        try {
            FamilyAccount bean = ServiceManager.getFamilyAccountService().getFamilyAccount(guid);
            // A null bean means no record with this guid, answered as 404.
            if(bean == null) {
                throw new BaseResourceException("FamilyAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(FamilyAccountStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getFamilyAccount(String guid, String field) throws BaseResourceException
    {
        try {
            // One field of one record, sent as its toString text, e.g. a status string is sent as
            // is.
            Object value = ServiceManager.getFamilyAccountService().getFamilyAccount(guid, field);
            // A null value gives 404 naming the guid and the field.
            if(value == null) {
                throw new BaseResourceException("FamilyAccount field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createFamilyAccount(FamilyAccountStub familyAccount) throws BaseResourceException
    {
        try {
            // The stub is converted before storing, so a body without a guid gets a new guid; the
            // service returns the guid used.
            String guid = ServiceManager.getFamilyAccountService().createFamilyAccount(convertFamilyAccountStubToBean(familyAccount));
            // Replies 201 with Location set to the request's absolute path plus the guid as a
            // final segment.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateFamilyAccount(String guid, FamilyAccountStub familyAccount) throws BaseResourceException
    {
        // Converted outside the try block, so conversion errors are not rewrapped. A null body
        // yields a null bean that is still sent to the service.
        FamilyAccountBean bean = convertFamilyAccountStubToBean(familyAccount);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getFamilyAccountService().updateFamilyAccount(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Field-by-field update with familyGuid, accountGuid and status passed to the service in that
     * order.
     */
    @Override
    public Response updateFamilyAccount(String guid, String familyGuid, String accountGuid, String status) throws BaseResourceException
    {
        try {
            return updated(ServiceManager.getFamilyAccountService().updateFamilyAccount(guid, familyGuid, accountGuid, status));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * A TRUE reply gives 204 No Content. False or null fails via Boolean.TRUE.equals, with no
     * Status passed, unlike the 404 paths.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the FamilyAccount.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteFamilyAccount(String guid) throws BaseResourceException
    {
        try {
            // Anything but TRUE from the service, null included, is answered as 404 for that guid.
            if(!Boolean.TRUE.equals(ServiceManager.getFamilyAccountService().deleteFamilyAccount(guid))) {
                throw new BaseResourceException("FamilyAccount not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes the records matching the filter and returns the reported number as plain
            // text.
            Long count = ServiceManager.getFamilyAccountService().deleteFamilyAccounts(filter, params, values);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static FamilyAccountBean convertFamilyAccountStubToBean(FamilyAccountStub stub)
    {
        FamilyAccountBean bean = null;
        if(stub != null) {
            // The constructor receives the stub's guid, which preserves record identity; family,
            // account and status are then copied.
            bean = new FamilyAccountBean(stub.getGuid());
            bean.setFamily(stub.getFamily());
            bean.setAccount(stub.getAccount());
            bean.setStatus(stub.getStatus());
            // Created and modified times are copied from the stub as sent, not stamped here.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Null list stub or null inner list gives null; an empty list gives an empty list, and a null
     * element maps to a null bean.
     */
    public static List<FamilyAccountBean> convertFamilyAccountListStubToBeanList(FamilyAccountListStub listStub)
    {
        List<FamilyAccountBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<FamilyAccountBean>();
            for(FamilyAccountStub stub : listStub.getList()) {
                beanList.add(convertFamilyAccountStubToBean(stub));
            }
        }
        return beanList;
    }

}
