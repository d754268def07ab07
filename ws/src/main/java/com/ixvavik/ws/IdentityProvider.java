/*
 * Getters for an identity provider set up for an app: its id, site, auth and verify URLs, auth
 * method, and consumer key and secret.
 */
package com.ixvavik.ws;

public interface IdentityProvider
{
    String getGuid();

    String getAeryApp();

    String getId();

    String getName();
    String getDescription();
    String getSiteUrl();
    String getAuthUrl();
    String getVerifyUrl();
    String getAuthMethod();
    String getConsumerKey();
    String getConsumerSecret();
    
    String getStatus();
    
    Long getCreatedTime();
    Long getModifiedTime();
}
