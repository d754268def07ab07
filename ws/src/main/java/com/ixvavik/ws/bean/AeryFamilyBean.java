/*
 * Wraps a family data object behind the AeryFamily interface, forwarding each name, app id,
 * account and head read or write to it. The data object is fixed at construction: it is newly
 * created, created from a guid, or passed in, and toDataObject hands that same instance back.
 * Every accessor checks for a null data object and logs a warning instead of throwing. In that
 * case reads return null and writes are dropped.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AeryFamily;
import com.ixvavik.ws.data.AeryFamilyDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AeryFamilyBean extends AuthEntityBean implements AeryFamily
{
    private static final Logger log = Logger.getLogger(AeryFamilyBean.class.getName());

    // Embedded data object.
    private AeryFamilyDataObject dobj = null;

    public AeryFamilyBean()
    {
        this(new AeryFamilyDataObject());
    }
    public AeryFamilyBean(String guid)
    {
        this(new AeryFamilyDataObject(guid));
    }
    /**
     * Keeps the given reference as is. Passing null is allowed and leaves every accessor in its
     * logged, no-op path for the life of the bean, since the field is assigned only here.
     */
    public AeryFamilyBean(AeryFamilyDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public AeryFamilyDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
            return null;
        }
    }

    /**
     * Setters return nothing, so when the data object is missing the new name is lost and only the
     * log records it.
     */
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
        }
    }

    @Override
    public String getAppId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppId();
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
            return null;
        }
    }

    public void setAppId(String appId)
    {
        if(getDataObject() != null) {
            getDataObject().setAppId(appId);
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
        }
    }

    @Override
    public String getAccount()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccount();
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
            return null;
        }
    }

    public void setAccount(String account)
    {
        if(getDataObject() != null) {
            getDataObject().setAccount(account);
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
        }
    }

    @Override
    public String getHead()
    {
        if(getDataObject() != null) {
            return getDataObject().getHead();
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
            return null;
        }
    }

    public void setHead(String head)
    {
        if(getDataObject() != null) {
            getDataObject().setHead(head);
        } else {
            log.log(Level.WARNING, "Embedded AeryFamilyDataObject is null!");
        }
    }

    /**
     * Returns the same instance as getDataObject, so changes made through it show up in this
     * bean's getters.
     */
    public AeryFamilyDataObject toDataObject()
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

    @Override
    public int hashCode()
    {
        // Returning 0 for a missing data object keeps hashCode in step with equals, which treats
        // two such beans as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided by the embedded data objects of two family beans, and two beans with
        // null data objects are equal.
        if(!(obj instanceof AeryFamilyBean)) {
            // The instanceof test means a subclass bean can equal a plain family bean with the
            // same data object. A null obj also ends here.
            return false;
        }

        AeryFamilyDataObject other = ((AeryFamilyBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
