/*
 * Holds a list of AppEventCallbackStub items plus a forwardCursor string, and converts the whole
 * holder to and from JSON through the object mapper from JsonUtil. JAXB annotations lay out its
 * XML form as repeated appEventCallback elements followed by forwardCursor. The constructors and
 * setList store the caller's list object itself, so later changes to that list show here. toString
 * and fromString delegate to the JSON methods, and both JSON methods catch failures, log a warning
 * and return null.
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
 * The names in propOrder match the XML property names of getAppEventCallback and getForwardCursor,
 * so renaming either means changing this list as well; ignoreUnknown lets JSON with extra fields
 * still parse.
 */
@XmlRootElement(name = "appEventCallbacks")
@XmlType(propOrder = {"appEventCallback", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class AppEventCallbackListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AppEventCallbackListStub.class.getName());

    // Starts as an empty ArrayList from the no-arg constructor and becomes null only if a caller
    // passes null to a constructor or to setList.
    private List<AppEventCallbackStub> appEventCallbacks = null;
    private String forwardCursor = null;


    // The XML and JSON binders build instances through a no-arg constructor; starting with an
    // empty mutable list lets isEmpty, getSize and toDebugString work before anything is added.
    public AppEventCallbackListStub()
    {
        this(new ArrayList<AppEventCallbackStub>());
    }
    public AppEventCallbackListStub(List<AppEventCallbackStub> appEventCallbacks)
    {
    	this(appEventCallbacks, null);
    }
    public AppEventCallbackListStub(List<AppEventCallbackStub> appEventCallbacks, String forwardCursor)
    {
        this.appEventCallbacks = appEventCallbacks;
        this.forwardCursor = forwardCursor;
    }
    
    // A null list counts as empty, so callers need not null-check before asking.
    public boolean isEmpty()
    {
    	if(appEventCallbacks == null) {
    		return true;
    	} else {
    		return appEventCallbacks.isEmpty();
    	}
    }

    // Returns 0 for a null list, which keeps it consistent with isEmpty.
    public int getSize()
    {
    	if(appEventCallbacks == null) {
    		return 0;
    	} else {
    		return appEventCallbacks.size();
    	}
    }

    
    // This is the getter that binding sees for the items; getList returns the same list but is
    // hidden from XML and JSON, so the items are not written twice.
    @XmlElement(name = "appEventCallback")
    public List<AppEventCallbackStub> getAppEventCallback()
    {
    	return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<AppEventCallbackStub> getList()
    {
    	return appEventCallbacks;
    }
    public void setList(List<AppEventCallbackStub> appEventCallbacks)
    {
    	this.appEventCallbacks = appEventCallbacks;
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
    
    // Builds a compact form such as {[a,b],forwardCursor:c}, where each item is its own toString,
    // which is its JSON text, and a null cursor prints as null. Unlike isEmpty and getSize, this
    // iterates the list directly, so the list must be non-null here.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        for(Iterator<AppEventCallbackStub> it = appEventCallbacks.iterator(); it.hasNext();) {
            AppEventCallbackStub appEventCallback = it.next();
            sb.append(appEventCallback.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static AppEventCallbackListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {            
            // Serialization goes through the getters, and getList is marked JsonIgnore, so the
            // list is not written a second time under its own name.
            String jsonStr = JsonUtil.<AppEventCallbackListStub>getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {log.log(Level.INFO, "Json string representation of AppEventCallbackListStub object: " + jsonStr);}

            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AppEventCallbackListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AppEventCallbackListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AppEventCallbackListStub object as a string.", e);
        }
        // Reached only after one of the exceptions above has been logged, so callers get null
        // instead of an exception.
        return null;
    }

    // Returns null, with a warning logged, on any parse, mapping or I/O error, so callers must
    // check the result before using it.
    public static AppEventCallbackListStub fromJsonString(String jsonStr)
    {
        try {            
            AppEventCallbackListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AppEventCallbackListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AppEventCallbackListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AppEventCallbackListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AppEventCallbackListStub object.", e);
        }
        return null;
    }

}
