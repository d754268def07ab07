/*
 * Holds a record of nineteen persistent fields behind the AuthState interface and makes it
 * storable as a detachable JDO entity whose datastore key string is derived from its guid.
 * Constructors and setGuid pass a guid (a generated one when null) to generatePK, which stores it
 * and has the superclass rebuild the key, while createKey and composeKey turn that guid into the
 * key string. Every public getter and setter, and also equals, hashCode and getDataMap, go through
 * the private static jdoGet/jdoSet accessors. These defer to the attached StateManager for
 * unloaded or managed fields and otherwise enforce the detached-state bookkeeping. The
 * StateManager moves values in and out by absolute field number through jdoReplaceField,
 * jdoProvideField and jdoCopyFields. Each such number is the inherited field count plus an index
 * into the alphabetical jdoFieldNames table.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AuthState;
import com.ixvavik.ws.ReferrerInfoStruct;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Marked detachable, so an instance can be used after it leaves its persistence manager; while
 * detached, jdoDetachedState records which fields were detached (slot 2) and which were changed
 * while detached (slot 3).
 */
@PersistenceCapable(detachable = "true")
public class AuthStateDataObject extends KeyedDataObject implements AuthState, Detachable,
		javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used for the FINE guid messages in generatePK and for the INFO and WARNING messages in
	 * setReferrerInfo.
	 */
	private static final Logger log = Logger.getLogger(AuthStateDataObject.class.getName());


	// Initializer for keys.
	public static String composeKey(String guid)
	{
		// The key kind is the simple class name and the guid is the key name, with no parent. The
		// same guid therefore always yields the same key string, and two records with equal guids
		// compose the same key.
		String key = KeyFactory.createKeyString(AuthStateDataObject.class.getSimpleName(), guid);
		return key;
	}


    /**
     * Every field except referrerInfo is in the default fetch group, so it comes in with the
     * object; referrerInfo is fetched through the StateManager when its accessor finds it
     * unloaded.
     */
    @Persistent(defaultFetchGroup = "true")
	private String guid;
    @Persistent(defaultFetchGroup = "true")
	private String provider;
    @Persistent(defaultFetchGroup = "true")
	private String aeryApp;
    @Persistent(defaultFetchGroup = "true")
	private Boolean type;
    @Persistent(defaultFetchGroup = "true")
	private String account;
    @Persistent(defaultFetchGroup = "true")
	private String entity;
    @Persistent(defaultFetchGroup = "true")
	private String deviceId;
    @Persistent(defaultFetchGroup = "true")
	private String uniqueId;
    @Persistent(defaultFetchGroup = "true")
	private String scope;
    @Persistent(defaultFetchGroup = "true")
	private String authStatus;
    @Persistent(defaultFetchGroup = "true")
	private String sessionId;
    @Persistent(defaultFetchGroup = "true")
	private String userToken;
    @Persistent(defaultFetchGroup = "true")
	private String authToken;
    @Persistent(defaultFetchGroup = "true")
	private String authSecret;
    /**
     * Stored embedded: its six members live in this entity's own columns, each column named with a
     * referrerInfo prefix, rather than in a separate entity.
     */
    @Persistent(defaultFetchGroup = "false")
    @Embedded(members = {@Persistent(name="referer", columns=@Column(name="referrerInforeferer")),
    					 @Persistent(name="userAgent", columns=@Column(name="referrerInfouserAgent")),
    					 @Persistent(name="language", columns=@Column(name="referrerInfolanguage")),
    					 @Persistent(name="hostname", columns=@Column(name="referrerInfohostname")),
    					 @Persistent(name="ipAddress", columns=@Column(name="referrerInfoipAddress")),
    					 @Persistent(name="note", columns=@Column(name="referrerInfonote"))})
	private ReferrerInfoStructDataObject referrerInfo;
    @Persistent(defaultFetchGroup = "true")
	private String status;
    @Persistent(defaultFetchGroup = "true")
	private Long firstAuthTime;
    @Persistent(defaultFetchGroup = "true")
	private Long lastAuthTime;
    @Persistent(defaultFetchGroup = "true")
	private Long expirationTime;


	/**
	 * Passes a null guid on, so generatePK assigns a freshly generated one. The static
	 * registration and both jdoNewInstance methods also build their instances through this
	 * constructor.
	 */
	public AuthStateDataObject()
	{
		this(null);
	}
	/**
	 * Sets only the guid, or generates one when it is null. The other twenty arguments,
	 * createdTime and modifiedTime included, are passed as null.
	 */
	public AuthStateDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	public AuthStateDataObject(String guid, String provider, String aeryApp, Boolean type,
			String account, String entity, String deviceId, String uniqueId, String scope,
			String authStatus, String sessionId, String userToken, String authToken, String authSecret,
			ReferrerInfoStruct referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime)
	{
		// Passes null createdTime and modifiedTime, leaving it to KeyedDataObject's constructor to
		// decide what null times mean.
		this(guid, provider, aeryApp, type, account, entity, deviceId, uniqueId, scope,
				authStatus, sessionId, userToken, authToken, authSecret,
				referrerInfo, status, firstAuthTime, lastAuthTime, expirationTime, null, null);
	}
	public AuthStateDataObject(String guid, String provider, String aeryApp, Boolean type,
			String account, String entity, String deviceId, String uniqueId, String scope,
			String authStatus, String sessionId, String userToken, String authToken, String authSecret,
			ReferrerInfoStruct referrerInfo, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime,
			Long createdTime, Long modifiedTime)
	{
		// The superclass part must be built first, so the key machinery that rebuildKey uses
		// exists before generatePK runs.
		super(createdTime, modifiedTime);
		
		// The guid is stored before any other field, so the key is rebuilt from it straight away.
		// The remaining fields are assigned directly rather than through the jdoSet accessors, so
		// no dirty or detached bookkeeping is done for them.
		generatePK(guid);  // calls rebuildKey()
		
		this.provider = provider;
		this.aeryApp = aeryApp;
		this.type = type;
		this.account = account;
		this.entity = entity;
		this.deviceId = deviceId;
		this.uniqueId = uniqueId;
		this.scope = scope;
		this.authStatus = authStatus;
		this.sessionId = sessionId;
		this.userToken = userToken;
		this.authToken = authToken;
		this.authSecret = authSecret;
		// The incoming struct is copied through its six getters into a new
		// ReferrerInfoStructDataObject. The stored embedded value is therefore never the caller's
		// object, even when the caller passed a ReferrerInfoStructDataObject; setReferrerInfo, by
		// contrast, keeps such an instance as it is.
		if(referrerInfo != null) {
			this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(),
					referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(),
					referrerInfo.getIpAddress(), referrerInfo.getNote());
		} else {
			this.referrerInfo = null;
		}
		this.status = status;
		this.firstAuthTime = firstAuthTime;
		this.lastAuthTime = lastAuthTime;
		this.expirationTime = expirationTime;
	}

	
	@Override
	public String getGuid()
	{
		// Reads through jdoGetguid, so on a detached object whose guid was not detached this
		// throws JDODetachedFieldAccessException instead of returning null.
		return jdoGetguid(this);
	}
	/**
	 * A null argument does not clear the guid: generatePK replaces it with a generated one. Either
	 * way the key is rebuilt.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * Called from the constructor and from setGuid, so every guid change, including a generated
	 * one, is followed by a key rebuild. The write goes through jdoSetguid, so a managed instance
	 * reports it to its StateManager and a detached one marks the guid as modified.
	 */
	protected void generatePK(String guid)
	{
        if(guid == null) {            
            // Create a unique guid by default.
            jdoSetguid(this, GUID.generate());
            // The level check keeps the message string from being built when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));

        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Must follow the guid write, because createKey reads the guid back through getGuid.
        rebuildKey();
	}
    @Override
    protected String createKey()
    {
        // Reads through getGuid, so the key always reflects the guid that generatePK last stored.
        // On a detached object without its guid this throws rather than producing a key.
        return composeKey(getGuid());
    }


	@Override
	public String getProvider()
	{
		// Like every simple getter here, this reads through the static accessor rather than the
		// field. An unloaded field is then fetched through the StateManager, and a field that was
		// not detached throws on a detached object.
		return jdoGetprovider(this);
	}
	public void setProvider(String provider)
	{
		// Like every simple setter here, this writes through the accessor. A managed instance
		// passes the old and new values to its StateManager, and a detached one marks the field
		// modified in slot 3.
		jdoSetprovider(this, provider);
	}

	@Override
	public String getAeryApp()
	{
		return jdoGetaeryApp(this);
	}
	public void setAeryApp(String aeryApp)
	{
		jdoSetaeryApp(this, aeryApp);
	}

	/**
	 * Returns the stored Boolean as is, so the result can be null; unboxing it without a check
	 * would throw NullPointerException.
	 */
	@Override
	public Boolean isType()   {
		return jdoGettype(this);
	}
	public void setType(Boolean type)
	{
		jdoSettype(this, type);
	}

	@Override
	public String getAccount()
	{
		return jdoGetaccount(this);
	}
	public void setAccount(String account)
	{
		jdoSetaccount(this, account);
	}

	@Override
	public String getEntity()
	{
		return jdoGetentity(this);
	}
	public void setEntity(String entity)
	{
		jdoSetentity(this, entity);
	}

	@Override
	public String getDeviceId()
	{
		return jdoGetdeviceId(this);
	}
	public void setDeviceId(String deviceId)
	{
		jdoSetdeviceId(this, deviceId);
	}

	@Override
	public String getUniqueId()
	{
		return jdoGetuniqueId(this);
	}
	public void setUniqueId(String uniqueId)
	{
		jdoSetuniqueId(this, uniqueId);
	}

	@Override
	public String getScope()
	{
		return jdoGetscope(this);
	}
	public void setScope(String scope)
	{
		jdoSetscope(this, scope);
	}

	@Override
	public String getAuthStatus()
	{
		return jdoGetauthStatus(this);
	}
	public void setAuthStatus(String authStatus)
	{
		jdoSetauthStatus(this, authStatus);
	}

	@Override
	public String getSessionId()
	{
		return jdoGetsessionId(this);
	}
	public void setSessionId(String sessionId)
	{
		jdoSetsessionId(this, sessionId);
	}

	@Override
	public String getUserToken()
	{
		return jdoGetuserToken(this);
	}
	public void setUserToken(String userToken)
	{
		jdoSetuserToken(this, userToken);
	}

	@Override
	public String getAuthToken()
	{
		return jdoGetauthToken(this);
	}
	public void setAuthToken(String authToken)
	{
		jdoSetauthToken(this, authToken);
	}

	@Override
	public String getAuthSecret()
	{
		return jdoGetauthSecret(this);
	}
	public void setAuthSecret(String authSecret)
	{
		jdoSetauthSecret(this, authSecret);
	}

	@Override
	public ReferrerInfoStruct getReferrerInfo()
	{  
		// Returns the stored ReferrerInfoStructDataObject itself, not a copy. Its accessor asks
		// the StateManager whenever one is attached and the field is unloaded, without testing
		// jdoFlags.
		return jdoGetreferrerInfo(this);
	}
	public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
	{
		// Clearing is allowed, but each call with null also logs an INFO message.
		if(referrerInfo == null) {
			jdoSetreferrerInfo(this, null);
			log.log(Level.INFO, "AuthStateDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
		} else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
			jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
		} else if(referrerInfo instanceof ReferrerInfoStruct) {
			jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(),
					referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(),
					referrerInfo.getIpAddress(), referrerInfo.getNote()));
		} else {
			jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
			log.log(Level.WARNING, "AuthStateDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
		}
	}

	@Override
	public String getStatus()
	{
		return jdoGetstatus(this);
	}
	public void setStatus(String status)
	{
		jdoSetstatus(this, status);
	}

	@Override
	public Long getFirstAuthTime()
	{
		return jdoGetfirstAuthTime(this);
	}
	public void setFirstAuthTime(Long firstAuthTime)
	{
		jdoSetfirstAuthTime(this, firstAuthTime);
	}

	@Override
	public Long getLastAuthTime()
	{
		return jdoGetlastAuthTime(this);
	}
	public void setLastAuthTime(Long lastAuthTime)
	{
		jdoSetlastAuthTime(this, lastAuthTime);
	}

	@Override
	public Long getExpirationTime()
	{
		return jdoGetexpirationTime(this);
	}
	public void setExpirationTime(Long expirationTime)
	{
		jdoSetexpirationTime(this, expirationTime);
	}
	



	@Override
	protected Map<String, Object> getDataMap()
	{
		// Starts from the superclass map and adds one entry per persistent field, keyed by the
		// field name, putting whatever the accessor returns, null included. Because the values are
		// read through the accessors, on a detached object every field must have been detached or
		// this throws.
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
        dataMap.put("provider", jdoGetprovider(this));
        dataMap.put("aeryApp", jdoGetaeryApp(this));
        dataMap.put("type", jdoGettype(this));
        dataMap.put("account", jdoGetaccount(this));
        dataMap.put("entity", jdoGetentity(this));
        dataMap.put("deviceId", jdoGetdeviceId(this));
        dataMap.put("uniqueId", jdoGetuniqueId(this));
        dataMap.put("scope", jdoGetscope(this));
        dataMap.put("authStatus", jdoGetauthStatus(this));
        dataMap.put("sessionId", jdoGetsessionId(this));
        dataMap.put("userToken", jdoGetuserToken(this));
        dataMap.put("authToken", jdoGetauthToken(this));
        dataMap.put("authSecret", jdoGetauthSecret(this));
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("firstAuthTime", jdoGetfirstAuthTime(this));
        dataMap.put("lastAuthTime", jdoGetlastAuthTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		// An identical reference is equal without touching any field, so even a detached object
		// with undetached fields equals itself.
		if(this == obj) {
			return true;
		}
		// Requires exactly the same runtime class, so an instance of a subclass never equals an
		// instance of this class in either direction.
		if((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		// The inherited state must match as well before any field of this class is compared.
		if(!super.equals(obj)) {
			return false;
		}
		// The other object is read through its public getters, so its own accessor rules apply.
		// For example, a detached other whose field was not detached throws instead of returning
		// false.
		AuthState thatObj = (AuthState) obj;
		// Each condition is false only when both values are null, or both are non-null and equal.
		// For example, this guid "a" against a null guid hits the second clause and returns false,
		// while "a" against "b" hits the third.
		if(jdoGetguid(this) == null && thatObj.getGuid() != null || jdoGetguid(this) != null && thatObj.getGuid() == null || jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())) {
		    return false;    
		}
		if(jdoGetprovider(this) == null && thatObj.getProvider() != null || jdoGetprovider(this) != null && thatObj.getProvider() == null || jdoGetprovider(this) != null && !jdoGetprovider(this).equals(thatObj.getProvider())) {
		    return false;    
		}
		if(jdoGetaeryApp(this) == null && thatObj.getAeryApp() != null || jdoGetaeryApp(this) != null && thatObj.getAeryApp() == null || jdoGetaeryApp(this) != null && !jdoGetaeryApp(this).equals(thatObj.getAeryApp())) {
		    return false;    
		}
		if(jdoGettype(this) == null && thatObj.isType() != null || jdoGettype(this) != null && thatObj.isType() == null || jdoGettype(this) != null && !jdoGettype(this).equals(thatObj.isType())) {
		    return false;    
		}
		if(jdoGetaccount(this) == null && thatObj.getAccount() != null || jdoGetaccount(this) != null && thatObj.getAccount() == null || jdoGetaccount(this) != null && !jdoGetaccount(this).equals(thatObj.getAccount())) {
		    return false;    
		}
		if(jdoGetentity(this) == null && thatObj.getEntity() != null || jdoGetentity(this) != null && thatObj.getEntity() == null || jdoGetentity(this) != null && !jdoGetentity(this).equals(thatObj.getEntity())) {
		    return false;    
		}
		if(jdoGetdeviceId(this) == null && thatObj.getDeviceId() != null || jdoGetdeviceId(this) != null && thatObj.getDeviceId() == null || jdoGetdeviceId(this) != null && !jdoGetdeviceId(this).equals(thatObj.getDeviceId())) {
		    return false;    
		}
		if(jdoGetuniqueId(this) == null && thatObj.getUniqueId() != null || jdoGetuniqueId(this) != null && thatObj.getUniqueId() == null || jdoGetuniqueId(this) != null && !jdoGetuniqueId(this).equals(thatObj.getUniqueId())) {
		    return false;    
		}
		if(jdoGetscope(this) == null && thatObj.getScope() != null || jdoGetscope(this) != null && thatObj.getScope() == null || jdoGetscope(this) != null && !jdoGetscope(this).equals(thatObj.getScope())) {
		    return false;    
		}
		if(jdoGetauthStatus(this) == null && thatObj.getAuthStatus() != null || jdoGetauthStatus(this) != null && thatObj.getAuthStatus() == null || jdoGetauthStatus(this) != null && !jdoGetauthStatus(this).equals(thatObj.getAuthStatus())) {
		    return false;    
		}
		if(jdoGetsessionId(this) == null && thatObj.getSessionId() != null || jdoGetsessionId(this) != null && thatObj.getSessionId() == null || jdoGetsessionId(this) != null && !jdoGetsessionId(this).equals(thatObj.getSessionId())) {
		    return false;    
		}
		if(jdoGetuserToken(this) == null && thatObj.getUserToken() != null || jdoGetuserToken(this) != null && thatObj.getUserToken() == null || jdoGetuserToken(this) != null && !jdoGetuserToken(this).equals(thatObj.getUserToken())) {
		    return false;    
		}
		if(jdoGetauthToken(this) == null && thatObj.getAuthToken() != null || jdoGetauthToken(this) != null && thatObj.getAuthToken() == null || jdoGetauthToken(this) != null && !jdoGetauthToken(this).equals(thatObj.getAuthToken())) {
		    return false;    
		}
		if(jdoGetauthSecret(this) == null && thatObj.getAuthSecret() != null || jdoGetauthSecret(this) != null && thatObj.getAuthSecret() == null || jdoGetauthSecret(this) != null && !jdoGetauthSecret(this).equals(thatObj.getAuthSecret())) {
		    return false;    
		}
		// The embedded values are compared with ReferrerInfoStructDataObject.equals against
		// whatever ReferrerInfoStruct the other object's getter returns.
		if(jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null || jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null || jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo())) {
		    return false;    
		}
		if(jdoGetstatus(this) == null && thatObj.getStatus() != null || jdoGetstatus(this) != null && thatObj.getStatus() == null || jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())) {
		    return false;    
		}
		if(jdoGetfirstAuthTime(this) == null && thatObj.getFirstAuthTime() != null || jdoGetfirstAuthTime(this) != null && thatObj.getFirstAuthTime() == null || jdoGetfirstAuthTime(this) != null && !jdoGetfirstAuthTime(this).equals(thatObj.getFirstAuthTime())) {
		    return false;    
		}
		if(jdoGetlastAuthTime(this) == null && thatObj.getLastAuthTime() != null || jdoGetlastAuthTime(this) != null && thatObj.getLastAuthTime() == null || jdoGetlastAuthTime(this) != null && !jdoGetlastAuthTime(this).equals(thatObj.getLastAuthTime())) {
		    return false;    
		}
		if(jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null || jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null || jdoGetexpirationTime(this) != null && !jdoGetexpirationTime(this).equals(thatObj.getExpirationTime())) {
		    return false;    
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Fields are folded in the same order in which equals checks them, each as 31 * hash +
		// delta with null counting as 0. Records that are equal therefore hash alike, provided the
		// superclass keeps that rule too. If super.hashCode() were 0, the start is 7 and the guid
		// step gives 31 * 7 + h = 217 + h; the int arithmetic wraps silently on overflow.
		int _hash = super.hashCode() + 7;  // Start with superclass's hashCode().
		int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetprovider(this) == null) ? 0 : jdoGetprovider(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetaeryApp(this) == null) ? 0 : jdoGetaeryApp(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGettype(this) == null) ? 0 : jdoGettype(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetaccount(this) == null) ? 0 : jdoGetaccount(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetentity(this) == null) ? 0 : jdoGetentity(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetdeviceId(this) == null) ? 0 : jdoGetdeviceId(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetuniqueId(this) == null) ? 0 : jdoGetuniqueId(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetscope(this) == null) ? 0 : jdoGetscope(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetauthStatus(this) == null) ? 0 : jdoGetauthStatus(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetsessionId(this) == null) ? 0 : jdoGetsessionId(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetuserToken(this) == null) ? 0 : jdoGetuserToken(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetauthToken(this) == null) ? 0 : jdoGetauthToken(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetauthSecret(this) == null) ? 0 : jdoGetauthSecret(this).hashCode();
		_hash = 31 * _hash + delta;
        // The hash depends on every field, including this embedded one, so a record changed while
        // it sits in a hash-based collection can no longer be found there.
        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetfirstAuthTime(this) == null) ? 0 : jdoGetfirstAuthTime(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetlastAuthTime(this) == null) ? 0 : jdoGetlastAuthTime(this).hashCode();
		_hash = 31 * _hash + delta;
        delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}
	
	
	
	
	// JDO persistence-capable support.
	// Persistent fields are accessed through the jdoGet/jdoSet accessors below,
	// so that the state manager is informed of every read and write.

	protected Object[] jdoDetachedState;

	/**
	 * One entry per field, aligned by index with jdoFieldNames, and handed to JDOImplHelper at
	 * registration.
	 */
	private static final byte[] jdoFieldFlags;
	/**
	 * Registered as the persistence-capable parent, so the StateManager resolves inherited field
	 * numbers against KeyedDataObject.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final Class[] jdoFieldTypes;
	/**
	 * Set by its own initializer, which runs before the static block below because static
	 * initializers run in textual order; the block needs this array for registration.
	 */
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The number of managed fields in KeyedDataObject and its ancestors. It is added to every
	 * local index to form the absolute field numbers that the StateManager uses.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// The remaining tables are filled before registerClass receives them. The instance passed
		// last is built with the no-arg constructor, which therefore runs during class
		// initialization and generates a guid for it.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.AuthStateDataObject"), jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AuthStateDataObject());
	}

	/**
	 * Lets the StateManager swap in a new detached-state array; it is synchronized on this
	 * instance and fails fast when the object is not managed.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}

		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * When the object is attached, the change is reported to the StateManager. When it is
	 * detached, a possibly qualified name is reduced to the bare field name; for example
	 * "com.ixvavik.ws.data.AuthStateDataObject.scope" becomes "scope". That field is then marked
	 * modified only if it was detached, and otherwise the call throws.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
		// An attached object is never detached by jdoIsDetached's test, so the bookkeeping below
		// applies only when there is no StateManager.
		if (jdoIsDetached() && (fieldName != null)) {
			// Work out what the field name is, without the class name prefix
			String fldName = null;
			if (fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.')+1);
			} else {
				fldName = fieldName;
			}

			// A linear search over this class's names only; a name not declared here, such as an
			// inherited one, falls through to super.jdoMakeDirty.
			for (int i=0;i<jdoFieldNames.length;i++)
			{
				if (jdoFieldNames[i].equals(fldName))
				{
					// Mark this field as having been modified while detached, so any updateDetachedFields will persist these fields
					if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount))
					{
						((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
						// Returning here skips super.jdoMakeDirty for a field of this class that
						// has been handled on a detached object.
						return;
					}
					else
					{
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't" +
								" been detached. Please detach it first before performing this operation");
					}
				}
			}
		}
		// marks the object dirty
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// A new transient instance has a null jdoDetachedState, so it counts as not detached and
		// its accessors read and write the fields directly.
		return ((jdoStateManager == null) && (jdoDetachedState != null));
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The no-arg constructor generates and stores a guid before sm is assigned. Setting
		// jdoFlags to 1 then makes every getter whose field sm reports unloaded go to sm.
		AuthStateDataObject result = new AuthStateDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		AuthStateDataObject result = new AuthStateDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Besides attaching sm, this fills the key fields from the given object id through the
		// inherited jdoCopyKeyFieldsFromObjectId.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int n)
	{
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch (n - jdoInheritedFieldCount)
		{
		case 0:
			// String fields use the typed replacingStringField, while the Long, Boolean and
			// embedded fields come back from replacingObjectField and are cast.
			this.account = jdoStateManager.replacingStringField(this, n);
			return;
		case 1:
			this.aeryApp = jdoStateManager.replacingStringField(this, n);
			return;
		case 2:
			this.authSecret = jdoStateManager.replacingStringField(this, n);
			return;
		case 3:
			this.authStatus = jdoStateManager.replacingStringField(this, n);
			return;
		case 4:
			this.authToken = jdoStateManager.replacingStringField(this, n);
			return;
		case 5:
			this.deviceId = jdoStateManager.replacingStringField(this, n);
			return;
		case 6:
			this.entity = jdoStateManager.replacingStringField(this, n);
			return;
		case 7:
			this.expirationTime = (Long) jdoStateManager.replacingObjectField(this, n);
			return;
		case 8:
			this.firstAuthTime = (Long) jdoStateManager.replacingObjectField(this, n);
			return;
		case 9:
			this.guid = jdoStateManager.replacingStringField(this, n);
			return;
		case 10:
			this.lastAuthTime = (Long) jdoStateManager.replacingObjectField(this, n);
			return;
		case 11:
			this.provider = jdoStateManager.replacingStringField(this, n);
			return;
		case 12:
			this.referrerInfo = (ReferrerInfoStructDataObject) jdoStateManager.replacingObjectField(this, n);
			return;
		case 13:
			this.scope = jdoStateManager.replacingStringField(this, n);
			return;
		case 14:
			this.sessionId = jdoStateManager.replacingStringField(this, n);
			return;
		case 15:
			this.status = jdoStateManager.replacingStringField(this, n);
			return;
		case 16:
			this.type = (Boolean) jdoStateManager.replacingObjectField(this, n);
			return;
		case 17:
			this.uniqueId = jdoStateManager.replacingStringField(this, n);
			return;
		case 18:
			this.userToken = jdoStateManager.replacingStringField(this, n);
			return;
		}
		// A number whose local index is not 0 to 18, such as a negative one, belongs to the
		// superclass.
		super.jdoReplaceField(n);
	}

	@Override
	public void jdoProvideField(int n)
	{
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch (n - jdoInheritedFieldCount)
		{
		case 0:
			jdoStateManager.providedStringField(this, n, this.account);
			return;
		case 1:
			jdoStateManager.providedStringField(this, n, this.aeryApp);
			return;
		case 2:
			jdoStateManager.providedStringField(this, n, this.authSecret);
			return;
		case 3:
			jdoStateManager.providedStringField(this, n, this.authStatus);
			return;
		case 4:
			jdoStateManager.providedStringField(this, n, this.authToken);
			return;
		case 5:
			jdoStateManager.providedStringField(this, n, this.deviceId);
			return;
		case 6:
			jdoStateManager.providedStringField(this, n, this.entity);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, n, this.expirationTime);
			return;
		case 8:
			jdoStateManager.providedObjectField(this, n, this.firstAuthTime);
			return;
		case 9:
			jdoStateManager.providedStringField(this, n, this.guid);
			return;
		case 10:
			jdoStateManager.providedObjectField(this, n, this.lastAuthTime);
			return;
		case 11:
			jdoStateManager.providedStringField(this, n, this.provider);
			return;
		case 12:
			jdoStateManager.providedObjectField(this, n, this.referrerInfo);
			return;
		case 13:
			jdoStateManager.providedStringField(this, n, this.scope);
			return;
		case 14:
			jdoStateManager.providedStringField(this, n, this.sessionId);
			return;
		case 15:
			jdoStateManager.providedStringField(this, n, this.status);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, n, this.type);
			return;
		case 17:
			jdoStateManager.providedStringField(this, n, this.uniqueId);
			return;
		case 18:
			jdoStateManager.providedStringField(this, n, this.userToken);
			return;
		}
		super.jdoProvideField(n);
	}

	/**
	 * Copies raw field references from obj, with no StateManager notification, so after copying
	 * case 12 both objects share one referrerInfo instance. Numbers outside this class's range go
	 * to the superclass.
	 */
	protected final void jdoCopyField(AuthStateDataObject obj, int n)
	{
		switch (n - jdoInheritedFieldCount)
		{
		case 0:
			this.account = obj.account;
			return;
		case 1:
			this.aeryApp = obj.aeryApp;
			return;
		case 2:
			this.authSecret = obj.authSecret;
			return;
		case 3:
			this.authStatus = obj.authStatus;
			return;
		case 4:
			this.authToken = obj.authToken;
			return;
		case 5:
			this.deviceId = obj.deviceId;
			return;
		case 6:
			this.entity = obj.entity;
			return;
		case 7:
			this.expirationTime = obj.expirationTime;
			return;
		case 8:
			this.firstAuthTime = obj.firstAuthTime;
			return;
		case 9:
			this.guid = obj.guid;
			return;
		case 10:
			this.lastAuthTime = obj.lastAuthTime;
			return;
		case 11:
			this.provider = obj.provider;
			return;
		case 12:
			this.referrerInfo = obj.referrerInfo;
			return;
		case 13:
			this.scope = obj.scope;
			return;
		case 14:
			this.sessionId = obj.sessionId;
			return;
		case 15:
			this.status = obj.status;
			return;
		case 16:
			this.type = obj.type;
			return;
		case 17:
			this.uniqueId = obj.uniqueId;
			return;
		case 18:
			this.userToken = obj.userToken;
			return;
		}
		super.jdoCopyField(obj, n);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
		// Preconditions: this object is attached, the number array is present, obj is this class,
		// and both share one StateManager. Any violation throws before anything is copied.
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if (fieldNumbers == null)
			throw new IllegalStateException("fieldNumbers is null");
		if (!(obj instanceof AuthStateDataObject))
			throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.AuthStateDataObject");
		AuthStateDataObject other = (AuthStateDataObject) obj;
		if (jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies from the last number to the first; an empty array copies nothing, and an
		// inherited number is passed on through jdoCopyField to the superclass.
		for (int i = fieldNumbers.length - 1; i >= 0; --i)
			jdoCopyField(other, fieldNumbers[i]);
	}

    private static final String[] __jdoFieldNamesInit()
    {
        // Alphabetical order; position i here is local field number i everywhere else, in the type
        // and flag tables, the switch cases and the accessor offsets.
        return new String[]{"account", "aeryApp", "authSecret", "authStatus", "authToken", 
        					"deviceId", "entity", "expirationTime", "firstAuthTime", "guid", 
        					"lastAuthTime", "provider", "referrerInfo", "scope", "sessionId", 
        					"status", "type", "uniqueId", "userToken"};
    }

	private static final Class[] __jdoFieldTypesInit()
	{
		// Aligned by index with the names: Long at 7, 8 and 10, the embedded struct at 12, Boolean
		// at 16, and String everywhere else.
		return new Class[] {___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), 
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), 
				___jdo$loadClass("com.ixvavik.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("java.lang.String"), 
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), 
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")};
	}

    private static final byte[] __jdoFieldFlagsInit()
    {
        // One entry per field in name order; only index 12, the embedded referrerInfo, differs
        // from the rest.
        return new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 
        				  21, 21, 21};
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        // Read once into jdoInheritedFieldCount during static initialization.
        return KeyedDataObject.jdoGetManagedFieldCount();
    }
    protected static int jdoGetManagedFieldCount()
    {
        // The 19 must equal jdoFieldNames.length; a subclass numbers its own fields after this
        // total.
        return 19 + KeyedDataObject.jdoGetManagedFieldCount();
    }


    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
    }

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError carrying the same message; thrown
	 * during static initialization, it stops this class from loading.
	 */
	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone keeps the field values that super.clone gives it, but resetting jdoFlags and
		// jdoStateManager leaves it tied to no StateManager.
		AuthStateDataObject o = (AuthStateDataObject)super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}
	private static String jdoGetaccount(AuthStateDataObject objPC) { 
		// Fetch path: taken only when jdoFlags is positive, a StateManager is present and it
		// reports local field 0 unloaded; the current raw value is passed along with the request.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+0)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+0, objPC.account);
		// Detached path: the bit jdoInheritedFieldCount + 0 in slot 2 marks the field as detached,
		// and without it the read throws.
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 0)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"account\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		// Reached when the object is transient, when the field is already loaded, or when the
		// object is detached with the field present.
		return objPC.account;
	}

	private static void jdoSetaccount(AuthStateDataObject objPC, String val) { 
		// With nonzero jdoFlags and a StateManager, the write is handed over along with the old
		// value. Otherwise it is a plain assignment, and a detached object records it in slot 3.
		// Slot 2 is not checked here, so writing a field that was not detached is accepted, unlike
		// in jdoMakeDirty.
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+0, objPC.account, val);
		else {
			objPC.account = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+0);
			}
		}
	}

	/**
	 * Local index 1; same read rules as jdoGetaccount, serving getAeryApp, equals, hashCode and
	 * getDataMap.
	 */
	private static String jdoGetaeryApp(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+1)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+1, objPC.aeryApp);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 1)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"aeryApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.aeryApp;
	}

	/**
	 * Local index 1; a direct write on a detached object sets bit jdoInheritedFieldCount + 1 in
	 * slot 3.
	 */
	private static void jdoSetaeryApp(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+1, objPC.aeryApp, val);
		else {
			objPC.aeryApp = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+1);
			}
		}
	}

	/**
	 * Local index 2; on a detached object, reading authSecret without detaching it throws even
	 * from getDataMap.
	 */
	private static String jdoGetauthSecret(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+2)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+2, objPC.authSecret);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 2)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"authSecret\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.authSecret;
	}

	private static void jdoSetauthSecret(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+2, objPC.authSecret, val);
		else {
			objPC.authSecret = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+2);
			}
		}
	}

	/**
	 * Local index 3; getAuthStatus and equals depend on it, with the same fetch and detach checks
	 * as the other String fields.
	 */
	private static String jdoGetauthStatus(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+3)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+3, objPC.authStatus);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 3)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"authStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.authStatus;
	}

	private static void jdoSetauthStatus(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+3, objPC.authStatus, val);
		else {
			objPC.authStatus = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+3);
			}
		}
	}

	/**
	 * Local index 4; the String value comes through getStringField when the field is unloaded.
	 */
	private static String jdoGetauthToken(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+4)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+4, objPC.authToken);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 4)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"authToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.authToken;
	}

	private static void jdoSetauthToken(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+4, objPC.authToken, val);
		else {
			objPC.authToken = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+4);
			}
		}
	}

	/**
	 * Local index 5; the rules are the same as for account, only the bit offset changes.
	 */
	private static String jdoGetdeviceId(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+5)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+5, objPC.deviceId);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 5)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"deviceId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.deviceId;
	}

	private static void jdoSetdeviceId(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+5, objPC.deviceId, val);
		else {
			objPC.deviceId = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+5);
			}
		}
	}

	/**
	 * Local index 6; the final return gives the raw field once the fetch and detach checks have
	 * passed.
	 */
	private static String jdoGetentity(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+6)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+6, objPC.entity);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 6)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"entity\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.entity;
	}

	private static void jdoSetentity(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+6, objPC.entity, val);
		else {
			objPC.entity = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+6);
			}
		}
	}

	/**
	 * Local index 7; Long fields use getObjectField, and the result is cast back to Long.
	 */
	private static Long jdoGetexpirationTime(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+7)))
			return (Long)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+7, objPC.expirationTime);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 7)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.expirationTime;
	}

	/**
	 * Long fields use setObjectField rather than setStringField when a StateManager takes the
	 * write.
	 */
	private static void jdoSetexpirationTime(AuthStateDataObject objPC, Long val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+7, objPC.expirationTime, val);
		else {
			objPC.expirationTime = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+7);
			}
		}
	}

	/**
	 * Local index 8; read the same way as expirationTime.
	 */
	private static Long jdoGetfirstAuthTime(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+8)))
			return (Long)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+8, objPC.firstAuthTime);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 8)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstAuthTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.firstAuthTime;
	}

	private static void jdoSetfirstAuthTime(AuthStateDataObject objPC, Long val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+8, objPC.firstAuthTime, val);
		else {
			objPC.firstAuthTime = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+8);
			}
		}
	}

	/**
	 * Local index 9, read by getGuid and so by createKey, and also by equals, hashCode and
	 * getDataMap. On a detached object whose guid was not detached, all of these throw.
	 */
	private static String jdoGetguid(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+9)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+9, objPC.guid);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 9)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.guid;
	}

	/**
	 * Called only from generatePK, so every guid write is followed by rebuildKey.
	 */
	private static void jdoSetguid(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+9, objPC.guid, val);
		else {
			objPC.guid = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+9);
			}
		}
	}

	/**
	 * Local index 10; the third Long field, handled like firstAuthTime.
	 */
	private static Long jdoGetlastAuthTime(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+10)))
			return (Long)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+10, objPC.lastAuthTime);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 10)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastAuthTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.lastAuthTime;
	}

	private static void jdoSetlastAuthTime(AuthStateDataObject objPC, Long val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+10, objPC.lastAuthTime, val);
		else {
			objPC.lastAuthTime = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+10);
			}
		}
	}

	/**
	 * Local index 11; provider is read here for getProvider, equals, hashCode and getDataMap.
	 */
	private static String jdoGetprovider(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+11)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+11, objPC.provider);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 11)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"provider\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.provider;
	}

	private static void jdoSetprovider(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+11, objPC.provider, val);
		else {
			objPC.provider = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+11);
			}
		}
	}

	/**
	 * Unlike the other getters, this one has no jdoFlags test, so it asks the StateManager
	 * whenever one is attached and the field is unloaded. A detached read is accepted if either
	 * slot 2 or slot 3 has the bit, so a value assigned while detached can be read back even if it
	 * was never detached.
	 */
	private static ReferrerInfoStructDataObject jdoGetreferrerInfo(AuthStateDataObject objPC) { 
		if ((objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+12)))
			return (ReferrerInfoStructDataObject)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+12, objPC.referrerInfo);
		if (objPC.jdoIsDetached()) {
			if ((!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 12)) && (!((BitSet)objPC.jdoDetachedState[3]).get(jdoInheritedFieldCount + 12)))
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		}
		return objPC.referrerInfo;
	}

	/**
	 * Routes the write through the StateManager whenever one is attached, regardless of jdoFlags.
	 * The slot 3 mark follows either branch, but jdoIsDetached is false whenever a StateManager is
	 * present, so in practice it is set only after the direct assignment.
	 */
	private static void jdoSetreferrerInfo(AuthStateDataObject objPC, ReferrerInfoStructDataObject val) { 
		if (objPC.jdoStateManager == null)
			objPC.referrerInfo = val;
		else
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+12, objPC.referrerInfo, val);
		if (objPC.jdoIsDetached()) {
			((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+12);
		}
	}

	/**
	 * Local index 13; same String read rules as account.
	 */
	private static String jdoGetscope(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+13)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+13, objPC.scope);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 13)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"scope\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.scope;
	}

	private static void jdoSetscope(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+13, objPC.scope, val);
		else {
			objPC.scope = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+13);
			}
		}
	}

	/**
	 * Local index 14; serves getSessionId with the usual fetch and detach checks.
	 */
	private static String jdoGetsessionId(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+14)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+14, objPC.sessionId);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 14)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"sessionId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.sessionId;
	}

	private static void jdoSetsessionId(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+14, objPC.sessionId, val);
		else {
			objPC.sessionId = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+14);
			}
		}
	}

	/**
	 * Local index 15; status is read here for getStatus, equals, hashCode and getDataMap.
	 */
	private static String jdoGetstatus(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+15)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+15, objPC.status);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 15)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.status;
	}

	private static void jdoSetstatus(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+15, objPC.status, val);
		else {
			objPC.status = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+15);
			}
		}
	}

	/**
	 * Local index 16, the only Boolean field, fetched through getObjectField and cast; null is
	 * returned unchanged.
	 */
	private static Boolean jdoGettype(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+16)))
			return (Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount+16, objPC.type);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 16)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"type\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.type;
	}

	/**
	 * Boolean writes also go through setObjectField when a StateManager is present.
	 */
	private static void jdoSettype(AuthStateDataObject objPC, Boolean val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+16, objPC.type, val);
		else {
			objPC.type = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+16);
			}
		}
	}

	/**
	 * Local index 17; same String read rules as the others.
	 */
	private static String jdoGetuniqueId(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+17)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+17, objPC.uniqueId);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 17)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"uniqueId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.uniqueId;
	}

	private static void jdoSetuniqueId(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+17, objPC.uniqueId, val);
		else {
			objPC.uniqueId = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+17);
			}
		}
	}

	/**
	 * Local index 18, the last one, equal to the count of 19 minus one; an offset beyond it would
	 * land in no case of the field switches.
	 */
	private static String jdoGetuserToken(AuthStateDataObject objPC) { 
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+18)))
			return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount+18, objPC.userToken);
		if (objPC.jdoIsDetached()) {
			if (!((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 18)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"userToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.userToken;
	}

	/**
	 * Local index 18; a direct write on a detached object sets bit jdoInheritedFieldCount + 18 in
	 * slot 3.
	 */
	private static void jdoSetuserToken(AuthStateDataObject objPC, String val) { 
		if ((objPC.jdoFlags != 0) && (objPC.jdoStateManager != null))
			objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+18, objPC.userToken, val);
		else {
			objPC.userToken = val;
			if (objPC.jdoIsDetached()) {
				((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount+18);
			}
		}
	}

}
