/*
 * Lists the operations an InternalAccountDataObject store must implement: single and batch fetch,
 * full listing of records or String keys with paging, filtered search and count, and create,
 * update and delete. Nothing here carries state or requires a call order, and each method may fail
 * with BaseException.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.InternalAccountDataObject;

import java.util.List;

public interface InternalAccountDAO
{
    /**
     * Returns one record for one String, while the next method maps a List of Strings to a List of
     * records.
     */
    InternalAccountDataObject getInternalAccount(String guid) throws BaseException;
    List<InternalAccountDataObject> getInternalAccounts(List<String> guids) throws BaseException;
    List<InternalAccountDataObject> getAllInternalAccounts() throws BaseException;
    List<InternalAccountDataObject> getAllInternalAccounts(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Identical to the overload above except for the trailing StringCursor placed after ordering,
     * offset and count.
     */
    List<InternalAccountDataObject> getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The narrowest find takes the search string, groupDefn, optionsDefn and a List of orderDefns,
     * with no paging arguments.
     */
    List<InternalAccountDataObject> findInternalAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<InternalAccountDataObject> findInternalAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    List<InternalAccountDataObject> findInternalAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<InternalAccountDataObject> findInternalAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findInternalAccountKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findInternalAccountKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Shares searchString, groupDefn, orderDefns and paramsDefn with the wider finds but takes no
     * optionsDefn or paging.
     */
    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    /**
     * Create returns a String, whereas update and both single deletes return Boolean.
     */
    String createInternalAccount(InternalAccountDataObject internalaccount) throws BaseException;
    Boolean updateInternalAccount(InternalAccountDataObject internalaccount) throws BaseException;
    Boolean deleteInternalAccount(String guid) throws BaseException;
    Boolean deleteInternalAccount(InternalAccountDataObject internalaccount) throws BaseException;
    /**
     * Returns a Long from the same searchString, groupDefn and orderDefns that the finds accept.
     */
    Long deleteInternalAccounts(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
