/*
 * Declares the storage operations for PublicCertificateInfoDataObject records: look up one by
 * guid, list all, search by filter and parameter values, count, create, update and delete. Every
 * operation can throw BaseException.
 */
package com.ixvavik.ws.cert.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.data.PublicCertificateInfoDataObject;

import java.util.List;

public interface PublicCertificateInfoDAO
{
    PublicCertificateInfoDataObject getPublicCertificateInfo(String guid) throws BaseException;
    List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos() throws BaseException;
    /**
     * Ordered listing that skips offset records and returns at most count.
     */
    List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos(final String ordering, final Long offset, final Integer count) throws BaseException;

    /**
     * Each find overload keeps filter, ordering, params and values; the later ones add offset and
     * count, then fetchStyle and returnQuery.
     */
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String fetchStyle, Boolean returnQuery, Long offset, Integer count) throws BaseException;
    /**
     * Counts the matching records, optionally grouped.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    String createPublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    Boolean updatePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    /**
     * A record can be deleted by guid or by passing the object itself.
     */
    Boolean deletePublicCertificateInfo(String guid) throws BaseException;
    Boolean deletePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException;
    /**
     * Deletes every record matching the filter and returns how many were removed.
     */
    Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException;

}
