/*
 * Abstract persistent account base that adds a guid and a status string to KeyedDataObject and
 * derives its datastore key string from the guid. Constructors chain down to the four-argument
 * one, which hands the times to the superclass, assigns the guid (generating one when null) and
 * calls rebuildKey. Every read or write of guid and status goes through the static jdoGet/jdoSet
 * helpers, which either touch the field directly or defer to the JDO StateManager. When the object
 * is detached, those helpers check and record bits in the detached-state bitsets. Field numbers
 * are offset by the superclass's managed field count, so guid and status sit at positions 0 and 1
 * past the inherited fields.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.BaseAccount;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * 
 * Defines Account
 * 
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class BaseAccountDataObject extends KeyedDataObject implements BaseAccount, Detachable,
        javax.jdo.spi.PersistenceCapable {

    /**
     * Used only by generatePK, and only when FINE logging is enabled.
     */
    private static final Logger log = Logger.getLogger(BaseAccountDataObject.class.getName());

    /**
     * GUID (Global Unique Identifier) for Account.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    /**
     * Account Status
     */
    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * The kind is always this base class's simple name, even for subclasses, so keys differ only
     * by the guid passed in.
     */
    public static String composeKey(String guid) {
        String key = KeyFactory.createKeyString(BaseAccountDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Passing null down the chain makes generatePK create a fresh guid.
     */
    public BaseAccountDataObject() {
        this(null);
    }

    public BaseAccountDataObject(String guid) {
        this(guid, null);
    }

    public BaseAccountDataObject(String guid, String status) {
        this(guid, status, null, null);
    }

    /**
     * The times go to the superclass first, then generatePK sets the guid and rebuilds the key.
     * Status is written straight to the field rather than through jdoSetstatus.
     */
    public BaseAccountDataObject(String guid, String status, Long createdTime, Long modifiedTime) {
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.status = status;
    }

    @Override
    public String getGuid() {
        return jdoGetguid(this);
    }

    /**
     * Goes through generatePK so the key is rebuilt with the guid. A null argument assigns a newly
     * generated guid instead of clearing it.
     */
    public void setGuid(String guid) {
        generatePK(guid);
    }

    /**
     * Sets the guid (a newly generated one when {@code guid} is null) and rebuilds the key.
     */
    protected void generatePK(String guid) {
        if (guid == null) {
            jdoSetguid(this, GUID.generate());
            if (log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
            }
        } else {
            jdoSetguid(this, guid);
            if (log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to guid = " + jdoGetguid(this));
            }
        }
        // Runs after the guid is stored, since createKey reads the guid back through getGuid.
        rebuildKey();
    }

    @Override
    protected String createKey() {
        // Reads through jdoGetguid, so on a detached object whose guid was not detached this
        // throws JDODetachedFieldAccessException.
        return composeKey(getGuid());
    }

    @Override
    public String getStatus() {
        return jdoGetstatus(this);
    }

    public void setStatus(String status) {
        jdoSetstatus(this, status);
    }

    @Override
    protected Map<String, Object> getDataMap() {
        // Extends the superclass map; both entries are put even when their values are null.
        Map<String, Object> dataMap = super.getDataMap();

        // Add attributes
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("status", jdoGetstatus(this));

        return dataMap;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so instances of two different subclasses are
        // never equal, even with identical fields.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BaseAccount thatObj = (BaseAccount) obj;
        // Null-safe comparison: the guids match when both are null or when equals holds. The other
        // object's value is read through its getter.
        if ((jdoGetguid(this) == null && thatObj.getGuid() != null)
                || (jdoGetguid(this) != null && thatObj.getGuid() == null)
                || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
            return false;
        }
        if ((jdoGetstatus(this) == null && thatObj.getStatus() != null)
                || (jdoGetstatus(this) != null && thatObj.getStatus() == null)
                || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, keeping the two consistent. For example, with
        // a super hash of 0, a null guid and status "A": 7, then 31*7+0=217, then 31*217+65=6792.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = (31 * _hash) + delta;

        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = (31 * _hash) + delta;

        return _hash;
    }



    /* ************************************************************************** */
    /* * GAE-JDO Enhanced Sections * */
    /* ************************************************************************** */

    protected Object[] jdoDetachedState;
    /**
     * Static per-class metadata describing this class's two managed fields, registered once in the
     * static block below.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount;

    static {
        // Static initializers run in textual order, so jdoFieldNames is already filled when
        // registerClass runs. The inherited count comes from KeyedDataObject.
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // No instance is registered, because the class is abstract.
        JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.BaseAccountDataObject"), jdoFieldNames,
                jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
    }

    /**
     * Requires an attached state manager, which supplies the replacement detached-state array.
     */
    public final synchronized void jdoReplaceDetachedState() {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    /**
     * Any state manager is notified first. On a detached object, a name matching this class's
     * fields marks that field dirty and returns. If the field was not detached, the method throws
     * instead. All other names fall through to the superclass.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        if (jdoIsDetached() && (fieldName != null)) {
            String fldName = null;
            // Keeps only the part after the last occurrence of character code 46, so qualified and
            // bare names are matched the same way.
            if (fieldName.indexOf(46) >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf(46) + 1);
            } else {
                fldName = fieldName;
            }
            for (int i = 0; i < jdoFieldNames.length; ++i) {
                if (jdoFieldNames[i].equals(fldName)) {
                    // Slot 2 holds the loaded-field bits and slot 3 the dirty bits. Both are
                    // indexed by absolute field number, hence the inherited offset.
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException(
                            "You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached() {
        // Detached means no state manager but a detached-state array present. A new transient
        // object has neither, so it reports not detached.
        if ((jdoStateManager == null) && (jdoDetachedState != null)) {
            return true;
        }
        return false;
    }

    /**
     * Both factory variants refuse, so the state manager cannot create this abstract type
     * directly.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oId) {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    @Override
    public void jdoReplaceField(int fieldNumber) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Converts the absolute number to a local one. With k inherited fields, number k is guid,
        // k+1 is status, and any other number is handled by the superclass.
        switch (fieldNumber - jdoInheritedFieldCount) {
        case 0:
            this.guid = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        case 1:
            this.status = jdoStateManager.replacingStringField(this, fieldNumber);
            break;
        default:
            super.jdoReplaceField(fieldNumber);
        }
    }

    @Override
    public void jdoProvideField(int fieldNumber) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        case 0:
            jdoStateManager.providedStringField(this, fieldNumber, this.guid);
            break;
        case 1:
            jdoStateManager.providedStringField(this, fieldNumber, this.status);
            break;
        default:
            super.jdoProvideField(fieldNumber);
        }
    }

    /**
     * Copies raw field values, bypassing the state manager and the accessor helpers.
     */
    protected final void jdoCopyField(BaseAccountDataObject obj, int fieldNumber) {
        switch (fieldNumber - jdoInheritedFieldCount) {
        case 0:
            this.guid = obj.guid;
            break;
        case 1:
            this.status = obj.status;
            break;
        default:
            super.jdoCopyField(obj, fieldNumber);
        }
    }

    /**
     * Both objects must share the same state manager. Fields are copied from the last entry of
     * fieldNumbers to the first; an empty array copies nothing.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (fieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof BaseAccountDataObject)) {
            throw new IllegalArgumentException(
                    "object is not an object of type com.ixvavik.ws.data.BaseAccountDataObject");
        }
        BaseAccountDataObject other = (BaseAccountDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        int i = fieldNumbers.length - 1;
        if (i >= 0) {
            do {
                jdoCopyField(other, fieldNumbers[i]);
            } while (--i >= 0);
        }
    }

    private static final String[] __jdoFieldNamesInit() {
        return new String[] { "guid", "status" };
    }

    private static final Class[] __jdoFieldTypesInit() {
        return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit() {
        return new byte[] { 21, 21 };
    }

    /**
     * This is the count of superclass fields, which becomes the offset for this class's field
     * numbers.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * The 2 counts guid and status on top of the superclass's fields.
     */
    protected static int jdoGetManagedFieldCount() {
        return 2 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, so a failure during static initialization
     * stops the class from loading.
     */
    public static Class ___jdo$loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException localClassNotFoundException) {
            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    /**
     * Clears the flags and the state manager on the clone, so its accessors read and write the
     * fields directly.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException {
        BaseAccountDataObject o = (BaseAccountDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    private static String jdoGetguid(BaseAccountDataObject objPC) {
        // Returns the field directly when flags are not positive, there is no state manager, or
        // the manager says the field is loaded. Otherwise the manager supplies the value, given
        // the current one.
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)
                || (objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))) {
            // A detached object may only read the guid if it was included when detaching.
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException(
                        "You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.guid;
        }
        return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid);
    }

    private static void jdoSetguid(BaseAccountDataObject objPC, String val) {
        // Writes directly only when flags are exactly 0 or there is no manager; the getter's test
        // is <= 0. On a detached object the write also sets the dirty bit.
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        } else {
            // The manager receives both the old and the new value.
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid, val);
        }
    }

    private static String jdoGetstatus(BaseAccountDataObject objPC) {
        // Same rules as jdoGetguid, applied to the status field at local position 1.
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null)
                || (objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))) {
            if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
                throw new JDODetachedFieldAccessException(
                        "You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }
            return objPC.status;
        }
        return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.status);
    }

    private static void jdoSetstatus(BaseAccountDataObject objPC, String val) {
        // Same rules as jdoSetguid, applied to the status field at local position 1.
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.status = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        } else {
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.status, val);
        }
    }

}
