/*
 * Pairs a list of AeryUserStub items with a forward cursor, so a page of users can be written to
 * and read from XML through JAXB and JSON through Jackson. One field holds the list, and
 * getAeryUser (mapped) and getList (hidden from both formats) return it. JSON text is produced and
 * parsed with the JsonUtil mapper, and toString and fromString delegate to those methods. Failures
 * are logged as warnings and reported as null.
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
 * The "aeryUser" entry in propOrder names the property from getAeryUser, so renaming that getter
 * means changing this list too.
 */
@XmlRootElement(name = "aeryUsers")
@XmlType(propOrder = {"aeryUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)   // Ignore unknown properties
public class AeryUserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private static final Logger log = Logger.getLogger(AeryUserListStub.class.getName());

    // Kept by reference as supplied and allowed to be null. Only isEmpty and getSize guard against
    // null; toDebugString throws NullPointerException on it.
    private List<AeryUserStub> aeryUsers = null;
    // Stays null unless given to the three-argument constructor or set, marking that no next page
    // is indicated.
    private String forwardCursor = null;

    // The no-argument form needed by JAXB and Jackson begins with an empty, mutable ArrayList, so
    // items can be added without a null check.
    public AeryUserListStub()
    {
        this(new ArrayList<AeryUserStub>());
    }
    public AeryUserListStub(List<AeryUserStub> aeryUsers)
    {
        this(aeryUsers, null);
    }
    public AeryUserListStub(List<AeryUserStub> aeryUsers, String forwardCursor)
    {
        this.aeryUsers = aeryUsers;
        this.forwardCursor = forwardCursor;
    }

    // A null list reports true here, the same as an empty one.
    public boolean isEmpty()
    {
        if(aeryUsers == null) {
            return true;
        }
        return aeryUsers.isEmpty();
    }

    // Counts a null list as 0 items.
    public int getSize()
    {
        if(aeryUsers == null) {
            return 0;
        }
        return aeryUsers.size();
    }


    // Each user becomes its own repeated "aeryUser" element in XML, and the same name is the JSON
    // property holding the array.
    @XmlElement(name = "aeryUser")
    public List<AeryUserStub> getAeryUser() 
    {
        return getList();
    }
    // Excluded from XML and JSON so the list appears only once, under aeryUser.
    @XmlTransient
    @JsonIgnore 
    public List<AeryUserStub> getList()
    {
        return aeryUsers;
    }
    public void setList(List<AeryUserStub> aeryUsers)
    {
        this.aeryUsers = aeryUsers;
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


    
    // Joins the items' toString results with commas inside brackets, then appends the cursor. One
    // item and a null cursor give {[item1],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        for(Iterator<AeryUserStub> it = aeryUsers.iterator(); it.hasNext();) {
            AeryUserStub aeryUser = it.next();
            sb.append(aeryUser.toString());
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
    public static AeryUserListStub fromString(String str) 
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {   
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The full JSON text is logged at INFO on every successful call.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of AeryUserListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryUserListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryUserListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryUserListStub object as a string.", e);
        }

        // Only reached after a failure in one of the catch blocks.
        return null;
    }
    public static AeryUserListStub fromJsonString(String jsonStr)
    {
        try {
            // Returns null instead of throwing when the text cannot be parsed or mapped, so the
            // result needs a null check.
            AeryUserListStub aeryUserListStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryUserListStub.class);
            return aeryUserListStub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserListStub object.", e);
        }        

        return null;
    }
    
}
