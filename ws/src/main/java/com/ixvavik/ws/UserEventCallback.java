/*
 * Getters for a callback on a target user within an app: callback type, status, last callback time
 * and expiration time.
 */
package com.ixvavik.ws;

public interface UserEventCallback
{
    String getGuid();
    
    String getAeryApp();

    String getTargetUser();

    String getCallbackType();

    String getStatus();

    Long getLastCallbackTime();
    Long getExpirationTime();
    
    Long getCreatedTime();
    Long getModifiedTime();
}
