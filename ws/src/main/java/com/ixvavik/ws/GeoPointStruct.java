/*
 * Latitude, longitude and altitude as nullable Doubles, with a uuid, note and isEmpty.
 */
package com.ixvavik.ws;

public interface GeoPointStruct
{
    String getUuid();
    Double getLatitude();
    Double getLongitude();
    Double getAltitude();
    String getNote();

    boolean isEmpty();
    
}
