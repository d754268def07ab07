/*
 * Exposes IdentityProvider records at /identityProviders/ as a JAX-RS resource that delegates each
 * call to the IdentityProvider service from ServiceManager. Reads return single stubs, field text,
 * stub lists or guid lists, and the paged forms hand the same cursor object to the service and
 * then echo its web-safe string to the client. Creates answer 201 with a Location built from the
 * injected UriInfo, updates and single deletes answer 204, and bulk deletes and counts answer
 * plain-text numbers. Any BaseException from a service call becomes a BaseResourceException tagged
 * with the request path fixed in the constructor. Static converters map incoming stubs to beans
 * field by field.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.IdentityProvider;
import com.ixvavik.ws.bean.IdentityProviderBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.IdentityProviderResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.IdentityProviderListStub;
import com.ixvavik.ws.stub.IdentityProviderStub;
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
 * IdentityProvider records over REST, through the shared IdentityProviderService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/identityProviders/")
public class IdentityProviderResourceImpl extends BaseResourceImpl implements IdentityProviderResource
{
    private static final Logger log = Logger.getLogger(IdentityProviderResourceImpl.class.getName());

    /**
     * Held for createIdentityProvider, which appends the new guid to this request's absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Request path captured once at construction and passed into every BaseResourceException so
     * errors point back at this resource.
     */
    private String resourceUri;

    /**
     * Context objects are injected by JAX-RS; resourceUri is computed immediately, so a null
     * uriInfo would fail construction.
     */
    public IdentityProviderResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds one stub per bean in the same order and pairs the list with the cursor's web-safe
     * string; an empty input gives an empty list, still with status 200.
     */
    private Response getIdentityProviderList(List<IdentityProvider> beans, StringCursor forwardCursor)
    {
        List<IdentityProviderStub> stubs = new ArrayList<IdentityProviderStub>();
        for(IdentityProvider bean : beans) {
            stubs.add(IdentityProviderStub.convertBeanToStub(bean));
        }
        return Response.ok(new IdentityProviderListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllIdentityProviders(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The cursor after cursorOf is the one both given to the service and read for the
            // response, so the service's final position is what the client uses for the next page.
            forwardCursor = cursorOf(forwardCursor);
            return getIdentityProviderList(ServiceManager.getIdentityProviderService().getAllIdentityProviders(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllIdentityProviderKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Key-only variant of the listing: the service returns guids, which go out in a
            // KeyListStub with the same cursor string.
            List<String> keys = ServiceManager.getIdentityProviderService().getAllIdentityProviderKeys(ordering, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findIdentityProviderKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // All query arguments pass through in the service's order; this layer does not parse
            // filter, params or values.
            List<String> keys = ServiceManager.getIdentityProviderService().findIdentityProviderKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findIdentityProviders(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Same query as findIdentityProviderKeys, but full records are converted to stubs
            // through getIdentityProviderList.
            return getIdentityProviderList(ServiceManager.getIdentityProviderService().findIdentityProviders(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getIdentityProviderKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            for(IdentityProvider bean : ServiceManager.getIdentityProviderService().getIdentityProviders(guids)) {
                keys.add(bean.getGuid());
            }
            // Guids come out in the order the service returns its records, and the cursor is null
            // because a caller-supplied guid list has no paging.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getIdentityProviderService().getCount(filter, params, values, aggregate);
            // Answers the count as text, e.g. 5 becomes "5"; a null Long would appear as "null"
            // through String.valueOf.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getIdentityProvider(String guid) throws BaseResourceException
    {
        try {
            IdentityProvider bean = ServiceManager.getIdentityProviderService().getIdentityProvider(guid);
            // No record for the guid answers 404 with the guid in the message.
            if(bean == null) {
                throw new BaseResourceException("IdentityProvider not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(IdentityProviderStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getIdentityProvider(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getIdentityProviderService().getIdentityProvider(guid, field);
            if(value == null) {
                throw new BaseResourceException("IdentityProvider field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            // A found value is sent as its toString form, e.g. a status field holding active
            // answers "active"; null was already turned into 404 above.
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createIdentityProvider(IdentityProviderStub identityProvider) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getIdentityProviderService().createIdentityProvider(convertIdentityProviderStubToBean(identityProvider));
            // Response.created gives 201 with Location set to the request path plus the guid the
            // service returned, e.g. .../identityProviders/ with xyz gives
            // .../identityProviders/xyz.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateIdentityProvider(String guid, IdentityProviderStub identityProvider) throws BaseResourceException
    {
        // Converted outside the try; a missing body yields a null bean that bypasses the guid
        // assignment and is handed to the service as null.
        IdentityProviderBean bean = convertIdentityProviderStubToBean(identityProvider);
        if(bean != null) {
            // Has to run after conversion, since the converter has already put the stub's guid on
            // the bean.
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getIdentityProviderService().updateIdentityProvider(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateIdentityProvider(String guid, String aeryApp, String id, String name, String description, String siteUrl, String authUrl, String verifyUrl, String authMethod, String consumerKey, String consumerSecret, String status) throws BaseResourceException
    {
        try {
            // All eleven values after the guid are Strings passed by position, so their order here
            // must match the service method exactly; a swapped pair would still compile.
            return updated(ServiceManager.getIdentityProviderService().updateIdentityProvider(guid, aeryApp, id, name, description, siteUrl, authUrl, verifyUrl, authMethod, consumerKey, consumerSecret, status));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Both update forms finish here: anything other than Boolean.TRUE, including null, throws
     * without an explicit status, and TRUE answers 204 with an empty body.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the IdentityProvider.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteIdentityProvider(String guid) throws BaseResourceException
    {
        try {
            // The service's Boolean decides the answer: TRUE gives 204, while FALSE or null is
            // reported as 404 not found.
            if(!Boolean.TRUE.equals(ServiceManager.getIdentityProviderService().deleteIdentityProvider(guid))) {
                throw new BaseResourceException("IdentityProvider not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteIdentityProviders(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getIdentityProviderService().deleteIdentityProviders(filter, params, values);
            // Returns the number of deleted records as the plain-text body of a 200, e.g. "0" when
            // the service removed none.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static IdentityProviderBean convertIdentityProviderStubToBean(IdentityProviderStub stub)
    {
        IdentityProviderBean bean = null;
        if(stub != null) {
            // The guid is set by the constructor and the remaining fields are copied one setter at
            // a time, including consumerKey, consumerSecret and both timestamps exactly as the
            // client sent them.
            bean = new IdentityProviderBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setId(stub.getId());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setSiteUrl(stub.getSiteUrl());
            bean.setAuthUrl(stub.getAuthUrl());
            bean.setVerifyUrl(stub.getVerifyUrl());
            bean.setAuthMethod(stub.getAuthMethod());
            bean.setConsumerKey(stub.getConsumerKey());
            bean.setConsumerSecret(stub.getConsumerSecret());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<IdentityProviderBean> convertIdentityProviderListStubToBeanList(IdentityProviderListStub listStub)
    {
        // Null comes back, not an empty list, when the list stub or its inner list is absent.
        List<IdentityProviderBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<IdentityProviderBean>();
            for(IdentityProviderStub stub : listStub.getList()) {
                // Entries keep their positions, and a null stub maps to a null bean, so the result
                // always has the same size as the inner list.
                beanList.add(convertIdentityProviderStubToBean(stub));
            }
        }
        return beanList;
    }

}
