/*
 * Holds one page of ServiceInfoStub entries plus an optional cursor for the next page, written to
 * XML by JAXB and to and from JSON by the ObjectMapper from JsonUtil. Both formats see the entries
 * only through getServiceInfo, while code uses getList and setList. isEmpty and getSize treat a
 * null list as empty. toString and fromString route through JSON and yield null after logging a
 * failure.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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

/**
 * The XML root holds repeated "serviceInfo" elements plus an optional forwardCursor. Unknown JSON
 * properties are ignored on read.
 */
@XmlRootElement(name = "serviceInfos")
@XmlType(propOrder = {"serviceInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoListStub.class.getName());

    // May be null if a caller passes null to a constructor or to setList; isEmpty and getSize
    // check for that case.
    private List<ServiceInfoStub> serviceInfos = null;
    private String forwardCursor = null;

    // The no-arg constructor, needed by JAXB and Jackson, starts with an empty ArrayList and no
    // cursor.
    public ServiceInfoListStub() {
        this(new ArrayList<ServiceInfoStub>());
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos) {
        this(serviceInfos, null);
    }
    // Keeps the caller's list rather than a copy, so later changes through either reference are
    // shared.
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos, String forwardCursor) {
        this.serviceInfos = serviceInfos;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(serviceInfos == null) {
            return true;
        }
        return serviceInfos.isEmpty();
    }
    public int getSize()
    {
        if(serviceInfos == null) {
            return 0;
        }
        return serviceInfos.size();
    }


    // Exposes the list under the singular element name "serviceInfo". getList is hidden from XML
    // and JSON so the list is written only once.
    @XmlElement(name = "serviceInfo")
    public List<ServiceInfoStub> getServiceInfo()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<ServiceInfoStub> getList()
    {
        return serviceInfos;
    }
    public void setList(List<ServiceInfoStub> serviceInfos)
    {
        this.serviceInfos = serviceInfos;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    // Builds "{[e1,e2],forwardCursor:c}", where each entry is rendered by its toString, that is
    // its JSON, and a null cursor prints as "null"; for example, one entry and no cursor gives
    // "{[{...}],forwardCursor:null}". The list and each entry must be non-null, since both are
    // dereferenced without checks.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<ServiceInfoStub> it = serviceInfos.iterator();
        while(it.hasNext()) {
            ServiceInfoStub serviceInfo = it.next();
            sb.append(serviceInfo.toString());
            // The comma goes only between entries, so an empty list prints "[]".
            if(it.hasNext()) sb.append(",");
        }
        sb.append("]");
        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }


    public String toString()
    {
        return toJsonString();
    }
    public static ServiceInfoListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Unlike the single-entry classes, successful output is logged at INFO; the guard
            // skips building the message when INFO is disabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ServiceInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", ex);
        }

        return null;
    }
    public static ServiceInfoListStub fromJsonString(String jsonStr)
    {
        try {
            // A parse or mapping failure is logged, and null is returned instead of an exception.
            ServiceInfoListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", ex);
        }

        return null;
    }

}
