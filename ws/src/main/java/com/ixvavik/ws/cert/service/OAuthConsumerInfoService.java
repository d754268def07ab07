/*
 * Declares the service operations for OAuth consumer records: lookup by guid, full or paged
 * listing, filtered search, counting, and create, update and delete. Create, update and delete
 * each come in a field-by-field form and a whole-object form. Every method may throw
 * BaseException.
 */
package com.ixvavik.ws.cert.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.cert.OAuthConsumerInfo;

import java.util.List;

public interface OAuthConsumerInfoService
{
    OAuthConsumerInfo getOAuthConsumerInfo(String guid) throws BaseException;
    /**
     * Returns Object because the type of the value depends on which field is named.
     */
    Object getOAuthConsumerInfo(String guid, String field) throws BaseException;
    List<OAuthConsumerInfo> getAllOAuthConsumerInfos() throws BaseException;
    List<OAuthConsumerInfo> getAllOAuthConsumerInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * This overload adds grouping, a unique flag and offset/count paging to the four-argument
     * search.
     */
    List<OAuthConsumerInfo> findOAuthConsumerInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes the same values as the object form; both create overloads return a String.
     */
    String createOAuthConsumerInfo(String appId, String appUrl, String consumerKey, String consumerSecret, String name, String note, String status, Long expirationTime) throws BaseException;

    String createOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException;

    Boolean updateOAuthConsumerInfo(String guid, String appId, String appUrl, String consumerKey, String consumerSecret, String name, String note, String status, Long expirationTime) throws BaseException;

    Boolean updateOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException;

    Boolean deleteOAuthConsumerInfo(String guid) throws BaseException;

    Boolean deleteOAuthConsumerInfo(OAuthConsumerInfo oAuthConsumerInfo) throws BaseException;

    /**
     * Bulk delete reports a Long, while single deletes report a Boolean.
     */
    Long deleteOAuthConsumerInfos(String filter, String params, List<String> values) throws BaseException;
}
