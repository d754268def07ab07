/*
 * Serves AeryUserProfile records over JAX-RS by forwarding each call to the AeryUserProfileService
 * from ServiceManager and turning the result into a Response. getAeryUserProfileList converts
 * beans into stubs for list answers, and key queries return a KeyListStub. Paged calls run the
 * cursor through cursorOf, share that object with the service, and then send its web-safe string
 * back. Bodies become beans through convertAeryUserProfileStubToBean. The field-by-field update
 * parses its three struct lists with fromJsonList before calling the service. Update results go
 * through updated, and each BaseException is rethrown as a BaseResourceException carrying the
 * request URI captured at construction.
 */
package com.ixvavik.ws.resource.impl;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.bean.AeryUserProfileBean;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.exception.resource.BaseResourceException;
import com.ixvavik.ws.resource.AeryUserProfileResource;
import com.ixvavik.ws.resource.ServiceManager;
import com.ixvavik.ws.stub.AeryUserProfileListStub;
import com.ixvavik.ws.stub.AeryUserProfileStub;
import com.ixvavik.ws.stub.ContactInfoStructStub;
import com.ixvavik.ws.stub.KeyListStub;
import com.ixvavik.ws.stub.StreetAddressStructStub;
import com.ixvavik.ws.stub.WebProfileStructStub;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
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
 * AeryUserProfile records over REST, through the shared AeryUserProfileService. A service failure answers 400
 * for a bad request and 500 otherwise; a record that is not there answers 404.
 */
