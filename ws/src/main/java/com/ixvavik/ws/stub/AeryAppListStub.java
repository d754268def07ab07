/*
 * Bundles a list of AeryAppStub entries and a forwardCursor string into one bean that JAXB binds
 * as the aeryApps root and Jackson binds through its getters. The list is stored as given, and
 * isEmpty and getSize treat a missing list as zero entries. String conversion in either direction
 * uses the JsonUtil mapper: toString calls toJsonString and fromString calls fromJsonString. Both
 * log failures at WARNING and return null instead of throwing.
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

// For JAXB (with Jackson)
@XmlRootElement(name="aeryApps")
@XmlType(propOrder = {"aeryApp", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class AeryAppListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AeryAppListStub.class.getName());

    // Kept by reference from the constructor or setList, so edits to the caller's list show here;
    // may be null.
    private List<AeryAppStub> aeryApps = null;
    private String forwardCursor = null;

    // Ctors.
    public AeryAppListStub()
    {
        // Uses an empty list, so an instance made with no arguments is empty rather than backed by
        // null.
        this(new ArrayList<AeryAppStub>());
    }
    public AeryAppListStub(List<AeryAppStub> aeryApps)
    {
        // The cursor defaults to null.
        this(aeryApps, null);
    }
    public AeryAppListStub(List<AeryAppStub> aeryApps, String forwardCursor)
    {
        this.aeryApps = aeryApps;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(aeryApps == null) {
            return true;
        }
        return aeryApps.isEmpty();
    }
    
    public int getSize()
    {
        // Returns 0 for a null list, so callers need no null check before using the count.
        if(aeryApps == null) {
            return 0;
        }
        return aeryApps.size();
    }

    // The element name aeryApp is singular because each entry becomes its own aeryApp element,
    // filling the propOrder slot of the same name.
    @XmlElement(name="aeryApp")
    public List<AeryAppStub> getAeryApp()
    {
        return this.getList();       
    }
    
    // Excluded from both JAXB and Jackson, so the list is output only under aeryApp.
    @XmlTransient
    @JsonIgnore
    public List<AeryAppStub> getList()
    {
        return aeryApps;
    }
    public void setList(List<AeryAppStub> aeryApps)
    {
        this.aeryApps = aeryApps;
    }

    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // Uses an explicit iterator so the comma is added only when another entry follows: three
        // entries a, b, c with cursor x give {[a,b,c],forwardCursor:x}. Each entry's toString is
        // JSON here, since AeryAppStub.toString delegates to toJsonString.
        for(Iterator<AeryAppStub> it = aeryApps.iterator(); it.hasNext();) {
            AeryAppStub aeryApp = it.next();
            sb.append(aeryApp.toString());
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
        // Same JSON as toJsonString, so this also gives null when writing fails.
        return toJsonString();
    }
    
    public static AeryAppListStub fromString(String str)
    {
        return AeryAppListStub.fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            // Output depends on the shared JsonUtil mapper, and the INFO message below is built
            // only when isLoggable allows it.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The content itself is not logged since it holds app secrets and auth tokens.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AeryAppListStub object created.");
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryAppListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryAppListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryAppListStub object as a string.", e);
        }
        // Reached only after a catch above has logged the failure.
        return null;
    }
 
    public static AeryAppListStub fromJsonString(String jsonStr)
    {
        try {
            // Failures of any of the three caught kinds are logged and turn into null; unknown
            // JSON properties are skipped because of ignoreUnknown.
            AeryAppListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryAppListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryAppListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryAppListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryAppListStub object.", e);
        }
        return null;
    }

}
