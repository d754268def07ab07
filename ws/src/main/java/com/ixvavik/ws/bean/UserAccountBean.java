/*
 * Presents one UserAccountDataObject as a UserAccount, forwarding guid, user, type, account and
 * status reads and writes to it. The constructors all end in the one that stores the data object;
 * the no-argument and guid forms create a new one first. Each accessor checks the embedded object
 * for null; in that case it logs a warning and either returns null or drops the value being set.
 * toDataObject hands out the embedded reference itself, and toString, hashCode and equals all
 * defer to it.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.UserAccount;
import com.ixvavik.ws.data.UserAccountDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserAccountBean extends BeanBase implements UserAccount
{
    /**
     * Class-wide logger for null-object warnings and for the INFO message when the guid changes.
     */
    private static final Logger log = Logger.getLogger(UserAccountBean.class.getName());

    // Embedded data object.
    private UserAccountDataObject dobj = null;

    public UserAccountBean()
    {
        // A fresh data object means the default bean never starts on the null path.
        this(new UserAccountDataObject());
    }
    public UserAccountBean(String guid)
    {
        // The guid is handed to the data object's constructor rather than kept on the bean.
        this(new UserAccountDataObject(guid));
    }
    public UserAccountBean(UserAccountDataObject dobj)
    {
        // The reference is kept without copying or checking. A null here makes every later
        // accessor log a warning.
        this.dobj = dobj;
    }

    @Override
    public UserAccountDataObject getDataObject()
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
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
            return null;
        }
    }

    // Sets the embedded data object guid.
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The INFO message is built only when that level is enabled, and it is written before
            // the guid changes. A null guid is forwarded unchecked.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
        }
    }


    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
        }
    }


    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
            return null;
        }
    }

    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
        }
    }


    @Override
    public String getAccount()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccount();
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
            return null;
        }
    }

    public void setAccount(String account)
    {
        if(getDataObject() != null) {
            getDataObject().setAccount(account);
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserAccountDataObject is null!");
        }
    }



    public UserAccountDataObject toDataObject()
    {
        // The embedded reference itself, not a copy.
        return getDataObject();
    }

    // Just use the hashCodes from the embedded dataObject...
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
        // Zero for a missing data object pairs with equals, which treats two missing objects as
        // equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // There is no identity shortcut, so a bean compared with itself still goes through the
        // data object's equals. instanceof rejects null and any other type.
        if(!(obj instanceof UserAccountBean)) {
            return false;
        }
        UserAccountDataObject other = ((UserAccountBean) obj).getDataObject();
        // Both null means equal. Otherwise the comparison is delegated, so the data object's
        // equals defines bean equality.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }

}
