/*
 * A serializable value object for one user profile, holding 20 String fields, three lists (web
 * profiles, contact infos and street addresses) and two Long times, bound to XML by JAXB and to
 * JSON through the mapper from JsonUtil. Any AeryUserProfile becomes a stub through
 * convertBeanToStub and the copy constructor, which turn each struct list into a list of struct
 * stubs. The lists are stored only as stub lists. JAXB reaches them through the "...Stub"
 * accessors, while Jackson and interface callers use the interface-typed accessors, which copy on
 * read and convert on write. equals and toDebugString share the map from getDataMap, and hashCode
 * walks the same 25 fields.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AeryUserProfile;
import com.ixvavik.ws.ContactInfoStruct;
import com.ixvavik.ws.StreetAddressStruct;
import com.ixvavik.ws.WebProfileStruct;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Element order in XML follows propOrder. Null fields are left out of JSON, and unknown JSON keys
 * are skipped on read. The three struct lists are held as lists of their stubs.
 */
@XmlRootElement(name="aeryUserProfile")
@XmlType(propOrder = {
    "guid",
    "aeryApp",
    "family",
    "user",
    "email",
    "openId",
    "username",
    "firstName",
    "lastName",
    "fullName",
    "displayName",
    "gender",
    "dateOfBirth",
    "profileImageUrl",
    "postalCode",
    "location",
    "country",
    "language",
    "profileAccess",
    "webProfilesStub",
    "contactInfosStub",
    "streetAddressesStub",
    "status",
    "createdTime",
    "modifiedTime"
})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AeryUserProfileStub implements AeryUserProfile, Serializable
{
    // Declared explicitly, so Java serialization uses this id instead of one derived from the
    // class's shape.
    private static final long serialVersionUID = 1L;
    // Written to only by the JSON methods, at FINER for produced strings and WARNING for failures.
    private static final Logger log = Logger.getLogger(AeryUserProfileStub.class.getName());

    private String guid;
    private String aeryApp;
    private String family;
    private String user;
    private String email;
    private String openId;
    private String username;
    private String firstName;
    private String lastName;
    private String fullName;
    private String displayName;
    private String gender;
    private String dateOfBirth;
    private String profileImageUrl;
    private String postalCode;
    private String location;
    private String country;
    private String language;
    private String profileAccess;
    // JAXB cannot bind an interface element type without an adapter, so the three list fields hold
    // concrete stub lists, and the interface views are built from them on demand.
    private List<WebProfileStructStub> webProfiles;
    private List<ContactInfoStructStub> contactInfos;
    private List<StreetAddressStructStub> streetAddresses;
    private String status;
    private Long createdTime;
    private Long modifiedTime;


    // JAXB and Jackson need this no-argument constructor to create an empty instance before
    // filling it; delegating with null takes the copy constructor's empty path.
    public AeryUserProfileStub()
    {
        this(null);
    }
    // Copies each field from any AeryUserProfile; the struct lists are copied into stub lists. A
    // null bean yields an all-null stub.
    public AeryUserProfileStub(AeryUserProfile bean)
    {
        if(bean != null) {
            // Strings and Longs are immutable, so sharing these references with the source bean
            // couples nothing between the two objects.
            this.guid = bean.getGuid();
            this.aeryApp = bean.getAeryApp();
            this.family = bean.getFamily();
            this.user = bean.getUser();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.username = bean.getUsername();
            this.firstName = bean.getFirstName();
            this.lastName = bean.getLastName();
            this.fullName = bean.getFullName();
            this.displayName = bean.getDisplayName();
            this.gender = bean.getGender();
            this.dateOfBirth = bean.getDateOfBirth();
            this.profileImageUrl = bean.getProfileImageUrl();
            this.postalCode = bean.getPostalCode();
            this.location = bean.getLocation();
            this.country = bean.getCountry();
            this.language = bean.getLanguage();
            this.profileAccess = bean.getProfileAccess();
            // Each struct list passes through its stub class's converter, so the field keeps its
            // stub element type; what gets stored for a null or empty source list is decided by
            // that converter.
            this.webProfiles = WebProfileStructStub.convertBeanListToStubList(bean.getWebProfiles());
            this.contactInfos = ContactInfoStructStub.convertBeanListToStubList(bean.getContactInfos());
            this.streetAddresses = StreetAddressStructStub.convertBeanListToStubList(bean.getStreetAddresses());
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    // JAXB reads each simple property through its annotated getter; the setter next to it carries
    // the matching name.
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }


    @XmlElement
    public String getAeryApp()
    {
        return aeryApp;
    }
    public void setAeryApp(String aeryApp)
    {
        this.aeryApp = aeryApp;
    }


    @XmlElement
    public String getFamily()
    {
        return family;
    }
    public void setFamily(String family)
    {
        this.family = family;
    }


    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }


    @XmlElement
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }


    @XmlElement
    public String getOpenId()
    {
        return openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }


    @XmlElement
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }


    @XmlElement
    public String getFirstName()
    {
        return firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }


    @XmlElement
    public String getLastName()
    {
        return lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }


    @XmlElement
    public String getFullName()
    {
        return fullName;
    }
    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }


    @XmlElement
    public String getDisplayName()
    {
        return displayName;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }


    @XmlElement
    public String getGender()
    {
        return gender;
    }
    public void setGender(String gender)
    {
        this.gender = gender;
    }


    @XmlElement
    public String getDateOfBirth()
    {
        return dateOfBirth;
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }


    @XmlElement
    public String getProfileImageUrl()
    {
        return profileImageUrl;
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }


    @XmlElement
    public String getPostalCode()
    {
        return postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }


    @XmlElement
    public String getLocation()
    {
        return location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }


    @XmlElement
    public String getCountry()
    {
        return country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }


    @XmlElement
    public String getLanguage()
    {
        return language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }


    @XmlElement
    public String getProfileAccess()
    {
        return profileAccess;
    }
    public void setProfileAccess(String profileAccess)
    {
        this.profileAccess = profileAccess;
    }


    // XML sees the stub list, one "webProfile" element per item, and Jackson ignores it. JSON uses the
    // interface getter below, which JAXB marks transient. propOrder names this "webProfilesStub".
    @XmlElement(name="webProfile")
    @JsonIgnore
    public List<WebProfileStructStub> getWebProfilesStub()
    {
        return this.webProfiles;
    }
    // Stores the caller's list itself, without copying, so later changes to that list show up in
    // this stub.
    public void setWebProfilesStub(List<WebProfileStructStub> webProfiles)
    {
        this.webProfiles = webProfiles;
    }

    // Jackson reads and writes the list under the name webProfiles. contentAs makes it create
    // WebProfileStructStub elements, because the declared element type is an interface it cannot
    // instantiate.
    @Override
    @XmlTransient
    @JsonDeserialize(contentAs=WebProfileStructStub.class)
    public List<WebProfileStruct> getWebProfiles()
    {
        // Null is passed through rather than turned into an empty list, so an absent list stays
        // absent and NON_NULL omits it from JSON.
        if(this.webProfiles == null) {
            return null;
        }
        // A new ArrayList holding the same stub elements, widened to the interface type: adding or
        // removing through it leaves the stored list unchanged, but the elements themselves are
        // shared.
        return new ArrayList<WebProfileStruct>(this.webProfiles);
    }
    public void setWebProfiles(List<WebProfileStruct> webProfiles)
    {
        // Converting here keeps the field's stub element type whatever implementation the caller
        // passes.
        this.webProfiles = WebProfileStructStub.convertBeanListToStubList(webProfiles);
    }


    // XML sees the stub list, one "contactInfo" element per item, and Jackson ignores it. JSON uses the
    // interface getter below, which JAXB marks transient. propOrder names this "contactInfosStub".
    @XmlElement(name="contactInfo")
    @JsonIgnore
    public List<ContactInfoStructStub> getContactInfosStub()
    {
        return this.contactInfos;
    }
    // Like setWebProfilesStub, keeps the caller's list object rather than a copy.
    public void setContactInfosStub(List<ContactInfoStructStub> contactInfos)
    {
        this.contactInfos = contactInfos;
    }

    @Override
    @XmlTransient
    @JsonDeserialize(contentAs=ContactInfoStructStub.class)
    public List<ContactInfoStruct> getContactInfos()
    {
        // Same null pass-through as getWebProfiles, so a missing list is not written as [].
        if(this.contactInfos == null) {
            return null;
        }
        // Copy on read: the caller may change the returned list without touching the stored one.
        return new ArrayList<ContactInfoStruct>(this.contactInfos);
    }
    public void setContactInfos(List<ContactInfoStruct> contactInfos)
    {
        // Converts to stubs so the field type holds, whatever ContactInfoStruct implementation is
        // passed in.
        this.contactInfos = ContactInfoStructStub.convertBeanListToStubList(contactInfos);
    }


    // XML sees the stub list, one "streetAddress" element per item, and Jackson ignores it. JSON uses the
    // interface getter below, which JAXB marks transient. propOrder names this "streetAddressesStub".
    @XmlElement(name="streetAddress")
    @JsonIgnore
    public List<StreetAddressStructStub> getStreetAddressesStub()
    {
        return this.streetAddresses;
    }
    // Keeps the caller's list object itself; no copy is made.
    public void setStreetAddressesStub(List<StreetAddressStructStub> streetAddresses)
    {
        this.streetAddresses = streetAddresses;
    }

    @Override
    @XmlTransient
    @JsonDeserialize(contentAs=StreetAddressStructStub.class)
    public List<StreetAddressStruct> getStreetAddresses()
    {
        // Null stays null here too, keeping the JSON omission and the getDataMap entry consistent.
        if(this.streetAddresses == null) {
            return null;
        }
        // Returns a fresh list over the same stub elements, typed as the interface.
        return new ArrayList<StreetAddressStruct>(this.streetAddresses);
    }
    public void setStreetAddresses(List<StreetAddressStruct> streetAddresses)
    {
        // The stub class's converter keeps the stored list typed as stubs.
        this.streetAddresses = StreetAddressStructStub.convertBeanListToStubList(streetAddresses);
    }


    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }


    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }


    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }



    // Builds a fresh HashMap of all 25 fields keyed by property name, nulls included, for equals
    // and toDebugString. The lists are compared with List.equals, which is order-sensitive and
    // uses the struct stubs' own equals. A new field must be added here, in the copy constructor,
    // in hashCode and in propOrder, otherwise equal stubs could hash differently or JAXB would
    // reject the class.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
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
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }
    // "name:value" pairs joined by ";", in HashMap order; a null value prints as nothing.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // List values print through List.toString, which calls each element's toString; the
            // ";" is added only when another pair follows.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }

        return sb.toString();
    }

    // Starts at 7 and, for each of the 25 fields in declaration order, multiplies by 31 and adds
    // the field's hash (0 for null); overflow wraps. If guid is "a" (hash 97), the first step
    // gives 31*7+97 = 314, and if aeryApp is null the next gives 31*314 = 9734. List hashes come
    // from List.hashCode, which combines element hashes in order.
    @Override
    public int hashCode()
    {
       int _hash = 7;
       int delta = 0;
       delta = (guid == null) ? 0 : guid.hashCode();
       _hash = 31 * _hash + delta;
       delta = (aeryApp == null) ? 0 : aeryApp.hashCode();
       _hash = 31 * _hash + delta;
       delta = (family == null) ? 0 : family.hashCode();
       _hash = 31 * _hash + delta;
       delta = (user == null) ? 0 : user.hashCode();
       _hash = 31 * _hash + delta;
       delta = (email == null) ? 0 : email.hashCode();
       _hash = 31 * _hash + delta;
       delta = (openId == null) ? 0 : openId.hashCode();
       _hash = 31 * _hash + delta;
       delta = (username == null) ? 0 : username.hashCode();
       _hash = 31 * _hash + delta;
       delta = (firstName == null) ? 0 : firstName.hashCode();
       _hash = 31 * _hash + delta;
       delta = (lastName == null) ? 0 : lastName.hashCode();
       _hash = 31 * _hash + delta;
       delta = (fullName == null) ? 0 : fullName.hashCode();
       _hash = 31 * _hash + delta;
       delta = (displayName == null) ? 0 : displayName.hashCode();
       _hash = 31 * _hash + delta;
       delta = (gender == null) ? 0 : gender.hashCode();
       _hash = 31 * _hash + delta;
       delta = (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
       _hash = 31 * _hash + delta;
       delta = (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
       _hash = 31 * _hash + delta;
       delta = (postalCode == null) ? 0 : postalCode.hashCode();
       _hash = 31 * _hash + delta;
       delta = (location == null) ? 0 : location.hashCode();
       _hash = 31 * _hash + delta;
       delta = (country == null) ? 0 : country.hashCode();
       _hash = 31 * _hash + delta;
       delta = (language == null) ? 0 : language.hashCode();
       _hash = 31 * _hash + delta;
       delta = (profileAccess == null) ? 0 : profileAccess.hashCode();
       _hash = 31 * _hash + delta;
       delta = (webProfiles == null) ? 0 : webProfiles.hashCode();
       _hash = 31 * _hash + delta;
       delta = (contactInfos == null) ? 0 : contactInfos.hashCode();
       _hash = 31 * _hash + delta;
       delta = (streetAddresses == null) ? 0 : streetAddresses.hashCode();
       _hash = 31 * _hash + delta;
       delta = (status == null) ? 0 : status.hashCode();
       _hash = 31 * _hash + delta;
       delta = (createdTime == null) ? 0 : createdTime.hashCode();
       _hash = 31 * _hash + delta;
       delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
       _hash = 31 * _hash + delta;
       return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
       // Only another AeryUserProfileStub can be equal; null and other AeryUserProfile
       // implementations give false.
       if(!(obj instanceof AeryUserProfileStub)) {
          return false;
       }
       // Because the lists are compared through the map, two profiles holding the same struct
       // entries in a different order are not equal.
       return getDataMap().equals(((AeryUserProfileStub) obj).getDataMap());
    }

    // Returns the argument itself when it is already a stub. Any other non-null bean is copied,
    // and null gives null.
    public static AeryUserProfileStub convertBeanToStub(AeryUserProfile bean)
    {
        AeryUserProfileStub stub = null;
        if(bean instanceof AeryUserProfileStub) {
            // Returns the same object, so changes through the result reach the caller's object.
            stub = (AeryUserProfileStub) bean;
        } else if (bean != null) {
            stub = new AeryUserProfileStub(bean);
        }
        return stub;
    }


    // Delegates to toJsonString, so this returns null when writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    // Same as fromJsonString; pairs with toString for a JSON round trip.
    public static AeryUserProfileStub fromString(String str)
    {
        return fromJsonString(str);
    }
    // Write failures are logged at WARNING and give null.
    public String toJsonString()
    {
        try {
            // The stub-list getters are JSON-ignored, so the lists are written through the
            // interface getters under the names webProfiles, contactInfos and streetAddresses.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable check avoids building the concatenated message when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AeryUserProfileStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write AeryUserProfileStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write AeryUserProfileStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write AeryUserProfileStub object as a string.", ex);
        }
        return null;
    }
    // Parse failures are logged at WARNING and give null.
    public static AeryUserProfileStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson creates the stub with the no-argument constructor and fills it through
            // setters; the list properties use the contentAs element types declared on their
            // getters.
            AeryUserProfileStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryUserProfileStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserProfileStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserProfileStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserProfileStub object.", ex);
        }
        return null;
    }

}
