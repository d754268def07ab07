/*
 * Carries an external account's fields as a JAXB- and Jackson-mapped bean built on
 * BaseAccountStub. The guid, status and timestamp accessors here delegate to that superclass. A
 * copy constructor pulls every value from any ExternalAccount, and convertBeanToStub reuses an
 * existing stub instead of copying it. getDataMap extends the superclass's map with the seven
 * local fields and equals compares those maps, while hashCode folds the same seven fields onto the
 * superclass hash. toString and toJsonString write JSON through the JsonUtil mapper, and
 * fromString and fromJsonString read it back; each returns null after logging when Jackson fails.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.ExternalAccount;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * The propOrder names fix the XML element order. NON_NULL leaves null fields out of the written
 * JSON, and ignoreUnknown lets fromJsonString accept JSON carrying properties this class lacks.
 */
@XmlRootElement(name = "externalAccount")
@XmlType(propOrder = { 
        "guid", "status", "provider", "providerId", "username", "userId", "email", "openId", "profileUrl", "createdTime", "modifiedTime" })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalAccountStub  extends BaseAccountStub implements ExternalAccount, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(ExternalAccountStub.class.getName());


    // Local fields added to the base account. Each may be null, and all seven take part in
    // getDataMap, equals and hashCode.
    private String provider;
    private String providerId;
    private String username;
    private Long userId;
    private String email;
    private String openId;
    private String profileUrl;

    
    // Ctors.
    public ExternalAccountStub()
    {
        // Passing null gives a stub whose local fields all start null; what the superclass does
        // with a null bean is up to its own constructor.
        this(null);
    }
    public ExternalAccountStub(ExternalAccount bean)
    {
        // The superclass copies its shared fields first. The local fields are copied only when a
        // bean is given, so a null bean leaves them null instead of failing.
        super(bean);

        if(bean != null) {
            this.provider = bean.getProvider();
            this.providerId = bean.getProviderId();
            this.username = bean.getUsername();
            this.userId = bean.getUserId();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            
            this.profileUrl = bean.getProfileUrl();
        }
    }


    // The inherited accessors are overridden only to delegate and carry @XmlElement, so JAXB maps
    // guid, status and the two times on this type in the order propOrder names.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }


    @Override
    @XmlElement
    public String getProvider()
    {
        return provider;
    }
    public void setProvider(String provider)
    {
        this.provider = provider;
    }

    @Override
    @XmlElement
    public String getProviderId()
    {
        return providerId;
    }
    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    @Override
    @XmlElement
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    @XmlElement
    public String getOpenId()
    {
        return openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }


    @Override
    @XmlElement
    public String getProfileUrl()
    {
        return profileUrl;
    }
    public void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }


    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }


    ////////////////////////////////////////////////////////////////////////
    // TBD: fromString()/toString() vs. fromJsonString()/toJsonString()
    ////////////////////////////////////////////////////////////////////////
    // Not a bean property.
    @Override
    protected Map<String,Object> getDataMap()
    {
        // Starts from the superclass's map and adds the seven local keys, so equals covers both
        // inherited and local values. Null fields are stored as entries with null values, so a
        // null field matches only another null field.
        Map<String,Object> dataMap = super.getDataMap();
        
        dataMap.put("provider", this.provider);
        dataMap.put("providerId", this.providerId);
        dataMap.put("username", this.username);
        dataMap.put("userId", this.userId);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("profileUrl", this.profileUrl);

        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Adds 7 to the superclass hash, then for each field in turn multiplies by 31 and adds
        // that field's hash, or 0 for null, so field order matters and int overflow wraps
        // silently. With superclass hash h and all seven fields null, the result is (h + 7) * 31^7
        // in wrapped int arithmetic.
        int _hash = super.hashCode() + 7;
        
        int delta = 0;

        delta = (provider == null) ? 0 : provider.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (providerId == null) ? 0 : providerId.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (username == null) ? 0 : username.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (userId == null) ? 0 : userId.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (email == null) ? 0 : email.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = (openId == null) ? 0 : openId.hashCode();
        _hash = 31 * _hash + delta;

        delta = (profileUrl == null) ? 0 : profileUrl.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this) {
            return true;
        }
        // instanceof admits subclasses too, while any other ExternalAccount is unequal even with
        // the same values. Two stubs are equal when their full data maps match.
        if(!(obj instanceof ExternalAccountStub)) {
            return false;
        }
        return getDataMap().equals(((ExternalAccountStub) obj).getDataMap());
    }


    // Entity <-> Stub bean.
    public static ExternalAccountStub convertBeanToStub(ExternalAccount bean)
    {
        ExternalAccountStub stub = null;
        // An existing stub is returned as the same instance, not a copy, so later changes through
        // the result affect the argument; a null bean gives null.
        if(bean instanceof ExternalAccountStub) {
            stub = (ExternalAccountStub) bean;
        } else if(bean != null) {
            stub = new ExternalAccountStub(bean);
        }
        return stub;
    }

    
    // String parser.
    @Override
    public String toString()
    {
        // toString is the JSON form, so it is null whenever writing fails.
        return this.toJsonString();
    }
    public static ExternalAccountStub fromString(String str)
    {
        return ExternalAccountStub.fromJsonString(str);
    }


    // Json parser.
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the log message when FINER is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ExternalAccountStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ExternalAccountStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ExternalAccountStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ExternalAccountStub object as a string.", ex);
        }
        // Reached only after one of the three Jackson failures has been logged, so callers get
        // null instead of an exception.
        return null;
    }
    public static ExternalAccountStub fromJsonString(String jsonStr)
    {
        try {
            ExternalAccountStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalAccountStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ExternalAccountStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ExternalAccountStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ExternalAccountStub object.", ex);
        }
        // Null means the string could not be parsed or mapped, and the cause has been logged at
        // WARNING.
        return null;
    }

}
