/*
 * Defines what an implementation must do for UserEventCallbackDataObject records: retrieve by
 * String or List of Strings, list everything or only keys with optional ordering and paging,
 * search using a string plus group, options, order, params and control arguments, count matches,
 * and create, update and delete. The interface holds no state, and its methods depend on no
 * particular call order.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.UserEventCallbackDataObject;

import java.util.List;

public interface UserEventCallbackDAO
{
    /**
     * The String taken here has the same type as the entries in the lists returned by the Keys
     * methods.
     */
    UserEventCallbackDataObject getUserEventCallback(String guid) throws BaseException;
    List<UserEventCallbackDataObject> getUserEventCallbacks(List<String> guids) throws BaseException;
    List<UserEventCallbackDataObject> getAllUserEventCallbacks() throws BaseException;
    /**
     * Ordering is a String, while offset is a Long and count an Integer. Being boxed, both may be
     * passed as null.
     */
    List<UserEventCallbackDataObject> getAllUserEventCallbacks(String ordering, Long offset, Integer count) throws BaseException;
    List<UserEventCallbackDataObject> getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserEventCallbackDataObject> findUserEventCallbacks(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<UserEventCallbackDataObject> findUserEventCallbacks(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    List<UserEventCallbackDataObject> findUserEventCallbacks(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<UserEventCallbackDataObject> findUserEventCallbacks(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * A key-only variant of the widest find shape, returning List<String> with the same arguments
     * as the record-returning overload.
     */
    List<String> findUserEventCallbackKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findUserEventCallbackKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes a narrower argument set than find: no optionsDefn, controlDefn, offset, count or
     * StringCursor.
     */
    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    /**
     * Returns a String, whereas update and both single deletes return Boolean.
     */
    String createUserEventCallback(UserEventCallbackDataObject usereventcallback) throws BaseException;
    Boolean updateUserEventCallback(UserEventCallbackDataObject usereventcallback) throws BaseException;
    Boolean deleteUserEventCallback(String guid) throws BaseException;
    Boolean deleteUserEventCallback(UserEventCallbackDataObject usereventcallback) throws BaseException;
    /**
     * Filters on searchString, groupDefn and orderDefns only and reports its outcome as a Long.
     */
    Long deleteUserEventCallbacks(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
