/*
 * Wraps a FiveTenDataObject behind the FiveTen interface, forwarding a guid, an Integer counter
 * and a requester IP address string. Getters return null and setters discard their value, each
 * logging a warning, when the wrapped object is missing. Guid changes are also logged at INFO
 * level. Equality uses Objects.equals on the wrapped objects, and hashCode mirrors it with 0 for a
 * missing object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.FiveTen;
import com.ixvavik.ws.data.FiveTenDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FiveTenBean extends BeanBase implements FiveTen
{
    private static final Logger log = Logger.getLogger(FiveTenBean.class.getName());

    // [1] Data.

    private FiveTenDataObject dobj = null;

    // [2] Ctors.

    public FiveTenBean()
    {
        // Starts with an empty data object so setters store their values immediately.
        this(new FiveTenDataObject());
    }

    public FiveTenBean(String guid)
    {
        // The guid is passed only to the data object's constructor.
        this(new FiveTenDataObject(guid));
    }

    public FiveTenBean(FiveTenDataObject dobj)
    {
        // Held by reference; null is accepted and turns every accessor into a logged warning.
        this.dobj = dobj;
    }

    // [3] Bean methods.

    @Override
    public FiveTenDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Guarded so the message is only built when INFO logging is enabled; it is written
            // before the guid is stored.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }


    @Override
    public Integer getCounter()
    {
        if(getDataObject() != null) {
            // The counter is an Integer, so null covers both an unset counter and a missing data
            // object; callers unboxing it need to check first.
            return getDataObject().getCounter();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setCounter(Integer counter)
    {
        if(getDataObject() != null) {
            getDataObject().setCounter(counter);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }


    @Override
    public String getRequesterIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequesterIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setRequesterIpAddress(String requesterIpAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setRequesterIpAddress(requesterIpAddress);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }


    public FiveTenDataObject toDataObject()
    {
        // Returns the wrapped instance itself rather than a copy.
        return getDataObject();
    }
    
    // [4] Object methods.

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: Objects.equals treats two null data objects as equal, and both
        // beans hash to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof rejects null. Objects.equals then gives true when both data objects are null,
        // false when only one is, and otherwise defers to the data object's equals.
        if(!(obj instanceof FiveTenBean)) {
            return false;
        }
        // Beans compare equal when their embedded data objects are equal.
        return Objects.equals(getDataObject(), ((FiveTenBean) obj).getDataObject());
    }
    
}
