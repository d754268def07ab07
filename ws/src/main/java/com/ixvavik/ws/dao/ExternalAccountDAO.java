/*
 * Describes the storage contract for external account records, which callers obtain from
 * DAOFactory through getExternalAccountDAO. Reads take one guid, a list of guids or no key at all,
 * and the full listings grow to accept ordering, offset, count and a StringCursor. Finds take
 * filter, params and values, and their larger overloads also carry grouping and unique. The paged
 * and grouped reads come with key-only versions that return List<String>. Every method declares
 * BaseException in its throws clause.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.ExternalAccountDataObject;

import java.util.List;

public interface ExternalAccountDAO
{
    ExternalAccountDataObject getExternalAccount(String guid) throws BaseException;
    List<ExternalAccountDataObject> getExternalAccounts(List<String> guids) throws BaseException;
    List<ExternalAccountDataObject> getAllExternalAccounts() throws BaseException;
    List<ExternalAccountDataObject> getAllExternalAccounts(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The forwardCursor is a StringCursor object passed in by the caller; whether the
     * implementation writes a next position into it is not visible here.
     */
    List<ExternalAccountDataObject> getAllExternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllExternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ExternalAccountDataObject> findExternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findExternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException;  // Returns guid if successful.
    Boolean updateExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException;
    Boolean deleteExternalAccount(String guid) throws BaseException;
    /**
     * Identifies the record by data object rather than guid, giving a second route to the same
     * single-record delete.
     */
    Boolean deleteExternalAccount(ExternalAccountDataObject externalAccount) throws BaseException;
    Long deleteExternalAccounts(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
