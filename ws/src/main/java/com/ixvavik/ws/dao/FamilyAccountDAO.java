/*
 * Declares persistence operations for family account records, which DAOFactory provides through
 * getFamilyAccountDAO. Lookups go by a guid, by a list of guids or over everything, with optional
 * ordering, offset and count. Searches start from filter, params and values and extend to
 * grouping, unique and a StringCursor. Key-returning twins cover the paged and grouped reads.
 * Writes return a guid string on create, a Boolean on update and single delete, and a Long on
 * filtered delete.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.FamilyAccountDataObject;

import java.util.List;

public interface FamilyAccountDAO
{
    FamilyAccountDataObject getFamilyAccount(String guid) throws BaseException;
    List<FamilyAccountDataObject> getFamilyAccounts(List<String> guids) throws BaseException;
    List<FamilyAccountDataObject> getAllFamilyAccounts() throws BaseException;
    List<FamilyAccountDataObject> getAllFamilyAccounts(String ordering, Long offset, Integer count) throws BaseException;
    List<FamilyAccountDataObject> getAllFamilyAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The narrowest find: it takes filter, ordering, params and values but no paging, so the
     * result size is bounded only by the implementation.
     */
    List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FamilyAccountDataObject> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException;  // Returns guid if successful.
    Boolean updateFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException;
    Boolean deleteFamilyAccount(String guid) throws BaseException;
    Boolean deleteFamilyAccount(FamilyAccountDataObject familyAccount) throws BaseException;
    /**
     * Uses the same filter, params and values triple as the finds, without ordering, grouping or
     * paging.
     */
    Long deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
