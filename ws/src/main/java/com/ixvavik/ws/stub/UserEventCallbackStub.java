/*
 * Holds one user event callback record (nine fields: an id, app, target user, type, status and
 * four Long timestamps) as a mutable bean. It can be copied from any UserEventCallback and
 * converted to and from JSON through the shared JsonUtil mapper. getDataMap builds a field-name
 * map that both equals and toDebugString reuse, while hashCode reads the fields directly. Adding a
 * field therefore means updating the copy constructor, getDataMap, hashCode and the propOrder list
 * together. toString and fromString are aliases for the JSON conversions, and both directions log
 * failures and return null instead of throwing.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.UserEventCallback;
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
 * JAXB writes elements in the propOrder sequence. Null fields are left out of Jackson output, and
 * unknown JSON keys are skipped when reading rather than failing the parse.
 */
@XmlRootElement(name = "userEventCallback")
@XmlType(propOrder = {"guid", "aeryApp", "targetUser", "callbackType", "status", "lastCallbackTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserEventCallbackStub implements UserEventCallback, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserEventCallbackStub.class.getName());

    private String guid;
    private String aeryApp;
    private String targetUser;
    private String callbackType;
    private String status;
    // Timestamps are boxed Longs so an unset value is null and is dropped from JSON output, rather
    // than being written as 0.
    private Long lastCallbackTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public UserEventCallbackStub()
    {
        // Delegates with null, so every field starts null, the same as copying from no bean.
        this(null);
    }
    public UserEventCallbackStub(UserEventCallback bean)
    {
        // A null bean leaves all fields null. Otherwise each value is read once from the source
        // getters, so later changes to the source are not reflected here.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryApp = bean.getAeryApp();
            this.targetUser = bean.getTargetUser();
            this.callbackType = bean.getCallbackType();
            this.status = bean.getStatus();
            this.lastCallbackTime = bean.getLastCallbackTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // Getters carry @XmlElement so JAXB binds through properties, and the setters are what Jackson
    // calls to fill a bean in fromJsonString.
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
    public String getAeryApp()
    {
        return aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }

    @Override
    @XmlElement
    public String getTargetUser()
    {
        return targetUser;
    }
    public void setTargetUser(String targetUser)
    {
        this.targetUser = targetUser;
    }

    @Override
    @XmlElement
    public String getCallbackType()
    {
        return callbackType;
    }
    public void setCallbackType(String callbackType)
    {
        this.callbackType = callbackType;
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
    public Long getLastCallbackTime()
    {
        return lastCallbackTime;
    }
    public void setLastCallbackTime(Long lastCallbackTime)
    {
        this.lastCallbackTime = lastCallbackTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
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
        // A fresh HashMap is built on each call. Null field values are stored as null entries,
        // which HashMap allows, so equals also compares unset fields.
        Map<String,Object> dataMap = new HashMap<String,Object>();
        dataMap.put("guid", guid);
        dataMap.put("aeryApp", aeryApp);
        dataMap.put("targetUser", targetUser);
        dataMap.put("callbackType", callbackType);
        dataMap.put("status", status);
        dataMap.put("lastCallbackTime", lastCallbackTime);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // A metadata string representation of the object, for debugging, etc.
    public String toDebugString()
    {
        // Entries come out in HashMap iteration order, not declaration order, so the key order in
        // the result is unspecified.
        Map<String,Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values print as empty text; for example, a null status yields "status:".
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The semicolon is appended only when another entry follows, so the result never ends
            // with a separator.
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
        // Seeds with 7. Then each field in declaration order is folded in as
        // hash*31 + fieldHash, with 0 for a null field. Int overflow simply wraps.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null)? 0 : guid.hashCode();  
        // Example: with guid null, this first fold gives 31*7 + 0 = 217.
        _hash = 31*_hash + delta;
        delta = (aeryApp == null)? 0 : aeryApp.hashCode();  
        _hash = 31*_hash + delta;
        delta = (targetUser == null)? 0 : targetUser.hashCode();  
        _hash = 31*_hash + delta;
        delta = (callbackType == null)? 0 : callbackType.hashCode();  
        _hash = 31*_hash + delta;
        delta = (status == null)? 0 : status.hashCode();  
        _hash = 31*_hash + delta;
        delta = (lastCallbackTime == null)? 0 : lastCallbackTime.hashCode();  
        _hash = 31*_hash + delta;
        delta = (expirationTime == null)? 0 : expirationTime.hashCode();  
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
        if (obj == null) {
            return false;
        }
        // Equality here is decided by comparing every field value. A null argument is never
        // equal.
        if (!(obj instanceof UserEventCallbackStub)) {
            return false;
        }
        // Compares the two field maps, so distinct instances with equal values in every field are
        // equal, and Long timestamps compare by value. This stays consistent with hashCode, which
        // reads the same nine fields.
        return getDataMap().equals(((UserEventCallbackStub) obj).getDataMap());
    }

    public static UserEventCallbackStub convertBeanToStub(UserEventCallback bean)
    {
        UserEventCallbackStub stub = null;
        // A bean that is already a stub is returned as is, not copied, so changes to the result
        // affect the caller's object. Any other non-null bean is copied field by field. Null fails
        // both instanceof tests and returns null.
        if(bean instanceof UserEventCallbackStub) {
            stub = (UserEventCallbackStub) bean;
        } else if(bean instanceof UserEventCallback) {
            stub = new UserEventCallbackStub(bean);
        }
        return stub;
    }


    //////////////////////////////////////////////////////////////////
    // Json support.


    @Override
    public String toString()
    {
        // Returns the JSON form rather than a debug form, so the result is null when serialization
        // fails.
        return toJsonString();
    }

    public static UserEventCallbackStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // Uses the shared mapper from JsonUtil. The message concatenation only happens when
            // FINER logging is enabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserEventCallbackStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserEventCallbackStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserEventCallbackStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserEventCallbackStub object as a string.", e);
        }
        // Reached only after one of the three exceptions has been logged at WARNING.
        return null;
    }

    public static UserEventCallbackStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson builds the bean with the no-arg constructor and the setters. A JSON key with
            // no matching property is ignored, per the class annotation.
            UserEventCallbackStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserEventCallbackStub.class);
            return bean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserEventCallbackStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserEventCallbackStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserEventCallbackStub object.", e);
        }
        // Parse, mapping and I/O failures are logged and turned into null, so callers must check
        // the result.
        return null;
    }

}
