/*
 * Wraps a ContactInfoStructDataObject and exposes its address, email, phone, fax, website and note
 * fields through the ContactInfoStruct interface. Each getter and setter forwards to the wrapped
 * object, which is held by reference, so setters change it in place and toDataObject hands back
 * that same instance. Every accessor first checks for a missing data object. When it is missing, a
 * getter logs a warning and returns null, and a setter logs a warning and drops the value. equals
 * and hashCode both defer to the data object, and a bean without one hashes to 0 and equals only
 * other beans that also have none.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.data.ContactInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ContactInfoStructBean implements ContactInfoStruct
{
    /**
     * One logger for all instances; each accessor call that finds no data object writes one
     * WARNING here.
     */
    private static final Logger log = Logger.getLogger(ContactInfoStructBean.class.getName());

    // [1] Data.

    private ContactInfoStructDataObject dobj = null;

    // [2] Ctors.

    public ContactInfoStructBean()
    {
        // Starts with a fresh, empty data object so a default-built bean can be written to at once
        // instead of logging warnings.
        this(new ContactInfoStructDataObject());
    }

    public ContactInfoStructBean(ContactInfoStructDataObject dobj)
    {
        // Stores the given object by reference without copying, so changes made through the bean
        // or through the caller's reference show up in both. Null is accepted here and only
        // surfaces as warnings on later access.
        this.dobj = dobj;
    }

    // [3] Bean methods.

    public ContactInfoStructDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getUuid()
    {
        // Like every getter below, this reads through getDataObject() rather than the field. It
        // returns null both when the data object is missing and when the field itself is unset, so
        // a null result alone does not tell the two cases apart.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    /**
     * Like every setter below, a missing data object makes the call a no-op apart from the
     * warning; the value is not kept anywhere.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getStreetAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreetAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setStreetAddress(String streetAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setStreetAddress(streetAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getLocality()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocality();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setLocality(String locality)
    {
        if(getDataObject() != null) {
            getDataObject().setLocality(locality);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getRegion()
    {
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getCountryName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setCountryName(String countryName)
    {
        if(getDataObject() != null) {
            getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getEmailAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmailAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setEmailAddress(String emailAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setEmailAddress(emailAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getPhoneNumber()
    {
        if(getDataObject() != null) {
            return getDataObject().getPhoneNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setPhoneNumber(String phoneNumber)
    {
        if(getDataObject() != null) {
            getDataObject().setPhoneNumber(phoneNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getFaxNumber()
    {
        if(getDataObject() != null) {
            return getDataObject().getFaxNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setFaxNumber(String faxNumber)
    {
        if(getDataObject() != null) {
            getDataObject().setFaxNumber(faxNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getWebsite()
    {
        if(getDataObject() != null) {
            return getDataObject().getWebsite();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setWebsite(String website)
    {
        if(getDataObject() != null) {
            getDataObject().setWebsite(website);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // With a data object present, the emptiness rule belongs entirely to the data object.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            // Fallback when there is no data object. Each getter called below finds none either,
            // logs its own warning and returns null. The flag therefore stays false and the method
            // returns true (empty), after eleven warnings: one above and ten from the getters.
            boolean atLeastOneFieldNonEmpty = false;
            // uuid is not among the fields checked. Once a non-null field sets the flag, the later
            // conditions short-circuit and skip their getters.
            if(atLeastOneFieldNonEmpty == false && getStreetAddress() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getLocality() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getRegion() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getPostalCode() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getCountryName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getEmailAddress() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getPhoneNumber() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getFaxNumber() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getWebsite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            return !atLeastOneFieldNonEmpty;
        }
    }



    public ContactInfoStructDataObject toDataObject()
    {
        // Returns the wrapped instance itself, not a copy, so a caller that modifies it also
        // modifies this bean.
        return getDataObject();
    }
    
    // [4] Object methods.

    @Override
    public String toString()
    {
        // Unlike the accessors, a missing data object yields an empty string here and logs
        // nothing.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly as the data object does, so beans whose data objects are equal get the
        // same hash. A missing object hashes to 0, matching equals treating two beans without data
        // as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument returns false without a separate check;
        // a subclass instance can still compare equal.
        if(!(obj instanceof ContactInfoStructBean)) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when both have none.
        ContactInfoStructDataObject other = ((ContactInfoStructBean) obj).getDataObject();
        // The ternary guards against this bean having no data object. Otherwise the other bean's
        // object, possibly null, is handed as is to this data object's equals.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }
    
}
