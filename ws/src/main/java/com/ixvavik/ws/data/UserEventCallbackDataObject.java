/*
 * Holds one persisted user-event callback record for the App Engine datastore through JDO: a guid
 * plus six nullable String and Long fields, exposed through the UserEventCallback getters and
 * setters. Each public accessor goes through a private static jdoGet/jdoSet helper, which either
 * hands the access to an attached StateManager, reads or writes the raw field, or, on a detached
 * copy, checks and updates per-field BitSets in jdoDetachedState. Every constructor ends in
 * generatePK, which generates a guid when none is given and then rebuilds the key; composeKey
 * turns a guid into a datastore key string under this class's simple name. The remaining jdo
 * methods move fields between the instance and a StateManager by absolute field number, and the
 * static block registers the field metadata with JDOImplHelper once the static arrays have been
 * built.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.UserEventCallback;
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
public class UserEventCallbackDataObject extends KeyedDataObject implements UserEventCallback, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Used only by generatePK, and only when FINE logging is on, so normal runs skip building the
     * message strings.
     */
    private static final Logger log = Logger.getLogger(UserEventCallbackDataObject.class.getName());

    
    // Persistent fields.
    @Persistent(defaultFetchGroup = "true")
    private String guid;   // Primary key.

    /**
     * Like every persistent field here, it is in the default fetch group, so JDO loads it along
     * with the object. Its relative field number is 0, which is its place in the alphabetical
     * jdoFieldNames list, not its place in the declaration order.
     */
    @Persistent(defaultFetchGroup = "true")
    private String aeryApp;

    /**
     * Relative field number 6, the last in alphabetical order, even though it is declared third.
     */
    @Persistent(defaultFetchGroup = "true")
    private String targetUser;

    /**
     * Relative field number 1.
     */
    @Persistent(defaultFetchGroup = "true")
    private String callbackType;

    /**
     * Relative field number 5.
     */
    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Relative field number 4; it is held as a Long, so the state manager handles it through the
     * Object-field calls with a cast, not the String ones.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long lastCallbackTime;

    /**
     * Relative field number 2, and also a Long handled through the Object-field calls.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;   // When this callback expires.

    /**
     * Stays null while the object is attached; jdoIsDetached treats "no state manager and non-null
     * array" as detached. Slot 2 holds a BitSet of the field numbers carried along at detach time,
     * and slot 3 holds a BitSet of the fields changed while detached. Both are indexed by absolute
     * field number, which is the relative number plus jdoInheritedFieldCount.
     */
    protected Object[] jdoDetachedState;

    
    // Ctors.
    public static String composeKey(String guid)
    {
        // Builds an encoded key string whose kind is "UserEventCallbackDataObject" and whose name
        // is the guid, so equal guids give equal keys.
        String key = KeyFactory.createKeyString(UserEventCallbackDataObject.class.getSimpleName(), guid);
        return key;
    }

    public UserEventCallbackDataObject()
    {
        // Passing null makes generatePK create a fresh guid, so even a bare instance has a primary
        // key.
        this(null);
    }
    public UserEventCallbackDataObject(String guid)
    {
        // The remaining fields start as null, and the created and modified times are passed to the
        // superclass as null.
        this(guid, null, null, null, null, null, null);
    }
    public UserEventCallbackDataObject(String guid, String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime)
    {
        this(guid, aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime, null, null);
    }
    public UserEventCallbackDataObject(String guid, String aeryApp, String targetUser, String callbackType, String status, Long lastCallbackTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        // The superclass constructor must run first, because generatePK calls rebuildKey, which is
        // declared outside this class.
        super(createdTime, modifiedTime);
        // The guid is set and the key rebuilt before the other fields are assigned.
        generatePK(guid);
        this.aeryApp = aeryApp;
        this.targetUser = targetUser;
        this.callbackType = callbackType;
        this.status = status;
        this.lastCallbackTime = lastCallbackTime;
        this.expirationTime = expirationTime;
    }


    // PK
    public String getGuid() 
    {
        // Reads through the helper, so a detached copy whose guid was not carried along throws
        // JDODetachedFieldAccessException instead of returning null.
        return jdoGetguid(this);
    }
    public void setGuid(String guid) 
    {
        // Shares generatePK's rule: setGuid(null) replaces the guid with a newly generated one
        // rather than clearing it, and the key is rebuilt either way.
        generatePK(guid);
    }
    protected void generatePK(String guid) 
    {
        // A null guid is the only case that triggers generation; any non-null string, including an
        // empty one, is stored as given.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Called after the guid is stored, so whatever key is rebuilt uses the new guid.
        rebuildKey();
    }
    protected String createKey()
    {
        // Returns composeKey of the current guid.
        return composeKey(getGuid());
    }

    public String getAeryApp()
    {
        return jdoGetaeryApp(this);
    }
    public void setAeryApp(String aeryApp)
    {
        jdoSetaeryApp(this, aeryApp);
    }

    public String getTargetUser()
    {
        return jdoGettargetUser(this);
    }
    public void setTargetUser(String targetUser)
    {
        jdoSettargetUser(this, targetUser);
    }

    public String getCallbackType()
    {
        return jdoGetcallbackType(this);
    }
    public void setCallbackType(String callbackType)
    {
        jdoSetcallbackType(this, callbackType);
    }

    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    public Long getLastCallbackTime()
    {
        return jdoGetlastCallbackTime(this);
    }
    public void setLastCallbackTime(Long lastCallbackTime)
    {
        jdoSetlastCallbackTime(this, lastCallbackTime);
    }

    public Long getExpirationTime()
    {
        return jdoGetexpirationTime(this);
    }
    public void setExpirationTime(Long expirationTime)
    {
        jdoSetexpirationTime(this, expirationTime);
    }


    /**
     * Adds this class's seven fields under their field names to the superclass's map. Each value
     * is read through the jdoGet helpers, so building the map on a detached copy that lacks any of
     * these fields throws.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("aeryApp", jdoGetaeryApp(this));
        dataMap.put("targetUser", jdoGettargetUser(this));
        dataMap.put("callbackType", jdoGetcallbackType(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("lastCallbackTime", jdoGetlastCallbackTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));
        return dataMap;
    }

    /**
     * Two objects are equal only if they have the same runtime class, the superclass equals
     * passes, and all seven fields match, with two nulls counting as a match. Own fields are read
     * through the jdoGet helpers and the other object's through its public getters.
     */
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            if(! super.equals(obj)) {
                return false;
            }
            UserEventCallback thatObj = (UserEventCallback) obj;
            // Each of these three-part tests says "unequal" when exactly one side is null, or when
            // both are non-null and equals fails; the same pattern repeats for every field below.
            if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && ! jdoGetguid(this).equals(thatObj.getGuid()))) {
                return false;
            }
            if((jdoGetaeryApp(this) == null && thatObj.getAeryApp() != null) || (jdoGetaeryApp(this) != null && thatObj.getAeryApp() == null) || (jdoGetaeryApp(this) != null && ! jdoGetaeryApp(this).equals(thatObj.getAeryApp()))) {
                return false;
            }
            if((jdoGettargetUser(this) == null && thatObj.getTargetUser() != null) || (jdoGettargetUser(this) != null && thatObj.getTargetUser() == null) || (jdoGettargetUser(this) != null && ! jdoGettargetUser(this).equals(thatObj.getTargetUser()))) {
                return false;
            }
            if((jdoGetcallbackType(this) == null && thatObj.getCallbackType() != null) || (jdoGetcallbackType(this) != null && thatObj.getCallbackType() == null) || (jdoGetcallbackType(this) != null && ! jdoGetcallbackType(this).equals(thatObj.getCallbackType()))) {
                return false;
            }
            if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && ! jdoGetstatus(this).equals(thatObj.getStatus()))) {
                return false;
            }
            if((jdoGetlastCallbackTime(this) == null && thatObj.getLastCallbackTime() != null) || (jdoGetlastCallbackTime(this) != null && thatObj.getLastCallbackTime() == null) || (jdoGetlastCallbackTime(this) != null && ! jdoGetlastCallbackTime(this).equals(thatObj.getLastCallbackTime()))) {
                return false;
            }
            if((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) || (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) || (jdoGetexpirationTime(this) != null && ! jdoGetexpirationTime(this).equals(thatObj.getExpirationTime()))) {
                return false;
            }
            return true;        
        }
    }

    public int hashCode()
    {
        // Starts from the superclass hash plus 7 and folds in the fields in the order guid,
        // aeryApp, targetUser, callbackType, status, lastCallbackTime, expirationTime, so equal
        // objects hash alike. Worked example: with a superclass hash of 0 and a null guid, the
        // first step gives 31 * 7 + 0 = 217. Later steps overflow and wrap in int arithmetic.
        int _hash = super.hashCode() + 7;
    int delta = 0;
    delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
    _hash = 31 * _hash + delta;
    delta = (jdoGetaeryApp(this) == null) ? 0 : jdoGetaeryApp(this).hashCode();
    _hash = 31 * _hash + delta;
    delta = (jdoGettargetUser(this) == null) ? 0 : jdoGettargetUser(this).hashCode();
    _hash = 31 * _hash + delta;
    delta = (jdoGetcallbackType(this) == null) ? 0 : jdoGetcallbackType(this).hashCode();
    _hash = 31 * _hash + delta;
    delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
    _hash = 31 * _hash + delta;
    delta = (jdoGetlastCallbackTime(this) == null) ? 0 : jdoGetlastCallbackTime(this).hashCode();
    _hash = 31 * _hash + delta;
    delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
    _hash = 31 * _hash + delta;
    return _hash;
    }

    /**
     * Requires an attached state manager and lets it supply the replacement detached-state array.
     * It is synchronized so that concurrent calls on one instance cannot overwrite each other's
     * array.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    public void jdoMakeDirty(String fieldName)
    {
        // An attached object reports the change to its state manager.
        if (jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // On a detached copy, a qualified name is cut to the text after its last dot; for example
        // "x.UserEventCallbackDataObject.status" becomes "status".
        if (jdoIsDetached() && fieldName != null) {
            String _fld = null;
            if (fieldName.indexOf('.') >= 0){
                _fld = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                _fld = fieldName;
            }
            // If the name matches one of this class's seven fields, the modified bit is set only
            // if the field was carried at detach time, and the method returns without calling
            // super. A field that was not carried throws. Names that match none of the seven fall
            // through to the superclass.
            for (int i=0; i<jdoFieldNames.length; i++) {
                if (jdoFieldNames[i].equals(_fld)) {
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    public boolean jdoIsDetached()
    {
        // Detached means no state manager and a detached-state array; an attached object, or a new
        // one never detached, returns false.
        if(jdoStateManager == null && jdoDetachedState != null) {
            return true;
        } else {
            return false;
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        // The no-arg constructor runs, so the new instance first gets a generated guid and a
        // rebuilt key. Setting jdoFlags to a nonzero value together with the state manager is what
        // sends later jdoGet and jdoSet calls through that manager.
        UserEventCallbackDataObject result = new UserEventCallbackDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = stateManager;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj)
    {
        UserEventCallbackDataObject result = new UserEventCallbackDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = stateManager;
        // Same as the one-argument form, except the key fields are also taken from the given
        // object id.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // The absolute field number minus the inherited count picks the field. Case numbers follow
        // the alphabetical order of jdoFieldNames and must be kept in step with it. Any other
        // value, including the inherited fields' numbers (which come out negative here), goes to
        // the superclass.
        switch (index - jdoInheritedFieldCount) {
        case 0:
            this.aeryApp = jdoStateManager.replacingStringField(this, index);
            break;
        case 1:
            this.callbackType = jdoStateManager.replacingStringField(this, index);
            break;
        case 2:
            // The Long fields come back through replacingObjectField as Object and need the cast;
            // the String fields have their own typed call.
            this.expirationTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 3:
            this.guid = jdoStateManager.replacingStringField(this, index);
            break;
        case 4:
            this.lastCallbackTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 5:
            this.status = jdoStateManager.replacingStringField(this, index);
            break;
        case 6:
            this.targetUser = jdoStateManager.replacingStringField(this, index);
            break;
        default:
            super.jdoReplaceField(index);
        }
    }

    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Mirrors jdoReplaceField, handing each field's current raw value to the state manager,
        // using the same case numbering.
        switch (index - jdoInheritedFieldCount) {
        case 0:
            jdoStateManager.providedStringField(this, index, this.aeryApp);
            break;
        case 1:
            jdoStateManager.providedStringField(this, index, this.callbackType);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, index, this.expirationTime);
            break;
        case 3:
            jdoStateManager.providedStringField(this, index, this.guid);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, index, this.lastCallbackTime);
            break;
        case 5:
            jdoStateManager.providedStringField(this, index, this.status);
            break;
        case 6:
            jdoStateManager.providedStringField(this, index, this.targetUser);
            break;
        default:
            super.jdoProvideField(index);
        }
    }

    protected final void jdoCopyField(UserEventCallbackDataObject obj, int index)
    {
        // Copies raw field values straight from the other instance; no state manager is consulted
        // and no dirty bits are set.
        switch (index - jdoInheritedFieldCount) {
        case 0:
            this.aeryApp = obj.aeryApp;
            break;
        case 1:
            this.callbackType = obj.callbackType;
            break;
        case 2:
            this.expirationTime = obj.expirationTime;
            break;
        case 3:
            this.guid = obj.guid;
            break;
        case 4:
            this.lastCallbackTime = obj.lastCallbackTime;
            break;
        case 5:
            this.status = obj.status;
            break;
        case 6:
            this.targetUser = obj.targetUser;
            break;
        default:
            super.jdoCopyField(obj, index);
        }
    }

    public void jdoCopyFields(Object obj, int[] indices)
    {
        // Both objects must be of this class and share the same state manager, or the copy is
        // refused with an exception before any field changes.
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof UserEventCallbackDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.UserEventCallbackDataObject");
        }
        UserEventCallbackDataObject other = (UserEventCallbackDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the field numbers from the last to the first, copying each one through
        // jdoCopyField.
        for (int i=indices.length - 1; i>=0; --i) {
            jdoCopyField(other, indices[i]);
        }
    }
    private static final String[] __jdoFieldNamesInit()
    {
        // Position in this array is the relative field number used by every switch and
        // jdoGet/jdoSet helper in this class, which is why it is alphabetical and not in
        // declaration order.
        return new String[] {"aeryApp","callbackType","expirationTime","guid","lastCallbackTime","status","targetUser"};
    }

    private static final Class[] __jdoFieldTypesInit()
    {
        // Parallel to the names: index 2 (expirationTime) and index 4 (lastCallbackTime) are Long,
        // and the rest are String.
        return new Class[] {___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String")};
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        // One flag byte per field, parallel to the names and types, with all seven the same.
        return new byte[] {21,21,21,21,21,21,21};
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        // This class's relative field numbers start right after the superclass's managed fields.
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Seven is the length of the three parallel arrays. For instance, if the superclass
        // managed 3 fields, this class would manage 10 and guid would have absolute number 3 + 3 =
        // 6.
        return 7 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
    }

    public static Class ___jdo$loadClass(String className)
    {
        try {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError so this can be
            // called from static field initializers, which cannot throw checked exceptions.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // The clone is cut loose from JDO management: zero flags and no state manager make its
        // jdoGet and jdoSet calls use the raw fields, unless the clone also carries a detached
        // state.
        UserEventCallbackDataObject o = (UserEventCallbackDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }
    /**
     * Reading pattern shared by all seven getters: if the object is managed and the field is not
     * yet loaded, the state manager supplies the value. Otherwise a detached copy must have
     * carried the field, or the call throws. Only then is the raw field returned.
     */
    private static String jdoGetaeryApp(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 0 + jdoInheritedFieldCount)) {
            return instance.jdoStateManager.getStringField(instance, 0 + jdoInheritedFieldCount, instance.aeryApp);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"aeryApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.aeryApp;
    }

    /**
     * Writing pattern shared by all seven setters: a managed object passes both the old and the
     * new value to the state manager; otherwise the raw field is set directly and, on a detached
     * copy, its modified bit is recorded.
     */
    private static void jdoSetaeryApp(UserEventCallbackDataObject instance, String value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setStringField(instance, 0 + jdoInheritedFieldCount, instance.aeryApp, value);
        } else {
            instance.aeryApp = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 1; same pattern as the aeryApp getter.
     */
    private static String jdoGetcallbackType(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 1 + jdoInheritedFieldCount)) {
            return instance.jdoStateManager.getStringField(instance, 1 + jdoInheritedFieldCount, instance.callbackType);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"callbackType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.callbackType;
    }

    private static void jdoSetcallbackType(UserEventCallbackDataObject instance, String value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setStringField(instance, 1 + jdoInheritedFieldCount, instance.callbackType, value);
        } else {
            instance.callbackType = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 2; reads go through getObjectField with a Long cast.
     */
    private static Long jdoGetexpirationTime(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 2 + jdoInheritedFieldCount)) {
            return (Long) instance.jdoStateManager.getObjectField(instance, 2 + jdoInheritedFieldCount, instance.expirationTime);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.expirationTime;
    }

    private static void jdoSetexpirationTime(UserEventCallbackDataObject instance, Long value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setObjectField(instance, 2 + jdoInheritedFieldCount, instance.expirationTime, value);
        } else {
            instance.expirationTime = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 3. Used by getGuid, equals, hashCode, getDataMap and the FINE log lines, so
     * a detached copy without its guid fails in all of them.
     */
    private static String jdoGetguid(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 3 + jdoInheritedFieldCount)) {
            return instance.jdoStateManager.getStringField(instance, 3 + jdoInheritedFieldCount, instance.guid);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.guid;
    }

    /**
     * Called by generatePK, including while the constructor runs, when the object is not managed
     * and jdoDetachedState is null, so that path only assigns the raw field.
     */
    private static void jdoSetguid(UserEventCallbackDataObject instance, String value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setStringField(instance, 3 + jdoInheritedFieldCount, instance.guid, value);
        } else {
            instance.guid = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 4; a Long read through getObjectField.
     */
    private static Long jdoGetlastCallbackTime(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 4 + jdoInheritedFieldCount)) {
            return (Long) instance.jdoStateManager.getObjectField(instance, 4 + jdoInheritedFieldCount, instance.lastCallbackTime);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastCallbackTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.lastCallbackTime;
    }

    private static void jdoSetlastCallbackTime(UserEventCallbackDataObject instance, Long value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setObjectField(instance, 4 + jdoInheritedFieldCount, instance.lastCallbackTime, value);
        } else {
            instance.lastCallbackTime = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 5; same pattern as the other String getters.
     */
    private static String jdoGetstatus(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 5 + jdoInheritedFieldCount)) {
            return instance.jdoStateManager.getStringField(instance, 5 + jdoInheritedFieldCount, instance.status);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.status;
    }

    private static void jdoSetstatus(UserEventCallbackDataObject instance, String value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setStringField(instance, 5 + jdoInheritedFieldCount, instance.status, value);
        } else {
            instance.status = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Relative number 6, the highest of this class's fields.
     */
    private static String jdoGettargetUser(UserEventCallbackDataObject instance)
    {
        if (instance.jdoFlags > 0 && instance.jdoStateManager != null && ! instance.jdoStateManager.isLoaded(instance, 6 + jdoInheritedFieldCount)) {
            return instance.jdoStateManager.getStringField(instance, 6 + jdoInheritedFieldCount, instance.targetUser);
        }
        if (instance.jdoIsDetached() && ! ((BitSet) instance.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"targetUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return instance.targetUser;
    }

    private static void jdoSettargetUser(UserEventCallbackDataObject instance, String value)
    {
        if (instance.jdoFlags != 0 && instance.jdoStateManager != null) {
            instance.jdoStateManager.setStringField(instance, 6 + jdoInheritedFieldCount, instance.targetUser, value);
        } else {
            instance.targetUser = value;
            if (instance.jdoIsDetached()) {
                ((BitSet) instance.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * The static fields below are initialized in textual order before the static block runs, which
     * depends on the three arrays already existing when it registers the class.
     */
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    private static final String[] jdoFieldNames = __jdoFieldNamesInit();

    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    /**
     * The offset added to every relative field number in this class to form the absolute numbers
     * used by the state manager and the detached BitSets.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    static {
        // Registers the field names, types, flags, superclass and a sample instance with
        // JDOImplHelper. Building that sample runs the no-arg constructor, so class loading also
        // generates one guid.
        JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.UserEventCallbackDataObject"),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new UserEventCallbackDataObject());
    }

}
