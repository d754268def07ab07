/*
 * Holds a guid, family, account, status and two times as a JAXB- and Jackson-mapped bean
 * implementing FamilyAccount. The copy constructor reads each value from any FamilyAccount, and
 * convertBeanToStub reuses a bean that is already a stub. getDataMap gathers all six fields into a
 * fresh map that both equals and toDebugString build on, and hashCode folds the same six fields.
 * JSON goes out through toJsonString or toString and comes back through fromJsonString or
 * fromString, with null returned after a logged failure.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.FamilyAccount;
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
 * propOrder fixes the XML element order. NON_NULL drops null fields from written JSON, and
 * ignoreUnknown lets reading skip unknown properties.
 */
@XmlRootElement(name = "familyAccount")
@XmlType(propOrder = { "guid", "family", "account", "status", "createdTime", "modifiedTime" })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilyAccountStub implements FamilyAccount, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(FamilyAccountStub.class.getName());

    
    // Each of the six fields may be null, and all of them feed getDataMap, equals and hashCode.
    private String guid;
    private String family;
    private String account;
    private String status;
    private Long createdTime;
    private Long modifiedTime;


    
    public FamilyAccountStub()
    {
        this(null);
    }
    public FamilyAccountStub(FamilyAccount bean)
    {
        // A null bean, as passed by the no-argument constructor, leaves every field null.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.family = bean.getFamily();
            this.account = bean.getAccount();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }


    @Override
    @XmlElement
    public String getFamily()
    {
        return family;
    }
    public void setFamily(String family)
    {
        this.family = family;
    }

    @Override
    @XmlElement
    public String getAccount()
    {
        return account;
    }
    public void setAccount(String account)
    {
        this.account = account;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    ////////////////////////////////////////////////////////////////////////
    // TBD: fromString()/toString() vs. fromJsonString()/toJsonString()
    ////////////////////////////////////////////////////////////////////////
    // Not a bean property.
    protected Map<String,Object> getDataMap()
    {
        // A new HashMap is built on each call, so callers may change it freely. Null fields become
        // entries with null values, which keeps equals comparing all six keys.
        Map<String,Object> dataMap = new HashMap<String,Object>();

        dataMap.put("guid", this.guid);
        dataMap.put("family", this.family);
        dataMap.put("account", this.account);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);

        return dataMap;
    }

    public String toDebugString()
    {
        Map<String,Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            // Entries come in HashMap iteration order, not the order they were put. Null values
            // print as empty text, and a semicolon separates pairs with none after the last, e.g.
            // guid:g1;status:;family:f1 with the order free to vary.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext() == true) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // No value-based superclass hash to build on here.
        int _hash = 7;
        
        // Each field multiplies the running value by 31 and adds that field's hash, or 0 for null,
        // so order matters. With all six fields null the result is 7 * 31^6 = 6,212,525,767, which
        // wraps in int arithmetic to 1,917,558,471.
        int delta = 0;

        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (family == null) ? 0 : family.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (account == null) ? 0 : account.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The exact-class check makes null, other FamilyAccount types and subclasses unequal even
        // with matching values. Same-class instances are equal when all six values match.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        return getDataMap().equals(((FamilyAccountStub) obj).getDataMap());
    }


    // Entity <-> Stub bean.
    public static FamilyAccountStub convertBeanToStub(FamilyAccount bean)
    {
        FamilyAccountStub stub = null;
        // A stub argument comes back as the same instance, not a copy; null gives null.
        if(bean instanceof FamilyAccountStub) {
            stub = (FamilyAccountStub) bean;
        } else if(bean != null) {
            stub = new FamilyAccountStub(bean);
        }
        return stub;
    }
    
    
    // Json parser.
    @Override
    public String toString()
    {
        // toString is the JSON form, so it is null whenever writing fails.
        return toJsonString();
    }
    public static FamilyAccountStub fromString(String str)
    {
        return fromJsonString(str);
    }

    
    // Json parser.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The FINER check skips building the message when that level is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of FamilyAccountStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write FamilyAccountStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write FamilyAccountStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write FamilyAccountStub object as a string.", ex);
        }
        // Null here follows a logged generation, mapping or I/O failure.
        return null;
    }
    public static FamilyAccountStub fromJsonString(String jsonStr)
    {
        try {
            FamilyAccountStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FamilyAccountStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into FamilyAccountStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into FamilyAccountStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into FamilyAccountStub object.", ex);
        }
        // Null means the text could not be parsed or mapped; the cause is logged at WARNING.
        return null;
    }

}
