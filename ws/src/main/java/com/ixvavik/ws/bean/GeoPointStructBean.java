/*
 * Exposes a GeoPointStructDataObject through the GeoPointStruct interface, forwarding uuid,
 * latitude, longitude, altitude and note to it. When no data object is held, getters log a warning
 * and return null, and setters log a warning and discard the value. isEmpty, toString, hashCode
 * and equals defer to the data object, and toDataObject returns the same wrapped instance, so the
 * bean and its data object share one state.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.data.GeoPointStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a GeoPointStructDataObject and forwards uuid, latitude, longitude, altitude and
 * note to it.
 */
public class GeoPointStructBean implements GeoPointStruct
{
    private static final Logger log = Logger.getLogger(GeoPointStructBean.class.getName());
    
    /**
     * Null only when null is passed to the one-argument constructor; every method checks it before
     * use.
     */
    private GeoPointStructDataObject dobj = null;

    public GeoPointStructBean()
    {
        // The no-argument form creates a fresh data object so the setters work at once.
        this(new GeoPointStructDataObject());
    }
    public GeoPointStructBean(GeoPointStructDataObject dataObj)
    {
        // Stores the reference as given; setters on this bean change that same data object.
        this.dobj = dataObj;
    }
    public GeoPointStructDataObject getDataObject()
    {
        return dobj;
    }

    
    @Override
    public String getUuid()
    {
        // Every getter follows this shape: forward when there is a data object, else log and
        // return null.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return null;
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            // Every setter follows this shape: without a data object the value is dropped after
            // the warning.
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    
    @Override
    public Double getLatitude()
    {
        if(getDataObject() != null) {
            // The coordinates are Double, so null means not set and a stored 0.0 stays distinct
            // from it.
            return getDataObject().getLatitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return null;
    }

    public void setLatitude(Double latitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLatitude(latitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    
    @Override
    public Double getLongitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getLongitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return null;
    }

    public void setLongitude(Double longitude)
    {
        if(getDataObject() != null) {
            getDataObject().setLongitude(longitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    
    @Override
    public Double getAltitude()
    {
        if(getDataObject() != null) {
            return getDataObject().getAltitude();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return null;
    }

    public void setAltitude(Double altitude)
    {
        if(getDataObject() != null) {
            getDataObject().setAltitude(altitude);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    
    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        return null;
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
    }

    @Override
    public boolean isEmpty()
    {
        // With a data object its own isEmpty decides; the fallback below runs only when it is
        // null.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GeoPointStructDataObject is null!");
        }
        // Without a data object every getter returns null, so this reports empty.
        boolean atLeastOneFieldNonEmpty = false;
        // The checks stop at the first non-null field. uuid is not checked.
        if(!atLeastOneFieldNonEmpty && getLatitude() != null) {
            // Each getter called here logs again, so one isEmpty call with no data object logs
            // five warnings: one above and four from the getters.
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getLongitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getAltitude() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }
    


    public GeoPointStructDataObject toDataObject()
    {
        // Returns the wrapped instance, not a copy.
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // With no data object the text is empty rather than null.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 for a missing data object, matching equals, which treats two such beans as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality rests on the data objects, as in the other struct beans.
        if(!(obj instanceof GeoPointStructBean)) {
           // A null argument also fails instanceof and lands here.
           return false; 
        } else {
            GeoPointStructDataObject other = ((GeoPointStructBean) obj).getDataObject();
            // Two beans that both lack a data object are equal; otherwise the data objects' equals
            // decides.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }

    
}
