/*
 * Holds a user profile for the JDO store: a guid-based key, twenty string fields counting the
 * guid, and three lists of embedded structs for web profiles, contact infos and street addresses.
 * The guid is set only through generatePK, which makes a new one when given null and then calls
 * rebuildKey. createKey and composeKey turn the guid into a string key of the class's simple name.
 * List fields pass through converters that make every stored element a data object; the
 * constructor copies all elements, the setters reuse data-object elements, and the getters hand
 * back a fresh list. getDataMap, equals and hashCode each extend the KeyedDataObject versions over
 * the guid and every other field.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Element;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * JDO form of AeryUserProfile. Its web profiles, contact infos and street addresses are stored as
 * lists of embedded struct data objects.
 */
@PersistenceCapable(detachable = "true")
public class AeryUserProfileDataObject extends KeyedDataObject implements AeryUserProfile
{
    /**
     * Used only by generatePK, and only at FINE.
     */
    private static final Logger log = Logger.getLogger(AeryUserProfileDataObject.class.getName());

    /**
     * Assigned in this class only by generatePK, which the constructor and setGuid both call; it
     * is the sole input to the datastore key.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String aeryApp;

    @Persistent(defaultFetchGroup = "true")
    private String family;

    @Persistent(defaultFetchGroup = "true")
    private String user;

    @Persistent(defaultFetchGroup = "true")
    private String email;

    @Persistent(defaultFetchGroup = "true")
    private String openId;

    @Persistent(defaultFetchGroup = "true")
    private String username;

    @Persistent(defaultFetchGroup = "true")
    private String firstName;

    @Persistent(defaultFetchGroup = "true")
    private String lastName;

    @Persistent(defaultFetchGroup = "true")
    private String fullName;

    @Persistent(defaultFetchGroup = "true")
    private String displayName;

    @Persistent(defaultFetchGroup = "true")
    private String gender;

    @Persistent(defaultFetchGroup = "true")
    private String dateOfBirth;

    @Persistent(defaultFetchGroup = "true")
    private String profileImageUrl;

    @Persistent(defaultFetchGroup = "true")
    private String postalCode;

    @Persistent(defaultFetchGroup = "true")
    private String location;

    @Persistent(defaultFetchGroup = "true")
    private String country;

    @Persistent(defaultFetchGroup = "true")
    private String language;

    @Persistent(defaultFetchGroup = "true")
    private String profileAccess;

    // Embedded column names are in the form [property_name]+[nested_property_name], so the
    // three lists and the profile's own fields do not share a property.
    @Persistent(defaultFetchGroup = "true", embedded = "true")
    @Element(embedded = "true", embeddedMapping = @Embedded(
        members = {
            @Persistent(name = "uuid", columns = @Column(name = "webProfilesuuid")),
            @Persistent(name = "type", columns = @Column(name = "webProfilestype")),
            @Persistent(name = "serviceName", columns = @Column(name = "webProfilesserviceName")),
            @Persistent(name = "serviceUrl", columns = @Column(name = "webProfilesserviceUrl")),
            @Persistent(name = "profileUrl", columns = @Column(name = "webProfilesprofileUrl")),
            @Persistent(name = "note", columns = @Column(name = "webProfilesnote"))
        }
    ))
    private List<WebProfileStructDataObject> webProfiles;   // Note: Elements are the "data object" class.

    /**
     * Eleven embedded columns per contact info, each given the contactInfos prefix. For example,
     * the three postal codes land in postalCode, contactInfospostalCode and
     * streetAddressespostalCode.
     */
    @Persistent(defaultFetchGroup = "true", embedded = "true")
    @Element(embedded = "true", embeddedMapping = @Embedded(
        members = {
            @Persistent(name = "uuid", columns = @Column(name = "contactInfosuuid")),
            @Persistent(name = "streetAddress", columns = @Column(name = "contactInfosstreetAddress")),
            @Persistent(name = "locality", columns = @Column(name = "contactInfoslocality")),
            @Persistent(name = "region", columns = @Column(name = "contactInfosregion")),
            @Persistent(name = "postalCode", columns = @Column(name = "contactInfospostalCode")),
            @Persistent(name = "countryName", columns = @Column(name = "contactInfoscountryName")),
            @Persistent(name = "emailAddress", columns = @Column(name = "contactInfosemailAddress")),
            @Persistent(name = "phoneNumber", columns = @Column(name = "contactInfosphoneNumber")),
            @Persistent(name = "faxNumber", columns = @Column(name = "contactInfosfaxNumber")),
            @Persistent(name = "website", columns = @Column(name = "contactInfoswebsite")),
            @Persistent(name = "note", columns = @Column(name = "contactInfosnote"))
        }
    ))
    private List<ContactInfoStructDataObject> contactInfos;   // Note: Elements are the "data object" class.

