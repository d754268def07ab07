/*
 * Wraps a list of UserFamilyStub entries together with an optional forward cursor for XML and JSON
 * transfer. The list is kept by reference as given, not copied, and isEmpty and getSize treat a
 * null list as empty. Serializers see the list only through getUserFamily, under the element name
 * userFamily. getList is hidden from both JAXB and Jackson, so the list is not written twice.
 * toString and fromString go through the shared JSON mapper and return null on failure.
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
 * The root element is userFamilies, with the userFamily entries written before forwardCursor.
 */
@XmlRootElement(name="userFamilies")
@XmlType(propOrder = {"userFamily", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserFamilyListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserFamilyListStub.class.getName());

    private List<UserFamilyStub> userFamilies = null;
    // Null when no cursor is given; the one-argument and no-argument constructors leave it null.
    private String forwardCursor = null;

    public UserFamilyListStub()
    {
        // Starts with an empty ArrayList, so a default-built instance has a list that entries can
        // be added to through getList.
        this(new ArrayList<UserFamilyStub>());
    }
    public UserFamilyListStub(List<UserFamilyStub> userFamilies)
    {
        this(userFamilies, null);
    }
    public UserFamilyListStub(List<UserFamilyStub> userFamilies, String forwardCursor)
    {
        this.userFamilies = userFamilies;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list reports as empty, matching getSize returning 0 in the same case.
        if(userFamilies == null) {
            return true;
        }
        return userFamilies.isEmpty();
    }

    public int getSize()
    {
        if(userFamilies == null) {
            return 0;
        }
        return userFamilies.size();
    }

    @XmlElement(name = "userFamily")
    public List<UserFamilyStub> getUserFamily()
    {
        // This is the serialized view of the list. It delegates to getList, so both return the
        // same list instance.
        return getList();
    }
    // Excluded from XML and JSON so the list is serialized only once, through getUserFamily.
    @XmlTransient
    @JsonIgnore
    public List<UserFamilyStub> getList()
    {
        return userFamilies;
    }
    public void setList(List<UserFamilyStub> userFamilies)
    {
        this.userFamilies = userFamilies;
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


    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // Each entry is rendered with its toString, which is its JSON form, and entries are joined
        // by commas. For example, two entries and cursor c give {[json1,json2],forwardCursor:c},
        // and a null cursor prints as null.
        Iterator<UserFamilyStub> it = userFamilies.iterator();
        while(it.hasNext()) {
            UserFamilyStub userFamily = it.next();
            sb.append(userFamily.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
      
        return sb.toString();
    }


    //////////////////////////////////////////////////////////////////
    // Json support.

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static UserFamilyListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs the full JSON at INFO, unlike the entity stubs, which log at FINER. The string
            // therefore appears under java.util.logging's default INFO level.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of UserFamilyListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserFamilyListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserFamilyListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserFamilyListStub object as a string.", e);
        }
        // Reached only after one of the exceptions has been logged at WARNING.
        return null;
    }

    public static UserFamilyListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON keys are ignored, per the class annotation. Any parse, mapping or I/O
            // failure is logged and yields null.
            UserFamilyListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserFamilyListStub.class);
            return bean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserFamilyListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserFamilyListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserFamilyListStub object.", e);
        }
        return null;
    }

}
