/*
 * Exposes public certificate infos as a JAX-RS resource that lists, finds, counts, reads, creates,
 * updates and deletes records, working with stubs over HTTP and beans toward the service. Each
 * request builds a new instance that records the request's absolute URI, and every error it raises
 * carries that URI. All instances share one static service, and each method calls it once inside a
 * try that rewraps any BaseException as a BaseResourceException with the service's message and
 * cause. Reads convert beans to stubs, and writes convert stubs to beans through the static
 * converters at the end.
 */
package com.ixvavik.ws.cert.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.PublicCertificateInfo;
import com.ixvavik.ws.cert.bean.PublicCertificateInfoBean;
import com.ixvavik.ws.cert.resource.PublicCertificateInfoResource;
import com.ixvavik.ws.cert.service.PublicCertificateInfoService;
import com.ixvavik.ws.cert.service.impl.PublicCertificateInfoServiceImpl;
import com.ixvavik.ws.cert.stub.PublicCertificateInfoListStub;
import com.ixvavik.ws.cert.stub.PublicCertificateInfoStub;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.impl.BaseResourceImpl;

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
 * Public certificate infos over REST. A service failure answers 400 for a bad request and 500
 * otherwise; a record that is not there answers 404.
 */
@Path("/publicCertificateInfos/")
public class PublicCertificateInfoResourceImpl extends BaseResourceImpl implements PublicCertificateInfoResource
{
    private static final Logger log = Logger.getLogger(PublicCertificateInfoResourceImpl.class.getName());

    // The cert service is not in ServiceManager, so the resource shares one instance of its own.
    private static final PublicCertificateInfoService publicCertificateInfoService = new PublicCertificateInfoServiceImpl();

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    private String resourceUri;

    public PublicCertificateInfoResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Taken once per request, this absolute path is the URI attached to every
        // BaseResourceException the methods below raise.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    private static PublicCertificateInfoService getPublicCertificateInfoService()
    {
        return publicCertificateInfoService;
    }

    // The cert listings have no cursor, so the list stub carries none.
    private Response getPublicCertificateInfoList(List<PublicCertificateInfo> beans)
    {
        // Each bean becomes one stub in the same order. The service's list methods return an empty
        // list instead of null, so an empty result gives an empty list stub.
        List<PublicCertificateInfoStub> stubs = new ArrayList<PublicCertificateInfoStub>();
        for(PublicCertificateInfo bean : beans) {
            stubs.add(PublicCertificateInfoStub.convertBeanToStub(bean));
        }
        return Response.ok(new PublicCertificateInfoListStub(stubs)).build();
    }

    @Override
    public Response getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseResourceException
    {
        try {
            // Paging and ordering are passed through unchanged to the service and then to the DAO.
            return getPublicCertificateInfoList(getPublicCertificateInfoService().getAllPublicCertificateInfos(ordering, offset, count));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseResourceException
    {
        try {
            // All eight query arguments go through untouched, so their meaning is set by the DAO's
            // findObjects.
            return getPublicCertificateInfoList(getPublicCertificateInfoService().findPublicCertificateInfos(filter, ordering, params, values, grouping, unique, offset, count));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = getPublicCertificateInfoService().getCount(filter, params, values, aggregate);
            // The count is sent as plain text. A null count from the DAO becomes the text "null",
            // because String.valueOf of a null object returns that string.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getPublicCertificateInfo(String guid) throws BaseResourceException
    {
        try {
            PublicCertificateInfo bean = getPublicCertificateInfoService().getPublicCertificateInfo(guid);
            if(bean == null) {
                // A missing record is the only case answered with NOT_FOUND here, while service
                // exceptions get the general mapping in the catch below.
                throw new BaseResourceException("PublicCertificateInfo not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(PublicCertificateInfoStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getPublicCertificateInfo(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = getPublicCertificateInfoService().getPublicCertificateInfo(guid, field);
            if(value == null) {
                // The service returns null both for a missing record and for an unknown field
                // name, so either one is answered as not found.
                throw new BaseResourceException("PublicCertificateInfo field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // The value is sent as its toString text, so for example an expirationTime of 1500 is
            // sent as the body "1500".
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createPublicCertificateInfo(PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException
    {
        try {
            String guid = getPublicCertificateInfoService().createPublicCertificateInfo(convertPublicCertificateInfoStubToBean(publicCertificateInfo));
            // The Location of the 201 Created response is the request path with the new guid
            // appended. For example, a POST to .../publicCertificateInfos/ that creates guid abc
            // answers with .../publicCertificateInfos/abc.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updatePublicCertificateInfo(String guid, PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException
    {
        // A null stub gives a null bean, which skips the guid step and reaches the service, where
        // it is rejected with BadRequestException.
        PublicCertificateInfoBean bean = convertPublicCertificateInfoStubToBean(publicCertificateInfo);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(getPublicCertificateInfoService().updatePublicCertificateInfo(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseResourceException
    {
        try {
            // The field-by-field overload builds its data object in the service without created or
            // modified times.
            return updated(getPublicCertificateInfoService().updatePublicCertificateInfo(guid, appId, appUrl, certName, certInPemFormat, note, status, expirationTime));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    private Response updated(Boolean suc)
    {
        // Both false and null count as failure, and success is answered with 204 No Content.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the PublicCertificateInfo.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deletePublicCertificateInfo(String guid) throws BaseResourceException
    {
        try {
            // Both false and null from the service are answered as 404, so a delete that reports
            // failure looks the same as an absent record.
            if(!Boolean.TRUE.equals(getPublicCertificateInfoService().deletePublicCertificateInfo(guid))) {
                throw new BaseResourceException("PublicCertificateInfo not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = getPublicCertificateInfoService().deletePublicCertificateInfos(filter, params, values);
            // The number of deleted records is returned as plain text with 200 OK.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static PublicCertificateInfoBean convertPublicCertificateInfoStubToBean(PublicCertificateInfoStub stub)
    {
        PublicCertificateInfoBean bean = null;
        if(stub != null) {
            // The bean constructor receives the stub's guid and is the step that supplies a new
            // one when that guid is null. The created and modified times are copied over too,
            // unlike the service's own fallback copy.
            bean = new PublicCertificateInfoBean(stub.getGuid());
            bean.setAppId(stub.getAppId());
            bean.setAppUrl(stub.getAppUrl());
            bean.setCertName(stub.getCertName());
            bean.setCertInPemFormat(stub.getCertInPemFormat());
            bean.setNote(stub.getNote());
            bean.setStatus(stub.getStatus());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<PublicCertificateInfoBean> convertPublicCertificateInfoListStubToBeanList(PublicCertificateInfoListStub listStub)
    {
        // A null list stub, or one whose list is null, gives null instead of an empty list. A null
        // element gives a null bean in its place.
        List<PublicCertificateInfoBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<PublicCertificateInfoBean>();
            for(PublicCertificateInfoStub stub : listStub.getList()) {
                beanList.add(convertPublicCertificateInfoStubToBean(stub));
            }
        }
        return beanList;
    }

}
