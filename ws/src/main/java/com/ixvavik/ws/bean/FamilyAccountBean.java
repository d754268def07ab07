/*
 * Wraps a FamilyAccountDataObject behind the FamilyAccount interface, forwarding the guid, family,
 * account and status fields to it. The wrapped object is held by reference and returned as is by
 * toDataObject, so the bean and that object always reflect the same values. Without a data object,
 * getters log a warning and return null, and setters log a warning and do nothing. Changing the
 * guid is additionally logged at INFO level. Identity, equality and hashing all come from the
 * wrapped object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.FamilyAccount;
import com.ixvavik.ws.data.FamilyAccountDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FamilyAccountBean extends BeanBase implements FamilyAccount
{
    private static final Logger log = Logger.getLogger(FamilyAccountBean.class.getName());

    // [1] Data.

    private FamilyAccountDataObject dobj = null;

    // [2] Ctors.

    public FamilyAccountBean()
    {
        // Empty data object so the bean can be filled in right after construction.
        this(new FamilyAccountDataObject());
    }

    public FamilyAccountBean(String guid)
    {
        // The guid is handed only to the data object's constructor.
        this(new FamilyAccountDataObject(guid));
    }

    public FamilyAccountBean(FamilyAccountDataObject dobj)
    {
        // No copy is made; a null argument turns every later accessor into a logged warning.
        this.dobj = dobj;
    }

    // [3] Bean methods.

    @Override
    public FamilyAccountDataObject getDataObject()
    {
        // Overrides the base type's method with the narrower return type, so calls to
        // getDataObject() on this bean, including those made from BeanBase code, reach this
        // object.
        return dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
            return null;
        }
    }

    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO is disabled; the
            // new value is logged before it is stored.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
        }
    }


    @Override
    public String getFamily()
    {
        if(getDataObject() != null) {
            return getDataObject().getFamily();
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
            return null;
        }
    }

    public void setFamily(String family)
    {
        if(getDataObject() != null) {
            getDataObject().setFamily(family);
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
        }
    }


    @Override
    public String getAccount()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccount();
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
            return null;
        }
    }

    public void setAccount(String account)
    {
        if(getDataObject() != null) {
            getDataObject().setAccount(account);
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
        }
    }


    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded FamilyAccountDataObject is null!");
        }
    }


    public FamilyAccountDataObject toDataObject()
    {
        // Same instance as getDataObject, not a copy.
        return getDataObject();
    }
    
    // [4] Object methods.

    @Override
    public String toString()
    {
        // A missing data object yields an empty string without logging.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Two beans without data objects both hash to 0, consistent with equals treating them as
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
        // A bean always equals itself, even with no data object, so this short-circuit skips the
        // comparison.
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FamilyAccountBean)) {
            return false;
        }
        // Equality rests on the wrapped data objects, consistent with hashCode.
        FamilyAccountDataObject other = ((FamilyAccountBean) obj).getDataObject();
        // Equal only when the other bean also lacks a data object.
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }
    
}
