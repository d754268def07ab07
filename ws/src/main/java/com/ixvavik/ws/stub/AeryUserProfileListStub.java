/*
 * Represents one page of AeryUserProfileStub items plus a forward cursor, ready for JAXB to bind
 * to XML and Jackson to bind to JSON. The list is held in a single field that two getters expose:
 * getAeryUserProfile carries the mapping and getList is ignored by both formats. toJsonString and
 * fromJsonString route through the JsonUtil mapper, and toString and fromString forward to them.
 * Each logs a warning and returns null when writing or parsing fails.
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
 * The names in propOrder follow the getters, so "aeryUserProfile" must stay in step with
 * getAeryUserProfile. Item elements are written first and forwardCursor last.
 */
@XmlRootElement(name = "aeryUserProfiles")
@XmlType(propOrder = {"aeryUserProfile", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)   // Ignore unknown properties
public class AeryUserProfileListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private static final Logger log = Logger.getLogger(AeryUserProfileListStub.class.getName());

    // The list is neither copied nor defended, so outside changes to the caller's list show here.
    // It may also be null, which isEmpty and getSize tolerate but toDebugString does not.
    private List<AeryUserProfileStub> aeryUserProfiles = null;
    // Null by default from the shorter constructors, meaning no following page is given.
    private String forwardCursor = null;

    // Supplies the no-argument constructor that JAXB and Jackson rely on, starting from an empty,
    // mutable ArrayList and a null cursor.
    public AeryUserProfileListStub()
    {
        this(new ArrayList<AeryUserProfileStub>());
    }
    public AeryUserProfileListStub(List<AeryUserProfileStub> aeryUserProfiles)
    {
        this(aeryUserProfiles, null);
    }
    public AeryUserProfileListStub(List<AeryUserProfileStub> aeryUserProfiles, String forwardCursor)
    {
        this.aeryUserProfiles = aeryUserProfiles;
        this.forwardCursor = forwardCursor;
    }

    // Treats a missing list the same as an empty one.
    public boolean isEmpty()
    {
        if(aeryUserProfiles == null) {
            return true;
        }
        return aeryUserProfiles.isEmpty();
    }

    // Gives 0 for a null list and the list's size otherwise.
    public int getSize()
    {
        if(aeryUserProfiles == null) {
            return 0;
        }
        return aeryUserProfiles.size();
    }


    // As a List with @XmlElement, this produces one "aeryUserProfile" element per profile in XML,
    // and a JSON array under the same name.
    @XmlElement(name = "aeryUserProfile")
    public List<AeryUserProfileStub> getAeryUserProfile() 
    {
        return getList();
    }
    // Both @XmlTransient and @JsonIgnore hide this alias, otherwise the profiles would be
    // serialized twice.
    @XmlTransient
    @JsonIgnore 
    public List<AeryUserProfileStub> getList()
    {
        return aeryUserProfiles;
    }
    public void setList(List<AeryUserProfileStub> aeryUserProfiles)
    {
        this.aeryUserProfiles = aeryUserProfiles;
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


    
    // Produces {[p1,p2],forwardCursor:cursor} from each profile's toString, with commas placed
    // only between items. An empty list gives {[],forwardCursor:null} when no cursor is set.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        for(Iterator<AeryUserProfileStub> it = aeryUserProfiles.iterator(); it.hasNext();) {
            AeryUserProfileStub aeryUserProfile = it.next();
            sb.append(aeryUserProfile.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append(",forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");        
        return sb.toString();
    }
    
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static AeryUserProfileListStub fromString(String str) 
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {   
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Writes the whole JSON at INFO, so large pages produce long log lines.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of AeryUserProfileListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryUserProfileListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryUserProfileListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryUserProfileListStub object as a string.", e);
        }

        // Only reached once a catch block has logged the failure.
        return null;
    }
    public static AeryUserProfileListStub fromJsonString(String jsonStr)
    {
        try {
            // Any parse or mapping failure is logged and returned as null, so callers cannot tell
            // the kind of error from the result.
            AeryUserProfileListStub aeryUserProfileListStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryUserProfileListStub.class);
            return aeryUserProfileListStub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserProfileListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserProfileListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserProfileListStub object.", e);
        }        

        return null;
    }
    
}
