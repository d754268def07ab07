/*
 * Holds six optional strings, referer, userAgent, language, hostname, ipAddress and note, as a JDO
 * embedded-only, detachable value that implements ReferrerInfoStruct. All six are in the default
 * fetch group and are assigned directly by the constructors and setters. Unlike the key-value
 * structs, isEmpty, toString, equals and hashCode read the fields through the getters. Both equals
 * and hashCode are derived from the toString text, so a field counts toward equality only if
 * toString prints it.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.ReferrerInfoStruct;

import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Stored only embedded in the record that holds it, one column per field.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class ReferrerInfoStructDataObject implements ReferrerInfoStruct
{
    private static final Logger log = Logger.getLogger(ReferrerInfoStructDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String referer;

    @Persistent(defaultFetchGroup = "true")
    private String userAgent;

    @Persistent(defaultFetchGroup = "true")
    private String language;

    @Persistent(defaultFetchGroup = "true")
    private String hostname;

    @Persistent(defaultFetchGroup = "true")
    private String ipAddress;

    @Persistent(defaultFetchGroup = "true")
    private String note;

    public ReferrerInfoStructDataObject()
    {
        // Passes six nulls, so a new instance reports isEmpty as true and its text shows every
        // field as null.
        this(null, null, null, null, null, null);
    }
    public ReferrerInfoStructDataObject(String referer, String userAgent, String language, String hostname, String ipAddress, String note)
    {
        this.referer = referer;
        this.userAgent = userAgent;
        this.language = language;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.note = note;
    }

    @Override
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // True only when every field is null.
    @Override
    public boolean isEmpty()
    {
        // Any single non-null field, even an empty string, makes this false.
        return getReferer() == null && getUserAgent() == null && getLanguage() == null
                && getHostname() == null && getIpAddress() == null && getNote() == null;
    }

    @Override
    public String toString()
    {
        // Null fields print as the word null; with only language "en" set the result is
        // "referer:null;userAgent:null;language:en;hostname:null;ipAddress:null;note:null".
        return "referer:" + getReferer() + ";userAgent:" + getUserAgent() + ";language:" + getLanguage()
                + ";hostname:" + getHostname() + ";ipAddress:" + getIpAddress() + ";note:" + getNote();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The exact class check keeps subclass instances apart. It also ensures the toString being
        // compared is this class's own format.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // Compares the full field texts rather than comparing fields one by one, and builds both
        // strings on every call.
        return toString().equals(obj.toString());
    }

    @Override
    public int hashCode()
    {
        // Because equal objects have equal texts, hashing that same text keeps hashCode consistent
        // with equals.
        return 7 + toString().hashCode();
    }

}
