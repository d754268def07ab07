/*
 * Holds one user-account record (guid, user, type, account, status and two Long timestamps) as a
 * mutable bean mapped by both JAXB and Jackson, and converts it to and from JSON through the
 * shared mapper from JsonUtil. Stubs come from the no-arg constructor, from the copy constructor,
 * or from convertBeanToStub, which returns an existing stub as it is. equals compares the maps
 * built by getDataMap, and hashCode draws on the same seven fields. Serialization and parse
 * failures are logged and returned as null.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.UserAccount;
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
 * propOrder fixes the XML child order. NON_NULL keeps absent fields out of the JSON, and
 * ignoreUnknown lets extra input properties pass on read.
 */
@XmlRootElement(name = "userAccount")
@XmlType(propOrder = {"guid", "user", "type", "account", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAccountStub implements UserAccount, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAccountStub.class.getName());

    private String guid;
    private String user;
    private String type;
    private String account;
    private String status;
    // Long rather than long, so a missing time stays null and is left out of the JSON instead of
    // appearing as 0.
    private Long createdTime;
    private Long modifiedTime;

    // Delegates with null, leaving every field null; the mappers build instances through this
    // constructor and then fill them by the setters.
    public UserAccountStub()
    {
        this(null);
    }
    // Copies all seven values from any UserAccount; a null argument gives an all-null stub instead
    // of an exception.
    public UserAccountStub(UserAccount bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.type = bean.getType();
            this.account = bean.getAccount();
            this.status = bean.getStatus();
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
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @XmlElement
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
    }

    @XmlElement
    public String getAccount()
    {
        return account;
    }
    public void setAccount(String account)
    {
        this.account = account;
    }

    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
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


    // Creates a new HashMap of all seven fields for each call and keeps nulls as entries, so two
    // stubs that both lack a time still compare equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("type", type);
        dataMap.put("account", account);
        dataMap.put("status", status);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Writes name:value pairs joined by ';' with no trailing separator and shows null as an empty
    // string. The order follows HashMap iteration, not propOrder, so entries such as
    // createdTime:123 may appear anywhere in the text.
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

    // Each step computes hash = 31 * hash + fieldHash in a fixed field order, with null counting
    // as 0. Arithmetic wraps on int overflow: with all seven fields null, 7 * 31^7 = 192588298777
    // wraps to -685229543.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.account == null) ? 0 : this.account.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Subclass instances pass this check, but other UserAccount implementations never equal a
        // stub, even when they hold the same values.
        if(!(obj instanceof UserAccountStub)) {
            return false;
        }
        return getDataMap().equals(((UserAccountStub) obj).getDataMap());
    }


    // A stub argument is returned uncopied, so changes to the result also reach the caller's
    // object. Other non-null beans are copied into a new stub, and null maps to null.
    public static UserAccountStub convertBeanToStub(UserAccount bean)
    {
        UserAccountStub stub = null;
        if(bean instanceof UserAccountStub) {
            stub = (UserAccountStub) bean;
        } else if(bean != null) {
            stub = new UserAccountStub(bean);
        }
        return stub;
    }


    public String toString()
    {
        return toJsonString();
    }
    public static UserAccountStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs the JSON at FINER. Generation, mapping and I/O failures are each logged at WARNING and
    // turned into a null return.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserAccountStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write UserAccountStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write UserAccountStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write UserAccountStub object as a string.", ex);
        }

        return null;
    }
    // Returns null after a WARNING log when the text cannot be parsed or mapped, so fromString can
    // also return null.
    public static UserAccountStub fromJsonString(String jsonStr)
    {
        try {
            UserAccountStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserAccountStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserAccountStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserAccountStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserAccountStub object.", ex);
        }

        return null;
    }

}
