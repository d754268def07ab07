/*
 * Wraps one InternalAccountDataObject and forwards the InternalAccount fields to it, extending
 * BaseAccountBean. Each getter and setter first checks the data object for null. When it is
 * missing, the call logs a warning, getters return null and setters change nothing.
 * toDataObject(), toString(), hashCode() and equals() all work from that same held object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.InternalAccount;
import com.ixvavik.ws.data.InternalAccountDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class InternalAccountBean extends BaseAccountBean
        implements InternalAccount
{
    private static final Logger log = Logger.getLogger(InternalAccountBean.class.getName());

    /**
     * Holds the account's values for this class. A constructor assigns it once and nothing
     * replaces it afterwards.
     */
    private InternalAccountDataObject dobj = null;

    public InternalAccountBean()
    {
        this(new InternalAccountDataObject());
    }
    public InternalAccountBean(String guid)
    {
        this(new InternalAccountDataObject(guid));
    }
    /**
     * Stores the given reference itself, so the caller and the bean share one data object. Null is
     * accepted and puts every accessor into its warning path.
     */
    public InternalAccountBean(InternalAccountDataObject dataObj)
    {
        this.dobj = dataObj;
    }
    /**
     * All accessors go through this method rather than the field, so overriding it redirects every
     * read and write.
     */
    @Override
    public InternalAccountDataObject getDataObject()
    {
        return dobj;
    }
    
    
	@Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
        return null;
    }

    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
    }
    
    
    @Override
    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
        return null;
    }

    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
    }
    
    /**
     * A null result may mean the value is unset or the data object is missing. Only the logged
     * warning separates the two.
     */
    @Override
    public String getUniqueId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUniqueId();
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
        return null;
    }

    public void setUniqueId(String uniqueId)
    {
        if(getDataObject() != null) {
            getDataObject().setUniqueId(uniqueId);
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
    }
    
    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
        return null;
    }

    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded InternalAccountDataObject is null!");
        }
    }
    
    
    /**
     * Hands out the held instance, not a copy, so edits on it are visible through this bean.
     */
    public InternalAccountDataObject toDataObject()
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

    /**
     * Two beans without data objects both hash to 0 even though equals() does not treat them as
     * equal. This is allowed, because equal hashes need not mean equal objects.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Another InternalAccountBean counts as equal when its data object is equal; a bean without
        // a data object equals only itself.
        if(obj == this) {
            return true;
        }
        // The instanceof test also turns away null.
        if(!(obj instanceof InternalAccountBean) || getDataObject() == null) {
           return false; 
        } else {
            // If the other bean has no data object, null is passed on and
            // InternalAccountDataObject.equals decides the outcome.
            return getDataObject().equals(((InternalAccountBean) obj).getDataObject());
        }
    }

}
