package com.ixvavik.ws;

/**
 * Identity of a user in an external system. isEmpty is true when every field but uuid is null.
 */
public interface ExternalUserIdStruct
{
    String getUuid();
    String getId();
    String getName();
    String getEmail();
    String getUsername();
    String getOpenId();
    String getNote();

    /**
     * A struct with only its uuid set still counts as empty.
     */
    boolean isEmpty();

}
