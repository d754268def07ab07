/*
 * Wraps an AeryAppDataObject behind the AeryApp interface and handles each field the same way. A
 * getter reads from the embedded object and a setter writes to it. If that object is null, both
 * log a WARNING; the getter returns null and the setter discards its argument. This class declares
 * accessors only for the app's own fields, from owner to note, and none for the AuthEntity fields.
 * toString, hashCode and equals forward to the data object, falling back to an empty string, to 0,
 * and to null matching null.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AeryApp;
import com.ixvavik.ws.data.AeryAppDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AeryAppBean extends AuthEntityBean implements AeryApp
{
    private static final Logger log = Logger.getLogger(AeryAppBean.class.getName());

    
    // Embedded data object
    private AeryAppDataObject dobj = null;


    /**
     * Creates a new, empty data object, so every accessor starts on the forwarding path.
     */
    public AeryAppBean()
    {
        this(new AeryAppDataObject());
    }
    /**
     * Only the guid is passed on; every other field keeps whatever the data object's guid
     * constructor gives it.
     */
    public AeryAppBean(String guid)
    {
        this(new AeryAppDataObject(guid));
    }
    /**
     * Keeps the caller's instance rather than a copy, so the bean and the caller see each other's
     * changes. Null is accepted and sends every accessor down its warning path.
     */
    public AeryAppBean(AeryAppDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Narrows the return type to AeryAppDataObject. Because it overrides the parent's method, any
     * inherited method that calls getDataObject() also works on this object.
     */
    @Override
    public AeryAppDataObject getDataObject()
    {
        return this.dobj;
    }

   
    /**
     * Like every getter here, returns null both for an unset owner and for a missing data object,
     * and only the log separates the two.
     */
    @Override
    public String getOwner()
    {
        if(getDataObject() != null) {
            return getDataObject().getOwner();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setOwner(String owner)
    {
        if(getDataObject() != null) {
            getDataObject().setOwner(owner);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getCanonicalDomain()
    {
        if(getDataObject() != null) {
            return getDataObject().getCanonicalDomain();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setCanonicalDomain(String canonicalDomain)
    {
        if(getDataObject() != null) {
            getDataObject().setCanonicalDomain(canonicalDomain);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getAppUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppUrl();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    /**
     * Stored without any URL parsing or checking; the same holds for callbackUrl and
     * authRedirectUrl.
     */
    public void setAppUrl(String appUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setAppUrl(appUrl);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getCallbackUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getCallbackUrl();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setCallbackUrl(String callbackUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setCallbackUrl(callbackUrl);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getAuthRedirectUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthRedirectUrl();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setAuthRedirectUrl(String authRedirectUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthRedirectUrl(authRedirectUrl);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getAuthMethod()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthMethod();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setAuthMethod(String authMethod)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthMethod(authMethod);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getAppKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppKey();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setAppKey(String appKey)
    {
        if(getDataObject() != null) {
            getDataObject().setAppKey(appKey);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    /**
     * Returns whatever the data object holds; the bean neither masks nor encodes the secret.
     */
    @Override
    public String getAppSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppSecret();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setAppSecret(String appSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAppSecret(appSecret);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getAuthToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthToken();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setAuthToken(String authToken)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthToken(authToken);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    /**
     * Returns a Boolean that may be null. Test it with Boolean.TRUE.equals(...) to avoid a
     * NullPointerException from unboxing.
     */
    @Override
    public Boolean isUsernamePublic()
    {
        if(getDataObject() != null) {
            return getDataObject().isUsernamePublic();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setUsernamePublic(Boolean usernamePublic)
    {
        if(getDataObject() != null) {
            getDataObject().setUsernamePublic(usernamePublic);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public Boolean isPasswordRequired()
    {
        if(getDataObject() != null) {
            return getDataObject().isPasswordRequired();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setPasswordRequired(Boolean passwordRequired)
    {
        if(getDataObject() != null) {
            getDataObject().setPasswordRequired(passwordRequired);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded AeryAppDataObject is null!");
        }
    }


    /**
     * Hands back the wrapped instance itself, the same one getDataObject returns, so it is not a
     * detached snapshot.
     */
    public AeryAppDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Gives an empty string rather than throwing when no data object is held.
     */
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
     * Treats a null data object the same way equals does, so two beans without data objects are
     * equal and both hash to 0.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) return 0;
        return getDataObject().hashCode(); 
    }

    /**
     * Two beans are equal when their embedded data objects are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Identity shortcut: a bean equals itself without its data object being consulted.
        if(this == obj) return true;
        // Rejects null and any object that is not an AeryAppBean, such as an AccountPasswordBean
        // wrapping similar data.
        if(!(obj instanceof AeryAppBean)) return false;
        AeryAppDataObject other = ((AeryAppBean) obj).getDataObject();
        // A null data object here matches only a null data object on the other side.
        if(getDataObject() == null) return other == null;
        // Otherwise equality is exactly the data object's equals, which receives null if the other
        // bean holds no data object.
        return getDataObject().equals(other);
    }

}
