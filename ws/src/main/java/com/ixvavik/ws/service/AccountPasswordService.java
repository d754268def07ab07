/*
 * Declares the contract for reading, querying, counting, creating, updating and deleting
 * AccountPassword records through a Service implementation. Reads come in layered overloads: by
 * guid, by a list of guids, or all records, with optional ordering, offset, count and a
 * StringCursor argument. Each list-returning read has a twin that returns String keys instead of
 * AccountPassword objects. Finds take a filter string with format and params arguments, and the
 * longer forms add grouping, a unique flag and paging. Every method declares BaseException, so
 * callers must catch or rethrow it.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AccountPassword;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AccountPassword related service interface.
public interface AccountPasswordService extends Service
{
    // AccountPassword related methods.
    AccountPassword getAccountPassword(String guid) throws BaseException;
    /**
     * Returns Object rather than a typed value because the field is named by a run-time string,
     * and the declared type cannot say which field type comes back.
     */
    Object getAccountPassword(String guid, String field) throws BaseException;
    List<AccountPassword> getAccountPasswords(List<String> guids) throws BaseException;
    List<AccountPassword> getAllAccountPasswords() throws BaseException;
    List<AccountPassword> getAllAccountPasswords(String ordering, Long offset, Integer count) throws BaseException;
    List<AccountPassword> getAllAccountPasswords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccountPasswordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<AccountPassword> findAccountPasswords(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<AccountPassword> findAccountPasswords(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccountPassword> findAccountPasswords(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccountPasswordKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccountPasswordKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * Takes every stored field as a separate argument, in a fixed order that callers must match.
     * The overload below takes a whole AccountPassword instead, and both return a String.
     */
    String createAccountPassword(String extAccountKey, String username, String password, String appGroup, String appDomain, String note, String passwordScope, Boolean expired, String passwordStatus, Long expirationTime, Long lastUsedTime) throws BaseException;
    String createAccountPassword(AccountPassword accountPassword) throws BaseException;
    Boolean updateAccountPassword(String guid, String extAccountKey, String username, String password, String appGroup, String appDomain, String note, String passwordScope, Boolean expired, String passwordStatus, Long expirationTime, Long lastUsedTime) throws BaseException;
    Boolean updateAccountPassword(AccountPassword accountPassword) throws BaseException;
    Boolean deleteAccountPassword(String guid) throws BaseException;
    Boolean deleteAccountPassword(AccountPassword accountPassword) throws BaseException;
    /**
     * The bulk delete selects by filter, format and params and returns a Long, unlike the single
     * deletes above, which return Boolean.
     */
    Long deleteAccountPasswords(String filter, String format, List<String> params) throws BaseException;


}
