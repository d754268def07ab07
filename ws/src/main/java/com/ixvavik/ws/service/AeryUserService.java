/*
 * Declares the Service contract for AeryUser records: lookup by guid or guid list, listing all
 * records, filtered finds, counting, and create, update and delete. Reads optionally take
 * ordering, offset and count, and the longest overloads add a StringCursor argument. Every
 * list-returning read has a twin that returns String keys. The long create and update forms also
 * take nested GaeUserStruct, GeoPointStruct and ReferrerInfoStruct values. Every method declares
 * BaseException.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AeryUser related service interface.
public interface AeryUserService extends Service
{
    // AeryUser related methods.
    AeryUser getAeryUser(String guid) throws BaseException;
    Object getAeryUser(String guid, String field) throws BaseException;
    List<AeryUser> getAeryUsers(List<String> guids) throws BaseException;
    List<AeryUser> getAllAeryUsers() throws BaseException;
    List<AeryUser> getAllAeryUsers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Identical to the three-argument overload except for the extra StringCursor passed in by the
     * caller.
     */
    List<AeryUser> getAllAeryUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<AeryUser> findAeryUsers(String ordering, String filter, String format, List<String> params) throws BaseException;
    List<AeryUser> findAeryUsers(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryUser> findAeryUsers(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAeryUserKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryUserKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Combines the finds' filter, format and params with an aggregate string and returns a single
     * Long, not a list.
     */
    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * Takes the user's fields as separate arguments, several of them adjacent Strings, so argument
     * order must match exactly; returns a String.
     */
    String createAeryUser(String domain, String email, String password, ReferrerInfoStruct referrerInfo, String status, Long createdTime, Long modifiedTime, String username, String firstName, String lastName, String fullName, String nickname, String gender, String birthday, GaeUserStruct gaeUser, String openId, String ipAddress, String aboutMe, Boolean emailVerified, GeoPointStruct geoPoint) throws BaseException;
    String createAeryUser(AeryUser aeryUser) throws BaseException;
    /**
     * Same field order as the long createAeryUser, preceded by the guid, and returns a Boolean.
     */
    Boolean updateAeryUser(String guid, String domain, String email, String password, ReferrerInfoStruct referrerInfo, String status, Long createdTime, Long modifiedTime, String username, String firstName, String lastName, String fullName, String nickname, String gender, String birthday, GaeUserStruct gaeUser, String openId, String ipAddress, String aboutMe, Boolean emailVerified, GeoPointStruct geoPoint) throws BaseException;
    Boolean updateAeryUser(AeryUser aeryUser) throws BaseException;
    Boolean deleteAeryUser(String guid) throws BaseException;
    Boolean deleteAeryUser(AeryUser aeryUser) throws BaseException;
    /**
     * The filter-based delete returns a Long, unlike the two single deletes.
     */
    Long deleteAeryUsers(String filter, String format, List<String> params) throws BaseException;


}
