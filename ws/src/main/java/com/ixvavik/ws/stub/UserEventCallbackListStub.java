/*
 * Carries a list of UserEventCallbackStub items and a forward cursor for XML and JSON transfer,
 * converting the whole page to and from JSON through the shared mapper from JsonUtil. The items
 * are published once under the name userEventCallback by getUserEventCallback, which returns
 * getList. getList itself is hidden from XML and JSON. A null list counts as empty with size 0,
 * and JSON failures are logged and returned as null.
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
 * The root element userEventCallbacks holds repeated userEventCallback elements and then
 * forwardCursor; unknown JSON properties are ignored on read.
 */
@XmlRootElement(name = "userEventCallbacks")
@XmlType(propOrder = {"userEventCallback", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserEventCallbackListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserEventCallbackListStub.class.getName());

    // Keeps whatever list the caller hands over, by reference, and setList replaces it the same
    // way, so outside changes to that list are visible here.
    private List<UserEventCallbackStub> userEventCallbacks = null;
    private String forwardCursor = null;

    // Begins with an empty, non-null ArrayList and a null cursor, which also serves as the no-arg
    // constructor the mappers require.
    public UserEventCallbackListStub() {
        this(new ArrayList<UserEventCallbackStub>());
    }
    public UserEventCallbackListStub(List<UserEventCallbackStub> userEventCallbacks) {
        this(userEventCallbacks, null);
    }
    public UserEventCallbackListStub(List<UserEventCallbackStub> userEventCallbacks, String forwardCursor) {
        this.userEventCallbacks = userEventCallbacks;
        this.forwardCursor = forwardCursor;
    }

    // Reports true both for a null list and for a list with no elements, just as getSize reports 0
    // for a null list.
    public boolean isEmpty()
    {
        if(userEventCallbacks == null) {
            return true;
        }
        return userEventCallbacks.isEmpty();
    }
    public int getSize()
    {
        if(userEventCallbacks == null) {
            return 0;
        }
        return userEventCallbacks.size();
    }

    // Gives each item the name "userEventCallback" in XML and in JSON, and returns the very list
    // object that getList returns.
    @XmlElement(name = "userEventCallback")
    public List<UserEventCallbackStub> getUserEventCallback()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<UserEventCallbackStub> getList()
    {
        return userEventCallbacks;
    }
    public void setList(List<UserEventCallbackStub> userEventCallbacks)
    {
        this.userEventCallbacks = userEventCallbacks;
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

    // Builds {[item,item],forwardCursor:c}, using each item's toString, which is its JSON. A null
    // cursor is appended as the text null, so one item and no cursor give
    // {[x],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<UserEventCallbackStub> it = userEventCallbacks.iterator();
        while(it.hasNext()) {
            UserEventCallbackStub userEventCallback = it.next();
            sb.append(userEventCallback.toString());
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
    public static UserEventCallbackListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // The JSON is logged at INFO when that level is enabled. Any of the three failure types is
    // logged at WARNING and gives null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserEventCallbackListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write UserEventCallbackListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write UserEventCallbackListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write UserEventCallbackListStub object as a string.", ex);
        }

        return null;
    }
    // Parse, mapping and I/O failures are logged and turned into null rather than thrown.
    public static UserEventCallbackListStub fromJsonString(String jsonStr)
    {
        try {
            UserEventCallbackListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserEventCallbackListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserEventCallbackListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserEventCallbackListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserEventCallbackListStub object.", ex);
        }

        return null;
    }

}
