/*
 * Wraps a list of UserAccountStub items and a forward cursor for XML and JSON transfer, and
 * converts the whole page to and from JSON through the shared mapper from JsonUtil. getUserAccount
 * supplies the list under the element name userAccount by returning getList. getList is hidden
 * from both bindings, so the items are written only once. isEmpty and getSize treat a null list as
 * empty, and JSON failures are logged and returned as null.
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
 * The root element userAccounts holds repeated userAccount elements followed by forwardCursor;
 * unknown JSON properties are skipped on read.
 */
@XmlRootElement(name = "userAccounts")
@XmlType(propOrder = {"userAccount", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAccountListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAccountListStub.class.getName());

    // Stores the caller's list by reference: neither the constructor nor setList copies it, so
    // later changes to that list show through this stub.
    private List<UserAccountStub> userAccounts = null;
    private String forwardCursor = null;

    // Starts with an empty, non-null ArrayList and a null cursor, which also gives the mappers the
    // no-arg constructor they need.
    public UserAccountListStub() {
        this(new ArrayList<UserAccountStub>());
    }
    public UserAccountListStub(List<UserAccountStub> userAccounts) {
        this(userAccounts, null);
    }
    public UserAccountListStub(List<UserAccountStub> userAccounts, String forwardCursor) {
        this.userAccounts = userAccounts;
        this.forwardCursor = forwardCursor;
    }

    // A null list and a list with no items both count as empty, just as getSize reports 0 for a
    // null list.
    public boolean isEmpty()
    {
        if(userAccounts == null) {
            return true;
        }
        return userAccounts.isEmpty();
    }
    public int getSize()
    {
        if(userAccounts == null) {
            return 0;
        }
        return userAccounts.size();
    }


    // Provides the name "userAccount" for each item in XML and for the JSON property, and returns
    // the same list object as getList.
    @XmlElement(name = "userAccount")
    public List<UserAccountStub> getUserAccount()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<UserAccountStub> getList()
    {
        return userAccounts;
    }
    public void setList(List<UserAccountStub> userAccounts)
    {
        this.userAccounts = userAccounts;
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

    // Produces {[item,item],forwardCursor:c}, where each item is written through its toString,
    // which is its JSON. A null cursor is appended as the text null, so two items and no cursor
    // give {[a,b],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<UserAccountStub> it = userAccounts.iterator();
        while(it.hasNext()) {
            UserAccountStub userAccount = it.next();
            sb.append(userAccount.toString());
            if(it.hasNext()) sb.append(",");
        }
        sb.append("]");
        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }


    public String toString()
    {
        return toJsonString();
    }
    public static UserAccountListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs the whole JSON at INFO whenever that level is enabled. On any of the three failure
    // types it logs a WARNING and returns null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserAccountListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write UserAccountListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write UserAccountListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write UserAccountListStub object as a string.", ex);
        }

        return null;
    }
    // Returns null after logging when the text cannot be parsed or mapped.
    public static UserAccountListStub fromJsonString(String jsonStr)
    {
        try {
            UserAccountListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserAccountListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserAccountListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserAccountListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserAccountListStub object.", ex);
        }

        return null;
    }

}
