/*
 * Minimal account record of guid, status and two timestamps, extended by ExternalAccount and
 * InternalAccount.
 */
package com.ixvavik.ws;

public interface BaseAccount
{
    String getGuid();
    
    String getStatus();

    Long getCreatedTime();
    Long getModifiedTime();
}
