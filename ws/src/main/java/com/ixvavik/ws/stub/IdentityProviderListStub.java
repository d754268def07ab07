/*
 * Wraps a page of IdentityProviderStub items and a forward cursor so JAXB and Jackson can write
 * and read them, with the list under the name identityProvider. The list is kept by reference as
 * passed and may be null. isEmpty and getSize treat null as empty, while toDebugString iterates
 * the list directly. JSON conversion uses the JsonUtil mapper and returns null after a WARNING log
 * when Jackson fails.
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

@XmlRootElement(name = "identityProviders")
@XmlType(propOrder = { "identityProvider", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdentityProviderListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(IdentityProviderListStub.class.getName());

    // IdentityProvider list.
    private List<IdentityProviderStub> identityProviders = null;

    // For now, forwardCursor is a String, not int.
    private String forwardCursor = null;



    public IdentityProviderListStub()
    {
        // Starting from an empty ArrayList means a new instance reports size 0 instead of holding
        // a null list.
        this(new ArrayList<IdentityProviderStub>());
    }
    public IdentityProviderListStub(List<IdentityProviderStub> identityProviders)
    {
        this(identityProviders, null);
    }
    public IdentityProviderListStub(List<IdentityProviderStub> identityProviders, String forwardCursor)
    {
        // Both values are stored as given, with no copy or check; a null cursor means none was
        // set.
        this.identityProviders = identityProviders;

        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        // Null is reported as empty, the same as a list with no items.
        if(identityProviders == null) {
            return true;
        }
        return identityProviders.isEmpty();
    }
    public int getSize()
    {
        if(identityProviders == null) {
            return 0;
        }
        return identityProviders.size();
    }

    // IdentityProvider list.
    @XmlElement(name="identityProvider")
    public List<IdentityProviderStub> getIdentityProvider()
    {
        // Delegates to getList, so both return the same list. Only this getter is visible to the
        // serializers, because getList is transient and ignored.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<IdentityProviderStub> getList()
    {
        return identityProviders;
    }
    public void setList(List<IdentityProviderStub> identityProviders)
    {
        // TBD: Add range check
        //      For now, allow null and empty list.
        this.identityProviders = identityProviders;
    }


    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        // TBD: Add validation???
        // For now, allow any value, including null and empty string.
        this.forwardCursor = forwardCursor;
    }


    ////////////////////////////////////////////////////////////////////////
    // Debugging.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // Requires a non-null list, since the iterator is taken straight from it. Items are joined
        // with commas using their toString, which is their JSON form.
        Iterator<IdentityProviderStub> it = identityProviders.iterator();
        while(it.hasNext()) {
            IdentityProviderStub identityProvider = it.next();
            sb.append(identityProvider.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }        
        sb.append("],");

        sb.append("forwardCursor");
        sb.append(":");
        // A null cursor prints as null, so one item and no cursor give
        // {[item],forwardCursor:null}.
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }
    
    
    ////////////////////////////////////////////////////////////////////////
    // TBD: fromString()/toString() vs. fromJsonString()/toJsonString()
    ////////////////////////////////////////////////////////////////////////
    // Json parser.
    @Override
    public String toString()
    {
        // toString returns the JSON text, so it can be null when writing fails.
        return toJsonString();
    }
    
    public static IdentityProviderListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // At INFO level only the number of items goes to the log, not the JSON content.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Wrote IdentityProviderListStub object as a Json string with " + getSize() + " item(s).");
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write IdentityProviderListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write IdentityProviderListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write IdentityProviderListStub object as a string.", ex);
        }
        // Reached only after a logged failure, so callers must expect null.
        return null;
    }
    
    public static IdentityProviderListStub fromJsonString(String jsonStr)
    {
        try {
            IdentityProviderListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, IdentityProviderListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into IdentityProviderListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into IdentityProviderListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into IdentityProviderListStub object.", ex);
        }
        // Null means parsing or mapping failed, with the cause logged at WARNING.
        return null;
    }

}
