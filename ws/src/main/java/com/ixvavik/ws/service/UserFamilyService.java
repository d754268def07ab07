/*
 * Declares the operations on UserFamily records: fetch by guid, by field or in batch, listing and
 * filtered search, counting, and create, update and delete, each able to throw BaseException.
 * Methods that return records use the plural Families, while the key-only methods use
 * UserFamilyKeys, so searches by name need both spellings. Paging takes a Long offset and an
 * Integer count, and the longest overloads add a StringCursor.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserFamily;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for UserFamily.
public interface UserFamilyService extends Service
{
    UserFamily getUserFamily(String guid) throws BaseException;
    Object getUserFamily(String guid, String field) throws BaseException;
    List<UserFamily> getUserFamilies(List<String> guids) throws BaseException;

    List<UserFamily> getAllUserFamilies() throws BaseException;
    List<UserFamily> getAllUserFamilies(String ordering, Long offset, Integer count) throws BaseException;
    List<UserFamily> getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserFamily> findUserFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	/**
	 * Returns keys as List<String> for the same nine inputs as findUserFamilies with a cursor.
	 */
	List<String> findUserFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Takes four positional Strings, appKey, accountType, singleAccountKey and userFamilyInfo;
     * update below takes them in the same order after guid.
     */
    String createUserFamily(String appKey, String accountType, String singleAccountKey, String userFamilyInfo) throws BaseException;
    String createUserFamily(UserFamily userFamily) throws BaseException;
	Boolean updateUserFamily(String guid, String appKey, String accountType,  String singleAccountKey,  String userFamilyInfo) throws BaseException;
    Boolean updateUserFamily(UserFamily userFamily) throws BaseException;

    Boolean deleteUserFamily(String guid) throws BaseException;
    Boolean deleteUserFamily(UserFamily userFamily) throws BaseException;
    /**
     * Bulk delete by filter, params and values returns a Long rather than a Boolean.
     */
    Long deleteUserFamilies(String filter, String params, List<String> values) throws BaseException;
}
