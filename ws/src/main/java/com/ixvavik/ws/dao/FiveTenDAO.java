/*
 * Declares the operations an implementation must supply for FiveTenDataObject records. These are
 * lookup by String, listing records or their String keys, filtered finds and counts, and create,
 * update and delete. It holds no state and fixes no call order, and every method declares
 * BaseException.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.FiveTenDataObject;

import java.util.List;

public interface FiveTenDAO
{
    FiveTenDataObject getFiveTen(String guid) throws BaseException;
    List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException;
    List<FiveTenDataObject> getAllFiveTens() throws BaseException;
    /**
     * Ordering is a String, offset a Long and count an Integer. The next overload adds a
     * StringCursor, and the Keys pair repeats both shapes but returns List<String> instead of
     * records.
     */
    List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException;
    List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Each find overload extends the one before it. The second appends offset and count, the third
     * inserts paramsDefn and controlDefn ahead of them, and the fourth appends a StringCursor.
     */
    List<FiveTenDataObject> findFiveTens(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns) throws BaseException;
    List<FiveTenDataObject> findFiveTens(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, Long offset, Integer count) throws BaseException;
    List<FiveTenDataObject> findFiveTens(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<FiveTenDataObject> findFiveTens(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFiveTenKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count) throws BaseException;
    List<String> findFiveTenKeys(String searchString, String groupDefn, String optionsDefn, List<String> orderDefns, String paramsDefn, Boolean controlDefn, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Omits optionsDefn, controlDefn, offset and count, keeping only filter arguments that are
     * also passed to find.
     */
    Long getCount(String searchString, String groupDefn, List<String> orderDefns, String paramsDefn) throws BaseException;

    /**
     * Create yields a String, update and the single deletes a Boolean, and the bulk delete a Long.
     * deleteFiveTen accepts either a String or the record itself.
     */
    String createFiveTen(FiveTenDataObject fiveten) throws BaseException;
    Boolean updateFiveTen(FiveTenDataObject fiveten) throws BaseException;
    Boolean deleteFiveTen(String guid) throws BaseException;
    Boolean deleteFiveTen(FiveTenDataObject fiveten) throws BaseException;
    Long deleteFiveTens(String searchString, String groupDefn, List<String> orderDefns) throws BaseException;
}
