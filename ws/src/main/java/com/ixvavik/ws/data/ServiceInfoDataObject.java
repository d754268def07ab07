/*
 * Persists one service-info record through JDO and exposes it as a ServiceInfo. The guid is the
 * record's identity. Every constructor and setGuid route through generatePK, which fills in a
 * generated guid when given null and then calls the inherited rebuildKey. createKey turns the
 * current guid into a datastore key string via composeKey. getDataMap, equals and hashCode each
 * extend the base class's version with the six own fields, so inherited state counts in all three.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.ServiceInfo;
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
public class ServiceInfoDataObject extends KeyedDataObject implements ServiceInfo {
	private static final Logger log = Logger.getLogger(ServiceInfoDataObject.class.getName());

	/**
	 * Assigned in this class only by generatePK, so each change made here is followed by a key
	 * rebuild.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String title;

	@Persistent(defaultFetchGroup = "true")
	private String content;

	@Persistent(defaultFetchGroup = "true")
	private String type;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Nullable. In equals a null matches only another null, and in hashCode it contributes 0.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long scheduledTime;

	/**
	 * Uses this class's simple name as the entity kind and the guid as the key name. The same guid
	 * therefore always yields the same key string. It needs no instance, and createKey relies on
	 * it.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(ServiceInfoDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Passes no guid, so generatePK supplies a freshly generated one and the key is built from it.
	 */
	public ServiceInfoDataObject() {
		this(null);
	}

	public ServiceInfoDataObject(String guid) {
		this(guid, null, null, null, null, null, null, null);
	}

	public ServiceInfoDataObject(String guid, String title, String content, String type,
			String status, Long scheduledTime) {
		this(guid, title, content, type, status, scheduledTime, null, null);
	}

	public ServiceInfoDataObject(String guid, String title, String content, String type,
			String status, Long scheduledTime, Long createdTime, Long modifiedTime) {
		// The base class gets the two timestamps first. Only afterwards is the guid assigned and
		// the key rebuilt, so the guid field is still null while the base constructor runs.
		super(createdTime, modifiedTime);
		generatePK(guid);
		this.title = title;
		this.content = content;
		this.type = type;
		this.status = status;
		this.scheduledTime = scheduledTime;
	}

	@Override
	public String getGuid() {
		return this.guid;
	}

	/**
	 * Goes through generatePK rather than assigning the field. A null here therefore generates a
	 * new guid, and the key is rebuilt to match.
	 */
	public void setGuid(String guid) {
		generatePK(guid);
	}

	protected void generatePK(String guid) {
		// A null guid is replaced by a generated one.
		if (guid == null) {
			this.guid = GUID.generate();
			// The isLoggable check skips building the message string when FINE logging is off.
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
	 * Computes the key from the guid at call time, so it follows whatever generatePK last set.
	 */
	@Override
	protected String createKey() {
		return composeKey(getGuid());
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public Long getScheduledTime() {
		return this.scheduledTime;
	}

	public void setScheduledTime(Long scheduledTime) {
		this.scheduledTime = scheduledTime;
	}

	/**
	 * Adds the six own fields under their field names to the map the base class returns. The
	 * result holds the inherited entries plus these.
	 */
	@Override
	protected Map<String, Object> getDataMap() {
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("guid", this.guid);
		dataMap.put("title", this.title);
		dataMap.put("content", this.content);
		dataMap.put("type", this.type);
		dataMap.put("status", this.status);
		dataMap.put("scheduledTime", this.scheduledTime);
		return dataMap;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Requiring the exact runtime class keeps equals symmetric: a subclass instance is never
		// equal to an instance of this class.
		if ((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Inherited state must match before any own field is compared.
		if (!super.equals(obj))
			return false;
		// object must be ServiceInfoDataObject at this point
		ServiceInfo thatObj = (ServiceInfo) obj;
		// Each block treats two nulls as equal and a null against a non-null as different, then
		// falls back to equals. The cast cannot fail because the class check passed.
		if ((this.guid == null && thatObj.getGuid() != null)
				|| (this.guid != null && thatObj.getGuid() == null)
				|| (this.guid != null && !(this.guid.equals(thatObj.getGuid()))))
			return false;
		if ((this.title == null && thatObj.getTitle() != null)
				|| (this.title != null && thatObj.getTitle() == null)
				|| (this.title != null && !(this.title.equals(thatObj.getTitle()))))
			return false;
		if ((this.content == null && thatObj.getContent() != null)
				|| (this.content != null && thatObj.getContent() == null)
				|| (this.content != null && !(this.content.equals(thatObj.getContent()))))
			return false;
		if ((this.type == null && thatObj.getType() != null)
				|| (this.type != null && thatObj.getType() == null)
				|| (this.type != null && !(this.type.equals(thatObj.getType()))))
			return false;
		if ((this.status == null && thatObj.getStatus() != null)
				|| (this.status != null && thatObj.getStatus() == null)
				|| (this.status != null && !(this.status.equals(thatObj.getStatus()))))
			return false;
		if ((this.scheduledTime == null && thatObj.getScheduledTime() != null)
				|| (this.scheduledTime != null && thatObj.getScheduledTime() == null)
				|| (this.scheduledTime != null && !(this.scheduledTime.equals(thatObj.getScheduledTime()))))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds each own field into the inherited hash in the order equals compares them, using 31
		// as the multiplier and 0 for a null field. The int arithmetic wraps on overflow.
		int _hash = super.hashCode();
		// Example: if the inherited hash were 0 and all six fields null, the start is 7. Six steps
		// then give 7 × 31^6 = 6212525767, which wraps to 1917558471.
		_hash = 7 + _hash;
		int delta = 0;
		delta = (this.guid == null) ? 0 : this.guid.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.title == null) ? 0 : this.title.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.content == null) ? 0 : this.content.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.type == null) ? 0 : this.type.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.status == null) ? 0 : this.status.hashCode();
		_hash = 31 * _hash + delta;

		delta = (this.scheduledTime == null) ? 0 : this.scheduledTime.hashCode();
		_hash = 31 * _hash + delta;

		return _hash;
	}

}
