/*
 * Holds six nullable string fields copied from any ReferrerInfoStruct, and moves them to and from
 * JSON through the ObjectMapper from JsonUtil and to XML through the JAXB annotations.
 * convertBeanToStub turns a bean into this class, reusing an instance that already is one. equals
 * compares the field maps built by getDataMap, and hashCode folds the same six fields, so equal
 * stubs hash alike. toString and fromString go through the JSON methods, which log a warning and
 * return null instead of throwing.
 */
package com.ixvavik.ws.stub;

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
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "referrerInfoStruct")
@XmlType(propOrder = {"referer", "userAgent", "language", "hostname", "ipAddress", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferrerInfoStructStub implements ReferrerInfoStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    // Used by the JSON methods: failures are logged at WARNING and successful output at FINER.
    private static final Logger log = Logger.getLogger(ReferrerInfoStructStub.class.getName());

    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    // JAXB and Jackson need this no-arg constructor; passing null through the copy constructor
    // leaves all six fields null.
    public ReferrerInfoStructStub()
    {
        this(null);
    }
    // Copies the six fields from any ReferrerInfoStruct. A null bean leaves all fields null
    // instead of throwing.
    public ReferrerInfoStructStub(ReferrerInfoStruct bean)
    {
        if(bean != null) {
            this.referer = bean.getReferer();
            this.userAgent = bean.getUserAgent();
            this.language = bean.getLanguage();
            this.hostname = bean.getHostname();
            this.ipAddress = bean.getIpAddress();
            this.note = bean.getNote();
        }
    }


    @XmlElement
    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @XmlElement
    public String getUserAgent()
    {
        return userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @XmlElement
    public String getLanguage()
    {
        return language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @XmlElement
    public String getHostname()
    {
        return hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @XmlElement
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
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



    // Hidden from both XML and JSON so that this boolean is not written out as an extra "empty"
    // property.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        // Once a non-null field is found, the flag short-circuits each later test, so the order of
        // the checks never changes the result.
        if(! atLeastOneFieldNonEmpty && getReferer() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getUserAgent() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getLanguage() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getHostname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getIpAddress() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(! atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }

        // True only when all six fields are null. Empty strings count as non-empty.
        return ! atLeastOneFieldNonEmpty;
    }


    // Backs toDebugString. Null fields are still put in as keys, so all six names always appear.
    protected Map<String, Object> getDataMap()
    {
        // HashMap accepts null values, so two stubs whose matching fields are both null produce
        // equal entries, which equals relies on.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("referer", referer);
        dataMap.put("userAgent", userAgent);
        dataMap.put("language", language);
        dataMap.put("hostname", hostname);
        dataMap.put("ipAddress", ipAddress);
        dataMap.put("note", note);
        return dataMap;
    }

    // Produces "name:value" pairs joined by ";" with no trailing separator, for example
    // "referer:a;note:;hostname:h". A null value prints as nothing after the colon. Pair order is
    // whatever HashMap iteration gives, not propOrder.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Asking hasNext after the entry has been taken tells whether this is the last pair,
            // and so whether a separator follows.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds the field's
    // hash, or 0 for null; int overflow wraps silently. With all six fields null the result is 7 ×
    // 31^6 = 6212525767, which wraps to 1917558471. Equal stubs have equal field values, so this
    // stays consistent with equals.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userAgent == null) ? 0 : this.userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hostname == null) ? 0 : this.hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false; a subclass instance can
        // still compare equal when its six values match.
        if(!(obj instanceof ReferrerInfoStructStub)) {
            return false;
        }
        return getDataMap().equals(((ReferrerInfoStructStub) obj).getDataMap());
    }


    // An argument that already is a stub comes back as the same object, so changes to the result
    // affect it; any other bean is copied into a new stub, and null yields null.
    public static ReferrerInfoStructStub convertBeanToStub(ReferrerInfoStruct bean)
    {
        ReferrerInfoStructStub stub = null;
        if(bean instanceof ReferrerInfoStructStub) {
            stub = (ReferrerInfoStructStub) bean;
        } else if(bean != null) {
            stub = new ReferrerInfoStructStub(bean);
        }
        return stub;
    }


    // Returns the JSON form, so it is null whenever serialization fails.
    public String toString()
    {
        return toJsonString();
    }
    public static ReferrerInfoStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable guard avoids building the concatenated message when FINER logging is
            // off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ReferrerInfoStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", ex);
        }

        return null;
    }
    public static ReferrerInfoStructStub fromJsonString(String jsonStr)
    {
        try {
            // The class-level annotation makes the parser skip unknown properties in the input; a
            // parse or mapping failure is logged and gives null.
            ReferrerInfoStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReferrerInfoStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", ex);
        }

        return null;
    }

}
