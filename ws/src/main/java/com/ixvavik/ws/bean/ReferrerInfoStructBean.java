/*
 * Wraps one ReferrerInfoStructDataObject and exposes its referer, user agent, language, hostname,
 * IP address and note through ReferrerInfoStruct, forwarding every getter and setter to it. Each
 * accessor checks the data object for null first. When it is missing, the accessor logs a warning
 * and returns null or leaves the write undone. isEmpty() lets the data object decide when there is
 * one and otherwise tests the six getters. toString(), hashCode() and equals() likewise delegate
 * to that one object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    private static final Logger log = Logger.getLogger(ReferrerInfoStructBean.class.getName());
    
    /**
     * The only store of the request details. A constructor sets it once and nothing replaces it
     * afterwards.
     */
    private ReferrerInfoStructDataObject dobj = null;

    /**
     * Begins with an empty data object so that the accessors have a target.
     */
    public ReferrerInfoStructBean()
    {
        this(new ReferrerInfoStructDataObject());
    }
    /**
     * Stores the caller's instance, not a copy, so both share later edits. Null is accepted and
     * makes every accessor log a warning instead of acting.
     */
    public ReferrerInfoStructBean(ReferrerInfoStructDataObject dataObj)
    {
        this.dobj = dataObj;
    }
    /**
     * All accessors, isEmpty(), toString(), hashCode() and equals() read the data object through
     * this method.
     */
    public ReferrerInfoStructDataObject getDataObject()
    {
        return dobj;
    }

    
    /**
     * Null means either that no value was stored or that the data object is missing.
     */
    @Override
    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        return null;
    }

    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }


    @Override
    public String getUserAgent()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserAgent();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        return null;
    }

    /**
     * The string is stored as given; this class neither trims nor checks it.
     */
    public void setUserAgent(String userAgent)
    {
        if(getDataObject() != null) {
            getDataObject().setUserAgent(userAgent);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    
    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        return null;
    }

    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }
    
    
    @Override
    public String getHostname()
    {
        if(getDataObject() != null) {
            return getDataObject().getHostname();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        return null;
    }

    public void setHostname(String hostname)
    {
        if(getDataObject() != null) {
            getDataObject().setHostname(hostname);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }
    
    
    /**
     * The address is held as a plain string; this class neither parses nor validates it.
     */
    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        return null;
    }

    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }
    
    
    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        return null;
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }
    
    @Override
    public boolean isEmpty()
    {
        // When a data object exists, its own isEmpty() result is returned, so the field checks
        // below run only when it is null.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
        // Without a data object every getter returns null, so this reports empty.
        boolean atLeastOneFieldNonEmpty = false;
        // All six fields are tested in order, and the first non-null one stops the rest. With no
        // data object, all six getters run, so seven warnings are logged in total: one above and
        // one per getter.
        if(!atLeastOneFieldNonEmpty && getReferer() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getUserAgent() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getLanguage() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getHostname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getIpAddress() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }
    


    /**
     * Returns the held instance rather than a copy.
     */
    public ReferrerInfoStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Delegates to the data object. Beans without one hash to 0, which is consistent with equals()
     * treating them as equal.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality rests on the data objects, so only another ReferrerInfoStructBean can be equal.
        if(!(obj instanceof ReferrerInfoStructBean)) {
           return false; 
        } else {
            ReferrerInfoStructDataObject other = ((ReferrerInfoStructBean) obj).getDataObject();
            // Worked cases: both data objects null gives true; only this one null gives false;
            // otherwise ReferrerInfoStructDataObject.equals decides.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }

    
}
