/*
 * Declares the operations on UserAccount records: fetch by guid, by field or in batch, paged
 * listing and filtered search, counting, and create, update and delete, each able to throw
 * BaseException. Search overloads grow from four arguments to eight and then nine with a
 * StringCursor. Each listing also has a Keys form returning List<String>. Mutations come in two
 * forms, taking either separate field values or a whole UserAccount.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserAccount;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for UserAccount.
public interface UserAccountService extends Service
{
    UserAccount getUserAccount(String guid) throws BaseException;
    Object getUserAccount(String guid, String field) throws BaseException;
    /**
     * Batch fetch takes a List of String guids, the same key type as the single-record overload
     * above.
     */
    List<UserAccount> getUserAccounts(List<String> guids) throws BaseException;

    List<UserAccount> getAllUserAccounts() throws BaseException;
    List<UserAccount> getAllUserAccounts(String ordering, Long offset, Integer count) throws BaseException;
    List<UserAccount> getAllUserAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllUserAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserAccount> findUserAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findUserAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Takes four positional Strings, appKey, username, authDomain and nickname; update below takes
     * them in the same order after guid.
     */
    String createUserAccount(String appKey, String username, String authDomain, String nickname) throws BaseException;
    String createUserAccount(UserAccount userAccount) throws BaseException;
	Boolean updateUserAccount(String guid, String appKey, String username,  String authDomain,  String nickname) throws BaseException;
    Boolean updateUserAccount(UserAccount userAccount) throws BaseException;

    /**
     * The delete overloads take either the guid or the whole UserAccount and return Boolean, while
     * the bulk form returns Long.
     */
    Boolean deleteUserAccount(String guid) throws BaseException;
    Boolean deleteUserAccount(UserAccount userAccount) throws BaseException;
    Long deleteUserAccounts(String filter, String params, List<String> values) throws BaseException;
}
