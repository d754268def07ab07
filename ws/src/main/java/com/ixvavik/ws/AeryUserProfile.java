/*
 * Declares getters for a user's profile within an app and family: names, contact and locale
 * fields, and lists of web profiles, contact infos and street addresses.
 */
package com.ixvavik.ws;

import java.util.List;

/**
 * It does not extend AuthEntity, so it declares its own guid, status and timestamps.
 */
public interface AeryUserProfile 
{
    String getGuid();

    String getAeryApp();

    String getFamily();
    
    String getUser();
    
    String getEmail();

    String getOpenId();
    
    String getUsername();
    
    String getFirstName();

    String getLastName();

    String getFullName();

    String getDisplayName();

    String getGender();

    String getDateOfBirth();

    String getProfileImageUrl();

    String getPostalCode();

    String getLocation();

    String getCountry();

    String getLanguage();

    String getProfileAccess();
    
    List<WebProfileStruct> getWebProfiles();
    List<ContactInfoStruct> getContactInfos();
    List<StreetAddressStruct> getStreetAddresses();

    String getStatus();
    
    Long getCreatedTime();
    Long getModifiedTime();

}
