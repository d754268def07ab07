/*
 * Holds one street address as a value embedded in its owner's stored record, under the
 * StreetAddressStruct contract. All eleven fields are nullable strings, set through the
 * constructors or plain setters with no checks. isEmpty looks at every field except uuid, while
 * equals and hashCode cover all eleven. Two empty addresses with different uuids are therefore
 * still unequal. toString gives a semicolon-separated dump of the same fields.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.StreetAddressStruct;

import java.util.Objects;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Embedded-only JDO form of StreetAddressStruct: stored inside its owner's entity, with no key of its
 * own.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class StreetAddressStructDataObject implements StreetAddressStruct
{
    /**
     * Never generated here; it stays null unless a caller supplies it. It takes part in equals and
     * hashCode.
     */
    @Persistent(defaultFetchGroup = "true")
    private String uuid;

    @Persistent(defaultFetchGroup = "true")
    private String street1;

    @Persistent(defaultFetchGroup = "true")
    private String street2;

    @Persistent(defaultFetchGroup = "true")
    private String city;

    @Persistent(defaultFetchGroup = "true")
    private String county;

    @Persistent(defaultFetchGroup = "true")
    private String postalCode;

    @Persistent(defaultFetchGroup = "true")
    private String state;

    @Persistent(defaultFetchGroup = "true")
    private String province;

    @Persistent(defaultFetchGroup = "true")
    private String country;

    @Persistent(defaultFetchGroup = "true")
    private String countryName;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Every field starts null. A new instance made this way reports isEmpty() as true and equals
     * any other instance made the same way.
     */
    public StreetAddressStructDataObject()
    {
        this(null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * All eleven parameters are Strings, so arguments match by position only. Swapping two, such
     * as state and province, still compiles and stores each in the other's field.
     */
    public StreetAddressStructDataObject(String uuid, String street1, String street2, String city, String county, String postalCode, String state, String province, String country, String countryName, String note)
    {
        this.uuid = uuid;
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.county = county;
        this.postalCode = postalCode;
        this.state = state;
        this.province = province;
        this.country = country;
        this.countryName = countryName;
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
    public String getStreet1()
    {
        return this.street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    @Override
    public String getStreet2()
    {
        return this.street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    @Override
    public String getCity()
    {
        return this.city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    @Override
    public String getCounty()
    {
        return this.county;
    }
    public void setCounty(String county)
    {
        this.county = county;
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
    public String getState()
    {
        return this.state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    @Override
    public String getProvince()
    {
        return this.province;
    }
    public void setProvince(String province)
    {
        this.province = province;
    }

    @Override
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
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
        // Only null counts as unset, and the check stops at the first non-null field. Any non-null
        // value makes the address non-empty.
        return this.street1 == null
                && this.street2 == null
                && this.city == null
                && this.county == null
                && this.postalCode == null
                && this.state == null
                && this.province == null
                && this.country == null
                && this.countryName == null
                && this.note == null;
    }

    @Override
    public String toString()
    {
        // Nulls print as the word null. For example, an address with only city set to Springfield
        // gives uuid:null;street1:null;street2:null;city:Springfield and so on through ;note:null.
        return "uuid:" + this.uuid
                + ";street1:" + this.street1
                + ";street2:" + this.street2
                + ";city:" + this.city
                + ";county:" + this.county
                + ";postalCode:" + this.postalCode
                + ";state:" + this.state
                + ";province:" + this.province
                + ";country:" + this.country
                + ";countryName:" + this.countryName
                + ";note:" + this.note;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // getClass() rather than instanceof keeps equals symmetric: a subclass instance is never
        // equal to an instance of this class.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        StreetAddressStructDataObject thatObj = (StreetAddressStructDataObject) obj;
        // Objects.equals treats two nulls as equal, so unset fields match each other. The chain
        // stops at the first differing field.
        return Objects.equals(this.uuid, thatObj.getUuid())
                && Objects.equals(this.street1, thatObj.getStreet1())
                && Objects.equals(this.street2, thatObj.getStreet2())
                && Objects.equals(this.city, thatObj.getCity())
                && Objects.equals(this.county, thatObj.getCounty())
                && Objects.equals(this.postalCode, thatObj.getPostalCode())
                && Objects.equals(this.state, thatObj.getState())
                && Objects.equals(this.province, thatObj.getProvince())
                && Objects.equals(this.country, thatObj.getCountry())
                && Objects.equals(this.countryName, thatObj.getCountryName())
                && Objects.equals(this.note, thatObj.getNote());
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the eleven fields equals compares, so equal objects get equal hashes. The
        // argument order fixes the value and must stay as it is for stored hashes to remain
        // comparable between runs of the same code.
        return Objects.hash(this.uuid, this.street1, this.street2, this.city, this.county, this.postalCode, this.state, this.province, this.country, this.countryName, this.note);
    }

}
