/*
 * A JDO entity for an OAuth consumer's app, key, secret, name, note, status and expiration time,
 * which is detachable so it can leave the persistence manager. Each record is addressed by a
 * datastore key string built from the class's simple name and the guid. Every constructor and
 * setGuid pass through generatePK, which fills in a missing guid and then rebuilds the key through
 * the createKey override. equals and hashCode first defer to KeyedDataObject and then take in
 * every field declared here.
 */
package com.ixvavik.ws.cert.data;

import com.ixvavik.ws.cert.OAuthConsumerInfo;
import com.ixvavik.ws.core.GUID;
import com.ixvavik.ws.data.KeyedDataObject;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

@PersistenceCapable(detachable = "true")
public class OAuthConsumerInfoDataObject extends KeyedDataObject implements OAuthConsumerInfo {
	private static final Logger log = Logger.getLogger(OAuthConsumerInfoDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String appId;

	@Persistent(defaultFetchGroup = "true")
	private String appUrl;

	@Persistent(defaultFetchGroup = "true")
	private String consumerKey;

	@Persistent(defaultFetchGroup = "true")
	private String consumerSecret;

	@Persistent(defaultFetchGroup = "true")
	private String name;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	@Persistent(defaultFetchGroup = "true")
	private Long expirationTime;

	public static String composeKey(String guid) {
		// KeyFactory.createKeyString builds an encoded key with kind "OAuthConsumerInfoDataObject"
		// and the guid as its name. The same guid always gives the same string, so callers can
		// rebuild a record's key from its guid alone.
		String key = KeyFactory.createKeyString(OAuthConsumerInfoDataObject.class.getSimpleName(), guid);
		return key;
	}

	public OAuthConsumerInfoDataObject() {
		// The chain passes a null guid down, so a record built this way gets a freshly generated
		// guid and key.
		this(null);
	}

	public OAuthConsumerInfoDataObject(String guid) {
		// The ten nulls fill every other field and the created and modified times, which leaves
		// only the guid set.
		this(guid, null, null, null, null, null, null, null, null, null, null);
	}

	public OAuthConsumerInfoDataObject(String guid, String appId, String appUrl, String consumerKey,
			String consumerSecret, String name, String note, String status, Long expirationTime) {
		// The created and modified times are passed as null, so whatever defaults KeyedDataObject
		// applies to null times decide them.
		this(guid, appId, appUrl, consumerKey, consumerSecret, name, note, status, expirationTime, null, null);
	}

	public OAuthConsumerInfoDataObject(String guid, String appId, String appUrl, String consumerKey,
			String consumerSecret, String name, String note, String status, Long expirationTime,
			Long createdTime, Long modifiedTime) {
		// The superclass constructor must run first. generatePK is then called before the other
		// fields are set, but the key depends only on the guid, so the order of the later
		// assignments does not matter.
		super(createdTime, modifiedTime);
		generatePK(guid);
		this.appId = appId;
		this.appUrl = appUrl;
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		this.name = name;
		this.note = note;
		this.status = status;
		this.expirationTime = expirationTime;
	}

	@Override
	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		// Changing the guid also changes the key, so a stored record whose guid is reset is
		// addressed under a new key.
		generatePK(guid);
	}

	protected void generatePK(String guid) {
		// A null guid is replaced by a new one, and the key follows the guid.
		if (guid == null) {
			this.guid = GUID.generate();
			if (log.isLoggable(Level.FINE))
				log.fine("Guid has been set to a new guid = " + this.guid);
		} else {
			this.guid = guid;
			if (log.isLoggable(Level.FINE))
				log.fine("Guid has been set to guid = " + this.guid);
		}
		// The guid is assigned before rebuildKey runs, because the rebuild reaches createKey,
		// which reads the guid through getGuid. Reversing these steps would build the key from the
		// old or null guid.
		rebuildKey();
	}

	@Override
	protected String createKey() {
		// The key is derived from the guid only; no other field affects record identity.
		return composeKey(getGuid());
	}

