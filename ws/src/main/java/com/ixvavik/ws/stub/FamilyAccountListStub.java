/*
 * Wraps a page of FamilyAccountStub items and a forward cursor for JAXB and Jackson, with JSON
 * conversion in both directions. The list is held by reference as given and may be null.
 * Serializers see it only under the name familyAccount through getFamilyAccount, while getList and
 * setList are the plain accessors. isEmpty and getSize treat a null list as empty, but
 * toDebugString expects a non-null list. JSON writing and reading go through the JsonUtil mapper
 * and return null after a WARNING log when Jackson fails.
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

@XmlRootElement(name = "familyAccounts")
@XmlType(propOrder = { "familyAccount", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilyAccountListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(FamilyAccountListStub.class.getName());

    // FamilyAccount list.
    private List<FamilyAccountStub> familyAccounts = null;

    // For now, forwardCursor is a String, not int.
    private String forwardCursor = null;



    public FamilyAccountListStub()
    {
        // The no-argument constructor starts with an empty ArrayList, so a fresh instance has size
        // 0 and isEmpty returns true without holding a null list.
        this(new ArrayList<FamilyAccountStub>());
    }
    public FamilyAccountListStub(List<FamilyAccountStub> familyAccounts)
    {
        this(familyAccounts, null);
    }
    public FamilyAccountListStub(List<FamilyAccountStub> familyAccounts, String forwardCursor)
    {
        // The given list is kept by reference, not copied, so later changes the caller makes to it
        // show up here.
        this.familyAccounts = familyAccounts;

        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        // A null list counts as empty, so callers need no null check of their own.
        if(familyAccounts == null) {
            return true;
        }
        return familyAccounts.isEmpty();
    }
    public int getSize()
    {
        if(familyAccounts == null) {
            return 0;
        }
        return familyAccounts.size();
    }

    // FamilyAccount list.
    @XmlElement(name="familyAccount")
    public List<FamilyAccountStub> getFamilyAccount()
    {
        // Returns the same list as getList. Only this getter is visible to JAXB and Jackson,
        // because getList is marked transient and ignored.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<FamilyAccountStub> getList()
    {
        return familyAccounts;
    }
    public void setList(List<FamilyAccountStub> familyAccounts)
    {
        // TBD: Add range check
        //      For now, allow null and empty list.
        this.familyAccounts = familyAccounts;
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
        // The iterator is taken directly from the list, so this method requires a non-null list.
        // Each item is written with its toString, which is its JSON form.
        Iterator<FamilyAccountStub> it = familyAccounts.iterator();
        while(it.hasNext()) {
            FamilyAccountStub familyAccount = it.next();
            sb.append(familyAccount.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }        
        sb.append("],");

        sb.append("forwardCursor");
        sb.append(":");
        // A null cursor is appended as the text null. For example, two items and cursor c1 give
        // {[item1,item2],forwardCursor:c1}.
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
        return toJsonString();
    }
    
    public static FamilyAccountListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // At INFO level the whole JSON text of the list goes to the log.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of FamilyAccountListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write FamilyAccountListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write FamilyAccountListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write FamilyAccountListStub object as a string.", ex);
        }
        return null;
    }
    
    public static FamilyAccountListStub fromJsonString(String jsonStr)
    {
        try {
            FamilyAccountListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FamilyAccountListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into FamilyAccountListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into FamilyAccountListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into FamilyAccountListStub object.", ex);
        }
        // Null means parsing or mapping failed, and the cause was logged at WARNING.
        return null;
    }

}
