/*
 * Declares the Service contract for AeryFamily records: single and batch lookup, listing all
 * records, filtered finds, counting, and create, update and delete. Listing and finding accept
 * ordering, offset and count, and their longest overloads also take a StringCursor argument. Each
 * list-returning method has a variant that yields only String keys. Every method declares
 * BaseException, which callers must handle.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AeryFamily;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AeryFamily related service interface.
public interface AeryFamilyService extends Service
{
    // AeryFamily related methods.
    AeryFamily getAeryFamily(String guid) throws BaseException;
    /**
     * Looks up one named field of one record; the Object return type leaves the caller to cast to
     * that field's actual type.
     */
    Object getAeryFamily(String guid, String field) throws BaseException;
    List<AeryFamily> getAeryFamilies(List<String> guids) throws BaseException;
    List<AeryFamily> getAllAeryFamilies() throws BaseException;
    List<AeryFamily> getAllAeryFamilies(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryFamily> getAllAeryFamilies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryFamilyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<AeryFamily> findAeryFamilies(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<AeryFamily> findAeryFamilies(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryFamily> findAeryFamilies(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The key variants of findAeryFamilies keep the same parameter list, so a caller can switch
     * between keys and full objects without changing its arguments.
     */
    List<String> findAeryFamilyKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryFamilyKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * Takes the family's fields as separate arguments, including a ReferrerInfoStruct and two Long
     * times, and returns a String; createAeryFamily(AeryFamily) below takes the same data as one
     * object.
     */
    String createAeryFamily(String userKey, String title, String category, ReferrerInfoStruct referrerInfo, String familyScope, Long createdTime, Long modifiedTime, String description, String profileUrl, String contact, String email) throws BaseException;
    String createAeryFamily(AeryFamily aeryFamily) throws BaseException;
    /**
     * Takes the guid ahead of the same field list and order that createAeryFamily uses.
     */
    Boolean updateAeryFamily(String guid, String userKey, String title, String category, ReferrerInfoStruct referrerInfo, String familyScope, Long createdTime, Long modifiedTime, String description, String profileUrl, String contact, String email) throws BaseException;
    Boolean updateAeryFamily(AeryFamily aeryFamily) throws BaseException;
    Boolean deleteAeryFamily(String guid) throws BaseException;
    Boolean deleteAeryFamily(AeryFamily aeryFamily) throws BaseException;
    /**
     * The filter-based delete returns a Long rather than a Boolean.
     */
    Long deleteAeryFamilies(String filter, String format, List<String> params) throws BaseException;


}
