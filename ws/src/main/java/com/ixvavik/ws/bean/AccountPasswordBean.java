/*
 * Adapts an AccountPasswordDataObject to the AccountPassword interface. Every getter and setter
 * shown here forwards to the embedded data object. When that object is null, a getter logs a
 * WARNING and returns null, and a setter logs and drops its value. The bean holds the object by
 * reference, so any other holder of it sees setter changes, and so does the object toDataObject
 * returns. toString, hashCode and equals also delegate, so beans that share equal data objects
 * behave as equal values.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AccountPassword;
import com.ixvavik.ws.data.AccountPasswordDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AccountPasswordBean extends BeanBase implements AccountPassword
{
    private static final Logger log = Logger.getLogger(AccountPasswordBean.class.getName());

    
    // Embedded data object
    private AccountPasswordDataObject dobj = null;


    /**
     * Creates a fresh data object, so a bean built this way never starts with a null one.
     */
    public AccountPasswordBean()
    {
        this(new AccountPasswordDataObject());
    }
    /**
     * Passes the guid straight to the data object's constructor; the bean does no checking of its
     * own.
     */
    public AccountPasswordBean(String guid)
    {
        this(new AccountPasswordDataObject(guid));
    }
    /**
     * Stores the given object by reference, without copying it. A null argument is accepted. After
     * that, getters log and return null, setters log and ignore their value, toString gives an
     * empty string and hashCode gives 0.
     */
    public AccountPasswordBean(AccountPasswordDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Overrides the parent's method with a narrower return type; through dynamic dispatch, any
     * inherited code that calls getDataObject() receives this bean's object.
     */
    @Override
    public AccountPasswordDataObject getDataObject()
    {
        return this.dobj;
    }

   
    /**
     * A null result can mean an unset guid or a missing data object; only the WARNING log tells
     * the two apart.
     */
    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the concatenated message when INFO logging is
            // off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getAccount()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccount();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setAccount(String account)
    {
        if(getDataObject() != null) {
            getDataObject().setAccount(account);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getPlainPassword()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlainPassword();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    /**
     * Stores the value as given. Nothing here hashes it or fills in hashedPassword or salt, so
     * callers must set those fields themselves.
     */
    public void setPlainPassword(String plainPassword)
    {
        if(getDataObject() != null) {
            getDataObject().setPlainPassword(plainPassword);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getHashedPassword()
    {
        if(getDataObject() != null) {
            return getDataObject().getHashedPassword();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setHashedPassword(String hashedPassword)
    {
        if(getDataObject() != null) {
            getDataObject().setHashedPassword(hashedPassword);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getSalt()
    {
        if(getDataObject() != null) {
            return getDataObject().getSalt();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setSalt(String salt)
    {
        if(getDataObject() != null) {
            getDataObject().setSalt(salt);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getHashMethod()
    {
        if(getDataObject() != null) {
            return getDataObject().getHashMethod();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setHashMethod(String hashMethod)
    {
        if(getDataObject() != null) {
            getDataObject().setHashMethod(hashMethod);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    /**
     * Returns a Boolean that may be null. Unboxing it directly, as in if(bean.isResetRequired()),
     * throws NullPointerException when the value is unset or the data object is missing.
     */
    @Override
    public Boolean isResetRequired()
    {
        if(getDataObject() != null) {
            return getDataObject().isResetRequired();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setResetRequired(Boolean resetRequired)
    {
        if(getDataObject() != null) {
            getDataObject().setResetRequired(resetRequired);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public Long getLastResetTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastResetTime();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    public void setLastResetTime(Long lastResetTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastResetTime(lastResetTime);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
            return null;
        }
    }
    /**
     * Takes a nullable Long; the bean does not compare it with lastResetTime or with any clock.
     */
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded AccountPasswordDataObject is null!");
        }
    }


    /**
     * Returns the same instance the bean wraps, not a copy, so later setter calls on the bean
     * still change it.
     */
    public AccountPasswordDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Yields an empty string, rather than throwing, when there is no data object.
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
     * Agrees with equals: two beans with no data object both hash to 0, and beans with equal data
     * objects hash alike as long as the data object's own hashCode agrees with its equals.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) return 0;
        return getDataObject().hashCode(); 
    }

    /**
     * Equality compares the embedded data objects of two beans; objects of other types are never
     * equal. Two beans without data objects are always equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Example: a bean compared with itself returns true here without touching the data object.
        if(this == obj) return true;
        // instanceof also rejects null, so equals(null) is false; an instance of a subclass can
        // still pass this test.
        if(!(obj instanceof AccountPasswordBean)) return false;
        AccountPasswordDataObject other = ((AccountPasswordBean) obj).getDataObject();
        // With no data object of its own, this bean equals another one only if that one also has
        // none.
        if(getDataObject() == null) return other == null;
        return getDataObject().equals(other);
    }

}
