/*
 * Holds five string fields and three Long fields copied from any ServiceInfo, and moves them to
 * and from JSON through the ObjectMapper from JsonUtil and to XML through JAXB. convertBeanToStub
 * turns a bean into this class, reusing it when it already is one, and ServiceInfoListStub carries
 * these as its entries. equals compares the maps from getDataMap, while hashCode folds the same
 * eight fields in declaration order. The JSON methods, and toString and fromString built on them,
 * return null after logging a warning rather than throwing.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.ServiceInfo;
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

@XmlRootElement(name = "serviceInfo")
@XmlType(propOrder = {"guid", "title", "content", "type", "status", "scheduledTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceInfoStub implements ServiceInfo, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoStub.class.getName());

    private String guid;
    private String title;
    private String content;
    private String type;
    private String status;
    // The time fields are boxed Longs, so an absent value is null and drops out of JSON output
    // instead of appearing as 0.
    private Long scheduledTime;
    private Long createdTime;
    private Long modifiedTime;

    // JAXB and Jackson need this no-arg constructor; delegating with null leaves all eight fields
    // null.
    public ServiceInfoStub()
    {
        this(null);
    }
    // Copies all eight fields from any ServiceInfo. A null bean leaves every field null.
    public ServiceInfoStub(ServiceInfo bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.title = bean.getTitle();
            this.content = bean.getContent();
            this.type = bean.getType();
            this.status = bean.getStatus();
            this.scheduledTime = bean.getScheduledTime();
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
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @XmlElement
    public String getContent()
    {
        return content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    @XmlElement
    public String getType()
    {
        return type;
    }
    public void setType(String type)
    {
        this.type = type;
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
    public Long getScheduledTime()
    {
        return scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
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


    // All eight keys are put in even when their value is null, and the Long values keep their
    // type, so equals compares like with like.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("title", title);
        dataMap.put("content", content);
        dataMap.put("type", type);
        dataMap.put("status", status);
        dataMap.put("scheduledTime", scheduledTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Output looks like "guid:g1;title:;createdTime:100", with no trailing ";". Null prints as
    // nothing, and pair order follows HashMap iteration.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A Long prints through its toString, so a createdTime of 100 becomes
            // "createdTime:100", and null becomes an empty value.
            String v = m.getValue() == null ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds the field's
    // hash, or 0 for null; a Long hashes to (int)(value ^ (value >>> 32)), so 100 contributes 100.
    // With all eight fields null the result is 7 × 31^8 = 5970237262087, which wraps to 232720647
    // in int arithmetic.
    public int hashCode()
    {
        int _hash = 7;  // Any non-zero value... Preferably a prime number.
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.title == null) ? 0 : this.title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.content == null) ? 0 : this.content.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.scheduledTime == null) ? 0 : this.scheduledTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    public boolean equals(Object obj)
    {
        // instanceof rejects null as well as other types; stubs with the same eight values,
        // including nulls, are equal.
        if(!(obj instanceof ServiceInfoStub)) {
            return false;
        }
        return getDataMap().equals(((ServiceInfoStub) obj).getDataMap());
    }


    // An argument that already is a stub is returned as the same object, so edits to the result
    // reach it; other beans are copied into a new stub, and null gives null.
    public static ServiceInfoStub convertBeanToStub(ServiceInfo bean)
    {
        ServiceInfoStub stub = null;
        if(bean instanceof ServiceInfoStub) {
            stub = (ServiceInfoStub) bean;
        } else if(bean != null) {
            stub = new ServiceInfoStub(bean);
        }
        return stub;
    }


    // Gives the JSON form, which is null if serialization fails.
    public String toString()
    {
        return toJsonString();
    }
    public static ServiceInfoStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The guard keeps the message from being built unless FINER logging is on.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ServiceInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", ex);
        }

        return null;
    }
    public static ServiceInfoStub fromJsonString(String jsonStr)
    {
        try {
            // The class annotation makes the parser skip properties this class lacks; parse and
            // mapping failures are logged and give null.
            ServiceInfoStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", ex);
        }

        return null;
    }

}
