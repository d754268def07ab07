/*
 * Links a user to an account of a given type, with guid, status and timestamps.
 */
package com.ixvavik.ws;

public interface UserAccount 
{
    String getGuid();

    String getUser();

    String getType();
    
    String getAccount();

    String getStatus();
    
    Long getCreatedTime();
    Long getModifiedTime();
}
