/*
 * Getters for an app's event-type callback record, its status and timestamps.
 */
package com.ixvavik.ws;

public interface AppEventCallback
{
    String getGuid();
    
    String getAeryApp();
    
    String getEventType();

    String getStatus();

    Long getCreatedTime();
    Long getModifiedTime();
}
