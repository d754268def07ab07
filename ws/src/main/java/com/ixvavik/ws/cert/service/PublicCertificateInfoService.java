/*
 * Declares the service operations for public certificate records: lookup by guid, full or paged
 * listing, filtered search, counting, and create, update and delete. Create, update and delete
 * each come in a field-by-field form and a whole-object form. Every method may throw
 * BaseException.
 */
package com.ixvavik.ws.cert.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.PublicCertificateInfo;

import java.util.List;

public interface PublicCertificateInfoService
{
    PublicCertificateInfo getPublicCertificateInfo(String guid) throws BaseException;
    /**
     * Returns Object because the type of the value depends on which field is named.
     */
    Object getPublicCertificateInfo(String guid, String field) throws BaseException;
    List<PublicCertificateInfo> getAllPublicCertificateInfos() throws BaseException;
    List<PublicCertificateInfo> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * This overload adds grouping, a unique flag and offset/count paging to the four-argument
     * search.
     */
    List<PublicCertificateInfo> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The certificate is passed as a String in PEM text, as its parameter name states.
     */
    String createPublicCertificateInfo(String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;

    String createPublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;

    Boolean updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseException;

    Boolean updatePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;

    Boolean deletePublicCertificateInfo(String guid) throws BaseException;

    Boolean deletePublicCertificateInfo(PublicCertificateInfo publicCertificateInfo) throws BaseException;

    /**
     * Bulk delete reports a Long, while single deletes report a Boolean.
     */
    Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException;
}
