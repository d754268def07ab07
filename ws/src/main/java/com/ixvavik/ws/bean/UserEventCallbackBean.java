/*
 * Adapts one UserEventCallbackDataObject to the UserEventCallback interface, forwarding guid,
 * aeryApp, targetUser, callbackType, status and the two Long time fields to it. The constructors
 * chain to the one that stores the object; the no-argument and guid forms build a new one first.
 * When the embedded object is null, getters warn and return null and setters warn and discard the
 * value, so a missing object shows up as null fields and log lines rather than exceptions.
 * Equality, hashing and the string form all come from the embedded object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.UserEventCallback;
import com.ixvavik.ws.data.UserEventCallbackDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserEventCallbackBean extends BeanBase implements UserEventCallback
{
    /**
     * Class-wide logger for null-object warnings and for the INFO message when the guid changes.
     */
    private static final Logger log = Logger.getLogger(UserEventCallbackBean.class.getName());

    // Embedded data object.
    private UserEventCallbackDataObject dobj = null;

    public UserEventCallbackBean()
    {
        // Creates a new data object so the bean starts on the forwarding path, not the warning
        // path.
        this(new UserEventCallbackDataObject());
    }
    public UserEventCallbackBean(String guid)
    {
        // The guid goes into the new data object; the bean holds no copy of it.
        this(new UserEventCallbackDataObject(guid));
    }
    public UserEventCallbackBean(UserEventCallbackDataObject dobj)
    {
        // The given reference is stored as is. Null is allowed and makes every accessor warn.
        this.dobj = dobj;
    }

    @Override
    public UserEventCallbackDataObject getDataObject()
    {
        return this.dobj;
    }


    // Returns the embedded data object guid.
    @Override
    public String getGuid()
    {
        // The null case logs on every call, so each repeated read of a bean without a data object
        // adds another warning.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    // Sets the embedded data object guid.
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The message is built only when INFO is enabled and is logged before the guid is
            // replaced.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }


    @Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }


    @Override
    public String getTargetUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getTargetUser();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    public void setTargetUser(String targetUser)
    {
        if(getDataObject() != null) {
            getDataObject().setTargetUser(targetUser);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }


    @Override
    public String getCallbackType()
    {
        if(getDataObject() != null) {
            return getDataObject().getCallbackType();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    public void setCallbackType(String callbackType)
    {
        if(getDataObject() != null) {
            getDataObject().setCallbackType(callbackType);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }


    @Override
    public Long getLastCallbackTime()
    {
        if(getDataObject() != null) {
            // Returns the Long exactly as the data object holds it. A null here may mean an unset
            // value or a missing data object, and only the warning in the log tells the two apart.
            return getDataObject().getLastCallbackTime();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    public void setLastCallbackTime(Long lastCallbackTime)
    {
        if(getDataObject() != null) {
            // A null Long is forwarded without any check.
            getDataObject().setLastCallbackTime(lastCallbackTime);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }


    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
            return null;
        }
    }

    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded UserEventCallbackDataObject is null!");
        }
    }



    public UserEventCallbackDataObject toDataObject()
    {
        // Returns the embedded reference, so callers that modify it modify this bean.
        return getDataObject();
    }

    // Just use the hashCodes from the embedded dataObject...
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object yields an empty string rather than an exception.
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing data object keeps the hash consistent with equals, which treats
            // two such beans as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // The same instance is equal without touching the data object.
        if(this == obj) {
            return true;
        }
        // instanceof rejects null and every other type, including the other bean classes.
        if(!(obj instanceof UserEventCallbackBean)) {
            return false;
        }
        UserEventCallbackDataObject other = ((UserEventCallbackBean) obj).getDataObject();
        // Two beans without data objects are equal; a bean with one is never equal to a bean
        // without one.
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
