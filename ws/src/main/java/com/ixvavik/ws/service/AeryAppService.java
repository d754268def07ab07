/*
 * Declares the full create, read, query, count, update and delete contract for AeryApp records as
 * a Service. Reads can be by guid, by a guid list, or over all records, optionally with ordering,
 * offset, count and a StringCursor argument. Find methods add a filter string with its format and
 * params, and the longer overloads add grouping, a unique flag and paging. Each list-returning
 * read or find has a key-only twin returning List<String>. Every method declares BaseException.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AeryApp related service interface.
public interface AeryAppService extends Service
{
    // AeryApp related methods.
    AeryApp getAeryApp(String guid) throws BaseException;
    Object getAeryApp(String guid, String field) throws BaseException;
    List<AeryApp> getAeryApps(List<String> guids) throws BaseException;
    List<AeryApp> getAllAeryApps() throws BaseException;
    List<AeryApp> getAllAeryApps(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryApp> getAllAeryApps(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryAppKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<AeryApp> findAeryApps(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<AeryApp> findAeryApps(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryApp> findAeryApps(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The key-only finds take exactly the same parameters as findAeryApps but return List<String>
     * instead of full AeryApp objects.
     */
    List<String> findAeryAppKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryAppKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes the same filter, format and params trio as the finds plus an aggregate string, and
     * returns a single Long rather than any records.
     */
    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    String createAeryApp(String title, String category, String authDomain, ReferrerInfoStruct referrerInfo, String appOrigin, Long createdTime, Long modifiedTime, String description, String profileUrl, String imageUrl, String redirectUrl, String clientId, String clientSecret, String contact, String email, String termsUrl, String privacyUrl, String dataSecret, Boolean active, Boolean stale, String note) throws BaseException;
    String createAeryApp(AeryApp aeryApp) throws BaseException;
    /**
     * Takes the guid first, then the same fields in the same order as the long createAeryApp,
     * including the nested ReferrerInfoStruct, and returns a Boolean.
     */
    Boolean updateAeryApp(String guid, String title, String category, String authDomain, ReferrerInfoStruct referrerInfo, String appOrigin, Long createdTime, Long modifiedTime, String description, String profileUrl, String imageUrl, String redirectUrl, String clientId, String clientSecret, String contact, String email, String termsUrl, String privacyUrl, String dataSecret, Boolean active, Boolean stale, String note) throws BaseException;
    Boolean updateAeryApp(AeryApp aeryApp) throws BaseException;
    Boolean deleteAeryApp(String guid) throws BaseException;
    /**
     * Deleting by object or by guid both return Boolean, whereas deleteAeryApps below returns a
     * Long.
     */
    Boolean deleteAeryApp(AeryApp aeryApp) throws BaseException;
    Long deleteAeryApps(String filter, String format, List<String> params) throws BaseException;


}
