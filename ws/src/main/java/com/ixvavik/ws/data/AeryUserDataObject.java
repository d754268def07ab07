/*
 * Holds one user record for the JDO store on top of the authentication fields that
 * AuthEntityDataObject keeps. The constructors pass those fields up, set the rest here, and turn
 * any GaeUserStruct or GeoPointStruct into its data-object form before storing it. The datastore
 * key is a string built from the class's simple name and the guid, through createKey and
 * composeKey. Getters return the stored fields directly. The two struct setters keep data objects
 * as they are and copy other struct types. getDataMap, equals and hashCode each extend the
 * superclass versions with this class's thirteen fields, visited in the same order.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AeryUser;
import com.ixvavik.ws.GaeUserStruct;
import com.ixvavik.ws.GeoPointStruct;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Plain JDO class; the build's enhancer adds the PersistenceCapable contract. The gaeUser and
 * geoPoint structs are embedded, one column per struct field.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy = "complete-table")
public class AeryUserDataObject extends AuthEntityDataObject implements AeryUser
{
    /**
     * Used only by the two struct setters, to record a null argument at INFO.
     */
    private static final Logger log = Logger.getLogger(AeryUserDataObject.class.getName());

    @Persistent(defaultFetchGroup = "true")
    private String name;

    @Persistent(defaultFetchGroup = "true")
    private String appId;

    @Persistent(defaultFetchGroup = "true")
    private String account;

    @Persistent(defaultFetchGroup = "true")
    private String username;

    @Persistent(defaultFetchGroup = "true")
    private String nickname;

    @Persistent(defaultFetchGroup = "true")
    private String avatar;

    @Persistent(defaultFetchGroup = "true")
    private String openId;

    // Embedded column names are in the form [property_name]+[nested_property_name].
    @Persistent(defaultFetchGroup = "false")
    @Embedded(
        members = {
            @Persistent(name="authDomain", columns = @Column(name = "gaeUserauthDomain")),
            @Persistent(name="federatedIdentity", columns = @Column(name = "gaeUserfederatedIdentity")),
            @Persistent(name="nickname", columns = @Column(name = "gaeUsernickname")),
            @Persistent(name="userId", columns = @Column(name = "gaeUseruserId")),
            @Persistent(name="email", columns = @Column(name = "gaeUseremail")),
            @Persistent(name="note", columns = @Column(name = "gaeUsernote")),
        }
    )
    private GaeUserStructDataObject gaeUser;

    @Persistent(defaultFetchGroup = "true")
    private String timeZone;

    @Persistent(defaultFetchGroup = "true")
    private String ipAddress;

    @Persistent(defaultFetchGroup = "true")
    private String referer;

    /**
     * A Boolean rather than a boolean, so it can hold null as a third state; isObsolete returns
     * that null as is, and unboxing it would throw NullPointerException.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean obsolete;

    // Embedded column names are in the form [property_name]+[nested_property_name].
    @Persistent(defaultFetchGroup = "false")
    @Embedded(
        members = {
            @Persistent(name="uuid", columns = @Column(name = "geoPointuuid")),
            @Persistent(name="latitude", columns = @Column(name = "geoPointlatitude")),
            @Persistent(name="longitude", columns = @Column(name = "geoPointlongitude")),
            @Persistent(name="altitude", columns = @Column(name = "geoPointaltitude")),
            @Persistent(name="note", columns = @Column(name = "geoPointnote")),
        }
    )
    private GeoPointStructDataObject geoPoint;


    /**
     * Builds the string form of a datastore key whose kind is the simple class name
     * "AeryUserDataObject" and whose name is the guid. For guid "abc" the key has kind
     * AeryUserDataObject and name "abc". Being static, it lets callers derive a record's key from
     * a guid alone, and createKey goes through it so both give the same key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AeryUserDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Delegates with a null guid and leaves every field null; what a null guid turns into is
     * decided by AuthEntityDataObject.
     */
    public AeryUserDataObject()
    {
        this((String) null);
    }
    /**
     * Passes the guid and 22 nulls straight to the full constructor, so the timestamps and both
     * structs start null and no struct copy is made.
     */
    public AeryUserDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }
    /**
     * Same as the full constructor with createdTime and modifiedTime left null.
     */
    public AeryUserDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String username, String nickname, String avatar, String openId, GaeUserStruct gaeUser, String timeZone, String ipAddress, String referer, Boolean obsolete, GeoPointStruct geoPoint)
    {
        this(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, name, appId, account, username, nickname, avatar, openId, gaeUser, timeZone, ipAddress, referer, obsolete, geoPoint, null, null);
    }
    public AeryUserDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String username, String nickname, String avatar, String openId, GaeUserStruct gaeUser, String timeZone, String ipAddress, String referer, Boolean obsolete, GeoPointStruct geoPoint, Long createdTime, Long modifiedTime)
    {
        // The first eight arguments and the two timestamps go to AuthEntityDataObject; the
        // remaining thirteen belong to this class.
        super(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, createdTime, modifiedTime);
        this.name = name;
        this.appId = appId;
        this.account = account;
        this.username = username;
        this.nickname = nickname;
        this.avatar = avatar;
        this.openId = openId;
        // The structs are copied into data objects, as the superclass does with referrerInfo.
        if(gaeUser != null) {
            // Copies even when the argument already is a GaeUserStructDataObject, unlike
            // setGaeUser, so a constructed object never holds the caller's struct instance.
            this.gaeUser = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail(), gaeUser.getNote());
        } else {
            this.gaeUser = null;
        }
        this.timeZone = timeZone;
        this.ipAddress = ipAddress;
        this.referer = referer;
        this.obsolete = obsolete;
        if(geoPoint != null) {
            // Same copy rule for the geo point: uuid, latitude, longitude, altitude and note go
            // into a fresh GeoPointStructDataObject.
            this.geoPoint = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.getNote());
        } else {
            this.geoPoint = null;
        }
    }

    /**
     * The key comes from composeKey over whatever getGuid returns at the time of the call, so it
     * reflects the guid only once that guid is set.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getAppId()
    {
        return this.appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    public String getAccount()
    {
        return this.account;
    }
    public void setAccount(String account)
    {
        this.account = account;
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
    public String getNickname()
    {
        return this.nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    public String getAvatar()
    {
        return this.avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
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
    public GaeUserStruct getGaeUser()
    {
        // Returns the held data object itself, not a copy, so callers share the instance this
        // record stores.
        return this.gaeUser;
    }
    /**
     * A data object is stored as is, while any other GaeUserStruct is copied into a new data
     * object. Null clears the field.
     */
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        if(gaeUser == null) {
            this.gaeUser = null;
            // Clearing through null is allowed; it is only recorded at INFO, and no exception is
            // raised.
            log.log(Level.INFO, "AeryUserDataObject.setGaeUser(GaeUserStruct gaeUser): Arg gaeUser is null.");
        } else if(gaeUser instanceof GaeUserStructDataObject) {
            // The same instance is kept, so later changes made to the argument also show up in
            // this record.
            this.gaeUser = (GaeUserStructDataObject) gaeUser;
        } else {
            this.gaeUser = new GaeUserStructDataObject(gaeUser.getAuthDomain(), gaeUser.getFederatedIdentity(), gaeUser.getNickname(), gaeUser.getUserId(), gaeUser.getEmail(), gaeUser.getNote());
        }
    }

    @Override
    public String getTimeZone()
    {
        return this.timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    public Boolean isObsolete()
    {
        return this.obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
    }

    @Override
    public GeoPointStruct getGeoPoint()
    {
        return this.geoPoint;
    }
    /**
     * A data object is stored as is, while any other GeoPointStruct is copied into a new data
     * object. Null clears the field.
     */
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        if(geoPoint == null) {
            this.geoPoint = null;
            log.log(Level.INFO, "AeryUserDataObject.setGeoPoint(GeoPointStruct geoPoint): Arg geoPoint is null.");
        } else if(geoPoint instanceof GeoPointStructDataObject) {
            this.geoPoint = (GeoPointStructDataObject) geoPoint;
        } else {
            this.geoPoint = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.getNote());
        }
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the map the superclass fills and adds one entry per field under the field's
        // name; the struct entries hold the stored data objects themselves.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("name", this.name);
        dataMap.put("appId", this.appId);
        dataMap.put("account", this.account);
        dataMap.put("username", this.username);
        dataMap.put("nickname", this.nickname);
        dataMap.put("avatar", this.avatar);
        dataMap.put("openId", this.openId);
        dataMap.put("gaeUser", this.gaeUser);
        dataMap.put("timeZone", this.timeZone);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("referer", this.referer);
        dataMap.put("obsolete", this.obsolete);
        dataMap.put("geoPoint", this.geoPoint);
        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Exact class match: a subclass instance or another AeryUser implementation never counts
        // as equal, even with the same values.
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        // Superclass fields are compared first; a mismatch there ends the check before any field
        // of this class is read.
        if(!super.equals(obj)) return false;

        // The cast cannot fail after the class check; the other side's fields are read through its
        // getters.
        AeryUser thatObj = (AeryUser) obj;

        // Two nulls count as equal, and null versus non-null does not.
        if((this.name == null && thatObj.getName() != null) || (this.name != null && thatObj.getName() == null) || (this.name != null && !this.name.equals(thatObj.getName()))) return false;
        if((this.appId == null && thatObj.getAppId() != null) || (this.appId != null && thatObj.getAppId() == null) || (this.appId != null && !this.appId.equals(thatObj.getAppId()))) return false;
        if((this.account == null && thatObj.getAccount() != null) || (this.account != null && thatObj.getAccount() == null) || (this.account != null && !this.account.equals(thatObj.getAccount()))) return false;
        if((this.username == null && thatObj.getUsername() != null) || (this.username != null && thatObj.getUsername() == null) || (this.username != null && !this.username.equals(thatObj.getUsername()))) return false;
        if((this.nickname == null && thatObj.getNickname() != null) || (this.nickname != null && thatObj.getNickname() == null) || (this.nickname != null && !this.nickname.equals(thatObj.getNickname()))) return false;
        if((this.avatar == null && thatObj.getAvatar() != null) || (this.avatar != null && thatObj.getAvatar() == null) || (this.avatar != null && !this.avatar.equals(thatObj.getAvatar()))) return false;
        if((this.openId == null && thatObj.getOpenId() != null) || (this.openId != null && thatObj.getOpenId() == null) || (this.openId != null && !this.openId.equals(thatObj.getOpenId()))) return false;
        // Struct fields compare through the data object's own equals, with the other side's stored
        // struct as the argument.
        if((this.gaeUser == null && thatObj.getGaeUser() != null) || (this.gaeUser != null && thatObj.getGaeUser() == null) || (this.gaeUser != null && !this.gaeUser.equals(thatObj.getGaeUser()))) return false;
        if((this.timeZone == null && thatObj.getTimeZone() != null) || (this.timeZone != null && thatObj.getTimeZone() == null) || (this.timeZone != null && !this.timeZone.equals(thatObj.getTimeZone()))) return false;
        if((this.ipAddress == null && thatObj.getIpAddress() != null) || (this.ipAddress != null && thatObj.getIpAddress() == null) || (this.ipAddress != null && !this.ipAddress.equals(thatObj.getIpAddress()))) return false;
        if((this.referer == null && thatObj.getReferer() != null) || (this.referer != null && thatObj.getReferer() == null) || (this.referer != null && !this.referer.equals(thatObj.getReferer()))) return false;
        if((this.obsolete == null && thatObj.isObsolete() != null) || (this.obsolete != null && thatObj.isObsolete() == null) || (this.obsolete != null && !this.obsolete.equals(thatObj.isObsolete()))) return false;
        if((this.geoPoint == null && thatObj.getGeoPoint() != null) || (this.geoPoint != null && thatObj.getGeoPoint() == null) || (this.geoPoint != null && !this.geoPoint.equals(thatObj.getGeoPoint()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then folds in each field in the same order as
        // equals, as 31 times the running value plus the field's hash, with 0 for null. With a
        // seed of 0 and name "a" (hash 97), the first step gives 31 * 7 + 97 = 314, and int
        // overflow wraps around.
        int _hash = super.hashCode() + 7;

        _hash = 31 * _hash + ((this.name == null) ? 0 : this.name.hashCode());
        _hash = 31 * _hash + ((this.appId == null) ? 0 : this.appId.hashCode());
        _hash = 31 * _hash + ((this.account == null) ? 0 : this.account.hashCode());
        _hash = 31 * _hash + ((this.username == null) ? 0 : this.username.hashCode());
        _hash = 31 * _hash + ((this.nickname == null) ? 0 : this.nickname.hashCode());
        _hash = 31 * _hash + ((this.avatar == null) ? 0 : this.avatar.hashCode());
        _hash = 31 * _hash + ((this.openId == null) ? 0 : this.openId.hashCode());
        _hash = 31 * _hash + ((this.gaeUser == null) ? 0 : this.gaeUser.hashCode());
        _hash = 31 * _hash + ((this.timeZone == null) ? 0 : this.timeZone.hashCode());
        _hash = 31 * _hash + ((this.ipAddress == null) ? 0 : this.ipAddress.hashCode());
        _hash = 31 * _hash + ((this.referer == null) ? 0 : this.referer.hashCode());
        _hash = 31 * _hash + ((this.obsolete == null) ? 0 : this.obsolete.hashCode());
        _hash = 31 * _hash + ((this.geoPoint == null) ? 0 : this.geoPoint.hashCode());

        return _hash;
    }

}
