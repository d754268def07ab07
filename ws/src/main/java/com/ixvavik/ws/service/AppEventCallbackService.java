/*
 * Declares the Service contract for AppEventCallback records, with lookup by guid or guid list,
 * listing all records, filtered finds, counting, and create, update and delete. Listing and
 * finding accept ordering, offset and count, and their longest overloads also take a StringCursor
 * argument. Each list-returning read has a key-only twin returning List<String>. Every method
 * declares BaseException, which callers must handle.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AppEventCallback;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AppEventCallback related service interface.
public interface AppEventCallbackService extends Service
{
    // AppEventCallback related methods.
    AppEventCallback getAppEventCallback(String guid) throws BaseException;
    /**
     * Fetches one named field of one callback as Object, so the caller casts it to the field's
     * real type.
     */
    Object getAppEventCallback(String guid, String field) throws BaseException;
    List<AppEventCallback> getAppEventCallbacks(List<String> guids) throws BaseException;
    List<AppEventCallback> getAllAppEventCallbacks() throws BaseException;
    List<AppEventCallback> getAllAppEventCallbacks(String ordering, Long offset, Integer count) throws BaseException;
    List<AppEventCallback> getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<AppEventCallback> findAppEventCallbacks(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<AppEventCallback> findAppEventCallbacks(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AppEventCallback> findAppEventCallbacks(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAppEventCallbackKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAppEventCallbackKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * The shortest create form in these services: three String fields, appDomain, iodCode and
     * callbackUrl, in that order, returning a String.
     */
    String createAppEventCallback(String appDomain, String iodCode, String callbackUrl) throws BaseException;
    String createAppEventCallback(AppEventCallback appEventCallback) throws BaseException;
    /**
     * Takes the guid first, followed by the same three fields as createAppEventCallback, and
     * returns a Boolean.
     */
    Boolean updateAppEventCallback(String guid, String appDomain, String iodCode, String callbackUrl) throws BaseException;
    Boolean updateAppEventCallback(AppEventCallback appEventCallback) throws BaseException;
    Boolean deleteAppEventCallback(String guid) throws BaseException;
    Boolean deleteAppEventCallback(AppEventCallback appEventCallback) throws BaseException;
    /**
     * Deletes by filter, format and params and returns a Long rather than the Boolean of the
     * single deletes.
     */
    Long deleteAppEventCallbacks(String filter, String format, List<String> params) throws BaseException;


}
