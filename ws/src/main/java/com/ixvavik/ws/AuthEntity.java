/*
 * Common getters that AeryApp, AeryFamily and AeryUser all extend: ids, email, session, referrer
 * info, status and four timestamps.
 */
package com.ixvavik.ws;

public interface AuthEntity 
{
    String getGuid();

    String getAeryApp();

    String getEmail();

    String getSessionId();

    ReferrerInfoStruct getReferrerInfo();

    String getStatus();

    Long getVerifiedTime();
    Long getAuthenticatedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
