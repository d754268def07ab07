package com.ixvavik.ws;

/**
 * Profile of a user on another web service. isEmpty is true when every field but uuid is null.
 */
public interface WebProfileStruct
{
    String getUuid();
    String getType();
    String getServiceName();
    String getServiceUrl();
    String getProfileUrl();
    String getNote();

    /**
     * A profile with only its type set is not empty.
     */
    boolean isEmpty();

}
