/*
 * Persists a keyed record holding a guid, an Integer counter and a requester IP address, with its
 * datastore key string built from the guid through the App Engine KeyFactory. Every constructor
 * and setGuid go through generatePK, which fills in a generated guid when none is given before
 * calling rebuildKey. getDataMap, equals and hashCode each start from the inherited result and add
 * this class's three fields.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.FiveTen;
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
public class FiveTenDataObject extends KeyedDataObject implements FiveTen {
	private static final Logger log = Logger.getLogger(FiveTenDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private Integer counter;

	@Persistent(defaultFetchGroup = "true")
	private String requesterIpAddress;

	/**
	 * Builds an encoded key string whose kind is the simple class name and whose name is the guid,
	 * so equal guids give equal key strings no matter what the other fields hold.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(FiveTenDataObject.class.getSimpleName(), guid);
		return key;
	}

	public FiveTenDataObject() {
		this(null);
	}

	public FiveTenDataObject(String guid) {
		this(guid, null, null, null, null);
	}

	public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress) {
		this(guid, counter, requesterIpAddress, null, null);
	}

	/**
	 * The inherited constructor runs first with the timestamps, then generatePK assigns the guid;
	 * a null guid argument therefore still leaves the object with a generated guid. The shorter
	 * constructors all end here with null timestamps.
	 */
	public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress,
			Long createdTime, Long modifiedTime) {
		super(createdTime, modifiedTime);
		generatePK(guid);
		this.counter = counter;
		this.requesterIpAddress = requesterIpAddress;
	}

	@Override
	public String getGuid() {
		return this.guid;
	}

	/**
	 * Goes through generatePK rather than assigning the field, so passing null produces a fresh
	 * generated guid instead of clearing it, and the key is rebuilt on every call.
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

	@Override
	protected String createKey() {
		return composeKey(getGuid());
	}

	@Override
	public Integer getCounter() {
		return this.counter;
	}

	public void setCounter(Integer counter) {
		this.counter = counter;
	}

	@Override
	public String getRequesterIpAddress() {
		return this.requesterIpAddress;
	}

	public void setRequesterIpAddress(String requesterIpAddress) {
		this.requesterIpAddress = requesterIpAddress;
	}

	/**
	 * Adds the three fields to the map returned by the inherited getDataMap, keyed by field name;
	 * a parent entry with the same name would be overwritten.
	 */
	@Override
	protected Map<String, Object> getDataMap() {
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("guid", this.guid);
		dataMap.put("counter", this.counter);
		dataMap.put("requesterIpAddress", this.requesterIpAddress);
		return dataMap;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// The three local fields are compared only after the parent's state matches. Each
		// comparison treats two nulls as equal and a null against a value as unequal.
		if (!super.equals(obj))
			return false;
		// object must be FiveTenDataObject at this point
		FiveTen thatObj = (FiveTen) obj;
		if ((this.guid == null && thatObj.getGuid() != null)
				|| (this.guid != null && thatObj.getGuid() == null)
				|| (this.guid != null && !(this.guid.equals(thatObj.getGuid()))))
			return false;
		if ((this.counter == null && thatObj.getCounter() != null)
				|| (this.counter != null && thatObj.getCounter() == null)
				|| (this.counter != null && !(this.counter.equals(thatObj.getCounter()))))
			return false;
		if ((this.requesterIpAddress == null && thatObj.getRequesterIpAddress() != null)
				|| (this.requesterIpAddress != null && thatObj.getRequesterIpAddress() == null)
				|| (this.requesterIpAddress != null && !(this.requesterIpAddress.equals(thatObj.getRequesterIpAddress()))))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Seeds with the parent hash plus 7, then folds guid, counter and requesterIpAddress as 31
		// times the running value plus each field's hash, with null as 0. With a parent hash of 0,
		// a null guid, counter 5 and a null address, the running value goes 7, 217, 6732, 208692;
		// int overflow wraps silently.
		int _hash = super.hashCode();
		_hash = 7 + _hash;
		int delta = 0;
		delta = (this.guid == null) ? 0 : this.guid.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.counter == null) ? 0 : this.counter.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.requesterIpAddress == null) ? 0 : this.requesterIpAddress.hashCode();
		_hash = 31 * _hash + delta;

		return _hash;
	}

}
