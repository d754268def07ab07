/*
 * Stores an external identity (provider, providerId, username, userId, email, openId, profileUrl)
 * as a JDO persistent, detachable object on top of the fields that BaseAccountDataObject holds.
 * Each public accessor calls a static jdoGet or jdoSet helper. The helper either sends the read or
 * write to the attached StateManager, uses the plain field, or checks the bitsets in
 * jdoDetachedState when the object is detached. A field's absolute number is its position in
 * jdoFieldNames plus jdoInheritedFieldCount. The switch cases, the name, type and flag arrays and
 * the helper offsets must all keep that same alphabetical order.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.ExternalAccount;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Complete-table inheritance gives this class its own table that also holds the inherited columns,
 * and detachable="true" is what lets jdoDetachedState be set while no StateManager is attached.
 */
@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class ExternalAccountDataObject extends BaseAccountDataObject implements ExternalAccount, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(ExternalAccountDataObject.class.getName());

	/**
	 * All seven fields are in the default fetch group, so they load with the object. Code in this
	 * class still reads them through the jdoGet helpers, so that unloaded or undetached values are
	 * caught.
	 */
	@Persistent(defaultFetchGroup="true") private String provider;
	@Persistent(defaultFetchGroup="true") private String providerId;
	@Persistent(defaultFetchGroup="true") private String username;
	@Persistent(defaultFetchGroup="true") private Long userId;
	@Persistent(defaultFetchGroup="true") private String email;
	@Persistent(defaultFetchGroup="true") private String openId;
	@Persistent(defaultFetchGroup="true") private String profileUrl;

	/**
	 * These static finals are assigned only in the static block, which fills them before
	 * registering the class.
	 */
	private static final byte[] jdoFieldFlags;
	private static final Class jdoPersistenceCapableSuperclass;
	private static final Class[] jdoFieldTypes;
	/**
	 * This is initialised at its declaration, which comes before the static block in the text, so
	 * the names are already set when registration and jdoMakeDirty use them.
	 */
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Offset that turns a local index (0-6) into an absolute field number. For example, if the
	 * base class manages N fields, email is N+0 and username is N+6.
	 */
	private static final int jdoInheritedFieldCount;

	/**
	 * The key kind is the simple class name "ExternalAccountDataObject" and the key name is the
	 * guid, so the same guid always gives the same encoded key string.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(ExternalAccountDataObject.class.getSimpleName(), guid);
		return key;
	}
	/**
	 * Key hook for the base class, built from the guid the base class holds.
	 */
	protected String createKey() {
		return composeKey(getGuid());
	}

	/**
	 * No-argument constructor, used by jdoNewInstance and by the class registration in the static
	 * block.
	 */
	public ExternalAccountDataObject()
	{
		this(null);
	}
	public ExternalAccountDataObject(String guid)
	{
		// Passes null for every field except guid, including status and both timestamps.
		this(guid, null, null, null, null, null, null, null, null, null, null);
	}
	public ExternalAccountDataObject(String guid, String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl) 
	{
		// Passes null createdTime and modifiedTime to the full constructor.
		this(guid, status, provider, providerId, username, userId, email, openId, profileUrl, null, null);
	}
	public ExternalAccountDataObject(String guid, String status, String provider, String providerId, String username, Long userId, String email, String openId, String profileUrl, Long createdTime, Long modifiedTime) 
	{
		// The fields are assigned directly, not through the jdoSet helpers, so no StateManager is
		// told and no detached modified bit is set.
		super(guid, status, createdTime, modifiedTime);
		this.provider = provider;
		this.providerId = providerId;
		this.username = username;
		this.userId = userId;
		this.email = email;
		this.openId = openId;
		this.profileUrl = profileUrl;
	}

	public String getProvider()
	{
		// Each public getter calls its jdoGet helper so the managed and detached checks apply; a
		// detached object whose field was not detached throws JDODetachedFieldAccessException
		// here.
		return jdoGetprovider(this);
	}
	public void setProvider(String provider)
	{
		// Each public setter calls its jdoSet helper, which either notifies the StateManager or,
		// for a detached object, marks the field as modified.
		jdoSetprovider(this, provider);
	}

	public String getProviderId()
	{
		return jdoGetproviderId(this);
	}
	public void setProviderId(String providerId)
	{
		jdoSetproviderId(this, providerId);
	}

	public String getUsername()
	{
		return jdoGetusername(this);
	}
	public void setUsername(String username)
	{
		jdoSetusername(this, username);
	}

	public Long getUserId()
	{
		return jdoGetuserId(this);
	}
	public void setUserId(Long userId)
	{
		jdoSetuserId(this, userId);
	}

	public String getEmail()
	{
		return jdoGetemail(this);
	}
	public void setEmail(String email)
	{
		jdoSetemail(this, email);
	}

	public String getOpenId()
	{
		return jdoGetopenId(this);
	}
	public void setOpenId(String openId)
	{
		jdoSetopenId(this, openId);
	}

	public String getProfileUrl()
	{
		return jdoGetprofileUrl(this);
	}
	public void setProfileUrl(String profileUrl)
	{
		jdoSetprofileUrl(this, profileUrl);
	}
	

	protected Map<String, Object> getDataMap()
	{
		// Adds to the base class map one entry per field, keyed by the Java field name. Reading
		// through the helpers means a field that was not detached throws instead of adding a stale
		// value.
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("provider", jdoGetprovider(this));
		dataMap.put("providerId", jdoGetproviderId(this));
		dataMap.put("username", jdoGetusername(this));
		dataMap.put("userId", jdoGetuserId(this));
		dataMap.put("email", jdoGetemail(this));
		dataMap.put("openId", jdoGetopenId(this));
		dataMap.put("profileUrl", jdoGetprofileUrl(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) {
			return true;
		}
		// Requires the exact same runtime class, so a subclass instance is never equal to an
		// instance of this class.
		if((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		if(!super.equals(obj)) {
			return false;
		}

		// object must be ExternalAccount at this point
		ExternalAccount thatObj = (ExternalAccount) obj;
		// Rejects the pair when exactly one side is null; the next check compares the values only
		// when both are non-null. For example, provider null against "x" fails here, and "x"
		// against "y" fails at the next check.
		if(this.jdoGetprovider(this) == null && thatObj.getProvider() != null || this.jdoGetprovider(this) != null && thatObj.getProvider() == null) {
			return false;
		}
		if(this.jdoGetprovider(this) != null && !(this.jdoGetprovider(this).equals(thatObj.getProvider()))) { 
			return false;
		}
		if(this.jdoGetproviderId(this) == null && thatObj.getProviderId() != null || this.jdoGetproviderId(this) != null && thatObj.getProviderId() == null) {
			return false;
		}
		if(this.jdoGetproviderId(this) != null && !(this.jdoGetproviderId(this).equals(thatObj.getProviderId()))) { 
			return false;
		}
		if(this.jdoGetusername(this) == null && thatObj.getUsername() != null || this.jdoGetusername(this) != null && thatObj.getUsername() == null) {
			return false;
		}
		if(this.jdoGetusername(this) != null && !(this.jdoGetusername(this).equals(thatObj.getUsername()))) { 
			return false;
		}
		if(this.jdoGetuserId(this) == null && thatObj.getUserId() != null || this.jdoGetuserId(this) != null && thatObj.getUserId() == null) {
			return false;
		}
		if(this.jdoGetuserId(this) != null && !(this.jdoGetuserId(this).equals(thatObj.getUserId()))) { 
			return false;
		}
		if(this.jdoGetemail(this) == null && thatObj.getEmail() != null || this.jdoGetemail(this) != null && thatObj.getEmail() == null) {
			return false;
		}
		if(this.jdoGetemail(this) != null && !(this.jdoGetemail(this).equals(thatObj.getEmail()))) { 
			return false;
		}
		if(this.jdoGetopenId(this) == null && thatObj.getOpenId() != null || this.jdoGetopenId(this) != null && thatObj.getOpenId() == null) {
			return false;
		}
		if(this.jdoGetopenId(this) != null && !(this.jdoGetopenId(this).equals(thatObj.getOpenId()))) { 
			return false;
		}
		if(this.jdoGetprofileUrl(this) == null && thatObj.getProfileUrl() != null || this.jdoGetprofileUrl(this) != null && thatObj.getProfileUrl() == null) {
			return false;
		}
		if(this.jdoGetprofileUrl(this) != null && !(this.jdoGetprofileUrl(this).equals(thatObj.getProfileUrl()))) { 
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from the base class hash plus 7, then for each field in the order provider
		// through profileUrl computes hash = 31*hash + fieldHash, with 0 for a null field. For
		// example, a base hash h with provider null gives 31*(h+7) after the first step.
		int _hash = super.hashCode();
		int _PRIME = 31;        // 31 is a significant prime number
		_hash = 7 + _hash;      // 7 is just an arbitrary number
		int delta;
		delta = (this.jdoGetprovider(this) == null) ? 0 : this.jdoGetprovider(this).hashCode();
		// int arithmetic wraps silently on overflow, which changes the value but not the result
		// for equal inputs.
		_hash = (_PRIME * _hash) + delta;
		delta = (this.jdoGetproviderId(this) == null) ? 0 : this.jdoGetproviderId(this).hashCode();
		_hash = (_PRIME * _hash) + delta;
		delta = (this.jdoGetusername(this) == null) ? 0 : this.jdoGetusername(this).hashCode();
		_hash = (_PRIME * _hash) + delta;
		delta = (this.jdoGetuserId(this) == null) ? 0 : this.jdoGetuserId(this).hashCode();
		_hash = (_PRIME * _hash) + delta;
		delta = (this.jdoGetemail(this) == null) ? 0 : this.jdoGetemail(this).hashCode();
		_hash = (_PRIME * _hash) + delta;
		delta = (this.jdoGetopenId(this) == null) ? 0 : this.jdoGetopenId(this).hashCode();
		_hash = (_PRIME * _hash) + delta;
		delta = (this.jdoGetprofileUrl(this) == null) ? 0 : this.jdoGetprofileUrl(this).hashCode();
		_hash = (_PRIME * _hash) + delta;
		return _hash;
	}


public void jdoMakeDirty(String fieldName)
{
  // A managed object reports the change to its StateManager. A detached object has no
  // StateManager, so it records the change in its own detached state below.
  if (this.jdoStateManager != null)
  {
    this.jdoStateManager.makeDirty(this, fieldName);
  }
  if ((jdoIsDetached()) && (fieldName != null)) {
    String fldName = null;
    // Strips a qualified name to its last segment, so
    // "com.ixvavik.ws.data.ExternalAccountDataObject.email" becomes "email" before it is looked
    // up.
    if (fieldName.indexOf('.') >= 0) {
      fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
    } else {
      fldName = fieldName;
    }
    for (int i = 0; i < jdoFieldNames.length; i++) {
      if (jdoFieldNames[i].equals(fldName)) {
        // jdoDetachedState[2] marks the fields that were loaded when the object was detached, and
        // [3] marks the fields changed since. Both are indexed by absolute field number.
        if (((BitSet)this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
        {
          ((BitSet)this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
          return;
        }
        // The name belongs to this class, but the field was not detached, so marking it dirty is
        // refused.
        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
      }
    }
  }
  // Reached when the object is not detached, when the name is null, or when the name matches none
  // of this class's fields, so the base class handles its own fields.
  super.jdoMakeDirty(fieldName);
}

public boolean jdoIsDetached()
{
  // A transient object, which has neither a StateManager nor a detached state, counts as not
  // detached.
  if ((this.jdoStateManager == null) && (this.jdoDetachedState != null)) {
    return true;
  }
  return false;
}

public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
  ExternalAccountDataObject result = new ExternalAccountDataObject();
  // A positive jdoFlags makes the jdoGet helpers ask the StateManager about unloaded fields, and a
  // nonzero value makes the jdoSet helpers send writes to it.
  result.jdoFlags = 1;
  result.jdoStateManager = sm;
  return result;
}

public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
{
  ExternalAccountDataObject result = new ExternalAccountDataObject();
  result.jdoFlags = 1;
  result.jdoStateManager = sm;
  // Same as the one-argument form, then fills key fields from the given object id.
  result.jdoCopyKeyFieldsFromObjectId(obj);
  return result;
}

public void jdoReplaceField(int index)
{
  // The StateManager uses this to push a value into the field with a given absolute number, so it
  // can only run while the object is managed.
  if (this.jdoStateManager == null) {
    throw new IllegalStateException("state manager is null");
  }
  // Inherited field numbers give a local index outside 0-6 (negative for base fields), match no
  // case, and are passed to the base class.
  switch (index - jdoInheritedFieldCount) {
  case 0:
    this.email = 
      this.jdoStateManager.replacingStringField(this, index);
    return;
  case 1:
    this.openId = 
      this.jdoStateManager.replacingStringField(this, index);
    return;
  case 2:
    this.profileUrl = 
      this.jdoStateManager.replacingStringField(this, index);
    return;
  case 3:
    this.provider = 
      this.jdoStateManager.replacingStringField(this, index);
    return;
  case 4:
    this.providerId = 
      this.jdoStateManager.replacingStringField(this, index);
    return;
  case 5:
    // userId is a Long, so it is replaced through the object-valued call and cast, not through the
    // String one.
    this.userId = 
      ((Long)this.jdoStateManager.replacingObjectField(this, index));
    return;
  case 6:
    this.username = 
      this.jdoStateManager.replacingStringField(this, index);
    return;
  }
  super.jdoReplaceField(index);
}

/**
 * Does the reverse of jdoReplaceField: hands the current raw value of the numbered field to the
 * StateManager, with the same numbering and fall-through to the base class.
 */
public void jdoProvideField(int index)
{
  if (this.jdoStateManager == null) {
    throw new IllegalStateException("state manager is null");
  }
  switch (index - jdoInheritedFieldCount) {
  case 0:
    this.jdoStateManager.providedStringField(this, index, this.email);
    return;
  case 1:
    this.jdoStateManager.providedStringField(this, index, this.openId);
    return;
  case 2:
    this.jdoStateManager.providedStringField(this, index, this.profileUrl);
    return;
  case 3:
    this.jdoStateManager.providedStringField(this, index, this.provider);
    return;
  case 4:
    this.jdoStateManager.providedStringField(this, index, this.providerId);
    return;
  case 5:
    this.jdoStateManager.providedObjectField(this, index, this.userId);
    return;
  case 6:
    this.jdoStateManager.providedStringField(this, index, this.username);
    return;
  }
  super.jdoProvideField(index);
}

/**
 * Copies one raw field from another instance with no StateManager calls; numbers this class does
 * not own go to the base class.
 */
protected final void jdoCopyField(ExternalAccountDataObject obj, int index) {
  switch (index - jdoInheritedFieldCount) {
  case 0:
    this.email = obj.email;
    return;
  case 1:
    this.openId = obj.openId;
    return;
  case 2:
    this.profileUrl = obj.profileUrl;
    return;
  case 3:
    this.provider = obj.provider;
    return;
  case 4:
    this.providerId = obj.providerId;
    return;
  case 5:
    this.userId = obj.userId;
    return;
  case 6:
    this.username = obj.username;
    return;
  }
  super.jdoCopyField(obj, index);
}

/**
 * Preconditions: this object is managed, indices is non-null, and the source is this type with the
 * same StateManager. An empty array copies nothing.
 */
public void jdoCopyFields(Object obj, int[] indices)
{
  if (this.jdoStateManager == null) {
    throw new IllegalStateException("state manager is null");
  }
  if (indices == null) {
    throw new IllegalStateException("fieldNumbers is null");
  }
  if (!(obj instanceof ExternalAccountDataObject)) {
    throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.ExternalAccountDataObject");
  }
  ExternalAccountDataObject other = (ExternalAccountDataObject)obj;
  if (this.jdoStateManager != other.jdoStateManager) {
    throw new IllegalArgumentException("state managers do not match");
  }

  // Goes from the last index to the first; each case assigns one separate field, so the order does
  // not change the result.
  for (int i = indices.length - 1; i >= 0; i--) {
    jdoCopyField(other, indices[i]);
  }
}
private static final String[] __jdoFieldNamesInit() {
  // Position here is the local field index, and it must match the switch cases and the constant
  // offsets in the jdoGet and jdoSet helpers (email 0 through username 6).
  return new String[] { "email", "openId", "profileUrl", "provider", "providerId", "userId", "username" };
}

private static final Class[] __jdoFieldTypesInit() {
  // Parallel to jdoFieldNames, so position 5 is Long for userId and every other position is
  // String.
  return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String") };
}

private static final byte[] __jdoFieldFlagsInit() {
  // Holds one flag entry per field, in the same order as jdoFieldNames.
  return new byte[] { 21, 21, 21, 21, 21, 21, 21 };
}

protected static int __jdoGetInheritedFieldCount() {
  // This class's numbering starts right after every field the base class manages.
  return BaseAccountDataObject.jdoGetManagedFieldCount();
}

protected static int jdoGetManagedFieldCount()
{
  // Adds this class's seven fields to the base class count. For example, a base count of N gives
  // N+7, which is where any subclass's own numbering would start.
  return 7 + BaseAccountDataObject.jdoGetManagedFieldCount();
}

private static Class __jdoPersistenceCapableSuperclassInit() {
  return ___jdo$loadClass("com.ixvavik.ws.data.BaseAccountDataObject");
}

public static Class ___jdo$loadClass(String className)
{
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    // Turns a missing class into an Error, so class initialisation fails at once instead of
    // registering incomplete metadata.
    throw new NoClassDefFoundError(e.getMessage());
  }
}

static
{
  // The types, flags, inherited count and superclass must all be set before registerClass receives
  // them along with a prototype instance made by the no-argument constructor.
  jdoFieldTypes = __jdoFieldTypesInit();
  jdoFieldFlags = __jdoFieldFlagsInit();
  jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
  jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
  JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.ExternalAccountDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ExternalAccountDataObject());
}

private Object jdoSuperClone() throws CloneNotSupportedException {
  ExternalAccountDataObject o = (ExternalAccountDataObject)super.clone();
  o.jdoFlags = 0;
  o.jdoStateManager = null;
  return o;
}

private static String jdoGetemail(ExternalAccountDataObject objPC)
{
  // Managed and not yet loaded: the StateManager gets the field number and the current raw value
  // and supplies the value that is returned.
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))) {
    return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.email);
  }
  // Detached and not loaded at detach time, according to bit [2]: the read throws instead of
  // returning a value that was never fetched.
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.email;
}

