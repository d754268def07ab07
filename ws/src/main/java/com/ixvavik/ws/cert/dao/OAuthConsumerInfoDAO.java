/*
 * Declares the storage operations for OAuthConsumerInfoDataObject records: fetch one by guid, list
 * all, query by filter, count, create, update and delete. Every operation can throw BaseException.
 */
package com.ixvavik.ws.cert.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.data.OAuthConsumerInfoDataObject;

import java.util.List;

public interface OAuthConsumerInfoDAO
{
    OAuthConsumerInfoDataObject getOAuthConsumerInfo(String guid) throws BaseException;
    List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos() throws BaseException;
    /**
     * Same as the no-argument listing but ordered, skipping offset records and returning at most
     * count.
     */
    List<OAuthConsumerInfoDataObject> getAllOAuthConsumerInfos(final String ordering, final Long offset, final Integer count) throws BaseException;

    /**
     * The three find overloads add paging, then fetch style and a returnQuery flag, to the same
     * filter, ordering, params and values.
     */
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<OAuthConsumerInfoDataObject> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String fetchStyle, Boolean returnQuery, Long offset, Integer count) throws BaseException;
    /**
     * Counts the records matching the filter, with an optional grouping.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Returns a String for the newly stored record.
     */
    String createOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException;
    Boolean updateOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException;
    Boolean deleteOAuthConsumerInfo(String guid) throws BaseException;
    Boolean deleteOAuthConsumerInfo(OAuthConsumerInfoDataObject oAuthConsumerInfo) throws BaseException;
    /**
     * Bulk delete by filter; returns the number of records removed as a Long.
     */
    Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException;

}
