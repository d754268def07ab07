/*
 * Describes an app on top of the shared AuthEntity fields: its owner, name, URLs, auth method, app
 * key, secret and token, and two flags.
 */
package com.ixvavik.ws;

public interface AeryApp extends AuthEntity
{
    String getOwner();

    String getName();
    String getDescription();
    String getCanonicalDomain();
    String getAppUrl();
    String getCallbackUrl();
    String getAuthRedirectUrl();
    String getAuthMethod();
    String getAppKey();
    String getAppSecret();
    String getAuthToken();
    Boolean isUsernamePublic();
    Boolean isPasswordRequired();
    String getNote();
}
