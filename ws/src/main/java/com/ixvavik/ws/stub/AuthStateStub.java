/*
 * Holds one authentication record as a mutable bean that implements AuthState and can be written
 * as XML through JAXB and as JSON through Jackson. Instances come from the no-argument
 * constructor, which deserializers use, or from copying another AuthState through the copy
 * constructor or convertBeanToStub. The nested referrer information is held as a
 * ReferrerInfoStructStub and is converted on the way in when another ReferrerInfoStruct
 * implementation arrives. getDataMap gathers every field under its property name and backs both
 * equals and toDebugString, while hashCode folds the same fields by hand. The JSON methods log and
 * return null instead of throwing when Jackson fails.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.ReferrerInfoStruct;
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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

// For JAXB
@XmlRootElement(name="authState")
@XmlType(propOrder = {"guid", "provider", "aeryApp", "type", "account", "entity", "deviceId", "uniqueId", "scope", "authStatus", "sessionId", "userToken", "authToken", "authSecret", "referrerInfoStub", "status", "firstAuthTime", "lastAuthTime", "expirationTime", "createdTime", "modifiedTime"})
// To make Jackson parser skip properties that are not mapped.
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AuthStateStub implements AuthState, Serializable {
    // Fixed stream version for Java serialization; changing it makes instances serialized under
    // the old value fail to deserialize.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AuthStateStub.class.getName());

    private String guid;
    private String provider;
    private String aeryApp;
    // A Boolean wrapper, so null means unset; JSON output then omits it, as NON_NULL does for
    // every null field.
    private Boolean type;
    private String account;
    private String entity;
    private String deviceId;
    private String uniqueId;
    private String scope;
    private String authStatus;
    private String sessionId;
    private String userToken;
    private String authToken;
    private String authSecret;
    // Kept as the concrete stub type; the copy constructor and setReferrerInfo convert any other
    // ReferrerInfoStruct before storing it here.
    private ReferrerInfoStructStub referrerInfo;
    private String status;
    // The five time fields below are Long wrappers, so each can be null; a null time is dropped
    // from JSON output and adds 0 in hashCode.
    private Long firstAuthTime;
    private Long lastAuthTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public AuthStateStub()
    {
        // Passing null makes the copy constructor skip every assignment, leaving all fields null;
        // Jackson and JAXB need this no-argument form to build an instance before filling it
        // through the setters.
        this(null);
    }
    // Copies each field from the given AuthState through its getter; a null bean yields a stub
    // whose fields are all null.
    public AuthStateStub(AuthState bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.provider = bean.getProvider();
            this.aeryApp = bean.getAeryApp();
            this.type = bean.isType();
            this.account = bean.getAccount();
            this.entity = bean.getEntity();
            this.deviceId = bean.getDeviceId();
            this.uniqueId = bean.getUniqueId();
            this.scope = bean.getScope();
            this.authStatus = bean.getAuthStatus();
            this.sessionId = bean.getSessionId();
            this.userToken = bean.getUserToken();
            this.authToken = bean.getAuthToken();
            this.authSecret = bean.getAuthSecret();
            // Referrer info is the only field that goes through a conversion, because the field
            // needs the stub type and the bean may carry another ReferrerInfoStruct
            // implementation.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.status = bean.getStatus();
            this.firstAuthTime = bean.getFirstAuthTime();
            this.lastAuthTime = bean.getLastAuthTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getProvider()
    {
        return this.provider;
    }
    public void setProvider(String provider)
    {
        this.provider = provider;
    }

    @Override
    @XmlElement
    public String getAeryApp()
    {
        return this.aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }

    @Override
    @XmlElement
    public Boolean isType()
    {
        return this.type;
    }
    public void setType(Boolean type)
    {
        this.type = type;
    }

    @Override
    @XmlElement
    public String getAccount()
    {
        return this.account;
    }
    public void setAccount(String account)
    {
        this.account = account;
    }

    @Override
    @XmlElement
    public String getEntity()
    {
        return this.entity;
    }
    public void setEntity(String entity)
    {
        this.entity = entity;
    }

    @Override
    @XmlElement
    public String getDeviceId()
    {
        return this.deviceId;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    @XmlElement
    public String getUniqueId()
    {
        return this.uniqueId;
    }
    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }

    @Override
    @XmlElement
    public String getScope()
    {
        return this.scope;
    }
    public void setScope(String scope)
    {
        this.scope = scope;
    }

    @Override
    @XmlElement
    public String getAuthStatus()
    {
        return this.authStatus;
    }
    public void setAuthStatus(String authStatus)
    {
        this.authStatus = authStatus;
    }

    @Override
    @XmlElement
    public String getSessionId()
    {
        return this.sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    @XmlElement
    public String getUserToken()
    {
        return this.userToken;
    }
    public void setUserToken(String userToken)
    {
        this.userToken = userToken;
    }

    @Override
    @XmlElement
    public String getAuthToken()
    {
        return this.authToken;
    }
    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    @Override
    @XmlElement
    public String getAuthSecret()
    {
        return this.authSecret;
    }
    public void setAuthSecret(String authSecret)
    {
        this.authSecret = authSecret;
    }

    // Under JAXB the referrer is written as the element referrerInfo through this typed accessor,
    // named referrerInfoStub in propOrder; Jackson ignores it and uses getReferrerInfo, so each
    // format writes the referrer once.
    @XmlElement(name="referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    // Hidden from JAXB, which uses getReferrerInfoStub instead; for Jackson this is the
    // referrerInfo property, and JsonDeserialize makes the reader build a ReferrerInfoStructStub
    // for it.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A different implementation is converted into a stub; null or an existing stub is stored
        // as is, the cast being valid for both, so passing a stub keeps the caller's instance
        // rather than a copy.
        if(referrerInfo != null && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            this.setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            this.setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getFirstAuthTime()
    {
        return this.firstAuthTime;
    }
    public void setFirstAuthTime(Long firstAuthTime)
    {
        this.firstAuthTime = firstAuthTime;
    }

    @Override
    @XmlElement
    public Long getLastAuthTime()
    {
        return this.lastAuthTime;
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        this.lastAuthTime = lastAuthTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a new HashMap of all 21 fields keyed by property name, null values included, so two
    // stubs with the same null fields compare equal. A field left out here is ignored by equals
    // and toDebugString, so the map must track the field list.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("provider", this.provider);
        dataMap.put("aeryApp", this.aeryApp);
        dataMap.put("type", this.type);
        dataMap.put("account", this.account);
        dataMap.put("entity", this.entity);
        dataMap.put("deviceId", this.deviceId);
        dataMap.put("uniqueId", this.uniqueId);
        dataMap.put("scope", this.scope);
        dataMap.put("authStatus", this.authStatus);
        dataMap.put("sessionId", this.sessionId);
        dataMap.put("userToken", this.userToken);
        dataMap.put("authToken", this.authToken);
        dataMap.put("authSecret", this.authSecret);
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("status", this.status);
        dataMap.put("firstAuthTime", this.firstAuthTime);
        dataMap.put("lastAuthTime", this.lastAuthTime);
        dataMap.put("expirationTime", this.expirationTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Joins key:value pairs with semicolons in HashMap iteration order, not declaration order; a
    // null value prints as an empty string, so a null provider appears as provider: with nothing
    // after the colon.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // Checking hasNext after taking the entry is what leaves out the separator after the
            // last pair.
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
        // The hash starts from 7. Each field then folds in as 31*hash +
        // fieldHash, with a null field adding 0. Reordering these steps changes every hash value.
        int _hash = 7;
        int delta = 0;
        // For example, starting from 7, a guid of "a", whose String hash is 97, gives 31*7+97 =
        // 314 before provider folds in; the int arithmetic wraps on overflow without error.
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.provider == null) ? 0 : this.provider.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.aeryApp == null) ? 0 : this.aeryApp.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.account == null) ? 0 : this.account.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.entity == null) ? 0 : this.entity.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.deviceId == null) ? 0 : this.deviceId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.uniqueId == null) ? 0 : this.uniqueId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.scope == null) ? 0 : this.scope.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.authStatus == null) ? 0 : this.authStatus.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.userToken == null) ? 0 : this.userToken.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.authToken == null) ? 0 : this.authToken.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.authSecret == null) ? 0 : this.authSecret.hashCode();
        _hash = 31*_hash + delta;
        // equals compares this field through the data map, so ReferrerInfoStructStub's hashCode
        // must agree with its equals for equal stubs to hash alike.
        delta = (this.referrerInfo == null) ? 0 : this.referrerInfo.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.firstAuthTime == null) ? 0 : this.firstAuthTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.lastAuthTime == null) ? 0 : this.lastAuthTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false; hashCode folds the same 21
        // fields that the data map compares.
        if(!(obj instanceof AuthStateStub)) {
            return false;
        }
        // Equality is decided by comparing every field value.
        return getDataMap().equals(((AuthStateStub) obj).getDataMap());
    }


    // Returns the argument itself when it is already a stub, so the caller shares that instance
    // and later setter calls affect both; a null bean gives null, and any other AuthState is
    // copied through the copy constructor.
    public static AuthStateStub convertBeanToStub(AuthState bean)
    {
        AuthStateStub stub = null;
        if(bean instanceof AuthStateStub) {
            stub = (AuthStateStub) bean;
        } else if(bean != null) {
            stub = new AuthStateStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, so the result is null when writing fails.
        return toJsonString();
    }

    public static AuthStateStub fromString(String str)
    {
        // Inverse of toString; returns null instead of throwing when the text cannot be parsed.
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            // The mapper comes from JsonUtil, so its settings apply together with the NON_NULL and
            // ignoreUnknown annotations on this class.
            ObjectMapper objectMapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = objectMapper.writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                // The Json string holds tokens and secrets, so only its length is logged.
                log.log(Level.FINER, "Json string representation of AuthStateStub object created, length: " + jsonStr.length());
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AuthStateStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AuthStateStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AuthStateStub object as a string.", e);
        }
        return null;
    }

    public static AuthStateStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper objectMapper = JsonUtil.getJsonObjectMapper();
            // Unknown JSON properties are skipped because of ignoreUnknown, and properties absent
            // from the text stay null from the no-argument constructor.
            AuthStateStub stub = objectMapper.readValue(jsonStr, AuthStateStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AuthStateStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AuthStateStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AuthStateStub object.", e);
        }
        return null;
    }

}
