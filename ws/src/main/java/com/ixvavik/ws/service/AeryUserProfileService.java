/*
 * Declares the Service contract for AeryUserProfile records, covering lookup by guid or by guid
 * list, listing all records, filtered finds, counting, and create, update and delete. Listing and
 * finding optionally take ordering, offset and count, and their longest overloads add a
 * StringCursor argument. Each list-returning read has a twin that returns String keys instead of
 * profiles. The long create and update forms also carry nested lists of web profiles, contact
 * infos and street addresses. Every method declares BaseException.
 */
package com.ixvavik.ws.service;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.BaseException;
import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.core.StringCursor;

import java.util.List;

// AeryUserProfile related service interface.
public interface AeryUserProfileService extends Service
{
    // AeryUserProfile related methods.
    AeryUserProfile getAeryUserProfile(String guid) throws BaseException;
    /**
     * Reads a single field chosen by name, returning Object because the field's type is only known
     * at run time.
     */
    Object getAeryUserProfile(String guid, String field) throws BaseException;
    List<AeryUserProfile> getAeryUserProfiles(List<String> guids) throws BaseException;
    List<AeryUserProfile> getAllAeryUserProfiles() throws BaseException;
    List<AeryUserProfile> getAllAeryUserProfiles(String ordering, Long offset, Integer count) throws BaseException;
    List<AeryUserProfile> getAllAeryUserProfiles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAeryUserProfileKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<AeryUserProfile> findAeryUserProfiles(String ordering, String filter, String format, List<String> params) throws BaseException;
    /**
     * Besides the basic find parameters, takes grouping, a Boolean unique flag, a Long offset and
     * an Integer count; offset is a Long while count is an Integer.
     */
    List<AeryUserProfile> findAeryUserProfiles(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AeryUserProfile> findAeryUserProfiles(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAeryUserProfileKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAeryUserProfileKeys(String ordering, String filter, String format, List<String> params, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String format, List<String> params, String aggregate) throws BaseException;

    /**
     * Mixes plain string fields with three List-typed arguments of struct types, and returns a
     * String. Callers must pass every argument in this exact order, since adjacent String
     * parameters cannot be told apart by the compiler.
     */
    String createAeryUserProfile(String userKey, String fullName, String firstName, String middleName, String lastName, String nickname, String gender, String birthday, String languageCode, String countryCode, String timeZone, String imageUrl, String introduction, String about, String title, String organization, String phoneNumber, String email, List<WebProfileStruct> webProfiles, List<ContactInfoStruct> contactInfos, List<StreetAddressStruct> addresses, String note) throws BaseException;
    String createAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException;
    /**
     * Takes the guid first, then mirrors the long create form argument for argument, and returns a
     * Boolean.
     */
    Boolean updateAeryUserProfile(String guid, String userKey, String fullName, String firstName, String middleName, String lastName, String nickname, String gender, String birthday, String languageCode, String countryCode, String timeZone, String imageUrl, String introduction, String about, String title, String organization, String phoneNumber, String email, List<WebProfileStruct> webProfiles, List<ContactInfoStruct> contactInfos, List<StreetAddressStruct> addresses, String note) throws BaseException;
    Boolean updateAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException;
    Boolean deleteAeryUserProfile(String guid) throws BaseException;
    Boolean deleteAeryUserProfile(AeryUserProfile aeryUserProfile) throws BaseException;
    /**
     * Bulk delete by filter, format and params, returning a Long rather than a Boolean.
     */
    Long deleteAeryUserProfiles(String filter, String format, List<String> params) throws BaseException;


}
