/*
 * Sets out the operations on UserAccountDataObject records that an implementation must provide.
 * These cover lookups by String, paged listings of records or keys, filtered finds, a count over
 * the same filters, and create, update and delete. The interface has no fields and no ordering
 * rules between calls, and BaseException is the only exception any method declares.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.UserAccountDataObject;

import java.util.List;

public interface UserAccountDAO
{
    UserAccountDataObject getUserAccount(String guid) throws BaseException;
    /**
     * Accepts a List of Strings and returns a List of UserAccountDataObject, the batch form of the
     * method above.
     */
    List<UserAccountDataObject> getUserAccounts(List<String> guids) throws BaseException;
    List<UserAccountDataObject> getAllUserAccounts() throws BaseException;
    List<UserAccountDataObject> getAllUserAccounts(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor after offset and count. The Keys overloads below repeat this pair but
     * return List<String>.
     */
    List<UserAccountDataObject> getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Successive find overloads append parameters: offset and count, then paramsDefn and
     * controlDefn ahead of them, then a StringCursor.
     */
    List<UserAccountDataObject> findUserAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<UserAccountDataObject> findUserAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    List<UserAccountDataObject> findUserAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<UserAccountDataObject> findUserAccounts(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserAccountKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findUserAccountKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Drops optionsDefn and controlDefn along with paging, keeping searchString, groupDefn,
     * orderDefns and paramsDefn.
     */
    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    String createUserAccount(UserAccountDataObject useraccount) throws BaseException;
    Boolean updateUserAccount(UserAccountDataObject useraccount) throws BaseException;
    Boolean deleteUserAccount(String guid) throws BaseException;
    Boolean deleteUserAccount(UserAccountDataObject useraccount) throws BaseException;
    /**
     * Returns a Long and takes no paramsDefn, unlike getCount, which does.
     */
    Long deleteUserAccounts(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
