/*
 * Carries one street address as eleven nullable strings and moves it between forms: a copy of any
 * StreetAddressStruct bean, JAXB XML through the annotated getters in the fixed propOrder, and
 * JSON through the shared Jackson mapper from JsonUtil. JSON output leaves null fields out, and
 * JSON input skips properties this class does not know. getDataMap backs both equals and
 * toDebugString, while hashCode folds the same eleven fields itself, so equal stubs hash alike.
 * The JSON methods log a warning and return null on failure instead of throwing, and toString and
 * fromString just call them.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.StreetAddressStruct;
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

@XmlRootElement(name = "streetAddressStruct")
@XmlType(propOrder = {"uuid", "street1", "street2", "city", "county", "postalCode", "state", "province", "country", "countryName", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class StreetAddressStructStub implements StreetAddressStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    // Used by toJsonString and fromJsonString, which log their failures here rather than throw.
    private static final Logger log = Logger.getLogger(StreetAddressStructStub.class.getName());

    private String uuid;
    private String street1;
    private String street2;
    private String city;
    private String county;
    private String postalCode;
    private String state;
    private String province;
    private String country;
    private String countryName;
    private String note;

    // JAXB and Jackson both build instances through this no-arg constructor and then fill them
    // through the setters; passing null leaves every field null.
    public StreetAddressStructStub()
    {
        this(null);
    }
    // Copies the fields from any StreetAddressStruct. A null bean leaves all fields null.
    public StreetAddressStructStub(StreetAddressStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.street1 = bean.getStreet1();
            this.street2 = bean.getStreet2();
            this.city = bean.getCity();
            this.county = bean.getCounty();
            this.postalCode = bean.getPostalCode();
            this.state = bean.getState();
            this.province = bean.getProvince();
            this.country = bean.getCountry();
            this.countryName = bean.getCountryName();
            this.note = bean.getNote();
        }
    }


    // @XmlElement on each getter makes JAXB bind the property through its getter and setter, so
    // element names and propOrder entries are the property names; Jackson fills fields through the
    // same setters.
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
    public String getStreet1()
    {
        return street1;
    }
    public void setStreet1(String street1)
    {
        this.street1 = street1;
    }

    @XmlElement
    public String getStreet2()
    {
        return street2;
    }
    public void setStreet2(String street2)
    {
        this.street2 = street2;
    }

    @XmlElement
    public String getCity()
    {
        return city;
    }
    public void setCity(String city)
    {
        this.city = city;
    }

    @XmlElement
    public String getCounty()
    {
        return county;
    }
    public void setCounty(String county)
    {
        this.county = county;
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
    public String getState()
    {
        return state;
    }
    public void setState(String state)
    {
        this.state = state;
    }

    @XmlElement
    public String getProvince()
    {
        return province;
    }
    public void setProvince(String province)
    {
        this.province = province;
    }

    @XmlElement
    public String getCountry()
    {
        return country;
    }
    public void setCountry(String country)
    {
        this.country = country;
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
        // Reads through the getters rather than the fields, so a subclass overriding a getter
        // changes what counts as empty; a stub from the no-arg constructor is empty.
        return getStreet1() == null
                && getStreet2() == null
                && getCity() == null
                && getCounty() == null
                && getPostalCode() == null
                && getState() == null
                && getProvince() == null
                && getCountry() == null
                && getCountryName() == null
                && getNote() == null;
    }


    // Builds a new HashMap on every call with all eleven keys, null values included, so two maps
    // are equal only when every field matches by String.equals, with null matching only null.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("street1", street1);
        dataMap.put("street2", street2);
        dataMap.put("city", city);
        dataMap.put("county", county);
        dataMap.put("postalCode", postalCode);
        dataMap.put("state", state);
        dataMap.put("province", province);
        dataMap.put("country", country);
        dataMap.put("countryName", countryName);
        dataMap.put("note", note);
        return dataMap;
    }

    // "name:value" pairs joined by ";", in HashMap order; a null value prints as nothing.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        // The hasNext check after each entry puts ";" only between pairs, so eleven pairs give ten
        // separators; city "Oslo" with note null yields "city:Oslo" and "note:" among the other
        // pairs, in whatever order the HashMap gives.
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null field and an empty-string field print the same, so the debug string cannot
            // tell them apart.
            String v = m.getValue() == null ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    public int hashCode()
    {
        // Starts at 7 and, per field in declaration order, multiplies by 31 and adds the field's
        // hash, with null adding 0; a null uuid gives 7*31+0 = 217, and a null street1 after it
        // gives 217*31 = 6727. int overflow wraps silently, which changes only the value.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.street1 == null) ? 0 : this.street1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.street2 == null) ? 0 : this.street2.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.city == null) ? 0 : this.city.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.county == null) ? 0 : this.county.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.state == null) ? 0 : this.state.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.province == null) ? 0 : this.province.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.countryName == null) ? 0 : this.countryName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    public boolean equals(Object obj)
    {
        // The instanceof test also returns false for null; a subclass instance passes it and
        // compares equal when its eleven fields match.
        if(!(obj instanceof StreetAddressStructStub)) {
            return false;
        }
        return getDataMap().equals(((StreetAddressStructStub) obj).getDataMap());
    }


    // Returns the same instance when the bean is already a stub. Any other non-null bean is
    // copied. Null gives null.
    public static StreetAddressStructStub convertBeanToStub(StreetAddressStruct bean)
    {
        // Because an existing stub comes back as the same object, later setter calls on the result
        // also change the caller's bean.
        StreetAddressStructStub stub = null;
        if(bean instanceof StreetAddressStructStub) {
            stub = (StreetAddressStructStub) bean;
        } else if(bean != null) {
            stub = new StreetAddressStructStub(bean);
        }
        return stub;
    }

    // Converts each element with convertBeanToStub, dropping nulls. Null gives null.
    public static List<StreetAddressStructStub> convertBeanListToStubList(List<StreetAddressStruct> beans)
    {
        if(beans == null) {
            return null;
        }
        // A new list even for empty input. Example: [stub, null, otherBean] gives [stub, copy of
        // otherBean], so positions after a dropped null shift down by one.
        List<StreetAddressStructStub> stubs = new ArrayList<StreetAddressStructStub>();
        for(StreetAddressStruct bean : beans) {
            StreetAddressStructStub stub = convertBeanToStub(bean);
            if(stub != null) {
                stubs.add(stub);
            }
        }
        return stubs;
    }


    public String toString()
    {
        // Returns null when JSON writing fails, so concatenating a failed stub into a string shows
        // "null".
        return toJsonString();
    }
    public static StreetAddressStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // With NON_NULL and isEmpty ignored, a stub whose fields are all null writes as "{}",
            // and only set fields appear as properties.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check keeps the message string from being built when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of StreetAddressStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write StreetAddressStructStub object as a string.", ex);
        }

        return null;
    }
    public static StreetAddressStructStub fromJsonString(String jsonStr)
    {
        try {
            // Properties missing from the JSON stay null from the no-arg constructor, and unknown
            // ones are skipped because of ignoreUnknown.
            StreetAddressStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, StreetAddressStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into StreetAddressStructStub object.", ex);
        }

        return null;
    }

}
