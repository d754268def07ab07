package com.ixvavik.ws;

/**
 * A counter value together with the IP address of the requester.
 */
public interface FiveTen
{
    String getGuid();

    /**
     * Boxed Integer, so callers must check for null before unboxing.
     */
    Integer getCounter();

    String getRequesterIpAddress();

    Long getCreatedTime();
    Long getModifiedTime();
}
