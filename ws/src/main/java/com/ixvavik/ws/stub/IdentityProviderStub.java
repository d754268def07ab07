/*
 * Holds one identity provider record as a plain mutable bean that JAXB and Jackson can map to and
 * from XML or JSON. It can also be built by copying any IdentityProvider implementation. The copy
 * constructor fills the fourteen values from a source bean, or leaves them null, and the setters
 * then change them one at a time. getDataMap gathers the same fourteen values under their property
 * names, and equals and toDebugString are built on that map, while hashCode folds the fields
 * directly in declaration order. toJsonString and fromJsonString round-trip the object through the
 * mapper from JsonUtil, and toString and fromString delegate to them.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.IdentityProvider;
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
 * The propOrder list fixes the order of child elements in XML and has to name every property with
 * an XmlElement getter, so a new field means a new entry here too. NON_NULL makes Jackson leave
 * out null properties when writing JSON, and ignoreUnknown lets it skip JSON properties it cannot
 * map when reading.
 */
@XmlRootElement(name="identityProvider")
@XmlType(propOrder = {
    "guid",
    "aeryApp",
    "id",
    "name",
    "description",
    "siteUrl",
    "authUrl",
    "verifyUrl",
    "authMethod",
    "consumerKey",
    "consumerSecret",
    "status",
    "createdTime",
    "modifiedTime"
})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class IdentityProviderStub implements IdentityProvider, Serializable
{
   // Version tag for Java serialization; changing it makes instances serialized under the old
   // value unreadable by this class.
   private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(IdentityProviderStub.class.getName());

    // The GUID (Globally Unique IDentifier) for the identity provider. (guid)
    private String guid;
    // Every field starts null and stays null until the copy constructor or a setter assigns it;
    // null fields are dropped from JSON output.
    private String aeryApp;
    private String id;
    private String name;
    private String description;
    private String siteUrl;
    private String authUrl;
    private String verifyUrl;
    private String authMethod;
    private String consumerKey;
    private String consumerSecret;
    private String status;
    // The times are boxed Long so an unset value stays null and, under NON_NULL, is left out of
    // the JSON.
    private Long createdTime;
    private Long modifiedTime;


    // JAXB and Jackson need this no-argument constructor to create an instance before setting
    // properties; passing null keeps every field unset.
    public IdentityProviderStub()
    {
        this(null);
    }
    // Copies each value through the source's getters; since the fields are String and Long, later
    // changes to the source's fields do not reach this object, and a null source yields an
    // all-null stub.
    public IdentityProviderStub(IdentityProvider bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryApp = bean.getAeryApp();
            this.id = bean.getId();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.siteUrl = bean.getSiteUrl();
            this.authUrl = bean.getAuthUrl();
            this.verifyUrl = bean.getVerifyUrl();
            this.authMethod = bean.getAuthMethod();
            this.consumerKey = bean.getConsumerKey();
            this.consumerSecret = bean.getConsumerSecret();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    // The getters marked XmlElement become XML child elements, and the matching plain setters are
    // what the mappers call to fill fields when reading.
    @XmlElement
    public String getGuid()  //override
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }


    @XmlElement
    public String getAeryApp()  //override
    {
        return aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }


    @XmlElement
    public String getId()
    {
        return id;
    }
    public void setId(String id)
    {
        this.id = id;
    }


    @XmlElement
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }


    @XmlElement
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }


    @XmlElement
    public String getSiteUrl()
    {
        return siteUrl;
    }
    public void setSiteUrl(String siteUrl)
    {
        this.siteUrl = siteUrl;
    }


    @XmlElement
    public String getAuthUrl()
    {
        return authUrl;
    }
    public void setAuthUrl(String authUrl)
    {
        this.authUrl = authUrl;
    }


    @XmlElement
    public String getVerifyUrl()
    {
        return verifyUrl;
    }
    public void setVerifyUrl(String verifyUrl)
    {
        this.verifyUrl = verifyUrl;
    }


    @XmlElement
    public String getAuthMethod()
    {
        return authMethod;
    }
    public void setAuthMethod(String authMethod)
    {
        this.authMethod = authMethod;
    }


    @XmlElement
    public String getConsumerKey()
    {
        return consumerKey;
    }
    public void setConsumerKey(String consumerKey)
    {
        this.consumerKey = consumerKey;
    }


    @XmlElement
    public String getConsumerSecret()
    {
        return consumerSecret;
    }
    public void setConsumerSecret(String consumerSecret)
    {
        this.consumerSecret = consumerSecret;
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
    public Long getCreatedTime()  //override
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }


    @XmlElement  
    public Long getModifiedTime()  //override
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }



    // Builds a new HashMap on each call, so callers may change it without touching this object;
    // keys match the property names in propOrder, and null fields are stored as null values so
    // that two unset fields still compare equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("aeryApp", this.aeryApp);
        dataMap.put("id", this.id);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("siteUrl", this.siteUrl);
        dataMap.put("authUrl", this.authUrl);
        dataMap.put("verifyUrl", this.verifyUrl);
        dataMap.put("authMethod", this.authMethod);
        dataMap.put("consumerKey", this.consumerKey);
        dataMap.put("consumerSecret", this.consumerSecret);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }
    // This is used to construct the object in string form, to be added in the message payload, e.g., for logging...
    // Not meant to be parsed to re-construct the object, unlike the output of toJsonString().
    public String toDebugString()
    {
        // The map is a HashMap, so entries come out in no fixed order; with guid "g1" and all else
        // null the result reads like "guid:g1;name:;status:;..." and a null prints the same as an
        // empty string.
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The separator is added only when another entry follows, so the string never ends
            // with ";".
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
       // Folds the fourteen fields in declaration order, each step multiplying by 31 and adding
       // the field's hash, or 0 for null, with int overflow wrapping. With only guid set to "a"
       // (hash 97), the first step gives 31*7+97 = 314, and each of the thirteen null fields after
       // it multiplies by 31. Objects that are equal have equal fields, so they get equal hashes.
       int _hash = 7;
       int delta = 0;
       
       delta = (guid == null) ? 0 : guid.hashCode();
       _hash = 31 * _hash + delta;
       delta = (aeryApp == null) ? 0 : aeryApp.hashCode();
       _hash = 31 * _hash + delta;
       delta = (id == null) ? 0 : id.hashCode();
       _hash = 31 * _hash + delta;
       delta = (name == null) ? 0 : name.hashCode();
       _hash = 31 * _hash + delta;
       delta = (description == null) ? 0 : description.hashCode();
       _hash = 31 * _hash + delta;
       delta = (siteUrl == null) ? 0 : siteUrl.hashCode();
       _hash = 31 * _hash + delta;
       delta = (authUrl == null) ? 0 : authUrl.hashCode();
       _hash = 31 * _hash + delta;
       delta = (verifyUrl == null) ? 0 : verifyUrl.hashCode();
       _hash = 31 * _hash + delta;
       delta = (authMethod == null) ? 0 : authMethod.hashCode();
       _hash = 31 * _hash + delta;
       delta = (consumerKey == null) ? 0 : consumerKey.hashCode();
       _hash = 31 * _hash + delta;
       delta = (consumerSecret == null) ? 0 : consumerSecret.hashCode();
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
       // Only another IdentityProviderStub with the same field values is equal.
       if(!(obj instanceof IdentityProviderStub)) {
          return false;
       }
       // Compares the two data maps entry by entry, so nulls match nulls and all fourteen values
       // must be equal.
       return getDataMap().equals(((IdentityProviderStub) obj).getDataMap());
    }

    public static IdentityProviderStub convertBeanToStub(IdentityProvider bean)
    {
        // Returns the argument itself when it is already a stub, so no copy is made and changes to
        // the result show in the argument; any other non-null bean is copied, and null gives null.
        IdentityProviderStub stub = null;
        if(bean instanceof IdentityProviderStub) {
            stub = (IdentityProviderStub) bean;
        } else if (bean != null) {
            stub = new IdentityProviderStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Delegates to toJsonString, so toString returns null if JSON writing fails.
        return toJsonString();
    }
    public static IdentityProviderStub fromString(String str)
    {
        // Delegates to fromJsonString, so any parse failure gives null after a logged warning.
        return fromJsonString(str);
    }
    // Returns a Json string representation of the object. 
    public String toJsonString()
    {
        try {
            // Jackson reads the values through the public getters, and the null ones are omitted
            // because of NON_NULL.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                // The JSON carries the consumer secret, so only the guid is logged.
                log.log(Level.FINER, "Json string representation of IdentityProviderStub object created for guid: " + guid);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write IdentityProviderStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write IdentityProviderStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write IdentityProviderStub object as a string.", ex);
        } 
        // Each failure is logged at WARNING with its exception and reaches the caller only as
        // null, so callers must check for null.
        return null;
    }
    // Creates an instance of IdentityProviderStub from a Json string representation.
    public static IdentityProviderStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson creates the instance with the no-argument constructor, so properties absent
            // from the JSON stay null and unknown ones are ignored.
            IdentityProviderStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, IdentityProviderStub.class);
            return bean;
        } catch (JsonParseException ex) {
           log.log(Level.WARNING, "Failed to parse string into IdentityProviderStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into IdentityProviderStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into IdentityProviderStub object.", ex);
        }
        return null;
    }

}
