/*
 * Wraps one StreetAddressStructDataObject and exposes it as a StreetAddressStruct, forwarding each
 * address field's getter and setter to that object. It extends no base class and has no guid
 * constructor; its identifier is read and set as uuid. A null embedded object makes getters log a
 * warning and return null, and makes setters log and ignore the value. isEmpty, toString, hashCode
 * and equals defer to the embedded object, with fixed fallbacks when it is null.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.data.StreetAddressStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class StreetAddressStructBean implements StreetAddressStruct
{
    /**
     * Class-wide logger that receives the warning from every accessor that finds the embedded
     * object null.
     */
    private static final Logger log = Logger.getLogger(StreetAddressStructBean.class.getName());

    // Embedded data object.
    private StreetAddressStructDataObject dobj = null;

    public StreetAddressStructBean()
    {
        // Starts from a fresh data object, so the default bean has a non-null embedded object.
        this(new StreetAddressStructDataObject());
    }
    public StreetAddressStructBean(StreetAddressStructDataObject dobj)
    {
        // Keeps the given reference as it is. Null is accepted and sends every accessor to its
        // warning branch, and the caller's object sees all later setter changes.
        this.dobj = dobj;
    }

    /**
     * Every accessor below reaches the embedded object through this method, not through the field.
     */
    public StreetAddressStructDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getUuid()
    {
        // The null check runs on each call. The field itself can be null only when the
        // one-argument constructor received null, because nothing else assigns it.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            // The new uuid goes straight to the data object; nothing is logged when the data
            // object is present.
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getStreet1()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreet1();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setStreet1(String street1)
    {
        if(getDataObject() != null) {
            getDataObject().setStreet1(street1);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getStreet2()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreet2();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setStreet2(String street2)
    {
        if(getDataObject() != null) {
            getDataObject().setStreet2(street2);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getCity()
    {
        if(getDataObject() != null) {
            return getDataObject().getCity();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCity(String city)
    {
        if(getDataObject() != null) {
            getDataObject().setCity(city);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getCounty()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCounty(String county)
    {
        if(getDataObject() != null) {
            getDataObject().setCounty(county);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getState()
    {
        if(getDataObject() != null) {
            return getDataObject().getState();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setState(String state)
    {
        if(getDataObject() != null) {
            getDataObject().setState(state);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getProvince()
    {
        if(getDataObject() != null) {
            return getDataObject().getProvince();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setProvince(String province)
    {
        if(getDataObject() != null) {
            getDataObject().setProvince(province);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getCountryName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCountryName(String countryName)
    {
        if(getDataObject() != null) {
            getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // With a data object present, emptiness is whatever the data object reports.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            // Fallback scan. Each getter below also finds the embedded object null, so each
            // returns null and logs its own warning. The flag therefore stays false and the method
            // returns true, after as many as eleven warnings counting the one above.
            boolean atLeastOneFieldNonEmpty = false;
            // The !flag guard short-circuits: once a field is found non-null, the later getters
            // are not called. For example, a non-null city would skip county through note, leaving
            // seven calls unmade. uuid is not among the fields checked.
            if(!atLeastOneFieldNonEmpty &&  getStreet1() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getStreet2() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getCity() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getCounty() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getPostalCode() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getState() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getProvince() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getCountry() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getCountryName() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            if(!atLeastOneFieldNonEmpty &&  getNote() != null) {
                atLeastOneFieldNonEmpty = true;                
            }
            // Empty means that none of the ten checked fields was non-null.
            return !atLeastOneFieldNonEmpty;
        }
    }


    public StreetAddressStructDataObject toDataObject()
    {
        // Returns the embedded reference itself, so changes to it are changes to this bean.
        return getDataObject();
    }

    // Just use the hashCodes from the embedded dataObject...
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing data object prints as an empty string.
            return "";
        }
    }
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero when the data object is missing, which keeps hashCode consistent with equals
            // treating two null objects as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }
    @Override
    public boolean equals(Object obj)
    {
        // Null is rejected explicitly before the identity and type tests.
        if(obj == null) {
            return false;
        }
        // The same instance is equal without consulting the data object.
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof StreetAddressStructBean)) {
            return false;
        }
        StreetAddressStructDataObject other = ((StreetAddressStructBean) obj).getDataObject();
        // Null embedded objects on both sides count as equal; otherwise the data object's own
        // equals decides.
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
