/*
 * Adapts a UserWebsiteStructDataObject to the UserWebsiteStruct interface by forwarding every
 * getter and setter to one embedded data object. The bean keeps no field values of its own, so
 * each set goes straight into that object. When the embedded object is null, getters log a warning
 * and return null, and setters log the warning and drop the value. In that case toString, hashCode
 * and equals fall back to an empty string, zero and a null-to-null match. getDataObject and
 * toDataObject hand out the same embedded reference, so callers can read or store it directly.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.UserWebsiteStruct;
import com.ixvavik.ws.data.UserWebsiteStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserWebsiteStructBean implements UserWebsiteStruct
{
    /**
     * Shared by all instances and used only for the warnings logged when the embedded data object
     * is null.
     */
    private static final Logger log = Logger.getLogger(UserWebsiteStructBean.class.getName());

    /**
     * The only state of the bean. It is null only if null was passed to the one-argument
     * constructor, and no setter replaces it afterwards.
     */
    private UserWebsiteStructDataObject dobj = null;
    public UserWebsiteStructBean()
    {
        // Starts from a fresh data object, so a bean built this way never takes the null-guard
        // branches below.
        this(new UserWebsiteStructDataObject());
    }
    public UserWebsiteStructBean(UserWebsiteStructDataObject dobj)
    {
        // No copy is made: the caller and the bean share this data object, and a null argument is
        // stored as is.
        this.dobj = dobj;
    }
    public UserWebsiteStructDataObject getDataObject()
    {
        // Every accessor and the equality methods read the field through this call.
        return this.dobj;
    }

    @Override
    public String getUuid()
    {
        // Same guard as every accessor below: forward when the data object is present, otherwise
        // log a warning and return null.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        // On a bean whose data object is null, the value passed in is lost and only a log entry
        // records the call.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getPrimarySite()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrimarySite();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setPrimarySite(String primarySite)
    {
        if(getDataObject() != null) {
            getDataObject().setPrimarySite(primarySite);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getHomePage()
    {
        if(getDataObject() != null) {
            return getDataObject().getHomePage();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setHomePage(String homePage)
    {
        if(getDataObject() != null) {
            getDataObject().setHomePage(homePage);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getBlogSite()
    {
        if(getDataObject() != null) {
            return getDataObject().getBlogSite();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setBlogSite(String blogSite)
    {
        if(getDataObject() != null) {
            getDataObject().setBlogSite(blogSite);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getPortfolioSite()
    {
        if(getDataObject() != null) {
            return getDataObject().getPortfolioSite();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setPortfolioSite(String portfolioSite)
    {
        if(getDataObject() != null) {
            getDataObject().setPortfolioSite(portfolioSite);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getTwitterProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getTwitterProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setTwitterProfile(String twitterProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setTwitterProfile(twitterProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getFacebookProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getFacebookProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setFacebookProfile(String facebookProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setFacebookProfile(facebookProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getGooglePlusProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getGooglePlusProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setGooglePlusProfile(String googlePlusProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setGooglePlusProfile(googlePlusProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    // Returns true if all the fields are empty.
    @Override
    public boolean isEmpty()
    {
        // When a data object is present, emptiness is whatever that object decides; the fallback
        // below runs only when it is null.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            // Each getter called below sees the same null data object, so each one logs its own
            // warning and returns null. No field is found non-empty, and the method returns true
            // after nine warnings in total.
            boolean atLeastOneFieldNonEmpty = false;

            // A field counts as non-empty if it is not null.
            if(atLeastOneFieldNonEmpty == false && getPrimarySite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getHomePage() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getBlogSite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getPortfolioSite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getTwitterProfile() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getFacebookProfile() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getGooglePlusProfile() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            
            return !atLeastOneFieldNonEmpty;
        }
    }

    public UserWebsiteStructDataObject toDataObject()
    {
        // Returns the live embedded object, not a copy, so changing it changes this bean.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A null data object yields an empty string without a warning, unlike the accessors.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Zero for a null data object is consistent with equals, which treats two beans with null
        // data objects as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity shortcut; the instanceof test that follows also rejects null.
        if(obj == this) {
            return true;
        } else if(!(obj instanceof UserWebsiteStructBean)) {
            return false;
        } else {
            UserWebsiteStructDataObject other = ((UserWebsiteStructBean) obj).getDataObject();
            // Equality is delegated to the data objects. Two distinct beans wrapping data objects
            // that compare equal are therefore equal, and two beans that both wrap null are equal
            // too.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }


}
