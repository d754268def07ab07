/*
 * Holds one link between a family and an account, as four strings (guid, family, account, status),
 * in a JDO persistent object whose datastore key string comes from its guid. Every constructor
 * runs generatePK, which stores the given guid or a new one and then has the parent rebuild its
 * key through createKey and composeKey. All public accessors go through the static jdoGet/jdoSet
 * helpers. These read and write raw fields when no state manager is attached, hand off to the
 * state manager when one is, and check or mark per-field bitsets when the object is detached. The
 * static block registers field names, types and flags with JDOImplHelper, so the persistence layer
 * can address the four fields by number after the inherited ones.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.FamilyAccount;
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
public class FamilyAccountDataObject extends KeyedDataObject implements FamilyAccount,Detachable,
        javax.jdo.spi.PersistenceCapable {

    /** Logging **/
    private static final Logger log = Logger.getLogger(FamilyAccountDataObject.class.getName());

    /** Primary key GUID **/
    @Persistent(defaultFetchGroup="true")
    private String guid;
    
    /** Family guid **/
    @Persistent(defaultFetchGroup="true")
    private String family;
    
    /** Account guid **/
    @Persistent(defaultFetchGroup="true")
    private String account;
    
    /** Status **/
    @Persistent(defaultFetchGroup="true")
    private String status;

    /**
     * Creates a complete key string for this object. The key string
     * can be used as a primary key for the object. The key string is composed of 
     * (Object name, Key - String representation of GUID).
     * 
     * @param guid A unique object guid.
     * @return A complete key string for this object. 
     */
    public static String composeKey(String guid) {
        // The kind is the simple class name and the name is the guid, so the same guid always
        // yields the same key string and a row can be addressed by guid alone.
        String key = KeyFactory.createKeyString(FamilyAccountDataObject.class.getSimpleName(), guid);
        return key;
    }

    public FamilyAccountDataObject() {
        // Passing null makes generatePK generate a guid, so even an instance built with no
        // arguments has a key.
        this(null);
    }

    /**
     * @param guid
     */
    public FamilyAccountDataObject(String guid) {
        // Family, account, status and both timestamps stay null here.
        this(guid, null, null, null, null, null);
    }

    public FamilyAccountDataObject(String guid, String family, String account, 
                                                          String status) {
        this(guid, family, account, status, null, null);
    }

    public FamilyAccountDataObject(String guid, String family, String account, 
                                                          String status, Long createdTime, 
                                                          Long modifiedTime) {
        super(createdTime, modifiedTime);
        // This runs after super(...) because generatePK calls the parent's rebuildKey. The other
        // three fields are set afterwards; this is safe because the key depends only on guid.
        generatePK(guid);
        this.family = family;
        this.account = account;
        this.status = status;
    }

    
    @Override
    public String getGuid() {
        return jdoGetguid(this);
    }

    /**
     * If a guid has been specified the guid will be used as a primary key
     * for this data object, if not a new primary key will be generated.
     * 
     * @param guid The new guid to be set.
     */
    public void setGuid(String guid) {
        // Because generatePK ends with rebuildKey, changing the guid also changes the key. A null
        // argument generates a new guid rather than clearing it.
        generatePK(guid);
    }
    
    /**
     * If a <code>null</code> valued guid is specified a new guid 
     * will be created for object.
     * 
     * @param guid Set the new guid.
     */
    protected void generatePK(String guid) {
        if (guid == null) {
            jdoSetguid(this, GUID.generate());
            if (log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
            }
        }
        else {
            jdoSetguid(this, guid);
            if (log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to guid = " + jdoGetguid(this));
            }
        }
        // Recomputes the parent's key from the guid just stored; without this step the key would
        // still reflect the earlier guid.
        rebuildKey();
    }
    
    @Override
    protected String createKey() {
        // Called back from the parent's key logic. It reads through getGuid, so the detached and
        // state-manager rules of jdoGetguid apply here too.
        return composeKey(this.getGuid());
    }
    
    @Override
    public String getFamily() {
        return jdoGetfamily(this);
    }

    public void setFamily(String family) {
        jdoSetfamily(this, family);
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
     * Translates this object into a map structure, where 
     * each property of the bean is part of the map. The 
     * key in the map is the name of the property and the 
     * value is the object that the property holds.
     * 
     * @return 
     */
    @Override
    protected Map<String,Object> getDataMap() {
        // Starts from the parent's map so inherited properties are kept, then adds the four own
        // properties. Values are read through the jdoGet helpers, so on a detached object a field
        // that was not detached raises JDODetachedFieldAccessException.
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("family", jdoGetfamily(this));
        dataMap.put("account", jdoGetaccount(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }

    
    @Override
    public boolean equals(Object obj) {
        if( this == obj )
            return true;
        // Requires an exact class match, so a subclass instance is never equal to a
        // FamilyAccountDataObject even when all fields match.
        if( obj == null || obj.getClass() != this.getClass() )
            return false;
        if( !super.equals(obj) )
            return false;
        FamilyAccount thatObj = (FamilyAccount)obj;
        // Each of the four blocks compares one field null-safely. Both null counts as equal,
        // exactly one null returns false, and otherwise String.equals decides. Own values come
        // from the jdoGet helpers, the other object's values from its FamilyAccount getters.
        if ( (jdoGetguid(this) == null && thatObj.getGuid() != null) || 
                    (jdoGetguid(this) != null && thatObj.getGuid() == null) || 
                    (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
            return false;
        }
        if ( (jdoGetfamily(this) == null && thatObj.getFamily() != null) || 
                    (jdoGetfamily(this) != null && thatObj.getFamily() == null) || 
                    (jdoGetfamily(this) != null && !jdoGetfamily(this).equals(thatObj.getFamily()))) {
            return false;
        }
        if ( (jdoGetaccount(this) == null && thatObj.getAccount() != null) || 
                    (jdoGetaccount(this) != null && thatObj.getAccount() == null) || 
                    (jdoGetaccount(this) != null && !jdoGetaccount(this).equals(thatObj.getAccount()))) {
            return false;
        }
        if ( (jdoGetstatus(this) == null && thatObj.getStatus() != null) || 
                    (jdoGetstatus(this) != null && thatObj.getStatus() == null) || 
                    (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the parent hash and then each field with multiplier 31; a null field contributes
        // 0. Example: with a parent hash of 0 and all fields null, the value goes 7, 217, 6727,
        // 208537, 6464647. Int overflow simply wraps. It covers the same state as equals, so equal
        // objects get equal hashes.
        int _hash = super.hashCode();
        _hash += 7;
        int delta = 0;
        delta = (jdoGetguid(this) == null)? 0: jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetfamily(this) == null)? 0: jdoGetfamily(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetaccount(this) == null)? 0: jdoGetaccount(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null)? 0: jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    /**
     * While detached, the helpers treat slot 2 as a BitSet of absolute field numbers loaded at
     * detach time and slot 3 as a BitSet of fields written since.
     */
    protected Object[] jdoDetachedState;

    public final void jdoReplaceDetachedState() {
        synchronized(this)
        {
            if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
            // The state manager receives the current array and returns the one to keep, so
            // detached bookkeeping is replaced under the object's lock.
            jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
        }
    }

    @Override
    public void jdoMakeDirty(String fieldName) {
        // The state manager, if any, is told first. If the object is detached, any dotted prefix
        // is stripped ("x.status" becomes "status") and the bare name is looked up in
        // jdoFieldNames.
        if(jdoStateManager != null) jdoStateManager.makeDirty(this, fieldName);
        if(jdoIsDetached() && fieldName != null) {
            String fldName = null;
            if(fieldName.indexOf('.') >= 0) fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            else fldName = fieldName;
            for(int i = 0; i < jdoFieldNames.length; i++) if(jdoFieldNames[i].equals(fldName))
            {
                // The absolute field number is the local index plus jdoInheritedFieldCount. A
                // loaded field is flagged as changed in slot 3 and the method returns without
                // calling super; a field that was not detached throws instead.
                if(((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount))
    {
                    ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
                                        return;
                } else
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
            }
        }
        // Reached when the object is not detached or the name is not one of this class's four
        // fields, so the parent can handle inherited fields.
        super.jdoMakeDirty(fieldName);
    }

    @Override
    public boolean jdoIsDetached() {
        // Detached means there is no state manager but detached state is present. A freshly
        // constructed object has both null, so it reports false.
        if(jdoStateManager == null && jdoDetachedState != null) return true;
        return false;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        FamilyAccountDataObject result = new FamilyAccountDataObject();
        // Flags of 1 make the jdoGet helpers ask the state manager whether a field is loaded and
        // make the jdoSet helpers route writes through it. The no-arg constructor has already
        // written a generated guid directly, because no state manager was set at that point.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        FamilyAccountDataObject result = new FamilyAccountDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    @Override
    public void jdoReplaceField(int index) {
        if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
        // The local index is the absolute number minus the inherited count. Local order 0..3 is
        // account, family, guid, status, matching jdoFieldNames and the offsets in the helpers.
        // Example: if the parent manages 3 fields, index 5 gives local 2, which is guid. Any other
        // index falls through to super.
        switch(index - jdoInheritedFieldCount)
        {
        case 0:
            account = jdoStateManager.replacingStringField(this, index);
            return;

        case 1:
            family = jdoStateManager.replacingStringField(this, index);
            return;

        case 2:
            guid = jdoStateManager.replacingStringField(this, index);
            return;

        case 3:
            status = jdoStateManager.replacingStringField(this, index);
            return;
        }
        super.jdoReplaceField(index);
    }

    @Override
    public void jdoProvideField(int index) {
        if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
        // Mirror of jdoReplaceField: it hands the current raw value at the requested index to the
        // state manager instead of taking one from it.
        switch(index - jdoInheritedFieldCount)
        {
        case 0:
            jdoStateManager.providedStringField(this, index, account);
            return;

        case 1:
            jdoStateManager.providedStringField(this, index, family);
            return;

        case 2:
            jdoStateManager.providedStringField(this, index, guid);
            return;

        case 3:
            jdoStateManager.providedStringField(this, index, status);
            return;
        }
        super.jdoProvideField(index);
    }

    protected final void jdoCopyField(FamilyAccountDataObject obj, int index) {
        // Copies the raw field from another instance, with no state-manager calls and no detached
        // bitset updates. Only jdoCopyFields calls it, after its checks.
        switch(index - jdoInheritedFieldCount)
        {
        case 0:
            account = obj.account;
            return;

        case 1:
            family = obj.family;
            return;

        case 2:
            guid = obj.guid;
            return;

        case 3:
            status = obj.status;
            return;
        }
        super.jdoCopyField(obj, index);
    }

    @Override
    public void jdoCopyFields(Object obj, int fieldNumbers[]) {
        // Both objects must share the same non-null state manager. The listed field numbers are
        // copied from last to first, and an empty array copies nothing.
        if(jdoStateManager == null) throw new IllegalStateException("state manager is null");
        if(fieldNumbers == null) throw new IllegalStateException("fieldNumbers is null");
        if(!(obj instanceof FamilyAccountDataObject))
            throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.FamilyAccountDataObject");
        FamilyAccountDataObject other = (FamilyAccountDataObject)obj;
        if(jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");
        int i = fieldNumbers.length - 1;
        if(i >= 0)
            do
                jdoCopyField(other, fieldNumbers[i]);
            while(--i >= 0);
    }

    private static final String[] __jdoFieldNamesInit() {
        // This order defines the local field numbers and must stay in step with the switch cases
        // and the constant offsets in the jdo helpers.
        return (new String[] {
            "account", "family", "guid", "status"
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

    protected static int __jdoGetInheritedFieldCount() {
        return com.ixvavik.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount() {
        // This class adds four managed fields to the parent's count; a subclass would use this
        // total as its inherited count.
        return 4 + com.ixvavik.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
    }

    public static Class ___jdo$loadClass(String className) {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns a missing class into an Error, so class initialisation fails outright instead
            // of continuing with a null type.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final int jdoInheritedFieldCount;

    private static final String jdoFieldNames[];
    private static final Class jdoFieldTypes[];
    private static final byte jdoFieldFlags[];
    private static final Class jdoPersistenceCapableSuperclass;
    static
    {
        jdoFieldNames = __jdoFieldNamesInit();
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        // The inherited count is fixed here before registration, and every field-number
        // computation in this class depends on it.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        // The prototype instance passed to registerClass is built with the no-arg constructor, so
        // it also gets a generated guid and a FINE log line, like any other instance.
        JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.FamilyAccountDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FamilyAccountDataObject());
    }

    private Object jdoSuperClone() throws CloneNotSupportedException {
        // The clone keeps the field values but is unbound: flags 0 and no state manager, so its
        // accessors work on raw fields.
        FamilyAccountDataObject o = (FamilyAccountDataObject)super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    private static String jdoGetaccount(FamilyAccountDataObject objPC) {
        // The field is read directly when flags are at most 0, there is no state manager, or the
        // manager reports it loaded; otherwise the manager supplies the value. On the direct path,
        // a detached object must have the field's bit set in slot 2 or the read throws.
        if(objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"account\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.account;
    } else
        return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.account);
    }

    private static void jdoSetaccount(FamilyAccountDataObject objPC, String val) {
        // The field is written directly when flags are 0 or there is no state manager, and a
        // detached object also marks it as changed in slot 3. Otherwise the state manager receives
        // both the old and the new value.
        if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.account = val;
        if(objPC.jdoIsDetached())
            ((BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        return;
    } else {
        objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.account, val);
        return;
    }
    }

    private static String jdoGetfamily(FamilyAccountDataObject objPC) {
        // Same rules as the account reader, at local offset 1.
        if(objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"family\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.family;
    } else
        return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.family);
    }

    private static void jdoSetfamily(FamilyAccountDataObject objPC, String val) {
        // Same rules as the account writer, at local offset 1.
        if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.family = val;
        if(objPC.jdoIsDetached())
            ((BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        return;
    } else {
        objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.family, val);
        return;
    }
    }

    private static String jdoGetguid(FamilyAccountDataObject objPC) {
        // generatePK and equals both rely on this reader; local offset 2.
        if(objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.guid;
    } else
        return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
    }

    private static void jdoSetguid(FamilyAccountDataObject objPC, String val) {
        // generatePK writes through this setter, so a guid change on a detached object is recorded
        // in slot 3; local offset 2.
        if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.guid = val;
        if(objPC.jdoIsDetached())
            ((BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
        return;
    } else {
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val);
        return;
    }
    }

    private static String jdoGetstatus(FamilyAccountDataObject objPC) {
        // Same rules as the account reader, at local offset 3.
        if(objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            if(objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    return objPC.status;
    } else
        return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status);
    }

    private static void jdoSetstatus(FamilyAccountDataObject objPC, String val) {
        // Same rules as the account writer, at local offset 3.
        if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.status = val;
        if(objPC.jdoIsDetached())
            ((BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
        return;
    } else {
        objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status, val);
        return;
    }
    }
}
