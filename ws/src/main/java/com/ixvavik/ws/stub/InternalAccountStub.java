/*
 * Holds an internal account record made of the account values kept in BaseAccountStub plus four
 * values of its own, mapped to and from XML and JSON. The guid, status and timestamp accessors
 * only forward to the superclass, so the values live there while this class marks them as XML
 * elements in its own propOrder. getDataMap extends the superclass map with the four local values,
 * and equals compares those combined maps. hashCode starts from the superclass hash and folds in
 * the local fields. Conversion to and from JSON goes through the JsonUtil mapper, and a failure
 * gives null after a logged warning.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.InternalAccount;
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
 * propOrder fixes the XML order of the eight properties whose getters are marked here, the
 * inherited ones included.
 */
@XmlRootElement(name="internalAccount")
@XmlType(propOrder = {
    "guid",
    "status",
    "aeryApp",
    "nickname",
    "uniqueId",
    "username",
    "createdTime",
    "modifiedTime"
})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class InternalAccountStub extends BaseAccountStub implements InternalAccount, Serializable
{
   private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(InternalAccountStub.class.getName());

    private String aeryApp;
    private String nickname;
    private String uniqueId;
    private String username;

    
    // JAXB and Jackson need this constructor; passing null leaves the local fields unset and hands
    // the null case to the superclass.
    public InternalAccountStub()
    {
        this(null);
    }
    public InternalAccountStub(InternalAccount bean)
    {
        // super(bean) runs first with the same bean, even when it is null, while the four local
        // values are copied only from a non-null bean.
        super(bean);
        if(bean != null) {
            this.aeryApp = bean.getAeryApp();
            this.nickname = bean.getNickname();
            this.uniqueId = bean.getUniqueId();
            this.username = bean.getUsername();
        }
    }

    // Forwarding keeps the value in the superclass while letting this class mark it as an XML
    // element; the other inherited accessors below follow the same pattern.
    @XmlElement
    public String getGuid()  //override
    {
        return super.getGuid();
    }
    public void setGuid(String guid)  //override
    {
        super.setGuid(guid);
    }


    @XmlElement
    public String getStatus()  //override
    {
        return super.getStatus();
    }
    public void setStatus(String status)  //override
    {
        super.setStatus(status);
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
    public String getNickname()  //override
    {
        return nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }


    @XmlElement
    public String getUniqueId()  //override
    {
        return uniqueId;
    }
    public void setUniqueId(String uniqueId)
    {
        this.uniqueId = uniqueId;
    }


    @XmlElement
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }


    @XmlElement
    public Long getCreatedTime()  //override
    {
        return super.getCreatedTime();
    }
    public void setCreatedTime(Long createdTime)  //override
    {
        super.setCreatedTime(createdTime);
    }


    @XmlElement
    public Long getModifiedTime()  //override
    {
        return super.getModifiedTime();
    }
    public void setModifiedTime(Long modifiedTime)  //override
    {
        super.setModifiedTime(modifiedTime);
    }



    // Adds the four local values to the map the superclass returns, so that map must accept new
    // entries, and any entry the superclass stored under the same key is replaced.
    @Override
    protected Map<String, Object> getDataMap()  //override
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("aeryApp", this.aeryApp);
        dataMap.put("nickname", this.nickname);
        dataMap.put("uniqueId", this.uniqueId);
        dataMap.put("username", this.username);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
       // Seeds the hash with the superclass hash plus 7, then folds the four local fields with
       // factor 31, counting null as 0. With superclass hash h and only aeryApp set to "a" (hash
       // 97), the result is (31*(h+7)+97)*31*31*31, wrapping on int overflow.
       int _hash = super.hashCode() + 7;
       int delta = 0;

       delta = (aeryApp == null) ? 0 : aeryApp.hashCode();
       _hash = 31 * _hash + delta;
       delta = (nickname == null) ? 0 : nickname.hashCode();
       _hash = 31 * _hash + delta;
       delta = (uniqueId == null) ? 0 : uniqueId.hashCode();
       _hash = 31 * _hash + delta;
       delta = (username == null) ? 0 : username.hashCode();
       _hash = 31 * _hash + delta;

       return _hash;
    }
    @Override
    public boolean equals(Object obj)  // override
    {
       // Only an object of the same class with the same field values is judged equal.
       if(this == obj) {
          return true;
       }
       if(obj == null || getClass() != obj.getClass()) {
          return false;
       }
       // The combined map holds whatever the superclass put in it as well as the four local
       // values, so inherited values take part in equality too.
       return getDataMap().equals(((InternalAccountStub) obj).getDataMap());
    }

    public static InternalAccountStub convertBeanToStub(InternalAccount bean)
    {
        // Returns the argument itself when it is already a stub, so no copy is made; any other
        // non-null bean is copied, and null gives null.
        InternalAccountStub stub = null;
        if(bean instanceof InternalAccountStub) {
            stub = (InternalAccountStub) bean;
        } else if (bean != null) {
            stub = new InternalAccountStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Delegates to toJsonString, so toString returns null if JSON writing fails.
        return toJsonString();
    }
    public static InternalAccountStub fromString(String str)
    {
        return fromJsonString(str);
    }
    // Returns a Json string representation of the object. 
    @Override
    public String toJsonString()
    {
        try {
            // Inherited values are written through the forwarding getters, and null values are
            // omitted because of NON_NULL.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of InternalAccountStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write InternalAccountStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write InternalAccountStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write InternalAccountStub object as a string.", ex);
        } 
        // Any write failure is logged at WARNING and reported to the caller only as null.
        return null;
    } 
    // Creates an instance of InternalAccountStub from a Json string representation.
    public static InternalAccountStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson builds the instance with the no-argument constructor, so properties absent
            // from the JSON stay null and unknown ones are ignored.
            InternalAccountStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, InternalAccountStub.class);
            return bean;
        } catch (JsonParseException ex) {
           log.log(Level.WARNING, "Failed to parse string into InternalAccountStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into InternalAccountStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into InternalAccountStub object.", ex);
        } 
        // Parse failures are logged and turned into a null result, which callers must check for.
        return null;
    }

}
