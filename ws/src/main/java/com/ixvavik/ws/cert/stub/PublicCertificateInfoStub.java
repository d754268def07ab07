/*
 * Carries one public-certificate record as ten plain fields and serves as the
 * PublicCertificateInfo type on the web-service side, in both XML and JSON. convertBeanToStub
 * turns any PublicCertificateInfo into this type, copying fields unless the object already is one.
 * equals and hashCode both depend on exactly the same ten values. JSON output leaves out null
 * fields, and JSON input ignores unknown properties. JSON failures are logged and come back as
 * null.
 */
package com.ixvavik.ws.cert.stub;

import com.ixvavik.ws.cert.PublicCertificateInfo;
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

@XmlRootElement(name = "publicCertificateInfo")
@XmlType(propOrder = {"guid", "appId", "appUrl", "certName", "certInPemFormat", "note", "status", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicCertificateInfoStub implements PublicCertificateInfo, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PublicCertificateInfoStub.class.getName());

    private String guid;
    private String appId;
    private String appUrl;
    private String certName;
    private String certInPemFormat;
    private String note;
    private String status;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // The no-argument form gives an object with all fields null, which the XML and JSON binders
    // can then fill through the setters.
    public PublicCertificateInfoStub()
    {
        this(null);
    }
    // Copies all ten fields from any PublicCertificateInfo. A null bean leaves every field null.
    public PublicCertificateInfoStub(PublicCertificateInfo bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.appId = bean.getAppId();
            this.appUrl = bean.getAppUrl();
            this.certName = bean.getCertName();
            this.certInPemFormat = bean.getCertInPemFormat();
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.expirationTime = bean.getExpirationTime();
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
    public String getAppId()
    {
        return appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @XmlElement
    public String getAppUrl()
    {
        return appUrl;
    }
    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
    }

    @XmlElement
    public String getCertName()
    {
        return certName;
    }
    public void setCertName(String certName)
    {
        this.certName = certName;
    }

    @XmlElement
    public String getCertInPemFormat()
    {
        return certInPemFormat;
    }
    public void setCertInPemFormat(String certInPemFormat)
    {
        this.certInPemFormat = certInPemFormat;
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


    // Builds a new HashMap of all ten fields on each call, keeping null values under their keys.
    // equals and toDebugString both read from it, so a new field has to be added here as well as
    // in hashCode.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("appId", appId);
        dataMap.put("appUrl", appUrl);
        dataMap.put("certName", certName);
        dataMap.put("certInPemFormat", certInPemFormat);
        dataMap.put("note", note);
        dataMap.put("status", status);
        dataMap.put("expirationTime", expirationTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Output looks like "guid:g1;note:;createdTime:100", with no trailing ";". Null prints as
    // nothing, and pair order follows HashMap iteration.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as an empty string, so "note:" means note is null.
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // The separator goes on only while more entries follow, which is why the two branches
            // differ.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Folds the ten fields in a fixed order as 31*hash + fieldHash, with null counting as 0. For
    // example, if only guid is "a" (hash 97), the first step gives 31*7+97 = 314, and each later
    // step multiplies that by 31. Int overflow wraps silently. The fields are the ones equals
    // compares, so equal objects get equal hashes.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appId == null) ? 0 : this.appId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appUrl == null) ? 0 : this.appUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.certName == null) ? 0 : this.certName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.certInPemFormat == null) ? 0 : this.certInPemFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // A null argument fails the instanceof test and gives false. A subclass instance with the same
    // ten values compares equal.
    public boolean equals(Object obj)
    {
        if(!(obj instanceof PublicCertificateInfoStub)) {
            return false;
        }
        // Map equality compares each key's value with equals, and two nulls under the same key
        // count as a match.
        return getDataMap().equals(((PublicCertificateInfoStub) obj).getDataMap());
    }


    // A null bean gives null. An object that is already a stub comes back as the same instance, so
    // changes to the result also change the argument. Any other implementation is copied field by
    // field into a new stub.
    public static PublicCertificateInfoStub convertBeanToStub(PublicCertificateInfo bean)
    {
        PublicCertificateInfoStub stub = null;
        if(bean instanceof PublicCertificateInfoStub) {
            stub = (PublicCertificateInfoStub) bean;
        } else if(bean != null) {
            stub = new PublicCertificateInfoStub(bean);
        }
        return stub;
    }


    // Returns the JSON form, which is null if serialization fails.
    public String toString()
    {
        return toJsonString();
    }
    public static PublicCertificateInfoStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Because of NON_NULL inclusion, null fields are absent from the output, not written as null.
    // The log goes to FINER, unlike the list class, which logs at INFO.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of PublicCertificateInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoStub object as a string.", ex);
        }

        return null;
    }
    // Returns null on a parse or mapping failure. JSON properties not among the ten fields are
    // skipped.
    public static PublicCertificateInfoStub fromJsonString(String jsonStr)
    {
        try {
            PublicCertificateInfoStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PublicCertificateInfoStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoStub object.", ex);
        }

        return null;
    }

}
