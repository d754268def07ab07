/*
 * Wraps a WebProfileStructDataObject behind the WebProfileStruct interface, forwarding uuid, type,
 * service name, service URL, profile URL and note to that one embedded object. If the embedded
 * object is null, getters log a warning and return null and setters log a warning and ignore the
 * value. Equality and hashing follow the embedded object, so a bean's identity is that of the data
 * it wraps.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.data.WebProfileStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class WebProfileStructBean implements WebProfileStruct
{
    /**
     * Used only to report calls made while the embedded data object is null.
     */
    private static final Logger log = Logger.getLogger(WebProfileStructBean.class.getName());

    /**
     * Single source of all field values; it is never reassigned after construction.
     */
    private WebProfileStructDataObject dobj = null;
    public WebProfileStructBean()
    {
        // A bean made with no arguments always has a non-null data object.
        this(new WebProfileStructDataObject());
    }
    public WebProfileStructBean(WebProfileStructDataObject dobj)
    {
        // Stores the caller's reference directly, so later changes made through either side are
        // seen by both; null is accepted.
        this.dobj = dobj;
    }
    public WebProfileStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        // Guard repeated in every accessor: forward if present, else warn and return null.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            return null;
        }
    }
    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
        }
    }

    @Override
    public String getServiceName()
    {
        if(getDataObject() != null) {
            return getDataObject().getServiceName();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            return null;
        }
    }
    public void setServiceName(String serviceName)
    {
        if(getDataObject() != null) {
            getDataObject().setServiceName(serviceName);
       } else {
           log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
        }
    }

    @Override
    public String getServiceUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getServiceUrl();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            return null;
        }
    }
    public void setServiceUrl(String serviceUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setServiceUrl(serviceUrl);
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
        }
    }

    @Override
    public String getProfileUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileUrl();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            return null;
        }
    }
    public void setProfileUrl(String profileUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileUrl(profileUrl);
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
        }
    }

    // Returns true if all the fields are empty.
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // The data object's own notion of emptiness wins whenever it exists.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded WebProfileStructDataObject is null!");
            // In this branch each getter below also finds the data object null and returns null,
            // so no field is non-empty and the result is true, with six warnings logged in all.
            boolean atLeastOneFieldNonEmpty = false;

            // A field counts as non-empty if it is not null.
            if(atLeastOneFieldNonEmpty == false && getType() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getServiceName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getServiceUrl() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getProfileUrl() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            
            return !atLeastOneFieldNonEmpty;
        }
    }

    public WebProfileStructDataObject toDataObject()
    {
        // Same reference as getDataObject, not a copy.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // No warning is logged here, unlike the accessors.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Zero for a null data object keeps hashCode consistent with equals, where two
        // null-wrapping beans match.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Rejects null and other types; a bean compared with itself falls through to the
        // data-object comparison below.
        if(!(obj instanceof WebProfileStructBean)) {
            return false;
        } else {
            WebProfileStructDataObject other = ((WebProfileStructBean) obj).getDataObject();
            // Two beans wrapping null data objects are equal; otherwise the result is whatever the
            // data objects' equals returns.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }


}
