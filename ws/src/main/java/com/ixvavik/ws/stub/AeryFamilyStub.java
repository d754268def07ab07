/*
 * Holds an AeryFamily's data in a form that JAXB and Jackson can bind: the fields inherited from
 * AuthEntityStub plus four local ones, name, appId, account and head. The bean constructor copies
 * these from any AeryFamily, and convertBeanToStub reuses an object that is already a stub instead
 * of copying it. The inherited getters and setters here only forward to the superclass, adding the
 * JAXB element annotations and the JSON-versus-XML split for the referrer info. equals compares
 * the maps from getDataMap, hashCode mixes the superclass hash with the four local fields, and
 * JSON conversion goes through the JsonUtil mapper, returning null after logging on failure.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AeryFamily;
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

/**
 * Every propOrder entry must name a mapped property. "referrerInfoStub" matches
 * getReferrerInfoStub even though its element is written as referrerInfo. NON_NULL drops
 * null-valued properties from JSON output.
 */
@XmlRootElement(name = "aeryFamily")
@XmlType(propOrder = {"guid", "aeryApp", "email", "sessionId", "referrerInfoStub", "status", "verifiedTime", "authenticatedTime", "name", "appId", "account", "head", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)   // Ignore unknown properties
public class AeryFamilyStub extends AuthEntityStub implements AeryFamily, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(AeryFamilyStub.class.getName());

    // These four fields exist only in this class. The bean constructor, getDataMap and hashCode
    // each handle them one by one, so a new field has to be added in all three places.
    private String name;   
    private String appId;   
    private String account;   
    private String head;   

    // Passes a null bean, so super(bean) receives null and the guarded copy below is skipped,
    // leaving all four local fields null.
    public AeryFamilyStub()
    {
        this((AeryFamily) null);
    }
    // Copies the four local values by reference, and only when a bean is given. The inherited
    // fields are left to the superclass constructor.
    public AeryFamilyStub(AeryFamily bean)
    {
        super(bean);
        if(bean != null) {
            this.name = bean.getName();  
            this.appId = bean.getAppId();  
            this.account = bean.getAccount();  
            this.head = bean.getHead();  
        }
    }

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

    
    // XML-only view of the referrer info: @JsonIgnore keeps it out of JSON, and it is written as
    // the referrerInfo element.
    @Override
    @XmlElement(name = "referrerInfo")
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
    
    
    // JSON-only view of the same data: @XmlTransient keeps it out of XML. @JsonDeserialize makes
    // Jackson build a ReferrerInfoStructStub, because ReferrerInfoStruct is an interface it cannot
    // instantiate on its own.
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


    @Override
    @XmlElement
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getAppId()
    {
        return appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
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
    public String getHead()
    {
        return head;
    }
    public void setHead(String head)
    {
        this.head = head;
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


    // Adds the four local fields to the superclass map. equals compares these maps, so two stubs
    // match only when both the inherited and the local values are equal.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("name", name);     
        dataMap.put("appId", appId);     
        dataMap.put("account", account);     
        dataMap.put("head", head);     

        return dataMap;
    }
    
    // Starts from super.hashCode() + 7, then for each of name, appId, account and head multiplies
    // by 31 and adds that field's hash, or 0 when it is null, letting int overflow wrap. With a
    // superclass hash of 0 and all fields null the steps are 7, 217, 6727, 208537 and 6464647.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0; 
        delta = ((name == null) ? 0 : name.hashCode()); 
        _hash = 31*_hash + delta;
        delta = ((appId == null) ? 0 : appId.hashCode()); 
        _hash = 31*_hash + delta;
        delta = ((account == null) ? 0 : account.hashCode()); 
        _hash = 31*_hash + delta;
        delta = ((head == null) ? 0 : head.hashCode()); 
        _hash = 31*_hash + delta;
        return _hash;
    }

    // Two objects count as equal when they are of the same class and their data maps hold equal
    // values.
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a plain
        // AeryFamilyStub, even with identical data.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return getDataMap().equals(((AeryFamilyStub) obj).getDataMap());
    }
    
    
    // Returns the same instance when the bean is already a stub, so later changes show through
    // both references. Any other bean is copied into a new stub, and null yields null.
    public static AeryFamilyStub convertBeanToStub(AeryFamily bean)
    {
        AeryFamilyStub stub = null;
        if(bean instanceof AeryFamilyStub) {
            stub = (AeryFamilyStub) bean;
        } else if(bean != null) {
            stub = new AeryFamilyStub(bean);
        }
        return stub;
    }
    
    
    
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static AeryFamilyStub fromString(String str) 
    {
        return fromJsonString(str);
    }

    // Logs the JSON at FINER, not INFO as the list stubs do, so single-object output appears only
    // with fine-grained logging enabled.
    @Override    
    public String toJsonString()
    {
        try {   
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of AeryFamilyStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryFamilyStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryFamilyStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryFamilyStub object as a string.", e);
        }

        return null;
    }
    public static AeryFamilyStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are skipped because of the class-level ignoreUnknown, while
            // any other parse or mapping error is logged and turned into a null result.
            AeryFamilyStub aeryFamilyStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryFamilyStub.class);
            return aeryFamilyStub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryFamilyStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryFamilyStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryFamilyStub object.", e);
        }        

        return null;
    }
    
}
