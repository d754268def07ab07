/*
 * Declares CRUD, search and count operations for InternalAccount records, each able to throw
 * BaseException. Records are addressed by String guid, singly, by field or as a list. Listing and
 * search take ordering, a Long offset and an Integer count, with overloads that add a StringCursor
 * and Keys variants that return only List<String>. The same filter, params and values trio appears
 * in the finders, getCount and the bulk delete.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.InternalAccount;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for InternalAccount.
public interface InternalAccountService extends Service
{
    InternalAccount getInternalAccount(String guid) throws BaseException;
    /**
     * Returns Object, so callers must cast; the field is chosen by a String name that the compiler
     * does not check.
     */
    Object getInternalAccount(String guid, String field) throws BaseException;
    List<InternalAccount> getInternalAccounts(List<String> guids) throws BaseException;

    List<InternalAccount> getAllInternalAccounts() throws BaseException;
    List<InternalAccount> getAllInternalAccounts(String ordering, Long offset, Integer count) throws BaseException;
    List<InternalAccount> getAllInternalAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllInternalAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<InternalAccount> findInternalAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findInternalAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Takes five positional String parameters, including username and password; update below takes
     * the same five after guid, so a change to the order in either signature must be matched in
     * the other.
     */
    String createInternalAccount(String appKey, String user, String username, String password, String nickname) throws BaseException;
    String createInternalAccount(InternalAccount internalAccount) throws BaseException;
	Boolean updateInternalAccount(String guid, String appKey, String user,  String username,  String password, String nickname) throws BaseException;
    Boolean updateInternalAccount(InternalAccount internalAccount) throws BaseException;

    Boolean deleteInternalAccount(String guid) throws BaseException;
    Boolean deleteInternalAccount(InternalAccount internalAccount) throws BaseException;
    /**
     * Returns a Long where the single-record deletes return Boolean, and takes no grouping, unlike
     * getCount.
     */
    Long deleteInternalAccounts(String filter, String params, List<String> values) throws BaseException;
}
