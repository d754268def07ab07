/*
 * Wraps a list of ExternalAccountStub objects and an optional forward cursor string as one
 * document that JAXB writes as externalAccounts, with a repeated externalAccount element, and that
 * Jackson writes and reads as JSON. The list reference is stored as given and may be null;
 * isEmpty, getSize and toDebugString treat null as an empty list. toString and fromString go
 * through the JSON methods, which log and return null on Jackson errors.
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
import org.codehaus.jackson.map.ObjectMapper;

// For JAXB
@XmlRootElement(name="externalAccounts")
@XmlType(propOrder = {"externalAccount", "forwardCursor"})
// To make Jackson parser skip properties that are not mapped.
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalAccountListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExternalAccountListStub.class.getName());

    // Can be null if null is passed to a constructor or to setList; isEmpty and getSize cover that
    // case.
    private List<ExternalAccountStub> externalAccounts = null;
    private String forwardCursor = null;

    // Ctors.
    public ExternalAccountListStub()
    {
        // Starts with an empty ArrayList, so a newly built or deserialized instance reports size 0
        // and can be added to through getList.
        this(new ArrayList<ExternalAccountStub>());
    }
    public ExternalAccountListStub(List<ExternalAccountStub> externalAccounts)
    {
        this(externalAccounts, null);
    }
    public ExternalAccountListStub(List<ExternalAccountStub> externalAccounts, String forwardCursor)
    {
        // Stores the caller's list itself, so later changes to that list show through this object,
        // and changes made through getList show in the caller's list.
        this.externalAccounts = externalAccounts;
        this.forwardCursor = forwardCursor;
    }


    // Returns true for a null list and for an empty one, so callers need no null check.
    public boolean isEmpty()
    {
        if(externalAccounts == null) {
            return true;
        }
        return externalAccounts.isEmpty();
    }
    public int getSize()
    {
        if(externalAccounts == null) {
            return 0;
        }
        return externalAccounts.size();
    }

    // The one list accessor visible to JAXB and Jackson; under JAXB each entry becomes its own
    // externalAccount element, and the name matches the propOrder entry.
    @XmlElement(name="externalAccount")
    public List<ExternalAccountStub> getExternalAccount()
    {
        return getList();
    }
    // Hidden from both serializers so that the list is not written a second time under the name
    // list.
    @XmlTransient
    @JsonIgnore
    public List<ExternalAccountStub> getList()
    {
        return this.externalAccounts;
    }
    public void setList(List<ExternalAccountStub> externalAccounts)
    {
        this.externalAccounts = externalAccounts;
    }

    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return this.forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    // For debugging...
    public String toDebugString() 
    {
        // Wraps a comma-separated list of each element's toString in brackets and then appends the
        // cursor; two elements that print as a and b with no cursor give
        // {[a,b],forwardCursor:null}, since appending a null String adds the text null. A null
        // list gives empty brackets, but a null element throws NullPointerException.
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(this.externalAccounts != null) {
            Iterator<ExternalAccountStub> it = this.externalAccounts.iterator();
            while(it.hasNext()) {
                ExternalAccountStub externalAccount = it.next();
                sb.append(externalAccount.toString());
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("],");
        sb.append("forwardCursor:").append(this.forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, so the result is null when writing fails.
        return toJsonString();
    }

    public static ExternalAccountListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            ObjectMapper objectMapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = objectMapper.writeValueAsString(this);
            // When INFO is loggable, every call writes the complete JSON text to the log, not just
            // its length.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of ExternalAccountListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalAccountListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalAccountListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalAccountListStub object as a string.", e);
        }
        return null;
    }

    public static ExternalAccountListStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper objectMapper = JsonUtil.getJsonObjectMapper();
            // Unknown properties are skipped through ignoreUnknown; a missing forwardCursor stays
            // null, and a missing externalAccount keeps the empty list from the no-argument
            // constructor.
            ExternalAccountListStub stub = objectMapper.readValue(jsonStr, ExternalAccountListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalAccountListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalAccountListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalAccountListStub object.", e);
        }
        return null;
    }

}
