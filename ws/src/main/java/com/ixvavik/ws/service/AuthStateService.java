/*
 * Declares the Service contract for AuthState records: lookup by guid or guid list, listing all
 * records, filtered finds, counting, and create, update and delete. Listing and finding accept
 * ordering, offset and count, and the longest overloads add a StringCursor argument. Each
 * list-returning read has a twin that returns only String keys. The long create and update forms
 * take many adjacent String fields plus a ReferrerInfoStruct, a Boolean and three Long times.
 * Every method declares BaseException.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AuthState related service interface.
public interface AuthStateService extends Service
{
    // AuthState related methods.
    AuthState getAuthState(String guid) throws BaseException;
    Object getAuthState(String guid, String field) throws BaseException;
    /**
     * Batch lookup that takes a list of guids and returns a list of AuthState objects instead of
     * issuing one getAuthState call per guid.
     */
    List<AuthState> getAuthStates(List<String> guids) throws BaseException;
    List<AuthState> getAllAuthStates() throws BaseException;
    List<AuthState> getAllAuthStates(String ordering, Long offset, Integer count) throws BaseException;
    List<AuthState> getAllAuthStates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAuthStateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The shortest find form takes only ordering, filter, format and params, with no grouping,
     * unique flag, offset or count.
     */
    List<AuthState> findAuthStates(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<AuthState> findAuthStates(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AuthState> findAuthStates(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAuthStateKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAuthStateKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * Takes many consecutive String arguments, so a swapped pair still compiles; callers must
     * follow this exact order. Returns a String.
     */
    String createAuthState(String appDomain, String appKey, Boolean codeUsed, String stateToken, String authScope, String redirectUri, String referrerUrl, String ipAddress, String userAgent, String language, String userCode, String userEmail, String permCode, ReferrerInfoStruct referrerInfo, String status, Long issuedTime, Long expirationTime, Long resolvedTime) throws BaseException;
    String createAuthState(AuthState authState) throws BaseException;
    /**
     * Takes the guid, then the same field order as the long createAuthState.
     */
    Boolean updateAuthState(String guid, String appDomain, String appKey, Boolean codeUsed, String stateToken, String authScope, String redirectUri, String referrerUrl, String ipAddress, String userAgent, String language, String userCode, String userEmail, String permCode, ReferrerInfoStruct referrerInfo, String status, Long issuedTime, Long expirationTime, Long resolvedTime) throws BaseException;
    Boolean updateAuthState(AuthState authState) throws BaseException;
    Boolean deleteAuthState(String guid) throws BaseException;
    Boolean deleteAuthState(AuthState authState) throws BaseException;
    /**
     * Bulk delete by filter, format and params, returning a Long.
     */
    Long deleteAuthStates(String filter, String format, List<String> params) throws BaseException;


}
