/*
 * Getters for one authentication state: the provider, app, account, entity and device it concerns,
 * its scope and auth status, session, tokens and secret, and auth times.
 */
package com.ixvavik.ws;

public interface AuthState
{
    String getGuid();

    String getProvider();

    String getAeryApp();

    Boolean isType();

    String getAccount();

    String getEntity();

    String getDeviceId();

    String getUniqueId();
    
    String getScope();
   
    String getAuthStatus();

    String getSessionId();

    String getUserToken();

    String getAuthToken();

    String getAuthSecret();

    ReferrerInfoStruct getReferrerInfo();

    String getStatus();

    Long getFirstAuthTime();
    Long getLastAuthTime();
    Long getExpirationTime();

    Long getCreatedTime();
    Long getModifiedTime();
}
