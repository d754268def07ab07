/*
 * Extends AuthEntity with a user's names, open id, time zone, IP address, referer, obsolete flag
 * and geo point.
 */
package com.ixvavik.ws;

public interface AeryUser extends AuthEntity
{   
    String getName();

    String getAppId();

    String getAccount();

    String getUsername();
    String getNickname();
    String getAvatar();
    
    String getOpenId();
    
    GaeUserStruct getGaeUser();

    String getTimeZone();
    
    String getIpAddress();
    
    String getReferer();
    
    Boolean isObsolete();
    
    GeoPointStruct getGeoPoint();
    
}
