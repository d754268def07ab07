/*
 * Adds a provider's identifiers for the user, plus email, open id and profile URL, to BaseAccount.
 */
package com.ixvavik.ws;

public interface ExternalAccount extends BaseAccount
{
    String getProvider();
    String getProviderId();
    String getUsername();
    Long getUserId();
    String getEmail();
    String getOpenId();
    String getProfileUrl();
}
