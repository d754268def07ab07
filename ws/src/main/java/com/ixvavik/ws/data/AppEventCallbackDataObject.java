/*
 * A persistable app event callback record with four string fields (guid, aeryApp, eventType,
 * status), stored in the App Engine datastore through JDO. Every constructor and setGuid pass
 * through generatePK, which sets the guid (creating one when null) and then calls the superclass
 * rebuildKey; createKey supplies composeKey(getGuid()) for that key. All field reads and writes go
 * through the static jdoGet/jdoSet helpers. When a state manager is attached, those helpers defer
 * to it. When the object is detached, they check and mark the bitsets in jdoDetachedState. The
 * static initializer fills the field metadata and registers the class with JDOImplHelper, so it
 * must run before any persistence call.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AppEventCallback;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

@PersistenceCapable(detachable="true")
public class AppEventCallbackDataObject extends KeyedDataObject implements AppEventCallback, Detachable,
        javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(AppEventCallbackDataObject.class.getName());


    // Primary key - guid.
    @Persistent(defaultFetchGroup="true")
    private String guid;

    @Persistent(defaultFetchGroup="true")
    private String aeryApp;   // Aery App.

    @Persistent(defaultFetchGroup="true")
    private String eventType;

    @Persistent(defaultFetchGroup="true")    
    private String status;
    
    
    // Compose a unique (indexed) custom key value from a given guid value, which can be used for get().
    // This is "unsafe" because it assumes that the guid is valid (properly formatted).
    public static String composeKey(String guid)
    {
        // The datastore kind is the simple class name, so a given guid always maps to the same key
        // string, and a stored object can be found again from its guid alone.
        String key = KeyFactory.createKeyString(AppEventCallbackDataObject.class.getSimpleName(), guid);
        return key;
    }

    
    public AppEventCallbackDataObject()
    {
        // Passing a null guid makes generatePK create a fresh GUID, so every no-arg instance
        // starts out with a guid and key. This includes those built by jdoNewInstance and the
        // static initializer.
        this(null);
    }
    public AppEventCallbackDataObject(String guid)
    {
        this(guid, null, null, null, null, null);
    }
    public AppEventCallbackDataObject(String guid, String aeryApp, String eventType, String status)
    {
        this(guid, aeryApp, eventType, status, null, null);
    }
    public AppEventCallbackDataObject(String guid, String aeryApp, String eventType, String status, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);

        // Runs after the superclass constructor, so the guid and key are set before the other
        // three fields are assigned.
        generatePK(guid);        

        this.aeryApp = aeryApp;
        this.eventType = eventType;
        this.status = status;
    }

    
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    public void setGuid(String guid)
    {
        // Routes through generatePK rather than a plain field write, so a null argument yields a
        // new GUID and the key is always rebuilt to match.
        generatePK(guid);
    }

    // Guid generation utility function.
    // A new guid is generated when none is given.
    protected void generatePK(String guid)
    {
        if(guid == null) {
            // jdoSetguid is used instead of assigning the field, so a managed object reports the
            // change to its state manager and a detached one records it as modified.
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }

        rebuildKey();
    }

    // Composes the datastore key (must be in a consistent manner).
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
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

    @Override
    public String getEventType()
    {
        return jdoGeteventType(this);
    }
    public void setEventType(String eventType)
    {
        jdoSeteventType(this, eventType);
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
    protected Map<String, Object> getDataMap()
    {
        // Extends the superclass map with this class's four fields, keyed by their field names;
        // null values are put as null.
        Map<String, Object> dataMap = super.getDataMap();
        // Custom part.
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("aeryApp", jdoGetaeryApp(this));
        dataMap.put("eventType", jdoGeteventType(this));
        dataMap.put("status", jdoGetstatus(this));

        return dataMap;
    }

    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        // The exact runtime class must match, not just the interface, so a different
        // AppEventCallback implementation with the same values is never equal.
        if ((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(!super.equals(obj)) return false;

        AppEventCallback thatObj = (AppEventCallback) obj;

        // guid
        if((jdoGetguid(this) == null && thatObj.getGuid() != null) 
                || (jdoGetguid(this) != null && thatObj.getGuid() == null)
                 || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) return false;
        // Each field is compared null-safely: two nulls are equal, and a null and a non-null are
        // not; the same pattern repeats for eventType and status.
        if((jdoGetaeryApp(this) == null && thatObj.getAeryApp() != null) 
                || (jdoGetaeryApp(this) != null && thatObj.getAeryApp() == null)
                 || (jdoGetaeryApp(this) != null && !jdoGetaeryApp(this).equals(thatObj.getAeryApp()))) return false;
        if((jdoGeteventType(this) == null && thatObj.getEventType() != null) 
                || (jdoGeteventType(this) != null && thatObj.getEventType() == null)
                 || (jdoGeteventType(this) != null && !jdoGeteventType(this).equals(thatObj.getEventType()))) return false;
        if((jdoGetstatus(this) == null && thatObj.getStatus() != null) 
                || (jdoGetstatus(this) != null && thatObj.getStatus() == null)
                 || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts from the superclass hash plus 7, then folds each field as 31*h + fieldHash, with
        // null counting as 0. Example: a superclass hash of 0 and four null fields give 7, 217,
        // 6727, 208537, 6464647.
        int _hash = super.hashCode() + 7;

        // guid
        int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetaeryApp(this) == null) ? 0 : jdoGetaeryApp(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGeteventType(this) == null) ? 0 : jdoGeteventType(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

	// DataNucleus
	protected Object[] jdoDetachedState;
	/**
	 * The per-class tables below are indexed by relative field number: aeryApp 0, eventType 1,
	 * guid 2, status 3. The absolute JDO field number is the relative one plus
	 * jdoInheritedFieldCount.
	 */
	private static final byte[] jdoFieldFlags;
	private static final Class jdoPersistenceCapableSuperclass;
	private static final Class[] jdoFieldTypes;
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	private static final int jdoInheritedFieldCount;

	public final synchronized void jdoReplaceDetachedState() {
		// Detached state can only be swapped through a state manager, so calling this on an
		// unmanaged object fails at once.
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	public void jdoMakeDirty(java.lang.String fieldName) {
		if (jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		// For a detached object, index 2 of jdoDetachedState is the bitset of fields that were
		// detached, and index 3 is the bitset of fields changed since.
		if (jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name such as "com.ixvavik.ws.data.AppEventCallbackDataObject.status" is
			// reduced to "status" before lookup.
			if (fieldName.indexOf('.') >= 0)
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			else
				fldName = fieldName;
			// Only this class's four names are matched; any other name, or an object that is not
			// detached, falls through to the superclass handler.
			for (int i = 0; i < jdoFieldNames.length; i++)
				if (jdoFieldNames[i].equals(fldName)) {
					// Marking a field dirty is only allowed if it was detached. Otherwise the
					// exception stops a change to a value that was never loaded.
					if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException(
								"You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}

		}
		super.jdoMakeDirty(fieldName);
	}

	public boolean jdoIsDetached() {
		// Detached means no state manager is attached but detached-state bookkeeping is present. A
		// fresh transient object has neither, so it counts as neither managed nor detached.
		return jdoStateManager == null && jdoDetachedState != null;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
		AppEventCallbackDataObject result = new AppEventCallbackDataObject();
		// A flag of 1 makes the getters consult the state manager for fields it has not loaded.
		// All writes then go through the state manager too.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		AppEventCallbackDataObject result = new AppEventCallbackDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Same as the single-argument form, but the key fields are then copied from the given
		// object id.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index) {
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count turns the absolute field number into this class's 0 to 3
		// cases. Any other number belongs to the superclass.
		switch (index - jdoInheritedFieldCount) {
			case 0:
				aeryApp = jdoStateManager.replacingStringField(this, index);
				return;

			case 1:
				eventType = jdoStateManager.replacingStringField(this, index);
				return;

			case 2:
				guid = jdoStateManager.replacingStringField(this, index);
				return;

			case 3:
				status = jdoStateManager.replacingStringField(this, index);
				return;

			default:
				super.jdoReplaceField(index);
				break;
		}
	}

	public void jdoProvideField(int index) {
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Mirror of jdoReplaceField: it hands the current value of the numbered field to the state
		// manager instead of taking a new one.
		switch (index - jdoInheritedFieldCount) {
			case 0:
				jdoStateManager.providedStringField(this, index, aeryApp);
				return;

			case 1:
				jdoStateManager.providedStringField(this, index, eventType);
				return;

			case 2:
				jdoStateManager.providedStringField(this, index, guid);
				return;

			case 3:
				jdoStateManager.providedStringField(this, index, status);
				return;

			default:
				super.jdoProvideField(index);
				break;
		}
	}

	/**
	 * Copies the raw field directly, without going through the accessors, so no loaded or dirty
	 * bookkeeping happens here.
	 */
	protected final void jdoCopyField(AppEventCallbackDataObject obj, int index) {
		switch (index - jdoInheritedFieldCount) {
			case 0:
				aeryApp = obj.aeryApp;
				return;

			case 1:
				eventType = obj.eventType;
				return;

			case 2:
				guid = obj.guid;
				return;

			case 3:
				status = obj.status;
				return;

			default:
				super.jdoCopyField(obj, index);
				break;
		}
	}

	public void jdoCopyFields(Object obj, int fieldNumbers[]) {
		if (jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if (fieldNumbers == null)
			throw new IllegalStateException("fieldNumbers is null");
		if (!(obj instanceof AppEventCallbackDataObject))
			throw new IllegalArgumentException(
					"object is not an object of type com.ixvavik.ws.data.AppEventCallbackDataObject");
		AppEventCallbackDataObject other = (AppEventCallbackDataObject) obj;
		// Both objects must share one state manager; copying between objects under different
		// managers is rejected.
		if (jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the field numbers from last to first. An empty array copies nothing, and each
		// number is dispatched through jdoCopyField, including inherited ones.
		int i = fieldNumbers.length - 1;
		if (i >= 0)
			do
				jdoCopyField(other, fieldNumbers[i]);
			while (--i >= 0);
	}

	private static final String[] __jdoFieldNamesInit() {
		return (new String[] {
				"aeryApp", "eventType", "guid", "status"
		});
	}

	private static final Class[] __jdoFieldTypesInit() {
		return (new Class[] {
				___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")
		});
	}

	private static final byte[] __jdoFieldFlagsInit() {
		return (new byte[] {
				21, 21, 21, 21
		});
	}

	/**
	 * This class's field numbers start right after the superclass's managed fields. For example,
	 * if the superclass manages 3, guid is field 5.
	 */
	protected static int __jdoGetInheritedFieldCount() {
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount() {
		// Adds this class's four persistent fields to the superclass count, giving the total that
		// any subclass would build on.
		return 4 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit() {
		return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError, so a metadata lookup fails as an Error
	 * rather than a checked exception.
	 */
	public static Class ___jdo$loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException {
		AppEventCallbackDataObject o = (AppEventCallbackDataObject) super.clone();
		// The clone gets no flags and no state manager, so it starts out unmanaged and its
		// accessors read and write fields directly.
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetaeryApp(AppEventCallbackDataObject objPC) {
		// A managed object whose field is not yet loaded gets the value from the state manager.
		// This pattern repeats in each of the four getters.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.aeryApp);
		// A detached object may only read a field that was detached with it; reading any other
		// field throws instead of returning a stale null.
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException(
					"You have just attempted to access field \"aeryApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.aeryApp;
	}

	private static void jdoSetaeryApp(AppEventCallbackDataObject objPC, String val) {
		// Without a state manager, or with a flag of 0, the value is stored directly. If detached,
		// the field is also marked modified in bitset 3 so the change survives reattachment.
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.aeryApp = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
		} else {
			// A managed object hands both the old and the new value to the state manager, which
			// decides how to store the change.
			objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.aeryApp, val);
		}
	}

	private static String jdoGeteventType(AppEventCallbackDataObject objPC) {
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.eventType);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException(
					"You have just attempted to access field \"eventType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.eventType;
	}

	private static void jdoSeteventType(AppEventCallbackDataObject objPC, String val) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.eventType = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
		} else {
			objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.eventType, val);
		}
	}

	private static String jdoGetguid(AppEventCallbackDataObject objPC) {
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException(
					"You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(AppEventCallbackDataObject objPC, String val) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
		} else {
			objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val);
		}
	}

	private static String jdoGetstatus(AppEventCallbackDataObject objPC) {
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
				&& !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException(
					"You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(AppEventCallbackDataObject objPC, String val) {
		if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
		} else {
			objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status, val);
		}
	}

	static {
		// The field initializer for jdoFieldNames runs first, because it comes earlier in the
		// class. The inherited count must be set here before registration, since the accessors and
		// dispatch switches depend on it.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registration passes a prototype instance, which runs the no-arg constructor and so
		// generates a throwaway GUID during class loading.
		JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.AppEventCallbackDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new AppEventCallbackDataObject());
	}

}
