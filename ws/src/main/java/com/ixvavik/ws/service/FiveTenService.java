/*
 * Declares lookup, listing, filtered search, counting, and create, update and delete operations
 * for FiveTen records, each able to throw BaseException. Reads come in single, per-field and batch
 * forms keyed by String guid. Listings take an ordering, a Long offset and an Integer count, and
 * their longest overloads also take a StringCursor. Key-only variants return List<String> instead
 * of entities.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.FiveTen;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// Primary Service interface for FiveTen.
public interface FiveTenService extends Service
{
    FiveTen getFiveTen(String guid) throws BaseException;
    Object getFiveTen(String guid, String field) throws BaseException;
    List<FiveTen> getFiveTens(List<String> guids) throws BaseException;

    /**
     * Takes no ordering, offset, count or cursor, unlike the overloads after it, so this call
     * offers no way to page the result.
     */
    List<FiveTen> getAllFiveTens() throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
	List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
	List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes the filter, params and values of the finder methods plus grouping, but no ordering,
     * unique, offset or count.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    /**
     * Mixes an Integer numberValue with a String label, and returns a String, the same type that
     * the get and delete methods take as guid.
     */
    String createFiveTen(Integer numberValue, String label) throws BaseException;
    String createFiveTen(FiveTen fiveTen) throws BaseException;
	Boolean updateFiveTen(String guid, Integer numberValue,  String label) throws BaseException;
    Boolean updateFiveTen(FiveTen fiveTen) throws BaseException;

    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException;
    Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException;
}
