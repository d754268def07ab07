/*
 * Declares the data operations for UserFamilyDataObject records, namely single and batch fetch,
 * listing of records or String keys, filtered search and count, and create, update and delete.
 * Plural method names use "Families", while the key methods keep the singular "UserFamilyKeys". No
 * state or required call order is defined, and every method declares BaseException.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.UserFamilyDataObject;

import java.util.List;

public interface UserFamilyDAO
{
    UserFamilyDataObject getUserFamily(String guid) throws BaseException;
    /**
     * Maps a List of String arguments to a List of records, mirroring getUserFamily for many at
     * once.
     */
    List<UserFamilyDataObject> getUserFamilies(List<String> guids) throws BaseException;
    List<UserFamilyDataObject> getAllUserFamilies() throws BaseException;
    List<UserFamilyDataObject> getAllUserFamilies(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same as the overload above plus a trailing StringCursor argument.
     */
    List<UserFamilyDataObject> getAllUserFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserFamilyDataObject> findUserFamilies(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<UserFamilyDataObject> findUserFamilies(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    /**
     * Adds paramsDefn and controlDefn before offset and count. Only this shape and the cursor one
     * below have Keys counterparts.
     */
    List<UserFamilyDataObject> findUserFamilies(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<UserFamilyDataObject> findUserFamilies(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserFamilyKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findUserFamilyKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Needs no optionsDefn, controlDefn or paging, unlike the finds.
     */
    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    String createUserFamily(UserFamilyDataObject userfamily) throws BaseException;
    Boolean updateUserFamily(UserFamilyDataObject userfamily) throws BaseException;
    Boolean deleteUserFamily(String guid) throws BaseException;
    /**
     * Overload that takes the whole record instead of a String, still returning Boolean.
     */
    Boolean deleteUserFamily(UserFamilyDataObject userfamily) throws BaseException;
    /**
     * Returns a Long and takes searchString, groupDefn and orderDefns, but no paramsDefn.
     */
    Long deleteUserFamilies(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
