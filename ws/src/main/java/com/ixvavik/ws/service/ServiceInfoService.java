/*
 * Declares the operations on ServiceInfo records: fetch by guid, by field or in batch, list and
 * filter with paging, count, create, update and delete, all throwing BaseException. Each listing
 * and finder method has an overload that also takes a StringCursor forwardCursor, and a Keys form
 * that returns List<String>. Create and update come in two forms, one taking separate field values
 * and one taking a whole ServiceInfo.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ServiceInfo;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for ServiceInfo.
public interface ServiceInfoService extends Service
{
    ServiceInfo getServiceInfo(String guid) throws BaseException;
    Object getServiceInfo(String guid, String field) throws BaseException;
    List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException;

    List<ServiceInfo> getAllServiceInfos() throws BaseException;
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor from com.ixvavik.ws.core to the three-argument form, keeping ordering,
     * offset and count.
     */
    List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes the same filter, params and values as the finders plus grouping, but nothing for
     * ordering, uniqueness or paging.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Takes four Strings followed by a Long timestamp; update below repeats this order after guid,
     * so the compiler catches a swap with the Long but not a swap among the Strings.
     */
    String createServiceInfo(String user, String serviceKey, String apiUrl, String serviceUrl, Long timestamp) throws BaseException;
    String createServiceInfo(ServiceInfo serviceInfo) throws BaseException;
	Boolean updateServiceInfo(String guid, String user,  String serviceKey,  String apiUrl,  String serviceUrl, Long timestamp) throws BaseException;
    Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException;

    Boolean deleteServiceInfo(String guid) throws BaseException;
    Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException;
    Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException;
}
