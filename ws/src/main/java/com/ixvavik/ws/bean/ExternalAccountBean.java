/*
 * Adapts an ExternalAccountDataObject to the ExternalAccount interface on top of BaseAccountBean.
 * It forwards the provider, provider id, username, user id, email, OpenID and profile URL fields
 * to the wrapped object. This class keeps its own private reference and overrides getDataObject
 * with the narrower type. When no data object is present, getters log a warning and return null,
 * and setters log a warning and discard their value. equals and hashCode are decided by the
 * wrapped object alone.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.ExternalAccount;
import com.ixvavik.ws.data.ExternalAccountDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalAccountBean extends BaseAccountBean implements ExternalAccount
{
    /**
     * Receives one WARNING per accessor call that finds no data object.
     */
    private static final Logger log = Logger.getLogger(ExternalAccountBean.class.getName());

    // [1] Data.

    private ExternalAccountDataObject dobj = null;

    // [2] Ctors.

    public ExternalAccountBean()
    {
        // Creates an empty data object so setters take effect right away.
        this(new ExternalAccountDataObject());
    }

    public ExternalAccountBean(String guid)
    {
        // The guid goes only into the data object's constructor; this class keeps no separate copy
        // of it.
        this(new ExternalAccountDataObject(guid));
    }

    public ExternalAccountBean(ExternalAccountDataObject dobj)
    {
        // Kept by reference without copying; a null argument leaves every accessor below logging
        // warnings instead of storing or returning data.
        this.dobj = dobj;
    }

    // [3] Bean methods.

    @Override
    public ExternalAccountDataObject getDataObject()
    {
        // Overrides with the narrower ExternalAccountDataObject return type. Through dynamic
        // dispatch, any call to getDataObject() on this bean gets this object, including calls
        // made from base-class code.
        return dobj;
    }


    @Override
    public String getProvider()
    {
        if(getDataObject() != null) {
            return getDataObject().getProvider();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setProvider(String provider)
    {
        if(getDataObject() != null) {
            getDataObject().setProvider(provider);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    @Override
    public String getProviderId()
    {
        if(getDataObject() != null) {
            return getDataObject().getProviderId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setProviderId(String providerId)
    {
        if(getDataObject() != null) {
            getDataObject().setProviderId(providerId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    @Override
    public Long getUserId()
    {
        // userId is a Long, so a null result means either an unset id or a missing data object.
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    @Override
    public String getProfileUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileUrl();
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
            return null;
        }
    }

    public void setProfileUrl(String profileUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileUrl(profileUrl);
        } else {
            log.log(Level.WARNING, "Embedded ExternalAccountDataObject is null!");
        }
    }


    public ExternalAccountDataObject toDataObject()
    {
        // Same wrapped instance as getDataObject, not a copy; edits to it are edits to this bean.
        return getDataObject();
    }
    
    // [4] Object methods.

    @Override
    public String toString()
    {
        // A missing data object gives an empty string, with no warning logged.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // 0 for a missing data object matches equals treating two such beans as equal; otherwise
        // the hash is the data object's own.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Rejects null up front; the instanceof test below would reject it as well.
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof ExternalAccountBean)) {
            return false;
        }
        // Equality is decided by the wrapped data objects; beans without data compare equal.
        ExternalAccountDataObject other = ((ExternalAccountBean) obj).getDataObject();
        if(getDataObject() == null) {
            // Two beans without data objects are equal.
            return (other == null);
        }
        // The other bean's data object is passed even when it is null, so the outcome for that
        // case is up to the data object's equals.
        return getDataObject().equals(other);
    }

}
