/*
 * Exposes a ServiceInfo view over one ServiceInfoDataObject held in a field. Every getter and
 * setter forwards to that object, so the bean stores no field values of its own. All three
 * constructors end in the one that stores the data object; the no-argument and guid forms build a
 * fresh one first. When the embedded object is null, getters log a warning and return null, and
 * setters log and drop the value, so callers get null rather than an exception. toString, hashCode
 * and equals also defer to the embedded object, so two beans around equal data objects compare
 * equal.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.ServiceInfo;
import com.ixvavik.ws.data.ServiceInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class ServiceInfoBean extends BeanBase implements ServiceInfo
{
    /**
     * One logger shared by every instance of the class, used for the null-object warnings and for
     * the INFO message when the guid changes.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoBean.class.getName());

    // Embedded data object.
    private ServiceInfoDataObject dobj = null;

    public ServiceInfoBean()
    {
        // Builds an empty data object, so a bean made this way never starts with a null embedded
        // object.
        this(new ServiceInfoDataObject());
    }
    public ServiceInfoBean(String guid)
    {
        // The guid goes to the data object's constructor; the bean keeps no copy of it.
        this(new ServiceInfoDataObject(guid));
    }
    public ServiceInfoBean(ServiceInfoDataObject dobj)
    {
        // Stores the reference as given, with no copy and no null check. Passing null sends every
        // accessor down its warning path, and changes made through the bean show up in the
        // caller's object.
        this.dobj = dobj;
    }

    @Override
    public ServiceInfoDataObject getDataObject()
    {
        return this.dobj;
    }


    // Returns the embedded data object guid.
    @Override
    public String getGuid()
    {
        // Reads through getDataObject rather than the field, so a subclass that overrides
        // getDataObject changes where every accessor reads and writes.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }

    // Sets the embedded data object guid.
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check avoids building the message string when INFO is off. The
            // message is written before the value is set, and a null guid is passed on unchecked.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    // Title (name)
    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }

    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    @Override
    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }

    public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }

    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    @Override
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }

    public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    /**
     * Returns the same embedded reference as getDataObject, not a copy, so edits made to the
     * result change this bean.
     */
    public ServiceInfoDataObject toDataObject()
    {
        return getDataObject();
    }

    // Just use the hashCodes from the embedded dataObject...
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A null embedded object prints as an empty string instead of throwing.
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a null embedded object matches equals, where two beans without objects are
            // equal, so equal beans always share a hash.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // The same instance returns true before the type test.
        if(obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if(!(obj instanceof ServiceInfoBean)) {
            return false;
        }
        ServiceInfoDataObject other = ((ServiceInfoBean) obj).getDataObject();
        if(getDataObject() == null) {
            // Two beans that both lack an embedded object count as equal; if only one lacks it,
            // they are unequal.
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
