/*
 * Declares read access to a stored account password: its plain and hashed forms, salt and hash
 * method, reset state, and several timestamps.
 */
package com.ixvavik.ws;

public interface AccountPassword
{
    String getGuid();
    String getAeryApp();
    String getAccount();
    String getUsername();
    String getPlainPassword();
    String getHashedPassword();
    String getSalt();
    String getHashMethod();
    Boolean isResetRequired();
    String getStatus();
    Long getLastResetTime();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
