/*
 * Wraps one page of AeryFamilyStub items together with a forward cursor, so the page can be bound
 * to XML through the JAXB annotations and to JSON through Jackson. The list lives in a single
 * field that both getAeryFamily and getList return, but only getAeryFamily is mapped. toJsonString
 * and fromJsonString use the shared mapper from JsonUtil, and toString and fromString simply
 * delegate to them. On any write or parse error they log a warning and return null instead of
 * throwing.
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
 * propOrder puts the item elements before forwardCursor, and each name must match a getter-derived
 * property: "aeryFamily" comes from getAeryFamily, not from the field name.
 */
@XmlRootElement(name = "aeryFamilies")
@XmlType(propOrder = {"aeryFamily", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)   // Ignore unknown properties
public class AeryFamilyListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private static final Logger log = Logger.getLogger(AeryFamilyListStub.class.getName());

    // The list is stored as passed, without a copy, and may be null. isEmpty and getSize treat
    // null as empty, but toDebugString iterates the list directly and needs it non-null.
    private List<AeryFamilyStub> aeryFamilies = null;
    // The one- and no-argument constructors leave this null, which means no further page is
    // signalled.
    private String forwardCursor = null;

    // JAXB and Jackson need a no-argument constructor. This one starts with an empty, mutable
    // ArrayList and a null cursor.
    public AeryFamilyListStub()
    {
        this(new ArrayList<AeryFamilyStub>());
    }
    public AeryFamilyListStub(List<AeryFamilyStub> aeryFamilies)
    {
        this(aeryFamilies, null);
    }
    public AeryFamilyListStub(List<AeryFamilyStub> aeryFamilies, String forwardCursor)
    {
        this.aeryFamilies = aeryFamilies;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts as empty, so callers need no separate null check.
    public boolean isEmpty()
    {
        if(aeryFamilies == null) {
            return true;
        }
        return aeryFamilies.isEmpty();
    }

    // Returns 0 for a null list, matching isEmpty.
    public int getSize()
    {
        if(aeryFamilies == null) {
            return 0;
        }
        return aeryFamilies.size();
    }


    // In XML a List property with @XmlElement emits one "aeryFamily" element per item rather than
    // a wrapper, and the same property name is used for JSON.
    @XmlElement(name = "aeryFamily")
    public List<AeryFamilyStub> getAeryFamily() 
    {
        return getList();
    }
    // Hidden from both XML and JSON so that the same list is not written a second time under the
    // name "list".
    @XmlTransient
    @JsonIgnore 
    public List<AeryFamilyStub> getList()
    {
        return aeryFamilies;
    }
    public void setList(List<AeryFamilyStub> aeryFamilies)
    {
        this.aeryFamilies = aeryFamilies;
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


    
    // Builds a compact form from each item's toString, which for AeryFamilyStub is its JSON. For
    // example, two items and cursor "c1" give {[item1,item2],forwardCursor:c1}, and a null cursor
    // prints as null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        for(Iterator<AeryFamilyStub> it = aeryFamilies.iterator(); it.hasNext();) {
            AeryFamilyStub aeryFamily = it.next();
            sb.append(aeryFamily.toString());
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
    public static AeryFamilyListStub fromString(String str) 
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {   
            // On success the whole JSON text is logged at INFO level.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of AeryFamilyListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryFamilyListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryFamilyListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryFamilyListStub object as a string.", e);
        }

        // Reached only after one of the catch blocks has logged the failure.
        return null;
    }
    public static AeryFamilyListStub fromJsonString(String jsonStr)
    {
        try {
            // Malformed or mismatched input yields null rather than an exception, so callers must
            // check the result.
            AeryFamilyListStub aeryFamilyListStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryFamilyListStub.class);
            return aeryFamilyListStub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryFamilyListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryFamilyListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryFamilyListStub object.", e);
        }        

        return null;
    }
    
}
