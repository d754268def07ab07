package com.ixvavik.ws;

/**
 * Postal street address. isEmpty is true when every field but uuid is null.
 */
public interface StreetAddressStruct
{
    String getUuid();
    String getStreet1();
    String getStreet2();
    String getCity();
    String getCounty();
    String getPostalCode();
    /**
     * State and province are separate fields, and both count toward isEmpty.
     */
    String getState();
    String getProvince();
    String getCountry();
    String getCountryName();
    String getNote();

    boolean isEmpty();

}
