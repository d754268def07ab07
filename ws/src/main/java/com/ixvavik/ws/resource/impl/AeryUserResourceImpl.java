/*
 * Maps each REST call on AeryUser records to one call on the AeryUserService obtained from
 * ServiceManager, then turns the result into a JAX-RS Response. List and key queries first pass
 * the cursor through cursorOf and hand that same cursor object to the service. They read its
 * web-safe string into the reply only afterwards, so the string is the cursor as the service left
 * it. Single-record reads answer 404 when the service returns nothing, and single-record updates
 * and deletes answer 204 on success. Each BaseException from the service is rewrapped with this
 * resource's URI, and the static converters turn incoming stubs into beans for create and update.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AeryUserBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryUserResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AeryUserListStub;
import com.ixvavik.ws.stub.AeryUserStub;
import com.ixvavik.ws.stub.GaeUserStructStub;
import com.ixvavik.ws.stub.GeoPointStructStub;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.ReferrerInfoStructStub;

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
 * AeryUser records over REST, through the shared AeryUserService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/aeryUsers/")
public class AeryUserResourceImpl extends BaseResourceImpl implements AeryUserResource
{
    private static final Logger log = Logger.getLogger(AeryUserResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute request URI, worked out once in the constructor and attached to every error
     * this resource raises.
     */
    private String resourceUri;

    /**
     * resourceUri is derived here from the injected UriInfo, so the error paths below never touch
     * uriInfo again; only createAeryUser still needs uriInfo, to build its Location header.
     */
    public AeryUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts each bean in the order the service returned it. The caller must pass the cursor the
     * service already used, because its web-safe string is read here, after the query.
     */
    private Response getAeryUserList(List<AeryUser> beans, StringCursor forwardCursor)
    {
        List<AeryUserStub> stubs = new ArrayList<AeryUserStub>();
        for(AeryUser bean : beans) {
            stubs.add(AeryUserStub.convertBeanToStub(bean));
        }
        return Response.ok(new AeryUserListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // cursorOf runs before the service call, and the parameter is reassigned so that the
            // service and the reply read the same cursor object.
            forwardCursor = cursorOf(forwardCursor);
            return getAeryUserList(ServiceManager.getAeryUserService().getAllAeryUsers(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAeryUserService().getAllAeryUserKeys(ordering, offset, count, forwardCursor);
            // As with full records, the key list carries the cursor string read after the query.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Same filter arguments as findAeryUsers, but only the keys are sent back, with the
            // cursor string read after the service call.
            List<String> keys = ServiceManager.getAeryUserService().findAeryUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAeryUserList(ServiceManager.getAeryUserService().findAeryUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAeryUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<String> keys = new ArrayList<String>();
            // Only records the service returns contribute, so a guid with no stored record is
            // dropped; asking for a, b and c when only a and c are stored gives the keys a and c,
            // in the order of the returned beans.
            for(AeryUser bean : ServiceManager.getAeryUserService().getAeryUsers(guids)) {
                keys.add(bean.getGuid());
            }
            // No cursor goes with this list, because the lookup takes no paging arguments.
            return Response.ok(new KeyListStub(keys, null)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAeryUserService().getCount(filter, params, values, aggregate);
            // The count goes out as a plain text body; a count of 42 gives the body 42.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryUser(String guid) throws BaseResourceException
    {
        try {
            AeryUser bean = ServiceManager.getAeryUserService().getAeryUser(guid);
            // A null bean means there is no record, and this check is where that becomes a 404
            // that carries the guid in its message.
            if(bean == null) {
                throw new BaseResourceException("AeryUser not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AeryUserStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The service returns the field's value as a plain Object, and the body is its
            // toString text, so a Long 5 gives the body 5. A null value gives 404, with both the
            // guid and the field named in the message.
            Object value = ServiceManager.getAeryUserService().getAeryUser(guid, field);
            if(value == null) {
                throw new BaseResourceException("AeryUser field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAeryUser(AeryUserStub aeryUser) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getAeryUserService().createAeryUser(convertAeryUserStubToBean(aeryUser));
            // The service returns the new record's guid, which is appended to this collection's
            // path for the Location header of the 201 reply; the path /aeryUsers/ and the guid abc
            // give /aeryUsers/abc.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAeryUser(String guid, AeryUserStub aeryUser) throws BaseResourceException
    {
        // Whatever guid conversion gave the bean is overwritten with the path guid just below. A
        // null body stays a null bean and reaches the service as it is.
        AeryUserBean bean = convertAeryUserStubToBean(aeryUser);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAeryUserService().updateAeryUser(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateAeryUser(String guid, String aeryApp, String email, String sessionId, String referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String username, String nickname, String avatar, String openId, String gaeUser, String timeZone, String ipAddress, String referer, Boolean obsolete, String geoPoint) throws BaseResourceException
    {
        try {
            // Each struct argument arrives as a JSON string and is parsed only when present, so an
            // absent struct reaches the service as null rather than going through the parser.
            return updated(ServiceManager.getAeryUserService().updateAeryUser(guid, aeryApp, email, sessionId, (referrerInfo == null) ? null : ReferrerInfoStructStub.fromJsonString(referrerInfo), status, verifiedTime, authenticatedTime, name, appId, account, username, nickname, avatar, openId, (gaeUser == null) ? null : GaeUserStructStub.fromJsonString(gaeUser), timeZone, ipAddress, referer, obsolete, (geoPoint == null) ? null : GeoPointStructStub.fromJsonString(geoPoint)));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    /**
     * Both false and null from the service count as failure, since Boolean.TRUE.equals is true
     * only for TRUE. No explicit status is given to the exception, and success answers 204 with no
     * body.
     */
    private Response updated(Boolean suc)
    {
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AeryUser.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAeryUser(String guid) throws BaseResourceException
    {
        try {
            // A false or null result means nothing was deleted, and either one gives 404.
            if(!Boolean.TRUE.equals(ServiceManager.getAeryUserService().deleteAeryUser(guid))) {
                throw new BaseResourceException("AeryUser not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAeryUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The bulk delete answers 200 with the count as text, not 204; three removed records
            // give the body 3.
            Long count = ServiceManager.getAeryUserService().deleteAeryUsers(filter, params, values);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    // The bean keeps only struct beans and data objects, so a struct stub goes to the data object,
    // which copies it.
    public static AeryUserBean convertAeryUserStubToBean(AeryUserStub stub)
    {
        // Every stub field is copied, createdTime and modifiedTime included, so the bean carries
        // the times the client sent.
        AeryUserBean bean = null;
        if(stub != null) {
            bean = new AeryUserBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setEmail(stub.getEmail());
            bean.setSessionId(stub.getSessionId());
            bean.getDataObject().setReferrerInfo(stub.getReferrerInfo());
            bean.setStatus(stub.getStatus());
            bean.setVerifiedTime(stub.getVerifiedTime());
            bean.setAuthenticatedTime(stub.getAuthenticatedTime());
            bean.setName(stub.getName());
            bean.setAppId(stub.getAppId());
            bean.setAccount(stub.getAccount());
            bean.setUsername(stub.getUsername());
            bean.setNickname(stub.getNickname());
            bean.setAvatar(stub.getAvatar());
            bean.setOpenId(stub.getOpenId());
            bean.getDataObject().setGaeUser(stub.getGaeUser());
            bean.setTimeZone(stub.getTimeZone());
            bean.setIpAddress(stub.getIpAddress());
            bean.setReferer(stub.getReferer());
            bean.setObsolete(stub.isObsolete());
            bean.getDataObject().setGeoPoint(stub.getGeoPoint());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<AeryUserBean> convertAeryUserListStubToBeanList(AeryUserListStub listStub)
    {
        // A null list stub or a null inner list gives null, not an empty list. A null entry in the
        // list becomes a null bean, because the single converter passes null through.
        List<AeryUserBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AeryUserBean>();
            for(AeryUserStub stub : listStub.getList()) {
                beanList.add(convertAeryUserStubToBean(stub));
            }
        }
        return beanList;
    }

}
