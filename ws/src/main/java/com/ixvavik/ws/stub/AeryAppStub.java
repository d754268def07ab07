/*
 * Carries an app record as a bean that JAXB and Jackson can both bind. The constructor copies each
 * app-specific value from any AeryApp implementation, and the base AuthEntityStub supplies the
 * guid, aeryApp, email, session, referrer, status and time values through super calls. Inherited
 * getters are overridden here to carry @XmlElement, so they take their place in the propOrder
 * layout. getDataMap merges the base map with this class's fields and is the basis of equals,
 * while hashCode folds the same fields over super.hashCode(). convertBeanToStub returns null for
 * null, and the JSON methods log any failure and return null.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

// For JAXB (with Jackson)
@XmlRootElement(name="aeryApp")
@XmlType(propOrder = {"guid", "aeryApp", "email", "sessionId", "referrerInfoStub", "status", "verifiedTime", "authenticatedTime",
        "owner", "name", "description", "canonicalDomain", "appUrl", "callbackUrl", "authRedirectUrl", "authMethod",
        "appKey", "appSecret", "authToken", "usernamePublic", "passwordRequired", "note", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AeryAppStub extends AuthEntityStub implements AeryApp, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AeryAppStub.class.getName());
    
    // Fields declared here belong to this class alone; because of the class-level NON_NULL
    // setting, any that are left null are omitted from Jackson output.
    private String owner;
    private String name;
    private String description;
    private String canonicalDomain;
    private String appUrl;
    private String callbackUrl;
    private String authRedirectUrl;
    private String authMethod;
    private String appKey;
    private String appSecret;
    private String authToken;
    private Boolean usernamePublic;
    private Boolean passwordRequired;
    private String note;

    // Ctors.
    public AeryAppStub()
    {
        // Delegates with a null bean, so the base constructor also receives null and every field
        // here stays null.
        this(null);
    }
    public AeryAppStub(AeryApp bean)
    {
        super(bean);
        // A null bean leaves all fields null instead of failing. Otherwise each value, including
        // the two Boolean flags, is copied by reference from the bean's getters, so nulls pass
        // through unchanged.
        if(bean != null) {
            this.owner = bean.getOwner();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.canonicalDomain = bean.getCanonicalDomain();
            this.appUrl = bean.getAppUrl();
            this.callbackUrl = bean.getCallbackUrl();
            this.authRedirectUrl = bean.getAuthRedirectUrl();
            this.authMethod = bean.getAuthMethod();
            this.appKey = bean.getAppKey();
            this.appSecret = bean.getAppSecret();
            this.authToken = bean.getAuthToken();
            this.usernamePublic = bean.isUsernamePublic();
            this.passwordRequired = bean.isPasswordRequired();
            this.note = bean.getNote();
        }
    }


    // This override, like the others that only forward to AuthEntityStub, attaches @XmlElement in
    // this class so the inherited property appears at its place in the propOrder sequence.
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

    // aeryApp
    @Override
    @XmlElement
    public String getAeryApp()
    {
        return super.getAeryApp();
    }
    @Override
    public void setAeryApp(String aeryApp)
    {
        super.setAeryApp(aeryApp);
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return super.getEmail();
    }
    @Override
    public void setEmail(String email)
    {
        super.setEmail(email);
    }

    @Override
    @XmlElement
    public String getSessionId()
    {
        return super.getSessionId();
    }
    @Override
    public void setSessionId(String sessionId)
    {
        super.setSessionId(sessionId);
    }

   
    // Bound to XML as referrerInfo through the concrete stub type but hidden from Jackson; JSON
    // goes through getReferrerInfo instead.
    @Override
    @XmlElement(name="referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return super.getReferrerInfoStub();
    }
    @Override
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        super.setReferrerInfoStub(referrerInfo);
    }

    // Hidden from JAXB. For JSON the declared type is the ReferrerInfoStruct interface, which
    // Jackson cannot instantiate, so @JsonDeserialize names ReferrerInfoStructStub as the class to
    // build.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return super.getReferrerInfo();
    }
    @Override
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        super.setReferrerInfo(referrerInfo);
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
    public Long getVerifiedTime()
    {
        return super.getVerifiedTime();
    }
    @Override
    public void setVerifiedTime(Long verifiedTime)
    {
        super.setVerifiedTime(verifiedTime);
    }

    @Override
    @XmlElement
    public Long getAuthenticatedTime()
    {
        return super.getAuthenticatedTime();
    }
    @Override
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        super.setAuthenticatedTime(authenticatedTime);
    }


    // From here on, the getters read this class's own fields, and the setters are plain
    // assignments with no checks.
    @Override
    @XmlElement
    public String getOwner()
    {
        return this.owner;
    }
    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    @Override
    @XmlElement
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getCanonicalDomain()
    {
        return this.canonicalDomain;
    }
    public void setCanonicalDomain(String canonicalDomain)
    {
        this.canonicalDomain = canonicalDomain;
    }

    @Override
    @XmlElement
    public String getAppUrl()
    {
        return this.appUrl;
    }
    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
    }

    @Override
    @XmlElement
    public String getCallbackUrl()
    {
        return this.callbackUrl;
    }
    public void setCallbackUrl(String callbackUrl)
    {
        this.callbackUrl = callbackUrl;
    }

    @Override
    @XmlElement
    public String getAuthRedirectUrl()
    {
        return this.authRedirectUrl;
    }
    public void setAuthRedirectUrl(String authRedirectUrl)
    {
        this.authRedirectUrl = authRedirectUrl;
    }

    @Override
    @XmlElement
    public String getAuthMethod()
    {
        return this.authMethod;
    }
    public void setAuthMethod(String authMethod)
    {
        this.authMethod = authMethod;
    }

    @Override
    @XmlElement
    public String getAppKey()
    {
        return this.appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    @XmlElement
    public String getAppSecret()
    {
        return this.appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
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

    // Both flags are Boolean wrappers, so null stays distinct from false and hashes as 0 below.
    @Override
    @XmlElement
    public Boolean isUsernamePublic()
    {
        return this.usernamePublic;
    }
    public void setUsernamePublic(Boolean usernamePublic)
    {
        this.usernamePublic = usernamePublic;
    }

    @Override
    @XmlElement
    public Boolean isPasswordRequired()
    {
        return this.passwordRequired;
    }
    public void setPasswordRequired(Boolean passwordRequired)
    {
        this.passwordRequired = passwordRequired;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // The created and modified times are inherited Long values, placed last in propOrder even
    // though the base class stores them.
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


    // Returns a key-value pair representation of the object.
    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the base class's map and adds the fourteen fields of this class under their
        // property names; Map.put would replace any value the base map already held under the same
        // key.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("owner", this.owner);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("canonicalDomain", this.canonicalDomain);
        dataMap.put("appUrl", this.appUrl);
        dataMap.put("callbackUrl", this.callbackUrl);
        dataMap.put("authRedirectUrl", this.authRedirectUrl);
        dataMap.put("authMethod", this.authMethod);
        dataMap.put("appKey", this.appKey);
        dataMap.put("appSecret", this.appSecret);
        dataMap.put("authToken", this.authToken);
        dataMap.put("usernamePublic", this.usernamePublic);
        dataMap.put("passwordRequired", this.passwordRequired);
        dataMap.put("note", this.note);
        return dataMap;
    }
    
    @Override
    public int hashCode() 
    {
        // Seeds the hash with super.hashCode() + 7, then applies 31 * hash + fieldHash for each
        // field in declaration order; a null adds 0 and int overflow wraps. For example, a base
        // hash of 0 gives 7, owner "a" (hash 97) gives 7*31+97 = 314, and a null name then gives
        // 314*31 = 9734.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (owner == null) ? 0 : owner.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (name == null) ? 0 : name.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (description == null) ? 0 : description.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (canonicalDomain == null) ? 0 : canonicalDomain.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (appUrl == null) ? 0 : appUrl.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (callbackUrl == null) ? 0 : callbackUrl.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (authRedirectUrl == null) ? 0 : authRedirectUrl.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (authMethod == null) ? 0 : authMethod.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (appKey == null) ? 0 : appKey.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (appSecret == null) ? 0 : appSecret.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (authToken == null) ? 0 : authToken.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (usernamePublic == null) ? 0 : usernamePublic.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (passwordRequired == null) ? 0 : passwordRequired.hashCode();
        _hash = (31 * _hash) + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = (31 * _hash) + delta;
        return _hash;
    }
    @Override 
    public boolean equals(Object obj) 
    {
        if(this == obj) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals an AeryAppStub,
        // even when the data matches.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two stubs are equal when their merged data maps are equal, which covers the base-class
        // values and every field declared here.
        return this.getDataMap().equals(((AeryAppStub) obj).getDataMap());
    }

    public static AeryAppStub convertBeanToStub(AeryApp bean)
    {
        AeryAppStub stub = null;
        // An existing stub is returned as the same instance, not copied, so changes to the result
        // also reach the argument; any other implementation is copied through the constructor, and
        // null gives null.
        if(bean instanceof AeryAppStub) {
            stub = (AeryAppStub) bean;
        } else if(bean != null) {
            stub = new AeryAppStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Gives JSON rather than a debug layout, and null if serialization fails.
        return toJsonString();
    }
    public static AeryAppStub fromString(String str)
    {
        return AeryAppStub.fromJsonString(str);
    }

    @Override
    public String toJsonString()
    {
        try {
            // Uses the shared mapper from JsonUtil; because of the NON_NULL setting, null fields
            // are left out of the string.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The content itself is not logged since it holds the app secret and auth token.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AeryAppStub object created.");
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryAppStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryAppStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryAppStub object as a string.", e);
        }
        // Reached only after a catch above has logged the failure at WARNING.
        return null;
    }
 
    public static AeryAppStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are ignored through ignoreUnknown. Malformed JSON, mapping errors
            // and I/O errors are logged and give null, so callers must check the result.
            AeryAppStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryAppStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryAppStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryAppStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryAppStub object.", e);
        }
        return null;
    }

}
