/*
 * A serializable carrier for a user record that JAXB writes as XML and Jackson writes as JSON. The
 * constructor lets AuthEntityStub copy the shared fields from any AeryUser, then copies the
 * user-only fields, turning nested structs into their stub types. Shared accessors are redeclared
 * here only to carry XML annotations. Each nested struct is exposed twice: a concrete stub getter
 * for XML and an interface getter for JSON. Equality compares the merged field maps from
 * getDataMap, hashing folds the same fields, and toString and fromString go through JSON, giving
 * null when Jackson fails.
 */
package com.ixvavik.ws.stub;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * propOrder names JAXB properties, which come from the getters, so the three stub getters appear
 * as referrerInfoStub, gaeUserStub and geoPointStub even though their elements are written as
 * referrerInfo, gaeUser and geoPoint; adding or renaming a mapped getter means updating this list.
 * NON_NULL leaves null properties out of the JSON.
 */
@XmlRootElement(name = "aeryUser")
@XmlType(propOrder = {"guid", "aeryApp", "email", "sessionId", "referrerInfoStub", "status", "verifiedTime",
        "authenticatedTime", "name", "appId", "account", "username", "nickname", "avatar", "openId",
        "gaeUserStub", "timeZone", "ipAddress", "referer", "obsolete", "geoPointStub", "createdTime",
        "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)   // Ignore unknown properties
public class AeryUserStub extends AuthEntityStub implements AeryUser, Serializable
{
    // Version id for Java serialization; changing it stops earlier serialized forms from reading
    // back.
    private static final long serialVersionUID = 1L;

    // Used by toJsonString and fromJsonString to report failures at WARNING and output at FINER.
    private static final Logger log = Logger.getLogger(AeryUserStub.class.getName());

    private String name;
    private String appId;
    private String account;
    private String username;
    private String nickname;
    private String avatar;
    private String openId;
    // Held as the concrete stub type, which is what getGaeUserStub hands to JAXB.
    private GaeUserStructStub gaeUser;
    private String timeZone;
    private String ipAddress;
    private String referer;
    // A Boolean rather than boolean, so it can be null and is then left out of the JSON by
    // NON_NULL.
    private Boolean obsolete;
    // Same arrangement as gaeUser: read by getGeoPointStub for XML and by getGeoPoint for JSON.
    private GeoPointStructStub geoPoint;

    // No-argument constructor for JAXB and Jackson, which build an empty instance and then call
    // setters; passing null leaves every field null, the inherited ones included.
    public AeryUserStub()
    {
        this((AeryUser) null);
    }
    // The superclass copies the shared fields first, and then this class's own fields are copied
    // from the bean; the structs are converted to their stubs.
    public AeryUserStub(AeryUser bean)
    {
        super(bean);
        if(bean != null) {
            this.name = bean.getName();
            this.appId = bean.getAppId();
            this.account = bean.getAccount();
            this.username = bean.getUsername();
            this.nickname = bean.getNickname();
            this.avatar = bean.getAvatar();
            this.openId = bean.getOpenId();
            this.gaeUser = GaeUserStructStub.convertBeanToStub(bean.getGaeUser());
            this.timeZone = bean.getTimeZone();
            this.ipAddress = bean.getIpAddress();
            this.referer = bean.getReferer();
            // Copied as the Boolean object, so a null from the bean stays null instead of becoming
            // false.
            this.obsolete = bean.isObsolete();
            this.geoPoint = GeoPointStructStub.convertBeanToStub(bean.getGeoPoint());
        }
    }

    // Redeclared only to put @XmlElement on it: AuthEntityStub is @XmlTransient, so without these
    // overrides the inherited fields would not appear in the XML. The same holds for each accessor
    // here that calls super.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    // Kept beside the getter so JAXB can set the property when reading XML; the value is stored in
    // AuthEntityStub.
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getAeryApp()
    {
        return super.getAeryApp();
    }
    @Override
    public void setAeryApp(String aeryApp)
    {
        super.setAeryApp(aeryApp);
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return super.getEmail();
    }
    @Override
    public void setEmail(String email)
    {
        super.setEmail(email);
    }

    @Override
    @XmlElement
    public String getSessionId()
    {
        return super.getSessionId();
    }
    @Override
    public void setSessionId(String sessionId)
    {
        super.setSessionId(sessionId);
    }


    // XML side of referrer info: the element is named referrerInfo and typed as the concrete stub
    // so JAXB can build it on read. @JsonIgnore keeps it out of JSON, where getReferrerInfo
    // carries the same object.
    @Override
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return super.getReferrerInfoStub();
    }
    @Override
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        super.setReferrerInfoStub(referrerInfo);
    }

    // JSON side of referrer info: @XmlTransient hides it from XML, and @JsonDeserialize tells
    // Jackson to build a ReferrerInfoStructStub because the declared type is an interface.
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return super.getReferrerInfo();
    }
    // Goes through AuthEntityStub.setReferrerInfo, which converts the value to a stub before
    // storing it.
    @Override
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        super.setReferrerInfo(referrerInfo);
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @Override
    @XmlElement
    public Long getVerifiedTime()
    {
        return super.getVerifiedTime();
    }
    @Override
    public void setVerifiedTime(Long verifiedTime)
    {
        super.setVerifiedTime(verifiedTime);
    }

    @Override
    @XmlElement
    public Long getAuthenticatedTime()
    {
        return super.getAuthenticatedTime();
    }
    @Override
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        super.setAuthenticatedTime(authenticatedTime);
    }


    @Override
    @XmlElement
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getAppId()
    {
        return appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    @XmlElement
    public String getAccount()
    {
        return account;
    }
    public void setAccount(String account)
    {
        this.account = account;
    }

    @Override
    @XmlElement
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    @XmlElement
    public String getNickname()
    {
        return nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    @XmlElement
    public String getAvatar()
    {
        return avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    @Override
    @XmlElement
    public String getOpenId()
    {
        return openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    // XML writes gaeUser through the concrete stub type; JSON uses getGaeUser instead.
    @XmlElement(name = "gaeUser")
    @JsonIgnore
    public GaeUserStructStub getGaeUserStub()
    {
        return this.gaeUser;
    }
    public void setGaeUserStub(GaeUserStructStub gaeUser)
    {
        this.gaeUser = gaeUser;
    }

    // JSON reads and writes gaeUser through this getter, building the stub named by
    // @JsonDeserialize. XML skips it in favour of getGaeUserStub.
    @Override
    @XmlTransient
    @JsonDeserialize(as=GaeUserStructStub.class)
    public GaeUserStruct getGaeUser()
    {
        return getGaeUserStub();
    }
    // Any other GaeUserStruct is copied into a stub.
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        setGaeUserStub(GaeUserStructStub.convertBeanToStub(gaeUser));
    }

    @Override
    @XmlElement
    public String getTimeZone()
    {
        return timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    @XmlElement
    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    @XmlElement
    public Boolean isObsolete()
    {
        return obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
    }

    // XML writes geoPoint through the concrete stub type; JSON uses getGeoPoint instead.
    @XmlElement(name = "geoPoint")
    @JsonIgnore
    public GeoPointStructStub getGeoPointStub()
    {
        return this.geoPoint;
    }
    public void setGeoPointStub(GeoPointStructStub geoPoint)
    {
        this.geoPoint = geoPoint;
    }

    // JSON reads and writes geoPoint through this getter, building the stub named by
    // @JsonDeserialize. XML skips it in favour of getGeoPointStub.
    @Override
    @XmlTransient
    @JsonDeserialize(as=GeoPointStructStub.class)
    public GeoPointStruct getGeoPoint()
    {
        return getGeoPointStub();
    }
    // Any other GeoPointStruct is copied into a stub.
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        setGeoPointStub(GeoPointStructStub.convertBeanToStub(geoPoint));
    }

    // createdTime and modifiedTime come last in propOrder, after this class's own fields, though
    // they are stored in AuthEntityStub.
    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }


    // Extends the superclass map with this class's fields. Keys are added even when their values
    // are null.
    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the ten inherited entries, so the merged map has 23 keys. Every key is
        // present on every call, so two maps are equal exactly when each value matches.
        Map<String, Object> dataMap = super.getDataMap();

        dataMap.put("name", name);
        dataMap.put("appId", appId);
        dataMap.put("account", account);
        dataMap.put("username", username);
        dataMap.put("nickname", nickname);
        dataMap.put("avatar", avatar);
        dataMap.put("openId", openId);
        dataMap.put("gaeUser", gaeUser);
        dataMap.put("timeZone", timeZone);
        dataMap.put("ipAddress", ipAddress);
        dataMap.put("referer", referer);
        dataMap.put("obsolete", obsolete);
        dataMap.put("geoPoint", geoPoint);

        return dataMap;
    }

    // Starts from the superclass hash plus 7, then folds each field in with a factor of 31, and
    // null fields add 0.
    @Override
    public int hashCode()
    {
        // Example with every own field null: each of the 13 steps multiplies by 31 and adds 0,
        // giving (h + 7) * 31^13 wrapped to int, where h is the superclass hash.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        // With name "a" (hash 97) the first step gives 31 * (h + 7) + 97, and that 97 is then
        // multiplied by 31 twelve more times, so field order affects the result.
        delta = ((name == null) ? 0 : name.hashCode());
        _hash = 31*_hash + delta;
        delta = ((appId == null) ? 0 : appId.hashCode());
        _hash = 31*_hash + delta;
        delta = ((account == null) ? 0 : account.hashCode());
        _hash = 31*_hash + delta;
        delta = ((username == null) ? 0 : username.hashCode());
        _hash = 31*_hash + delta;
        delta = ((nickname == null) ? 0 : nickname.hashCode());
        _hash = 31*_hash + delta;
        delta = ((avatar == null) ? 0 : avatar.hashCode());
        _hash = 31*_hash + delta;
        delta = ((openId == null) ? 0 : openId.hashCode());
        _hash = 31*_hash + delta;
        delta = ((gaeUser == null) ? 0 : gaeUser.hashCode());
        _hash = 31*_hash + delta;
        delta = ((timeZone == null) ? 0 : timeZone.hashCode());
        _hash = 31*_hash + delta;
        delta = ((ipAddress == null) ? 0 : ipAddress.hashCode());
        _hash = 31*_hash + delta;
        delta = ((referer == null) ? 0 : referer.hashCode());
        _hash = 31*_hash + delta;
        delta = ((obsolete == null) ? 0 : obsolete.hashCode());
        _hash = 31*_hash + delta;
        delta = ((geoPoint == null) ? 0 : geoPoint.hashCode());
        _hash = 31*_hash + delta;
        return _hash;
    }

    // Two objects count as equal when both are AeryUserStubs with the same field values.
    @Override
    public boolean equals(Object obj)
    {
        // Null also gives false, since instanceof is false for null. An instance of a subclass
        // passes this test and is then compared through its own getDataMap.
        if(!(obj instanceof AeryUserStub)) {
            return false;
        }
        // Compares all 23 entries, inherited ones included, with HashMap.equals.
        return getDataMap().equals(((AeryUserStub) obj).getDataMap());
    }


    // An argument that is already a stub is returned as the same instance. A null argument
    // returns null.
    public static AeryUserStub convertBeanToStub(AeryUser bean)
    {
        AeryUserStub stub = null;
        if(bean instanceof AeryUserStub) {
            stub = (AeryUserStub) bean;
        } else if(bean != null) {
            // The new stub holds the values read now; later changes to the bean's String, Long and
            // Boolean fields are not seen by it.
            stub = new AeryUserStub(bean);
        }
        return stub;
    }



    @Override
    public String toString()
    {
        // Returns the JSON form, so toString yields null whenever toJsonString fails.
        return toJsonString();
    }
    public static AeryUserStub fromString(String str)
    {
        return fromJsonString(str);
    }

    @Override
    public String toJsonString()
    {
        try {
            // Uses the mapper from JsonUtil together with this class's annotations: null
            // properties omitted, stub getters ignored, interface getters written.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Checked first so the message string is built only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of AeryUserStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AeryUserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AeryUserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AeryUserStub object as a string.", e);
        }

        return null;
    }
    public static AeryUserStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are skipped, and nested structs are built as the stub types
            // named by @JsonDeserialize; properties absent from the JSON stay null.
            AeryUserStub aeryUserStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AeryUserStub.class);
            return aeryUserStub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AeryUserStub object.", e);
        }

        return null;
    }

}
