/*
 * Holds one set of postal, phone, email, web and note details as eleven nullable strings that JDO
 * persists inside the owning entity rather than as a record of its own. Every field is in the
 * default fetch group, so loading the owner loads all of them too. The constructors and setters
 * only assign fields and never check or trim a value. isEmpty, toString, equals and hashCode each
 * read the fields directly. Because equals and hashCode cover the same eleven fields, equal
 * objects always hash alike.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.ContactInfoStruct;

import java.util.Objects;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only JDO form of ContactInfoStruct: stored inside its owner's entity, with no key of its
 * own.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class ContactInfoStructDataObject implements ContactInfoStruct
{
    /**
     * Carried through equals, hashCode and toString like any other field, so two structs with
     * identical contact data but different uuids are not equal even though both may report isEmpty
     * the same way.
     */
    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private String streetAddress;

    @Persistent(defaultFetchGroup = "true")
    private String locality;

    @Persistent(defaultFetchGroup = "true")
    private String region;

    @Persistent(defaultFetchGroup = "true")
    private String postalCode;

    @Persistent(defaultFetchGroup = "true")
    private String countryName;

    @Persistent(defaultFetchGroup = "true")
    private String emailAddress;

    @Persistent(defaultFetchGroup = "true")
    private String phoneNumber;

    @Persistent(defaultFetchGroup = "true")
    private String faxNumber;

    @Persistent(defaultFetchGroup = "true")
    private String website;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Delegates with all eleven values null, giving an object for which isEmpty is true and whose
     * toString prints null for every field.
     */
    public ContactInfoStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments follow the field declaration order and are stored as given, nulls included; all
     * eleven share the type String, so swapping two arguments compiles without complaint.
     */
    public ContactInfoStructDataObject(String uuid, String streetAddress, String locality, String region, String postalCode, String countryName, String emailAddress, String phoneNumber, String faxNumber, String website, String note)
    {
        this.uuid = uuid;
        this.streetAddress = streetAddress;
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.countryName = countryName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.website = website;
        this.note = note;
    }

    @Override
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @Override
    public String getStreetAddress()
    {
        return this.streetAddress;
    }
    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    @Override
    public String getLocality()
    {
        return this.locality;
    }
    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    @Override
    public String getRegion()
    {
        return this.region;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }

    @Override
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    public String getCountryName()
    {
        return this.countryName;
    }
    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    @Override
    public String getEmailAddress()
    {
        return this.emailAddress;
    }
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    @Override
    public String getPhoneNumber()
    {
        return this.phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getFaxNumber()
    {
        return this.faxNumber;
    }
    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    @Override
    public String getWebsite()
    {
        return this.website;
    }
    public void setWebsite(String website)
    {
        this.website = website;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // uuid is not checked, so a struct holding only a uuid counts as empty.
    @Override
    public boolean isEmpty()
    {
        return this.streetAddress == null
                && this.locality == null
                && this.region == null
                && this.postalCode == null
                && this.countryName == null
                && this.emailAddress == null
                && this.phoneNumber == null
                && this.faxNumber == null
                && this.website == null
                && this.note == null;
    }

    /**
     * Builds semicolon-separated name:value pairs in declaration order; string concatenation turns
     * a null field into the word null, so the default instance yields uuid:null;streetAddress:null
     * and so on through note:null.
     */
    @Override
    public String toString()
    {
        return "uuid:" + this.uuid
                + ";streetAddress:" + this.streetAddress
                + ";locality:" + this.locality
                + ";region:" + this.region
                + ";postalCode:" + this.postalCode
                + ";countryName:" + this.countryName
                + ";emailAddress:" + this.emailAddress
                + ";phoneNumber:" + this.phoneNumber
                + ";faxNumber:" + this.faxNumber
                + ";website:" + this.website
                + ";note:" + this.note;
    }

    /**
     * The exact-class check before the cast means a subclass instance never equals an instance of
     * this class, and it guarantees the cast that follows cannot fail.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        ContactInfoStructDataObject thatObj = (ContactInfoStructDataObject) obj;
        // Compares all eleven fields with Objects.equals, where two nulls match and a null against
        // a non-null does not; the other object's getters return its fields unchanged, so this is
        // a plain field-by-field comparison.
        return Objects.equals(this.uuid, thatObj.getUuid())
                && Objects.equals(this.streetAddress, thatObj.getStreetAddress())
                && Objects.equals(this.locality, thatObj.getLocality())
                && Objects.equals(this.region, thatObj.getRegion())
                && Objects.equals(this.postalCode, thatObj.getPostalCode())
                && Objects.equals(this.countryName, thatObj.getCountryName())
                && Objects.equals(this.emailAddress, thatObj.getEmailAddress())
                && Objects.equals(this.phoneNumber, thatObj.getPhoneNumber())
                && Objects.equals(this.faxNumber, thatObj.getFaxNumber())
                && Objects.equals(this.website, thatObj.getWebsite())
                && Objects.equals(this.note, thatObj.getNote());
    }

    /**
     * Objects.hash folds the same eleven fields that equals compares: it starts at 1 and takes 31
     * times the running value plus each field's hash, with null counting as 0, so objects equal
     * under equals get the same hash.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this.uuid, this.streetAddress, this.locality, this.region, this.postalCode, this.countryName, this.emailAddress, this.phoneNumber, this.faxNumber, this.website, this.note);
    }

}
