/*
 * Specifies reads, searches, counts and writes for aery user records; DAOFactory exposes an
 * implementation through getAeryUserDAO. Lookup is by guid, by a list of guids, or over every
 * record, with paged overloads taking ordering, an offset as Long and a count as Integer. Searches
 * take filter, params and values, optionally grouping and unique, and the widest overloads take a
 * StringCursor. Key-only versions of the paged and grouped reads return List<String>.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AeryUserDataObject;

import java.util.List;

public interface AeryUserDAO
{
    AeryUserDataObject getAeryUser(String guid) throws BaseException;
    List<AeryUserDataObject> getAeryUsers(List<String> guids) throws BaseException;
    /**
     * Takes no ordering or paging arguments, so the size of the result is bounded only by the
     * implementation.
     */
    List<AeryUserDataObject> getAllAeryUsers() throws BaseException;
    List<AeryUserDataObject> getAllAeryUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryUserDataObject> getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryUserDataObject> findAeryUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Shares filter, params and values with find and bulk delete, but adds aggregate and drops
     * ordering and paging.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAeryUser(AeryUserDataObject aeryUser) throws BaseException;  // Returns guid if successful.
    Boolean updateAeryUser(AeryUserDataObject aeryUser) throws BaseException;
    Boolean deleteAeryUser(String guid) throws BaseException;
    Boolean deleteAeryUser(AeryUserDataObject aeryUser) throws BaseException;
    Long deleteAeryUsers(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
