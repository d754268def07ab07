/*
 * Carries the string primary key and the created and modified times shared by every stored object,
 * and implements the JDO PersistenceCapable contract by hand for these three fields. The public
 * getters and setters, equals, hashCode and getDataMap all go through private static jdoGet and
 * jdoSet helpers. These helpers touch the field directly while no state manager is attached and
 * route through the StateManager once one is. jdoReplaceStateManager attaches the manager and sets
 * jdoFlags, and jdoFlags decides whether the time helpers mediate. The field numbers 0, 1 and 2
 * (createdTime, key, modifiedTime), with zero inherited fields, tie together the replace, provide
 * and copy methods and the arrays registered with JDOImplHelper.
 */
package com.ixvavik.ws.data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDOFatalInternalException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;
import javax.jdo.identity.StringIdentity;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Root of every data object: the App Engine key, encoded as a string and composed by the subclass
 * from its guid, and the created and modified times. Each concrete subclass is stored as its own
 * kind holding these fields too.
 *
 * Like its subclasses, the class is written in its JDO-enhanced form, so the enhancer leaves it
 * alone. It is the root of the PersistenceCapable contract: it holds the state manager and the
 * flags that the subclasses use. It is not detachable itself; each detachable subclass declares
 * and handles jdoDetachedState.
 */
