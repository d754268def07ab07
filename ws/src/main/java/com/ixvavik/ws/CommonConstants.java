/*
 * Shared constants: a cache lifetime, comparison operators, and address type and status codes.
 */
package com.ixvavik.ws;

public class CommonConstants
{
    // milliseconds
    public static final long CACHE_EXPIRATION_TIME = 1000L * 60 * 60;   // 1 hour

    
    /**
     * Three comparison operators, for example EQUALS for an exact match.
     */
    public static enum Operator
    {
        EQUALS,
        LESS_THAN_EQUALS,
        GREATER_THAN_EQUALS,
    }
    
   
    /**
     * These codes are boxed Short objects, so compare them with equals rather than ==.
     */
    public static final Short ADDRESS_TYPE_UNKNOWN = 0;
    public static final Short ADDRESS_TYPE_HOME = 1;
    public static final Short ADDRESS_TYPE_WORK = 2;
    public static final String ADDRESS_COUNTRY_US =  "US";
    
    public static final Short ADDRESS_STATUS_UNKNOWN = 0;
    public static final Short ADDRESS_STATUS_CURRENT = 1;
    public static final Short ADDRESS_STATUS_OLD =    2;
    public static final Short ADDRESS_STATUS_DELETED =    4;

}
