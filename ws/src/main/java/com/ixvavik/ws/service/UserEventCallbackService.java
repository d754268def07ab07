/*
 * Declares the operations on UserEventCallback records: lookup by guid, by field or in batch,
 * listing and filtered search with ordering, offset and count, counting, and create, update and
 * delete. The longest listing and search overloads add a StringCursor forwardCursor, and Keys
 * variants return List<String> instead of records. Every method declares BaseException.
 * Single-record mutations accept either separate field values or a whole UserEventCallback.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.UserEventCallback;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for UserEventCallback.
public interface UserEventCallbackService extends Service
{
    UserEventCallback getUserEventCallback(String guid) throws BaseException;
    Object getUserEventCallback(String guid, String field) throws BaseException;
    List<UserEventCallback> getUserEventCallbacks(List<String> guids) throws BaseException;

    List<UserEventCallback> getAllUserEventCallbacks() throws BaseException;
    List<UserEventCallback> getAllUserEventCallbacks(String ordering, Long offset, Integer count) throws BaseException;
    List<UserEventCallback> getAllUserEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllUserEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Takes the eight-argument search inputs plus forwardCursor; grouping and unique sit between
     * values and offset, so positional calls must keep that order.
     */
    List<UserEventCallback> findUserEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findUserEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * serviceEndpoint and credentialInfo are Long here, while appKey, user, serviceKey and apiUrl
     * are String; update below repeats this order after guid.
     */
    String createUserEventCallback(String appKey, String user, String serviceKey, String apiUrl, Long serviceEndpoint, Long credentialInfo) throws BaseException;
    String createUserEventCallback(UserEventCallback userEventCallback) throws BaseException;
	Boolean updateUserEventCallback(String guid, String appKey, String user,  String serviceKey,  String apiUrl, Long serviceEndpoint, Long credentialInfo) throws BaseException;
    Boolean updateUserEventCallback(UserEventCallback userEventCallback) throws BaseException;

    Boolean deleteUserEventCallback(String guid) throws BaseException;
    Boolean deleteUserEventCallback(UserEventCallback userEventCallback) throws BaseException;
    /**
     * Removes by filter, params and values and returns a Long, unlike the Boolean single-record
     * deletes.
     */
    Long deleteUserEventCallbacks(String filter, String params, List<String> values) throws BaseException;
}
