/*
 * Persists an identity provider record of twelve string fields, guid included, as a keyed JDO
 * entity whose datastore key string is built from the guid with the App Engine KeyFactory. Every
 * constructor funnels into the fourteen-argument form, which passes the timestamps to the parent
 * class, runs generatePK and then assigns the other eleven fields. setGuid also uses generatePK,
 * so neither construction nor setGuid leaves the guid null, and the key is rebuilt whenever the
 * guid changes. getDataMap, equals and hashCode each build on the inherited result and then cover
 * all twelve fields in declaration order.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.IdentityProvider;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;

/**
 * Plain JDO class; the build's enhancer adds the PersistenceCapable contract.
 */
@PersistenceCapable(detachable = "true")
public class IdentityProviderDataObject extends KeyedDataObject implements IdentityProvider {
	private static final Logger log = Logger.getLogger(IdentityProviderDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String aeryApp;

	@Persistent(defaultFetchGroup = "true")
	private String id;

	@Persistent(defaultFetchGroup = "true")
	private String name;

	@Persistent(defaultFetchGroup = "true")
	private String description;

	@Persistent(defaultFetchGroup = "true")
	private String siteUrl;

	@Persistent(defaultFetchGroup = "true")
	private String authUrl;

	@Persistent(defaultFetchGroup = "true")
	private String verifyUrl;

	@Persistent(defaultFetchGroup = "true")
	private String authMethod;

	@Persistent(defaultFetchGroup = "true")
	private String consumerKey;

	@Persistent(defaultFetchGroup = "true")
	private String consumerSecret;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Uses the simple class name as the kind and the guid as the name, so two instances with the
	 * same guid produce the same key string regardless of their other fields.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(IdentityProviderDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Passes a null guid through the chain, so a default instance ends up with a generated guid
	 * and its key.
	 */
	public IdentityProviderDataObject() {
		this(null);
	}

	public IdentityProviderDataObject(String guid) {
		// Only the guid may be supplied here; the eleven data fields and both timestamps are
		// passed as null.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null,
				null);
	}

	/**
	 * Passes null for both createdTime and modifiedTime.
	 */
	public IdentityProviderDataObject(String guid, String aeryApp, String id, String name,
			String description, String siteUrl, String authUrl, String verifyUrl,
			String authMethod, String consumerKey, String consumerSecret, String status) {
		this(guid, aeryApp, id, name, description, siteUrl, authUrl, verifyUrl, authMethod,
				consumerKey, consumerSecret, status, null, null);
	}

	/**
	 * generatePK runs after the parent constructor and before the other fields are assigned; since
	 * createKey reads only the guid, the order of the later assignments has no effect on the key.
	 */
	public IdentityProviderDataObject(String guid, String aeryApp, String id, String name,
			String description, String siteUrl, String authUrl, String verifyUrl,
			String authMethod, String consumerKey, String consumerSecret, String status,
			Long createdTime, Long modifiedTime) {
		super(createdTime, modifiedTime);
		generatePK(guid);
		this.aeryApp = aeryApp;
		this.id = id;
		this.name = name;
		this.description = description;
		this.siteUrl = siteUrl;
		this.authUrl = authUrl;
		this.verifyUrl = verifyUrl;
		this.authMethod = authMethod;
		this.consumerKey = consumerKey;
		this.consumerSecret = consumerSecret;
		this.status = status;
	}

	@Override
	public String getGuid() {
		return this.guid;
	}

	/**
	 * Goes through generatePK, so null is replaced with a newly generated guid rather than stored,
	 * and the key is rebuilt.
	 */
	public void setGuid(String guid) {
		generatePK(guid);
	}

	/**
	 * The guid is stored before rebuildKey runs because createKey reads it back through getGuid.
	 */
	protected void generatePK(String guid) {
		// A null guid is replaced by a generated one.
		if (guid == null) {
			this.guid = GUID.generate();
			if (log.isLoggable(Level.FINE))
				log.fine("Guid has been set to a new guid = " + this.guid);
		} else {
			this.guid = guid;
			if (log.isLoggable(Level.FINE))
				log.fine("Guid has been set to guid = " + this.guid);
		}
		// The key is derived from the guid.
		rebuildKey();
	}

	/**
	 * Overrides the parent's hook with a key built from the current guid alone, using composeKey.
	 */
	@Override
	protected String createKey() {
		return composeKey(getGuid());
	}

	@Override
	public String getAeryApp() {
		return this.aeryApp;
	}

	public void setAeryApp(String aeryApp) {
		this.aeryApp = aeryApp;
	}

	@Override
	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getSiteUrl() {
		return this.siteUrl;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	@Override
	public String getAuthUrl() {
		return this.authUrl;
	}

	public void setAuthUrl(String authUrl) {
		this.authUrl = authUrl;
	}

	@Override
	public String getVerifyUrl() {
		return this.verifyUrl;
	}

	public void setVerifyUrl(String verifyUrl) {
		this.verifyUrl = verifyUrl;
	}

	@Override
	public String getAuthMethod() {
		return this.authMethod;
	}

	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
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
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Starts from the parent's map and adds one entry per field under the field's own name, so the
	 * map holds all twelve values alongside whatever the parent put in; a parent entry with the
	 * same name would be replaced.
	 */
	@Override
	protected Map<String, Object> getDataMap() {
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("guid", this.guid);
		dataMap.put("aeryApp", this.aeryApp);
		dataMap.put("id", this.id);
		dataMap.put("name", this.name);
		dataMap.put("description", this.description);
		dataMap.put("siteUrl", this.siteUrl);
		dataMap.put("authUrl", this.authUrl);
		dataMap.put("verifyUrl", this.verifyUrl);
		dataMap.put("authMethod", this.authMethod);
		dataMap.put("consumerKey", this.consumerKey);
		dataMap.put("consumerSecret", this.consumerSecret);
		dataMap.put("status", this.status);
		return dataMap;
	}

	/**
	 * Order of checks: the same-reference shortcut, then the exact runtime class, then the
	 * parent's state through super.equals, and only then each of the twelve fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if (!super.equals(obj))
			return false;
		// object must be IdentityProviderDataObject at this point
		IdentityProvider thatObj = (IdentityProvider) obj;
		// Each of these blocks returns false when exactly one side is null, or when both are
		// non-null and differ; two nulls pass. The three conditions together behave like
		// Objects.equals for that field.
		if ((this.guid == null && thatObj.getGuid() != null)
				|| (this.guid != null && thatObj.getGuid() == null)
				|| (this.guid != null && !(this.guid.equals(thatObj.getGuid()))))
			return false;
		if ((this.aeryApp == null && thatObj.getAeryApp() != null)
				|| (this.aeryApp != null && thatObj.getAeryApp() == null)
				|| (this.aeryApp != null && !(this.aeryApp.equals(thatObj.getAeryApp()))))
			return false;
		if ((this.id == null && thatObj.getId() != null)
				|| (this.id != null && thatObj.getId() == null)
				|| (this.id != null && !(this.id.equals(thatObj.getId()))))
			return false;
		if ((this.name == null && thatObj.getName() != null)
				|| (this.name != null && thatObj.getName() == null)
				|| (this.name != null && !(this.name.equals(thatObj.getName()))))
			return false;
		if ((this.description == null && thatObj.getDescription() != null)
				|| (this.description != null && thatObj.getDescription() == null)
				|| (this.description != null && !(this.description.equals(thatObj.getDescription()))))
			return false;
		if ((this.siteUrl == null && thatObj.getSiteUrl() != null)
				|| (this.siteUrl != null && thatObj.getSiteUrl() == null)
				|| (this.siteUrl != null && !(this.siteUrl.equals(thatObj.getSiteUrl()))))
			return false;
		if ((this.authUrl == null && thatObj.getAuthUrl() != null)
				|| (this.authUrl != null && thatObj.getAuthUrl() == null)
				|| (this.authUrl != null && !(this.authUrl.equals(thatObj.getAuthUrl()))))
			return false;
		if ((this.verifyUrl == null && thatObj.getVerifyUrl() != null)
				|| (this.verifyUrl != null && thatObj.getVerifyUrl() == null)
				|| (this.verifyUrl != null && !(this.verifyUrl.equals(thatObj.getVerifyUrl()))))
			return false;
		if ((this.authMethod == null && thatObj.getAuthMethod() != null)
				|| (this.authMethod != null && thatObj.getAuthMethod() == null)
				|| (this.authMethod != null && !(this.authMethod.equals(thatObj.getAuthMethod()))))
			return false;
		if ((this.consumerKey == null && thatObj.getConsumerKey() != null)
				|| (this.consumerKey != null && thatObj.getConsumerKey() == null)
				|| (this.consumerKey != null && !(this.consumerKey.equals(thatObj.getConsumerKey()))))
			return false;
		if ((this.consumerSecret == null && thatObj.getConsumerSecret() != null)
				|| (this.consumerSecret != null && thatObj.getConsumerSecret() == null)
				|| (this.consumerSecret != null && !(this.consumerSecret.equals(thatObj.getConsumerSecret()))))
			return false;
		if ((this.status == null && thatObj.getStatus() != null)
				|| (this.status != null && thatObj.getStatus() == null)
				|| (this.status != null && !(this.status.equals(thatObj.getStatus()))))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from the parent hash plus 7, then for each of the twelve fields in declaration
		// order multiplies by 31 and adds the field's hash, or 0 for null. With a parent hash of
		// 0, a guid hashing to 1 and all other fields null, the value goes 7, then 218 after guid,
		// then 6758 after aeryApp, then keeps multiplying by 31 with int overflow wrapping.
		// Reordering the fields changes every resulting value.
		int _hash = super.hashCode();
		_hash = 7 + _hash;
		int delta = 0;
		delta = (this.guid == null) ? 0 : this.guid.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.aeryApp == null) ? 0 : this.aeryApp.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.id == null) ? 0 : this.id.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.name == null) ? 0 : this.name.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.description == null) ? 0 : this.description.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.siteUrl == null) ? 0 : this.siteUrl.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.authUrl == null) ? 0 : this.authUrl.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.verifyUrl == null) ? 0 : this.verifyUrl.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.authMethod == null) ? 0 : this.authMethod.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.consumerKey == null) ? 0 : this.consumerKey.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.consumerSecret == null) ? 0 : this.consumerSecret.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.status == null) ? 0 : this.status.hashCode();
		_hash = 31 * _hash + delta;

		return _hash;
	}

}
