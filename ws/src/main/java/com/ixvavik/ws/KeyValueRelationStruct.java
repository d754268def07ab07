/*
 * A key and value joined by a relation string, plus a uuid, note and isEmpty.
 */
package com.ixvavik.ws;

public interface KeyValueRelationStruct
{
    String getUuid();
    String getKey();
    String getValue();
    String getRelation();
    String getNote();

    boolean isEmpty();
    
}