    /**
     * Street addresses carry both streetAddressescountry and streetAddressescountryName, kept
     * apart from the profile's own country column.
     */
    @Persistent(defaultFetchGroup = "true", embedded = "true")
    @Element(embedded = "true", embeddedMapping = @Embedded(
        members = {
            @Persistent(name = "uuid", columns = @Column(name = "streetAddressesuuid")),
            @Persistent(name = "street1", columns = @Column(name = "streetAddressesstreet1")),
            @Persistent(name = "street2", columns = @Column(name = "streetAddressesstreet2")),
            @Persistent(name = "city", columns = @Column(name = "streetAddressescity")),
            @Persistent(name = "county", columns = @Column(name = "streetAddressescounty")),
            @Persistent(name = "postalCode", columns = @Column(name = "streetAddressespostalCode")),
            @Persistent(name = "state", columns = @Column(name = "streetAddressesstate")),
            @Persistent(name = "province", columns = @Column(name = "streetAddressesprovince")),
            @Persistent(name = "country", columns = @Column(name = "streetAddressescountry")),
            @Persistent(name = "countryName", columns = @Column(name = "streetAddressescountryName")),
            @Persistent(name = "note", columns = @Column(name = "streetAddressesnote"))
        }
    ))
    private List<StreetAddressStructDataObject> streetAddresses;   // Note: Elements are the "data object" class.

    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Delegates with a null guid, so generatePK creates a fresh one and each no-arg instance gets
     * its own new guid and key.
     */
    public AeryUserProfileDataObject()
    {
        this(null);
    }

    // Form the PK.
    public AeryUserProfileDataObject(String guid)
    {
        // Every other field and both timestamps end up null; the three lists stay null rather than
        // empty because the converters return null for null input.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public AeryUserProfileDataObject(String guid, String aeryApp, String family, String user, String email, String openId, String username, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String profileAccess, List<WebProfileStruct> webProfiles, List<ContactInfoStruct> contactInfos, List<StreetAddressStruct> streetAddresses, String status)
    {
        // Timestamps are passed as null to KeyedDataObject.
        this(guid, aeryApp, family, user, email, openId, username, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, profileAccess, webProfiles, contactInfos, streetAddresses, status, null, null);
    }

    public AeryUserProfileDataObject(String guid, String aeryApp, String family, String user, String email, String openId, String username, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String profileAccess, List<WebProfileStruct> webProfiles, List<ContactInfoStruct> contactInfos, List<StreetAddressStruct> streetAddresses, String status, Long createdTime, Long modifiedTime)
    {
        // Timestamps go to KeyedDataObject first, as Java requires the super call to come before
        // anything else here.
        super(createdTime, modifiedTime);
        // The guid is settled and the key rebuilt before any other field is set, since the key
        // depends only on the guid.
        generatePK(guid);

        this.aeryApp = aeryApp;
        this.family = family;
        this.user = user;
        this.email = email;
        this.openId = openId;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.displayName = displayName;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.profileImageUrl = profileImageUrl;
        this.postalCode = postalCode;
        this.location = location;
        this.country = country;
        this.language = language;
        this.profileAccess = profileAccess;
        // With copyAll true, every element, data object or not, is copied into a new data object,
        // so neither the caller's list nor its elements are kept; null elements are left out.
        this.webProfiles = toWebProfileStructDataObjects(webProfiles, true);
        this.contactInfos = toContactInfoStructDataObjects(contactInfos, true);
        this.streetAddresses = toStreetAddressStructDataObjects(streetAddresses, true);
        this.status = status;
    }


    @Override
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        generatePK(guid);
    }