/**
 * When jdoFlags is 0 or there is no StateManager, the field is written directly; if the object is
 * detached, bit [3] also records the change so it can be applied later.
 */
private static void jdoSetemail(ExternalAccountDataObject objPC, String val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.email = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
    }
  }
  else {
    // Managed: the StateManager receives both the old and the new value and decides how the field
    // is stored.
    objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.email, val);
  }
}

/**
 * Same read rules as email, at local offset 1.
 */
private static String jdoGetopenId(ExternalAccountDataObject objPC)
{
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))) {
    return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.openId);
  }
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"openId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.openId;
}

/**
 * Same write rules as email, at local offset 1.
 */
private static void jdoSetopenId(ExternalAccountDataObject objPC, String val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.openId = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
    }
  }
  else {
    objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.openId, val);
  }
}

/**
 * Same read rules as email, at local offset 2.
 */
private static String jdoGetprofileUrl(ExternalAccountDataObject objPC)
{
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))) {
    return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.profileUrl);
  }
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.profileUrl;
}

/**
 * Same write rules as email, at local offset 2.
 */
private static void jdoSetprofileUrl(ExternalAccountDataObject objPC, String val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.profileUrl = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
    }
  }
  else {
    objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.profileUrl, val);
  }
}

/**
 * Same read rules as email, at local offset 3; equals, hashCode and getDataMap all read provider
 * through this helper.
 */
