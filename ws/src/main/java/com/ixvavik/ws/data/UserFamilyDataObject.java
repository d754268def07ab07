/*
 * Maps one user's membership in one family (guid, user, family, role, status) onto a persistent
 * datastore record whose encoded key is built from the guid. Constructors and setGuid go through
 * generatePK, which stores the guid (or a new one when none is given) and then calls rebuildKey;
 * createKey derives the key from the stored guid via composeKey. Every public getter and setter,
 * equals, hashCode and getDataMap reach the fields only through the static jdoGet/jdoSet
 * accessors. When an instance has a state manager they defer to it, and when detached they track
 * loaded and modified fields in two BitSets inside jdoDetachedState. Field numbers are positions
 * in jdoFieldNames offset by the superclass's managed field count, and the switch statements,
 * accessors and metadata arrays all depend on that one ordering.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.UserFamily;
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

/**
 * This is a DataObject used to store User-to-Family information.
 * 
 */
@PersistenceCapable(detachable = "true")
public class UserFamilyDataObject extends KeyedDataObject implements UserFamily, Detachable,
        javax.jdo.spi.PersistenceCapable
{

    /** Logger for this class. */
    private static final Logger log = Logger.getLogger(UserFamilyDataObject.class.getName());

    /** Global unique identifier. */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    /** User */
    @Persistent(defaultFetchGroup = "true")
    private String user;

    /** Family */
    @Persistent(defaultFetchGroup = "true")
    private String family;

    /** Role(s) in the Family */
    @Persistent(defaultFetchGroup = "true")
    private String role;

    /** Status of the User in the family */
    @Persistent(defaultFetchGroup = "true")
    private String status;

    
    /**
     * Helper method that, when given a primaryKey, will return the entity's
     * encoded key. Avoids the boilerplate involved in creating a KeyFactory,
     * populating a key and thereafter extracting the encoded string.
     * 
     * @param primaryKey
     *            id of the entity in question
     * @return an encoded key.
     */
    public static String composeKey(String primaryKey)
    {
        // Builds a datastore key whose kind is the simple class name "UserFamilyDataObject" and
        // whose name is primaryKey, and returns the key's encoded string form, so the same guid
        // always yields the same encoded key.
        String key = KeyFactory.createKeyString(UserFamilyDataObject.class.getSimpleName(), primaryKey);
        return key;
    }

    /**
     * Constructor.
     */
    public UserFamilyDataObject()
    {
        // Passing a null guid makes generatePK create a fresh one, so every instance built this
        // way (including those made by jdoNewInstance and by the static registration below) calls
        // GUID.generate() and rebuilds its key.
        this(null);
    }

    /**
     * Constructor.
     * 
     * @param guid
     *            The unique identifier
     */
    public UserFamilyDataObject(final String guid)
    {
        // All remaining fields, including both timestamps, start as null.
        this(guid, null, null, null, null, null, null);
    }

    /**
     * Constructor.
     * 
     * @param guid
     *            The unique identifier
     * @param user
     *            The user
     * @param family
     *            The family
     * @param role
     *            The role of the user in the family
     * @param status
     *            The status of the user.
     */
    public UserFamilyDataObject(
        final String guid,
        final String user,
        final String family,
        final String role,
        final String status
    )
    {
        // Timestamps are left null here and passed on to the superclass constructor as they are.
        this(guid, user, family, role, status, null, null);
    }

    /**
     * Constructor.
     * 
     * @param guid
     *            The unique identifier
     * @param user
     *            The user
     * @param family
     *            The family
     * @param role
     *            The role of the user in the family
     * @param status
     *            The status of the user.
     * @param createdTime
     *            The created time in the milliseconds
     * @param modifiedTime
     *            The modified time in the milliseconds
     */
    public UserFamilyDataObject(
        final String guid,
        final String user,
        final String family,
        final String role,
        final String status,
        final Long createdTime,
        final Long modifiedTime
    )
    {
        // Must run first, since Java requires the superclass constructor before any other
        // statement.
        super(createdTime, modifiedTime);

        // Only the guid feeds the key, so setting the key before user, family, role and status are
        // assigned does not change the result.
        generatePK(guid);

        // These plain assignments skip the jdoSet accessors, which matters only for an instance
        // already managed or detached; a newly constructed object is neither.
        this.user = user;
        this.family = family;
        this.role = role;
        this.status = status;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.UserFamily#getGuid()
     */
    public String getGuid()
    {
        // Reads through jdoGetguid so that an unloaded field is fetched from the state manager,
        // and a detached instance throws if the guid was not detached.
        return jdoGetguid(this);
    }

    /**
     * Set the primary key and rebuild the key.
     * 
     * @param primaryKey
     *            identifying key information
     */
    public void setGuid(final String primaryKey)
    {
        // A null argument does not clear the guid: generatePK replaces it with a newly generated
        // one, and the key is rebuilt in both cases.
        generatePK(primaryKey);
    }

    /**
     * Method to generate primary key information.
     * 
     * @param primaryKey
     *            part of the primary key.
     */
    protected void generatePK(String primaryKey)
    {
        // Null is the only case that generates a value; an empty string is stored as given.
        if (primaryKey == null)
        {
            jdoSetguid(this, GUID.generate());
            if (log.isLoggable(Level.FINE))
            {
                // The isLoggable check avoids building the message string when FINE logging is
                // off.
                log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
            }
        }
        else
        {
            jdoSetguid(this, primaryKey);
            if (log.isLoggable(Level.FINE))
            {
                log.fine("Guid has been set to guid = " + jdoGetguid(this));
            }
        }

        // Called only after the guid is stored, because createKey reads the guid back through
        // getGuid.
        rebuildKey();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.data.KeyedDataObject#createKey()
     */
    @Override
    protected String createKey()
    {
        // For example, a guid of "abc" yields composeKey("abc"), the encoded key of kind
        // UserFamilyDataObject named "abc".
        return composeKey(getGuid());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.UserFamily#getUser()
     */
    public String getUser()
    {
        // Like all getters here, this may throw JDODetachedFieldAccessException on a detached copy
        // whose user field was not detached.
        return jdoGetuser(this);
    }

    /**
     * Set the user associated with this UserFamilyDataObject.
     * 
     * @param user
     *            the new user
     */
    public void setUser(final String user)
    {
        // On a managed instance the state manager receives both the old and the new value; on a
        // detached one the field is also flagged as modified.
        jdoSetuser(this, user);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.UserFamily#getFamily()
     */
    public String getFamily()
    {
        return jdoGetfamily(this);
    }

    /**
     * Set the family associated with this UserFamilyDataObject.
     * 
     * @param family
     *            the associated family
     */
    public void setFamily(final String family)
    {
        jdoSetfamily(this, family);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.UserFamily#getRole()
     */
    public String getRole()
    {
        return jdoGetrole(this);
    }

    /**
     * Set the role.
     * 
     * @param role
     *            the role of the user
     */
    public void setRole(final String role)
    {
        jdoSetrole(this, role);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.UserFamily#getStatus()
     */
    public String getStatus()
    {
        return jdoGetstatus(this);
    }

    /**
     * update the status associated with this.
     * 
     * @param status
     *            the new status
     */
    public void setStatus(final String status)
    {
        jdoSetstatus(this, status);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.data.KeyedDataObject#getDataMap()
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        // Extends the map from the superclass, so inherited entries come first and these five are
        // added under their field names.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("family", jdoGetfamily(this));
        dataMap.put("role", jdoGetrole(this));
        dataMap.put("status", jdoGetstatus(this));
        return dataMap;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.data.KeyedDataObject#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj)
    {
        // Same-reference check short-cuts the field-by-field comparison below.
        if (this == obj)
            return true;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // UserFamilyDataObject, which keeps the relation symmetric.
        if ((obj == null || obj.getClass() != this.getClass()))
            return false;

        // Inherited state must match before the five local fields are checked.
        if (!super.equals(obj))
            return false;

        // our additional fields
        UserFamily thatObj = (UserFamily) obj;
        // Each of these five blocks is a null-safe comparison: two nulls count as equal, null
        // against non-null is unequal, otherwise String.equals decides; e.g. role null here and
        // "admin" there fails the first clause and returns false.
        if ((jdoGetguid(this) == null) && (thatObj.getGuid() != null)
            || ((jdoGetguid(this) != null) && (thatObj.getGuid() == null))
            || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))
        )
        {
            return false;
        }

        if ((jdoGetuser(this) == null) && (thatObj.getUser() != null)
            || ((jdoGetuser(this) != null) && (thatObj.getUser() == null))
            || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser()))
        )
        {
            return false;
        }

        if ((jdoGetfamily(this) == null) && (thatObj.getFamily() != null)
            || ((jdoGetfamily(this) != null) && (thatObj.getFamily() == null))
            || (jdoGetfamily(this) != null && !jdoGetfamily(this).equals(thatObj.getFamily()))
        )
        {
            return false;
        }

        if ((jdoGetrole(this) == null) && (thatObj.getRole() != null)
            || ((jdoGetrole(this) != null) && (thatObj.getRole() == null))
            || (jdoGetrole(this) != null && !jdoGetrole(this).equals(thatObj.getRole()))
        )
        {
            return false;
        }

        if ((jdoGetstatus(this) == null) && (thatObj.getStatus() != null)
            || ((jdoGetstatus(this) != null) && (thatObj.getStatus() == null))
            || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))
        )
        {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.ixvavik.ws.data.KeyedDataObject#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses the same five fields as equals plus super.hashCode(), so equal objects always hash
        // equally.
        int _hash = super.hashCode() + 7;

        int delta = 0;

        // our additional fields
        delta = (jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode());
        // Standard 31-multiplier fold in the order guid, user, family, role, status; arithmetic
        // wraps on int overflow. Worked example: if super.hashCode() were 0 and all fields null,
        // the value goes 7, 217, 6727, 208537, 6464647, 200404057.
        _hash = 31 * _hash + delta;
        delta = (jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetfamily(this) == null ? 0 : jdoGetfamily(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetrole(this) == null ? 0 : jdoGetrole(this).hashCode());
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode());
        _hash = 31 * _hash + delta;

        return _hash;
    }
    /**
     * The fields required by the JDO
     */
    protected Object[] jdoDetachedState;
    /**
     * One entry per own field, in jdoFieldNames order.
     */
    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * Initialized at its declaration, which runs before the static block below, which reads it.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Count of managed fields in KeyedDataObject; adding it to a position in jdoFieldNames gives
     * the absolute field number used with the state manager.
     */
    private static final int jdoInheritedFieldCount;

    public final synchronized void jdoReplaceDetachedState()
    {
        // Only valid while managed; the state manager supplies the replacement detached state.
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }

    public void jdoMakeDirty(String fieldName)
    {
        // When attached, the state manager records the change and control continues to the
        // superclass call at the end.
        if (jdoStateManager != null)
        {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // Applies only to detached instances; the name may arrive qualified, so only the text
        // after the last dot is matched, e.g. "x.y.role" becomes "role".
        if (this.jdoIsDetached() && fieldName != null)
        {
            String fldName = null;

            if (fieldName.indexOf('.') >= 0)
            {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            }
            else
            {
                fldName = fieldName;
            }
            // Linear search over the five own names; a name not found here falls through to the
            // superclass, which handles inherited fields.
            for (int i = 0; i < jdoFieldNames.length; i++)
            {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // A detached field can be marked modified only if it was loaded at detach
                    // time; otherwise the exception below is thrown.
                    if (((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
                    {
                        ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                        return;
                    }
                    else
                    {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                }
            }
        }
        // Reached for attached instances and for names that are not among this class's own fields.
        super.jdoMakeDirty(fieldName);
    }

    public boolean jdoIsDetached()
    {
        // Detached means no state manager but a detached-state array present; a freshly
        // constructed object has neither and counts as not detached.
        if (jdoStateManager == null && jdoDetachedState != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Goes through the no-arg constructor, so the new instance first receives a generated guid
        // and key before the state manager takes over.
        UserFamilyDataObject result = new UserFamilyDataObject();
        // A positive jdoFlags makes the jdoGet accessors ask the state manager for fields that are
        // not loaded.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        UserFamilyDataObject result = new UserFamilyDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Overwrites the key fields from the supplied object id after construction.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        // Converts the absolute field number into a position in jdoFieldNames; e.g. if the
        // superclass managed 3 fields, index 5 maps to case 2, role.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                // Cases follow jdoFieldNames order (family, guid, role, status, user), not the
                // declaration order of the fields.
                this.family = jdoStateManager.replacingStringField(this, index);
                return;
            case 1:
                this.guid = jdoStateManager.replacingStringField(this, index);
                return;
            case 2:
                this.role = jdoStateManager.replacingStringField(this, index);
                return;
            case 3:
                this.status = jdoStateManager.replacingStringField(this, index);
                return;
            case 4:
                this.user = jdoStateManager.replacingStringField(this, index);
                return;
        }
        // Any number outside this class's five fields belongs to the superclass.
        super.jdoReplaceField(index);
    }

    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null)
        {
            throw new IllegalStateException("state manager is null");
        }
        // Same numbering as jdoReplaceField, but here the raw field value is handed to the state
        // manager instead of being replaced.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedStringField(this, index, this.family);
                return;
            case 1:
                jdoStateManager.providedStringField(this, index, this.guid);
                return;
            case 2:
                jdoStateManager.providedStringField(this, index, this.role);
                return;
            case 3:
                jdoStateManager.providedStringField(this, index, this.status);
                return;
            case 4:
                jdoStateManager.providedStringField(this, index, this.user);
                return;
        }
        super.jdoProvideField(index);
    }

    protected final void jdoCopyField(UserFamilyDataObject obj, int index)
    {
        // Copies the raw field from another instance without going through the accessors, so no
        // dirty tracking happens here.
        switch (index - jdoInheritedFieldCount)
        {
            case 0:
                this.family = obj.family;
                return;
            case 1:
                this.guid = obj.guid;
                return;
            case 2:
                this.role = obj.role;
                return;
            case 3:
                this.status = obj.status;
                return;
            case 4:
                this.user = obj.user;
                return;
        }
        // Indices outside the five local fields are copied by the superclass.
        super.jdoCopyField(obj, index);
    }

    public void jdoCopyFields(Object obj, int[] indices)
    {
        if (jdoStateManager == null)
            throw new IllegalStateException("state manager is null");
        // Both checks run before any field is touched, so a bad call copies nothing.
        if (indices == null)
            throw new IllegalStateException("fieldNumbers is null");
        if (!(obj instanceof UserFamilyDataObject))
            throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.UserFamilyDataObject");
        UserFamilyDataObject other = (UserFamilyDataObject) obj;
        // Copying is allowed only between instances managed by the same state manager.
        if (jdoStateManager != other.jdoStateManager)
            throw new IllegalArgumentException("state managers do not match");
        // Walks the index array from last to first; each entry is copied independently.
        for (int i = indices.length - 1; i >= 0; --i)
        {
            jdoCopyField(other, indices[i]);
        }
    }

    private static final String[] __jdoFieldNamesInit()
    {
        // Order here defines the field numbers 0 to 4 used throughout; changing it requires
        // changing every switch and accessor offset to match.
        return new String[]
                {
                    "family", "guid", "role", "status", "user"
                };
    }

    private static final Class[] __jdoFieldTypesInit()
    {
        // All five managed fields are Strings, listed in the same order as jdoFieldNames.
        return new Class[]
                {
                    ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String")
                };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        // One flag byte per field, aligned with jdoFieldNames.
        return new byte[]
                {
                    21, 21, 21, 21, 21
                };
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        // The superclass's managed count becomes this class's offset.
        return com.ixvavik.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Five own fields on top of the superclass count; this is the offset a persistent subclass
        // would start from.
        return 5 + com.ixvavik.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
    }

    static
    {
        // Set first, before the registration below builds a prototype instance whose accessors
        // read this offset.
        jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
        jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
        jdoFieldTypes = __jdoFieldTypesInit();
        jdoFieldFlags = __jdoFieldFlagsInit();
        // Registers the names, types, flags and superclass with JDOImplHelper together with a
        // prototype instance, so the JDO runtime can create new instances of this class without
        // reflection.
        JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.UserFamilyDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.ixvavik.ws.data.UserFamilyDataObject());
    }

    public static Class ___jdo$loadClass(String className)
    {
        try
        {
            // Loads the named class with Class.forName.
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            // Rethrows as an unchecked NoClassDefFoundError carrying the original message, so
            // static initialization fails loudly.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    private Object jdoSuperClone()
            throws java.lang.CloneNotSupportedException
    {
        // The clone shares the field values of this instance and is then detached from management
        // below.
        com.ixvavik.ws.data.UserFamilyDataObject o = (com.ixvavik.ws.data.UserFamilyDataObject) super.clone();
        // Clearing the flags and the state manager makes the copy an unmanaged object.
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    private static String jdoGetfamily(UserFamilyDataObject objPC)
    {
        // Defers to the state manager only when the instance is managed, has a positive flag and
        // the field is not yet loaded; the current value is passed along.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.family);
        }
        // A detached copy may read the field only if bit 0 plus the inherited count is set in the
        // loaded set.
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"family\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        // Otherwise the stored value is returned directly, which covers transient instances and
        // loaded fields.
        return objPC.family;
    }

    private static void jdoSetfamily(UserFamilyDataObject objPC, String val)
    {
        // Setters test jdoFlags != 0, not > 0 as the getters do, and route every write of a
        // managed instance through the state manager.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.family, val);
        }
        else
        {
            objPC.family = val;
            // Recording the field in the modified set lets the change be picked up when the
            // detached copy is attached again.
            if (objPC.jdoIsDetached())
            {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        }
    }

    private static String jdoGetguid(UserFamilyDataObject objPC)
    {
        // Same three-way logic as jdoGetfamily, using field position 1.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount, objPC.guid);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.guid;
    }

    private static void jdoSetguid(UserFamilyDataObject objPC, String val)
    {
        // Same write path as jdoSetfamily for position 1; generatePK relies on it to store the
        // guid.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.guid, val);
        }
        else
        {
            objPC.guid = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        }
    }

    private static String jdoGetrole(UserFamilyDataObject objPC)
    {
        // Position 2 in jdoFieldNames; otherwise identical to the other getters.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.role);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"role\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.role;
    }

    private static void jdoSetrole(UserFamilyDataObject objPC, String val)
    {
        // Position 2 write path.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.role, val);
        }
        else
        {
            objPC.role = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        }
    }

    private static String jdoGetstatus(UserFamilyDataObject objPC)
    {
        // Position 3 read path.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.status;
    }

    private static void jdoSetstatus(UserFamilyDataObject objPC, String val)
    {
        // Position 3 write path.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.status, val);
        }
        else
        {
            objPC.status = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
        }
    }

    private static String jdoGetuser(UserFamilyDataObject objPC)
    {
        // Position 4 read path; the last name in jdoFieldNames.
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
        {
            return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
        {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.user;
    }

    private static void jdoSetuser(UserFamilyDataObject objPC, String val)
    {
        // Position 4 write path; like the other setters it marks the modified bit only when the
        // instance is detached.
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
        {
            objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.user, val);
        }
        else
        {
            objPC.user = val;
            if (objPC.jdoIsDetached())
            {
                ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
        }
    }
}
