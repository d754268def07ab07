/*
 * Wraps one IdentityProviderDataObject and exposes its fields through the IdentityProvider
 * interface by forwarding each getter and setter to it. Each accessor reads the data object
 * through getDataObject() and checks it for null first. When the data object is missing, the call
 * logs a warning, getters return null and setters change nothing. toDataObject(), toString(),
 * hashCode() and equals() all work from that same held object. A bean and its data object
 * therefore describe one record, and a change made through either is seen by both.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.IdentityProvider;
import com.ixvavik.ws.data.IdentityProviderDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IdentityProviderBean extends BeanBase
        implements IdentityProvider
{
    /**
     * Shared by all instances. Its warnings are the only sign that a bean was built around a null
     * data object.
     */
    private static final Logger log = Logger.getLogger(IdentityProviderBean.class.getName());
    
    /**
     * The single store of every field value. A constructor sets it once and nothing replaces it
     * later, since the class has no setter for it. It is null only when the third constructor was
     * given null.
     */
    private IdentityProviderDataObject dobj = null;

    /**
     * Starts with a fresh data object, so accessors forward at once instead of taking the null
     * branch.
     */
    public IdentityProviderBean()
    {
        this(new IdentityProviderDataObject());
    }
    /**
     * Hands the guid to the data object's constructor; that class decides what is done with it.
     */
    public IdentityProviderBean(String guid)
    {
        this(new IdentityProviderDataObject(guid));
    }
    /**
     * Keeps the given reference itself rather than a copy, so changes through the bean show up in
     * dataObj and the reverse. Null is accepted and sends every accessor into its warning path.
     */
    public IdentityProviderBean(IdentityProviderDataObject dataObj)
    {
        this.dobj = dataObj;
    }
    /**
     * Every other method reads the data object through this call rather than the field. A subclass
     * that overrides it therefore changes where all values come from.
     */
    @Override
    public IdentityProviderDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getGuid()
    {
        // Null comes back in two cases: the data object is missing, or it holds no guid. Callers
        // can tell the two apart only by the logged warning.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The level check skips building the message string when INFO is off. This is the only
            // setter that logs a successful change.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

    
	/**
	 * Uses the same null-guarded forwarding as getGuid. Each getter down to getStatus repeats this
	 * shape for its own field.
	 */
	@Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    /**
     * Setters return nothing, so a write against a missing data object is lost with only the
     * warning to show for it.
     */
    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }
    

	@Override
    public String getId()
    {
        if(getDataObject() != null) {
            return getDataObject().getId();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setId(String id)
    {
        if(getDataObject() != null) {
            getDataObject().setId(id);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

    @Override
    public String getSiteUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getSiteUrl();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setSiteUrl(String  siteUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setSiteUrl(siteUrl);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

    @Override
    public String getAuthUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthUrl();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setAuthUrl(String authUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthUrl(authUrl);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

    @Override
    public String getVerifyUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getVerifyUrl();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setVerifyUrl(String verifyUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setVerifyUrl(verifyUrl);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

	@Override
    public String getAuthMethod()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthMethod();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setAuthMethod(String authMethod)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthMethod(authMethod);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

	@Override
    public String getConsumerKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getConsumerKey();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setConsumerKey(String consumerKey)
    {
        if(getDataObject() != null) {
            getDataObject().setConsumerKey(consumerKey);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }

	/**
	 * Returns whatever the data object holds; this class does not transform the value.
	 */
	@Override
    public String getConsumerSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getConsumerSecret();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setConsumerSecret(String consumerSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setConsumerSecret(consumerSecret);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }
    

	@Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
        return null;
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded IdentityProviderDataObject is null!");
        }
    }
    
    
    /**
     * Returns the same instance as getDataObject(), not a copy, so editing the result alters this
     * bean.
     */
    public IdentityProviderDataObject toDataObject()
    {
        return getDataObject();
    }


    /**
     * An empty string stands in for a missing data object, so printing a bean never yields the
     * text null.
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
     * Delegates to the data object so that beans equal under equals() hash alike. Two beans with
     * no data object both hash to 0, which matches equals() treating them as equal.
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
        // Equality compares the embedded data objects, so obj must be an IdentityProviderBean. Two
        // beans without data objects compare equal.
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if(!(obj instanceof IdentityProviderBean)) {
           return false; 
        }
        IdentityProviderDataObject other = ((IdentityProviderBean) obj).getDataObject();
        // A null on this side matches only a null on the other side. Example: two beans each built
        // with a null IdentityProviderDataObject are equal.
        if(getDataObject() == null) {
            return other == null;
        } else {
            // From here on the comparison rules belong to IdentityProviderDataObject.equals.
            return getDataObject().equals(other);
        }
    }

    
}
