package com.ixvavik.ws;

/**
 * Websites and social profiles of a user. isEmpty is true when every field but uuid is null.
 */
public interface UserWebsiteStruct
{
    String getUuid();
    String getPrimarySite();
    String getHomePage();
    String getBlogSite();
    String getPortfolioSite();
    String getTwitterProfile();
    String getFacebookProfile();
    String getGooglePlusProfile();
    String getNote();

    /**
     * A struct whose only set field is the note is not empty.
     */
    boolean isEmpty();

}