private static String jdoGetprovider(ExternalAccountDataObject objPC)
{
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))) {
    return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.provider);
  }
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"provider\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.provider;
}

/**
 * Same write rules as email, at local offset 3.
 */
private static void jdoSetprovider(ExternalAccountDataObject objPC, String val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.provider = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
    }
  }
  else {
    objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.provider, val);
  }
}

/**
 * Same read rules as email, at local offset 4.
 */
private static String jdoGetproviderId(ExternalAccountDataObject objPC)
{
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))) {
    return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.providerId);
  }
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"providerId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.providerId;
}

/**
 * Same write rules as email, at local offset 4.
 */
private static void jdoSetproviderId(ExternalAccountDataObject objPC, String val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.providerId = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
    }
  }
  else {
    objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.providerId, val);
  }
}

private static Long jdoGetuserId(ExternalAccountDataObject objPC)
{
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))) {
    // userId is a Long, so the value comes from the object-valued StateManager call and is cast
    // back to Long.
    return (Long)objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.userId);
  }
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.userId;
}

private static void jdoSetuserId(ExternalAccountDataObject objPC, Long val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.userId = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
    }
  }
  else {
    // userId is a Long, so a managed write uses the object-valued StateManager call at local
    // offset 5.
    objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.userId, val);
  }
}

/**
 * Same read rules as email, at local offset 6, the last of this class's fields.
 */
private static String jdoGetusername(ExternalAccountDataObject objPC)
{
  if ((objPC.jdoFlags > 0) && 
    (objPC.jdoStateManager != null) && 
    (!objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))) {
    return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.username);
  }
  if ((objPC.jdoIsDetached()) && 
    (!((BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)))
    throw new JDODetachedFieldAccessException("You have just attempted to access field \"username\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
  return objPC.username;
}

/**
 * Same write rules as email, at local offset 6.
 */
private static void jdoSetusername(ExternalAccountDataObject objPC, String val) {
  if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
    objPC.username = val;
    if (objPC.jdoIsDetached()) {
      ((BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
    }
  }
  else {
    objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.username, val);
  }
}
}
