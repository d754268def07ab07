/*
 * Provides an abstract base for beans backed by an AuthEntityDataObject that a subclass supplies
 * through getDataObject(). Each accessor asks for that object anew and forwards to it. A null
 * object makes the accessor log a warning and return null or ignore the value. Referrer info is
 * translated at the boundary: reads wrap the stored data object in a new ReferrerInfoStructBean,
 * and writes unwrap a bean back to its data object. hashCode and equals rely only on the data
 * object, so beans of different subclasses compare equal when their data objects do.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AuthEntity;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.data.AuthEntityDataObject;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AuthEntityBean extends BeanBase implements AuthEntity
{
    private static final Logger log = Logger.getLogger(AuthEntityBean.class.getName());

    // Subclasses supply the data object.
    @Override
    public abstract AuthEntityDataObject getDataObject();

    /**
     * Like every accessor here, this calls the subclass's getDataObject() on each use instead of
     * caching it, so it always acts on whatever object the subclass returns at that moment.
     */
    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Logs the new guid before it is stored; the guard avoids concatenating the message
            // when INFO is disabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // The stored value must be a ReferrerInfoStructDataObject, otherwise the cast below
            // throws ClassCastException.
            ReferrerInfoStruct _field = getDataObject().getReferrerInfo();
            if(_field == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                // A new wrapper is built on each call, so two reads return distinct bean objects
                // around the same underlying data object.
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // There are three cases. A ReferrerInfoStructBean is unwrapped to its data object, a
            // ReferrerInfoStructDataObject is stored unchanged, and anything else, including null,
            // stores null. This keeps the field holding only data objects, which the cast in
            // getReferrerInfo relies on.
            getDataObject().setReferrerInfo((referrerInfo instanceof ReferrerInfoStructBean) ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : ((referrerInfo instanceof ReferrerInfoStructDataObject) ? referrerInfo : null));
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public Long getVerifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setVerifiedTime(Long verifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setVerifiedTime(verifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

    @Override
    public Long getAuthenticatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthenticatedTime();
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
            return null;
        }
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthenticatedTime(authenticatedTime);
        } else {
            log.log(Level.WARNING, "Embedded AuthEntityDataObject is null!");
        }
    }

	
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        }
        // Matches equals: both depend only on the data object, and a null one hashes to 0.
        return getDataObject().hashCode();
    }

    /**
     * Equal means another AuthEntityBean whose data object is equal to this one's (or both null).
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            // Identity shortcut, so a bean equals itself without consulting its data object.
            return true;
        }
        if(!(obj instanceof AuthEntityBean)) {
            return false;
        } 
        // Uses the other bean's own getDataObject(), which may come from a different subclass than
        // this one.
        AuthEntityDataObject other = ((AuthEntityBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
