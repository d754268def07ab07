/*
 * Holds one account's password record as a JDO entity on the App Engine datastore, identified by a
 * guid that becomes the key name of a datastore key string. Every constructor and setGuid route
 * through generatePK, which fills in a fresh GUID when none is given and then rebuilds the key.
 * Public accessors, equals, hashCode and getDataMap read and write fields only through the static
 * jdoGet/jdoSet helpers. Each helper defers to an attached state manager, rejects fields that a
 * detached copy lacks, or touches the raw field. Field numbers are offsets added to the
 * superclass's managed-field count, so the alphabetical name array, the type and flag arrays, the
 * switch cases and the helper offsets must all keep the same order. The static block registers
 * those arrays with JDOImplHelper when the class loads.
 */
package com.ixvavik.ws.data;

import com.ixvavik.ws.AccountPassword;
import com.ixvavik.ws.core.GUID;
import com.google.appengine.api.datastore.KeyFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;

/**
 * detachable="true" lets instances leave their persistence manager and be edited offline, using
 * the jdoDetachedState bitsets below. Every field is in the default fetch group, so it is loaded
 * together with the object.
 */
@PersistenceCapable(detachable="true")
public class AccountPasswordDataObject extends KeyedDataObject implements AccountPassword, Detachable,
        javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only at FINE level in generatePK. It is declared before the static block, so it is
	 * already set when that block builds its registration instance.
	 */
	private static final Logger log = Logger.getLogger(AccountPasswordDataObject.class.getName());

	/**
	 * Key name for the datastore key. Change it only through setGuid or generatePK, so that the
	 * key is rebuilt after it.
	 */
	@Persistent(defaultFetchGroup="true")
    private String guid;        // True PK.

	@Persistent(defaultFetchGroup="true")
    private String aeryApp;
	@Persistent(defaultFetchGroup="true")
    private String account;
	@Persistent(defaultFetchGroup="true")
    private String username;
	@Persistent(defaultFetchGroup="true")
    private String plainPassword;
    
    
	@Persistent(defaultFetchGroup="true")
    private String hashedPassword;  
	@Persistent(defaultFetchGroup="true")
    private String salt;
	@Persistent(defaultFetchGroup="true")
    private String hashMethod;

	/**
	 * A Boolean rather than a boolean, so null means "not set", and equals and hashCode treat null
	 * as its own value.
	 */
	@Persistent(defaultFetchGroup="true")
    private Boolean resetRequired;

	@Persistent(defaultFetchGroup="true")
    private String status;
	
	@Persistent(defaultFetchGroup="true")
    private Long lastResetTime;
    
	@Persistent(defaultFetchGroup="true")
    private Long expirationTime;



	/**
	 * Builds the encoded key string with KeyFactory, using the simple class name as the kind and
	 * the guid as the key name. A given guid therefore always gives the same key for this class.
	 */
	public static String composeKey(String guid)
	{
	    String key = KeyFactory.createKeyString(AccountPasswordDataObject.class.getSimpleName(), guid);
	    return key;
	}
	/**
	 * Needed by JDO: both jdoNewInstance methods and the static registration block call it. Each
	 * call generates a new GUID through the null-guid path.
	 */
	public AccountPasswordDataObject()
	{
		this(null);
	}
	/**
	 * A null guid is replaced by a generated one, so a new object never starts without a key name.
	 */
	public AccountPasswordDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}
	/**
	 * Leaves createdTime and modifiedTime null for the superclass to handle.
	 */
	public AccountPasswordDataObject(String guid, 
			                         String aeryApp, 
			                         String account, 
		                             String username, 
		                             String plainPassword, 
		                             String hashedPassword, 
		                             String salt, 
		                             String hashMethod, 
		                             Boolean resetRequired, 
		                             String status, 
		                             Long lastResetTime, 
		                             Long expirationTime)
	{
		this(guid, aeryApp, account, username, plainPassword, hashedPassword, salt, hashMethod, resetRequired, status, lastResetTime, expirationTime, null, null);
	}
	public AccountPasswordDataObject(String guid, 
            String aeryApp, 
            String account, 
            String username, 
            String plainPassword, 
            String hashedPassword, 
            String salt, 
            String hashMethod, 
            Boolean resetRequired, 
            String status, 
            Long lastResetTime, 
            Long expirationTime,
            Long createdTime,
            Long modifiedTime)
	{
		// The superclass must be initialised before generatePK runs, because generatePK calls the
		// inherited rebuildKey.
		super(createdTime, modifiedTime);
		// The guid is set before the other fields because createKey needs only the guid. The
		// assignments below write the raw fields directly, which is enough because no state
		// manager is attached during construction; jdoNewInstance attaches one afterwards.
		generatePK(guid);
	    this.aeryApp = aeryApp;
	    this.account = account;
		this.username = username;
		this.plainPassword = plainPassword;
		this.hashedPassword = hashedPassword;
		this.salt = salt;
		this.hashMethod = hashMethod;
		this.resetRequired = resetRequired;
		this.status = status;
		this.lastResetTime = lastResetTime;
		this.expirationTime = expirationTime;
	}


	@Override
	public String getGuid() {
	    // Reads through jdoGetguid, so a managed object whose guid is not yet loaded gets it from
	    // the state manager.
	    return jdoGetguid(this);
	}
    /**
     * Passing null does not clear the guid. generatePK replaces it with a fresh GUID and rebuilds
     * the key.
     */
    public void setGuid(String guid) {
        generatePK(guid);
    }
    
    /**
     * If guid is null, a new GUID is generated; otherwise the given value is stored as is. In both
     * cases the key is rebuilt afterwards, so the key never keeps an old guid.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The isLoggable guard skips building the message string when FINE logging is off.
            if (log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if (log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // Must come after jdoSetguid, because createKey reads the guid that was just stored.
        rebuildKey();
    }
    /**
     * Supplies this class's key from the current guid through composeKey.
     */
    @Override
    protected String createKey() 
    {
        return composeKey(this.getGuid()); 
    }

	/**
	 * Each public getter and setter below delegates to its static jdo helper. Outside code
	 * therefore gets the same lazy-load, detached-check and dirty-marking behaviour as the
	 * internal code.
	 */
	@Override
    public String getAeryApp() {
        return jdoGetaeryApp(this);
    }
    public void setAeryApp(String aeryApp) {
        jdoSetaeryApp(this, aeryApp);
    }

	@Override
    public String getAccount() {
        return jdoGetaccount(this);
    }
    public void setAccount(String account) {
        jdoSetaccount(this, account);
    }

	@Override
    public String getUsername() {
		return jdoGetusername(this);
	}
	public void setUsername(String username) {
		jdoSetusername(this, username);
	}

	@Override
    public String getPlainPassword() {
	    return jdoGetplainPassword(this);
	}
	public void setPlainPassword(String plainPassword) {
        jdoSetplainPassword(this, plainPassword);
	}

	@Override
    public String getHashedPassword() {
		return jdoGethashedPassword(this);
	}
	public void setHashedPassword(String hashedPassword) {
		jdoSethashedPassword(this, hashedPassword);
	}

	@Override
    public String getSalt() {
		return jdoGetsalt(this);
	}
	public void setSalt(String salt) {
		jdoSetsalt(this, salt);
	}

	@Override
    public String getHashMethod() {
		return jdoGethashMethod(this);
	}
	public void setHashMethod(String hashMethod) {
		jdoSethashMethod(this, hashMethod);
	}

	/**
	 * Returns a Boolean that can be null, so a caller that unboxes it must check for null first.
	 */
	@Override
    public Boolean isResetRequired() {
        return jdoGetresetRequired(this);
    }
    public void setResetRequired(Boolean resetRequired) {
        jdoSetresetRequired(this, resetRequired);
    }

	@Override
    public String getStatus() {
        return jdoGetstatus(this);
    }
    public void setStatus(String status) {
        jdoSetstatus(this, status);
    }

	@Override
    public Long getLastResetTime() {
        return jdoGetlastResetTime(this);
    }
    public void setLastResetTime(Long lastResetTime) {
        jdoSetlastResetTime(this, lastResetTime);
    }

	@Override
    public Long getExpirationTime() {
		return jdoGetexpirationTime(this);
	}
	public void setExpirationTime(Long expirationTime) {
		jdoSetexpirationTime(this, expirationTime);
	}

    /**
     * Starts from the superclass map and adds one entry per field of this class, keyed by the
     * field name. A key that matches an entry already in the superclass map replaces that entry.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("aeryApp", jdoGetaeryApp(this));
        dataMap.put("account", jdoGetaccount(this));
        dataMap.put("username", jdoGetusername(this));
        dataMap.put("plainPassword", jdoGetplainPassword(this));
        dataMap.put("hashedPassword", jdoGethashedPassword(this));
        dataMap.put("salt", jdoGetsalt(this));
        dataMap.put("hashMethod", jdoGethashMethod(this));
        dataMap.put("resetRequired", jdoGetresetRequired(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("lastResetTime", jdoGetlastResetTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));

        return dataMap;
    }


    /**
     * Two objects are equal only if they have the same runtime class, pass the superclass check,
     * and have pairwise-equal values in all twelve fields, with null equal only to null. Every
     * field of this object is read through a jdo helper, so comparing a detached copy that lacks a
     * field throws JDODetachedFieldAccessException instead of returning false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        // getClass is compared instead of using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if ((obj == null) || (obj.getClass() != this.getClass())) return false;
        if(super.equals(obj) == false) return false;
        
        // The cast is safe after the class check. The other object's fields are read through its
        // public getters, so they also go through its jdo helpers.
        AccountPassword thatObj = (AccountPassword) obj;
        
        // These three clauses give a null-safe comparison: the method returns false when exactly
        // one side is null, or when both are non-null and String.equals fails.
        if ((jdoGetguid(this) == null && thatObj.getGuid() != null) ||  
            (jdoGetguid(this) != null && thatObj.getGuid() == null) ||  
            (jdoGetguid(this) != null && jdoGetguid(this).equals(thatObj.getGuid()) == false) ) return false;

        if ((jdoGetaeryApp(this) == null && thatObj.getAeryApp() != null) ||  
            (jdoGetaeryApp(this) != null && thatObj.getAeryApp() == null) ||  
            (jdoGetaeryApp(this) != null && jdoGetaeryApp(this).equals(thatObj.getAeryApp()) == false) ) return false;
        if ((jdoGetaccount(this) == null && thatObj.getAccount() != null) ||  
            (jdoGetaccount(this) != null && thatObj.getAccount() == null) ||  
            (jdoGetaccount(this) != null && jdoGetaccount(this).equals(thatObj.getAccount()) == false) ) return false;
        
        if ((jdoGetusername(this) == null && thatObj.getUsername() != null) ||  
            (jdoGetusername(this) != null && thatObj.getUsername() == null) ||  
            (jdoGetusername(this) != null && jdoGetusername(this).equals(thatObj.getUsername()) == false) ) return false;
        
        if ((jdoGetplainPassword(this) == null && thatObj.getPlainPassword() != null) ||  
            (jdoGetplainPassword(this) != null && thatObj.getPlainPassword() == null) ||  
            (jdoGetplainPassword(this) != null && jdoGetplainPassword(this).equals(thatObj.getPlainPassword()) == false) ) return false;
        if ((jdoGethashedPassword(this) == null && thatObj.getHashedPassword() != null) ||  
                (jdoGethashedPassword(this) != null && thatObj.getHashedPassword() == null) ||  
                (jdoGethashedPassword(this) != null && jdoGethashedPassword(this).equals(thatObj.getHashedPassword()) == false) ) return false;
        if ((jdoGetsalt(this) == null && thatObj.getSalt() != null) ||  
                (jdoGetsalt(this) != null && thatObj.getSalt() == null) ||  
                (jdoGetsalt(this) != null && jdoGetsalt(this).equals(thatObj.getSalt()) == false) ) return false;
        if ((jdoGethashMethod(this) == null && thatObj.getHashMethod() != null) ||  
                (jdoGethashMethod(this) != null && thatObj.getHashMethod() == null) ||  
                (jdoGethashMethod(this) != null && jdoGethashMethod(this).equals(thatObj.getHashMethod()) == false) ) return false;
        // Boolean.equals compares by value, so two distinct Boolean.TRUE-valued objects still
        // match here.
        if ((jdoGetresetRequired(this) == null && thatObj.isResetRequired() != null) ||  
                (jdoGetresetRequired(this) != null && thatObj.isResetRequired() == null) ||  
                (jdoGetresetRequired(this) != null && jdoGetresetRequired(this).equals(thatObj.isResetRequired()) == false) ) return false;
        if ((jdoGetstatus(this) == null && thatObj.getStatus() != null) ||  
                (jdoGetstatus(this) != null && thatObj.getStatus() == null) ||  
                (jdoGetstatus(this) != null && jdoGetstatus(this).equals(thatObj.getStatus()) == false) ) return false;
        if ((jdoGetlastResetTime(this) == null && thatObj.getLastResetTime() != null) ||  
                (jdoGetlastResetTime(this) != null && thatObj.getLastResetTime() == null) ||  
                (jdoGetlastResetTime(this) != null && jdoGetlastResetTime(this).equals(thatObj.getLastResetTime()) == false) ) return false;
        if ((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) ||  
                (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) ||  
                (jdoGetexpirationTime(this) != null && jdoGetexpirationTime(this).equals(thatObj.getExpirationTime()) == false) ) return false;


        // Reached only after all twelve fields have matched.
        return true;
    }

    /**
     * Folds the superclass hash and the same twelve fields that equals compares, in the same
     * order, so objects that are equal hash the same.
     */
    @Override
    public int hashCode()
    {
        // Example: if super.hashCode() were 0 and every field were null, _hash would go 7, then
        // 31*7+0=217, then 6727, and so on. int overflow during these steps is allowed.
        int _hash = super.hashCode() + 7; 
        int delta = 0;

        // A null field contributes 0, as Objects.hashCode would.
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = (jdoGetaeryApp(this) == null) ? 0 : jdoGetaeryApp(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetaccount(this) == null) ? 0 : jdoGetaccount(this).hashCode();
        _hash = (31 * _hash) + delta;

        delta = (jdoGetusername(this) == null) ? 0 : jdoGetusername(this).hashCode();
        _hash = (31 * _hash) + delta;
        
        delta = (jdoGetplainPassword(this) == null) ? 0 : jdoGetplainPassword(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGethashedPassword(this) == null) ? 0 : jdoGethashedPassword(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetsalt(this) == null) ? 0 : jdoGetsalt(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGethashMethod(this) == null) ? 0 : jdoGethashMethod(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetresetRequired(this) == null) ? 0 : jdoGetresetRequired(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetlastResetTime(this) == null) ? 0 : jdoGetlastResetTime(this).hashCode();
        _hash = (31 * _hash) + delta;
        delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
        _hash = (31 * _hash) + delta;

        // Depends on mutable fields, so changing a field after the object is put in a hash-based
        // collection moves its bucket.
        return _hash;
   }

       
    
    // JDO enhancer code.
    // --------------------------------------------------------------
  protected java.lang.Object[] jdoDetachedState;

  /**
   * One flag byte per field of this class, in the same order as jdoFieldNames. It is passed to
   * JDOImplHelper at registration.
   */
  private static final byte[] jdoFieldFlags = com.ixvavik.ws.data.AccountPasswordDataObject.__jdoFieldFlagsInit();
  /**
   * Tells JDO that KeyedDataObject is the persistent superclass, so inherited field numbers come
   * before this class's.
   */
  private static final java.lang.Class jdoPersistenceCapableSuperclass = com.ixvavik.ws.data.AccountPasswordDataObject.__jdoPersistenceCapableSuperclassInit();
  /**
   * Field types in the same order as jdoFieldNames. Position 2 is Long, matching expirationTime in
   * the name array.
   */
  private static final java.lang.Class[] jdoFieldTypes = com.ixvavik.ws.data.AccountPasswordDataObject.__jdoFieldTypesInit();
  /**
   * Field names sorted alphabetically. A name's position is its relative field number, so position
   * 3, "guid", matches case 3 in the switches and the 3 + jdoInheritedFieldCount offset in
   * jdoGetguid.
   */
  private static final java.lang.String[] jdoFieldNames = com.ixvavik.ws.data.AccountPasswordDataObject.__jdoFieldNamesInit();
  /**
   * Base offset for this class's absolute field numbers. For example, if the superclass manages k
   * fields, guid is absolute field k+3.
   */
  private static final int jdoInheritedFieldCount = com.ixvavik.ws.data.AccountPasswordDataObject.__jdoGetInheritedFieldCount();

  /**
   * Requires an attached state manager and replaces the detached-state array with the one the
   * state manager returns. It is synchronized so that two threads cannot swap the array at the
   * same time.
   */
  public final synchronized void jdoReplaceDetachedState()
  {
    if (this.jdoStateManager == null)
    {
      throw new java.lang.IllegalStateException(
        "state manager is null");
    }
    this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(
      this,
      this.jdoDetachedState);
  }

  // When the object is detached, the field must also be marked as modified
  // in the detached state so that it is persisted.
  public void jdoMakeDirty(java.lang.String fldName)
  {
    // The state manager is told first when one is present. The detached handling below then
    // applies only to objects with no state manager.
    if (jdoStateManager != null)
    {
        jdoStateManager.makeDirty(this,fldName);
    }

    // For a detached object, the dirty mark must be recorded in the detached bitsets, or the
    // change would be lost when the object is attached again.
    if (jdoIsDetached() && fldName != null)
    {
        java.lang.String fldName2 = null;
        // Accepts a qualified name and keeps only the part after the last dot. For example,
        // "a.b.AccountPasswordDataObject.salt" becomes "salt".
        if (fldName.indexOf('.') >= 0)
        {
            fldName2 = fldName.substring(fldName.lastIndexOf('.')+1);
        }
        else
        {
            fldName2 = fldName;
        }

        // Find the field number of the object
        int num = 0;
        boolean found = false;
        // Linear search over this class's twelve names. For example, "salt" is found at position
        // 9, so the bits checked and set are at 9 + jdoInheritedFieldCount.
        for (int i=0;i<jdoFieldNames.length;i++)
        {
            if (jdoFieldNames[i].equals(fldName2))
            {
                num = i;
                found = true;
                break;
            }
        }

        // If the name is not found, the field belongs to a superclass or is unknown, and control
        // falls through to super.jdoMakeDirty.
        if (found)
        {
            // Field was not detached
            if (!((java.util.BitSet)jdoDetachedState[2]).get(num+jdoInheritedFieldCount))
            {
                throw new javax.jdo.JDODetachedFieldAccessException(
                                  "You have just attempted to access a field/property"+
                                  " that hasn't been detached. Please detach it first before"+
                                  " performing this operation");
            }

            // Set the lifecycle transition bitset (jdoDetachedState[3]) for this field
            ((java.util.BitSet)jdoDetachedState[3]).set(num+jdoInheritedFieldCount);
            // Returns early so the superclass does not also try to handle a field that this class
            // has already marked.
            return;
        }
    }

    // Reached when the object is attached, when fldName is null, or when the name is not one of
    // this class's fields. The superclass resolves its own fields.
    super.jdoMakeDirty(fldName);
  }

  /**
   * An object counts as detached only when it has no state manager and its detached-state array
   * has been set. A plain new object is therefore neither managed nor detached.
   */
  public boolean jdoIsDetached()
  {
    boolean result = false;
    if (jdoStateManager == null &&
        jdoDetachedState != null)
    {
      result = true;
    }
    return result;
  }

  /**
   * Builds a blank instance for the state manager. The constructor still generates a GUID, which
   * the state manager can later overwrite through jdoReplaceField.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    com.ixvavik.ws.data.AccountPasswordDataObject result = new com.ixvavik.ws.data.AccountPasswordDataObject();
    // A positive jdoFlags value makes the getters below consult the state manager before returning
    // a raw field.
    result.jdoFlags = 1;
    // The state manager is assigned only after construction, so the constructor's direct field
    // writes never reach it.
    result.jdoStateManager = sm;
    return result;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object key)
  {
    com.ixvavik.ws.data.AccountPasswordDataObject result = new com.ixvavik.ws.data.AccountPasswordDataObject();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // Same as the other jdoNewInstance, but also hands the object id to
    // jdoCopyKeyFieldsFromObjectId, which is defined outside this class.
    result.jdoCopyKeyFieldsFromObjectId(key);
    return result;
  }

  /**
   * Lets the state manager push a value into one field by absolute number. It throws when no state
   * manager is attached.
   */
  public void jdoReplaceField(int index)
  {
    if (jdoStateManager == null)
    {
      throw new java.lang.IllegalStateException(
        "state manager is null");
    }

    // Turns the absolute number into a relative one. For example, with k inherited fields, index
    // k+3 gives case 3 and fills guid.
    switch (index - jdoInheritedFieldCount)
    {
      // String fields use replacingStringField, while the Long and Boolean fields use
      // replacingObjectField and a cast, following the types in jdoFieldTypes.
      case 0 :
        this.account = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 1 :
        this.aeryApp = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 2 :
        this.expirationTime = (java.lang.Long)jdoStateManager.replacingObjectField(
          this, index);
        break;

      case 3 :
        this.guid = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 4 :
        this.hashMethod = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 5 :
        this.hashedPassword = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 6 :
        this.lastResetTime = (java.lang.Long)jdoStateManager.replacingObjectField(
          this, index);
        break;

      case 7 :
        this.plainPassword = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 8 :
        this.resetRequired = (java.lang.Boolean)jdoStateManager.replacingObjectField(
          this, index);
        break;

      case 9 :
        this.salt = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 10 :
        this.status = jdoStateManager.replacingStringField(
          this, index);
        break;

      case 11 :
        this.username = jdoStateManager.replacingStringField(
          this, index);
        break;

      // A negative relative number means a superclass field, and it is passed up the chain.
      default :
        super.jdoReplaceField(index);
        break;
    }
  }

  /**
   * The reverse of jdoReplaceField: it hands the current raw value of one field to the state
   * manager, using the same numbering and case order.
   */
  public void jdoProvideField(int index)
  {
    if (jdoStateManager == null)
    {
      throw new java.lang.IllegalStateException(
        "state manager is null");
    }

    switch (index - jdoInheritedFieldCount)
    {
      case 0 :
        jdoStateManager.providedStringField(this, index, this.account);
        break;

      case 1 :
        jdoStateManager.providedStringField(this, index, this.aeryApp);
        break;

      case 2 :
        jdoStateManager.providedObjectField(this, index, this.expirationTime);
        break;

      case 3 :
        jdoStateManager.providedStringField(this, index, this.guid);
        break;

      case 4 :
        jdoStateManager.providedStringField(this, index, this.hashMethod);
        break;

      case 5 :
        jdoStateManager.providedStringField(this, index, this.hashedPassword);
        break;

      case 6 :
        jdoStateManager.providedObjectField(this, index, this.lastResetTime);
        break;

      case 7 :
        jdoStateManager.providedStringField(this, index, this.plainPassword);
        break;

      case 8 :
        jdoStateManager.providedObjectField(this, index, this.resetRequired);
        break;

      case 9 :
        jdoStateManager.providedStringField(this, index, this.salt);
        break;

      case 10 :
        jdoStateManager.providedStringField(this, index, this.status);
        break;

      case 11 :
        jdoStateManager.providedStringField(this, index, this.username);
        break;

      // Inherited field numbers go to the superclass's provider.
      default :
        super.jdoProvideField(index);
        break;
    }
  }

  /**
   * Copies one raw field from another instance of this class and does no state-manager checks.
   * Callers such as jdoCopyFields must do those checks before calling it.
   */
  protected final void jdoCopyField(com.ixvavik.ws.data.AccountPasswordDataObject obj, int index)
  {
    // Uses the same relative numbering as jdoReplaceField. Unmatched numbers go to the superclass
    // copy.
    switch (index - jdoInheritedFieldCount)
    {
      case 0 :
        this.account = obj.account;
        break;

      case 1 :
        this.aeryApp = obj.aeryApp;
        break;

      case 2 :
        this.expirationTime = obj.expirationTime;
        break;

      case 3 :
        this.guid = obj.guid;
        break;

      case 4 :
        this.hashMethod = obj.hashMethod;
        break;

      case 5 :
        this.hashedPassword = obj.hashedPassword;
        break;

      case 6 :
        this.lastResetTime = obj.lastResetTime;
        break;

      case 7 :
        this.plainPassword = obj.plainPassword;
        break;

      case 8 :
        this.resetRequired = obj.resetRequired;
        break;

      case 9 :
        this.salt = obj.salt;
        break;

      case 10 :
        this.status = obj.status;
        break;

      case 11 :
        this.username = obj.username;
        break;

      default :
        super.jdoCopyField(obj, index);
        break;
    }
  }

  /**
   * Copies the listed fields from another instance, but only when both instances share the same,
   * non-null state manager.
   */
  public void jdoCopyFields(java.lang.Object obj, int fieldNumbers[])
  {
    if (jdoStateManager == null)
    {
      throw new java.lang.IllegalStateException(
        "state manager is null");
    }
    // A null array is rejected with IllegalStateException rather than IllegalArgumentException. An
    // empty array passes the checks and copies nothing.
    if (fieldNumbers == null)
    {
      throw new java.lang.IllegalStateException(
        "fieldNumbers is null");
    }
    // The instanceof test also rejects null, so obj never needs a separate null check.
    if (!(obj instanceof com.ixvavik.ws.data.AccountPasswordDataObject))
    {
      throw new java.lang.IllegalArgumentException(
        "object is not an object of type com.ixvavik.ws.data.AccountPasswordDataObject");
    }
    com.ixvavik.ws.data.AccountPasswordDataObject other = (com.ixvavik.ws.data.AccountPasswordDataObject)obj;
    // The state managers are compared by identity. An instance managed elsewhere, or one with no
    // state manager, is rejected.
    if (jdoStateManager != other.jdoStateManager)
    {
      throw new java.lang.IllegalArgumentException(
        "state managers do not match");
    }
    
    // Copy fields of this class
    for (int i = fieldNumbers.length - 1; i >= 0; --i)
    {
        // Each field number is copied on its own, so walking the array from the end gives the same
        // result as walking from the start.
        jdoCopyField(other, fieldNumbers[i]);
    }
  }

  /**
   * The order of this array defines the relative field numbers. Inserting or renaming an entry
   * means changing the matching switch cases, jdoFieldTypes, jdoFieldFlags and helper offsets
   * together.
   */
  private static final java.lang.String[] __jdoFieldNamesInit()
  {
    return new java.lang.String[]{
      "account",
      "aeryApp",
      "expirationTime",
      "guid",
      "hashMethod",
      "hashedPassword",
      "lastResetTime",
      "plainPassword",
      "resetRequired",
      "salt",
      "status",
      "username"};
  }

  /**
   * Loads each type by name. The entries must stay in the same order as the names, for example
   * Boolean at position 8 for resetRequired.
   */
  private static final java.lang.Class[] __jdoFieldTypesInit()
  {
    return new java.lang.Class[]{
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.Long"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.Long"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.Boolean"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String"),
      com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("java.lang.String")};
  }

  /**
   * One entry for each of the twelve fields. The array length must stay equal to the name count.
   */
  private static final byte[] __jdoFieldFlagsInit()
  {
    return new byte[]{
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      21,
      21};
  }

  /**
   * The count managed by KeyedDataObject, which becomes this class's field-number offset.
   */
  protected static int __jdoGetInheritedFieldCount() {
    return com.ixvavik.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
  }

  /**
   * This class's twelve fields plus all inherited ones. A persistent subclass would use this total
   * as its own offset.
   */
  protected static int jdoGetManagedFieldCount() {
    return 12 + com.ixvavik.ws.data.KeyedDataObject.jdoGetManagedFieldCount();
  }

  /**
   * Looked up by name through ___jdo$loadClass, so a missing class fails as NoClassDefFoundError.
   */
  private static java.lang.Class __jdoPersistenceCapableSuperclassInit() {
    return com.ixvavik.ws.data.AccountPasswordDataObject.___jdo$loadClass("com.ixvavik.ws.data.KeyedDataObject");
  }

  /**
   * Runs after the static fields above are set, because it comes after them in the source. The
   * names, types, flags and jdoInheritedFieldCount are therefore ready before registerClass and
   * the instance constructor use them.
   */
  static
  {
    // Registers the metadata arrays, the persistent superclass, and an instance built with the
    // no-arg constructor, which JDOImplHelper keeps for this class.
    javax.jdo.spi.JDOImplHelper.registerClass(___jdo$loadClass("com.ixvavik.ws.data.AccountPasswordDataObject"),
                                              jdoFieldNames,
                                              jdoFieldTypes,
                                              jdoFieldFlags,
                                              jdoPersistenceCapableSuperclass,
                                              new com.ixvavik.ws.data.AccountPasswordDataObject());
  }

  /**
   * Wraps Class.forName so it can be used in static field initialisers.
   */
  public static java.lang.Class ___jdo$loadClass(java.lang.String name)
  {
    try
    {
      return java.lang.Class.forName(name);
    }
    catch (java.lang.ClassNotFoundException ex)
    {
      // Turns the checked ClassNotFoundException into an unchecked Error that keeps the original
      // message, so a failure stops class initialisation.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Clones through the superclass and then detaches the copy from state management.
   */
  private java.lang.Object jdoSuperClone() throws java.lang.CloneNotSupportedException {
    com.ixvavik.ws.data.AccountPasswordDataObject o = (com.ixvavik.ws.data.AccountPasswordDataObject)super.clone();
    // Clearing jdoFlags and the state manager makes the clone's helpers use the raw-field paths,
    // so it cannot act on the original's state manager.
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
  }

  /**
   * Reads account, relative field 0. If the object is managed, the field is not yet loaded and
   * jdoFlags is positive, the state manager returns the value. Otherwise a detached object must
   * have the field in its loaded set, or the raw value is returned.
   */
  private static java.lang.String jdoGetaccount(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    // All three conditions must hold. An attached object whose field is already loaded skips the
    // state manager and reads the raw field.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
    {
      // The current raw value is passed along, so the state manager can return it or a freshly
      // loaded value.
      return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount,
                                        objPC.account);
    }
    // The bitset at index 2 of the detached state records which fields were present when the
    // object was detached.
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"account\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    // Reached for transient objects, attached objects whose field is already loaded, and detached
    // objects that hold the field.
    return objPC.account;
  }

  /**
   * Writes account. A managed object lets the state manager record the old and new values.
   * Otherwise the raw field is assigned, and for a detached object the field's bit is set in the
   * modified bitset at index 3.
   */
  private static void jdoSetaccount(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    // Uses != 0, not the > 0 test in the getter, so a negative jdoFlags value still sends writes
    // through the state manager while reads go straight to the field.
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.account, val);
    }
    else
    {
      // Raw write for transient or detached objects. A detached object also needs the bit set
      // below, or the change is not carried back when it is attached again.
      objPC.account = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Same read logic as jdoGetaccount, for aeryApp at relative field 1.
   */
  private static java.lang.String jdoGetaeryApp(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 1 + jdoInheritedFieldCount,
                                        objPC.aeryApp);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"aeryApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.aeryApp;
  }

  /**
   * Same write logic as jdoSetaccount, for aeryApp at relative field 1.
   */
  private static void jdoSetaeryApp(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 1 + jdoInheritedFieldCount, objPC.aeryApp, val);
    }
    else
    {
      objPC.aeryApp = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Reads expirationTime, relative field 2. Because it is a Long, it goes through getObjectField
   * and a cast instead of getStringField.
   */
  private static java.lang.Long jdoGetexpirationTime(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
    {
      return (java.lang.Long)objPC.jdoStateManager.getObjectField(objPC, 2 + jdoInheritedFieldCount,
                                        objPC.expirationTime);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.expirationTime;
  }

  /**
   * Writes expirationTime, relative field 2, through setObjectField when managed.
   */
  private static void jdoSetexpirationTime(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.Long val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.expirationTime, val);
    }
    else
    {
      objPC.expirationTime = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Reads guid, relative field 3. getGuid, createKey, equals and hashCode all reach the key name
   * through this method.
   */
  private static java.lang.String jdoGetguid(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount,
                                        objPC.guid);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.guid;
  }

  /**
   * Writes guid, relative field 3. generatePK is the only caller, so every write is followed by
   * rebuildKey.
   */
  private static void jdoSetguid(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid, val);
    }
    else
    {
      objPC.guid = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Same read logic as jdoGetaccount, for hashMethod at relative field 4.
   */
  private static java.lang.String jdoGethashMethod(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount,
                                        objPC.hashMethod);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"hashMethod\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.hashMethod;
  }

  /**
   * Same write logic as jdoSetaccount, for hashMethod at relative field 4.
   */
  private static void jdoSethashMethod(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.hashMethod, val);
    }
    else
    {
      objPC.hashMethod = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Same read logic as jdoGetaccount, for hashedPassword at relative field 5.
   */
  private static java.lang.String jdoGethashedPassword(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 5 + jdoInheritedFieldCount,
                                        objPC.hashedPassword);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"hashedPassword\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.hashedPassword;
  }

  /**
   * Same write logic as jdoSetaccount, for hashedPassword at relative field 5.
   */
  private static void jdoSethashedPassword(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.hashedPassword, val);
    }
    else
    {
      objPC.hashedPassword = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Reads lastResetTime, relative field 6, as a Long through getObjectField.
   */
  private static java.lang.Long jdoGetlastResetTime(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
    {
      return (java.lang.Long)objPC.jdoStateManager.getObjectField(objPC, 6 + jdoInheritedFieldCount,
                                        objPC.lastResetTime);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"lastResetTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.lastResetTime;
  }

  /**
   * Writes lastResetTime, relative field 6, through setObjectField when managed.
   */
  private static void jdoSetlastResetTime(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.Long val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.lastResetTime, val);
    }
    else
    {
      objPC.lastResetTime = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Same read logic as jdoGetaccount, for plainPassword at relative field 7.
   */
  private static java.lang.String jdoGetplainPassword(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount,
                                        objPC.plainPassword);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"plainPassword\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.plainPassword;
  }

  /**
   * Same write logic as jdoSetaccount, for plainPassword at relative field 7.
   */
  private static void jdoSetplainPassword(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.plainPassword, val);
    }
    else
    {
      objPC.plainPassword = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Reads resetRequired, relative field 8, as a Boolean through getObjectField. The result can be
   * null.
   */
  private static java.lang.Boolean jdoGetresetRequired(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))
    {
      return (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, 8 + jdoInheritedFieldCount,
                                        objPC.resetRequired);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"resetRequired\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.resetRequired;
  }

  /**
   * Writes resetRequired, relative field 8, through setObjectField when managed.
   */
  private static void jdoSetresetRequired(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.Boolean val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.resetRequired, val);
    }
    else
    {
      objPC.resetRequired = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Same read logic as jdoGetaccount, for salt at relative field 9.
   */
  private static java.lang.String jdoGetsalt(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount,
                                        objPC.salt);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"salt\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.salt;
  }

  /**
   * Same write logic as jdoSetaccount, for salt at relative field 9.
   */
  private static void jdoSetsalt(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.salt, val);
    }
    else
    {
      objPC.salt = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Same read logic as jdoGetaccount, for status at relative field 10.
   */
  private static java.lang.String jdoGetstatus(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount,
                                        objPC.status);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.status;
  }

  /**
   * Same write logic as jdoSetaccount, for status at relative field 10.
   */
  private static void jdoSetstatus(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.status, val);
    }
    else
    {
      objPC.status = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
      }
    }
  }

  /**
   * Reads username, relative field 11, the last of this class's numbers. The next absolute number
   * after it belongs to any subclass.
   */
  private static java.lang.String jdoGetusername(com.ixvavik.ws.data.AccountPasswordDataObject objPC)
  {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount))
    {
      return objPC.jdoStateManager.getStringField(objPC, 11 + jdoInheritedFieldCount,
                                        objPC.username);
    }
    if (objPC.jdoIsDetached() && !((java.util.BitSet)objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
    {
      throw new javax.jdo.JDODetachedFieldAccessException(
        "You have just attempted to access field \"username\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
    }
    return objPC.username;
  }

  /**
   * Writes username, relative field 11, with the same state-manager and detached-bitset handling
   * as the other setters.
   */
  private static void jdoSetusername(com.ixvavik.ws.data.AccountPasswordDataObject objPC, java.lang.String val)
  {
    if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
    {
      objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.username, val);
    }
    else
    {
      objPC.username = val;
      
      if (objPC.jdoIsDetached()) 
      {
        ((java.util.BitSet)objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
      }
    }
  }
    // --------------------------------------------------------------

    
}
