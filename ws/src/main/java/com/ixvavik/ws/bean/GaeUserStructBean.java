/*
 * Exposes the App Engine user fields of a GaeUserStructDataObject through the GaeUserStruct
 * interface, forwarding each getter and setter to that object. When the bean holds no data object,
 * getters log a warning and return null, and setters log a warning and drop the value. isEmpty,
 * toString, hashCode and equals all defer to the data object, and toDataObject hands back the same
 * instance the bean wraps.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.data.GaeUserStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a GaeUserStructDataObject and forwards the App Engine user fields to it: auth
 * domain, federated identity, nickname, user id, email and note.
 */
public class GaeUserStructBean implements GaeUserStruct
{
    private static final Logger log = Logger.getLogger(GaeUserStructBean.class.getName());
    
    /**
     * Null only when null is passed to the one-argument constructor, which is why every method
     * checks it first.
     */
    private GaeUserStructDataObject dobj = null;

    public GaeUserStructBean()
    {
        // The no-argument form creates a fresh data object, so the bean can be filled through its
        // setters right away.
        this(new GaeUserStructDataObject());
    }
    public GaeUserStructBean(GaeUserStructDataObject dataObj)
    {
        // Keeps the reference as given, so changes made through this bean are seen by every other
        // holder of the same data object.
        this.dobj = dataObj;
    }
    public GaeUserStructDataObject getDataObject()
    {
        return dobj;
    }

    
    @Override
    public String getAuthDomain()
    {
        // Same pattern as every getter here: forward when there is a data object, otherwise log
        // and fall through to return null.
        if(getDataObject() != null) {
            return getDataObject().getAuthDomain();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        return null;
    }

    public void setAuthDomain(String authDomain)
    {
        if(getDataObject() != null) {
            // Same pattern as every setter here: the value is stored only in the data object, and
            // without one it is lost after the warning.
            getDataObject().setAuthDomain(authDomain);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    
    @Override
    public String getFederatedIdentity()
    {
        if(getDataObject() != null) {
            return getDataObject().getFederatedIdentity();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        return null;
    }

    public void setFederatedIdentity(String federatedIdentity)
    {
        if(getDataObject() != null) {
            getDataObject().setFederatedIdentity(federatedIdentity);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    
    @Override
    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        return null;
    }

    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    
    @Override
    public String getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        return null;
    }

    public void setUserId(String userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    
    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        return null;
    }

    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    
    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        return null;
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }

    @Override
    public boolean isEmpty()
    {
        // With a data object the answer is the data object's own; the checks below run only when
        // it is null.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
        // Without a data object every getter returns null, so this reports empty.
        boolean atLeastOneFieldNonEmpty = false;
        // The checks stop at the first non-null field.
        if(!atLeastOneFieldNonEmpty && getAuthDomain() != null) {
            // Each getter call below logs its own warning, so one isEmpty call with no data object
            // logs seven warnings: one here and six from the getters.
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getFederatedIdentity() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNickname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getUserId() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getEmail() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }
    


    public GaeUserStructDataObject toDataObject()
    {
        // Returns the wrapped instance itself, not a copy.
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // With no data object the text is empty rather than null.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // 0 when there is no data object, which keeps two beans without data objects, equal
            // under equals, at the same hash.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality rests on the data objects, as in the other struct beans.
        if(!(obj instanceof GaeUserStructBean)) {
           // A null argument also fails instanceof and lands here.
           return false; 
        } else {
            GaeUserStructDataObject other = ((GaeUserStructBean) obj).getDataObject();
            // Two beans that both lack a data object are equal; otherwise the data objects' equals
            // decides.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }

    
}
