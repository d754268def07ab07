/*
 * Wraps a list of InternalAccountStub items and a forward cursor string so that one page can be
 * written to and read from XML and JSON as a single object. The constructors and setList store the
 * list reference as given, without copying, and isEmpty and getSize treat a null list as empty.
 * getInternalAccount exposes that same list under the element name internalAccount, while getList
 * is hidden from both mappers. toJsonString and fromJsonString convert through the JsonUtil mapper
 * and return null after logging a failure.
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
 * The root element is internalAccounts and each item becomes a repeated internalAccount element;
 * propOrder names properties, so it lists internalAccount from the getter rather than the field
 * name. ignoreUnknown lets reading skip JSON properties with no matching setter.
 */
@XmlRootElement(name="internalAccounts")
@XmlType(propOrder = {
    "internalAccount",
    "forwardCursor"
})
@JsonIgnoreProperties(ignoreUnknown=true)
public class InternalAccountListStub implements Serializable
{
   private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(InternalAccountListStub.class.getName());

    private List<InternalAccountStub> internalAccounts;
    private String forwardCursor;

    
    // Starts with an empty mutable ArrayList rather than null, so a new instance reports size 0
    // and its list can be added to.
    public InternalAccountListStub()
    {
        this(new ArrayList<InternalAccountStub>());
    }
    public InternalAccountListStub(List<InternalAccountStub> internalAccounts)
    {
        this(internalAccounts, null);
    }
    // Stores both arguments as given; the caller's list is shared, not copied, and a null list or
    // cursor is accepted.
    public InternalAccountListStub(List<InternalAccountStub> internalAccounts, String forwardCursor)
    {
        this.internalAccounts = internalAccounts;
        this.forwardCursor = forwardCursor;
    }


    // A null list counts as empty, the same as a list with no items.
    public boolean isEmpty()
    {
        if(this.internalAccounts == null) {
            return true;
        } else {
            return this.internalAccounts.isEmpty();
        }
    }
    public int getSize()
    {
        if(this.internalAccounts == null) {
            return 0;
        } else {
            return this.internalAccounts.size();
        }
    }

    // Returns the same field as getList, so both getters hand out one shared list.
    @XmlElement(name="internalAccount")  
    public List<InternalAccountStub> getInternalAccount()
    {
        return getList();
    }
    // Hidden from XML and JSON so that the list is written only once, under internalAccount.
    @XmlTransient
    @JsonIgnore
    public List<InternalAccountStub> getList()
    {
        return internalAccounts;
    }
    public void setList(List<InternalAccountStub> internalAccounts)
    {
        this.internalAccounts = internalAccounts;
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


    // Each item is rendered with its toString, which gives its JSON, and the items are joined with
    // commas; a null cursor prints as "null". For two items and cursor "c" the result is
    // "{[item1,item2],forwardCursor:c}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<InternalAccountStub> it = this.internalAccounts.iterator();
        while(it.hasNext()) {
            InternalAccountStub internalAccount = it.next();
            sb.append(internalAccount.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(this.forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    
    @Override
    public String toString()
    {
        return toJsonString();
    }
    // Factory method.
    // Inverse function of toJsonString().
    public static InternalAccountListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns a Json string representation of the object. 
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // When INFO logging is enabled, the whole JSON of the page is written to the log.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of InternalAccountListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write InternalAccountListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write InternalAccountListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write InternalAccountListStub object as a string.", ex);
        } 
        // Any write failure is logged at WARNING and reported to the caller only as null.
        return null;
    } 
    // Creates an instance of InternalAccountListStub from a Json string representation.
    public static InternalAccountListStub fromJsonString(String jsonStr)
    {
        try {
            // Parse failures are logged and turned into a null result.
            InternalAccountListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, InternalAccountListStub.class);
            return bean;
        } catch (JsonParseException ex) {
           log.log(Level.WARNING, "Failed to parse string into InternalAccountListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into InternalAccountListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into InternalAccountListStub object.", ex);
        }
        return null;
    }
}
