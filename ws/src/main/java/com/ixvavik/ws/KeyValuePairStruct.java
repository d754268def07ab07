package com.ixvavik.ws;

/**
 * Key and value struct. isEmpty is true when every field but uuid is null.
 */
public interface KeyValuePairStruct
{
    String getUuid();
    String getKey();
    String getValue();
    String getNote();

    /**
     * A pair with a key but no value is not empty.
     */
    boolean isEmpty();

}
