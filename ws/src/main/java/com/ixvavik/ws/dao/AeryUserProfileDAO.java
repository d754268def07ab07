/*
 * Lays out the data access contract for aery user profile records, obtained from DAOFactory
 * through getAeryUserProfileDAO. A profile is fetched by guid, several by a list of guids, or all
 * of them with or without ordering and paging. Filtered searches build on filter, params and
 * values, then extend to grouping, unique and a StringCursor. Key listings mirror the paged and
 * grouped reads but yield strings only. Updates and deletes report a Boolean, while bulk delete
 * and count report a Long.
 */
package com.ixvavik.ws.dao;

import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.core.StringCursor;
import com.ixvavik.ws.data.AeryUserProfileDataObject;

import java.util.List;

public interface AeryUserProfileDAO
{
    AeryUserProfileDataObject getAeryUserProfile(String guid) throws BaseException;
    /**
     * Given a list of guids, returns a list of data objects; whether order or missing guids are
     * preserved is not fixed by this signature.
     */
    List<AeryUserProfileDataObject> getAeryUserProfiles(List<String> guids) throws BaseException;
    List<AeryUserProfileDataObject> getAllAeryUserProfiles() throws BaseException;
    List<AeryUserProfileDataObject> getAllAeryUserProfiles(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryUserProfileDataObject> getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryUserProfileDataObject> findAeryUserProfiles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Same arguments as the grouped find overload with a cursor, but yields key strings in place
     * of data objects.
     */
    List<String> findAeryUserProfileKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException;  // Returns guid if successful.
    Boolean updateAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException;
    Boolean deleteAeryUserProfile(String guid) throws BaseException;
    Boolean deleteAeryUserProfile(AeryUserProfileDataObject aeryUserProfile) throws BaseException;
    Long deleteAeryUserProfiles(String filter, String params, List<String> values) throws BaseException;  // Returns the number of rows deleted.
}
