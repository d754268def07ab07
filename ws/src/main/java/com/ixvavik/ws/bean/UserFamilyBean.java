/*
 * Wraps one UserFamilyDataObject behind the UserFamily interface, passing guid, user, family, role
 * and status reads and writes through to it. Every constructor ends by storing a data object; the
 * no-argument and guid forms create one first. A null embedded object turns getters into a warning
 * plus null, and setters into a warning and no change. toString, hashCode and equals follow the
 * embedded object, with equals built on Objects.equals.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.UserFamily;
import com.ixvavik.ws.data.UserFamilyDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserFamilyBean extends BeanBase implements UserFamily
{
    /**
     * Class-wide logger for null-object warnings and for the INFO message when the guid changes.
     */
    private static final Logger log = Logger.getLogger(UserFamilyBean.class.getName());

    // Embedded data object.
    private UserFamilyDataObject dobj = null;

    public UserFamilyBean()
    {
        // A fresh data object keeps the default bean off the null path.
        this(new UserFamilyDataObject());
    }
    public UserFamilyBean(String guid)
    {
        // The guid is passed to the data object's constructor, which holds it.
        this(new UserFamilyDataObject(guid));
    }
    public UserFamilyBean(UserFamilyDataObject dobj)
    {
        // Stores the reference without a copy. Null is accepted and leads every accessor to log a
        // warning.
        this.dobj = dobj;
    }

    @Override
    public UserFamilyDataObject getDataObject()
    {
        return this.dobj;
    }


    // Returns the embedded data object guid.
    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
            return null;
        }
    }

    // Sets the embedded data object guid.
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The INFO message is built only when that level is on, and it is logged before the
            // guid is set.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
        }
    }


    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
        }
    }


    @Override
    public String getFamily()
    {
        if(getDataObject() != null) {
            return getDataObject().getFamily();
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
            return null;
        }
    }

    public void setFamily(String family)
    {
        if(getDataObject() != null) {
            getDataObject().setFamily(family);
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
        }
    }


    @Override
    public String getRole()
    {
        if(getDataObject() != null) {
            return getDataObject().getRole();
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
            return null;
        }
    }

    public void setRole(String role)
    {
        if(getDataObject() != null) {
            getDataObject().setRole(role);
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserFamilyDataObject is null!");
        }
    }



    public UserFamilyDataObject toDataObject()
    {
        // The embedded reference itself, shared with this bean.
        return getDataObject();
    }

    // Just use the hashCodes from the embedded dataObject...
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string.
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero matches equals, where two beans without data objects are equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // Null is rejected before the type check.
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof UserFamilyBean)) {
            return false;
        }
        // Objects.equals returns true when both data objects are null and false when only one is;
        // otherwise it calls equals on this bean's data object. For example, two beans each built
        // with a null data object compare equal.
        return Objects.equals(getDataObject(), ((UserFamilyBean) obj).getDataObject());
    }

}
