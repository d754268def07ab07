package com.ixvavik.ws;

/**
 * A service notice with a title, content, type and status, and the time it is scheduled for.
 */
public interface ServiceInfo
{
    String getGuid();

    String getTitle();

    String getContent();

    String getType();

    String getStatus();

    /**
     * Boxed Long, so this and the other times may be null.
     */
    Long getScheduledTime();

    Long getCreatedTime();
    Long getModifiedTime();
}
