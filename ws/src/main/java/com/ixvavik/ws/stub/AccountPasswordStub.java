/*
 * A serializable value object for one account password record (identifiers, plain and hashed
 * password, salt, hash method, a reset flag, a status and four Long times), bound to XML by JAXB
 * and to JSON through the shared mapper from JsonUtil. Any AccountPassword becomes a stub through
 * convertBeanToStub, which uses the copy constructor unless the argument already is a stub. equals
 * and toDebugString both read the map built by getDataMap, while hashCode walks the fields
 * directly. The copy constructor, getDataMap, hashCode and the propOrder list must therefore name
 * the same 14 fields.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AccountPassword;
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
 * propOrder fixes the XML element order and must name each JAXB property exactly, so a getter
 * added without an entry here, or an entry without a getter, makes JAXB reject the class. NON_NULL
 * leaves null fields out of written JSON, and ignoreUnknown skips extra keys on read.
 */
@XmlRootElement(name = "accountPassword")
@XmlType(propOrder = {"guid", "aeryApp", "account", "username", "plainPassword", "hashedPassword", "salt", "hashMethod", "resetRequired", "status", "lastResetTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountPasswordStub implements AccountPassword, Serializable
{
    // Declared explicitly, so Java serialization uses this id instead of one computed from the
    // class's shape.
    private static final long serialVersionUID = 1L;
    // Used only by the JSON methods: FINER for each produced string, WARNING for every read or
    // write failure.
    private static final Logger log = Logger.getLogger(AccountPasswordStub.class.getName());

    private String guid;
    private String aeryApp;
    private String account;
    private String username;
    private String plainPassword;
    private String hashedPassword;
    private String salt;
    private String hashMethod;
    // Boxed like the Long times below, so "not set" stays null; JSON then omits it, and
    // getDataMap, equals and hashCode treat null as a value of its own.
    private Boolean resetRequired;
    private String status;
    private Long lastResetTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // JAXB and Jackson create instances through this no-argument constructor before calling
    // setters; passing null takes the copy constructor's empty path.
    public AccountPasswordStub()
    {
        this(null);
    }
    // Copies all 14 fields from any AccountPassword. A null bean leaves every field null.
    public AccountPasswordStub(AccountPassword bean)
    {
        if(bean != null) {
            // String, Boolean and Long are immutable, so sharing these references with the source
            // bean lets neither object change the other.
            this.guid = bean.getGuid();
            this.aeryApp = bean.getAeryApp();
            this.account = bean.getAccount();
            this.username = bean.getUsername();
            this.plainPassword = bean.getPlainPassword();
            this.hashedPassword = bean.getHashedPassword();
            this.salt = bean.getSalt();
            this.hashMethod = bean.getHashMethod();
            this.resetRequired = bean.isResetRequired();
            this.status = bean.getStatus();
            this.lastResetTime = bean.getLastResetTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    // JAXB reads each property through its annotated getter; the setter beside it has the matching
    // name.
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
    public String getAeryApp()
    {
        return aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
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
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @XmlElement
    public String getPlainPassword()
    {
        return plainPassword;
    }
    public void setPlainPassword(String plainPassword)
    {
        this.plainPassword = plainPassword;
    }

    @XmlElement
    public String getHashedPassword()
    {
        return hashedPassword;
    }
    public void setHashedPassword(String hashedPassword)
    {
        this.hashedPassword = hashedPassword;
    }

    @XmlElement
    public String getSalt()
    {
        return salt;
    }
    public void setSalt(String salt)
    {
        this.salt = salt;
    }

    @XmlElement
    public String getHashMethod()
    {
        return hashMethod;
    }
    public void setHashMethod(String hashMethod)
    {
        this.hashMethod = hashMethod;
    }

    @XmlElement
    public Boolean isResetRequired()
    {
        return resetRequired;
    }
    public void setResetRequired(Boolean resetRequired)
    {
        this.resetRequired = resetRequired;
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
    public Long getLastResetTime()
    {
        return lastResetTime;
    }
    public void setLastResetTime(Long lastResetTime)
    {
        this.lastResetTime = lastResetTime;
    }

    @XmlElement
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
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


    // Builds a fresh HashMap of all 14 fields keyed by property name, null values included. equals
    // compares two of these maps, so two stubs are equal exactly when each field pair is equal or
    // both are null.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("aeryApp", aeryApp);
        dataMap.put("account", account);
        dataMap.put("username", username);
        dataMap.put("plainPassword", plainPassword);
        dataMap.put("hashedPassword", hashedPassword);
        dataMap.put("salt", salt);
        dataMap.put("hashMethod", hashMethod);
        dataMap.put("resetRequired", resetRequired);
        dataMap.put("status", status);
        dataMap.put("lastResetTime", lastResetTime);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Output order follows HashMap iteration and is unspecified, so the string suits logs, not
    // parsing. A null prints as nothing: guid "g1" with a null salt yields the pairs "guid:g1" and
    // "salt:" somewhere in the string.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // The ";" is written only when another entry follows, so there is no trailing
            // separator; with 14 keys always present the result is never empty.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7, then for each field in declaration order multiplies by 31 and adds that field's
    // hash, or 0 for null. With guid and aeryApp null, the first two steps give 31*7+0 = 217 and
    // 31*217+0 = 6727. Overflow wraps silently. Stubs that are equal give equal hashes because
    // both methods cover the same 14 fields.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.aeryApp == null) ? 0 : this.aeryApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.account == null) ? 0 : this.account.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.plainPassword == null) ? 0 : this.plainPassword.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hashedPassword == null) ? 0 : this.hashedPassword.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.salt == null) ? 0 : this.salt.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hashMethod == null) ? 0 : this.hashMethod.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.resetRequired == null) ? 0 : this.resetRequired.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastResetTime == null) ? 0 : this.lastResetTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Only another AccountPasswordStub can be equal, so a different AccountPassword implementation
    // holding the same values is not; null fails instanceof and gives false.
    public boolean equals(Object obj)
    {
        if(!(obj instanceof AccountPasswordStub)) {
            return false;
        }
        return getDataMap().equals(((AccountPasswordStub) obj).getDataMap());
    }


    // A stub argument is returned as the same object, not a copy, so changes made through the
    // result reach the caller's object.
    public static AccountPasswordStub convertBeanToStub(AccountPassword bean)
    {
        AccountPasswordStub stub = null;
        if(bean instanceof AccountPasswordStub) {
            stub = (AccountPasswordStub) bean;
        } else if(bean != null) {
            stub = new AccountPasswordStub(bean);
        }
        return stub;
    }


    // Delegates to toJsonString, so this returns null when JSON writing fails.
    public String toString()
    {
        return toJsonString();
    }
    // Same as fromJsonString; pairs with toString for a round trip through JSON.
    public static AccountPasswordStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serializes with the shared mapper from JsonUtil. Each of the three failure kinds is logged
    // at WARNING, and the method then returns null instead of throwing.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable check skips building the concatenated message when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AccountPasswordStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write AccountPasswordStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write AccountPasswordStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write AccountPasswordStub object as a string.", ex);
        }

        return null;
    }
    // Builds the stub through the no-argument constructor and setters. A parse, mapping or I/O
    // failure is logged at WARNING and gives null, so callers must check the result.
    public static AccountPasswordStub fromJsonString(String jsonStr)
    {
        try {
            AccountPasswordStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AccountPasswordStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into AccountPasswordStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into AccountPasswordStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into AccountPasswordStub object.", ex);
        }

        return null;
    }

}
