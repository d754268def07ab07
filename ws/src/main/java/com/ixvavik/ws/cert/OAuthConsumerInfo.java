/*
 * Read-only view of an application's OAuth consumer: app id and URL, key, secret, name, note,
 * status, expiration, and created and modified times.
 */
package com.ixvavik.ws.cert;

/**
 * An application's OAuth consumer key and secret.
 */
public interface OAuthConsumerInfo
{
    String getGuid();

    String getAppId();
    String getAppUrl();

    String getConsumerKey();
    String getConsumerSecret();
    String getName();
    String getNote();

    String getStatus();
    Long getExpirationTime();

    Long getCreatedTime();
    Long getModifiedTime();
}
