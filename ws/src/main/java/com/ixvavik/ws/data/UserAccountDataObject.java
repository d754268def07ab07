package com.ixvavik.ws.data;

import com.ixvavik.ws.UserAccount;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.JDOImplHelper;

/**
 * Detachable instances can leave their persistence manager and carry per-field loaded and modified
 * bits in jdoDetachedState until they are attached again.
 */
@PersistenceCapable(detachable = "true")
public class UserAccountDataObject extends KeyedDataObject implements UserAccount,
		javax.jdo.spi.Detachable, javax.jdo.spi.PersistenceCapable {
	/**
	 * Used only by generatePK, and only when FINE logging is enabled.
	 */
	private static final Logger log = Logger.getLogger(UserAccountDataObject.class.getName());

	/**
	 * All five fields sit in the default fetch group, so they are loaded together with the object
	 * rather than on first access.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String type;

	@Persistent(defaultFetchGroup = "true")
	private String account;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Builds an encoded datastore key string whose kind is the simple class name and whose name is
	 * the guid, so the same guid always yields the same key string.
	 */
	public static String composeKey(String guid) {
		String key = KeyFactory.createKeyString(UserAccountDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Slot 2 holds the BitSet of fields that were loaded when the object was detached, and slot 3
	 * the BitSet of fields changed since then. A non-null value with no state manager is what
	 * jdoIsDetached reports as detached.
	 */
	protected Object[] jdoDetachedState;
	/**
	 * These static arrays are initialised in textual order before the static block below runs, so
	 * registerClass receives filled arrays.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Offsets every local field number, for example with three superclass fields guid (local 1)
	 * becomes absolute field 4.
	 */
	private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

	/**
	 * Passing a null guid makes generatePK create a fresh guid, so every instance built this way,
	 * including those from jdoNewInstance and the static registration, starts with a new one.
	 */
	public UserAccountDataObject() {
		this(null);
	}

	public UserAccountDataObject(String guid) {
		this(guid, null, null, null, null, null, null);
	}

	public UserAccountDataObject(String guid, String user, String type, String account,
			String status) {
		this(guid, user, type, account, status, null, null);
	}

	/**
	 * The remaining fields are assigned directly because a new object has no state manager and no
	 * detached state, so the accessors would do the same thing.
	 */
	public UserAccountDataObject(String guid, String user, String type, String account,
			String status, Long createdTime, Long modifiedTime) {
		super(createdTime, modifiedTime);
		generatePK(guid);
		this.user = user;
		this.type = type;
		this.account = account;
		this.status = status;
	}

	@Override
	public String getGuid() {
		return jdoGetguid(this);
	}

	public void setGuid(String guid) {
		generatePK(guid);
	}

	/**
	 * rebuildKey is called only after the guid is stored, since the key composed by createKey
	 * reads getGuid.
	 */
	protected void generatePK(String guid) {
		if (guid == null) {
			jdoSetguid(this, GUID.generate());
			if (log.isLoggable(Level.FINE))
				log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
		} else {
			jdoSetguid(this, guid);
			if (log.isLoggable(Level.FINE))
				log.fine("Guid has been set to guid = " + jdoGetguid(this));
		}
		rebuildKey();
	}

	/**
	 * Supplies the key string for the current guid, e.g. guid "abc" gives the key string of kind
	 * UserAccountDataObject named "abc".
	 */
	@Override
	protected String createKey() {
		return composeKey(getGuid());
	}

	@Override
	public String getUser() {
		return jdoGetuser(this);
	}

	public void setUser(String user) {
		jdoSetuser(this, user);
	}

	@Override
	public String getType() {
		return jdoGettype(this);
	}

	public void setType(String type) {
		jdoSettype(this, type);
	}

	@Override
	public String getAccount() {
		return jdoGetaccount(this);
	}

	public void setAccount(String account) {
		jdoSetaccount(this, account);
	}

	@Override
	public String getStatus() {
		return jdoGetstatus(this);
	}

	public void setStatus(String status) {
		jdoSetstatus(this, status);
	}

	/**
	 * Reads through the accessors, so on a detached object an undetached field throws
	 * JDODetachedFieldAccessException instead of yielding a stale value.
	 */
	@Override
	protected Map<String, Object> getDataMap() {
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("type", jdoGettype(this));
		dataMap.put("account", jdoGetaccount(this));
		dataMap.put("status", jdoGetstatus(this));
		return dataMap;
	}

	/**
	 * Requires the exact same runtime class and a true superclass equals, then compares the five
	 * fields null-safely: two nulls match, null against a value does not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if (!super.equals(obj))
			return false;
		// object must be UserAccountDataObject at this point
		UserAccount thatObj = (UserAccount) obj;
		if ((jdoGetguid(this) == null && thatObj.getGuid() != null)
				|| (jdoGetguid(this) != null && thatObj.getGuid() == null)
				|| (jdoGetguid(this) != null && !(jdoGetguid(this).equals(thatObj.getGuid()))))
			return false;
		if ((jdoGetuser(this) == null && thatObj.getUser() != null)
				|| (jdoGetuser(this) != null && thatObj.getUser() == null)
				|| (jdoGetuser(this) != null && !(jdoGetuser(this).equals(thatObj.getUser()))))
			return false;
		if ((jdoGettype(this) == null && thatObj.getType() != null)
				|| (jdoGettype(this) != null && thatObj.getType() == null)
				|| (jdoGettype(this) != null && !(jdoGettype(this).equals(thatObj.getType()))))
			return false;
		if ((jdoGetaccount(this) == null && thatObj.getAccount() != null)
				|| (jdoGetaccount(this) != null && thatObj.getAccount() == null)
				|| (jdoGetaccount(this) != null && !(jdoGetaccount(this).equals(thatObj.getAccount()))))
			return false;
		if ((jdoGetstatus(this) == null && thatObj.getStatus() != null)
				|| (jdoGetstatus(this) != null && thatObj.getStatus() == null)
				|| (jdoGetstatus(this) != null && !(jdoGetstatus(this).equals(thatObj.getStatus()))))
			return false;
		return true;
	}

	/**
	 * Seeds with 7 plus the superclass hash, then folds each field as 31 * hash + fieldHash, with
	 * null counting as 0 and int overflow wrapping. With a superclass hash of 0 and all fields
	 * null the result is 7, 217, 6727, 208537, 6464647, 200404057.
	 */
	@Override
	public int hashCode() {
		int _hash = super.hashCode();
		_hash = 7 + _hash;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;

		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;

		delta = (jdoGettype(this) == null) ? 0 : jdoGettype(this).hashCode();
		_hash = 31 * _hash + delta;

		delta = (jdoGetaccount(this) == null) ? 0 : jdoGetaccount(this).hashCode();
		_hash = 31 * _hash + delta;

		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;

		return _hash;
	}

	/**
	 * Lets the state manager substitute the detached-state array; calling it without a state
	 * manager throws IllegalStateException.
	 */
	public final synchronized void jdoReplaceDetachedState() {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Strips any qualifier up to the last dot, e.g. "a.b.status" becomes "status", and looks the
	 * name up in jdoFieldNames. On a detached object a loaded field gets its modified bit set and
	 * the method returns; an unloaded one throws. Names not found here fall through to the
	 * superclass.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
		if (this.jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if (fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring((fieldName.lastIndexOf('.') + 1));
			} else {
				fldName = fieldName;
			}
			for (int i = 0; i < jdoFieldNames.length; i++) {
				if (jdoFieldNames[i].equals(fldName)) {
					if (((java.util.BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
						((java.util.BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);

						return;
					} else {
						throw new JDODetachedFieldAccessException(
								"You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					}
				}
			}
		}
		super.jdoMakeDirty(fieldName);
	}

	/**
	 * Detached means no state manager but a retained detached-state array; a transient object has
	 * neither.
	 */
	public boolean jdoIsDetached() {
		if (jdoStateManager == null && jdoDetachedState != null) {
			return true;
		}
		return false;
	}

	/**
	 * Setting jdoFlags to 1 makes the getters, which test jdoFlags > 0, ask the state manager to
	 * load fields that are not loaded yet.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		UserAccountDataObject result = new UserAccountDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm,
			Object obj) {
		UserAccountDataObject result = new UserAccountDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Fills the identity fields from the supplied object id before the instance is returned.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * Subtracting the inherited count turns the absolute number into a local index in
	 * jdoFieldNames order, e.g. inherited 3 and index 7 gives case 4, user. Lower numbers go to
	 * the superclass.
	 */
	public void jdoReplaceField(int index) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		switch (index - jdoInheritedFieldCount) {
		case 0:
			this.account = jdoStateManager.replacingStringField(this, index);
			break;
		case 1:
			this.guid = jdoStateManager.replacingStringField(this, index);
			break;
		case 2:
			this.status = jdoStateManager.replacingStringField(this, index);
			break;
		case 3:
			this.type = jdoStateManager.replacingStringField(this, index);
			break;
		case 4:
			this.user = jdoStateManager.replacingStringField(this, index);
			break;
		default:
			super.jdoReplaceField(index);
		}
	}

	/**
	 * Hands the raw field value to the state manager using the same numbering as jdoReplaceField,
	 * so the two switches must stay in step.
	 */
	public void jdoProvideField(int index) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		switch (index - jdoInheritedFieldCount) {
		case 0:
			jdoStateManager.providedStringField(this, index, this.account);
			break;
		case 1:
			jdoStateManager.providedStringField(this, index, this.guid);
			break;
		case 2:
			jdoStateManager.providedStringField(this, index, this.status);
			break;
		case 3:
			jdoStateManager.providedStringField(this, index, this.type);
			break;
		case 4:
			jdoStateManager.providedStringField(this, index, this.user);
			break;
		default:
			super.jdoProvideField(index);
		}
	}

	/**
	 * Copies the raw field without state manager checks; jdoCopyFields validates both objects
	 * first.
	 */
	protected final void jdoCopyField(UserAccountDataObject obj, int index) {
		switch (index - jdoInheritedFieldCount) {
		case 0:
			this.account = obj.account;
			break;
		case 1:
			this.guid = obj.guid;
			break;
		case 2:
			this.status = obj.status;
			break;
		case 3:
			this.type = obj.type;
			break;
		case 4:
			this.user = obj.user;
			break;
		default:
			super.jdoCopyField(obj, index);
		}
	}

	/**
	 * Rejects a missing state manager, a null index array, a foreign type or a different state
	 * manager, then copies from the last index down to the first; an empty array copies nothing.
	 */
	public void jdoCopyFields(Object obj, int[] indices) {
		if (jdoStateManager == null) {
			throw new IllegalStateException("state manager is null");
		}
		if (indices == null) {
			throw new IllegalStateException("fieldNumbers is null");
		}
		if (!(obj instanceof UserAccountDataObject)) {
			throw new IllegalArgumentException(
					"object is not an object of type com.ixvavik.ws.data.UserAccountDataObject");
		}
		UserAccountDataObject other = (UserAccountDataObject) obj;
		if (this.jdoStateManager != other.jdoStateManager) {
			throw new IllegalArgumentException("state managers do not match");
		}
		int i = indices.length - 1;
		if (i >= 0) {
			do {
				jdoCopyField(other, indices[i]);
			} while (--i >= 0);
		}
	}

	/**
	 * This order defines the local field numbers used by every switch and by the offsets in the
	 * accessors below.
	 */
	private static final String[] __jdoFieldNamesInit() {
		return new String[] { "account", "guid", "status", "type", "user" };
	}

	private static final Class[] __jdoFieldTypesInit() {
		return new Class[] { ___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"),
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	/**
	 * One flag byte per entry of jdoFieldNames, in the same order.
	 */
	private static final byte[] __jdoFieldFlagsInit() {
		return new byte[] { 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount() {
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	/**
	 * The five local fields plus the superclass's managed fields; a subclass would use this total
	 * as its inherited count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 5 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit() {
		return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
	}

	static {
		// Registers the field metadata together with a prototype instance with JDOImplHelper, so
		// the implementation can create instances through jdoNewInstance without reflection.
		JDOImplHelper.registerClass(
				___jdo$loadClass("com.ixvavik.ws.data.UserAccountDataObject"), jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new UserAccountDataObject());
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be used in
	 * static initialisers.
	 */
	public static Class ___jdo$loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The clone gets zero flags and no state manager, so the copy is not managed by the original's
	 * persistence manager.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException {
		UserAccountDataObject o = (UserAccountDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * There are three paths. An attached object with flags above zero whose field is not loaded
	 * asks the state manager. A detached object throws unless the field's loaded bit is set.
	 * Otherwise the field is read directly.
	 */
	private static String jdoGetaccount(UserAccountDataObject objPC) {
		if (objPC.jdoFlags > 0
				&& objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {

			return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount,
					objPC.account);
		}
		if (objPC.jdoIsDetached()) {
			if (!((java.util.BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException(
						"You have just attempted to access field \"account\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.account;
	}

	/**
	 * An attached object with non-zero flags passes both the old and new values to the state
	 * manager. Otherwise the field is written directly and, if detached, its modified bit is set
	 * so the change is known when the object is attached again.
	 */
	private static void jdoSetaccount(UserAccountDataObject objPC, String val) {
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.account,
					val);
		} else {
			objPC.account = val;
			if (objPC.jdoIsDetached()) {
				((java.util.BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
		}
	}

	/**
	 * Same pattern as jdoGetaccount at local offset 1; equals, hashCode and createKey all read the
	 * guid through here.
	 */
	private static String jdoGetguid(UserAccountDataObject objPC) {
		if (objPC.jdoFlags > 0
				&& objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {

			return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount,
					objPC.guid);
		}
		if (objPC.jdoIsDetached()) {
			if (!((java.util.BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException(
						"You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.guid;
	}

	/**
	 * Offset 1 as in jdoGetguid; generatePK writes through here before rebuilding the key.
	 */
	private static void jdoSetguid(UserAccountDataObject objPC, String val) {
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.guid, val);
		} else {
			objPC.guid = val;
			if (objPC.jdoIsDetached()) {
				((java.util.BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
		}
	}

	/**
	 * Same pattern at local offset 2, matching the position of "status" in jdoFieldNames.
	 */
	private static String jdoGetstatus(UserAccountDataObject objPC) {
		if (objPC.jdoFlags > 0
				&& objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {

			return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount,
					objPC.status);
		}
		if (objPC.jdoIsDetached()) {
			if (!((java.util.BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException(
						"You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.status;
	}

	/**
	 * Offset 2; a detached write marks bit 2 plus the inherited count as modified.
	 */
	private static void jdoSetstatus(UserAccountDataObject objPC, String val) {
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.status,
					val);
		} else {
			objPC.status = val;
			if (objPC.jdoIsDetached()) {
				((java.util.BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
		}
	}

	/**
	 * Same pattern at local offset 3, matching "type".
	 */
	private static String jdoGettype(UserAccountDataObject objPC) {
		if (objPC.jdoFlags > 0
				&& objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {

			return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount,
					objPC.type);
		}
		if (objPC.jdoIsDetached()) {
			if (!((java.util.BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException(
						"You have just attempted to access field \"type\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.type;
	}

	/**
	 * Offset 3; the attached and detached paths mirror jdoSetaccount.
	 */
	private static void jdoSettype(UserAccountDataObject objPC, String val) {
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.type, val);
		} else {
			objPC.type = val;
			if (objPC.jdoIsDetached()) {
				((java.util.BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
		}
	}

	/**
	 * Same pattern at local offset 4, the last local field, matching "user".
	 */
	private static String jdoGetuser(UserAccountDataObject objPC) {
		if (objPC.jdoFlags > 0
				&& objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {

			return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount,
					objPC.user);
		}
		if (objPC.jdoIsDetached()) {
			if (!((java.util.BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException(
						"You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.user;
	}

	/**
	 * Offset 4; a direct write on a transient object changes only the field.
	 */
	private static void jdoSetuser(UserAccountDataObject objPC, String val) {
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
			objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user, val);
		} else {
			objPC.user = val;
			if (objPC.jdoIsDetached()) {
				((java.util.BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
		}
	}

}
