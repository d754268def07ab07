/*
 * Wraps a list of AccountPasswordStub items and a forwardCursor string in one bean that JAXB binds
 * under the accountPasswords root and Jackson binds through its getters. The constructors or
 * setList fix the list, and isEmpty and getSize read it, treating a null list as empty. toString
 * and fromString go through toJsonString and fromJsonString, which use the shared mapper from
 * JsonUtil. Any Jackson or I/O failure there is logged as a warning and gives null, so callers
 * must check for null.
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
@XmlRootElement(name="accountPasswords")
@XmlType(propOrder = {"accountPassword", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountPasswordListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccountPasswordListStub.class.getName());

    // Holds the caller's list reference as given, with no copy, so later changes to that list show
    // through this stub; it can be null after the list constructors or setList.
    private List<AccountPasswordStub> accountPasswords = null;
    // Emitted as the forwardCursor element; null when no cursor was supplied.
    private String forwardCursor = null;

    // Ctors.
    public AccountPasswordListStub()
    {
        // Starts from an empty ArrayList rather than null, so an instance built through this
        // no-arg constructor, as JAXB and Jackson build beans, reports isEmpty true and getSize 0.
        this(new ArrayList<AccountPasswordStub>());
    }
    public AccountPasswordListStub(List<AccountPasswordStub> accountPasswords)
    {
        // Leaves forwardCursor null.
        this(accountPasswords, null);
    }
    public AccountPasswordListStub(List<AccountPasswordStub> accountPasswords, String forwardCursor)
    {
        this.accountPasswords = accountPasswords;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty instead of throwing.
        if(accountPasswords == null) {
            return true;
        }
        return accountPasswords.isEmpty();
    }
    
    public int getSize()
    {
        if(accountPasswords == null) {
            return 0;
        }
        return accountPasswords.size();
    }

    // Exposes the list under the element name accountPassword, one element per item, while getList
    // is hidden from both JAXB and Jackson so the same list is not written twice.
    @XmlElement(name="accountPassword")
    public List<AccountPasswordStub> getAccountPassword()
    {
        return this.getList();       
    }
    
    @XmlTransient
    @JsonIgnore
    public List<AccountPasswordStub> getList()
    {
        return accountPasswords;
    }
    public void setList(List<AccountPasswordStub> accountPasswords)
    {
        this.accountPasswords = accountPasswords;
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
        // The comma is added only when another item follows, so there is no trailing comma; two
        // items a and b with no cursor give {[a,b],forwardCursor:null}, each item rendered by its
        // own toString.
        for(Iterator<AccountPasswordStub> it = accountPasswords.iterator(); it.hasNext();) {
            AccountPasswordStub accountPassword = it.next();
            sb.append(accountPassword.toString());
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
        // Returns JSON rather than the debug form, and null when serialization fails.
        return toJsonString();
    }
    
    public static AccountPasswordListStub fromString(String str)
    {
        return AccountPasswordListStub.fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            // Serializes through the shared mapper from JsonUtil, so that mapper's settings decide
            // the exact output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The content itself is not logged since it holds credentials.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AccountPasswordListStub object created.");
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AccountPasswordListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AccountPasswordListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AccountPasswordListStub object as a string.", e);
        }
        // Reached only after one of the catches above has logged the failure.
        return null;
    }
 
    public static AccountPasswordListStub fromJsonString(String jsonStr)
    {
        try {
            // Parse, mapping and I/O failures are all logged at WARNING and turned into a null
            // return; with ignoreUnknown set, extra JSON properties are skipped rather than
            // causing a failure.
            AccountPasswordListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AccountPasswordListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AccountPasswordListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AccountPasswordListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AccountPasswordListStub object.", e);
        }
        return null;
    }

}
