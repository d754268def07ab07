/*
 * Carries one app event callback record of six fields (guid, aeryApp, eventType, status and two
 * Long times) as a bean that implements AppEventCallback and maps to XML and JSON. An instance is
 * built empty, copied field by field from any AppEventCallback, or obtained through
 * convertBeanToStub, which reuses an existing stub. getDataMap gathers the fields by name and
 * feeds both toDebugString and equals, while hashCode folds the same six fields directly. JSON
 * conversion goes through the JsonUtil mapper and, as in the list holders, logs a warning and
 * returns null on failure.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AppEventCallback;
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
 * NON_NULL leaves unset fields out of the JSON output, and ignoreUnknown lets input with extra
 * fields still parse; propOrder fixes the XML element order to the field order declared below.
 */
@XmlRootElement(name = "appEventCallback")
@XmlType(propOrder = {"guid", "aeryApp", "eventType", "status", "createdTime", "modifiedTime" })
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AppEventCallbackStub implements AppEventCallback, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AppEventCallbackStub.class.getName());

    private String guid;
    private String aeryApp;
    private String eventType;
    private String status;
    // The times are boxed Longs, so an unset value stays null instead of becoming 0, and NON_NULL
    // then keeps it out of the JSON.
    private Long createdTime;
    private Long modifiedTime;
    
    public AppEventCallbackStub()
    {
        // Passing null skips every copy in the constructor below, leaving all six fields null.
        this(null);
    }
    public AppEventCallbackStub(AppEventCallback bean)
    {
        // A null bean yields an empty stub instead of an exception.
        if(bean != null) {
        	this.guid = bean.getGuid();
            this.aeryApp = bean.getAeryApp();
            this.eventType = bean.getEventType();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getAeryApp()
    {
        return aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }

    @Override
    @XmlElement
    public String getEventType()
    {
        return eventType;
    }
    public void setEventType(String eventType)
    {
        this.eventType = eventType;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
    	return status;
    }
    public void setStatus(String status)
    {
    	this.status = status;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Keys are the bean property names and null values are stored as null, which HashMap allows,
    // so equals can compare two stubs that both have unset fields.
    protected Map<String, Object> getDataMap()
    {
    	Map<String, Object> dataMap = new HashMap<String, Object>();

    	dataMap.put("guid", guid);
    	dataMap.put("aeryApp", aeryApp);
    	dataMap.put("eventType", eventType);
    	dataMap.put("status", status);
    	dataMap.put("createdTime", createdTime);
    	dataMap.put("modifiedTime", modifiedTime);
    	
    	return dataMap;
    }

    // The pairs come from a HashMap, so their order is not fixed. Null values print as empty text,
    // and pairs are joined by ';' with none after the last. For example, a stub with only guid set
    // to g1 gives six pairs, one of them guid:g1 and the others such as status: with nothing after
    // the colon.
    public String toDebugString()
    {
    	Map<String, Object> dataMap = getDataMap();
    	Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
    	StringBuilder sb = new StringBuilder();
    	while(it.hasNext()) {
    		Map.Entry<String, Object> m = it.next();
    		String k = m.getKey();
    		String v = (m.getValue() == null) ? "" : m.getValue().toString();
    		if(it.hasNext()) {
    			sb.append(k).append(":").append(v).append(";");
    		} else {
    			sb.append(k).append(":").append(v);
    		}
    	}
    	return sb.toString();
    }

    
    // Each field folds in as 31*hash+fieldHash, in the order guid, aeryApp, eventType, status,
    // createdTime, modifiedTime, with int overflow wrapping around. With all six fields null the
    // result is 7*31^6 = 6212525767, which wraps to 1917558471. Equal stubs get equal hashes
    // because equals and hashCode use the same six fields.
    @Override
    public int hashCode()
    {
        // The starting value is a constant, so two instances with identical fields get the same
        // hash code.
        int _hash = 7;
        int delta = 0;

        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;

        delta = (aeryApp == null) ? 0 : aeryApp.hashCode();
        _hash = 31 * _hash + delta;

        delta = (eventType == null) ? 0 : eventType.hashCode();
        _hash = 31 * _hash + delta;

        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;

        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;        
    }

    // Equality compares every field of two stubs of the same class.
    @Override
    public boolean equals(Object obj)
    {
        // The check uses getClass() instead of instanceof, so a subclass instance never equals a
        // plain stub even when its fields match, and the cast below cannot fail.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        // Only stubs of the same class whose fields are all equal compare equal.
        return getDataMap().equals(((AppEventCallbackStub) obj).getDataMap());
    }

    
    // When the bean is already a stub, this returns that same object and makes no copy, so changes
    // to the result show in the argument. Any other non-null bean is copied into a new stub, and
    // null gives null.
    public static AppEventCallbackStub convertBeanToStub(AppEventCallback bean)
    {
        AppEventCallbackStub stub = null;
        if(bean instanceof AppEventCallbackStub) {
            stub = (AppEventCallbackStub) bean;
        } else if(bean != null) {
            stub = new AppEventCallbackStub(bean);
        }
        return stub;
    }



    // toString returns the JSON text, so it can be null when serialization fails; the list
    // holders' debug output embeds this text for each item.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static AppEventCallbackStub fromString(String str)
    {
        return fromJsonString(str);
    }

    
    public String toJsonString()
    {
        try {            
            String jsonStr = JsonUtil.<AppEventCallbackStub>getJsonObjectMapper().writeValueAsString(this);
            // Here the full JSON goes to the log only at FINER, while the callback list holder
            // logs its whole JSON at INFO.
            if(log.isLoggable(Level.FINER)) {log.log(Level.FINER, "Json string representation of AppEventCallbackStub object: " + jsonStr);}

            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AppEventCallbackStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AppEventCallbackStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AppEventCallbackStub object as a string.", e);
        }
        // Null signals a failed write; the warning above records the cause.
        return null;
    }

    // Returns null, with a warning logged, when the text cannot be parsed or mapped onto the six
    // fields; unknown properties are skipped instead of causing a failure.
    public static AppEventCallbackStub fromJsonString(String jsonStr)
    {
        try {            
            AppEventCallbackStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AppEventCallbackStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AppEventCallbackStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AppEventCallbackStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AppEventCallbackStub object.", e);
        }
        return null;
    }

}
