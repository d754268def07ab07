/*
 * Links a family to an account, with its own guid, status and timestamps.
 */
package com.ixvavik.ws;

public interface FamilyAccount 
{
    String getGuid();

    String getFamily();

    String getAccount();

    String getStatus();
    
    Long getCreatedTime();
    Long getModifiedTime();
}
