/*
 * Wraps one AeryUserProfileDataObject and exposes it through the AeryUserProfile interface,
 * forwarding each scalar getter and setter to it. When the embedded object is null, getters log a
 * warning and return null, and setters log a warning and change nothing, so no accessor
 * dereferences a missing object. The three list properties are converted at the boundary: getters
 * hand out bean types, and setters turn beans or other implementations into data objects before
 * storing them. toDataObject, toString, hashCode and equals all work from the same embedded
 * object.
 */
package com.ixvavik.ws.bean;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.data.AeryUserProfileDataObject;
import com.ixvavik.ws.data.ContactInfoStructDataObject;
import com.ixvavik.ws.data.StreetAddressStructDataObject;
import com.ixvavik.ws.data.WebProfileStructDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AeryUserProfileBean extends BeanBase implements AeryUserProfile
{
    private static final Logger log = Logger.getLogger(AeryUserProfileBean.class.getName());

    // Embedded data object.
    private AeryUserProfileDataObject dobj = null;


    /**
     * Embeds a newly created data object, so a bean built this way starts with a non-null one and
     * its accessors read and write it directly.
     */
    public AeryUserProfileBean()
    {
        this(new AeryUserProfileDataObject());
    }
    /**
     * The guid goes to the data object's constructor, so the bean is created with it rather than
     * getting it later through setGuid.
     */
    public AeryUserProfileBean(String guid)
    {
        this(new AeryUserProfileDataObject(guid));
    }
    /**
     * Keeps the given object by reference rather than copying it, so changes made through the bean
     * show up in that object and the other way round. Passing null gives a bean whose accessors
     * only log warnings.
     */
    public AeryUserProfileBean(AeryUserProfileDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every accessor and toDataObject, equals, hashCode and toString go through this method rather
     * than the field, so a subclass that overrides it changes where all of them read and write.
     */
    @Override
    public AeryUserProfileDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getGuid()
    {
        // Every scalar getter follows this pattern. A null result can therefore mean either that
        // the value is unset or that there is no data object; only the WARNING log tells the two
        // apart.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * This is the only setter that logs the new value at INFO before writing it; the other setters
     * log only when the data object is null.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getAeryApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryApp();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setAeryApp(String aeryApp)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryApp(aeryApp);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getFamily()
    {
        if(getDataObject() != null) {
            return getDataObject().getFamily();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setFamily(String family)
    {
        if(getDataObject() != null) {
            getDataObject().setFamily(family);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * The value is stored as given; this bean checks neither its format nor whether it is empty.
     */
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getFirstName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstName();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setFirstName(String firstName)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstName(firstName);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getLastName()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastName();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setLastName(String lastName)
    {
        if(getDataObject() != null) {
            getDataObject().setLastName(lastName);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getFullName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFullName();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setFullName(String fullName)
    {
        if(getDataObject() != null) {
            getDataObject().setFullName(fullName);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getDisplayName()
    {
        if(getDataObject() != null) {
            return getDataObject().getDisplayName();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setDisplayName(String displayName)
    {
        if(getDataObject() != null) {
            getDataObject().setDisplayName(displayName);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getGender()
    {
        if(getDataObject() != null) {
            return getDataObject().getGender();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setGender(String gender)
    {
        if(getDataObject() != null) {
            getDataObject().setGender(gender);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getDateOfBirth()
    {
        if(getDataObject() != null) {
            return getDataObject().getDateOfBirth();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * The date stays a plain String; it is neither parsed nor validated here, so any text the
     * caller passes is stored.
     */
    public void setDateOfBirth(String dateOfBirth)
    {
        if(getDataObject() != null) {
            getDataObject().setDateOfBirth(dateOfBirth);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getProfileImageUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileImageUrl();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileImageUrl(profileImageUrl);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }

    @Override
    public String getProfileAccess()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileAccess();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * Like the other scalar setters, a call on a bean without a data object is not an error to the
     * caller: it returns normally after the warning.
     */
    public void setProfileAccess(String profileAccess)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileAccess(profileAccess);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }


    /**
     * Builds a new list on every call, so adding or removing elements in the returned list does
     * not change the list the data object holds.
     */
    @Override
    public List<WebProfileStruct> getWebProfiles()
    {
        if(getDataObject() != null) {
            List<WebProfileStruct> list = getDataObject().getWebProfiles();
            // A null stored list comes back as null rather than an empty list, and an empty stored
            // list comes back as a new empty list; callers must handle both.
            if(list != null) {
                List<WebProfileStruct> bean = new ArrayList<WebProfileStruct>();
                for(WebProfileStruct webProfileStruct : list) {
                    WebProfileStructBean elem = null;
                    // Elements that are already beans are reused, data objects are wrapped in a
                    // new bean, and anything else, including a null element, matches neither
                    // branch and is dropped. Example: a stored list [bean A, data object B, null]
                    // comes back as [A, bean of B], two elements.
                    if(webProfileStruct instanceof WebProfileStructBean) {
                        elem = (WebProfileStructBean) webProfileStruct;
                    } else if(webProfileStruct instanceof WebProfileStructDataObject) {
                        elem = new WebProfileStructBean((WebProfileStructDataObject) webProfileStruct);
                    }
                    if(elem != null) {
                        bean.add(elem);
                    }
                }
                return bean;
            } else {
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * Converts the incoming list into a new list that holds only data objects before storing it,
     * so the caller's own list object is never the one handed to the data object.
     */
    public void setWebProfiles(List<WebProfileStruct> webProfiles)
    {
        if(webProfiles != null) {
            if(getDataObject() != null) {
                List<WebProfileStruct> dataObj = new ArrayList<WebProfileStruct>();
                for(WebProfileStruct webProfileStruct : webProfiles) {
                    WebProfileStructDataObject elem = null;
                    // Beans are turned into data objects through toDataObject, data objects are
                    // kept as they are, and any other implementation is copied field by field.
                    // Because every non-null element is a WebProfileStruct, only null elements
                    // reach none of the branches and are skipped. Example: [bean A, other
                    // implementation C, null] stores [A.toDataObject(), copy of C].
                    if(webProfileStruct instanceof WebProfileStructBean) {
                        elem = ((WebProfileStructBean) webProfileStruct).toDataObject();
                    } else if(webProfileStruct instanceof WebProfileStructDataObject) {
                        elem = (WebProfileStructDataObject) webProfileStruct;
                    } else if(webProfileStruct instanceof WebProfileStruct) {
                        // The copy takes the uuid and five other values in constructor order, so
                        // only these fields survive for elements that are neither beans nor data
                        // objects.
                        elem = new WebProfileStructDataObject(
                                webProfileStruct.getUuid(),
                                webProfileStruct.getType(),
                                webProfileStruct.getServiceName(),
                                webProfileStruct.getServiceUrl(),
                                webProfileStruct.getProfileUrl(),
                                webProfileStruct.getNote()
                                );
                    }
                    if(elem != null) {
                        dataObj.add(elem);
                    }
                }
                getDataObject().setWebProfiles(dataObj);
            } else {
                log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            }
        } else {
            // A null list skips the conversion and is passed to the data object's setter as null,
            // not as an empty list.
            if(getDataObject() != null) {
                getDataObject().setWebProfiles(webProfiles);
            } else {
                log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            }
        }
    }


    /**
     * Same conversion as getWebProfiles: beans are reused, data objects are wrapped, other
     * elements and nulls are dropped, and a null stored list returns null.
     */
    @Override
    public List<ContactInfoStruct> getContactInfos()
    {
        if(getDataObject() != null) {
            List<ContactInfoStruct> list = getDataObject().getContactInfos();
            if(list != null) {
                List<ContactInfoStruct> bean = new ArrayList<ContactInfoStruct>();
                for(ContactInfoStruct contactInfoStruct : list) {
                    ContactInfoStructBean elem = null;
                    if(contactInfoStruct instanceof ContactInfoStructBean) {
                        elem = (ContactInfoStructBean) contactInfoStruct;
                    } else if(contactInfoStruct instanceof ContactInfoStructDataObject) {
                        elem = new ContactInfoStructBean((ContactInfoStructDataObject) contactInfoStruct);
                    }
                    if(elem != null) {
                        bean.add(elem);
                    }
                }
                return bean;
            } else {
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * Same rules as setWebProfiles, applied to contact infos: the list is rebuilt from data
     * objects, and null passes through unchanged.
     */
    public void setContactInfos(List<ContactInfoStruct> contactInfos)
    {
        if(contactInfos != null) {
            if(getDataObject() != null) {
                List<ContactInfoStruct> dataObj = new ArrayList<ContactInfoStruct>();
                for(ContactInfoStruct contactInfoStruct : contactInfos) {
                    ContactInfoStructDataObject elem = null;
                    if(contactInfoStruct instanceof ContactInfoStructBean) {
                        elem = ((ContactInfoStructBean) contactInfoStruct).toDataObject();
                    } else if(contactInfoStruct instanceof ContactInfoStructDataObject) {
                        elem = (ContactInfoStructDataObject) contactInfoStruct;
                    } else if(contactInfoStruct instanceof ContactInfoStruct) {
                        // Copies the uuid and ten contact fields in constructor order. The
                        // argument order here must match the constructor's parameters; arguments
                        // of the same type in the wrong order would still compile.
                        elem = new ContactInfoStructDataObject(
                                contactInfoStruct.getUuid(),
                                contactInfoStruct.getStreetAddress(),
                                contactInfoStruct.getLocality(),
                                contactInfoStruct.getRegion(),
                                contactInfoStruct.getPostalCode(),
                                contactInfoStruct.getCountryName(),
                                contactInfoStruct.getEmailAddress(),
                                contactInfoStruct.getPhoneNumber(),
                                contactInfoStruct.getFaxNumber(),
                                contactInfoStruct.getWebsite(),
                                contactInfoStruct.getNote()
                                );
                    }
                    if(elem != null) {
                        dataObj.add(elem);
                    }
                }
                getDataObject().setContactInfos(dataObj);
            } else {
                log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            }
        } else {
            if(getDataObject() != null) {
                getDataObject().setContactInfos(contactInfos);
            } else {
                log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            }
        }
    }


    /**
     * Same conversion as the other list getters; the result is a new list, and a missing stored
     * list gives null.
     */
    @Override
    public List<StreetAddressStruct> getStreetAddresses()
    {
        if(getDataObject() != null) {
            List<StreetAddressStruct> list = getDataObject().getStreetAddresses();
            if(list != null) {
                List<StreetAddressStruct> bean = new ArrayList<StreetAddressStruct>();
                for(StreetAddressStruct streetAddressStruct : list) {
                    StreetAddressStructBean elem = null;
                    if(streetAddressStruct instanceof StreetAddressStructBean) {
                        elem = (StreetAddressStructBean) streetAddressStruct;
                    } else if(streetAddressStruct instanceof StreetAddressStructDataObject) {
                        elem = new StreetAddressStructBean((StreetAddressStructDataObject) streetAddressStruct);
                    }
                    if(elem != null) {
                        bean.add(elem);
                    }
                }
                return bean;
            } else {
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    /**
     * Same rules as the other list setters. Only the data objects built or kept by the loop are
     * stored.
     */
    public void setStreetAddresses(List<StreetAddressStruct> streetAddresses)
    {
        if(streetAddresses != null) {
            if(getDataObject() != null) {
                List<StreetAddressStruct> dataObj = new ArrayList<StreetAddressStruct>();
                for(StreetAddressStruct streetAddressStruct : streetAddresses) {
                    StreetAddressStructDataObject elem = null;
                    if(streetAddressStruct instanceof StreetAddressStructBean) {
                        elem = ((StreetAddressStructBean) streetAddressStruct).toDataObject();
                    } else if(streetAddressStruct instanceof StreetAddressStructDataObject) {
                        elem = (StreetAddressStructDataObject) streetAddressStruct;
                    } else if(streetAddressStruct instanceof StreetAddressStruct) {
                        // Both country and countryName are copied, each in its own constructor
                        // slot, together with the uuid and the other address fields, eleven values
                        // in all.
                        elem = new StreetAddressStructDataObject(
                                streetAddressStruct.getUuid(),
                                streetAddressStruct.getStreet1(),
                                streetAddressStruct.getStreet2(),
                                streetAddressStruct.getCity(),
                                streetAddressStruct.getCounty(),
                                streetAddressStruct.getPostalCode(),
                                streetAddressStruct.getState(),
                                streetAddressStruct.getProvince(),
                                streetAddressStruct.getCountry(),
                                streetAddressStruct.getCountryName(), 
                                streetAddressStruct.getNote()
                                );
                    }
                    if(elem != null) {
                        dataObj.add(elem);
                    }
                }
                getDataObject().setStreetAddresses(dataObj);
            } else {
                log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            }
        } else {
            if(getDataObject() != null) {
                getDataObject().setStreetAddresses(streetAddresses);
            } else {
                log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            }
        }
    }


    /**
     * Status is stored and returned as a plain String; this bean does not limit it to any set of
     * values.
     */
    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AeryUserProfileDataObject is null!");
        }
    }


    /**
     * Returns the embedded object itself, not a copy, so changes to it are seen through this bean.
     * It is null when the bean was built with null.
     */
    public AeryUserProfileDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A missing data object gives an empty string rather than null, so string concatenation
        // and logging never see a null here.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Uses the same embedded object that equals compares, so beans that compare equal through
        // it get the same hash. Two beans without a data object both hash to 0 and are also equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided by the embedded data objects. Only another AeryUserProfileBean can
        // compare equal, and two beans with no data object are equal.
        if(obj == this) {
            return true;
        } else if(!(obj instanceof AeryUserProfileBean)) {
            return false;
        } else {
            AeryUserProfileDataObject other = ((AeryUserProfileBean) obj).getDataObject();
            // Checking this side for null first avoids calling equals on null. The other side may
            // still be null at this point and is passed to the data object's equals as it is.
            if(getDataObject() == null) {
                return other == null;
            }
            return getDataObject().equals(other);
        }
    }

}
