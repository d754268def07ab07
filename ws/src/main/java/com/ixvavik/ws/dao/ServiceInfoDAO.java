/*
 * Declares the contract for reading and writing ServiceInfoDataObject records. It offers lookup by
 * String keys, listing with ordering and paging, searches shaped by a search string and Defn
 * arguments, a matching count, and create, update and delete. As an interface it keeps no state
 * and binds callers to no order of calls, and each method declares BaseException.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.ServiceInfoDataObject;

import java.util.List;

public interface ServiceInfoDAO
{
    ServiceInfoDataObject getServiceInfo(String guid) throws BaseException;
    /**
     * Batch counterpart of getServiceInfo, taking a List of Strings and returning a List of
     * records.
     */
    List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException;
    /**
     * Paging is expressed as a Long offset and an Integer count, next to a String ordering.
     */
    List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * These return List<String> in place of records, with the same ordering, offset and count
     * arguments as getAllServiceInfos.
     */
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ServiceInfoDataObject> findServiceInfos(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    /**
     * Inserts paramsDefn and a Boolean controlDefn before offset and count. The next overload adds
     * a StringCursor at the end.
     */
    List<ServiceInfoDataObject> findServiceInfos(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<ServiceInfoDataObject> findServiceInfos(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findServiceInfoKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findServiceInfoKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    String createServiceInfo(ServiceInfoDataObject serviceinfo) throws BaseException;
    Boolean updateServiceInfo(ServiceInfoDataObject serviceinfo) throws BaseException;
    /**
     * Both delete overloads return Boolean, one keyed by a String and one taking the whole
     * ServiceInfoDataObject.
     */
    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfoDataObject serviceinfo) throws BaseException;
    Long deleteServiceInfos(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
