/*
 * Wraps one KeyValuePairStructDataObject and exposes its uuid, key, value and note through the
 * KeyValuePairStruct interface. Every getter and setter forwards to that object. Each accessor
 * checks the data object for null first; when it is absent, the accessor logs a warning and
 * returns null or skips the write. isEmpty() asks the data object when there is one and otherwise
 * falls back to testing the getters. toString(), hashCode() and equals() also delegate to the same
 * object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.KeyValuePairStruct;
import com.ixvavik.ws.data.KeyValuePairStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyValuePairStructBean implements KeyValuePairStruct
{
    private static final Logger log = Logger.getLogger(KeyValuePairStructBean.class.getName());
    
    /**
     * The only store of the pair's fields. A constructor sets it and nothing replaces it
     * afterwards.
     */
    private KeyValuePairStructDataObject dobj = null;

    /**
     * Starts with a new data object so that accessors have something to forward to.
     */
    public KeyValuePairStructBean()
    {
        this(new KeyValuePairStructDataObject());
    }
    /**
     * Keeps the caller's instance itself. Null is accepted and makes every accessor log a warning.
     */
    public KeyValuePairStructBean(KeyValuePairStructDataObject dataObj)
    {
        this.dobj = dataObj;
    }
    public KeyValuePairStructDataObject getDataObject()
    {
        return dobj;
    }

    
    /**
     * Returns null both when the data object is missing and when it holds no uuid.
     */
    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
        return null;
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }


    @Override
    public String getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
        return null;
    }

    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    
    @Override
    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
        return null;
    }

    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }
    
    
    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
        return null;
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }
    
    /**
     * When a data object exists, its own isEmpty() answer is returned unchanged, so the checks
     * below run only when it is missing.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
        // Without a data object every getter returns null, so this reports empty.
        boolean atLeastOneFieldNonEmpty = false;
        // Only key, value and note are checked, in that order; uuid is left out. Reaching this
        // point with no data object calls all three getters, so four warnings are logged in total:
        // one above and one per getter.
        if(!atLeastOneFieldNonEmpty && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }
    


    /**
     * Returns the held instance, not a copy.
     */
    public KeyValuePairStructDataObject toDataObject()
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
     * Delegates to the data object. Beans without one hash to 0, which is consistent with equals()
     * treating them as equal.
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
        // Equality is decided by the data objects; objects of other types are never equal.
        if(!(obj instanceof KeyValuePairStructBean)) {
           return false; 
        } else {
            KeyValuePairStructDataObject other = ((KeyValuePairStructBean) obj).getDataObject();
            // Worked cases: if both beans lack a data object, the result is true; if only this one
            // lacks it, false; otherwise the data object's equals decides.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }

    
}
