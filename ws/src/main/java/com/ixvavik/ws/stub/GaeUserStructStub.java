/*
 * Holds six nullable string fields (authDomain, federatedIdentity, nickname, userId, email, note)
 * in a mutable bean for JAXB and Jackson binding, and implements GaeUserStruct so it can be passed
 * wherever that interface is expected. convertBeanToStub and the copy constructor bring other
 * implementations into this class, and the JSON methods move instances to and from text, returning
 * null when the mapper fails. getDataMap is the common view that equals and toDebugString read,
 * while hashCode combines the same six fields on its own. isEmpty reports whether every field is
 * null and is kept out of both XML and JSON.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.GaeUserStruct;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order; JSON output drops null fields, and JSON input ignores
 * names this class does not have.
 */
@XmlRootElement(name = "gaeUserStruct")
@XmlType(propOrder = {"authDomain", "federatedIdentity", "nickname", "userId", "email", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GaeUserStructStub implements GaeUserStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GaeUserStructStub.class.getName());

    // Every field may be null; isEmpty, hashCode and equals all treat null as its own state,
    // separate from an empty string.
    private String authDomain;
    private String federatedIdentity;
    private String nickname;
    private String userId;
    private String email;
    private String note;

    // JAXB and Jackson need this no-argument form; it passes null to the copy constructor, leaving
    // every field null.
    public GaeUserStructStub()
    {
        this(null);
    }
    // Copies the six fields from any GaeUserStruct. A null bean leaves all fields null
    // instead of throwing.
    public GaeUserStructStub(GaeUserStruct bean)
    {
        if(bean != null) {
            this.authDomain = bean.getAuthDomain();
            this.federatedIdentity = bean.getFederatedIdentity();
            this.nickname = bean.getNickname();
            this.userId = bean.getUserId();
            this.email = bean.getEmail();
            this.note = bean.getNote();
        }
    }


    @XmlElement
    public String getAuthDomain()
    {
        return authDomain;
    }
    public void setAuthDomain(String authDomain)
    {
        this.authDomain = authDomain;
    }

    @XmlElement
    public String getFederatedIdentity()
    {
        return federatedIdentity;
    }
    public void setFederatedIdentity(String federatedIdentity)
    {
        this.federatedIdentity = federatedIdentity;
    }

    @XmlElement
    public String getNickname()
    {
        return nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @XmlElement
    public String getUserId()
    {
        return userId;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @XmlElement
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }



    // The two annotations keep this boolean getter from being read as a property named "empty", so
    // it is neither marshalled to XML nor written to JSON.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Only null counts as unset: nickname set to "" with the rest null makes the result false.
        // Once one non-null field is found, the leading flag test skips the remaining checks.
        boolean atLeastOneFieldNonEmpty = false;
        if(! atLeastOneFieldNonEmpty && getAuthDomain() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getFederatedIdentity() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getNickname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getUserId() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getEmail() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // Inverted, so true means all six fields are null.
        return ! atLeastOneFieldNonEmpty;
    }


    // Backs toDebugString. Null fields are still put in as keys, so all six names always appear.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("authDomain", authDomain);
        dataMap.put("federatedIdentity", federatedIdentity);
        dataMap.put("nickname", nickname);
        dataMap.put("userId", userId);
        dataMap.put("email", email);
        dataMap.put("note", note);
        return dataMap;
    }

    // Produces "name:value" pairs joined by ";" with no trailing separator. A null value prints
    // as nothing after the colon. Pair order is whatever HashMap iteration gives, not propOrder.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // hasNext is tested after taking the entry, so only the final pair goes without ";";
            // six fields always give five separators.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Combines the six fields in declaration order with multiplier 31, starting from 7 and adding
    // 0 for each null. With all six null that is 7*31^6 = 6212525767, which wraps in int
    // arithmetic to 1917558471.
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.authDomain == null) ? 0 : this.authDomain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.federatedIdentity == null) ? 0 : this.federatedIdentity.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nickname == null) ? 0 : this.nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userId == null) ? 0 : this.userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Compares the two data maps, which hold the same six fields hashCode uses, so equal stubs
    // hash alike. Null or any other type returns false.
    public boolean equals(Object obj)
    {
        if(!(obj instanceof GaeUserStructStub)) {
            return false;
        }
        return getDataMap().equals(((GaeUserStructStub) obj).getDataMap());
    }


    // An existing GaeUserStructStub is returned as is and shares state with the caller; other
    // implementations are copied, and null stays null.
    public static GaeUserStructStub convertBeanToStub(GaeUserStruct bean)
    {
        GaeUserStructStub stub = null;
        if(bean instanceof GaeUserStructStub) {
            stub = (GaeUserStructStub) bean;
        } else if(bean != null) {
            stub = new GaeUserStructStub(bean);
        }
        return stub;
    }


    // Returns JSON, not the debug form, and null when serialization fails.
    public String toString()
    {
        return toJsonString();
    }
    public static GaeUserStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // The JSON is logged only at FINER, and the level check skips building the message otherwise.
    // Failures are logged at WARNING and fall through to return null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GaeUserStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write GaeUserStructStub object as a string.", ex);
        }

        return null;
    }
    // Parses with the mapper from JsonUtil; every caught failure is logged and yields null, so
    // callers must check the result.
    public static GaeUserStructStub fromJsonString(String jsonStr)
    {
        try {
            GaeUserStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GaeUserStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into GaeUserStructStub object.", ex);
        }

        return null;
    }

}