@Path("/aeryUserProfiles/")
public class AeryUserProfileResourceImpl extends BaseResourceImpl implements AeryUserProfileResource
{
    private static final Logger log = Logger.getLogger(AeryUserProfileResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI, fixed at construction and attached to every BaseResourceException
     * raised by this instance, including JSON errors from fromJsonList.
     */
    private String resourceUri;

    /**
     * Injected request contexts. uriInfo is kept to build the Location of a created profile.
     */
    public AeryUserProfileResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts beans to stubs in the service's order. getWebSafeString is called unguarded, so the
     * cursor must be the non-null value from cursorOf.
     */
    private Response getAeryUserProfileList(List<AeryUserProfile> beans, StringCursor forwardCursor)
    {
        List<AeryUserProfileStub> stubs = new ArrayList<AeryUserProfileStub>();
        for(AeryUserProfile bean : beans) {
            stubs.add(AeryUserProfileStub.convertBeanToStub(bean));
        }
        return Response.ok(new AeryUserProfileListStub(stubs, forwardCursor.getWebSafeString())).build();
    }

    @Override
    public Response getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            // The same cursor object goes to the service and then into the response, so what the
            // service leaves in it is what the client sees.
            forwardCursor = cursorOf(forwardCursor);
            return getAeryUserProfileList(ServiceManager.getAeryUserProfileService().getAllAeryUserProfiles(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            // Keeps the service failure's message and cause, and adds the request URI.
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            List<String> keys = ServiceManager.getAeryUserProfileService().getAllAeryUserProfileKeys(ordering, offset, count, forwardCursor);
            // Guid list with the same cursor handling as the record list.
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            // Filter, parameters, values, grouping and uniqueness are passed through unchanged for
            // the service to interpret.
            List<String> keys = ServiceManager.getAeryUserProfileService().findAeryUserProfileKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(new KeyListStub(keys, forwardCursor.getWebSafeString())).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        try {
            forwardCursor = cursorOf(forwardCursor);
            return getAeryUserProfileList(ServiceManager.getAeryUserProfileService().findAeryUserProfiles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guids of the listed records that are stored.
    @Override
    public Response getAeryUserProfileKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // A guid with no stored profile is missing from the result rather than reported, so
            // the list can be shorter than the request. The cursor is null because this lookup is
            // not paged.
            List<String> keys = new ArrayList<String>();
            for(AeryUserProfile bean : ServiceManager.getAeryUserProfileService().getAeryUserProfiles(guids)) {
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
            // The count is sent as text: 3 gives "3", and a null count gives "null" through
            // String.valueOf on an Object.
            Long count = ServiceManager.getAeryUserProfileService().getCount(filter, params, values, aggregate);
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryUserProfile(String guid) throws BaseResourceException
    {
        try {
            AeryUserProfile bean = ServiceManager.getAeryUserProfileService().getAeryUserProfile(guid);
            // An unknown guid answers 404 instead of an empty 200.
            if(bean == null) {
                throw new BaseResourceException("AeryUserProfile not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(AeryUserProfileStub.convertBeanToStub(bean)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getAeryUserProfile(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = ServiceManager.getAeryUserProfileService().getAeryUserProfile(guid, field);
            // Only the requested field is sent, as its toString text. A stored null cannot be told
            // apart from a missing record and answers 404 too.
            if(value == null) {
                throw new BaseResourceException("AeryUserProfile field not found: guid = " + guid + "; field = " + field, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.ok(value.toString()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createAeryUserProfile(AeryUserProfileStub aeryUserProfile) throws BaseResourceException
    {
        try {
            String guid = ServiceManager.getAeryUserProfileService().createAeryUserProfile(convertAeryUserProfileStubToBean(aeryUserProfile));
            // Answers 201 with a Location of the request path plus the new guid; guid p9 under
            // /aeryUserProfiles/ gives /aeryUserProfiles/p9.
            return Response.created(uriInfo.getAbsolutePathBuilder().path(guid).build()).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // The guid in the path names the record; the body's guid is not used.
    @Override
    public Response updateAeryUserProfile(String guid, AeryUserProfileStub aeryUserProfile) throws BaseResourceException
    {
        // Conversion stays outside the try because it throws no BaseException. A null body leads
        // to a null bean being sent to the service.
        AeryUserProfileBean bean = convertAeryUserProfileStubToBean(aeryUserProfile);
        if(bean != null) {
            bean.setGuid(guid);
        }
        try {
            return updated(ServiceManager.getAeryUserProfileService().updateAeryUserProfile(bean));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updateAeryUserProfile(String guid, String aeryApp, String family, String user, String email, String openId, String username, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String profileAccess, List<String> webProfiles, List<String> contactInfos, List<String> streetAddresses, String status) throws BaseResourceException
    {
        try {
            // The three struct lists are parsed in order, web profiles, contact infos and then
            // street addresses, as the arguments are evaluated. A bad item in any of them stops
            // the request before the service is called.
            return updated(ServiceManager.getAeryUserProfileService().updateAeryUserProfile(guid, aeryApp, family, user, email, openId, username, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, profileAccess, fromJsonList(webProfiles, WebProfileStructStub.class), fromJsonList(contactInfos, ContactInfoStructStub.class), fromJsonList(streetAddresses, StreetAddressStructStub.class), status));
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    // Each item of a struct list arrives as the JSON of its stub.
    private <T> List<T> fromJsonList(List<String> jsons, Class<? extends T> stubClass)
    {
        // The class is a subtype of T, so each parsed stub is stored under the list's struct type.
        // The result keeps the order of the incoming strings.
        List<T> list = new ArrayList<T>();
        for(String json : jsons) {
            try {
                list.add(JsonUtil.getJsonObjectMapper().readValue(json, stubClass));
            } catch(IOException ex) {
                // The first item whose read throws IOException ends the whole list with a 400 that
                // quotes that item's text; items parsed before it are discarded.
                throw new BaseResourceException("Invalid JSON: " + json, ex, resourceUri, Status.BAD_REQUEST);
            }
        }
        return list;
    }

    private Response updated(Boolean suc)
    {
        // Only an explicit TRUE from the service counts as success and yields 204 No Content;
        // FALSE or null throws with the exception's default status.
        if(!Boolean.TRUE.equals(suc)) {
            throw new BaseResourceException("Failed to update the AeryUserProfile.", null, resourceUri);
        }
        return Response.noContent().build();
    }

    @Override
    public Response deleteAeryUserProfile(String guid) throws BaseResourceException
    {
        try {
            // A delete that the service does not confirm with TRUE answers 404.
            if(!Boolean.TRUE.equals(ServiceManager.getAeryUserProfileService().deleteAeryUserProfile(guid))) {
                throw new BaseResourceException("AeryUserProfile not found: guid = " + guid, null, resourceUri, Status.NOT_FOUND);
            }
            return Response.noContent().build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deleteAeryUserProfiles(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAeryUserProfileService().deleteAeryUserProfiles(filter, params, values);
            // The number of deleted profiles is returned as plain text, as in getCount.
            return Response.ok(String.valueOf(count)).build();
        } catch(BaseException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri);
        }
    }


    // A null stub gives a null bean. A stub without a guid gives a bean with a new guid.
    public static AeryUserProfileBean convertAeryUserProfileStubToBean(AeryUserProfileStub stub)
    {
        AeryUserProfileBean bean = null;
        if(stub != null) {
            bean = new AeryUserProfileBean(stub.getGuid());
            bean.setAeryApp(stub.getAeryApp());
            bean.setFamily(stub.getFamily());
            bean.setUser(stub.getUser());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setUsername(stub.getUsername());
            bean.setFirstName(stub.getFirstName());
            bean.setLastName(stub.getLastName());
            bean.setFullName(stub.getFullName());
            bean.setDisplayName(stub.getDisplayName());
            bean.setGender(stub.getGender());
            bean.setDateOfBirth(stub.getDateOfBirth());
            bean.setProfileImageUrl(stub.getProfileImageUrl());
            bean.setPostalCode(stub.getPostalCode());
            bean.setLocation(stub.getLocation());
            bean.setCountry(stub.getCountry());
            bean.setLanguage(stub.getLanguage());
            bean.setProfileAccess(stub.getProfileAccess());
            // The struct lists are handed straight to the bean setters, along with every scalar
            // field.
            bean.setWebProfiles(stub.getWebProfiles());
            bean.setContactInfos(stub.getContactInfos());
            bean.setStreetAddresses(stub.getStreetAddresses());
            bean.setStatus(stub.getStatus());
            // Created and modified times come from the stub, so timestamps sent by the client are
            // copied into the bean.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<AeryUserProfileBean> convertAeryUserProfileListStubToBeanList(AeryUserProfileListStub listStub)
    {
        // Gives null when the list stub or its inner list is null, and an empty list for an empty
        // input. A null entry yields a null bean at the same index.
        List<AeryUserProfileBean> beanList = null;
        if(listStub != null && listStub.getList() != null) {
            beanList = new ArrayList<AeryUserProfileBean>();
            for(AeryUserProfileStub stub : listStub.getList()) {
                beanList.add(convertAeryUserProfileStubToBean(stub));
            }
        }
        return beanList;
    }

}
