/*
 * Provides an abstract base for account beans: a subclass supplies the BaseAccountDataObject
 * through getDataObject(), and the guid and status accessors forward to it. When that object is
 * null, the accessors log a warning and return null or ignore the value. hashCode and equals look
 * only at that data object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.BaseAccount;
import com.ixvavik.ws.data.BaseAccountDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BaseAccountBean extends BeanBase implements BaseAccount
{
    private static final Logger log = Logger.getLogger(BaseAccountBean.class.getName());

    // Subclasses supply the data object.
    @Override
    public abstract BaseAccountDataObject getDataObject();

    /**
     * getDataObject() is re-read on every access, so the accessors follow whatever object the
     * subclass returns at the time.
     */
    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded BaseAccountDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Guarded so the message string is built only when INFO logging is enabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded BaseAccountDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded BaseAccountDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded BaseAccountDataObject is null!");
        }
    }

	
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        }
        // Keeps the hash consistent with equals: a null data object gives 0.
        return getDataObject().hashCode();
    }

    /**
     * Another BaseAccountBean counts as equal when its data object is equal (or both are null).
     */
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof BaseAccountBean)) {
            return false;
        } 
        BaseAccountDataObject other = ((BaseAccountBean) obj).getDataObject();
        // Because the test is instanceof BaseAccountBean, beans of two different subclasses
        // compare equal whenever their data objects do.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }

}