	@Override
	public String getAppId() {
		return this.appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public String getAppUrl() {
		return this.appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	@Override
	public String getConsumerKey() {
		return this.consumerKey;
	}

	public void setConsumerKey(String consumerKey) {
		this.consumerKey = consumerKey;
	}

	@Override
	public String getConsumerSecret() {
		return this.consumerSecret;
	}

	public void setConsumerSecret(String consumerSecret) {
		this.consumerSecret = consumerSecret;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Override
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public Long getExpirationTime() {
		return this.expirationTime;
	}

	public void setExpirationTime(Long expirationTime) {
		this.expirationTime = expirationTime;
	}

	@Override
	protected Map<String, Object> getDataMap() {
		// Extends the superclass's map with one entry per field declared here, keyed by the field
		// name.
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("guid", this.guid);
		dataMap.put("appId", this.appId);
		dataMap.put("appUrl", this.appUrl);
		dataMap.put("consumerKey", this.consumerKey);
		dataMap.put("consumerSecret", this.consumerSecret);
		dataMap.put("name", this.name);
		dataMap.put("note", this.note);
		dataMap.put("status", this.status);
		dataMap.put("expirationTime", this.expirationTime);
		return dataMap;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact-class test makes instances of a subclass unequal to this class, even when
		// every field matches.
		if ((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if (!super.equals(obj))
			return false;
		// object must be OAuthConsumerInfoDataObject at this point
		OAuthConsumerInfo thatObj = (OAuthConsumerInfo) obj;
		// Each field block treats two nulls as equal and a null against a non-null as unequal.
		// Otherwise it compares with equals, reading the other side through the interface getters.
		if ((this.guid == null && thatObj.getGuid() != null)
				|| (this.guid != null && thatObj.getGuid() == null)
				|| (this.guid != null && !(this.guid.equals(thatObj.getGuid()))))
			return false;
		if ((this.appId == null && thatObj.getAppId() != null)
				|| (this.appId != null && thatObj.getAppId() == null)
				|| (this.appId != null && !(this.appId.equals(thatObj.getAppId()))))
			return false;
		if ((this.appUrl == null && thatObj.getAppUrl() != null)
				|| (this.appUrl != null && thatObj.getAppUrl() == null)
				|| (this.appUrl != null && !(this.appUrl.equals(thatObj.getAppUrl()))))
			return false;
		if ((this.consumerKey == null && thatObj.getConsumerKey() != null)
				|| (this.consumerKey != null && thatObj.getConsumerKey() == null)
				|| (this.consumerKey != null && !(this.consumerKey.equals(thatObj.getConsumerKey()))))
			return false;
		if ((this.consumerSecret == null && thatObj.getConsumerSecret() != null)
				|| (this.consumerSecret != null && thatObj.getConsumerSecret() == null)
				|| (this.consumerSecret != null && !(this.consumerSecret.equals(thatObj.getConsumerSecret()))))
			return false;
		if ((this.name == null && thatObj.getName() != null)
				|| (this.name != null && thatObj.getName() == null)
				|| (this.name != null && !(this.name.equals(thatObj.getName()))))
			return false;
		if ((this.note == null && thatObj.getNote() != null)
				|| (this.note != null && thatObj.getNote() == null)
				|| (this.note != null && !(this.note.equals(thatObj.getNote()))))
			return false;
		if ((this.status == null && thatObj.getStatus() != null)
				|| (this.status != null && thatObj.getStatus() == null)
				|| (this.status != null && !(this.status.equals(thatObj.getStatus()))))
			return false;
		if ((this.expirationTime == null && thatObj.getExpirationTime() != null)
				|| (this.expirationTime != null && thatObj.getExpirationTime() == null)
				|| (this.expirationTime != null && !(this.expirationTime.equals(thatObj.getExpirationTime()))))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The superclass hash plus 7 is the seed. Each field then multiplies the running value by
		// 31 and adds its own hash, with null counting as 0, so with a superclass hash of 0 and a
		// null guid the value after the guid step is 31 * 7 = 217. Int overflow simply wraps.
		int _hash = super.hashCode();
		_hash = 7 + _hash;
		int delta = 0;
		delta = (this.guid == null) ? 0 : this.guid.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.appId == null) ? 0 : this.appId.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.appUrl == null) ? 0 : this.appUrl.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.consumerKey == null) ? 0 : this.consumerKey.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.consumerSecret == null) ? 0 : this.consumerSecret.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.name == null) ? 0 : this.name.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.note == null) ? 0 : this.note.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.status == null) ? 0 : this.status.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
		_hash = 31 * _hash + delta;

		return _hash;
	}

}
