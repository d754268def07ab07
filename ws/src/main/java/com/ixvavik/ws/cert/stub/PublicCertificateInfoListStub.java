/*
 * Holds one page of certificate-info records plus the forwardCursor string for the next page, and
 * converts the whole page to and from JSON. The list reference is shared with the caller as given
 * and may be null. isEmpty and getSize treat null as empty, but toDebugString does not. JSON goes
 * through the shared mapper from JsonUtil, and every conversion failure is logged and returned as
 * null rather than thrown.
 */
package com.ixvavik.ws.cert.stub;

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
 * The XML root holds repeated "publicCertificateInfo" elements plus an optional forwardCursor.
 * Unknown JSON properties are ignored on read.
 */
@XmlRootElement(name = "publicCertificateInfos")
@XmlType(propOrder = {"publicCertificateInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PublicCertificateInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PublicCertificateInfoListStub.class.getName());

    // May be null through the constructors or setList; only isEmpty and getSize guard against
    // that.
    private List<PublicCertificateInfoStub> publicCertificateInfos = null;
    private String forwardCursor = null;

    // Starts with an empty ArrayList so a fresh instance reports size 0 and can be iterated at
    // once.
    public PublicCertificateInfoListStub() {
        this(new ArrayList<PublicCertificateInfoStub>());
    }
    public PublicCertificateInfoListStub(List<PublicCertificateInfoStub> publicCertificateInfos) {
        this(publicCertificateInfos, null);
    }
    // Stores the caller's list reference, not a copy, so later changes to that list show through
    // this object.
    public PublicCertificateInfoListStub(List<PublicCertificateInfoStub> publicCertificateInfos, String forwardCursor) {
        this.publicCertificateInfos = publicCertificateInfos;
        this.forwardCursor = forwardCursor;
    }

    // A null list counts as empty, the same as a list with no elements.
    public boolean isEmpty()
    {
        if(publicCertificateInfos == null) {
            return true;
        }
        return publicCertificateInfos.isEmpty();
    }
    // Returns 0 for a null list instead of throwing.
    public int getSize()
    {
        if(publicCertificateInfos == null) {
            return 0;
        }
        return publicCertificateInfos.size();
    }


    // Exposes the list under the singular element name "publicCertificateInfo". getList is hidden
    // from XML and JSON so the list is written only once.
    @XmlElement(name = "publicCertificateInfo")
    public List<PublicCertificateInfoStub> getPublicCertificateInfo()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<PublicCertificateInfoStub> getList()
    {
        return publicCertificateInfos;
    }
    // The only setter for the list; it replaces the reference outright and accepts null.
    public void setList(List<PublicCertificateInfoStub> publicCertificateInfos)
    {
        this.publicCertificateInfos = publicCertificateInfos;
    }

    // Null after the one-argument constructor; it is written as its own element after the records.
    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    // Needs a non-null list, since it iterates it directly. Two records a and b with no cursor
    // give "{[a,b],forwardCursor:null}", with each record shown through its own JSON toString.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<PublicCertificateInfoStub> it = publicCertificateInfos.iterator();
        while(it.hasNext()) {
            PublicCertificateInfoStub publicCertificateInfo = it.next();
            sb.append(publicCertificateInfo.toString());
            // Puts a comma only between records, so none trails the last one.
            if(it.hasNext()) sb.append(",");
        }
        sb.append("]");
        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }


    // Returns the JSON form, which is null if serialization fails.
    public String toString()
    {
        return toJsonString();
    }
    public static PublicCertificateInfoListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs the full JSON at INFO on every successful call; failures are logged as warnings and
    // give null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable check skips building the message string when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of PublicCertificateInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write PublicCertificateInfoListStub object as a string.", ex);
        }

        return null;
    }
    // Returns null on malformed input or a mapping failure, so callers must check the result.
    public static PublicCertificateInfoListStub fromJsonString(String jsonStr)
    {
        try {
            PublicCertificateInfoListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PublicCertificateInfoListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into PublicCertificateInfoListStub object.", ex);
        }

        return null;
    }

}
