/*
 * A serializable contact record with eleven string fields that JAXB writes as XML and Jackson as
 * JSON. It can be built empty, copied from any ContactInfoStruct, or obtained through
 * convertBeanToStub, which reuses an existing stub; convertBeanListToStubList applies that to
 * lists. getDataMap feeds both equals and toDebugString, hashCode folds the same eleven fields,
 * and isEmpty checks all of them but uuid. toString and fromString use JSON and give null when
 * Jackson fails.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order with uuid first; NON_NULL leaves null fields out of the
 * JSON, and unknown JSON properties are ignored on read.
 */
@XmlRootElement(name = "contactInfoStruct")
@XmlType(propOrder = {"uuid", "streetAddress", "locality", "region", "postalCode", "countryName", "emailAddress", "phoneNumber", "faxNumber", "website", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactInfoStructStub implements ContactInfoStruct, Serializable
{
    // Version id for Java serialization; changing it stops earlier serialized forms from reading
    // back.
    private static final long serialVersionUID = 1L;
    // Used by the JSON methods to report failures at WARNING and output at FINER.
    private static final Logger log = Logger.getLogger(ContactInfoStructStub.class.getName());

    private String uuid;
    private String streetAddress;
    private String locality;
    private String region;
    private String postalCode;
    private String countryName;
    private String emailAddress;
    private String phoneNumber;
    private String faxNumber;
    private String website;
    private String note;

    // No-argument constructor for JAXB and Jackson, which create an empty instance and then fill
    // it through the setters.
    public ContactInfoStructStub()
    {
        // Resolves to the only one-argument constructor, so every field stays null.
        this(null);
    }
    // Copies the fields from any ContactInfoStruct. A null bean leaves all fields null.
    public ContactInfoStructStub(ContactInfoStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.streetAddress = bean.getStreetAddress();
            this.locality = bean.getLocality();
            this.region = bean.getRegion();
            this.postalCode = bean.getPostalCode();
            this.countryName = bean.getCountryName();
            this.emailAddress = bean.getEmailAddress();
            this.phoneNumber = bean.getPhoneNumber();
            this.faxNumber = bean.getFaxNumber();
            this.website = bean.getWebsite();
            this.note = bean.getNote();
        }
    }


    // Each getter carries @XmlElement so JAXB maps it as an element; the setters are what JAXB and
    // Jackson call when reading.
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @XmlElement
    public String getStreetAddress()
    {
        return streetAddress;
    }
    public void setStreetAddress(String streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    @XmlElement
    public String getLocality()
    {
        return locality;
    }
    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    @XmlElement
    public String getRegion()
    {
        return region;
    }
    public void setRegion(String region)
    {
        this.region = region;
    }

    @XmlElement
    public String getPostalCode()
    {
        return postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @XmlElement
    public String getCountryName()
    {
        return countryName;
    }
    public void setCountryName(String countryName)
    {
        this.countryName = countryName;
    }

    @XmlElement
    public String getEmailAddress()
    {
        return emailAddress;
    }
    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    @XmlElement
    public String getPhoneNumber()
    {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    @XmlElement
    public String getFaxNumber()
    {
        return faxNumber;
    }
    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    @XmlElement
    public String getWebsite()
    {
        return website;
    }
    public void setWebsite(String website)
    {
        this.website = website;
    }

    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }


    // Excluded from both XML and JSON so that "empty" is not written out as a property.
    // uuid is not checked, so a struct holding only a uuid counts as empty.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Goes through the getters, so a subclass overriding one changes the result. Example: a
        // struct whose only non-null field is note is not empty.
        return getStreetAddress() == null
                && getLocality() == null
                && getRegion() == null
                && getPostalCode() == null
                && getCountryName() == null
                && getEmailAddress() == null
                && getPhoneNumber() == null
                && getFaxNumber() == null
                && getWebsite() == null
                && getNote() == null;
    }


    // Every key is put even when its value is null, so two maps always share the same eleven keys
    // and equals compares values alone. A new map is built on each call.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("streetAddress", streetAddress);
        dataMap.put("locality", locality);
        dataMap.put("region", region);
        dataMap.put("postalCode", postalCode);
        dataMap.put("countryName", countryName);
        dataMap.put("emailAddress", emailAddress);
        dataMap.put("phoneNumber", phoneNumber);
        dataMap.put("faxNumber", faxNumber);
        dataMap.put("website", website);
        dataMap.put("note", note);
        return dataMap;
    }

    // "name:value" pairs joined by ";", in HashMap order; a null value prints as nothing.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // With only uuid set to u1 there are eleven pairs and ten semicolons, such as uuid:u1
            // and note:, because the separator is added only when another entry follows.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and multiplies by 31 before adding each field's hash, a null adding 0; all
    // fields null gives 7 * 31^11 wrapped to int. It covers the same eleven fields that equals
    // compares.
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.streetAddress == null) ? 0 : this.streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.locality == null) ? 0 : this.locality.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.region == null) ? 0 : this.region.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.countryName == null) ? 0 : this.countryName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.emailAddress == null) ? 0 : this.emailAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.faxNumber == null) ? 0 : this.faxNumber.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.website == null) ? 0 : this.website.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Null and non-stub objects give false through instanceof; otherwise the two field maps are
    // compared value by value.
    public boolean equals(Object obj)
    {
        if(!(obj instanceof ContactInfoStructStub)) {
            return false;
        }
        return getDataMap().equals(((ContactInfoStructStub) obj).getDataMap());
    }


    // Returns the same instance when the bean is already a stub. Any other non-null bean is
    // copied. Null gives null.
    public static ContactInfoStructStub convertBeanToStub(ContactInfoStruct bean)
    {
        ContactInfoStructStub stub = null;
        if(bean instanceof ContactInfoStructStub) {
            stub = (ContactInfoStructStub) bean;
        } else if(bean != null) {
            // The copy holds the values read now; later changes to the bean are not seen by it.
            stub = new ContactInfoStructStub(bean);
        }
        return stub;
    }

    // Converts each element with convertBeanToStub, dropping nulls. Null gives null.
    public static List<ContactInfoStructStub> convertBeanListToStubList(List<ContactInfoStruct> beans)
    {
        // A null list gives null rather than an empty list, so callers can tell the two apart.
        if(beans == null) {
            return null;
        }
        // A new ArrayList even for an empty input, which therefore yields an empty list.
        List<ContactInfoStructStub> stubs = new ArrayList<ContactInfoStructStub>();
        // Null elements come back null from convertBeanToStub and are skipped, so [a, null, b]
        // gives a two-element list; elements that are already stubs are kept as the same
        // instances.
        for(ContactInfoStruct bean : beans) {
            ContactInfoStructStub stub = convertBeanToStub(bean);
            if(stub != null) {
                stubs.add(stub);
            }
        }
        return stubs;
    }


    public String toString()
    {
        // So toString returns null when JSON writing fails.
        return toJsonString();
    }
    public static ContactInfoStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // Uses the mapper from JsonUtil; fields left null are omitted under NON_NULL.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Guarded so the message is built only when FINER is logged.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ContactInfoStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ContactInfoStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ContactInfoStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ContactInfoStructStub object as a string.", ex);
        }

        return null;
    }
    public static ContactInfoStructStub fromJsonString(String jsonStr)
    {
        try {
            // Properties missing from the JSON stay null, as the no-argument constructor leaves
            // them.
            ContactInfoStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ContactInfoStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ContactInfoStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ContactInfoStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ContactInfoStructStub object.", ex);
        }

        // Parsing failures show only in the log; the caller sees null.
        return null;
    }

}
