/*
 * Serves ServiceInfo records over JAX-RS. Each endpoint converts its input, calls the
 * ServiceInfoService obtained from ServiceManager, and turns the result into a Response carrying a
 * stub, a key list or plain text. List and key queries first pass the client's cursor through
 * cursorOf, hand the resulting object to the service, and then read it back in web-safe form for
 * the reply. Every BaseException from a service call is rewrapped as a BaseResourceException
 * carrying the request's absolute URI. The static converters turn incoming stubs into beans before
 * create and update.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ServiceInfo;
import com.ixvavik.ws.bean.ServiceInfoBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.ServiceInfoResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.ServiceInfoListStub;
import com.ixvavik.ws.stub.ServiceInfoStub;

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
 * ServiceInfo records over REST, through the shared ServiceInfoService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/serviceInfos/")
public class ServiceInfoResourceImpl extends BaseResourceImpl implements ServiceInfoResource
{
    private static final Logger log = Logger.getLogger(ServiceInfoResourceImpl.class.getName());

    /**
     * Used to build the Location header in createServiceInfo from the request's own absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the request being served, computed once in the constructor and attached to
     * each BaseResourceException this instance throws, so every failure carries the URI that was
     * called.
     */
    private String resourceUri;

    public ServiceInfoResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Shared by both list endpoints: it maps each service bean to its stub in the order the
     * service returned them and packs the list with the cursor's web-safe string. An empty bean
     * list gives an empty stub list, not an error.
     */
    private Response getServiceInfoList(List<ServiceInfo> beans, StringCursor forwardCursor)
    {
        List<ServiceInfoStub> stubs = new ArrayList<ServiceInfoStub>();
        for(ServiceInfo bean : beans) {
            stubs.add(ServiceInfoStub.convertBeanToStub(bean));
        }
        return Response.ok(new ServiceInfoListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor is replaced by what cursorOf gives before the query. That same object
            // goes to the service and is then read by getServiceInfoList, so the reply carries the
            // cursor as the service left it.
            forwardCursor = cursorOf(forwardCursor);
            return getServiceInfoList(ServiceManager.getServiceInfoService().getAllServiceInfos(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getServiceInfoService().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
            // Same paging as the full list, but only keys go back: a KeyListStub of the keys plus
            // the cursor's web-safe string.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // filter, params, values, grouping and unique go to the service unchanged; this layer
            // does no parsing or checking of them.
            List<String> keys = ServiceManager.getServiceInfoService().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getServiceInfoList(ServiceManager.getServiceInfoService().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getServiceInfoKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(ServiceInfo bean : ServiceManager.getServiceInfoService().getServiceInfos(guids)) {
                keys.add(bean.getGuid());
            }
            // This lookup has no paging, so the key list carries a null cursor. It holds one key
            // per bean the service returned, in the service's order.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getServiceInfoService().getCount(filter, params, values, aggregate);
            // The count goes back as plain text. If the service returns a null Long,
            // String.valueOf yields the text null rather than failing.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getServiceInfo(String guid) throws BaseResourceException
    {
        try {
            ServiceInfo bean = ServiceManager.getServiceInfoService().getServiceInfo(guid);
            // A missing record is a 404 whose message names the guid; for example, guid abc gives
            // "ServiceInfo not found: guid = abc".
            if(bean == null) {
                throw new BaseResourceException("ServiceInfo not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(ServiceInfoStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getServiceInfo(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getServiceInfoService().getServiceInfo(guid, field);
            if(value == null) {
                throw new BaseResourceException("ServiceInfo field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The field value is sent as its toString text, so a Long field holding 42 answers 42.
            // A null value was already turned into a 404 naming both guid and field.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getServiceInfoService().createServiceInfo(convertServiceInfoStubToBean(serviceInfo));
            // Answers 201 with a Location made of the request's absolute path plus the new guid.
            // For example, posting to /serviceInfos/ and getting back guid abc gives
            // /serviceInfos/abc.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateServiceInfo(String guid, ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        ServiceInfoBean bean = convertServiceInfoStubToBean(serviceInfo);
        if(bean != null) {
            // Overwrites whatever guid the conversion gave the bean, including a fresh one made
            // for a stub without a guid, so the update targets the record named in the path. A
            // null body skips this step and hands the service a null bean.
            bean.setGuid(guid);
        }
        try {
            // Both update forms report through updated, which turns the service's Boolean into a
            // 204 or a failure.
            return updated(ServiceManager.getServiceInfoService().updateServiceInfo(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseResourceException
    {
        try {
            // Partial-field form: each value is passed straight to the service for the guid in the
            // path, with no conversion here.
            return updated(ServiceManager.getServiceInfoService().updateServiceInfo(guid, title, content, type, status, scheduledTime));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Anything but Boolean.TRUE fails, so both FALSE and a null result raise a
        // BaseResourceException that sets no status of its own. A successful update answers 204
        // with no body.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the ServiceInfo.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteServiceInfo(String guid) throws BaseResourceException
    {
        try {
            // A FALSE or null result is taken as no such record and answers 404; TRUE answers 204
            // with no body.
            if(!Boolean.TRUE.equals(ServiceManager.getServiceInfoService().deleteServiceInfo(guid))) {
                throw new BaseResourceException("ServiceInfo not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteServiceInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getServiceInfoService().deleteServiceInfos(filter, params, values);
            // Replies with the service's count of removed records as plain text.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static ServiceInfoBean convertServiceInfoStubToBean(ServiceInfoStub stub)
    {
        ServiceInfoBean bean = null;
        if(stub != null) {
            // The stub's guid goes into the bean constructor. updateServiceInfo replaces it
            // afterwards, while createServiceInfo passes it on as given.
            bean = new ServiceInfoBean(stub.getGuid());
            bean.setTitle(stub.getTitle());
            bean.setContent(stub.getContent());
            bean.setType(stub.getType());
            bean.setStatus(stub.getStatus());
            bean.setScheduledTime(stub.getScheduledTime());
            // Timestamps are copied from the client's stub as sent, so whatever the body carries
            // for created and modified times reaches the service.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<ServiceInfoBean> convertServiceInfoListStubToBeanList(ServiceInfoListStub listStub)
    {
        List<ServiceInfoBean> beanList = null;
        // A null list stub or a null inner list gives null, not an empty list. An empty inner list
        // gives an empty bean list, and a null element becomes a null bean through the single-stub
        // converter.
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<ServiceInfoBean>();
            for(ServiceInfoStub stub : listStub.getList()) {
                beanList.add(convertServiceInfoStubToBean(stub));
            }
        }
        return beanList;
    }

}
