/*
 * Holds a list of AuthStateStub items with a forwardCursor string and converts the holder to and
 * from JSON through the JsonUtil mapper. JAXB annotations give it an XML form of repeated
 * authState elements followed by forwardCursor. The constructors and setList store the caller's
 * list object itself, and isEmpty and getSize treat a null list as empty. toString and fromString
 * delegate to the JSON methods, which log a warning and return null on failure.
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
 * The names in propOrder must match the XML property names that come from getAuthState and
 * getForwardCursor.
 */
@XmlRootElement(name = "authStates")
@XmlType(propOrder = {"authState", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class AuthStateListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AuthStateListStub.class.getName());

    // Starts as an empty ArrayList from the no-arg constructor and becomes null only if null is
    // passed to a constructor or to setList.
    private List<AuthStateStub> authStates = null;
    private String forwardCursor = null;


    public AuthStateListStub()
    {
        this(new ArrayList<AuthStateStub>());
    }
    public AuthStateListStub(List<AuthStateStub> authStates)
    {
    	this(authStates, null);
    }
    // The list reference is stored as given, so later changes to the caller's list show in this
    // holder.
    public AuthStateListStub(List<AuthStateStub> authStates, String forwardCursor)
    {
        this.authStates = authStates;
        this.forwardCursor = forwardCursor;
    }
    
    // A null list counts as empty; for example, after setList(null) this returns true and getSize
    // returns 0.
    public boolean isEmpty()
    {
    	if(authStates == null) {
    		return true;
    	} else {
    		return authStates.isEmpty();
    	}
    }

    public int getSize()
    {
    	if(authStates == null) {
    		return 0;
    	} else {
    		return authStates.size();
    	}
    }

    
    // This is the property that binding writes for the items; getList is hidden from both XML and
    // JSON, so the same items are not emitted under a second name.
    @XmlElement(name = "authState")
    public List<AuthStateStub> getAuthState()
    {
    	return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<AuthStateStub> getList()
    {
    	return authStates;
    }
    public void setList(List<AuthStateStub> authStates)
    {
    	this.authStates = authStates;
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
    
    // For two items and no cursor the output looks like {[x,y],forwardCursor:null}, with each item
    // rendered by its own toString. Because it iterates the list directly, it needs a non-null
    // list, unlike isEmpty and getSize.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        for(Iterator<AuthStateStub> it = authStates.iterator(); it.hasNext();) {
            AuthStateStub authState = it.next();
            sb.append(authState.toString());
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
    public static AuthStateListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {            
            String jsonStr = JsonUtil.<AuthStateListStub>getJsonObjectMapper().writeValueAsString(this);
            // At INFO level only the number of items goes to the log, not the JSON content.
            if(log.isLoggable(Level.INFO)) {log.log(Level.INFO, "Wrote AuthStateListStub object as a Json string with " + getSize() + " item(s).");}

            // Any write failure skips this return and falls through to the null return below.
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AuthStateListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AuthStateListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AuthStateListStub object as a string.", e);
        }
        // Null tells the caller that the write failed; the logged warning holds the cause.
        return null;
    }

    // Returns null instead of throwing when the text is malformed or does not map, and unknown
    // JSON fields are skipped because of the class-level ignoreUnknown setting.
    public static AuthStateListStub fromJsonString(String jsonStr)
    {
        try {            
            AuthStateListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AuthStateListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AuthStateListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AuthStateListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AuthStateListStub object.", e);
        }
        return null;
    }

}
