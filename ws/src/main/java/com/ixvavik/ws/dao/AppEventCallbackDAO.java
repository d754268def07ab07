/*
 * Declares the storage operations for app event callback records, reached from DAOFactory through
 * getAppEventCallbackDAO. Reads cover a single guid, a guid list and full listings, and the
 * listings accept ordering, offset and count plus an optional StringCursor. Finds add filter,
 * params and values ahead of those, with grouping and unique between values and the paging pair in
 * the larger overloads. The paged and grouped reads also come as key-only forms returning
 * List<String>. Single-record writes sit beside a filter-based bulk delete.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AppEventCallbackDataObject;

import java.util.List;

public interface AppEventCallbackDAO
{
    AppEventCallbackDataObject getAppEventCallback(String guid) throws BaseException;
    List<AppEventCallbackDataObject> getAppEventCallbacks(List<String> guids) throws BaseException;
    List<AppEventCallbackDataObject> getAllAppEventCallbacks() throws BaseException;
    List<AppEventCallbackDataObject> getAllAppEventCallbacks(String ordering, Long offset, Integer count) throws BaseException;
    List<AppEventCallbackDataObject> getAllAppEventCallbacks(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAppEventCallbackKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds only offset and count to the four-argument find; there is no key-only twin at this
     * width.
     */
    List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AppEventCallbackDataObject> findAppEventCallbacks(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAppEventCallbackKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException;  // Returns guid if successful.
    /**
     * Returns a boxed Boolean, so callers comparing the result must allow for null as well as true
     * and false.
     */
    Boolean updateAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException;
    Boolean deleteAppEventCallback(String guid) throws BaseException;
    Boolean deleteAppEventCallback(AppEventCallbackDataObject appEventCallback) throws BaseException;
    Long deleteAppEventCallbacks(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
