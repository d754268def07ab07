/*
 * Declares the JAX-RS contract for public certificate records: listing, filtered search, counting,
 * fetching by guid or by one field, creating, updating and deleting. Each call returns a Response
 * and may throw BaseResourceException. Entities travel as XML or JSON. The literal paths all and
 * count contain letters outside hex, so they never match the guid pattern used by the item routes.
 */
package com.ixvavik.ws.cert.resource;

import com.ixvavik.ws.cert.stub.PublicCertificateInfoStub;
import com.ixvavik.ws.exception.resource.BaseResourceException;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface PublicCertificateInfoResource
{
    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllPublicCertificateInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count) throws BaseResourceException;

    /**
     * A GET on the collection root with no extra path runs a query. values is a repeated query
     * parameter gathered into a list, and offset and count page the results.
     */
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findPublicCertificateInfos(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid segment accepts only hex digits and hyphens: 0a1B-ff is routed here, while g1 is
     * not.
     */
    @GET
    @Path("{guid : [0-9a-fA-F\\-]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPublicCertificateInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * field must start with a letter or underscore, followed by letters, digits or underscores.
     * The reply may be plain text as well as XML or JSON.
     */
    @GET
    @Path("{guid : [0-9a-fA-F\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
    @Produces({"text/plain", MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPublicCertificateInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response createPublicCertificateInfo(PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException;

    @PUT
    @Path("{guid : [0-9a-fA-F\\-]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePublicCertificateInfo(@PathParam("guid") String guid, PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException;

    /**
     * Unlike the PUT overload, this POST takes its new values from query parameters rather than an
     * entity body.
     */
    @POST
    @Path("{guid : [0-9a-fA-F\\-]+}")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePublicCertificateInfo(@PathParam("guid") String guid, @QueryParam("appId") String appId, @QueryParam("appUrl") String appUrl, @QueryParam("certName") String certName, @QueryParam("certInPemFormat") String certInPemFormat, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;

    @DELETE
    @Path("{guid : [0-9a-fA-F\\-]+}")
    Response deletePublicCertificateInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * A DELETE on the collection root removes the records selected by filter, params and values,
     * and may answer in plain text.
     */
    @DELETE
    @Produces({"text/plain", MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deletePublicCertificateInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
