/*
 * Persists a family record with four string fields (name, appId, account, head) in the App Engine
 * datastore through JDO, on top of the inherited authentication fields. The public getters and
 * setters never read or write those fields directly. They go through static jdoGet/jdoSet helpers,
 * which either defer to the attached StateManager, check the detached-state bitsets, or touch the
 * raw field. The StateManager drives loading and saving through jdoReplaceField, jdoProvideField
 * and jdoCopyFields. These turn an absolute field number into a local one by subtracting
 * jdoInheritedFieldCount and pass every other number to the superclass. The datastore key comes
 * from the guid through composeKey, and equals, hashCode and getDataMap extend the superclass
 * versions with the four local fields.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AeryFamily;
import com.ixvavik.ws.ReferrerInfoStruct;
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

@PersistenceCapable(detachable="true")
@Inheritance(customStrategy="complete-table")
public class AeryFamilyDataObject extends AuthEntityDataObject implements AeryFamily, Detachable, javax.jdo.spi.PersistenceCapable
{
    private static final Logger log = Logger.getLogger(AeryFamilyDataObject.class.getName());


    /**
     * All four local fields are in the default fetch group, so they are loaded together with the
     * object rather than on first access.
     */
    @Persistent(defaultFetchGroup = "true")
    private String name;

    @Persistent(defaultFetchGroup = "true")
    private String appId;

    @Persistent(defaultFetchGroup = "true")
    private String account;

    @Persistent(defaultFetchGroup = "true")
    private String head;

    
    /**
     * Builds an encoded datastore key string whose kind is the simple class name
     * "AeryFamilyDataObject" and whose name is the given guid, so the same guid always yields the
     * same key.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(AeryFamilyDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * The no-argument form is needed by JDO: jdoNewInstance and the static registration block both
     * create instances through it, and every field ends up null.
     */
    public AeryFamilyDataObject()
    {
        this(null);
    }
    public AeryFamilyDataObject(String guid)
    {
        // Passes null for every base and local field, including the two timestamps.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    public AeryFamilyDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head)
    {
        this(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, name, appId, account, head, null, null);
    }
    /**
     * All shorter constructors end here. Base fields go to the superclass, and the four local
     * fields are assigned raw, without the jdoSet helpers, so no dirty bits are recorded at
     * construction.
     */
    public AeryFamilyDataObject(String guid, String aeryApp, String email, String sessionId, ReferrerInfoStruct referrerInfo, String status, Long verifiedTime, Long authenticatedTime, String name, String appId, String account, String head, Long createdTime, Long modifiedTime)
    {
        super(guid, aeryApp, email, sessionId, referrerInfo, status, verifiedTime, authenticatedTime, createdTime, modifiedTime);
        this.name = name;
        this.appId = appId;
        this.account = account;
        this.head = head;
    }

    
    /**
     * Ties the entity key to the guid held by the superclass, using the same format as composeKey.
     */
    @Override
    protected String createKey()
    {
        return AeryFamilyDataObject.composeKey(getGuid());
    }


    @Override
    public String getName()
    {
        // Goes through jdoGetname, so it may trigger a lazy load when managed, or throw
        // JDODetachedFieldAccessException when detached without this field.
        return jdoGetname(this);
    }
    public void setName(String name)
    {
        // Goes through jdoSetname, so a managed instance reports the change to its StateManager
        // and a detached one marks the field as modified.
        jdoSetname(this, name);
    }
    

    @Override
    public String getAppId()
    {
        return jdoGetappId(this);
    }
    public void setAppId(String appId)
    {
        jdoSetappId(this, appId);
    }
    

    @Override
    public String getAccount()
    {
        return jdoGetaccount(this);
    }
    public void setAccount(String account)
    {
        jdoSetaccount(this, account);
    }
    

    @Override
    public String getHead()
    {
        return jdoGethead(this);
    }
    public void setHead(String head)
    {
        jdoSethead(this, head);
    }
    
    
    /**
     * Adds the four local values to the map returned by the superclass, so that map must be
     * mutable. Values are read through the jdoGet helpers, so the same lazy-load and
     * detached-access rules apply.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("name", jdoGetname(this));
        dataMap.put("appId", jdoGetappId(this));
        dataMap.put("account", jdoGetaccount(this));
        dataMap.put("head", jdoGethead(this));
        return dataMap;
    }

    
    /**
     * The exact getClass check makes a subclass instance never equal to this class. Inherited
     * fields are compared by super.equals before the local ones.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(super.equals(obj) == false) return false;
        AeryFamily thatObj = (AeryFamily) obj;

        // Null-safe comparison: two nulls match, a null against a non-null fails, otherwise
        // String.equals decides. The other object's getters can themselves throw if it is detached
        // without the field.
        if(jdoGetname(this) == null && thatObj.getName() != null 
                || jdoGetname(this) != null && thatObj.getName() == null 
                || jdoGetname(this) != null && !jdoGetname(this).equals(thatObj.getName())) return false;
        if(jdoGetappId(this) == null && thatObj.getAppId() != null 
                || jdoGetappId(this) != null && thatObj.getAppId() == null 
                || jdoGetappId(this) != null && !jdoGetappId(this).equals(thatObj.getAppId())) return false;
        if(jdoGetaccount(this) == null && thatObj.getAccount() != null 
                || jdoGetaccount(this) != null && thatObj.getAccount() == null 
                || jdoGetaccount(this) != null && !jdoGetaccount(this).equals(thatObj.getAccount())) return false;
        if(jdoGethead(this) == null && thatObj.getHead() != null 
                || jdoGethead(this) != null && thatObj.getHead() == null 
                || jdoGethead(this) != null && !jdoGethead(this).equals(thatObj.getHead())) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Starts from the superclass hash plus 7, then folds in name, appId, account and head in
        // that order as 31 * hash + fieldHash, with null counting as 0. For example, if
        // super.hashCode() is 0 and all four fields are null, the result is 7 * 31^4 = 6464647.
        // Larger values overflow and wrap silently.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (jdoGetname(this) == null) ? 0 : jdoGetname(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetappId(this) == null) ? 0 : jdoGetappId(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGetaccount(this) == null) ? 0 : jdoGetaccount(this).hashCode();
        _hash = 31 * _hash + delta;

        delta = (jdoGethead(this) == null) ? 0 : jdoGethead(this).hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }


    private static final byte[] jdoFieldFlags;
    private static final Class jdoPersistenceCapableSuperclass;
    private static final Class[] jdoFieldTypes;
    /**
     * The names are in the local field order (account, appId, head, name), and that order fixes
     * the offsets 0 to 3 used in every switch and helper below.
     */
    private static final String[] jdoFieldNames = AeryFamilyDataObject.__jdoFieldNamesInit();
	private static final int jdoInheritedFieldCount;

	// Registers the JDO metadata of this class; must run after the field declarations above.
	static {
	        jdoFieldTypes = AeryFamilyDataObject.__jdoFieldTypesInit();
	        jdoFieldFlags = AeryFamilyDataObject.__jdoFieldFlagsInit();
	        // The superclass's managed field count becomes the offset of this class's first field.
	        // If the superclass manages N fields, account is field N and name is field N+3.
	        jdoInheritedFieldCount = AeryFamilyDataObject.__jdoGetInheritedFieldCount();
	        jdoPersistenceCapableSuperclass = AeryFamilyDataObject.__jdoPersistenceCapableSuperclassInit();
	        // The class name is resolved through ___jdo$loadClass, and a fresh instance from the
	        // no-argument constructor is handed over with the metadata arrays.
	        JDOImplHelper.registerClass(AeryFamilyDataObject.___jdo$loadClass("com.ixvavik.ws.data.AeryFamilyDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AeryFamilyDataObject());
	}

	protected static int __jdoGetInheritedFieldCount() {
	    return AuthEntityDataObject.jdoGetManagedFieldCount();
	}
			    
	/**
	 * Counts the four local fields plus everything the superclass manages, giving the total a
	 * further subclass would use as its inherited offset.
	 */
	protected static int jdoGetManagedFieldCount() {
	    return 4 + AuthEntityDataObject.jdoGetManagedFieldCount();
	}
			
	private static Class __jdoPersistenceCapableSuperclassInit() {
	     return AeryFamilyDataObject.___jdo$loadClass("com.ixvavik.ws.data.AuthEntityDataObject");
	}


	/**
	 * Copies one field from obj into this instance by its absolute number. Numbers outside this
	 * class's four offsets go to the superclass.
	 */
	protected final void jdoCopyField(AeryFamilyDataObject obj, int index)
	{
	    switch (index - jdoInheritedFieldCount)
	    {
	        case 0:
	            account = obj.account;
	            break;
	        case 1:
	            appId = obj.appId;
	            break;
	        case 2:
	            head = obj.head;
	            break;
	        case 3:
	            name = obj.name;
	            break;
	        default:
	            super.jdoCopyField(obj, index);
	    }
	}
	
	private static final byte[] __jdoFieldFlagsInit()
	{
	    return new byte[]
	    {
	        (byte) 21, (byte) 21, (byte) 21, (byte) 21
	    };
	}
	
	
	/**
	 * The StateManager, if present, is told first. For a detached instance, a qualified name such
	 * as "pkg.AeryFamilyDataObject.head" is cut to "head" after its last dot and looked up among
	 * the local names.
	 */
	public void jdoMakeDirty(String fieldName) {
	    if (jdoStateManager != null) {
	        jdoStateManager.makeDirty(this, fieldName);
	    }

	    if (jdoIsDetached() && fieldName != null) {
	        String fldName = null;

	        if (fieldName.indexOf('.') >= 0) {
	            fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
	        } else {
	            fldName = fieldName;
	        }

	        for (int i=0;i<jdoFieldNames.length;i++) {
	            if (jdoFieldNames[i].equals(fldName)) {
	                // If the field was detached with the object (bit set in jdoDetachedState[2]),
	                // it is marked modified in jdoDetachedState[3] and the method returns without
	                // reaching the superclass. A local field that was not detached throws instead.
	                if (((BitSet)jdoDetachedState[2]).get(i+jdoInheritedFieldCount)) {
	                    ((BitSet)jdoDetachedState[3]).set(i+jdoInheritedFieldCount);
	                    return;
	                }

	                throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
	            }
	        }
	    }

	    // Names not found locally, and every call on a non-detached instance, fall through to the
	    // superclass.
	    super.jdoMakeDirty(fieldName);
	}
	
	
	/**
	 * An instance counts as detached only when it has no StateManager and still carries detached
	 * state. A managed instance or a plain new one returns false.
	 */
	public boolean jdoIsDetached()
	{
		if(jdoStateManager == null)
		{
			if(jdoDetachedState != null)
				return true;
		}
		return false;
	}

    ////////////////////////////////
    // Derived from JDO Generated Code.

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
	    // Builds a blank instance bound to the given StateManager. The no-argument constructor
	    // leaves every field null, and the manager fills them later through jdoReplaceField.
	    AeryFamilyDataObject result = new AeryFamilyDataObject();
	    result.jdoFlags = 1;
	    result.jdoStateManager = sm;
        return result;
	}
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
	    AeryFamilyDataObject result = new AeryFamilyDataObject();
	    result.jdoFlags = 1;
	    result.jdoStateManager = sm;
	    // Also fills the key fields from the supplied object id before returning.
	    result.jdoCopyKeyFieldsFromObjectId(oid);
	    return result;
	}	
	
	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
	 */
	public void jdoReplaceField(int fieldNumber)
	{
	    // Both this method and jdoProvideField are meaningful only while managed, so a missing
	    // StateManager is rejected immediately.
	    if (jdoStateManager == null)
	    {
	        throw new IllegalStateException("state manager is null");
	    }
	    // Turns the absolute field number into a local offset. A negative offset (an inherited
	    // field) or one above 3 goes to the superclass.
	    switch(fieldNumber - jdoInheritedFieldCount)
	    {
	        case 0:
	            account = jdoStateManager.replacingStringField(this, fieldNumber);
	            break;
	        case 1:
	            appId = jdoStateManager.replacingStringField(this, fieldNumber);
	            break;
	        case 2:
	            head = jdoStateManager.replacingStringField(this, fieldNumber);
	            break;
	        case 3:
	            name = jdoStateManager.replacingStringField(this, fieldNumber);
	            break;
	        default:
	            super.jdoReplaceField(fieldNumber);
	    }
	}
    /* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
	 */
	public void jdoProvideField(int fieldNumber)
	{
	    if (jdoStateManager == null)
	    {
	        throw new IllegalStateException("state manager is null");
	    }
	    // Hands the current raw value of the requested field to the StateManager, which reads it
	    // when storing the object.
	    switch(fieldNumber - jdoInheritedFieldCount)
	    {
	        case 0:
	            jdoStateManager.providedStringField(this, fieldNumber, account);
	            break;
	        case 1:
	            jdoStateManager.providedStringField(this, fieldNumber, appId);
	            break;
	        case 2:
	            jdoStateManager.providedStringField(this, fieldNumber, head);
	            break;
	        case 3:
	            jdoStateManager.providedStringField(this, fieldNumber, name);
	            break;
	        default:
	            super.jdoProvideField(fieldNumber);
	    }	    
	}
	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
	 */
	public void jdoCopyFields(Object pc, int[] fieldNumbers)
	{
	    if (jdoStateManager == null)
	    {
	        throw new IllegalStateException("state manager is null");
	    }
	    if (fieldNumbers == null)
	    {
	        throw new IllegalStateException("fieldNumbers is null");
	    }
	    // The copy source must be this type and share this instance's StateManager; either failure
	    // raises IllegalArgumentException.
	    if (!(pc instanceof AeryFamilyDataObject))
	    {
	        throw new IllegalArgumentException("object is not an object of type com.ixvavik.ws.data.AeryFamilyDataObject");
	    }
	    AeryFamilyDataObject other = (AeryFamilyDataObject) pc;
	    if (jdoStateManager != other.jdoStateManager)
	    {
	        throw new IllegalArgumentException("state managers do not match");
	    }
	    int stop = fieldNumbers.length - 1;
	    // Walks the field numbers from last to first, copying each one through jdoCopyField.
	    for (int i = stop;i>=0;--i)
	    {
	        jdoCopyField(other, fieldNumbers[i]);
	    }
	}
	
	/**
	 * Class/Object initialization methods.
	 */
	private static final String[] __jdoFieldNamesInit()
	{
	    return new String[]
	    {
	        "account", "appId", "head", "name"
	    };
	}
	private static final Class[] __jdoFieldTypesInit()
	{
	    return new Class[]
	    {
	        AeryFamilyDataObject.___jdo$loadClass("java.lang.String"), AeryFamilyDataObject.___jdo$loadClass("java.lang.String"), AeryFamilyDataObject.___jdo$loadClass("java.lang.String"), AeryFamilyDataObject.___jdo$loadClass("java.lang.String")
	    };
	}

	/**
	 * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so the
	 * method can be called from the static initializers.
	 */
	public static Class ___jdo$loadClass(String className)
	{
	    try
	    {
	        return Class.forName(className);
	    }
	    catch (ClassNotFoundException e)
	    {
	        throw new NoClassDefFoundError(e.getMessage());
	    }
	}
	
	/**
	 * Clears the clone's flags and StateManager so the copy is not bound to the original's
	 * manager.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
	    AeryFamilyDataObject o = (AeryFamilyDataObject) super.clone();
	    o.jdoFlags = 0;
	    o.jdoStateManager = null;
	    return o;
	}
	
		    /**
	     * getter for account
	     */
	    private static String jdoGetaccount(AeryFamilyDataObject objPC)
	    {
	        // Defers to the StateManager only when flags are positive, a manager is attached and
	        // the field is not yet loaded. The manager receives the current raw value and returns
	        // the value to use.
	        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
	        {
	            return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.account);
	        }
	        // A detached instance may read only fields recorded in jdoDetachedState[2]; any other
	        // read throws.
	        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 0))
	        {
	            throw new JDODetachedFieldAccessException("You have just attempted to access field \"account\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	        }
	        return objPC.account;
	    }
	    /**
	     * setter for account
	     */
	    private static void jdoSetaccount(AeryFamilyDataObject objPC, String val)
	    {
	        // Whenever flags are nonzero and a manager is attached, the manager receives both the
	        // old and the new value and applies the change itself. Otherwise the raw field is
	        // written here.
	        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
	        {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.account, val);
	        }
	        else
	        {
	            objPC.account = val;
	            // On a detached instance the write is recorded as a modification bit in
	            // jdoDetachedState[3] at the field's absolute number.
	            if (objPC.jdoIsDetached())
	            {
	                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount + 0);
	            }
	        }
	    }

	    /**
	     * getter for appId
	     */
	    private static String jdoGetappId(AeryFamilyDataObject objPC)
	    {
	        // Same lazy-load path as the account getter, at offset 1.
	        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
	        {
	            return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.appId);
	        }
	        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 1))
	        {
	            throw new JDODetachedFieldAccessException("You have just attempted to access field \"appId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	        }
	        return objPC.appId;
	    }
	    /**
	     * setter for appId
	     */
	    private static void jdoSetappId(AeryFamilyDataObject objPC, String val)
	    {
	        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
	        {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.appId, val);
	        }
	        else
	        {
	            objPC.appId = val;
	            if (objPC.jdoIsDetached())
	            {
	                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount + 1);
	            }
	        }
	    }

	    /**
	     * getter for head
	     */
	    private static String jdoGethead(AeryFamilyDataObject objPC)
	    {
	        // Same lazy-load path as the account getter, at offset 2.
	        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
	        {
	            return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.head);
	        }
	        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 2))
	        {
	            throw new JDODetachedFieldAccessException("You have just attempted to access field \"head\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	        }
	        return objPC.head;
	    }
	    /**
	     * setter for head
	     */
	    private static void jdoSethead(AeryFamilyDataObject objPC, String val)
	    {
	        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
	        {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.head, val);
	        }
	        else
	        {
	            objPC.head = val;
	            if (objPC.jdoIsDetached())
	            {
	                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount + 2);
	            }
	        }
	    }

	    /**
	     * getter for name
	     */
	    private static String jdoGetname(AeryFamilyDataObject objPC)
	    {
	        // Same lazy-load path as the account getter, at offset 3, the last local field.
	        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
	        {
	            return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.name);
	        }
	        if (objPC.jdoIsDetached() && !((BitSet)objPC.jdoDetachedState[2]).get(jdoInheritedFieldCount + 3))
	        {
	            throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
	        }
	        return objPC.name;
	    }
	    /**
	     * setter for name
	     */
	    private static void jdoSetname(AeryFamilyDataObject objPC, String val)
	    {
	        // Same write path as the account setter, at offset 3.
	        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
	        {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.name, val);
	        }
	        else
	        {
	            objPC.name = val;
	            if (objPC.jdoIsDetached())
	            {
	                ((BitSet)objPC.jdoDetachedState[3]).set(jdoInheritedFieldCount + 3);
	            }
	        }
	    }

}
