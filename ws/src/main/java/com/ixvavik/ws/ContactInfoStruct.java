package com.ixvavik.ws;

/**
 * Contact details: address, email, phone, fax and website. isEmpty is true when every field but uuid is null.
 */
public interface ContactInfoStruct
{
    String getUuid();
    String getStreetAddress();
    String getLocality();
    String getRegion();
    String getPostalCode();
    String getCountryName();
    String getEmailAddress();
    String getPhoneNumber();
    String getFaxNumber();
    String getWebsite();
    String getNote();

    /**
     * So a struct whose only set field is the note still counts as not empty.
     */
    boolean isEmpty();

}
