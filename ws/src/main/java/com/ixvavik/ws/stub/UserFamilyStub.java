/*
 * Holds one record linking a user and a family with a role, a status and two Long timestamps. It
 * is a mutable bean that can be copied from any UserFamily and converted to and from JSON through
 * the shared JsonUtil mapper. getDataMap builds a field-name map used by both equals and
 * toDebugString, while hashCode reads the same seven fields directly. A new field therefore has to
 * be added to the copy constructor, getDataMap, hashCode and propOrder together. toString and
 * fromString are JSON aliases, and failures in either direction are logged and returned as null.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.UserFamily;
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
 * Elements are written in the propOrder sequence. Null fields are omitted from JSON output, and
 * unknown keys are skipped when reading.
 */
@XmlRootElement(name = "userFamily")
@XmlType(propOrder = {"guid", "user", "family", "role", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserFamilyStub implements UserFamily, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserFamilyStub.class.getName());

    private String guid;
    private String user;
    private String family;
    private String role;
    private String status;
    // Boxed so an unset time is null and omitted from JSON instead of being written as 0.
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public UserFamilyStub()
    {
        // Passing null leaves every field null.
        this(null);
    }
    public UserFamilyStub(UserFamily bean)
    {
        // Without a source bean the fields stay null. Otherwise each getter is read once, so later
        // changes to the source do not show here.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.family = bean.getFamily();
            this.role = bean.getRole();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // @XmlElement on the getters makes JAXB bind through properties, and Jackson fills new
    // instances through the matching setters.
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
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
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
    public String getRole()
    {
        return role;
    }
    public void setRole(String role)
    {
        this.role = role;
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


    // Provides a key-value pairs map of the object fields/data.
    protected Map<String,Object> getDataMap()
    {
        // A new HashMap on each call, holding null entries for unset fields, so equals treats two
        // nulls in the same field as matching.
        Map<String,Object> dataMap = new HashMap<String,Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("family", family);
        dataMap.put("role", role);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // A metadata string representation of the object, for debugging, etc.
    public String toDebugString()
    {
        Map<String,Object> dataMap = getDataMap();
        // Iteration follows HashMap order, so the key order in the output is unspecified.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value is printed as empty text; for example, an unset role gives "role:".
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // Adding the semicolon only before another entry keeps a trailing separator off the
            // end.
            if(it.hasNext()) {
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
        // Seeds with 7, then folds each field as hash*31 + fieldHash, with 0
        // for null. Overflow wraps silently.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null)? 0 : guid.hashCode();  
        // Example: with guid null, this first step gives 31*7 + 0 = 217.
        _hash = 31*_hash + delta;
        delta = (user == null)? 0 : user.hashCode();  
        _hash = 31*_hash + delta;
        delta = (family == null)? 0 : family.hashCode();  
        _hash = 31*_hash + delta;
        delta = (role == null)? 0 : role.hashCode();  
        _hash = 31*_hash + delta;
        delta = (status == null)? 0 : status.hashCode();  
        _hash = 31*_hash + delta;
        delta = (createdTime == null)? 0 : createdTime.hashCode();  
        _hash = 31*_hash + delta;
        delta = (modifiedTime == null)? 0 : modifiedTime.hashCode();  
        _hash = 31*_hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same-instance case returns before any maps are built.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserFamilyStub)) {
            return false;
        }
        // Equality is decided by comparing each field. A null argument returns false.
        return getDataMap().equals(((UserFamilyStub) obj).getDataMap());
    }

    // An existing stub is returned itself, not copied, so the caller and the result share one
    // object. Other non-null beans are copied, and null fails both instanceof checks and returns
    // null.
    public static UserFamilyStub convertBeanToStub(UserFamily bean)
    {
        UserFamilyStub stub = null;
        if(bean instanceof UserFamilyStub) {
            stub = (UserFamilyStub) bean;
        } else if(bean instanceof UserFamily) {
            stub = new UserFamilyStub(bean);
        }
        return stub;
    }


    //////////////////////////////////////////////////////////////////
    // Json support.


    @Override
    public String toString()
    {
        // Gives the JSON form, so it is null if serialization fails.
        return toJsonString();
    }

    public static UserFamilyStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // The shared JsonUtil mapper does the writing. The log text is only built when FINER
            // is enabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserFamilyStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserFamilyStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserFamilyStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserFamilyStub object as a string.", e);
        }
        // Reached only after one of the exceptions has been logged at WARNING.
        return null;
    }

    public static UserFamilyStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson uses the no-arg constructor and setters, ignoring JSON keys with no matching
            // property.
            UserFamilyStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserFamilyStub.class);
            return bean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserFamilyStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserFamilyStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserFamilyStub object.", e);
        }
        // Any parse, mapping or I/O failure ends here as null, so callers must check for it.
        return null;
    }

}