@PersistenceCapable
@Inheritance(strategy = InheritanceStrategy.SUBCLASS_TABLE)
public abstract class KeyedDataObject implements javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(KeyedDataObject.class.getName());

    @PrimaryKey
    @Extension(vendorName = "datanucleus", key = "gae.encoded-pk", value = "true")
    private String key;

    @Persistent(defaultFetchGroup = "true")
    private Long createdTime;

    @Persistent(defaultFetchGroup = "true")
    private Long modifiedTime;

    /**
     * Assigns the fields directly because a new object has no state manager yet, and the key stays
     * null at this point.
     */
    public KeyedDataObject(Long createdTime, Long modifiedTime)
    {
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    // The subclass composes the key from its guid.
    protected abstract String createKey();

    /**
     * Goes through jdoSetkey, so once the object is managed the state manager is told about the
     * new key instead of the field being overwritten behind its back.
     */
    protected void rebuildKey()
    {
        jdoSetkey(this, createKey());
    }

    public Long getCreatedTime()
    {
        return jdoGetcreatedTime(this);
    }
    public void setCreatedTime(Long createdTime)
    {
        jdoSetcreatedTime(this, createdTime);
    }

    public Long getModifiedTime()
    {
        return jdoGetmodifiedTime(this);
    }
    public void setModifiedTime(Long modifiedTime)
    {
        jdoSetmodifiedTime(this, modifiedTime);
    }

    // Subclasses add their own fields to this map.
    protected Map<String, Object> getDataMap()
    {
        // Builds a fresh HashMap on every call, so a subclass can add entries without affecting
        // other calls. The values are read through the JDO getters, so an unloaded time is fetched
        // first.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("createdTime", jdoGetcreatedTime(this));
        dataMap.put("modifiedTime", jdoGetmodifiedTime(this));
        return dataMap;
    }

    // Output looks like "guid:g1;createdTime:100", in the same form as the stubs' toDebugString.
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // HashMap iteration order is unspecified, so the order of the entries in the output is not
        // fixed.
        Iterator<Map.Entry<String, Object>> it = getDataMap().entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            // A null value prints as empty text, so a null createdTime appears as "createdTime:"
            // with nothing after the colon.
            sb.append(m.getKey()).append(":").append(m.getValue() == null ? "" : m.getValue().toString());
            if(it.hasNext()) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        KeyedDataObject thatObj = (KeyedDataObject) obj;
        // The times are read through the mediated getters, so comparing two managed objects can
        // load fields that were not loaded yet.
        return equalValues(jdoGetkey(this), jdoGetkey(thatObj))
                && equalValues(jdoGetcreatedTime(this), jdoGetcreatedTime(thatObj))
                && equalValues(jdoGetmodifiedTime(this), jdoGetmodifiedTime(thatObj));
    }

    private static boolean equalValues(Object a, Object b)
    {
        // Two nulls count as equal, and a null never equals a non-null value.
        return (a == null) ? (b == null) : a.equals(b);
    }

    @Override
    public int hashCode()
    {
        // Uses the usual 31-multiplier fold over key, createdTime and modifiedTime, with 0 for a
        // null. With all three null the result is 7*31*31*31 = 208537.
        int _hash = 7;
        _hash = 31 * _hash + ((jdoGetkey(this) == null) ? 0 : jdoGetkey(this).hashCode());
        _hash = 31 * _hash + ((jdoGetcreatedTime(this) == null) ? 0 : jdoGetcreatedTime(this).hashCode());
        _hash = 31 * _hash + ((jdoGetmodifiedTime(this) == null) ? 0 : jdoGetmodifiedTime(this).hashCode());
        return _hash;
    }


    // GAE-JDO Enhanced Section: the PersistenceCapable contract for the root fields.

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    /**
     * These static initializers run in textual order before the static block below, so the arrays
     * and the count are already filled when registerClass uses them.
     */
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    static {
        // An abstract class registers no prototype instance.
        JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
    }

    public boolean jdoIsDetached()
    {
        return false;
    }

    public final PersistenceManager jdoGetPersistenceManager()
    {
        return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
    }

    public final synchronized void jdoReplaceStateManager(StateManager sm)
    {
        if(jdoStateManager != null) {
            // An already managed object lets its current manager decide whether the replacement is
            // allowed.
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        } else {
            // A first attachment checks that the caller may act as a state manager. Setting
            // jdoFlags to 1 makes the time getters ask the manager whether a field is loaded, and
            // makes the time setters route through it.
            JDOImplHelper.checkAuthorizedStateManager(sm);
            jdoStateManager = sm;
            jdoFlags = 1;
        }
    }

    public final void jdoReplaceFlags()
    {
        if(jdoStateManager != null) {
            // Takes the flag value from the manager, which changes how the time getters and
            // setters behave afterwards.
            jdoFlags = jdoStateManager.replacingFlags(this);
        }
    }

    public final Object jdoGetObjectId()
    {
        return (jdoStateManager != null) ? jdoStateManager.getObjectId(this) : null;
    }

    public final Object jdoGetTransactionalObjectId()
    {
        return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
    }

    public final Object jdoGetVersion()
    {
        return (jdoStateManager != null) ? jdoStateManager.getVersion(this) : null;
    }

    protected final void jdoPreSerialize()
    {
        // Gives the state manager a chance to act before the object is serialized. Nothing happens
        // while the object is unmanaged.
        if(jdoStateManager != null) {
            jdoStateManager.preSerialize(this);
        }
    }

    public final boolean jdoIsDirty()
    {
        // Each of these status checks reports false while no state manager is attached.
        return (jdoStateManager != null) ? jdoStateManager.isDirty(this) : false;
    }

    public final boolean jdoIsTransactional()
    {
        return (jdoStateManager != null) ? jdoStateManager.isTransactional(this) : false;
    }

    public final boolean jdoIsPersistent()
    {
        return (jdoStateManager != null) ? jdoStateManager.isPersistent(this) : false;
    }

    public final boolean jdoIsNew()
    {
        return (jdoStateManager != null) ? jdoStateManager.isNew(this) : false;
    }

    public final boolean jdoIsDeleted()
    {
        return (jdoStateManager != null) ? jdoStateManager.isDeleted(this) : false;
    }

    public void jdoMakeDirty(String fieldName)
    {
        if(jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        throw new JDOFatalInternalException("Cannot instantiate abstract class.");
    }

    // The single String primary key gives a StringIdentity of the concrete class.
    public Object jdoNewObjectIdInstance()
    {
        return new StringIdentity(getClass(), key);
    }

    /**
     * A null key is rejected. Any non-String key becomes a StringIdentity of its toString text,
     * bound to the concrete class.
     */
    public Object jdoNewObjectIdInstance(Object key)
    {
        if(key == null) {
            throw new IllegalArgumentException("key is null");
        }
        if(key instanceof String) {
            return new StringIdentity(getClass(), (String) key);
        }
        return new StringIdentity(getClass(), key.toString());
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        // With single-field identity the identity object is built by jdoNewObjectIdInstance, so
        // copying key fields into an existing identity is refused.
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }

    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid)
    {
        throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid)
    {
        if(fc == null) {
            throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
        }
        if(!(oid instanceof StringIdentity)) {
            throw new ClassCastException("oid is not instanceof javax.jdo.identity.StringIdentity");
        }
        // The key's absolute field number is 1 plus the inherited count, which is 1 here because
        // the root inherits no fields.
        fc.storeStringField(1 + jdoInheritedFieldCount, ((StringIdentity) oid).getKey());
    }

    protected void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        if(!(oid instanceof StringIdentity)) {
            throw new ClassCastException("key class is not javax.jdo.identity.StringIdentity or null");
        }
        // Writes the field directly, bypassing jdoSetkey and the state manager.
        key = ((StringIdentity) oid).getKey();
    }

    public void jdoReplaceField(int index)
    {
        if(jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Field numbers follow __jdoFieldNamesInit: createdTime, key, modifiedTime.
        switch(index - jdoInheritedFieldCount) {
        case 0:
            this.createdTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 1:
            this.key = jdoStateManager.replacingStringField(this, index);
            break;
        case 2:
            this.modifiedTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        default:
            throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    public final void jdoReplaceFields(int[] indices)
    {
        if(indices == null) {
            throw new IllegalArgumentException("argment is null");
        }
        // Walks the indices from last to first. Each index is handled on its own, so a bad index
        // throws only after the later entries have already been replaced.
        for(int i = indices.length - 1; i >= 0; i--) {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        if(jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Hands the raw field values to the state manager, using the same numbering as
        // jdoReplaceField.
        switch(index - jdoInheritedFieldCount) {
        case 0:
            jdoStateManager.providedObjectField(this, index, this.createdTime);
            break;
        case 1:
            jdoStateManager.providedStringField(this, index, this.key);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, index, this.modifiedTime);
            break;
        default:
            throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    public final void jdoProvideFields(int[] indices)
    {
        if(indices == null) {
            throw new IllegalArgumentException("argument is null");
        }
        for(int i = indices.length - 1; i >= 0; i--) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Copies straight from the other object's private fields, with no state manager involvement,
     * using the same field numbering.
     */
    protected final void jdoCopyField(KeyedDataObject obj, int index)
    {
        switch(index - jdoInheritedFieldCount) {
        case 0:
            this.createdTime = obj.createdTime;
            break;
        case 1:
            this.key = obj.key;
            break;
        case 2:
            this.modifiedTime = obj.modifiedTime;
            break;
        default:
            throw new IllegalArgumentException("out of field index :" + index);
        }
    }

    public void jdoCopyFields(Object obj, int[] indices)
    {
        if(jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if(indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if(!(obj instanceof KeyedDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.KeyedDataObject");
        }
        KeyedDataObject other = (KeyedDataObject) obj;
        // Both objects must share one state manager. Each listed field is then copied from the
        // other object into this one.
        if(this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        for(int i = indices.length - 1; i >= 0; i--) {
            jdoCopyField(other, indices[i]);
        }
    }

    private static final String[] __jdoFieldNamesInit()
    {
        // The order of this array fixes the field numbers, 0 to 2, used throughout this class, so
        // it must match the switch cases and the type and flag arrays.
        return new String[] { "createdTime", "key", "modifiedTime" };
    }

    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] { ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long") };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        // The key is a primary key field: its writes are mediated, its reads are not.
        return new byte[] { 21, 24, 21 };
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        return 0;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Counts the three root fields declared here.
        return 3;
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return null;
    }

    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an Error. Because these loads run during static
            // initialization, a missing class makes initialization of KeyedDataObject fail.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // The clone gets flag 0 and no state manager. Its getters and setters then touch fields
        // directly until a manager is attached again.
        KeyedDataObject o = (KeyedDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    // Getters ask the state manager for a field that is not loaded yet.
    private static Long jdoGetcreatedTime(KeyedDataObject objPC)
    {
        // Field number 0 is createdTime. The manager is consulted only while jdoFlags is positive,
        // a manager is attached and the field is not loaded; otherwise the field is returned as
        // is.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 0, objPC.createdTime);
        }
        return objPC.createdTime;
    }

    // Setters go through the state manager while the object is managed.
    private static void jdoSetcreatedTime(KeyedDataObject objPC, Long val)
    {
        // Any non-zero flag with an attached manager routes the write through setObjectField,
        // which gets both the old and the new value.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 0, objPC.createdTime, val);
        } else {
            objPC.createdTime = val;
        }
    }

    private static String jdoGetkey(KeyedDataObject objPC)
    {
        // Returns the stored key with no loaded check, unlike the time getters.
        return objPC.key;
    }

    private static void jdoSetkey(KeyedDataObject objPC, String val)
    {
        // Unlike the time setters this checks only for a state manager, not jdoFlags, so a managed
        // object reports every key change as field 1.
        if(objPC.jdoStateManager == null) {
            objPC.key = val;
        } else {
            objPC.jdoStateManager.setStringField(objPC, 1, objPC.key, val);
        }
    }

    private static Long jdoGetmodifiedTime(KeyedDataObject objPC)
    {
        // Field number 2 is modifiedTime, with the same load rule as createdTime.
        if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 2, objPC.modifiedTime);
        }
        return objPC.modifiedTime;
    }

    private static void jdoSetmodifiedTime(KeyedDataObject objPC, Long val)
    {
        // Writes are routed the same way as in jdoSetcreatedTime, here with field number 2.
        if(objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 2, objPC.modifiedTime, val);
        } else {
            objPC.modifiedTime = val;
        }
    }

}
