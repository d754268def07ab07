/*
 * Serves FiveTen records at /fiveTens/ as a JAX-RS resource. Each public method hands its
 * arguments to the FiveTen service obtained from ServiceManager and turns the result into a
 * Response. Lists go out as stubs or guid key lists paired with the forward cursor's web-safe
 * string, and single reads go out as one stub or a field's text. Creates answer 201 with a
 * Location, while updates and single deletes answer 204. Every BaseException from a service call
 * is rewrapped as a BaseResourceException carrying the request's absolute path, which the
 * constructor captures once from the injected UriInfo. Two static converters turn incoming stubs
 * back into beans for create and update.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FiveTen;
import com.ixvavik.ws.bean.FiveTenBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.FiveTenResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.FiveTenListStub;
import com.ixvavik.ws.stub.FiveTenStub;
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
 * FiveTen records over REST, through the shared FiveTenService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/fiveTens/")
public class FiveTenResourceImpl extends BaseResourceImpl implements FiveTenResource
{
    private static final Logger log = Logger.getLogger(FiveTenResourceImpl.class.getName());

    /**
     * Kept so createFiveTen can build the Location of a new record from the request's absolute
     * path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request, attached to each BaseResourceException raised here so
     * the error names the resource it came from.
     */
    private String resourceUri;

    /**
     * JAX-RS injects the three context objects for the request; resourceUri is derived right away,
     * so uriInfo must be non-null at construction.
     */
    public FiveTenResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts each bean to a stub in list order and wraps them with the cursor's web-safe string;
     * an empty bean list still answers 200 with an empty list and the cursor.
     */
    private Response getFiveTenList(List<FiveTen> beans, StringCursor forwardCursor)
    {
        List<FiveTenStub> stubs = new ArrayList<FiveTenStub>();
        for(FiveTen bean : beans) {
            stubs.add(FiveTenStub.convertBeanToStub(bean));
        }
        return Response.ok(new FiveTenListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The normalised cursor is passed to the service and then read again for the response,
            // so whatever position the service leaves in it is what the client gets back to fetch
            // the next page.
            forwardCursor = cursorOf(forwardCursor);
            return getFiveTenList(ServiceManager.getFiveTenService().getAllFiveTens(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Same cursor handling as getAllFiveTens, but only guids travel back, wrapped in a
            // KeyListStub instead of full stubs.
            List<String> keys = ServiceManager.getFiveTenService().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Filter, ordering, params, values, grouping and unique are forwarded untouched; their
            // meaning is decided by the service, not here.
            List<String> keys = ServiceManager.getFiveTenService().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getFiveTenList(ServiceManager.getFiveTenService().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getFiveTenKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(FiveTen bean : ServiceManager.getFiveTenService().getFiveTens(guids)) {
                keys.add(bean.getGuid());
            }
            // Keys follow the order of the service's result, not the order of the requested guids,
            // and the cursor slot is null because an explicit guid list is not paged.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getFiveTenService().getCount(filter, params, values, aggregate);
            // The count goes out as plain text: a count of 42 answers the body "42", and a null
            // Long would be written as "null" by String.valueOf.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTen(String guid) throws BaseResourceException
    {
        try {
            FiveTen bean = ServiceManager.getFiveTenService().getFiveTen(guid);
            // A missing record answers 404 instead of an empty 200 body.
            if(bean == null) {
                throw new BaseResourceException("FiveTen not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(FiveTenStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTen(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getFiveTenService().getFiveTen(guid, field);
            if(value == null) {
                throw new BaseResourceException("FiveTen field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The field value is sent as its toString text, so a numeric field holding 7 answers
            // "7"; a null value answered 404 just above.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getFiveTenService().createFiveTen(convertFiveTenStubToBean(fiveTen));
            // Location is the request's absolute path with the service-assigned guid appended,
            // e.g. .../fiveTens/ plus abc gives .../fiveTens/abc; Response.created sets status
            // 201.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateFiveTen(String guid, FiveTenStub fiveTen) throws BaseResourceException
    {
        // Conversion runs before the try; a null body gives a null bean, which skips the guid step
        // and reaches the service as null.
        FiveTenBean bean = convertFiveTenStubToBean(fiveTen);
        if(bean != null) {
            // Must follow conversion, because the converter fills the guid from the stub first.
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getFiveTenService().updateFiveTen(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseResourceException
    {
        try {
            // Partial form: the path guid plus the counter and requester address go straight to
            // the service, and its Boolean result is judged by updated.
            return updated(ServiceManager.getFiveTenService().updateFiveTen(guid, counter, requesterIpAddress));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Shared by both update forms: only Boolean.TRUE counts as success, so FALSE and null both
     * throw, and success answers 204 with no body. This exception is built without an explicit
     * status, unlike the 404 cases.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the FiveTen.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteFiveTen(String guid) throws BaseResourceException
    {
        try {
            // A FALSE or null result is reported as record not found with 404; only TRUE answers
            // 204.
            if(!Boolean.TRUE.equals(ServiceManager.getFiveTenService().deleteFiveTen(guid))) {
                throw new BaseResourceException("FiveTen not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteFiveTens(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getFiveTenService().deleteFiveTens(filter, params, values);
            // Bulk delete answers 200 with the number removed as plain text, e.g. "3"; a service
            // count of zero still answers 200 with "0".
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static FiveTenBean convertFiveTenStubToBean(FiveTenStub stub)
    {
        FiveTenBean bean = null;
        if(stub != null) {
            // The guid goes through the constructor; createdTime and modifiedTime are copied as
            // the client sent them, so the bean carries the stub's timestamps unchanged.
            bean = new FiveTenBean(stub.getGuid());
            bean.setCounter(stub.getCounter());
            bean.setRequesterIpAddress(stub.getRequesterIpAddress());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<FiveTenBean> convertFiveTenListStubToBeanList(FiveTenListStub listStub)
    {
        // Returns null, not an empty list, when the list stub or its inner list is null; an empty
        // inner list gives an empty bean list.
        List<FiveTenBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<FiveTenBean>();
            for(FiveTenStub stub : listStub.getList()) {
                // Order is kept and a null entry becomes a null bean, so three stubs with a null
                // in the middle give three beans with a null in the middle.
                beanList.add(convertFiveTenStubToBean(stub));
            }
        }
        return beanList;
    }

}
