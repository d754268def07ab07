/*
 * Declares the operations callers use on FamilyAccount records: fetch by guid, fetch a single
 * field or a batch of guids, list all or filter, count, create, update and delete. Listing and
 * finding come in overloads that each add parameters to the one before, ending with a StringCursor
 * forwardCursor, and each has a twin that returns only keys as List<String>. Every method declares
 * BaseException, so callers must handle it even on reads. The parent Service declares no members
 * of its own.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FamilyAccount;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for FamilyAccount.
public interface FamilyAccountService extends Service
{
    FamilyAccount getFamilyAccount(String guid) throws BaseException;
    /**
     * Returns Object rather than a typed value, so callers cast the result themselves; the field
     * is named by a String that the compiler does not check.
     */
    Object getFamilyAccount(String guid, String field) throws BaseException;
    List<FamilyAccount> getFamilyAccounts(List<String> guids) throws BaseException;

    List<FamilyAccount> getAllFamilyAccounts() throws BaseException;
    List<FamilyAccount> getAllFamilyAccounts(String ordering, Long offset, Integer count) throws BaseException;
    List<FamilyAccount> getAllFamilyAccounts(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllFamilyAccountKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Takes the same inputs as the eight-argument overload plus forwardCursor; offset and count
     * are boxed types, so null compiles as an argument.
     */
    List<FamilyAccount> findFamilyAccounts(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findFamilyAccountKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * All three arguments are Strings, so swapping two of them still compiles; update below takes
     * them in the same order after the guid.
     */
    String createFamilyAccount(String singleAccountKey, String name, String status) throws BaseException;
    String createFamilyAccount(FamilyAccount familyAccount) throws BaseException;
	Boolean updateFamilyAccount(String guid, String singleAccountKey, String name, String status) throws BaseException;
    Boolean updateFamilyAccount(FamilyAccount familyAccount) throws BaseException;

    Boolean deleteFamilyAccount(String guid) throws BaseException;
    Boolean deleteFamilyAccount(FamilyAccount familyAccount) throws BaseException;
    Long deleteFamilyAccounts(String filter, String params, List<String> values) throws BaseException;
}
