/*
 * Sets out the persistence operations for aery family records, reached through getAeryFamilyDAO on
 * DAOFactory. Reads go by one guid, by a list of guids, or over all records. The getAll and find
 * families grow step by step: ordering, offset and count come first, grouping and unique follow
 * for find, and a StringCursor comes last. Parallel key methods return List<String> for the paged
 * and grouped forms. Create, update and delete cover single records, and a bulk delete works by
 * filter.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AeryFamilyDataObject;

import java.util.List;

public interface AeryFamilyDAO
{
    AeryFamilyDataObject getAeryFamily(String guid) throws BaseException;
    List<AeryFamilyDataObject> getAeryFamilies(List<String> guids) throws BaseException;
    List<AeryFamilyDataObject> getAllAeryFamilies() throws BaseException;
    List<AeryFamilyDataObject> getAllAeryFamilies(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryFamilyDataObject> getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * grouping and unique sit between values and the paging pair; unique is a boxed Boolean, so
     * null compiles, and its meaning is up to the implementation.
     */
    List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryFamilyDataObject> findAeryFamilies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryFamilyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException;  // Returns guid if successful.
    Boolean updateAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException;
    Boolean deleteAeryFamily(String guid) throws BaseException;
    /**
     * Takes the whole data object rather than its guid; which of its fields picks the record is up
     * to the implementation.
     */
    Boolean deleteAeryFamily(AeryFamilyDataObject aeryFamily) throws BaseException;
    Long deleteAeryFamilies(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
