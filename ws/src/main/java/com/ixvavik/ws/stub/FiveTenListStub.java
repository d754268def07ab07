/*
 * Wraps a list of FiveTenStub items and an optional forward cursor so the pair can be bound to XML
 * through JAXB and to JSON through Jackson. The fiveTens field is shared by getFiveTen, getList
 * and setList, and getFiveTen is the only serialized view of it. Constructors chain from the
 * no-argument form down to the two-argument form. toString and fromString go through the JSON
 * methods, which log caught mapper failures and return null instead of throwing.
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
 * The XML root holds repeated "fiveTen" elements plus an optional forwardCursor. Unknown JSON
 * properties are ignored on read.
 */
@XmlRootElement(name = "fiveTens")
@XmlType(propOrder = {"fiveTen", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class FiveTenListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenListStub.class.getName());

    // Stored by reference: the constructors and setList keep the caller's list, so later changes
    // to that list show up here and in the serialized output.
    private List<FiveTenStub> fiveTens = null;
    // Only stored and serialized here, never parsed or checked; null is allowed.
    private String forwardCursor = null;

    // Starts with an empty ArrayList and no cursor.
    public FiveTenListStub() {
        this(new ArrayList<FiveTenStub>());
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens) {
        this(fiveTens, null);
    }
    public FiveTenListStub(List<FiveTenStub> fiveTens, String forwardCursor) {
        this.fiveTens = fiveTens;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts the same as an empty one, so this is true after setList(null).
    public boolean isEmpty()
    {
        if(fiveTens == null) {
            return true;
        }
        return fiveTens.isEmpty();
    }
    // Returns 0 for a null list, matching isEmpty.
    public int getSize()
    {
        if(fiveTens == null) {
            return 0;
        }
        return fiveTens.size();
    }


    // Exposes the list under the singular element name "fiveTen". getList is hidden from XML
    // and JSON so the list is written only once.
    @XmlElement(name = "fiveTen")
    public List<FiveTenStub> getFiveTen()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<FiveTenStub> getList()
    {
        return fiveTens;
    }
    public void setList(List<FiveTenStub> fiveTens)
    {
        this.fiveTens = fiveTens;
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

    // Output looks like "{[a,b],forwardCursor:c}", where each item is printed by its toString,
    // which is its JSON text. A null cursor is appended as the text "null".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<FiveTenStub> it = fiveTens.iterator();
        while(it.hasNext()) {
            FiveTenStub fiveTen = it.next();
            sb.append(fiveTen.toString());
            // The comma goes only between items, so two items give "a,b" with nothing after the
            // last.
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
    public static FiveTenListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serializes with the mapper JsonUtil supplies; the list appears once, under "fiveTen",
    // because getList is hidden. Each caught failure is logged at WARNING and ends in the null
    // return below.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of FiveTenListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write FiveTenListStub object as a string.", ex);
        }

        return null;
    }
    // Parses with the same mapper, skipping unknown properties as the class annotation says.
    // Parse, mapping and IO failures are logged and give null, so callers must check the result.
    public static FiveTenListStub fromJsonString(String jsonStr)
    {
        try {
            FiveTenListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenListStub object.", ex);
        }

        return null;
    }

}
