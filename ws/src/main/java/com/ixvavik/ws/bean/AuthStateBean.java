/*
 * Wraps an AuthStateDataObject and exposes its string, Boolean, Long and referrer-info fields
 * through the AuthState interface. Each accessor re-reads getDataObject() and forwards to it. A
 * null data object makes getters log a warning and return null, and makes setters log a warning
 * and discard the argument. Referrer info is handed out as a ReferrerInfoStructBean on reads and
 * unwrapped back to a ReferrerInfoStructDataObject on writes. toString, hashCode and equals all
 * defer to the embedded object, so the bean behaves as a value defined by its data.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.data.AuthStateDataObject;
import com.ixvavik.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AuthStateBean extends BeanBase implements AuthState
{
    private static final Logger log = Logger.getLogger(AuthStateBean.class.getName());

    // Data object
    private AuthStateDataObject dobj = null;

    // Ctors.
    public AuthStateBean()
    {
        // The no-argument form gives a bean backed by a freshly created data object, so accessors
        // work at once.
        this(new AuthStateDataObject());
    }
    public AuthStateBean(String guid)
    {
        // Passes the guid to the data object's constructor so the identifier is set from the
        // start.
        this(new AuthStateDataObject(guid));
    }
    public AuthStateBean(AuthStateDataObject dobj)
    {
        // The reference is kept without copying, so the caller and this bean see each other's
        // changes. Null is accepted, and a bean built that way answers every getter with a logged
        // warning and null.
        this.dobj = dobj;
    }
    
    @Override
    public AuthStateDataObject getDataObject()
    {
        // Every accessor below goes through this method, so all their null checks test this one
        // field.
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only the guid setter logs the new value; isLoggable avoids building the string when
            // INFO is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getProvider()
    {
        if(getDataObject() != null) {
            return getDataObject().getProvider();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setProvider(String provider)
    {
        if(getDataObject() != null) {
            getDataObject().setProvider(provider);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public Boolean isType()
    {
        if(getDataObject() != null) {
            // Returns a boxed Boolean, so null can come either from the data object or from a
            // missing one; unboxing it into a boolean would throw NullPointerException.
            return getDataObject().isType();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setType(Boolean type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getAccount()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccount();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setAccount(String account)
    {
        if(getDataObject() != null) {
            getDataObject().setAccount(account);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getEntity()
    {
        if(getDataObject() != null) {
            return getDataObject().getEntity();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setEntity(String entity)
    {
        if(getDataObject() != null) {
            getDataObject().setEntity(entity);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getDeviceId()
    {
        if(getDataObject() != null) {
            return getDataObject().getDeviceId();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setDeviceId(String deviceId)
    {
        if(getDataObject() != null) {
            getDataObject().setDeviceId(deviceId);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getUniqueId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUniqueId();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setUniqueId(String uniqueId)
    {
        if(getDataObject() != null) {
            getDataObject().setUniqueId(uniqueId);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getScope()
    {
        if(getDataObject() != null) {
            return getDataObject().getScope();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setScope(String scope)
    {
        if(getDataObject() != null) {
            getDataObject().setScope(scope);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthStatus();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthStatus(String authStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthStatus(authStatus);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getUserToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserToken();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setUserToken(String userToken)
    {
        if(getDataObject() != null) {
            getDataObject().setUserToken(userToken);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthToken()
    {
        if(getDataObject() != null) {
            // Tokens and the secret pass through unchanged in both directions; the bean keeps no
            // value of its own outside the data object.
            return getDataObject().getAuthToken();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthToken(String authToken)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthToken(authToken);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthSecret();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthSecret(String authSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthSecret(authSecret);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // Relies on the field holding only ReferrerInfoStructDataObject values, which
            // setReferrerInfo arranges; any other implementation here would make the cast throw
            // ClassCastException.
            ReferrerInfoStruct _field = getDataObject().getReferrerInfo();
            if(_field == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                // Each read builds a fresh wrapper around the stored data object rather than
                // returning a cached bean.
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // A ReferrerInfoStructBean is replaced by its data object, a
            // ReferrerInfoStructDataObject is kept, and any other value, null included, sets the
            // field to null. A ReferrerInfoStruct of some other class is therefore dropped instead
            // of stored.
            getDataObject().setReferrerInfo((referrerInfo instanceof ReferrerInfoStructBean) ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : ((referrerInfo instanceof ReferrerInfoStructDataObject) ? referrerInfo : null));
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public Long getFirstAuthTime()
    {
        if(getDataObject() != null) {
            // Like the other Long times, this may be null even when the data object exists; code
            // unboxing it to long must check first.
            return getDataObject().getFirstAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setFirstAuthTime(Long firstAuthTime)
    {
        if(getDataObject() != null) {
            // Setters store times as given; nothing here orders firstAuthTime against lastAuthTime
            // or expirationTime.
            getDataObject().setFirstAuthTime(firstAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public Long getLastAuthTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastAuthTime(lastAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            // No comparison with the current time is made; the stored value is only returned.
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded AuthStateDataObject is null!");
        }
    }


    public AuthStateDataObject toDataObject()
    {
        // Hands out the embedded instance itself: the same object the constructor received or
        // created.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string is returned for a missing data object, and unlike the accessors no
            // warning is logged here.
            return "";
        }
    }
	
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 for a null data object, consistent with equals treating all such beans as equal.
            return 0;
        }
        return getDataObject().hashCode();
    }

    /**
     * Equality compares the embedded data objects of two AuthStateBeans; beans with null data
     * objects are equal to each other.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } 
        if(!(obj instanceof AuthStateBean)) {
            return false;
        }
        // Subclasses of AuthStateBean also pass the instanceof test and are compared by data
        // object alone.
        AuthStateDataObject other = ((AuthStateBean) obj).getDataObject();
        // Example: two beans each built with new AuthStateBean("g1") are equal here only if
        // AuthStateDataObject.equals finds their data objects equal; the bean adds no comparison
        // of its own.
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