    protected void generatePK(String guid)
    {
        // Null means "make a new guid" through GUID.generate; any non-null value is taken as is,
        // with no format check.
        if(guid == null) {
            this.guid = GUID.generate();
            // The level check skips the string concatenation when FINE is disabled.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + this.guid);
        } else {
            this.guid = guid;
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + this.guid);
        }
        // Runs last, after this.guid has its final value, so whatever it derives from the guid
        // sees the new value.
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
        // Reads the guid through getGuid, which returns the field that generatePK sets.
        return composeKey(getGuid());
    }

    /**
     * String form of a datastore key of kind "AeryUserProfileDataObject" named by the guid;
     * callers can compute a profile's key from its guid alone, and createKey goes through here so
     * both agree.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AeryUserProfileDataObject.class.getSimpleName(), guid);
        return key;
    }


    @Override
    public String getAeryApp()
    {
        return this.aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }

    @Override
    public String getFamily()
    {
        return this.family;
    }
    public void setFamily(String family)
    {
        this.family = family;
    }

    @Override
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    public String getEmail()
    {
        return this.email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    public String getOpenId()
    {
        return this.openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    public String getUsername()
    {
        return this.username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    public String getFirstName()
    {
        return this.firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    public String getLastName()
    {
        return this.lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    public String getFullName()
    {
        return this.fullName;
    }
    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    @Override
    public String getDisplayName()
    {
        return this.displayName;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    public String getGender()
    {
        return this.gender;
    }
    public void setGender(String gender)
    {
        this.gender = gender;
    }

    @Override
    public String getDateOfBirth()
    {
        return this.dateOfBirth;
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    public String getProfileImageUrl()
    {
        return this.profileImageUrl;
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    public String getLocation()
    {
        return this.location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public String getProfileAccess()
    {
        return this.profileAccess;
    }
    public void setProfileAccess(String profileAccess)
    {
        this.profileAccess = profileAccess;
    }

    @Override
    public List<WebProfileStruct> getWebProfiles()
    {
        // A null list stays null instead of becoming empty, so callers can tell the two apart.
        if(this.webProfiles == null) {
            return null;
        }
        // A new ArrayList with the same elements: adding or removing through it leaves the stored
        // list unchanged, but the elements are the stored data objects themselves.
        return new ArrayList<WebProfileStruct>(this.webProfiles);
    }
    public void setWebProfiles(List<WebProfileStruct> webProfiles)
    {
        // copyAll is false, so data-object elements are stored as the same instances, other
        // structs are copied, nulls are dropped, and a null list clears the field.
        this.webProfiles = toWebProfileStructDataObjects(webProfiles, false);
    }

    @Override
    public List<ContactInfoStruct> getContactInfos()
    {
        if(this.contactInfos == null) {
            return null;
        }
        // Same shallow copy as getWebProfiles: a separate list over the stored contact info
        // objects.
        return new ArrayList<ContactInfoStruct>(this.contactInfos);
    }
    public void setContactInfos(List<ContactInfoStruct> contactInfos)
    {
        this.contactInfos = toContactInfoStructDataObjects(contactInfos, false);
    }

    @Override
    public List<StreetAddressStruct> getStreetAddresses()
    {
        if(this.streetAddresses == null) {
            return null;
        }
        // Same shallow copy as getWebProfiles: a separate list over the stored street address
        // objects.
        return new ArrayList<StreetAddressStruct>(this.streetAddresses);
    }
    public void setStreetAddresses(List<StreetAddressStruct> streetAddresses)
    {
        this.streetAddresses = toStreetAddressStructDataObjects(streetAddresses, false);
    }

    @Override
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }


    // As with AuthEntityDataObject's referrerInfo, the constructors copy every element (copyAll)
    // while the setters keep a data object element as is; any other struct is copied into a new
    // data object, so the stored elements are always of the persistable class. Null elements are
    // dropped.
    private static List<WebProfileStructDataObject> toWebProfileStructDataObjects(List<WebProfileStruct> list, boolean copyAll)
    {
        // Null in, null out, so a missing list is stored as null rather than as an empty list.
        if(list == null) {
            return null;
        }
        // Always a new list, so the caller's list object is never stored, even when every element
        // is reused.
        List<WebProfileStructDataObject> dataObjs = new ArrayList<WebProfileStructDataObject>();
        for(WebProfileStruct webProfileStruct : list) {
            // With copyAll false, a data-object element is kept as the same instance. A null
            // element fails both instanceof and the null check and is dropped, so [a, null, b]
            // becomes [a, b].
            if(webProfileStruct instanceof WebProfileStructDataObject && !copyAll) {
                dataObjs.add((WebProfileStructDataObject) webProfileStruct);
            } else if(webProfileStruct != null) {
                // Copied field by field as uuid, type, serviceName, serviceUrl, profileUrl and
                // note, one value per embedded webProfiles column.
                dataObjs.add(new WebProfileStructDataObject(webProfileStruct.getUuid(), webProfileStruct.getType(), webProfileStruct.getServiceName(), webProfileStruct.getServiceUrl(), webProfileStruct.getProfileUrl(), webProfileStruct.getNote()));
            }
        }
        return dataObjs;
    }

    private static List<ContactInfoStructDataObject> toContactInfoStructDataObjects(List<ContactInfoStruct> list, boolean copyAll)
    {
        if(list == null) {
            return null;
        }
        List<ContactInfoStructDataObject> dataObjs = new ArrayList<ContactInfoStructDataObject>();
        for(ContactInfoStruct contactInfoStruct : list) {
            // Same rule as for web profiles: reuse only when copyAll is false, copy any other
            // non-null element.
            if(contactInfoStruct instanceof ContactInfoStructDataObject && !copyAll) {
                dataObjs.add((ContactInfoStructDataObject) contactInfoStruct);
            } else if(contactInfoStruct != null) {
                // Eleven values copied, one for each embedded contactInfos column.
                dataObjs.add(new ContactInfoStructDataObject(contactInfoStruct.getUuid(), contactInfoStruct.getStreetAddress(), contactInfoStruct.getLocality(), contactInfoStruct.getRegion(), contactInfoStruct.getPostalCode(), contactInfoStruct.getCountryName(), contactInfoStruct.getEmailAddress(), contactInfoStruct.getPhoneNumber(), contactInfoStruct.getFaxNumber(), contactInfoStruct.getWebsite(), contactInfoStruct.getNote()));
            }
        }
        return dataObjs;
    }

    private static List<StreetAddressStructDataObject> toStreetAddressStructDataObjects(List<StreetAddressStruct> list, boolean copyAll)
    {
        if(list == null) {
            return null;
        }
        List<StreetAddressStructDataObject> dataObjs = new ArrayList<StreetAddressStructDataObject>();
        for(StreetAddressStruct streetAddressStruct : list) {
            // Same reuse-or-copy rule again, applied to street addresses.
            if(streetAddressStruct instanceof StreetAddressStructDataObject && !copyAll) {
                dataObjs.add((StreetAddressStructDataObject) streetAddressStruct);
            } else if(streetAddressStruct != null) {
                // Eleven values copied, one for each embedded streetAddresses column.
                dataObjs.add(new StreetAddressStructDataObject(streetAddressStruct.getUuid(), streetAddressStruct.getStreet1(), streetAddressStruct.getStreet2(), streetAddressStruct.getCity(), streetAddressStruct.getCounty(), streetAddressStruct.getPostalCode(), streetAddressStruct.getState(), streetAddressStruct.getProvince(), streetAddressStruct.getCountry(), streetAddressStruct.getCountryName(), streetAddressStruct.getNote()));
            }
        }
        return dataObjs;
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // Adds the guid and every field to the superclass map; the list entries are the stored
        // lists themselves, not the copies the getters return.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", this.guid);
        dataMap.put("aeryApp", this.aeryApp);
        dataMap.put("family", this.family);
        dataMap.put("user", this.user);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("username", this.username);
        dataMap.put("firstName", this.firstName);
        dataMap.put("lastName", this.lastName);
        dataMap.put("fullName", this.fullName);
        dataMap.put("displayName", this.displayName);
        dataMap.put("gender", this.gender);
        dataMap.put("dateOfBirth", this.dateOfBirth);
        dataMap.put("profileImageUrl", this.profileImageUrl);
        dataMap.put("postalCode", this.postalCode);
        dataMap.put("location", this.location);
        dataMap.put("country", this.country);
        dataMap.put("language", this.language);
        dataMap.put("profileAccess", this.profileAccess);
        dataMap.put("webProfiles", this.webProfiles);
        dataMap.put("contactInfos", this.contactInfos);
        dataMap.put("streetAddresses", this.streetAddresses);
        dataMap.put("status", this.status);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class match, as in the other data objects.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        // KeyedDataObject's comparison runs first, and any difference there returns false before
        // this class's fields are read.
        if( !super.equals(obj) ) return false;

        // The cast cannot fail after the class check; the other side is read through its
        // AeryUserProfile getters.
        AeryUserProfile thatObj = (AeryUserProfile) obj;
        // Objects.equals treats two nulls as equal and null against non-null as unequal.
        if(!Objects.equals(this.guid, thatObj.getGuid())) return false;
        if(!Objects.equals(this.aeryApp, thatObj.getAeryApp())) return false;
        if(!Objects.equals(this.family, thatObj.getFamily())) return false;
        if(!Objects.equals(this.user, thatObj.getUser())) return false;
        if(!Objects.equals(this.email, thatObj.getEmail())) return false;
        if(!Objects.equals(this.openId, thatObj.getOpenId())) return false;
        if(!Objects.equals(this.username, thatObj.getUsername())) return false;
        if(!Objects.equals(this.firstName, thatObj.getFirstName())) return false;
        if(!Objects.equals(this.lastName, thatObj.getLastName())) return false;
        if(!Objects.equals(this.fullName, thatObj.getFullName())) return false;
        if(!Objects.equals(this.displayName, thatObj.getDisplayName())) return false;
        if(!Objects.equals(this.gender, thatObj.getGender())) return false;
        if(!Objects.equals(this.dateOfBirth, thatObj.getDateOfBirth())) return false;
        if(!Objects.equals(this.profileImageUrl, thatObj.getProfileImageUrl())) return false;
        if(!Objects.equals(this.postalCode, thatObj.getPostalCode())) return false;
        if(!Objects.equals(this.location, thatObj.getLocation())) return false;
        if(!Objects.equals(this.country, thatObj.getCountry())) return false;
        if(!Objects.equals(this.language, thatObj.getLanguage())) return false;
        if(!Objects.equals(this.profileAccess, thatObj.getProfileAccess())) return false;
        // The stored list is compared with the other object's getter copy. List equality goes
        // element by element in order, so the same elements in another order differ, and a null
        // list differs from an empty one.
        if(!Objects.equals(this.webProfiles, thatObj.getWebProfiles())) return false;
        if(!Objects.equals(this.contactInfos, thatObj.getContactInfos())) return false;
        if(!Objects.equals(this.streetAddresses, thatObj.getStreetAddresses())) return false;
        if(!Objects.equals(this.status, thatObj.getStatus())) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then each field gives 31 times the running value
        // plus Objects.hashCode of the field, which is 0 for null, in the same order as equals.
        // With a seed of 0 and guid "a" (hash 97), the first step gives 31 * 7 + 97 = 314.
        int _hash = super.hashCode() + 7;
        _hash = 31 * _hash + Objects.hashCode(this.guid);
        _hash = 31 * _hash + Objects.hashCode(this.aeryApp);
        _hash = 31 * _hash + Objects.hashCode(this.family);
        _hash = 31 * _hash + Objects.hashCode(this.user);
        _hash = 31 * _hash + Objects.hashCode(this.email);
        _hash = 31 * _hash + Objects.hashCode(this.openId);
        _hash = 31 * _hash + Objects.hashCode(this.username);
        _hash = 31 * _hash + Objects.hashCode(this.firstName);
        _hash = 31 * _hash + Objects.hashCode(this.lastName);
        _hash = 31 * _hash + Objects.hashCode(this.fullName);
        _hash = 31 * _hash + Objects.hashCode(this.displayName);
        _hash = 31 * _hash + Objects.hashCode(this.gender);
        _hash = 31 * _hash + Objects.hashCode(this.dateOfBirth);
        _hash = 31 * _hash + Objects.hashCode(this.profileImageUrl);
        _hash = 31 * _hash + Objects.hashCode(this.postalCode);
        _hash = 31 * _hash + Objects.hashCode(this.location);
        _hash = 31 * _hash + Objects.hashCode(this.country);
        _hash = 31 * _hash + Objects.hashCode(this.language);
        _hash = 31 * _hash + Objects.hashCode(this.profileAccess);
        // List hashes follow List.hashCode, so they depend on element order just as equals does.
        _hash = 31 * _hash + Objects.hashCode(this.webProfiles);
        _hash = 31 * _hash + Objects.hashCode(this.contactInfos);
        _hash = 31 * _hash + Objects.hashCode(this.streetAddresses);
        _hash = 31 * _hash + Objects.hashCode(this.status);
        return _hash;
    }

}
