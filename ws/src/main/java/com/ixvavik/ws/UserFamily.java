/*
 * Links a user to a family in a role, with guid, status and timestamps.
 */
package com.ixvavik.ws;

public interface UserFamily 
{
    String getGuid();

    String getUser();

    String getFamily();

    String getRole();
    
    String getStatus();
    
    Long getCreatedTime();
    Long getModifiedTime();
}
