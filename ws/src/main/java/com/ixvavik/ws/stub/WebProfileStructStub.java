/*
 * Carries one web profile as six nullable strings and moves it between a copy of any
 * WebProfileStruct bean, JAXB XML in the fixed propOrder, and JSON through JsonUtil's shared
 * Jackson mapper. Null fields are left out of JSON output and unknown JSON properties are skipped
 * on input. equals and toDebugString both go through getDataMap, and hashCode mixes the same six
 * fields, so equal stubs hash alike. JSON failures are logged as warnings and turn into a null
 * result.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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

@XmlRootElement(name = "webProfileStruct")
@XmlType(propOrder = {"uuid", "type", "serviceName", "serviceUrl", "profileUrl", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebProfileStructStub implements WebProfileStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    // Records JSON failures as warnings and, at FINER, the JSON text written.
    private static final Logger log = Logger.getLogger(WebProfileStructStub.class.getName());

    private String uuid;
    private String type;
    private String serviceName;
    private String serviceUrl;
    private String profileUrl;
    private String note;

    // The form JAXB and Jackson construct through; every field starts null and is then filled by
    // the setters.
    public WebProfileStructStub()
    {
        this(null);
    }
    // Copies the fields from any WebProfileStruct. A null bean leaves all fields null.
    public WebProfileStructStub(WebProfileStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.type = bean.getType();
            this.serviceName = bean.getServiceName();
            this.serviceUrl = bean.getServiceUrl();
            this.profileUrl = bean.getProfileUrl();
            this.note = bean.getNote();
        }
    }


    // JAXB binds each property through its annotated getter and matching setter, and these
    // property names are the ones listed in propOrder.
    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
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
    public String getServiceName()
    {
        return serviceName;
    }
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    @XmlElement
    public String getServiceUrl()
    {
        return serviceUrl;
    }
    public void setServiceUrl(String serviceUrl)
    {
        this.serviceUrl = serviceUrl;
    }

    @XmlElement
    public String getProfileUrl()
    {
        return profileUrl;
    }
    public void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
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


    // Excluded from both XML and JSON so that "empty" is not written out as a property.
    // uuid is not checked, so a struct holding only a uuid counts as empty.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Goes through the getters, so a subclass override changes the result; a stub with only
        // uuid set returns true here while equals still tells it apart from an all-null stub.
        return getType() == null
                && getServiceName() == null
                && getServiceUrl() == null
                && getProfileUrl() == null
                && getNote() == null;
    }


    // A fresh map on each call with all six keys present even when null, so map equality needs
    // each field to match, null matching null.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", uuid);
        dataMap.put("type", type);
        dataMap.put("serviceName", serviceName);
        dataMap.put("serviceUrl", serviceUrl);
        dataMap.put("profileUrl", profileUrl);
        dataMap.put("note", note);
        return dataMap;
    }

    // "name:value" pairs joined by ";", in HashMap order; a null value prints as nothing.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Only entries with another after them get a trailing ";", so six pairs produce five
            // separators; a null note prints as "note:".
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    public int hashCode()
    {
        // Each field in declaration order multiplies the running value by 31 and adds its hash,
        // null adding 0; null uuid then type "a" (hash 97) gives 7*31 = 217, then 217*31+97 =
        // 6824. Overflow wraps silently.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.serviceName == null) ? 0 : this.serviceName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.serviceUrl == null) ? 0 : this.serviceUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.profileUrl == null) ? 0 : this.profileUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    public boolean equals(Object obj)
    {
        // Also false for null, so the cast below never sees a null or a foreign type.
        if(!(obj instanceof WebProfileStructStub)) {
            return false;
        }
        return getDataMap().equals(((WebProfileStructStub) obj).getDataMap());
    }


    // Returns the same instance when the bean is already a stub. Any other non-null bean is
    // copied. Null gives null.
    public static WebProfileStructStub convertBeanToStub(WebProfileStruct bean)
    {
        WebProfileStructStub stub = null;
        if(bean instanceof WebProfileStructStub) {
            // The caller's own object comes back, so changes to the result reach it; only other
            // implementations are copied.
            stub = (WebProfileStructStub) bean;
        } else if(bean != null) {
            stub = new WebProfileStructStub(bean);
        }
        return stub;
    }

    // Converts each element with convertBeanToStub, dropping nulls. Null gives null.
    public static List<WebProfileStructStub> convertBeanListToStubList(List<WebProfileStruct> beans)
    {
        if(beans == null) {
            return null;
        }
        // A new list even for empty input; null elements are skipped, so [a, null, b] gives a list
        // of size 2.
        List<WebProfileStructStub> stubs = new ArrayList<WebProfileStructStub>();
        for(WebProfileStruct bean : beans) {
            WebProfileStructStub stub = convertBeanToStub(bean);
            if(stub != null) {
                stubs.add(stub);
            }
        }
        return stubs;
    }


    public String toString()
    {
        // Null when JSON writing fails.
        return toJsonString();
    }
    public static WebProfileStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // Null fields are omitted, so a stub with only type "x" writes as {"type":"x"}.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of WebProfileStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write WebProfileStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write WebProfileStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write WebProfileStructStub object as a string.", ex);
        }

        return null;
    }
    public static WebProfileStructStub fromJsonString(String jsonStr)
    {
        try {
            // Missing properties stay null and unknown ones are ignored; any Jackson or I/O
            // failure gives null rather than an exception.
            WebProfileStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, WebProfileStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into WebProfileStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into WebProfileStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into WebProfileStructStub object.", ex);
        }

        return null;
    }

}
