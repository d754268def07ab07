/*
 * Wraps one KeyValueRelationStructDataObject and exposes its uuid, key, value, relation and note
 * through KeyValueRelationStruct by forwarding each accessor to it. Every accessor tests the data
 * object for null. When it is missing, a warning is logged, getters yield null and setters drop
 * the write. isEmpty() defers to the data object when present. toString(), hashCode() and equals()
 * all rest on that same object, so the bean holds no state of its own beyond the reference.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.KeyValueRelationStruct;
import com.ixvavik.ws.data.KeyValueRelationStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyValueRelationStructBean implements KeyValueRelationStruct
{
    private static final Logger log = Logger.getLogger(KeyValueRelationStructBean.class.getName());
    
    /**
     * Sole store of the relation's fields. A constructor assigns it and nothing replaces it
     * afterwards.
     */
    private KeyValueRelationStructDataObject dobj = null;

    /**
     * Creates a fresh data object so the accessors do not start in their null path.
     */
    public KeyValueRelationStructBean()
    {
        this(new KeyValueRelationStructDataObject());
    }
    /**
     * Keeps the given reference rather than a copy, so caller and bean see the same changes. Null
     * is accepted and turns every accessor into a logged no-op.
     */
    public KeyValueRelationStructBean(KeyValueRelationStructDataObject dataObj)
    {
        this.dobj = dataObj;
    }
    /**
     * Each accessor reaches the fields through this call rather than reading the field directly.
     */
    public KeyValueRelationStructDataObject getDataObject()
    {
        return dobj;
    }

    
    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
        return null;
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }


    @Override
    public String getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
        return null;
    }

    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    
    @Override
    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
        return null;
    }

    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }
    
    
    /**
     * As with the other fields, a null result does not show whether the relation was unset or the
     * data object is missing.
     */
    @Override
    public String getRelation()
    {
        if(getDataObject() != null) {
            return getDataObject().getRelation();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
        return null;
    }

    /**
     * The value is stored unchecked; this class puts no rule on what a relation string may hold.
     */
    public void setRelation(String relation)
    {
        if(getDataObject() != null) {
            getDataObject().setRelation(relation);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }
    
    
    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
        return null;
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }
    
    @Override
    public boolean isEmpty()
    {
        // A present data object answers for itself, so the fallback below runs only when it is
        // null.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
        // Without a data object every getter returns null, so this reports empty.
        boolean atLeastOneFieldNonEmpty = false;
        // Key, value, relation and note are tested in that order, and the first non-null one stops
        // the later tests; uuid is not checked. With no data object all four getters run, so five
        // warnings are logged in total: one above and one per getter.
        if(!atLeastOneFieldNonEmpty && getKey() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getValue() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getRelation() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(!atLeastOneFieldNonEmpty && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return !atLeastOneFieldNonEmpty;
    }
    


    /**
     * Returns the held instance itself, so changes to it affect this bean.
     */
    public KeyValueRelationStructDataObject toDataObject()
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
     * Delegates to the data object. Beans with none hash to 0, which matches equals() counting
     * them as equal.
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
        // The data objects are compared, so beans with no data object equal each other.
        if(!(obj instanceof KeyValueRelationStructBean)) {
           return false; 
        } else {
            KeyValueRelationStructDataObject other = ((KeyValueRelationStructBean) obj).getDataObject();
            // Worked cases: both data objects null gives true; only this one null gives false;
            // otherwise KeyValueRelationStructDataObject.equals decides.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }

    
}
