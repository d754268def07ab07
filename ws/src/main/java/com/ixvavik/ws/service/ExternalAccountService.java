/*
 * Declares the Service contract for ExternalAccount records, covering lookup by guid or guid list,
 * listing all records, filtered finds, counting, and create, update and delete. Listing and
 * finding accept ordering, offset and count, and their longest overloads add a StringCursor
 * argument. Every list-returning read has a twin that returns String keys instead of objects.
 * Every method declares BaseException, so callers must handle it.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ExternalAccount;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// ExternalAccount related service interface.
public interface ExternalAccountService extends Service
{
    // ExternalAccount related methods.
    ExternalAccount getExternalAccount(String guid) throws BaseException;
    Object getExternalAccount(String guid, String field) throws BaseException;
    List<ExternalAccount> getExternalAccounts(List<String> guids) throws BaseException;
    /**
     * The no-argument form passes no ordering, offset, count or cursor, unlike the overloads that
     * follow.
     */
    List<ExternalAccount> getAllExternalAccounts() throws BaseException;
    List<ExternalAccount> getAllExternalAccounts(String ordering, Long offset, Integer count) throws BaseException;
    List<ExternalAccount> getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ExternalAccount> findExternalAccounts(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<ExternalAccount> findExternalAccounts(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ExternalAccount> findExternalAccounts(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findExternalAccountKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Returns List<String> keys and takes the same parameters as the longest findExternalAccounts,
     * including the StringCursor.
     */
    List<String> findExternalAccountKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * Takes the account's fields as separate arguments, mostly Strings plus one Long, in a fixed
     * order; returns a String.
     */
    String createExternalAccount(String userKey, String extDomain, String username, String email, Long createdTime, String tokenCode, String tokenSecret, String note) throws BaseException;
    String createExternalAccount(ExternalAccount externalAccount) throws BaseException;
    Boolean updateExternalAccount(String guid, String userKey, String extDomain, String username, String email, Long createdTime, String tokenCode, String tokenSecret, String note) throws BaseException;
    Boolean updateExternalAccount(ExternalAccount externalAccount) throws BaseException;
    Boolean deleteExternalAccount(String guid) throws BaseException;
    Boolean deleteExternalAccount(ExternalAccount externalAccount) throws BaseException;
    /**
     * Selects records by filter, format and params and returns a Long instead of a Boolean.
     */
    Long deleteExternalAccounts(String filter, String format, List<String> params) throws BaseException;


}
