/*
 * Holds five nullable fields (guid, counter, requesterIpAddress, createdTime, modifiedTime) in a
 * mutable bean that JAXB and Jackson can bind, and implements FiveTen so it can be passed wherever
 * that interface is used. Other FiveTen implementations are brought into this class by
 * convertBeanToStub or the copy constructor. getDataMap puts all five fields into one map that
 * equals and toDebugString both read, while hashCode combines the same five fields directly. JSON
 * output leaves out null fields, and the JSON methods return null rather than throw when the
 * mapper fails.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.FiveTen;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order; JSON output drops null fields, and JSON input ignores
 * property names this class lacks.
 */
@XmlRootElement(name = "fiveTen")
@XmlType(propOrder = {"guid", "counter", "requesterIpAddress", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FiveTenStub implements FiveTen, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenStub.class.getName());

    // All five fields are boxed, so null means unset and is left out of JSON output.
    private String guid;
    private Integer counter;
    private String requesterIpAddress;
    private Long createdTime;
    private Long modifiedTime;

    // JAXB and Jackson need a no-argument constructor; this one passes null to the copy
    // constructor.
    public FiveTenStub()
    {
        this(null);
    }
    // Copies all five fields from any FiveTen. A null bean leaves every field null.
    public FiveTenStub(FiveTen bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.counter = bean.getCounter();
            this.requesterIpAddress = bean.getRequesterIpAddress();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    public Integer getCounter()
    {
        return counter;
    }
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @XmlElement
    public String getRequesterIpAddress()
    {
        return requesterIpAddress;
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Keys are always put in, even with null values, so equals treats two nulls in one field as
    // equal and a null against a value as different.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("counter", counter);
        dataMap.put("requesterIpAddress", requesterIpAddress);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Output looks like "guid:g1;counter:;createdTime:100", with no trailing ";". Null prints as
    // nothing, and pair order follows HashMap iteration.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Folds guid, counter, requesterIpAddress, createdTime and modifiedTime in that order with
    // multiplier 31, a null adding 0. With every field null the result is 7*31^5 = 200404057; with
    // values the int arithmetic wraps silently.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.counter == null) ? 0 : this.counter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.requesterIpAddress == null) ? 0 : this.requesterIpAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Compares the two data maps entry by entry, over the same five fields hashCode uses, so equal
    // stubs hash alike. Null or any non-FiveTenStub argument returns false at the instanceof
    // check.
    public boolean equals(Object obj)
    {
        if(!(obj instanceof FiveTenStub)) {
            return false;
        }
        return getDataMap().equals(((FiveTenStub) obj).getDataMap());
    }


    // Returns the very same object, not a copy, when bean is already a FiveTenStub, so changes to
    // the result also change bean. Null gives null, and any other implementation is copied field
    // by field.
    public static FiveTenStub convertBeanToStub(FiveTen bean)
    {
        FiveTenStub stub = null;
        if(bean instanceof FiveTenStub) {
            stub = (FiveTenStub) bean;
        } else if(bean != null) {
            stub = new FiveTenStub(bean);
        }
        return stub;
    }


    // Gives the JSON text rather than the debug form, and null when toJsonString fails.
    public String toString()
    {
        return toJsonString();
    }
    public static FiveTenStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // The FINER check comes first so the message string is built only when that level is enabled.
    // Failures are logged at WARNING and fall through to return null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FiveTenStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", ex);
        }

        return null;
    }
    // Unknown JSON properties are ignored on read; malformed text, mapping errors and IO errors
    // are logged at WARNING and yield null.
    public static FiveTenStub fromJsonString(String jsonStr)
    {
        try {
            FiveTenStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", ex);
        }

        return null;
    }

}
