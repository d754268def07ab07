/*
 * Wraps an AppEventCallbackDataObject and exposes its guid, aeryApp, eventType and status through
 * the AppEventCallback interface. Every getter and setter reads getDataObject() and forwards to
 * the embedded object. When that object is null, getters log a warning and return null, and
 * setters log a warning and drop the value. toString, hashCode and equals also defer to the
 * embedded object, so two beans wrapping equal data objects behave as the same value.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AppEventCallback;
import com.ixvavik.ws.data.AppEventCallbackDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AppEventCallbackBean extends BeanBase implements AppEventCallback
{
    private static final Logger log = Logger.getLogger(AppEventCallbackBean.class.getName());

    // Data object
    private AppEventCallbackDataObject dobj = null;

    // Ctors.
    public AppEventCallbackBean()
    {
        this(new AppEventCallbackDataObject());
    }
    public AppEventCallbackBean(String guid)
    {
        // The guid is handed to the data object's own constructor, so the bean starts with that
        // identifier already set.
        this(new AppEventCallbackDataObject(guid));
    }
    public AppEventCallbackBean(AppEventCallbackDataObject dobj)
    {
        // Stores the reference without copying it. Setters on this bean change the caller's
        // object, and toDataObject hands that same object back. Null is accepted and gives a bean
        // whose accessors only log warnings.
        this.dobj = dobj;
    }
    
    @Override
    public AppEventCallbackDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the message string when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
        }
    }

    @Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
            return null;
        }
    }
    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
        }
    }

    @Override
    public String getEventType()
    {
        if(getDataObject() != null) {
            return getDataObject().getEventType();
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
            return null;
        }
    }
    public void setEventType(String eventType)
    {
        if(getDataObject() != null) {
            getDataObject().setEventType(eventType);
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AppEventCallbackDataObject is null!");
        }
    }


    public AppEventCallbackDataObject toDataObject()
    {
        // Same result as getDataObject(); whoever holds the returned object can change this bean's
        // state directly through it.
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
	
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a null data object matches equals, so every bean holding null shares one
            // hash value.
            return 0;
        }
        return getDataObject().hashCode();
    }

    /**
     * Equality is decided by the embedded data objects: another bean counts as equal when its data
     * object equals this one's. Objects of other types are never equal. Two beans with
     * null data objects are always equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof AppEventCallbackBean)) {
            return false;
        } 
        AppEventCallbackDataObject other = ((AppEventCallbackBean) obj).getDataObject();
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
