/*
 * Exposes an ExternalUserIdStructDataObject through the ExternalUserIdStruct interface. Each
 * accessor forwards to the wrapped object, and when that object is missing the accessor logs a
 * warning and returns null or drops the value. The bean shares the wrapped object by reference, so
 * toDataObject returns the instance that the setters modify. isEmpty defers to the data object
 * when one exists. equals and hashCode compare and hash only the wrapped object, with a bean
 * lacking one hashing to 0.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.ExternalUserIdStruct;
import com.ixvavik.ws.data.ExternalUserIdStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserIdStructBean implements ExternalUserIdStruct
{
    /**
     * Shared by all instances; gets one WARNING per accessor call that finds no data object.
     */
    private static final Logger log = Logger.getLogger(ExternalUserIdStructBean.class.getName());

    // [1] Data.

    private ExternalUserIdStructDataObject dobj = null;

    // [2] Ctors.

    public ExternalUserIdStructBean()
    {
        // A fresh, empty data object, so a default-built bean stores values instead of warning.
        this(new ExternalUserIdStructDataObject());
    }

    public ExternalUserIdStructBean(ExternalUserIdStructDataObject dobj)
    {
        // Stored by reference without copying; null is accepted and only shows up later as
        // warnings and null results.
        this.dobj = dobj;
    }

    // [3] Bean methods.

    public ExternalUserIdStructDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getUuid()
    {
        // Like the other getters, null here can mean an unset field or a missing data object.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        // Like the other setters, the value is lost when there is no data object.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public String getId()
    {
        if(getDataObject() != null) {
            return getDataObject().getId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setId(String id)
    {
        if(getDataObject() != null) {
            getDataObject().setId(id);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // When a data object is present, emptiness is judged solely by that object.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            // Fallback with no data object. Each getter below also finds none, logs and returns
            // null, so the flag never turns true and the method reports empty. It logs seven
            // warnings in all: this one plus six from the getters.
            boolean atLeastOneFieldNonEmpty = false;
            // uuid is not part of this check. After any non-null field sets the flag, the
            // remaining getters are skipped by short-circuit.
            if(atLeastOneFieldNonEmpty == false && getId() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getEmail() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getUsername() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getOpenId() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            return !atLeastOneFieldNonEmpty;
        }
    }



    public ExternalUserIdStructDataObject toDataObject()
    {
        // Hands out the wrapped instance itself, so changes made through it also change this bean.
        return getDataObject();
    }
    
    // [4] Object methods.

    @Override
    public String toString()
    {
        // No warning on this path: a missing data object simply prints as an empty string.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Keeps hashCode in step with equals: equal data objects give equal hashes, and two beans
        // without data both hash to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Also covers null, since instanceof is false for null.
        if(!(obj instanceof ExternalUserIdStructBean)) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when both have none.
        ExternalUserIdStructDataObject other = ((ExternalUserIdStructBean) obj).getDataObject();
        if(getDataObject() == null) {
            // Equal only if the other bean also has no data object.
            return other == null;
        }
        return getDataObject().equals(other);
    }
    
}
